/*
 * One-argument callback that takes a numeric index and picks the matching SelectionItem from the
 * captured list. It passes that item to InputBinder.selectItem together with the text view's
 * current text, the view itself and the DivContext, then returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectionAction extends Lambda implements Function1 {
    public final DivContext callback;
    public final List<SelectionItem> items;
    public final DivBorderContainerView textView;
    public final InputBinder presenter;

    public ItemSelectionAction(DivContext callback, InputBinder presenter, DivBorderContainerView textView, ArrayList items) {
        super(1);
        this.presenter = presenter;
        this.items = items;
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed as any Number and is truncated to int; an index outside the list
        // fails in List.get.
        int selectedIndex = ((Number) index).intValue();
        SelectionItem selectedItem = items.get(selectedIndex);
        DivBorderContainerView textView = this.textView;
        // String.valueOf turns null text into the string null, so selectItem always receives a
        // non-null String.
        String text = String.valueOf(textView.getText());
        DivContext context = this.callback;
        InputBinder presenter = this.presenter;
        InputBinder.selectItem(presenter, selectedItem, text, textView, context);
        return Unit.INSTANCE;
    }
}
