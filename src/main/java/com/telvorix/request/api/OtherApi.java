/*
 * Declares three parameterless reads as a Retrofit service: API environment, contact phones and
 * banks. Only getBank adds a version header, and each Observable requests on subscription.
 */
package com.telvorix.request.api;

import com.telvorix.entity.ApiEvenvironmentData;
import com.telvorix.entity.BankData;
import com.telvorix.entity.ContactPhoneData;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import rx.Observable;

public interface OtherApi {
    @GET("get_api_environment_by_version")
    Observable<ApiEvenvironmentData> getApiEnvironment();

    @GET("contact/phones")
    Observable<ContactPhoneData> getContactPhones();//获取服务热线


    @GET("banks")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BankData> getBank();
}
