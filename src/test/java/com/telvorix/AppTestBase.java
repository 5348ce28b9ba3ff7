package com.telvorix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.orhanobut.logger.Logger;
import com.telvorix.activity.AccountSafeSettingActivity;
import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;

import server.BackendServer;
import server.Store;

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
    /** The app's requests under way: each runs on RxJava's io threads and hands its answer to the main thread. */
    private static final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startBackEnd() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            RxJavaHooks.setOnScheduleAction(action -> {
                requests.incrementAndGet();
                return () -> {
                    try {
                        action.call();
                    } finally {
                        requests.decrementAndGet();
                    }
                };
            });
        }
        server.reset();
        // Each test is a new start of the app: the last test's taps don't count against the double-tap guard.
        java.lang.reflect.Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        app = RuntimeEnvironment.getApplication();
        // each test has a new Application: the activity tracker of utilcode follows it
        com.blankj.utilcode.util.Utils.init(app);
        app.getSharedPreferences("telvorix_config", 0).edit().putString("local_base_url", server.baseUrl()).commit();
    }

    /** The screens a test opened: destroyed after it, so none of them hears the next test's events. */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void idleAndDestroyRouter() {
        // The answers to the test's last requests reach its own screens, not the next test's, which
        // would also find the back end reset and its sign-in gone.
        answered();
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) {
                opened.get(i).destroy();
            }
        }
        ARouter.getInstance().destroy();
        // Each test's Application adds its log adapter to the static Logger again, and a request
        // left over from a finished test may still log; Bugly's crash handler (set up by the main
        // screen) would end the whole test JVM on such a late error.
        Logger.clearLogAdapters();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Waits until the app's requests have their answers and the main thread has handled them. */
    protected void answered() {
        waitFor(() -> {
            if (requests.get() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return requests.get() == 0;
        });
    }

    /** The stand-in's state, for a test that needs the back end to answer otherwise. */
    protected Store store() throws Exception {
        Field field = BackendServer.class.getDeclaredField("store");
        field.setAccessible(true);
        return (Store) field.get(server);
    }

    /** Starts what the manifest names as the launcher. */
    protected Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Waits until the app starts a screen of class cls, then shows it. */
    protected <T extends Activity> T screen(Class<T> cls) {
        return cls.cast(open(started(cls)));
    }

    /** Waits until the app starts a screen of class cls, and hands back what started it. */
    protected Intent started(Class<?> cls) {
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
        return started[0];
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            opened.add(controller);
            return controller.setup().get();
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

    /** As waitFor, but lets the clock run too, so that posted delays pass and views are laid out. */
    protected void waitLaidOut(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits for a toast with exactly this text. */
    protected void toast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets a second of real time pass: buttons guarded against double taps ignore a second tap within a second. */
    protected void aSecondLater() {
        long due = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= due);
    }

    /** Taps the row at position of a list (a pull-to-refresh list counts its header as row 0). */
    protected void clickRow(AdapterView<?> list, int position) {
        waitLaidOut(() -> list.getLastVisiblePosition() >= position);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text (or the nearest view around it that handles taps) once it is laid out. */
    protected void clickText(Activity activity, String text) {
        View[] found = new View[1];
        waitLaidOut(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        tap(found[0]);
    }

    /** The shown view with id in any window (screens, dialogs, pop-ups), the topmost first, or null. */
    protected View shown(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Taps the shown text in the topmost window that shows it, such as a dialog's or pop-up's button. */
    protected void clickShown(String text) {
        View[] found = new View[1];
        waitLaidOut(() -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = find(windows.get(i), text);
            }
            return found[0] != null;
        });
        tap(found[0]);
    }

    /** Taps view, or the nearest view around it that handles taps, or its row in a list. */
    private void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text that the screen's views show, one a line. */
    protected String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    protected String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), out);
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

    /** The text a TextView of the screen shows, or null where there is none. */
    protected static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    protected static String textOf(Activity activity, int id) {
        return text(activity, id);
    }

    /** Hands the finished child's result to the screen that started it for a result. */
    protected void returnTo(Activity parent, Activity child) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).callOnActivityResult(started.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A returning user opens the app, switches to password login and types phone and password. */
    protected LoginActivity passwordLogin(String password) {
        return passwordLogin(PHONE, password);
    }

    protected LoginActivity passwordLogin(String phone, String password) {
        app.getSharedPreferences("telvorix_config", 0).edit().putBoolean("Is_FirstIn", false).putBoolean("Is_Agreement", false).commit();
        launch();
        click(screen(CodeLoginActivity.class), R.id.ll_phone_login);
        LoginActivity login = screen(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_psw, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.btn_login);
        return login;
    }

    /** From the main tabs: personal centre, settings, account safety. */
    protected AccountSafeSettingActivity accountSafety(MainTabActivity main) {
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.rl_setting);
        click(screen(SettingActivity.class), R.id.rl_account_safe_setting);
        return screen(AccountSafeSettingActivity.class);
    }

    protected MainTabActivity signIn() {
        passwordLogin(PASSWORD);
        return screen(MainTabActivity.class);
    }

    /** The worker with phone signs in and opens the personal-centre tab. */
    protected MainTabActivity centre(String phone) {
        passwordLogin(phone, PASSWORD);
        MainTabActivity main = screen(MainTabActivity.class);
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        waitFor(() -> main.findViewById(R.id.btn_my_info) != null);
        return main;
    }
}
