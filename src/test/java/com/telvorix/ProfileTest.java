/*
 * Opens the profile screen from the personal centre tab and works through each of its section
 * editors: emergency contact, face check, store, business licence, insurance and certificates. In
 * each test the editor's validation toast for missing input is checked first. Where the editor
 * saves, the test waits for it to finish and hands control back with returnTo, and the profile
 * then shows the section's new status. Every test enters through profile().
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.UserAuthenticationActivity;
import com.telvorix.activity.UserBusinessLicenseActivity;
import com.telvorix.activity.UserContactActivity;
import com.telvorix.activity.UserInfoNewActivity;
import com.telvorix.activity.UserInsuranceActivity;
import com.telvorix.activity.UserInsuranceCommitActivity;
import com.telvorix.activity.UserStoreInformationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The profile reached from the personal centre, its completion states and the screens it opens. */
public class ProfileTest extends AppTestBase {

    @Test
    public void emergencyContactSavedShowsTheContactAsComplete() {
        UserInfoNewActivity profile = profile();
        // The status label fills in only after the profile has loaded, so it is polled; 未完善 (not
        // completed) is its state before the contact is saved.
        waitFor(() -> "未完善".equals(text(profile, R.id.tv_user_contact_status)));
        click(profile, R.id.btn_contact);
        UserContactActivity contact = screen(UserContactActivity.class);
        // The name field is prefilled once the screen loads; saving with no contact entered then
        // gives the toast asserted below.
        waitFor(() -> "张师傅".equals(text(contact, R.id.et_name)));
        click(contact, R.id.btn_save);
        assertEquals("请填写您的紧急联系人", ShadowToast.getTextOfLatestToast());

        type(contact, R.id.et_contacts, "张建华");
        type(contact, R.id.et_contacts_phone, "13900000009");
        click(contact, R.id.btn_save);
        // Saving finishes the editor; returnTo brings the profile back to the front, and the
        // contact status is then polled until it reads 已完善 (completed).
        waitFor(contact::isFinishing);
        returnTo(profile, contact);
        waitFor(() -> "已完善".equals(text(profile, R.id.tv_user_contact_status)));
    }

    @Test
    public void faceCheckFailsWithTheFaceServicesMessage() {
        // Camera and storage permissions are granted before the screens open, so their requests
        // succeed without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoNewActivity profile = profile();
        // verified, but soon to expire: the face check is offered again
        waitFor(() -> "将过期".equals(text(profile, R.id.tv_user_real_status)));
        click(profile, R.id.btn_real);
        UserAuthenticationActivity real = screen(UserAuthenticationActivity.class);
        // the identity card read earlier fills name and number; the face check is the last step
        waitFor(() -> "张建国".equals(text(real, R.id.et_name)) && real.findViewById(R.id.btn_save_new).isEnabled());
        // and its pictures come from the back end
        for (int picture : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_behind, R.id.iv_people_has_card}) {
            // picture is a fresh effectively final variable on each pass, so each lambda polls one
            // of the three ImageViews until a drawable is set on it.
            waitFor(() -> ((ImageView) real.findViewById(picture)).getDrawable() != null);
        }
        // The face check fails with the face service's toast, so the status stays unchanged:
        // expiring, 15 days left, awaiting verification.
        click(real, R.id.btn_save_new);
        waitFor(() -> "人脸核验服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("将过期(剩15天)(待认证)", text(real, R.id.tv_real_status));
    }

    @Test
    public void storeChoiceIsCheckedAndSaved() {
        UserInfoNewActivity profile = profile();
        waitFor(() -> "未完善".equals(text(profile, R.id.tv_user_shop_status)));
        click(profile, R.id.btn_shop);
        UserStoreInformationActivity store = screen(UserStoreInformationActivity.class);
        // Saving checks the fields in order: first whether a store exists is chosen at all, then,
        // once "has a store" is picked, the store name.
        click(store, R.id.btn_save);
        assertEquals("请选择是否有门店", ShadowToast.getTextOfLatestToast());
        click(store, R.id.fl_shop_select);
        click(store, R.id.btn_save);
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());

