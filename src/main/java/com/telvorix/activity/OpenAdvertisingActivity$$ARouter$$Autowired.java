/*
 * Fills an OpenAdvertisingActivity's dataEntity from the intent extra "openadvertising_data" when
 * ARouter injection runs on that activity.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenAdvertisingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenAdvertisingActivity substitute = (OpenAdvertisingActivity)target;
    // The extra is read as a Parcelable. If the extra is absent, dataEntity stays null, and
    // initView then ends the activity at once.
    substitute.dataEntity = substitute.getIntent().getParcelableExtra("openadvertising_data");
  }
}
