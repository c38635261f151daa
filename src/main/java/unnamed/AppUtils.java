package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State the screens hand to each other through statics, and small app-wide helpers.
 */
public class AppUtils {

    /** The crop's result, from CropActivity to EditActivity. */
    public static Bitmap sharedBitmap;
    /** The image picked for the cut-out, read by FreeCropActivity. */
    public static Bitmap sourceBitmap;
    /** The cut-out being erased, from FreeCropActivity to EraseActivity and back. */
    public static Bitmap editBitmap;
    /** The height of the edit screen's gallery strip; its thumbnails take it. */
    public static int galleryHeight;
    /** 100 once a cut-out is ready for EditActivity.onResume. */
    public static int pendingAction;
    public static int saveQuality;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
