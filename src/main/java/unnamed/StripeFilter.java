/*
 * Returns a light-gray copy of the image with the original's pixels redrawn in stripeCount equal
 * bands, at the same coordinates. When vertical is true the bands split the height, otherwise the
 * width. Each band's last rows or columns stay gray because the in-band index is divided by 1.1.
 * Pixels past the last full band are copied unchanged.
 */
package unnamed;

import android.graphics.Color;

public class StripeFilter extends GeometryFilter{

	public boolean vertical = true;
	public int stripeCount = 10;
	
	public StripeFilter(int stripeCount,boolean vertical){
		this.stripeCount = stripeCount;
		this.vertical = vertical;
	}
	
	@Override
	public ImageData process(ImageData image) {

		final int w = image.getWidth();
		final int h = image.getHeight();
		
		
		
		// Every write goes to copyData, and every read comes from image.
		ImageData copyData = image.copy();
		

		// Light gray background.
		copyData.fill(Color.LTGRAY);
		
		
		Point[] offsets = new Point[stripeCount];
		
		
		
		if(vertical) {
			
			// Integer division: h = 105 and stripeCount = 10 give bands of 10 rows at offsets 0,
			// 10, …, 90. A stripeCount of zero throws ArithmeticException.
			int currentStripeWidth = h/(stripeCount);
			
			for(int i =0;i<stripeCount;i++)
			{offsets[i] = new Point(0, i * currentStripeWidth);}
			

			for(int y = 0; y < currentStripeWidth; y++){
				 for(int i = 0; i < stripeCount; i++){
					 for(int x=0;x< w ;x++)
					{
					 	 			int newX = x + (int)offsets[i].x;
					 	 			// With 10-row bands, y = 0..9 maps to rows 0..8, so row 9 of
					 	 			// each band stays gray.
					 	 			int newY = (int) (y / 1.1) +	(int)	offsets[i].y ;
					 			 		 
					 	 			copyData.setPixel(newX,newY,image.getRed(newX,newY),image.getGreen(newX,newY),image.getBlue(newX,newY));
					}
				 }
			 
			}
			// In the example the last band ends at row 100, so rows 100..104 are copied straight
			// from the source.
			int offset = ((int)(offsets[stripeCount - 1].y));
			for(int x = 0; x < w; x++){
				 for(int y = offset+ currentStripeWidth;	y < h; y++)
				{
		 	 			copyData.setPixel(x,y,image.getRed(x,y),image.getGreen(x,y),image.getBlue(x,y));
				}
			}
			
		}else {
			

			// Same layout as the vertical branch, with columns in place of rows.
			int currentStripeHeight = w/stripeCount;

			
			for(int i =0;i<stripeCount;i++)
			{offsets[i] = new Point(i * currentStripeHeight,0);}
			
			
		for(int x = 0; x < currentStripeHeight; x++){
			 for(int i = 0; i < stripeCount; i++){
				 for(int y=0;y<h;y++)
				{
						int newX = (int)(x/1.1) + (int)offsets[i].x;
						int newY = y + (int)offsets[i].y;
				 		 
					copyData.setPixel(newX,newY,image.getRed(newX,newY),image.getGreen(newX,newY),image.getBlue(newX,newY));
					}
			 }
		 
		}
			int offset = ((int)(offsets[stripeCount - 1].x));
		for(int y = 0; y < h; y++){
			 for(int x = offset+ currentStripeHeight;	x < w; x++)
			{
	 	 			copyData.setPixel(x,y,image.getRed(x,y),image.getGreen(x,y),image.getBlue(x,y));
			}
		}
			
		
		
		}
		
		return copyData;
    	}
}
