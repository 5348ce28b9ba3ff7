package com.telvorix.widget;

import android.content.Context;

import com.telvorix.entity.FeedBacksTypesData;
import com.telvorix.entity.SelectData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of feedback types, shown as SelectDialog shows its items. Picking one reports the
 * type through the listener and closes the dialog.
 */
public class FeadBackSelectDialog extends SelectDialog {

    public interface OnCustomDialogListener {
        void back(FeedBacksTypesData.DataData data);
    }

    public FeadBackSelectDialog(Context context, final OnCustomDialogListener listener, final List<FeedBacksTypesData.DataData> types) {
        super(context, new SelectDialog.OnCustomDialogListener() {
            @Override
            public void back(SelectData data) {
                listener.back(types.get(data.getId()));
            }
        }, toSelectData(types));
    }

    /**
     * One item per type, its id being the type's position in the list.
     */
    private static List<SelectData> toSelectData(List<FeedBacksTypesData.DataData> types) {
        List<SelectData> list = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            list.add(new SelectData(i, types.get(i).getName()));
        }
        return list;
    }
}
