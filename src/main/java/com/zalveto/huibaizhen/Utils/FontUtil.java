package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 金额字体: an amount is shown in bold, its whole units large and the currency sign and the
 * decimals smaller, "¥12.50" as "¥" small, "12" large, ".50" small.
 */
public class FontUtil {

    /** Size of the sign and the decimals against the whole units. */
    private static final float SMALL_RATIO = 0.75f;

    public static void setFont(Context context, TextView textView, String text) {
        // The view's current text size, in pixels, becomes the large size.
        int large = (int) textView.getTextSize();
        textView.setText(amountText(text, large, (int) (large * SMALL_RATIO)));
    }

    public static void setFinalFont(Context context, TextView textView, String text, int sizeSp, int color) {
        textView.setTextColor(color);
        // Sizes come in sp and are turned into pixels, because AbsoluteSizeSpan(int) takes pixels.
        int large = sp2px(context, sizeSp);
        textView.setText(amountText(text, large, (int) (large * SMALL_RATIO)));
    }

    public static void setBankFont(Context context, TextView textView, String text, int largeSp, int smallSp, int color) {
        textView.setTextColor(color);
        textView.setText(amountText(text, sp2px(context, largeSp), sp2px(context, smallSp)));
    }

    private static SpannableString amountText(String text, int largePx, int smallPx) {
        SpannableString span = new SpannableString(text);
        int length = text.length();
        int start = 0;
        // Skips the leading sign and stops at a minus, so "-12.50" keeps its minus large. For
        // "¥12.50": start 1, point 3, end 3.
        while (start < length && !Character.isDigit(text.charAt(start)) && text.charAt(start) != '-') {
            start++;
        }
        int point = text.indexOf('.', start);
        // Without a decimal point, everything after the sign is large.
        int end = point < 0 ? length : point;
        // When the text begins with a digit, start is 0 and this span covers nothing.
        span.setSpan(new AbsoluteSizeSpan(smallPx), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(largePx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(smallPx), end, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static int sp2px(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
