/*
 * Dispatches one account method to the performer that handles it and returns that performer's
 * outcome wrapped in a Result. On invoke it first hands the method to the diary recorder when that
 * feature is enabled. It then walks a chain of type tests that maps each method kind to a
 * performer: either one stored on AccountOperations, or a fresh SdkPerformer pairing
 * operations.helper with a singleton action. The chosen performer and the method go to
 * PerformMethodInvoker, whose Result is unwrapped and rewrapped. A method kind missing from the
 * chain raises InvalidValueException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependency bundle and the method for one deferred dispatch; nothing runs until invoke,
 * and each invoke repeats the whole selection.
 */
public final class ExecuteMethodAction extends Lambda implements Function0 {
    public final AccountOperations operations;
    public final AccountMethod<Object> method;

    @Override
    public final Object invoke() {
        // getClass on the recorder acts as a null check, throwing NullPointerException before any
        // dispatch when the recorder is missing.
        DiaryFeatureContext diaryRecorder = this.operations.diaryRecorder;
        diaryRecorder.getClass();
        AccountMethod<Object> method = this.method;
        Intrinsics.checkNotNullParameter(method, "method");

        // Recording is launched as a coroutine on the recorder's own scope and is not awaited, so
        // the dispatch below goes ahead without waiting for it.
        boolean isDiaryEnabled = diaryRecorder.feature.isEnabled();

        // When the feature is disabled no job is created and the method is dispatched straight
        // away.
        if (isDiaryEnabled) {
            RecordDiaryJob job = new RecordDiaryJob(diaryRecorder, method, null);
            CoroutineUtilsKt.launchWithContext(diaryRecorder.scope, null, job, 3);
        }

        // Every branch below either assigns this or throws. The stored performer fields can
        // themselves be null, and the check after the chain catches that case.
        Performer candidate = null;
        // Tests run from top to bottom and the first match wins, so a method instance that would
        // satisfy two tests takes the earlier branch.
        if (method instanceof AccountMethod.EchoMethod) {
            // The echo method uses the singleton EchoPerformer rather than a field of operations.
            candidate = EchoPerformer.INSTANCE;
        }
        else if (method instanceof AccountMethod.GetAccountsListMethod) {
            // Stored performers like this one are read from operations at invoke time, not when
            // this action is constructed.
            candidate = this.operations.getAccountsListPerformer;
        }
        else if (method instanceof AccountMethod.GetAccountByUidMethod) {
            candidate = this.operations.getAccountByUidPerformer;
        }
        else if (method instanceof AccountMethod.GetAccountByNameMethod) {
            candidate = this.operations.getAccountByNamePerformer;
        }
        else if (method instanceof AccountMethod.GetAccountByMachineReadableLoginMethod) {
            candidate = this.operations.getAccountByMachineReadableLoginPerformer;
        }
        else if (method instanceof AccountMethod.GetUidByNormalizedLoginMethod) {
            candidate = this.operations.getUidByNormalizedLoginPerformer;
        }
        else if (Intrinsics.areEqual(method, AccountMethod.GetCurrentAccountMethod.instance)) {
            candidate = this.operations.getCurrentAccountPerformer;
        }
        else if (method instanceof AccountMethod.SetCurrentAccountMethod) {
            candidate = this.operations.setCurrentAccountPerformer;
        }
        else if (method instanceof AccountMethod.GetTokenMethod) {
            // Example: a GetTokenMethod selects getTokenPerformer; that performer and the method
            // go to PerformMethodInvoker, and the value of its Result is returned in a new Result.
            candidate = this.operations.getTokenPerformer;
        }
        else if (method instanceof AccountMethod.DropAllTokensByUidMethod) {
            // Branches that build an SdkPerformer create a new wrapper on each invoke, combining
            // operations.helper with a singleton action object; nothing is cached between calls.
            candidate = new SdkPerformer(this.operations.helper, LegacyPerformer2.INSTANCE);
        }
        else if (method instanceof AccountMethod.DropTokenMethod) {
            candidate = this.operations.dropTokenPerformer;
        }
        else if (method instanceof AccountMethod.AuthorizeByCodeMethod) {
            candidate = this.operations.authorizeByCodePerformer;
        }
        else if (method instanceof AccountMethod.AuthorizeByCookieMethod) {
            candidate = this.operations.authorizeByCookiePerformer;
        }
        else if (method instanceof AccountMethod.GetAuthorizationUrlMethod) {
            candidate = new SdkPerformer(this.operations.helper, GetAuthorizationUrlPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetCodeByCookieMethod) {
            candidate = this.operations.getCodeByCookiePerformer;
        }
        else if (method instanceof AccountMethod.GetCodeByUidMethod) {
            candidate = this.operations.getCodeByUid;
        }
        else if (method instanceof AccountMethod.LogoutMethod) {
            candidate = this.operations.logoutPerformer;
        }
        else if (method instanceof AccountMethod.UpdateAvatarMethod) {
            candidate = this.operations.updateAvatarPerformer;
        }
        else if (method instanceof AccountMethod.StashValueMethod) {
            candidate = new SdkPerformer(this.operations.helper, StashValueAction.INSTANCE);
        }
        else if (method instanceof AccountMethod.StashValueBatchMethod) {
            candidate = new SdkPerformer(this.operations.helper, StashAccountsPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.TryAutoLoginMethod) {
            candidate = this.operations.autoLoginPerformer;
        }
        else if (method instanceof AccountMethod.IsAutoLoginDisabledMethod) {
            candidate = new SdkPerformer(this.operations.helper, LegacyPerformerFunction.INSTANCE);
        }
        else if (method instanceof AccountMethod.RemoveAccountMethod) {
            candidate = this.operations.removeAccountPerformer;
        }
        else if (method instanceof AccountMethod.SetAutoLoginDisabledMethod) {
            candidate = new SdkPerformer(this.operations.helper, UidFlagSetter.INSTANCE);
        }
        else if (method instanceof AccountMethod.AddAccountMethod) {
            candidate = this.operations.addAccountPerformer;
        }
        else if (method instanceof AccountMethod.CorruptMasterTokenMethod) {
            candidate = this.operations.corruptMasterTokenPerformer;
        }
        else if (method instanceof AccountMethod.DowngradeAccountMethod) {
            candidate = new SdkPerformer(this.operations.helper, DowngradeAccountPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetLinkageCandidateMethod) {
            candidate = new SdkPerformer(this.operations.helper, GetLinkageCandidatePerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetDebugJSonMethod) {
            candidate = new SdkPerformer(this.operations.helper, DebugJsonPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.RemoveLegacyExtraDataUidMethod) {
            candidate = new SdkPerformer(this.operations.helper, LegacyAccountSyncAction.INSTANCE);
        }
        else if (method instanceof AccountMethod.AuthorizeByTrackIdMethod) {
            candidate = this.operations.authorizeByTrackIdPerformer;
        }
        else if (Intrinsics.areEqual(method, AccountMethod.GetLinkageStateMethod.instance)) {
            candidate = new SdkPerformer(this.operations.helper, GetLinkageStatePerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetPersonProfileMethod) {
            candidate = this.operations.getPersonProfilePerformer;
        }
        else if (Intrinsics.areEqual(method, AccountMethod.IsAutoLoginFromSmartlockDisabledMethod.instance)) {
            candidate = new SdkPerformer(this.operations.helper, IsAutoLoginFromSmartlockDisabledPerformer.INSTANCE);
        }
        else if (Intrinsics.areEqual(method, AccountMethod.OnInstanceIdTokenRefreshMethod.instance)) {
            candidate = new SdkPerformer(this.operations.helper, OnInstanceIdTokenRefreshPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.OnPushMessageReceivedMethod) {
            candidate = new SdkPerformer(this.operations.helper, OnPushMessageReceivedPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.SetAutoLoginFromSmartlockDisabledMethod) {
            candidate = new SdkPerformer(this.operations.helper, SetAutoLoginFromSmartlockDisabledPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetChildCodeByUidParentMethod) {
            candidate = this.operations.getChildCodeByUidParentPerformer;
        }
        else if (method instanceof AccountMethod.UpdatePersonProfileMethod) {
            candidate = new SdkPerformer(this.operations.helper, UpdatePersonProfilePerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.AuthorizeByDeviceCodeMethod) {
            candidate = this.operations.authorizeByDeviceCodePerformer;
        }
        else if (method instanceof AccountMethod.GetDeviceCodeMethod) {
            candidate = this.operations.getDeviceCodePerformer;
        }
        else if (method instanceof AccountMethod.AcceptDeviceAuthorizationMethod) {
            candidate = this.operations.acceptDeviceAuthorizationPerformer;
        }
        else if (method instanceof AccountMethod.GetLinkageSqMethod) {
            candidate = new SdkPerformer(this.operations.helper, GetLinkageSqPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.AuthorizeByUserCredentialsMethod) {
            candidate = this.operations.authorizeByUserCredentialsPerformer;
        }
        else if (method instanceof AccountMethod.AcceptAuthInTrackMethod) {
            candidate = new SdkPerformer(this.operations.helper, AcceptAuthInTrackPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetAccountManagementUrlMethod) {
            candidate = this.operations.getAccountManagementUrlPerformer;
        }
        else if (method instanceof AccountMethod.GetAnonymizedUserInfoMethod) {
            candidate = new SdkPerformer(this.operations.helper, LegacyPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetTurboAppUserInfoMethod) {
            candidate = new SdkPerformer(this.operations.helper, GetTurboAppUserInfoPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.OverrideExperimentsMethod) {
            candidate = new SdkPerformer(this.operations.helper, OverrideExperimentsPerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.PerformLinkageForceMethod) {
            candidate = new SdkPerformer(this.operations.helper, PerformLinkageForcePerformer.INSTANCE);
        }
        else if (method instanceof AccountMethod.GetAccountUpgradeStatusMethod) {
            candidate = this.operations.getAccountUpgradeStatus;
        }
        else if (method instanceof AccountMethod.PerformSyncMethod) {
            candidate = this.operations.syncPerformer;
        }
        else if (method instanceof AccountMethod.AuthorizeByRawJsonMethod) {
            candidate = this.operations.authorizeByRawJsonPerformer;
        }
        else if (method instanceof AccountMethod.SendAuthToTrackMethod) {
            candidate = this.operations.sendAuthToTrackPerformer;
        }
        else if (Intrinsics.areEqual(method, AccountMethod.OnAccountUpgradeDeclinedMethod.instance)) {
            candidate = this.operations.onAccountUpgradeDeclined;
        }
        else if (method instanceof AccountMethod.IsMasterTokenValidMethod) {
            candidate = this.operations.isMasterTokenValidPerformer;
        }
        else if (method instanceof AccountMethod.GetUidsForPushSubscriptionMethod) {
            candidate = this.operations.getUidsForPushSubscriptionPerformer;
        }
        else if (method instanceof AccountMethod.SetUidsForPushSubscriptionMethod) {
            candidate = this.operations.setUidsForPushSubscriptionPerformer;
        }
        else {
            // Reached only by a method kind that no branch covers, so a new AccountMethod kind
            // needs its own branch above or every dispatch of it fails here.
            throw new InvalidValueException();
        }

        // instanceof is false for null, so an unset performer field ends up as null here and
        // triggers the error below.
        Performer performer = (candidate instanceof Performer) ? (Performer) candidate : null;

        if (performer == null) {
            throw new IllegalStateException("Internal error: performer type mismatch".toString());
        } else {
            // The invoker's return value is cast to Result, so anything else fails with
            // ClassCastException; its value is then rewrapped in the fresh Result that invoke
            // returns.
            Result invokeResult = (Result) (new PerformMethodInvoker(performer, method)).invoke();
            return new Result(invokeResult.value);
        }
    }

    /**
     * Stores both arguments; neither is checked until invoke runs.
     */
    public ExecuteMethodAction(AccountOperations operations, AccountMethod<Object> method) {
        super(0);
        this.operations = operations;
        this.method = method;
    }
}
