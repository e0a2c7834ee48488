/*
 * Template registry backed by an ArrayMap from template id to template. get returns null for an
 * unknown id, and parse delegates to AuctionBidSortKey.parse with this registry.
 */
package unnamed;

import androidx.collection.ArrayMap;

import org.json.JSONObject;

public final class TemplateProvider<T extends JsonTemplate<?>> implements TemplateRegistry<T> {
    public final ArrayMap<String, T> templates = new ArrayMap<>();

    @Override
    public final JsonTemplate parse(String target, JSONObject data) {
        return AuctionBidSortKey.parse(this, target, data);
    }

    @Override
    public final T get(String templateId) {
        return this.templates.get(templateId);
    }
}
