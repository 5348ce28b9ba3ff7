/*
 * Shows quotation and bargaining records under four tabs, each backed by a QuotationRecordFragment
 * created with a status key from "0" to "3". initView sets the title and places the first fragment
 * in the container. Taps on a tab go through Control, which restyles the headers and swaps in that
 * tab's fragment. The tab counts are not loaded at start: a fragment calls quotationRecordTab,
 * which asks GradPresenter for the counts, and the success callback writes them into the four
 * header labels.
 */
package com.telvorix.activity;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.QuotationRecordTabData;
import com.telvorix.fragment.QuotationRecordFragment;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.galmelor.lib_common.base.IPresenter;

public class QuotationRecordActivity extends BasePresenterActivity implements GradContract.IGetQuotationRecordTabView, QuotationRecordFragment.recordTabCallback {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_headtab1)
    TextView tvHeadtab1;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.tv_headtab2)
    TextView tvHeadtab2;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.tv_headtab3)
    TextView tvHeadtab3;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.tv_headtab4)
    TextView tvHeadtab4;
    @BindView(R.id.line4)
    TextView line4;
    /**
     * The tab last chosen, 1 to 4; it stays 0 until the first tap, because initView does not call
     * Control.
     */
    private int currentTab;

    private GradPresenter mGradPresenter;

    /**
     * Reused for each change, and every use first begins a new transaction from the fragment
     * manager.
     */
    private FragmentTransaction transaction;
    private QuotationRecordFragment fragment_1;
    private QuotationRecordFragment fragment_2;
    private QuotationRecordFragment fragment_3;
    private QuotationRecordFragment fragment_4;



    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mGradPresenter};
    }

    @Override
    protected void onInitPresenters() {
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_quotation_record);
        title.setText("报价/议价记录");
        initFragment();
    }

    private void upQuotationRecordTab() {
        mGradPresenter.getQuotationRecordTab();
    }

    /**
     * The null checks keep existing fragment instances if this runs again. The four adds are
     * followed by a replace in the same transaction, and replace removes every fragment already in
     * the container, so after the commit only fragment_1 remains attached.
     */
    private void initFragment() {
        if (null == fragment_1) {
            fragment_1 = QuotationRecordFragment.newInstance("0");
        }
        if (null == fragment_2) {
            fragment_2 = QuotationRecordFragment.newInstance("1");
        }
        if (null == fragment_3) {
            fragment_3 = QuotationRecordFragment.newInstance("2");
        }
        if (null == fragment_4) {
            fragment_4 = QuotationRecordFragment.newInstance("3");
        }
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_framelayout, fragment_1);
        transaction.add(R.id.fl_framelayout, fragment_2);
        transaction.add(R.id.fl_framelayout, fragment_3);
        transaction.add(R.id.fl_framelayout, fragment_4);
        transaction.replace(R.id.fl_framelayout, fragment_1);

        // Commits even if the activity state was already saved, at the cost of the change possibly
        // being lost if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
    }


    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                Control(1);
                break;
            case R.id.tab_two:
                Control(2);
                break;
            case R.id.tab_three:
                Control(3);
                break;
            case R.id.tab_four:
                Control(4);
                break;
            // The right-side text is bound to this handler but has no action.
            case R.id.right_txt:
                break;
        }
    }

    /**
     * Takes a value from 1 to 4. All headers are first reset to normal weight, ColorD text and
     * hidden underlines, and then only the chosen one is made bold, recolored to ColorB and
     * underlined. For example, Control(3) bolds tvHeadtab3 and shows line3.
     */
    public void Control(int tab) {
        currentTab = tab;
        //重置颜色
        tvHeadtab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvHeadtab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvHeadtab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvHeadtab4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvHeadtab1.setTextColor(getResources().getColor(R.color.ColorD));
        tvHeadtab2.setTextColor(getResources().getColor(R.color.ColorD));
        tvHeadtab3.setTextColor(getResources().getColor(R.color.ColorD));
        tvHeadtab4.setTextColor(getResources().getColor(R.color.ColorD));

        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        line4.setVisibility(View.INVISIBLE);

        if (currentTab == 1) {
            tvHeadtab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHeadtab1.setTextColor(getResources().getColor(R.color.ColorB));
            line1.setVisibility(View.VISIBLE);

        } else if (currentTab == 2) {
            tvHeadtab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHeadtab2.setTextColor(getResources().getColor(R.color.ColorB));
            line2.setVisibility(View.VISIBLE);

        } else if (currentTab == 3) {
            tvHeadtab3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHeadtab3.setTextColor(getResources().getColor(R.color.ColorB));
            line3.setVisibility(View.VISIBLE);

        } else if (currentTab == 4) {
            tvHeadtab4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHeadtab4.setTextColor(getResources().getColor(R.color.ColorB));
            line4.setVisibility(View.VISIBLE);

        }

        FragmentManager fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();

        // A value outside 1 to 4 leaves all headers reset and commits an empty transaction, so the
        // fragment already shown stays.
        switch (tab) {
            case 1:
                transaction.replace(R.id.fl_framelayout, fragment_1);
                break;
            case 2:
                transaction.replace(R.id.fl_framelayout, fragment_2);
                break;
            case 3:
                transaction.replace(R.id.fl_framelayout, fragment_3);
                break;
            case 4:
                transaction.replace(R.id.fl_framelayout, fragment_4);
                break;
        }
        /**
         * replace等同于remove再add
         * 切记使用replace后并不能取到原fragment，原来的数据会丢失。
         */

        transaction.commitAllowingStateLoss();

    }

    @Override
    public void getQuotationRecordTabSucceed(QuotationRecordTabData data) {
        // Fills labels such as "全部 12" from the four counts. A null count appears as the text
        // "null", and a null response leaves the labels unchanged.
        if (data != null && data.getData() != null) {
            QuotationRecordTabData.DataData dataData = data.getData();
            tvHeadtab1.setText(String.format("全部 %s", dataData.getAll_num()));
            tvHeadtab2.setText(String.format("待采纳 %s", dataData.getWait_confirm_num()));
            tvHeadtab3.setText(String.format("已采纳 %s", dataData.getAccept_num()));
            tvHeadtab4.setText(String.format("未采纳 %s", dataData.getNot_accept_num()));
        }
    }

    /**
     * Failures are ignored; the labels keep the counts they last showed.
     */
    @Override
    public void getQuotationRecordTabFailed(String msg) {

    }


    @Override
    public void quotationRecordTab() {
        Log.d("quotationRecordTab", "quotationRecordTab:回调 ");
        upQuotationRecordTab();
    }
}
