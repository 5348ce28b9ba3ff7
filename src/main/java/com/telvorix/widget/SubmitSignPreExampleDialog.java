/*
 * Reads the example list of a sign-in voucher template and feeds the shared example dialog: video
 * thumbnails for a type "2" item, example pictures otherwise. A null template or list gives no
 * examples, so the example row is hidden.
 */
package com.telvorix.widget;

import android.content.Context;

import com.telvorix.entity.SignPreTemplateData;

import java.util.ArrayList;
import java.util.List;

/**
 * Example dialog for a sign-in voucher (see SubmitPartsExampleDialog).
 */
public class SubmitSignPreExampleDialog extends SubmitPartsExampleDialog {

    public SubmitSignPreExampleDialog(Context context, SignPreTemplateData.VoucherTemplate item, String type,
                                      String description, String name) {
        super(context, type, description, name, examples(item, type));
    }

    /**
     * One address per example entry, kept in the list's order, so the pictures appear in that
     * order.
     */
    private static List<String> examples(SignPreTemplateData.VoucherTemplate item, String type) {
        List<String> urls = new ArrayList<>();
        if (item != null && item.getPic_video_example() != null) {
            for (SignPreTemplateData.PicVideoExampleEntity example : item.getPic_video_example()) {
                urls.add("2".equals(type) ? example.getVideo_example_thumb_url() : example.getExample_url());
            }
        }
        return urls;
    }
}
