/*
 * Handles SSL errors by checking untrusted certificates against known ones in the background.
 * onReceivedSslError returns false for any other error. For an untrusted certificate, it reduces
 * the URL to its root and starts a CertificateCheckTask on the AsyncTask thread pool. That task
 * gets the repository's certificates, the shared pin store and the pending response, and the
 * method returns true.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

public final class SslErrorHandler2 implements SslErrorCallback {

   @NonNull
   public final CertificatePinStore cache;
   @NonNull
   public final Context context;
   @NonNull
   public final Dispatcher dispatcher;
   @NonNull
   public final UrlSource parent;
   @NonNull
   public final CertificateProvider repository;


   public SslErrorHandler2(@NonNull Context context, @NonNull CertificateRepository repository, @NonNull ParentUrlSource parent) {
      Dispatcher defaultDispatcher = Dispatcher.INSTANCE;
      // One pin store per handler, shared by every check task it starts.
      this.cache = new CertificatePinStore();
      this.context = context;
      this.repository = repository;
      this.parent = parent;
      this.dispatcher = defaultDispatcher;
   }

   @Override
   public final boolean onReceivedSslError(@NonNull SslError error, @NonNull SslErrorHandling.ErrorResponse response) {
      // Only untrusted-certificate errors (SslError.SSL_UNTRUSTED) are checked against the known certificates.
      if(error.getPrimaryError() != 3) {
         return false;
      } else {
         // The query is cleared and the path replaced by a single slash; scheme, authority and
         // fragment are kept.
         String baseUrl = Uri.parse(error.getUrl()).buildUpon().clearQuery().path("/").toString();
         byte[][] certificates = this.repository.getCertificates();
         UrlSource parent = this.parent;
         CertificatePinStore cache = this.cache;
         Dispatcher dispatcher = this.dispatcher;
         (new CertificateCheckTask(this.context, error, baseUrl, certificates, parent, cache, response, dispatcher)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
         // True reports the error as handled; the task now holds the response and settles it
         // later.
         return true;
      }
   }
}
