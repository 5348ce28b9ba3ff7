/*
 * Binds the views of an account settlement settings screen to fields of
 * AccountAlterSetTlementActivity and sends their clicks to its single onViewClicked handler,
 * following Butter Knife's Unbinder contract. The constructor finds every view by resource ID
 * under a root view and casts it to the field's type. For each of the eleven clickable views it
 * also keeps a private reference and attaches a debouncing listener. unbind reverses this: it
 * nulls the activity's view fields, detaches each stored listener, and can run only once per
 * binding. Until then the listeners hold the activity.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccountAlterSetTlementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind treats a null value here as the sign that the bindings
   * were already cleared.
   */
  private AccountAlterSetTlementActivity target;

  /**
   * Keeps the right_txt view so unbind can remove its click listener. Each View field below does
   * the same for one clickable view, while views with no click handler are reached only through
   * the activity's fields.
   */
  private View view2131298446;

  private View view2131298108;

  private View view2131298138;

  private View view2131298109;

  private View view2131298139;

  private View view2131297698;

  private View view2131297699;

  private View view2131297700;

  private View view2131297701;

  private View view2131297702;

  /**
   * Keeps tv_left, the one clickable view with no matching activity field, so this is the only
   * reference through which unbind can detach its listener.
   */
  private View view2131299671;

  /**
   * Binds against the activity's window decor view, so the layout must already be on the window; a
   * missing ID makes the lookup throw rather than leave a field null.
   */
  public AccountAlterSetTlementActivity_ViewBinding(AccountAlterSetTlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup under source. Each required lookup throws IllegalStateException, naming the
   * field or method from its description string, if the ID is absent or the view has the wrong
   * type. A layout change that drops or retypes one of these views therefore fails here at bind
   * time.
   */
  public AccountAlterSetTlementActivity_ViewBinding(final AccountAlterSetTlementActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is looked up once, cast for the
    // field, then stored and given a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_txt is fetched as a plain View first because the same instance is needed both for the
    // typed field and for registering the listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    view2131298446 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // it posts, and that gate is shared by all such listeners. A burst of taps across any of these
    // views therefore reaches onViewClicked once per pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same handler with the clicked view, so the activity must
        // tell them apart by ID.
        target.onViewClicked(clicked);
      }
    });
    // The text and logo views of each left/right option are bound as fields only; clicks are taken
    // on the enclosing ly_* layout bound next.
    target.tvTextLeft01 = Utils.findRequiredViewAsType(source, R.id.tv_text_left_01, "field 'tvTextLeft01'", TextView.class);
    target.imgLogolLeft01 = Utils.findRequiredViewAsType(source, R.id.img_logol_left_01, "field 'imgLogolLeft01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_left_01, "field 'lyLeft01' and method 'onViewClicked'");
    target.lyLeft01 = Utils.castView(view, R.id.ly_left_01, "field 'lyLeft01'", LinearLayout.class);
    view2131298108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTextRight01 = Utils.findRequiredViewAsType(source, R.id.tv_text_right_01, "field 'tvTextRight01'", TextView.class);
    target.imgLogolRight01 = Utils.findRequiredViewAsType(source, R.id.img_logol_right_01, "field 'imgLogolRight01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_right_01, "field 'lyRight01' and method 'onViewClicked'");
    target.lyRight01 = Utils.castView(view, R.id.ly_right_01, "field 'lyRight01'", LinearLayout.class);
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTextLeft02 = Utils.findRequiredViewAsType(source, R.id.tv_text_left_02, "field 'tvTextLeft02'", TextView.class);
    target.imgLogolLeft02 = Utils.findRequiredViewAsType(source, R.id.img_logol_left_02, "field 'imgLogolLeft02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_left_02, "field 'lyLeft02' and method 'onViewClicked'");
    target.lyLeft02 = Utils.castView(view, R.id.ly_left_02, "field 'lyLeft02'", LinearLayout.class);
    view2131298109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTextRight02 = Utils.findRequiredViewAsType(source, R.id.tv_text_right_02, "field 'tvTextRight02'", TextView.class);
    target.imgLogolRight02 = Utils.findRequiredViewAsType(source, R.id.img_logol_right_02, "field 'imgLogolRight02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_right_02, "field 'lyRight02' and method 'onViewClicked'");
    target.lyRight02 = Utils.castView(view, R.id.ly_right_02, "field 'lyRight02'", LinearLayout.class);
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // lyAll, textManual and textAuto get no listeners here; any reaction to them must be wired by
    // the activity itself.
    target.lyAll = Utils.findRequiredViewAsType(source, R.id.ly_all, "field 'lyAll'", LinearLayout.class);
    target.textManual = Utils.findRequiredViewAsType(source, R.id.text_manual, "field 'textManual'", TextView.class);
    target.textAuto = Utils.findRequiredViewAsType(source, R.id.text_auto, "field 'textAuto'", TextView.class);
    // The ll_example_* layouts go into llExplain* fields, so field names and IDs differ from here
    // on; the description strings carry the field names used in any bind-time error.
    view = Utils.findRequiredView(source, R.id.ll_example_1, "field 'llExplain1' and method 'onViewClicked'");
    target.llExplain1 = Utils.castView(view, R.id.ll_example_1, "field 'llExplain1'", LinearLayout.class);
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each example row also binds its tv_example_* and tv_detail_* text views as plain fields,
    // matching the numbered layout bound just above.
    target.tvExplain1 = Utils.findRequiredViewAsType(source, R.id.tv_example_1, "field 'tvExplain1'", TextView.class);
    target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_1, "field 'tvDetail1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_example_2, "field 'llExplain2' and method 'onViewClicked'");
    target.llExplain2 = Utils.castView(view, R.id.ll_example_2, "field 'llExplain2'", LinearLayout.class);
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExplain2 = Utils.findRequiredViewAsType(source, R.id.tv_example_2, "field 'tvExplain2'", TextView.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_example_3, "field 'llExplain3' and method 'onViewClicked'");
    target.llExplain3 = Utils.castView(view, R.id.ll_example_3, "field 'llExplain3'", LinearLayout.class);
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExplain3 = Utils.findRequiredViewAsType(source, R.id.tv_example_3, "field 'tvExplain3'", TextView.class);
    target.tvDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_detail_3, "field 'tvDetail3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_example_4, "field 'llExplain4' and method 'onViewClicked'");
    target.llExplain4 = Utils.castView(view, R.id.ll_example_4, "field 'llExplain4'", LinearLayout.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExplain4 = Utils.findRequiredViewAsType(source, R.id.tv_example_4, "field 'tvExplain4'", TextView.class);
    target.tvDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_detail_4, "field 'tvDetail4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_example_5, "field 'llExplain5' and method 'onViewClicked'");
    target.llExplain5 = Utils.castView(view, R.id.ll_example_5, "field 'llExplain5'", LinearLayout.class);
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExplain5 = Utils.findRequiredViewAsType(source, R.id.tv_example_5, "field 'tvExplain5'", TextView.class);
    target.tvDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_detail_5, "field 'tvDetail5'", TextView.class);
    // The five proportion inputs are bound as EditText fields with no listeners, so reading and
    // checking their values is left to the activity.
    target.edStandardProportion = Utils.findRequiredViewAsType(source, R.id.ed_standard_proportion, "field 'edStandardProportion'", EditText.class);
    target.edExtraProportion = Utils.findRequiredViewAsType(source, R.id.ed_extra_proportion, "field 'edExtraProportion'", EditText.class);
    target.edAccessoriesProportion = Utils.findRequiredViewAsType(source, R.id.ed_accessories_proportion, "field 'edAccessoriesProportion'", EditText.class);
    target.edAdvanceProportion = Utils.findRequiredViewAsType(source, R.id.ed_advance_proportion, "field 'edAdvanceProportion'", EditText.class);
    target.edPlatformProportion = Utils.findRequiredViewAsType(source, R.id.ed_platform_proportion, "field 'edPlatformProportion'", EditText.class);
    // tv_left is looked up only to attach the click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view2131299671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target first so the activity's fields can still be cleared after this.target is
    // nulled.
    AccountAlterSetTlementActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after its layout is gone; activity
    // code that reads these fields after unbind gets null.
    target.title = null;
    target.rightTxt = null;
    target.tvTextLeft01 = null;
    target.imgLogolLeft01 = null;
    target.lyLeft01 = null;
    target.tvTextRight01 = null;
    target.imgLogolRight01 = null;
    target.lyRight01 = null;
    target.tvTextLeft02 = null;
    target.imgLogolLeft02 = null;
    target.lyLeft02 = null;
    target.tvTextRight02 = null;
    target.imgLogolRight02 = null;
    target.lyRight02 = null;
    target.lyAll = null;
    target.textManual = null;
    target.textAuto = null;
    target.llExplain1 = null;
    target.tvExplain1 = null;
    target.tvDetail1 = null;
    target.llExplain2 = null;
    target.tvExplain2 = null;
    target.tvDetail2 = null;
    target.llExplain3 = null;
    target.tvExplain3 = null;
    target.tvDetail3 = null;
    target.llExplain4 = null;
    target.tvExplain4 = null;
    target.tvDetail4 = null;
    target.llExplain5 = null;
    target.tvExplain5 = null;
    target.tvDetail5 = null;
    target.edStandardProportion = null;
    target.edExtraProportion = null;
    target.edAccessoriesProportion = null;
    target.edAdvanceProportion = null;
    target.edPlatformProportion = null;

    // Listeners are removed because each anonymous listener captures the activity; leaving them
    // would keep the activity reachable from any of these views that outlives it.
    view2131298446.setOnClickListener(null);
    view2131298446 = null;
    view2131298108.setOnClickListener(null);
    view2131298108 = null;
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
    view2131298109.setOnClickListener(null);
    view2131298109 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131299671.setOnClickListener(null);
    view2131299671 = null;
  }
}
