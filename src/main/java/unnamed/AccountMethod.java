/*
 * Describes each operation of an account service as an object that pairs an ApiMethod constant
 * with an ordered list of request parameters and a BundleCodec that reads that operation's result
 * out of a reply Bundle. Each nested subclass fixes one ApiMethod, builds its parameter list once
 * in its constructor, and exposes it through getParams, while getSerializer hands back the
 * matching result codec. Most subclasses rebuild their arguments from a Bundle with a per-argument
 * codec's restore, and a few take typed values directly. Replies always go through the shared
 * parseResult, which checks for a stored exception before it asks the subclass codec for a value.
 * Subclasses without arguments are kept as static singletons.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.credentials.CredentialProvider;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.entities.DeviceCode;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

/**
 * Base type for all operations; T is the result type that the subclass codec restores, and
 * subclasses that take arguments override getParams rather than writing the params field.
 */
public abstract class AccountMethod<T> {

    /**
     * The operation identifier; set once from the subclass constructor's super call and never
     * changed.
     */
    public final ApiMethod method;
    /**
     * Default parameter list; it is always the shared Kotlin empty list, so argument-free methods
     * report no parameters without allocating.
     */
    public final List<BaseParam<?>> params;

    /**
     * Every subclass passes its own ApiMethod constant here, and that constant is the only state
     * this class stores besides the empty default list.
     */
    public AccountMethod(final ApiMethod method) {
        this.method = method;
        this.params = EmptyList.INSTANCE;
    }

    // Yields the failure stored under "exception" if there is one, otherwise the value read by the serializer.
    public final Object parseResult(final Bundle bundle) {
        // A null bundle fails here, before the class loader is set or any key is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // The module class loader has to be in place before getSerializable runs, otherwise a
        // Throwable or value class from this module may not unmarshal from the parcel and the
        // lookup fails.
        bundle.setClassLoader(ForegroundUtils.getModuleClassLoader());

        // A missing key yields null, which is treated the same as a successful reply.
        final Serializable ex = bundle.getSerializable("exception");
        // Only a Throwable counts as a failure; any other Serializable under "exception", a String
        // for example, is ignored and the reply is decoded as a success.
        final Throwable exception = ex instanceof Throwable ? (Throwable) ex : null;

        // The failure is wrapped through CommonUtils2 and put in a Result, so callers receive a
        // failure object rather than a thrown exception.
        final Result<T> result = exception != null ? new Result<>(CommonUtils2.wrapFailure(exception)) : null;
        // When an exception is present the serializer is never asked, so a reply that carries both
        // an exception and a value yields only the failure; otherwise the subclass codec restores
        // the value and ResultValueExtractor unwraps it.
        return result  != null ? result.value : ResultValueExtractor.extract(getSerializer().restore(bundle));
    }

    /**
     * Subclasses with arguments override this to return their own list; the base version returns
     * the empty default.
     */
    public List<BaseParam<?>> getParams() {
        return params;
    }

    /**
     * Each subclass returns the codec that matches its T; parseResult uses it to read the success
     * value.
     */
    public abstract BundleCodec<T> getSerializer();

    /**
     * Argument-free round trip with a Unit result; it uses the Unit codec that every
     * Unit-returning method here shares.
     */
    public static final class EchoMethod extends AccountMethod<Unit> {
        /**
         * The same ViewBindingUtils instance serves as the Unit result codec in every
         * AccountMethod<Unit> subclass in this class.
         */
        public final ViewBindingUtils serializer = ViewBindingUtils.INSTANCE;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public EchoMethod() {
            super(ApiMethod.Echo);
        }
    }

    /**
     * Lists accounts that match a Filter; the one filter parameter is sent and the reply is
     * restored as a list by AccountListSerializer.
     */
    public static final class GetAccountsListMethod extends AccountMethod<List<? extends PassportAccountImpl>> {

        @Override
        public final List<FilterRequest> getParams() {
            return paramList;
        }

        public final List<FilterRequest> paramList;
        public final FilterRequest filterParam;
        public final AccountListSerializer serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Takes the Filter directly rather than reading it from a Bundle, unlike most siblings.
         */
        public GetAccountsListMethod(Filter filter) {
            super(ApiMethod.GetAccountsList);
            // The single FilterRequest is kept both as a named field and as the only element of
            // paramList, so both views refer to the same object.
            filterParam = new FilterRequest(filter);
            paramList = ViewBindingUtils.singletonList(filterParam);
            serializer = AccountListSerializer.INSTANCE;
        }
    }

