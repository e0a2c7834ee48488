/*
 * Shows a single text message on a pull-to-refresh screen. The two factories store either a string
 * resource id or literal text in the arguments; onViewCreated shows the text, or the resource when
 * no text was given. getRefreshSwipes exposes swipe gestures as an Observable and hides the
 * spinner on each swipe, so whoever subscribes handles the reload. The view fields are filled by
 * MessageFragment_ViewBinding from the layout named in BindLayout and set back to null when it
 * unbinds.
 */
package ru.yandex.direct.ui.fragment.banner.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.contract.HasPullToRefresh;
import ru.yandex.direct.ui.fragment.BaseFragment;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.RefreshObservable;

@BindLayout(R.layout.fragment_message)
public class MessageFragment extends BaseFragment implements HasPullToRefresh {

    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_MESSAGE_RES_ID = "ARG_MESSAGE_RES_ID";

    @BindView(R.id.message_text)
    TextView mMessage;

    @BindView(R.id.message_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Only the id is stored, so ARG_MESSAGE reads as null later and the resource is used.
     */
    public static MessageFragment newInstance(@StringRes final int messageRes) {
        final MessageFragment fragment = new MessageFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_RES_ID, messageRes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Non-null text wins over any resource id in onViewCreated.
     */
    public static MessageFragment newInstance(final String message) {
        final MessageFragment fragment = new MessageFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Observable<Object> getRefreshSwipes() {
        // The spinner is turned off on the main thread as soon as a swipe arrives; the null check
        // covers swipes that arrive after the bindings have cleared the field.
        return new RefreshObservable(mSwipeRefreshLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(__ -> {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The resource id is only resolved when no text message was passed
        final String message = getArguments().getString(ARG_MESSAGE);
        mMessage.setText(message != null ? message : getString(getArguments().getInt(ARG_MESSAGE_RES_ID)));

        // Runs after the views are bound, since it needs the SwipeRefreshLayout field.
        ViewUtils.setupSwipeRefresh(mSwipeRefreshLayout);
    }
}
