/*
 * Shows a two-column industry picker and returns both selected beans on confirm. The right column
 * lists the sub-entries of whatever is selected on the left. The show method builds the view once
 * and calls init. init fills the middle wheel from the given list, fills the small wheel from the
 * first entry's getBcMinduPrivsInfos, and refills the small wheel whenever the middle selection
 * changes.
 */
package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.model.IndustryTypeBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

/**
 * 所属行业PopupWindow
 */
public class IndustryTypePW extends BasePWUtil {
    private WheelView<IndustryTypeBean> wheelViewM;
    private WheelView<IndustryTypeBean> wheelViewS;

    /**
     * pw的接口回调
     */
    public interface IndustryTypePWInterface {
        void getSelectIndustryType(IndustryTypeBean middleType, IndustryTypeBean smallType);
    }

    public void industryTypeShow(Activity activity, List<IndustryTypeBean> typeBeanList, IndustryTypePWInterface industryTypePWInterface) {
        if (typeBeanList == null) {
            return;
        }
        // Builds only while popupWindow is null, so a repeat call keeps the listeners and callback
        // from the first call.
        if (popupWindow == null) {
            View pwView = super.createPWView(activity, R.layout.popup_industry_type_choose);
            wheelViewM = pwView.findViewById(R.id.wv_pw_industry_middle);
            wheelViewS = pwView.findViewById(R.id.wv_pw_industry_small);
            TextView tvConfirm = pwView.findViewById(R.id.tv_pw_confirm);
            TextView tvCancel = pwView.findViewById(R.id.tv_pw_cancel);

            init(typeBeanList);

            setBackgroundAlpha(false);
            popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // With a null callback, confirm neither reports nor dismisses.
                    if (industryTypePWInterface != null) {
                        IndustryTypeBean middle = wheelViewM.getSelectedItemData();
                        IndustryTypeBean small = wheelViewS.getSelectedItemData();

                        industryTypePWInterface.getSelectIndustryType(middle, small);
                        dismiss();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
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

    private void init(List<IndustryTypeBean> typeBeanList){
        initWheelView(wheelViewM,typeBeanList);
        wheelViewM.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<IndustryTypeBean>() {
            @Override
            public void onItemSelected(WheelView<IndustryTypeBean> wheelView, IndustryTypeBean data, int position) {
                // Each middle change swaps the small wheel to the picked bean's own sub-list and
                // resets it to the first item.
                initWheelView(wheelViewS,data.getBcMinduPrivsInfos());
            }
        });
        // typeBeanList has at least one element here, since initWheelView has just added a blank
        // bean to it if it was empty.
        initWheelView(wheelViewS,typeBeanList.get(0).getBcMinduPrivsInfos());
    }

    /**
     * Adds a blank IndustryTypeBean to the list it is handed when that list is empty, so the wheel
     * always has one item. This changes the caller's list, or the bean's sub-list, in place.
     */
    private void initWheelView(WheelView<IndustryTypeBean> wheelView, List<IndustryTypeBean> list){
        if (list.size()==0){
            list.add(new IndustryTypeBean());
        }
        wheelView.setData(list);
        wheelView.setSelectedItemPosition(0);
    }
}
