/*
 * Gathers thirty-seven collaborators into one immutable holder that other code reads field by
 * field: a shared dependency object, a diary recorder and thirty-five account handlers. The
 * constructor first runs a null check on every argument and only then assigns the fields in
 * declaration order, so a null argument stops construction before any field is set. Every field is
 * public and final, so the set of handlers is fixed for the life of the object and callers reach a
 * handler through its field. The class calls no method on what it holds; all behaviour lives in
 * the stored objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

/**
 * The constructor is the only member with code, so a new operation needs a field, a constructor
 * parameter, a null check and an assignment. Every place that builds this object must also be
 * updated, since arguments are matched by position.
 */
public final class AccountOperations {
    /**
     * Shared dependency object, passed first to the constructor and held so callers can reach it
     * next to the handlers.
     */
    @NonNull
    public final SdkDependencies helper;

    /**
     * Typed DiaryFeatureContext and kept apart from uploadDiaryPerformer, which is typed
     * UploadDiaryPerformer; each comes from its own constructor argument.
     */
    @NonNull
    public final DiaryFeatureContext diaryRecorder;

    /**
     * This field, getCodeByUid and onAccountUpgradeDeclined lack the Performer suffix most others
     * share; only the declared type tells what object each one holds.
     */
    @NonNull
    public final UpgradeStatusMethodHandler getAccountUpgradeStatus;
    @NonNull
    public final GetCodeByUidHandler getCodeByUid;

    @NonNull
    public final AccountUpgradeRefuseHandler onAccountUpgradeDeclined;

    @NonNull
    public final LogoutPerformer logoutPerformer;

    @NonNull
    public final SyncPerformer syncPerformer;

    @NonNull
    public final CorruptMasterTokenPerformer corruptMasterTokenPerformer;

    @NonNull
    public final ClientTokenDroppingHandler dropTokenPerformer;

    @NonNull
    public final RemoveAccountPerformer removeAccountPerformer;

    @NonNull
    public final GetPersonProfilePerformer getPersonProfilePerformer;

    /**
     * Named as a set-current-account performer but declared as AccountChallengeHandler, so code
     * using this field gets that type's methods, whatever the name suggests.
     */
    @NonNull
    public final AccountChallengeHandler setCurrentAccountPerformer;

    @NonNull
    public final GetUidByNormalizedLoginPerformer getUidByNormalizedLoginPerformer;

    @NonNull
    public final AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer;

    @NonNull
    public final LoginMethodHandler authorizeByUserCredentialsPerformer;

    /**
     * Held as a DeviceAuthMethodHandler under a send-auth-to-track name. Likewise
     * authorizeByTrackIdPerformer is a TrackIdAuthorizer and getDeviceCodePerformer is a
     * DeviceAuthorizationProvider.
     */
    @NonNull
    public final DeviceAuthMethodHandler sendAuthToTrackPerformer;
    @NonNull
    public final GetCodeByCookiePerformer getCodeByCookiePerformer;

    @NonNull
    public final TrackIdAuthorizer authorizeByTrackIdPerformer;

    @NonNull
    public final DeviceAuthorizationProvider getDeviceCodePerformer;

    @NonNull
    public final AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer;

    @NonNull
    public final AuthorizeByCookiePerformer authorizeByCookiePerformer;

    /**
     * Typed AuthorizeMethodHandler, a broader type name than the field suggests. It is a separate
     * object from authorizeByCookiePerformer and authorizeByDeviceCodePerformer, which each come
     * from their own argument.
     */
    @NonNull
    public final AuthorizeMethodHandler authorizeByCodePerformer;

    @NonNull
    public final UpdateAvatarPerformer updateAvatarPerformer;

    @NonNull
    public final UploadDiaryPerformer uploadDiaryPerformer;

    @NonNull
    public final GetAccountsListPerformer getAccountsListPerformer;

