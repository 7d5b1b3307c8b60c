/*
 * Turns a caller's TextView into a tap-to-edit field: tapping it opens an alert dialog holding one
 * EditText filled with the stored value, and Save copies the input back into that value and into
 * the TextView. Value, hint and title are never null, because null arguments become empty strings.
 * updateData mirrors the value into the TextView in one text color, or clears the text and uses
 * another color when the value is empty. The EditText is created once and reused by every dialog.
 */
package com.zalveto.huibaizhen.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class HBZDialogEditTextView implements View.OnClickListener {

    private Context mContext = null;

    private String mStrValue = "";
    private String mStrHint = "";
    private String mStrTitle ="";

    private EditText mEditTextValue = null;
    private TextView mTxtViewValue = null;

    private boolean mbEditable = true;

    public HBZDialogEditTextView(Context context, TextView txtViewValue,
                                 String strValue, String strHint, String strDialogTitle) {
        mContext = context;

        // Each instance has one editor, and every dialog this object opens shows that same editor.
        mEditTextValue = new EditText(context);
        // Selecting all on focus lets typing replace the old value at once.
        mEditTextValue.setSelectAllOnFocus(true);
        mTxtViewValue = txtViewValue;
        // With a null text view, nothing opens the dialog and updateData shows nothing.
        if (mTxtViewValue != null) {
            mTxtViewValue.setOnClickListener(this);
        }

        if (strValue != null) {
            mStrValue = strValue;
        }
        if (strHint != null) {
            mStrHint = strHint;
        }
        if (strDialogTitle != null) {
            mStrTitle = strDialogTitle;
        }
        updateData();
    }

    /**
     * Same as the other constructor, but it also applies the given input type to the editor.
     */
    public HBZDialogEditTextView(Context context, TextView txtViewValue,
                                 String strValue, String strHint, String strDialogTitle, int inputType) {
        mContext = context;

        mEditTextValue = new EditText(context);
        mEditTextValue.setInputType(inputType);
        mEditTextValue.setSelectAllOnFocus(true);
        mTxtViewValue = txtViewValue;
        if (mTxtViewValue != null) {
            mTxtViewValue.setOnClickListener(this);
        }

        if (strValue != null) {
            mStrValue = strValue;
        }
        if (strHint != null) {
            mStrHint = strHint;
        }
        if (strDialogTitle != null) {
            mStrTitle = strDialogTitle;
        }
        updateData();
    }

    public String getStrHint() {
        return mStrHint;
    }

    public void setStrHint(String strHint) {
        if (strHint != null) {
            this.mStrHint = strHint;
        } else {
            mStrHint = "";
        }
        // updateData does not read the hint, so this refresh only redraws the current value.
        updateData();
    }

    public String getStrTitle() {
        return mStrTitle;
    }

    /**
     * The title is read when the next dialog opens, so this setter needs no refresh.
     */
    public void setStrTitle(String strTitle) {
        if (strTitle != null) {
            this.mStrTitle = strTitle;
        } else {
            mStrTitle = "";
        }
    }

    public String getStrValue() {
        return mStrValue;
    }

    public void setStrValue(String strValue) {
        if (strValue != null) {
            this.mStrValue = strValue;
        } else {
            mStrValue = "";
        }
        updateData();
    }

    private void updateData(){
        if (mTxtViewValue == null) {
            return;
        }
        if(mStrValue.length()>0){
            mTxtViewValue.setText(mStrValue);
            mTxtViewValue.setTextColor(Color.parseColor("#333333"));
        }
        else{
            mTxtViewValue.setText("");
            mTxtViewValue.setTextColor(Color.parseColor("#BBBBBB"));
        }
    }

    public boolean isEditable() {
        return mbEditable;
    }

    /**
     * When false, clicks are ignored and no dialog opens.
     */
    public void setEditable(boolean bEditable) {
        this.mbEditable = bEditable;
    }

    @Override
    public void onClick(View view) {
        // Each return path below calls onClickEventExit to match this enter call.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (!mbEditable) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        if (view == mTxtViewValue) {
            openEditDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void openEditDialog() {
        // editviewprent desposal
        ViewGroup viewgrop = (ViewGroup) mEditTextValue.getParent();
        // A view can have only one parent, so the reused editor must leave the previous dialog's
        // layout before setView adds it again; otherwise Android throws IllegalStateException.
        if (viewgrop != null) {
            viewgrop.removeView(mEditTextValue);
        }
        // Reloads the stored value, which drops any text left over from a cancelled dialog.
        mEditTextValue.setText(mStrValue);

        AlertDialog.Builder dialogBulider = new AlertDialog.Builder(mContext);
        // With an empty title, the dialog gets no custom title.
        if (mStrTitle.length() > 0) {
            TextView title = new TextView(mContext);
            title.setText(mStrTitle);
            title.setTextSize(20);
            title.setTextColor(Color.parseColor("#999999"));
            title.setPadding(5, 5, 5, 5);
            title.setGravity(Gravity.CENTER);
            dialogBulider.setCustomTitle(title);
        }

        dialogBulider.setView(mEditTextValue);
        dialogBulider.setPositiveButton("保存", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strInput = mEditTextValue.getText().toString();
                // The input is stored as typed, empty text included.
                mStrValue = strInput;
                updateData();
            }
        });
        // Cancel only dismisses the dialog, and the stored value stays unchanged.
        dialogBulider.setNegativeButton("取消", null);
        dialogBulider.show();
    }
}
