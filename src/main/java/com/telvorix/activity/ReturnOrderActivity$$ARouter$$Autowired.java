/*
 * Copies intent extras into the ReturnOrderActivity fields marked for ARouter injection, reading
 * each key as a String. When the intent has no extras bundle, or the bundle lacks a key, the field
 * keeps the value it already had, so initializers such as the empty strings survive.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnOrderActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReturnOrderActivity substitute = (ReturnOrderActivity)target;
        // Each lookup passes the current field value as the default for getString, so a missing
        // key leaves order_id unchanged, for example still empty.
        substitute.order_id = substitute.getIntent().getExtras() == null ? substitute.order_id : substitute.getIntent().getExtras().getString("order_id", substitute.order_id);
        substitute.orno = substitute.getIntent().getExtras() == null ? substitute.orno : substitute.getIntent().getExtras().getString("orno", substitute.orno);
        substitute.auto_create_cancel_order = substitute.getIntent().getExtras() == null ? substitute.auto_create_cancel_order : substitute.getIntent().getExtras().getString("auto_create_cancel_order", substitute.auto_create_cancel_order);
        substitute.titleStr = substitute.getIntent().getExtras() == null ? substitute.titleStr : substitute.getIntent().getExtras().getString("title", substitute.titleStr);
        substitute.resultId = substitute.getIntent().getExtras() == null ? substitute.resultId : substitute.getIntent().getExtras().getString("resultId", substitute.resultId);
    }
}
