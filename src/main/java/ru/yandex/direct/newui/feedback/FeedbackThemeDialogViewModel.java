/*
 * Builds a single-choice dialog that asks for a feedback theme and then starts a feedback email to
 * that theme's destination address. The nested adapter lists every FeedbackTheme constant as a
 * radio row and keeps the chosen theme in mSelectedItem. Each row holder handles its own clicks:
 * it moves the checked mark to its row and records its theme. The positive button reads the chosen
 * theme back from the adapter when it is pressed.
 */
package ru.yandex.direct.newui.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.FeedbackTheme;
import ru.yandex.direct.ui.fragment.RateDialogFragment;

public class FeedbackThemeDialogViewModel {

    @NonNull
    public AlertDialog setupDialog(@NonNull final Context context) {
        // The dialog and the positive-button lambda share this adapter instance, so the button
        // sees the theme chosen by row clicks.
        Adapter adapter = new Adapter();

        // The dialog's own choice listener is null. Selection is tracked only by the row holders'
        // click listeners, not by the list's checked item.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.feedback_theme_dialog_title)
                .setSingleChoiceItems(adapter, 0, null)
                .setNegativeButton(R.string.default_cancel, null)
                .setPositiveButton(R.string.default_continue, (dialog, which) -> {
                    // The chosen theme decides the email destination. If the user never clicks a
                    // row, this stays the default APP theme.
                    RateDialogFragment.sendFeedbackEmail(context, null, adapter.getSelectedTheme().getEmailOfDestination());
                    dialog.dismiss();
                })
                .create();
    }

    public static class Adapter extends BaseAdapter {

        /**
         * The theme currently selected in the dialog. It starts as APP and is replaced on each row
         * click, so it is never null.
         */
        @NonNull
        private FeedbackTheme mSelectedItem = FeedbackTheme.APP;

        /**
         * Holders whose radio button was set checked. A click unchecks all of them, so at most one
         * row stays visibly checked.
         */
        @NonNull
        List<ViewHolder> mCheckedViewHolders = new LinkedList<>();

        @Override
        public int getCount() {
            // One row per enum constant, in declaration order. The same array indexes getItem and
            // getView.
            return FeedbackTheme.values().length;
        }

        @Override
        public Object getItem(int position) {
            return FeedbackTheme.values()[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            // Ids equal positions. Because the enum order is fixed, a given id always refers to
            // the same theme.
            return true;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A recycled row already carries its holder in its tag. A new row is inflated and its
            // holder stored as the tag for later reuse.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();

            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio, parent, false);

                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            }

            holder.bind(FeedbackTheme.values()[position]);

            return convertView;
        }

        @NonNull
        private FeedbackTheme getSelectedTheme() {
            return mSelectedItem;
        }

        public class ViewHolder implements View.OnClickListener {

            @BindView(R.id.radio_button)
            RadioButton mRadioButton;

            @BindView(R.id.radio_title)
            TextView mTitle;

            @BindView(R.id.radio_description)
            TextView mDescription;

            @Nullable
            private FeedbackTheme mBoundItem;

            /**
             * Clicks are taken by the whole row, not the radio button. The button is made
             * non-clickable so a tap on it cannot check it without passing through onClick.
             */
            private ViewHolder(@NonNull View itemView) {
                ButterKnife.bind(this, itemView);

                mRadioButton.setClickable(false);
                mRadioButton.setChecked(false);
                itemView.setClickable(true);

                itemView.setOnClickListener(this);
            }

            private void bind(@NonNull FeedbackTheme item) {
                mBoundItem = item;

                mTitle.setText(item.getTitle());
                mDescription.setText(item.getDescription());

                // The checked state is computed from the adapter's selection, not kept on the
                // view. This lets a recycled row show the correct state for its new item.
                boolean isSelected = mSelectedItem.equals(item);

                mRadioButton.setChecked(isSelected);

                // Only rows showing the selection register here, so the next click knows which
                // buttons to uncheck.
                if (isSelected) {
                    mCheckedViewHolders.add(this);
                }
            }

            @Override
            public void onClick(View v) {
                // mBoundItem is set only by bind. A click before any bind has no theme to select.
                if (mBoundItem == null) {
                    throw new IllegalStateException("View was clicked, but it is not bound to any item.");
                }

                for (ViewHolder checkedViewHolder : mCheckedViewHolders) {
                    checkedViewHolder.mRadioButton.setChecked(false);
                }

                mRadioButton.setChecked(true);

                // The list is replaced instead of cleared, so afterwards it holds only this
                // holder.
                mCheckedViewHolders = new LinkedList<>();
                mCheckedViewHolders.add(this);

                mSelectedItem = mBoundItem;
            }
        }
    }
}
