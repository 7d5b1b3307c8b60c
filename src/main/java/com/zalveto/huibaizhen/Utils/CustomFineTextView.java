/*
 * A TextView that sets a stroke width of 30 on its own text paint before each draw.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomFineTextView extends AppCompatTextView {

    private Paint paint;

    public CustomFineTextView(Context context) {
        this(context,null);
    }

    public CustomFineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint = getPaint();
        // Set on every draw, just before the parent draws with this paint; stroke width only shows
        // when the paint style strokes.
        paint.setStrokeWidth(30);

        super.onDraw(canvas);
    }
}
