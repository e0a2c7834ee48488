/*
 * toString returns the lowercase value, so SDK_DIALOG prints "sdk_dialog" and not its constant
 * name.
 */
package unnamed;

public enum SdkFlavor {
  SDK_DIALOG("sdk_dialog"),
  CORE("core");

  public final String value;

  SdkFlavor(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
