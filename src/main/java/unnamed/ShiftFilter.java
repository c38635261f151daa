package unnamed;

import java.util.Random;

/**
 * A glitch: every row slides sideways by a random 1..amount pixels to the left or right, wrapping
 * round the edge.
 */
public class ShiftFilter extends GeometryFilter {

    private final int amount;
    private final Random random = new Random();
    private int[] shifts;

    public ShiftFilter(int amount) {
        this.amount = amount;
    }

    @Override
    public ImageData process(ImageData image) {
        shifts = new int[image.getHeight()];
        for (int y = 0; y < shifts.length; y++) {
            int s = 1 + random.nextInt(amount);
            shifts[y] = random.nextBoolean() ? s : -s;
        }
        return super.process(image);
    }

    @Override
    protected Point sourcePoint(int x, int y, int width, int height) {
        return new Point(Math.floorMod(x + shifts[y], width), y);
    }
}
