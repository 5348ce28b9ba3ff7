/*
 * Binds the activity's title, total, list, account label and root view from a root view. Clicks on
 * the change-account button go to the activity's onClick through a DebouncingOnClickListener,
 * which ignores rapid repeated clicks. unbind nulls the fields and detaches that listener; the
 * button is kept in a field only so it can be detached there.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerFrozenListNewActivity_ViewBinding implements Unbinder {
  private WorkerFrozenListNewActivity target;

  private View btnChangeAccount;

  public WorkerFrozenListNewActivity_ViewBinding(WorkerFrozenListNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerFrozenListNewActivity_ViewBinding(final WorkerFrozenListNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textCountMoney = Utils.findRequiredViewAsType(source, R.id.text_count_money, "field 'textCountMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    // The button has no activity field; its description names the bound method, so a missing id is
    // reported against onClick.
    view = Utils.findRequiredView(source, R.id.btn_change_account, "method 'onClick'");
    btnChangeAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerFrozenListNewActivity target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textCountMoney = null;
    target.recyclerView = null;
    target.tvAccountName = null;
    target.rootContent = null;

    btnChangeAccount.setOnClickListener(null);
    btnChangeAccount = null;
  }
}
