/*
 * Stand-in for Android-VimeoPlayer (com.ct7ct7ct7.androidvimeoplayer:library, JitPack only). Only
 * the members the app calls. Like the library, the view is a WebView running Vimeo's embedded player
 * and its player.js API: play, pause and seekTo go to the player, which reports back its state and
 * current time. As a LifecycleObserver it pauses on ON_STOP and releases the WebView on ON_DESTROY.
 * The fullscreen button appears once a fullscreen click listener is set.
 */
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;

public class VimeoPlayerView extends FrameLayout implements LifecycleObserver {

    private final WebView webView;
    private final ImageButton fullscreenButton;
    private int videoId;
    private volatile float currentTimeSeconds;
    private volatile PlayerState playerState = PlayerState.UNKNOWN;
    private float startAt = -1;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(new Bridge(), "VimeoBridge");
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setBackground(null);
        fullscreenButton.setVisibility(View.GONE);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /** Loads the player for a public video; enabledCache lets the WebView use its HTTP cache. */
    public void initialize(boolean enabledCache, int videoId) {
        this.videoId = videoId;
        webView.getSettings().setCacheMode(enabledCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>html,body{margin:0;height:100%;background:#000}iframe{border:0;width:100%;height:100%}</style></head><body>"
                + "<iframe id=\"player\" src=\"https://player.vimeo.com/video/" + videoId + "\" allow=\"autoplay; fullscreen\"></iframe>"
                + "<script src=\"https://player.vimeo.com/api/player.js\"></script><script>"
                + "var player = new Vimeo.Player(document.getElementById('player'));"
                + "player.ready().then(function(){VimeoBridge.onState('READY');});"
                + "player.on('play',function(){VimeoBridge.onState('PLAYING');});"
                + "player.on('pause',function(){VimeoBridge.onState('PAUSED');});"
                + "player.on('ended',function(){VimeoBridge.onState('ENDED');});"
                + "player.on('timeupdate',function(d){VimeoBridge.onTime(d.seconds);});"
                + "</script></body></html>";
        webView.loadDataWithBaseURL("https://player.vimeo.com", html, "text/html", "utf-8", null);
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        fullscreenButton.setOnClickListener(listener);
        fullscreenButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void play() {
        run("player.play();");
    }

    public void pause() {
        run("player.pause();");
    }

    public void seekTo(float time) {
        currentTimeSeconds = time;
        run("player.setCurrentTime(" + time + ");");
    }

    int getVideoId() {
        return videoId;
    }

    float getCurrentTimeSeconds() {
        return currentTimeSeconds;
    }

    PlayerState getPlayerState() {
        return playerState;
    }

    /** Seeks to the time and plays as soon as the player is ready (VimeoPlayerActivity). */
    void playFrom(float time) {
        startAt = time;
        if (playerState != PlayerState.UNKNOWN) {
            seekTo(time);
            play();
        }
    }

    private void run(String script) {
        webView.evaluateJavascript("if (window.player) { " + script + " }", null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        webView.destroy();
    }

    private class Bridge {
        @JavascriptInterface
        public void onState(final String state) {
            post(() -> {
                playerState = PlayerState.valueOf(state);
                if (playerState == PlayerState.READY && startAt >= 0) {
                    seekTo(startAt);
                    play();
                    startAt = -1;
                }
            });
        }

        @JavascriptInterface
        public void onTime(float seconds) {
            currentTimeSeconds = seconds;
        }
    }
}
