/*
 * Serves two click behaviours from one listener class, chosen by kind. Kind 0 reveals a view group
 * and hides a button. Any other kind passes the adapter, the config entry and the clicked view to
 * ConfigListAdapter.ObjectEntryViewHolder.b. target and data are plain objects cast in onClick, so
 * their types must match the kind given to the constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;

import ru.yandex.telepathy.model.RemoteConfigEntry;
import ru.yandex.telepathy.ui.ConfigListAdapter;

public final class ClickActionListener2 implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object data;

    public ClickActionListener2(
            int kind,
            final Object target,
            final Object data
    ) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Shows the group and hides the button that revealed it
                ViewGroup value = (ViewGroup) this.target;
                Button value2 = (Button) this.data;
                int i = ExperimentsInternalTestActivity.n;
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden button also stops taking
                // layout space.
                value.setVisibility(0);
                value2.setVisibility(8);
                break;
            }
            default:
                ConfigListAdapter.ObjectEntryViewHolder.b(
                        (ConfigListAdapter) this.target,
                        (RemoteConfigEntry) this.data,
                        view
                );
                break;
        }
    }

}
