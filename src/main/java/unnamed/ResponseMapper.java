package unnamed;

/**
 * Adapts the mapper into a one-argument function over lq0 responses.
 */
public final class ResponseMapper extends df4 implements ra3 {
    public final iq0 mapper;

    public ResponseMapper(jq0 mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        lq0 response = (lq0) obj;
        q04.f(response, "response");
        return this.mapper.a(response);
    }
}
