package unnamed;

/**
 * One photo effect. process edits the pixels of the image it is given, or returns a new
 * ImageData, and hands back the image to show.
 */
public interface ImageFilter {
    ImageData process(ImageData image);
}
