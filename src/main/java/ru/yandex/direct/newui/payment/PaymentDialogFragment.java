/*
 * Hosts the payment flow in a bottom-sheet dialog built for either a campaign or a shared account.
 * On the first view creation it pushes a PaymentWayFragment made from that argument onto its
 * navigation stack. Child screens reach it through PaymentDialogView to resize the sheet, toggle
 * loading, lock scrolling, use the shared header and register a back-press delegate. The dialog
 * hands a back press to that delegate first and uses default handling only if no delegate is set
 * or the delegate returns false. Scrolling away from the top shows the header shadow, and
 * returning to the top hides it.
 */
package ru.yandex.direct.newui.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.newui.base.BaseDialogFragment;
import ru.yandex.direct.newui.payment.way.PaymentWayFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.callback.OnBackPressedDelegate;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.LockableNestedScrollView;

public class PaymentDialogFragment extends BaseDialogFragment<PaymentDialogPresenter> implements HasTag, PaymentDialogView {
  private static final String TAG = "PaymentDialogFragment";

  /**
   * Each factory method sets exactly one of these keys. onViewCreated checks ARG_CAMPAIGN_INFO
   * first.
   */
  private static final String ARG_CAMPAIGN_INFO = "ARG_CAMPAIGN_INFO";
  private static final String ARG_SHARED_ACCOUNT = "ARG_SHARED_ACCOUNT";

  @NonNull
  public static PaymentDialogFragment newCampaignInstance(@NonNull ShortCampaignInfo campaignInfo) {
    PaymentDialogFragment dialog = new PaymentDialogFragment();

    Bundle args = new Bundle();
    args.putParcelable(ARG_CAMPAIGN_INFO, campaignInfo);
    dialog.setArguments(args);

    return dialog;
  }

  @NonNull
  public static PaymentDialogFragment newSharedAccountInstance(@NonNull SharedAccount sharedAccount) {
    PaymentDialogFragment dialog = new PaymentDialogFragment();

    Bundle args = new Bundle();
    args.putParcelable(ARG_SHARED_ACCOUNT, sharedAccount);
    dialog.setArguments(args);

    return dialog;
  }

  /**
   * These three fields are filled by ButterKnife.bind in onViewCreated and are null before that.
   */
  @BindView(R.id.payment_dialog_header)
  BottomSheetHeaderView header;
  @BindView(R.id.navigation_root_fragment_container_scroll)
  LockableNestedScrollView scrollView;
  @BindView(R.id.payment_dialog_loading)
  CircleProgressIndicatorView loading;

  /**
   * Set by the currently resumed child screen and cleared when it pauses.
   */
  @Nullable private OnBackPressedDelegate onBackPressedDelegate;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_fragment_payment, container, false);
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(),
        R.style.TransparentBottomSheetDialogTheme) {
      @Override
      public void onBackPressed() {
        // A true return from the delegate consumes the press. Otherwise, or with no delegate, the
        // dialog's own handling runs.
        if (onBackPressedDelegate == null || !onBackPressedDelegate.onBackPressed()) {
          super.onBackPressed();
        }
      }
    };
    // These settings are applied in the show listener, so they take effect each time the dialog is
    // shown.
    bottomSheetDialog.setOnShowListener(dialog -> {
      bottomSheetDialog.setCancelable(false);
      bottomSheetDialog.setCanceledOnTouchOutside(true);
      FrameLayout bottomSheet = bottomSheetDialog
          .findViewById(R.id.design_bottom_sheet);
      // The sheet container is the Material library's design_bottom_sheet view; if it is not
      // found, the peek height is left unchanged.
      if (bottomSheet != null) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // A peek height larger than any sheet makes the collapsed state show the whole sheet
        // rather than part of it.
        behavior.setPeekHeight(Integer.MAX_VALUE);
      }
    });
    return bottomSheetDialog;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ButterKnife.bind(this, view);

    scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
        (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
          // Only a change between offset zero and a nonzero offset toggles the shadow. For
          // example, 0→40 shows it, 40→80 leaves it shown, and 80→0 hides it.
          if (oldScrollY == 0 && scrollY != 0) {
            header.showShadow();
          } else if (oldScrollY != 0 && scrollY == 0) {
            header.hideShadow();
          }
        });

    // The first screen is pushed only when there is no saved state. After recreation a second push
    // would stack a duplicate PaymentWayFragment.
    if (savedInstanceState == null) {
      Bundle bundle = getArguments();
      // Arguments are required. A dialog created without one of the factory methods fails here.
      Objects.requireNonNull(bundle);

      PaymentWayFragment fragment;
      // If both keys were present, the campaign would win. Without the campaign key, the shared
      // account must be present or requireNonNull throws.
      if (bundle.containsKey(ARG_CAMPAIGN_INFO)) {
        ShortCampaignInfo campaignInfo = bundle.getParcelable(ARG_CAMPAIGN_INFO);
        Objects.requireNonNull(campaignInfo);
        fragment = PaymentWayFragment.newCampaignInstance(campaignInfo);
      } else {
        SharedAccount sharedAccount = bundle.getParcelable(ARG_SHARED_ACCOUNT);
        Objects.requireNonNull(sharedAccount);
        fragment = PaymentWayFragment.newSharedAccountInstance(sharedAccount);
      }
      getNavigationStack().switchFragment(fragment, true);
    }
  }

  @Override
  public void setHeight(int heightPx) {
    // Writes the height directly into the sheet container's existing layout params, which child
    // screens set through BasePaymentFragment.setHeight.
    FrameLayout bottomSheet = getDialog()
        .findViewById(R.id.design_bottom_sheet);
    bottomSheet.getLayoutParams().height = heightPx;
  }

  @Override
  public void setLoading(boolean loading) {
    if (loading) {
      this.loading.showProgress();
    } else {
      this.loading.stopProgress();
    }
    // INVISIBLE keeps the scroll view's layout space, unlike GONE, so the sheet keeps its size
    // while the indicator shows.
    scrollView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
  }

  public void show(@Nullable FragmentManager fragmentManager) {
    // With no manager, or with state already saved, the call does nothing: a fragment transaction
    // after state is saved throws in the AndroidX fragment library.
    if (fragmentManager != null && !fragmentManager.isStateSaved()) {
      show(fragmentManager, getTagValue());
    }
  }

  @Override
  @NonNull
  public PaymentDialogPresenter createPresenter() {
    // The presenter comes from the PaymentComponent registered in the app injector.
    return YandexDirectApp.getInjector().get(PaymentComponent.class).getPaymentDialogPresenter();
  }

  @Override
  public void close() {
    // Dismisses the dialog directly, regardless of the cancelable settings applied in
    // onCreateDialog.
    getDialog().dismiss();
  }

  @Override
  @NonNull
  public BottomSheetHeaderView getHeader() {
    return header;
  }

  @Override
  @NonNull
  public String getTagValue() {
    return TAG;
  }

  @Override
  public void removeOnBackPressedDelegate() {
    // Called by BasePaymentFragment.onPause. After this, back presses get the dialog's default
    // handling until another screen resumes.
    onBackPressedDelegate = null;
  }

  @Override
  public void setCanceledOnTouchOutside(boolean cancel) {
    getDialog().setCanceledOnTouchOutside(cancel);
  }

  @Override
  public void setContainerScrollingEnabled(boolean enabled) {
    scrollView.setScrollingEnabled(enabled);
  }

  @Override
  public void setOnBackPressedDelegate(@NonNull OnBackPressedDelegate delegate) {
    // A later call replaces the earlier delegate, so only the most recently resumed screen is
    // consulted.
    onBackPressedDelegate = delegate;
  }
}
