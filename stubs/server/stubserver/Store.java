// Stand-in for the app's REST server: the in-memory store, seeded from stub-data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Not thread-safe: ApiServer runs every handler while holding this store's lock. */
final class Store {
    /** The server's timestamp form, e.g. 2025-01-31T09:15:00.000Z (what TransactionsAdapter parses). */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** The expiry_date form the app parses (dd/MM/yyyy). */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** Where a level or chapter sits: its course, its level (and index in the course), its chapter. */
    record Place(JsonObject course, JsonObject level, int levelIndex, JsonObject chapter) {}

    final JsonObject settings;
    final JsonArray languages, fluencies, reasons, courses, demos, vocabParents, webinarAuthors, webinars, webinarResources, packages, promoCodes,
            notifications, saptvarna, shortCourses, forumCategories;
    /** Each learning carries its setting and its content. */
    final JsonArray learnings;
    private final Map<String, JsonObject> questionTypes = new HashMap<>();
    private final Map<String, JsonObject> words = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, ForumPost> forumPosts = new LinkedHashMap<>();
    /** Issued token -> user id. */
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Map<String, Object>> transactions = new ArrayList<>();
    /** Uploaded profile pictures by stored name. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Mail the server "sent" (forgot password), newest last. */
    final List<String> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject data) {
        settings = data.getAsJsonObject("settings");
        languages = data.getAsJsonArray("languages");
        fluencies = data.getAsJsonArray("fluencies");
        reasons = data.getAsJsonArray("reasons");
        courses = data.getAsJsonArray("courses");
        demos = data.getAsJsonArray("demos");
        vocabParents = data.getAsJsonArray("vocab_parents");
        webinarAuthors = data.getAsJsonArray("webinar_authors");
        webinars = data.getAsJsonArray("webinars");
        webinarResources = data.getAsJsonArray("webinar_resources");
        packages = data.getAsJsonArray("packages");
        promoCodes = data.getAsJsonArray("promo_codes");
        notifications = data.getAsJsonArray("notifications");
        saptvarna = data.getAsJsonArray("saptvarna");
        shortCourses = data.getAsJsonArray("short_courses");
        forumCategories = data.getAsJsonArray("forum_categories");
        learnings = data.getAsJsonArray("learnings");
        for (JsonElement e : data.getAsJsonArray("question_types")) questionTypes.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("words")) words.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = id(o);
            u.name = str(o, "name");
            u.email = str(o, "email");
            u.password = str(o, "password");
            u.pic = str(o, "pic");
            u.language = str(o, "language");
            u.fluency = str(o, "fluency");
            u.reason = str(o, "reason");
            u.gems = o.has("gems") ? o.get("gems").getAsInt() : 0;
            if (o.has("joined")) u.joined = Instant.parse(str(o, "joined"));
            u.expert = o.has("is_expert") && o.get("is_expert").getAsBoolean();
            u.expertAbout = str(o, "expert_about");
            u.webinarAuthorId = str(o, "webinar_author_id");
            if (o.has("following")) {
                for (JsonElement id : o.getAsJsonArray("following")) u.following.add(id.getAsString());
            }
            users.put(u.id, u);
        }
        // A seeded post carries its likes, votes, viewers and comments; they move into the ForumPost.
        for (JsonElement e : data.getAsJsonArray("forum_posts")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonElement likedBy = o.remove("liked_by");
            JsonElement votes = o.remove("votes");
            JsonElement viewedBy = o.remove("viewed_by");
            JsonElement comments = o.remove("comments");
            ForumPost p = new ForumPost(o);
            if (likedBy != null) for (JsonElement id : likedBy.getAsJsonArray()) p.likes.add(id.getAsString());
            if (votes != null) {
                for (Map.Entry<String, JsonElement> v : votes.getAsJsonObject().entrySet()) p.votes.put(v.getKey(), v.getValue().getAsString());
            }
            if (viewedBy != null) for (JsonElement id : viewedBy.getAsJsonArray()) p.viewers.add(id.getAsString());
            if (comments != null) {
                for (JsonElement c : comments.getAsJsonArray()) {
                    JsonObject co = c.getAsJsonObject();
                    ForumPost.Comment comment = new ForumPost.Comment();
                    comment.id = id(co);
                    comment.userId = str(co, "user_id");
                    comment.text = str(co, "text");
                    comment.time = Instant.parse(str(co, "timestamp"));
                    p.comments.add(comment);
                }
            }
            forumPosts.put(id(o), p);
        }
    }

    /** Reads stub-data.json from the class path. */
    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) throw new IOException("stub-data.json is not on the class path");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
    }

    // ---- content ----

    static String id(JsonObject o) {
        return str(o, "_id");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(JsonArray list, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonElement e : list) {
            if (id.equals(id(e.getAsJsonObject()))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject course(String courseId) {
        return find(courses, courseId);
    }

    JsonObject courseOfLanguage(String languageId) {
        for (JsonElement e : courses) {
            if (str(e.getAsJsonObject(), "language_id").equals(languageId)) return e.getAsJsonObject();
        }
        return null;
    }

    Place level(String levelId) {
        for (JsonElement c : courses) {
            JsonArray levels = c.getAsJsonObject().getAsJsonArray("levels");
            for (int i = 0; i < levels.size(); i++) {
                if (id(levels.get(i).getAsJsonObject()).equals(levelId)) {
                    return new Place(c.getAsJsonObject(), levels.get(i).getAsJsonObject(), i, null);
                }
            }
        }
        return null;
    }

    Place chapter(String chapterId) {
        for (JsonElement c : courses) {
            JsonArray levels = c.getAsJsonObject().getAsJsonArray("levels");
            for (int i = 0; i < levels.size(); i++) {
                for (JsonElement ch : levels.get(i).getAsJsonObject().getAsJsonArray("chapters")) {
                    if (id(ch.getAsJsonObject()).equals(chapterId)) {
                        return new Place(c.getAsJsonObject(), levels.get(i).getAsJsonObject(), i, ch.getAsJsonObject());
                    }
                }
            }
        }
        return null;
    }

    JsonObject word(String wordId) {
        JsonObject w = words.get(wordId);
        return w == null ? null : w.deepCopy();
    }

    /** A copy of a question with its question_type, word_id and multiple_word_id ids replaced by the objects. */
    JsonObject question(JsonObject q) {
        JsonObject out = q.deepCopy();
        JsonElement type = q.get("question_type");
        if (type != null && type.isJsonPrimitive()) {
            JsonObject t = questionTypes.get(type.getAsString());
            out.add("question_type", t == null ? null : t.deepCopy());
        }
        JsonElement word = q.get("word_id");
        if (word != null && word.isJsonPrimitive()) out.add("word_id", word(word.getAsString()));
        JsonElement many = q.get("multiple_word_id");
        if (many != null && many.isJsonArray()) {
            JsonArray list = new JsonArray();
            for (JsonElement id : many.getAsJsonArray()) {
                JsonObject w = word(id.getAsString());
                if (w != null) list.add(w);
            }
            out.add("multiple_word_id", list);
        }
        return out;
    }

    /**
     * Picks the script of Sanskrit content: with devanagari set, the fields of each "devanagari"
     * object replace the Roman ones beside it. The "devanagari" objects are removed either way.
     */
    static JsonElement script(JsonElement e, boolean devanagari) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) script(item, devanagari);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonElement alt = o.remove("devanagari");
            if (devanagari && alt != null && alt.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : alt.getAsJsonObject().entrySet()) o.add(f.getKey(), f.getValue());
            }
            for (Map.Entry<String, JsonElement> f : o.entrySet()) script(f.getValue(), devanagari);
        }
        return e;
    }

    // ---- users and tokens ----

    List<User> users() {
        return new ArrayList<>(users.values());
    }

    User user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    User userByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    User userBySocialId(String socialId) {
        if (socialId == null || socialId.isBlank()) return null;
        for (User u : users.values()) {
            if (u.socialId.equals(socialId)) return u;
        }
        return null;
    }

    User userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    User addUser() {
        User u = new User();
        u.id = newId();
        users.put(u.id, u);
        return u;
    }

    void removeUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
    }

    String issueToken(User u) {
        String token = hex(24);
        tokens.put(token, u.id);
        return token;
    }

    // ---- forum ----

    List<ForumPost> forumPosts() {
        return new ArrayList<>(forumPosts.values());
    }

    ForumPost forumPost(String postId) {
        return postId == null ? null : forumPosts.get(postId);
    }

    /** The forum users marked as experts, in seed order. */
    List<User> experts() {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.expert) list.add(u);
        }
        return list;
    }

    /** The number of users who follow the expert. */
    int followers(User expert) {
        int n = 0;
        for (User u : users.values()) {
            if (u.following.contains(expert.id)) n++;
        }
        return n;
    }

    /** A new active text post of u, shaped as the seeded ones, with no likes, votes, views or comments. */
    ForumPost addForumPost(User u, String languageId, String catId, String text) {
        JsonObject o = new JsonObject();
        String now = ISO.format(Instant.now());
        o.addProperty("_id", newId());
        o.addProperty("user_id", u.id);
        o.addProperty("language_id", languageId);
        o.addProperty("cat_id", catId);
        o.addProperty("postType", "1");
        for (String key : new String[]{"mimeType", "url", "share_text", "option1", "option2", "option3", "option4", "optionCorrectKey"}) {
            o.addProperty(key, "");
        }
        o.addProperty("text", text);
        o.addProperty("is_active", true);
        o.addProperty("timestamp", now);
        o.addProperty("updated_timestamp", now);
        ForumPost p = new ForumPost(o);
        forumPosts.put(id(o), p);
        return p;
    }

    // ---- payments ----

    Map<String, Object> addTransaction(User u, String amount, String description, String paymentType, String transactionId,
                                       String currencyCode, String paymentStatus, String webinarId, String scourseId) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("_id", newId());
        t.put("timestamp", ISO.format(Instant.now()));
        t.put("user_id", u.id);
        t.put("amount", amount);
        t.put("transaction_description", description);
        t.put("payment_type", paymentType);
        t.put("transaction_id", transactionId);
        t.put("currency_code", currencyCode);
        t.put("payment_status", paymentStatus);
        if (webinarId != null) t.put("webinar_id", webinarId);
        if (scourseId != null) t.put("scourse_id", scourseId);
        t.put("__v", "0");
        transactions.add(t);
        return t;
    }

    /** The user's transactions, newest first. */
    List<Map<String, Object>> transactionsOf(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            if (u.id.equals(transactions.get(i).get("user_id"))) list.add(transactions.get(i));
        }
        return list;
    }

    boolean paidWebinar(User u, String webinarId) {
        return paid(u, "webinar_id", webinarId);
    }

    boolean paidShortCourse(User u, String scourseId) {
        return paid(u, "scourse_id", scourseId);
    }

    boolean paidLearning(User u, String learningId) {
        return paid(u, "learning_id", learningId);
    }

    /** Whether the user has a SUCCESS transaction whose field key holds id. */
    private boolean paid(User u, String key, String id) {
        for (Map<String, Object> t : transactions) {
            if (u.id.equals(t.get("user_id")) && id.equals(t.get(key))
                    && "SUCCESS".equalsIgnoreCase(String.valueOf(t.get("payment_status")))) return true;
        }
        return false;
    }

    // ---- files and mail ----

    void putUpload(String name, byte[] bytes) {
        uploads.put(name, bytes);
    }

    String newPassword() {
        return hex(4);
    }

    String newId() {
        return hex(12);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
