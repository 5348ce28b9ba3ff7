/*
 * Binds SavePicDialog's four view fields by id and clears them on unbind; the one-argument
 * constructor searches the window's decor view. A missing or wrongly typed view makes the lookup
 * throw with the field's name.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SavePicDialog_ViewBinding implements Unbinder {
  private SavePicDialog target;

  public SavePicDialog_ViewBinding(SavePicDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavePicDialog_ViewBinding(SavePicDialog target, View source) {
    this.target = target;

    target.ivSavePic = Utils.findRequiredViewAsType(source, R.id.iv_save_pic, "field 'ivSavePic'", ImageView.class);
    // tvWords is declared as a plain View, so it is found without a type cast.
    target.tvWords = Utils.findRequiredView(source, R.id.tv_words, "field 'tvWords'");
    target.rlSavePicAll = Utils.findRequiredViewAsType(source, R.id.rl_save_pic_all, "field 'rlSavePicAll'", RelativeLayout.class);
    target.rlSavePic = Utils.findRequiredViewAsType(source, R.id.rl_save_pic, "field 'rlSavePic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SavePicDialog target = this.target;
    // Thrown on a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSavePic = null;
    target.tvWords = null;
    target.rlSavePicAll = null;
    target.rlSavePic = null;
  }
}
