/*
 * Builds a dialog uri through UriUtils from a bundle, DialogServer's host and AppIdProvider's base
 * url joined with "/dialog/" and the action. For example, action "share" yields the base url
 * followed by "/dialog/share".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the "/dialog/{action}" uri for a dialog.
 */
public class DialogUri {
  public DialogUri(String action, Bundle parameters) {
    Intrinsics.checkNotNullParameter(action, "action");

    // A null bundle is replaced by an empty one before building.
    if (parameters == null) {
      parameters = new Bundle();
    }

    Uri uri = DialogUriBuilder.buildUri(parameters, action);

    dialogUri = uri;
  }

  public Uri dialogUri;

  public static Uri buildDialogUri(Bundle bundle, String action) {
    // Returns null without building when the crash reporter has this class disabled, and also when
    // building throws, after logging the error.
    if (CrashReporter.isDisabled(DialogUri.class)) {
      return null;
    }

    try {
      Uri uri = DialogUriBuilder.buildUri(bundle, action);
      
      return uri;
    } catch (Throwable e) {
      CrashReporter.logError(DialogUri.class, e);
      
      return null;
    }
  }

  public static final class DialogUriBuilder {
    public static Uri buildUri(Bundle bundle, String action) {
      return UriUtils.buildUri(bundle, DialogServer.getHost(), AppIdProvider.getBaseUrl() + "/dialog/" + action);
    }
  }
}
