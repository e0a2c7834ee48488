/*
 * Factory that Glide's RequestManagerRetriever uses to create request managers. It returns a
 * GlideRequests built from the same Glide, lifecycle, tree node and context, so every manager it
 * creates is of that subtype.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import ru.yandex.direct.web.GlideRequests;

public final class GlideRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public final RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // A new instance is created on every call.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
