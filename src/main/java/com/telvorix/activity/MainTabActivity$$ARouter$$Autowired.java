/*
 * Fills MainTabActivity.data from the launching intent's serialized "user_info_data" extra; target
 * is cast to MainTabActivity, so passing any other type throws ClassCastException.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galmelor.lib_common.bean.UserInfoData;

public class MainTabActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainTabActivity substitute = (MainTabActivity)target;
    // A missing extra yields null, which is stored as it is.
    substitute.data = (UserInfoData) substitute.getIntent().getSerializableExtra("user_info_data");
  }
}
