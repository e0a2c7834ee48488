/*
 * Bundles the template registry and logger that parsers read through ParseContext; for example,
 * ActionTemplateCreator looks up templates here and passes the logger to readType.
 */
package unnamed;

/**
 * Окружение для парсинга
 */
public final class ParsingEnvironmentImpl implements ParseContext {
    public final Logger4 logger;
    public final TemplateRegistry<JsonTemplate<?>> templates;

    public ParsingEnvironmentImpl(TemplateRegistryImpl templates, ParsingLogger logger) {
        this.templates = templates;
        this.logger = logger;
    }

    @Override
    public final Logger4 getLogger() {
        return logger;
    }

    @Override
    public final TemplateRegistry<JsonTemplate<?>> getTemplates() {
        return templates;
    }
}
