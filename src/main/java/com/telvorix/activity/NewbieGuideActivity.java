/*
 * Shows a full-screen, non-scrollable, step-by-step image guide for one newbie task, chosen by
 * newbieTaskId and defaulting to the appointment task. initData maps the task id to a list of
 * image pairs. showNewbieGuideView shows one pair per step and rewires the single next button each
 * time. On the last step the button records the id through BaseConstant, posts it through
 * LoginPresenter and finishes. The back key is swallowed, so that button is the way out.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuideActivity extends BasePresenterActivity {

    /**
     * Intent extra key read by the autowired injector; the four values below are the task ids
     * initData understands.
     */
    public static final String KEY_TASK = "KEY_TASK";
    public static final String VALUE_TASK_APPOINTMENT = "11";
    public static final String VALUE_TASK_SERVICE = "12";
    public static final String VALUE_TASK_SERVICING = "13";
    public static final String VALUE_TASK_FINISH = "14";

    /**
     * Stays "" when no extra arrives; initView then replaces the empty value with the appointment
     * task.
     */
    @Autowired(name = KEY_TASK)
    String newbieTaskId = "";

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.bg)
    ImageView ivBg;
    @BindView(R.id.toolbar)
    ImageView ivToolbar;
    @BindView(R.id.tips)
    ImageView ivTips;

    @BindView(R.id.next)
    TextView tvNext;

    private LoginPresenter loginPresenter;

    /**
     * Filled once by initData; entries 0 to size-1 are the guide steps in display order.
     */
    List<NewbieGuideData>  dataList = new ArrayList<>();

    /**
     * 记录每个任务需要展示几个指引界面，和对应的资源图ID
     */
    private static class NewbieGuideData {

        private int toolsSourceId; // 工具栏高亮的资源图id
        /**
         * Resource id of this step's tips image.
         */
        private int tipsSourceId;

        public NewbieGuideData(int toolsSourceId, int tipsSourceId) {
            this.toolsSourceId = toolsSourceId;
            this.tipsSourceId = tipsSourceId;
        }

        public int getToolsSourceId() {
            return toolsSourceId;
        }

        public void setToolsSourceId(int toolsSourceId) {
            this.toolsSourceId = toolsSourceId;
        }

        public int getTipsSourceId() {
            return tipsSourceId;
        }

        public void setTipsSourceId(int tipsSourceId) {
            this.tipsSourceId = tipsSourceId;
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Relies on onInitPresenters having already run, so the array holds a presenter rather
        // than null.
        return new IPresenter[]{
                loginPresenter
        };
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_newbie_guide);
        initViewSize();
        // The listener returns true and so consumes every touch, which keeps the user from
        // scrolling the images.
        scrollView.setOnTouchListener((v, event) -> true);
        // 初始化数据
        if (TextUtils.isEmpty(newbieTaskId)) {
            newbieTaskId = VALUE_TASK_APPOINTMENT; // 默认
        }
        // initData must run before showNewbieGuideView(0), which reads dataList.get(0).
        initData();
        showNewbieGuideView(0);
    }

    /**
     * Shows step finalI and points the button at step finalI+1, or, on the last step, at
     * completing the task. With three steps the labels read 下一步（1/3), then 下一步（2/3), then
     * 我知道了（3/3）; with a single step the counter is left out.
     */
    private void showNewbieGuideView(int finalI) {
        NewbieGuideData data = dataList.get(finalI);
        ivToolbar.setImageResource(data.getToolsSourceId());
        ivTips.setImageResource(data.getTipsSourceId());
        if (finalI == dataList.size() - 1) { // 最后一次
            StringBuffer buffer = new StringBuffer();
            buffer.append("我知道了");
            if (dataList.size() != 1) {
                buffer.append("（");
                buffer.append(finalI + 1);
                buffer.append("/");
                buffer.append(dataList.size());
                buffer.append("）");
            }
            tvNext.setText(buffer.toString());
            tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the id through BaseConstant and posts it through loginPresenter
                    // before the screen closes.
                    BaseConstant.appendNetWorkerNewbieTaskId(newbieTaskId);
                    loginPresenter.postNewbie(newbieTaskId);
                    finish();
                }
            });
        } else {
            tvNext.setText("下一步（" + (finalI + 1) + "/" + dataList.size() + ")");
            tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNewbieGuideView(finalI + 1);
                }
            });
        }
    }

    /**
     * 根据任务id查询到该任务需要展示几个界面，把他们写到集合中
     */
    private void initData() {
        // Stays -1 when newbieTaskId matches none of the four constants; no case below handles
        // that, so no steps are added and dataList.get(0) throws IndexOutOfBoundsException.
        int mTask = -1;
        switch (newbieTaskId) {
            case VALUE_TASK_APPOINTMENT: {
                mTask = 0;
                break;
            }
            case VALUE_TASK_SERVICE: {
                mTask = 1;
                break;
            }
            case VALUE_TASK_SERVICING: {
                mTask = 2;
                break;
            }
            case VALUE_TASK_FINISH: {
                mTask = 3;
                break;
            }
        }
        // Step counts are: appointment 3, service 2, servicing 2, finish 1. Each entry pairs a
        // toolbar highlight image with its tips image.
        switch (mTask) {
            case 0: {
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_appointment_0, R.mipmap.bg_newbie_tips_appointment_0));
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_appointment_1, R.mipmap.bg_newbie_tips_appointment_1));
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_appointment_2, R.mipmap.bg_newbie_tips_appointment_2));
                break;
            }
            case 1: {
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_service_0, R.mipmap.bg_newbie_tips_service_0));
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_service_1, R.mipmap.bg_newbie_tips_service_1));
                break;
            }
            case 2: {
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_servicing_0, R.mipmap.bg_newbie_tips_servicing_0));
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_servicing_1, R.mipmap.bg_newbie_tips_servicing_1));
                break;
            }
            case 3: {
                dataList.add(new NewbieGuideData(R.mipmap.bg_newbie_toolbar_finish_0, R.mipmap.bg_newbie_tips_finish_0));
                break;
            }
        }
    }

    /**
     * 按屏幕宽度调整各图片的大小
     */
    private void initViewSize() {
        // Display.getWidth gives the screen width in pixels. Each image is set to that full width
        // and to a height of width divided by its width-to-height ratio.
        int widthPixels = getWindowManager().getDefaultDisplay().getWidth();

        // ivBg
        ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
        layoutParams.width = widthPixels;
        // The int cast truncates. On a 1080 px screen the background is 1080 / 0.3746… = 2882.88,
        // so 2882 px, taller than it is wide; the toolbar gets 158 px and the tips 506 px.
        layoutParams.height = (int) (widthPixels / 0.37462537462537465);
        ivBg.setLayoutParams(layoutParams);

        // ivToolbar
        layoutParams = ivToolbar.getLayoutParams();
        layoutParams.width = widthPixels;
        layoutParams.height = (int) (widthPixels / 6.818181818181818);
        ivToolbar.setLayoutParams(layoutParams);
        // ivTips
        layoutParams = ivTips.getLayoutParams();
        layoutParams.width = widthPixels;
        layoutParams.height = (int) (widthPixels / 2.1306818181818183);
        ivTips.setLayoutParams(layoutParams);
    }

    @Override
    protected void onInitPresenters() {
        // Created here; both getPresenters and the last step's click use this instance.
        loginPresenter = new LoginPresenter();
    }

    /**
     * Returning true for BACK consumes the key, so only the last step's button closes the guide;
     * other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听物理按键点击
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //屏蔽返回键
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
