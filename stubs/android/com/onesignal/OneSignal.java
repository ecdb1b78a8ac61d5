/*
 * Stand-in for OneSignal 3.x push (com.onesignal:OneSignal; the served 3.16.1 needs the pre-AndroidX
 * support library and a firebase-messaging range the registry lacks). A push service: this plain
 * stand-in never registers the device, so the subscription's user id stays null.
 */
package com.onesignal;

public class OneSignal {

    private OneSignal() {
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState();
    }
}
