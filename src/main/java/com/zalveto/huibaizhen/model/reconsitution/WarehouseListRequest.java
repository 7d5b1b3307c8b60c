/*
 * Builds the body of a warehouse list request, which Gson writes with each field under its
 * @SerializedName key. The three constructors cover merchant and company alone, those plus an
 * employee, and those plus a parent id. setWarehouseId adds a warehouse id afterwards.
 */
package com.zalveto.huibaizhen.model.reconsitution;

import com.google.gson.annotations.SerializedName;

public class WarehouseListRequest {

    @SerializedName("merchantId")
    private long  merchantId;

    @SerializedName("companyId")
    private int companyId;

    /**
     * parentId and warehouseId are boxed Long, so while null they are left out of the JSON under
     * Gson's default settings.
     */
    @SerializedName("parentId")
    private Long parentId;

    @SerializedName("employeeId")
    private int employeeId;

    @SerializedName("warehouseId")
    private Long warehouseId;

    public WarehouseListRequest(long merchantId,int companyId,int employeeId){
        this.merchantId = merchantId;
        this.companyId = companyId;
        this.employeeId = employeeId;
    }

    /**
     * Leaves employeeId at 0, which is still sent because it is an int, and leaves both Long
     * fields null.
     */
    public WarehouseListRequest(long merchantId, int companyId) {
        this.merchantId = merchantId;
        this.companyId = companyId;
    }

    /**
     * The long argument is boxed into the Long field, so this constructor always sends a parentId,
     * even 0.
     */
    public WarehouseListRequest(long merchantId, int companyId, int employeeId, long parentId) {
        this.merchantId = merchantId;
        this.companyId = companyId;
        this.employeeId = employeeId;
        this.parentId = parentId;
    }


    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }
}
