package unnamed;

import java.util.List;

public final class LazyListGetter extends LambdaBase implements pa3 {
    public final ModelLists.ModelList owner;

    public LazyListGetter(ModelLists.ModelList modelList) {
        super(0);
        this.owner = modelList;
    }

    @Override
    public final Object invoke() {
        return (List) this.owner.lazyItems.getValue();
    }
}
