/*
 * Makes a text view draw its glyphs both filled and outlined with a 1-pixel stroke, which gives
 * slightly bolder text.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomTextview extends AppCompatTextView {

    Paint paint;

    public CustomTextview(Context context) {
        this(context, null);
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getPaint returns the paint the view draws its text with, so styles set on it in onDraw
        // take effect in super.onDraw.
        paint = getPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth((float) 1);//设置描边的粗细
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//描边加填充
        super.onDraw(canvas);
    }
}
