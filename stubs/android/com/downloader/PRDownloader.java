/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve.
 * Only the members the app calls: download(url, dirPath, fileName).build(), the listener setters and
 * start. The file really is fetched over HTTP into dirPath/fileName (through a ".temp" file renamed
 * at the end); start, progress, completion and errors are reported on the main thread. Nothing in the
 * app pauses or cancels a download, so those listeners are kept but never called.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PRDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static class DownloadRequestBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }

    public static class DownloadRequest {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private OnStartOrResumeListener onStartOrResumeListener;
        private OnPauseListener onPauseListener;
        private OnCancelListener onCancelListener;
        private OnProgressListener onProgressListener;

        DownloadRequest(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            this.onStartOrResumeListener = listener;
            return this;
        }

        public DownloadRequest setOnPauseListener(OnPauseListener listener) {
            this.onPauseListener = listener;
            return this;
        }

        public DownloadRequest setOnCancelListener(OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            this.onProgressListener = listener;
            return this;
        }

        /** Starts the download and returns its id (derived from url, folder and file name). */
        public int start(final OnDownloadListener listener) {
            int downloadId = (url + File.separator + dirPath + File.separator + fileName).hashCode();
            EXECUTOR.execute(() -> run(listener));
            return downloadId;
        }

        private void run(OnDownloadListener listener) {
            if (onStartOrResumeListener != null) {
                MAIN.post(onStartOrResumeListener::onStartOrResume);
            }
            File target = new File(dirPath, fileName);
            File temp = new File(dirPath, fileName + ".temp");
            // The request carries no Range header, so every start downloads the whole file from
            // byte zero, whereas the real PRDownloader can resume a paused download from the bytes
            // already in its temp file.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    fail(listener, new Error(true, "HTTP " + response.code()));
                    return;
                }
                Files.createDirectories(target.getParentFile().toPath());
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream();
                     OutputStream out = Files.newOutputStream(temp.toPath())) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (onProgressListener != null) {
                            final Progress progress = new Progress(done, total);
                            MAIN.post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
                if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                    throw new IOException("cannot move " + temp + " to " + target);
                }
                MAIN.post(listener::onDownloadComplete);
            } catch (Exception e) {
                temp.delete();
                fail(listener, new Error(false, String.valueOf(e)));
            }
        }

        private void fail(OnDownloadListener listener, Error error) {
            MAIN.post(() -> listener.onError(error));
        }
    }
}
