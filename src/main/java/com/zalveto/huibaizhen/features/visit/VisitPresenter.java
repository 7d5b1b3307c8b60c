/*
 * Loads a page of sale-visit task customers and submits task execution results, optionally
 * uploading photo files first. getTaskList sends the query behind a progress message and hands any
 * non-null result to the view with the requested page. postTaskExecute either posts the execution
 * directly or chains a file upload whose returned URLs are joined into the execution's picture
 * field before posting. Each subscription goes through register, and each success callback returns
 * early once the view is inactive.
 */
package com.zalveto.huibaizhen.features.visit;

import android.text.TextUtils;

import com.zalveto.huibaizhen.AbstractPresenter;
import com.zalveto.huibaizhen.Utils.RxUtil;
import com.zalveto.huibaizhen.features.visit.model.CarriedTask;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskCustomer;
import com.zalveto.huibaizhen.features.visit.model.SaleTaskExecute;
import com.zalveto.huibaizhen.features.visit.model.SaleVisitTask;
import com.zalveto.huibaizhen.network.BaseResponseToB;
import com.zalveto.huibaizhen.network.api.RequestBApi;
import com.zalveto.huibaizhen.network.service.ServiceGenerator;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VisitPresenter extends AbstractPresenter<VisitContract.View> implements VisitContract.Presenter {
    /**
     * API client for every request; assigned once in the constructor and never replaced.
     */
    private RequestBApi requestBApi;

    public VisitPresenter(VisitContract.View view) {
        // Builds the client through ServiceGenerator; the private constructor receives an already
        // built client instead.
        this(view, ServiceGenerator.createService(RequestBApi.class));
    }

    private VisitPresenter(VisitContract.View view, RequestBApi requestBApi) {
        super(view);
        this.requestBApi = requestBApi;
    }


    @Override
    public void getTaskList(final SaleVisitTask saleVisitTask) {
        register(requestBApi.getTaskList(saleVisitTask)
                .compose(RxUtil.<BaseResponseToB<List<SaleTaskCustomer>>>applySchedule())
                .compose(this.<BaseResponseToB<List<SaleTaskCustomer>>>applyProgress("数据加载中..."))
                .subscribe(new Consumer<BaseResponseToB<List<SaleTaskCustomer>>>() {
                    @Override
                    public void accept(BaseResponseToB<List<SaleTaskCustomer>> listBaseResponseToB) throws Exception {
                        // Responses arrive asynchronously, so the view may be gone by now;
                        // touching it then is skipped.
                        if (!getView().isActive()) {
                            return;
                        }
                        List<SaleTaskCustomer> taskCustomers = listBaseResponseToB.getResult();
                        // A null result leaves the view untouched; the page from the request is
                        // passed along so the view knows which page the list belongs to.
                        if (taskCustomers != null) {
                            getView().taskList(taskCustomers, saleVisitTask.getPage());
                        }
                    }
                }, getErrorConsumer(getView(), "getTaskPage")));
    }

    @Override
    public void postTaskExecute(final SaleTaskExecute saleTaskExecute, List<File> filePaths) {
        // Only a null list takes the plain post path; an empty list still goes through the upload
        // path with an empty part map.
        if (filePaths != null) {
            Map<String, RequestBody> map = new HashMap<>();
            for (int i = 0; i < filePaths.size(); i++) {
                String path = filePaths.get(i).getPath();
                // Files whose path is empty are left out of the upload.
                if (!TextUtils.isEmpty(path)) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), filePaths.get(i));
                    // The key carries the file name inside the part name, giving a part header
                    // like name="file"; filename="a.jpg". Two files with the same name share a
                    // key, so the later one replaces the earlier.
                    map.put("file\"; filename=\"" + filePaths.get(i).getName(), requestBody);
                }
            }
            // The upload is tagged "task" and runs on the IO scheduler so the chained post can
            // start from the same background thread.
            register(requestBApi.postAgreementUploadFile(map, "task")
                    .compose(RxUtil.<BaseResponseToB<List<String>>>applyIoSchedule()).flatMap(new Function<BaseResponseToB<List<String>>, ObservableSource<BaseResponseToB<CarriedTask>>>() {
                        @Override
                        public ObservableSource<BaseResponseToB<CarriedTask>> apply(BaseResponseToB<List<String>> listBaseResponseToB) throws Exception {
                            List<String> urlList = listBaseResponseToB.getResult();
                            StringBuilder sb = new StringBuilder();
                            // Joins URLs with commas and no trailing comma, e.g. [a, b, c] becomes
                            // "a,b,c"; an empty list yields an empty string.
                            for (int i = 0; i < urlList.size(); i++) {
                                String url = urlList.get(i);
                                if (i + 1 == urlList.size()) {
                                    sb.append(url);
                                } else {
                                    sb.append(url);
                                    sb.append(",");
                                }
                            }
                            saleTaskExecute.setPicUrl(sb.toString());
                            // The execution is posted only after the upload emits, so an upload
                            // failure skips it and reaches the error consumer.
                            return requestBApi.postTaskExecute(saleTaskExecute);
                        }
                    })
                    .compose(RxUtil.<BaseResponseToB<CarriedTask>>applySchedule())
                    .compose(applyProgress("正在上传 ..."))
                    .subscribe(new Consumer<BaseResponseToB<CarriedTask>>() {
                        @Override
                        public void accept(BaseResponseToB<CarriedTask> baseResponseToB) throws Exception {
                            if (!getView().isActive()) {
                                return;
                            }
                            // A status of 200 counts as success; any other status shows the server
                            // message instead.
                            if (baseResponseToB.getStatus() == 200) {
                                getView().taskExecute(baseResponseToB,saleTaskExecute.getTaskDistributionCusId());
                                // With uploaded files, the view first gets the execution result
                                // and is then also told to refresh when the close flag is 1.
                                if (saleTaskExecute.getIsClose()==1){
                                    getView().taskListRe();
                                }
                            } else {
                                getView().taskExecuteError(baseResponseToB.getMessage());
                            }
                        }
                    }, getErrorConsumer(getView())));
        } else {
            register(requestBApi.postTaskExecute(saleTaskExecute)
                    .compose(RxUtil.<BaseResponseToB<CarriedTask>>applySchedule())
                    .compose(applyProgress("数据加载中..."))
                    .subscribe(new Consumer<BaseResponseToB<CarriedTask>>() {
                        @Override
                        public void accept(BaseResponseToB<CarriedTask> carriedTaskBaseResponseToB) throws Exception {
                            if (!getView().isActive()) {
                                return;
                            }
                            if (carriedTaskBaseResponseToB.getStatus() == 200) {
                                int isClose=saleTaskExecute.getIsClose();
                                // Without files, group sort id 4 or close flag 1 only triggers a
                                // list refresh, and the execution result is not passed on;
                                // otherwise the view gets the result with the customer id.
                                if (saleTaskExecute.getTaskGroupSortId() == 4 || isClose == 1) {
                                    getView().taskListRe();
                                } else {
                                    getView().taskExecute(carriedTaskBaseResponseToB,saleTaskExecute.getTaskDistributionCusId());
                                }
                            } else {
                                getView().taskExecuteError(carriedTaskBaseResponseToB.getMessage());
                            }
                        }
                    }, getErrorConsumer(getView())));
        }
    }
}
