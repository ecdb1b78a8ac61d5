/*
 * Holds one intent extra key for a redirect target and one redirect value.
 */
package com.pelnerex.utils

class OpenSendNotificationOpenedHandler {
    companion object {
        var REDIRECT_TO = "redirectto"
        var REDIRECT_TO_GURUDAKSHINA = "gurudakshina"
    }
}
