/*
 * Downloads a batch of audio files on the IntentService worker thread, then tells the question
 * screen through a local broadcast. onHandleIntent pairs each URL with the name at the same index
 * and stores each file in the app's audio folder, checked by resolveInFolder. The loop stops at
 * the first IOException. The broadcast is sent after the loop whether or not the downloads
 * succeeded, and it names only the first file.
 */
package com.pelnerex.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnerex.activities.QuestionAnswerActvity;
import com.pelnerex.utils.Commonmethod;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownloadMulitpleService extends IntentService {


    /**
     * Extra keys for the URL list and the parallel name list; the name list needs an entry for
     * every URL index.
     */
    public static final String MULTIPLE_DOWNLOAD_QUESTIONS = "questionArralist";
    public static final String MULTIPLE_DOWNLOAD_QUESTIONS_NAME = "questionNameArralist";

    public DownloadMulitpleService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Intent localIntent = new Intent(QuestionAnswerActvity.Companion.getFilter_Reciever_Download_Audio());

        ArrayList<String> questionArralistUrl = intent.getStringArrayListExtra(MULTIPLE_DOWNLOAD_QUESTIONS);
        ArrayList<String> questionArraylistName = intent.getStringArrayListExtra(MULTIPLE_DOWNLOAD_QUESTIONS_NAME);

        try {
            // Index into the name list, advanced once per URL after that URL's output file has
            // been opened.
            int count = 0;
            for (String urlStr : questionArralistUrl) {


                URL url = new URL(urlStr);
                URLConnection connection = url.openConnection();
                connection.connect();

                // Stored where the players look: filesDir/<folder>/<name>.nomedia.
                File folder = new File(getFilesDir(), Commonmethod.Companion.getFolderName());
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                // The stored name is the list entry plus ".nomedia", so the entry "q12" becomes
                // folder/q12.nomedia.
                File target = resolveInFolder(folder, questionArraylistName.get(count) + ".nomedia");
                try (InputStream input = new BufferedInputStream(connection.getInputStream());
                     OutputStream output = new FileOutputStream(target)) {
                count++;
                byte data[] = new byte[1024];
                int counting;
                while ((counting = input.read(data)) != -1) {
                    output.write(data, 0, counting);
                }
                output.flush();
                output.close();
                input.close();
                }
            }


        } catch (IOException e) {
            // Any failure ends the whole loop, so URLs after a failing one are not fetched, while
            // files already written stay on disk.
            e.printStackTrace();
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                localIntent.putExtra("audio", questionArraylistName.get(0) + ".nomedia")
        );

    }

    /**
     * Rejects names that resolve outside folder: "a.nomedia" stays inside, while "../a.nomedia"
     * canonicalises to the parent and throws. The trailing separator stops a sibling folder whose
     * name merely starts with the folder's name from passing the prefix test.
     */
    private static File resolveInFolder(File folder, String name) throws IOException {
        File target = new File(folder, name);
        String base = folder.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }
}
