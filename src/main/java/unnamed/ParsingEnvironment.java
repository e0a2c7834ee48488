/*
 * Supplies parsers with an error logger and a provider of template parsers.
 */
package unnamed;

public interface ParsingEnvironment {
    ErrorHandler2 getLogger();

    TemplateProvider<TemplateParser<?>> getTemplates();
}
