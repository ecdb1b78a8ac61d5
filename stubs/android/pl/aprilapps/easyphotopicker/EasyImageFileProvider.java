/*
 * Stand-in for EasyImage's file provider (see pl.aprilapps.easyphotopicker.EasyImage): the camera
 * writes its photo through this provider, authority <applicationId>.easyphotopicker.fileprovider,
 * into the cache folder "EasyImage".
 */
package pl.aprilapps.easyphotopicker;

import androidx.core.content.FileProvider;

public class EasyImageFileProvider extends FileProvider {
}
