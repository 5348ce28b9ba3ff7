/*
 * Shows a full-width popup listing six fixed distance labels and reports a chosen one by its
 * position and label. The constructor inflates the layout, binds the list view, sets the popup
 * options in initView, and fills a KMLabelAdapter with the labels. It passes the current index to
 * both the popup and the adapter. setIndex updates the index in both places, so a later tap on
 * that row closes the popup instead of reporting.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.adapter.KMLabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class GradOrderKMSelectPopWindow extends PopupWindow {

    @BindView(R.id.lv)
    ListView lv;
    private View popupWindowView;

    private OnClickListener listener;

    private KMLabelAdapter adapter;
    /**
     * Position of the current choice in the label list, compared against each tapped position.
     */
    private int index;

    public interface OnClickListener {
        void onResult(int index ,String km);
    }

    public GradOrderKMSelectPopWindow(Activity context, GradOrderKMSelectPopWindow.OnClickListener listener, int index) {
        super(context);
        this.index = index;
        this.popupWindowView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grab_order_km_select_pop_window, null);
        // Binding fills lv, which the adapter setup below needs.
        ButterKnife.bind(this,popupWindowView);
        this.listener = listener;
        initView();

        // The add order fixes what each position means: 0 is the first label and 5 the last, and
        // the index argument counts in the same order.
        List<String> lists = new ArrayList<>();
        lists.add("1km内");
        lists.add("2km内");
        lists.add("5km内");
        lists.add("10km内");
        lists.add("20km内");
        lists.add("全部距离");
        adapter = new KMLabelAdapter(context, index);
        adapter.update(lists);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String label = adapter.getDataSource().get(position);
                // Tapping the row at the current index only closes the popup. Any other row
                // calls onResult and leaves the popup open for the listener to handle.
                if (position == GradOrderKMSelectPopWindow.this.index) {
                    dismiss();
                } else {
                    listener.onResult(position,label);
                }
            }
        });



    }

    public void initView() {
        setContentView(this.popupWindowView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(520093696));
        this.popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The edges are read on every touch, so they follow the current layout.
                int bottom = popupWindowView.findViewById(R.id.lv).getBottom();
                int left = popupWindowView.findViewById(R.id.pop_layout).getLeft();
                popupWindowView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                int x = (int) event.getX();
                // A lift below the list, or left of pop_layout, closes the popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > bottom) {
                        dismiss();
                    } else if (x < left) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view, whether or not
                // it dismisses.
                return true;
            }
        });
    }

    /**
     * Updates both the value that taps are compared against and the adapter's copy of the index.
     */
    public void setIndex(int index) {
        this.index = index;
        if (adapter != null) {
            adapter.setIndex(index);
        }

    }

}
