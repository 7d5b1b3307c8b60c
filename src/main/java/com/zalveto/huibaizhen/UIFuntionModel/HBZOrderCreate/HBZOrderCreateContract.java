/*
 * Declares the contract between the order-creation screen and its presenter. Presenter methods
 * start requests for verification codes, order creation (a list of orders or a single mall order),
 * item price, print settings, credit limit, remaining and used points, vehicles, location and
 * order permission. View methods receive the outcomes, most as a success and failure pair.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderCreate;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.model.B2B.CheckVerificationCode;
import com.zalveto.huibaizhen.model.CompanyModel;
import com.zalveto.huibaizhen.model.ItemCars;
import com.zalveto.huibaizhen.model.ItemPrice;
import com.zalveto.huibaizhen.model.PromotionCalculation;
import com.zalveto.huibaizhen.model.PromotionGroups;
import com.zalveto.huibaizhen.model.order.HBZMallOrderDetailModel;
import com.zalveto.huibaizhen.model.order.OrderModel;
import com.zalveto.huibaizhen.model.order.OrderPrint;
import com.zalveto.huibaizhen.model.order.OrderResponse;
import com.zalveto.huibaizhen.network.BaseResponse;

import java.math.BigDecimal;
import java.util.List;

public interface HBZOrderCreateContract {

    interface View extends IBaseView {
        /**
         * The verification result arrives untyped as Object, so the view must know its runtime
         * type.
         */
        void checkVerificationCodeSuccess(Object o);

        void createOrderSuccess(BaseResponse<OrderResponse> response);
        void createOrderFailure(String message);

        void getItemPriceSuccess(ItemPrice itemPrice);
        void getItemPriceFailure(String message);

        void getPrintSettingsSuccess(OrderPrint orderPrint);
        void getPrintSettingsFailure(String message);

        void getVehicleListSuccess(List<ItemCars> vehicleList);
        void getVehicleListFailure(String message);

        void getCreditLimitSuccess(BigDecimal creditLimit);
        void getCreditLimitFailure(String message);

        void usePointCreateOrderSuccess(BaseResponse baseResponse);
        void usePointCreateOrderFailure(String message);

        /**
         * Integral is used without an import, so it resolves from this package;
         * HBZOrderCreateHandler casts message objects to the same type.
         */
        void getRemainPointSuccess(Integral integral);
        void getRemainPointFailure(String message);

        void getLocationSuccess(List<CompanyModel> list);

        void checkAllowOrderSuccess(BaseResponse response);
        void checkAllowOrderFailure(String message);

        void getPromotionCalculationSuccess(List<PromotionGroups> list);
        void getPromotionCalculationFailure(String message);

        void requestOnlineOrderSuccess(List<OrderModel> orders);
    }

    interface Presenter extends BasePresenter<View> {
        void checkVerificationCode(CheckVerificationCode checkVerificationCode);

        /**
         * Orders are sent as a list here, while the mall variant takes one
         * HBZMallOrderDetailModel.
         */
        void createOrder(List<OrderModel> orderModel);
        void createOrderToMall(HBZMallOrderDetailModel orderModel);

        void getItemPrice(long productItemId, String customerCode, String provinceCode);
        void getPrintSettings();
        /**
         * The customer id is an int here but a long in getRemainPoint, so a value passed to both
         * must fit in an int.
         */
        void getCreditLimit(int customerId);
        void getRemainPoint(int companyId, Number amount, long customerId, String customerCode, PromotionCalculation promotionCalculation);
        void usePointCreateOrder();
        void getVehicleList(String brandId);

        void getLocation(String orderType);

        //检查是否能下单
        void checkAllowOrder();

        //发送验证码
        void sendVerificationCode(String mobilePhone);
    }
}
