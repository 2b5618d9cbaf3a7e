/*
 * A Button that is always measured as a square, with its side the smaller of the width and height
 * its parent offers.
 */
package lorletec.com.guesswordpuzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button
{

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	
	// Keeps the button square, sized to the smaller of the given width and height
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		  final int width = MeasureSpec.getSize(widthMeasureSpec);
		  
		  final int height = MeasureSpec.getSize(heightMeasureSpec);
		  int finalDimension=Math.min(width,height);
		  
		  // For a 300 by 200 offer, both specs become EXACTLY 200, so the button is measured at
		  // 200 by 200.
		  super.onMeasure(MeasureSpec.makeMeasureSpec(finalDimension, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(finalDimension, MeasureSpec.EXACTLY));
		  
		 }

	
	boolean pressed=false;
	String label;

}
