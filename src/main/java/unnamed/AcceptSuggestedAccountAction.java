/*
 * Zero-argument function object that, when invoked, passes the captured registration track and the
 * suggested account's a_5 value to the view model's accountSelection.onAccountSelected.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class AcceptSuggestedAccountAction extends Lambda implements
  Function0 {

  public final DomikViewModel viewModel;

  public final RegTrack track;

  public final AccountSuggestResult.SuggestedAccount account;

  public AcceptSuggestedAccountAction(AccountSuggestResult.SuggestedAccount account,
                                      RegTrack track,
                                      DomikViewModel viewModel) {
    // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
    super(0);
    this.viewModel = viewModel;
    this.track = track;
    this.account = account;
  }

  @Override
  public final Object invoke() {
    viewModel.accountSelection.onAccountSelected(track, account.a_5);

    // Unit is returned because the function type needs a result even though the action produces
    // none.
    return Unit.INSTANCE;
  }
}
