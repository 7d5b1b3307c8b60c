/*
 * Pairs a presenter interface that starts order-list, delete, warehouse-lookup, receiving and
 * sign-check requests with a view interface that receives each result through a callback of
 * matching name.
 */
package com.zalveto.huibaizhen.features.order;

import com.zalveto.huibaizhen.BasePresenter;
import com.zalveto.huibaizhen.IBaseView;
import com.zalveto.huibaizhen.features.order.model.B2BOrderReceiving;
import com.zalveto.huibaizhen.features.order.model.InquireOrderRequest;
import com.zalveto.huibaizhen.features.order.model.OrderResponse;
import com.zalveto.huibaizhen.features.order.model.WarehouseByCustomerId;

import java.util.List;

public interface OrderContract {
    interface Presenter extends BasePresenter<View> {
        void getOrderList(InquireOrderRequest inquireOrderRequest);

        void deleteOrder(long orderId);

        void getWarehouseByCustomerId(long crmStoreId, long orderId, String buyerId);

        void b2BOrderReceiving(B2BOrderReceiving b2BOrderReceiving);

        void getIsNeedSign();

    }

    interface View extends IBaseView {
        /**
         * The request is handed back with its response so OrderFragment can ignore any result that
         * is not for its latest request.
         */
        void getOrderList(OrderResponse orderResponse, InquireOrderRequest inquireOrderRequest);

        void deleteOrder();

        void getWarehouseByCustomerId(List<WarehouseByCustomerId> warehouseByCustomerIds, long orderId);

        /**
         * OrderFragment treats a null errMsg as success and reloads the current tab.
         */
        void b2BOrderReceiving(String errMsg);

        void getIsNeedSignResult();

    }
}
