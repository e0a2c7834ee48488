/*
 * Click listener tied to one activity and one account: each click passes the value from the
 * account's N() to the activity's y(). Both references are set once in the constructor and never
 * change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;

public final class AccountNotAuthorizedClickListener implements View.OnClickListener {
    public final AccountNotAuthorizedActivity activity;
    public final MasterAccount account;
    /**
     * Accepts a ModernAccount but stores it under the wider MasterAccount type, because onClick
     * only uses N() from that type.
     */
    public AccountNotAuthorizedClickListener(AccountNotAuthorizedActivity accountNotAuthorizedActivity, ModernAccount modernAccount) {
        this.activity = accountNotAuthorizedActivity;
        this.account = modernAccount;
    }
    @Override
    public final void onClick(View view) {
        int i = AccountNotAuthorizedActivity.o;
        AccountNotAuthorizedActivity accountNotAuthorizedActivity = this.activity;
        // Throws before any call if the captured activity is null.
        Intrinsics.checkNotNullParameter(accountNotAuthorizedActivity, "this$0");
        accountNotAuthorizedActivity.y(this.account.N());
    }
}