    @NonNull
    public final GetAccountByUidPerformer getAccountByUidPerformer;

    /**
     * Typed GetAccountHandler, while the lookups by uid and by machine-readable login use types
     * named after their fields; getCurrentAccountPerformer likewise is a CurrentAccountProvider.
     */
    @NonNull
    public final GetAccountHandler getAccountByNamePerformer;

    @NonNull
    public final CurrentAccountProvider getCurrentAccountPerformer;

    @NonNull
    public final GetAccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer;

    @NonNull
    public final MasterTokenValidPerformer isMasterTokenValidPerformer;

    @NonNull
    public final AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer;

    @NonNull
    public final GetUidsForPushSubscriptionPerformer getUidsForPushSubscriptionPerformer;

    /**
     * The push-subscription pair uses two type families: the getter is a
     * GetUidsForPushSubscriptionPerformer, this setter a PushSubscriptionHandler.
     */
    @NonNull
    public final PushSubscriptionHandler setUidsForPushSubscriptionPerformer;

    @NonNull
    public final GetTokenPerformer getTokenPerformer;

    /**
     * Declared as MasterTokenAuthorizer under an add-account name. It is a separate object from
     * isMasterTokenValidPerformer and corruptMasterTokenPerformer.
     */
    @NonNull
    public final MasterTokenAuthorizer addAccountPerformer;

    /**
     * Typed ChildCodeHandler, a different object from getCodeByUid, which is a
     * GetCodeByUidHandler.
     */
    @NonNull
    public final ChildCodeHandler getChildCodeByUidParentPerformer;

    @NonNull
    public final AutoLoginPerformer autoLoginPerformer;

