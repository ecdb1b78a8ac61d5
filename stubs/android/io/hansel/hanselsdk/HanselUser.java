/* Stand-in for the Hansel SDK's user (see io.hansel.hanselsdk.Hansel). */
package io.hansel.hanselsdk;

public class HanselUser {
    private String userId;

    HanselUser() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
