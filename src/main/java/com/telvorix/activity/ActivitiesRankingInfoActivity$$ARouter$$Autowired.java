package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivitiesRankingInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivitiesRankingInfoActivity substitute = (ActivitiesRankingInfoActivity)target;
    // Without extras, or without a String under the key, each field keeps its current value, which
    // starts as null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.navigation_images = substitute.getIntent().getExtras() == null ? substitute.navigation_images : substitute.getIntent().getExtras().getString("navigation_images", substitute.navigation_images);
    substitute.activity_images = substitute.getIntent().getExtras() == null ? substitute.activity_images : substitute.getIntent().getExtras().getString("activity_images", substitute.activity_images);
  }
}
