/*
 * Binds its views with ButterKnife when constructed, collects per-item subscriptions in a
 * CompositeDisposable and keeps a divider visibility flag. recycle is package-private and clears
 * the subscriptions so the holder can be rebound to another item.
 */
package ru.yandex.direct.newui.base;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewHolder<TItem> extends RecyclerView.ViewHolder {

    @NonNull
    private final CompositeDisposable mDisposable;

    private boolean mDividerIsVisible;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mDisposable = new CompositeDisposable();
    }

    public abstract void bind(@NonNull Resources resources, @NonNull TItem item);

    /**
     * Subscriptions added here live until recycle is called.
     */
    public void addDisposable(@NonNull Disposable disposable) {
        mDisposable.add(disposable);
    }

    public boolean isDividerVisible() {
        return mDividerIsVisible;
    }

    public int getDividerVisibility() {
        // INVISIBLE rather than GONE, so a hidden divider still takes up its space and rows keep a
        // steady height.
        return mDividerIsVisible ? View.VISIBLE : View.INVISIBLE;
    }

    final void recycle() {
        // clear, not dispose, so the holder can collect new subscriptions after being rebound.
        mDisposable.clear();
    }

    public void setDividerIsVisible(boolean dividerIsVisible) {
        mDividerIsVisible = dividerIsVisible;
    }
}
