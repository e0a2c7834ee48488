/*
 * Generic transformer contract whose no-argument apply returns an RxJava ObservableSource.
 */
package unnamed;

import io.reactivex.ObservableSource;

public interface ResultTransformer<Upstream, Downstream> {
    ObservableSource apply();
}
