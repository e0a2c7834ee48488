/*
 * Stand-in for the remote servers the app calls, which can't be reached from here: the advertising
 * API (v5 JSON services under /json/v5/, v4 "live" JSON methods under /live/v4/json/, reports under
 * /xml/v5/reports with an XML request and a TSV answer), plus the payment card API
 * (/api/supply_payment_data), the e-wallet sign-in (its authorize page /oauth/authorize and token
 * exchange /oauth/token), the deposit-point map (/ajax/get-deposit-points), the media host's preview
 * images (paths ending .png: a placeholder), the remote config file (/direct/android.json) and the
 * test-event handle (PUT /direct-handles-rest/add-events/add). A plain JDK HttpServer on 127.0.0.1
 * over an in-memory store seeded from seed.json beside this file: reads return the stored data in
 * the wire format the app parses, writes change it, reports are summed from the stored daily
 * statistics, the OAuth token ("Bearer stub-token-<uid>", the sign-in stand-in's tokens) selects the
 * account and Client-Login the agency's client. The e-wallet sign-in gives the account a payment
 * token for a code of its own making. Payments are billing and are not rebuilt: card, e-wallet and
 * overdraft payments are declined; TransferMoney moves funds between campaigns for a payment token
 * given to the account; other payment tokens are refused.
 * The app reaches it through the "direct.api.url" setting (see Configuration.getUrlSetup()).
 */
package ru.yandex.direct.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Answers every request from one synchronized handler, which routes by path to the v5, v4, report,
 * e-wallet, deposit-point, preview, remote-config and test-event code. The v5 and v4 branches
 * first find the caller's account from its token, then the client it acts for, and read or write
 * that client's part of one JSON store; the array helper adds missing arrays to the store so that
 * writes persist. One counter, started one above the highest numeric Id or AccountID in the seed,
 * numbers new entities, wallet codes and wallet tokens alike, so new ids stay above every seeded
 * one. reset only has an effect once start has run: it swaps in a fresh store built from the seed
 * while the server keeps running.
 */
public final class ApiStubServer {
    /** Client-Login header, as the app's AuthorizationInterceptor sends it. */
    private static final String CLIENT_LOGIN = "Client-Login";
    private static final String TOKEN_PREFIX = "stub-token-";
    private static final int BAD_AUTH_TOKEN = 53;
    private static final int INSUFFICIENT_PRIVILEGES = 54;
    private static final int INVALID_PAY_TOKEN = 361;
    private static final int SUBSCRIPTION_NOT_FOUND = 38;
    private static final int TRANSACTION_DOES_NOT_EXIST = 370;
    private static final int NOT_ENOUGH_FUNDS = 353;
    private static final int OBJECT_NOT_FOUND = 8800;
    private static final int INVALID_REQUEST = 8000;
    private static final String NOT_ITS_TOKEN = "The payment token was not given to this account";

    /** v5 service name to the key its entities are listed under, in the seed and on the wire. */
    private static final Map<String, String> COLLECTIONS = new LinkedHashMap<>();
    /** SelectionCriteria key to the entity field it filters on. */
    private static final Map<String, String> CRITERIA = new LinkedHashMap<>();

    static {
        COLLECTIONS.put("campaigns", "Campaigns");
        COLLECTIONS.put("adgroups", "AdGroups");
        COLLECTIONS.put("ads", "Ads");
        COLLECTIONS.put("keywords", "Keywords");
        COLLECTIONS.put("keywordbids", "KeywordBids");
        COLLECTIONS.put("audiencetargets", "AudienceTargets");
        COLLECTIONS.put("retargetinglists", "RetargetingLists");
        COLLECTIONS.put("bidmodifiers", "BidModifiers");
        COLLECTIONS.put("creatives", "Creatives");
        COLLECTIONS.put("adimages", "AdImages");
        COLLECTIONS.put("vcards", "VCards");
        CRITERIA.put("Ids", "Id");
        CRITERIA.put("CampaignIds", "CampaignId");
        CRITERIA.put("AdGroupIds", "AdGroupId");
        CRITERIA.put("KeywordIds", "KeywordId");
        CRITERIA.put("States", "State");
        CRITERIA.put("Statuses", "Status");
        CRITERIA.put("Types", "Type");
        CRITERIA.put("Levels", "Level");
        CRITERIA.put("AdImageHashes", "AdImageHash");
        CRITERIA.put("RetargetingListIds", "RetargetingListId");
        CRITERIA.put("InterestIds", "InterestId");
    }

    /** A campaign's status text for the State that suspend/resume/archive/unarchive set. */
    private static final Map<String, String> CAMPAIGN_STATUS_TEXT = Map.of("ON", "Impressions running",
            "SUSPENDED", "Campaign stopped", "ARCHIVED", "Campaign archived");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Event times as the app writes and reads them (util/Iso8601Time): UTC with a literal Z. */
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static HttpServer server;
    /** The store the server answers from; reset() puts the seed back. */
    private static volatile ApiStubServer current;
    private static String baseUrl;

    /** The whole store: the seed, changed in place by the writes. */
    private final JsonObject store;
    private long nextId;
    private long nextTransaction = 1;
    /** E-wallet sign-in: the codes the authorize page made (to their client and redirect URI) and the tokens given for them (to their account). */
    private final Map<String, String> walletCodes = new HashMap<>();
    private final Map<String, String> walletTokens = new HashMap<>();

    private ApiStubServer(JsonObject seed) {
        this.store = seed;
        this.nextId = maxId(seed) + 1;
        resolveRelativeDates();
    }

