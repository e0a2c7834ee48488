/*
 * Picks the Main coroutine dispatcher once, during class initialization. It loads the dispatcher
 * factory services, keeps the one with the highest load priority and asks it to build the
 * dispatcher. If there is no factory, or the factory returns null or throws, initialization fails
 * with IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class MainDispatcherHolder {

    /**
     * Only the static block sets this. An exception there becomes ExceptionInInitializerError on
     * first use of this class, and later uses get NoClassDefFoundError.
     */
    public static final MainDispatcher dispatcher;

    static {
        int props = CoroutineProps.STATE;
        MainDispatcher created = null;
        String fastLoader = null;
        try {
            // A SecurityManager may refuse the read, in which case the exception is swallowed and
            // the value stays null.
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }
        found: {
            try {
                Iterator it = MiscUtils.loadServices();
                Intrinsics.checkNotNullParameter(it, "<this>");
                ItemSequence sequence = new IteratorIterable(it);
                // The sequence is wrapped in OnceSequence unless it already is one, then drained
                // into a list that is both scanned here and handed to the chosen factory.
                List factories = SequenceUtils.toList(!(sequence instanceof OnceSequence) ? new OnceSequence<>(sequence) : sequence);
                // Pick the factory with the highest load priority
                Iterator it2 = ((Iterable) factories).iterator();
                Object next;
                if (!it2.hasNext()) {
                    next = null;
                } else {
                    next = it2.next();
                    if (it2.hasNext()) {
                        int priority = ((DispatcherFactory) next).loadPriority();
                        do {
                            Object candidate = it2.next();
                            int candidatePriority = ((DispatcherFactory) candidate).loadPriority();
                            // Strict less-than keeps the earliest factory on ties, so priorities
                            // 1, 3, 3 select the second factory.
                            if (priority < candidatePriority) {
                                next = candidate;
                                priority = candidatePriority;
                            }
                        } while (it2.hasNext());
                    }
                }
                DispatcherFactory factory = (DispatcherFactory) next;
                if (factory != null) {
                    try {
                        created = factory.createDispatcher(factories);
                    } catch (Throwable e) {
                        // hintOnError runs before the failure is wrapped and rethrown.
                        factory.hintOnError();
                        throw new IllegalStateException("Failed to create the Main dispatcher", e);
                    }
                    if (created != null) {
                        break found;
                    }
                }
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            } catch (Throwable e) {
                throw e;
            }
        }
        dispatcher = created;
    }
}
