/*
 * Holds the state of one encoding pass: the message as ISO-8859-1 characters, a read position with
 * an optional tail to skip, the codewords written so far, and the symbol chosen for them within
 * the shape and size limits.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
   public final String msg;
   public int pos;
   public int newEncoding;
   public final StringBuilder codewords;
   public SymbolShape shape;
   public Dimension minDimension;
   public Dimension maxDimension;
   public SymbolInfo symbolInfo;
   public int skipAtEnd;

   public EncoderContext(String msg) {
      byte[] content = msg.getBytes(StandardCharsets.ISO_8859_1);
      StringBuilder sb = new StringBuilder(content.length);
      int length = content.length;

      // Indexing msg with i works because ISO-8859-1 gives exactly one byte per char, so content
      // and msg have the same length.
      for(int i = 0; i < length; ++i) {
         // Masking makes the byte unsigned, so byte -23 becomes char 233 instead of a negative
         // value.
         char c = (char)(content[i] & 255);
         // a '?' that was not in the input marks a character ISO-8859-1 cannot hold
         if (c == '?' && msg.charAt(i) != '?') {
            throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
         }
         sb.append(c);
      }

      this.msg = sb.toString();
      this.shape = SymbolShape.FORCE_NONE;
      this.codewords = new StringBuilder(msg.length());
      this.newEncoding = -1;
   }

   public boolean hasMoreCharacters() {
      // With a 10-char message and skipAtEnd 2, only positions 0 to 7 count as remaining.
      return this.pos < this.msg.length() - this.skipAtEnd;
   }

   /**
    * Nothing checks the position here, so callers test hasMoreCharacters first, or charAt throws
    * at the end.
    */
   public char getCurrentChar() {
      return this.msg.charAt(this.pos);
   }

   public void appendCodeword(char codeword) {
      this.codewords.append(codeword);
   }

   public int getCodewordCount() {
      return this.codewords.length();
   }

   public void updateSymbolInfo(int len) {
      SymbolInfo info = this.symbolInfo;
      // A symbol is looked up only when none is chosen yet or len exceeds its capacity: with
      // capacity 8, len 8 keeps it and len 9 looks up again.
      if (info == null || len > info.dataCapacity) {
         this.symbolInfo = SymbolInfo.lookup(len, this.shape, this.minDimension, this.maxDimension);
      }

   }
}
