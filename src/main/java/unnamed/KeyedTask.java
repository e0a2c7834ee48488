/*
 * RxJava Observable base that carries a key fixed at construction.
 */
package unnamed;

import io.reactivex.Observable;

public abstract class KeyedTask<K, T> extends Observable<T> {
    public final K key;

    public KeyedTask(K key) {
        this.key = key;
    }
}
