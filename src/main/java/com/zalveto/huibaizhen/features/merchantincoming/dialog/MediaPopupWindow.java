/*
 * Shows a bottom popup offering camera, album or cancel, and forwards the first two choices to the
 * caller's MediaPwInterface.
 */
package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 选择打开相机或打开相册popupwindow
 */
public class MediaPopupWindow extends BasePWUtil {
    /**
     * pw的接口回调
     */
    public interface MediaPwInterface {
        void openCamera();
        void openAlbum();
    }

    /**
     * Builds and shows the window only while popupWindow is null. The callback is captured by the
     * click listeners rather than stored in a field.
     */
    public void AreaPopupWindowShow(Activity activity,MediaPwInterface mediaPwInterface) {
        if (popupWindow == null) {
            View pwView = super.createPWView(activity, R.layout.pop_open_media);
            TextView tvOpenCamera = pwView.findViewById(R.id.tv_camera);
            TextView tvOpenAlbum = pwView.findViewById(R.id.tv_album);
            TextView tvCancel = pwView.findViewById(R.id.tv_cancel);

            setBackgroundAlpha(false);
            popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);

            // Camera and album taps call back but leave the popup open.
            tvOpenCamera.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mediaPwInterface!=null){
                        mediaPwInterface.openCamera();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tvOpenAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mediaPwInterface!=null){
                        mediaPwInterface.openAlbum();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Cancel is the only button in this popup that dismisses it.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
