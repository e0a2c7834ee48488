package unnamed;

import io.reactivex.functions.Function;

import ru.yandex.direct.util.Optional;

/**
 * Maps a loaded value into a result; kind 1 wraps it in a present {@link Optional}.
 */
public final class ResultMappers implements Function<Object, Optional<Object>> {
    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<Object> apply(Object value) {
        switch (kind) {
            case 1:
                return Optional.just(value);
            default:
                throw new IllegalStateException("Unknown mapper kind: " + kind);
        }
    }
}