        // Choosing "no store" needs no name, so this save goes through and the editor finishes.
        click(store, R.id.fl_shop_select_no);
        click(store, R.id.btn_save);
        waitFor(store::isFinishing);
        returnTo(profile, store);
        waitFor(() -> "已完善".equals(text(profile, R.id.tv_user_shop_status)));
    }

    @Test
    public void licencePictureRecognisedAndSavedIsShownAgain() throws Exception {
        // Storage permissions are granted before the album picker is opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoNewActivity profile = profile();
        click(profile, R.id.btn_license);
        UserBusinessLicenseActivity licence = screen(UserBusinessLicenseActivity.class);
        answered();
        // The grid starts with one slot; tapping its image opens a choice dialog, and the dialog's
        // album button starts a picker activity for a result.
        click(licence, R.id.fl_license_select);
        type(licence, R.id.ed_license_name, "建国家电维修部");
        GridView grid = licence.findViewById(R.id.gv);
        waitLaidOut(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.img_one).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        // A real 40x30 JPEG is written so the screen has a decodable picture to receive.
        File picture = File.createTempFile("licence", ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's result is delivered by hand: the intent that was started is answered with
        // RESULT_OK and the temp file's Uri, as an album would answer it.
        shadowOf(licence).receiveResult(shadowOf(licence).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // the recognition reads no text here, and empties the name typed before it
        waitFor(() -> text(licence, R.id.ed_license_name).isEmpty());
        // The name that recognition cleared is typed again, together with a credit code, before
        // saving.
        type(licence, R.id.ed_license_name, "建国家电维修部");
        type(licence, R.id.ed_credit_code, "92440300MA5ABCDE1X");
        click(licence, R.id.btn_save);
        waitFor(licence::isFinishing);
        returnTo(profile, licence);

        // opened again, the screen loads the kept picture from the back end
        click(profile, R.id.btn_license);
        UserBusinessLicenseActivity again = screen(UserBusinessLicenseActivity.class);
        GridView saved = again.findViewById(R.id.gv);
        // The kept picture shows as the single grid cell, with its delete button visible and an
        // image loaded into it.
        waitLaidOut(() -> saved.getChildCount() == 1 && saved.getChildAt(0).findViewById(R.id.img_delete_one).isShown()
                && ((ImageView) saved.getChildAt(0).findViewById(R.id.img_one)).getDrawable() != null);
    }

    @Test
    public void insuranceNeedsAPhotoBeforeItIsSent() {
        UserInfoNewActivity profile = profile();
        waitFor(() -> "未上传".equals(text(profile, R.id.tv_user_risk_status)));
        click(profile, R.id.btn_risk);
        UserInsuranceActivity insurances = screen(UserInsuranceActivity.class);
        waitFor(() -> "雇主责任险".equals(text(insurances, R.id.tv_name)));
        assertEquals("未上传", text(insurances, R.id.tv_status));
        ((android.view.View) insurances.findViewById(R.id.tv_name).getParent()).performClick();
        // The insurance row is clicked through the name label's parent, which has no id here; that
        // click opens the commit screen for that insurance.
        UserInsuranceCommitActivity commit = screen(UserInsuranceCommitActivity.class);
        waitFor(() -> "请上传保单首页照片".equals(text(commit, R.id.tv_page_describe)));
        // With no photo uploaded, saving is refused with a toast.
        click(commit, R.id.btn_save);
        assertEquals("请上传保险照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certificateStartAfterItsEndIsRefused() {
        UserInfoNewActivity profile = profile();
        click(profile, R.id.btn_skill);
        UserInsuranceActivity certificates = screen(UserInsuranceActivity.class);
        clickText(certificates, "制冷与空调作业证");
        UserInsuranceCommitActivity commit = screen(UserInsuranceCommitActivity.class);
        // The end-time buttons show only after the certificate has loaded, hence the wait for
        // isShown.
        waitLaidOut(() -> commit.findViewById(R.id.btn_end_time_no_long).isShown());
        // the certificate may be long-term; it is not, and ends today
        click(commit, R.id.btn_end_time_no_long);
        clickShown("确定");
        // a start a year later is refused
        click(commit, R.id.btn_start_time);
        // The date dialog's content view holds the picker layout; the first child of its second
        // child is taken as the year wheel.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker year = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        // The wheel's value-change listener is called directly with year + 1, as a scroll would;
        // this puts the start one year past an end of today.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() + 1);
        clickShown("确定");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // The refused start date is not written into the field, which stays empty.
        assertEquals("", text(commit, R.id.tv_start_time));
    }

    /** The personal-centre tab's "my information" entry. */
    private UserInfoNewActivity profile() {
        MainTabActivity main = centre(PHONE);
        click(main, R.id.btn_my_info);
        return screen(UserInfoNewActivity.class);
    }
}
