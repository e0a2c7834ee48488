package ru.yandex.direct.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import ru.yandex.direct.stubserver.ApiStubServer;
import ru.yandex.direct.web.api5.common.YesNo;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.exception.HttpResponseCodeException;
import ru.yandex.direct.web.report.IReportApi;
import ru.yandex.direct.web.report.ReportClient;
import ru.yandex.direct.web.report.request.FieldEnum;
import ru.yandex.direct.web.report.request.ReportDefinition;
import ru.yandex.direct.web.report.request.ReportType;
import ru.yandex.direct.web.report.response.Report;
import ru.yandex.direct.web.report.response.ReportError;
import ru.yandex.direct.web.response.ActionResponse;
import ru.yandex.direct.web.response.GetEventsLogResponse;

/**
 * The v4 client (HttpClient) and the report client against the stubs/ server, with the bearer token
 * the app's AuthorizationInterceptor sends (stub-token-1000001: the seed's local-client).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientsTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws IOException {
        url = ApiStubServer.start();
    }

    private static OkHttpClient client(String token) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(ApiHeader.AUTHORIZATION, "Bearer " + token).build()))
                .build();
    }

    private static ReportClient reportClient(String token) {
        return new ReportClient(new Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .baseUrl(url + "/xml/v5/")
                .client(client(token))
                .build()
                .create(IReportApi.class));
    }

    private static ReportDefinition lastWeekClicksByCampaign() {
        return new ReportDefinition.Builder().name("clicks").type(ReportType.CUSTOM_REPORT)
                .includeDiscount(YesNo.NO).includeVat(YesNo.NO)
                .dateRange(new Date(System.currentTimeMillis() - 7 * 86_400_000L), new Date())
                .field(FieldEnum.CampaignId).field(FieldEnum.Clicks).build();
    }

    @Test
    public void v4CallsReadEventsAndMoveMoney() {
        HttpClient.setOkHttpClient(client("stub-token-1000001"));
        Map<String, Object> from = new HashMap<>();
        from.put("TimestampFrom", "2000-01-01T00:00:00Z");
        GetEventsLogResponse events = HttpClient.makeApiRequest(url + "/live/v4/json/", "GetEventsLog", from,
                GetEventsLogResponse.class);
        ApiException.throwIfError(events);
        assertEquals(Long.valueOf(101), events.data.get(0).campaignID);

        Map<String, Object> params = new HashMap<>();
        params.put("FromCampaigns", Collections.singletonList(Map.of("CampaignID", 101, "Sum", 100.0)));
        params.put("ToCampaigns", Collections.singletonList(Map.of("CampaignID", 102, "Sum", 100.0)));
        assertTrue(HttpClient.makeApiRequest(url + "/live/v4/json/", "TransferMoney", params, ActionResponse.class).isSuccessful());
        params.put("FromCampaigns", Collections.singletonList(Map.of("CampaignID", 103, "Sum", 100.0)));
        ActionResponse empty = HttpClient.makeApiRequest(url + "/live/v4/json/", "TransferMoney", params, ActionResponse.class);
        assertTrue(empty.hasError());
    }

    @Test
    public void apiAndHttpErrorsReachTheCaller() {
        HttpClient.setOkHttpClient(client("not-a-token"));
        try {
            ApiException.throwIfError(HttpClient.makeApiRequest(url + "/live/v4/json/", "GetEventsLog",
                    Collections.emptyMap(), GetEventsLogResponse.class));
            fail("an unknown token is an authorization error");
        } catch (ApiException e) {
            assertTrue(e.isBadAuth());
        }
        try {
            HttpClient.makeApiRequest(url + "/missing", "GetEventsLog", Collections.emptyMap(), GetEventsLogResponse.class);
            fail("the server has no such page");
        } catch (HttpResponseCodeException e) {
            assertEquals(404, e.getResponseCode());
        }
        try {
            reportClient("not-a-token").getReport(lastWeekClicksByCampaign());
            fail("an unknown token is an authorization error");
        } catch (ReportError e) {
            assertTrue(e.isBadAuth());
        }
    }

    @Test
    public void reportIsParsedFromTheTsvAnswer() {
        Report report = reportClient("stub-token-1000001").getReport(lastWeekClicksByCampaign());
        assertEquals(FieldEnum.Clicks, report.column(1));
        List<String> campaigns = new ArrayList<>();
        for (String[] row : report) {
            campaigns.add(row[0]);
            assertTrue(Long.parseLong(row[1]) > 0);
        }
        Collections.sort(campaigns);
        assertEquals(List.of("101", "102"), campaigns);
    }
}
