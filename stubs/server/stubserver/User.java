// Stand-in for the app's REST server: one account with its profile, gems and course progress.
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class User {
    String id;
    String name = "";
    String email = "";
    String password = "";
    String phone = "";
    String pic = "";
    String dob = "";
    String about = "";
    String socialId = "";
    String language = "";
    String fluency = "";
    String reason = "";
    String fromWhere = "";
    String ageRange = "";
    String whyLearn = "";
    String deviceToken = "";
    int gems;
    /** A forum expert: shown in the forum's expert list, with a profile (about text, sessions of its webinar author). */
    boolean expert;
    String expertAbout = "";
    /** The webinar author whose sessions the expert's profile offers; "" for none. */
    String webinarAuthorId = "";
    Instant joined = Instant.now();
    Instant lastLogin;
    /** Last day of the paid subscription; null when the user never paid. */
    LocalDate expiry;
    /** Chapter id -> score record, in the order the chapters were first finished. */
    final Map<String, ChapterScore> chapters = new LinkedHashMap<>();
    final Set<String> levelsCompleted = new LinkedHashSet<>();
    /** Course id -> number of levels open to this user. */
    final Map<String, Integer> levelsUnlocked = new HashMap<>();
    /** Ids of the forum experts this user follows. */
    final Set<String> following = new LinkedHashSet<>();

    static final class ChapterScore {
        int best;
        int attempts;
        int minutes;
        int seconds;
    }
}
