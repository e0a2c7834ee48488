/*
 * Adapter for a flat-map with a result selector. apply turns an item into an inner StreamSource
 * through mapper and checks it for null. It then wraps the source in a MappedStream whose
 * CombiningMapper holds the original item and resultSelector.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ObservableFlatMapCombiner<T, R, U> implements Function {

    public final ResultCombiner<? super T, ? super U, ? extends R> resultSelector;
    public final FirstElementExtractor<? super T, ? extends StreamSource<? extends U>> mapper;

    public ObservableFlatMapCombiner(FirstElementExtractor mapper, ResultCombiner resultSelector) {
        this.resultSelector = resultSelector;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        StreamSource source = (StreamSource) mapper.apply((T) t);
        Checks.checkNotNull(source, "The mapper returned a null ObservableSource");
        return new MappedStream(source, new CombiningMapper(t, resultSelector));
    }

}
