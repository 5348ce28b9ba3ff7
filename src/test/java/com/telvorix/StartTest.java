/*
 * Checks where launch routes. On a first start it shows the guide and the agreement dialog; after
 * the dialog is accepted and the guide skipped, the code login opens. Once signed in, launch goes
 * straight to the main tabs with the home tab's fragment attached.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.GuidanceActivity;
import com.telvorix.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The launch screen, its guide and agreement on first start, and where it routes. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsGuideAndAgreementThenCodeLogin() {
        Activity guidance = launch();
        assertEquals(GuidanceActivity.class, guidance.getClass());
        assertEquals(View.VISIBLE, guidance.findViewById(R.id.rl_wel_guide).getVisibility());
        Dialog agreement = ShadowDialog.getLatestDialog();
        // After rl_right is clicked, Is_Agreement is read with a default of true, so getting false
        // proves the choice was stored.
        agreement.findViewById(R.id.rl_right).performClick();
        waitFor(() -> !agreement.isShowing());
        assertFalse(app.getSharedPreferences("telvorix_config", 0).getBoolean("Is_Agreement", true));

        click(guidance, R.id.tv_skip);
        CodeLoginActivity codeLogin = screen(CodeLoginActivity.class);
        // the picture code the back end drew is shown on the code login screen
        waitFor(() -> codeLogin.findViewById(R.id.img_btn_code).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void signedInUserGoesStraightToMainTabs() {
        signIn();
        // A second launch with a saved sign-in must skip both the guide and the login.
        launch();
        MainTabActivity main = screen(MainTabActivity.class);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_HOME));
    }
}
