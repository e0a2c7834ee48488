/*
 * Exposes a SlotViewHolder for the UI and a WebSlab.
 */
package unnamed;

public interface UiAndSlabProvider {
    public SlotViewHolder getUi();

    public WebSlab getWebSlab();
}
