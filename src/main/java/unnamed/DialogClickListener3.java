package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;

import com.yandex.passport.internal.entities.Cookie;

import ru.yandex.direct.ui.fragment.RateDialogFragment;

public final class DialogClickListener3 implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // For kind 0, target must be a CookieDialogFragment whose viewModel and cookie are
            // set. A missing viewModel is reported through Intrinsics.n with its name and then throws.
            // The cookie goes through Intrinsics.c before it is applied.
            case 0: {
                CookieDialogFragment fragment = (CookieDialogFragment) this.target;
                String tag = CookieDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CookieViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Cookie cookie = fragment.cookie;
                Intrinsics.checkNotNull(cookie);
                viewModel.applyCookie(cookie);
            }
            break;

            default:
            // Every other kind treats target as a Context and passes the click through unchanged.
            RateDialogFragment.onClick((Context) this.target, dialog, which);
            break;
        }
    }

    public DialogClickListener3(Object target_, final int kind_) {
        kind = kind_;
        target = target_;
    }
}
