/*
 * Stand-in for Android-VimeoPlayer's fullscreen activity (see VimeoPlayerView). It plays the same
 * video from the same time in the requested orientation; the fullscreen button or Back returns the
 * time reached and the player state in RESULT_STATE_VIDEO_PLAY_AT and RESULT_STATE_PLAYER_STATE.
 */
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class VimeoPlayerActivity extends ComponentActivity {

    public static final String RESULT_STATE_VIDEO_ID = "RESULT_STATE_VIDEO_ID";
    public static final String RESULT_STATE_VIDEO_PLAY_AT = "RESULT_STATE_VIDEO_PLAY_AT";
    public static final String RESULT_STATE_PLAYER_STATE = "RESULT_STATE_PLAYER_STATE";
    public static final String REQUEST_ORIENTATION_AUTO = "REQUEST_ORIENTATION_AUTO";
    public static final String REQUEST_ORIENTATION_PORTRAIT = "REQUEST_ORIENTATION_PORTRAIT";
    public static final String REQUEST_ORIENTATION_LANDSCAPE = "REQUEST_ORIENTATION_LANDSCAPE";

    private static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    private static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";
    private static final String EXTRA_START_AT = "EXTRA_START_AT";

    private VimeoPlayerView vimeoPlayerView;
    private int videoId;

    public static Intent createIntent(Context context, String orientation, VimeoPlayerView vimeoPlayerView) {
        return new Intent(context, VimeoPlayerActivity.class)
                .putExtra(EXTRA_ORIENTATION, orientation)
                .putExtra(EXTRA_VIDEO_ID, vimeoPlayerView.getVideoId())
                .putExtra(EXTRA_START_AT, vimeoPlayerView.getCurrentTimeSeconds());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orientation = getIntent().getStringExtra(EXTRA_ORIENTATION);
        if (REQUEST_ORIENTATION_PORTRAIT.equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (REQUEST_ORIENTATION_LANDSCAPE.equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        videoId = getIntent().getIntExtra(EXTRA_VIDEO_ID, 0);
        vimeoPlayerView = new VimeoPlayerView(this, null);
        setContentView(vimeoPlayerView);
        getLifecycle().addObserver(vimeoPlayerView);
        vimeoPlayerView.initialize(true, videoId);
        vimeoPlayerView.playFrom(getIntent().getFloatExtra(EXTRA_START_AT, 0f));
        vimeoPlayerView.setFullscreenClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent()
                .putExtra(RESULT_STATE_VIDEO_ID, videoId)
                .putExtra(RESULT_STATE_VIDEO_PLAY_AT, vimeoPlayerView.getCurrentTimeSeconds())
                .putExtra(RESULT_STATE_PLAYER_STATE, vimeoPlayerView.getPlayerState().name()));
        finish();
    }
}
