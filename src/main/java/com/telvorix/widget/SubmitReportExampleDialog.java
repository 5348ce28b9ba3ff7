/*
 * Reads the example list of a service report item and feeds the shared example dialog: video
 * thumbnails for a type "2" item, example pictures otherwise. A null item or list gives no
 * examples, which hides the example row.
 */
package com.telvorix.widget;

import android.content.Context;

import com.telvorix.entity.ServiceReportItemsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Example dialog for a service report voucher (see SubmitPartsExampleDialog).
 */
public class SubmitReportExampleDialog extends SubmitPartsExampleDialog {

    public SubmitReportExampleDialog(Context context, ServiceReportItemsData.DataBean.DataListBean item, String type,
                                     String description, String name) {
        super(context, type, description, name, examples(item, type));
    }

    /**
     * Static, because it runs inside the super(...) argument list before the object exists.
     */
    private static List<String> examples(ServiceReportItemsData.DataBean.DataListBean item, String type) {
        List<String> urls = new ArrayList<>();
        if (item != null && item.getPic_video_example() != null) {
            for (ServiceReportItemsData.DataBean.PicVideoExampleEntity example : item.getPic_video_example()) {
                urls.add("2".equals(type) ? example.getVideo_example_thumb_url() : example.getExample_url());
            }
        }
        return urls;
    }
}
