/*
 * Draws a filled pie wedge whose sweep is progress as a fraction of max, starting at the top and
 * turning clockwise. The setters for max and progress request a redraw through postInvalidate,
 * which may be called off the UI thread, while setColor only stores the color until the next draw.
 */
package lorletec.com.guesswordpuzzle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieProgressView extends View {

    private int max = 100;
    private int progress = 0;
    private Paint paint;
    private ColorStateList colorStates;
    int color = Color.BLUE;
    protected Context context;

    public PieProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    protected void initAttributes(AttributeSet attrs) {
    }

    public int getColor() {
        return color;
    }


    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // CREATE PAINT (IF NEEDED)
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        // GET COLORS FOR DRAWING
        int drawColor = getColor();
        if (colorStates != null) {
            // When a state list is set, its color for the current drawable state overrides the
            // plain color.
            drawColor = colorStates.getColorForState(getDrawableState(), -1);
        }

        // SET COLOR
        paint.setColor(drawColor);

        // DRAW ARC
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int y = getPaddingTop();
        // Bounds lie inside the padding; a non-square area gives an elliptical wedge.
        RectF rect = new RectF(x, y, x + w, y + h);
        // For example, progress 25 with max 100 gives 0.25 of 360, so 90 degrees; the int cast
        // drops any fraction.
        int angle = (int) (360 * (progress * 1.0 / max));
        canvas.drawArc(rect, -90, angle, true, paint);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMax(int max) {
        this.max = max;
        // REDRAW VIEW
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // REDRAW VIEW
        postInvalidate();
    }

}
