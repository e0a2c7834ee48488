package ru.yandex.direct.newui.splash;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.direct.newui.base.BaseView;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;

/**
 * Interface that defines communication between SplashPresenter and the splash screen
 */
interface SplashView extends BaseView, LifecycleOwner {
  /**
   * Displays a loading progress indicator
   */
  void showLoadingIndicator();

  /**
   * Asks user to validate their pin code
   * @param pinCode the pin code to validate
   */
  void validatePinCode(@NonNull String pinCode);

  /**
   * Launch main activity
   */
  void navigateToMainActivity();

  /**
   * Opens the agency's client list instead of the main screen.
   */
  void navigateToAgencyClientsList();

  /**
   * Launch main activity immediately
   */
  void navigateToMainActivityImmediately();

  /**
   * Launch on boarding screen
   */
  void showOnboarding(@NonNull Intent passportIntent);

  /**
   * Starts the given intent to let the user pick or add an account.
   */
  void navigateToAccountManager(@NonNull Intent intent);

  /**
   * Starts the fade-in of the splash content.
   */
  void beginFadeInAnimation();

  /**
   * Open error dialog with error message
   * @param message to be shown
   * @param action to perform on close event
   */
  void showErrorDialog(@Nullable String message,
                       @NonNull CommonDialogFragment.ActionOnClose action);

  /**
   * Open error dialog with explicit id of the error.
   * @param message any text message to display if error id cannot be handled
   * @param action to perform while dialog is being closed
   * @param errorId to decide what error type it is and how to resolve it
   */
  void showErrorDialog(@Nullable String message,
                       @NonNull CommonDialogFragment.ActionOnClose action,
                       int errorId);

  /**
   * Get incoming intent.
   * @return the incoming intent or null
   */
  @Nullable
  Intent getIntent();

  /**
   * Finish the view
   */
  void finish();
}
