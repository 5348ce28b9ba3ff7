/*
 * A drop-down panel that inflates the home-screen filter layout, binds its views with ButterKnife
 * and uses that layout as its own content. showPopupWindow toggles it: it opens below an anchor
 * when hidden and dismisses when shown, and the showAsDropDown override stretches it to the screen
 * bottom on API 24 and up. Control swaps which of two fragments is visible in the container, using
 * a FragmentTransaction kept in a field. The radio listener in initLister maps its two button ids
 * to Control(1) and Control(2), and the close icon shows a toast and dismisses.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.fragment.AreaScreenFragment;
import com.telvorix.fragment.MemberScreenFragment;
import com.galmelor.lib_common.utils.MyToast;

public class HomeScreenPopupWindow extends PopupWindow {

    @BindView(R.id.rb_area_screen)
    RadioButton rbAreaScreen;
    @BindView(R.id.rb_member_screen)
    RadioButton rbMemberScreen;
    @BindView(R.id.rg_area_member)
    RadioGroup rgAreaMember;
    @BindView(R.id.container)
    FrameLayout container;
    private final FragmentActivity context;
    private final FragmentManager fragmentManager;
    private AreaScreenFragment areaScreenFragment;
    private MemberScreenFragment memberScreenFragment;
    /**
     * Each of initFragment and Control begins and commits its own transaction, so this field only
     * ever holds the latest one.
     */
    private FragmentTransaction transaction;
    private final View popupWindowView;
    private final PopupWindow mWindow;

    public HomeScreenPopupWindow(FragmentActivity context, FragmentManager fragmentManager) {
        super(context);

        this.context = context;
        this.fragmentManager = fragmentManager;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent ignores any layout params on the layout's root view.
        popupWindowView = inflater.inflate(R.layout.dialog_fragment_home_screen, null);

        mWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, 300);

        // Binding must follow inflation: it fills the @BindView fields and hooks onViewClicked to
        // iv_close on popupWindowView.
        ButterKnife.bind(this, popupWindowView);

        initView();
    }

    private void initView() {
        //设置弹出窗体的View
        this.setContentView(popupWindowView);
        //设置弹出窗体的焦点、外部可触摸
        this.setFocusable(true);
        // A focusable popup that also accepts outside touches is dismissed when the user taps
        // outside it.
        this.setOutsideTouchable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    public void showPopupWindow(View view) {
        // Calling this again with the same anchor closes an open popup, so the method works as a
        // toggle.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(view);
        } else {
            this.dismiss();
        }
    }

    private void initLister() {
        rgAreaMember.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Ids other than the two radio buttons fall through and change nothing.
                switch (id) {
                    case R.id.rb_area_screen:
                        Control(1);
                        break;
                    case R.id.rb_member_screen:
                        Control(2);
                        break;
                }
            }
        });
    }

    /**
     * Both fragments go into the same container, and the member fragment is hidden right away so
     * only the area fragment shows. commitAllowingStateLoss avoids an exception when the commit
     * comes after state is saved, but the change may then be lost.
     */
    private void initFragment() {
        if (areaScreenFragment == null) {
            areaScreenFragment = areaScreenFragment.newInstance(null);
        }
        if (memberScreenFragment == null) {
            memberScreenFragment = memberScreenFragment.newInstance();
        }

        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, areaScreenFragment);
        transaction.add(R.id.container, memberScreenFragment);
        transaction.show(areaScreenFragment).hide(memberScreenFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Both existing fragments are hidden first, then the chosen one is shown, or created and added
     * on first use; 1 selects the area fragment and 2 the member fragment. Any other id leaves
     * both hidden but still commits. For example, Control(2) with both fragments created hides the
     * area fragment, calls showData on the member fragment and shows it.
     */
    public void Control(int id) {
        transaction = fragmentManager.beginTransaction();
        if (areaScreenFragment != null) {
            transaction.hide(areaScreenFragment);
        }
        if (memberScreenFragment != null) {
            transaction.hide(memberScreenFragment);
        }
        switch (id) {
            case 1:
                if (areaScreenFragment == null) {
                    areaScreenFragment = areaScreenFragment.newInstance(null);
                    transaction.add(R.id.container, areaScreenFragment);
                } else {
                    transaction.show(areaScreenFragment);
                }
                break;
            case 2:
                if (memberScreenFragment == null) {
                    memberScreenFragment = memberScreenFragment.newInstance();
                    transaction.add(R.id.container, memberScreenFragment);
                } else {
                    // showData runs only when an existing member fragment is shown again, not when
                    // one is newly added.
                    memberScreenFragment.showData();
                    transaction.show(memberScreenFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }


    private void initData() {

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        // Only iv_close is bound to this handler, so every click here dismisses the popup.
        switch (view.getId()) {
            case R.id.iv_close:
                MyToast.showCenter("关闭");
                dismiss();
                break;
        }
    }


    @Override
    public void showAsDropDown(View anchor) {
        //Android 7.0及以上按锚点位置设置高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            // The rect is filled in screen coordinates, so rect.bottom can be compared with the
            // display height.
            anchor.getGlobalVisibleRect(rect);
            // The height fills from the anchor's bottom edge to the screen bottom, e.g. a 1920 px
            // screen and an anchor bottom of 300 give 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // Showing comes after setHeight so the window opens at the new height; below API 24 the
        // earlier height is kept.
        super.showAsDropDown(anchor);
    }
}
