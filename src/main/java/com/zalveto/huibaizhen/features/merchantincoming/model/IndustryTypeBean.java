/*
 * Represents an industry type by code and name, displayed by name in a wheel picker, and holds a
 * nested list of entries of the same type.
 */
package com.zalveto.huibaizhen.features.merchantincoming.model;

import com.zyyoona7.wheel.IWheelEntity;

import java.util.ArrayList;
import java.util.List;

public class IndustryTypeBean implements IWheelEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IndustryTypeBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public IndustryTypeBean() {
    }

    /**
     * Creates the list if it is null and adds one blank entry if it is empty, so the result always
     * has at least one element; that entry's null name shows as empty text.
     */
    public List<IndustryTypeBean> getBcMinduPrivsInfos() {
        if (bcMinduPrivsInfos == null) {
            bcMinduPrivsInfos = new ArrayList<>();
        }
        if (bcMinduPrivsInfos.size() == 0) {
            IndustryTypeBean industryType = new IndustryTypeBean();
            bcMinduPrivsInfos.add(industryType);
        }
        return bcMinduPrivsInfos;
    }

    /**
     * Stores the list as given; a null or empty list is replaced on the next get.
     */
    public void setBcMinduPrivsInfos(List<IndustryTypeBean> bcMinduPrivsInfos) {
        this.bcMinduPrivsInfos = bcMinduPrivsInfos;
    }

    private List<IndustryTypeBean> bcMinduPrivsInfos;


    @Override
    public String getWheelText() {
        return name == null ? "" : name;
    }
}
