/*
 * Shows the worker's QR code image and a button to the application record list. initView requests
 * the code detail. On success, has_apply is stored in the static hasApply and the image is loaded
 * with Glide into iv_code. The button reads hasApply when clicked and tells ApplyListActivity
 * whether applying is still allowed.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WorkerCodeDetailData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 我的师傅码：显示师傅码，进入申领记录（未申领过时可在那里申领）
 */
public class WorkerCodeActivity extends BasePresenterActivity implements WorkerContract.IWorkerCodeDetailView {
    /**
     * "1"表示已申领过师傅码，申领成功后由ApplyCodeActivity置为"1"
     */
    public static String hasApply = "";
    private WorkerPresenter workerPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_worker_code);
        ((TextView) findViewById(R.id.title)).setText("我的师傅码");
        findViewById(R.id.btn_apply_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // A value of "1" sends canApply "0". Any other value sends "1", including the
                // initial "" when the detail has not arrived yet.
                bundle.putString("canApply", "1".equals(hasApply) ? "0" : "1");
                // The bundle is passed through ActivityUtil.go2Activity, which opens
                // ApplyListActivity from this screen.
                ActivityUtil.go2Activity(WorkerCodeActivity.this, ApplyListActivity.class, bundle);
            }
        });
        // Requested once per initView; the static hasApply is updated only when this request
        // succeeds.
        workerPresenter.getWorkerCodeDetail();
    }

    @Override
    public void getWorkerCodeDetailSucceed(WorkerCodeDetailData entity) {
        // On a null body or null data, hasApply keeps its previous value and no image is loaded.
        if (entity == null || entity.getData() == null) {
            return;
        }
        // Stored in a static field, so the value outlives this screen and is shared by every
        // instance in the process.
        hasApply = entity.getData().getHas_apply();
        Glide.with(this).load(entity.getData().getQr_code_img()).into((ImageView) findViewById(R.id.iv_code));
    }

    @Override
    public void getWorkerCodeDetailFailed(int code, String msg) {
        // On failure the code image stays empty and hasApply is left as it was.
        MyToast.showContent(msg);
    }
}
