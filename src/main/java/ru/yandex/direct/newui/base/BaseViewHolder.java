package ru.yandex.direct.newui.base;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.h11;
import unnamed.uq1;

public abstract class BaseViewHolder<TItem> extends RecyclerView.ViewHolder {

    @NonNull
    private final h11 mDisposable;

    private boolean mDividerIsVisible;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binds the subclass's annotated fields in the constructor, so they are ready before the
        // first bind.
        ButterKnife.bind(this, itemView);
        mDisposable = new h11();
    }

    public abstract void bind(@NonNull Resources resources, @NonNull TItem item);

    public void addDisposable(@NonNull uq1 disposable) {
        mDisposable.c(disposable);
    }

    public boolean isDividerVisible() {
        return mDividerIsVisible;
    }

    public int getDividerVisibility() {
        // INVISIBLE rather than GONE keeps the divider's space, so row height does not change with
        // visibility.
        return mDividerIsVisible ? View.VISIBLE : View.INVISIBLE;
    }

    final void recycle() {
        // Releases everything registered via addDisposable; package-private, so only code in this
        // package can trigger it.
        mDisposable.d();
    }

    public void setDividerIsVisible(boolean dividerIsVisible) {
        mDividerIsVisible = dividerIsVisible;
    }
}
