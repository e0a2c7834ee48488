/*
 * Marker interface extending ClassDescriptor2 that declares no members of its own.
 */
package unnamed;

public interface SdkMarker extends ClassDescriptor2 {
}
