package com.zalveto.huibaizhen.UIWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度: a ring filled clockwise from the top by the progress (0 to 100), with a text in the
 * middle.
 */
public class HBZCircleProgressView extends View {

    private static final int MAX_PROGRESS = 100;
    private static final int COLOR_RING = Color.parseColor("#E5E5E5");
    private static final int COLOR_PROGRESS = Color.parseColor("#3F8CFF");
    private static final int COLOR_TEXT = Color.parseColor("#333333");

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String mTxtHint2 = "";

    public HBZCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values outside 0 to 100 are held at the nearer end.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public void setmTxtHint2(String text) {
        mTxtHint2 = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 240×300 view gives size 240, stroke 20, and an oval from (10, 40) to
        // (230, 260). Half the stroke is inset so the ring stays inside the square.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(COLOR_RING);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(COLOR_PROGRESS);
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives 90 degrees. The
        // float multiply keeps fractions, such as 3.6 degrees for progress 1.
        canvas.drawArc(oval, -90, 360f * progress / MAX_PROGRESS, false, ringPaint);
        textPaint.setTextSize(size / 6f);
        // Ascent is negative, so subtracting the mean of descent and ascent centres the text
        // vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(mTxtHint2, getWidth() / 2f, baseline, textPaint);
    }
}
