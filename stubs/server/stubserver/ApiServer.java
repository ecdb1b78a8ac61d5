// Stand-in for the app's REST server: answers the app's API calls under /v1/api/ (the routing table below lists them).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A small HTTP server answering the app's API calls from an in-memory {@link Store}. Requests and
 * replies are shaped as the app's model classes read and write them. Errors the screens show travel
 * as HTTP 200 with an error_code and a message, as the app's tasks read them; a request naming no
 * known user gets HTTP 401.
 */
public final class ApiServer {
    private static final String PREFIX = "/v1/api/";

    /** One endpoint: returns the reply body, which Gson writes as JSON. */
    private interface Handler {
        Object handle(Request r) throws ApiError;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private ApiServer(int port) throws IOException {
        store = Store.load();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one), seeded afresh from stub-data.json. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app: http://127.0.0.1:PORT/v1/api/ */
    public String url() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The mail the server has sent (new passwords from forgot password), oldest first. */
    public List<String> sentMail() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in API server running at " + server.url());
        new CountDownLatch(1).await();
    }

    // ---- routing: one line and one handler method per endpoint ----

    private void routes() {
        post("users/sign-up", this::signUp);
        post("users/login", this::login);
        post("users/social-signup", this::socialSignUp);
        post("users/social-login-new", this::socialLogin);
        post("users/forgotPassword", this::forgotPassword);
        post("users/change-password", this::changePassword);
        post("users/user-update-social-info", this::updateSocialInfo);
        post("users/user-update-basic", this::updateBasic);
        post("users/complete-profile", this::completeProfile);
        get("users/v2-user-profile", this::userProfile);
        get("users/get-user-gems", this::userGems);
        post("users/fetch-all-friends", this::allFriends);
        post("users/save-device-token", this::saveDeviceToken);
        post("users/isVerifiedEmail", this::isVerifiedEmail);
        post("users/user-delete-account", this::deleteAccount);
        post("users/apply-promo-code", this::applyPromoCode);
        post("promos/get_specific_promo", this::specificPromo);
        get("languages/fetch-languages", this::languages);
        get("fluencies/fetch-fluencies", this::fluencies);
        get("reasons/fetch-reasons", this::reasons);
        post("languages/fetch-demo", this::demo);
        get("courses/v2-fetch-course-level-new", this::courseLevelsOfLanguage);
        get("courses/fetch-course-level", this::courseLevels);
        post("chapters/fetch-chapter-questions2", this::chapterQuestions);
        get("chapters/fetch-unlock-buckets", this::chapterBuckets);
        get("chapters/fetch-two-min-read", this::twoMinRead);
        post("userscore/save-user-score", this::saveScore);
        post("userscore/submit-level", this::submitLevel);
        get("bucketcategory/fetch-vocab-cat-specific-language", this::vocabCategories);
        get("bucketcategory/fetch-vocab-bucket-parent", this::vocabParents);
        post("vocabbucket/vocab-bucket-cat-by-id", this::vocabCategoryWords);
        get("dictionary/fetch-packages", this::packages);
        post("payment/savePaymentTransaction", this::savePayment);
        post("transactions/add-transaction", this::addTransaction);
        get("transactions/fetch-transaction", this::transactions);
        get("webinars/fetch-webinars", this::webinars);
        get("webinars/fetch-webinars-id", this::webinar);
        get("webinars/fetch-authors", this::webinarAuthors);
        get("webinars/fetch-my-courses", this::myCourses);
        get("webinars/fetch-webinar-resources", this::webinarResources);
        get("saptvarna/fetch-saptvarna", this::saptvarna);
        get("shortcourses/fetch-short-courses", this::shortCourses);
        get("shortcourses/fetch-short-course-details", this::shortCourseDetails);
        get("learnings/fetch-learnings", this::learnings);
        get("learnings/fetch-learning-details", this::learningDetails);
        get("notifications/fetch-notifications", this::notifications);
        get("forums/fetch-categories", this::forumCategories);
        get("forums/fetch-posts", this::forumPosts);
        get("forums/fetch-user-posts", this::forumUserPosts);
        get("forums/fetch-post-details", this::forumPostDetails);
        post("forums/like-post", this::likePost);
        post("forums/vote-post", this::votePost);
        post("forums/add-comment", this::addComment);
        post("forums/delete-comment", this::deleteComment);
        post("forums/follow-expert", this::followExpert);
        get("forums/fetch-expert-profile", this::expertProfile);
        post("forums/create-post", this::createPost);
    }

