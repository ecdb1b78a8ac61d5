/* Stand-in for the Facebook SDK's AccessToken (see com.facebook.FacebookSdk); never issued here. */
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }
}
