/*
 * Immutable link plus applink flag; toString gives "Applink(x)" for link "x" with the flag set, or
 * just "Unclassified" when the flag is clear and the link is null.
 */
package unnamed;

public final class AppLinkInfo {
   public final String link;
   public final boolean isApplink;

   @Override
   public final String toString() {
      String linkStr = this.isApplink ? "Applink" : "Unclassified";
      return this.link != null ? linkStr + "(" + this.link + ")" : linkStr;
   }

   public AppLinkInfo(String link, boolean isApplink) {
      this.link = link;
      this.isApplink = isApplink;
   }
}
