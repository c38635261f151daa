package unnamed;

/**
 * Mirrors half of the photo onto the other half: the left half onto the right when horizontal,
 * else the top half onto the bottom.
 */
public class MirrorFilter extends GeometryFilter {

    private final boolean horizontal;

    public MirrorFilter(boolean horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    protected Point sourcePoint(int x, int y, int width, int height) {
        if (horizontal) {
            return new Point(x < width / 2 ? x : width - 1 - x, y);
        }
        return new Point(x, y < height / 2 ? y : height - 1 - y);
    }
}
