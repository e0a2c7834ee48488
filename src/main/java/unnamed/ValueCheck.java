package unnamed;

/** A check of one value: the type the merged validator classes (ItemValidator, ...) implement as isValid(Object). */
public interface ValueCheck {
    boolean isValid(Object value);
}
