/*
 * Shows a three-column province, city and district picker whose columns stay linked, and hands the
 * three selected beans to the caller on confirm. The show method inflates the layout once. init
 * then splits the flat bean list by level and parent id into three lists, which the wheel
 * listeners refill as the user scrolls. A province change rebuilds the cities and then the
 * districts of the first city; a city change rebuilds only the districts. initWheelView puts a
 * blank bean into any empty list, so every wheel has an item to select.
 */
package com.zalveto.huibaizhen.features.merchantincoming.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.features.merchantincoming.model.AreaBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择popupwindow
 */
public class AreaPopupWindow extends BasePWUtil {
    private WheelView<AreaBean> wheelViewP;
    private WheelView<AreaBean> wheelViewC;
    private WheelView<AreaBean> wheelViewD;
    /**
     * Level values on AreaBean: 1 marks a province, 2 a city and 3 a district. Entries link to
     * their parent when getParentDistrictId matches the parent's getDistrictId.
     */
    private static final int LEVEL_ALL_P = 1;
    private static final int LEVEL_ALL_C = 2;
    private static final int LEVEL_ALL_D = 3;

    /**
     * pw的接口回调
     */
    public interface AreaPwInterface {
        void onAreaChosen(AreaBean province, AreaBean city, AreaBean district);
    }

    public void AreaPopupWindowShow(Activity activity, List<AreaBean> list, AreaPwInterface areaPwInterface) {
        // A null list returns before anything is built, so no window appears and the callback is
        // not kept.
        if (list==null){
            return;
        }
        if (popupWindow==null){
            View pwView = super.createPWView(activity, R.layout.popup_merchant_city_choose);
            wheelViewP = pwView.findViewById(R.id.wv_pw_province);
            wheelViewC = pwView.findViewById(R.id.wv_pw_city);
            wheelViewD = pwView.findViewById(R.id.wv_pw_district);
            TextView tvConfirm = pwView.findViewById(R.id.tv_pw_confirm);
            TextView tvCancel = pwView.findViewById(R.id.tv_pw_cancel);

            init(list);

            setBackgroundAlpha(false);
            popupWindow.showAtLocation(popupWindow.getContentView(), Gravity.BOTTOM, 0, 0);

            tvConfirm.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // With a null callback, confirm neither reports nor dismisses, so only cancel
                    // closes the window.
                    if (areaPwInterface!=null){
                        // Any of the three may be the blank placeholder bean when that level has
                        // no entries under the current parent.
                        AreaBean provinceBean = wheelViewP.getSelectedItemData();
                        AreaBean cityBean = wheelViewC.getSelectedItemData();
                        AreaBean areaBean=wheelViewD.getSelectedItemData();
                        areaPwInterface.onAreaChosen(provinceBean, cityBean, areaBean);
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

    /**
     * 初始化省市区三级联动选择器
     * @param datas 数据实体列表
     */
    private void init(List<AreaBean> datas) {
        // 按级别拆分省、市、区，默认显示第一个省下的市和第一个市下的区
        List<AreaBean> listP = new ArrayList<>();
        List<AreaBean> listC = new ArrayList<>();
        List<AreaBean> listD = new ArrayList<>();
        for(AreaBean bean:datas){
            if (bean.getLevel()==LEVEL_ALL_P){
                listP.add(bean);
            }
        }
        // Cities are collected only for listP.get(0), which needs at least one level-1 entry in
        // datas. The order of datas decides which province comes first.
        for(AreaBean bean:datas){
            if (bean.getParentDistrictId()==listP.get(0).getDistrictId()
                    && bean.getLevel()==LEVEL_ALL_C){
                listC.add(bean);
            }
        }
        for(AreaBean bean:datas){
            // If the first province has no cities, listC is still empty here (the placeholder
            // bean is added only by initWheelView), so no districts are collected.
            if (!listC.isEmpty() && bean.getParentDistrictId()==listC.get(0).getDistrictId()
                    && bean.getLevel()==LEVEL_ALL_D){
                listD.add(bean);
            }
        }
        // The province wheel is filled before its listener is attached. The city and district
        // wheels are then filled from the lists computed above.
        initWheelView(wheelViewP,listP);
        wheelViewP.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<AreaBean>() {
            @Override
            public void onItemSelected(WheelView wheelView, AreaBean data, int i) {
                // listC and listD are the same list objects handed to the wheels and captured by
                // both listeners, so each listener clears and refills them in place.
                listC.clear();
                for(AreaBean bean:datas){
                    if (bean.getParentDistrictId()==data.getDistrictId()
                            && bean.getLevel()==LEVEL_ALL_C){
                        listC.add(bean);
                    }
                }
                initWheelView(wheelViewC,listC);

                listD.clear();
                for(AreaBean bean:datas){
                    // listC.get(0) cannot fail here, because initWheelView has just added a
                    // placeholder if no city matched.
                    if (bean.getParentDistrictId()==listC.get(0).getDistrictId()
                            && bean.getLevel()==LEVEL_ALL_D){
                        listD.add(bean);
                    }
                }
                initWheelView(wheelViewD,listD);
            }
        });

        initWheelView(wheelViewC,listC);
        wheelViewC.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<AreaBean>() {
            @Override
            public void onItemSelected(WheelView wheelView, AreaBean data, int i) {
                // A city change rebuilds only the district list and leaves the province wheel as
                // it is.
                listD.clear();
                for(AreaBean bean:datas){
                    if (bean.getParentDistrictId()==data.getDistrictId()
                            && bean.getLevel()==LEVEL_ALL_D){
                        listD.add(bean);
                    }
                }
                initWheelView(wheelViewD,listD);
            }
        });
        initWheelView(wheelViewD,listD);
    }

    /**
     * Changes the list it receives: an empty list gets one new AreaBean, so setData never sees
     * zero items, and the selection always resets to the first item. Example: a province with no
     * cities shows one blank entry in the city column.
     */
    private void initWheelView(WheelView<AreaBean> wheelView, List<AreaBean> list){
        if (list.size()==0){
            list.add(new AreaBean());
        }
        wheelView.setData(list);
        wheelView.setSelectedItemPosition(0);
    }
}
