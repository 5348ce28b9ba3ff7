/*
 * Lets a user pick a worker from their own group and dispatch the current work order to that
 * worker. initView reads the order id and number from the launching intent, takes the group id
 * from the signed-in user, and asks GroupPresenter for the group's worker list. The presenter
 * answers through the list callbacks, which switch between the list and a placeholder. Tapping a
 * row's button opens a confirm dialog that calls sendOrder; a successful dispatch posts order
 * events on RxBus and closes the screen, while tapping the row itself opens that worker's account
 * details.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ChooseWorkerAdapter;
import com.telvorix.entity.BusOrder;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.utils.TabGroupUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

public class ChooseWorkerActivity extends BasePresenterActivity implements GroupContract.IGroupWorkersListView, GroupContract.ISendOrderView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;

    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.ly_searchgroup)

    FrameLayout flSearchgroup; //选择器分组layout
    @BindView(R.id.tv_search_tips)
    TextView tvSearchTips;//选择器快速查找提示语
    private TabGroupUtil tabGroupUtil = new TabGroupUtil();

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    private ChooseWorkerAdapter adapter;

    private LoadingDialog dialog;
    private GroupPresenter groupPresenter;

    /**
     * Looked up by id in initView rather than bound, and only given a number when the intent
     * carries a non-empty orno.
     */
    WatermarkView mWatermark;//工单号水印

    private UserInfo currentUserInfo;

    private String order_id;
    private String groupId;
    private String orno;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_member_choose_list);
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("选择师傅");
        tvSearchTips.setText("请输入接单的师傅姓名");
        // Either extra may be absent, leaving the field null; order_id is passed unchanged to
        // sendOrder and into the BusOrder event.
        order_id = getIntent().getStringExtra("order_id");
        orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }
        // getCurrentUserInfo must return a user here, since its group id is read at once; that id
        // scopes both the worker list and the dispatch request.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        groupId = currentUserInfo.getGroup_id();

        tabGroupUtil.initView(flSearchgroup);
        // Relies on the adapter storing each row's position as an Integer tag on the clicked view;
        // that position indexes getDataSource directly, with no offset.
        adapter = new ChooseWorkerAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity d = adapter.getDataSource().get(position);
                showDialog(d.getNickname(), d.getWorker_id());
            }
        });
        listview.setAdapter(adapter);
        // Pull gestures are off, so reloading happens only through the search key or the
        // placeholder tap.
        listview.setMode(PullToRefreshBase.Mode.DISABLED);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one from the list position to index the data source, so the first
                // worker row is expected at position 1, unlike the button handler, which uses its
                // tag unchanged.
                GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity d = adapter.getDataSource().get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("worker_id", d.getWorker_id());
                ActivityUtil.go2Activity(ChooseWorkerActivity.this, AccountDetailActivity.class, bundle);

            }
        });
        // The list stays hidden until a non-empty response makes it visible.
        listview.setVisibility(View.GONE);
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        dialog.show();

        // groupPresenter must already exist, created in onInitPresenters. The search key and the
        // placeholder tap repeat this exact call with the trimmed search text, so changing its
        // arguments means changing all three.
        groupPresenter.getGroupWorkersList(groupId, "1", "1", edtInput.getText().toString().trim(), 1, 9999);
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    //小组成员
    @Override
    public void getGroupWorkersListSucceed(GroupWorkersListData o) {
        dialog.dismiss();
        // A null data object, a null list or an empty list all count as no workers and show the
        // no-member placeholder; otherwise the adapter gets the list as returned.
        if (o.getData() == null || o.getData().getGroup_worker_list().getData_list() == null || o.getData().getGroup_worker_list().getData_list().size() <= 0) {
            ivDefault.setImageResource(R.drawable.img280_default02);
            tvDefault.setText(R.string.group_worker_null_tips);
            listview.setVisibility(View.GONE);
            lyDefault.setVisibility(View.VISIBLE);
            return;
        }
        lyDefault.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
        adapter.update(o.getData().getGroup_worker_list().getData_list());
    }

    @Override
    public void getGroupWorkersListFailed(int code, String msg) {
        // Unlike the empty case, a failure shows the error image and text; the placeholder stays
        // tappable, which retries the request.
        dialog.dismiss();
        listview.setVisibility(View.GONE);
        ivDefault.setImageResource(R.drawable.img280_default01);
        tvDefault.setText(R.string.errorTip);
        lyDefault.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendOrderSucceed(BaseResult o) {
        dialog.dismiss();
        MyToast.showContent("派发成功");

        // Posts a BusOrder marked as sent and carrying order_id, plus a detail-refresh event,
        // before finish, so subscribers elsewhere can update the dispatched order while this
        // screen closes.
        BusOrder b = new BusOrder();
        b.setSend(true);
        b.setId(order_id);
        RxBus.getDefault().post(b);
        RxBus.getDefault().post(new BusRefreshOrderDetail());

        finish();
    }

    @Override
    public void sendOrderFailed(int code, String msg) {
        dialog.dismiss();
        // The server message is shown as is and the screen stays open, so the user can pick again.
        MyToast.showContent(msg);
    }

    /**
     * s goes into the HTML message and worker_id is captured for the left, confirming button; the
     * right button only closes the dialog. The dispatch result arrives later through
     * sendOrderSucceed or sendOrderFailed.
     */
    private void showDialog(String s, final String worker_id) {
        final CustomDialog d = new CustomDialog(this);
        d.setMessageHtml("确认要将工单派给：" + s);
        d.setTitle("温馨提示");
        d.setLeftTextColor(ChooseWorkerActivity.this, R.color.ColorD);//确定字体的颜色。
        d.setLeftButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                groupPresenter.sendOrder(groupId, order_id, worker_id);
                d.dismiss();
            }
        });
        d.setRightButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                d.dismiss();
            }
        });
        d.show();
    }

    @OnEditorAction(R.id.edt_input)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME search action or to an Enter key event; event can be null for IME
        // actions, hence the null check before reading the key code.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            groupPresenter.getGroupWorkersList(groupId, "1", "1", edtInput.getText().toString().trim(), 1, 9999);
            return true;
        }
        return false;
    }

    @OnClick({R.id.ly_default})
    public void onClick(View view) {
        // Hides the placeholder and shows the loader before retrying; the list callbacks then
        // decide which view appears.
        if (view.getId() == R.id.ly_default) {
            lyDefault.setVisibility(View.GONE);
            dialog.show();
            groupPresenter.getGroupWorkersList(groupId, "1", "1", edtInput.getText().toString().trim(), 1, 9999);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
}
