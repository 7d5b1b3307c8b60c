/*
 * Declares Retrofit endpoints under the merchant/bank path. All but the file download return an
 * RxJava Observable of a BaseResponseToB wrapper. The file download returns a raw Call instead.
 * Relative paths resolve against whatever base URL the Retrofit instance is built with.
 */
package com.zalveto.huibaizhen.network.api;

import com.zalveto.huibaizhen.features.merchantincoming.model.AreaBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.CheckBankCardBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.IndustryTypeBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoListBean;
import com.zalveto.huibaizhen.features.merchantincoming.model.MerchantInfoReq;
import com.zalveto.huibaizhen.features.merchantincoming.model.QueryMerchantReq;
import com.zalveto.huibaizhen.network.BaseResponseToB;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Description : 商户进件相关接口url
 */

public interface RequestMApi {
    /**
     * Sends the whole merchant info object as the POST body; the wrapped payload comes back as a
     * plain String.
     */
    @POST("merchant/bank/upsertMchtInfoRes")
    Observable<BaseResponseToB<String>> postMerchantInfo(@Body MerchantInfoReq infoReq);
    /**
     * The card number travels as the cardNo query parameter, so it becomes part of the request URL
     * rather than a body.
     */
    @GET("merchant/bank/getCardInfoByCardNo")
    Observable<BaseResponseToB<CheckBankCardBean>> checkBankNo(@Query("cardNo") String bankno);

    @GET("merchant/bank/getSignUrl")
    Observable<BaseResponseToB<String>> getSignUrl();

    /**
     * This is a GET with no body, yet it forces a form-urlencoded Content-Type header; the payload
     * decodes into a list of AreaBean.
     */
    @GET("merchant/bank/getAddressResponse")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Observable<BaseResponseToB<List<AreaBean>>> getCity();

    /**
     * The query criteria go in the POST body rather than in query parameters.
     */
    @POST("merchant/bank/queryApproveMerchantList")
    Observable<BaseResponseToB<MerchantInfoListBean>> getMerchantList( @Body QueryMerchantReq queryMerchantReq);

    @GET
    @Streaming
    Call<ResponseBody> getOfficeFile(@Url String url);
    @GET("merchant/bank/getInduPrivbList")
    Observable<BaseResponseToB<List<IndustryTypeBean>>> getIndustryList();
    @GET("merchant/bank/getTime")
    Observable<BaseResponseToB<String>> getSignTime();
}
