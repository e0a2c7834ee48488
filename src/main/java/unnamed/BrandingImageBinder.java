/*
 * Binds a custom account-list branding value to one image view. The presenter owns a holder that
 * creates the ImageView. bindData resolves the branding's drawable resource and sets it on that
 * view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.yandex.passport.api.AccountListBranding;
import com.yandex.passport.common.resources.DrawableResource;

public final class BrandingImageBinder extends BindablePresenter {
    public final BrandingImageHolder rootHolder;

    public BrandingImageBinder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity is used only to build the holder. The drawable is later resolved against
        // the application context, not this activity.
        this.rootHolder = new BrandingImageHolder(activity);
    }

    @Override
    public final Object bindData(Object data, CoroutineContinuation completion) {
        // The cast throws ClassCastException if data is any branding other than the Custom
        // variant.
        AccountListBranding.Custom custom = (AccountListBranding.Custom) data;
        ImageView root = this.rootHolder.getRoot();
        Context appContext = SdkHelpers.getAppContext();
        root.setImageDrawable(DrawableResource.a(custom.a, appContext));
        return UnitValue.INSTANCE;
    }

    @Override
    public final BindingRoot<ImageView> getView() {
        return this.rootHolder;
    }
}
