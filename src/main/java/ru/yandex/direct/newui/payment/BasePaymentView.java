/*
 * Lists the operations a payment screen can ask of the dialog hosting it. BasePaymentFragment
 * implements them by forwarding to its PaymentDialogView parent.
 */
package ru.yandex.direct.newui.payment;

import androidx.annotation.Nullable;

import ru.yandex.direct.newui.base.BaseView;

import io.reactivex.Observable;

public interface BasePaymentView extends BaseView {

  void back();

  void close();

  @Nullable
  Observable<Object> getBackButtonClicks();

  void setCanceledOnTouchOutside(boolean cancel);

  void setContainerScrollingEnabled(boolean enabled);

  /**
   * The value is in pixels and becomes the sheet's layout height.
   */
  void setHeight(int heightPx);

  void setLoading(boolean loading);

  void showHeaderShadow(boolean show);

}
