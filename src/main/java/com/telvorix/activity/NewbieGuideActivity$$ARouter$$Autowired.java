/*
 * Fills NewbieGuideActivity.newbieTaskId from the launching intent's "KEY_TASK" string extra.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewbieGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewbieGuideActivity substitute = (NewbieGuideActivity)target;
    // If the intent has no extras, or no such key, the field keeps its current value, so its ""
    // initializer survives.
    substitute.newbieTaskId = substitute.getIntent().getExtras() == null ? substitute.newbieTaskId : substitute.getIntent().getExtras().getString("KEY_TASK", substitute.newbieTaskId);
  }
}
