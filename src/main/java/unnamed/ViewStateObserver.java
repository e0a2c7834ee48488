/*
 * A LiveData observer that handles three unrelated updates chosen by kind. Kind 0 republishes an
 * error on a view model. Kind 1 shows or hides a fragment's bottom button as the keyboard appears.
 * Any other kind updates a login field's validation indicator and error text from a validation
 * result. The owner and the value are cast by kind, so each instance must be built with the owner
 * type its kind expects. Kotlin checks on the owner and on late-initialized views throw rather
 * than let a missing view pass silently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.widget.LoginValidationIndicator;
import com.yandex.passport.legacy.UiUtil;

public final class ViewStateObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ViewStateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Zero is View.VISIBLE; it stays the default, so every path except the keyboard-hiding one
        // leaves the button shown.
        int visibility = 0;
        Object owner = this.owner;
        switch(kind) {
            case 0: {
                LoadingViewModel viewModel = (LoadingViewModel) owner;
                EventError error = (EventError)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The error is republished as it arrived, with no filtering.
                viewModel.errorEvent.setValue(error);
                break;
            }
            case 1: {
                BottomButtonFragment fragment = (BottomButtonFragment) owner;
                Boolean keyboardShowed = (Boolean)value;
                String tag = BottomButtonFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View bottomButton = fragment.bottomButton;
                // the bottom button is hidden while the keyboard is shown
                if (UiUtil.shouldHideOnKeyboard(bottomButton)) {
                    Intrinsics.checkNotNullExpressionValue(keyboardShowed, "keyboardShowed");
                    // Both conditions must hold before the button hides; if the helper returns
                    // false, the keyboard flag is never read. A null keyboard flag throws here.
                    if (keyboardShowed) {
                        BottomButtonViewHolder holder = fragment.viewHolder;
                        Intrinsics.checkNotNull(holder);
                        View content = holder.scrollableContent;
                        if (content != null) {
                            // With the button gone, the content gets the padding resource for a
                            // layout without the button; a null content view skips only the
                            // padding.
                            ViewPaddings.setBottomPadding(R.dimen.passport_domik_bottom_scrollable_padding_without_button, content);
                        }
                        // 8 is View.GONE, so the button takes no layout space; returning skips the
                        // full-padding path below.
                        visibility = 8;
                        bottomButton.setVisibility(visibility);
                        return;
                    }
                }
                // Reached when the button stays, either because it need not hide or because the
                // keyboard is closed; a null view holder throws.
                BottomButtonViewHolder holder = fragment.viewHolder;
                Intrinsics.checkNotNull(holder);
                View content = holder.scrollableContent;
                if (content != null) {
                    ViewPaddings.setBottomPadding(R.dimen.passport_domik_bottom_scrollable_padding_full, content);
                }
                bottomButton.setVisibility(visibility);
                break;
            }
            default: {
                BaseLoginFragment2 loginFragment = (BaseLoginFragment2)owner;
                LoginValidationDelegate.Result validationResult = (LoginValidationDelegate.Result)value;
                int defaultFlag = BaseLoginFragment2.defaultFlag;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                TextView errorText = loginFragment.textErrorLogin;
                if (errorText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textErrorLogin");
                    throw null;
                }

                // On each result the design provider sets the error text visibility first; only
                // case 3 below overrides it to visible.
                errorText.setVisibility(loginFragment.getComponent().getDomikDesignProvider().errorTextVisibility);
                Intrinsics.checkNotNull(validationResult);
                // The int from ra1.f selects the case: 0 gives indeterminate, 1 progress, 2 valid,
                // and 3 indeterminate plus visible error text. Any other value changes nothing
                // more.
                int status = ra1.f(validationResult.status);
                LoginValidationIndicator.State indeterminate = LoginValidationIndicator.State.INDETERMINATE;
                LoginValidationIndicator indicator;
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                indicator = loginFragment.loginValidationIndicator;
                                if (indicator == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("indicatorLoginValidation");
                                    throw null;
                                }

                                // changeState gets the current state as its starting point, so the
                                // indicator moves from whatever it shows now.
                                indicator.changeState(indicator.currentState, indeterminate);
                                errorText = loginFragment.textErrorLogin;
                                if (errorText == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("textErrorLogin");
                                    throw null;
                                }

                                errorText.setVisibility(0);
                                errorText = loginFragment.textErrorLogin;
                                if (errorText != null) {
                                    // The message comes from the view model's errors, looked up by
                                    // the result's error code; the view model must be a
                                    // BaseViewModel or the cast throws.
                                    errorText.setText(((BaseViewModel) loginFragment.viewModel).getErrors().getMessage(validationResult.errorCode));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("textErrorLogin");
                                    throw null;
                                }
                            }
                        } else {
                            indicator = loginFragment.loginValidationIndicator;
                            if (indicator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("indicatorLoginValidation");
                                throw null;
                            }

                            indicator.changeState(indicator.currentState, LoginValidationIndicator.State.VALID);
                        }
                    } else {
                        indicator = loginFragment.loginValidationIndicator;
                        if (indicator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("indicatorLoginValidation");
                            throw null;
                        }

                        indicator.changeState(indicator.currentState, LoginValidationIndicator.State.PROGRESS);
                    }
                } else {
                    indicator = loginFragment.loginValidationIndicator;
                    if (indicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("indicatorLoginValidation");
                        throw null;
                    }

                    indicator.changeState(indicator.currentState, indeterminate);
                }
            }
        }

    }
}