    private void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    private void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            int status = 200;
            Object body;
            try {
                String path = ex.getRequestURI().getPath();
                Handler h = path.startsWith(PREFIX) ? routes.get(ex.getRequestMethod() + " " + path.substring(PREFIX.length())) : null;
                if (h == null) throw new ApiError(404, 404, "No such endpoint: " + ex.getRequestMethod() + " " + path);
                Request r = Request.read(ex, path.substring(PREFIX.length()));
                synchronized (store) {
                    body = h.handle(r);
                }
            } catch (ApiError e) {
                status = e.status;
                body = reply(e.code, e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                body = reply(500, "Something went wrong on the server: " + e);
            }
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    // ---- reply helpers ----

    /** {"error_code": code, "message": message} followed by the key/value pairs given. */
    private static Map<String, Object> reply(int code, String message, Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code);
        m.put("message", message);
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message, Object... keyValues) {
        return reply(200, message, keyValues);
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** The caller: the user of the bearer token, else the user named by user_id; HTTP 401 when neither is known. */
    private User caller(Request r) throws ApiError {
        User u = store.userByToken(r.bearer());
        if (u == null) u = store.user(r.get("user_id"));
        if (u == null) throw new ApiError(401, 401, "Your session has expired. Please log in again.");
        return u;
    }

    private User callerOrNull(Request r) {
        User u = store.userByToken(r.bearer());
        return u != null ? u : store.user(r.get("user_id"));
    }

    private JsonObject languageOf(String languageId) {
        return Store.find(store.languages, languageId);
    }

    /** The user as the login, sign-up and profile replies carry it. */
    private Map<String, Object> userJson(User u) {
        return map("_id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "dob", u.dob, "about", u.about,
                "pic", u.pic, "fluency", u.fluency, "reason", u.reason,
                "expiry_date", u.expiry == null ? "" : Store.DAY.format(u.expiry),
                "language", languageOf(u.language));
    }

    private static int toInt(String value, int fallback) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- accounts ----

    private Object signUp(Request r) {
        String email = r.str("email").trim();
        String password = r.str("password");
        String name = r.str("name").trim();
        String language = r.str("language");
        if (name.isEmpty()) return registerFailure("Name", "is required.");
        if (email.isEmpty()) return registerFailure("Email", "is required.");
        if (password.isEmpty()) return registerFailure("Password", "is required.");
        if (store.userByEmail(email) != null) return registerFailure("Email", "is already registered.");
        if (!language.isEmpty() && languageOf(language) == null) return registerFailure("Language", "is not offered.");
        User u = store.addUser();
        u.email = email;
        u.password = password;
        u.name = name;
        u.language = language;
        u.fromWhere = r.str("from_where");
        u.ageRange = r.str("age_range");
        u.whyLearn = r.str("why_learn");
        u.deviceToken = r.str("device_token");
        return reply(201, "Registered successfully.", "property", "", "token", store.issueToken(u),
                "data", map("_id", u.id, "email", u.email, "phone", u.phone, "name", u.name));
    }

    /** RegisterPresentor shows property + " " + message for error_code 702. */
    private static Object registerFailure(String property, String message) {
        return reply(702, message, "property", property);
    }

    private Object login(Request r) {
        String email = r.str("email").trim();
        String password = r.str("password");
        if (email.isEmpty() || password.isEmpty()) return reply(400, "Please enter your email and password.");
        User u = store.userByEmail(email);
        if (u == null || u.password.isEmpty() || !u.password.equals(password)) return reply(401, "Invalid email or password.");
        if (!r.str("device_token").isEmpty()) u.deviceToken = r.str("device_token");
        u.lastLogin = Instant.now();
        return ok("Logged in successfully.", "token", store.issueToken(u), "gems", u.gems, "data", userJson(u));
    }

    private Object socialSignUp(Request r) {
        return socialAccount(r, true);
    }

    private Object socialLogin(Request r) {
        return socialAccount(r, false);
    }

    /** Finds the user by social_id, then by email, or creates one; both cases answer 200 with a token. */
    private Object socialAccount(Request r, boolean signUp) {
        String socialId = r.str("social_id").trim();
        String email = r.str("email").trim();
        if (socialId.isEmpty() && email.isEmpty()) return reply(400, "A social account id or email is required.");
        User u = store.userBySocialId(socialId);
        if (u == null) u = store.userByEmail(email);
        String message = "Logged in successfully.";
        if (u == null) {
            u = store.addUser();
            u.email = email;
            String name = r.str("name").trim();
            u.name = !name.isEmpty() ? name : email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            u.password = r.str("password");
            String language = r.str("language");
            if (languageOf(language) != null) u.language = language;
            u.fromWhere = r.str("from_where");
            u.ageRange = r.str("age_range");
            u.whyLearn = r.str("why_learn");
            message = "Signed up successfully.";
        }
        if (u.socialId.isEmpty()) u.socialId = socialId;
        if (u.pic.isEmpty()) u.pic = r.str("pic");
        if (!r.str("device_token").isEmpty()) u.deviceToken = r.str("device_token");
        u.lastLogin = Instant.now();
        boolean details = !u.fromWhere.isEmpty() && !u.ageRange.isEmpty() && !u.whyLearn.isEmpty();
        return ok(message, "token", store.issueToken(u), "gems", u.gems,
                "advance_details", String.valueOf(details),
                "language_selection", String.valueOf(u.language.isEmpty()),
                "data", userJson(u));
    }

    private Object forgotPassword(Request r) {
        String email = r.str("email").trim();
        if (email.isEmpty()) return reply(400, "Please enter your email.", "success", "false");
        User u = store.userByEmail(email);
        if (u == null) return reply(404, "No account is registered with this email.", "success", "false");
        u.password = store.newPassword();
        String mail = "To: " + u.email + " | Subject: Your new password | Your new password is " + u.password;
        store.outbox.add(mail);
        System.out.println("[stub-api-server] mail sent: " + mail);
        return ok("A new password has been sent to your email.", "success", "true");
    }

    private Object changePassword(Request r) throws ApiError {
        User u = caller(r);
        String newPassword = r.str("new_password");
        if (newPassword.isEmpty()) return reply(400, "Please enter a new password.", "success", "false");
        if (!u.password.equals(r.str("old_password"))) return reply(401, "Your old password is incorrect.", "success", "false");
        u.password = newPassword;
        return ok("Your password has been changed.", "success", "true");
    }

    private Object updateSocialInfo(Request r) throws ApiError {
        User u = caller(r);
        String language = r.str("language");
        if (!language.isEmpty()) {
            if (languageOf(language) == null) return reply(404, "This language is not offered.");
            u.language = language;
        }
        u.ageRange = r.str("age_range");
        u.fromWhere = r.str("from_where");
        u.whyLearn = r.str("why_learn");
        return ok("Your details have been saved.");
    }

    private Object updateBasic(Request r) throws ApiError {
        User u = caller(r);
        String language = r.str("language");
        String reason = r.str("reason");
        String fluency = r.str("fluency");
        if (languageOf(language) == null) return reply(400, "Please select a language.", "success", "false");
        if (!reason.isEmpty() && Store.find(store.reasons, reason) == null) return reply(400, "Please select a valid reason.", "success", "false");
        if (!fluency.isEmpty() && Store.find(store.fluencies, fluency) == null) return reply(400, "Please select a valid fluency.", "success", "false");
        u.language = language;
        u.reason = reason;
        u.fluency = fluency;
        return ok("Your profile has been updated.", "success", "true", "token", store.issueToken(u), "data", userJson(u));
    }

    /** JSON {user_id, about, dob[, avatar]} or a multipart upload with the photo in part "avatar". */
    private Object completeProfile(Request r) throws ApiError {
        User u = caller(r);
        u.about = r.str("about");
        u.dob = r.str("dob");
        Request.Part photo = r.files.get("avatar");
        if (photo != null) {
            if (photo.bytes().length == 0) return reply(400, "The photo is empty.");
            String filename = photo.filename();
            String ext = filename.lastIndexOf('.') >= 0 ? filename.substring(filename.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
            String name = "avatar_" + u.id + "_" + System.currentTimeMillis() + ext;
            store.putUpload(name, photo.bytes());
            u.pic = name;
        } else if (!r.str("avatar").isEmpty()) {
            u.pic = r.str("avatar");
        }
        return ok("Your profile has been updated.", "data", userJson(u));
    }

    private Object userProfile(Request r) throws ApiError {
        User u = caller(r);
        List<Object> attempted = new ArrayList<>();
        for (JsonElement c : store.courses) {
            JsonObject course = c.getAsJsonObject();
            JsonArray levels = course.getAsJsonArray("levels");
            int completed = 0;
            boolean started = false;
            for (JsonElement l : levels) {
                if (u.levelsCompleted.contains(Store.id(l.getAsJsonObject()))) completed++;
                for (JsonElement ch : l.getAsJsonObject().getAsJsonArray("chapters")) {
                    if (u.chapters.containsKey(Store.id(ch.getAsJsonObject()))) started = true;
                }
            }
            String languageId = Store.str(course, "language_id");
            if (started || languageId.equals(u.language)) {
                attempted.add(map("levels", levels.size(), "levelsCompleted", completed,
                        "language", Store.str(languageOf(languageId), "name")));
            }
        }
        return ok("Profile fetched.", "data", map("gems", u.gems, "email", u.email,
                "lastlogin", u.lastLogin == null ? "" : Store.ISO.format(u.lastLogin),
                "joined", Store.ISO.format(u.joined), "name", u.name, "pic", u.pic, "attempted", attempted));
    }

    private Object userGems(Request r) throws ApiError {
        return ok("Gems fetched.", "gems", caller(r).gems);
    }

    /** The leaderboard: every learner, most gems first. */
    private Object allFriends(Request r) throws ApiError {
        caller(r);
        List<User> all = store.users();
        all.sort(Comparator.comparingInt((User x) -> x.gems).reversed());
        List<Object> result = new ArrayList<>();
        for (User x : all) result.add(map("name", x.name, "_id", x.id, "pic", x.pic, "gems", x.gems));
        return ok("Friends fetched.", "result", result);
    }

    private Object saveDeviceToken(Request r) throws ApiError {
        User u = caller(r);
        if (r.str("device_token").isEmpty()) return reply(400, "The device token is missing.");
        u.deviceToken = r.str("device_token");
        return ok("Device token saved.");
    }

    private Object isVerifiedEmail(Request r) {
        User u = store.userByEmail(r.str("email"));
        if (u == null) return reply(404, "This email is not registered. Please sign up first.");
        return ok("Your email is verified.");
    }

    private Object deleteAccount(Request r) throws ApiError {
        store.removeUser(caller(r));
        return ok("Your account has been deleted.");
    }

    // ---- promo codes ----

    /** The promo with that code if it is active and not past timestamp_validity. */
    private JsonObject validPromo(String code) throws ApiError {
        if (code.isBlank()) throw ApiError.fail(400, "Please enter a promo code.");
        JsonObject promo = null;
        for (JsonElement e : store.promoCodes) {
            if (Store.str(e.getAsJsonObject(), "promo_code").equalsIgnoreCase(code.trim())) promo = e.getAsJsonObject();
        }
        if (promo == null) throw ApiError.fail(404, "This promo code is not valid.");
        boolean expired;
        try {
            expired = Instant.now().isAfter(Instant.parse(Store.str(promo, "timestamp_validity")));
        } catch (DateTimeParseException e) {
            expired = true;
        }
        if (!"true".equals(Store.str(promo, "is_active")) || expired) throw ApiError.fail(410, "This promo code has expired.");
        return promo;
    }

    private Object specificPromo(Request r) throws ApiError {
        JsonArray data = new JsonArray();
        data.add(validPromo(r.str("promo_code")));
        return ok("Promo code found.", "data", data);
    }

    private Object applyPromoCode(Request r) throws ApiError {
        caller(r);
        JsonObject promo = validPromo(r.str("promo_code"));
        return ok("Promo code applied: " + Store.str(promo, "percent") + "% off.");
    }

    // ---- onboarding content ----

    private Object languages(Request r) {
        return ok("Languages fetched.", "data", store.languages);
    }

    private Object fluencies(Request r) {
        return ok("Fluencies fetched.", "data", store.fluencies);
    }

    private Object reasons(Request r) {
        return ok("Reasons fetched.", "data", store.reasons);
    }

    /** Body {fluency_id, language_id, reason_id}: the demo set of the language (one per language). */
    private Object demo(Request r) {
        String language = r.str("language_id");
        if (languageOf(language) == null) return reply(400, "Please select a language.");
        for (JsonElement e : store.demos) {
            JsonObject demo = e.getAsJsonObject();
            if (!Store.str(demo, "language_id").equals(language)) continue;
            JsonArray questions = new JsonArray();
            for (JsonElement q : demo.getAsJsonArray("questions")) questions.add(store.question(q.getAsJsonObject()));
            JsonObject data = new JsonObject();
            data.addProperty("_id", Store.id(demo));
            data.addProperty("name", Store.str(demo, "name"));
            data.add("questions", Store.script(questions, false));
            return ok("Demo fetched.", "data", data);
        }
        return reply(404, "No demo is available for this language yet.");
    }

    // ---- courses, chapters, scores ----

    private Object courseLevelsOfLanguage(Request r) throws ApiError {
        User u = caller(r);
        JsonObject course = store.courseOfLanguage(r.str("language_id"));
        if (course == null) return reply(404, "No course is available for this language yet.", "data", new JsonArray());
        return courseReply(u, course);
    }

    private Object courseLevels(Request r) throws ApiError {
        User u = caller(r);
        JsonObject course = store.course(r.str("course_id"));
        if (course == null) return reply(404, "This course does not exist.", "data", new JsonArray());
        return courseReply(u, course);
    }

    private int levelsUnlocked(User u, JsonObject course) {
        return u.levelsUnlocked.getOrDefault(Store.id(course), toInt(Store.str(store.settings, "levels_unlocked"), 1));
    }

    /** The course's levels with this user's progress, its settings, carousel and totals. */
    private Object courseReply(User u, JsonObject course) {
        List<Map<String, Object>> levels = new ArrayList<>();
        int totalChapters = 0, totalCompleted = 0, chaptersOfCourseDone = 0, attemptedLevels = 0;
        String currentLevel = "", currentChapter = "";
        for (JsonElement l : course.getAsJsonArray("levels")) {
            JsonObject level = l.getAsJsonObject();
            List<Object> chapters = new ArrayList<>();
            int questionCount = 0, score = 0;
            boolean attempted = false;
            for (JsonElement c : level.getAsJsonArray("chapters")) {
                JsonObject chapter = c.getAsJsonObject();
                User.ChapterScore done = u.chapters.get(Store.id(chapter));
                int questions = chapter.getAsJsonArray("questions").size();
                questionCount += questions;
                totalChapters++;
                if (done != null) {
                    totalCompleted++;
                    chaptersOfCourseDone++;
                    score += done.best;
                    attempted = true;
                } else if (currentChapter.isEmpty() && !u.levelsCompleted.contains(Store.id(level))) {
                    currentChapter = Store.str(chapter, "name");
                }
                chapters.add(map("_id", Store.id(chapter), "level_id", Store.id(level), "desc", Store.str(chapter, "desc"),
                        "name", Store.str(chapter, "name"), "is_active", Store.str(chapter, "is_active"), "image", Store.str(chapter, "image"),
                        "chapter_completed", String.valueOf(done != null), "question_count", String.valueOf(questions),
                        "twominvideo", Store.str(chapter, "twominvideo"), "twomintitle", Store.str(chapter, "twomintitle"),
                        "two_min_id", Store.str(chapter, "two_min_id"), "twomindesc", Store.str(chapter, "twomindesc"),
                        "twominwebview", Store.str(chapter, "twominwebview"), "twominimage", Store.str(chapter, "twominimage"),
                        "twomintop", Store.str(chapter, "twomintop")));
            }
            boolean levelDone = u.levelsCompleted.contains(Store.id(level));
            if (attempted || levelDone) attemptedLevels++;
            if (!levelDone && currentLevel.isEmpty()) currentLevel = Store.str(level, "name");
            levels.add(map("_id", Store.id(level), "course_id", Store.id(course), "desc", Store.str(level, "desc"),
                    "courseMapdesc", Store.str(level, "courseMapdesc"), "name", Store.str(level, "name"),
                    "is_active", Store.str(level, "is_active"), "score", String.valueOf(score),
                    "level_completed", String.valueOf(levelDone), "level_question_count", String.valueOf(questionCount),
                    "image", Store.str(level, "image"), "chapters", chapters,
                    "gems", String.valueOf(score), "total_gems", String.valueOf(questionCount)));
        }
        // The course list (OnCourseTasks.fetchCourses) reads the same rows: levels attempted so far in the course.
        for (Map<String, Object> level : levels) level.put("attempted_levels", String.valueOf(attemptedLevels));
        JsonArray courseLevels = course.getAsJsonArray("levels");
        if (currentLevel.isEmpty() && courseLevels.size() > 0) {
            currentLevel = Store.str(courseLevels.get(courseLevels.size() - 1).getAsJsonObject(), "name");
        }
        JsonObject settings = store.settings.deepCopy();
        settings.addProperty("module_id", Store.id(course));
        settings.addProperty("levels_unlocked", String.valueOf(levelsUnlocked(u, course)));
        settings.addProperty("chapters_unlocked", String.valueOf(Math.min(totalChapters, chaptersOfCourseDone + 1)));
        settings.addProperty("current_level", currentLevel);
        settings.addProperty("current_chapter", currentChapter);
        settings.addProperty("can_access", u.expiry != null && !u.expiry.isBefore(LocalDate.now()));
        return ok("Course fetched.", "settings", settings,
                "carousel", course.get("carousel"), "homeImages", course.get("home_images"),
                "totalChapters", totalChapters, "totalCompleted", totalCompleted,
                "completedPercentage", totalChapters == 0 ? 0 : totalCompleted * 100 / totalChapters,
                "course", map("image", Store.str(course, "image")),
                "expiry_date", u.expiry == null ? "" : Store.DAY.format(u.expiry),
                "data", levels);
    }

    /** Body {chapter_id, sanscript}: the chapter's two-minute read and its questions. */
    private Object chapterQuestions(Request r) {
        Store.Place place = store.chapter(r.str("chapter_id"));
        if (place == null) return reply(404, "This chapter does not exist.");
        JsonObject chapter = place.chapter();
        JsonObject data = new JsonObject();
        for (String key : new String[]{"_id", "name", "twomintitle", "two_min_id", "twomindesc", "twominwebview", "twomintop", "twominimage", "twominvideo"}) {
            data.addProperty(key, Store.str(chapter, key));
        }
        JsonArray questions = new JsonArray();
        for (JsonElement q : chapter.getAsJsonArray("questions")) questions.add(store.question(q.getAsJsonObject()));
        data.add("questions", questions);
        return ok("Chapter fetched.", "data", Store.script(data, r.bool("sanscript")));
    }

    /** The two-minute read of a chapter, by its two_min_id. */
    private Object twoMinRead(Request r) {
        String id = r.str("two_min_id");
        for (JsonElement c : store.courses) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("levels")) {
                for (JsonElement ch : l.getAsJsonObject().getAsJsonArray("chapters")) {
                    JsonObject chapter = ch.getAsJsonObject();
                    if (id.isEmpty() || !Store.str(chapter, "two_min_id").equals(id)) continue;
                    return ok("Read fetched.", "data", map("_id", id, "twomintitle", Store.str(chapter, "twomintitle"),
                            "twomindesc", Store.str(chapter, "twomindesc"), "twominimage", Store.str(chapter, "twominimage"),
                            "twominwebview", Store.str(chapter, "twominwebview"), "twominvideo", Store.str(chapter, "twominvideo")));
                }
            }
        }
        return reply(404, "This read does not exist.");
    }

