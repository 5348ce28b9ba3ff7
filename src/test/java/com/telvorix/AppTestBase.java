package com.telvorix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Runs the app from its launcher against the back-end stand-in, started once per JVM because
 * ApiService reads its base URL only once; each test starts from the seed state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected static BackendServer server;
    protected Application app;

    @Before
    public void startBackEnd() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("telvorix_config", 0).edit().putString("local_base_url", server.baseUrl()).commit();
    }

    @After
    public void idleAndDestroyRouter() {
        shadowOf(Looper.getMainLooper()).idle();
        ARouter.getInstance().destroy();
    }

    /** Starts what the manifest names as the launcher. */
    protected Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Waits until the app starts a screen of class cls, then shows it. */
    protected <T extends Activity> T screen(Class<T> cls) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return cls.cast(open(started[0]));
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets background calls answer and the main thread handle them, until condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Every text that the screen's views show, one a line. */
    protected String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A returning user opens the app, switches to password login and types phone and password. */
    protected LoginActivity passwordLogin(String password) {
        app.getSharedPreferences("telvorix_config", 0).edit().putBoolean("Is_FirstIn", false).putBoolean("Is_Agreement", false).commit();
        launch();
        click(screen(CodeLoginActivity.class), R.id.ll_phone_login);
        LoginActivity login = screen(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_psw, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.btn_login);
        return login;
    }

    protected MainTabActivity signIn() {
        passwordLogin(PASSWORD);
        return screen(MainTabActivity.class);
    }
}
