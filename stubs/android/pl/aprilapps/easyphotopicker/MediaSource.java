/* Stand-in for EasyImage's MediaSource (see pl.aprilapps.easyphotopicker.EasyImage). */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
