/*
 * Binds one owner and one argument to two unrelated callbacks. Accepting GDPR forwards a
 * BaseActivity and its Bundle to presenter setup. Running as a transaction task updates a campaign
 * list through a CampaignsLocalRepository inside the supplied database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.List;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.newui.base.BaseActivity;
import ru.yandex.direct.repository.campaigns.CampaignsLocalRepository;
import ru.yandex.direct.util.GdprHandler;

public final class GdprTaskHandler implements GdprHandler.GdprCallback, DbHelper.TransactionTask {
    public final Object owner;
    public final Object argument;

    public GdprTaskHandler(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onAgreedForGdpr() {
        BaseActivity activity = (BaseActivity) owner;
        Bundle extras = (Bundle) argument;
        BaseActivity.forwardInitPresenter(activity, extras);
    }
    @Override
    public final void execute(SQLiteDatabase database) {
        // Each method casts owner and argument to its own types, so an instance built for one
        // callback throws ClassCastException if used as the other.
        CampaignsLocalRepository repository = (CampaignsLocalRepository) owner;
        List campaigns = (List) argument;
        CampaignsLocalRepository.updateCampaignsInTransaction(repository, campaigns, database);
    }
}