    /** Body {user_id, course_id, chapter_id, level, score, minutes, seconds}: adds the score to the gems and finishes the chapter. */
    private Object saveScore(Request r) throws ApiError {
        User u = caller(r);
        Store.Place place = store.chapter(r.str("chapter_id"));
        if (place == null) return reply(404, "This chapter does not exist.");
        int score = toInt(r.str("score"), -1);
        if (score < 0) return reply(400, "The score is not valid.");
        User.ChapterScore cs = u.chapters.computeIfAbsent(Store.id(place.chapter()), k -> new User.ChapterScore());
        cs.best = Math.max(cs.best, score);
        cs.attempts++;
        cs.minutes = toInt(r.str("minutes"), 0);
        cs.seconds = toInt(r.str("seconds"), 0);
        u.gems += score;
        return ok("Score saved.", "gems", u.gems);
    }

    /** Body {user_id, level_id}: marks the level completed and unlocks the next one. */
    private Object submitLevel(Request r) throws ApiError {
        User u = caller(r);
        Store.Place place = store.level(r.str("level_id"));
        if (place == null) return reply(404, "This level does not exist.");
        u.levelsCompleted.add(Store.id(place.level()));
        int count = place.course().getAsJsonArray("levels").size();
        int unlocked = Math.min(count, Math.max(levelsUnlocked(u, place.course()), place.levelIndex() + 2));
        u.levelsUnlocked.put(Store.id(place.course()), unlocked);
        if (place.levelIndex() + 1 >= count) return ok("Level completed. You have finished the course.");
        return ok("Level completed. Level " + (place.levelIndex() + 2) + " is now unlocked.");
    }

