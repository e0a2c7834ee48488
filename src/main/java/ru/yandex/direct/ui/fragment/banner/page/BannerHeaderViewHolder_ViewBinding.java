/*
 * Wires the header's six view fields to their views by id after the parent binding has run, and
 * nulls them again on unbind. ButterKnife's findRequiredViewAsType throws when an id is missing or
 * has another view type, so the layout must contain all six.
 */
package ru.yandex.direct.ui.fragment.banner.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.util.ActionHeaderViewHolder_ViewBinding;

public class BannerHeaderViewHolder_ViewBinding extends ActionHeaderViewHolder_ViewBinding {
    private BannerHeaderViewHolder target;

    @UiThread
    public BannerHeaderViewHolder_ViewBinding(BannerHeaderViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.typeIcon = Utils.findRequiredViewAsType(source, R.id.banner_info_type_icon, "field 'typeIcon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.banner_info_title, "field 'title'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.banner_info_text, "field 'text'", TextView.class);
        target.siteLink = Utils.findRequiredViewAsType(source, R.id.banner_info_href_and_phone, "field 'siteLink'", TextView.class);
        target.campaignName = Utils.findRequiredViewAsType(source, R.id.banner_info_campaign, "field 'campaignName'", TextView.class);
        target.bannerGroupName = Utils.findRequiredViewAsType(source, R.id.banner_info_ad_group, "field 'bannerGroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        BannerHeaderViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This class's fields are cleared before super.unbind releases the parent's bindings.
        this.target = null;
        target.typeIcon = null;
        target.title = null;
        target.text = null;
        target.siteLink = null;
        target.campaignName = null;
        target.bannerGroupName = null;
        super.unbind();
    }
}
