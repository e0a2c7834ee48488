/*
 * Shows the profile screen as a RecyclerView list of four item kinds: account rows, title/value
 * info rows, text buttons and thin separators. getItemViewType maps each item's class to a view
 * type, and it splits account items into a normal and a small layout by their agency flag.
 * onCreateViewHolder builds the matching holder. Each holder's bind checks the item class again
 * before it fills its views. Clickable rows send taps through the adapter's subscribeClicks, along
 * with the item and its adapter position at bind time.
 */
package ru.yandex.direct.newui.profile;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.newui.profile.items.ProfileAccountItem;
import ru.yandex.direct.newui.profile.items.ProfileButtonItem;
import ru.yandex.direct.newui.profile.items.ProfileInfoItem;
import ru.yandex.direct.newui.profile.items.ProfileItem;
import ru.yandex.direct.newui.profile.items.ProfileSeparatorItem;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class ProfileAdapter extends BaseAdapter<ProfileItem> {

    /**
     * View type codes. Only their distinctness matters: getItemViewType produces them and
     * onCreateViewHolder consumes them, so a new item kind needs a code in both places.
     */
    private static final int VIEW_TYPE_ACCOUNT = 0;
    private static final int VIEW_TYPE_INFO = 1;
    private static final int VIEW_TYPE_BUTTON = 2;
    private static final int VIEW_TYPE_SPACE = 3;
    private static final int VIEW_TYPE_ACCOUNT_SMALL = 4;

    @Override
    public int getItemViewType(int position) {
        ProfileItem item = getItem(position);
        if (item instanceof ProfileAccountItem) {
            // An agency account gets VIEW_TYPE_ACCOUNT_SMALL and any other account gets
            // VIEW_TYPE_ACCOUNT. Both bind through AccountViewHolder; only the inflated layout
            // differs.
            return ((ProfileAccountItem) item).isAgency() ? VIEW_TYPE_ACCOUNT_SMALL : VIEW_TYPE_ACCOUNT;
        } else if (item instanceof ProfileInfoItem) {
            return VIEW_TYPE_INFO;
        } else if (item instanceof ProfileButtonItem) {
            return VIEW_TYPE_BUTTON;
        } else if (item instanceof ProfileSeparatorItem) {
            return VIEW_TYPE_SPACE;
        }
        // Any other ProfileItem subclass stops here instead of reaching a holder whose bind would
        // reject it.
        throw new IllegalArgumentException("Unexpected type: " + item.getClass().getName());
    }

    @NonNull
    @Override
    public BaseViewHolder<ProfileItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ACCOUNT: {
                return new AccountViewHolder(inflate(R.layout.item_profile_account, parent));
            }
            case VIEW_TYPE_INFO: {
                return new InfoViewHolder(inflate(R.layout.item_profile_info, parent));
            }
            case VIEW_TYPE_BUTTON: {
                return new ButtonViewHolder(inflate(R.layout.item_profile_button, parent));
            }
            case VIEW_TYPE_SPACE: {
                // The separator has no layout resource. A bare View is created here, and
                // SpaceViewHolder.bind gives it a size and a colour.
                return new SpaceViewHolder(new View(parent.getContext()));
            }
            case VIEW_TYPE_ACCOUNT_SMALL: {
                return new AccountViewHolder(inflate(R.layout.item_profile_account_small, parent));
            }
            default: {
                // Reached for any code other than the five constants above.
                throw new IllegalArgumentException("viewType = " + viewType);
            }
        }
    }

    /**
     * Uses the inflated item_profile_button root itself as the title. That layout's root must be a
     * TextView, or the constructor throws ClassCastException.
     */
    public class ButtonViewHolder extends BaseViewHolder<ProfileItem> {

        TextView actionTitle;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            actionTitle = (TextView) itemView;
        }

        @Override
        public void bind(@NonNull Resources res, @NonNull ProfileItem item) {
            if (!(item instanceof ProfileButtonItem)) {
                throw new IllegalArgumentException("class is " + item.getClass().getName());
            }
            actionTitle.setText(((ProfileButtonItem) item).getActionTitle());
            // Makes the whole row clickable, passing the item and the position it had when it was
            // bound.
            ProfileAdapter.this.subscribeClicks(itemView, item, getAdapterPosition());
        }
    }

    public class InfoViewHolder extends BaseViewHolder<ProfileItem> {

        @BindView(R.id.profile_info_title)
        TextView title;
        @BindView(R.id.profile_info_value)
        TextView value;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources res, @NonNull ProfileItem item) {
            if (!(item instanceof ProfileInfoItem)) {
                throw new IllegalArgumentException("class is " + item.getClass().getName());
            }
            ProfileInfoItem infoItem = (ProfileInfoItem) item;
            title.setText(infoItem.getTitle());
            value.setText(infoItem.getValue());

            // Only items with a click id are subscribed for clicks; their value is tinted as a
            // link, and other values get the secondary text colour. Both branches set a colour
            // because holders are recycled and would otherwise keep the previous row's tint.
            if (item.getClickId() != null) {
                ProfileAdapter.this.subscribeClicks(itemView, item, getAdapterPosition());
                value.setTextColor(ResourcesCompat.getColor(res, R.color.clickable_link, null));
            } else {
                value.setTextColor(ResourcesCompat.getColor(res, R.color.secondary_text_color, null));
            }
        }
    }

    public class AccountViewHolder extends BaseViewHolder<ProfileItem> {

        @BindView(R.id.profile_account_avatar)
        ImageView avatar;
        @BindView(R.id.profile_account_login)
        TextView login;
        @BindView(R.id.profile_account_action)
        TextView action;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources res, @NonNull ProfileItem item) {
            if (!(item instanceof ProfileAccountItem)) {
                throw new IllegalArgumentException("class is " + item.getClass().getName());
            }
            ProfileAccountItem accountItem = (ProfileAccountItem) item;
            login.setText(TextFormatUtils.colorFirstLetterByRed(res, accountItem.getLogin()));
            action.setText(accountItem.getActionTitle());

            Bitmap bitmap = accountItem.getAvatar();
            // With no bitmap the ic_no_avatar drawable is shown. Setting an image in both branches
            // keeps a recycled holder from showing the previous account's avatar.
            if (bitmap == null) {
                avatar.setImageResource(R.drawable.ic_no_avatar);
            } else {
                avatar.setImageBitmap(bitmap);
            }

            ProfileAdapter.this.subscribeClicks(itemView, item, getAdapterPosition());
        }
    }

    public class SpaceViewHolder extends BaseViewHolder<ProfileItem> {

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources res, @NonNull ProfileItem item) {
            if (!(item instanceof ProfileSeparatorItem)) {
                throw new IllegalArgumentException("class is " + item.getClass().getName());
            }
            // On every bind the bare View gets full width and the height of the 1dp dimension in
            // pixels, which turns it into a horizontal divider line. RecyclerView.LayoutParams is
            // used because the view is a child of the RecyclerView.
            ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, res.getDimensionPixelSize(R.dimen.dimen_1dp));
            itemView.setLayoutParams(params);
            itemView.setBackgroundColor(ResourcesCompat.getColor(res, R.color.divider_background, null));
        }
    }
}
