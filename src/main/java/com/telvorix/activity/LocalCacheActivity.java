/*
 * Debug screen that prints what the app has cached locally. It shows the JPush registration id,
 * the first stored UserInfo, and, for that user's worker_id, the stored warranty company, company
 * undertake records and order risk skill records, each rendered with toString. Every value is read
 * once in initView.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.CompanyUndertake.CompanyUndertakeInfo;
import com.galmelor.lib_common.bean.OrderRiskSkillDialogInfo;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;

import java.util.List;

import org.litepal.LitePal;

public class LocalCacheActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_warranty_company_undertake_hint)
    TextView tvWarrantyCompanyUndertakeHint;
    @BindView(R.id.tv_order_risk_skill_hint)
    TextView tvOrderRiskSkillHint;
    @BindView(R.id.tv_warranty_company)
    TextView tvWarrantyCompany;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_push_jiguang)
    TextView tvPushJiguang;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_local_cache);
        title.setText("本地缓存");
        String pushId = JPushInterface.getRegistrationID(this);
        // An empty or null registration id is shown as "无".
        tvPushJiguang.setText(TextUtils.isEmpty(pushId) ? "无" : pushId);
        // findFirst gives the first stored row or null, and null drives the "no user" branch
        // below.
        UserInfo userInfo = LitePal.findFirst(UserInfo.class);
        tvUser.setText(userInfo == null ? "无" : userInfo.toString());
        if (userInfo != null) {
            // All three record lookups are filtered by the same worker_id, so only this user's
            // rows appear.
            WarrantyAllianceCompanyInfo companyInfo = LitePal.where("worker_id = ?", userInfo.getWorker_id()).findFirst(WarrantyAllianceCompanyInfo.class);
            tvWarrantyCompany.setText(companyInfo == null ? "无" : companyInfo.toString());
            List<CompanyUndertakeInfo> unTakenInfo = LitePal.where("worker_id = ?", userInfo.getWorker_id()).find(CompanyUndertakeInfo.class);
            if (unTakenInfo != null && unTakenInfo.size() > 0) {
                // Each record is followed by a blank line, and the last two characters are cut off
                // afterwards. For example, records "a" and "b" give "a\n\nb". Because the list is
                // non-empty, the buffer always has at least those two characters to cut.
                StringBuffer sb = new StringBuffer();
                for (CompanyUndertakeInfo info : unTakenInfo) {
                    sb.append(info.toString());
                    sb.append("\n\n");
                }
                String contentText = sb.toString();
                tvWarrantyCompanyUndertakeHint.setText(contentText.substring(0, contentText.length() - 2));
            } else {
                tvWarrantyCompanyUndertakeHint.setText("无");
            }

            List<OrderRiskSkillDialogInfo> skillInfo = LitePal.where("worker_id = ?", userInfo.getWorker_id()).find(OrderRiskSkillDialogInfo.class);
            if (skillInfo != null && skillInfo.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (OrderRiskSkillDialogInfo infoDialogInfo : skillInfo) {
                    sb.append(infoDialogInfo.toString());
                    sb.append("\n\n");
                }
                String contentText = sb.toString();
                tvOrderRiskSkillHint.setText(contentText.substring(0, contentText.length() - 2));
            } else {
                tvOrderRiskSkillHint.setText("无");
            }
        } else {
            tvWarrantyCompanyUndertakeHint.setText("查询失败");
            tvOrderRiskSkillHint.setText("查询失败");
            tvWarrantyCompany.setText("查询失败");
        }

    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
}
