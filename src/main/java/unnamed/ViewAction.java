package unnamed;

import io.reactivex.functions.Consumer;

import ru.yandex.direct.newui.groups.GroupPresenter;
import ru.yandex.direct.newui.groups.GroupView;

/**
 * A call on an attached view; kind picks the call. Kind 3 shows the group screen's loading dialog.
 */
@SuppressWarnings("rawtypes")
public final class ViewAction implements Consumer {
    public final int kind;

    public ViewAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                GroupPresenter.showLoading((GroupView) value);
                return;
            default:
                throw new IllegalStateException("Unknown view action: " + kind);
        }
    }
}
