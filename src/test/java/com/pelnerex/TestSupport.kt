package com.pelnerex

import android.os.Looper
import com.pelnerex.model.OnBoard.login.LoginApiPost
import com.pelnerex.model.OnBoard.register.RegisterApiPost
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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
