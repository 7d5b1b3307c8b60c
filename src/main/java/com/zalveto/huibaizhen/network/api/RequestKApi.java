/*
 * Declares Retrofit endpoints for sales-report KPI data. One call exchanges a request object for a
 * token response. The other two post target queries, and each expects the caller to supply an
 * access_token string; nothing here fetches or stores that token.
 */
package com.zalveto.huibaizhen.network.api;

import com.zalveto.huibaizhen.model.kpi.SaleDayTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleDayTargetResponse;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenRequest;
import com.zalveto.huibaizhen.model.kpi.SaleReportGetTokenResponse;
import com.zalveto.huibaizhen.model.kpi.SaleTargetRequest;
import com.zalveto.huibaizhen.model.kpi.SaleTargetResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestKApi {

    /**
     * Unlike the two salereport calls, this one takes no access_token; the request object is sent
     * as the POST body.
     */
    @POST("security/common/saleReportGetToken")
    Observable<SaleReportGetTokenResponse> saleReportGetToken(@Body SaleReportGetTokenRequest saleDataRequest);

    /**
     * access_token is appended to the URL as a query parameter. The response body is decoded into
     * a list of day-target entries.
     */
    @POST("security/salereport/saleDayTarget")
    Observable<List<SaleDayTargetResponse>> saleDayTarget(@Query("access_token") String access_token,
                                                          @Body SaleDayTargetRequest saleDayTargetRequest);

    /**
     * Same shape as saleDayTarget: token in the query string, filter object in the body, list
     * result.
     */
    @POST("security/salereport/saleTarget")
    Observable<List<SaleTargetResponse>> saleTarget(@Query("access_token") String access_token,
                                                    @Body SaleTargetRequest saleTargetRequest);

}