    /**
     * Looks up one account by its Uid; the reply is decoded by AccountCodec, as in the other
     * single-account lookups.
     */
    public static final class GetAccountByUidMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Takes the Uid value directly; the Bundle-based siblings restore it with
         * PassportUidPreference instead.
         */
        public GetAccountByUidMethod(Uid uid) {
            super(ApiMethod.GetAccountByUid);
            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Looks up an account by name; the name is read from the argument Bundle with NameSerializer.
     */
    public static final class GetAccountByNameMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<StringRequest> getParams() {
            return paramList;
        }

        public final List<StringRequest> paramList;
        public final StringRequest nameParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Rebuilds the request from an argument Bundle; a null bundle is rejected before any value
         * is read.
         */
        public GetAccountByNameMethod(Bundle bundle) {
            super(ApiMethod.GetAccountByName);

            Intrinsics.checkNotNullParameter(bundle, "bundle");
            final String value = NameSerializer.INSTANCE.restore(bundle);

            // The integer passed to StringRequest is the only difference from the raw JSON
            // argument in AuthorizeByRawJsonMethod, which passes a different integer.
            nameParam = new StringRequest(value, 0);
            paramList = ViewBindingUtils.singletonList(nameParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Looks up an account by a machine-readable login restored from the argument Bundle; the reply
     * is decoded by AccountCodec.
     */
    public static final class GetAccountByMachineReadableLoginMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<MachineReadableLoginRequest> getParams() {
            return paramList;
        }

        public final List<MachineReadableLoginRequest> paramList;
        public final MachineReadableLoginRequest loginParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The login is restored with MachineReadableLoginSerializer and wrapped as the only
         * parameter.
         */
        public GetAccountByMachineReadableLoginMethod(Bundle bundle) {
            super(ApiMethod.GetAccountByMachineReadableLogin);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final String value = MachineReadableLoginSerializer.INSTANCE.restore(bundle);

            loginParam = new MachineReadableLoginRequest(value);
            paramList = ViewBindingUtils.singletonList(loginParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Resolves a normalized login to a Uid; PassportUidPreference decodes the reply, the same
     * codec the Uid-argument methods use to read their input.
     */
    public static final class GetUidByNormalizedLoginMethod extends AccountMethod<Uid> {

        @Override
        public final List<NormalizedLoginRequest> getParams() {
            return paramList;
        }

        public final List<NormalizedLoginRequest> paramList;
        public final NormalizedLoginRequest loginParam;
        public final PassportUidPreference serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The login string is read with PrefType, then wrapped as the only parameter.
         */
        public GetUidByNormalizedLoginMethod(Bundle bundle) {
            super(ApiMethod.GetUidByNormalizedLogin);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final String value = PrefType.INSTANCE.restore(bundle);

            loginParam = new NormalizedLoginRequest(value);
            paramList = ViewBindingUtils.singletonList(loginParam);
            serializer = PassportUidPreference.INSTANCE;
        }
    }

    /**
     * Argument-free query for the current account, shared through a static singleton; its reply is
     * decoded by CurrentAccountCodec, as in GetLinkageCandidateMethod.
     */
    public static final class GetCurrentAccountMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Has no parameters, so the inherited empty list is reported.
         */
        public GetCurrentAccountMethod() {
            super(ApiMethod.GetCurrentAccount);
        }

        /**
         * Declared before instance, so the static codec is assigned by the time the singleton
         * exists; the constructor does not read it anyway.
         */
        public static final CurrentAccountCodec serializer = CurrentAccountCodec.INSTANCE;
        /**
         * Shared singleton; the object holds no per-call state, so one instance can serve every
         * call.
         */
        public static final GetCurrentAccountMethod instance = new GetCurrentAccountMethod();
    }

    /**
     * Marks the account given by a Uid as current; the Uid is read from the argument Bundle and
     * the reply carries no value.
     */
    public static final class SetCurrentAccountMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * PassportUidPreference restores the Uid, and it becomes the only parameter.
         */
        public SetCurrentAccountMethod(Bundle bundle) {
            super(ApiMethod.SetCurrentAccount);

            Intrinsics.checkNotNullParameter(bundle, "bundle");
            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Requests a ClientToken for an account; its three parameters are sent in the order uid,
     * client credentials and payment arguments.
     */
    public static final class GetTokenMethod extends AccountMethod<ClientToken> {

        @Override
        public final List<RequestParam<? extends Parcelable>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Parcelable>> paramList;
        public final UidRequest uidParam;
        public final ClientTokenStorage serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Takes typed values directly; the credentials and payment arguments are wrapped in local
         * request objects and kept only inside paramList, while the uid request is also kept as a
         * field.
         */
        public GetTokenMethod(Uid uid, ClientCredentials clientCredentials, PaymentAuthArguments paymentAuthArguments) {
            super(ApiMethod.GetToken);
            uidParam = new UidRequest(uid);
            ClientCredentialsRequest clientCredentialsParam = new ClientCredentialsRequest(clientCredentials);
            PaymentAuthRequest paymentAuthParam = new PaymentAuthRequest(paymentAuthArguments);

            // The order here sets the order of getParams; a change would reorder the parameters
            // the method sends.
            paramList = ViewBindingUtils.listOfElements(uidParam, clientCredentialsParam, paymentAuthParam);
            serializer = ClientTokenStorage.INSTANCE;
        }
    }

    /**
     * Drops every token held for one account; the Uid comes from the argument Bundle and the
     * result is Unit.
     */
    public static final class DropAllTokensByUidMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * A null bundle throws before PassportUidPreference reads the Uid.
         */
        public DropAllTokensByUidMethod(Bundle bundle) {
            super(ApiMethod.DropAllTokensByUid);

            Intrinsics.checkNotNullParameter(bundle, "bundle");
            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Drops one given ClientToken; the token is wrapped as the only parameter and the reply
     * carries no value.
     */
    public static final class DropTokenMethod extends AccountMethod<Unit> {

        @Override
        public final List<TokenRequest> getParams() {
            return paramList;
        }

        public final List<TokenRequest> paramList;
        public final TokenRequest tokenParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Built from a typed token, not from a Bundle.
         */
        public DropTokenMethod(ClientToken token) {
            super(ApiMethod.DropToken);

            tokenParam = new TokenRequest(token);
            paramList = ViewBindingUtils.singletonList(tokenParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Stores a string value under a key for one account, built from typed values; its three
     * parameters go in the order uid, key and value.
     */
    public static final class StashValueMethod extends AccountMethod<Unit> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final UidRequest uidParam;
        public final PassportStashCellOption keyParam;
        public final StashValueParam valueParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The key goes through PassportStashCellOption and the value through StashValueParam, so
         * each keeps its own parameter type.
         */
        public StashValueMethod(Uid uid, String key, String value) {
            super(ApiMethod.StashValue);
            uidParam = new UidRequest(uid);
            keyParam = new PassportStashCellOption(key);
            valueParam = new StashValueParam(value);
            // The order uid, key, value matches the order used by StashValueBatchMethod, with the
            // Uid list in the first slot there.
            paramList = ViewBindingUtils.listOfElements(uidParam, keyParam, valueParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Batch version of StashValueMethod that applies one key and value across a list of Uids read
     * from the argument Bundle.
     */
    public static final class StashValueBatchMethod extends AccountMethod<Unit> {

        public StashValueBatchMethod() {
            if (true) {
                throw null;
            }
            super(null);
        }

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final UidListRequest uidsParam;
        public final PassportStashCellOption keyParam;
        public final StashValueParam valueParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The three arguments come from three codecs that read the same bundle: UidListCodec for
         * the uids, StashCell2 for the key and StashValueSerializer for the value.
         */
        public StashValueBatchMethod(Bundle bundle) {
            super(ApiMethod.StashValueBatch);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // UidListCodec is also the result codec of GetUidsForPushSubscriptionMethod, so one
            // codec both writes and reads Uid lists.
            final List<Uid> uids = UidListCodec.INSTANCE.restore(bundle);
            final String key = StashCell2.INSTANCE.restore(bundle);
            final String value = StashValueSerializer.INSTANCE.restore(bundle);

            // The restored list must be an ArrayList at runtime; any other List type makes this
            // cast throw ClassCastException.
            uidsParam = new UidListRequest((ArrayList) uids);
            keyParam = new PassportStashCellOption(key);
            valueParam = new StashValueParam(value);

            paramList = ViewBindingUtils.listOfElements(uidsParam, keyParam, valueParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Builds an authorization URL from AuthorizationUrlProperties; the reply is decoded as a
     * String by AuthorizationUrlCodec.
     */
    public static final class GetAuthorizationUrlMethod extends AccountMethod<String> {

        @Override
        public final List<AuthorizationUrlRequest> getParams() {
            return paramList;
        }

        public final List<AuthorizationUrlRequest> paramList;
        public final AuthorizationUrlRequest propertiesParam;
        public final AuthorizationUrlCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Takes the properties directly and wraps them as the only parameter.
         */
        public GetAuthorizationUrlMethod(AuthorizationUrlProperties properties) {
            super(ApiMethod.GetAuthorizationUrl);
            propertiesParam = new AuthorizationUrlRequest(properties);
            paramList = ViewBindingUtils.singletonList(propertiesParam);
            serializer = AuthorizationUrlCodec.INSTANCE;
        }
    }

    /**
     * Requests an authorization Code for an account through a given credential provider; both
     * arguments are restored from the Bundle and the result is decoded by CodeCodec.
     */
    public static final class GetCodeByUidMethod extends AccountMethod<Code> {

        @Override
        public final List<RequestParam<? extends Parcelable>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Parcelable>> paramList;
        public final UidRequest uidParam;
        public final CredentialProviderAccount providerParam;
        public final CodeCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Reads the uid first and then the provider; the parameter list keeps the same order.
         */
        public GetCodeByUidMethod(Bundle bundle) {
            super(ApiMethod.GetCodeByUid);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            // ClientCredentialProviderSpec is reached through its static instance field rather
            // than an INSTANCE constant like the other codecs.
            final CredentialProvider provider = ClientCredentialProviderSpec.instance.restore(bundle);

            uidParam = new UidRequest(uid);
            providerParam = new CredentialProviderAccount(provider);
            paramList = ViewBindingUtils.listOfElements(uidParam, providerParam);
            serializer = CodeCodec.INSTANCE;
        }
    }

    /**
     * Requests a Code for a child account on behalf of a parent; both Uids come from the Bundle,
     * and the parameters are sent child first, then parent.
     */
    public static final class GetChildCodeByUidParentMethod extends AccountMethod<Code> {

        @Override
        public final List<RequestParam<Uid>> getParams() {
            return paramList;
        }

        public final ChildUidRequest uidParam;
        public final ParentUidRequest parentUidParam;
        public final CodeCodec serializer;
        public final List<RequestParam<Uid>> paramList;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The child Uid is read with ChildUidSetting and the parent Uid with ParentUidSerializer;
         * the same two codecs serve GetLinkageStateMethod.
         */
        public GetChildCodeByUidParentMethod(Bundle bundle) {
            super(ApiMethod.GetChildCodeByUidParent);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // The child Uid is restored before the parent Uid, the reverse of the order in
            // GetLinkageStateMethod.
            final Uid uid = ChildUidSetting.INSTANCE.restore(bundle);
            final Uid parentUid = ParentUidSerializer.INSTANCE.restore(bundle);

            uidParam = new ChildUidRequest(uid);
            parentUidParam = new ParentUidRequest(parentUid);
            serializer = CodeCodec.INSTANCE;
            // Assigned after the codec here, which has no effect, because paramList is only read
            // through getParams once the constructor has finished.
            paramList = ViewBindingUtils.listOfElements(uidParam, parentUidParam);
        }
    }

    /**
     * Exchanges a Cookie for a Code; the cookie is read from the Bundle and wrapped in a
     * GenericRequest.
     */
    public static final class GetCodeByCookieMethod extends AccountMethod<Code> {

        @Override
        public final List<GenericRequest> getParams() {
            return paramList;
        }

        public final List<GenericRequest> paramList;
        public final GenericRequest cookieParam;
        public final CodeCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * CookieSerializer reads the cookie; AuthorizeByCookieMethod reads its input the same way
         * but decodes an account instead of a Code.
         */
        public GetCodeByCookieMethod(Bundle bundle) {
            super(ApiMethod.GetCodeByCookie);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Cookie cookie = CookieSerializer.INSTANCE.restore(bundle);

            cookieParam = new GenericRequest(cookie);
            paramList = ViewBindingUtils.singletonList(cookieParam);
            serializer = CodeCodec.INSTANCE;
        }
    }

    /**
     * Signs in with a Code and returns the account; CodeCodec, the result codec of the
     * Code-producing methods, reads the input Code here.
     */
    public static final class AuthorizeByCodeMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<CodeRequest> getParams() {
            return paramList;
        }

        public final List<CodeRequest> paramList;
        public final CodeRequest codeParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The Code comes out of the argument Bundle with CodeCodec, so the format of a Code
         * received from GetCodeByUidMethod can be passed straight back in.
         */
        public AuthorizeByCodeMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByCode);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Code code = CodeCodec.INSTANCE.restore(bundle);

            codeParam = new CodeRequest(code);
            paramList = ViewBindingUtils.singletonList(codeParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Signs in with a Cookie and returns the account decoded by AccountCodec.
     */
    public static final class AuthorizeByCookieMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<GenericRequest> getParams() {
            return paramList;
        }

        public final List<GenericRequest> paramList;
        public final GenericRequest cookieParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Same argument path as GetCodeByCookieMethod, with a different ApiMethod and result
         * codec.
         */
        public AuthorizeByCookieMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByCookie);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Cookie cookie = CookieSerializer.INSTANCE.restore(bundle);

            cookieParam = new GenericRequest(cookie);
            paramList = ViewBindingUtils.singletonList(cookieParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Tries to sign in automatically using AutoLoginProperties read from the Bundle; the reply is
     * decoded by AccountCodec.
     */
    public static final class TryAutoLoginMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<AutoLoginRequest> getParams() {
            return paramList;
        }

        public final List<AutoLoginRequest> paramList;
        public final AutoLoginRequest autoLoginParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * AutoLoginSerializer restores the properties, which are wrapped as the only parameter.
         */
        public TryAutoLoginMethod(Bundle bundle) {
            super(ApiMethod.TryAutoLogin);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final AutoLoginProperties properties = AutoLoginSerializer.INSTANCE.restore(bundle);

            autoLoginParam = new AutoLoginRequest(properties);
            paramList = ViewBindingUtils.singletonList(autoLoginParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Logs out the account with the given Uid, taking the value directly; the reply carries no
     * value.
     */
    public static final class LogoutMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Built from a typed Uid rather than a Bundle.
         */
        public LogoutMethod(Uid uid) {
            super(ApiMethod.Logout);
            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Adds an account for an Environment and login read from the Bundle; the new account is
     * decoded by AccountCodec.
     */
    public static final class AddAccountMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final EnvironmentRequest environmentParam;
        public final LoginRequest loginParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The parameters are sent environment first, then login.
         */
        public AddAccountMethod(Bundle bundle) {
            super(ApiMethod.AddAccount);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // AutoLoginProperties2 is the Environment codec in every method here that takes an
            // environment: AddAccount, GetDeviceCode, AuthorizeByDeviceCode, GetTurboAppUserInfo
            // and AuthorizeByRawJson.
            final Environment environment = AutoLoginProperties2.INSTANCE.restore(bundle);
            final String login = LoginSerializer.INSTANCE.restore(bundle);

            environmentParam = new EnvironmentRequest(environment);
            loginParam = new LoginRequest(login);

            paramList = ViewBindingUtils.listOfElements(environmentParam, loginParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Removes the account with the Uid read from the Bundle; the reply carries no value.
     */
    public static final class RemoveAccountMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * A null bundle throws before the Uid is read.
         */
        public RemoveAccountMethod(Bundle bundle) {
            super(ApiMethod.RemoveAccount);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);

            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Asks whether auto-login is disabled for one account; the Boolean reply is read from the
     * "is-auto-login-disabled" key.
     */
    public static final class IsAutoLoginDisabledMethod extends AccountMethod<Boolean> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * The serializer field is declared below, but Java runs instance field initializers right
         * after super and before this body, so it is set when the constructor returns.
         */
        public IsAutoLoginDisabledMethod(Bundle bundle) {
            super(ApiMethod.IsAutoLoginDisabled);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
        }

        /**
         * A fresh BooleanBundleKey per instance, unlike the shared INSTANCE codecs; the key string
         * must match the one the reply is written under.
         */
        public final BooleanBundleKey serializer = new BooleanBundleKey("is-auto-login-disabled");
    }

    /**
     * Sets the auto-login-disabled flag for one account; the Uid and the flag come from the
     * Bundle, in that order.
     */
    public static final class SetAutoLoginDisabledMethod extends AccountMethod<Unit> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final UidRequest uidParam;
        public final BooleanRequest disabledParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }


        /**
         * The parameters are sent uid first, then the flag.
         */
        public SetAutoLoginDisabledMethod(Bundle bundle) {
            super(ApiMethod.SetAutoLoginDisabled);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            // BooleanCodec also decodes the reply of IsAutoLoginFromSmartlockDisabledMethod, so
            // the same codec serves the argument here and a result there.
            final boolean disabled = BooleanCodec.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            disabledParam = new BooleanRequest(disabled);

            paramList = ViewBindingUtils.listOfElements(uidParam, disabledParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Fetches the linkage candidate account for a Uid; its reply is decoded by
     * CurrentAccountCodec, not AccountCodec.
     */
    public static final class GetLinkageCandidateMethod extends AccountMethod<PassportAccountImpl > {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetLinkageCandidateMethod(Bundle bundle) {
            super(ApiMethod.GetLinkageCandidate);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
        }

        /**
         * Instance field initialized before the constructor body runs, even though it appears
         * below it.
         */
        public final CurrentAccountCodec serializer = CurrentAccountCodec.INSTANCE;
    }

    /**
     * Forces linkage between two accounts whose Uids come from nested Bundles; both Uids travel
     * together as one pair parameter.
     */
    public static final class PerformLinkageForceMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidPairRequest> getParams() {
            return paramList;
        }

        public final List<UidPairRequest> paramList;
        public final UidPairRequest linkageParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public PerformLinkageForceMethod() {
            if (true) {
                throw null;
            }
            super(null);
        }

        /**
         * Unlike the other Bundle constructors, this one reads nested Bundles by key directly
         * instead of going through a codec INSTANCE.
         */
        public PerformLinkageForceMethod(Bundle bundle) {
            super(ApiMethod.PerformLinkageForce);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // Both nested bundles are fetched before either is checked, so a missing one of either
            // key ends up in the single failure below.
            final Bundle firstBundle = bundle.getBundle("first-uid");
            final Bundle secondBundle = bundle.getBundle("second-uid");
            // If either "first-uid" or "second-uid" is absent, this throws IllegalStateException,
            // and no Uid is built from a partial argument set.
            if (!((firstBundle != null) && (secondBundle != null)))
                throw new IllegalStateException(
                        String.valueOf("both uids are must be in the args"));

            // Each nested bundle is handed to Uid.Companion.c in turn.
            final Uid first = Uid.Companion.c(firstBundle);
            final Uid second = Uid.Companion.c(secondBundle);
            // The pair keeps the order first, then second, and is sent as one parameter rather
            // than two.
            final TypedPair<Uid, Uid> pair = new TypedPair<>(first, second);

            linkageParam = new UidPairRequest(pair);

            paramList = ViewBindingUtils.singletonList(linkageParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Acts on the master token of the account given by a typed Uid; the Uid is the only parameter
     * and the result is Unit.
     */
    public static final class CorruptMasterTokenMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * Takes the Uid directly, like LogoutMethod.
         */
        public CorruptMasterTokenMethod(Uid uid) {
            super(ApiMethod.CorruptMasterToken);
            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Downgrades the account whose Uid is read from the Bundle; the reply carries no value.
     */
    public static final class DowngradeAccountMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * PassportUidPreference reads the Uid, as in most single-account methods here.
         */
        public DowngradeAccountMethod(Bundle bundle) {
            super(ApiMethod.DowngradeAccount);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            uidParam = new UidRequest(uid);

            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Removes the legacy extra data tied to the Uid read from the Bundle; the result is Unit.
     */
    public static final class RemoveLegacyExtraDataUidMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * A null bundle throws before the Uid is read.
         */
        public RemoveLegacyExtraDataUidMethod(Bundle bundle) {
            super(ApiMethod.RemoveLegacyExtraDataUid);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Delivers a received push message: a token string and a payload Bundle, both restored from
     * the argument Bundle and sent in that order.
     */
    public static final class OnPushMessageReceivedMethod extends AccountMethod<Unit> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final PushTokenRequest tokenParam;
        public final PayloadRequest payloadParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * PushTokenSerializer reads the token and PayloadSerializer the nested payload Bundle.
         */
        public OnPushMessageReceivedMethod(Bundle bundle) {
            super(ApiMethod.OnPushMessageReceived);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final String token = PushTokenSerializer.INSTANCE.restore(bundle);
            final Bundle payload = PayloadSerializer.INSTANCE.restore(bundle);

            tokenParam = new PushTokenRequest(token);
            payloadParam = new PayloadRequest(payload);

            paramList = ViewBindingUtils.listOfElements(tokenParam, payloadParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Argument-free notification, shared as a static singleton, with a Unit result.
     */
    public static final class OnInstanceIdTokenRefreshMethod extends AccountMethod<Unit> {

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public OnInstanceIdTokenRefreshMethod() {
            super(ApiMethod.OnInstanceIdTokenRefresh);
        }

        /**
         * Declared before instance, so the codec is already assigned when the singleton is built.
         */
        public static final ViewBindingUtils serializer = ViewBindingUtils.INSTANCE;
        public static final OnInstanceIdTokenRefreshMethod instance = new OnInstanceIdTokenRefreshMethod();
    }

    /**
     * Argument-free request for a debug dump decoded as a String by DebugJsonFormat.DEBUG_JSON;
     * shared as a static singleton.
     */
    public static final class GetDebugJSonMethod extends AccountMethod<String> {

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetDebugJSonMethod() {
            super(ApiMethod.GetDebugJSon);
        }

        /**
         * An enum-style constant is used as the codec, unlike the INSTANCE singletons elsewhere.
         */
        public static final DebugJsonFormat serializer = DebugJsonFormat.DEBUG_JSON;
        public static final GetDebugJSonMethod instance = new GetDebugJSonMethod();
    }

    /**
     * Signs in with UserCredentials read from the Bundle and returns the account decoded by
     * AccountCodec.
     */
    public static final class AuthorizeByUserCredentialsMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<AuthRequest> getParams() {
            return paramList;
        }

        public final List<AuthRequest> paramList;
        public final AuthRequest credentialsParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        /**
         * UserCredentialsSerializer restores the credentials, which are wrapped in an AuthRequest
         * as the only parameter.
         */
        public AuthorizeByUserCredentialsMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByUserCredentials);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final UserCredentials credentials = UserCredentialsSerializer.INSTANCE.restore(bundle);
            credentialsParam = new AuthRequest(credentials);
            paramList = ViewBindingUtils.singletonList(credentialsParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Argument-free Boolean query shared as a static singleton; its reply is read with
     * BooleanCodec rather than a named BooleanBundleKey.
     */
    public static final class IsAutoLoginFromSmartlockDisabledMethod extends AccountMethod<Boolean> {

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public IsAutoLoginFromSmartlockDisabledMethod() {
            super(ApiMethod.IsAutoLoginFromSmartlockDisabled);
        }

        /**
         * The same codec that SetAutoLoginFromSmartlockDisabledMethod uses to read its input flag.
         */
        public static final BooleanCodec serializer = BooleanCodec.INSTANCE;
        public static final IsAutoLoginFromSmartlockDisabledMethod instance = new IsAutoLoginFromSmartlockDisabledMethod();
    }

    /**
     * Asks whether the master token of one account is valid; the Boolean reply is read from the
     * "master_token_valid" key.
     */
    public static final class IsMasterTokenValidMethod extends AccountMethod<Boolean> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public IsMasterTokenValidMethod(Bundle bundle) {
            super(ApiMethod.IsMasterTokenValid);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
        }

        /**
         * Instance field initialized before the constructor body despite its position; the key
         * must match the one the reply is written under.
         */
        public final BooleanBundleKey serializer = new BooleanBundleKey("master_token_valid");
    }

    /**
     * Sets the smartlock auto-login flag; the only parameter is the Boolean read with
     * BooleanCodec.
     */
    public static final class SetAutoLoginFromSmartlockDisabledMethod extends AccountMethod<Unit> {

        @Override
        public final List<BooleanRequest> getParams() {
            return paramList;
        }

        public final List<BooleanRequest> paramList;
        public final BooleanRequest disabledParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public SetAutoLoginFromSmartlockDisabledMethod(Bundle bundle) {
            super(ApiMethod.SetAutoLoginFromSmartlockDisabled);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // Read with BooleanCodec, the same codec IsAutoLoginFromSmartlockDisabledMethod uses
            // for its reply.
            final boolean disabled = BooleanCodec.INSTANCE.restore(bundle);

            disabledParam = new BooleanRequest(disabled);
            paramList = ViewBindingUtils.singletonList(disabledParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Updates the PersonProfile of one account; the Uid and the profile come from the Bundle and
     * are sent in that order, with a Unit result.
     */
    public static final class UpdatePersonProfileMethod extends AccountMethod<Unit> {

        @Override
        public final List<RequestParam<? extends Parcelable>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Parcelable>> paramList;
        public final UidRequest uidParam;
        public final PersonProfileParams profileParam;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public UpdatePersonProfileMethod(Bundle bundle) {
            super(ApiMethod.UpdatePersonProfile);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            final PersonProfile profile = PersonProfileType.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            profileParam = new PersonProfileParams(profile);
            paramList = ViewBindingUtils.listOfElements(uidParam, profileParam);
        }

        /**
         * Instance field initializer that runs before the constructor body, so getSerializer never
         * sees it unset after construction.
         */
        public final ViewBindingUtils serializer = ViewBindingUtils.INSTANCE;
    }

    /**
     * Reads the PersonProfile of one account; the Uid and a Boolean flag are sent, and the profile
     * is decoded with PersonProfileType.
     */
    public static final class GetPersonProfileMethod extends AccountMethod<PersonProfile> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final UidRequest uidParam;
        public final FlagRequest flagParam;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetPersonProfileMethod(Bundle bundle) {
            super(ApiMethod.GetPersonProfile);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            // FlagSerializer reads the flag; the parameters are sent uid first, then flag.
            final boolean flag = FlagSerializer.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            flagParam = new FlagRequest(flag);
            paramList = ViewBindingUtils.listOfElements(uidParam, flagParam);
        }

        /**
         * PersonProfileType both reads the input profile in UpdatePersonProfileMethod and decodes
         * the profile reply here.
         */
        public final PersonProfileType serializer = PersonProfileType.INSTANCE;
    }

    /**
     * Updates an account avatar from a Uri; the Uid and the Uri come from the Bundle and are sent
     * in that order.
     */
    public static final class UpdateAvatarMethod extends AccountMethod<Unit> {

        @Override
        public final List<RequestParam<? extends Parcelable>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Parcelable>> paramList;
        public final UidRequest uidParam;
        public final UriRequest avatarParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public UpdateAvatarMethod(Bundle bundle) {
            super(ApiMethod.UpdateAvatar);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            // AvatarUriSerializer reads the Uri; GetAccountManagementUrlMethod uses the same codec
            // to decode its Uri reply.
            final Uri uri = AvatarUriSerializer.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            avatarParam = new UriRequest(uri);
            paramList = ViewBindingUtils.listOfElements(uidParam, avatarParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Reads the linkage state between a parent and a child Uid as a String decoded by
     * LinkageStateCodec.
     */
    public static final class GetLinkageStateMethod extends AccountMethod<String> {

        @Override
        public final List<RequestParam<Uid>> getParams() {
            return paramList;
        }

        public final List<RequestParam<Uid>> paramList;
        public final ParentUidRequest uidParam;
        public final ChildUidRequest linkageParam;
        public final LinkageStateCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetLinkageStateMethod(Bundle bundle) {
            super(ApiMethod.GetLinkageState);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // Parent first, then child, the reverse of GetChildCodeByUidParentMethod.
            final Uid parentUid = ParentUidSerializer.INSTANCE.restore(bundle);
            final Uid childUid = ChildUidSetting.INSTANCE.restore(bundle);

            uidParam = new ParentUidRequest(parentUid);
            linkageParam = new ChildUidRequest(childUid);

            // The list is parent then child; the field names uidParam and linkageParam hold the
            // parent and child requests respectively.
            paramList = ViewBindingUtils.listOfElements(uidParam, linkageParam);
            serializer = LinkageStateCodec.INSTANCE;
        }
    }

    /**
     * Requests a DeviceCode for an Environment, a device name and a client-bound flag, sent in
     * that order and decoded by DeviceCodeCodec.
     */
    public static final class GetDeviceCodeMethod extends AccountMethod<DeviceCode> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final EnvironmentRequest environmentParam;
        public final DeviceNameRequest clientIdParam;
        public final ClientBoundRequest flagParam;
        public final DeviceCodeCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetDeviceCodeMethod(Bundle bundle) {
            super(ApiMethod.GetDeviceCode);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Environment env = AutoLoginProperties2.INSTANCE.restore(bundle);
            final String clientId = DeviceNameKey.INSTANCE.restore(bundle);
            // Three codecs each read one argument from the same bundle: AutoLoginProperties2 for
            // the environment, DeviceNameKey for the name and ClientBoundType for the flag.
            final boolean isClientBoundDevice = ClientBoundType.INSTANCE.restore(bundle);

            environmentParam = new EnvironmentRequest(env);
            clientIdParam = new DeviceNameRequest(clientId);
            flagParam = new ClientBoundRequest(isClientBoundDevice);

            // The order environment, name, flag is the order reported by getParams.
            paramList = ViewBindingUtils.listOfElements(environmentParam, clientIdParam, flagParam);
            serializer = DeviceCodeCodec.INSTANCE;
        }
    }

    /**
     * Accepts device authorization for an account: the Uid, a code string and a token string are
     * read from the Bundle and sent in that order.
     */
    public static final class AcceptDeviceAuthorizationMethod extends AccountMethod<Unit> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final UidRequest uidParam;
        public final CredentialProviderAccount codeParam;
        public final DeviceTokenRequest tokenParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public AcceptDeviceAuthorizationMethod(Bundle bundle) {
            super(ApiMethod.AcceptDeviceAuthorization);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            final String code = AcceptCodeSerializer.INSTANCE.restore(bundle);
            final String token = TokenSerializer.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            // The code string is wrapped in CredentialProviderAccount, the same request type
            // GetCodeByUidMethod uses for its provider.
            codeParam = new CredentialProviderAccount(code);
            tokenParam = new DeviceTokenRequest(token);

            paramList = ViewBindingUtils.listOfElements(uidParam, codeParam, tokenParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Signs in with a device code under an Environment and returns the account decoded by
     * AccountCodec.
     */
    public static final class AuthorizeByDeviceCodeMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final EnvironmentRequest environmentParam;
        public final AuthRequest codeParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public AuthorizeByDeviceCodeMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByDeviceCode);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Environment environment = AutoLoginProperties2.INSTANCE.restore(bundle);
            // DeviceCodeSerializer reads the code as a String, which is wrapped in an AuthRequest,
            // the same request type AuthorizeByUserCredentialsMethod uses.
            final String code = DeviceCodeSerializer.INSTANCE.restore(bundle);

            environmentParam = new EnvironmentRequest(environment);
            codeParam = new AuthRequest(code);

            paramList = ViewBindingUtils.listOfElements(environmentParam, codeParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Starts a sync for the account whose Uid is read from the Bundle; the result is Unit.
     */
    public static final class PerformSyncMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public PerformSyncMethod(Bundle bundle) {
            super(ApiMethod.PerformSync);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Sends an authorization to a track: a Uid, a code string and a track id string are read from
     * the Bundle and sent in that order.
     */
    public static final class SendAuthToTrackMethod extends AccountMethod<Unit> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final UidRequest uidParam;
        public final CodeRequest codeParam;
        public final TrackRequest trackParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public SendAuthToTrackMethod(Bundle bundle) {
            super(ApiMethod.SendAuthToTrack);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // CodeStringSerializer reads the code as a plain String, unlike the Code object that
            // CodeCodec restores in AuthorizeByCodeMethod.
            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            final String code = CodeStringSerializer.INSTANCE.restore(bundle);
            final String trackId = TrackSerializer.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            codeParam = new CodeRequest(code);
            trackParam = new TrackRequest(trackId);
            paramList = ViewBindingUtils.listOfElements(uidParam, codeParam, trackParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Signs in by a TrackId and returns the account decoded by AccountCodec.
     */
    public static final class AuthorizeByTrackIdMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<TokenRequest> getParams() {
            return paramList;
        }

        public final List<TokenRequest> paramList;
        public final TokenRequest trackIdParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public AuthorizeByTrackIdMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByTrackId);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final TrackId trackId = TrackIdSerializer.INSTANCE.restore(bundle);

            // The TrackId is wrapped in TokenRequest, the same request type DropTokenMethod uses
            // for a ClientToken.
            trackIdParam = new TokenRequest(trackId);
            paramList = ViewBindingUtils.singletonList(trackIdParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Fetches the account management URL for a Uid; the Uri reply is decoded with
     * AvatarUriSerializer.
     */
    public static final class GetAccountManagementUrlMethod extends AccountMethod<Uri> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final AvatarUriSerializer serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetAccountManagementUrlMethod(Bundle bundle) {
            super(ApiMethod.GetAccountManagementUrl);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            // The same codec UpdateAvatarMethod uses to read its Uri input.
            serializer = AvatarUriSerializer.INSTANCE;
        }
    }

    /**
     * Accepts an authorization in a track for an account and URL; the Boolean reply is decoded by
     * AcceptAuthCodec.
     */
    public static final class AcceptAuthInTrackMethod extends AccountMethod<Boolean> {

        @Override
        public final List<RequestParam<? extends Parcelable>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Parcelable>> paramList;
        public final UidRequest uidParam;
        public final UrlRequest uriParam;
        public final AcceptAuthCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public AcceptAuthInTrackMethod(Bundle bundle) {
            super(ApiMethod.AcceptAuthInTrack);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            final Uri url = UrlParameter.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            uriParam = new UrlRequest(url);

            paramList = ViewBindingUtils.listOfElements(uidParam, uriParam);
            serializer = AcceptAuthCodec.INSTANCE;
        }
    }

    /**
     * Overrides experiment values: every entry of the argument Bundle becomes one string
     * parameter, with no fixed list of keys.
     */
    public static final class OverrideExperimentsMethod extends AccountMethod<Unit> {

        @Override
        public final List<BaseParam<String>> getParams() {
            return paramList;
        }

        /**
         * Same list object as paramList; both fields refer to the one list built in the
         * constructor.
         */
        public final List<BaseParam<String>> experiments;
        public final List<BaseParam<String>> paramList;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public OverrideExperimentsMethod() {
            if (true) {
                throw null;
            }
            super(null);
        }

        public OverrideExperimentsMethod(Bundle bundle) {
            super(ApiMethod.OverrideExperiments);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // Every key in the bundle is taken; an empty bundle gives an empty parameter list.
            Set<String> keys = bundle.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "bundle.keySet()");
            // Pre-sized from the key set through IterablesKt.sizeOrDefault, with 10 as the
            // fallback passed in.
            final ArrayList<BaseParam<String>> list = new ArrayList<>(IterablesKt.sizeOrDefault(keys, 10));
            for (final String key : keys) {
                Intrinsics.checkNotNullExpressionValue(key, "key");
                // Bundle.getString returns null both for a missing key and for a value that is not
                // a String.
                String restore = bundle.getString(key);
                // A non-string value stops construction; for example a bundle where key "c" maps
                // to an Integer throws "can't get required string c", and no partial list is kept.
                if (restore == null) {
                    throw new IllegalStateException(String.valueOf("can't get required string " + key));
                }
                // For example {"a": "x", "b": "y"} yields StringParam("a", "x") and
                // StringParam("b", "y"), in the bundle's key iteration order.
                list.add(new StringParam(key, restore));
            }

            experiments = list;
            // getParams returns this same list, so the parameters match the keys read above one
            // for one.
            paramList = experiments;
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Requests anonymized user info as a JwtToken, using TurboAppAuthProperties read from the
     * Bundle.
     */
    public static final class GetAnonymizedUserInfoMethod extends AccountMethod<JwtToken> {

        @Override
        public final List<GenericRequest> getParams() {
            return paramList;
        }

        public final List<GenericRequest> paramList;
        public final GenericRequest propertiesParam;
        public final TurboAppUserInfoCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetAnonymizedUserInfoMethod(Bundle bundle) {
            super(ApiMethod.GetAnonymizedUserInfo);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final TurboAppAuthProperties properties = TurboAppAuthPropertiesKey.INSTANCE.restore(bundle);

            propertiesParam = new GenericRequest(properties);
            paramList = ViewBindingUtils.singletonList(propertiesParam);
            serializer = TurboAppUserInfoCodec.INSTANCE;
        }
    }

    /**
     * Requests user info as a JwtToken for an Environment and a token string, sent in that order.
     */
    public static final class GetTurboAppUserInfoMethod extends AccountMethod<JwtToken> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final EnvironmentRequest environmentParam;
        public final TurboAppTokenRequest tokenParam;
        public final TurboAppUserInfoCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetTurboAppUserInfoMethod(Bundle bundle) {
            super(ApiMethod.GetTurboAppUserInfo);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Environment environment = AutoLoginProperties2.INSTANCE.restore(bundle);
            final String token = OAuthTokenKind.INSTANCE.restore(bundle);

            environmentParam = new EnvironmentRequest(environment);
            tokenParam = new TurboAppTokenRequest(token);

            paramList = ViewBindingUtils.listOfElements(environmentParam, tokenParam);
            serializer = TurboAppUserInfoCodec.INSTANCE;
        }
    }

    /**
     * Reads the upgrade status of an account under a FetchPolicy, sent after the Uid and decoded
     * by AccountUpgradeStatusCodec.
     */
    public static final class GetAccountUpgradeStatusMethod extends AccountMethod<PassportAccountUpgradeStatus> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final UidRequest uidParam;
        public final FetchPolicyRequest policyParam;
        public final AccountUpgradeStatusCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetAccountUpgradeStatusMethod(Bundle bundle) {
            super(ApiMethod.GetAccountUpgradeStatus);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);
            // FetchPolicySerializer reads the policy, which is wrapped in FetchPolicyRequest.
            final FetchPolicy policy = FetchPolicySerializer.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            policyParam = new FetchPolicyRequest(policy);
            paramList = ViewBindingUtils.listOfElements(uidParam, policyParam);
            serializer = AccountUpgradeStatusCodec.INSTANCE;
        }
    }

    /**
     * Records that an account upgrade was declined for the Uid read from the Bundle; the result is
     * Unit.
     */
    public static final class OnAccountUpgradeDeclinedMethod extends AccountMethod<Unit> {

        @Override
        public final List<UidRequest> getParams() {
            return paramList;
        }

        public final List<UidRequest> paramList;
        public final UidRequest uidParam;
        public final ViewBindingUtils serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public OnAccountUpgradeDeclinedMethod(Bundle bundle) {
            super(ApiMethod.OnAccountUpgradeDeclined);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Uid uid = PassportUidPreference.INSTANCE.restore(bundle);

            uidParam = new UidRequest(uid);
            paramList = ViewBindingUtils.singletonList(uidParam);
            serializer = ViewBindingUtils.INSTANCE;
        }
    }

    /**
     * Signs in from a raw JSON string under an Environment and returns the account decoded by
     * AccountCodec.
     */
    public static final class AuthorizeByRawJsonMethod extends AccountMethod<PassportAccountImpl> {

        @Override
        public final List<RequestParam<? extends Object>> getParams() {
            return paramList;
        }

        public final List<RequestParam<? extends Object>> paramList;
        public final EnvironmentRequest environmentParam;
        public final StringRequest jsonParam;
        public final AccountCodec serializer;

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public AuthorizeByRawJsonMethod(Bundle bundle) {
            super(ApiMethod.AuthorizeByRawJson);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final Environment environment = AutoLoginProperties2.INSTANCE.restore(bundle);
            final String json = OauthTokenType.INSTANCE.restore(bundle);

            environmentParam = new EnvironmentRequest(environment);
            // The integer passed to StringRequest differs from the one GetAccountByNameMethod
            // passes, and that integer is all that tells the two string requests apart.
            jsonParam = new StringRequest(json, 1);

            paramList = ViewBindingUtils.listOfElements(environmentParam, jsonParam);
            serializer = AccountCodec.INSTANCE;
        }
    }

    /**
     * Argument-free call with an Integer result, shared as a static singleton.
     */
    public static final class UploadDiaryMethod extends AccountMethod<Integer> {

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public UploadDiaryMethod() {
            super(ApiMethod.UploadDiary);
        }

        /**
         * A new codec object rather than a shared INSTANCE; it is built once because the field is
         * static.
         */
        public static final UploadDiaryCodec serializer = new UploadDiaryCodec();
        public static final UploadDiaryMethod instance = new UploadDiaryMethod();
    }

    /**
     * Argument-free query for the Uids subscribed to push, shared as a static singleton and
     * decoded as a Uid list.
     */
    public static final class GetUidsForPushSubscriptionMethod extends AccountMethod<List<? extends Uid>> {

        @Override
        public final BundleCodec getSerializer() {
            return serializer;
        }

        public GetUidsForPushSubscriptionMethod() {
            super(ApiMethod.GetUidsForPushSubscription);
        }

        /**
         * The same codec that StashValueBatchMethod and SetUidsForPushSubscriptionMethod use to
         * read their Uid list input.
         */
        public static final UidListCodec serializer = UidListCodec.INSTANCE;
        public static final GetUidsForPushSubscriptionMethod instance = new GetUidsForPushSubscriptionMethod();
    }

    /**
     * Stores the list of Uids subscribed to push and returns whether they were stored, read from a
     * named Boolean key.
     */
    public static final class SetUidsForPushSubscriptionMethod extends AccountMethod<Boolean> {

        /**
         * Returns the Boolean key codec, so parseResult reads the reply from the
         * "uids_for_push_subscription_stored" key.
         */
        @Override
        public final BundleCodec<Boolean> getSerializer() {
            return storedFlag;
        }

        @Override
        public final List<BaseParam<?>> getParams() {
            return paramList;
        }

        /**
         * Only uidsParam is sent; storedFlag decodes the reply and is never a parameter.
         */
        public final UidListRequest uidsParam;
        public final BooleanBundleKey storedFlag;
        public final List<BaseParam<?>> paramList;

        public SetUidsForPushSubscriptionMethod() {
            if (true) {
                throw null;
            }
            super(null);
        }

        /**
         * A null bundle throws before the Uid list is read.
         */
        public SetUidsForPushSubscriptionMethod(Bundle bundle) {
            super(ApiMethod.SetUidsForPushSubscription);

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            final List<Uid> uids = UidListCodec.INSTANCE.restore(bundle);
            // The restored list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            uidsParam = new UidListRequest((ArrayList) uids);

            // The key must match the one the reply is written under, or the Boolean cannot be
            // read.
            storedFlag = new BooleanBundleKey("uids_for_push_subscription_stored");

            // Only one parameter is sent; the flag key is used for the reply alone.
            paramList = ViewBindingUtils.singletonList(uidsParam);
        }
    }
}
