/*
 * Stand-in for the Facebook Android SDK 11.x (com.facebook.android:facebook-login/-core; the
 * registry lists the POMs but serves no AAR). Sign-in is a service: this plain stand-in never
 * signs anyone in (LoginManager reports an error). FacebookSdk keeps what the app reads from it,
 * the application context and its cache folder; as in the SDK, FacebookInitProvider initializes it
 * when the app starts.
 */
package com.facebook;

import android.content.Context;

import java.io.File;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }

    public static File getCacheDir() {
        return getApplicationContext().getCacheDir();
    }
}
