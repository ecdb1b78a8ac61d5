/*
 * Implements CustomClickListener with an item-click handler that ignores the position it receives.
 */
package com.pelnerex.activities

import com.pelnerex.interfaces.CustomClickListener

class OpenSubscriptionDescriptionClickListener : CustomClickListener{

    override fun onItemClick(position: Int) {
        // Do nothing
    }
}
