package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Кеш распарсенных json по строковому ключу.
 * Кеш сделан в static контексте.
 */
public final class JsonCache {

    /**
     * Static and shared by the whole process. ConcurrentHashMap rejects null keys and null values.
     */
    public static final ConcurrentHashMap<String, JSONObject> jsonCache =
            new ConcurrentHashMap<>();
}
