package com.zalveto.huibaizhen.features.visit.communicate;

/**
 * Callback for a tapped time slot: passes the time as text and which picker slot (0 to 2) it came
 * from.
 */
public interface DatePageInterface {

    /**
     *
     * @param h         时：分 8:10
     * @param position  时间选择器的哪个位置  0、1、2
     * @intro   回传用户点击的时间选择的位置和具体时间
     */
    void datePage(String h,int position);
}
