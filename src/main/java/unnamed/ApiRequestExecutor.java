/*
 * Runs a request through the HTTP client and turns the outcome into an AsyncResult of the caller's
 * type. Transport failures are first mapped to exceptions by ErrorHandler; a response is then
 * handled by ResponseHandler. For a successful status, ResponseHandler parses the body as JSON,
 * checks it for an embedded error through errorMapper.findError, and only then applies the
 * caller's parse function. For an unsuccessful status, it builds a NetworkError from the body.
 * That error goes through mapper.handle and ExternalErrorMapper, and is then flatMapped into a
 * RequestRetrier holding the options, request, parse function and error.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRequestExecutor {

    public final NetworkClient httpClient;
    public final JsonElementParser parser;
    public final NetworkErrorMapper errorMapper;

    /**
     * options is not null-checked, unlike request and parse. It is used only when a RequestRetrier
     * is built for an error status.
     */
    public final <T> AsyncResult<T> execute(
            final UploadParams request,
            final Function1<? super DataItem, ? extends ParseResult<T>> parse,
            final RequestOptions options
    ) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parse, "parse");

        final class ResponseHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object p1) {
                NetworkResponse response = (NetworkResponse) p1;
                Intrinsics.checkNotNullParameter(response, "response");
                AsyncResult result;
                if (response.isSuccessful()) {
                    // A successful status with no body is still a failure; the caller's parse is
                    // never reached.
                    if (response.body() == null) {
                        NetworkError error = new NetworkError(5, 1, null, "No payload in network response", null, 48);
                        result = Results.failure(errorMapper.toException(error));
                    } else {
                        NetworkResponseBody body = response.body();
                        Intrinsics.checkNotNull(body);
                        String text = body.getText();
                        ParseResult<DataItem> parsed = parser.parse(text);
                        ParseResult<T> parsedIdentityPair;
                        // JSON syntax failures are reported with the parser's message before any
                        // error or item checks run.
                        if (parsed.isFailure()) {
                            MessageRuntimeException message = parsed.error;
                            Strings.requireNotNull(message);
                            parsedIdentityPair = ItemSerializer.failure(errorMapper.toException(new NetworkError(5, 1, null,
                                    ParamChecker.concat("Unable to deserialize JSON object: ", message.getMessage()), null, 48)));
                        } else {
                            DataItem item = parsed.getValue();
                            // A success status can still carry an error in its JSON payload. That
                            // payload error wins over the caller's parse function.
                            NetworkError error = errorMapper.findError(item);
                            if (error != null) {
                                parsedIdentityPair = ItemSerializer.failure(errorMapper.toException(error));
                            } else {
                                ParseResult<T> parsedItem = parse.invoke(item);
                                if (parsedItem.isFailure()) {
                                    MessageRuntimeException message = parsedItem.error;
                                    Strings.requireNotNull(message);
                                    Intrinsics.checkNotNullParameter(item, "item");
                                    // The failure message includes the whole formatted item, so a
                                    // parse failure shows exactly which JSON was rejected.
                                    parsedIdentityPair = ItemSerializer.failure(errorMapper.toException(new NetworkError(5, 1, null,
                                            "Unable to parse JSON object: " + ValueFormatter2.format(item)
                                                    + ", error: " + message.getMessage(), null, 48)));
                                } else {
                                    T value = parsedItem.getValue();
                                    parsedIdentityPair = ItemSerializer.success(value);
                                }
                            }
                        }
                        // All four success-path outcomes are collected in parsedIdentityPair so
                        // that a single conversion produces the result.
                        result = Exceptions.fromParseResult(parsedIdentityPair);
                    }
                } else {
                    NetworkResponseBody body = response.body();
                    NetworkErrorMapper mapper = errorMapper;
                    NetworkError error;
                    // With no body, the error is built from the status code alone, with the text
                    // "empty body".
                    if (body == null) {
                        error = NetworkError.Companion.create(response.getCode(), "empty body");
                    } else {
                        NetworkResponseBody body1 = response.body();
                        Intrinsics.checkNotNull(body1);
                        String text = body1.getText();
                        ParseResult<DataItem> parsed = parser.parse(text);
                        if (parsed.isFailure()) {
                            int code = response.getCode();
                            MessageRuntimeException message = parsed.error;
                            Strings.requireNotNull(message);
                            // The raw body text is embedded in quotes in the message, so the HTTP
                            // code and the unparseable payload stay together.
                            error = NetworkError.Companion.create(code,
                                "Failed to parse error body: \"" + text + "\", error: \"" + message.getMessage() + "\"");
                        } else {
                            DataItem item = parsed.getValue();
                            // parseError may return null when the JSON has no recognizable error.
                            // In that case a generic error quoting both the raw text and the
                            // formatted JSON takes its place.
                            error = mapper.parseError(item, response.getCode());
                            if (error == null) {
                                error = NetworkError.Companion.create(response.getCode(),
                                    "Failed to extract error body: \"" + text + "\", json: \""
                                            + ValueFormatter2.format(item) + "\"");
                            }
                        }
                    }
                    // An error status is not returned as a failure directly. The mapped error
                    // passes through ExternalErrorMapper, and the chain then continues through
                    // RequestRetrier with the original request and error.
                    result = mapper.handle(error).recoverWith(new ExternalErrorMapper(ApiRequestExecutor.this))
                            .flatMap(new RequestRetrier(options, ApiRequestExecutor.this, request, parse, error));
                }
                return result;
            }

            ResponseHandler() {
                super(1);
            }
        }

        final class ErrorHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object p1) {
                MessageRuntimeException error = (MessageRuntimeException) p1;
                Intrinsics.checkNotNullParameter(error, "error");
                ImmediateAsyncResult outcome;
                // Exceptions that shouldPassThrough accepts are returned unchanged. All others are
                // wrapped as a NetworkError via fromThrowable and then mapped.
                if (CoroutineUtils.shouldPassThrough(error)) {
                    outcome = Results.failure(error);
                } else {
                    NetworkError mapped = NetworkError.Companion.fromThrowable(error);
                    outcome = Results.failure(errorMapper.toException(mapped));
                }
                return outcome;
            }

            ErrorHandler() {
                super(1);
            }
        }

        // recoverWith is attached before flatMap, so failures from send are mapped by
        // ErrorHandler, while ResponseHandler works on the response itself.
        return httpClient.send(request).recoverWith(new ErrorHandler()).flatMap(new ResponseHandler());
    }

    public ApiRequestExecutor(DefaultNetworkClient httpClient, DefaultJsonElementParser converter, NetworkErrorMapper errorMapper) {
        this.httpClient = httpClient;
        this.parser = converter;
        this.errorMapper = errorMapper;
    }
}
