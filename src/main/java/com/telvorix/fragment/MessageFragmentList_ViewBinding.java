/*
 * Binds a MessageFragmentList to its layout. Seven views go into the fragment's fields, and three
 * views get debouncing click listeners that call one of two fragment methods: OnClickLister for
 * ll_ai1 and right_txt1, and OnClick for ll_protocol_announcement. The binding keeps its own
 * reference to each clicked view so unbind can detach the listeners, including right_txt1, which
 * the fragment never stores.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.HomeServiceRecycleView;
import com.youth.banner.Banner;

public class MessageFragmentList_ViewBinding implements Unbinder {
  private MessageFragmentList target;

  private View view2131296528;

  private View view2131296866;

  private View view2131296580;

  public MessageFragmentList_ViewBinding(final MessageFragmentList target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the llAi field and its listener, and the description names both uses
    // so an error for a missing view covers each.
    view = Utils.findRequiredView(source, R.id.ll_ai1, "field 'llAi' and method 'OnClickLister'");
    target.llAi = view;
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLister(p0);
      }
    });
    target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_ai1, "field 'ivAi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_protocol_announcement, "field 'llProtocolAnnouncement' and method 'OnClick'");
    target.llProtocolAnnouncement = view;
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", HomeServiceRecycleView.class);
    target.bannerContent = Utils.findRequiredView(source, R.id.banner_content, "field 'bannerContent'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    // right_txt1 is clickable only, so view2131296580 is its only reference.
    view = Utils.findRequiredView(source, R.id.right_txt1, "method 'OnClickLister'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLister(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment's seven fields are cleared before the listeners are removed. Once this.target
    // is null, any further call throws IllegalStateException.
    MessageFragmentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAi = null;
    target.ivAi = null;
    target.llProtocolAnnouncement = null;
    target.rvService = null;
    target.bannerContent = null;
    target.banner = null;
    target.rvMessage = null;

    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
