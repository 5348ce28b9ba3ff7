/*
 * Common base for service-report input views. It keeps the Context for subclasses and carries
 * three string identifiers that callers set and read back; nothing here interprets them.
 * Subclasses supply setIsRequire and getIsRequire.
 */
package com.telvorix.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 服务报告 部件 基类
 */
public abstract class BaseReportView extends FrameLayout {
    /**
     * Set by every constructor before the subclass runs its own setup; ImageReportView uses it for
     * image loading and dp-to-pixel conversion.
     */
    protected Context context;
    String productServiceReportItemId = null;//服务报告-数据源模版主键
    String serviceReportItemRecordId = null;//服务报告-数据源数据主键
    String sourceType = null;

    public BaseReportView(Context context) {
        super(context);
        this.context = context;
    }

    public BaseReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BaseReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public BaseReportView(Context context, AttributeSet attrs, int defStyle,
                          int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        this.context = context;
    }

    public String getProductServiceReportItemId() {
        return productServiceReportItemId;
    }

    public void setProductServiceReportItemId(String productServiceReportItemId) {
        this.productServiceReportItemId = productServiceReportItemId;
    }

    public String getServiceReportItemRecordId() {
        // Unlike the other two identifier getters, this one turns an unset id into "", so callers
        // never receive null here.
        return serviceReportItemRecordId == null ? "" : serviceReportItemRecordId;
    }

    public void setServiceReportItemRecordId(String serviceReportItemRecordId) {
        this.serviceReportItemRecordId = serviceReportItemRecordId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 是否是必填项
     */
    public abstract void setIsRequire(String require);

    /**
     * Reports the flag given to setIsRequire; the subclasses shown answer from the marker's
     * visibility instead of a separate field.
     */
    public abstract boolean getIsRequire();
}
