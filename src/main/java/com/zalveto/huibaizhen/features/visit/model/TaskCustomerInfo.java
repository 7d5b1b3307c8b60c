/*
 * Holds one task-customer record parsed from JSON. It has id, customer, task group, creator and
 * modifier names and times, a deletion flag, memo, task date, status and the nested
 * SaleTaskCustomer list. Only that list has accessors; the other fields are filled by Gson from
 * their SerializedName keys.
 */
package com.zalveto.huibaizhen.features.visit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskCustomerInfo {
    @SerializedName("id")
    private int id;

    @SerializedName("cusId")
    private int cusId;

    @SerializedName("cusName")
    private String cusName;

    @SerializedName("taskGroupId")
    private int taskGroupId;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("createName")
    private String createName;

    @SerializedName("modifyName")
    private String modifyName;

    @SerializedName("modifyTime")
    private String modifyTime;

    @SerializedName("isDel")
    private int isDel;

    @SerializedName("memo")
    private String memo;

    @SerializedName("taskDate")
    private String taskDate;

    @SerializedName("execStatus")
    private int execStatus;

    /**
     * The list stays null when the "saleTaskCustomer" key is absent. The getter returns the stored
     * reference, so changes callers make to it show here.
     */
    @SerializedName("saleTaskCustomer")
    private List<SaleTaskCustomer> mSaleTaskCustomers;

    public List<SaleTaskCustomer> getSaleTaskCustomers() {
        return mSaleTaskCustomers;
    }

    public void setSaleTaskCustomers(List<SaleTaskCustomer> saleTaskCustomers) {
        mSaleTaskCustomers = saleTaskCustomers;
    }
}
