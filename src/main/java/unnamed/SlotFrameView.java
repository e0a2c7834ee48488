/*
 * Screen section for the bouncer activity, made of a FrameLayout holding a single slot view. The
 * constructor builds the slot view once and keeps it in a SlotHolder; createView later builds the
 * frame and fills it from that stored view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.avstaim.darkside.slab.SlotView;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;

public final class SlotFrameView extends SlabView<FrameLayout> {
    public final SlotHolder slot;

    public SlotFrameView(BouncerActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        CreateViewFunction createViewFunction = CreateViewFunction.INSTANCE;
        Context context = this.context;
        Integer num = 0;
        // Both style arguments are 0, so CreateViewFunction takes its unstyled branch.
        View view = (View) createViewFunction.invoke(JsonHelper.wrapWithTheme(0, context), num, num);
        // The view is attached only when this object is itself ViewAttachable.
        if ((Object) this instanceof ViewAttachable) {
            ((ViewAttachable) (Object) this).attachView(view);
        }
        SlotView slotView = (SlotView) view;
        this.slot = new SlotHolder(slotView);
    }

    @Override
    public final View createView(SlabView slabView) {
        Intrinsics.checkNotNullParameter(slabView, "<this>");
        Integer num = 0;
        Context context = JsonHelper.wrapWithTheme(0, slabView.context);
        SlabFrame slabFrame = new SlabFrame(context);
        if (slabView instanceof ViewAttachable) {
            ((ViewAttachable) slabView).attachView(slabFrame);
        }
        // Reads the slot built in the constructor, so createView relies on the constructor having
        // completed.
        SlotViewInflater slotViewInflater = new SlotViewInflater(this.slot.view);
        View view = (View) slotViewInflater.invoke(JsonHelper.wrapWithTheme(0, slabFrame.getCtx()), num, num);
        slabFrame.attachView(view);
        // Both sizes are -1, the platform value of MATCH_PARENT.
        view.setLayoutParams(slabFrame.createLayoutParams(-1, -1));
        return slabFrame;
    }
}
