/*
 * Stand-in for RichLinkPreview (io.github.ponnamkarthik:richlinkpreview, JCenter only). Only the
 * members the app calls. getPreview really fetches the page over HTTP (OkHttp, off the main thread)
 * and reads its og:title/og:description/og:image/og:site_name/og:url meta tags, falling back to
 * <title> and the description meta tag; the result or the failure is reported on the main thread.
 */
package io.github.ponnamkarthik.richlinkpreview;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RichPreview {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Attribute values are read only when wrapped in double or single quotes, so a tag such as
     * <meta property=og:title content=Home> adds nothing to the map and the title falls back to
     * <title>; HTML allows unquoted values, and an HTML parser reads them.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final ResponseListener responseListener;

    public RichPreview(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void getPreview(final String url) {
        new Thread(() -> {
            final Handler main = new Handler(Looper.getMainLooper());
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new Exception("HTTP " + response.code() + " from " + url);
                }
                final MetaData metaData = parse(response.request().url(), response.body().string());
                main.post(() -> responseListener.onData(metaData));
            } catch (final Exception e) {
                main.post(() -> responseListener.onError(e));
            }
        }).start();
    }

    private static MetaData parse(HttpUrl pageUrl, String html) {
        Map<String, String> meta = new HashMap<>();
        Matcher tag = META.matcher(html);
        while (tag.find()) {
            Map<String, String> attributes = new HashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(tag.group());
            while (attribute.find()) {
                String value = attribute.group(2);
                attributes.put(attribute.group(1).toLowerCase(), value.substring(1, value.length() - 1));
            }
            String key = attributes.containsKey("property") ? attributes.get("property") : attributes.get("name");
            if (key != null && attributes.containsKey("content") && !meta.containsKey(key.toLowerCase())) {
                meta.put(key.toLowerCase(), text(attributes.get("content")));
            }
        }
        MetaData metaData = new MetaData();
        Matcher title = TITLE.matcher(html);
        metaData.setTitle(first(meta.get("og:title"), title.find() ? text(title.group(1)) : null));
        metaData.setDescription(first(meta.get("og:description"), meta.get("description")));
        metaData.setSitename(first(meta.get("og:site_name"), pageUrl.host()));
        String image = meta.get("og:image");
        HttpUrl imageUrl = image == null ? null : pageUrl.resolve(image);
        metaData.setImageurl(imageUrl == null ? "" : imageUrl.toString());
        metaData.setUrl(first(meta.get("og:url"), pageUrl.toString()));
        return metaData;
    }

    private static String text(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    private static String first(String value, String fallback) {
        return value != null && !value.isEmpty() ? value : fallback == null ? "" : fallback;
    }
}
