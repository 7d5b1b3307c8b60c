/*
 * Stand-in for the uuzuche zxing library's CaptureFragment. The camera is a device; this fragment
 * shows the layout given through CodeUtils.setFragmentArgs (or an empty frame) in place of the
 * preview, and "reads" the code given by the Java system property scan.code: once per fragment,
 * after it resumes, it hands that code to the AnalyzeCallback on the main looper. Without the
 * property nothing is read, as with a camera pointed at nothing.
 */
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private boolean delivered;

    private final Runnable read = new Runnable() {
        @Override
        public void run() {
            String code = System.getProperty(CaptureActivity.SCAN_CODE);
            if (delivered || TextUtils.isEmpty(code) || analyzeCallback == null) return;
            delivered = true;
            // The bitmap is always null here and onAnalyzeFailed is never called; the library
            // passes the decoded frame.
            analyzeCallback.onAnalyzeSuccess(null, code);
        }
    };

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args != null ? args.getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        if (layoutId != -1) return inflater.inflate(layoutId, container, false);
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        mainHandler.post(read);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainHandler.removeCallbacks(read);
    }
}
