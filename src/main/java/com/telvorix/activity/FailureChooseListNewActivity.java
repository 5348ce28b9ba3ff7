/*
 * Lets the user pick one malfunction entry (phenomenon, reason or measure, chosen by the
 * "list_type" extra) from a tag list and returns it to the caller through setResult with
 * RESULT_OK. initView reads the extras, shows a loading dialog and asks the presenter for the
 * matching list. The matching success callback converts the response into the shared
 * MalfunctionData list `lists` and binds it to the flow layout. The search box filters that same
 * list. Tapping an entry either finishes at once with its id and name, or, when the entry needs
 * notes, first asks for extra text in a FailureChooseOtherDialog.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.FailureChooseTagNewAdapter;
import com.telvorix.entity.MalfunctionData;
import com.telvorix.entity.MalfunctionMeasuresData;
import com.telvorix.entity.MalfunctionPhenomenonsData;
import com.telvorix.entity.MalfunctionReasonsData;
import com.telvorix.presenter.ProductFailureContract;
import com.telvorix.presenter.ProductFailurePresenter;
import com.telvorix.widget.FailureChooseOtherDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类名 FailureChooseListNewActivity
 * 选择故障描述
 */

public class FailureChooseListNewActivity extends BasePresenterActivity implements ProductFailureContract.IGetMalfunctionPhenomenonView, ProductFailureContract.IGetMalfunctionReasonsView, ProductFailureContract.IGetMalfunctionMeasuresView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fl_area)
    TagFlowLayout flArea;
    /**
     * Container around the tag flow layout; every path that fills the adapter makes both it and
     * flArea visible.
     */
    @BindView(R.id.ll_tags)
    View llTags;

    /**
     * Picks the request sent, the screen title and the supplement dialog title; initView's switch
     * acts only on an exact match with one of the three type constants below.
     */
    private String listType;
    /**
     * Passed unchanged into every FailureChooseTagNewAdapter this screen creates.
     */
    private String currentId;
    /**
     * Supplementary text from the caller. It prefills every supplement dialog, and when non-empty
     * it makes showOtherDialog open one on its own after a phenomenon or reason list loads.
     */
    private String otherContent;
    /**
     * Normalized entries from the latest successful load, replaced wholesale by each success
     * callback. The search watcher filters this list, so it is empty until a response arrives.
     */
    private List<MalfunctionData> lists = new ArrayList<>();
    private ProductFailurePresenter productFailurePresenter;
    /**
     * Blocking loading indicator, shown just before each request and dismissed first thing in
     * every success and failure callback.
     */
    private LoadingDialog dialog;
    /**
     * The switch in initView matches these values exactly, while the title and result checks use
     * equalsIgnoreCase, so a caller must send the exact lowercase value for anything to load.
     */
    private static final String PHENOMENON_TYPE = "phenomenon_type";
    private static final String REASONS_TYPE = "reasons_type";
    private static final String MEASURES_TYPE = "measures_type";

    /**
     * Reads the extras, builds the loading dialog, installs the search watcher, then sends the one
     * request that matches listType; the list itself is filled later by a presenter callback.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_failure_choose_list_new);
        listType = getIntent().getStringExtra("list_type");
        // These four ids are not used here except to be forwarded unchanged to whichever presenter
        // request is made, so a missing extra is sent as null.
        String product_id = getIntent().getStringExtra("product_id");
        String phenomenon_id = getIntent().getStringExtra("phenomenon_id");
        String reason_id = getIntent().getStringExtra("reason_id");
        String measure_id = getIntent().getStringExtra("measure_id");
        currentId = getIntent().getStringExtra("current_id");
        otherContent = getIntent().getStringExtra("other_content");

        // Built as non-cancelable so the user cannot dismiss it while a request is in flight; only
        // the callbacks close it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        // Rebuilds the adapter after each edit, either restoring the full list or showing the
        // filtered subset; only afterTextChanged does any work.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input of only spaces counts as empty and restores the full list.
                String tag = s.toString().trim();
                if (TextUtils.isEmpty(tag)) {
                    llTags.setVisibility(View.VISIBLE);
                    flArea.setVisibility(View.VISIBLE);
                    // Same click handling as the adapter built in the success callbacks: entries
                    // needing notes open the supplement dialog, others finish at once.
                    flArea.setAdapter(new FailureChooseTagNewAdapter(FailureChooseListNewActivity.this, lists, currentId, new FailureChooseTagNewAdapter.OnClickItemSelectListener() {
                        @Override
                        public void onClickItemSelect(MalfunctionData malfunctionData, int position) {
                            // A notes flag of "1" marks an entry that must carry extra text; null
                            // or any other value takes the direct path below.
                            if (malfunctionData.getMalfunction_notes() != null
                                    && malfunctionData.getMalfunction_notes().equalsIgnoreCase("1")) {
                                final FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListNewActivity.this);
                                // Title follows listType; a value matching none of the three types
                                // leaves the title empty.
                                failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明"
                                        : (listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明"
                                        : listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : ""));
                                // Prefills with the caller's earlier text, so reopening a choice
                                // shows what was typed before.
                                if (otherContent != null && !TextUtils.isEmpty(otherContent)) {
                                    failureChooseOtherDialog.setMessageText(otherContent);
                                }
                                // Cancel only closes the dialog; the activity stays on the list
                                // and nothing is returned.
                                failureChooseOtherDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        failureChooseOtherDialog.dismiss();
                                    }
                                });
                                failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                                    @Override
                                    public void onYesClick(String content) {
                                        // Empty input shows a toast and leaves the dialog open,
                                        // because dismiss is only called on the success path.
                                        if (!TextUtils.isEmpty(content)) {
                                            Intent intent = new Intent();
                                            intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                            // The typed text goes under "malfunction_name_add"
                                            // rather than "malfunction_name", so the caller can
                                            // tell the result carries supplementary text and not
                                            // the entry's own name.
                                            intent.putExtra("malfunction_name_add", content);
                                            if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                                // Only measure results carry the related service
                                                // project list, cast to Serializable so it fits into
                                                // the Intent.
                                                intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                            }
                                            failureChooseOtherDialog.dismiss();
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            MyToast.showContent("请输入其他内容");
                                        }
                                    }
                                });
                                failureChooseOtherDialog.show();
                            } else {
                                // Direct selection: the result holds the entry's id and its name,
                                // and the screen closes at once.
                                Intent intent = new Intent();
                                intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                intent.putExtra("malfunction_name", malfunctionData.getMalfunction_name());
                                if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                    intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                }
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }));
                } else {
                    // Filtering runs only after a list has loaded; before that, typing leaves the
                    // current view untouched.
                    if (lists.size() > 0) {
                        List<MalfunctionData> mLists = new ArrayList<>();
                        for (int i = 0; i < lists.size(); i++) {
                            // Plain case-sensitive substring match. For names "screen black",
                            // "screen flicker" and "no power" with tag "screen", the first two are
                            // kept; with "Screen" none match and the adapter shows nothing.
                            if (lists.get(i).getMalfunction_name().contains(tag)) {
                                mLists.add(lists.get(i));
                            }
                        }
                        llTags.setVisibility(View.VISIBLE);
                        flArea.setVisibility(View.VISIBLE);
                        // A fresh adapter over the filtered copy; `lists` itself is not changed,
                        // so clearing the box brings back every entry.
                        flArea.setAdapter(new FailureChooseTagNewAdapter(FailureChooseListNewActivity.this, mLists, currentId, new FailureChooseTagNewAdapter.OnClickItemSelectListener() {
                            @Override
                            public void onClickItemSelect(MalfunctionData malfunctionData, int position) {
                                if (malfunctionData.getMalfunction_notes() != null
                                        && malfunctionData.getMalfunction_notes().equalsIgnoreCase("1")) {
                                    final FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListNewActivity.this);
                                    failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明"
                                            : (listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明"
                                            : listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : ""));
                                    if (otherContent != null && !TextUtils.isEmpty(otherContent)) {
                                        failureChooseOtherDialog.setMessageText(otherContent);
                                    }
                                    failureChooseOtherDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            failureChooseOtherDialog.dismiss();
                                        }
                                    });
                                    failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                                        @Override
                                        public void onYesClick(String content) {
                                            if (!TextUtils.isEmpty(content)) {
                                                Intent intent = new Intent();
                                                intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                                intent.putExtra("malfunction_name_add", content);
                                                if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                                    intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                                }
                                                failureChooseOtherDialog.dismiss();
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            } else {
                                                MyToast.showContent("请输入其他内容");
                                            }
                                        }
                                    });
                                    failureChooseOtherDialog.show();
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                    intent.putExtra("malfunction_name", malfunctionData.getMalfunction_name());
                                    if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                        intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                    }
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        }));
                    }
                }
            }
        });

        //获取故障列表
        switch (listType) {
            // Each case sets the title, shows the loading dialog and sends one request; the answer
            // arrives in the matching Succeed or Failed callback. A value matching no case sends
            // nothing and leaves the list empty.
            case PHENOMENON_TYPE:
                title.setText("选择故障现象");
                dialog.show();
                // Needs onInitPresenters to have run before initView, since that is the only place
                // productFailurePresenter is assigned.
                productFailurePresenter.getMalfunctionPhenomenon(product_id, phenomenon_id, reason_id, measure_id);
                break;
            case REASONS_TYPE:
                title.setText("选择故障原因");
                dialog.show();
                productFailurePresenter.getMalfunctionReasons(product_id, phenomenon_id, reason_id, measure_id);
                break;
            case MEASURES_TYPE:
                title.setText("选择故障措施");
                dialog.show();
                productFailurePresenter.getMalfunctionMeasures(product_id, phenomenon_id, reason_id, measure_id);
                break;
        }
    }

    /**
     * Creates the single presenter this screen uses and binds it to this activity as the view for
     * all three list callbacks.
     */
    @Override
    protected void onInitPresenters() {
        productFailurePresenter = new ProductFailurePresenter();
        productFailurePresenter.init(this);
    }

    /**
     * Hands back no presenters; the presenter this screen uses lives only in the
     * productFailurePresenter field.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    //获取故障现象列表成功
    @Override
    public void getMalfunctionPhenomenonSucceed(MalfunctionPhenomenonsData malfunctionPhenomenonsData) {
        // Dismissed before any branching so the loading dialog closes on every path, including the
        // early finish.
        dialog.dismiss();
        if (malfunctionPhenomenonsData.getData() != null) {
            List<MalfunctionPhenomenonsData.DataData> mLists = malfunctionPhenomenonsData.getData();
            // An empty phenomenon list shows a "no options" toast and closes the screen without
            // setting a result.
            if (mLists.size() == 0) {
                MyToast.showContent("暂无选项，请联系客服处理");
                finish();
                return;
            }
            // Replaced rather than appended to, so a later search filters only this response.
            lists = new ArrayList<>();
            for (int i = 0; i < mLists.size(); i++) {
                MalfunctionData malfunctionData = new MalfunctionData();
                // Copies the phenomenon fields into the shared MalfunctionData shape so the
                // adapter, search and click handling work the same for every list type.
                malfunctionData.setMalfunction_id(mLists.get(i).getMalfunction_phenomenon_id());
                malfunctionData.setMalfunction_name(mLists.get(i).getMalfunction_phenomenon_name());
                malfunctionData.setMalfunction_code(mLists.get(i).getMalfunction_phenomenon_code());
                malfunctionData.setMalfunction_status(mLists.get(i).getMalfunction_phenomenon_status());
                // The notes flag comes from the server's is_need_added_notes value and decides
                // whether a tap opens the supplement dialog.
                malfunctionData.setMalfunction_notes(mLists.get(i).getIs_need_added_notes());
                lists.add(malfunctionData);
            }

            if (lists.size() > 0) {
                llTags.setVisibility(View.VISIBLE);
                flArea.setVisibility(View.VISIBLE);
                // Adapter over the full list; its click handling matches the search watcher's.
                flArea.setAdapter(new FailureChooseTagNewAdapter(FailureChooseListNewActivity.this, lists, currentId, new FailureChooseTagNewAdapter.OnClickItemSelectListener() {
                    @Override
                    public void onClickItemSelect(MalfunctionData malfunctionData, int position) {
                        if (malfunctionData.getMalfunction_notes() != null
                                && malfunctionData.getMalfunction_notes().equalsIgnoreCase("1")) {
                            final FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListNewActivity.this);
                            failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明"
                                    : (listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明"
                                    : listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : ""));
                            if (otherContent != null && !TextUtils.isEmpty(otherContent)) {
                                failureChooseOtherDialog.setMessageText(otherContent);
                            }
                            failureChooseOtherDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    failureChooseOtherDialog.dismiss();
                                }
                            });
                            failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                                @Override
                                public void onYesClick(String content) {
                                    if (!TextUtils.isEmpty(content)) {
                                        Intent intent = new Intent();
                                        intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                        intent.putExtra("malfunction_name_add", content);
                                        if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                            intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                        }
                                        failureChooseOtherDialog.dismiss();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        MyToast.showContent("请输入其他内容");
                                    }
                                }
                            });
                            failureChooseOtherDialog.show();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                            intent.putExtra("malfunction_name", malfunctionData.getMalfunction_name());
                            if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }));
                // Called after the adapter is set, so the list is already visible behind any
                // dialog it opens.
                showOtherDialog(lists);
            } else {
                MyToast.showContent("暂无选项，请联系客服处理");
                finish();
            }
        } else {
            MyToast.showContent("暂无选项，请联系客服处理");
            finish();
        }
    }

    /**
     * When the caller supplied otherContent, opens the supplement dialog for the first entry
     * flagged "1", so earlier text can be edited without tapping again. It does nothing if
     * otherContent is empty or no entry is flagged.
     */
    private void showOtherDialog(List<MalfunctionData> malfunctionDataList) {
        if (otherContent != null && !TextUtils.isEmpty(otherContent)) {
            if (malfunctionDataList.size() > 0) {
                for (int i = 0; i < malfunctionDataList.size(); i++) {
                    // Comparing from the literal side keeps a null notes value from throwing.
                    if ("1".equalsIgnoreCase(malfunctionDataList.get(i).getMalfunction_notes())) {
                        MalfunctionData malfunctionData = malfunctionDataList.get(i);
                        final FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListNewActivity.this);
                        failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明"
                                : (listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明"
                                : listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : ""));
                        if (otherContent != null && !TextUtils.isEmpty(otherContent)) {
                            failureChooseOtherDialog.setMessageText(otherContent);
                        }
                        // Cancel closes this dialog and leaves the user on the list to choose
                        // normally.
                        failureChooseOtherDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                failureChooseOtherDialog.dismiss();
                            }
                        });
                        failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                            @Override
                            public void onYesClick(String content) {
                                // Confirming returns the same result shape as tapping a flagged
                                // entry: id plus "malfunction_name_add".
                                if (!TextUtils.isEmpty(content)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                    intent.putExtra("malfunction_name_add", content);
                                    if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                        intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                    }
                                    failureChooseOtherDialog.dismiss();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    MyToast.showContent("请输入其他内容");
                                }
                            }
                        });
                        failureChooseOtherDialog.show();
                        // Stops after the first flagged entry, so at most one dialog opens even if
                        // several entries need notes.
                        break;
                    }
                }
            }
        }
    }

    //获取故障现象列表失败
    @Override
    public void getMalfunctionPhenomenonFailed(int code, String msg) {
        // Only hides the loading dialog and shows the server message; the screen stays open with
        // whatever list it had, which is empty on first load.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    //获取故障原因列表成功
    @Override
    public void getMalfunctionReasonsSucceed(MalfunctionReasonsData malfunctionReasonsData) {
        // Same flow as the phenomenon callback, except an empty reason list skips the early check
        // and reaches the "no options" toast and finish through the size check below.
        dialog.dismiss();
        if (malfunctionReasonsData.getData() != null) {
            List<MalfunctionReasonsData.DataData> mLists = malfunctionReasonsData.getData();
            lists = new ArrayList<>();
            for (int i = 0; i < mLists.size(); i++) {
                MalfunctionData malfunctionData = new MalfunctionData();
                // Reason fields are mapped into the same MalfunctionData slots, including the
                // notes flag that controls the supplement dialog.
                malfunctionData.setMalfunction_id(mLists.get(i).getMalfunction_reason_id());
                malfunctionData.setMalfunction_name(mLists.get(i).getMalfunction_reason_name());
                malfunctionData.setMalfunction_code(mLists.get(i).getMalfunction_reason_code());
                malfunctionData.setMalfunction_status(mLists.get(i).getMalfunction_reason_status());
                malfunctionData.setMalfunction_notes(mLists.get(i).getIs_need_added_notes());
                lists.add(malfunctionData);
            }

            if (lists.size() > 0) {
                llTags.setVisibility(View.VISIBLE);
                flArea.setVisibility(View.VISIBLE);
                // Adapter over the full reason list; clicking behaves as for phenomena, with the
                // dialog title and result keys chosen by listType.
                flArea.setAdapter(new FailureChooseTagNewAdapter(FailureChooseListNewActivity.this, lists, currentId, new FailureChooseTagNewAdapter.OnClickItemSelectListener() {
                    @Override
                    public void onClickItemSelect(MalfunctionData malfunctionData, int position) {
                        if (malfunctionData.getMalfunction_notes() != null
                                && malfunctionData.getMalfunction_notes().equalsIgnoreCase("1")) {
                            final FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListNewActivity.this);
                            failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明"
                                    : (listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明"
                                    : listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : ""));
                            if (otherContent != null && !TextUtils.isEmpty(otherContent)) {
                                failureChooseOtherDialog.setMessageText(otherContent);
                            }
                            failureChooseOtherDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    failureChooseOtherDialog.dismiss();
                                }
                            });
                            failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                                @Override
                                public void onYesClick(String content) {
                                    if (!TextUtils.isEmpty(content)) {
                                        Intent intent = new Intent();
                                        intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                        intent.putExtra("malfunction_name_add", content);
                                        if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                            intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                        }
                                        failureChooseOtherDialog.dismiss();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        MyToast.showContent("请输入其他内容");
                                    }
                                }
                            });
                            failureChooseOtherDialog.show();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                            intent.putExtra("malfunction_name", malfunctionData.getMalfunction_name());
                            if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }));
                // As with phenomena, may open the supplement dialog at once when the caller passed
                // other_content.
                showOtherDialog(lists);
            } else {
                MyToast.showContent("暂无选项，请联系客服处理");
                finish();
            }
        } else {
            MyToast.showContent("暂无选项，请联系客服处理");
            finish();
        }
    }

    //获取故障原因列表失败
    @Override
    public void getMalfunctionReasonsFailed(int code, String msg) {
        // Hides the loading dialog and shows the server message; no result is set and the screen
        // stays open.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    //获取故障措施列表成功
    @Override
    public void getMalfunctionMeasuresSucceed(MalfunctionMeasuresData malfunctionMeasuresData) {
        // Builds measure entries, which differ from the other two lists in carrying related
        // service items and never asking for extra notes.
        dialog.dismiss();
        if (malfunctionMeasuresData.getData() != null) {
            List<MalfunctionMeasuresData.DataData> mLists = malfunctionMeasuresData.getData();
            lists = new ArrayList<>();
            for (int i = 0; i < mLists.size(); i++) {
                MalfunctionData malfunctionData = new MalfunctionData();
                malfunctionData.setMalfunction_id(mLists.get(i).getMaintain_measure_id());
                malfunctionData.setMalfunction_name(mLists.get(i).getMaintain_measure_name());
                malfunctionData.setMalfunction_code(mLists.get(i).getMaintain_measure_code());
                malfunctionData.setMalfunction_status(mLists.get(i).getMaintain_measure_status());
                // Related service items are kept on each entry so a tap can return them under
                // "service_project".
                malfunctionData.setServiceProjectList(mLists.get(i).getRel_service_items());
                // The notes flag is fixed to "2", so a tap on any measure never opens the
                // supplement dialog and always finishes directly with its id, name and service
                // projects.
                malfunctionData.setMalfunction_notes("2");
                lists.add(malfunctionData);
            }

            // No showOtherDialog call follows here; with the flag fixed to "2" no measure would
            // match it anyway.
            if (lists.size() > 0) {
                llTags.setVisibility(View.VISIBLE);
                flArea.setVisibility(View.VISIBLE);
                flArea.setAdapter(new FailureChooseTagNewAdapter(FailureChooseListNewActivity.this, lists, currentId, new FailureChooseTagNewAdapter.OnClickItemSelectListener() {
                    @Override
                    public void onClickItemSelect(MalfunctionData malfunctionData, int position) {
                        if (malfunctionData.getMalfunction_notes() != null
                                && malfunctionData.getMalfunction_notes().equalsIgnoreCase("1")) {
                            final FailureChooseOtherDialog failureChooseOtherDialog = new FailureChooseOtherDialog(FailureChooseListNewActivity.this);
                            failureChooseOtherDialog.setTitle(listType.equalsIgnoreCase(PHENOMENON_TYPE) ? "故障现象补充说明"
                                    : (listType.equalsIgnoreCase(REASONS_TYPE) ? "故障原因补充说明"
                                    : listType.equalsIgnoreCase(MEASURES_TYPE) ? "故障措施补充说明" : ""));
                            if (otherContent != null && !TextUtils.isEmpty(otherContent)) {
                                failureChooseOtherDialog.setMessageText(otherContent);
                            }
                            failureChooseOtherDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    failureChooseOtherDialog.dismiss();
                                }
                            });
                            failureChooseOtherDialog.setRightButton("确定", new FailureChooseOtherDialog.OnYesClickListener() {
                                @Override
                                public void onYesClick(String content) {
                                    if (!TextUtils.isEmpty(content)) {
                                        Intent intent = new Intent();
                                        intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                                        intent.putExtra("malfunction_name_add", content);
                                        if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                            intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                                        }
                                        failureChooseOtherDialog.dismiss();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        MyToast.showContent("请输入其他内容");
                                    }
                                }
                            });
                            failureChooseOtherDialog.show();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("malfunction_id", malfunctionData.getMalfunction_id());
                            // For measures this is the path every tap takes, returning the name
                            // together with the service project list added below.
                            intent.putExtra("malfunction_name", malfunctionData.getMalfunction_name());
                            if (listType.equalsIgnoreCase(MEASURES_TYPE)) {
                                intent.putExtra("service_project", (Serializable) malfunctionData.getServiceProjectList());
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }));
            } else {
                // An empty measure list, like an empty reason list, shows the "no options" toast
                // and closes without a result.
                MyToast.showContent("暂无选项，请联系客服处理");
                finish();
            }
        } else {
            MyToast.showContent("暂无选项，请联系客服处理");
            finish();
        }
    }

    //获取故障措施列表失败
    @Override
    public void getMalfunctionMeasuresFailed(int code, String msg) {
        // Hides the loading dialog and shows the server message, leaving the user on an empty or
        // earlier list.
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
