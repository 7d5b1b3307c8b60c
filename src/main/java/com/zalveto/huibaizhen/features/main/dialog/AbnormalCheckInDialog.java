/*
 * Shows a centered dialog with a transparent background whose message depends on an integer type
 * passed to newInstance, then reports the user's choice to callbacks set by the host. newInstance
 * stores the type in the fragment arguments. onCreateView binds the views with ButterKnife, picks
 * the message from that type and sizes the window, and onDestroyView releases the binding. The
 * retry button runs the AgainCheckIn callback, the cancel button runs the ViewPositionInfo
 * callback, and the close icon only dismisses. Both callbacks live in plain fields, so a recreated
 * instance starts without them until the host sets them again.
 */
package com.zalveto.huibaizhen.features.main.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalveto.huibaizhen.R;

/**
 * 异常签到弹窗提示窗口
 */
@SuppressLint("ValidFragment")
public class AbnormalCheckInDialog extends DialogFragment {

    /**
     * MAIN ACT 异常
     */
    public static final int DIALOG_TYPE_MAIN_ACT = 0;
    /**
     * 创建订单页面 异常
     */
    public static final int DIALOG_TYPE_CRATE_ORDER_ACT = 1;

    /**
     * 订单详情页面 异常
     */
    public static final int DIALOG_TYPE_ORDER_DETAIL_ACT = 2;
    /**
     * ButterKnife.bind fills these fields in onCreateView and unbinder.unbind clears them in
     * onDestroyView, so they are null outside that span.
     */
    @BindView(R.id.bt_again)
    Button btAgain;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the bound views and
     * their click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_dialog_msg)
    TextView tvDialogMsg;

    /**
     * Both callbacks are set through the setters below, not through arguments, so they are not
     * restored when the fragment is recreated.
     */
    private ViewPositionInfo viewPositionInfo;
    private AgainCheckIn mAgainCheckIn;

    /**
     * Keeping the type in the arguments Bundle instead of a field lets it survive when the
     * framework recreates the fragment.
     */
    public static AbnormalCheckInDialog newInstance(int dialogType) {

        AbnormalCheckInDialog fragment = new AbnormalCheckInDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("dialog_type", dialogType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments the message keeps whatever text the layout defines.
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, which selects the DIALOG_TYPE_MAIN_ACT message.
            // An unknown type such as 5 leaves the layout text unchanged.
            int type = getArguments().getInt("dialog_type");
            switch (type) {
                case DIALOG_TYPE_MAIN_ACT:
                    tvDialogMsg.setText(R.string.visit_sign_in);
                    break;
                case DIALOG_TYPE_CRATE_ORDER_ACT:
                    tvDialogMsg.setText(R.string.create_order_msg);
                    break;
                case DIALOG_TYPE_ORDER_DETAIL_ACT:
                    tvDialogMsg.setText(R.string.acceptance_msg);

                default:
                    break;
            }
        }
        // Color 0 is fully transparent, so only the inflated layout draws and the default dialog
        // frame does not show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getDecorView().setBackgroundColor(0);
        // Makes the window as wide as the screen and as tall as its content, centered.
        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        this.getDialog().getWindow().setAttributes(layoutParams);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and detaches the click listeners once the view is gone.
        unbinder.unbind();
    }

    /**
     * Cancel dismisses first and then calls viewClick, while retry calls checkIn first and then
     * dismisses. Each of these two buttons needs its callback set before it is tapped.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_again, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                viewPositionInfo.viewClick();
                break;
            case R.id.bt_again:
                mAgainCheckIn.checkIn();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Required before the retry button is tapped, because onViewClicked calls it directly.
     */
    public void setAgainCheckIn(AgainCheckIn againCheckIn) {
        mAgainCheckIn = againCheckIn;
    }

    /**
     * Required before the cancel button is tapped, because onViewClicked calls it directly.
     */
    public void setViewPositionInfo(ViewPositionInfo viewPositionInfo) {
        this.viewPositionInfo = viewPositionInfo;
    }


    /**
     * Callback that the cancel button runs after the dialog is dismissed.
     */
    public interface ViewPositionInfo {
        /**
         * 点击GONE 或者INVISIBLE 的控件引起的后续刷新操作
         */
        void viewClick();
    }

    /**
     * Callback that the retry button runs before the dialog is dismissed.
     */
    public interface AgainCheckIn {
        /**
         * 重新签到
         */
        void checkIn();
    }
}
