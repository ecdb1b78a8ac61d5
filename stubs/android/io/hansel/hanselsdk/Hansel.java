/*
 * Stand-in for the "Hansel" nudge/marketing SDK (io.hansel.hanselsdk, not findable in any
 * registry). Plain: it remembers the user id it is given, takes the view index names and sends
 * nothing.
 */
package io.hansel.hanselsdk;

import android.view.View;

public class Hansel {

    private static final HanselUser USER = new HanselUser();

    private Hansel() {
    }

    public static HanselUser getUser() {
        return USER;
    }

    public static void setHanselIndex(View view, String index) {
    }
}
