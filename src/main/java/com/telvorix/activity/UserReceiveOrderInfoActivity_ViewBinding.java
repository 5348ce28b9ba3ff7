/*
 * Connects the views of UserReceiveOrderInfoActivity's window to fields on the activity and sends
 * clicks from eleven views to its onClick method. The constructor searches the given root for each
 * id, casting to TextView, RecyclerView or RoundCornerImageView where the field needs one and
 * storing plain Views otherwise. Five buttons are both stored on the activity and clickable, six
 * other controls are clickable only, and every listener debounces taps before forwarding the
 * clicked view. unbind clears the activity fields and listeners once, then refuses a second call.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.RoundCornerImageView;

/**
 * Binding state is one activity reference plus a view per click source, the latter kept so unbind
 * can detach listeners even from controls the activity has no field for.
 */
public class UserReceiveOrderInfoActivity_ViewBinding implements Unbinder {
  private UserReceiveOrderInfoActivity target;

  private View btnUndertakeProtocolClickView2;

  private View btnUndertakeStatusClickView2;

  private View btnUndertakeStatusNoneClickView2;

  private View btnCompanyContactClickView2;

  private View btnStartPointTypeClickView2;

  private View receiveOrderStatusClickView;

  private View skillClickView2;

  private View areaClickView2;

  private View contactsClickView2;

  private View receiveSalesTypeClickView3;

  private View brandRobOrderStatusClickView2;

