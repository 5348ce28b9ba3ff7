/*
 * Fills the product list activity's dataEntity from the launching intent's serializable extra
 * named "dataEntity", after fetching the router's serialization service. A missing extra leaves
 * the field null, which the activity checks before filling the list.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.entity.OrderDetailData;

public class WorkerOrderProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkerOrderProductListActivity substitute = (WorkerOrderProductListActivity)target;
    substitute.dataEntity = (OrderDetailData.DataEntity) substitute.getIntent().getSerializableExtra("dataEntity");
  }
}
