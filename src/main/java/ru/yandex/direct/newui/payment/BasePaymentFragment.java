/*
 * Base for screens shown inside the payment bottom sheet. In onCreateView each fragment takes its
 * parent fragment as the host dialog if the parent implements PaymentDialogView, and it forwards
 * the BasePaymentView calls to that host. On resume it registers itself as the dialog's back-press
 * delegate and on pause removes itself, so back presses reach the resumed screen and pop its
 * navigation stack. If there is no matching parent, the forwarding methods do nothing, and
 * getBackButtonClicks returns null.
 */
package ru.yandex.direct.newui.payment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.newui.base.BaseFragment;
import ru.yandex.direct.newui.base.Presenter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.callback.OnBackPressedDelegate;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;

import io.reactivex.Observable;

public abstract class BasePaymentFragment<TPresenter extends Presenter> extends BaseFragment<TPresenter>
    implements HasTag, BasePaymentView, OnBackPressedDelegate {

  /**
   * Set in onCreateView. It stays null when the parent is missing or does not implement
   * PaymentDialogView.
   */
  @Nullable private PaymentDialogView paymentDialogView;

  /**
   * Called from onViewCreated only when a host dialog exists, and after hideAllButtons, so the
   * subclass starts from a header with no buttons.
   */
  public abstract void setUpHeader(@NonNull BottomSheetHeaderView header);

  @Override
  public void back() {
    // On an empty stack back does nothing at all, unlike onBackPressed, which reports it.
    if (!getNavigationStack().isBackStackEmpty()) {
      getNavigationStack().popBackStack();
    }
  }

  @Override
  public boolean onBackPressed() {
    if (!getNavigationStack().isBackStackEmpty()) {
      getNavigationStack().popBackStack();
      return true;
    }
    // Returning false tells PaymentDialogFragment to fall back to the dialog's default back
    // handling.
    return false;
  }

  @Override
  public void close() {
    if (paymentDialogView != null) {
      paymentDialogView.close();
    }
  }

  @Nullable
  @Override
  public Observable<Object> getBackButtonClicks() {
    if (paymentDialogView != null) {
      // The clicks come from the host's shared header, not from a view owned by this fragment.
      return paymentDialogView.getHeader().getBackClicks();
    }
    return null;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // The host is resolved before super.onCreateView, so it is already available when
    // onViewCreated runs.
    if (getParentFragment() instanceof PaymentDialogView) {
      paymentDialogView = (PaymentDialogView) getParentFragment();
    } else {
      // Only logs. The fragment keeps working with a null host, and every host call is skipped.
      Log.e(getTagValue(), "Parent fragment must implement PaymentDialogView");
    }

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onPause() {
    super.onPause();

    if (paymentDialogView != null) {
      // Clears the delegate on pause and sets it again on resume. This pairing keeps a paused
      // screen from handling back presses.
      paymentDialogView.removeOnBackPressedDelegate();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (paymentDialogView != null) {
      paymentDialogView.setOnBackPressedDelegate(this);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (paymentDialogView != null) {
      final BottomSheetHeaderView header = paymentDialogView.getHeader();
      // The header is shared by every screen in the dialog, so buttons left by the previous screen
      // are cleared first.
      header.hideAllButtons();
      setUpHeader(header);
      // Scrolling and the shadow are reset for each screen, because a previous screen may have
      // changed them through this same host.
      setContainerScrollingEnabled(true);
      showHeaderShadow(false);
    }
  }

  @Override
  public void setCanceledOnTouchOutside(boolean cancel) {
    if (paymentDialogView != null) {
      paymentDialogView.setCanceledOnTouchOutside(cancel);
    }
  }

  @Override
  public void setContainerScrollingEnabled(boolean enabled) {
    if (paymentDialogView != null) {
      paymentDialogView.setContainerScrollingEnabled(enabled);
    }
  }

  @Override
  public void setHeight(int heightPx) {
    if (paymentDialogView != null) {
      paymentDialogView.setHeight(heightPx);
    }
  }

  @Override
  public void setLoading(boolean loading) {
    if (paymentDialogView != null) {
      paymentDialogView.setLoading(loading);
    }
  }

  @Nullable
  @Override
  public void showHeaderShadow(boolean show) {
    if (paymentDialogView != null) {
      if (show) {
        paymentDialogView.getHeader().showShadow();
      } else {
        paymentDialogView.getHeader().hideShadow();
      }
    }
  }

}
