// Stand-in for allen's SuperTextView: a row with a left column of two texts (top and bottom) and a
// centre text, as its callers set and read them.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView leftTopView;
    private final TextView leftBottomView;
    private final TextView centerView;

    /**
     * The real view's XML attributes are ignored; attrs only reaches LinearLayout.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        leftTopView = new TextView(context);
        leftBottomView = new TextView(context);
        left.addView(leftTopView);
        left.addView(leftBottomView);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        centerView = new TextView(context);
        centerView.setGravity(Gravity.CENTER);
        addView(centerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setLeftTopString(CharSequence text) {
        leftTopView.setText(text);
    }

    public void setLeftBottomString(CharSequence text) {
        leftBottomView.setText(text);
    }

    public String getLeftBottomString() {
        return leftBottomView.getText().toString();
    }

    public void setCenterTextGravity(int gravity) {
        centerView.setGravity(gravity);
    }
}
