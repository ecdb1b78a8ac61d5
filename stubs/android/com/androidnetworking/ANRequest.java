/*
 * Stand-in for Fast Android Networking's ANRequest and its builders (see AndroidNetworking): the
 * request is sent with OkHttp on its own threads; the reply is parsed there (JSON, or Gson into the
 * caller's class) and every listener is called on the main thread. A non-2xx reply is an ANError
 * carrying the code and body.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.MimeTypeMap;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ANRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request.Builder request;
    private final RequestBody body;
    private AnalyticsListener analyticsListener;
    private UploadProgressListener uploadProgressListener;

    private ANRequest(String url, Map<String, String> headers, RequestBody body, Object tag) {
        this.request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if (tag != null) {
            request.tag(tag);
        }
        this.body = body;
    }

    public ANRequest setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
        return this;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return this;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        execute(new Parser<JSONObject>() {
            @Override
            public JSONObject parse(String text) throws Exception {
                return new JSONObject(text);
            }

            @Override
            public void deliver(JSONObject result, ANError error) {
                if (error == null) listener.onResponse(result);
                else listener.onError(error);
            }
        });
    }

    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        execute(new Parser<T>() {
            @Override
            public T parse(String text) {
                return new Gson().fromJson(text, objectClass);
            }

            @Override
            public void deliver(T result, ANError error) {
                if (error == null) listener.onResponse(result);
                else listener.onError(error);
            }
        });
    }

    private interface Parser<T> {
        T parse(String text) throws Exception;

        void deliver(T result, ANError error);
    }

    private <T> void execute(final Parser<T> parser) {
        final long[] sent = {0};
        RequestBody counted = new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent[0] += byteCount;
                        final long done = sent[0];
                        if (uploadProgressListener != null) {
                            MAIN.post(() -> uploadProgressListener.onProgress(done, total));
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
        final long start = SystemClock.elapsedRealtime();
        AndroidNetworking.client().newCall(request.post(counted).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> parser.deliver(null, new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                ANError error = null;
                long received = 0;
                try {
                    byte[] bytes = response.body().bytes();
                    received = bytes.length;
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    if (!response.isSuccessful()) {
                        error = new ANError(response.code(), text);
                    } else {
                        result = parser.parse(text);
                    }
                } catch (Exception e) {
                    error = new ANError(e);
                } finally {
                    response.close();
                }
                final T parsed = result;
                final ANError failure = error;
                final long bytesReceived = received;
                final long taken = SystemClock.elapsedRealtime() - start;
                MAIN.post(() -> {
                    if (analyticsListener != null) {
                        // In this stub isFromCache is always false, while the library passes true
                        // when a reply comes from its cache.
                        analyticsListener.onReceived(taken, sent[0], bytesReceived, false);
                    }
                    parser.deliver(parsed, failure);
                });
            }
        });
    }

    /** Builds a POST with a form body (empty unless parameters are added). */
    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;

        PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * This stub ignores the priority, while the library uses it to order queued requests in
         * its executor.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, headers, new FormBody.Builder().build(), tag);
        }
    }

    /** Builds a multipart/form-data POST of files and string parameters. */
    public static class MultiPartBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private Object tag;

        MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * As in PostRequestBuilder, the priority is dropped here, unlike the library.
         */
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            MediaType type = MediaType.get(mime != null ? mime : "application/octet-stream");
            parts.addFormDataPart(key, file.getName(), RequestBody.create(file, type));
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            parts.addFormDataPart(key, value);
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, headers, parts.build(), tag);
        }
    }
}
