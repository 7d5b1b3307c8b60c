/*
 * Pairs the customer-detail screen with its presenter. Presenter declares the requests: load a
 * detail, list staff, add staff, save a position and add an assist phone. View declares the
 * callbacks the answers arrive through, with success and failure methods for staff listing, staff
 * adding and position saving.
 */
package com.zalveto.huibaizhen.features.visit.customer;

import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.visit.model.Position;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.model.customer.AddStaffRequest;
import com.zalveto.huibaizhen.model.customer.StaffListRespose;
import com.zalveto.huibaizhen.model.customer.StaffRequest;

import java.util.List;

public interface CustomerInfoContract {
    /**
     * Implemented by CustomerInfoActivity on top of IBaseView.
     */
    interface View extends IBaseView {

        void getCustomerDetail(SaleTaskCustomer saleTaskCustomer);

        void getStaffListSuccess(List<StaffListRespose> mStaffListRespose);

        void getStaffListFailure(String msg);


        void addStaffSuccess(Boolean aBoolean);

        void addStaffFailure(String msg);

        void savePositionSuccess(Object positionWashPaper);

        void savePositionFailure(String msg);
    }

    interface Presenter {


        /**
         * CustomerInfoActivity passes the saleTaskCustomerId extra here, and the answer arrives as
         * View.getCustomerDetail.
         */
        void getCustomerDetail(long crmId);


        void getStaffList(StaffRequest staffRequest);


        void addStaff(AddStaffRequest addStaffRequest);


        void addAssistPhone(Position position);

        void position(Position position);
    }
}
