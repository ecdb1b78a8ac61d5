/*
 * Stand-in for Firebase core (com.google.firebase:firebase-common). The served firebase-analytics
 * 21.3.0 drags about a dozen play-services-measurement AARs; analytics is a service, so a plain
 * stand-in replaces it. Only the member the app calls.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
