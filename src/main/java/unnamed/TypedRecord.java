package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Combines RecordBase with Disposable and declares no members of its own.
 */
public interface TypedRecord<T> extends RecordBase<T>, Disposable {}
