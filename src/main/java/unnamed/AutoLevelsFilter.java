package unnamed;

/**
 * Stretches each channel between its 0.5% and 99.5% levels with a per-channel gamma. The result is
 * blended with the original by strength.
 */
public class AutoLevelsFilter implements ImageFilter {


	private static final int HISTOGRAM_SIZE = 256;
	private static final int BLACK = 0;
	private static final int WHITE = 255;


	public float strength = 1;

	
	
	/**
	 * Computes gamma levels for each channel. 
	 *
	 * @param blacks the low channel values
	 * @param avgs the mean channel values
	 * @param whites the high channel values
	 * @return the gamma levels for each channel
	 */
	private static float[] computeGamma(int[] blacks, int[] avgs, int[] whites) {
		float[] gamma = new float[3];
		for (int i = 0; i < 3; i++) {
			// Levels that are not strictly ordered get a neutral gamma of 1.
			if ((blacks[i] >= avgs[i]) || (avgs[i] >= whites[i])) {
				gamma[i] = 1;
				continue;
			}
			// The ratio lies strictly between 0 and 1, so g stays below ln 2, about 0.69. For
			// black 20, mean 100 and white 220, g = ln(1.4) ≈ 0.336.
			double g = Math.log1p((avgs[i] - blacks[i]) / (float) (whites[i] - blacks[i]));
			if (g > 10) {
				gamma[i] = 10;
			} else if (g < .1) {
				gamma[i] = .1f;
			} else {
				gamma[i] = (float) g;
			}
		}
		return gamma;
	}
	
	
	/**
	 * Computes average channels values. 
	 *
	 * @param histogram the histogram
	 * @return the average channels values
	 */
	public int[] computeChannelMeans(int[][] histogram) {
		float[] avgs = new float[3];
		for (int i = 0; i < 3; i++) {
			long sum = 0;
			long numPixel = 0;
			for (int j = 0; j < HISTOGRAM_SIZE; j++) {
				sum += j * histogram[i][j];
				numPixel += histogram[i][j];
			}
			// An empty channel gives a mean of 0.
			avgs[i] = (numPixel == 0) ? 0 : ((float) sum / numPixel);
		}
		// The mean is rounded to the nearest level.
		return new int[] { (int) (avgs[0] + 0.5f) & 0xFF, (int) (avgs[1] + 0.5f) & 0xFF,
				(int) (avgs[2] + 0.5f) & 0xFF };
	}

	
	/**
	 * Computes percentiles.
	 *
	 * @param histogram the histogram
	 * @param fraction the fraction of histogram pixels.
	 * @return red, green and blue value for the <code>fraction</code>.
	 */
	public int[] computePercentileLevels(int[][] histogram, float fraction) {
		int[] rgb = new int[3];
		for (int ch = 0; ch < 3; ch++) {
			long total = 0;
			for (int m = 0; m < HISTOGRAM_SIZE; m++)
				total += histogram[ch][m];
			long count = 0;
			for (int m = 0; m < HISTOGRAM_SIZE; m++) {
				count += histogram[ch][m];
				// Picks the first level where the running count exceeds fraction of the total. For
				// 10000 pixels and 0.005 that is a count above 50. An empty channel stays at 0.
				if (count > total * fraction) {
					rgb[ch] = m;
					break;
				}
			}
		}
		return rgb;
	}

	@Override
	public ImageData process(ImageData image) {
				
		final int w = image.getWidth();
		final int h = image.getHeight();
		
		
		final float fraction = 0.005f;
 		
		int[][] histogram = new int[3][HISTOGRAM_SIZE];
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++) {
				int r = image.getRed(x, y);
				int g = image.getGreen(x, y);
				int b = image.getBlue(x, y);
				histogram[0][r]++;
				histogram[1][g]++;
				histogram[2][b]++;
			}

		
		
		
 		// Calculate which intensity levels to use for white and black
        int[] levelsLow = computePercentileLevels(histogram,
                fraction);

        int[] levelsAuto = computeChannelMeans(histogram);

        int[] levelsHigh = computePercentileLevels(histogram,
                (1 - fraction));
        float[] gamma = computeGamma(levelsLow, levelsAuto, levelsHigh);
 		
        // Levels are mapped into the range from blackLevel to whiteLevel.
        int[] blackLevel = {BLACK , BLACK,BLACK };
        int[] whiteLevel = {WHITE , WHITE,WHITE 
                
        };
        
        // Build one lookup table per channel that maps each input level.
        
        int[] redLookupTable = new int[HISTOGRAM_SIZE];
        int[] greenLookupTable = new int[HISTOGRAM_SIZE];
        int[] blueLookupTable = new int[HISTOGRAM_SIZE];
        
        
 
        
        
        
        // The tables are built three times over; every pass gives the same result.
        for (int pass = 0; pass < 3; pass++) {
            for (int v = 0; v < HISTOGRAM_SIZE; v++) {
                int[] e = new int[3];
                for (int ch = 0; ch < 3; ch++) {

                    // Below the low level maps to black, at or above the high level to white, in between along the gamma curve clamped to 0..255.

                    float vOrOut = v - levelsLow[ch];
                    if (vOrOut < 0) e[ch] = blackLevel[ch];
                    else if (vOrOut + levelsLow[ch] >= levelsHigh[ch]) e[ch] = whiteLevel[ch];          
                    else {
                        // For low 20, high 220, v 120 and gamma 0.336, the output is 255 *
                        // 0.5^0.336 ≈ 202.
                        double vOut = blackLevel[ch] + (whiteLevel[ch] - blackLevel[ch]) * Math.pow(vOrOut / (levelsHigh[ch] - levelsLow[ch]), gamma[ch]);
                        e[ch] = (vOut > 255) ? 255 : ((vOut < 0) ? 0 : (int) vOut);
                    }
                }
                redLookupTable[v] = e[0];
                greenLookupTable[v] = e[1];
                blueLookupTable[v] = e[2];
            }
        }
        
        return blend(image, redLookupTable, greenLookupTable, blueLookupTable, strength);
	}

	/**
	 * Blends each pixel with its lookup table values by strength (0..1), channel by channel.
	 */
	static ImageData blend(ImageData image, int[] redLookupTable, int[] greenLookupTable,
			int[] blueLookupTable, float strength) {
		final int w = image.getWidth();
		final int h = image.getHeight();
        // strength is scaled to 0..255. At 0.5 the weight is 127 and the inverse weight 128.
        int weight = (int) (strength * 255);
        int inverseWeight = 255-weight;

        for (int x = 0; x < w; x++) {
        	for (int y = 0; y < h; y++) {
        		int r = image.getRed(x, y);
        		int g = image.getGreen(x, y);
        		int b = image.getBlue(x, y);
        		// For r 100, a table value of 200 and strength 0.5: (100*128 + 200*127) / 255 =
        		// 38200 / 255 = 149.
        		image.setPixel(x, y, (r * inverseWeight + redLookupTable[r] * weight) / 255,
        				(g * inverseWeight + greenLookupTable[g] * weight) / 255,
        				(b * inverseWeight + blueLookupTable[b] * weight) / 255);
        	}
        }
        
        
        
        return image;
	}

}
