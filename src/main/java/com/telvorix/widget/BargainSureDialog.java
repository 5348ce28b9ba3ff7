/*
 * A dialog that lists BargainPriceNoServiceData.Faults rows in a RecyclerView. It closes from
 * rl_left or the close icon and leaves rl_right to a caller-supplied action. The layout is set up
 * in the constructor, so setRecyclerView and setRightButton can be called right after creating the
 * dialog.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.adapter.BargainPriceNoServiceAdapter;
import com.telvorix.entity.BargainPriceNoServiceData;

import java.util.List;

//砍价费用说明弹窗
public class BargainSureDialog extends Dialog {


    private final Context context;
    private View rl_left;
    private View rl_right;
    RecyclerView recyclerView;
    private ImageView ivClose;

    public BargainSureDialog(
            Context context
    ) {
        super(context, R.style.DialogTheme);
        this.context = context;
        init();

    }

    private void init() {
        setContentView(R.layout.bargain_sure_dialog);
        rl_left = (View) findViewById(R.id.rl_left);
        rl_right = (View) findViewById(R.id.rl_right);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private static int CONTENT_LENGTH = 70;


    /**
     * Turns off nested scrolling so the list moves with the dialog's content. Each call builds a
     * new adapter, which replaces any earlier list.
     */
    public void setRecyclerView(List<BargainPriceNoServiceData.Faults> list) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BargainPriceNoServiceAdapter(getContext(), list));
    }


    //点击确认按钮
    public void setRightButton(final View.OnClickListener onYesClickListener) {

        // Tapping rl_right does not close the dialog, and the caller's listener gets rl_right as
        // its view. Until this is called rl_right has no listener, and a null listener makes taps
        // do nothing.
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    onYesClickListener.onClick(rl_right);
                }
            }
        });
    }


}
