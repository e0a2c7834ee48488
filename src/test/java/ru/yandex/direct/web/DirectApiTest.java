/*
 * Drives the app's network clients against a local stub server that StubServer starts and that
 * Configuration is pointed at through the direct.api.url system property. setUp builds one
 * OkHttpClient carrying the ordinary client's token and shares it two ways: it is installed as
 * HttpClient's static client for the version 4 calls, and it backs the version 5 interface. Each
 * test then goes through the app's own request builders and checks the parsed answer or the typed
 * exception. tearDown clears the property, so later tests see the production setup again.
 */
package ru.yandex.direct.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.repository.clients.ClientsRemoteQuery;
import ru.yandex.direct.repository.clients.ClientsRemoteRepository;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.DirectApi5InstanceHolder;
import ru.yandex.direct.web.api5.campaign.CampaignGetItem;
import ru.yandex.direct.web.api5.campaign.CampaignState;
import ru.yandex.direct.web.api5.request.BaseAction;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.CampaignGetParams;
import ru.yandex.direct.web.api5.result.ActionResult;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.exception.HttpResponseCodeException;
import ru.yandex.direct.web.report.ReportClient;
import ru.yandex.direct.web.report.ReportClientInstanceHolder;
import ru.yandex.direct.web.report.request.FieldEnum;
import ru.yandex.direct.web.report.request.ReportDefinition;
import ru.yandex.direct.web.report.request.ReportType;
import ru.yandex.direct.web.api5.common.YesNo;
import ru.yandex.direct.web.report.response.Report;
import ru.yandex.direct.web.report.response.ReportError;
import ru.yandex.direct.web.request.params.GetEventsLogParamsBuilder;
import ru.yandex.direct.web.request.params.ParamsFactory;
import ru.yandex.direct.web.response.ActionResponse;
import ru.yandex.direct.web.response.GetEventsLogResponse;

