/*
 * Return-URL handler yielding a Boolean: parseResult reads the "status" query parameter and
 * returns true only for "success"; "cancel", "close", any other value or a missing parameter give
 * false. getHost returns trackId, getCertificate returns name, and isSecure is false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnUrlResultParser extends ReturnUrlHandler<Boolean> {
   public final String trackId;
   public final String name;

   public ReturnUrlResultParser(String trackId, String name) {
      this.trackId = trackId;
      this.name = name;
   }

   @Override
   public final Boolean parseResult(String returnUrl) {
      Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");

      String status = UrlUtils.getQueryParameter(returnUrl, "status");

      boolean result = false;
      if (status != null) {
         // The hash picks a candidate case and equals confirms it, so a different string with the
         // same hash still gives false.
         switch (status.hashCode()) {
            case -1867169789:
               if (status.equals("success")) {
                  result = true;
                  break;
               }
               break;
            case -1367724422:
               if (status.equals("cancel")) {
                  result = false;
                  break;
               }
               break;
            case 94756344:
               if (status.equals("close")) {
                  result = false;
                  break;
               }
         }
      }

      return result;
   }

   @Override
   public final boolean isSecure() {
      return false;
   }

   @Override
   public final String getHost() {
      return this.trackId;
   }

   @Override
   public final String getCertificate() {
      return this.name;
   }
}
