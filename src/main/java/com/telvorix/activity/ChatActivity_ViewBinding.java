/*
 * Binds ChatActivity's list, input and button fields to its layout and sends taps on seven views
 * to the single onViewClicked method, which tells them apart by view id. The help centre and
 * encourage views have no field and serve only as click sources. unbind sets the nine fields to
 * null and removes all seven listeners, and it may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View rightTxtView;
  private View rlPhotoView;
  private View btnSendView;
  private View btnAiView;
  private View btnHistoryView;
  private View helpCenterView;
  private View encourageView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // Debouncing drops a tap that comes right after another bound tap, so a double tap on send
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pull-to-refresh list is a field only; taps on it are not sent through this binding.
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInputView = Utils.findRequiredViewAsType(source, R.id.rl_input_view, "field 'rlInputView'", RelativeLayout.class);
    // btnAi and btnHistory are stored as plain View, so no cast is made for them.
    view = Utils.findRequiredView(source, R.id.btn_ai, "field 'btnAi' and method 'onViewClicked'");
    target.btnAi = view;
    btnAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btnHistory' and method 'onViewClicked'");
    target.btnHistory = view;
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field receives this view; only helpCenterView holds it, so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onViewClicked'");
    helpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the help centre entry: a click source with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_encourage, "method 'onViewClicked'");
    encourageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target becomes null right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only nine fields are cleared because the help centre and encourage views were never given to
    // the activity.
    target.title = null;
    target.rightTxt = null;
    target.listView = null;
    target.etInput = null;
    target.rlPhoto = null;
    target.btnSend = null;
    target.rlInputView = null;
    target.btnAi = null;
    target.btnHistory = null;

    // Each of the seven stored views loses its listener, which would otherwise still reach the
    // activity through target.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnAiView.setOnClickListener(null);
    btnAiView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    encourageView.setOnClickListener(null);
    encourageView = null;
  }
}
