/*
 * Fetches contact groups once when the view is built and renders them into the ll_contacts
 * container. It passes the id of the serializable "warranty_alliance_company" extra, or null when
 * that extra is absent. Each group becomes a title TextView followed by its own RecyclerView and
 * adapter, so the container holds two child views per group. A call tap opens the dialer with the
 * adapter's phone for that contact; a QR tap opens BigImageActivity with the adapter's image url.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ContactsUsRecyclerAdapter;
import com.telvorix.entity.ContactUsData;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 联系我们：按分组列出客服联系人，可拨打电话、查看二维码；传入售后服务商时只列该服务商的联系人
 */
public class ContactsUsActivity extends BasePresenterActivity implements LoginContract.IGetContactUsView {
    private LoginPresenter loginPresenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_contacts_us);
        ((TextView) findViewById(R.id.title)).setText("联系我们");
        WarrantyAllianceData.DataData company = (WarrantyAllianceData.DataData) getIntent().getSerializableExtra("warranty_alliance_company");
        // Not cancelable; both presenter callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        loginPresenter.getContactUs(company == null ? null : company.getId());
    }

    @Override
    public void getContactUsSuccess(ContactUsData data) {
        dialog.dismiss();
        LinearLayout llContacts = findViewById(R.id.ll_contacts);
        // Clearing before rebuilding keeps a repeated success callback from appending duplicate
        // groups; it runs before the null check, so an empty reply leaves the container blank.
        llContacts.removeAllViews();
        if (data == null || data.getData() == null || data.getData().getData_list() == null) {
            return;
        }
        for (ContactUsData.DataListBean group : data.getData().getData_list()) {
            TextView tvName = new TextView(this);
            tvName.setText(group.getList_name());
            llContacts.addView(tvName);
            // Final because the anonymous listener reads phone and url through this group's own
            // adapter.
            final ContactsUsRecyclerAdapter adapter = new ContactsUsRecyclerAdapter(this);
            adapter.setOnItemClickListener(new ContactsUsRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClickCall(ContactUsData.ContactsData contact) {
                    String phone = adapter.getPhone(contact.getContact_list());
                    // An empty phone makes the call tap do nothing, with no message.
                    if (!TextUtils.isEmpty(phone)) {
                        // ACTION_DIAL only fills in the dialer and the user still places the call,
                        // so no call permission is needed.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                }

                @Override
                public void onClickQR(ContactUsData.ContactsData contact) {
                    Bundle bundle = new Bundle();
                    // The url is passed as returned, even if empty.
                    bundle.putString("url", adapter.getQrCodeUrl(contact.getContact_list()));
                    ActivityUtil.go2Activity(ContactsUsActivity.this, BigImageActivity.class, bundle);
                }
            });
            RecyclerView rvContacts = new RecyclerView(this);
            rvContacts.setLayoutManager(new LinearLayoutManager(this));
            // Leaves scrolling to the enclosing layout rather than to each inner list.
            rvContacts.setNestedScrollingEnabled(false);
            rvContacts.setAdapter(adapter);
            adapter.setEntity(group.getList_data());
            llContacts.addView(rvContacts);
        }
    }

    @Override
    public void getContactUsFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
