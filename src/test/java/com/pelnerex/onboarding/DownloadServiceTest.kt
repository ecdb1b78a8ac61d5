/*
 * Runs DownloadService's intent handling against an HttpServer from the JDK on loopback, which
 * serves a fixed 3000-byte clip. A LocalBroadcastManager receiver listens on the question-answer
 * screen's download filter and records the name each broadcast carries. The test expects exactly
 * one broadcast, and expects the named file under filesDir/Commonmethod.folderName to hold exactly
 * the served bytes. The server is stopped in finally so that a failed assertion does not leave it
 * running.
 */
package com.pelnerex.onboarding

import com.pelnerex.AppTest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.service.DownloadService
import com.pelnerex.utils.Commonmethod
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** DownloadService stores an audio clip where the players look and tells them by local broadcast. */
class DownloadServiceTest : AppTest() {

    @Test
    fun downloadsTheUrlIntoTheAudioFolderAndBroadcastsTheName() {
        // The byte values run 0..250 and repeat, so a truncated, padded or shifted copy fails the
        // byte comparison.
        val clip = ByteArray(3000) { (it % 251).toByte() }
        // Port 0 lets the system choose a free port; the URL below reads it back from
        // http.address.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/word_one.mp3") { ex ->
            ex.sendResponseHeaders(200, clip.size.toLong())
            ex.responseBody.use { it.write(clip) }
        }
        http.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val heard = mutableListOf<String>()
            LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    heard.add(intent.getStringExtra("audio")!!)
                }
            }, IntentFilter(QuestionAnswerActvity.Filter_Reciever_Download_Audio))

            // As ChapterBucketAdapter starts it: the clip's URL and its name.
            val intent = Intent(app, DownloadService::class.java)
                .putExtra("url", "http://127.0.0.1:${http.address.port}/word_one.mp3")
                .putExtra("name", "word_one.mp3")
            // handleIntent runs the service's work on the test thread, so the download has
            // finished when it returns.
            Robolectric.buildIntentService(DownloadService::class.java, intent).create().handleIntent()
            // LocalBroadcastManager delivers through a main-looper handler, so idling is what
            // makes the receiver run.
            shadowOf(Looper.getMainLooper()).idle()

            // The broadcast name is the given name with ".nomedia" appended, and the stored file
            // uses that longer name.
            assertEquals(listOf("word_one.mp3.nomedia"), heard)
            // ChapterBucketActivity.hideProgress plays filesDir/<folder>/<audio>.
            val stored = File(File(app.filesDir, Commonmethod.folderName), heard.single())
            assertArrayEquals(clip, stored.readBytes())
        } finally {
            http.stop(0)
        }
    }
}
