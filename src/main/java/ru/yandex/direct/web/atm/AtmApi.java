/*
 * Declares a Retrofit GET call for deposit points, passing the bbox string as a query parameter.
 */
package ru.yandex.direct.web.atm;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AtmApi {

    @GET("/ajax/get-deposit-points")
    Call<List<AtmGetItem>> getDepositPoints(@Query("bbox") String bbox);
}
