/*
 * Drives the update flow from sign-in to install. A newer release is registered on the server
 * before the main tabs open, and they show an AppUpdateDialog with its version and notes. Its
 * action downloads a package that ends in an install intent for a file in the external cache.
 * Switching back to the orders tab must not prompt again, which prompts checks by counting update
 * dialogs over the whole test.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.telvorix.activity.MainTabActivity;
import com.telvorix.widget.AppUpdateDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The main tabs check for a newer version, prompt for it and download it. */
public class AppUpdateTest extends AppTestBase {

    /**
     * Counts every AppUpdateDialog in Robolectric's record of dialogs shown so far.
     */
    private static int prompts() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d instanceof AppUpdateDialog ? 1 : 0;
        }
        return n;
    }

    @Test
    public void newerVersionIsPromptedAndDownloadedOnce() throws Exception {
        // Registered before signIn, so the check made when the tabs open already sees the newer
        // version.
        server.release("5.3.11");
        MainTabActivity main = signIn();
        waitLaidOut(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        AppUpdateDialog prompt = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        String shown = texts(prompt);
        assertTrue(shown, shown.contains("发现新版本 V5.3.11") && shown.contains("优化工单列表加载速度"));
        // the installed version is still above the minimum, so the update may be skipped
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.iv_close).getVisibility());

        prompt.findViewById(R.id.tv_action).performClick();
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so polling passes over other
        // started screens until an ACTION_VIEW intent arrives; the one-element array carries it
        // out of the lambda.
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The download is looked up in the external cache by the last path segment of the install
        // intent's URI, so the intent and the saved file must agree on the name.
        File apk = new File(app.getExternalCacheDir(), install[0].getData().getLastPathSegment());
        assertEquals("Stand-in package telvorix-5.3.11.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // checked once a day: coming back to the orders tab asks no more
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_ORDER);
        waitLaidOut(() -> main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_ORDER) != null);
        assertEquals(1, prompts());
    }
}
