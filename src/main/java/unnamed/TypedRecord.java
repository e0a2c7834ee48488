package unnamed;

/**
 * Combines RecordBase with uq1 and declares no members of its own.
 */
public interface TypedRecord<T> extends RecordBase<T>, uq1 {}
