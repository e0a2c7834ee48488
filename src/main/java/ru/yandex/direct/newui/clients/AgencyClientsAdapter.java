/*
 * Adapts ClientInfo items to a list with sticky section headers. Live clients are grouped by the
 * first character of their login and archived clients all share one section; the header title is
 * derived the same way, so labels match the grouping. Rows show the login with its first letter
 * coloured and the full name, and archived rows are dimmed and made unclickable.
 */
package ru.yandex.direct.newui.clients;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.newui.base.BaseHeaderViewHolder;
import ru.yandex.direct.newui.base.BaseStickyHeaderAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public class AgencyClientsAdapter extends BaseStickyHeaderAdapter<ClientInfo> {

    @NonNull
    @Override
    public BaseViewHolder<ClientInfo> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_client, parent));
    }

    @Override
    public BaseViewHolder<ClientInfo> onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflate(R.layout.item_default_list_header, parent));
    }

    @Override
    public long getSectionCriteria(@NonNull ClientInfo clientInfo) {
        // Example: login "anna" gives 'a', 97; an empty or null login falls back to '-', 45; any
        // archived client gives Long.MAX_VALUE, so archived items share one key whatever their
        // login. Characters are compared as they are, so "Anna" and "anna" get different keys.
        return clientInfo.isArchived()
                ? Long.MAX_VALUE
                : getFirstLetterSafely(clientInfo.login).charAt(0);
    }

    @NonNull
    private String getFirstLetterSafely(@Nullable String item) {
        // substring(0, 1) cannot throw here because the dash replacement guarantees at least one
        // character.
        return replaceEmptyWithDash(item).substring(0, 1);
    }

    @NonNull
    private static String replaceEmptyWithDash(@Nullable String text) {
        return TextUtils.isEmpty(text) ? "-" :  text ;
    }

    public class ViewHolder extends BaseViewHolder<ClientInfo> {

        //////////
        // VIEWS
        //////////

        @BindView(R.id.client_item_login)
        TextView mLogin;
        @BindView(R.id.client_item_fio)
        TextView mClientInfo;
        @BindView(R.id.client_item_divider)
        View mDivider;

        private final static float ARCHIVED_CLIENT_LOGIN_ALPHA = 0.5f;
        private final static float NORMAL_CLIENT_LOGIN_ALPHA = 1f;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull ClientInfo item) {
            mLogin.setText(TextFormatUtils.colorFirstLetterByRed(
                    resources,
                    replaceEmptyWithDash(item.login)));

            mClientInfo.setText(replaceEmptyWithDash(item.fio));

            mDivider.setVisibility(getDividerVisibility());

            // Holders are reused, so both branches reset the alpha and enabled state left from the
            // previous item.
            if (item.isArchived()) {
                mLogin.setAlpha(ARCHIVED_CLIENT_LOGIN_ALPHA);
                itemView.setEnabled(false);
                // Removing the listener keeps archived clients from being picked.
                itemView.setOnClickListener(null);
            } else {
                mLogin.setAlpha(NORMAL_CLIENT_LOGIN_ALPHA);
                itemView.setEnabled(true);
                // Only live clients reach the click stream that the presenter turns into a result;
                // the holder keeps the subscription.
                addDisposable(subscribeClicks(itemView, item, getAdapterPosition()));
            }
        }
    }

    public class HeaderViewHolder extends BaseHeaderViewHolder<ClientInfo> {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @NonNull
        @Override
        public String getTitle(@NonNull Resources resources, @NonNull ClientInfo item) {
            return item.isArchived()
                    ? resources.getString(R.string.banners_group_archived)
                    : getFirstLetterSafely(item.login);
        }
    }
}
