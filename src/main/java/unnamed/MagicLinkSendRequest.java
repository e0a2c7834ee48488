/*
 * Fills a form request with the magic-link send path and two fields, track_id and retpath, taken
 * from the values captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MagicLinkSendRequest extends Lambda implements Function1 {
  public final String trackId;
  public final String retPath;

  public MagicLinkSendRequest(String trackId, String retPath) {
    super(1);
    this.trackId = trackId;
    this.retPath = retPath;
  }

  @Override
  public final Object invoke(Object value) {
    FormRequest formRequest = (FormRequest) value;
    // The receiver must be a non-null FormRequest: null fails here under the receiver name, and
    // any other type fails at the cast above.
    Intrinsics.checkNotNullParameter(formRequest, "$this$post");
    formRequest.setPath("/1/bundle/mobile/magic_link/send/");
    formRequest.addField("track_id", this.trackId);
    formRequest.addField("retpath", this.retPath);
    return Unit.INSTANCE;
  }
}