  /**
   * Searches the decor view, which only holds the layout's ids once the activity's content view
   * has been set; before that, the first lookup, R.id.title, throws.
   */
  public UserReceiveOrderInfoActivity_ViewBinding(UserReceiveOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root; the first missing id or wrong-typed view aborts with an
   * IllegalStateException, and anything bound before it stays assigned.
   */
  public UserReceiveOrderInfoActivity_ViewBinding(final UserReceiveOrderInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field recyclerView reads the id rv_company, so renaming the id in the layout requires
    // changing this lookup, not the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'recyclerView'", RecyclerView.class);
    // Views looked up without a class, such as llEmpty, scrollView and line_0, skip the cast check
    // and can only fail when the id is missing; the activity sees them as plain View.
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llCompanyInfo = Utils.findRequiredView(source, R.id.ll_company_info, "field 'llCompanyInfo'");
    target.currentCompanyPic = Utils.findRequiredViewAsType(source, R.id.iv_company_pic, "field 'currentCompanyPic'", RoundCornerImageView.class);
    target.currentCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'currentCompanyName'", TextView.class);
    target.currentCompanyDescription = Utils.findRequiredViewAsType(source, R.id.tv_company_description, "field 'currentCompanyDescription'", TextView.class);
    target.tvUndertakeProtocolStatus = Utils.findRequiredViewAsType(source, R.id.tv_undertake_protocol_status, "field 'tvUndertakeProtocolStatus'", TextView.class);
    target.tvReceiveOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_receive_order_status, "field 'tvReceiveOrderStatus'", TextView.class);
    target.tvReceiveSalesTypeInnerStatus = Utils.findRequiredViewAsType(source, R.id.tv_receive_sales_type_inner_status, "field 'tvReceiveSalesTypeInnerStatus'", TextView.class);
    target.tvReceiveSalesTypeOuterStatus = Utils.findRequiredViewAsType(source, R.id.tv_receive_sales_type_outer_status, "field 'tvReceiveSalesTypeOuterStatus'", TextView.class);
    target.tvBrandRobOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_brand_rob_order_status, "field 'tvBrandRobOrderStatus'", TextView.class);
    // ivBrandRobOrderStatus is likewise stored as an untyped View, unlike its TextView neighbour.
    target.ivBrandRobOrderStatus = Utils.findRequiredView(source, R.id.iv_brand_rob_order_status, "field 'ivBrandRobOrderStatus'");
    target.tvSkillStatus = Utils.findRequiredViewAsType(source, R.id.tv_skill_status, "field 'tvSkillStatus'", TextView.class);
    target.tvAreaStatus = Utils.findRequiredViewAsType(source, R.id.tv_area_status, "field 'tvAreaStatus'", TextView.class);
    target.tvContactsStatus = Utils.findRequiredViewAsType(source, R.id.tv_contacts_status, "field 'tvContactsStatus'", TextView.class);
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.line_0 = Utils.findRequiredView(source, R.id.line_0, "field 'line_0'");
    // These buttons are stored as plain View, so no castView step runs; the same instance goes to
    // the activity field, to the holder used by unbind and to the listener.
    view = Utils.findRequiredView(source, R.id.btn_undertake_protocol, "field 'btnUndertakeProtocol' and method 'onClick'");
    target.btnUndertakeProtocol = view;
    btnUndertakeProtocolClickView2 = view;
    // The debouncing listener ignores a tap while an earlier one from any debouncing listener is
    // still pending, so rapid repeats reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source calls the same onClick with the clicked view, so that view is what
        // tells, for example, btn_undertake_status_ok apart from btn_undertake_status_none.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undertake_status_ok, "field 'btnUndertakeStatus' and method 'onClick'");
    target.btnUndertakeStatus = view;
    btnUndertakeStatusClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undertake_status_none, "field 'btnUndertakeStatusNone' and method 'onClick'");
    target.btnUndertakeStatusNone = view;
    btnUndertakeStatusNoneClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWarrantyCompanyContent = Utils.findRequiredView(source, R.id.ll_warranty_company_content, "field 'llWarrantyCompanyContent'");
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_company_contact, "field 'btnCompanyContact' and method 'onClick'");
    target.btnCompanyContact = view;
    btnCompanyContactClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_point_type, "field 'btnStartPointType' and method 'onClick'");
    target.btnStartPointType = view;
    btnStartPointTypeClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartPointTypeStatus = Utils.findRequiredViewAsType(source, R.id.tv_start_point_type_status, "field 'tvStartPointTypeStatus'", TextView.class);
    // From here on the controls are clickable only: the description names just the method, nothing
    // is stored on the activity, and only the holder field keeps the view.
    view = Utils.findRequiredView(source, R.id.btn_receive_order_status, "method 'onClick'");
    receiveOrderStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skill, "method 'onClick'");
    skillClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_area, "method 'onClick'");
    areaClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contacts, "method 'onClick'");
    contactsClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive_sales_type, "method 'onClick'");
    receiveSalesTypeClickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click is attached to the container ll_brand_rob_order_status, not to the status TextView
    // or the image bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_brand_rob_order_status, "method 'onClick'");
    brandRobOrderStatusClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field cleared before anything else, so a repeated
    // call hits the IllegalStateException.
    UserReceiveOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor, including the five buttons that are
    // also click sources; after this the activity must not read them expecting views.
    target.title = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.llCompanyInfo = null;
    target.currentCompanyPic = null;
    target.currentCompanyName = null;
    target.currentCompanyDescription = null;
    target.tvUndertakeProtocolStatus = null;
    target.tvReceiveOrderStatus = null;
    target.tvReceiveSalesTypeInnerStatus = null;
    target.tvReceiveSalesTypeOuterStatus = null;
    target.tvBrandRobOrderStatus = null;
    target.ivBrandRobOrderStatus = null;
    target.tvSkillStatus = null;
    target.tvAreaStatus = null;
    target.tvContactsStatus = null;
    target.scrollView = null;
    target.line_0 = null;
    target.btnUndertakeProtocol = null;
    target.btnUndertakeStatus = null;
    target.btnUndertakeStatusNone = null;
    target.llWarrantyCompanyContent = null;
    target.tvServiceName = null;
    target.tvServiceTime = null;
    target.btnCompanyContact = null;
    target.btnStartPointType = null;
    target.tvStartPointTypeStatus = null;

    // Detaches all eleven listeners, each of which captured the activity through the final
    // constructor parameter, and drops the holder views so neither the binding nor the views keep
    // the activity reachable through them.
    btnUndertakeProtocolClickView2.setOnClickListener(null);
    btnUndertakeProtocolClickView2 = null;
    btnUndertakeStatusClickView2.setOnClickListener(null);
    btnUndertakeStatusClickView2 = null;
    btnUndertakeStatusNoneClickView2.setOnClickListener(null);
    btnUndertakeStatusNoneClickView2 = null;
    btnCompanyContactClickView2.setOnClickListener(null);
    btnCompanyContactClickView2 = null;
    btnStartPointTypeClickView2.setOnClickListener(null);
    btnStartPointTypeClickView2 = null;
    receiveOrderStatusClickView.setOnClickListener(null);
    receiveOrderStatusClickView = null;
    skillClickView2.setOnClickListener(null);
    skillClickView2 = null;
    areaClickView2.setOnClickListener(null);
    areaClickView2 = null;
    contactsClickView2.setOnClickListener(null);
    contactsClickView2 = null;
    receiveSalesTypeClickView3.setOnClickListener(null);
    receiveSalesTypeClickView3 = null;
    brandRobOrderStatusClickView2.setOnClickListener(null);
    brandRobOrderStatusClickView2 = null;
  }
}
