package com.zalveto.huibaizhen.features.order.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalveto.huibaizhen.UIWidget.HBZSignatureView;

/**
 * The customer's signature pad of SignActivity: the app's signature board, which also tells whether
 * anything has been drawn since it was last cleared.
 */
public class SignatureView extends HBZSignatureView {

    /**
     * Starts true and becomes false on the first touch the board handles; it never inspects the
     * bitmap itself.
     */
    private boolean contentEmpty = true;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // Any touch the board handles, even a single tap, marks the pad as signed.
        if (handled) {
            contentEmpty = false;
        }
        return handled;
    }

    @Override
    public void clear() {
        super.clear();
        // Reset after super.clear, so the flag matches the board once it has been cleared.
        contentEmpty = true;
    }

    public boolean isContentEmpty() {
        return contentEmpty;
    }

    public Bitmap createBitmap() {
        return getBitmap();
    }
}
