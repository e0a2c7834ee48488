/*
 * List header holder whose bind fills the title TextView from getTitle and sets an optional
 * start-side icon from getDrawable.
 */
package ru.yandex.direct.newui.base;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import butterknife.BindView;

import ru.yandex.direct.R;

public abstract class BaseHeaderViewHolder<TItem> extends BaseViewHolder<TItem> {
    @BindView(R.id.default_list_header_title)
    TextView mTitle;

    /**
     * Final, so subclasses customize the header only through getTitle and getDrawable.
     */
    @Override
    public final void bind(@NonNull Resources resources, @NonNull TItem item) {
        mTitle.setText(getTitle(resources, item));
        // The resource id goes in the left slot. An id of 0 sets no drawable there.
        mTitle.setCompoundDrawablesWithIntrinsicBounds(getDrawable(resources, item), 0, 0, 0);
    }

    @NonNull
    public abstract String getTitle(@NonNull Resources resources, @NonNull TItem item);

    @DrawableRes
    public int getDrawable(@NonNull Resources resources, @NonNull TItem item) {
        // The default 0 shows no icon.
        return 0;
    }

    public BaseHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
