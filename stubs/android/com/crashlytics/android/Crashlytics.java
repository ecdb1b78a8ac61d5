/*
 * Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, only ever on
 * maven.fabric.io). A crash-reporting service: this plain stand-in takes the user keys and reports
 * nothing.
 */
package com.crashlytics.android;

public class Crashlytics {

    private Crashlytics() {
    }

    public static void setUserEmail(String email) {
    }

    public static void setUserName(String name) {
    }

    public static void setUserIdentifier(String identifier) {
    }
}
