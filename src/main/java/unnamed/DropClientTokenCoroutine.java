/*
 * A coroutine body that drops one client token. It removes the token value from the token storage
 * and deletes matching rows from the tokens table. It then looks for the first master account
 * whose stored client token equals the dropped value, passes that account to the dropped-token
 * handler, and tracks a DROP_CLIENT_TOKEN event. create copies the performer and method into a new
 * instance and invoke runs create then invokeSuspend, so each invocation starts from a new object.
 * All the work runs inside one invokeSuspend call, with no suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.yandex.passport.internal.methods.performer.DropTokenPerformer$performMethod$1", f = "DropTokenPerformer.kt", l = {}, m = "invokeSuspend")
public final class DropClientTokenCoroutine extends SuspendLambda implements Function2 {
    public final ClientTokenDroppingHandler performer;
    public final PassportMethod.DropTokenMethod method;

    public DropClientTokenCoroutine(ClientTokenDroppingHandler clientTokenDroppingHandler, PassportMethod.DropTokenMethod dropTokenMethod, Continuation<? super DropClientTokenCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.performer = clientTokenDroppingHandler;
        this.method = dropTokenMethod;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DropClientTokenCoroutine(this.performer, this.method, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DropClientTokenCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any side effect runs.
        CommonUtils2.throwIfFailure(obj);
        ClientTokenDroppingInteractor interactor = this.performer.interactor;
        // Reads the raw token string from the method's ClientToken parameter; every later step
        // matches against this value.
        String clientTokenValue = ((ClientToken) this.method.tokenParam.value).a;
        interactor.getClass();
        Intrinsics.checkNotNullParameter(clientTokenValue, "clientTokenValue");
        interactor.tokenStorage.remove(clientTokenValue);
        DatabaseHelper databaseHelper = interactor.databaseHelper;
        databaseHelper.getClass();
        TokensDatabase databaseWrapper = databaseHelper.tokensDatabase;
        databaseWrapper.getClass();
        Logger3.INSTANCE.getClass();
        LogLevel level = LogLevel.DEBUG;
        if (Logger3.isEnabled()) {
            // Logs only the token length, not the token itself.
            Logger3.log(level, null, "dropClientToken: tokenValue.length=" + clientTokenValue.length(), null);
        }
        // Deletes every tokens row whose client_token equals the value; the returned row count is
        // only logged.
        int rows = databaseWrapper.writableDatabase.invoke().delete("tokens", "client_token = ?", new String[]{clientTokenValue});
        if (Logger3.isEnabled()) {
            Logger3.log(level, null, "dropClientToken(tokenValue): rows=" + rows, null);
        }
        Object matchingAccount = null;
        // Scans master accounts in retrieval order and, for each, reads the tokens row stored for
        // that account's uid. It stops at the first account whose token equals the dropped value,
        // so if several accounts match, only the earliest is chosen.
        for (Object candidate : interactor.accountsRetriever.retrieve().getMasterAccounts()) {
            MasterAccount masterAccount = (MasterAccount) candidate;
            Uid uid = masterAccount.Q();
            Intrinsics.checkNotNullParameter(uid, "uid");
            Logger3.INSTANCE.getClass();
            LogLevel logLevel = LogLevel.DEBUG;
            if (Logger3.isEnabled()) {
                Logger3.log(logLevel, null, "getClientToken: uid=" + uid, null);
            }
            // Only the first cursor row is read; further rows for the same uid are ignored.
            Closeable closeable = (Closeable) databaseWrapper.readableDatabase.invoke().query("tokens", AppHelpers.clientTokenKeys, "uid = ?", new String[]{uid.c()}, null, null, null);
            Throwable throwable = null;
            String clientToken;
            try {
                Cursor cursor = (Cursor) closeable;
                if (cursor.moveToNext()) {
                    clientToken = cursor.getString(cursor.getColumnIndexOrThrow("client_token"));
                } else {
                    if (Logger3.isEnabled()) {
                        Logger3.log(logLevel, null, "getClientToken: no token for uid " + uid, null);
                    }
                    clientToken = null;
                }
            } catch (Throwable throwable2) {
                throwable = throwable2;
                throw throwable2;
            } finally {
                CommonUtils2.closeWithSuppressed(closeable, throwable);
            }
            // areEqual accepts a null clientToken, which never equals the non-null dropped value.
            if (Intrinsics.areEqual(clientToken, clientTokenValue)) {
                matchingAccount = candidate;
                break;
            }
        }

        MasterAccount account = (MasterAccount) matchingAccount;
        // When no account matched, the handler is skipped but the analytics event below is still
        // tracked.
        if (account != null) {
            interactor.droppedTokenHandler.onTokenDropped(account);
        }

        EventReporter2 reporter = interactor.eventReporter;
        // The event's parameter map is built by createMap from the reporter.
        ArrayMap map = PaymentMethodTypes.createMap(reporter);
        Analytics.Event eventKind = Analytics.Event.DROP_CLIENT_TOKEN;
        reporter.tracker.trackEvent(eventKind, map);
        return Unit.INSTANCE;
    }
}
