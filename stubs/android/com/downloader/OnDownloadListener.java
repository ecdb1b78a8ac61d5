/* Stand-in for PRDownloader's listener (see com.downloader.PRDownloader). */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
