package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Lays a texture drawable, tiled from the top left corner, over the photo with an overlay blend.
 */
public class FillPatternFilter implements ImageFilter {

    private final Context context;
    private final int drawableRes;

    public FillPatternFilter(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }

    @Override
    public ImageData process(ImageData image) {
        Bitmap texture = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        int tw = texture.getWidth();
        int th = texture.getHeight();
        int[] tex = new int[tw * th];
        texture.getPixels(tex, 0, tw, 0, 0, tw, th);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int t = tex[(y % th) * tw + x % tw];
                image.setPixel(x, y, overlay(image.getRed(x, y), (t >> 16) & 0xFF),
                        overlay(image.getGreen(x, y), (t >> 8) & 0xFF),
                        overlay(image.getBlue(x, y), t & 0xFF));
            }
        }
        return image;
    }

    /** Overlay blend: dark photo values are multiplied by the texture, light ones screened. */
    static int overlay(int base, int top) {
        return base < 128 ? 2 * base * top / 255 : 255 - 2 * (255 - base) * (255 - top) / 255;
    }
}
