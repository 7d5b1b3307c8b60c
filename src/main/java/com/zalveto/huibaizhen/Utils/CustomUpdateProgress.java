/*
 * Draws an update progress indicator: a house image at the top right, a character image that
 * slides right as progress grows, and a rounded bar along the bottom whose filled part carries a
 * repeating two-band gradient. setProgress stores the value and invalidates, and onDraw derives
 * every position from the measured size and the progress, taken as a percent from 0 to 100.
 * Bitmaps, sizes and paints are prepared once in the constructor.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CustomUpdateProgress extends View {
    private Bitmap xiaoxiang;
    private Bitmap house;
    private float halfWidthOfIxaoXiang;
    private int houseWidth;
    private int progress;
    private Paint housePaint, xiaoxiangPaint, progressBgPaint, progressPaint;//房子画笔,小象画笔,进度背景画笔,进度条画笔
    private int progressHeight;//进度条高度
    private int invisibleWidth;//不可见宽度
    private float progressCorner;//进度条圆角

    public CustomUpdateProgress(Context context) {
        this(context, null);
    }

    public CustomUpdateProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        xiaoxiang = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_update_xiaoxiang);
        house = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_update_fangzi);
        // The integer division happens before widening to float, so an odd width such as 45 gives
        // 22.
        halfWidthOfIxaoXiang = xiaoxiang.getWidth() / 2;
        houseWidth = (int) getResources().getDimension(R.dimen.dimens_24);
        progressHeight = (int) getResources().getDimension(R.dimen.dimens_8);
        invisibleWidth = (int) getResources().getDimension(R.dimen.dimens_15);
        progressCorner = getResources().getDimension(R.dimen.dimens_4);//圆角
        housePaint = new Paint();
        xiaoxiangPaint = new Paint();
        progressBgPaint = new Paint();
        progressBgPaint.setAntiAlias(true);
        progressBgPaint.setColor(Color.parseColor("#1c368d"));
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        int[] mSweepGradientColors = new int[]{0xff5a7ae6, 0xff5a7ae6, 0xffabbefc
                , 0xffabbefc};
        // Each color appears twice with a shared stop at 0.6, so the bands switch sharply with no
        // blend: the first color fills 60% of each period and the second fills 40%.
        float[] pos = new float[]{0f, 0.6f, 0.6f, 1.0f};//渐变比例
        // The gradient runs along the diagonal from the origin to (dimens_5, dimens_12), and
        // REPEAT tiles it, so the bands repeat across the whole bar.
        progressPaint.setShader(new LinearGradient(0, 0, getResources().getDimension(R.dimen.dimens_5), getResources().getDimension(R.dimen.dimens_12)
                , mSweepGradientColors, pos, Shader.TileMode.REPEAT));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int totalWidth = getMeasuredWidth();
        int totalHeight = getMeasuredHeight();
        //画房子
        canvas.drawBitmap(house, totalWidth - houseWidth, 0, housePaint);
        // The save and restore pair confines the clip to the character, which is cut off above the
        // bar strip and in the last invisibleWidth pixels on the right.
        canvas.save();
        //修剪画布
        canvas.clipRect(0, 0, totalWidth - invisibleWidth, totalHeight - progressHeight);//去除房子的位置
        // At progress 0 the image is centred on the left edge, and at 100 its left edge reaches
        // the clip edge, so it is fully clipped. Example: width 300, invisibleWidth 15, half-width
        // 20 and progress 50 give -20 + 50 * 305 / 100 = 132.5.
        float xiaoxiangX = -halfWidthOfIxaoXiang + (progress * (totalWidth - invisibleWidth + halfWidthOfIxaoXiang) / 100f);
        canvas.drawBitmap(xiaoxiang, xiaoxiangX, 0, xiaoxiangPaint);
        canvas.restore();
        //画进度背景圆角矩形
        int topY = totalHeight - progressHeight;
        RectF rectFBg = new RectF(0, topY, totalWidth, totalHeight);//画进度背景
        canvas.drawRoundRect(rectFBg, progressCorner, progressCorner, progressBgPaint);
        //画进度圆角矩形
        float rightX = (progress * totalWidth / 100);
        // The right edge is computed in integer math before becoming a float, so progress 33 of
        // width 301 gives 9933 / 100 = 99. The bar's top matches the clip's lower edge.
        RectF rectF = new RectF(0, topY, rightX, totalHeight);//画进度
        canvas.drawRoundRect(rectF, progressCorner, progressCorner, progressPaint);
    }
}
