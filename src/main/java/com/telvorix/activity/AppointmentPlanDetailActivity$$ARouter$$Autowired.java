/*
 * Fills AppointmentPlanDetailActivity's dataEntity from the intent's serializable
 * "appoint_schedule" extra; a missing extra leaves the field null.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.entity.OrderDetailData;

public class AppointmentPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointmentPlanDetailActivity substitute = (AppointmentPlanDetailActivity)target;
    // The cast throws ClassCastException if the extra holds some other serializable type.
    substitute.dataEntity = (OrderDetailData.DataEntity) substitute.getIntent().getSerializableExtra("appoint_schedule");
  }
}
