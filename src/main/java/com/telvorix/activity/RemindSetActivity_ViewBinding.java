// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for RemindSetActivity. It stores eighteen view fields on the activity and
 * attaches a debounced listener to fourteen views. Every listener calls the activity's single
 * onClick(View), which must branch on the view it receives.
 */
public class RemindSetActivity_ViewBinding implements Unbinder {
  private RemindSetActivity target;

  /**
   * One field per clicked view, in binding order, so unbind can detach each listener after the
   * activity's fields are nulled. Five of them (btn_voice_order, btn_voice_grad and the three
   * tv_open_inform views) are referenced only here.
   */
  private View view7f09088e;

  private View view7f090b2a;

  private View view7f090b28;

  private View view7f090b29;

  private View view7f090b2b;

  private View view7f090b2c;

  private View view7f0906f7;

  private View view7f0906f6;

  private View view7f0906f4;

  private View view7f090134;

  private View view7f090133;

  private View view7f090a0b;

  private View view7f090a0c;

  private View view7f090a0d;

  @UiThread
  public RemindSetActivity_ViewBinding(RemindSetActivity target) {
    // Roots the lookup at the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindSetActivity_ViewBinding(final RemindSetActivity target, View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    // right_txt is both stored on the activity and clickable.
    view = source.findViewById(R.id.right_txt);
    target.tvRightTxt = (TextView) view;
    view7f09088e = view;
    // Butter Knife's debounce drops a second tap that arrives before the first has been handled,
    // so a double tap on one switch toggles it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next five switches follow one pattern: the sb_ image is stored but not clickable, while
    // its tv_ text is stored and clickable.
    target.sbSwitchOrder = (ImageView) source.findViewById(R.id.sb_switch_order);
    view = source.findViewById(R.id.tv_switch_order);
    target.tvSwitchOrder = (TextView) view;
    view7f090b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbSwitchGradNews = (ImageView) source.findViewById(R.id.sb_switch_grad_news);
    view = source.findViewById(R.id.tv_switch_grad_news);
    target.tvSwitchGradNews = (TextView) view;
    view7f090b28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbSwitchGradVoice = (ImageView) source.findViewById(R.id.sb_switch_grad_voice);
    view = source.findViewById(R.id.tv_switch_grad_voice);
    target.tvSwitchGradVoice = (TextView) view;
    view7f090b29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbSwitchOrderPhone = (ImageView) source.findViewById(R.id.sb_switch_order_phone);
    view = source.findViewById(R.id.tv_switch_order_phone);
    target.tvSwitchOrderPhone = (TextView) view;
    view7f090b2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbSwitchOvertimeOrderPhone = (ImageView) source.findViewById(R.id.sb_switch_overtime_order_phone);
    view = source.findViewById(R.id.tv_switch_overtime_order_phone);
    target.tvSwitchOvertimeOrderPhone = (TextView) view;
    view7f090b2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three switches differ: the sb_ image itself is the click target, with no paired text
    // view.
    view = source.findViewById(R.id.sb_switch_weixin);
    target.sbSwitchWeixin = (ImageView) view;
    view7f0906f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.sb_switch_shifuluntan);
    target.sbSwitchShifuluntan = (ImageView) view;
    view7f0906f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.sb_switch_reminder_voice);
    target.sbSwitchReminderVoice = (ImageView) view;
    view7f0906f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rl_ rows are stored as plain View with no cast, so any view type in the layout fits.
    // They get no listener.
    target.rlInform = source.findViewById(R.id.rl_inform);
    target.rlInformWxBind = source.findViewById(R.id.rl_inform_wx_bind);
    target.rlInformWxSubscribe = source.findViewById(R.id.rl_inform_wx_subscribe);
    // From here on, the clicked views are stored only in this binder, never on the activity.
    view = source.findViewById(R.id.btn_voice_order);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_voice_grad);
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_open_inform);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_open_inform_wx_bind);
    view7f090a0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.tv_open_inform_wx_subscribe);
    view7f090a0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindSetActivity target = this.target;
    // A second call fails here, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eighteen fields, so the activity no longer holds references into the view tree
    // after unbind.
    target.title = null;
    target.tvRightTxt = null;
    target.sbSwitchOrder = null;
    target.tvSwitchOrder = null;
    target.sbSwitchGradNews = null;
    target.tvSwitchGradNews = null;
    target.sbSwitchGradVoice = null;
    target.tvSwitchGradVoice = null;
    target.sbSwitchOrderPhone = null;
    target.tvSwitchOrderPhone = null;
    target.sbSwitchOvertimeOrderPhone = null;
    target.tvSwitchOvertimeOrderPhone = null;
    target.sbSwitchWeixin = null;
    target.sbSwitchShifuluntan = null;
    target.sbSwitchReminderVoice = null;
    target.rlInform = null;
    target.rlInformWxBind = null;
    target.rlInformWxSubscribe = null;

    // Each stored view loses its listener, which releases the anonymous class that holds target.
    // None of these can be null, because the constructor would already have thrown
    // NullPointerException on a missing id.
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f090b2a.setOnClickListener(null);
    view7f090b2a = null;
    view7f090b28.setOnClickListener(null);
    view7f090b28 = null;
    view7f090b29.setOnClickListener(null);
    view7f090b29 = null;
    view7f090b2b.setOnClickListener(null);
    view7f090b2b = null;
    view7f090b2c.setOnClickListener(null);
    view7f090b2c = null;
    view7f0906f7.setOnClickListener(null);
    view7f0906f7 = null;
    view7f0906f6.setOnClickListener(null);
    view7f0906f6 = null;
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a0c.setOnClickListener(null);
    view7f090a0c = null;
    view7f090a0d.setOnClickListener(null);
    view7f090a0d = null;
  }
}
