/*
 * RecyclerView adapter holding items in a list and binding each one through BaseViewHolder.bind.
 * It hides the divider on the last row and tags each row view with its item. Clicks reach callers
 * through two RxJava subjects, clicks and contextClicks, or through an optional weakly held
 * listener. Bulk changes call notifyDataSetChanged. insert and removeAt use item-level
 * notifications so RecyclerView can animate them.
 */
package ru.yandex.direct.newui.base;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.util.singletones.Utils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;

public abstract class BaseAdapter<TItem> extends RecyclerView.Adapter<BaseViewHolder<TItem>> {
    @NonNull
    List<TItem> items = new ArrayList<>();
    @NonNull
    private final Subject<ItemClickEvent<TItem>> clicks = PublishSubject.create();
    @NonNull
    private final Subject<ItemClickEvent<TItem>> contextClicks = PublishSubject.create();
    @NonNull
    private WeakReference<OnClickListener<TItem>> itemClickListener = new WeakReference<>(null);

    public void addAll(@NonNull List<TItem> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void add(@NonNull TItem item) {
        // A single add goes through addAll, so it also triggers a full notifyDataSetChanged.
        addAll(Collections.singletonList(item));
    }

    public void clearAll() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public Observable<ItemClickEvent<TItem>> getClicks() {
        return clicks;
    }

    @NonNull
    public Observable<ItemClickEvent<TItem>> getContextClicks() {
        return contextClicks;
    }

    /**
     * Scans from the start and returns the first match by Utils.equals, so with duplicates the
     * lowest index wins. It returns -1 when nothing matches.
     */
    public int findPosition(@Nullable TItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (Utils.equals(items.get(i), item)) {
                return i;
            }
        }

        return -1;
    }

    @NonNull
    public TItem getItem(int i) {
        return items.get(i);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Valid indexes are 0 to size inclusive. Anything else throws from List.add before the notify
     * call.
     */
    public void insert(int i, @NonNull TItem item) {
        items.add(i, item);
        notifyItemInserted(i);
    }

    /**
     * Example: with 3 items, position 2 gives true and 1 gives false. Position 3 or -1 throws.
     */
    public boolean isLastInSection(int position) {
        if (position < 0 || position >= items.size()) {
            throw new IndexOutOfBoundsException("Index is: " + position + " , max index is: " + (items.size() - 1));
        }

        return items.size() - 1 == position;
    }

    @NonNull
    public final Disposable subscribeClicks(@NonNull View view, @NonNull TItem item, int position) {
        return RxView.clicks(view)
                .subscribe(click -> clicks.onNext(new ItemClickEvent<>(view, item, position)));
    }

    @NonNull
    public final Disposable subscribeContextClicks(@NonNull View view, @NonNull TItem item) {
        return RxView.clicks(view)
                .subscribe(click -> contextClicks.onNext(new ItemClickEvent<>(view, item)));
    }

    @NonNull
    public View inflate(@LayoutRes int layout, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public void notifyItemClickListener(@NonNull View view, @NonNull TItem item) {
        OnClickListener<TItem> listener = itemClickListener.get();
        if (listener != null) {
            listener.onClick(view, item);
        }
    }

    public void onBindViewHolder(@NonNull BaseViewHolder<TItem> holder,
            int position) {
        final TItem pair = items.get(position);
        // Only the final item hides its divider.
        holder.setDividerIsVisible(!isLastInSection(position));
        holder.itemView.setTag(pair);
        // A null element in the list throws here instead of reaching bind.
        holder.bind(holder.itemView.getResources(), Objects.requireNonNull(pair));
    }

    public void onViewRecycled(@NonNull BaseViewHolder<TItem> holder) {
        holder.recycle();
    }

    /**
     * Feeds the same clicks stream as subscribeClicks, for holders that handle the click
     * themselves.
     */
    public void onClick(@NonNull View view, @NonNull TItem item, int position) {
        clicks.onNext(new ItemClickEvent<>(view, item, position));
    }

    public void removeAt(int i) {
        // Later items shift down one index, so positions captured earlier in click events become
        // stale.
        items.remove(i);
        notifyItemRemoved(i);
    }

    public void setItemClickListener(@Nullable OnClickListener<TItem> listener) {
        itemClickListener = new WeakReference<>(listener);
    }

    public interface OnClickListener<TItem> {
        void onClick(@NonNull View v, @NonNull TItem item);
    }
}
