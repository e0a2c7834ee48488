/*
 * Holds a 20-character alphabet and a 20-entry int table, plus a linear search for a char in an
 * array.
 */
package unnamed;

public final class Base32Codec extends AbstractDecoder {
   public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
   public static final int[] ENCODINGS = {3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};

   /**
    * Returns true at the first match and false when no element matches, including for an empty
    * array.
    */
   public static boolean arrayContains(char[] chars, char target) {
      for (char c : chars) {
         if (c == target) {
            return true;
         }
      }

      return false;
   }
}
