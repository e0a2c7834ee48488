/*
 * Fills a header view with an ad, its campaign and an optional ad group. setData stores the three
 * values, and updateUi then writes the icon, title, text, link, campaign and group rows, hiding
 * any row whose text is empty or whose source is null. When the ad has a preview URL, Glide loads
 * it into the icon through the nested Target, and tapping the icon opens CreativeFragment. Tapping
 * the campaign or group row copies its name, and the action button opens the banner popup menu.
 * updateUi reads bannerInfo without a null check, so setData must run before anything that reaches
 * it.
 */
package ru.yandex.direct.ui.fragment.banner.page;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.newui.banners.BannerFragment;
import ru.yandex.direct.newui.banners.CreativeFragment;
import ru.yandex.direct.ui.fragment.banner.BannerActionMenuHelper;
import ru.yandex.direct.util.ActionHeaderViewHolder;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.TextFormatUtils;


public class BannerHeaderViewHolder extends ActionHeaderViewHolder {
    @NonNull
    private BannerFragment bannerFragment;

    @Nullable
    private ShortCampaignInfo campaignInfo;

    @Nullable
    private BannerGroup bannerGroup;

    @Nullable
    private ShortBannerInfo bannerInfo;

    /**
     * Glide target of the current preview load. It is kept so the next updateUi can clear it
     * before starting another, which stops a late image for an earlier ad from landing in a reused
     * icon.
     */
    @Nullable
    private Target previewTarget;

    @BindView(R.id.banner_info_type_icon)
    ImageView typeIcon;

    @BindView(R.id.banner_info_title)
    TextView title;

    @BindView(R.id.banner_info_text)
    TextView text;

    @BindView(R.id.banner_info_href_and_phone)
    TextView siteLink;

    @BindView(R.id.banner_info_campaign)
    TextView campaignName;

    @BindView(R.id.banner_info_ad_group)
    TextView bannerGroupName;

    public BannerHeaderViewHolder(@NonNull final BannerFragment bannerFragment,
                                  @NonNull View itemView) {
        super(itemView);
        this.bannerFragment = bannerFragment;
    }

    /**
     * Copies the name captured when the row was bound rather than re-reading campaignInfo, so the
     * copied text matches what was shown.
     */
    private void copyCampaignName(String campaignName, View view) {
        SystemUtils.copyInBuffer(bannerFragment, campaignName);
    }

    /**
     * Reads bannerGroup at click time. The listener is attached only in the branch of updateUi
     * where bannerGroup is non-null.
     */
    private void copyGroupName(View view) {
        SystemUtils.copyInBuffer(bannerFragment, bannerGroup.getName());
    }

    @Override
    public void onActionButtonClick(@NonNull View v) {
        // Both fields are null until setData runs, so a tap before binding does nothing.
        if (campaignInfo != null && bannerInfo != null) {
            BannerActionMenuHelper.showPopUpMenu(bannerFragment, campaignInfo, bannerInfo);
        }
    }

    /**
     * Reachable only through the icon listener, which updateUi attaches only when previewUrl is
     * non-null.
     */
    private void openCreativePreview(View view) {
        CreativeFragment f = CreativeFragment.newInstance(bannerInfo.previewUrl);
        bannerFragment.getGlobalNavigationStack().switchFragment(f, true);
    }

    public void setData(@NonNull ShortCampaignInfo shortCampaignInfo,
                        @NonNull ShortBannerInfo shortBannerInfo,
                        @Nullable BannerGroup bannerGroup) {
        this.bannerGroup = bannerGroup;
        this.bannerInfo = shortBannerInfo;
        this.campaignInfo = shortCampaignInfo;
        updateUi();
    }

    private void updateUi() {
        Resources res = bannerFragment.getResources();

        typeIcon.setImageDrawable(ContentUtils.getBannerTypeIcon(res, bannerInfo));
        title.setText(ContentUtils.getBannerTitle(res, bannerInfo));

        String s = ContentUtils.getBannerText(res, bannerInfo);
        text.setText(s);
        // A null or empty text collapses the row with GONE, so an ad without body text leaves no
        // blank gap.
        text.setVisibility(Safe.isNullOrEmpty(s) ? View.GONE : View.VISIBLE);

        s = ContentUtils.getBannerSiteLink(bannerInfo, bannerGroup);
        siteLink.setText(s);
        siteLink.setVisibility(Safe.isNullOrEmpty(s) ? View.GONE : View.VISIBLE);

        // Cancels the previous preview request before a possible new one. Without this, a holder
        // rebound to another ad could still receive the old ad's image.
        if (previewTarget != null) {
            Glide.with(bannerFragment).clear(previewTarget);
            previewTarget = null;
        }
        // Without a preview URL the click listener is removed, so a reused view stops opening the
        // previous ad's creative.
        if (bannerInfo.previewUrl != null) {
            previewTarget = Glide.with(bannerFragment)
                    .load(bannerInfo.previewUrl)
                    .into(new Target(typeIcon));

            typeIcon.setOnClickListener(this::openCreativePreview);
        } else {
            typeIcon.setOnClickListener(null);
        }

        if (campaignInfo == null) {
            campaignName.setVisibility(View.GONE);
        } else {
            campaignName.setVisibility(View.VISIBLE);
            String cn = campaignInfo.name;
            campaignName.setText(TextFormatUtils.formatKeyValue(res, R.string.header_campaign, cn));
            // A null name still shows the formatted row, but there is nothing to copy, so the
            // click listener is cleared.
            if (cn != null) {
                campaignName.setOnClickListener(v -> copyCampaignName(cn, v));
            } else {
                campaignName.setOnClickListener(null);
            }
        }

        if (bannerGroup == null) {
            bannerGroupName.setVisibility(View.GONE);
        } else {
            bannerGroupName.setVisibility(View.VISIBLE);
            bannerGroupName.setText(TextFormatUtils.formatKeyValue(res, R.string.header_ad_group, bannerGroup.getName()));
            bannerGroupName.setOnClickListener(this::copyGroupName);
        }
    }

    // Shows the loaded creative preview in the icon view, resized to the preview size.
    public static class Target extends CustomTarget<Drawable> {
        /**
         * A weak reference lets a pending load avoid holding the view alive. If the view has been
         * collected by the time the image arrives, the result is dropped.
         */
        @NonNull
        private final WeakReference<ImageView> targetRef;

        private Target(@NonNull ImageView target) {
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            ImageView target = targetRef.get();
            if (target == null) {
                return;
            }

            Resources res = target.getResources();

            // Width and height both get creative_preview_size, so the icon becomes a square of
            // that many pixels whatever the drawable's own size. A divider-coloured background is
            // set behind the image.
            int previewSize = res.getDimensionPixelSize(R.dimen.creative_preview_size);

            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.width = previewSize;
            layoutParams.height = previewSize;
            target.setLayoutParams(layoutParams);

            target.setBackgroundColor(ResourcesCompat.getColor(res, R.color.divider_background, null));

            target.setImageDrawable(resource);
        }
    }
}
