package com.telvorix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class H11ExploreTest extends AppTestBase {
    static void dump(View v, StringBuilder sb, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = ""; try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { }
        if (v instanceof TextView) sb.append(ind).append(id).append(" '").append(((TextView) v).getText()).append("'\n");
        else if (!id.isEmpty()) sb.append(ind).append(id).append(" ").append(v.getClass().getSimpleName()).append("\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb, ind + " ");
    }

    static String dump(Activity a) { StringBuilder sb = new StringBuilder(); dump(a.getWindow().getDecorView(), sb, ""); return sb.toString(); }

    @Test
    public void home() {
        MainTabActivity main = signIn();
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("DUMP\n" + dump(main));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        for (Dialog d : ShadowDialog.getShownDialogs()) { StringBuilder sb = new StringBuilder(); dump(d.getWindow().getDecorView(), sb, ""); System.out.println("DIALOG " + d.isShowing() + "\n" + sb); }
    }
}
