/*
 * Drives a flipping banner of home messages held in HomeMessageCache. setVfMessages builds one
 * inflated child per cached message and keeps each message's TextView in a map keyed by id, so
 * later time refreshes can rewrite text in place without inflating again. The cache calls back
 * through a listener registered in init and removed in onDestroy: setMessage triggers a full
 * rebuild, while updateTime only refreshes the text. The hide flag set by onHiddenChanged pauses
 * flipping and suppresses time refreshes while the host is hidden.
 */
package com.telvorix.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.cache.HomeMessageCache;
import com.telvorix.entity.HomeMessageData;
import com.telvorix.view.PersistentViewFlipper;

import java.util.Date;
import java.util.HashMap;

public class VfMessageUtils {

    private PersistentViewFlipper vfMessage;
    private Context context;
    /**
     * Maps message id to the TextView showing it. It is filled during a rebuild and cleared along
     * with the views, so refreshes only reach messages currently shown. When two messages share an
     * id, only the last view is kept.
     */
    private HashMap<String, TextView> vfTextViews = new HashMap<String, TextView>();
    private View vfRoot;

    public VfMessageUtils(Context context, PersistentViewFlipper vfMessage,View vfRoot) {
        this.vfMessage = vfMessage;
        this.context = context;
        this.vfRoot=vfRoot;
    }

    /**
     * Renders whatever is already cached before registering, so the banner is populated even if no
     * update callback ever arrives.
     */
    public void init() {


        setVfMessages();
        HomeMessageCache.getInstance().register(onMessageUpdateListener);
    }

    /**
     * Stops flipping before removing the children. It unregisters even when the flipper is null,
     * so the cache no longer holds this listener.
     */
    public void onDestroy() {

        if (vfMessage != null) {
            if (vfMessage.isFlipping())
                vfMessage.stopFlipping();
            vfTextViews.clear();
            vfMessage.removeAllViews();

        }
        HomeMessageCache.getInstance().unRegister(onMessageUpdateListener);
    }

    /**
     * Rewrites only the text of existing views. A message whose id has no TextView in the map is
     * skipped rather than inflated.
     */
    private void updateVfMessagesTime() {
        HomeMessageData homeMessage = HomeMessageCache.getInstance().getHomeMessage();
        if (vfMessage != null) {
            if (homeMessage != null && homeMessage.getData() != null && homeMessage.getData().size() > 0) {

                for (HomeMessageData.DataList message : homeMessage.getData()) {

                    TextView textView = vfTextViews.get(message.getId());

                    if (textView != null) {
                        setTimeVFText(textView, message);
                    }

                }
            }
        }

    }

    /**
     * Stopping first puts the flipper in a known state before its children are replaced. An empty
     * or missing list hides the whole root instead of clearing the children.
     */
    private void setVfMessages() {

        HomeMessageData homeMessage = HomeMessageCache.getInstance().getHomeMessage();

        if (vfMessage != null) {
            if (vfMessage.isFlipping())
                vfMessage.stopFlipping();
            if (homeMessage != null && homeMessage.getData() != null && homeMessage.getData().size() != 0) {

                vfRoot.setVisibility(View.VISIBLE);
                vfMessage.removeAllViews();
                vfTextViews.clear();
                for (HomeMessageData.DataList message : homeMessage.getData()) {


                    View view = LayoutInflater.from(context).inflate(R.layout.view_fliper_home_top_message, null);


                    TextView tvMessage =(TextView) view.findViewById(R.id.tv_content_text);

                    setTimeVFText(tvMessage, message);

                    vfMessage.addView(view);

                    vfTextViews.put(message.getId(), tvMessage);

                }

                // A single child would only flip onto itself, so flipping runs only for two or
                // more messages.
                if (1 == homeMessage.getData().size()) {
                    vfMessage.stopFlipping();
                } else {
                    vfMessage.startFlipping();
                }
            } else {
                vfRoot.setVisibility(View.GONE);
            }

        }


    }

    private void setTimeVFText(TextView tvMessage, HomeMessageData.DataList message) {


        // create_time is read as seconds: appending three zeros multiplies it by 1000 in text, so
        // 5 becomes 5000 ms. A non-numeric value makes Long.valueOf throw.
        Date date = new Date(Long.valueOf(message.getCreate_time() + "000"));
        long messageTime = date.getTime();
        long subTime = System.currentTimeMillis() - messageTime;

        // With a difference of 150000 ms, the text shows "2分钟前，" (2 minutes ago) before the
        // content; 7500000 ms shows 2 hours ago. Twelve hours or more, or a time not in the past,
        // shows the content alone.
        if (subTime > 0) {
            if (subTime < 3600 * 1000) {
                tvMessage.setText((int) (subTime / (1000 * 60)) + "分钟前，" + message.getContent());
            } else if (subTime < 3600 * 1000 * 12) {
                tvMessage.setText((int) (subTime / (1000 * 3600)) + "小时前，" + message.getContent());
            } else {
                tvMessage.setText(message.getContent());
            }
        } else {
            tvMessage.setText(message.getContent());
        }


    }


    /**
     * Stores the flag read by the update listener, so a hidden host also skips time refreshes
     * until it is shown again.
     */
    public void onHiddenChanged(boolean hidden) {
        this.hide = hidden;
        if (hide) {
            stopMessageFlipping();
        } else {
            startMessageFlipping();
        }

    }

    public void startMessageFlipping() {
        Log.i("xxx", "startMessageFlipping");
        // Start and stop act only while the root is visible. Start also does nothing with one
        // child or none.
        if (vfMessage != null&&vfRoot.getVisibility()==View.VISIBLE) {
            if (!vfMessage.isFlipping() && vfMessage.getChildCount() > 1) {
                vfMessage.startFlipping();
            }
        }
    }

    public void stopMessageFlipping() {

        Log.i("xxx", "stopMessageFlipping");

        if (vfMessage != null&&vfRoot.getVisibility()==View.VISIBLE) {
            if (vfMessage.isFlipping()) {
                vfMessage.stopFlipping();
            }
        }
    }

    private boolean hide = false;

    /**
     * Created with the instance, so the same object is passed to register and to unRegister.
     */
    private HomeMessageCache.onMessageUpdateListener onMessageUpdateListener = new HomeMessageCache.onMessageUpdateListener() {

        @Override
        public void updateTime() {

            if (hide) {
                Log.i("xxx", "隐藏不更新");
            } else {
                Log.i("xxx", "未隐藏更新");
                updateVfMessagesTime();
            }

        }

        @Override
        public void setMessage() {

            setVfMessages();

        }
    };

}
