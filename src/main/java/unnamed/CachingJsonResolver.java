/*
 * Looks up a template by name in the provider's templates map first, then asks the fallback lookup
 * and stores any template found there in the map. resolve hands this lookup, the name and the JSON
 * to AuctionBidSortKey.resolveTemplate.
 */
package unnamed;

import org.json.JSONObject;

public final class CachingJsonResolver<T extends TemplateParser<?>> implements TemplateLookup<T> {
    public final TemplateProvider<T> cache;
    public final TemplateLookup<? extends T> fallback;

    public CachingJsonResolver(final TemplateProvider cache, final ViewUtils2 fallback) {
        super();
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public TemplateParser resolve(final String s, final JSONObject jsonObject) {
        return AuctionBidSortKey.resolveTemplate(this, s, jsonObject);
    }

    @Override
    public T get(final String s) {
        TemplateProvider<T> cache = this.cache;
        TemplateParser template = (TemplateParser) cache.templates.get(s);
        if (template == null) {
            template = this.fallback.get(s);
            // A name the fallback also lacks returns null and is not cached, so every later call
            // asks the fallback again.
            if (template == null) {
                return null;
            }
            cache.templates.put(s, template);
        }
        return (T) template;
    }
}
