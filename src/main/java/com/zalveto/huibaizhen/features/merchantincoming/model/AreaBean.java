/*
 * Holds one district record (its id, its parent's id, its name and its level) and lets a wheel
 * picker show it by name.
 */
package com.zalveto.huibaizhen.features.merchantincoming.model;

import com.zyyoona7.wheel.IWheelEntity;

public class AreaBean implements IWheelEntity {
    /**
     * districtId : 8
     * districtName : 湖北省
     * parentDistrictId : 1
     * level : 2
     */

    private long districtId;
    private String districtName;
    /**
     * Per the sample above, a level 2 entry carries parent id 1.
     */
    private long parentDistrictId;
    private int level;

    public AreaBean() {
    }

    /**
     * Parameter order is id, parent id, name, level, not the field order, and the two long ids can
     * be swapped without a compile error.
     */
    public AreaBean(long districtId, long parentDistrictId,String districtName, int level) {
        this.districtId = districtId;
        this.parentDistrictId = parentDistrictId;
        this.districtName = districtName;
        this.level = level;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public long getParentDistrictId() {
        return parentDistrictId;
    }

    public void setParentDistrictId(long parentDistrictId) {
        this.parentDistrictId = parentDistrictId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    @Override
    public String getWheelText() {
        // Returns an empty string for a null name, so the wheel never gets null text.
        return districtName == null ? "" : districtName;
    }
}
