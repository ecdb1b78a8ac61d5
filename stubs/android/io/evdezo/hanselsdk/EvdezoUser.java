/* Stand-in for the Evdezo SDK's user (see io.evdezo.hanselsdk.Evdezo). */
package io.evdezo.hanselsdk;

public class EvdezoUser {
    private String userId;

    EvdezoUser() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
