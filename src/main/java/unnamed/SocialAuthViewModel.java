/*
 * Abstract view model for the social auth flow. It keeps an authRouter and leaves resolveUser,
 * which maps a Uid to a ChallengeModel, to subclasses. The nested AuthState interface groups three
 * state shapes: a boolean result, a web state wrapping an ErrorReporter2 of Boolean, and an empty
 * singleton without fields. The two states that carry data compare by value, so equal contents
 * make equal states.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.entities.Uid;

public abstract class SocialAuthViewModel
extends ViewModel {
    public ChallengeModel authRouter;

    public abstract ChallengeModel resolveUser(Uid uid);

    public interface AuthState {

        public static final class BooleanResult
        implements AuthState {
            public final boolean result;

            public BooleanResult(boolean bl) {
                this.result = bl;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof BooleanResult)) {
                    return false;
                }
                BooleanResult booleanResult = (BooleanResult)object;
                return this.result == booleanResult.result;
            }

            @Override
            public final int hashCode() {
                // Gives 1 for true and 0 for false, matching equals, which compares only the flag.
                int value = this.result ? 1 : 0;
                return value != 0 ? 1 : value;
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndBuild(new StringBuilder("Result(result="), this.result, ')');
            }
        }
        public static final class WebState
        implements AuthState {
            public final ErrorReporter2<Boolean> data;

            public WebState(ErrorReporter2<Boolean> data) {
                this.data = data;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof WebState)) {
                    return false;
                }
                WebState webState = (WebState)object;
                // Intrinsics.areEqual compares with equals and accepts null on either side.
                if (!Intrinsics.areEqual(this.data, webState.data)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.data.hashCode();
            }

            @Override
            public final String toString() {
                return "Web(data=" + this.data + ")";
            }
        }
        public static final class EmptyState
        implements AuthState {
            /**
             * EmptyState has no fields and keeps Object's identity equality, so this single
             * instance is the one to compare against.
             */
            public static final EmptyState INSTANCE = new EmptyState();
        }
    }
}
