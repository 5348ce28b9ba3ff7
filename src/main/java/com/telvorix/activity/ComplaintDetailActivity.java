/*
 * Shows one complaint and its reply thread, and lets the user post a reply or open the dialer. The
 * complaint id arrives through route injection, and initView relies on onInitPresenters having
 * created the presenter before it runs. initView shows a loading dialog and asks MessagePresenter
 * for the detail. The success callback fills the header fields, rebuilds the message list and
 * chooses between the reply box and the response section by status. Sending a reply calls
 * setComplaints, whose success starts a fresh detail request, so the dialog stays up until that
 * reload reports back.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.ComplaintDetaiData;
import com.telvorix.presenter.MessageContract;
import com.telvorix.presenter.MessagePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class ComplaintDetailActivity extends BasePresenterActivity implements MessageContract.IComplaintDetailView, MessageContract.IComplaintSetView{

    /**
     * Filled from the intent extra "id" by the route injector. When it is empty, initView sends no
     * detail request and the fields keep their layout defaults.
     */
    @Autowired
    String id;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_order_detail)
    RelativeLayout rlOrderDetail;
    @BindView(R.id.layout_message)
    LinearLayout layoutMessage;
    @BindView(R.id.edit_message)
    EditText editMessage;
    @BindView(R.id.text_sent)
    TextView textSent;
    @BindView(R.id.layout_edmessage)
    LinearLayout layoutEdmessage;
    @BindView(R.id.text_response_user)
    TextView textResponseUser;
    @BindView(R.id.text_verify_remark)
    TextView textVerifyRemark;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_response)
    LinearLayout layoutResponse;

    /**
     * Last detail response, null until the first success; the order-detail click checks it, so
     * taps before loading do nothing.
     */
    private ComplaintDetaiData result;
    private MessagePresenter presenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters, so that method must already have run
        // for the array to hold a non-null entry.
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_complaint_detail);
        title.setText("投诉详情");
        // Cancelable, so the user can back out of a slow load; the callbacks still call dismiss()
        // afterwards.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // With no id there is nothing to fetch, so the dialog is never shown.
        if(!TextUtils.isEmpty(id)){
            dialog.show();
            presenter.getComplaintDetail(id);
        }

    }

    @Override
    protected void onInitPresenters() {
        presenter = new MessagePresenter();
        presenter.init(this);
    }

    @Override
    public void getComplaintDetailSucceed(ComplaintDetaiData result) {
        dialog.dismiss();
        this.result = result;
        // A null response or null data leaves the screen as it was, although the dialog has
        // already been dismissed above.
        if(result!=null && result.getData()!=null){
            tvDetail.setText(result.getData().getContent());
            tvTime.setText(DateUtil.stampToDate(result.getData().getCreate_time(), "yyyy.MM.dd HH:mm:ss"));
            if(result.getData().getOrder()!=null){
                tvOrderNum.setText(result.getData().getOrder().getOrno());
            }
            // Needs this.result set just above, since initMessageView reads the field rather than
            // the parameter.
            initMessageView();
            String status = result.getData().getStatus();
            // Status "3" switches to the closed view: the reply input is hidden, and the response
            // section and phone row are shown. Any other status only makes the reply input
            // visible.
            if(status.equals("3")){
                layoutEdmessage.setVisibility(View.GONE);
                layoutResponse.setVisibility(View.VISIBLE);
                String type = result.getData().getVerify_results().getResponse_user_type();
                String typestate = "";
                // Maps the responder type code to a label. Codes "1", "2" and "4" each have one;
                // any other code leaves the label empty, so "3", for example, shows only the
                // "负责人：" prefix.
                switch (type) {
                    case "1":
                        typestate = "客服";
                        break;
                    case "2":
                        typestate = "厂家";
                        break;
                    case "4":
                        typestate = "技工";
                        break;
                }
                textResponseUser.setText("负责人：" + typestate);
                textVerifyRemark.setText("备注：" + result.getData().getVerify_results().getVerify_remark());
                layoutPhone.setVisibility(View.VISIBLE);
            }else {
                layoutEdmessage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化对话
     */
    private void initMessageView() {
        // A null or empty message list hides the whole thread section.
        if(result.getData().getMessage()!=null && result.getData().getMessage().size()>0){
            layoutMessage.setVisibility(View.VISIBLE);
            // Old rows are removed first, so a reload after sending a reply does not append the
            // thread twice.
            layoutMessage.removeAllViews();
            for(int i=0, len = result.getData().getMessage().size();i<len;i++){//有多少条对话，加载多少个同一布局
                // Inflates one row layout per message with no parent, then fills it with the
                // sender name plus "回复", the content, and a time to the minute. The complaint
                // itself shows its time to the second.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_complaint_message, null);
                TextView text_create_user_type = view.findViewById(R.id.text_create_user_type);
                TextView text_content = view.findViewById(R.id.text_content);
                TextView text_create_time = view.findViewById(R.id.text_create_time);
                text_create_user_type.setText(result.getData().getMessage().get(i).getCreate_user_name()+"回复");
                text_content.setText(result.getData().getMessage().get(i).getContent());
                text_create_time.setText(DateUtil.stampToDate(result.getData().getMessage().get(i).getCreate_time(), "yyyy.MM.dd HH:mm"));
                layoutMessage.addView(view);
            }
        }else {
            layoutMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void getComplaintDetailFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @OnClick({R.id.rl_order_detail,R.id.text_sent,R.id.text_phone})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.rl_order_detail:
                if(result!=null && result.getData()!=null){
                    // Passes the complaint's worker order id as the "order_id" extra to the worker
                    // order detail route.
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", result.getData().getWorker_order_id()).navigation();
                }
                break;
            case R.id.text_sent:
                String content = editMessage.getText().toString();
                // Empty input shows a prompt and returns before the dialog opens, so no request is
                // made; whitespace-only text is not empty and is sent.
                if(TextUtils.isEmpty(content)){
                    MyToast.showContent("请输入回复内容");
                    return;
                }
                dialog.show();
                presenter.setComplaints(id, content);
                break;
            case R.id.text_phone:
                callCustomer();
                break;

        }

    }

    /**
     * 调取程序拨打电话接口
     */
    private void callCustomer() {
        // Dials whatever text the phone view currently holds. ACTION_DIAL opens the dialer with
        // the number filled in rather than placing the call. Any exception, such as no app
        // handling the intent, ends in a toast and a log line.
        String phone = textPhone.getText().toString();
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", e + "");
        }
    }

    @Override
    public void setComplaintsSucceed(BaseResult result) {
        // The dialog opened in OnClick is left showing; the reload's success or failure callback
        // dismisses it.
        editMessage.setText("");
        presenter.getComplaintDetail(id);
    }

    @Override
    public void setComplaintsFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
