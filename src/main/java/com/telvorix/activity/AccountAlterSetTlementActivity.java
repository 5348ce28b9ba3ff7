/*
 * Screen for editing one worker's settlement mode: mode "1", which sends no rates, or mode "2",
 * which sends whole-number percentages from 0 to 100 per category. initView reads the current
 * values from Intent extras and attaches input guards, then inifoView picks the mode and fills the
 * fields. The chosen mode is kept only as the visibility of imgLogolLeft01 and imgLogolRight01:
 * settLementBtn sets it and the save click reads it. Saving shows the loading dialog and calls
 * GroupPresenter.updateMembersSet, whose outcome comes back through getGroupMemberSetViewSucceed
 * or getGroupMemberSetViewFailed; both dismiss the dialog.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * Implements IGroupMemberSetView and passes itself to GroupPresenter.init, so the presenter
 * reports save results through the two callbacks at the end of the class.
 */
public class AccountAlterSetTlementActivity extends BasePresenterActivity implements GroupContract.IGroupMemberSetView {
    /**
     * Created in onInitPresenters; it is null before that runs.
     */
    private GroupPresenter groupPresenter;

    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_logol_right_01)
    ImageView imgLogolRight01;
    @BindView(R.id.tv_text_right_01)
    TextView tvTextRight01;
    @BindView(R.id.ly_right_01)
    LinearLayout lyRight01;
    @BindView(R.id.img_logol_left_01)
    ImageView imgLogolLeft01;
    @BindView(R.id.tv_text_left_01)
    TextView tvTextLeft01;
    @BindView(R.id.ly_left_01)
    LinearLayout lyLeft01;
    @BindView(R.id.img_logol_right_02)
    ImageView imgLogolRight02;
    @BindView(R.id.tv_text_right_02)
    TextView tvTextRight02;
    @BindView(R.id.ly_right_02)
    LinearLayout lyRight02;
    @BindView(R.id.img_logol_left_02)
    ImageView imgLogolLeft02;
    @BindView(R.id.tv_text_left_02)
    TextView tvTextLeft02;
    @BindView(R.id.ly_left_02)
    LinearLayout lyLeft02;
    /**
     * Container for the percentage inputs. settLementBtn shows it only in mode 2 and hides it in
     * mode 1.
     */
    @BindView(R.id.ly_all)
    LinearLayout lyAll;
    /**
     * Each ll_example_N row, when clicked, toggles the matching tv_detail_N through
     * setTextVisiable; tv_example_N carries the up or down arrow.
     */
    @BindView(R.id.tv_detail_1)
    TextView tvDetail1;
    @BindView(R.id.tv_example_1)
    TextView tvExplain1;
    @BindView(R.id.ll_example_1)
    LinearLayout llExplain1;
    @BindView(R.id.tv_detail_2)
    TextView tvDetail2;
    @BindView(R.id.tv_example_2)
    TextView tvExplain2;
    @BindView(R.id.ll_example_2)
    LinearLayout llExplain2;
    @BindView(R.id.tv_detail_3)
    TextView tvDetail3;
    @BindView(R.id.tv_example_3)
    TextView tvExplain3;
    @BindView(R.id.ll_example_3)
    LinearLayout llExplain3;
    @BindView(R.id.tv_detail_4)
    TextView tvDetail4;
    @BindView(R.id.tv_example_4)
    TextView tvExplain4;
    @BindView(R.id.ll_example_4)
    LinearLayout llExplain4;

    /**
     * Sent unchanged as the first argument of every updateMembersSet call.
     */
    private String workerId;
    /**
     * Expected to be "1" or "2". inifoView switches on it to select the initial mode.
     */
    private String settlement_type;
    /**
     * Rates arrive as decimal strings. inifoView parses them as doubles and shows the integer
     * part.
     */
    private String standard_rate;
    private String extra_rate;
    private String accessories_rate;
    private String advance_rate;
    private String platform_rate;
    /**
     * Descriptions shown in the collapsible tv_detail rows.
     */
    private String standard_desc;
    private String extra_desc;
    private String accessories_desc;
    private String advance_desc;
    private String platform_desc;


    @BindView(R.id.tv_detail_5)
    TextView tvDetail5;
    @BindView(R.id.tv_example_5)
    TextView tvExplain5;
    @BindView(R.id.ll_example_5)
    LinearLayout llExplain5;
    @BindView(R.id.ed_standard_proportion)
    EditText edStandardProportion;
    @BindView(R.id.ed_extra_proportion)
    EditText edExtraProportion;
    @BindView(R.id.ed_accessories_proportion)
    EditText edAccessoriesProportion;
    @BindView(R.id.ed_advance_proportion)
    EditText edAdvanceProportion;
    @BindView(R.id.ed_platform_proportion)
    EditText edPlatformProportion;
    /**
     * Loading dialog shown while a save request is in flight and dismissed in both presenter
     * callbacks.
     */
    private LoadingDialog dialog;
    /**
     * When this equals "0" (case ignored), the platform row is hidden; it is shown for any other
     * value and for null. Row visibility then decides whether a platform rate is required and
     * sent.
     */
    private String platform_proportion;
    /**
     * Only one of these two labels is visible at a time: textManual in mode 1 and textAuto in mode
     * 2, as settLementBtn sets them.
     */
    @BindView(R.id.text_manual)
    TextView textManual;
    @BindView(R.id.text_auto)
    TextView textAuto;

    /**
     * Returns whatever groupPresenter holds at call time, so it yields a null entry if called
     * before onInitPresenters.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[] {groupPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_account_alter_set_tlement);

        // getStringExtra returns null for any absent extra, and every later use of these fields
        // must allow for that.
        workerId = getIntent().getStringExtra("worker_id");
        settlement_type = getIntent().getStringExtra("settlement_type");
        standard_rate = getIntent().getStringExtra("standard_rate");
        extra_rate = getIntent().getStringExtra("extra_rate");
        accessories_rate = getIntent().getStringExtra("accessories_rate");
        advance_rate = getIntent().getStringExtra("advance_rate");
        platform_rate = getIntent().getStringExtra("platform_rate");
        standard_desc = getIntent().getStringExtra("standard_desc");
        extra_desc = getIntent().getStringExtra("extra_desc");
        accessories_desc = getIntent().getStringExtra("accessories_desc");
        advance_desc = getIntent().getStringExtra("advance_desc");
        platform_desc = getIntent().getStringExtra("platform_desc");
        platform_proportion = getIntent().getStringExtra("platform_proportion");
        title.setText("分账方式");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("保存");

        // Example: platform_proportion "0" makes llExplain5 GONE, so the save click neither
        // requires nor sends a platform rate; null or "30" keeps it VISIBLE.
        if(platform_proportion!=null&&platform_proportion.equalsIgnoreCase("0")){
            llExplain5.setVisibility(View.GONE);
        }else {
            llExplain5.setVisibility(View.VISIBLE);
        }

        // Bounds must be set here because setCompoundDrawables draws using the drawable's own
        // bounds; without them the arrows in setTextVisiable would have zero size.
        drawableTop = getResources().getDrawable(R.mipmap.top_icon);
        drawableDown = getResources().getDrawable(R.mipmap.down_icon);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        // Guard that keeps the field to an integer from 0 to 100 with no leading zeros.
        // beforeTextChanged saves the old text, and onTextChanged puts it back when the new text
        // breaks the rule.
        edStandardProportion.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was just before the current edit; it is the value restored on
            // rejection.
            String s = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.s = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    // Any non-empty input clears the red background that the save click sets on
                    // empty fields.
                    edStandardProportion.setBackgroundResource(R.drawable.gray_white);
                    // The whole text is parsed as one int, so the check applies to the full value,
                    // not just the typed character.
                    int inputNum = Integer.valueOf(s.toString());
                    if (inputNum > 100||inputNum<0) {
                        // setText runs this watcher again with the restored text, which no longer
                        // breaks the rule, so the revert does not loop.
                        edStandardProportion.setText(this.s);
                    } else {
                        // Parsed as (length > 2 and value not 100) or text is "0100". "050" gives
                        // 50 with length 3 and is reverted; "100" passes; "0100" parses to 100, so
                        // the first part fails, but the second part rejects it. "05" has length 2
                        // and is not caught here.
                        if (s.toString().length() > 2 && inputNum != 100||s.toString().equals("0100")) {
                            edStandardProportion.setText(this.s);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same 0–100 guard as the standard field, applied to the extra rate.
        edExtraProportion.addTextChangedListener(new TextWatcher() {
            String s = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.s = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edExtraProportion.setBackgroundResource(R.drawable.gray_white);
                    int inputNum = Integer.valueOf(s.toString());
                    if (inputNum > 100||inputNum<0) {
                        edExtraProportion.setText(this.s);
                    } else {
                        if (s.toString().length() > 2 && inputNum != 100||s.toString().equals("0100")) {
                            edExtraProportion.setText(this.s);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same 0–100 guard, applied to the accessories rate.
        edAccessoriesProportion.addTextChangedListener(new TextWatcher() {
            String s = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.s = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edAccessoriesProportion.setBackgroundResource(R.drawable.gray_white);
                    int inputNum = Integer.valueOf(s.toString());
                    if (inputNum > 100||inputNum<0) {
                        edAccessoriesProportion.setText(this.s);
                    } else {
                        if (s.toString().length() > 2 && inputNum != 100||s.toString().equals("0100")) {
                            edAccessoriesProportion.setText(this.s);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same 0–100 guard, applied to the advance rate.
        edAdvanceProportion.addTextChangedListener(new TextWatcher() {
            String s = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.s = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edAdvanceProportion.setBackgroundResource(R.drawable.gray_white);
                    int inputNum = Integer.valueOf(s.toString());
                    if (inputNum > 100||inputNum<0) {
                        edAdvanceProportion.setText(this.s);
                    } else {
                        if (s.toString().length() > 2 && inputNum != 100||s.toString().equals("0100")) {
                            edAdvanceProportion.setText(this.s);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same 0–100 guard, applied to the platform rate.
        edPlatformProportion.addTextChangedListener(new TextWatcher() {
            String s = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.s = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edPlatformProportion.setBackgroundResource(R.drawable.gray_white);
                    int inputNum = Integer.valueOf(s.toString());
                    if (inputNum > 100||inputNum<0) {
                        edPlatformProportion.setText(this.s);
                    } else {
                        if (s.toString().length() > 2 && inputNum != 100||s.toString().equals("0100")) {
                            edPlatformProportion.setText(this.s);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Built without a message and cancelable, so the user can close it before the presenter
        // answers.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        // Runs after the watchers are attached, so the initial rate values pass through the same
        // guard. For example, a standard_rate of "150.0" becomes "150", which is over 100, so the
        // field reverts to the empty text it held before.
        inifoView();
    }

    /**
     * Applies the incoming settlement type and fills the description and rate fields from the
     * values read in initView.
     */
    private void inifoView() {

//        1 统一分账 2 混合分拆
        switch (settlement_type) {
            case "2":
                settLementBtn(2);
                break;
            case "1":
                settLementBtn(1);
                break;

            default:
                break;
        }
        tvDetail1.setText(standard_desc);
        tvDetail2.setText(extra_desc);
        tvDetail3.setText(accessories_desc);
        tvDetail4.setText(advance_desc);
        if(platform_desc!=null) {
            tvDetail5.setText(platform_desc);
        }

        // The fractional part is dropped by the int cast: "12.5" is shown as "12" and "12.0" as
        // "12".
        if(standard_rate!=null) {
            double stand = Double.valueOf(standard_rate);
            edStandardProportion.setText(""+(int)stand);
        }
        if(extra_rate!=null) {
            double ext = Double.valueOf(extra_rate);
            edExtraProportion.setText(""+(int)ext);
        }
        if(accessories_rate!=null) {
            double  acr= Double.valueOf(accessories_rate);
            edAccessoriesProportion.setText(""+(int)acr);
        }
        if(advance_rate!=null) {
            double advance = Double.valueOf(advance_rate);
            edAdvanceProportion.setText(""+(int)advance);
        }
        if(platform_rate!=null) {
            double platform = Double.valueOf(platform_rate);
            edPlatformProportion.setText(""+(int)platform);
        }
    }

    /**
     * Creates the presenter and binds this activity as its view; updateMembersSet is called on
     * this instance.
     */
    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }


    /**
     * Switches the UI between the two options. The selected option gets the blue background,
     * ColorB text and a visible check icon, and the other gets gray, ColorD and an INVISIBLE icon.
     * Any index other than 1 or 2 changes nothing.
     */
    private void settLementBtn(int index) {

        // Mode 2 shows the percentage inputs and the textAuto label.
        if (index == 2) {
            lyRight01.setBackground(getResources().getDrawable(R.drawable.blue_white));
            tvTextRight01.setTextColor(getResources().getColor(R.color.ColorB));
            imgLogolRight01.setVisibility(View.VISIBLE);

            lyLeft01.setBackground(getResources().getDrawable(R.drawable.gray_white));
            tvTextLeft01.setTextColor(getResources().getColor(R.color.ColorD));
            imgLogolLeft01.setVisibility(View.INVISIBLE);

            lyAll.setVisibility(View.VISIBLE);

            textManual.setVisibility(View.GONE);
            textAuto.setVisibility(View.VISIBLE);

        } else if (index == 1) {
            lyLeft01.setBackground(getResources().getDrawable(R.drawable.blue_white));
            tvTextLeft01.setTextColor(getResources().getColor(R.color.ColorB));
            imgLogolLeft01.setVisibility(View.VISIBLE);

            lyRight01.setBackground(getResources().getDrawable(R.drawable.gray_white));
            tvTextRight01.setTextColor(getResources().getColor(R.color.ColorD));
            imgLogolRight01.setVisibility(View.INVISIBLE);

            lyAll.setVisibility(View.GONE);

            textManual.setVisibility(View.VISIBLE);
            textAuto.setVisibility(View.GONE);

        }
    }

    private Drawable drawableTop;
    private Drawable drawableDown;


    /**
     * The ly_right_02 and ly_left_02 ids are bound here but reach only the default branch.
     */
    @OnClick({R.id.ll_example_5, R.id.tv_left, R.id.right_txt, R.id.ly_right_01, R.id.ly_left_01, R.id.ly_right_02, R.id.ly_left_02, R.id.ll_example_1, R.id.ll_example_2, R.id.ll_example_3, R.id.ll_example_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title-bar back control leaves without saving, the same way as the Back key.
            case R.id.tv_left:
                dataBack();
                break;
            case R.id.right_txt:
                //1 统一 2 混合
                if (imgLogolLeft01.getVisibility() == View.VISIBLE) {
                    dialog.show();
                    groupPresenter.updateMembersSet(workerId, "1", null, null, null, null, null);
                } else {
                    // Each empty required field is marked red. The platform field is never marked,
                    // even when its row is visible and empty.
                    if (TextUtils.isEmpty(edStandardProportion.getText().toString())) {
                        edStandardProportion.setBackgroundResource(R.drawable.gray_red);
                    }
                    if (TextUtils.isEmpty(edExtraProportion.getText().toString())) {
                        edExtraProportion.setBackgroundResource(R.drawable.gray_red);
                    }
                    if (TextUtils.isEmpty(edAccessoriesProportion.getText().toString())) {
                        edAccessoriesProportion.setBackgroundResource(R.drawable.gray_red);
                    }
                    if (TextUtils.isEmpty(edAdvanceProportion.getText().toString())) {
                        edAdvanceProportion.setBackgroundResource(R.drawable.gray_red);
                    }

                    // Saving needs the four category fields, plus the platform field only while
                    // its row is visible. Example: standard 50, extra 20, accessories 0, advance
                    // 10 with the platform row hidden passes this check; the same values with the
                    // row visible and the platform field empty fall through to the toast.
                    if(!TextUtils.isEmpty(edStandardProportion.getText().toString()) && !TextUtils.isEmpty(edExtraProportion.getText().toString()) && !TextUtils.isEmpty(edAccessoriesProportion.getText().toString()) && !TextUtils.isEmpty(edAdvanceProportion.getText().toString())&&(!TextUtils.isEmpty(edPlatformProportion.getText().toString())||llExplain5.getVisibility()!=View.VISIBLE)){

                        // Visible row: the platform text is sent ("0" if empty). Hidden row: an
                        // empty string is sent instead of a number.
                        String platformProportion = llExplain5.getVisibility()==View.VISIBLE?!TextUtils.isEmpty(edPlatformProportion.getText().toString())?edPlatformProportion.getText().toString():"0":"";

                        dialog.show();
                        // The loading dialog is shown before the request; it stays up until one of
                        // the presenter callbacks dismisses it.
                        groupPresenter.updateMembersSet(workerId, "2",TextUtils.isEmpty(edStandardProportion.getText().toString())?"0":edStandardProportion.getText().toString(),TextUtils.isEmpty(edExtraProportion.getText().toString())?"0":edExtraProportion.getText().toString(),TextUtils.isEmpty(edAccessoriesProportion.getText().toString())?"0":edAccessoriesProportion.getText().toString(),TextUtils.isEmpty(edAdvanceProportion.getText().toString())?"0":edAdvanceProportion.getText().toString(),platformProportion);
                    }else {
                        // Tells the user that some rates are unset and must be filled in before
                        // saving.
                        MyToast.showContent("您有未设置的抽成比例，请补充后再保存");
                    }
                }
                break;
            // Tapping an option changes only the UI; nothing is sent until save is clicked.
            case R.id.ly_right_01:
                settLementBtn(2);
                break;
            case R.id.ly_left_01:
                settLementBtn(1);
                break;

            case R.id.ll_example_1:
                setTextVisiable(tvDetail1, tvExplain1);
                break;
            case R.id.ll_example_2:
                setTextVisiable(tvDetail2, tvExplain2);
                break;
            case R.id.ll_example_3:
                setTextVisiable(tvDetail3, tvExplain3);
                break;
            case R.id.ll_example_4:
                setTextVisiable(tvDetail4, tvExplain4);
                break;
            case R.id.ll_example_5:
                setTextVisiable(tvDetail5, tvExplain5);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles a description row. A visible detail is hidden and gets the down arrow; a hidden
     * detail is shown and gets the up arrow. The arrows depend on the bounds set in initView.
     */
    private void setTextVisiable(TextView tvDetail, TextView tvExplain) {
        if (tvDetail.getVisibility() == View.VISIBLE) {
            tvExplain.setCompoundDrawables(null, null, drawableDown, null);
            tvDetail.setVisibility(View.GONE);
        } else {
            tvExplain.setCompoundDrawables(null, null, drawableTop, null);
            tvDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh dialog on each call with no title, no left button and a right "close" button
     * that dismisses it. The message lists the fee items covered.
     */
    private void showBaseFeeDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessage("费用包括维修项目费、补贴、申请费用、里程费、返件费、平台服务费、风险金", true);
        customDialog.hideTitle();
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    /**
     * Same one-button dialog as showBaseFeeDialog, with a message listing peak-period and urgent
     * fees.
     */
    private void showTimeFeeDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessage("费用包括高峰补贴、加急费", true);
        customDialog.hideTitle();
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    //商务费用
    private void showBusinessFeeDialog() {
        // Same one-button dialog, with a message saying this fee is not open to a cut by default.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessage("默认不可抽成", true);
        customDialog.hideTitle();
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    // Derives the settlement type code from which option icons are visible.
    private String setTlementType() {
        int btn01 = imgLogolRight01.getVisibility();
        int btnNo = imgLogolLeft01.getVisibility();

        int btn02 = imgLogolRight02.getVisibility();
        int btnNo2 = imgLogolLeft02.getVisibility();

        String type;
        // Cases in order: left option 01 checked gives "0". Otherwise, for row 02: both icons GONE
        // gives "0", both VISIBLE gives "3", only the left icon VISIBLE gives "1", only the right
        // icon VISIBLE gives "2", and any other mix, such as INVISIBLE with GONE, gives "0".
        // Example: left01 INVISIBLE, left02 VISIBLE, right02 GONE returns "1".
        if (btnNo == View.VISIBLE) {
            type = "0";
        } else if (btnNo2 == View.GONE && btn02 == View.GONE) {
            type = "0";

        } else if(btnNo2 == View.VISIBLE && btn02 == View.VISIBLE){
            type = "3";
        }else if (btnNo2 == View.VISIBLE) {
            type = "1";
        } else if (btn02 == View.VISIBLE) {
            type = "2";
        } else {
            type = "0";
        }
        return type;
    }


    /**
     * Leaves without saving but still reports RESULT_OK. is_refresh false tells the caller nothing
     * changed, and is_auto_settlement carries the code from setTlementType.
     */
    private void dataBack() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_refresh", false);
        bundle.putString("is_auto_settlement", setTlementType());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        dataBack();
    }


    @Override
    public void getGroupMemberSetViewSucceed() {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_refresh", true);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getGroupMemberSetViewFailed(String errMessage) {
        dialog.dismiss();
        MyToast.showContent(errMessage);
    }
}
