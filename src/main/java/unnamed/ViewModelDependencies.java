/*
 * Holds four dependencies fixed at construction: a String flow, a repository, resources and a
 * logger.
 */
package unnamed;

public final class ViewModelDependencies {
    public final in8<String> textFlow;
    public final ly2 repository;
    public final k35 resources;
    public final sc3 logger;

    public ViewModelDependencies(in8 textFlow, xe1 repository, wm8 resources, sc3 logger) {
        this.textFlow = textFlow;
        this.repository = repository;
        this.resources = resources;
        this.logger = logger;
    }
}
