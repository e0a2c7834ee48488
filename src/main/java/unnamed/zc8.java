package unnamed;

/** A check of one value: the type the merged validator classes (ItemValidator, ...) implement as d(Object). */
public interface zc8 {
    boolean d(Object value);
}
