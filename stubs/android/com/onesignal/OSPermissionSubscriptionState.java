/* Stand-in for OneSignal 3.x's state (see com.onesignal.OneSignal). */
package com.onesignal;

public class OSPermissionSubscriptionState {

    private final OSSubscriptionState subscriptionStatus = new OSSubscriptionState();

    OSPermissionSubscriptionState() {
    }

    public OSSubscriptionState getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
