package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Frame thumbnails for the edit screen's gallery, one per AppConstants.frameResources entry and in
 * the same order, so a position is also the frame's index.
 */
public class FrameAdapter extends BaseAdapter {

    private final Context context;

    public FrameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return AppConstants.frameResources.length;
    }

    @Override
    public Object getItem(int position) {
        return AppConstants.frameResources[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Sized like the filter thumbnails: 250 px wide, as high as the gallery strip. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new Gallery.LayoutParams(250, AppUtils.galleryHeight));
        image.setImageResource(AppConstants.frameResources[position]);
        return image;
    }
}
