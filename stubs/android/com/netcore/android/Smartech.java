/*
 * Stand-in for the Netcore Smartech SDK (com.netcore.android:smartech-sdk, served only from the
 * vendor's own repository). A marketing service: this plain stand-in takes the events, profile and
 * identity and sends nothing. Only the members the app calls. The maps are Java Map<String, Object>
 * so that callers with HashMap<String, Any> and HashMap<String, Any?> both compile.
 */
package com.netcore.android;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

public class Smartech {

    private static final Smartech INSTANCE = new Smartech();

    private Smartech() {
    }

    public static Smartech getInstance(WeakReference<? extends Context> context) {
        return INSTANCE;
    }

    public void trackEvent(String eventName, Map<String, Object> payload) {
    }

    public void updateUserProfile(Map<String, Object> profile) {
    }

    public void setUserIdentity(String userIdentity) {
    }

    public void login(String userIdentity) {
    }

    public void logoutAndClearUserIdentity(boolean clearUserIdentity) {
    }
}
