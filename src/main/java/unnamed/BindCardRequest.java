/*
 * Builds the backend request named bind_card from card details, an optional token and service
 * token, and a region id. The constructor rejects null for the four card fields through Kotlin's
 * parameter check, while token and serviceToken may be null. params builds a new RequestParams on
 * every call. The two tokens go in only when present, and the card fields and region_id always go
 * in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BindCardRequest extends BackendRequest {

    public final String token;

    public final String serviceToken;

    public final String cardNumber;

    public final String expirationMonth;

    public final String expirationYear;

    public final String cvn;

    public final int regionId;

    public BindCardRequest(String token, String serviceToken, String cardNumber, String expirationMonth, String expirationYear, String cvn, int regionId) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(expirationMonth, "expirationMonth");
        Intrinsics.checkNotNullParameter(expirationYear, "expirationYear");
        Intrinsics.checkNotNullParameter(cvn, "cvn");
        this.token = token;
        this.serviceToken = serviceToken;
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvn = cvn;
        this.regionId = regionId;
    }

    @Override
    public final String method() {
      return "bind_card";
    }

    @Override
    public final RequestParams params() {
        RequestParams queryParams = new RequestParams(null);
        String str = this.token;
        if (str != null) {
            queryParams.put("token", str);
        }

        String str2 = this.serviceToken;
        if (str2 != null) {
            queryParams.put("service_token", str2);
        }

        queryParams.put("card_number", this.cardNumber);
        queryParams.put("expiration_month", this.expirationMonth);
        queryParams.put("expiration_year", this.expirationYear);
        queryParams.put("cvn", this.cvn);
        // putInt takes the value first and the key second, the reverse of put.
        queryParams.putInt(this.regionId, "region_id");
        return queryParams;
    }
}
