package unnamed;

/**
 * Contract exposing a tag, a size, an index lookup and a sized factory.
 */
public interface TagArrayAdapter<T> {
    int indexOf(T t);

    String getTag();

    T newArray(int size);

    int size();
}
