package com.pelnerex

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import com.bumptech.glide.request.target.ViewTarget
import com.facebook.internal.FacebookInitProvider
import com.pelnerex.model.OnBoard.login.LoginApiPost
import com.pelnerex.model.OnBoard.register.RegisterApiPost
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.ApiServer
import java.util.concurrent.atomic.AtomicInteger

/** Test helpers: the stand-in API server, waiting for the app's async calls, a signed-in user. */
object StubApi {
    private var server: ApiServer? = null
    private val users = AtomicInteger()

    /** Starts the stand-in server once on a free local port and points the app's API setting at it. */
    fun start(): ApiServer {
        val s = server ?: ApiServer.start(0).also { server = it }
        System.setProperty("pelnerex.api.url", s.url())
        return s
    }

    /** Runs the main looper until [done] holds: the app's Rx calls answer on the main thread. */
    fun waitFor(what: String = "the app", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Closes the screen of [controller] while an answer is on its way, then lets it land. An
     * exception it throws reaches the main thread's uncaught handler, which on a device ends the app.
     */
    fun closeAndLetLateAnswersLand(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertNull("the closed screen crashed the app", crash)
    }

    /** Signs up a new user on the stand-in and stores the login in AppPref as LoginPresentor does. */
    fun signIn(language: String = "lang-hi", password: String = "secret123"): String {
        start()
        val email = "user${System.nanoTime()}-${users.incrementAndGet()}@test.example"
        val api = Utils.getApiOnboardingInvokerService("")
        api.register(RegisterApiPost(email, password, "Test User", "", "", "", language, "")).toBlocking().first()
        val t = api.login(LoginApiPost(email, password, "")).toBlocking().first()
        AppPref.setUserId(t.data.id)
        AppPref.setUserToken(t.token)
        AppPref.setUserEmail(t.data.email)
        AppPref.setUsername(t.data.name)
        AppPref.setUserLanguage(language)
        AppPref.setUserLanguageName(t.data.language?.name ?: "")
        AppPref.setIsLogin()
        return email
    }
}

/**
 * Base of the app's tests: each test gets the app as a new process makes it. Robolectric runs
 * PelneRexAppilcation.onCreate (ViewTarget.setTagId) for every test in one JVM, and Glide refuses
 * that once an earlier test loaded an image into a view; and Robolectric starts no providers, so the
 * manifest's FacebookInitProvider is started here as Android starts it with the app.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {
    @Before
    fun makeApp() {
        ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
        RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.pelnerex.FacebookInitProvider")
    }

    /** An answer still on its way from the stand-in would otherwise land on the next test's main looper. */
    @After
    fun letAnswersLand() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
    }
}

/**
 * Robolectric's MediaPlayer has no playback params (getPlaybackParams gives null); the app sets the
 * learner's speech speed through them before it starts a clip.
 */
@Implements(MediaPlayer::class)
class PlaybackParamsMediaPlayer : ShadowMediaPlayer() {
    private var params = PlaybackParams().setSpeed(1f)

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    protected fun setPlaybackParams(params: PlaybackParams) {
        this.params = params
    }
}
