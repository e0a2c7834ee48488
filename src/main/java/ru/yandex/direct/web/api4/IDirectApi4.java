/*
 * Declares the three subscription calls of the version 4 API as a Retrofit interface. Every call
 * posts its JSON body to the base URL itself, and the only thing that tells them apart is the
 * method name each request class puts in its body.
 */
package ru.yandex.direct.web.api4;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.yandex.direct.web.api4.push.Subscription;
import ru.yandex.direct.web.api4.request.DeleteSubscriptionRequest;
import ru.yandex.direct.web.api4.request.GetSubscriptionRequest;
import ru.yandex.direct.web.api4.request.SaveSubscriptionRequest;
import ru.yandex.direct.web.response.BaseResponse;

public interface IDirectApi4 {

    /**
     * "." resolves against the base URL to that same URL, so no path segment is added.
     */
    @POST(".")
    @NonNull
    Call<BaseResponse<Integer>> saveSubscription(@Body @NonNull SaveSubscriptionRequest request);

    @POST(".")
    @NonNull
    Call<BaseResponse<Subscription>> getSubscription(@Body @NonNull GetSubscriptionRequest request);

    @POST(".")
    @NonNull
    Call<BaseResponse<Integer>> deleteSubscription(@Body @NonNull DeleteSubscriptionRequest request);

}
