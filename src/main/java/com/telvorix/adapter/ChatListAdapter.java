/*
 * Renders a chat message list for an AdapterView, choosing one of three row layouts per message: a
 * left row when is_created_from_user is not 1, a right row when it is 1, and a one-line notice for
 * withdrawn messages. getItemViewType picks the layout, and getView inflates or reuses the
 * matching holder, then fills it by content type as linkified text, a remotely loaded image or a
 * preview of forwarded messages. Row gestures go to the single OnTextClickListener given to
 * setTextClickListener, while image and forward taps open other screens by ARouter path. The
 * history-button flag affects only the last row.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvorix.R;
import com.telvorix.entity.ChatDataListEntity;
import com.telvorix.entity.ImageSize;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ChatListAdapter extends OneDataSourceAdapter<ChatDataListEntity> {

    /**
     * Must equal the number of values getItemViewType can return (0, 1 and 2) so that convertView
     * recycling always hands a row a view of its own layout.
     */
    private static final int TYPE_COUNT = 3;
    private Context mContext;
    private RequestOptions optionsMe;//加载图片
    private RequestOptions optionsOther;//加载图片
    private RequestOptions optionsBroken;//加载图片
    /**
     * When true, the last row shows a history button; the flag is read on each getView call, so a
     * change takes effect as rows are next bound.
     */
    private boolean isShowHistoryButton = false;
    private OnTextClickListener onTextClickListener;

    public void setShowHistoryButton(boolean showHistoryButton) {
        isShowHistoryButton = showHistoryButton;
    }

    public ChatListAdapter(Context context) {
        super(context);
        isShowHistoryButton = false;
        this.mContext = context;
        // optionsMe is used for right-row avatars, optionsOther for left-row avatars and
        // optionsBroken for message images; each shows one drawable both while loading and on
        // failure.
        optionsMe = new RequestOptions().placeholder(R.drawable.default_portrait).error(R.drawable.default_portrait);

        optionsOther = new RequestOptions().placeholder(R.mipmap.sevice_head).error(R.mipmap.sevice_head);

        optionsBroken = new RequestOptions().placeholder(R.mipmap.img_broken).error(R.mipmap.img_broken);

    }

    /**
     * Count, item and id all read the base class data source directly; the id is the position, so
     * ids shift when items are inserted or removed.
     */
    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * A withdraw flag of 1 (case-insensitive) wins and gives 2; otherwise is_created_from_user "0"
     * gives 0 (left), "1" gives 1 (right), and any other value, null included, falls back to 0.
     * Example: a message with is_withdraw "1" and is_created_from_user "1" is shown as type 2.
     */
    @Override
    public int getItemViewType(int position) {

        if (getDataSource().get(position).getIs_withdraw().equalsIgnoreCase("1")) {
            return 2;
        }


        if ("0".equals(getDataSource().get(position).getIs_created_from_user())) {
            return 0;
        }
        if ("1".equals(getDataSource().get(position).getIs_created_from_user())) {
            return 1;
        }

        return 0;
    }

    /**
     * Each branch reuses the holder tagged on convertView when one is given, otherwise inflates
     * the layout and tags the new view with its holder; because views move between positions,
     * every visibility, text and listener a branch depends on is set again on each call, not only
     * when the view is new.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ChatDataListEntity data = getDataSource().get(position);

        int type = getItemViewType(position);
        if (type == 0) {
            View v;
            final LeftViewHolder holder;
            if (convertView == null) {
                v = LayoutInflater.from(mContext).inflate(R.layout.item_chat_left, null);
                holder = new LeftViewHolder(v);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (LeftViewHolder) v.getTag();
            }
            // Hidden first so that a recycled view that was the last row does not keep the button;
            // it is shown again below only for the last position when the flag is set.
            holder.btnHistory.setVisibility(View.GONE);
            // Rebound on each call so the listener captures this row's position and message rather
            // than those of the row the view showed before.
            holder.btnHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTextClickListener != null) {
                        onTextClickListener.onClickMoreHistory(position, data);
                    }
                }
            });

            if (isShowHistoryButton) {
                // getCount() - 1 is the last row; with 10 messages only position 9 shows the
                // button.
                if (position == getCount() - 1) {
                    holder.btnHistory.setVisibility(View.VISIBLE);
                } else {
                    holder.btnHistory.setVisibility(View.GONE);
                }
            }
            holder.tvName.setText(data.getUser().getName());
            // create_time is passed as a timestamp and shown down to the second.
            holder.tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            Glide.with(mContext).load(data.getUser().getAvatar_url()).apply(optionsOther).into(holder.imgHead);
            // Content type 1 is text, 2 an image and 3 a set of forwarded messages; each branch
            // hides the containers of the other two, since the reused view may have shown another
            // type.
            if (data.getContent_type().equals("1")) {
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.imgImage.setVisibility(View.GONE);
                holder.llForward.setVisibility(View.GONE);
                if (data.getText() != null) {
                    holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.c_303232));

                    SpannableString spannableString1 = new SpannableString(data.getText().getContent());


                    // 添加http://
                    Linkify.addLinks(spannableString1, Pattern.compile("(https?://)?([a-zA-Z0-9_-]+\\.)+[a-zA-Z]{2,}(:[0-9]{1,5})?(/" +
                            "[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*)?"), "http://");

                    // 获取span并循环
                    URLSpan[] urlSpans = spannableString1.getSpans(0, spannableString1.length(), URLSpan.class);
                    for (URLSpan urlSpan : urlSpans) {
                        // 超链接起始位置
                        int start = spannableString1.getSpanStart(urlSpan);
                        int end = spannableString1.getSpanEnd(urlSpan);
                        // 去掉超链接
                        spannableString1.removeSpan(urlSpan);
                        CharSequence subSequence = spannableString1.subSequence(start, end);
                        String url = subSequence.toString();

                        // 添加http://
                        if (!url.startsWith("http")) {
                            if (url.startsWith("www")) {
                                url = "http://" + url;
                            } else {
                                url = "http://www." + url;
                            }
                        }
                        // 添加自己的UrlSpan
                        spannableString1.setSpan(new MyUrlSpan(url, mContext, mContext.getResources().getColor(R.color.c_2c66ce)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                    holder.tvContent.setText(spannableString1);
                    // LinkMovementMethod lets taps inside the text reach the clickable spans it
                    // contains.
                    holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Returning false marks the long press as not consumed by this listener, so the
                // view still treats the release as a normal tap.
                holder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onTextClickListener != null) {
                            onTextClickListener.rightTextLongClick(data, holder.tvContent);
                        }
                        return false;
                    }
                });


                // A tap anywhere on the text body, not only on a link, is reported with the whole
                // message.
                holder.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTextClickListener != null) {
                            onTextClickListener.httpTextClick(data);
                        }
                    }
                });
            } else if (data.getContent_type().equals("2")) {
                //图片
                holder.tvContent.setVisibility(View.GONE);
                holder.llForward.setVisibility(View.GONE);

                holder.imgImage.setVisibility(View.VISIBLE);
                // A reused holder may still have a load pending for the row it showed before;
                // clearing that target and the drawable keeps the earlier image from landing in
                // this row.
                if (holder.imageTarget != null) {
                    Glide.with(mContext).clear(holder.imageTarget);
                    holder.imageTarget = null;
                }
                holder.imgImage.setImageDrawable(null);

                if (data.getImage() != null && !TextUtils.isEmpty(data.getImage().getSmall_url())) {
                    // Glide delivers the small image to this target instead of straight to the
                    // view, so the callback can round the corners by 3dp and size the ImageView
                    // from the bitmap before showing it; a GIF shows only its first frame, and
                    // other drawable types are not shown.
                    holder.imageTarget = Glide.with(mContext).load(data.getImage().getSmall_url()).apply(optionsBroken).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                int radius = ConvertUtils.dp2px(3);
                                bitmap = ImageUtils.toRoundCorner(bitmap, radius);
                                // The width and height from getImageSize are written into the
                                // layout params, so the view takes that size rather than the one
                                // in the layout.
                                ImageSize imageSize = com.telvorix.utils.ImageUtils.getImageSize(bitmap);
                                ViewGroup.LayoutParams layoutParams = holder.imgImage.getLayoutParams();
                                layoutParams.width = imageSize.getWidth();
                                layoutParams.height = imageSize.getHeight();
                                holder.imgImage.setLayoutParams(layoutParams);
                                holder.imgImage.setImageBitmap(bitmap);
                            } else if (resource instanceof GifDrawable) {
                                Bitmap bitmap = ((GifDrawable) resource).getFirstFrame();
                                int radius = ConvertUtils.dp2px(3);
                                bitmap = ImageUtils.toRoundCorner(bitmap, radius);
                                ImageSize imageSize = com.telvorix.utils.ImageUtils.getImageSize(bitmap);
                                ViewGroup.LayoutParams layoutParams = holder.imgImage.getLayoutParams();
                                layoutParams.width = imageSize.getWidth();
                                layoutParams.height = imageSize.getHeight();
                                holder.imgImage.setLayoutParams(layoutParams);
                                holder.imgImage.setImageBitmap(bitmap);
                            }

                        }
                    });
                }

                // Long press reports the image view as the anchor, through the same callback that
                // text rows use.
                holder.imgImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onTextClickListener != null) {
                            onTextClickListener.rightTextLongClick(data, holder.imgImage);
                        }
                        return false;
                    }
                });
                holder.imgImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the gallery from every non-withdrawn image message in list order,
                        // by large URL, and passes this message's place in it. indexOf gives the
                        // first equal URL, so two messages sharing a URL both open at the first of
                        // them; without an image object the index is -1.
                        List<ChatDataListEntity> dataSource = getDataSource();
                        ArrayList<String> arrPic = new ArrayList<>(dataSource.size());
                        for (ChatDataListEntity dataEntity : dataSource) {
                            if (!dataEntity.getIs_withdraw().equalsIgnoreCase("1")) {
                                if (dataEntity.getContent_type().equalsIgnoreCase("2") && dataEntity.getImage() != null) {
                                    arrPic.add(dataEntity.getImage().getLarge_url());
                                }
                            }
                        }

                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("url", arrPic);
                        bundle.putInt("index", data.getImage() != null ? arrPic.indexOf(data.getImage().getLarge_url()) : -1);
                        bundle.putBoolean("isShowOrigin", true);
                        ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
                    }
                });
            } else if (data.getContent_type().equalsIgnoreCase("3")) {
                // Old preview rows are removed first because the container stays in the reused
                // view and new rows are appended to it.
                holder.llForwardContent.removeAllViews();
                holder.tvContent.setVisibility(View.GONE);
                holder.imgImage.setVisibility(View.GONE);
                holder.llForward.setVisibility(View.VISIBLE);

                // At most four forwarded messages are previewed, since the loop stops at index 4.
                // Each preview is the name and a full-width colon followed by the text, or by an
                // image label for type 2; other types leave the preview empty.
                for (int i = 0; i < data.getOrigin_messages().size(); i++) {
                    if (i == 4) {
                        break;
                    }
                    View addView = LayoutInflater.from(mContext).inflate(R.layout.view_chat_forward, null);
                    TextView tv_forward_content = addView.findViewById(R.id.tv_forward_content);
                    ChatDataListEntity.OriginMessagesData dataEntity = data.getOrigin_messages().get(i);
                    String content = "";
                    String title = dataEntity.getUser().getName() + "：";
                    if (dataEntity.getContent_type().equalsIgnoreCase("1")) {
                        String textBody = dataEntity.getText().getContent();
                        // Example: a 20-character text becomes its first 15 characters followed by
                        // "...", 18 characters in all; a text of exactly 15 characters is left
                        // whole.
                        if (textBody != null && textBody.length() > 15) {
                            textBody = textBody.substring(0, 15);
                            textBody = textBody + "...";
                        }

                        content = String.format("%s%s", title, textBody);
                    } else if (dataEntity.getContent_type().equalsIgnoreCase("2")) {
                        content = String.format("%s%s", title, "[图片]");
                    }
                    tv_forward_content.setText(content);
                    holder.llForwardContent.addView(addView);
                }

                // The whole forward block opens the record screen with the full origin list, which
                // is cast to Serializable for the extra, so the list's runtime type has to be
                // serializable.
                holder.llForward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/order/ChatForwardRecord")
                                .withSerializable("origin_msg", (Serializable) data.getOrigin_messages())
                                .navigation(mContext);
                    }
                });

            }
            return v;

        } else if (type == 1) {
            View v;
            final RightViewHolder holder;
            if (convertView == null) {
                v = LayoutInflater.from(mContext).inflate(R.layout.item_chat_right, null);
                holder = new RightViewHolder(v);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (RightViewHolder) v.getTag();
            }
            // Hidden on each bind; the listener here is attached only when the button is actually
            // shown for the last row.
            holder.btnHistory.setVisibility(View.GONE);
            if (isShowHistoryButton == true && position == getCount() - 1) {
                holder.btnHistory.setVisibility(View.VISIBLE);
                holder.btnHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onTextClickListener != null) {
                            onTextClickListener.onClickMoreHistory(position, data);
                        }
                    }
                });
            }
            holder.tvName.setText(data.getUser().getName());
            holder.tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            // Right rows use optionsMe, so a missing avatar falls back to a different drawable
            // than on left rows.
            Glide.with(mContext).load(data.getUser().getAvatar_url()).apply(optionsMe).into(holder.imgHead);

            // Read status shows only when is_readShow is 1. If is_read is 1 the label reads as
            // read, followed by the read time as month-day and hour-minute when is_readTimeShow is
            // also 1; otherwise the unread label is shown in another color resource.
            if (data.getIs_readShow() != null && data.getIs_readShow().equalsIgnoreCase("1")) {
                holder.tvIsRead.setVisibility(View.VISIBLE);
                if (data.getIs_read().equalsIgnoreCase("1")) {
                    String read_time = DateUtil.stampToDate(data.getRead_time(), "MM-dd HH:mm");
                    holder.tvIsRead.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                    if (data.getIs_readTimeShow().equalsIgnoreCase("1")) {
                        holder.tvIsRead.setText("已读 " + read_time);
                    } else {
                        holder.tvIsRead.setText("已读");
                    }
                } else {
                    holder.tvIsRead.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    holder.tvIsRead.setText("未读");
                }
            } else {
                holder.tvIsRead.setVisibility(View.GONE);
            }

            // Same text handling as the left row, except that link spans get a different color
            // resource and the text color is not set in this branch.
            if (data.getContent_type().equals("1")) {
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.imgImage.setVisibility(View.GONE);
                if (data.getText() != null) {

                    SpannableString spannableString1 = new SpannableString(data.getText().getContent());


                    // 添加http://
                    Linkify.addLinks(spannableString1, Pattern.compile("(https?://)?([a-zA-Z0-9_-]+\\.)+[a-zA-Z]{2,}(:[0-9]{1,5})?(/" +
                            "[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*)?"), "http://");

                    // 获取span并循环
                    URLSpan[] urlSpans = spannableString1.getSpans(0, spannableString1.length(), URLSpan.class);
                    for (URLSpan urlSpan : urlSpans) {
                        // 超链接起始位置
                        int start = spannableString1.getSpanStart(urlSpan);
                        int end = spannableString1.getSpanEnd(urlSpan);
                        // 去掉超链接
                        spannableString1.removeSpan(urlSpan);
                        CharSequence subSequence = spannableString1.subSequence(start, end);
                        String url = subSequence.toString();

                        // 添加http://
                        if (!url.startsWith("http")) {
                            if (url.startsWith("www")) {
                                url = "http://" + url;
                            } else {
                                url = "http://www." + url;
                            }
                        }
                        // 添加自己的UrlSpan
                        spannableString1.setSpan(new MyUrlSpan(url, mContext, mContext.getResources().getColor(R.color.c_ffffff)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                    holder.tvContent.setText(spannableString1);
                    holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                }
                holder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onTextClickListener != null) {
                            onTextClickListener.rightTextLongClick(data, holder.tvContent);
                        }
                        return false;
                    }
                });


                holder.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTextClickListener != null) {
                            onTextClickListener.httpTextClick(data);
                        }
                    }
                });

            } else if (data.getContent_type().equals("2")) {
                //图片
                holder.tvContent.setVisibility(View.GONE);

                holder.imgImage.setVisibility(View.VISIBLE);
                // Same clearing of a pending load as the left row, so an earlier image cannot land
                // in this reused view.
                if (holder.imageTarget != null) {
                    Glide.with(mContext).clear(holder.imageTarget);
                    holder.imageTarget = null;
                }
                holder.imgImage.setImageDrawable(null);

                if (data.getImage() != null && !TextUtils.isEmpty(data.getImage().getSmall_url())) {
                    holder.imageTarget = Glide.with(mContext).load(data.getImage().getSmall_url()).apply(optionsBroken).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                int radius = ConvertUtils.dp2px(3);
                                bitmap = ImageUtils.toRoundCorner(bitmap, radius);
                                ImageSize imageSize = com.telvorix.utils.ImageUtils.getImageSize(bitmap);
                                ViewGroup.LayoutParams layoutParams = holder.imgImage.getLayoutParams();
                                layoutParams.width = imageSize.getWidth();
                                layoutParams.height = imageSize.getHeight();
                                holder.imgImage.setLayoutParams(layoutParams);
                                holder.imgImage.setImageBitmap(bitmap);
                            } else if (resource instanceof GifDrawable) {
                                Bitmap bitmap = ((GifDrawable) resource).getFirstFrame();
                                int radius = ConvertUtils.dp2px(3);
                                bitmap = ImageUtils.toRoundCorner(bitmap, radius);
                                ImageSize imageSize = com.telvorix.utils.ImageUtils.getImageSize(bitmap);
                                ViewGroup.LayoutParams layoutParams = holder.imgImage.getLayoutParams();
                                layoutParams.width = imageSize.getWidth();
                                layoutParams.height = imageSize.getHeight();
                                holder.imgImage.setLayoutParams(layoutParams);
                                holder.imgImage.setImageBitmap(bitmap);
                            }
                        }

                        // CustomTarget requires this callback; it is left empty, so clearing the
                        // load does not touch the view.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }

                holder.imgImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onTextClickListener != null) {
                            onTextClickListener.rightTextLongClick(data, holder.imgImage);
                        }
                        return false;
                    }
                });
                // Builds the same gallery list and index as the left row's image tap.
                holder.imgImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ChatDataListEntity> dataSource = getDataSource();
                        ArrayList<String> arrPic = new ArrayList<>(dataSource.size());
                        for (ChatDataListEntity dataEntity : dataSource) {
                            if (!dataEntity.getIs_withdraw().equalsIgnoreCase("1")) {
                                if (dataEntity.getContent_type().equalsIgnoreCase("2") && dataEntity.getImage() != null) {
                                    arrPic.add(dataEntity.getImage().getLarge_url());
                                }
                            }
                        }

                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("url", arrPic);
                        bundle.putInt("index", data.getImage() != null ? arrPic.indexOf(data.getImage().getLarge_url()) : -1);
                        bundle.putBoolean("isShowOrigin", true);
                        ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
                    }
                });
            }
            return v;
        } else if (type == 2) {
            View v;
            final WithdrawViewHolder holder;
            if (convertView == null) {
                v = LayoutInflater.from(mContext).inflate(R.layout.item_chat_withdraw, null);
                holder = new WithdrawViewHolder(v);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (WithdrawViewHolder) v.getTag();
            }
            // For own withdrawn messages, a re-edit link shows only for text messages whose
            // create_time, read as seconds, is less than 120 seconds before now. Example: now 1100
            // and create_time 1000 give 100, so the link shows; create_time 900 gives 200, so it
            // is hidden.
            if (data.getIs_created_from_user().equalsIgnoreCase("1")) {
                holder.tvWithdraw.setText("你撤回了一条消息");
                long curTime = System.currentTimeMillis() / 1000;
                long infoTime = Long.valueOf(data.getCreate_time());
                if (curTime - infoTime < 120 && data.getContent_type().equalsIgnoreCase("1")) {
                    holder.tvWithdrawSent.setVisibility(View.VISIBLE);
                    holder.tvWithdrawSent.setText("重新编辑");
                } else {
                    holder.tvWithdrawSent.setVisibility(View.GONE);
                    holder.tvWithdrawSent.setText("");
                }
            } else {
                // Notices for others show the sender's name and never the re-edit link.
                holder.tvWithdraw.setText(data.getUser().getName() + "撤回了一条消息");
                holder.tvWithdrawSent.setVisibility(View.GONE);
                holder.tvWithdrawSent.setText("");
            }
            // The listener is set on every bind, but a hidden link cannot be tapped, so only rows
            // with a visible re-edit link report withdrawSentClick.
            holder.tvWithdrawSent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTextClickListener != null) {
                        onTextClickListener.withdrawSentClick(data);
                    }
                }
            });
            return v;
        }
        // getItemViewType only returns 0, 1 or 2, so this line is not reached.
        return convertView;
    }

    /**
     * One listener serves all rows; each handler reads this field when the gesture happens, so a
     * listener set after rows are bound still receives their events.
     */
    public void setTextClickListener(OnTextClickListener listener) {
        this.onTextClickListener = listener;
    }

    /**
     * Bound fields are filled by ButterKnife.bind. Every listed id must exist in item_chat_left.
     */
    static class LeftViewHolder {
        @BindView(R.id.img_head)
        RoundImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_image)
        ImageView imgImage;
        @BindView(R.id.ll_forward)
        LinearLayout llForward;
        @BindView(R.id.ll_forward_content)
        LinearLayout llForwardContent;
        @BindView(R.id.btn_history)
        View btnHistory;
        /**
         * The image load last started by this holder, kept so the next image bind can cancel it;
         * null until an image bind starts one.
         */
        SimpleTarget<Drawable> imageTarget;

        LeftViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_chat_right; unlike the left holder it has a read-status text and no forward
     * container, so forwarded messages get no preview in right rows.
     */
    static class RightViewHolder {
        @BindView(R.id.img_head)
        RoundImageView imgHead;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_image)
        ImageView imgImage;
        @BindView(R.id.tv_is_read)
        TextView tvIsRead;
        @BindView(R.id.btn_history)
        View btnHistory;
        /**
         * The image load last started by this holder, cancelled on its next image bind.
         */
        CustomTarget<Drawable> imageTarget;

        RightViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_chat_withdraw, holding the notice text and the re-edit link.
     */
    static class WithdrawViewHolder {
        @BindView(R.id.tv_withdraw)
        TextView tvWithdraw;
        @BindView(R.id.tv_withdraw_sent)
        TextView tvWithdrawSent;

        WithdrawViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row gestures; every call site skips the call while no listener is set.
     */
    public interface OnTextClickListener {
        /**
         * Long press on the text or image body of a left or right row, with the pressed view as
         * the second argument.
         */
        void rightTextLongClick(ChatDataListEntity entity, View v);

        /**
         * Tap anywhere on a text body of either row type.
         */
        void httpTextClick(ChatDataListEntity entity);

        /**
         * 撤回消息重新编辑
         *
         * @param entity
         */
        void withdrawSentClick(ChatDataListEntity entity);

        /**
         * Tap on the history button, which only the last row shows, with that row's position and
         * message.
         */
        void onClickMoreHistory(int position, ChatDataListEntity entity);
    }
}
