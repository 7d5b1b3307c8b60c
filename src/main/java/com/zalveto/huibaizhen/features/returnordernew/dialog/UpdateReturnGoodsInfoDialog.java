/*
 * Bottom-anchored dialog that shows one returned goods line and lets the user set a return
 * quantity capped at maxCount. The name, specification and unit, discount and point prices are
 * shown, with the prices at two decimals. The quantity lives only in et_num: the add and sub
 * buttons read it, step or clamp it and write it back. A MyWatcher strips a leading zero and caps
 * the text at maxCount, and a focus listener refills an emptied field with 0. Pressing sure parses
 * et_num and hands the number to the registered OnViewClickListener before dismissing; all view
 * fields stay null until onCreate binds them.
 */
package com.zalveto.huibaizhen.features.returnordernew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.text.DecimalFormat;

@NBSInstrumented
public class UpdateReturnGoodsInfoDialog extends Dialog {

    /**
     * Used for the dimension lookups in show and for the max-count toast text in operateAdd.
     */
    private Context context;

    /**
     * Receives the confirmed quantity on sure; while it is null, sure only dismisses.
     */
    private OnViewClickListener listener;

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_specifications)
    TextView tv_specifications;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_return_single_price)
    TextView tv_return_single_price;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_point_price)
    TextView tv_point_price;
    @BindView(R.id.tv_cost_single_price)
    TextView tv_cost_single_price;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_sub)
    TextView tv_sub;

    private String goodsName;
    private String specifications;
    /**
     * Initial quantity written into et_num in onCreate; it is not updated afterwards, so et_num
     * holds the live value.
     */
    private int returnCount;
    /**
     * Upper bound used by operateAdd, operateSub and MyWatcher; with maxCount 0, every add press
     * shows the toast and keeps 0.
     */
    private int maxCount;
    private double returnSinglePrice;
    private double discountPrice;
    private double pointPrice;

    /**
     * Two-decimal price format, so 12.5 shows as 12.50 and 3 as 3.00.
     */
    private DecimalFormat df;

    public UpdateReturnGoodsInfoDialog(@NonNull Context context, String goodsName, String specifications,
                                       int returnCount, int maxCount, double returnSinglePrice,
                                       double discountPrice, double pointPrice) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.goodsName = goodsName;
        this.specifications = specifications;
        this.returnCount = returnCount;
        this.maxCount = maxCount;
        this.returnSinglePrice = returnSinglePrice;
        this.discountPrice = discountPrice;
        this.pointPrice = pointPrice;
        df = new DecimalFormat("#0.00");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound ids in the
        // window's decor view and attaches the click handlers.
        setContentView(R.layout.dialog_update_goods_info);
        ButterKnife.bind(this);
        tv_goods_name.setText(goodsName);
        tv_specifications.setText(specifications);
        tv_return_single_price.setText(df.format(returnSinglePrice));
        tv_point_price.setText(df.format(pointPrice));
        tv_discount_price.setText(df.format(discountPrice));
        // The text is set before the watcher is added, so this initial value is not capped to
        // maxCount by MyWatcher.
        et_num.setText(returnCount + "");
        et_num.addTextChangedListener(new MyWatcher(maxCount));
        et_num.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * One handler for the four bound click targets, chosen by view id.
     */
    @OnClick({R.id.tv_sub, R.id.tv_add, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_add:
                operateAdd();
                break;
            case R.id.tv_sub:
                operateSub();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener or an empty field, the dialog still dismisses without reporting
                // a number.
                if (listener != null) {
                    String s = et_num.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        listener.onItemSure(Integer.parseInt(s));
                    }
                }
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * An empty field counts as 0. A value above maxCount is pulled down to maxCount rather than
     * decremented, and at 0 or below a toast is shown and the value stays 0. With maxCount 5: 3
     * becomes 2, 8 becomes 5, and 0 stays 0 with a toast.
     */
    private void operateSub() {
        String etStr = et_num.getText().toString();
        int num = 0;
        if (TextUtils.isEmpty(etStr)){
            num = 0;
        }else {
            num = Integer.parseInt(etStr);
        }

        if (num > maxCount) {
            num = maxCount;
        } else if (num <= 0) {
            ToastUtils.showShort(R.string.dialog_select_min_num);
            num = 0;
        } else {
            num -= 1;
        }

        // Enables add again once below the cap and disables sub at zero, so the buttons follow the
        // new value.
        if (num < maxCount) {
            tv_add.setClickable(true);
        }
        if (num <= 0) {
            tv_sub.setClickable(false);
        }
        // Writing the text runs MyWatcher, which strips a leading zero and caps at maxCount.
        et_num.setText(num + "");

    }

    /**
     * Mirrors operateSub: empty counts as 0 and a negative value resets to 0 without stepping. At
     * or above maxCount, a toast naming the limit is shown and the value is set to maxCount. With
     * maxCount 5: 4 becomes 5, while 5 and 7 both end at 5 with the toast.
     */
    private void operateAdd() {
        String etStr = et_num.getText().toString();
        int num = 0;
        if (TextUtils.isEmpty(etStr)){
            num = 0;
        }else {
            num = Integer.parseInt(etStr);
        }

        if (num < 0) {
            num = 0;
        } else if (num >= maxCount) {
            // The toast text is the resource string with maxCount appended.
            ToastUtils.showShort(context.getString(R.string.dialog_return_select_max_num) + maxCount);
            num = maxCount;
        } else {
            num += 1;
        }


        if (num > 0) {
            tv_sub.setClickable(true);
        }
        if (num >= maxCount) {
            tv_add.setClickable(false);
        }
        et_num.setText(num + "");
    }

    /**
     * Clearing FLAG_ALT_FOCUSABLE_IM lets the window work with the input method so et_num can be
     * typed into. Gravity, padding and a full-width, content-height size are applied after
     * super.show(), with side padding dimens_10 and bottom padding dimens_78.
     */
    @Override
    public void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        super.show();
        Window wm = getWindow();
        wm.setGravity(Gravity.BOTTOM);
        wm.getDecorView().setPadding((int) context.getResources().getDimension(R.dimen.dimens_10), 0,
                (int) context.getResources().getDimension(R.dimen.dimens_10),
                (int) context.getResources().getDimension(R.dimen.dimens_78));
        WindowManager.LayoutParams layoutParams = wm.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wm.setAttributes(layoutParams);
    }

    /**
     * Swallows the back key; together with setCancelable(false) in show, only tv_cancel and
     * tv_sure close the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null argument is ignored, so a listener once set cannot be cleared here.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    public interface OnViewClickListener {

        void onItemSure(int num);
    }

    /**
     * Normalizes et_num after each edit. Changing the Editable here runs this method again on the
     * new text.
     */
    public class MyWatcher implements TextWatcher {

        /**
         * Copy of maxCount taken when the watcher is created in onCreate.
         */
        int max = 0;

        public MyWatcher(int max) {
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String etStr = s.toString();

            // An emptied field gets a 0 appended; that re-entry sees 0 and passes the later
            // checks.
            if (TextUtils.isEmpty(etStr)) {
                s.append("0");
                etStr = "0";
            }
            // Drops one leading zero when more digits follow, so 05 becomes 5; 007 loses one zero
            // per pass, since each delete re-enters the watcher.
            if (etStr.length() > 1 && etStr.startsWith("0")) {
                s.delete(0,1);
            }
            // The checks parse etStr as read on entry, before any zero was dropped, which does not
            // change its value. With max 5, typing 12 replaces the whole text with 5.
            if (Integer.parseInt(etStr) > max) s.replace(0, s.length(), max+"");
            if (Integer.parseInt(etStr) < 0) s.replace(0, s.length(), "0");
        }
    }

    /**
     * When et_num loses focus while empty, it is set to 0.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                String text = et_num.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    et_num.setText("0");
                }
            }
        }
    };
}
