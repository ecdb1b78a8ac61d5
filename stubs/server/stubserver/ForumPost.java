// Stand-in for the app's REST server: one forum post with its likes, poll/quiz votes, views and comments.
package stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ForumPost {
    /** The post as seeded: _id, user_id, language_id, cat_id, postType, mimeType, url, text, options... */
    final JsonObject content;
    /** Ids of the users who like the post. */
    final Set<String> likes = new LinkedHashSet<>();
    /** User id -> the option key the user chose ("option1".."option4"). */
    final Map<String, String> votes = new LinkedHashMap<>();
    /** Ids of the users who opened the post's details. */
    final Set<String> viewers = new LinkedHashSet<>();
    /** Oldest first. */
    final List<Comment> comments = new ArrayList<>();

    ForumPost(JsonObject content) {
        this.content = content;
    }

    static final class Comment {
        String id;
        String userId;
        String text;
        Instant time;
    }
}
