package unnamed;

import io.reactivex.functions.Action;

import ru.yandex.direct.ui.activity.MainActivity;

/**
 * Completion of the main screen's logout: once the account is signed out, the screen logs out.
 * The kind is kept as the caller gives it.
 */
public final class LogOutConsumer implements Action {
    public final int kind;
    public final Object target;

    public LogOutConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MainActivity) target).onLogOut();
    }
}
