/*
 * Suspend lambda that decides which bouncer action follows a Route action, given the current store
 * state. invoke builds a fresh instance per call, stores the route and state on it and runs
 * invokeSuspend at once, which returns its result without suspending. The decision tries, in
 * order: selecting an account directly, showing the roundabout account list, and otherwise showing
 * the mansion screen with badge accounts. Its inputs are the route's BouncerParameters, their
 * LoginProperties and the actor's CurrentAccountProvider.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.LoginProperties;

import java.util.ArrayList;

/* compiled from: RouteActor.kt */
@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.RouteActor$act$1", f = "RouteActor.kt", l = {}, m = "invokeSuspend")
public final class RouteActorAction extends SuspendLambda implements Function3 {
    public BouncerAction.Route route;
    public StoreValue state;
    public final RouteActor actor;

    @Override
    public final Object invoke(Object route, Object storeValue, Object continuation) {
        BouncerAction.Route bouncerRoute = (BouncerAction.Route) route;
        StoreValue value = (StoreValue) storeValue;
        // A new instance per call keeps one call's route and state from overwriting another's on
        // the shared lambda.
        RouteActorAction action = new RouteActorAction(this.actor, (Continuation) continuation);
        action.route = bouncerRoute;
        action.state = value;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result carries a failure, before any field is read.
        CommonUtils2.throwIfFailure($result);
        BouncerAction.Route route = this.route;
        StoreValue state = this.state;
        RouteActor actor = this.actor;
        BouncerParameters bouncerParameters = route.bouncerParameters;
        LoginProperties loginProperties = bouncerParameters.loginProperties;
        if (!bouncerParameters.accounts.isEmpty()) {
            // Only some modes may continue straight with the current account
            boolean currentAccountApplicable;
            // An ordinal outside 0 to 4 throws NoWhenBranchMatchedException; ordinals 2 and 4 go
            // straight on to the roundabout and mansion checks.
            switch (EnumUtils.ordinal(state.mode)) {
                case 0:
                case 1:
                case 3:
                    currentAccountApplicable = true;
                    break;
                case 2:
                case 4:
                    currentAccountApplicable = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (currentAccountApplicable) {
                CurrentAccountProvider currentAccountProvider = actor.currentAccountProvider;
                // Selects directly when loginProperties.m is set, or when a current account exists
                // and loginProperties.l is false; example: m null, a current account present and l
                // false leads to getCurrentUid.
                if ((currentAccountProvider.getCurrentAccount() != null && !loginProperties.l) || loginProperties.m != null) {
                    Uid selectedUid = loginProperties.m;
                    if (selectedUid != null) {
                        return new BouncerAction.SelectAccount(bouncerParameters, selectedUid, false);
                    }
                    // A current account whose uid comes back null yields a Failure instead of a
                    // selection.
                    Uid currentUid = currentAccountProvider.getCurrentUid();
                    return currentUid != null ? new BouncerAction.SelectAccount(bouncerParameters, currentUid, false)
                            : new BouncerAction.Failure("RouteActor", "Current account is missing", null);
                }
            }
        }
        if (!bouncerParameters.accounts.isEmpty()) {
            boolean preffered = false;
            boolean hasPreselection = bouncerParameters.selectedAccount != null || bouncerParameters.loginProperties.g != null;
            boolean propertiesFlag = loginProperties.h;
            BindPhoneProperties bindPhoneProperties = loginProperties.q;
            boolean hasBindPhoneUid = (bindPhoneProperties != null ? bindPhoneProperties.b : null) != null;
            boolean hasOptionValue = loginProperties.o.a != null;
            LoginProperties loginProperties2 = bouncerParameters.loginProperties;
            boolean hasExtra = loginProperties2.j != null;
            // The roundabout is shown only with a non-empty account list and none of these
            // preselection or option values set; any one of them falls through to the mansion.
            if (hasPreselection || propertiesFlag || loginProperties2.i || hasExtra || hasBindPhoneUid || hasOptionValue) {
                preffered = true;
            }
            if (!preffered) {
                return new BouncerAction.ShowRoundabout(new LoginState.RoundaboutState(loginProperties, bouncerParameters.accounts));
            }
        }
        // Only AccountBadges entries are collected; with no accounts the list stays empty and the
        // mansion still opens.
        ArrayList accountBadges = new ArrayList();
        for (ChildAccounts childAccounts : bouncerParameters.accounts) {
            if (childAccounts instanceof ChildAccounts.AccountBadges) {
                accountBadges.add(((ChildAccounts.AccountBadges) childAccounts).account);
            }
        }
        return new BouncerAction.ShowMansion(loginProperties, accountBadges, bouncerParameters.selectedAccount,
                bouncerParameters.isAccountChangeAllowed, bouncerParameters.isRelogin, false);
    }

    // Arity 3 matches the route, state and continuation arguments that invoke takes.
    public RouteActorAction(RouteActor actor, Continuation<? super RouteActorAction> continuation) {
        super(3, continuation);
        this.actor = actor;
    }
}
