/*
 * Shared base for the form field views: a FrameLayout that keeps its Context for subclasses. It
 * carries two string tags, a record id and a type, which stay null until set. Each concrete
 * subclass decides how the required flag is shown and read back.
 */
package com.telvorix.view.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BasePartsView extends FrameLayout {
    String service_report_item_record_id = null;
    String type = null;

    /**
     * 部件是否必填
     */
    public abstract void setIsRequire(String isRequire);


    /**
     * The shown subclasses answer from their marker's visibility, so the result reflects the last
     * setIsRequire call.
     */
    public abstract boolean getIsRequire();





    protected Context context;


    public BasePartsView(Context context) {
        super(context);
        this.context = context;
    }

    public BasePartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BasePartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public BasePartsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }


    public String getService_report_item_record_id() {
        return service_report_item_record_id;
    }

    public void setService_report_item_record_id(String service_report_item_record_id) {
        this.service_report_item_record_id = service_report_item_record_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
