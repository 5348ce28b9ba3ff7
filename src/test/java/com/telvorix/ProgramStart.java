/*
 * Walks a first run as a person would: the agreement dialog, the guidance screen, code login,
 * password login and the home tab. After each step it saves the visible window as a PNG and as a
 * text file of its shown texts. write numbers the files in call order through count, so they sort
 * in the order the screens were reached. The native graphics mode makes the drawn bitmaps hold
 * real pixels.
 */
package com.telvorix;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The README's start command (not part of the test suite): starts the back-end stand-in, opens the
 * launcher through the manifest, signs in with the README's account as a person would, and writes
 * what each reached screen shows to target/screens (its texts, and a PNG).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart extends AppTestBase {
    /**
     * The output folder; the "screens" system property overrides the default path.
     */
    private final File dir = new File(System.getProperty("screens", "target/screens"));
    /**
     * Incremented before each write, so the first pair of files is numbered 01.
     */
    private int count;

    @Test
    public void start() throws IOException {
        dir.mkdirs();
        Activity guidance = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // At launch the agreement dialog is showing over the guidance screen, so this first write
        // captures the dialog.
        write(guidance, agreement);
        // rl_right is clicked to dismiss the agreement; once the dialog is gone, the bare guidance
        // screen is written.
        agreement.findViewById(R.id.rl_right).performClick();
        waitFor(() -> !agreement.isShowing());
        write(guidance, null);
        click(guidance, R.id.tv_skip);
        CodeLoginActivity codeLogin = screen(CodeLoginActivity.class);
        write(codeLogin, null);
        click(codeLogin, R.id.ll_phone_login);
        LoginActivity login = screen(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_psw, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // The agreement box is ticked before this write, so the saved picture shows it ticked.
        write(login, null);
        click(login, R.id.btn_login);
        MainTabActivity main = screen(MainTabActivity.class);
        answered();
        // The home fragment is added and laid out after the screen starts; writing before its view
        // has height would draw an empty page.
        waitLaidOut(() -> main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_HOME) != null
                && main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_HOME).getView().getHeight() > 0);
        // The last dialog shown is passed along; write draws it only if it is still showing.
        write(main, ShadowDialog.getLatestDialog());
        System.out.println("screens written to " + dir.getAbsolutePath());
    }

    /** Writes the screen (and a dialog over it) as NN-Name.png and NN-Name.txt. */
    private void write(Activity activity, Dialog dialog) throws IOException {
        // A showing dialog's window is drawn instead of the activity's; a null or closed dialog
        // falls back to the activity.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // For example, the fourth write, on LoginActivity with no dialog, gives 04-LoginActivity;
        // a drawn dialog adds "-dialog".
        String name = String.format("%02d-%s%s", ++count, activity.getClass().getSimpleName(), root == activity.getWindow().getDecorView() ? "" : "-dialog");
        // Both sides are at least 1 because createBitmap throws on a zero size, which an
        // unmeasured view would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            texts(root, out);
        }
        System.out.println("screen " + name);
    }

    /**
     * Walks the view tree depth first and prints each non-empty TextView's text in tree order; a
     * view that is not VISIBLE is skipped with all its children.
     */
    private void texts(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