    /** The word buckets of the chapters the user has finished, in the course of the user's language. */
    private Object chapterBuckets(Request r) throws ApiError {
        User u = caller(r);
        List<Object> data = new ArrayList<>();
        for (JsonElement c : store.courses) {
            JsonObject course = c.getAsJsonObject();
            if (!u.language.isEmpty() && !Store.str(course, "language_id").equals(u.language)) continue;
            for (JsonElement l : course.getAsJsonArray("levels")) {
                for (JsonElement ch : l.getAsJsonObject().getAsJsonArray("chapters")) {
                    JsonObject chapter = ch.getAsJsonObject();
                    if (!u.chapters.containsKey(Store.id(chapter)) || !chapter.has("buckets")) continue;
                    List<Object> buckets = new ArrayList<>();
                    for (JsonElement id : chapter.getAsJsonArray("buckets")) {
                        JsonObject w = store.word(id.getAsString());
                        if (w != null) {
                            buckets.add(map("_id", Store.id(w), "audio", Store.str(w, "audio"),
                                    "translation", Store.str(w, "translation"), "word", Store.str(w, "word")));
                        }
                    }
                    data.add(map("chapter_id", Store.id(chapter), "bucket_title", Store.str(chapter, "bucket_title"),
                            "bucket_image", Store.str(chapter, "bucket_image"), "buckets", buckets));
                }
            }
        }
        return ok("Buckets fetched.", "data", data);
    }

