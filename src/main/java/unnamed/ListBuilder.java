/*
 * Function that, when invoked, resolves every descriptor from the container against the stored
 * scope and collects the results in order into a new ResultList.
 */
package unnamed;

public final class ListBuilder implements Lambda0 {
    public final DescriptorContainer provider;
    public final Scope scope;

    public ListBuilder(DescriptorContainer descriptorContainer, Scope scope) {
        this.provider = descriptorContainer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ResultList resultList = new ResultList<>();
        for (DivDescriptor descriptor : this.provider.getDescriptors()) {
            resultList.add(descriptor.resolve(this.scope));
        }
        return resultList;
    }
}
