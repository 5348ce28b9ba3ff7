/*
 * Shows one reminder, looked up by the "reminder_id" intent extra, and lets the worker reply to
 * it. initView sets the layout and calls initData, which opens a blocking loading dialog and asks
 * myOrderPresenter for the reminder. getReminderInfoSucceed fills the text views, builds the
 * reply-history list and decides which sections are visible. A reply is checked in onClick and
 * sent with replayReminder. On success, replayReminderSucceed sets isUpdate and reloads the same
 * reminder, so getReminderInfoSucceed runs again under its after-reply visibility rules.
 */
package com.telvorix.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ReminderHistoryListRecyclerAdapter;
import com.telvorix.entity.ReminderInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class ReminderDetailNewActivity extends BasePresenterActivity implements MyOrderContract.IGetReminderInfoView, MyOrderContract.IReplayReminderView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_order_num_reminder)
    TextView tvOrderNumReminder;
    @BindView(R.id.tv_reminder_number)
    TextView tvReminderNumber;
    @BindView(R.id.tv_reminder_status)
    TextView tvReminderStatus;
    @BindView(R.id.tv_reminder_reason)
    TextView tvReminderReason;
    @BindView(R.id.tv_reminder_responsible_party)
    TextView tvReminderResponsibleParty;
    @BindView(R.id.tv_reminder_remarks)
    TextView tvReminderRemarks;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_suggest_content)
    TextView tvSuggestContent;
    @BindView(R.id.btn_deal)
    View btnDeal;
    @BindView(R.id.ll_reminder_suggest)
    View llReminderSuggest;
    @BindView(R.id.ll_reminder_history)
    View llReminderHistory;
    @BindView(R.id.rv_reply)
    RecyclerView recyclerView;
    @BindView(R.id.btn_repeat_commit)
    View btnRepeatCommit;
    @BindView(R.id.ll_reply_reminder)
    View llReplyReminder;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.ed_text)
    EditText editText;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_remove_time)
    View llRemoveTime;
    @BindView(R.id.tv_remove_time)
    TextView tvRemoveTime;
    /**
     * Created in onInitPresenters; getPresenters wraps it in a one-element array, so that array
     * holds null if getPresenters runs before onInitPresenters.
     */
    private MyOrderPresenter myOrderPresenter;
    /**
     * Built once in initData and shared by the load and the reply requests; every success and
     * failure callback dismisses it.
     */
    private LoadingDialog dialog;
    WatermarkView mWatermark;
    private String reminderId;
    /**
     * Null until the first load that returns data; onClick checks it before any navigation.
     */
    private ReminderInfoData.DataData reminderInfoData;
    /**
     * False on the first load and set true once a reply succeeds; getReminderInfoSucceed uses it
     * to choose between first-load and after-reply visibility rules.
     */
    boolean isUpdate = false;

    /**
     * Only the value "1" selects the WorkerOrderDetailBackActivity route in onClick; null or any
     * other value selects WorkerOrderDetailActivity.
     */
    private String isOrderDetailBack;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        // Must run before initData, whose findViewById for watermark_view searches this content
        // view.
        setContentView(R.layout.activity_reminder_detail_new);
        initData();
    }

    private void initData() {
        title.setText("催单详情");
        mWatermark = findViewById(R.id.watermark_view);
        // Passed unchanged to both getReminderInfo and replayReminder, including when the extra is
        // absent and the value is null.
        reminderId = getIntent().getStringExtra("reminder_id");
        isOrderDetailBack = getIntent().getStringExtra("isOrderDetailBack");
        // The reply box starts hidden and submit starts disabled; the text watcher added after the
        // load enables submit once the box holds text.
        llReplyReminder.setVisibility(View.GONE);
        btnCommit.setEnabled(false);
        // Not cancelable, so the screen stays blocked until one of the callbacks dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        myOrderPresenter.getReminderInfo(reminderId);
    }


    @OnClick({R.id.btn_commit, R.id.rl_order_num_reminder, R.id.btn_deal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_order_num_reminder:
            case R.id.btn_deal:
                // Navigation needs the work order id; if the reminder, its work order or the id is
                // missing, only a toast is shown.
                if (reminderInfoData == null || reminderInfoData.getWorker_order() == null || TextUtils.isEmpty(reminderInfoData.getWorker_order().getId())) {
                    MyToast.showContent("该催单缺少工单id");
                    return;
                }

                //针对 之前是从工单详情点击过来 不管是否点击"处理"都跳转至 工单详情页
                if(AppManager.getAppManager().contains(WorkerOrderDetailActivity.class) || AppManager.getAppManager().contains(WorkerOrderDetailBackActivity.class)){
                    // This check runs before isOrderDetailBack is read, so an open detail screen
                    // wins over that flag and no new screen is started.
                    finish();
                    return;
                }

                // Both routes pass the same work order id as "order_id"; only the destination path
                // differs.
                if (isOrderDetailBack != null && "1".equals(isOrderDetailBack)){
                    ARouter.getInstance().build("/app/WorkerOrderDetailBackActivity")
                            .withString("order_id", reminderInfoData.getWorker_order().getId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", reminderInfoData.getWorker_order().getId())
                            .navigation();
                }
                // Reached on both routes, so the reminder screen closes after it starts the detail
                // screen.
                finish();
                break;
            case R.id.btn_commit:
                // Trimmed first, so leading and trailing spaces count neither as content nor
                // toward the length limits.
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    MyToast.showContent("请填写回复内容");
                    return;
                }
                // length() counts UTF-16 chars: four CJK characters fail and five pass, while a
                // character outside the BMP counts as two.
                if (content.length() < 5) {
                    MyToast.showContent("回复内容不能少于5个字");
                    return;
                }
                if (content.length() > 200) {
                    MyToast.showContent("回复内容不能超过200个字");
                    return;
                }
                // Runs after the length checks, so a reply that is too long and contains an emoji
                // reports the length error.
                if (hasEmoji(content)) {
                    MyToast.showContent("回复内容不能包含特殊字符");
                    return;
                }
                // replayReminderSucceed or replayReminderFailed dismisses this dialog.
                dialog.show();
                myOrderPresenter.replayReminder(reminderId, content);
                break;
        }
    }

    /**
     * Checks each code point of content against the listed ranges and returns true at the first match.
     * An empty string returns false.
     */
    public static boolean hasEmoji(String content) {

        // i advances by Character.charCount, so a surrogate pair is read as one code point:
        // U+1F600 spans two chars and is tested once.
        for (int i = 0; i < content.length(); ) {
            int item = content.codePointAt(i);
            i += Character.charCount(item);
            // The empty if-branch keeps the loop going on a miss; for example U+2602 falls in the
            // first range and returns true.
            if (!((item >= (char) 0x2600 && item <= (char) 0x26FF)
                    || (item >= 0x1F300 && item <= 0x1F5FF)
                    || (item >= 0x1F600 && item <= 0x1F64F)
                    || (item >= 0x1F680 && item <= 0x1F6FF))) {
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs after each load: first from initData, then again after every successful reply.
     */
    @Override
    public void getReminderInfoSucceed(ReminderInfoData reminderInfoData) {
        dialog.dismiss();
        // When the response has no data, only the dialog is dismissed and the screen keeps its
        // previous contents.
        if (reminderInfoData.getData() != null) {
            this.reminderInfoData = reminderInfoData.getData();
            tvReminderNumber.setText(this.reminderInfoData.getReminder_number());
            // With a work order this reads as 【short name】 followed by the order number; without
            // one it is empty.
            tvOrderNumReminder.setText(this.reminderInfoData.getWorker_order() == null ? "" :
                    "【" + this.reminderInfoData.getWorker_order().getWarranty_alliance_company_short_name() + "】" + this.reminderInfoData.getWorker_order().getOrno());
            this.tvReminderStatus.setText(this.reminderInfoData.getStatus_text());
            this.tvReminderReason.setText(this.reminderInfoData.getReminder_reason());
            this.tvReminderRemarks.setText(this.reminderInfoData.getRemark());
            // Only "1", in any letter case, means the current provider is responsible; any other
            // value shows the other text.
            this.tvReminderResponsibleParty.setText(this.reminderInfoData.getIs_responsible_party().equalsIgnoreCase("1") ? "当前服务商责任" : "非当前服务商责任");
            this.tvCreateTime.setText(DateUtil.stampToDate(this.reminderInfoData.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            if (this.reminderInfoData.getWorker_order() != null && !TextUtils.isEmpty(this.reminderInfoData.getWorker_order().getOrno())) {
                //显示商户单号
                mWatermark.setWorkOrderNumber(this.reminderInfoData.getWorker_order().getOrno());
            }

            // Only status "2" shows the remove-time row; every other status hides it.
            if (this.reminderInfoData.getStatus().equals("2")) {
                llRemoveTime.setVisibility(View.VISIBLE);
                this.tvRemoveTime.setText(DateUtil.stampToDate(this.reminderInfoData.getRemove_time(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                llRemoveTime.setVisibility(View.GONE);
            }

            String userName = this.reminderInfoData.getWorker_order() == null ? "" : this.reminderInfoData.getWorker_order().getReal_name();
            String userPhone = this.reminderInfoData.getWorker_order() == null ? "" : this.reminderInfoData.getWorker_order().getPhone();
            // The name and phone are joined by a space, so with no work order the view shows a
            // single space.
            this.tvUserName.setText(String.format("%s %s", userName, userPhone));
            // Province, city, area and street are joined by hyphens, and the detail address
            // follows after a space.
            String address = this.reminderInfoData.getWorker_order() != null ?
                    this.reminderInfoData.getWorker_order().getProvince_name() + "-" +
                            this.reminderInfoData.getWorker_order().getCity_name() + "-" +
                            this.reminderInfoData.getWorker_order().getArea_name() + "-" +
                            this.reminderInfoData.getWorker_order().getStreet_name() + " " +
                            this.reminderInfoData.getWorker_order().getAddress() : "";
            this.tvUserAddress.setText(address);
            // The deal button shows only when the entry flag is "1" in any case; the order-number
            // row stays clickable either way.
            btnDeal.setVisibility(this.reminderInfoData.getIs_support_enter_order_detail().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
            this.tvSuggestContent.setText(this.reminderInfoData.getHandling_suggestion());
            // Submit is enabled whenever the box is non-empty; the length and character checks run
            // only in onClick.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        btnCommit.setEnabled(true);
                    } else {
                        btnCommit.setEnabled(false);
                    }
                }
            });
            // Revealing the reply box hides the repeat button, so only one of the two is visible.
            btnRepeatCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnRepeatCommit.setVisibility(View.GONE);
                    llReplyReminder.setVisibility(View.VISIBLE);
                }
            });
            // Keeps the list from taking focus or running its own nested scrolling inside the
            // page.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is built from the reply list on every load, so after a reply the list
            // shows the reloaded data.
            ReminderHistoryListRecyclerAdapter adapter = new ReminderHistoryListRecyclerAdapter(this, this.reminderInfoData.getWorker_reply_list());
            recyclerView.setAdapter(adapter);
            // After a reply, only the history and repeat button change here; the reply box keeps
            // the visibility it had before.
            if (isUpdate) {
                if (this.reminderInfoData.getWorker_reply_list() != null && this.reminderInfoData.getWorker_reply_list().size() > 0) {
                    llReminderHistory.setVisibility(View.VISIBLE);
                    btnRepeatCommit.setVisibility(View.GONE);
                } else {
                    llReminderHistory.setVisibility(View.GONE);
                }
            } else{
                //如果是首次加载，并初始化已存在重复回复数据(用户新增编辑更新不走此条件)
                if (this.reminderInfoData.getWorker_reply_list() != null && this.reminderInfoData.getWorker_reply_list().size() > 0) {
                    llReminderHistory.setVisibility(View.VISIBLE);
                    llReplyReminder.setVisibility(View.GONE);
                } else {
                    llReminderHistory.setVisibility(View.GONE);
                    llReplyReminder.setVisibility(View.VISIBLE);
                }
                // The repeat button is the inverse of the reply box: with existing history the box
                // is hidden and the button shows.
                btnRepeatCommit.setVisibility(llReplyReminder.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                // These checks run last and override the visibility set above: "0" hides
                // suggestion, reply and history; status "2" hides suggestion, repeat button and
                // reply but keeps history; otherwise the suggestion shows.
                if (this.reminderInfoData.getIs_need_worker_intervention().equals("0")) {
                    //自行处理
                    llReminderSuggest.setVisibility(View.GONE);
                    llReplyReminder.setVisibility(View.GONE);
                    llReminderHistory.setVisibility(View.GONE);
                } else if (this.reminderInfoData.getStatus().equals("2")) {
                    //系统处理完毕
                    llReminderSuggest.setVisibility(View.GONE);
                    btnRepeatCommit.setVisibility(View.GONE);
                    llReplyReminder.setVisibility(View.GONE);
                } else {
                    llReminderSuggest.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    @Override
    public void getReminderInfoFailed(int code, String msg) {
        // reminderInfoData keeps its earlier value, so a failed reload leaves the screen as it
        // was.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void replayReminderSucceed(BaseResult baseResult) {
        dialog.dismiss();
        MyToast.showContent("提交成功");
        // Clearing the box fires the text watcher, which disables submit again before the reload.
        editText.setText("");
        isUpdate = true;
        // With isUpdate now true, the reload keeps the reply box state and updates only the
        // history and repeat button.
        myOrderPresenter.getReminderInfo(reminderId);
    }

    @Override
    public void replayReminderFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
