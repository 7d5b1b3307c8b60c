/*
 * Fills the view with a solid header shape: a flat top edge across the full width, and a bottom
 * edge that curves downward through the middle. The two dimension resources read once at
 * construction set how far the curve's ends sit above the bottom and how far below it the curve's
 * control point lies. onDraw rebuilds the path from the measured size on every draw.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZSignOn.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalveto.huibaizhen.R;

public class CustomLoginHead extends View {
    private Paint bgPaint;
    private Path path;
    private float distance ;//顶部距离
    private float contralDis ;//弧度高度

    public CustomLoginHead(Context context) {
        this(context,null);
    }

    public CustomLoginHead(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        distance = getResources().getDimension(R.dimen.dimens_20);//顶部距离；
        contralDis = getResources().getDimension(R.dimen.dimens_21); //弧度高
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#5a7ae6"));
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever their mode, so the view takes the full width and height the
        // parent passes in.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // With the origin moved to the center, the path coordinates run from -width/2 to width/2
        // and from -height/2 to height/2; a 400x200 view puts its corners at (±200, ±100).
        canvas.translate(width/2,height/2);//从中间开始

        path.reset();
        path.moveTo(0-width/2,0-height/2);
        path.lineTo(width/2,0-height/2);
        path.lineTo(width/2,height/2-distance);
        // The curve's ends sit distance above the bottom edge and its control point sits
        // contralDis below it at x = 0. A quadratic curve reaches only halfway toward its control
        // point, so its lowest point is at height/2 + (contralDis - distance)/2.
        path.quadTo(0,height/2+contralDis,0-width/2,height/2-distance);
        path.close();
        canvas.drawPath(path,bgPaint);

    }
}
