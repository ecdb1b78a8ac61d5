/* Stand-in for Smartech's in-app HTML callback (see com.netcore.android.Smartech). */
package com.netcore.android.inapp;

import java.util.HashMap;

public interface InAppCustomHTMLListener {
    void customHTMLCallback(HashMap<String, Object> payload);
}
