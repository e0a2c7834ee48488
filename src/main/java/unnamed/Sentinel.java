/*
 * Marker interface with an empty nested Callback interface; neither declares members.
 */
package unnamed;

public interface Sentinel {
  interface Callback {}
}
