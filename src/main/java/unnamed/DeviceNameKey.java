/*
 * A shared singleton key whose name is the string device-name.
 */
package unnamed;

public final class DeviceNameKey extends NamedKey {

   public static final DeviceNameKey INSTANCE = new DeviceNameKey();


   public DeviceNameKey() {
      super("device-name");
   }
}
