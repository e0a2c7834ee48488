package unnamed;

import ru.yandex.direct.ui.fragment.AbstractListFragment;

/**
 * Posted on resume: reloads a list from the database unless a load is running.
 */
public final class LoadFromDbIfIdleTask implements Runnable {
    public final int kind;
    public final Object target;

    public LoadFromDbIfIdleTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        AbstractListFragment.runLoadFromDbIfIdle((AbstractListFragment) target);
    }
}
