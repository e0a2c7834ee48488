package unnamed;

import ru.yandex.direct.ui.fragment.AbstractListFragment;

/**
 * Posted on a list's first opening: reloads its data from the server.
 */
public final class RefreshFromServerTask implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshFromServerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        AbstractListFragment.runRefreshFromServer((AbstractListFragment) target);
    }
}
