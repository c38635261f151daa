package unnamed;

import popsicle.pparrow.photoframe.djphotoeditor.R;

/**
 * The frames the edit screen offers, in gallery order, and the folder saved photos go to.
 */
public class AppConstants {

    public static final int[] frameResources = { R.drawable.frame0, R.drawable.frame1,
            R.drawable.frame2, R.drawable.frame3 };

    /** Under external storage. */
    public static final String folderName = "PhotoFrameEditor";
}
