/* Stand-in for OneSignal 3.x's subscription state (see com.onesignal.OneSignal): never subscribed. */
package com.onesignal;

public class OSSubscriptionState {

    OSSubscriptionState() {
    }

    /** The OneSignal player id; null because this device is never registered. */
    public String getUserId() {
        return null;
    }
}
