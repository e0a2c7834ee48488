/*
 * Declares the Retrofit endpoint for submitting events: a PUT whose body is an AddEventRequest and
 * whose reply Gson reads as an untyped Object.
 */
package ru.yandex.direct.web.handles;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface DirectHandlesApi {

    @NonNull
    String URL = "https://handles.test.example";

    @PUT("/direct-handles-rest/add-events/add")
    @NonNull
    Call<Object> addEvent(@Body @NonNull final AddEventRequest request);

}
