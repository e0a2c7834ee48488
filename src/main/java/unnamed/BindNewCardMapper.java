/*
 * Maps a bind-card response to a BoundCard that carries the response's cardId and a null second
 * field. The single shared INSTANCE serves as a promise map step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindNewCardMapper extends Lambda implements Function1 {

    public static final BindNewCardMapper INSTANCE =
            new BindNewCardMapper();

    @Override
    public final Object invoke(final Object value) {
        final BindCardResponse response = (BindCardResponse) value;
        Intrinsics.checkNotNullParameter(response, "response");
        return new BoundCard(response.cardId, null);
    }

    public BindNewCardMapper() {
        super(1);
    }
}
