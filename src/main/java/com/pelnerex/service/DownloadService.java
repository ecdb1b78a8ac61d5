/*
 * Downloads one audio file from the URL extra into the app's audio folder on the IntentService
 * worker thread. It then posts a local broadcast to the question screen carrying the stored file
 * name. resolveInFolder keeps the target inside that folder, and any IOException is printed and
 * otherwise ignored.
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

public class DownloadService extends IntentService {


    /**
     * Extra keys the sender must fill: the first gives the source URL and the second the stored
     * file name.
     */
    public static final String DOWNLOAD_SERVICE_URL = "url";
    public static final String DOWNLOAD_SERVICE_NAME = "name";


    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String src_url;
        String src_name;

        src_url = intent.getStringExtra(DOWNLOAD_SERVICE_URL);
        src_name = intent.getStringExtra(DOWNLOAD_SERVICE_NAME);

        Intent localIntent = new Intent(QuestionAnswerActvity.Companion.getFilter_Reciever_Download_Audio());

        // Malformed URLs, connection errors and rejected names all end in the catch below.
        try {
            URL url = new URL(src_url);
            URLConnection connection = url.openConnection();
            connection.connect();

            // Stored where the players look: filesDir/<folder>/<name>.nomedia.
            File folder = new File(getFilesDir(), Commonmethod.Companion.getFolderName());
            if (!folder.exists()) {
                folder.mkdirs();
            }

            File target = resolveInFolder(folder, src_name + ".nomedia");
            InputStream input = new BufferedInputStream(connection.getInputStream());
            // Starts as null so the finally block can tell whether the FileOutputStream
            // constructor managed to open the file.
            OutputStream output = null;
            try {
                output = new FileOutputStream(target);

                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
            } finally {
                if (output != null) {
                    output.close();
                }
                // Closed after output, so both streams are released even when the copy loop
                // throws.
                input.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sent whether or not the download succeeded; the receiver gets only the stored file's
        // name, not an outcome.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                localIntent.putExtra("audio", src_name + ".nomedia")
        );

    }

    /**
     * Same check as in the batch service: the canonical path must start with the folder plus a
     * separator, so "../x.nomedia" throws an IOException.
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