    // ---- vocabulary ----

    private Object vocabCategories(Request r) {
        String language = r.str("language_id");
        if (languageOf(language) == null) return reply(404, "This language is not offered.", "data", new JsonArray());
        List<Object> data = new ArrayList<>();
        for (JsonElement p : store.vocabParents) {
            if (!Store.str(p.getAsJsonObject(), "language_id").equals(language)) continue;
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                data.add(map("_id", Store.id(cat), "image", Store.str(cat, "image"), "title", Store.str(cat, "title"),
                        "timestamp", Store.str(cat, "timestamp")));
            }
        }
        return ok("Categories fetched.", "data", data);
    }

    /** The language's bucket parents with their categories, and every word for the search box. */
    private Object vocabParents(Request r) {
        String language = r.str("language_id");
        if (languageOf(language) == null) return reply(404, "This language is not offered.", "data", new JsonArray(), "search", new JsonArray());
        List<Object> data = new ArrayList<>();
        List<Object> search = new ArrayList<>();
        for (JsonElement p : store.vocabParents) {
            JsonObject parent = p.getAsJsonObject();
            if (!Store.str(parent, "language_id").equals(language)) continue;
            List<Object> categories = new ArrayList<>();
            for (JsonElement c : parent.getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                categories.add(map("_id", Store.id(cat), "image", Store.str(cat, "image"), "title", Store.str(cat, "title")));
                for (JsonElement w : cat.getAsJsonArray("words")) {
                    JsonObject word = w.getAsJsonObject();
                    search.add(map("image", Store.str(word, "image"),
                            "searched", Store.str(word, "word") + " - " + Store.str(word, "translated_word"),
                            "word", Store.str(word, "word"), "translated_word", Store.str(word, "translated_word"),
                            "description", Store.str(word, "description"), "audio_file", Store.str(word, "audio_file"),
                            "gender", Store.str(word, "gender"), "title", Store.str(cat, "title"), "cat_id", Store.id(cat),
                            "path", Store.str(parent, "title") + " / " + Store.str(cat, "title")));
                }
            }
            data.add(map("_id", Store.id(parent), "title", Store.str(parent, "title"), "image", Store.str(parent, "image"),
                    "categories", categories));
        }
        return ok("Buckets fetched.", "data", data, "search", search);
    }

    /** Body {language_id, cat_id, sanscript}: the words of one category. */
    private Object vocabCategoryWords(Request r) {
        String language = r.str("language_id");
        for (JsonElement p : store.vocabParents) {
            JsonObject parent = p.getAsJsonObject();
            if (!language.isEmpty() && !Store.str(parent, "language_id").equals(language)) continue;
            for (JsonElement c : parent.getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                if (!Store.id(cat).equals(r.str("cat_id"))) continue;
                JsonArray words = new JsonArray();
                for (JsonElement w : cat.getAsJsonArray("words")) {
                    JsonObject word = w.getAsJsonObject().deepCopy();
                    if (!word.has("title")) word.addProperty("title", Store.str(cat, "title"));
                    words.add(word);
                }
                return ok("Words fetched.", "data", Store.script(words, r.bool("sanscript")));
            }
        }
        return reply(404, "This bucket does not exist.", "data", new JsonArray());
    }

    // ---- purchases ----

    private Object packages(Request r) {
        return ok("Packages fetched.", "data", store.packages);
    }

    /** Body PaymentSuccessApiPost: a paid plan; amount comes in paise (Razorpay), duration in months. */
    private Object savePayment(Request r) throws ApiError {
        User u = caller(r);
        String transactionId = r.str("transaction_id");
        if (transactionId.isEmpty()) return reply(400, "The payment id is missing.");
        int months = toInt(r.str("duration"), 0);
        boolean offered = false;
        for (JsonElement p : store.packages) offered |= toInt(Store.str(p.getAsJsonObject(), "duration"), -1) == months;
        if (months <= 0 || !offered) return reply(404, "No plan of this duration is offered.");
        LocalDate from = u.expiry != null && u.expiry.isAfter(LocalDate.now()) ? u.expiry : LocalDate.now();
        u.expiry = from.plusMonths(months);
        int paise = toInt(r.str("amount"), 0);
        store.addTransaction(u, String.valueOf(paise / 100), "Subscription: " + months + (months == 1 ? " month" : " months"),
                "3", transactionId, r.str("currency_code"), "SUCCESS", null, null);
        return ok("Payment saved. Your plan is active until " + Store.DAY.format(u.expiry) + ".",
                "expiry_date", Store.DAY.format(u.expiry));
    }

    /** Form fields user_id, [webinar_id | scourse_id | learning_id], amount, payment_type, transaction_id, currency_code, payment_status. */
    private Object addTransaction(Request r) throws ApiError {
        User u = caller(r);
        String webinarId = r.get("webinar_id");
        JsonObject webinar = null;
        if (webinarId != null) {
            webinar = Store.find(store.webinars, webinarId);
            if (webinar == null) return reply(404, "This session does not exist.");
        }
        String scourseId = r.get("scourse_id");
        JsonObject scourse = null;
        if (scourseId != null) {
            scourse = Store.find(store.shortCourses, scourseId);
            if (scourse == null) return reply(404, "This course does not exist.");
        }
        String learningId = r.get("learning_id");
        JsonObject learning = null;
        if (learningId != null) {
            learning = Store.find(store.learnings, learningId);
            if (learning == null) return reply(404, "This learning does not exist.");
        }
        String type = r.str("payment_type");
        String description = webinar != null ? "Live session: " + Store.str(webinar, "webinar_title")
                : scourse != null ? "Short course: " + Store.str(scourse, "title")
                : learning != null ? "Learning: " + Store.str(learning, "title")
                : "1".equals(type) ? "Live session"
                : "2".equals(type) ? "Guru Dakshina"
                : "4".equals(type) ? "Short course"
                : "Payment";
        Map<String, Object> t = store.addTransaction(u, r.str("amount"), description, type, r.str("transaction_id"),
                r.str("currency_code"), r.str("payment_status"), webinarId, scourseId);
        if (learningId != null) t.put("learning_id", learningId);
        return ok("Transaction saved.");
    }

    private Object transactions(Request r) throws ApiError {
        return ok("Transactions fetched.", "data", store.transactionsOf(caller(r)));
    }

    // ---- webinars ----

    private Map<String, Object> webinarJson(JsonObject w, User u, boolean detail) {
        JsonObject author = Store.find(store.webinarAuthors, Store.str(w, "author_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> f : w.entrySet()) {
            if (!f.getKey().equals("author_id") && (detail || !f.getKey().equals("hidePromo"))) m.put(f.getKey(), f.getValue());
        }
        m.put("webinar_author_id", Store.str(w, "author_id"));
        if (detail) m.put("webinar_auher_id", Store.str(w, "author_id"));
        m.put("webinar_author", Store.str(author, "name"));
        m.put("webinar_author_image", Store.str(author, "image"));
        m.put("user_paid", u != null && store.paidWebinar(u, Store.id(w)));
        return m;
    }

    private Object webinars(Request r) {
        User u = callerOrNull(r);
        List<Object> data = new ArrayList<>();
        for (JsonElement w : store.webinars) data.add(webinarJson(w.getAsJsonObject(), u, false));
        return ok("Sessions fetched.", "data", data);
    }

    private Object webinar(Request r) {
        JsonObject w = Store.find(store.webinars, r.str("webinar_id"));
        if (w == null) return reply(404, "This session does not exist.", "data", new JsonArray());
        return ok("Session fetched.", "data", List.of(webinarJson(w, callerOrNull(r), true)));
    }

    private Object webinarAuthors(Request r) {
        return ok("Authors fetched.", "data", store.webinarAuthors);
    }

    /** The sessions the user has paid for: a SUCCESS transaction with the session's webinar_id. */
    private Object myCourses(Request r) throws ApiError {
        User u = caller(r);
        List<Object> data = new ArrayList<>();
        for (JsonElement e : store.webinars) {
            JsonObject w = e.getAsJsonObject();
            if (!store.paidWebinar(u, Store.id(w))) continue;
            JsonObject author = Store.find(store.webinarAuthors, Store.str(w, "author_id"));
            data.add(map("_id", Store.id(w), "webinar_title", Store.str(w, "webinar_title"), "webinar_author", Store.str(author, "name")));
        }
        return ok("Courses fetched.", "data", data);
    }

    /** The day-wise resources of one session, in seed order, inside the single element of data. */
    private Object webinarResources(Request r) {
        String id = r.str("webinar_id");
        if (Store.find(store.webinars, id) == null) return reply(404, "This session does not exist.", "data", new JsonArray());
        List<Object> resources = new ArrayList<>();
        for (JsonElement e : store.webinarResources) {
            JsonObject res = e.getAsJsonObject();
            if (!Store.str(res, "webinar_id").equals(id)) continue;
            resources.add(map("heading", Store.str(res, "heading"), "videos_content", Store.str(res, "videos_content"),
                    "notes_content", Store.str(res, "notes_content"), "timestamp", Store.str(res, "timestamp"),
                    "videos_url", Store.str(res, "videos_url")));
        }
        return ok("Resources fetched.", "data", List.of(map("webinar_resources", resources)));
    }

    // ---- Saptvarna ----

    /** The active issues of a language by position; totalPages is the number of its pages. */
    private Object saptvarna(Request r) {
        String language = r.str("language_id");
        if (languageOf(language) == null) return reply(404, "This language is not offered.", "data", new JsonArray());
        List<JsonObject> data = new ArrayList<>();
        for (JsonElement e : store.saptvarna) {
            JsonObject issue = e.getAsJsonObject();
            if (!Store.str(issue, "language_id").equals(language) || !issue.get("is_active").getAsBoolean()) continue;
            JsonObject out = issue.deepCopy();
            out.remove("language_id");
            out.addProperty("totalPages", out.getAsJsonArray("sppages").size());
            data.add(out);
        }
        data.sort(Comparator.comparingInt((JsonObject x) -> x.get("position").getAsInt()));
        return ok("Saptvarna fetched.", "data", data);
    }

    // ---- short courses ----

    /** A short course as the list carries it: every field but its content. */
    private static JsonObject shortCourseJson(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.remove("content");
        return out;
    }

    private static boolean offeredIn(JsonObject c, String languageId) {
        for (JsonElement id : c.getAsJsonArray("languages_id")) {
            if (id.getAsString().equals(languageId)) return true;
        }
        return false;
    }

    /** The active short courses offered in the language. */
    private Object shortCourses(Request r) {
        String language = r.str("language_id");
        if (languageOf(language) == null) return reply(404, "This language is not offered.", "data", new JsonArray());
        List<Object> data = new ArrayList<>();
        for (JsonElement e : store.shortCourses) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("is_active").getAsBoolean() && offeredIn(c, language)) data.add(shortCourseJson(c));
        }
        return ok("Short courses fetched.", "data", data);
    }

    /**
     * One short course: its active phrases in the language (base_lang_id), by order; the translation
     * languages for the dropdown; canAccess when the user has paid for it. The app itself opens only
     * the first total_free phrases while canAccess is false.
     */
    private Object shortCourseDetails(Request r) throws ApiError {
        User u = caller(r);
        JsonObject course = Store.find(store.shortCourses, r.str("scourse_id"));
        if (course == null) return reply(404, "This course does not exist.");
        String language = r.str("language_id");
        List<JsonObject> content = new ArrayList<>();
        for (JsonElement e : course.getAsJsonArray("content")) {
            JsonObject item = e.getAsJsonObject();
            if (!Store.str(item, "base_lang_id").equals(language) || !item.get("is_active").getAsBoolean()) continue;
            JsonObject out = item.deepCopy();
            out.addProperty("scourse_bucket_id", Store.id(course));
            content.add(out);
        }
        content.sort(Comparator.comparingInt((JsonObject x) -> x.get("order").getAsInt()));
        List<String> dropdown = new ArrayList<>();
        for (JsonObject item : content) {
            for (JsonElement t : item.getAsJsonArray("translations")) {
                String head = Store.str(t.getAsJsonObject(), "lang_head");
                if (!dropdown.contains(head)) dropdown.add(head);
            }
        }
        return ok("Short course fetched.", "data", map("canAccess", store.paidShortCourse(u, Store.id(course)),
                "scourse", shortCourseJson(course), "dropdown", dropdown, "content", content));
    }

    // ---- learnings ----

    /** A learning as the lists carry it: every field but its setting and content. */
    private static JsonObject learningJson(JsonObject l) {
        JsonObject out = l.deepCopy();
        out.remove("setting");
        out.remove("content");
        return out;
    }

    /** The active learnings offered in the language. */
    private Object learnings(Request r) {
        String language = r.str("language_id");
        if (languageOf(language) == null) return reply(404, "This language is not offered.", "data", new JsonArray());
        List<Object> data = new ArrayList<>();
        for (JsonElement e : store.learnings) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("is_active").getAsBoolean() && offeredIn(l, language)) data.add(learningJson(l));
        }
        return ok("Learnings fetched.", "data", data);
    }

    /**
     * One learning: its setting, its content in order, the tags its content carries (tagsFilter),
     * and canAccess (also the setting's can_access) when the user has paid for it. The app itself
     * opens only the first levels_unlocked rows of a part-subscription learning while canAccess is
     * false.
     */
    private Object learningDetails(Request r) throws ApiError {
        User u = caller(r);
        JsonObject learning = Store.find(store.learnings, r.str("learning_id"));
        if (learning == null) return reply(404, "This learning does not exist.");
        boolean paid = store.paidLearning(u, Store.id(learning));
        List<JsonObject> content = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        for (JsonElement e : learning.getAsJsonArray("content")) {
            JsonObject out = e.getAsJsonObject().deepCopy();
            out.addProperty("learning_bucket_id", Store.id(learning));
            content.add(out);
            for (String tag : Store.str(out, "base_tags").split(",")) {
                if (!tag.isEmpty() && !tags.contains(tag)) tags.add(tag);
            }
        }
        JsonObject setting = learning.getAsJsonObject("setting").deepCopy();
        setting.addProperty("can_access", paid);
        return ok("Learning fetched.", "data", map("learnings", learningJson(learning), "setting", setting,
                "canAccess", paid, "content", content, "tagsFilter", tags));
    }

    // ---- notifications ----

    private Object notifications(Request r) {
        return ok("Notifications fetched.", "data", store.notifications);
    }

    // ---- forum ----

    /** The active categories of a language, by position. */
    private Object forumCategories(Request r) {
        String language = r.str("language_id");
        if (languageOf(language) == null) return reply(404, "This language is not offered.", "data", new JsonArray());
        List<JsonObject> data = new ArrayList<>();
        for (JsonElement e : store.forumCategories) {
            JsonObject cat = e.getAsJsonObject();
            if (Store.str(cat, "language_id").equals(language) && cat.get("is_active").getAsBoolean()) data.add(cat);
        }
        data.sort(Comparator.comparingInt((JsonObject x) -> toInt(Store.str(x, "position"), 0)));
        return ok("Categories fetched.", "data", data);
    }

    /** A post as the app reads it (ForumPostDataResponse), with the likes, vote and edit rights of user u. */
    private Map<String, Object> postJson(ForumPost p, User u) {
        JsonObject c = p.content;
        User author = store.user(Store.str(c, "user_id"));
        JsonObject cat = Store.find(store.forumCategories, Store.str(c, "cat_id"));
        String postType = Store.str(c, "postType");
        List<Object> comments = new ArrayList<>();
        for (int i = p.comments.size() - 1; i >= 0; i--) {
            ForumPost.Comment cm = p.comments.get(i);
            User writer = store.user(cm.userId);
            Map<String, Object> m = map("_id", cm.id, "pic", writer == null ? "" : writer.pic, "text", cm.text,
                    "timestamp", Store.ISO.format(cm.time), "is_can_edit", cm.userId.equals(u.id), "can_be_block", false);
            // Without user_name the app shows the comment as the admin's: so it does for a deleted account.
            if (writer != null) m.put("user_name", writer.name);
            comments.add(m);
        }
        int[] counts = new int[4];
        for (String option : p.votes.values()) {
            int i = toInt(option.replace("option", ""), 0);
            if (i >= 1 && i <= 4) counts[i - 1]++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"_id", "postType", "mimeType", "url", "text", "timestamp", "updated_timestamp", "language_id", "cat_id", "share_text"}) {
            m.put(key, Store.str(c, key));
        }
        m.put("cat_name", Store.str(cat, "name"));
        m.put("pic", author == null ? "" : author.pic);
        m.put("userName", author == null ? "" : author.name);
        m.put("userId", Store.str(c, "user_id"));
        m.put("userEmail", author == null ? "" : author.email);
        for (String key : new String[]{"option1", "option2", "option3", "option4", "optionCorrectKey"}) m.put(key, Store.str(c, key));
        m.put("is_poll", "3".equals(postType));
        m.put("is_liked", p.likes.contains(u.id));
        m.put("is_active", c.get("is_active").getAsBoolean());
        m.put("is_expert", author != null && author.expert);
        m.put("is_can_edit", author != null && author.id.equals(u.id));
        m.put("meta_details", map("total_likes", String.valueOf(p.likes.size()), "total_comments", String.valueOf(p.comments.size()),
                "total_views", String.valueOf(p.viewers.size()), "comments", comments));
        m.put("mcq_details", map("option1", String.valueOf(counts[0]), "option2", String.valueOf(counts[1]),
                "option3", String.valueOf(counts[2]), "option4", String.valueOf(counts[3]),
                "selected_option", p.votes.getOrDefault(u.id, "")));
        return m;
    }

    /** The active posts by the filter, newest first, as user u sees them. */
    private List<Object> postList(User u, Predicate<JsonObject> filter) {
        List<ForumPost> posts = new ArrayList<>();
        for (ForumPost p : store.forumPosts()) {
            if (p.content.get("is_active").getAsBoolean() && filter.test(p.content)) posts.add(p);
        }
        posts.sort(Comparator.comparing((ForumPost p) -> Store.str(p.content, "timestamp")).reversed());
        List<Object> data = new ArrayList<>();
        for (ForumPost p : posts) data.add(postJson(p, u));
        return data;
    }

    /** The experts to follow (all but the user), with the user's follow state. */
    private List<Object> expertsJson(User u) {
        List<Object> experts = new ArrayList<>();
        for (User e : store.experts()) {
            if (e.id.equals(u.id)) continue;
            experts.add(map("_id", e.id, "name", e.name, "pic", e.pic, "followers_count", store.followers(e),
                    "isFollowing", u.following.contains(e.id)));
        }
        return experts;
    }

    /** A ForumPostResponse: the app reads "experts" from every one of them. */
    private static Map<String, Object> postsReply(int code, String message, List<Object> posts, List<Object> experts) {
        return reply(code, message, "data", posts, "experts", experts);
    }

    /** The posts of a language, of one category (cat_id) or of all (empty cat_id), and the experts. */
    private Object forumPosts(Request r) throws ApiError {
        User u = caller(r);
        String language = r.str("language_id");
        String catId = r.str("cat_id");
        if (languageOf(language) == null) return postsReply(404, "This language is not offered.", List.of(), List.of());
        if (!catId.isEmpty() && Store.find(store.forumCategories, catId) == null) {
            return postsReply(404, "This category does not exist.", List.of(), List.of());
        }
        List<Object> data = postList(u, c -> Store.str(c, "language_id").equals(language)
                && (catId.isEmpty() || Store.str(c, "cat_id").equals(catId)));
        return postsReply(200, "Posts fetched.", data, expertsJson(u));
    }

    /** The posts of one author (post_user_id), in the language when one is given, and the experts. */
    private Object forumUserPosts(Request r) throws ApiError {
        User u = caller(r);
        String language = r.str("language_id");
        String author = r.str("post_user_id");
        List<Object> data = postList(u, c -> Store.str(c, "user_id").equals(author)
                && (language.isEmpty() || Store.str(c, "language_id").equals(language)));
        return postsReply(200, "Posts fetched.", data, expertsJson(u));
    }

    /** The active post named by post_id, or null. */
    private ForumPost activePost(Request r) {
        ForumPost p = store.forumPost(r.str("post_id"));
        return p == null || !p.content.get("is_active").getAsBoolean() ? null : p;
    }

    private static Object noPost() {
        return postsReply(404, "This post does not exist.", List.of(), List.of());
    }

    /** One post with its comments; opening it counts the user as a viewer. */
    private Object forumPostDetails(Request r) throws ApiError {
        User u = caller(r);
        ForumPost p = activePost(r);
        if (p == null) return noPost();
        p.viewers.add(u.id);
        return postsReply(200, "Post fetched.", List.of(postJson(p, u)), List.of());
    }

    /** Likes the post, or takes back the user's like. */
    private Object likePost(Request r) throws ApiError {
        User u = caller(r);
        ForumPost p = activePost(r);
        if (p == null) return noPost();
        boolean liked = p.likes.add(u.id);
        if (!liked) p.likes.remove(u.id);
        return postsReply(200, liked ? "You liked this post." : "You unliked this post.", List.of(postJson(p, u)), List.of());
    }

    /** The user's answer to a quiz (postType 2) or poll (3): one vote per user, on an option the post offers. */
    private Object votePost(Request r) throws ApiError {
        User u = caller(r);
        ForumPost p = activePost(r);
        if (p == null) return noPost();
        String postType = Store.str(p.content, "postType");
        if (!"2".equals(postType) && !"3".equals(postType)) return postsReply(400, "This post has no options to vote on.", List.of(), List.of());
        String option = r.str("selected_option");
        if (!Set.of("option1", "option2", "option3", "option4").contains(option) || Store.str(p.content, option).isBlank()) {
            return postsReply(400, "Please choose one of the options.", List.of(), List.of());
        }
        if (p.votes.containsKey(u.id)) return postsReply(409, "You have already answered this post.", List.of(postJson(p, u)), List.of());
        p.votes.put(u.id, option);
        String message = "3".equals(postType) ? "Your vote has been counted."
                : option.equals(Store.str(p.content, "optionCorrectKey")) ? "Correct answer!" : "Wrong answer.";
        return postsReply(200, message, List.of(postJson(p, u)), List.of());
    }

    private Object addComment(Request r) throws ApiError {
        User u = caller(r);
        ForumPost p = activePost(r);
        if (p == null) return noPost();
        String text = r.str("text").trim();
        if (text.isEmpty()) return postsReply(400, "Please write a comment.", List.of(), List.of());
        ForumPost.Comment c = new ForumPost.Comment();
        c.id = store.newId();
        c.userId = u.id;
        c.text = text;
        c.time = Instant.now();
        p.comments.add(c);
        return postsReply(200, "Comment added.", List.of(postJson(p, u)), List.of());
    }

    /** Deletes one of the user's own comments on the post. */
    private Object deleteComment(Request r) throws ApiError {
        User u = caller(r);
        ForumPost p = activePost(r);
        if (p == null) return noPost();
        ForumPost.Comment comment = null;
        for (ForumPost.Comment c : p.comments) {
            if (c.id.equals(r.str("comment_id"))) comment = c;
        }
        if (comment == null) return postsReply(404, "This comment does not exist.", List.of(), List.of());
        if (!comment.userId.equals(u.id)) return postsReply(403, "You can delete only your own comments.", List.of(), List.of());
        p.comments.remove(comment);
        return postsReply(200, "Comment deleted.", List.of(postJson(p, u)), List.of());
    }

    /** Follows the expert, or unfollows one the user already follows. */
    private Object followExpert(Request r) throws ApiError {
        User u = caller(r);
        User expert = store.user(r.str("expert_id"));
        if (expert == null || !expert.expert) return reply(404, "This expert does not exist.");
        if (expert.id.equals(u.id)) return reply(400, "You cannot follow yourself.");
        boolean followed = u.following.add(expert.id);
        if (!followed) u.following.remove(expert.id);
        return ok(followed ? "You are now following " + expert.name + "." : "You have unfollowed " + expert.name + ".",
                "data", map("_id", expert.id));
    }

    /**
     * An expert's profile: about text, followers, posts and the likes on them (counts as strings),
     * the posts, and the open sessions of the expert's webinar author.
     */
    private Object expertProfile(Request r) throws ApiError {
        User u = caller(r);
        User expert = store.user(r.str("expert_id"));
        if (expert == null || !expert.expert) return reply(404, "This expert does not exist.");
        List<Object> posts = postList(u, c -> Store.str(c, "user_id").equals(expert.id));
        int likes = 0;
        for (ForumPost p : store.forumPosts()) {
            if (Store.str(p.content, "user_id").equals(expert.id) && p.content.get("is_active").getAsBoolean()) likes += p.likes.size();
        }
        List<Object> webinars = new ArrayList<>();
        for (JsonElement e : store.webinars) {
            JsonObject w = e.getAsJsonObject();
            if (expert.webinarAuthorId.isEmpty() || !Store.str(w, "author_id").equals(expert.webinarAuthorId)
                    || w.get("webinar_enroll_closed").getAsBoolean()) continue;
            webinars.add(map("webinar_id", Store.id(w), "language_id", Store.str(w, "language_id"),
                    "webinar_name", Store.str(w, "webinar_title"), "is_one_on_one", w.get("is_one_on_one").getAsBoolean()));
        }
        return ok("Expert fetched.", "data", map("_id", expert.id, "name", expert.name, "pic", expert.pic,
                "expert_about", expert.expertAbout, "followers_count", String.valueOf(store.followers(expert)),
                "posts_count", String.valueOf(posts.size()), "followers_likes", String.valueOf(likes),
                "posts", posts, "webinar_list", webinars));
    }

    /** A text post of the user under a category of the language; data holds the new post's _id. */
    private Object createPost(Request r) throws ApiError {
        User u = caller(r);
        String language = r.str("language_id");
        JsonObject cat = Store.find(store.forumCategories, r.str("cat_id"));
        String text = r.str("text").trim();
        if (languageOf(language) == null) return reply(404, "This language is not offered.");
        if (cat == null || !Store.str(cat, "language_id").equals(language)) return reply(404, "This category does not exist.");
        if (text.isEmpty()) return reply(400, "Please write your post.");
        ForumPost p = store.addForumPost(u, language, Store.id(cat), text);
        return ok("Your post has been published.", "data", map("_id", Store.id(p.content)));
    }
}
