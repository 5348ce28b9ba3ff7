/*
 * Shows one image slot in a form: a title, a required marker, a thumbnail and a delete button. The
 * slot keeps two separate strings: imageUrl for display and submitValue for the host to submit.
 * setImageUrl fills only imageUrl. Tapping the thumbnail opens the zoom route when an image is
 * set, and otherwise asks the listener to supply one. Delete restores the re-upload placeholder,
 * clears both strings and tells the listener. setItemWidth sizes the slot, a square thumbnail and
 * a left spacer from one width.
 */
package com.telvorix.view.parts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;

import java.util.ArrayList;

public class ImagePartsView extends BasePartsView {

    FrameLayout root;
    View view;
    TextView title;
    ImageView image;
    View delete;

    OnClickListener listener;
    /**
     * The value the host submits for this slot. It is set only through setSubmitValue and cleared
     * by the delete button.
     */
    String submitValue;
    String imageUrl;

    public ImagePartsView(Context context) {
        super(context);
        initView(context);
    }

    public ImagePartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImagePartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImagePartsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Unlike the bar code field, any value other than "1" uses INVISIBLE, so the marker keeps
        // its layout space.
        view.setVisibility("1".equals(isRequire)?VISIBLE:INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility()==VISIBLE;
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_parts_image,this,true);
        root = findViewById(R.id.root);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        image = findViewById(R.id.image);
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(context)
                        .load(R.mipmap.ic_reupload)
                        .into(image);
                // Clearing imageUrl makes the next tap on the image go to listener.onClick instead
                // of the zoom route.
                submitValue = null;
                imageUrl = null;
                delete.setVisibility(GONE);
                if (listener!=null)
                    listener.onClickDelete(ImagePartsView.this);
            }
        });
        image.setOnClickListener(v->{
            // A stored URL means an image is shown, so the tap passes it to the zoom route as a
            // one-element list under "url". With no URL, the tap asks the host to add an image.
            if (imageUrl!=null){
                Bundle bundle = new Bundle();
                ArrayList<String> list = new ArrayList<>(1);
                list.add(imageUrl);
                bundle.putStringArrayList("url",list);
                ARouter.getInstance().build("/app/ZoomImageActivity")
                        .with(bundle)
                        .navigation();
            }else {
                if (listener!=null)
                    listener.onClick(ImagePartsView.this);
            }
        });
    }

    public void setTitle(String text){
        title.setText(text);
    }

    public String getTitle(){
        return title.getText().toString();
    }

    public void setImageUrl(Activity activity,String imageUrl) {
        // Null or empty input is ignored, leaving any current image and URL in place. Clearing
        // goes through the delete button instead.
        if (TextUtils.isEmpty(imageUrl))
            return;
        // The URL is stored before the finishing check, so getImageUrl returns it even when no
        // load was started.
        this.imageUrl = imageUrl;
        // No Glide load runs once the Activity is finishing, and the delete button is then left as
        // it was.
        if (!activity.isFinishing()) {
            Glide.with(context)
                    .load(imageUrl)
                    .into(image);
            delete.setVisibility(VISIBLE);
        }
    }

    public void setSubmitValue(String submitValue){
        this.submitValue = submitValue;
    }

    public String getSubmitValue(){
        return submitValue;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public void setItemWidth(int itemWidth){
        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        rootParams.width = itemWidth;
        root.setLayoutParams(rootParams);


        // At a density of 2, space is 32 px and deleteWidth is 20 px. An itemWidth of 300 then
        // gives a 264 px square image (300 - 16 - 20) and a 268 px left view (264 + 20 - 16).
        int space = Util.dp2px(context, 16);
        int deleteWidth = Util.dp2px(context, 10);
        int width = (itemWidth - space/2 - deleteWidth);
        ViewGroup.LayoutParams imageParams = image.getLayoutParams();
        imageParams.width = width;
        imageParams.height = width;
        image.setLayoutParams(imageParams);
        View leftView = root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams leftViewParams = leftView.getLayoutParams();
        leftViewParams.width = width + deleteWidth - space/2;
        leftView.setLayoutParams(leftViewParams);
        // The title's maximum width matches the image, so long titles stay within the image
        // column.
        title.setMaxWidth(width);
    }

    public interface OnClickListener{
        void onClick(ImagePartsView view);
        void onClickDelete(ImagePartsView view);
    }
}
