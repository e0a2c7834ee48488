/*
 * Holder for a header view whose action button calls back into a subclass: the constructor binds
 * the ButterKnife click handler against the given root, then keeps that root for getHeaderView.
 */
package ru.yandex.direct.util;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.direct.R;

public abstract class ActionHeaderViewHolder {
    @NonNull
    private final View headerView;

    public ActionHeaderViewHolder(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        headerView = rootView;
    }

    @OnClick(R.id.header_action_button)
    public abstract void onActionButtonClick(@NonNull View view);

    @NonNull
    public View getHeaderView() {
        return headerView;
    }
}
