package com.zalveto.huibaizhen.features.transfer;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.transfer.utils.ConstantUtils;
import com.zalveto.huibaizhen.model.transfer.OrderRequest;
import com.zalveto.huibaizhen.model.transfer.TransferRequest;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.constant.NetConstant;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.functions.Consumer;

/**
 * Loads the requisitions of one salesman and routes each page to the tab it was asked for.
 */
public class StockTransferPresenter extends AbstractPresenter<StockTransferContract.View> implements StockTransferContract.Presenter {

    private RequestBApi requestBApi;
    /**
     * This id goes into every OrderRequest.
     */
    private int salesmanId;

    public StockTransferPresenter(StockTransferContract.View view, int salesmanId) {
        super(view);
        this.requestBApi = ServiceGenerator.createService(RequestBApi.class);
        this.salesmanId = salesmanId;
    }

    /**
     * The query tab: create (reserve) and desire date ranges and the status filter of the drawer.
     */
    @Override
    public void getOrderList(String desireTimeStart, String desireTimeEnd, String status, String reserveTimeStart, String reserveTimeEnd, int page, int limit) {
        // OrderRequest takes the reserve range before the desire range, while this method takes
        // desire first. Swapping them filters on the wrong dates without any error.
        register(requestBApi.getOrderList(new OrderRequest(salesmanId, page, limit, reserveTimeStart, reserveTimeEnd, desireTimeStart, desireTimeEnd, status))
                .compose(RxUtil.<BaseResponseToB<TransferRequest>>applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<TransferRequest>>() {
                    @Override
                    public void accept(BaseResponseToB<TransferRequest> response) throws Exception {
                        // Responses that arrive after the view has gone are dropped.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only status 200 counts as success; anything else shows the server
                        // message.
                        if (response.getStatus() == 200) {
                            getView().getOrderInquireList(response.getResult());
                        } else {
                            getView().showToast(response.getMessage());
                        }
                    }
                }, getErrorConsumer(getView(), NetConstant.TRANSFER_INQUIRE_LIST)));
    }

    /**
     * The pending ("0,501") and already-ordered ("100") tabs, filtered by status only.
     */
    @Override
    public void getOrderList(int page, int limit, final String status) {
        // The status tabs send empty strings for all four dates.
        register(requestBApi.getOrderList(new OrderRequest(salesmanId, page, limit, "", "", "", "", status))
                .compose(RxUtil.<BaseResponseToB<TransferRequest>>applySchedule())
                .compose(applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<TransferRequest>>() {
                    @Override
                    public void accept(BaseResponseToB<TransferRequest> response) throws Exception {
                        if (!getView().isActive()) {
                            return;
                        }
                        if (response.getStatus() != 200) {
                            getView().showToast(response.getMessage());
                        } else if (ConstantUtils.PENDINGSUBMISSIONANDREJECTED.equals(status)) {
                            getView().getPendOrderList(response.getResult());
                        } else if (ConstantUtils.SUBMITTED.equals(status)) {
                            getView().getAlreadyOrderList(response.getResult());
                        }
                    }
                }, getErrorConsumer(getView(), NetConstant.TRANSFER_WAIT_LIST)));
    }
}
