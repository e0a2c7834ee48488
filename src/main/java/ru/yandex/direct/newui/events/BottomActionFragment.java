/*
 * Shows a list of selectable actions in a bottom sheet and reports the chosen one back to a target
 * fragment. newInstance stores the actions and a caller-supplied Bundle in the fragment arguments.
 * show then registers a fragment that implements OnActionSelectedCallback as the target. onCreate
 * reads the actions back into an Adapter whose click consumer is onActionSelected, and
 * onCreateView puts that adapter in a vertical RecyclerView. A tap dismisses the sheet and hands
 * the action, plus the same Bundle, to the target.
 */
package ru.yandex.direct.newui.events;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.util.functional.Consumer;

import unnamed.ActionColorHelper;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * TAction must be Serializable (through Action) because the whole action list travels inside the
 * argument Bundle.
 */
public class BottomActionFragment<TAction extends BottomActionFragment.Action> extends BottomSheetDialogFragment {
    @NonNull
    private static final String FRAGMENT_TAG = "BottomActionFragment.FRAGMENT_TAG";
    /**
     * Argument key for the ArrayList of actions that onCreate reads back.
     */
    @NonNull
    private static final String ARG_ACTIONS = "BottomActionFragment.ARG_ACTIONS";
    /**
     * Argument key for the caller's Bundle, which is returned unchanged with the selected action.
     */
    @NonNull
    private static final String ARG_INTERMEDIATE_STATE = "BottomActionFragment.ARG_INTERMEDIATE_STATE";

    /**
     * Created in onCreate, so it already exists when onCreateView attaches it to the list.
     */
    private Adapter<TAction> mAdapter;

    /**
     * Passes an empty Bundle, so the callback still receives a non-null intermediate state.
     */
    @NonNull
    public static <TAction extends Action> BottomActionFragment<TAction> newInstance(@NonNull List<TAction> actions) {
        return newInstance(actions, new Bundle());
    }

    @NonNull
    public static <TAction extends Action> BottomActionFragment<TAction> newInstance(@NonNull List<TAction> actions,
                                                                                     @NonNull Bundle intermediateState) {
        // putSerializable needs a Serializable value. An ArrayList is stored as it is, and any
        // other List is copied into a new ArrayList.
        final ArrayList<TAction> actionsList = actions instanceof ArrayList ?
                (ArrayList<TAction>) actions : new ArrayList<>(actions);

        final Bundle args = new Bundle();
        args.putSerializable(ARG_ACTIONS, actionsList);
        args.putBundle(ARG_INTERMEDIATE_STATE, intermediateState);

        final BottomActionFragment<TAction> fragment = new BottomActionFragment<>();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private void onActionSelected(@NonNull final TAction action) {
        // Dismissing with state loss allowed closes the sheet even if the host has already saved
        // its state; the callback runs after that.
        dismissAllowingStateLoss();

        final Fragment target = getTargetFragment();
        // If no target was set, or the target does not implement the callback, the selection is
        // dropped after the sheet is dismissed.
        if (target instanceof OnActionSelectedCallback) {
            OnActionSelectedCallback<TAction> callback = (OnActionSelectedCallback) target;

            Bundle intermediateState = getArguments().getBundle(ARG_INTERMEDIATE_STATE);
            // The Bundle is always present when the fragment is built through newInstance; this
            // check fails fast if the arguments came from elsewhere.
            Objects.requireNonNull(intermediateState);

            callback.onActionSelected(action, intermediateState);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        @SuppressWarnings("unchecked")
        List<TAction> actions = (List<TAction>) getArguments().getSerializable(ARG_ACTIONS);

        mAdapter = new Adapter<>(this::onActionSelected);
        // A missing ARG_ACTIONS entry gives null, which leaves the adapter empty.
        if (actions != null) {
            mAdapter.addAll(actions);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final Context context = getContext();
        RecyclerView view = new RecyclerView(context);
        view.setAdapter(mAdapter);
        view.setLayoutManager(new LinearLayoutManager(context));

        // The list takes the full width and its own content height, with the dimension
        // bottom_action_dialog_margin applied above and below it.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        int itemMargin = getResources().getDimensionPixelSize(R.dimen.bottom_action_dialog_margin);
        lp.bottomMargin = lp.topMargin = itemMargin;
        view.setLayoutParams(lp);

        return view;
    }

    /**
     * An entry shown in the sheet; it is Serializable so the list can be kept in the fragment
     * arguments.
     */
    public interface Action extends Serializable {
        @ColorInt
        default int getColor(@NonNull Resources resources) {
            return ActionColorHelper.getColor(this, resources);
        }

        /**
         * A null result clears the row's icon.
         */
        @Nullable
        Drawable getDrawable(@NonNull Resources resources);

        @NonNull
        String getTitle(@NonNull Resources resources);
    }

    /**
     * Implemented by the target fragment; it receives the chosen action and the Bundle given to
     * newInstance.
     */
    public interface OnActionSelectedCallback<TAction extends Action> {
        void onActionSelected(@NonNull TAction action, @NonNull Bundle intermediateState);
    }

    /**
     * The type bound makes the target both a Fragment and a callback that accepts this action type
     * or one of its supertypes.
     */
    public <T extends Fragment & OnActionSelectedCallback<? super TAction>> void show(@NonNull T target) {
        setTargetFragment(target, 0);

        FragmentManager fm = target.getFragmentManager();
        // Committing a show after the state is saved would throw. In that case, or when there is
        // no FragmentManager, only an error is logged and nothing is shown.
        if (fm != null && !fm.isStateSaved()) {
            show(fm, FRAGMENT_TAG);
        } else {
            Log.e("BottomActionFragment", "FragmentManager is not attached to the fragment" +
                    " or its state has already been saved.");
        }
    }

    /**
     * Renders each action as an item_with_icon row and forwards taps to the consumer supplied by
     * the enclosing fragment, which is the only code that can call the private constructor.
     */
    public static class Adapter<TAction extends Action> extends BaseAdapter<TAction> {
        @NonNull
        private final Consumer<TAction> mOnClickListener;

        private Adapter(@NonNull Consumer<TAction> onClickListener) {
            mOnClickListener = onClickListener;
        }

        @NonNull
        @Override
        public BaseViewHolder<TAction> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = inflate(R.layout.item_with_icon, parent);
            return new ViewHolder(view);
        }

        /**
         * Inner class, so each holder reaches the adapter's click consumer directly.
         */
        public class ViewHolder extends BaseViewHolder<TAction> {
            @NonNull
            private final TextView mText;
            @NonNull
            private final ImageView mIcon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                mText = itemView.findViewById(R.id.item_with_icon_text);
                mIcon = itemView.findViewById(R.id.item_with_icon_image_view);
            }

            @Override
            public void bind(@NonNull Resources resources, @NonNull TAction action) {
                mText.setText(action.getTitle(resources));
                mIcon.setImageDrawable(action.getDrawable(resources));

                final int color = action.getColor(resources);
                // A transparent colour means no override, so the text colour is left as it already
                // is.
                if (color != Color.TRANSPARENT) {
                    mText.setTextColor(color);
                }

                // The listener is set again on every bind, so a recycled row reports the action it
                // currently shows.
                itemView.setOnClickListener(view -> mOnClickListener.accept(action));
            }
        }
    }
}
