/*
 * Immutable states of a login flow: empty, loading, waiting for a connection, a web (Sloth)
 * screen, a challenge, an error, a fallback with account and request data, and a roundabout
 * account list. Every state except EmptyState is a value class whose equals, hashCode and toString
 * cover all its fields, so two instances with equal fields compare equal. EmptyState is a single
 * shared instance compared by identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.DomikExternalAuthRequest;
import com.yandex.passport.sloth.data.SlothParams;

import java.util.List;
import kotlin.collections.EmptyList;

public interface LoginState {
    final class EmptyState implements LoginState {
        /**
         * Shared instance; with no equals override, comparisons are by identity.
         */
        public static final EmptyState INSTANCE = new EmptyState();
    }

    final class LoadingState implements LoginState {
        public final boolean canCancel;
        public final boolean showBackground;

        public LoadingState(boolean canCancel, boolean showBackground) {
            this.canCancel = canCancel;
            this.showBackground = showBackground;
        }

        @Override
        public final String toString() {
            // Produces text such as Loading(canCancel=true, showBackground=false);
            // BooleanAppender.finish receives the last boolean and the closing parenthesis.
            return BooleanAppender.finish(new StringBuilder("Loading(canCancel=").append(this.canCancel)
                    .append(", showBackground="), this.showBackground, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginState.LoadingState)) {
                return false;
            } else {
                LoginState.LoadingState otherState = (LoginState.LoadingState) other;
                if (this.canCancel != otherState.canCancel) {
                    return false;
                } else {
                    return this.showBackground == otherState.showBackground;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Both flags hash to 1 or 0, so the four combinations give distinct values: true/true
            // is 32, true/false is 31, false/true is 1, false/false is 0.
            int result = (this.canCancel ? 1 : 0) * 31;
            return result + (this.showBackground ? 1 : 0);
        }
    }

    final class WaitConnectionState implements LoginState {
        public final boolean hideCloseButton;
        public final WaitConnectionInteractor interactor;

        public WaitConnectionState(boolean hideCloseButton, ConnectionInteractor interactor) {
            this.hideCloseButton = hideCloseButton;
            this.interactor = interactor;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("WaitConnection(hideCLoseButton=");
            builder.append(this.hideCloseButton);
            builder.append(", interactor=");
            builder.append(this.interactor);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginState.WaitConnectionState)) {
                return false;
            } else {
                LoginState.WaitConnectionState otherState = (LoginState.WaitConnectionState) other;
                if (this.hideCloseButton != otherState.hideCloseButton) {
                    return false;
                } else {
                    // Equal only when the flag and the interactor both match; the interactor is
                    // compared through its own equals.
                    return Intrinsics.areEqual(this.interactor, otherState.interactor);
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = (this.hideCloseButton ? 1 : 0) * 31;
            // The flag contributes 31 or 0 and is added to the interactor's hash.
            return interactor.hashCode() + result;
        }
    }

    final class SlothState implements LoginState {
        public final SlothParams params;
        public final SlothWebBridge interactor;

        public SlothState(SlothParams params, SlothInteractor interactor) {
            // Both arguments are required; construction throws if either is null.
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            this.params = params;
            this.interactor = interactor;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginState.SlothState)) {
                return false;
            } else {
                LoginState.SlothState otherState = (LoginState.SlothState) other;
                if (!Intrinsics.areEqual(this.params, otherState.params)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.interactor, otherState.interactor);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes with the usual multiplier 31, params first, e.g. hashes 2
            // and 5 give 2 x 31 + 5 = 67.
            return this.params.hashCode() * 31 + this.interactor.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Sloth(params=");
            builder.append(this.params);
            builder.append(", interactor=");
            builder.append(this.interactor);
            builder.append(')');
            return builder.toString();
        }
    }

    final class ChallengeState implements LoginState {
        public final ErrorReporter2<Boolean> webCase;
        public final Uid uid;

        public ChallengeState(Uid uid, ErrorReporter2 webCase) {
            // Only uid is checked here; webCase is stored as passed.
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.webCase = webCase;
            this.uid = uid;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Challenge(webCase=");
            builder.append(this.webCase);
            builder.append(", uid=");
            builder.append(this.uid);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginState.ChallengeState)) {
                return false;
            } else {
                LoginState.ChallengeState otherState = (LoginState.ChallengeState) other;
                if (!Intrinsics.areEqual(this.webCase, otherState.webCase)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.uid, otherState.uid);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Same 31-multiplier combination as SlothState, with webCase first.
            return this.webCase.hashCode() * 31 + this.uid.hashCode();
        }
    }

    final class ErrorState implements LoginState {
        public final String tag;
        public final String description;
        public final Throwable throwable;

        public ErrorState(String tag, String description, Throwable throwable) {
            // Tag and description are required; throwable may be null and is handled as such in
            // hashCode, equals and toString.
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(description, "description");
            this.tag = tag;
            this.description = description;
            this.throwable = throwable;
        }

        @Override
        public final int hashCode() {
            int tagHash = this.tag.hashCode() * 31;
            // Folds description into the running value with HashMixer.mix, starting from tagHash,
            // and then a null throwable adds 0.
            int result = HashMixer.mix(this.description, tagHash, 31);
            Throwable throwable = this.throwable;
            return result + (throwable == null ? 0 : throwable.hashCode());
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginState.ErrorState)) {
                return false;
            } else {
                LoginState.ErrorState otherState = (LoginState.ErrorState) other;
                if (!Intrinsics.areEqual(this.tag, otherState.tag)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, otherState.description)) {
                    return false;
                } else {
                    // Throwable does not override equals, so two errors holding different
                    // exception objects are unequal even if the messages match.
                    return Intrinsics.areEqual(this.throwable, otherState.throwable);
                }
            }
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Error(tag=");
            builder.append(this.tag);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", throwable=");
            builder.append(this.throwable);
            builder.append(')');
            return builder.toString();
        }
    }

    final class FallbackState implements LoginState {
        public final LoginProperties properties;
        public final FrozenExperiments frozenExperiments;
        public final boolean canGoBack;
        public final List<MasterAccount> masterAccounts;
        public final MasterAccount selectedAccount;
        public final boolean isAccountChangeAllowed;
        public final boolean isRelogin;
        public final DomikExternalAuthRequest externalAuthRequest;
        public final boolean forceNative;

        public FallbackState(LoginProperties properties, FrozenExperiments frozenExperiments, boolean canGoBack,
                List masterAccounts, MasterAccount selectedAccount, boolean isAccountChangeAllowed,
                boolean isRelogin, DomikExternalAuthRequest externalAuthRequest, boolean forceNative,
                int defaultsMask) {
            // Each set bit of defaultsMask replaces the matching argument by its default value.
            if ((defaultsMask & 8) != 0) {
                // Bit 8 stands for masterAccounts, and it is applied before the null check, so a
                // null list passes when this bit is set.
                masterAccounts = EmptyList.INSTANCE;
            }
            // properties must be non-null; frozenExperiments is not checked here.
            Intrinsics.checkNotNullParameter(properties, "properties");
            Intrinsics.checkNotNullParameter(masterAccounts, "masterAccounts");
            // Bits 0x10 to 0x100 in turn select: no selected account, account change allowed,
            // relogin true, no external request, forceNative false. For example mask 0x30 gives a
            // null selectedAccount and isAccountChangeAllowed true, with the other arguments kept.
            // Bits below 8 are never tested, so properties, frozenExperiments and canGoBack always
            // come from the arguments.
            MasterAccount account = (defaultsMask & 0x10) != 0 ? null : selectedAccount;
            boolean accountChangeAllowed = (defaultsMask & 0x20) != 0 ? true : isAccountChangeAllowed;
            boolean relogin = (defaultsMask & 0x40) != 0 ? true : isRelogin;
            DomikExternalAuthRequest request = (defaultsMask & 0x80) != 0 ? null : externalAuthRequest;
            boolean nativeForced = (defaultsMask & 0x100) != 0 ? false : forceNative;
            this.properties = properties;
            this.frozenExperiments = frozenExperiments;
            this.canGoBack = canGoBack;
            this.masterAccounts = masterAccounts;
            this.selectedAccount = account;
            this.isAccountChangeAllowed = accountChangeAllowed;
            this.isRelogin = relogin;
            this.externalAuthRequest = request;
            this.forceNative = nativeForced;
        }

        public FallbackState() {
            // Throwing null raises NullPointerException, so this constructor always fails; usable
            // instances come only from the full constructor.
            throw null;
        }

        @Override
        public final String toString() {
            return BooleanAppender.finish(new StringBuilder("Fallback(properties=").append(this.properties)
                    .append(", frozenExperiments=").append(this.frozenExperiments)
                    .append(", canGoBack=").append(this.canGoBack)
                    .append(", masterAccounts=").append(this.masterAccounts)
                    .append(", selectedAccount=").append(this.selectedAccount)
                    .append(", isAccountChangeAllowed=").append(this.isAccountChangeAllowed)
                    .append(", isRelogin=").append(this.isRelogin)
                    .append(", externalAuthRequest=").append(this.externalAuthRequest)
                    .append(", forceNative="), this.forceNative, ')');
        }

        @Override
        public final int hashCode() {
            // Folds fields in declaration order with multiplier 31; booleans add 1 or 0, and the
            // nullable selectedAccount and externalAuthRequest add 0 when null.
            int result = this.properties.hashCode() * 31;
            result = (this.frozenExperiments.hashCode() + result) * 31;
            result = (result + (this.canGoBack ? 1 : 0)) * 31;
            result = (this.masterAccounts.hashCode() + result) * 31;
            MasterAccount account = this.selectedAccount;
            result = (result + (account == null ? 0 : account.hashCode())) * 31;
            result = (result + (this.isAccountChangeAllowed ? 1 : 0)) * 31;
            result = (result + (this.isRelogin ? 1 : 0)) * 31;
            DomikExternalAuthRequest request = this.externalAuthRequest;
            result = (result + (request != null ? request.hashCode() : 0)) * 31;
            return result + (this.forceNative ? 1 : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginState.FallbackState)) {
                return false;
            } else {
                LoginState.FallbackState otherState = (LoginState.FallbackState) other;
                // Compares fields in the same order as hashCode, returning false at the first
                // mismatch; nullable fields go through Intrinsics.areEqual, so two nulls match.
                if (!Intrinsics.areEqual(this.properties, otherState.properties)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.frozenExperiments, otherState.frozenExperiments)) {
                    return false;
                } else if (this.canGoBack != otherState.canGoBack) {
                    return false;
                } else if (!Intrinsics.areEqual(this.masterAccounts, otherState.masterAccounts)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.selectedAccount, otherState.selectedAccount)) {
                    return false;
                } else if (this.isAccountChangeAllowed != otherState.isAccountChangeAllowed) {
                    return false;
                } else if (this.isRelogin != otherState.isRelogin) {
                    return false;
                } else if (!Intrinsics.areEqual(this.externalAuthRequest, otherState.externalAuthRequest)) {
                    return false;
                } else {
                    return this.forceNative == otherState.forceNative;
                }
            }
        }
    }

    final class RoundaboutState implements LoginState {
        public final LoginProperties properties;
        public final List<RoundaboutAccount> accounts;

        public RoundaboutState(LoginProperties properties, List<? extends RoundaboutAccount> accounts) {
            // Only properties is checked, and the failure message names it loginProperties, the
            // same label toString uses.
            Intrinsics.checkNotNullParameter(properties, "loginProperties");
            this.properties = properties;
            // The cast only widens the wildcard type; the caller's list reference is stored as is,
            // so later changes to that list show up in equals, hashCode and toString.
            this.accounts = (List<RoundaboutAccount>) accounts;
        }

        @Override
        public final int hashCode() {
            return this.properties.hashCode() * 31 + this.accounts.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginState.RoundaboutState)) {
                return false;
            } else {
                LoginState.RoundaboutState otherState = (LoginState.RoundaboutState) other;
                if (!Intrinsics.areEqual(this.properties, otherState.properties)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.accounts, otherState.accounts);
                }
            }
        }

        @Override
        public final String toString() {
            // Produces text of the form Roundabout(loginProperties=..., accounts=...), with
            // ListAppender.finish receiving the list and the closing parenthesis.
            return ListAppender.finish(new StringBuilder("Roundabout(loginProperties=").append(this.properties)
                    .append(", accounts="), this.accounts, ')');
        }
    }
}
