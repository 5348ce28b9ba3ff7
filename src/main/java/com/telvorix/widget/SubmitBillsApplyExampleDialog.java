/*
 * Turns a cost voucher item's example list into picture addresses and passes them to the shared
 * example dialog with type "1", so the dialog always treats the item as a picture.
 */
package com.telvorix.widget;

import android.content.Context;

import com.telvorix.entity.CostTypeConfigData;

import java.util.ArrayList;
import java.util.List;

/**
 * Example dialog for a cost application voucher photo (see SubmitPartsExampleDialog).
 */
public class SubmitBillsApplyExampleDialog extends SubmitPartsExampleDialog {

    public SubmitBillsApplyExampleDialog(Context context, CostTypeConfigData.VoucherItem item, String description, String name) {
        super(context, "1", description, name, examples(item));
    }

    /**
     * A null item or a null example list gives an empty list, which hides the example row. Empty
     * addresses are dropped later by showExamples.
     */
    private static List<String> examples(CostTypeConfigData.VoucherItem item) {
        List<String> urls = new ArrayList<>();
        if (item != null && item.getExample() != null) {
            for (CostTypeConfigData.ExampleItem example : item.getExample()) {
                urls.add(example.getExample_url());
            }
        }
        return urls;
    }
}
