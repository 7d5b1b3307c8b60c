/*
 * Retrofit call that posts a User as a JSON body to auth/pwd, with an explicit JSON content-type
 * header, and yields a Token.
 */
package com.zalveto.huibaizhen.network.api;

import com.zalveto.huibaizhen.model.reconsitution.Token;
import com.zalveto.huibaizhen.model.reconsitution.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BTokenApi {
    @Headers({
            "Content-Type: application/json"
    })
    @POST("auth/pwd")
    public Call<Token> bToken(@Body User user);
}
