/*
 * Walks a Div tree and, for each node, runs an ImagePreloader visitor and the matching extension
 * handlers, collecting a cancellable Task for what was started. preload creates a PreloadCounter
 * and a PreloadVisitor that share it. The visitor recurses into child divs, and each resolve
 * override ends with applyCommon, whose image visitor is given the counter. When traversal
 * returns, preload marks the counter finished and reports if nothing is pending; later completions
 * report through onTaskDone. The reported flag lets FinishCallback fire at most once per preload.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DivPreloader {

    @Deprecated
    public static final DurationReadValidator DEFAULT = new DurationReadValidator(0);

    public final ImagePreloader divView;
    public final ViewHost extensionHandler;
    public final CustomViewPreloader stateBinder;

    public final ExtensionChain extensionController;

    /**
     * Only extensionController is required. A null divView, extensionHandler or stateBinder simply
     * skips its step during traversal.
     */
    public DivPreloader(ImagePreloader divView, ViewHost extensionHandler, CustomViewPreloader stateBinder, ExtensionChain extensionController) {
        Intrinsics.checkNotNullParameter(extensionController, "extensionController");
        this.divView = divView;
        this.extensionHandler = extensionHandler;
        this.stateBinder = stateBinder;
        this.extensionController = extensionController;
    }

    /**
     * Starts preloading the given div; the callback is notified once all loads are done.
     */
    public final PreloadTasks preload(Div div, ExpressionResolver resolver, FinishCallback callback) {
        Intrinsics.checkNotNullParameter(div, "div");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Each preload call gets its own counter, so separate preloads never share pending or
        // failed counts.
        final PreloadCounter counter = new PreloadCounter(callback);
        PreloadVisitor visitor = new PreloadVisitor(counter, callback, resolver);
        // Traversal runs on the caller's thread. Completions arriving during it cannot report yet,
        // because finished is still false.
        visitor.resolve(div, visitor.resolver);

        // finished is set before pending is read. A completion that decrements pending to zero
        // after this point sees finished and reports itself, and a completion that did so earlier
        // leaves pending at zero for the check below. compareAndSet lets only one of the two call
        // finish.
        counter.finished.set(true);
        // When pending is already zero here, the callback runs synchronously before preload
        // returns.
        if (counter.pending.get() == 0 && counter.reported.compareAndSet(false, true)) {
            final boolean hasFailed = counter.failed.get() != 0;
            counter.callback.finish(hasFailed);
        }

        return visitor.tasks;
    }

    /**
     * The callback that will be called when all the scheduled loads have finished.
     */
    public interface FinishCallback {
        /**
         * @param hasErrors 'true' if at least one load failed.
         */
        void finish(boolean hasErrors);
    }

    /**
     * A handle to a preload that can be cancelled.
     */
    public interface Cancelable {
        /**
         * Cancels the preload.
         */
        void cancel();

    }

    /**
     * A handle to a task that can be cancelled.
     */
    public interface Task {
        /**
         * Cancels the corresponding task.
         */
        void cancel();

        /** Holds a task that does nothing. */
        final class Empty {
            public static final NoOpCancellable NO_OP = new NoOpCancellable();
        }
    }

    /**
     * Gathers the tasks started by a preload.
     */
    public static final class PreloadTasks implements Cancelable {

        /**
         * Holds Task values in the order the visitor added them; cancel walks them in that order.
         */
        public final ArrayList tasks = new ArrayList<>();

        @Override
        public final void cancel() {
            for (Task task : (ArrayList<Task>) tasks) {
                task.cancel();
            }
        }
    }

    /**
     * Listener handed to each image visitor. Every success or error ends in onTaskDone, and an
     * error first increments failed.
     */
    public static final class PreloadCounter extends ItemSerializer {

        public final FinishCallback callback;
        public final AtomicInteger pending;
        public final AtomicInteger failed;
        public final AtomicBoolean finished;
        /**
         * Shared by preload and onTaskDone so that callback.finish is called at most once.
         */
        private final AtomicBoolean reported = new AtomicBoolean(false);

        public PreloadCounter(FinishCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
            this.pending = new AtomicInteger(0);
            this.failed = new AtomicInteger(0);
            this.finished = new AtomicBoolean(false);
        }

        @Override
        public final void onError() {
            failed.incrementAndGet();
            this.onTaskDone();
        }

        @Override
        public final void onSuccess(ImageLoadResult loadResult) {
            // Only the null check reads loadResult; a success just counts as a finished task.
            Intrinsics.checkNotNullParameter(loadResult, "cachedBitmap");
            this.onTaskDone();
        }

        // Reports to the callback once nothing is pending and the traversal has finished.
        public final void onTaskDone() {
            // Example: with pending at 2 and finished true, the first completion leaves 1 and does
            // nothing. The second reaches 0 and reports, passing true if any onError ran.
            if (pending.decrementAndGet() == 0 && finished.get() && reported.compareAndSet(false, true)) {
                final boolean hasFailed = failed.get() != 0;
                callback.finish(hasFailed);
            }
        }
    }

    /**
     * An inner class, so it reads the outer divView, extensionHandler, stateBinder and
     * extensionController directly.
     */
    public final class PreloadVisitor extends DivResolverBase {

        public final PreloadTasks tasks;

        public final PreloadCounter counter;

        public final FinishCallback callback;

        public final ExpressionResolver resolver;

        public PreloadVisitor(PreloadCounter counter, FinishCallback callback, ExpressionResolver resolver) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(resolver, "resolver");
            this.counter = counter;
            this.callback = callback;
            this.resolver = resolver;
            this.tasks = new PreloadTasks();
        }

        @Override
        public final Object resolveContainer(Div.Container data, ExpressionResolver resolver) {
            // Children are resolved before applyCommon runs on the container itself, so tasks from
            // descendants are added before the container's own tasks.
            for (Div child : data.value.items) {
                resolve(child, resolver);
            }
            applyCommon(data, resolver);
            return Unit.INSTANCE;
        }

        @Override
        public final Object resolveCustom(Div.Custom data, ExpressionResolver resolver) {
            final DivCustom custom = data.value;
            final List<Div> itemBuilderDivs = custom.items;
            // A null items list means no recursion; the handlers below still run.
            if (itemBuilderDivs != null) {
                for (Div itemDiv : itemBuilderDivs) {
                    resolve(itemDiv, resolver);
                }
            }

            if (extensionHandler != null) {
                // The Task from getState() is only kept for cancellation; a null result adds
                // nothing.
                final Task handlerTask = extensionHandler.getState();
                if (handlerTask != null) {
                    tasks.tasks.add(handlerTask);
                }
            }

            if (stateBinder != null) {
                // stateBinder reports to the outer FinishCallback directly, not through the
                // counter, and the NO_OP placeholder added for it does nothing when cancelled.
                stateBinder.preload(custom, callback);
                tasks.tasks.add(Task.Empty.NO_OP);
            }

            applyCommon(data, resolver);

            return Unit.INSTANCE;
        }

        @Override
        public final Object resolveGallery(Div.Gallery data, ExpressionResolver resolver) {
            for (Div child : data.value.items) {
                resolve(child, resolver);
            }
            applyCommon(data, resolver);
            return Unit.INSTANCE;
        }

        @Override
        public final Object resolveGrid(Div.Grid data, ExpressionResolver resolver) {
            for (Div child : data.value.items) {
                resolve(child, resolver);
            }
            applyCommon(data, resolver);
            return Unit.INSTANCE;
        }

        @Override
        public final Object resolvePager(Div.Pager data, ExpressionResolver resolver) {
            for (Div child : data.value.items) {
                resolve(child, resolver);
            }
            applyCommon(data, resolver);
            return Unit.INSTANCE;
        }

        @Override
        public final Object resolveState(Div.State data, ExpressionResolver resolver) {
            for (DivState.State item : data.value.states) {
                final Div div = item.div;
                // States without a div are skipped.
                if (div != null) {
                    resolve(div, resolver);
                }
            }
            applyCommon(data, resolver);
            return Unit.INSTANCE;
        }

        @Override
        public final Object resolveTabs(Div.Tabs data, ExpressionResolver resolver) {
            for (TabsData.Item item : data.value.items) {
                resolve(item.div, resolver);
            }
            applyCommon(data, resolver);
            return Unit.INSTANCE;
        }

        /**
         * A Div handled here gets no child recursion, only applyCommon.
         */
        @Override
        public final Object resolveDiv(Div data, ExpressionResolver resolver) {
            applyCommon(data, resolver);
            return Unit.INSTANCE;
        }

        /**
         * Builds a fresh image visitor for each node, sharing the counter, and wraps each
         * LoadReference it records in a CancelDelegate task.
         */
        public final void applyCommon(Div data, ExpressionResolver expressionResolver) {
            if (divView != null) {
                final ImagePreloader.Visitor visitor = divView.new Visitor(
                        counter,
                        expressionResolver
                );

                visitor.resolve(data, visitor.resolver);

                final ArrayList<LoadReference> references = visitor.references;
                // A null references list adds no tasks.
                if (references != null) {
                    for (LoadReference reference : references) {
                        Intrinsics.checkNotNullParameter(reference, "reference");
                        tasks.tasks.add(new CancelDelegate(reference));
                    }
                }
            }

            final DivBase base = data.base();
            // After hasExtensions passes, every handler whose matches accepts the base
            // preprocesses it, so several handlers can act on one node.
            if (extensionController.hasExtensions(base)) {
                for (DivExtensionHandler handler : extensionController.handlers) {
                    if (handler.matches(base)) {
                        handler.preprocess(base, expressionResolver);
                    }
                }
            }
        }
    }
}
