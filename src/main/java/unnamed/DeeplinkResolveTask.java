/*
 * Resolves the deeplink held by a view model into a DeeplinkResult and posts it to that view
 * model's live data. It loads accounts from the host's repository and narrows them with the login
 * filter. It looks up the current account in the same repository and matches the URI path against
 * the known deeplink types. It then picks the target URI and attaches the BrowserName query
 * parameter. Because postValue is used, run can execute on any thread.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;

import java.util.ArrayList;

public final class DeeplinkResolveTask implements Runnable {
    public final HostedViewController viewModel;
    public final LoginProperties loginProperties;

    @Override
    public final void run() {
        AccountRowRepository accountRepository;
        ArrayList accounts;
        HostedViewController viewModel = this.viewModel;
        viewModel.getClass();
        try {
            accountRepository = viewModel.host.getAccountRepository();
            accounts = accountRepository.getAccounts();
        } catch (SecurityException e) {
            PassportLogger.error("SecurityException: ", e);
            accounts = new ArrayList<>();
            accountRepository = new AccountRowRepository(new ArrayList<>());
        }
        LoginProperties loginProperties = this.loginProperties;
        Filter filter = loginProperties.d;
        // When the nested flag is set, the filter is rebuilt from a builder seeded with the
        // current filter, with SOCIAL added.
        if (loginProperties.p.d) {
            Filter.a builder = new Filter.a(filter);
            builder.c(ClientType.SOCIAL);
            filter = builder.a();
        }
        ClientType lite = ClientType.LITE;
        // The filter is rebuilt with LITE only when b(LITE) is false; otherwise the existing
        // filter is kept as is.
        if (!filter.b(lite)) {
            Filter.a builder = new Filter.a(filter);
            builder.c(lite);
            filter = builder.a();
        }
        ArrayList filteredAccounts = filter.a(accounts);
        DeeplinkViewModel deeplinkViewModel = (DeeplinkViewModel) ((ViewModelConnection) viewModel.listener).viewModel;
        ModernAccount currentAccount = deeplinkViewModel.currentAccount.get();
        Uid uid;
        ModernAccount modernAccount;
        // modernAccount stays null when there is no current account or it has no uid; otherwise it
        // is whatever the repository returns for that uid.
        if (currentAccount != null && (uid = currentAccount.b) != null) {
            modernAccount = accountRepository.findAccount(uid);
        } else {
            modernAccount = null;
        }
        int[] types = HashUtils.values(2);
        int length = types.length;
        int i = 0;
        Uri path;
        int type;
        // This is a linear search comparing each type's string with the URI path. If nothing
        // matches, type is left at 0, which is treated as unknown and rejected just below.
        while (true) {
            path = deeplinkViewModel.uri;
            if (i >= length) {
                type = 0;
                break;
            }
            type = types[i];
            if (Intrinsics.areEqual(DeepLinkTypes.asString(type), path.getPath())) {
                break;
            }
            i++;
        }
        if (type == 0) {
            throw new UnsupportedOperationException("Unknown deeplink " + path);
        }
        // Ordinal 0 uses the deeplink URI itself as the target. Ordinal 1 parses the "url" query
        // parameter into a new URI. Any other ordinal throws NoWhenBranchMatchedException.
        int kind = HashUtils.ordinal(type);
        Uri target;
        if (kind != 0) {
            if (kind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            target = Uri.parse(path.getQueryParameter("url"));
            Intrinsics.checkNotNullExpressionValue(target, "{\n                val ur\u2026.parse(url)\n            }");
        } else {
            target = path;
        }
        // getQueryParameter returns null when the parameter is absent, so browserName may be null
        // in the result.
        String browserName = path.getQueryParameter("BrowserName");
        DeeplinkResult deeplinkResult = new DeeplinkResult(target, modernAccount, filteredAccounts, type, browserName);
        MutableLiveData2<DeeplinkResult> liveData = deeplinkViewModel.result;
        liveData.postValue(deeplinkResult);
        liveData.getValue();
    }

    public DeeplinkResolveTask(HostedViewController viewModel, LoginProperties loginProperties) {
        this.viewModel = viewModel;
        this.loginProperties = loginProperties;
    }
}
