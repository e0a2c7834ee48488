/*
 * Single-method factory that builds a StyleProvider from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextFactory {
  StyleProvider create(Context context);
}
