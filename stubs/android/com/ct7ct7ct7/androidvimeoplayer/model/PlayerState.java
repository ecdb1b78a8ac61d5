/* Stand-in for Android-VimeoPlayer's PlayerState (see com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView). */
package com.ct7ct7ct7.androidvimeoplayer.model;

public enum PlayerState {
    UNKNOWN,
    READY,
    PLAYING,
    PAUSED,
    ENDED
}
