/*
 * Dagger factory whose get result depends on kind, casting source to the type that kind expects.
 */
package unnamed;

public final class MultiProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        final int kind = this.kind;
        final Object source = this.source;
        Object result;
        switch (kind) {
            // Although written first, default matches only kinds other than 0 and 1; it wraps
            // source, cast to RetrofitBuilder, in new objects on each call. The bare getClass
            // calls throw NullPointerException when source is null.
            default: {
                final RetrofitBuilder retrofitBuilder = (RetrofitBuilder)source;
                retrofitBuilder.getClass();
                result = new CallAdapterProvider(new SharedPreferencesProvider(retrofitBuilder));
                break;
            }
            case 1: {
                ((ApplicationModule)source).getClass();
                result = new ra();
                break;
            }
            // Kind 0 returns source's wishConsumer field as is, after Any3.checkNotNull; as the
            // last case it needs no break.
            case 0: {
                final ServiceInstance wishConsumer = ((ActivityComponents)source).wishConsumer;
                Any3.checkNotNull(wishConsumer);
                result = wishConsumer;
            }

        }
        return result;
    }

    public MultiProvider(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final int kind;

    public final Object source;
}
