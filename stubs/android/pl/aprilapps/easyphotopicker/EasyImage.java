/*
 * Stand-in for EasyImage 3 (com.github.jkwiecien:EasyImage, JitPack only). Only the members the app
 * calls. openCameraForImage starts the camera with a file in the cache folder "EasyImage" as its
 * output (through EasyImageFileProvider); openGallery starts a picker for one image.
 * handleActivityResult answers only those two requests: it hands the callback the photo file, or a
 * copy in the same folder of the picked image, as a real File. The app copies nothing to the public
 * gallery (setCopyImagesToPublicGalleryFolder(false)), so the gallery folder name is not used.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EasyImage {

    private static final int RequestCodeTakePicture = 34964;
    private static final int RequestCodePickPicture = 34961;

    private final boolean allowMultiple;
    private File cameraFile;

    private EasyImage(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void openCameraForImage(Activity activity) {
        try {
            cameraFile = newCacheFile(activity);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Uri uri = FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".easyphotopicker.fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, RequestCodeTakePicture);
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, RequestCodePickPicture);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode == RequestCodeTakePicture) {
            File file = cameraFile;
            cameraFile = null;
            if (resultCode != Activity.RESULT_OK || file == null || file.length() == 0) {
                if (file != null) file.delete();
                callback.onCanceled(MediaSource.CAMERA_IMAGE);
            } else {
                callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(Uri.fromFile(file), file)}, MediaSource.CAMERA_IMAGE);
            }
        } else if (requestCode == RequestCodePickPicture) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                callback.onCanceled(MediaSource.GALLERY);
                return;
            }
            Uri uri = data.getData();
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                File file = newCacheFile(activity);
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(uri, file)}, MediaSource.GALLERY);
            } catch (IOException | RuntimeException e) {
                callback.onImagePickerError(e, MediaSource.GALLERY);
            }
        }
    }

    private static File newCacheFile(Context context) throws IOException {
        File folder = new File(context.getCacheDir(), "EasyImage");
        Files.createDirectories(folder.toPath());
        return File.createTempFile("ei_" + System.currentTimeMillis(), ".jpg", folder);
    }

    public static class Builder {
        private boolean allowMultiple;

        public Builder(Context context) {
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        /** Names the public gallery folder; nothing is copied there (see above). */
        public Builder setFolderName(String folderName) {
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(allowMultiple);
        }
    }
}
