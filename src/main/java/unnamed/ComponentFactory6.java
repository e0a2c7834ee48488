package unnamed;

/**
 * The two builders come from getters, while each create method takes the spec or callback it binds
 * to.
 */
public interface ComponentFactory6
{
    ComponentTypes.FieldBuilder getFieldBuilder();

    Encoder createEncoder(FieldSpec field, GroupSpec group, ContextSpec context);

    Mapper createMapper(pa3 builder);

    ComponentTypes.ListBuilder getListBuilder();

    ComponentTypes.Filter createFilter(pa3 owner);

    ComponentTypes.Counter createCounter(pa3 owner);

    ComponentTypes.Selector createSelector(ra3 consumer);

    ComponentTypes.Pager createPager(ra3 consumer);
}
