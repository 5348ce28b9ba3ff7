/*
 * Binds DistributorProductDetailActivity's views and the send button's click handler to the
 * layout, and undoes both in unbind. The one-argument constructor binds against the window's decor
 * view, so setContentView must already have run. Each lookup throws if the id is missing or the
 * view has the wrong type. The button view is kept in a field so unbind can remove its listener.
 */
package com.telvorix.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.youth.banner.Banner;

public class DistributorProductDetailActivity_ViewBinding implements Unbinder {
  private DistributorProductDetailActivity target;

  /**
   * The btn_send view, kept only so unbind can detach its click listener.
   */
  private View view2131296632;

  public DistributorProductDetailActivity_ViewBinding(DistributorProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributorProductDetailActivity_ViewBinding(final DistributorProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textPriceWorker = Utils.findRequiredViewAsType(source, R.id.text_price_worker, "field 'textPriceWorker'", TextView.class);
    target.textOrderNum = Utils.findRequiredViewAsType(source, R.id.text_order_num, "field 'textOrderNum'", TextView.class);
    target.textWorkerSaleBrokerage = Utils.findRequiredViewAsType(source, R.id.text_worker_sale_brokerage, "field 'textWorkerSaleBrokerage'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.imgMomentsIcon = Utils.findRequiredViewAsType(source, R.id.img_moments_icon, "field 'imgMomentsIcon'", ImageView.class);
    target.imgFriendIcon = Utils.findRequiredViewAsType(source, R.id.img_friend_icon, "field 'imgFriendIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view2131296632 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one's handling has
    // finished on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DistributorProductDetailActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again; nulling target first marks
    // the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.banner = null;
    target.textName = null;
    target.textPrice = null;
    target.textPriceWorker = null;
    target.textOrderNum = null;
    target.textWorkerSaleBrokerage = null;
    target.webView = null;
    target.imgMomentsIcon = null;
    target.imgFriendIcon = null;

    // Detaching the listener drops the button's reference to the anonymous listener, which holds
    // target.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
