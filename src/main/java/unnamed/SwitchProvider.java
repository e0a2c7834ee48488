/*
 * Dagger factory whose kind decides what get returns from the source object.
 */
package unnamed;

import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity;

public final class SwitchProvider implements dagger.internal.Factory {

    public final Object source;
    public final int kind;

    public SwitchProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 expects a ViewHolder and returns its value. Every other kind expects a
        // WebCardHolder and returns its activity after ActivityResultsKt.requireNonNull. A source
        // of the wrong type for its kind fails with ClassCastException.
        int kind = this.kind;
        Object source = this.source;
        Object v;
        switch (kind) {
            case 0:
                v = ((ViewHolder) source).value;
                break;
            default: {
                WebCardSlothActivity activity = ((WebCardHolder) source).activity;
                ActivityResultsKt.requireNonNull(activity);
                v = activity;
                break;
            }
        }
        return v;
    }
}
