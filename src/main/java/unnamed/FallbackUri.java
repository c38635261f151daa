package unnamed;

import android.net.Uri;

/**
 * Where the camera writes when external storage is not mounted: temp_photo.jpg in the app's files
 * dir, which EditActivity's crop then reads. The authority is the manifest's FileProvider and
 * "files" is the files-path of res/xml/provider_paths.xml.
 */
public class FallbackUri {

    public static final Uri uri = Uri.parse(
            "content://popsicle.pparrow.photoframe.djphotoeditor.my.package.name.provider/files/temp_photo.jpg");
}
