/*
 * Plain holder for a table's schema: columns and single-column indexes as string maps, unique
 * indexes, composite indexes mapped to column arrays, and an optional list of searchable columns;
 * the has* methods only report whether each part is present.
 */
package ru.yandex.direct.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Description {

    public Map<String, String> columns = new HashMap<>();

    public List<String> getColumnNames() {
        // Returns a new list each time, in HashMap order rather than insertion order.
        return new ArrayList<>(columns.keySet());
    }

    public Map<String, String> indexes = new HashMap<>();

    public Map<String, String> uniqueIndexes = new HashMap<>();

    public Map<String, String[]> compositeIndexes = new HashMap<>();

    /**
     * Null means no searchable columns; an empty array still makes hasSearchable return true.
     */
    public String[] searchable;

    public boolean hasUniqueIndexes() {
        return !uniqueIndexes.isEmpty();
    }

    public boolean hasIndexes() {
        return !indexes.isEmpty();
    }

    public boolean hasCompositeIndexes() {
        return !compositeIndexes.isEmpty();
    }

    public boolean hasSearchable() {
        return searchable != null;
    }
}
