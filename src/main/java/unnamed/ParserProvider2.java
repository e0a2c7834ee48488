/*
 * Dagger factory whose get builds a new LoginSuggestionsRequest.ResultTransformer on each call;
 * Holder keeps one shared factory.
 */
package unnamed;

public final class ParserProvider2 implements dagger.internal.Factory {

    public static final class Holder {
        public static final ParserProvider2 INSTANCE = new ParserProvider2();
    }

    @Override
    public final Object get() {
        return new LoginSuggestionsRequest.ResultTransformer();
    }
}
