package unnamed;

import android.graphics.Bitmap;

/**
 * The pixels of a photo as ARGB ints that the filters read and write. prepare() writes them into
 * workBitmap and render() hands that bitmap back; before prepare() it still shows the photo.
 */
public class ImageData {

    public Bitmap sourceBitmap;
    public Bitmap workBitmap;

    private final int width;
    private final int height;
    private final int[] pixels;

    public ImageData(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        this.workBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    private ImageData(ImageData other) {
        this.sourceBitmap = other.sourceBitmap;
        this.width = other.width;
        this.height = other.height;
        this.pixels = other.pixels.clone();
        this.workBitmap = other.workBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPixel(int x, int y) {
        return pixels[y * width + x];
    }

    public int getRed(int x, int y) {
        return (pixels[y * width + x] >> 16) & 0xFF;
    }

    public int getGreen(int x, int y) {
        return (pixels[y * width + x] >> 8) & 0xFF;
    }

    public int getBlue(int x, int y) {
        return pixels[y * width + x] & 0xFF;
    }

    /** The brightness of the pixel, weighing red, green and blue 30:59:11, from 0 to 255. */
    public int getGray(int x, int y) {
        return (getRed(x, y) * 30 + getGreen(x, y) * 59 + getBlue(x, y) * 11) / 100;
    }

    /** Sets the colour with each channel held to 0..255; the pixel keeps its alpha. */
    public void setPixel(int x, int y, int r, int g, int b) {
        int i = y * width + x;
        pixels[i] = (pixels[i] & 0xFF000000) | (ColorUtils.clamp(r, 0, 255) << 16)
                | (ColorUtils.clamp(g, 0, 255) << 8) | ColorUtils.clamp(b, 0, 255);
    }

    public void setPixel(int x, int y, int argb) {
        pixels[y * width + x] = argb;
    }

    public ImageData copy() {
        return new ImageData(this);
    }

    public void fill(int argb) {
        java.util.Arrays.fill(pixels, argb);
    }

    public void prepare() {
        workBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public Bitmap render() {
        return workBitmap;
    }
}
