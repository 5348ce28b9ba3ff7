/*
 * Copies launch-intent extras into an AccessoriesListDetailActivity passed to inject: the two
 * strings keep their current value when the extras or the key are missing, and the order entity
 * comes from a serializable extra.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.entity.OrderDetailData;

public class AccessoriesListDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccessoriesListDetailActivity substitute = (AccessoriesListDetailActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("order_id", substitute.orderId);

    // Stays null when the intent has no "dataEntity" extra; the submit button then loads the order
    // detail before acting.
    substitute.orderData = (OrderDetailData.DataEntity) substitute.getIntent().getSerializableExtra("dataEntity");
  }
}
