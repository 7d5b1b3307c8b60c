/*
 * Stand-in for the uuzuche zxing library's CaptureActivity. The camera is a device; here the code
 * "in front of it" is given by the string extra "scan.code" of the starting Intent, else by the
 * Java system property scan.code. With a code the activity finishes at once with RESULT_OK and
 * the extras result_type = 1 (CodeUtils.RESULT_SUCCESS) and result_string = the code; without one
 * it finishes with RESULT_CANCELED and no data, as when the user backs out of the scanner.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class CaptureActivity extends Activity {

    public static final String SCAN_CODE = "scan.code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(SCAN_CODE);
        // An empty extra still blocks the property and ends as a cancel.
        if (code == null) code = System.getProperty(SCAN_CODE);
        if (TextUtils.isEmpty(code)) {
            setResult(RESULT_CANCELED);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, code);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
        }
        finish();
    }
}