    /**
     * Parameters come in the same order as the fields are declared, each with a different type
     * name, and every call site must follow this order.
     */
    public AccountOperations(@NonNull SdkDependencies helper, @NonNull DiaryFeatureContext diaryRecorder,
                             @NonNull UpgradeStatusMethodHandler getAccountUpgradeStatus, @NonNull GetCodeByUidHandler getCodeByUid, @NonNull AccountUpgradeRefuseHandler onAccountUpgradeDeclined, @NonNull LogoutPerformer logoutPerformer,
                             @NonNull SyncPerformer syncPerformer, @NonNull CorruptMasterTokenPerformer corruptMasterTokenPerformer, @NonNull ClientTokenDroppingHandler dropTokenPerformer, @NonNull RemoveAccountPerformer removeAccountPerformer, @NonNull GetPersonProfilePerformer getPersonProfilePerformer, @NonNull AccountChallengeHandler setCurrentAccountPerformer, @NonNull GetUidByNormalizedLoginPerformer getUidByNormalizedLoginPerformer, @NonNull AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer,
                             @NonNull LoginMethodHandler authorizeByUserCredentialsPerformer, @NonNull DeviceAuthMethodHandler sendAuthToTrackPerformer, @NonNull GetCodeByCookiePerformer getCodeByCookiePerformer, @NonNull TrackIdAuthorizer authorizeByTrackIdPerformer, @NonNull DeviceAuthorizationProvider getDeviceCodePerformer, @NonNull AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer, @NonNull AuthorizeByCookiePerformer authorizeByCookiePerformer, @NonNull AuthorizeMethodHandler authorizeByCodePerformer, @NonNull UpdateAvatarPerformer updateAvatarPerformer,
                             @NonNull UploadDiaryPerformer uploadDiaryPerformer, @NonNull GetAccountsListPerformer getAccountsListPerformer, @NonNull GetAccountByUidPerformer getAccountByUidPerformer, @NonNull GetAccountHandler getAccountByNamePerformer, @NonNull CurrentAccountProvider getCurrentAccountPerformer, @NonNull GetAccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer, @NonNull MasterTokenValidPerformer isMasterTokenValidPerformer, @NonNull AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer, @NonNull GetUidsForPushSubscriptionPerformer getUidsForPushSubscriptionPerformer, @NonNull PushSubscriptionHandler setUidsForPushSubscriptionPerformer, @NonNull GetTokenPerformer getTokenPerformer, @NonNull MasterTokenAuthorizer addAccountPerformer, @NonNull ChildCodeHandler getChildCodeByUidParentPerformer, @NonNull AutoLoginPerformer autoLoginPerformer) {
        // These checks matter for Java callers, where @NonNull is only an annotation. Each call
        // throws if its argument is null, with the quoted parameter name in the message, so a
        // failure points straight at the missing collaborator.
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(diaryRecorder, "diaryRecorder");
        Intrinsics.checkNotNullParameter(getAccountUpgradeStatus, "getAccountUpgradeStatus");
        Intrinsics.checkNotNullParameter(getCodeByUid, "getCodeByUid");
        Intrinsics.checkNotNullParameter(onAccountUpgradeDeclined, "onAccountUpgradeDeclined");
        Intrinsics.checkNotNullParameter(logoutPerformer, "logoutPerformer");
        Intrinsics.checkNotNullParameter(syncPerformer, "syncPerformer");
        Intrinsics.checkNotNullParameter(corruptMasterTokenPerformer, "corruptMasterTokenPerformer");
        Intrinsics.checkNotNullParameter(dropTokenPerformer, "dropTokenPerformer");
        Intrinsics.checkNotNullParameter(removeAccountPerformer, "removeAccountPerformer");
        Intrinsics.checkNotNullParameter(getPersonProfilePerformer, "getPersonProfilePerformer");
        Intrinsics.checkNotNullParameter(setCurrentAccountPerformer, "setCurrentAccountPerformer");
        Intrinsics.checkNotNullParameter(getUidByNormalizedLoginPerformer, "getUidByNormalizedLoginPerformer");
        Intrinsics.checkNotNullParameter(authorizeByRawJsonPerformer, "authorizeByRawJsonPerformer");
        Intrinsics.checkNotNullParameter(authorizeByUserCredentialsPerformer, "authorizeByUserCredentialsPerformer");
        Intrinsics.checkNotNullParameter(sendAuthToTrackPerformer, "sendAuthToTrackPerformer");
        Intrinsics.checkNotNullParameter(getCodeByCookiePerformer, "getCodeByCookiePerformer");
        Intrinsics.checkNotNullParameter(authorizeByTrackIdPerformer, "authorizeByTrackIdPerformer");
        Intrinsics.checkNotNullParameter(getDeviceCodePerformer, "getDeviceCodePerformer");
        Intrinsics.checkNotNullParameter(authorizeByDeviceCodePerformer, "authorizeByDeviceCodePerformer");
        Intrinsics.checkNotNullParameter(authorizeByCookiePerformer, "authorizeByCookiePerformer");
        Intrinsics.checkNotNullParameter(authorizeByCodePerformer, "authorizeByCodePerformer");
        Intrinsics.checkNotNullParameter(updateAvatarPerformer, "updateAvatarPerformer");
        Intrinsics.checkNotNullParameter(uploadDiaryPerformer, "uploadDiaryPerformer");
        Intrinsics.checkNotNullParameter(getAccountsListPerformer, "getAccountsListPerformer");
        Intrinsics.checkNotNullParameter(getAccountByUidPerformer, "getAccountByUidPerformer");
        Intrinsics.checkNotNullParameter(getAccountByNamePerformer, "getAccountByNamePerformer");
        Intrinsics.checkNotNullParameter(getCurrentAccountPerformer, "getCurrentAccountPerformer");
        Intrinsics.checkNotNullParameter(getAccountByMachineReadableLoginPerformer, "getAccountByMachineReadableLoginPerformer");
        Intrinsics.checkNotNullParameter(isMasterTokenValidPerformer, "isMasterTokenValidPerformer");
        Intrinsics.checkNotNullParameter(acceptDeviceAuthorizationPerformer, "acceptDeviceAuthorizationPerformer");
        Intrinsics.checkNotNullParameter(getUidsForPushSubscriptionPerformer, "getUidsForPushSubscriptionPerformer");
        Intrinsics.checkNotNullParameter(setUidsForPushSubscriptionPerformer, "setUidsForPushSubscriptionPerformer");
        Intrinsics.checkNotNullParameter(getTokenPerformer, "getTokenPerformer");
        Intrinsics.checkNotNullParameter(addAccountPerformer, "addAccountPerformer");
        Intrinsics.checkNotNullParameter(getChildCodeByUidParentPerformer, "getChildCodeByUidParentPerformer");
        // The last check runs before the first assignment, so no field is set unless all
        // thirty-seven arguments are non-null.
        Intrinsics.checkNotNullParameter(autoLoginPerformer, "autoLoginPerformer");
        // Assignments store references, so the holder shares each object with whoever built it.
        this.helper = helper;
        this.diaryRecorder = diaryRecorder;
        this.getAccountUpgradeStatus = getAccountUpgradeStatus;
        this.getCodeByUid = getCodeByUid;
        this.onAccountUpgradeDeclined = onAccountUpgradeDeclined;
        this.logoutPerformer = logoutPerformer;
        this.syncPerformer = syncPerformer;
        this.corruptMasterTokenPerformer = corruptMasterTokenPerformer;
        this.dropTokenPerformer = dropTokenPerformer;
        this.removeAccountPerformer = removeAccountPerformer;
        this.getPersonProfilePerformer = getPersonProfilePerformer;
        this.setCurrentAccountPerformer = setCurrentAccountPerformer;
        this.getUidByNormalizedLoginPerformer = getUidByNormalizedLoginPerformer;
        this.authorizeByRawJsonPerformer = authorizeByRawJsonPerformer;
        this.authorizeByUserCredentialsPerformer = authorizeByUserCredentialsPerformer;
        this.sendAuthToTrackPerformer = sendAuthToTrackPerformer;
        this.getCodeByCookiePerformer = getCodeByCookiePerformer;
        this.authorizeByTrackIdPerformer = authorizeByTrackIdPerformer;
        this.getDeviceCodePerformer = getDeviceCodePerformer;
        this.authorizeByDeviceCodePerformer = authorizeByDeviceCodePerformer;
        this.authorizeByCookiePerformer = authorizeByCookiePerformer;
        this.authorizeByCodePerformer = authorizeByCodePerformer;
        this.updateAvatarPerformer = updateAvatarPerformer;
        this.uploadDiaryPerformer = uploadDiaryPerformer;
        this.getAccountsListPerformer = getAccountsListPerformer;
        this.getAccountByUidPerformer = getAccountByUidPerformer;
        this.getAccountByNamePerformer = getAccountByNamePerformer;
        this.getCurrentAccountPerformer = getCurrentAccountPerformer;
        this.getAccountByMachineReadableLoginPerformer = getAccountByMachineReadableLoginPerformer;
        this.isMasterTokenValidPerformer = isMasterTokenValidPerformer;
        this.acceptDeviceAuthorizationPerformer = acceptDeviceAuthorizationPerformer;
        this.getUidsForPushSubscriptionPerformer = getUidsForPushSubscriptionPerformer;
        this.setUidsForPushSubscriptionPerformer = setUidsForPushSubscriptionPerformer;
        this.getTokenPerformer = getTokenPerformer;
        this.addAccountPerformer = addAccountPerformer;
        this.getChildCodeByUidParentPerformer = getChildCodeByUidParentPerformer;
        // Because every field is final, other threads see the assigned values once construction
        // finishes, under the Java memory model's final-field rule, as long as the object is not
        // published from inside the constructor.
        this.autoLoginPerformer = autoLoginPerformer;
    }

}
