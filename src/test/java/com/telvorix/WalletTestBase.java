package com.telvorix;

import android.app.Dialog;
import android.widget.TabHost;
import android.widget.TextView;

import com.telvorix.activity.EnterWalletPasswordAndCancelActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.WalletActivity;

import org.robolectric.shadows.ShadowDialog;

/** Reaches the wallet as a worker does: the "mine" tab, my wallet, the wallet password. */
public abstract class WalletTestBase extends AppTestBase {
    protected static final String WALLET_PASSWORD = "111111";
    protected static final String PAY_PASSWORD = "222222";

    /** Signs in, opens the "mine" tab and taps my wallet: the wallet password is asked. */
    protected EnterWalletPasswordAndCancelActivity openWalletPasswordCheck() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        waitFor(() -> main.findViewById(R.id.btn_my_purse) != null);
        click(main, R.id.btn_my_purse);
        return screen(EnterWalletPasswordAndCancelActivity.class);
    }

    protected WalletActivity openWallet() {
        EnterWalletPasswordAndCancelActivity enter = openWalletPasswordCheck();
        type(enter, R.id.paypswd_pet, WALLET_PASSWORD);
        click(enter, R.id.btn_commit);
        WalletActivity wallet = screen(WalletActivity.class);
        waitFor(() -> text(wallet.findViewById(R.id.tv_wallet_count)).startsWith("¥"));
        return wallet;
    }

    protected static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    /** The newest dialog of class cls on screen, or null; others may show over it. */
    protected static <T extends Dialog> T showing(Class<T> cls) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return cls.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Waits until the app shows a dialog of class cls. */
    protected <T extends Dialog> T dialog(Class<T> cls) {
        waitFor(() -> showing(cls) != null);
        return showing(cls);
    }
}
