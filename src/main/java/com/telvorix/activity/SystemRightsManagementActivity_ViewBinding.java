/*
 * Binds SystemRightsManagementActivity's title and eleven status text views, and attaches a click
 * listener to twelve buttons that each call the activity's onViewClicked with the clicked view.
 * The buttons are not activity fields, so the binding keeps its own reference to each one. unbind
 * first clears the activity's fields, then uses those references to detach the listeners. The
 * binding holds the activity from construction until unbind, which may be called once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SystemRightsManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it and nulls it first.
   */
  private SystemRightsManagementActivity target;

  /**
   * Each button field holds one view found in the constructor. These fields exist so that unbind
   * can reach the views and remove their listeners.
   */
  private View btnSettings;

  private View btnCamera;

  private View btnAlbum;

  private View btnCallRecord;

  private View btnMic;

  private View btnLocal;

  private View btnDeviceInfo;

  private View btnCallInfo;

  private View btnMessageInfo;

  private View btnSave;

  private View btnCut;

  private View btnAddressBook;

  @UiThread
  public SystemRightsManagementActivity_ViewBinding(SystemRightsManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemRightsManagementActivity_ViewBinding(final SystemRightsManagementActivity target,
      View source) {
    this.target = target;

    // One temporary is reused for every button: each lookup replaces it, and the matching button
    // field keeps the value.
    View view;
    // Required lookups throw if an id is missing from source, naming the field from the quoted
    // text, and each result is cast to TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCameraStatus = Utils.findRequiredViewAsType(source, R.id.tv_camera_status, "field 'tvCameraStatus'", TextView.class);
    target.tvAlbumStatus = Utils.findRequiredViewAsType(source, R.id.tv_album_status, "field 'tvAlbumStatus'", TextView.class);
    target.tvCallRecordStatus = Utils.findRequiredViewAsType(source, R.id.tv_call_record_status, "field 'tvCallRecordStatus'", TextView.class);
    target.tvMicStatus = Utils.findRequiredViewAsType(source, R.id.tv_mic_status, "field 'tvMicStatus'", TextView.class);
    target.tvLocalStatus = Utils.findRequiredViewAsType(source, R.id.tv_local_status, "field 'tvLocalStatus'", TextView.class);
    target.tvDeviceInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_info_status, "field 'tvDeviceInfoStatus'", TextView.class);
    // Once this lookup succeeds the field is non-null, which satisfies the null check the activity
    // makes before it updates the status texts.
    target.tvCallInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_call_info_status, "field 'tvCallInfoStatus'", TextView.class);
    target.tvMessageInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_message_info_status, "field 'tvMessageInfoStatus'", TextView.class);
    target.tvSaveStatus = Utils.findRequiredViewAsType(source, R.id.tv_save_status, "field 'tvSaveStatus'", TextView.class);
    target.tvCutStatus = Utils.findRequiredViewAsType(source, R.id.tv_cut_status, "field 'tvCutStatus'", TextView.class);
    target.tvAddressBookStatus = Utils.findRequiredViewAsType(source, R.id.tv_address_book_status, "field 'tvAddressBookStatus'", TextView.class);
    // The error text names only the method, because this button is bound for its click alone and
    // fills no activity field.
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'onViewClicked'");
    btnSettings = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been released
    // on the main thread, then hands the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view rather than the button field, so the activity tells buttons
        // apart by getId().
        target.onViewClicked(clicked);
      }
    });
    // Same pattern for the camera button. The order of these blocks matters only for which missing
    // id is reported first.
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onViewClicked'");
    btnCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_album, "method 'onViewClicked'");
    btnAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The call-record button gets the same shared handler; its status row is a separate text view
    // bound above.
    view = Utils.findRequiredView(source, R.id.btn_call_record, "method 'onViewClicked'");
    btnCallRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mic, "method 'onViewClicked'");
    btnMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local, "method 'onViewClicked'");
    btnLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_device_info, "method 'onViewClicked'");
    btnDeviceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_info, "method 'onViewClicked'");
    btnCallInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_info, "method 'onViewClicked'");
    btnMessageInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cut button follows the same pattern; the activity's handler does not test this
    // permission on click.
    view = Utils.findRequiredView(source, R.id.btn_cut, "method 'onViewClicked'");
    btnCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last button; after this, every id in the activity's click list has a listener.
    view = Utils.findRequiredView(source, R.id.btn_address_book, "method 'onViewClicked'");
    btnAddressBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears everything the constructor set: the activity's view fields first, then the listeners
   * and the binding's own button references.
   */
  @Override
  @CallSuper
  public void unbind() {
    SystemRightsManagementActivity target = this.target;
    // A second unbind finds target null and throws here rather than touching already cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references, so after this the activity no longer points at the
    // layout's views.
    target.title = null;
    target.tvCameraStatus = null;
    target.tvAlbumStatus = null;
    target.tvCallRecordStatus = null;
    target.tvMicStatus = null;
    target.tvLocalStatus = null;
    target.tvDeviceInfoStatus = null;
    target.tvCallInfoStatus = null;
    target.tvMessageInfoStatus = null;
    target.tvSaveStatus = null;
    target.tvCutStatus = null;
    target.tvAddressBookStatus = null;

    // Removing each listener breaks the link from the view back to the activity, since the
    // listener captures target. The field is then nulled so the binding holds no views.
    btnSettings.setOnClickListener(null);
    btnSettings = null;
    btnCamera.setOnClickListener(null);
    btnCamera = null;
    btnAlbum.setOnClickListener(null);
    btnAlbum = null;
    btnCallRecord.setOnClickListener(null);
    btnCallRecord = null;
    btnMic.setOnClickListener(null);
    btnMic = null;
    btnLocal.setOnClickListener(null);
    btnLocal = null;
    btnDeviceInfo.setOnClickListener(null);
    btnDeviceInfo = null;
    btnCallInfo.setOnClickListener(null);
    btnCallInfo = null;
    btnMessageInfo.setOnClickListener(null);
    btnMessageInfo = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCut.setOnClickListener(null);
    btnCut = null;
    btnAddressBook.setOnClickListener(null);
    btnAddressBook = null;
  }
}
