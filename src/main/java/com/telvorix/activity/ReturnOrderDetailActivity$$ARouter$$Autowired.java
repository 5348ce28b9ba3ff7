/*
 * Injects the return record for ReturnOrderDetailActivity from the serializable extra
 * "return_order_info"; when the extra is absent, data becomes null.
 */
package com.telvorix.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.entity.OrderDetailData;

public class ReturnOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReturnOrderDetailActivity substitute = (ReturnOrderDetailActivity)target;
        // The cast fails if the extra holds a different type.
        substitute.data = (OrderDetailData.DataEntity.ReturnOrderRecordBean) substitute.getIntent().getSerializableExtra("return_order_info");
    }
}
