/*
 * Turns an announce record into a broadcast Intent whose action and extras come from that record,
 * logs the record, and sends the broadcast. setPackage limits delivery to this application's own
 * package, so only receivers inside the app can get it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class AnnounceSender {
  @NonNull
  public final Context context;

  public AnnounceSender(@NonNull Context context) {
    this.context = context;
  }

  public final void sendAnnounce(@NonNull AnnounceData accountData) {
    PassportLogger.debug("sendAnnounce: " + accountData);
    sendAccountBroadcast(accountData);
  }

  private void sendAccountBroadcast(@NonNull AnnounceData accountData) {
    String action = accountData.action;
    Intent intent = new Intent(action);
    intent.putExtras(accountData.extras);
    String packageName = context.getPackageName();
    intent.setPackage(packageName);
    context.sendBroadcast(intent);
  }
}
