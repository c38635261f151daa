package unnamed;

public class ColorStripeFilter implements ImageFilter{
	
	boolean horizontal;
	int color;
	int strength;
	int stripeCount;
	
	public ColorStripeFilter(boolean horizontal,int stripeCount,int strength,int color)
	{
		this.horizontal = horizontal;
		// At least 2 stripes keep the stripeCount - 1 divisor non-zero. strength is held to
		// 1..100.
		this.stripeCount = stripeCount >= 2 ? stripeCount : 2;
		this.strength = ColorUtils.clamp(strength,1,100);
		this.color = color;
	}
	
	
	@Override
	public ImageData process(ImageData image) {
		int w = image.getWidth();
		int h = image.getHeight();
		
		int r;
		int g;
		int b;
		for (int i = 0; i < w; i++){ 
			for (int j = 0; j < h; j++){
					r = image.getRed(i, j);
					g = image.getGreen(i, j);
					b = image.getBlue(i, j);
					
					// Blend intensity ramps up within each group of stripeCount rows if horizontal,
					// else within each group of stripeCount columns
					int intensity = ColorUtils.clampColor((horizontal ? j % stripeCount : i % stripeCount)
							* (255.0 * (strength / 100.0) / (stripeCount - 1.0)));
					
					int colorR = (color >> 16) & 0xFF;
					int colorG = (color >> 8) & 0xFF;
					int colorB = color & 0xFF;

					// Full intensity replaces the pixel outright, with no blending.
					if(intensity == 255)
					{
						image.setPixel(i, j, colorR, colorG, colorB);
					}
					else{
						// A zero intensity leaves the pixel unchanged
						if(intensity != 0){
							// Linear blend over 255. For a channel of 255 on a black pixel with intensity
							// 127, the result is 127.
							int newR =  ((colorR * intensity + r * (255 - intensity)) / 255);
							int newG = ((colorG * intensity + g * (255 - intensity)) / 255);
							int newB = ((colorB * intensity + b * (255 - intensity)) / 255); 

							image.setPixel(i, j, newR, newG, newB);
						}
					}
					
			}
		}
		return image;
	}

}
