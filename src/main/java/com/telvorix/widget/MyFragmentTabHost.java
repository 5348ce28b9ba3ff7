/*
 * Extends the platform TabHost so that each tab shows a fragment in a given container, while the
 * TabHost's own content area only gets blank placeholder views. setup(Context, FragmentManager,
 * int) must run before addTab, because addTab queries the manager. setup also registers the host
 * as its own tab-change listener. Every change goes through showTab, which hides the old fragment
 * and shows or creates the new one in one transaction. A listener set by callers is kept
 * separately and told of the change afterwards.
 */
package com.telvorix.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tabs, one fragment each. A tab that is left keeps its fragment and
 * views (hidden, not detached), so the screen can refresh a tab it switches back to.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Tabs in the order added; showTab finds an entry here by its tag.
     */
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    /**
     * The tab whose fragment is showing. It is null until showTab first switches, so the first
     * switch hides nothing.
     */
    private TabInfo current;

    private static final class TabInfo {
        final String tag;
        final Class<?> cls;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> cls, Bundle args) {
            this.tag = tag;
            this.cls = cls;
            this.args = args;
        }
    }

    public MyFragmentTabHost(Context context) {
        super(context, null);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // The platform's no-argument setup locates the tab widget and content frame; it must run
        // before any tab is added.
        setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Goes to super because the override below only stores an outside listener; calling the
        // override would leave the host unregistered, and showTab would never run on a change.
        super.setOnTabChangedListener(this);
    }

    /**
     * Stores the caller's listener for onTabChanged to forward to, so the host's own registration
     * with TabHost is never replaced.
     */
    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    public void addTab(TabSpec tabSpec, Class<?> cls, Bundle args) {
        // Each tab's platform content is an empty view; the real content is the fragment placed in
        // containerId.
        tabSpec.setContent(tag -> new View(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), cls, args);
        // A fragment the manager restored stays hidden until its tab is chosen.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(info.fragment).commit();
        }
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows whichever tab is current once the view is attached; if that tab is already shown,
        // the next == current check in showTab makes this do nothing.
        showTab(getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        showTab(tabId);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private void showTab(String tag) {
        TabInfo next = null;
        // The loop does not stop at a match, so with duplicate tags the last tab added wins.
        for (TabInfo info : tabs) {
            if (info.tag.equals(tag)) {
                next = info;
            }
        }
        // An unknown tag, reselecting the tab already shown, or a call before setup (no manager
        // yet) leaves the fragments untouched.
        if (next == null || next == current || fragmentManager == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The old fragment is hidden, not removed, so its view and state survive until its tab is
        // chosen again.
        if (current != null && current.fragment != null) {
            ft.hide(current.fragment);
        }
        if (next.fragment == null) {
            // First visit: the fragment is built by class name through the manager's
            // FragmentFactory, given the tab's args and added under the tab's tag. That tag is
            // what addTab looks up when the manager has restored fragments.
            next.fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), next.cls.getName());
            next.fragment.setArguments(next.args);
            ft.add(containerId, next.fragment, next.tag);
        } else {
            ft.show(next.fragment);
        }
        // commit schedules the transaction rather than running it at once, so current already
        // names the new tab before the fragments actually swap.
        current = next;
        ft.commit();
    }

    /**
     * Stops reporting tab changes once the screen is being destroyed.
     */
    public void onDestroy() {
        // Goes through the override, so only the forwarded listener is cleared; the host stays
        // registered with TabHost.
        setOnTabChangedListener(null);
    }
}