    /** Starts the server on a free port (once per process) and returns its base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    /** Starts the server on the given port (0: any free one) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        current = new ApiStubServer(loadSeed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> current.handle(exchange));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /** Puts the seed back in place of the data the writes changed, e.g. for the next test. */
    public static synchronized void reset() throws IOException {
        if (server != null) {
            current = new ApiStubServer(loadSeed());
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** seed.json from the class path, else from its place in the source tree. */
    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        File file = new File(System.getProperty("direct.stub.seed", "stubs/ru/yandex/direct/stubserver/seed.json"));
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/json/v5/")) {
                sendJson(exchange, 200, v5(exchange, path.substring("/json/v5/".length()), body));
            } else if (path.startsWith("/live/v4/json")) {
                sendJson(exchange, 200, v4(exchange, JsonParser.parseString(body).getAsJsonObject()));
            } else if (path.startsWith("/xml/v5/reports")) {
                report(exchange, body);
            } else if (path.equals("/api/supply_payment_data")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "error");
                answer.addProperty("status_code", "402"); // the card API's codes are numbers: 402, payment declined
                answer.addProperty("status_desc", "card payments are declined by the stand-in server");
                sendJson(exchange, 200, answer);
            } else if (path.equals("/oauth/authorize")) {
                walletAuthorize(exchange, body);
            } else if (path.equals("/oauth/token")) {
                sendJson(exchange, 200, walletToken(exchange, form(body)));
            } else if (path.equals("/ajax/get-deposit-points")) {
                sendJson(exchange, 200, depositPoints(exchange.getRequestURI().getQuery()));
            } else if (path.endsWith(".png")) {
                sendPreview(exchange);
            } else if (path.equals("/direct/android.json") && !Boolean.getBoolean("direct.stub.remoteConfigFailure")) {
                sendJson(exchange, 200, store.get("RemoteConfig"));
            } else if (path.equals("/direct-handles-rest/add-events/add") && "PUT".equals(exchange.getRequestMethod())) {
                addEvent(exchange, JsonParser.parseString(body).getAsJsonObject());
            } else {
                sendJson(exchange, 404, new JsonObject());
            }
        } catch (RuntimeException e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", String.valueOf(e));
            sendJson(exchange, 500, answer);
        }
    }

    private static void sendJson(HttpExchange exchange, int code, JsonElement json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(json));
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** A preview image of the media host that the seed's images and creatives name: a plain placeholder, one solid shape. */
    private static void sendPreview(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x1565C0));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    // ---- e-wallet sign-in ----

    /**
     * The e-wallet's authorize page. Asked with a client and its redirect URI (the app posts them as a
     * form), it sends the browser on to that URI with a code of its own making. Asked without them (the
     * sign-in stand-in opens the page as it is, having no session to carry over), it sends the browser
     * back to the page, as the sign-in service does once the account is signed in.
     */
    private void walletAuthorize(HttpExchange exchange, String body) throws IOException {
        Map<String, String> form = form(exchange.getRequestURI().getRawQuery());
        form.putAll(form(body));
        String location = "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath();
        if (form.get("client_id") != null && form.get("redirect_uri") != null) {
            String code = "wallet-code-" + nextId++;
            walletCodes.put(code, form.get("client_id") + " " + form.get("redirect_uri"));
            location = form.get("redirect_uri") + (form.get("redirect_uri").contains("?") ? "&" : "?") + "code=" + code;
        }
        exchange.getResponseHeaders().set("Location", location);
        send(exchange, 302, "text/plain; charset=utf-8", "");
    }

    /** A code the authorize page made, once, for the same client and redirect URI gives a token of the account that asks. */
    private JsonObject walletToken(HttpExchange exchange, Map<String, String> form) {
        String login = accountLogin(exchange, null);
        JsonObject answer = new JsonObject();
        if (login == null || form.get("code") == null
                || !(form.get("client_id") + " " + form.get("redirect_uri")).equals(walletCodes.remove(form.get("code")))) {
            answer.addProperty("error_str", "invalid_grant");
            answer.addProperty("error_detail", "The code was not made by the authorize page for this client");
            return answer;
        }
        String token = "wallet-token-" + nextId++;
        walletTokens.put(token, login);
        answer.addProperty("access_token", token);
        return answer;
    }

    /** The account that the payment methods' "payment_token" was given to; null if the token exchange gave no such token. */
    private String walletAccount(JsonObject request) {
        return walletTokens.get(string(request, "payment_token"));
    }

    /** The fields of a URL-encoded form or query. */
    private static Map<String, String> form(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            int equals = pair.indexOf('=');
            fields.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                    equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    // ---- accounts ----

    /** The signed-in account's login, from the bearer token or the v4 body's "token"; null if unknown. */
    private String accountLogin(HttpExchange exchange, JsonObject body) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        token = token != null && token.startsWith("Bearer ") ? token.substring(7) : string(body, "token");
        if (token == null || !token.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        for (JsonElement account : array(store, "Accounts")) {
            if (token.equals(TOKEN_PREFIX + account.getAsJsonObject().get("Uid").getAsString())) {
                return string(account.getAsJsonObject(), "Login");
            }
        }
        return null;
    }

    private JsonObject clientData(String login) {
        JsonObject clients = store.getAsJsonObject("Clients");
        return login != null && clients.has(login) ? clients.getAsJsonObject(login) : null;
    }

    private boolean isAgency(String login) {
        JsonObject data = clientData(login);
        return data != null && data.has("SubClients");
    }

    /** The client the call acts for: an agency's client named by Client-Login, else the account itself. */
    private String actingLogin(HttpExchange exchange, String account) {
        String clientLogin = exchange.getRequestHeaders().getFirst(CLIENT_LOGIN);
        if (clientLogin != null && isAgency(account) && contains(array(clientData(account), "SubClients"), clientLogin)) {
            return clientLogin;
        }
        return account;
    }

    // ---- v5 ----

    private JsonObject v5(HttpExchange exchange, String service, String text) {
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        String account = accountLogin(exchange, request);
        if (account == null) {
            return v5Error(BAD_AUTH_TOKEN, "Authorization error", "Invalid OAuth token");
        }
        String method = string(request, "method");
        JsonObject params = request.has("params") ? request.getAsJsonObject("params") : new JsonObject();
        JsonObject data = clientData(actingLogin(exchange, account));
        JsonObject result = new JsonObject();
        switch (service) {
            // Any method of this service lists the agency's clients; adding or updating clients,
            // which the real service offers, is not served here.
            case "agencyclients":
                if (!isAgency(account)) {
                    return v5Error(INSUFFICIENT_PRIVILEGES, "Insufficient privileges", "The login is not an agency");
                }
                JsonArray clients = new JsonArray();
                JsonArray logins = criteria(params).has("Logins") ? criteria(params).getAsJsonArray("Logins") : null;
                for (JsonElement login : array(clientData(account), "SubClients")) {
                    if (logins == null || logins.contains(login)) {
                        clients.add(clientData(login.getAsString()).get("Client"));
                    }
                }
                result.add("Clients", clients);
                return wrap(result);
            // Any method, update included, returns the acting client's record unchanged; the real
            // service's update, which changes client settings, is not served.
            case "clients":
                JsonArray own = new JsonArray();
                own.add(data.get("Client"));
                result.add("Clients", own);
                return wrap(result);
            case "dictionaries":
                JsonObject dictionaries = store.getAsJsonObject("Dictionaries");
                for (JsonElement name : array(params, "DictionaryNames")) {
                    result.add(name.getAsString(), dictionaries.has(name.getAsString())
                            ? dictionaries.get(name.getAsString()) : new JsonArray());
                }
                return wrap(result);
            // The method is not read here: whatever is asked, the answer is the dictionary check
            // (Timestamp plus the regions and time-zones flags), and the real service's checks of
            // changes in campaigns are not served.
            case "changes":
                result.addProperty("Timestamp", DateTimeFormatter.ISO_INSTANT.format(Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)));
                if (params.has("Timestamp")) {
                    boolean changed = Instant.parse(params.get("Timestamp").getAsString())
                            .isBefore(Instant.parse(store.get("DictionariesTimestamp").getAsString()));
                    result.addProperty("RegionsChanged", changed ? "YES" : "NO");
                    result.addProperty("TimeZonesChanged", changed ? "YES" : "NO");
                }
                return wrap(result);
            default:
                break;
        }
        String key = COLLECTIONS.get(service);
        if (key == null) {
            return v5Error(INVALID_REQUEST, "Invalid request", "Unknown service " + service);
        }
        JsonArray items = array(data, key);
        switch (method) {
            case "get":
                if ("retargetinglists".equals(service) && ids(params).size() == 0) {
                    criteria(params).remove("Ids"); // an empty Ids asks for all the client's lists
                }
                return wrap(get(items, key, params));
            case "suspend":
            case "resume":
            case "archive":
            case "unarchive":
            case "delete":
                result.add(capitalize(method) + "Results", action(data, service, items, method, ids(params)));
                return wrap(result);
            case "update":
                result.add("UpdateResults", update(items, array(params, key)));
                return wrap(result);
            case "add":
                result.add("AddResults", "bidmodifiers".equals(service)
                        ? addBidModifiers(items, array(params, key)) : add(data, service, items, array(params, key)));
                return wrap(result);
            case "set":
                result.add("SetResults", "keywordbids".equals(service)
                        ? setKeywordBids(data, array(params, "KeywordBids"), false)
                        : setBidModifiers(items, array(params, key)));
                return wrap(result);
            case "setAuto":
                result.add("SetResults", setKeywordBids(data, array(params, "KeywordBids"), true));
                return wrap(result);
            case "setBids":
                result.add("SetBidsResults", setAudienceBids(items, array(params, "Bids")));
                return wrap(result);
            case "toggle":
                result.add("ToggleResults", toggleBidModifiers(items, array(params, "BidModifierToggleItems")));
                return wrap(result);
            default:
                return v5Error(INVALID_REQUEST, "Invalid request", "Unknown method " + method);
        }
    }

    private static JsonObject wrap(JsonObject result) {
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    private static JsonObject v5Error(int code, String text, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("request_id", System.nanoTime());
        error.addProperty("error_code", code);
        error.addProperty("error_string", text);
        error.addProperty("error_detail", detail);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static JsonObject criteria(JsonObject params) {
        return params.has("SelectionCriteria") ? params.getAsJsonObject("SelectionCriteria") : new JsonObject();
    }

    private static JsonArray ids(JsonObject params) {
        return array(criteria(params), "Ids");
    }

    /** Items matching every known SelectionCriteria list, paged by Page.Limit/Offset. */
    private static JsonObject get(JsonArray items, String key, JsonObject params) {
        JsonObject criteria = criteria(params);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            boolean matches = true;
            for (Map.Entry<String, String> criterion : CRITERIA.entrySet()) {
                if (criteria.has(criterion.getKey()) && !contains(criteria.getAsJsonArray(criterion.getKey()), string(item, criterion.getValue()))) {
                    matches = false;
                }
            }
            if (matches) {
                found.add(item);
            }
        }
        long offset = 0;
        long limit = Long.MAX_VALUE;
        if (params.has("Page")) {
            JsonObject page = params.getAsJsonObject("Page");
            offset = page.has("Offset") ? page.get("Offset").getAsLong() : 0;
            limit = page.has("Limit") && page.get("Limit").getAsLong() > 0 ? page.get("Limit").getAsLong() : limit;
        }
        JsonArray list = new JsonArray();
        for (long i = offset; i < found.size() && i - offset < limit; i++) {
            list.add(found.get((int) i));
        }
        JsonObject result = new JsonObject();
        result.add(key, list);
        if (offset + list.size() < found.size()) {
            result.addProperty("LimitedBy", offset + list.size());
        }
        return result;
    }

    private static JsonObject find(JsonArray items, String field, JsonElement value) {
        for (JsonElement item : items) {
            if (value != null && !value.isJsonNull() && value.getAsString().equals(string(item.getAsJsonObject(), field))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject idResult(JsonElement id) {
        JsonObject result = new JsonObject();
        result.add("Id", id);
        return result;
    }

    private static JsonObject errorResult(int code, String message, String details) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        error.addProperty("Details", details);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject result = new JsonObject();
        result.add("Errors", errors);
        return result;
    }

    /** suspend/resume/archive/unarchive change State (and a campaign's status text); delete removes the item (and a keyword's bids). */
    private JsonArray action(JsonObject data, String service, JsonArray items, String method, JsonArray ids) {
        JsonArray results = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = find(items, "Id", id);
            if (item == null) {
                results.add(errorResult(OBJECT_NOT_FOUND, "Object not found", "No object with id " + id));
                continue;
            }
            switch (method) {
                case "suspend":
                    item.addProperty("State", "SUSPENDED");
                    break;
                case "resume":
                    item.addProperty("State", "ON");
                    break;
                case "archive":
                    item.addProperty("State", "ARCHIVED");
                    break;
                case "unarchive":
                    item.addProperty("State", "SUSPENDED");
                    break;
                default:
                    items.remove(item);
                    if ("keywords".equals(service)) {
                        JsonObject bid = find(array(data, "KeywordBids"), "KeywordId", id);
                        if (bid != null) {
                            array(data, "KeywordBids").remove(bid);
                        }
                    }
                    break;
            }
            if ("campaigns".equals(service)) {
                item.addProperty("StatusClarification", CAMPAIGN_STATUS_TEXT.get(string(item, "State")));
            }
            results.add(idResult(id));
        }
        return results;
    }

    /** Merges each given item's fields into the stored item with its Id. */
    private static JsonArray update(JsonArray items, JsonArray changes) {
        JsonArray results = new JsonArray();
        for (JsonElement change : changes) {
            JsonObject item = find(items, "Id", change.getAsJsonObject().get("Id"));
            if (item == null) {
                results.add(errorResult(OBJECT_NOT_FOUND, "Object not found", "No object with id " + change.getAsJsonObject().get("Id")));
            } else {
                merge(item, change.getAsJsonObject());
                results.add(idResult(item.get("Id")));
            }
        }
        return results;
    }

    private static void merge(JsonObject target, JsonObject source) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            JsonElement old = target.get(entry.getKey());
            if (old != null && old.isJsonObject() && entry.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                target.add(entry.getKey(), entry.getValue());
            }
        }
    }

    /** New items get an Id; a keyword also gets its campaign, state and a bid entry. */
    private JsonArray add(JsonObject data, String service, JsonArray items, JsonArray added) {
        JsonArray results = new JsonArray();
        for (JsonElement element : added) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            long id = nextId++;
            item.addProperty("Id", id);
            if ("keywords".equals(service)) {
                JsonObject group = find(array(data, "AdGroups"), "Id", item.get("AdGroupId"));
                if (group == null) {
                    results.add(errorResult(OBJECT_NOT_FOUND, "Object not found", "No ad group " + item.get("AdGroupId")));
                    continue;
                }
                item.add("CampaignId", group.get("CampaignId"));
                item.addProperty("State", "ON");
                item.addProperty("Status", "DRAFT");
                JsonObject bid = new JsonObject();
                bid.add("CampaignId", group.get("CampaignId"));
                bid.add("AdGroupId", item.get("AdGroupId"));
                bid.addProperty("KeywordId", id);
                bid.addProperty("ServingStatus", "ELIGIBLE");
                bid.add("Search", bidBlock(item.has("Bid") ? item.get("Bid").getAsLong() : 0));
                bid.add("Network", bidBlock(item.has("ContextBid") ? item.get("ContextBid").getAsLong() : 0));
                array(data, "KeywordBids").add(bid);
            }
            items.add(item);
            results.add(idResult(new JsonPrimitive(id)));
        }
        return results;
    }

    private static JsonObject bidBlock(long bid) {
        JsonObject block = new JsonObject();
        block.addProperty("Bid", bid);
        return block;
    }

    private static final String[] SINGLE_ADJUSTMENTS = {"MobileAdjustment", "DesktopAdjustment"};
    private static final String[] LIST_ADJUSTMENTS = {"DemographicsAdjustments", "RetargetingAdjustments"};

    /** Each adjustment of an added item becomes one stored bid modifier; the result lists their Ids. */
    private JsonArray addBidModifiers(JsonArray items, JsonArray added) {
        JsonArray results = new JsonArray();
        for (JsonElement element : added) {
            JsonObject request = element.getAsJsonObject();
            JsonArray ids = new JsonArray();
            List<JsonObject[]> adjustments = new ArrayList<>();
            for (String name : SINGLE_ADJUSTMENTS) {
                if (request.has(name)) {
                    adjustments.add(new JsonObject[]{new JsonObject(), request.getAsJsonObject(name)});
                    adjustments.get(adjustments.size() - 1)[0].addProperty("Name", name);
                }
            }
            for (String name : LIST_ADJUSTMENTS) {
                for (JsonElement adjustment : array(request, name)) {
                    adjustments.add(new JsonObject[]{new JsonObject(), adjustment.getAsJsonObject()});
                    adjustments.get(adjustments.size() - 1)[0].addProperty("Name", name.substring(0, name.length() - 1));
                }
            }
            for (JsonObject[] adjustment : adjustments) {
                String name = string(adjustment[0], "Name");
                JsonObject item = new JsonObject();
                long id = nextId++;
                item.addProperty("Id", id);
                if (request.has("AdGroupId")) {
                    item.add("AdGroupId", request.get("AdGroupId"));
                    item.addProperty("Level", "AD_GROUP");
                } else {
                    item.add("CampaignId", request.get("CampaignId"));
                    item.addProperty("Level", "CAMPAIGN");
                }
                item.addProperty("Type", name.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT));
                JsonObject value = adjustment[1].deepCopy();
                if (name.startsWith("Demographics") || name.startsWith("Retargeting")) {
                    value.addProperty("Enabled", "YES");
                }
                item.add(name, value);
                items.add(item);
                ids.add(id);
            }
            JsonObject result = new JsonObject();
            result.add("Ids", ids);
            results.add(result);
        }
        return results;
    }

    private static JsonObject adjustmentOf(JsonObject modifier) {
        for (Map.Entry<String, JsonElement> entry : modifier.entrySet()) {
            if (entry.getKey().endsWith("Adjustment") && entry.getValue().isJsonObject()) {
                return entry.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray setBidModifiers(JsonArray items, JsonArray changes) {
        JsonArray results = new JsonArray();
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            JsonObject item = find(items, "Id", change.get("Id"));
            JsonObject adjustment = item == null ? null : adjustmentOf(item);
            if (adjustment == null) {
                results.add(errorResult(OBJECT_NOT_FOUND, "Object not found", "No bid modifier " + change.get("Id")));
            } else {
                adjustment.add("BidModifier", change.get("BidModifier"));
                results.add(idResult(item.get("Id")));
            }
        }
        return results;
    }

    private static JsonArray toggleBidModifiers(JsonArray items, JsonArray toggles) {
        JsonArray results = new JsonArray();
        for (JsonElement element : toggles) {
            JsonObject toggle = element.getAsJsonObject();
            String owner = toggle.has("AdGroupId") ? "AdGroupId" : "CampaignId";
            for (JsonElement modifier : items) {
                JsonObject item = modifier.getAsJsonObject();
                if (string(item, owner) != null && string(item, owner).equals(string(toggle, owner))
                        && string(item, "Type").equals(string(toggle, "Type").replace("ADJUSTMENTS", "ADJUSTMENT"))) {
                    adjustmentOf(item).add("Enabled", toggle.get("Enabled"));
                }
            }
            JsonObject result = new JsonObject();
            result.add(owner, toggle.get(owner));
            result.add("Type", toggle.get("Type"));
            results.add(result);
        }
        return results;
    }

    /**
     * set: the given search/network bids; setAuto: the lowest auction bid (search) or coverage price
     * (network) that reaches the target, raised by IncreasePercent and capped by BidCeiling.
     */
    private JsonArray setKeywordBids(JsonObject data, JsonArray requests, boolean auto) {
        JsonArray results = new JsonArray();
        for (JsonElement element : requests) {
            JsonObject request = element.getAsJsonObject();
            String field = request.has("KeywordId") ? "KeywordId" : request.has("AdGroupId") ? "AdGroupId" : "CampaignId";
            for (JsonElement bidElement : array(data, "KeywordBids")) {
                JsonObject bid = bidElement.getAsJsonObject();
                if (!string(bid, field).equals(string(request, field))) {
                    continue;
                }
                Long search = null;
                Long network = null;
                if (!auto) {
                    search = request.has("SearchBid") && !request.get("SearchBid").isJsonNull() ? request.get("SearchBid").getAsLong() : null;
                    network = request.has("NetworkBid") && !request.get("NetworkBid").isJsonNull() ? request.get("NetworkBid").getAsLong() : null;
                } else {
                    JsonObject rule = request.has("BiddingRule") ? request.getAsJsonObject("BiddingRule") : new JsonObject();
                    if (rule.has("SearchByTrafficVolume") && bid.has("Search")) {
                        search = autoBid(rule.getAsJsonObject("SearchByTrafficVolume"), "TargetTrafficVolume",
                                nested(bid, "Search", "AuctionBids", "AuctionBidItems"), "TrafficVolume", "Bid");
                    }
                    if (rule.has("NetworkByCoverage") && bid.has("Network")) {
                        network = autoBid(rule.getAsJsonObject("NetworkByCoverage"), "TargetCoverage",
                                nested(bid, "Network", "Coverage", "CoverageItems"), "Probability", "Bid");
                    }
                }
                JsonObject keyword = find(array(data, "Keywords"), "Id", bid.get("KeywordId"));
                if (search != null) {
                    bid.getAsJsonObject("Search").addProperty("Bid", search);
                    if (keyword != null) {
                        keyword.addProperty("Bid", search);
                    }
                }
                if (network != null) {
                    bid.getAsJsonObject("Network").addProperty("Bid", network);
                    if (keyword != null) {
                        keyword.addProperty("ContextBid", network);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add(field, request.get(field));
            results.add(result);
        }
        return results;
    }

    private static Long autoBid(JsonObject rule, String targetName, JsonArray points, String reachName, String bidName) {
        double target = rule.get(targetName).getAsDouble();
        Long best = null;
        for (JsonElement point : points) {
            JsonObject item = point.getAsJsonObject();
            long price = item.get(bidName).getAsLong();
            if (item.get(reachName).getAsDouble() >= target && (best == null || price < best)) {
                best = price;
            }
        }
        if (best == null) {
            return null;
        }
        long raised = best + best * (rule.has("IncreasePercent") ? rule.get("IncreasePercent").getAsLong() : 0) / 100;
        return rule.has("BidCeiling") && !rule.get("BidCeiling").isJsonNull() ? Math.min(raised, rule.get("BidCeiling").getAsLong()) : raised;
    }

    private static JsonArray setAudienceBids(JsonArray items, JsonArray requests) {
        JsonArray results = new JsonArray();
        for (JsonElement element : requests) {
            JsonObject request = element.getAsJsonObject();
            String field = request.has("Id") ? "Id" : request.has("AdGroupId") ? "AdGroupId" : "CampaignId";
            for (JsonElement item : items) {
                if (string(item.getAsJsonObject(), field).equals(string(request, field))) {
                    if (request.has("ContextBid")) {
                        item.getAsJsonObject().add("ContextBid", request.get("ContextBid"));
                    }
                    if (request.has("StrategyPriority")) {
                        item.getAsJsonObject().add("StrategyPriority", request.get("StrategyPriority"));
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add(field, request.get(field));
            results.add(result);
        }
        return results;
    }

    // ---- v4 live ----

    private JsonObject v4(HttpExchange exchange, JsonObject request) {
        String account = accountLogin(exchange, request);
        if (account == null) {
            return v4Error(BAD_AUTH_TOKEN, "Authorization error", "Invalid OAuth token");
        }
        String method = string(request, "method");
        JsonObject param = request.has("param") && request.get("param").isJsonObject() ? request.getAsJsonObject("param") : new JsonObject();
        String acting = actingLogin(exchange, account);
        JsonObject data = clientData(acting);
        JsonObject answer = new JsonObject();
        switch (method) {
            case "GetEventsLog":
                answer.add("data", eventsLog(account, acting, param));
                return answer;
            case "AccountManagement":
                return accountManagement(request, param, data);
            case "EnableSharedAccount": {
                JsonObject target = clientData(param.has("Login") ? string(param, "Login") : acting);
                if (target == null) {
                    return v4Error(OBJECT_NOT_FOUND, "Object not found", "No such login");
                }
                if (array(target, "SharedAccounts").size() == 0) {
                    JsonObject shared = new JsonObject();
                    shared.addProperty("AccountID", nextId++);
                    shared.add("Login", target.getAsJsonObject("Client").get("Login"));
                    shared.addProperty("Amount", 0.0);
                    shared.addProperty("AmountAvailableForTransfer", 0.0);
                    shared.add("Currency", target.getAsJsonObject("Client").get("Currency"));
                    target.add("SharedAccounts", new JsonArray());
                    target.getAsJsonArray("SharedAccounts").add(shared);
                    JsonObject setting = new JsonObject();
                    setting.addProperty("Option", "SHARED_ACCOUNT_ENABLED");
                    setting.addProperty("Value", "YES");
                    array(target.getAsJsonObject("Client"), "Settings").add(setting);
                }
                JsonObject shared = array(target, "SharedAccounts").get(0).getAsJsonObject();
                JsonObject content = new JsonObject();
                content.add("AccountID", shared.get("AccountID"));
                content.add("Login", shared.get("Login"));
                answer.add("data", content);
                return answer;
            }
            case "PayCampaigns":
                return v4Error(INVALID_PAY_TOKEN, "Invalid financial operation token", account.equals(walletAccount(request))
                        ? "e-wallet and overdraft payments are declined by the stand-in server" : NOT_ITS_TOKEN);
            case "PayCampaignsByCard": {
                String transaction = string(param, "CustomTransactionID");
                JsonObject transactions = store.has("Transactions") ? store.getAsJsonObject("Transactions") : new JsonObject();
                store.add("Transactions", transactions);
                transactions.addProperty(transaction, "purchase-" + nextTransaction++);
                answer.addProperty("data", string(transactions, transaction));
                return answer;
            }
            case "CheckPayment": {
                String transaction = string(param, "CustomTransactionID");
                JsonObject transactions = store.has("Transactions") ? store.getAsJsonObject("Transactions") : new JsonObject();
                if (transaction == null || !transactions.has(transaction)) {
                    return v4Error(TRANSACTION_DOES_NOT_EXIST, "Transaction does not exist", "Unknown CustomTransactionID");
                }
                answer.addProperty("status", "cancelled");
                answer.addProperty("status_desc", "card payments are declined by the stand-in server");
                answer.addProperty("purchase_token", string(transactions, transaction));
                return answer;
            }
            case "TransferMoney":
                return account.equals(walletAccount(request)) ? transferMoney(data, param)
                        : v4Error(INVALID_PAY_TOKEN, "Invalid financial operation token", NOT_ITS_TOKEN);
            case "SaveSubscription":
            case "GetSubscription":
            case "DeleteSubscription": {
                // one subscription per device, keyed by its push token
                JsonObject subscriptions = data.has("Subscriptions") ? data.getAsJsonObject("Subscriptions") : new JsonObject();
                data.add("Subscriptions", subscriptions);
                String device = String.valueOf(string(param, "SubscriptionResource"));
                if ("SaveSubscription".equals(method)) {
                    subscriptions.add(device, param);
                    answer.addProperty("data", 1);
                } else if (!subscriptions.has(device)) {
                    return v4Error(SUBSCRIPTION_NOT_FOUND, "Subscription not found", "No subscription for this device");
                } else if ("GetSubscription".equals(method)) {
                    answer.add("data", subscriptions.get(device));
                } else {
                    subscriptions.remove(device);
                    answer.addProperty("data", 1);
                }
                return answer;
            }
            default:
                return v4Error(INVALID_REQUEST, "Invalid request", "Unknown method " + method);
        }
    }

    private static JsonObject v4Error(int code, String text, String detail) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", code);
        answer.addProperty("error_str", text);
        answer.addProperty("error_detail", detail);
        return answer;
    }

    /** Events in [TimestampFrom, TimestampTo] of the given logins (an agency's clients) or the acting client. */
    private JsonArray eventsLog(String account, String acting, JsonObject param) {
        List<String> logins = new ArrayList<>();
        for (JsonElement login : array(param, "Logins")) {
            if (login.getAsString().equals(acting) || (isAgency(account) && contains(array(clientData(account), "SubClients"), login.getAsString()))) {
                logins.add(login.getAsString());
            }
        }
        if (logins.isEmpty()) {
            logins.add(acting);
        }
        Instant from = instant(string(param, "TimestampFrom"), Instant.EPOCH);
        Instant to = instant(string(param, "TimestampTo"), Instant.now().plusSeconds(86400));
        JsonObject filter = param.has("Filter") ? param.getAsJsonObject("Filter") : new JsonObject();
        JsonArray events = new JsonArray();
        for (String login : logins) {
            for (JsonElement element : array(clientData(login), "Events")) {
                JsonObject event = element.getAsJsonObject();
                Instant at = instant(string(event, "Timestamp"), Instant.EPOCH);
                if (at.isBefore(from) || at.isAfter(to)
                        || (filter.has("CampaignIDS") && !contains(filter.getAsJsonArray("CampaignIDS"), string(event, "CampaignID")))
                        || (filter.has("EventType") && !contains(filter.getAsJsonArray("EventType"), string(event, "EventType")))) {
                    continue;
                }
                events.add(event);
            }
        }
        return events;
    }

    /** Timestamps as the app writes them (ISO 8601, with or without a zone offset). */
    private static Instant instant(String text, Instant fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return java.time.OffsetDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX][X]")).toInstant();
        } catch (RuntimeException e) {
            try {
                return java.time.LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
            } catch (RuntimeException again) {
                return fallback;
            }
        }
    }

    private JsonObject accountManagement(JsonObject request, JsonObject param, JsonObject data) {
        String action = string(param, "Action");
        JsonArray accounts = array(data, "SharedAccounts");
        JsonObject content = new JsonObject();
        JsonArray actionsResult = new JsonArray();
        if ("Get".equals(action)) {
            content.add("Accounts", accounts);
        } else if ("Update".equals(action)) {
            for (JsonElement element : array(param, "Accounts")) {
                JsonObject change = element.getAsJsonObject();
                JsonObject account = find(accounts, "AccountID", change.get("AccountID"));
                JsonObject result = new JsonObject();
                result.add("AccountID", change.get("AccountID"));
                if (account == null) {
                    result.add("Errors", faults(OBJECT_NOT_FOUND, "Object not found", "No such account"));
                } else {
                    merge(account, change);
                }
                actionsResult.add(result);
            }
        } else {
            // Deposit, DepositByCard: billing, not rebuilt; the payment is refused.
            for (JsonElement element : array(param, "Payments")) {
                JsonObject result = new JsonObject();
                result.add("AccountID", element.getAsJsonObject().get("AccountID"));
                result.add("Errors", faults(INVALID_PAY_TOKEN, "Invalid financial operation token",
                        "payments are declined by the stand-in server"));
                actionsResult.add(result);
            }
        }
        content.add("ActionsResult", actionsResult);
        JsonObject answer = new JsonObject();
        answer.add("data", content);
        return answer;
    }

    private static JsonArray faults(int code, String text, String detail) {
        JsonObject fault = new JsonObject();
        fault.addProperty("FaultCode", code);
        fault.addProperty("FaultString", text);
        fault.addProperty("FaultDetail", detail);
        JsonArray faults = new JsonArray();
        faults.add(fault);
        return faults;
    }

    /** Moves Sum (in currency units) from each FromCampaigns campaign to each ToCampaigns one. */
    private JsonObject transferMoney(JsonObject data, JsonObject param) {
        JsonArray campaigns = array(data, "Campaigns");
        JsonObject from = array(param, "FromCampaigns").get(0).getAsJsonObject();
        JsonObject to = array(param, "ToCampaigns").get(0).getAsJsonObject();
        JsonObject source = find(campaigns, "Id", from.get("CampaignID"));
        JsonObject target = find(campaigns, "Id", to.get("CampaignID"));
        if (source == null || target == null) {
            return v4Error(OBJECT_NOT_FOUND, "Object not found", "No such campaign");
        }
        long amount = Math.round(from.get("Sum").getAsDouble() * 1_000_000);
        JsonObject sourceFunds = campaignFunds(source);
        if (sourceFunds.get("SumAvailableForTransfer").getAsLong() < amount) {
            return v4Error(NOT_ENOUGH_FUNDS, "Not enough funds", "The campaign has less money available for transfer");
        }
        JsonObject targetFunds = campaignFunds(target);
        for (String field : new String[]{"Sum", "Balance", "SumAvailableForTransfer"}) {
            sourceFunds.addProperty(field, sourceFunds.get(field).getAsLong() - amount);
            targetFunds.addProperty(field, targetFunds.get(field).getAsLong() + amount);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("data", 1);
        return answer;
    }

    private static JsonObject campaignFunds(JsonObject campaign) {
        return campaign.getAsJsonObject("Funds").getAsJsonObject("CampaignFunds");
    }

    /** The test-event handle: the event joins the events log of the client that owns its campaign or account. */
    private void addEvent(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject event = new JsonObject();
        String type = string(request, "type");
        StringBuilder name = new StringBuilder();
        for (String part : type.toLowerCase(Locale.ROOT).split("_")) {
            name.append(capitalize(part));
        }
        event.addProperty("EventType", name.toString());
        event.addProperty("EventName", name.toString());
        event.addProperty("Timestamp", TIMESTAMP.format(Instant.now()));
        event.add("CampaignID", request.get("campaignId"));
        event.add("BannerID", request.get("bannerId"));
        event.add("PhraseID", request.get("phraseId"));
        event.add("AccountID", request.get("accountId"));
        JsonObject attributes = new JsonObject();
        String[][] names = {{"payed", "Payed"}, {"rest", "Rest"}, {"currency", "Currency"}, {"minPrice", "MinPrice"},
                {"oldPlace", "OldPlace"}, {"moderationResult", "ModerationResult"}, {"isEditedByModerator", "IsEditedByModerator"}};
        for (String[] pair : names) {
            if (request.has(pair[0])) {
                attributes.add(pair[1], request.get(pair[0]));
            }
        }
        for (String[] pair : new String[][]{{"finishDate", "FinishDate"}, {"stopTime", "StopTime"}}) {
            if (request.has(pair[0])) {
                attributes.addProperty(pair[1], TIMESTAMP.format(Instant.ofEpochMilli(request.get(pair[0]).getAsLong())));
            }
        }
        event.add("Attributes", attributes);
        for (Map.Entry<String, JsonElement> client : store.getAsJsonObject("Clients").entrySet()) {
            JsonObject data = client.getValue().getAsJsonObject();
            if (find(array(data, "Campaigns"), "Id", event.get("CampaignID")) != null
                    || find(array(data, "SharedAccounts"), "AccountID", event.get("AccountID")) != null) {
                array(data, "Events").add(event);
                sendJson(exchange, 200, new JsonObject());
                return;
            }
        }
        sendJson(exchange, 404, new JsonObject());
    }

    /** Deposit points inside the "lat,lon~lat,lon" box (points give [lat, lon]); all of them without a box. */
    private JsonArray depositPoints(String query) {
        JsonArray points = new JsonArray();
        String box = query == null || !query.startsWith("bbox=") ? null : query.substring(5);
        for (JsonElement point : array(store, "DepositPoints")) {
            JsonArray at = point.getAsJsonObject().getAsJsonObject("geometry").getAsJsonArray("coordinates");
            if (box != null) {
                String[] corners = box.split("~");
                String[] a = corners[0].split(",");
                String[] b = corners[1].split(",");
                double lat = at.get(0).getAsDouble();
                double lon = at.get(1).getAsDouble();
                if (lat < Math.min(Double.parseDouble(a[0]), Double.parseDouble(b[0])) || lat > Math.max(Double.parseDouble(a[0]), Double.parseDouble(b[0]))
                        || lon < Math.min(Double.parseDouble(a[1]), Double.parseDouble(b[1])) || lon > Math.max(Double.parseDouble(a[1]), Double.parseDouble(b[1]))) {
                    continue;
                }
            }
            points.add(point);
        }
        return points;
    }

    // ---- reports ----

    private static final String[] METRICS = {"Impressions", "Clicks", "Cost", "Conversions", "Sessions", "Bounces", "Revenue", "Pageviews"};

    /** Sums the stored daily rows of the acting client over the requested range, filters and fields. */
    private void report(HttpExchange exchange, String xml) throws IOException {
        String account = accountLogin(exchange, new JsonObject());
        if (account == null) {
            send(exchange, 400, "text/xml; charset=utf-8", reportError(BAD_AUTH_TOKEN, "Authorization error", "Invalid OAuth token"));
            return;
        }
        JsonObject data = clientData(actingLogin(exchange, account));
        Element definition;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            definition = document.getDocumentElement();
        } catch (Exception e) {
            send(exchange, 400, "text/xml; charset=utf-8", reportError(INVALID_REQUEST, "Invalid request", "Malformed XML"));
            return;
        }
        List<String> fields = texts(definition, "FieldNames");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate[] range = dateRange(text(definition, "DateRangeType"), text(definition, "DateFrom"), text(definition, "DateTo"), today);
        if (range == null) {
            send(exchange, 400, "text/xml; charset=utf-8", reportError(4001, "Invalid request", "DateFrom and DateTo are required for CUSTOM_DATE"));
            return;
        }
        NodeList filters = definition.getElementsByTagName("Filter");
        Map<String, double[]> groups = new LinkedHashMap<>();
        Map<String, JsonObject> groupRows = new LinkedHashMap<>();
        for (JsonElement element : array(data, "Stats")) {
            JsonObject row = withNames(data, element.getAsJsonObject());
            LocalDate date = LocalDate.parse(string(row, "Date"));
            if (date.isBefore(range[0]) || date.isAfter(range[1]) || !passes(row, filters)) {
                continue;
            }
            StringBuilder key = new StringBuilder();
            for (String field : fields) {
                if (!isMetric(field)) {
                    key.append(dimension(row, field)).append('\t');
                }
            }
            double[] sums = groups.computeIfAbsent(key.toString(), k -> new double[METRICS.length]);
            groupRows.putIfAbsent(key.toString(), row);
            for (int i = 0; i < METRICS.length; i++) {
                sums[i] += row.has(METRICS[i]) ? row.get(METRICS[i]).getAsDouble() : 0;
            }
        }
        // The report is built and sent at once with status 200; the real service may answer 201 or
        // 202 while it prepares a report, and by default it ends the table with a total-rows line,
        // which this code never writes.
        StringBuilder tsv = new StringBuilder(text(definition, "ReportName")).append('\n');
        tsv.append(String.join("\t", fields)).append('\n');
        for (Map.Entry<String, double[]> group : groups.entrySet()) {
            List<String> cells = new ArrayList<>();
            for (String field : fields) {
                cells.add(isMetric(field) ? metric(field, group.getValue()) : dimension(groupRows.get(group.getKey()), field));
            }
            tsv.append(String.join("\t", cells)).append('\n');
        }
        send(exchange, 200, "text/tab-separated-values; charset=utf-8", tsv.toString());
    }

    private static String reportError(int code, String message, String detail) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><reportDownloadError><ApiError><requestId>" + System.nanoTime()
                + "</requestId><errorCode>" + code + "</errorCode><errorMessage>" + message + "</errorMessage><errorDetail>"
                + detail + "</errorDetail></ApiError></reportDownloadError>";
    }

    /** Adds the campaign and ad group names and types a row's ids stand for. */
    private static JsonObject withNames(JsonObject data, JsonObject row) {
        JsonObject named = row.deepCopy();
        JsonObject campaign = find(array(data, "Campaigns"), "Id", row.get("CampaignId"));
        if (campaign != null) {
            named.add("CampaignName", campaign.get("Name"));
            named.add("CampaignType", campaign.get("Type"));
        }
        JsonObject group = find(array(data, "AdGroups"), "Id", row.get("AdGroupId"));
        if (group != null) {
            named.add("AdGroupName", group.get("Name"));
        }
        return named;
    }

    private static boolean isMetric(String field) {
        switch (field) {
            case "Impressions": case "Clicks": case "Cost": case "Conversions": case "Sessions": case "Bounces":
            case "Revenue": case "Ctr": case "AvgCpc": case "ConversionRate": case "CostPerConversion":
            case "BounceRate": case "AvgPageviews": case "GoalsRoi": case "AvgClickPosition":
            case "AvgImpressionPosition": case "ImpressionShare":
                return true;
            default:
                return false;
        }
    }

    private static String metric(String field, double[] sums) {
        double impressions = sums[0], clicks = sums[1], cost = sums[2], conversions = sums[3];
        double sessions = sums[4], bounces = sums[5], revenue = sums[6], pageviews = sums[7];
        switch (field) {
            case "Impressions": return String.valueOf((long) impressions);
            case "Clicks": return String.valueOf((long) clicks);
            case "Cost": return String.valueOf((long) cost);
            case "Conversions": return String.valueOf((long) conversions);
            case "Sessions": return String.valueOf((long) sessions);
            case "Bounces": return String.valueOf((long) bounces);
            case "Revenue": return String.valueOf((long) revenue);
            case "Ctr": return ratio(clicks * 100, impressions);
            case "AvgCpc": return clicks == 0 ? "--" : String.valueOf(Math.round(cost / clicks));
            case "ConversionRate": return ratio(conversions * 100, clicks);
            case "CostPerConversion": return conversions == 0 ? "--" : String.valueOf(Math.round(cost / conversions));
            case "BounceRate": return ratio(bounces * 100, sessions);
            case "AvgPageviews": return ratio(pageviews, sessions);
            case "GoalsRoi": return cost == 0 ? "--" : ratio(revenue - cost, cost);
            default: return "--";
        }
    }

    private static String ratio(double numerator, double denominator) {
        return denominator == 0 ? "--" : String.format(Locale.US, "%.2f", numerator / denominator);
    }

    private static String dimension(JsonObject row, String field) {
        LocalDate date = LocalDate.parse(string(row, "Date"));
        switch (field) {
            case "Week": return date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
            case "Month": return date.withDayOfMonth(1).toString();
            case "Quarter": return date.withMonth((date.get(IsoFields.QUARTER_OF_YEAR) - 1) * 3 + 1).withDayOfMonth(1).toString();
            case "Year": return date.withDayOfYear(1).toString();
            default:
                String value = string(row, field);
                return value == null ? "--" : value;
        }
    }

    private static boolean passes(JsonObject row, NodeList filters) {
        for (int i = 0; i < filters.getLength(); i++) {
            Element filter = (Element) filters.item(i);
            String value = dimension(row, text(filter, "Field"));
            List<String> values = texts(filter, "Values");
            String operator = text(filter, "Operator");
            boolean in = values.contains(value);
            boolean starts = false;
            for (String prefix : values) {
                starts |= value.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT));
            }
            boolean ok;
            switch (operator) {
                case "EQUALS": case "IN": ok = in; break;
                case "NOT_EQUALS": case "NOT_IN": ok = !in; break;
                case "GREATER_THAN": ok = Double.parseDouble(value) > Double.parseDouble(values.get(0)); break;
                case "LESS_THAN": ok = Double.parseDouble(value) < Double.parseDouble(values.get(0)); break;
                case "STARTS_WITH_IGNORE_CASE": case "STARTS_WITH_ANY_IGNORE_CASE": ok = starts; break;
                default: ok = !starts; break;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** First and last day (inclusive) of a report range; null when a custom range lacks its dates. */
    static LocalDate[] dateRange(String type, String from, String to, LocalDate today) {
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        switch (type == null ? "AUTO" : type) {
            case "CUSTOM_DATE":
                return from == null || to == null ? null : new LocalDate[]{LocalDate.parse(from), LocalDate.parse(to)};
            case "TODAY": return new LocalDate[]{today, today};
            case "YESTERDAY": return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case "THIS_WEEK_MON_TODAY": return new LocalDate[]{monday, today};
            case "THIS_WEEK_SUN_TODAY": return new LocalDate[]{today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)), today};
            case "LAST_WEEK": return new LocalDate[]{monday.minusWeeks(1), monday.minusDays(1)};
            case "LAST_BUSINESS_WEEK": return new LocalDate[]{monday.minusWeeks(1), monday.minusDays(3)};
            case "LAST_WEEK_SUN_SAT": {
                LocalDate sunday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1);
                return new LocalDate[]{sunday, sunday.plusDays(6)};
            }
            case "THIS_MONTH": return new LocalDate[]{today.withDayOfMonth(1), today};
            case "LAST_MONTH": {
                LocalDate first = today.withDayOfMonth(1).minusMonths(1);
                return new LocalDate[]{first, first.with(TemporalAdjusters.lastDayOfMonth())};
            }
            case "ALL_TIME": case "AUTO": return new LocalDate[]{LocalDate.of(2000, 1, 1), today};
            default: {
                int days = Integer.parseInt(type.replaceAll("\\D", ""));
                return new LocalDate[]{today.minusDays(days), today.minusDays(1)};
            }
        }
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagNameNS("*", tag);
        if (nodes.getLength() == 0) {
            nodes = parent.getElementsByTagName(tag);
        }
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static List<String> texts(Element parent, String tag) {
        List<String> texts = new ArrayList<>();
        for (org.w3c.dom.Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && tag.equals(node.getLocalName() != null ? node.getLocalName() : node.getNodeName())) {
                texts.add(node.getTextContent().trim());
            }
        }
        return texts;
    }

    // ---- store helpers ----

    /** Stats rows give "DaysAgo" instead of a date, so that the seed stays recent. */
    private void resolveRelativeDates() {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (Map.Entry<String, JsonElement> client : store.getAsJsonObject("Clients").entrySet()) {
            for (JsonElement row : array(client.getValue().getAsJsonObject(), "Stats")) {
                JsonObject stats = row.getAsJsonObject();
                if (stats.has("DaysAgo")) {
                    stats.addProperty("Date", today.minusDays(stats.remove("DaysAgo").getAsLong()).toString());
                }
            }
            for (JsonElement row : array(client.getValue().getAsJsonObject(), "Events")) {
                JsonObject event = row.getAsJsonObject();
                if (event.has("HoursAgo")) {
                    event.addProperty("Timestamp", TIMESTAMP.format(Instant.now().minusSeconds(3600 * event.remove("HoursAgo").getAsLong())));
                }
            }
        }
    }

    private static long maxId(JsonElement element) {
        long max = 0;
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if ((entry.getKey().equals("Id") || entry.getKey().equals("AccountID")) && entry.getValue().isJsonPrimitive()
                        && entry.getValue().getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, entry.getValue().getAsLong());
                }
                max = Math.max(max, maxId(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                max = Math.max(max, maxId(item));
            }
        }
        return max;
    }

    /** The array under key, created (and kept) if missing, so that writes land in the store. */
    private static JsonArray array(JsonObject object, String key) {
        if (object == null) {
            return new JsonArray();
        }
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    private static JsonArray nested(JsonObject object, String... path) {
        JsonElement current = object;
        for (String key : path) {
            if (current == null || !current.isJsonObject() || !current.getAsJsonObject().has(key)) {
                return new JsonArray();
            }
            current = current.getAsJsonObject().get(key);
        }
        return current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (!element.isJsonNull() && element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String capitalize(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
