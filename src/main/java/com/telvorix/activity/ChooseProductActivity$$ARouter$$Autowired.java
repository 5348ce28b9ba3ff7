/*
 * Copies the launching intent's "order_id" string and "Is_OutOfRepair" boolean onto the
 * ChooseProductActivity passed to inject. Each field keeps its current value when the intent lacks
 * that extra.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseProductActivity substitute = (ChooseProductActivity)target;
    // getString is only called when the extras bundle exists. With no extras, order_id is left
    // unchanged instead of failing on a null bundle.
    substitute.order_id = substitute.getIntent().getExtras() == null ? substitute.order_id : substitute.getIntent().getExtras().getString("order_id", substitute.order_id);
    substitute.Is_OutOfRepair = substitute.getIntent().getBooleanExtra("Is_OutOfRepair", substitute.Is_OutOfRepair);
  }
}
