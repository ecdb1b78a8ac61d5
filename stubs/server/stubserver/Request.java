// Stand-in for the app's REST server: one parsed request (query, JSON, form or multipart body, bearer token).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    /** An uploaded file of a multipart body. */
    record Part(String filename, String contentType, byte[] bytes) {}

    final String method;
    /** The path below /v1/api/, e.g. "users/login". */
    final String path;
    final Headers headers;
    final Map<String, String> query = new LinkedHashMap<>();
    /** Form fields and the text parts of a multipart body. */
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    /** The JSON body, or null when the body was not JSON. */
    JsonObject json;

    private Request(String method, String path, Headers headers) {
        this.method = method;
        this.path = path;
        this.headers = headers;
    }

    static Request read(HttpExchange ex, String path) throws IOException, ApiError {
        Request r = new Request(ex.getRequestMethod(), path, ex.getRequestHeaders());
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return r;
        // The app's client adds a second Content-Type (JSON) after the body's own, so look at all of them.
        List<String> types = r.headers.getOrDefault("Content-Type", List.of());
        String multipart = null;
        boolean form = false;
        for (String t : types) {
            String lower = t.toLowerCase(Locale.ROOT);
            if (lower.startsWith("multipart/") && lower.contains("boundary=")) multipart = t;
            if (lower.startsWith("application/x-www-form-urlencoded")) form = true;
        }
        if (multipart != null) {
            parseMultipart(body, boundary(multipart), r);
        } else if (form) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
        } else {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) throw new JsonParseException("not an object");
                r.json = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new ApiError(400, 400, "The request body is not a JSON object.");
            }
        }
        return r;
    }

    /** The named value from the JSON body, the form, or the query; null when absent. */
    String get(String name) {
        if (json != null && json.has(name)) {
            JsonElement e = json.get(name);
            if (e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (form.containsKey(name)) return form.get(name);
        return query.get(name);
    }

    /** Like get, with "" for an absent value. */
    String str(String name) {
        String v = get(name);
        return v == null ? "" : v;
    }

    boolean bool(String name) {
        return Boolean.parseBoolean(str(name).trim());
    }

    /** The token of an "AUTHORIZATION: Bearer <token>" header, or null. */
    String bearer() {
        String auth = headers.getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = auth.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        String b = contentType.substring(contentType.toLowerCase(Locale.ROOT).indexOf("boundary=") + 9);
        int semi = b.indexOf(';');
        if (semi >= 0) b = b.substring(0, semi);
        b = b.trim();
        if (b.length() > 1 && b.startsWith("\"") && b.endsWith("\"")) b = b.substring(1, b.length() - 1);
        return b;
    }

    private static void parseMultipart(byte[] body, String boundary, Request r) throws ApiError {
        ApiError bad = new ApiError(400, 400, "The multipart body could not be read.");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw bad;
        while (true) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return;
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd + 4 > next - 2) throw bad;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            String type = partType(head);
            if (name != null) {
                if (filename != null) r.files.put(name, new Part(filename, type, content));
                else r.form.put(name, textValue(content, type));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String partType(String head) {
        for (String line : head.split("\r\n")) {
            if (line.regionMatches(true, 0, "Content-Type:", 0, 13)) return line.substring(13).trim();
        }
        return "text/plain";
    }

    /** A text part; a JSON string (Retrofit's Gson converter writes @Part strings that way) is unquoted. */
    private static String textValue(byte[] content, String type) {
        String text = new String(content, StandardCharsets.UTF_8);
        if (type.toLowerCase(Locale.ROOT).contains("json")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonPrimitive()) return e.getAsString();
            } catch (JsonParseException ignored) {
                // not JSON after all: keep the raw text
            }
        }
        return text;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
