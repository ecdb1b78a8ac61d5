/* Stand-in for PRDownloader's listener (see com.downloader.PRDownloader). */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
