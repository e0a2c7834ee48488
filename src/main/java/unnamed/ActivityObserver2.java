/*
 * Hands a change notification to one of two handlers, chosen by the kind given at construction.
 * Kind 0 passes the value to the held DomikActivity's v method. Any other kind treats the target
 * as an IdentifierFragment and the value as a SmartLockRequestResult. In that path it cancels the
 * child tasks of the fragment's scope job, reports an event and re-enables the login field. It
 * then either fills the field and starts cookie authorization, or stores the result in the
 * fragment arguments, and finally swaps the progress view for the content view. The fragment's ui
 * binding must already be set, or an uninitialized-property exception for "ui" is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;

import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;
import com.yandex.passport.legacy.UiUtil;

import java.util.Iterator;

/**
 * One class serves two observers, so target must be the type that the branch picked by kind casts
 * it to.
 */
public final class ActivityObserver2 implements ChangeObserver {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object value = this.target;
        // Any kind other than 0 falls to the default branch, so 1, 2 and higher values all take
        // the fragment path.
        switch (kind) {
            case 0:
                ((DomikActivity) value).v((ViewModelCommand) obj);
                return;
            default:
                IdentifierFragment fragment = (IdentifierFragment) value;
                SmartLockRequestResult result = (SmartLockRequestResult) obj;
                String tag = IdentifierFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Looks up the job element of the fragment's scope context; when there is one,
                // each child is cancelled with a null cause so work still running in that scope
                // stops before the result is applied.
                CancellableTask job = fragment.scope.coroutineContext.get(CancellableTask.Key.INSTANCE);
                if (job != null) {
                    TaskSequence<CancellableTask> children = job.getChildren();
                    if (children != null) {
                        for (Iterator<CancellableTask> iterator = children.iterator(); iterator.hasNext();) {
                            CancellableTask child = iterator.next();
                            child.cancelWith(null);
                        }
                    }
                }
                DomikStatefulReporter reporter = fragment.statefulReporter;
                // Sends an event to the stateful reporter with an empty parameter map.
                reporter.e(2, 29, EmptyMap.INSTANCE);
                IdentifierFragmentBinding ui = fragment.ui;
                // Each read of fragment.ui is null-checked on its own; a null at any step throws
                // the uninitialized-property exception for "ui" instead of going on.
                if (ui != null) {
                    // The login field is made focusable and enabled again whether or not the
                    // result carries a login.
                    ui.loginInput.setFocusable(true);
                    IdentifierFragmentBinding ui2 = fragment.ui;
                    if (ui2 != null) {
                        ui2.loginInput.setFocusableInTouchMode(true);
                        IdentifierFragmentBinding ui3 = fragment.ui;
                        if (ui3 != null) {
                            ui3.loginInput.setEnabled(true);
                            String login = result.a;
                            // A login from the result is copied into the field; with no login the
                            // field keeps its current text.
                            if (login != null) {
                                IdentifierFragmentBinding ui4 = fragment.ui;
                                if (ui4 != null) {
                                    ui4.loginInput.setText(login);
                                    IdentifierFragmentBinding ui5 = fragment.ui;
                                    if (ui5 != null) {
                                        EditText editText = ui5.loginInput;
                                        // Setting the selection to the text length puts the cursor
                                        // after the last character, e.g. index 5 for a 5-character
                                        // login.
                                        editText.setSelection(editText.length());
                                        // When the result's d flag is set, sign-in goes on at
                                        // once; otherwise the result is only kept on the fragment.
                                        if (result.d) {
                                            BaseTrack currentTrack = fragment.currentTrack;
                                            Intrinsics.checkNotNullExpressionValue(currentTrack, "currentTrack");
                                            AuthTrack track = (AuthTrack) currentTrack;
                                            Parcelable.Creator<AuthTrack> creator = AuthTrack.CREATOR;
                                            // Builds a new track from the current one with the
                                            // login, a false flag and the analytics value g; the
                                            // current track must be an AuthTrack or the cast
                                            // fails.
                                            AuthTrack track2 = track.H(login, false).D(AnalyticsFromValue.g);
                                            String password = result.b;
                                            // The password is added to the track only when the
                                            // result carries one.
                                            if (password != null) {
                                                track2 = track2.K(password);
                                            }
                                            LoadingViewModel viewModel = fragment.viewModel;
                                            Intrinsics.checkNotNullExpressionValue(viewModel, "viewModel");
                                            // The fragment's view model is cast to
                                            // AuthTrackViewModel and asked to authorize by cookie
                                            // with the built track.
                                            AuthTrackViewModel.authorizeByCookie((AuthTrackViewModel) viewModel, track2);
                                        } else {
                                            // Keeps the result both in a fragment field and in its
                                            // arguments bundle under the key "smartlock_result".
                                            fragment.smartLockResult = result;
                                            Bundle arguments = fragment.requireArguments();
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("smartlock_result", result);
                                            // putAll merges the new key into the existing
                                            // arguments rather than replacing them;
                                            // requireArguments throws if the fragment has no
                                            // arguments.
                                            arguments.putAll(bundle);
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ui");
                                    throw null;
                                }
                            } else if (fragment.isYapDevice()) {
                                IdentifierFragmentBinding ui6 = fragment.ui;
                                if (ui6 != null) {
                                    UiUtil.m(ui6.loginInput, fragment.errorView);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ui");
                                    throw null;
                                }
                            }
                            IdentifierFragmentBinding ui7 = fragment.ui;
                            if (ui7 != null) {
                                // 8 and 0 are View.GONE and View.VISIBLE: the progress view is
                                // hidden and the content shown on every path that passes the ui
                                // checks, then the options menu is turned on.
                                ui7.progressView.setVisibility(8);
                                IdentifierFragmentBinding ui8 = fragment.ui;
                                if (ui8 != null) {
                                    ui8.contentView.setVisibility(0);
                                    fragment.setHasOptionsMenu(true);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("ui");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("ui");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ui");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("ui");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ui");
                throw null;
        }
    }

    /**
     * kind picks the branch in onChanged; obj must be a DomikActivity for kind 0 and an
     * IdentifierFragment for any other kind.
     */
    public ActivityObserver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
