/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl (see com.facebook.FacebookSdk). No Facebook
 * activity is ever started, so no activity result belongs to it.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public enum RequestCodeOffset {
        Login(0);

        private static final int DEFAULT_CALLBACK_REQUEST_CODE_OFFSET = 0xface;
        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        public int toRequestCode() {
            return DEFAULT_CALLBACK_REQUEST_CODE_OFFSET + offset;
        }
    }
}
