/*
 * Runs the customer-service chat screen for one work order, whose id and details arrive as intent
 * extras. Message loading, text sending, withdrawing and the leave-message check go through a
 * ChatPresenter, and image uploads go through a CommonPresenter; both report back through the view
 * callbacks this activity implements. Images from the camera or the gallery are queued in
 * imageList and uploaded one at a time: each upload success sends the stored path as a chat
 * message and then starts the next upload, using the shared INDEX counter. The flag isGetHistory
 * decides whether every later reload requests history or the normal list. A single non-cancelable
 * loading dialog is shown before each request and dismissed by the matching callback.
 */
package com.telvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ChatListAdapter;
import com.telvorix.entity.AddChatData;
import com.telvorix.entity.BusUpdateOrderList;
import com.telvorix.entity.ChatDataListEntity;
import com.telvorix.entity.FileData;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.LeaveMessageData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.ChatContract;
import com.telvorix.presenter.ChatListData;
import com.telvorix.presenter.ChatPresenter;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.ChatListPopWindow;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements the send, list, upload, leave-message and withdraw view callbacks, so each presenter
 * result lands in one of the methods below.
 */
public class ChatActivity extends BasePresenterActivity implements ChatContract.ISendChatView, ChatContract.IChatListView, CommonContract.IUploadFileView, ChatContract.ICanLeaveMessageView, ChatContract.IChatWithdrawView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rl_input_view)
    RelativeLayout rlInputView;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_ai)
    View btnAi;
    @BindView(R.id.btn_history)
    View btnHistory;

    /**
     * Subscription to GetAiData events on the RxBus. It is kept so onDestroy can unsubscribe it.
     */
    private Subscription rxAICall;

    /**
     * Work order id from the intent extra "id". Every chat request is keyed by it, and the initial
     * load, pull-to-refresh and reloads are skipped when it is empty.
     */
    private String id;
    private String orderNumber;
    private String warranty_alliance_company_id;
    private String warranty_alliance_company_name;
    private UserInfo currentUserInfo;
    private LoadingDialog dialog;
    private ChatPresenter chatPresenter;
    private CommonPresenter commonPresenter;
    private final int REQUEST_CODE_ALBUM = 101;
    /**
     * Request code passed to CameraUtil.openCamera and matched in onActivityResult to pick up the
     * captured photo.
     */
    private final int REQUEST_CODE_CAMER = 102;
    private static AndroidImagePicker mInstance;
    private ChatListAdapter adapter;
    private BottomTextDialog ProjectMenuWindow;
    /**
     * File the camera writes to. It is put into the saved instance state so onActivityResult can
     * still find the photo if the activity is recreated while the camera is open.
     */
    private File cameraImage;
    /**
     * Position in imageList of the image currently being uploaded. It is static, so all instances
     * of this activity share one value.
     */
    private static int INDEX;
    private MotionEvent mMotionEvent;
    WatermarkView mWatermark;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();

    /**
     * Local paths of the images waiting to be uploaded, in order. It is cleared on each new camera
     * or gallery result.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Holds whether the last non-history load reported is_had_history as "1". It decides whether
     * the adapter shows its own history button.
     */
    private boolean isHadHistory = false;

    /**
     * Becomes true when the user asks for history, through the history button or the adapter's
     * more-history click. No shown code sets it back to false, so from then on every reload passes
     * true to getChatList.
     */
    private boolean isGetHistory = false;


    /**
     * Hands both presenters to the base activity. They are created in onInitPresenters.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                chatPresenter,
                commonPresenter
        };
    }

    @Override
    protected void onDestroy() {
        // Stops bus delivery before the base class tears down, so no GetAiData event reaches the
        // views of a destroyed activity.
        if(rxAICall != null && !rxAICall.isUnsubscribed()) {
            rxAICall.unsubscribe();
            rxAICall = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_chat);
        // The watermark view is looked up only after setContentView has inflated the layout.
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("在线客服");
        rightTxt.setText("查看工单");
        rightTxt.setVisibility(View.VISIBLE);

        // Shows the AI button when an event's status is "1" and hides it for any other status. An
        // event with no data leaves the button unchanged, and the btnAi null check guards events
        // that arrive when the view is not bound.
        rxAICall = RxBus.getDefault().toObservable(GetAiData.class).subscribe(new Action1<GetAiData>() {
            @Override
            public void call(GetAiData getAiData) {
                if(btnAi != null) {
                    if(getAiData != null && getAiData.getData() != null) {
                        if(getAiData.getData().getStatus().equals("1")) {
                            btnAi.setVisibility(View.VISIBLE);
                        } else {
                            btnAi.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        String url = BaseConstant.URL_AI;
        // Sets the starting visibility from whether URL_AI is configured. A later GetAiData event
        // can override it.
        btnAi.setVisibility(!TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);

        // Any of these extras may be null. Code further down checks them with TextUtils.isEmpty
        // before use.
        id = getIntent().getStringExtra("id");
        orderNumber = getIntent().getStringExtra("order_number");
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");

        currentUserInfo = AppApplication.getCurrentUserInfo();
        mInstance = AndroidImagePicker.getInstance(true);  //初始化多图选择器
        // An order number that is missing or empty is shown in the watermark as an empty string.
        mWatermark.setWorkOrderNumber(TextUtils.isEmpty(orderNumber) ? "" : orderNumber);
        // One shared, non-cancelable loading dialog. Every request path below shows it, and the
        // matching success or failure callback dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        initPullToRefreshList();

        // 更新工单列表
        BusUpdateOrderList busUpdateOrderList = new BusUpdateOrderList();
        // Opening the chat posts a BusUpdateOrderList with update set to true, so any order list
        // subscribed to the bus is told to refresh.
        busUpdateOrderList.setUpdate(true);
        RxBus.getDefault().post(busUpdateOrderList);

        // The first load asks for the normal list (history false) and keeps the dialog up until
        // getChatListSucceed or getChatListFailed runs.
        if (!TextUtils.isEmpty(id)) {
            dialog.show();
            chatPresenter.getChatList(id,false);
        }
        // The leave-message check runs separately from the list load. Its result only matters in
        // canLeaveMessageSucceed.
        if (!TextUtils.isEmpty(id)) {
            chatPresenter.canLeaveMessage(id);
        }
    }

    @Override
    protected void onInitPresenters() {
        // initView already calls chatPresenter, so both presenters must be created and bound to
        // this view before initView runs.
        chatPresenter = new ChatPresenter();
        chatPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    /**
     * Binds the adapter to the pull-to-refresh list and installs the refresh, long-press, edit and
     * history callbacks.
     */
    public void initPullToRefreshList() {
        adapter = new ChatListAdapter(this);
        listView.setAdapter(adapter);
        // Only pulling down from the top triggers a reload. The pull-up callback below is never
        // reached in this mode.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> ptrListView) {
                // A pull reloads in whichever mode is active, so after the user has asked for
                // history, pulling reloads history rather than the normal list.
                if (!TextUtils.isEmpty(id)) {
                    dialog.show();
                    if(isGetHistory) {
                        chatPresenter.getChatList(id, true);
                    } else {
                        chatPresenter.getChatList(id, false);
                    }
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> ptrListView) {
                // 上滑

            }
        });

        // Callbacks the adapter fires for taps and long presses on message rows.
        adapter.setTextClickListener(new ChatListAdapter.OnTextClickListener() {
            @Override
            public void rightTextLongClick(ChatDataListEntity data, View view) {
                // 判断类型显示菜单内容
                String showType = "";
                // Picks the menu type from the sender flag, the content type and the message age.
                // Messages not from the user map content type "1" to "2" and "2" to "3". The
                // user's own messages younger than 120 seconds map "1" to "1" and "2" to "4";
                // older ones map like other messages. Any other flag or content type leaves
                // showType empty.
                if ("0".equals(data.getIs_created_from_user())) {
                    // 文本消息
                    if(data.getContent_type().equalsIgnoreCase("1")){
                        showType = "2";
                    }else if(data.getContent_type().equalsIgnoreCase("2")){
                        showType = "3";

                    }
                } else if ("1".equals(data.getIs_created_from_user())) {
                    // 是自己的消息
                    long date = System.currentTimeMillis() / 1000;
                    // create_time is compared in seconds. For example, with create_time 1000 and a
                    // current time of 1100 the gap is 100 and the message gets the editable type;
                    // at 1150 the gap is 150 and it does not. A non-numeric create_time makes
                    // Long.valueOf throw.
                    if(date - Long.valueOf(data.getCreate_time()) < 120) {
                        // 2分钟内显示编辑
                        // 文本消息
                        if(data.getContent_type().equalsIgnoreCase("1")){
                            showType = "1";
                        }else if(data.getContent_type().equalsIgnoreCase("2")){
                            showType = "4";

                        }
                    } else {
                        // 超过2分钟 不显示编辑
                        if(data.getContent_type().equalsIgnoreCase("1")){
                            showType = "2";
                        }else if(data.getContent_type().equalsIgnoreCase("2")){
                            showType = "3";

                        }
                    }
                }

                // The popup is anchored to the pressed row and opens above it. Its callbacks
                // capture this row's data.
                new ChatListPopWindow(ChatActivity.this)
                        .setType(showType)
                        .setTextOnClick(new ChatListPopWindow.OnChatClickListener() {
                            @Override
                            public void copyClick() {
                                // 点击复制
                                if(!TextUtils.isEmpty(data.getText().getContent())) {
                                    ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                                    if(clipboardManager != null) {
                                        StringBuffer str = new StringBuffer();
                                        str.append(data.getText().getContent());
                                        ClipData clipData= ClipData.newPlainText(null,str);
                                        clipboardManager.setPrimaryClip(clipData);
                                        MyToast.showCenter("已复制");
                                    } else {
                                        MyToast.showCenter("复制失败");
                                    }

                                }
                            }

                            @Override
                            public void withdrawClick() {
                                // 点击撤回
                                dialog.show();
                                chatPresenter.chatWithdraw(data.getId());
                            }

                            @Override
                            public void saveClick() {
                                // 点击保存至手机
                                // 获取权限
                                PermissionAlertInfo info = new PermissionAlertInfo(ChatActivity.this.title.getResources().getString(R.string.storage_title), ChatActivity.this.title.getResources().getString(R.string.storage_explain));
                                PermissionUtil.requestPermission(ChatActivity.this, info, new PermissionUtil.OnPermissionListener() {
                                    @Override
                                    public void onSucceed() {
                                        saveChatPic(data);
                                    }

                                    @Override
                                    public void onFailed(boolean isNeverAsk) {
                                    }

                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        })
                        .setBackground(0)
                        .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP)
                        .showPopupWindow(view);
            }

            @Override
            public void httpTextClick(ChatDataListEntity entity) {
                String url = entity.getText().getContent();
                if(!TextUtils.isEmpty(url)) {
                    if(url.startsWith("http")) {
                    } else if(url.startsWith("https")) {
                    }
                }
            }

            @Override
            public void withdrawSentClick(ChatDataListEntity entity) {
                // 点击编辑
                Log.d("withdrawSent","撤回消息点击");
                // Within 120 seconds of sending, puts the message's text back into the input box
                // with the cursor at the end. After that it reloads the list in the current mode
                // instead.
                long date = System.currentTimeMillis() / 1000;
                if(date - Long.valueOf(entity.getCreate_time()) < 120) {
                    // 2分钟内显示编辑
                    // 文本消息
                    if(entity != null) {
                        if(!TextUtils.isEmpty(entity.getText().getContent())) {
                            etInput.setText(entity.getText().getContent());
                            etInput.setSelection(etInput.getText().toString().length());
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(id)) {
                        dialog.show();
                        if(isGetHistory) {
                            chatPresenter.getChatList(id, true);
                        } else {
                            chatPresenter.getChatList(id, false);
                        }
                    }
                }
            }

            @Override
            public void onClickMoreHistory(int type, ChatDataListEntity entity) {
                // 点击历史消息
                isGetHistory = true;
                listView.setMode(PullToRefreshBase.Mode.DISABLED);

                dialog.show();
                chatPresenter.getChatList(id, true);
            }
        });
    }

    private void saveChatPic(ChatDataListEntity entity) {
        // Loads the large image as a Bitmap with submit(), so no view target is needed. The saving
        // happens in the listener.
        Glide.with(this).asBitmap().load(entity.getImage().getLarge_url())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling.
                        // The user sees no message when the load fails.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Names the file with the current time in milliseconds so repeated saves
                        // do not overwrite each other. On success the file is passed to
                        // FileLocalUtils.updatePhotoAlbum before the toast.
                        FileLocalUtils.saveBitmap(AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg",
                                resource, new FileLocalUtils.OnSaveBitmapListener() {
                            @Override
                            public void onSaveResult(boolean success, String msg, File file) {
                                if (success) {
                                    FileLocalUtils.updatePhotoAlbum(ChatActivity.this, file);
                                    MyToast.showContent("保存图片成功");
                                } else {
                                    MyToast.showContent("保存图片失败");
                                }
                            }
                        });
                        return false;
                    }}).submit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keeps the latest touch event, then dispatches it normally.
        mMotionEvent = ev;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void getChatListSucceed(ChatListData data) {
        // The dialog is dismissed first, even when the response carries no data.
        dialog.dismiss();
        if (data != null && data.getData() != null) {

            // After a history load, both the adapter's history button and the standalone button
            // are hidden.
            if(isGetHistory) {
                adapter.setShowHistoryButton(false);
                btnHistory.setVisibility(View.GONE);
            } else {
                // Assigns isHadHistory inside the condition. The standalone history button is
                // shown only when history exists and the returned list is null or empty; otherwise
                // the adapter's own history button is used.
                if((isHadHistory = data.getData().getIs_had_history().equals("1"))) {
                    if((data.getData() == null) || (data.getData().getData_list() == null) || (data.getData().getData_list().size() == 0)) {
                        btnHistory.setVisibility(View.VISIBLE);
                    }
                }
                adapter.setShowHistoryButton(isHadHistory);
            }

            // A null list leaves the adapter's current contents as they are.
            if (data.getData().getData_list() != null) {
                adapter.update(data.getData().getData_list());

            }
        }
        // Waits 500 ms before ending the refresh and scrolling. The normal list jumps to its last
        // row, while history jumps to its first row. This runs even when the response had no data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
                if(!isGetHistory) {
                    scrollToBottom();
                } else {
                    listView.setSelection(0);
                }
            }
        }, 500);
    }

    @Override
    public void getChatListFailed(int code, String msg) {
        // Ends the pull indicator too, so a failed pull does not leave the list stuck refreshing.
        dialog.dismiss();
        listView.onRefreshComplete();
        MyToast.showContent(msg);
    }

    @Override
    public void sendChatSucceed(AddChatData data) {
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            adapter.addData(data.getData()); //在用户发送消息成功后，本地显示即可
        }
        refreshListView();
    }

    @Override
    public void sendChatFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null && data.getData() != null) {
            INDEX++;
            chatPresenter.sendChat(id, "2", data.getData().getSubmit_path());
            if (INDEX < imageList.size()) {
                uploadImages(imageList.get(INDEX));
            }
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        // A failed upload stops the chain, so the images after it in imageList are not uploaded.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Clears the input text, hides the keyboard and jumps to the newest message.
     */
    private void refreshListView() {
        hideKeyboard();
        scrollToBottom();
    }

    private void hideKeyboard() {
        etInput.setText("");
        KeyboardUtils.hideSoftInput(etInput);
    }

    private void scrollToBottom() {
        // Selects the last row of the inner ListView, whose index is its count minus one.
        listView.setSelection(listView.getRefreshableView().getCount() - 1);
    }

    //选择相册
    private void choosePhoto() {
        // Opens the gallery for 1 to 8 images in multi-select mode, with compression on and the
        // camera entry hidden.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(8)//最大图片选择数量
                .setMinSelectNum(1)//最小选择数量
                .setImageSpanCount(3)//每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE)//多选 or 单选
                .setCompressEngine(new ImageFileCompressEngine())//压缩引擎
                .isDirectReturnSingle(true)///当是单选 并开启压缩时，是否直接返回压缩图片
                .isEmptyResultReturn(false) // 没有选择(取消)时候是否直接关闭页面
                .isPreviewImage(false)//单选或多选模式下是否可预览图片
                .isDisplayCamera(false)//是否显示拍照按钮
                .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)//屏幕方向
                .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎  Glide加载
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String TAG = getClass().getName();
                        imageList.clear();
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "初始路径:" + media.getPath());
                            Log.i(TAG, "绝对路径:" + media.getRealPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Size: " + media.getSize());
                            Log.d(TAG, "onImagePickComplete: path==" + media.getCompressPath());
                            // Queues the compressed path, not the original, so uploadImages
                            // compresses an already compressed file.
                            imageList.add(media.getCompressPath());
                        }

                        // Resets the counter and starts the chain with the first image.
                        // onUploadSucceed continues it.
                        INDEX = 0;
                        uploadImages(imageList.get(INDEX));
                    }

                    @Override
                    public void onCancel() {
                        Log.i(getClass().getName(), "PictureSelector Cancel");
                    }
                });

    }

    //拍照
    private void sendPhoto() {
        // Asks for storage and camera permission first. Only when they are granted does the
        // camera-or-gallery menu open; denial does nothing.
        PermissionAlertInfo info = new PermissionAlertInfo(title.getResources().getString(R.string.storage_camera_title), title.getResources().getString(R.string.storage_camera_explain));
         PermissionUtil.requestPermission(ChatActivity.this, info, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                openPopWindow();
            }

            @Override
            public void onFailed(boolean isNeverAsk) {

            }

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private void openPopWindow() {
        // Position 0 opens the camera with a new file named by the time in milliseconds. Position
        // 1 opens the gallery. The menu is dismissed in both cases.
        ProjectMenuWindow = new BottomTextDialog(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    //拍摄照片
                    cameraImage = new File(AppConfig.CROP_IMAGE_FOLDER + System.currentTimeMillis() + ".jpg");
                    Log.i("getFileBitmap", "onItemClick: cameraImage==" + cameraImage.toString());
                    CameraUtil.openCamera(ChatActivity.this, cameraImage, REQUEST_CODE_CAMER);
                } else if (position == 1) {
                    //上传图片
                    choosePhoto();
                }
                ProjectMenuWindow.dismiss();
            }
        }, "拍摄照片", "上传图片");
        // Opens the menu at the bottom centre of the chat root layout.
        ProjectMenuWindow.showAtLocation((View) findViewById(R.id.rl_chat_parent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the camera file path is saved. The queue and INDEX are not.
        super.onSaveInstanceState(outState);
        if (cameraImage != null) {
            outState.putString("cameraImage", cameraImage.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The path is restored only if a camera file was saved, so a null cameraImage stays null.
        String path = savedInstanceState.getString("cameraImage");
        if (path != null) {
            cameraImage = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A photo is sent through the same single-image chain as a gallery pick: the list holds
        // just that path, and INDEX starts at 0.
        if (requestCode == REQUEST_CODE_CAMER) {
            imageList.clear();
            imageList.add(cameraImage.getAbsolutePath());
            INDEX = 0;
            uploadImages(imageList.get(0));
        }

    }

    /**
     * Compresses on a background thread and then uploads on the main thread in onPostExecute. The
     * dialog is shown only if it is not already up, so a chain of images keeps one dialog open.
     */
    private void uploadImages(final String filePath) {  //把图片上传服务器
        if (!dialog.isShowing()) {
            dialog.show();
        }
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Any exception during compression becomes a null result, which shows the
                    // "图片压缩失败" toast and stops the upload chain.
                    return getFileBitmap(filePath, 1024);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    commonPresenter.uploadFile(new File(result));
                } else {
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    /**
     * Builds a target path with a timestamp in the app's external Documents folder. It then
     * resizes the source with ImageUtils.compressImageByPixel, using 1080 and maxSize, and returns
     * the path that FileLocalUtils.decoderBase64File gives for writing that output to the target.
     */
    private String getFileBitmap(String imgPath, int maxSize) throws Exception {
        String path = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "";
        File photoFile = new File(path + "/img_" + System.currentTimeMillis() + ".jpg");
        String mPath = photoFile.toString();
        Log.d("getFileBitmap", "getFileBitmap: ==" + mPath);
        Log.d("getFileBitmap", "getFileBitmap: ==" + imgPath);
        String newPath = ImageUtils.compressImageByPixel(imgPath, 1080f, maxSize);
        return FileLocalUtils.decoderBase64File(newPath, mPath);
    }

    /**
     * One click handler for all bound buttons, chosen by view id.
     */
    @OnClick({R.id.btn_ai, R.id.btn_send, R.id.rl_photo, R.id.ll_help_center, R.id.ll_encourage, R.id.right_txt, R.id.btn_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Does the same as the adapter's more-history click: it switches to history mode,
            // disables pulling and loads history.
            case R.id.btn_history:
                isGetHistory = true;
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
                dialog.show();
                chatPresenter.getChatList(id, true);

                break;
            // Opens the AI page in a web activity with the configured URL_AI.
            case R.id.btn_ai:
                Bundle bundle = new Bundle();
                bundle.putString("title", "小帮AI");
                bundle.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(ChatActivity.this, WebProductTechnologyActivity.class, bundle);

                break;
            case R.id.btn_send:
                // Trimmed text is sent as a type "1" message. Blank or whitespace-only input sends
                // nothing and shows no dialog.
                String content = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    dialog.show();
                    chatPresenter.sendChat(id, "1", content); //发送文字消息
                }
                break;
            case R.id.rl_photo:  //发送图片
                sendPhoto();
                break;
            case R.id.ll_help_center: //帮助中心
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "帮助中心");
                bundle1.putString("is_data", "1");
                // The help page URL comes from the logged-in user's info, read once in initView.
                bundle1.putString("url", currentUserInfo.getHelp_center_url());
                ActivityUtil.go2Activity(ChatActivity.this, WebProductTechnologyActivity.class, bundle1);
                break;
            case R.id.ll_encourage: //意见反馈
                // Falls back to the general feedback route when either the order number or the
                // company name is missing. Otherwise it opens the order-specific route with the
                // order fields, and a missing company id is passed as an empty string.
                if (TextUtils.isEmpty(orderNumber) || TextUtils.isEmpty(warranty_alliance_company_name)) {
                    ARouter.getInstance().build("/user/FeedbackALLActivity").navigation();
                } else {
                    ARouter.getInstance().build("/user/FeedbackNActivity")
                            .withInt("showType", 0)
                            .withString("order_id", id)
                            .withString("order_number", TextUtils.isEmpty(orderNumber) ? "" : orderNumber)
                            .withString("order_company", TextUtils.isEmpty(warranty_alliance_company_name) ? "" : warranty_alliance_company_name)
                            .withString("order_company_id", !TextUtils.isEmpty(warranty_alliance_company_id) ? warranty_alliance_company_id : "")
                            .navigation();
                }
                break;
            case R.id.right_txt:  //点击跳转工单详情
                // Opening order details needs an order id. Without one the tap does nothing.
                if (!TextUtils.isEmpty(id)) {
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", id)
                            .navigation();
                }
                break;
        }
    }

    @Override
    public void canLeaveMessageSucceed(LeaveMessageData data) {
        if (data != null && data.getData() != null){
            if (data.getData().getCanLeaveMessage().equalsIgnoreCase("2")) {
                MyToast.showContent(data.getData().getToast_message());
            }
        }
    }

    @Override
    public void canLeaveMessageFailed(int code, String message) {

    }

    @Override
    public void chatWithdrawViewSucceed(BaseResult baseResult) {
        dialog.dismiss();
        if (!TextUtils.isEmpty(id)) {
            dialog.show();
            if(isGetHistory) {
                chatPresenter.getChatList(id, true);
            } else {
                chatPresenter.getChatList(id, false);
            }
        }
    }

    @Override
    public void chatWithdrawViewFailed(int code, String msg) {
        // On failure the list is left unchanged and the server message is shown centred.
        dialog.dismiss();
        MyToast.showCenter(msg);
    }
}
