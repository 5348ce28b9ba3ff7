// Stand-in for the video compressor library: no encoder here, so the "low quality" compression
// copies the source video to the destination on a worker thread, reporting start, progress and
// success or failure to the listener from that thread.
package com.vincent.videocompressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                File src = new File(srcPath);
                long total = Math.max(1, src.length());
                long done = 0;
                int reported = -1;
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = (int) (done * 100 / total);
                        if (percent != reported) {
                            reported = percent;
                            listener.onProgress(percent);
                        }
                    }
                } catch (Exception e) {
                    new File(destPath).delete();
                    listener.onFail();
                    return;
                }
                listener.onSuccess();
            }
        }, "VideoCompress").start();
    }
}
