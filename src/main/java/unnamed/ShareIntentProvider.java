package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Supplies a share source and builds an Intent for a given Uri.
 */
public interface ShareIntentProvider {

    ContextAttachable getSource();

    Intent createIntent(Uri uri);

}
