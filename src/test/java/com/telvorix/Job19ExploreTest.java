package com.telvorix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import android.widget.Toast;

public class Job19ExploreTest extends AppTestBase {
    static void dump(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
            sb.append(id).append('=').append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb);
    }

    void show(Class<? extends Activity> cls, android.content.Intent intent) {
        int before = ShadowToast.shownToastCount();
        Activity a;
        try {
            a = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (Throwable t) {
            System.out.println("XX " + cls.getSimpleName() + " CRASH " + t);
            t.printStackTrace(System.out);
            return;
        }
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), sb);
        System.out.println("XX " + cls.getSimpleName() + ": " + sb);
        for (Toast t : org.robolectric.Shadows.shadowOf(app).getShownToasts()) System.out.println("XX toast " + txt(t)); org.robolectric.Shadows.shadowOf(app).getShownToasts().clear();
    }

    static Object txt(Toast t) { try { Object sh = org.robolectric.shadow.api.Shadow.extract(t); java.lang.reflect.Field f = sh.getClass().getDeclaredField("text"); f.setAccessible(true); return f.get(sh);} catch (Exception e) { return e; } }
    @Test
    public void explore() throws Exception {
        signIn();
        String[] names = System.getProperty("screens", "UserInfoNewActivity").split(",");
        for (String n : names) {
            String[] p = n.split(":");
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName("com.telvorix.activity." + p[0]);
            android.content.Intent in = new android.content.Intent(app, cls);
            for (int i = 1; i < p.length; i++) in.putExtra(p[i].split("=")[0], p[i].split("=")[1]);
            show(cls, in);
        }
    }
}
