/*
 * Holds in STANDARD_ALPHABET the bytes that uh0.a.c gives for the standard Base64 alphabet,
 * computed once when the class loads.
 */
package unnamed;

public final class Base64Tables {
   public static final byte[] STANDARD_ALPHABET;

   static {
      uh0 defaultValue = uh0.d;
      STANDARD_ALPHABET = uh0.a.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
      // URL-safe alphabet; the result is not kept
      uh0.a.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
