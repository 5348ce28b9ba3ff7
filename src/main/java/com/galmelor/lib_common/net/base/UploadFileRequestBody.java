/*
 * OkHttp request body that wraps a file body and counts bytes as they are written. Content type
 * and length come from the wrapped body, and writeTo routes its output through a counting
 * ForwardingSink that passes the running total and the full length to a FileUploadObserver.
 */
package com.galmelor.lib_common.net.base;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 带上传进度的文件RequestBody，写出时把进度交给FileUploadObserver
 */
public class UploadFileRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final FileUploadObserver<?> fileUploadObserver;

    public UploadFileRequestBody(File file, String mediaType, FileUploadObserver<?> fileUploadObserver) {
        // MediaType.parse returns null for text it cannot parse, and the body then carries no
        // content type.
        this.mRequestBody = RequestBody.create(MediaType.parse(mediaType), file);
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write, so every progress call is measured against the same total.
        final long contentLength = contentLength();
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            // The counter lives in the sink created per writeTo call, so a repeated write starts
            // again from zero.
            private long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                if (fileUploadObserver != null) {
                    fileUploadObserver.onProgressChange(bytesWritten, contentLength);
                }
            }
        });
        mRequestBody.writeTo(bufferedSink);
        // Pushes bytes still held in the wrapping buffer to the real sink; without it the end of
        // the file and its last progress update could be lost.
        bufferedSink.flush();
    }
}
