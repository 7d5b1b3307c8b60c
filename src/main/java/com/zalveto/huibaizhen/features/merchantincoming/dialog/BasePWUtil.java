package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base of the app's popup windows: builds the window from a layout, dims the screen behind it
 * while it shows, and forgets it when it is dismissed, so the next show builds it again.
 */
public class BasePWUtil {

    /**
     * The window being shown; null before createPWView and again once it is dismissed.
     */
    protected PopupWindow popupWindow;
    protected Activity activity;

    /**
     * Inflates layoutRes into a new focusable, full-width popup window and returns its view.
     */
    protected View createPWView(Activity activity, int layoutRes) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        // The last argument makes the window focusable, so it takes key input while it shows.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, even a transparent one, is needed for outside touches to dismiss
        // the window on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brightness comes back before the window is forgotten. Until the next
                // createPWView, isShowing is false and dismiss does nothing.
                setBackgroundAlpha(true);
                popupWindow = null;
            }
        });
        return view;
    }

    /**
     * Dims the screen behind the window; call it after showing.
     */
    protected void setBackgroundAlpha() {
        setBackgroundAlpha(false);
    }

    /**
     * light true gives the screen behind its full brightness back, false dims it.
     */
    protected void setBackgroundAlpha(boolean light) {
        // Before any createPWView there is no activity, so nothing is dimmed or restored.
        if (activity == null)
            return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dimmed means the window's contents are drawn at 70% opacity.
        lp.alpha = light ? 1f : 0.7f;
        if (light) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
