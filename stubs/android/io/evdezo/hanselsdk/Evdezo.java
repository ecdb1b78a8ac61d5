/*
 * Stand-in for the "Evdezo" nudge/marketing SDK (io.evdezo.hanselsdk, not findable in any
 * registry). Plain: it remembers the user id it is given, takes the view index names and sends
 * nothing.
 */
package io.evdezo.hanselsdk;

import android.view.View;

public class Evdezo {

    private static final EvdezoUser USER = new EvdezoUser();

    private Evdezo() {
    }

    public static EvdezoUser getUser() {
        return USER;
    }

    public static void setEvdezoIndex(View view, String index) {
    }
}
