/*
 * Lazy view holder whose view is a SimpleViewStub that starts hidden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.avstaim.darkside.cookies.ui.views.SimpleViewStub;

public final class SimpleViewStubItem extends LazyViewHolder2<SimpleViewStub> {

    @Override
    public final View createView(LazyViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        // Built on the holder's context, with null attributes.
        SimpleViewStub stub = new SimpleViewStub(holder.context, null, 6, 0);
        // 8 is View.GONE, so the stub is invisible and takes no layout space until it is shown.
        stub.setVisibility(8);
        return stub;
    }

    public SimpleViewStubItem(Context context) {
        super(context);
    }
}
