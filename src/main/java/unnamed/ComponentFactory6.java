/*
 * Declares the factory methods an implementer must supply: field and list builders, an encoder
 * from field, group and context specs, and mappers, filters, counters, selectors and pagers built
 * from Kotlin Function0 or Function1 callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ComponentFactory6
{
    ComponentTypes.FieldBuilder getFieldBuilder();

    Encoder createEncoder(FieldSpec field, GroupSpec group, ContextSpec context);

    Mapper createMapper(Function0 builder);

    ComponentTypes.ListBuilder getListBuilder();

    ComponentTypes.Filter createFilter(Function0 owner);

    ComponentTypes.Counter createCounter(Function0 owner);

    ComponentTypes.Selector createSelector(Function1 consumer);

    ComponentTypes.Pager createPager(Function1 consumer);
}
