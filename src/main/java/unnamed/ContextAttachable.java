/*
 * Contract for objects set up with an Android Context plus attach parameters.
 */
package unnamed;

import android.content.Context;

public interface ContextAttachable {
    public void attach(Context context, AttachParams params);
}
