/*
 * Drives the picture screens through their own UI and checks what each one shows. A complaint's
 * photo grid opens the zoom pager on the tapped photo. The single and cycling viewers show the
 * pictures they are given, and the media slider counts its position. The compress engine hands
 * back a small picked file as it is. The first two tests start from signIn(); the last calls the
 * engine directly and waits on its callback.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.CheckPhotoActivity;
import com.telvorix.activity.ComplaintsDetailActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MediaSliderActivity;
import com.telvorix.activity.OneZoomImageViewActivity;
import com.telvorix.activity.ReminderComplaintListActivity;
import com.telvorix.activity.ZoomImageActivity;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.pictureselector.ImageFileCompressEngine;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Pictures: a complaint's photos in the zoom viewer, the single and cycling viewers, the media slider, compressing a pick. */
@Config(qualifiers = "h1200dp")
public class PicturesTest extends AppTestBase {

    @Test
    public void complaintReplyIsListedAndItsPhotosOpenInTheZoomViewer() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_MESSAGE);
        waitLaidOut(() -> main.findViewById(R.id.rv_message) != null);
        RecyclerView rows = main.findViewById(R.id.rv_message);
        // Row 6 may be off screen, so it is scrolled to first; until RecyclerView binds a holder
        // for it, findViewHolderForAdapterPosition returns null.
        rows.scrollToPosition(6);
        waitLaidOut(() -> rows.findViewHolderForAdapterPosition(6) != null);
        rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.rl_view).performClick(); // 催单与投诉
        ReminderComplaintListActivity list = screen(ReminderComplaintListActivity.class);
        clickText(list, "用户投诉");

        ComplaintsDetailActivity complaint = screen(ComplaintsDetailActivity.class);
        waitLaidOut(() -> texts(complaint).contains("师傅迟到且未提前告知") && complaint.findViewById(R.id.gv) != null);
        // Sending with the reply box empty is refused with a toast, so the reply text is typed
        // only after that check.
        click(complaint, R.id.btn_send);
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        type(complaint, R.id.et_reply, "路上堵车，已向用户致歉");
        click(complaint, R.id.btn_send);
        // The new reply shows on the detail screen only after the send completes, so its text is
        // polled rather than asserted at once.
        waitLaidOut(() -> texts(complaint).contains("路上堵车，已向用户致歉"));

        AdapterView<?> photos = complaint.findViewById(R.id.gv);
        // Tapping the second photo (index 1) opens the zoom viewer; its pager holds both grid
        // photos and starts on item 1, the tapped one.
        clickRow(photos, 1);
        ZoomImageActivity zoom = screen(ZoomImageActivity.class);
        ViewPager pages = zoom.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        // A tap on the shown page closes the viewer, and isFinishing turns true as soon as
        // finish() has been called.
        pages.getChildAt(0).performClick();
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void viewersShowTheirPicturesAndCloseOnATap() {
        signIn();
        // One inline picture string is reused for all three viewers in this test.
        String picture = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPQiDoBAAH4AUspz9deAAAAAElFTkSuQmCC";
        // ARouter opens screens by path; the single viewer reads its picture from the "url" string
        // extra.
        ARouter.getInstance().build("/app/OneZoomImageViewActivity").withString("url", picture).navigation();
        OneZoomImageViewActivity one = screen(OneZoomImageViewActivity.class);
        click(one, R.id.imageView);
        assertTrue(one.isFinishing());

        android.os.Bundle urls = new android.os.Bundle();
        urls.putStringArray("url", new String[]{picture, picture});
        // The cycling viewer takes a String array under the same "url" key, passed in a Bundle;
        // here it holds two copies of the picture.
        ARouter.getInstance().build("/app/CheckPhotoActivity").with(urls).navigation();
        CheckPhotoActivity photos = screen(CheckPhotoActivity.class);
        // The ViewPager has no id of its own; it is the first child of the ad_view container, so
        // it is reached by position.
        ViewPager cycle = (ViewPager) ((android.view.ViewGroup) photos.findViewById(R.id.ad_view)).getChildAt(0);
        assertEquals(2, cycle.getAdapter().getCount());

        ArrayList<WorkOrderData.DataEntity.DataListEntity.FileInfoItem> files = new ArrayList<>();
        for (String name : new String[]{"故障照片", "铭牌照片"}) {
            // Each file item gets a name, the picture as its url and type "1"; the two names give
            // the slider two entries.
            WorkOrderData.DataEntity.DataListEntity.FileInfoItem file = new WorkOrderData.DataEntity.DataListEntity.FileInfoItem();
            file.setName(name);
            file.setUrl(picture);
            file.setType("1");
            files.add(file);
        }
        MediaSliderActivity slider = Robolectric.buildActivity(MediaSliderActivity.class,
                new Intent(app, MediaSliderActivity.class).putExtra("orderList", files).putExtra("default_position", 1)).setup().get();
        // default_position 1 opens the slider on the second file, so the counter reads 2/2, a
        // one-based position over the list size; moving the pager to item 0 then makes it 1/2.
        assertEquals("2/2", textOf(slider, R.id.tv_current));
        ((ViewPager) slider.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertEquals("1/2", textOf(slider, R.id.tv_current));
        click(slider, R.id.close);
        assertTrue(slider.isFinishing());
    }

    @Test
    public void aSmallPickIsHandedBackUncompressed() throws Exception {
        // A 2048-byte file of zeros with a .png name; the assertion at the end expects the engine
        // to return this file's own path rather than a new one.
        File picked = File.createTempFile("IMG_1", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[2048]);
        }
        // The lambda can only write into an effectively final array, so the source and result
        // paths are kept in its two slots.
        String[] result = new String[2];
        ArrayList<Uri> sources = new ArrayList<>();
        sources.add(Uri.fromFile(picked));
        new ImageFileCompressEngine().onStartCompress(app, sources, (source, compressed) -> {
            result[0] = source;
            result[1] = compressed;
        });
        // The test polls for the callback instead of asserting straight after onStartCompress.
        waitFor(() -> result[0] != null);
        // The returned string is passed through new File(...).getPath() before it is compared with
        // the picked file's path.
        assertEquals(picked.getPath(), new File(result[1]).getPath());
    }
}
