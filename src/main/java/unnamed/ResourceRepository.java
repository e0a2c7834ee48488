/*
 * Saves and reloads experiment flags through a path loader and three paths. read loads the third
 * path and runs a follow-up action on it, then loads the first path and reads the flags from it.
 * write encodes the raw response to text, loads the second path, makes sure it exists and writes
 * the text there. Each step is chained on a pending result, so it starts only after the step
 * before it completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceRepository implements FlagsStorage {
    public final PathLoader networkSource;
    public final FeatureFlagsPaths pathSource;
    public final ResponseEncoder memoryCache;

    @Override // unnamed.FlagsStorage
    public final PendingResult<ExpFlags> read() {
        String path = this.pathSource.getThird();
        // After the first path is loaded, loads the next one
        final class ReadNextPath extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((Unit) o, "<anonymous parameter 0>");
                ResourceRepository repository = ResourceRepository.this;
                String nextPath = repository.pathSource.getFirst();
                return repository.networkSource.loadPath(nextPath).then(new ReadPathAction(repository, nextPath));
            }

            public ReadNextPath() {
                super(1);
            }
        }
        // The first path is loaded only after the follow-up step on the third path finishes, and
        // that step's Unit result is ignored.
        return this.networkSource.loadPath(path).then(new CopyFileAction(this)).then(new ReadNextPath());
    }

    @Override // unnamed.FlagsStorage
    public final PendingResult<Unit> write(DataItem storeRawResponse) {
        Intrinsics.checkNotNullParameter(storeRawResponse, "storeRawResponse");
        ResponseEncoder encoder = this.memoryCache;
        // Writes the encoded contents to the target path
        final class StoreContents extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                String contents = (String) o;
                Intrinsics.checkNotNullParameter(contents, "contents");
                ResourceRepository repository = ResourceRepository.this;
                PathLoader loader = repository.networkSource;
                // Writes always target the second path, while reads end on the first path.
                String path = repository.pathSource.getSecond();
                Intrinsics.checkNotNullParameter(path, "path");
                return loader.loadPath(path).then(new EnsurePathAction(loader, path)).then(new WriteContentsAction(repository, contents));
            }

            public StoreContents() {
                super(1);
            }
        }
        // Encoding runs first, and the string it yields is what StoreContents writes.
        return Exceptions.wrap(((ResponseSerializer) encoder.serializer).encode(storeRawResponse)).then(new StoreContents());
    }

    public ResourceRepository(PathLoader pathLoader, DefaultFeatureFlagsPaths featureFlagsPaths, ResponseEncoder encoder) {
        this.networkSource = pathLoader;
        this.pathSource = featureFlagsPaths;
        this.memoryCache = encoder;
    }
}
