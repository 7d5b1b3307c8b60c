/*
 * Streams a GET of any given URL and returns the raw Response, so the status, headers and
 * unbuffered body all stay available.
 */
package com.zalveto.huibaizhen.network.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @Streaming
    @GET
    Observable<Response<ResponseBody>> download(@Url String url);

}
