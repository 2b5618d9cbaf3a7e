/*
 * Renders the pie view into a real bitmap and measures the letter button, checking drawing and
 * sizing rather than game logic; NATIVE graphics mode is what makes Robolectric produce actual
 * pixels.
 */
package lorletec.com.guesswordpuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class CustomViewsTest {
    /**
     * Draws a 100 by 100 pie in red at progress out of 100 onto a transparent ARGB bitmap; measure
     * and layout must come first, or the view has no size to draw into.
     */
    private static Bitmap draw(int progress) {
        PieProgressView pie = new PieProgressView(RuntimeEnvironment.getApplication(), null);
        pie.setMax(100);
        pie.setProgress(progress);
        pie.setColor(Color.RED);
        pie.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        pie.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void pieDrawsItsShareAsAWedgeClockwiseFromTwelve() {
        Bitmap quarter = draw(25);
        // Each sample point lies 20 pixels diagonally from the centre (50, 50), one per quarter,
        // so at 25 of 100 only the quarter from twelve to three o'clock is red.
        assertEquals("top right", Color.RED, quarter.getPixel(70, 30));
        assertEquals("bottom right", Color.TRANSPARENT, quarter.getPixel(70, 70));
        assertEquals("bottom left", Color.TRANSPARENT, quarter.getPixel(30, 70));
        assertEquals("top left", Color.TRANSPARENT, quarter.getPixel(30, 30));

        // At 0 nothing is drawn, so all four quarters stay transparent.
        Bitmap none = draw(0);
        for (int[] at : new int[][] {{70, 30}, {70, 70}, {30, 70}, {30, 30}}) {
            assertEquals(Color.TRANSPARENT, none.getPixel(at[0], at[1]));
        }
    }

    @Test
    public void letterButtonMeasuresSquareToTheSmallerSide() {
        CustomButton button = new CustomButton(RuntimeEnvironment.getApplication(), null);
        // Offered at most 300 wide and 200 high, the button takes 200 for both sides.
        button.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST));
        assertEquals(200, button.getMeasuredWidth());
        assertEquals(200, button.getMeasuredHeight());
    }
}
