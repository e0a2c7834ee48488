/*
 * Delegate that pairs a view holder factory with a matcher. isValid asks the matcher whether an
 * item belongs to this delegate. createLoader builds a BindablePresenter for a Context and wraps
 * it, together with a SlabBinder around the same presenter, in a DelegateViewHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ViewHolderDelegateAdapter<T, I extends T> implements ValidatedLoader<T> {
    public final Function1<Context, BindablePresenter<?, ?, I>> viewHolderFactory;
    public final Function1<T, Boolean> viewTypeMatcher;

    public ViewHolderDelegateAdapter(Function1<? super Context, ? extends BindablePresenter<?, ?, I>> viewHolderFactory, Function1<? super T, Boolean> isForViewTypeDelegate) {
        Intrinsics.checkNotNullParameter(isForViewTypeDelegate, "isForViewTypeDelegate");
        // These casts only narrow the wildcard generics; each function is stored as given.
        this.viewHolderFactory = (Function1<Context, BindablePresenter<?, ?, I>>) (Function1) viewHolderFactory;
        this.viewTypeMatcher = (Function1<T, Boolean>) isForViewTypeDelegate;
    }

    @Override
    public final DelegateViewHolder<T> createLoader(Context context) {
        BindablePresenter viewHolder = this.viewHolderFactory.invoke(context);
        // The holder and its SlabBinder share one presenter instance.
        return new DelegateViewHolder<>(viewHolder, new SlabBinder(viewHolder));
    }

    @Override
    public final boolean isValid(T state) {
        // Unboxes the matcher's Boolean, so a null result throws NullPointerException.
        return this.viewTypeMatcher.invoke(state).booleanValue();
    }
}