/**
 * The app's API clients against the stubs/ server, through the app's own Configuration: each call
 * goes out in the app's wire format and its answer, or the API's error, comes back parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectApiTest {
    /**
     * Built fresh in setUp for each test, since StubServer.configuration() sets the system
     * property before reading Configuration.
     */
    private Configuration configuration;
    private OkHttpClient client;
    private IDirectApi5 api5;

    @Before
    public void setUp() throws Exception {
        configuration = StubServer.configuration();
        client = StubServer.client(configuration, StubServer.CLIENT_TOKEN);
        // HttpClient.makeApiRequest is static and uses whichever client was installed last, so the
        // version 4 calls below only carry this token because of this line.
        HttpClient.setOkHttpClient(client);
        api5 = new DirectApi5InstanceHolder(client, configuration).getApiInstance();
    }

    @After
    public void tearDown() {
        // Without this, NetworkModuleTest's production case would still read the stub address and
        // its isProduction check would fail.
        System.clearProperty("direct.api.url");
    }

    /**
     * Asks for one campaign by id and takes element 0 of the main result, so it relies on the
     * server answering exactly the requested campaign first.
     */
    private CampaignGetItem campaign(long id) throws Exception {
        return api5.getCampaigns(BaseGet.from(new CampaignGetParams(id))).execute().body().getResult().getMainResult().get(0);
    }

    @Test
    public void v5GetAndActionChangeTheCampaign() throws Exception {
        // forAllFields asks for every campaign, and the stub data holds three, with "Winter sale"
        // first.
        List<CampaignGetItem> campaigns = api5.getCampaigns(BaseGet.from(CampaignGetParams.forAllFields()))
                .execute().body().getResult().getMainResult();
        assertEquals(3, campaigns.size());
        assertEquals("Winter sale", campaigns.get(0).getName());

        // Resumes campaign 102. An empty error list on the first result only means the call was
        // accepted, so the state is read back through a new get to prove it changed.
        List<ActionResult> results = api5.action(IDirectApi5.Endpoint.CAMPAIGNS,
                BaseAction.from(BaseAction.Action.RESUME, 102L)).execute().body().getResult().getMainResult();
        assertTrue(results.get(0).getErrors().isEmpty());
        assertEquals(CampaignState.ON, campaign(102).getState());
    }

    @Test
    public void agencyClientsAnswerAClientWithInsufficientPrivileges() throws Exception {
        // The same repository call is made with two tokens: the ordinary client must get an
        // ApiException flagged as insufficient privileges, and the agency token must get the
        // client list.
        try {
            new ClientsRemoteRepository(new DirectApi5InstanceHolder(client, configuration))
                    .fetch(ClientsRemoteQuery.ofAllAgencyClients());
            fail("a client is not an agency");
        } catch (ApiException e) {
            assertTrue(e.isInsufficientPrivileges());
        }
        OkHttpClient agency = StubServer.client(configuration, StubServer.AGENCY_TOKEN);
        List<ClientInfo> clients = new ClientsRemoteRepository(new DirectApi5InstanceHolder(agency, configuration))
                .fetch(ClientsRemoteQuery.ofAllAgencyClients());
        assertEquals("agency-client-1", clients.get(0).login);
    }

    /**
     * Moves 100 RUB from campaign 101 to campaign 102 through the version 4 TransferMoney method.
     * The payment token is passed in its own map, apart from the method's params.
     */
    private ActionResponse transfer100(String paymentToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("FromCampaigns", ParamsFactory.getPayCampElement(101, 100, "RUB"));
        params.put("ToCampaigns", ParamsFactory.getPayCampElement(102, 100, "RUB"));
        return HttpClient.makeApiRequest(configuration.getUrlSetup().getDirectApi4Url(),
                Collections.singletonMap("payment_token", paymentToken), "TransferMoney", params, ActionResponse.class);
    }

    @Test
    public void v4CallsReadTheEventsAndTransferMoneyWithTheWalletsToken() throws Exception {
        // GetEventsLog is asked for everything since the start of 2000, so the stub's event for
        // campaign 101 falls inside the range.
        GetEventsLogResponse events = HttpClient.makeApiRequest(configuration.getUrlSetup().getDirectApi4Url(), "GetEventsLog",
                new GetEventsLogParamsBuilder("2000-01-01T00:00:00Z").build(), GetEventsLogResponse.class);
        assertFalse(events.hasError());
        assertEquals(Long.valueOf(101), events.data.get(0).campaignID);

        // the e-wallet's authorize page, posted the app's form, sends the browser on with a code
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The e-wallet authorize URL from the app's resources is moved onto the configured local
        // server.
        HttpUrl page = NetworkModule.toLocalServer(HttpUrl.get(res.getString(R.string.ya_money_auth_url)), configuration.getUrlSetup());
        String code;
        // This separate client does not follow redirects, so the 3xx answer itself comes back and
        // its Location header, which holds the one-time code, can be read. The client has no
        // authorization interceptor.
        try (Response redirect = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(page)
                .post(new FormBody.Builder().add("client_id", res.getString(R.string.ya_money_client_id))
                        .add("redirect_uri", res.getString(R.string.ya_money_redirect_url)).build()).build()).execute()) {
            HttpUrl location = HttpUrl.get(redirect.header("Location"));
            assertEquals(HttpUrl.get(res.getString(R.string.ya_money_redirect_url)).host(), location.host());
            code = location.queryParameter("code");
        }
        // A token that was not obtained through the code exchange is refused with the
        // invalid-payment-token error code.
        assertTrue(ApiException.isInvalidPayToken(transfer100("wallet-token").getErrorCode()));
        String token = HttpClient.getYandexMoneyToken(res, code).accessToken;
        // The second exchange of the same code must report an error, so the token from the first
        // exchange is the only one that works.
        assertTrue("a code is good once", HttpClient.getYandexMoneyToken(res, code).hasError());

        long before = campaign(102).getFunds().getSum().longValue();
        assertTrue(transfer100(token).isSuccessful());
        // The version 5 sum is counted in millionths of the currency unit. A transfer of 100
        // therefore raises it by 100 × 1,000,000 = 100,000,000.
        assertEquals(before + 100_000_000L, campaign(102).getFunds().getSum().longValue());
    }

    /**
     * The range runs from now minus 7 × 86,400,000 ms, which is 604,800,000 ms (a week), up to
     * now. The columns are CampaignId then Clicks, so index 0 is the campaign and index 1 the
     * clicks.
     */
    private static ReportDefinition lastWeekClicksByCampaign() {
        return new ReportDefinition.Builder().name("summary").type(ReportType.CUSTOM_REPORT)
                .includeDiscount(YesNo.NO).includeVat(YesNo.NO)
                .dateRange(new Date(System.currentTimeMillis() - 7 * 86_400_000L), new Date())
                .field(FieldEnum.CampaignId).field(FieldEnum.Clicks).build();
    }

    @Test
    public void reportIsParsedFromTheTsvAnswer() {
        Report report = new ReportClientInstanceHolder(client, configuration).getApiInstance()
                .getReport(lastWeekClicksByCampaign());
        // Columns keep the order in which the fields were added to the builder.
        assertEquals(FieldEnum.Clicks, report.column(1));
        List<String> campaigns = new ArrayList<>();
        for (String[] row : report) {
            campaigns.add(row[0]);
            assertTrue(Long.parseLong(row[1]) > 0);
        }
        // The test sorts the ids because it does not rely on the order of the report's rows.
        Collections.sort(campaigns);
        assertEquals(List.of("101", "102"), campaigns);
    }

    @Test
    public void apiAndHttpErrorsReachTheCaller() throws Exception {
        // An unknown token is checked on all three paths: a version 4 error in the body, an error
        // from the report client, and a plain HTTP status.
        OkHttpClient stranger = StubServer.client(configuration, "not-a-token");
        // Replaces the static client, so the version 4 call goes out with the unknown token.
        HttpClient.setOkHttpClient(stranger);
        try {
            ApiException.throwIfError(HttpClient.makeApiRequest(configuration.getUrlSetup().getDirectApi4Url(),
                    "GetEventsLog", Collections.emptyMap(), GetEventsLogResponse.class));
            fail("an unknown token is an authorization error");
        } catch (ApiException e) {
            assertTrue(e.isBadAuth());
        }
        ReportClient reports = new ReportClientInstanceHolder(stranger, configuration).getApiInstance();
        try {
            reports.getReport(lastWeekClicksByCampaign());
            fail("an unknown token is an authorization error");
        } catch (ReportError e) {
            assertTrue(e.isBadAuth());
        }
        try {
            // The base URL plus an unknown path makes the server answer 404, and makeApiRequest
            // raises that as HttpResponseCodeException before any body is parsed.
            HttpClient.makeApiRequest(configuration.getUrlSetup().getDirectBaseUrl() + "/missing", "GetEventsLog",
                    Collections.emptyMap(), GetEventsLogResponse.class);
            fail("the server has no such page");
        } catch (HttpResponseCodeException e) {
            assertEquals(404, e.getResponseCode());
        }
    }
}
