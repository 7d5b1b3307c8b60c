package com.zalveto.huibaizhen.model.customer;

/**
 * One employee of a store as customer/store/staff lists it.
 */
public class StaffListRespose {
    private String name;
    /**
     * The phone arrives as cellPhone, unlike the phone field of AddStaffRequest.
     */
    private String cellPhone;

    public String getName() {
        return name;
    }

    public String getCellPhone() {
        return cellPhone;
    }
}
