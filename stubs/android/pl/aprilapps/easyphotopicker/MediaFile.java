/* Stand-in for EasyImage's MediaFile (see pl.aprilapps.easyphotopicker.EasyImage). */
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

/**
 * Unlike EasyImage's public Parcelable data class, this stub is not Parcelable, compares by
 * identity, and only code in its own package can build one.
 */
public class MediaFile {

    private final Uri uri;
    private final File file;

    MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }
}
