/*
 * Binds the views of a permission-request layout and shows the requested scopes in a list. The
 * constructor looks up each view once and sets up either a progress view or a progress dialog. It
 * then installs one of two adapters. The redesign adapter shows one row per permission across all
 * scopes; the other shows one row per scope with its permission names underneath. Data reaches the
 * list through the adapter's submitScopes, and hideAll clears the content, error and progress
 * states at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.passport.R;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;
import com.yandex.passport.legacy.UiUtil;

import java.util.ArrayList;
import java.util.List;

public final class PermissionsScreen {

    public final Toolbar toolbar;
    public final View contentLayout;
    public final View errorLayout;
    public final TextView appNameText;
    public final ImageView appIcon;
    public final TextView errorText;
    public final ImageView avatarImage;
    /**
     * Typed by the common base, so scopes can be submitted without knowing which row style is
     * active.
     */
    public final ScopeAdapter<? extends RecyclerView.ViewHolder> adapter;
    public final Button acceptButton;
    public final View declineButton;
    public final View retryButton;
    public final Button otherAccountButton;
    public final View progressView;
    public final AppCompatDialog progressDialog;
    public final BitmapLoaderFactory imageLoader;

    public PermissionsScreen(View view, boolean redesign, BitmapLoaderFactory imageLoadingClient) {
        // A null loading client fails here with an exception, not later on first use.
        Intrinsics.checkNotNullParameter(imageLoadingClient, "imageLoadingClient");
        imageLoader = imageLoadingClient;

        // findViewById gives null for an id the inflated layout lacks; the recycler is used below
        // without a null check, so the layout must contain it.
        toolbar = view.findViewById(R.id.toolbar);
        contentLayout = view.findViewById(R.id.layout_content);
        errorLayout = view.findViewById(R.id.layout_error);
        errorText = view.findViewById(R.id.text_error);
        appNameText = view.findViewById(R.id.text_app_name);
        appIcon = view.findViewById(R.id.image_app_icon);
        avatarImage = view.findViewById(R.id.image_avatar);
        RecyclerView recycler = view.findViewById(R.id.recycler_permissions);
        acceptButton = view.findViewById(R.id.button_accept);
        declineButton = view.findViewById(R.id.button_decline);
        retryButton = view.findViewById(R.id.button_retry);
        otherAccountButton = view.findViewById(R.id.button_other_account);
        progressView = view.findViewById(R.id.progress);
        // Layouts without an inline progress view use a progress dialog instead
        progressDialog = progressView == null ? ProgressDialogs.create(view.getContext()) : null;

        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scroll container.
        if (redesign) {
            recycler.setNestedScrollingEnabled(false);
            adapter = new PermissionAdapter();
        } else {
            adapter = new ScopeListAdapter();
        }
        recycler.setAdapter(adapter);
    }

    /**
     * Hides both layouts and whichever progress indicator this layout uses; exactly one of
     * progressView and progressDialog is non-null, so exactly one of the two branches acts.
     */
    public final void hideAll() {
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Holds the single text view of a redesign row.
     */
    public static final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public final TextView permissionText;

        public PermissionViewHolder(View itemView) {
            super(itemView);
            permissionText = itemView.findViewById(R.id.text_permission);
        }
    }

    public static final class ScopeViewHolder extends RecyclerView.ViewHolder {
        public final TextView scopeText;
        public final TextView permissionsText;

        public ScopeViewHolder(View itemView) {
            super(itemView);
            scopeText = itemView.findViewById(R.id.text_scope);
            permissionsText = itemView.findViewById(R.id.text_permissions);
        }
    }

    /**
     * Common base for both row styles; submitScopes replaces the data that is shown.
     */
    public abstract static class ScopeAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        public abstract void submitScopes(List<ExternalApplicationPermissionsResult.Scope> scopes);
    }

    public static final class PermissionAdapter extends ScopeAdapter<PermissionViewHolder> {

        /**
         * Flat list of the permissions from all submitted scopes, kept in scope order.
         */
        public final ArrayList<ExternalApplicationPermissionsResult.Permission> permissions = new ArrayList();

        @Override
        public void submitScopes(List<ExternalApplicationPermissionsResult.Scope> scopes) {
            // Clearing first makes each submission replace the previous list instead of adding to
            // it.
            permissions.clear();
            ArrayList permissionLists = new ArrayList(IterablesKt.sizeOrDefault(scopes, 10));
            for (ExternalApplicationPermissionsResult.Scope scope : scopes) {
                permissionLists.add(scope.b);
            }
            // Example: scopes whose b lists are [p1, p2] and [p3] become the rows p1, p2, p3.
            permissions.addAll(IterablesKt.flatten(permissionLists));
            // A full refresh, since the whole list was replaced.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }

        @Override
        public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.passport_item_scope_redesign, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf…  false\n                )");
            return new PermissionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(PermissionViewHolder holder, int position) {
            PermissionViewHolder h = holder;
            Intrinsics.checkNotNullParameter(h, "holder");
            ExternalApplicationPermissionsResult.Permission permission = permissions.get(position);
            Intrinsics.checkNotNullParameter(permission, "permission");
            // Two leading spaces: the first is replaced by the dot image and the second separates
            // the dot from the text.
            SpannableString string = new SpannableString("  " + permission.a);
            TextView textView = h.permissionText;
            Drawable dot = UiUtil.d(textView.getContext(), textView.getContext().getTheme(), R.attr.passportScopesDot, R.drawable.passport_scopes_dot_light);
            Intrinsics.checkNotNull(dot);
            // A drawable draws within its bounds, so without setting them to the intrinsic size
            // the dot would be empty.
            dot.setBounds(0, 0, dot.getIntrinsicWidth(), dot.getIntrinsicHeight());
            // The span covers only character 0, the first space.
            string.setSpan(new DrawableImageSpan(dot), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(string);
        }
    }

    public static final class ScopeListAdapter extends ScopeAdapter<ScopeViewHolder> {
        public final ArrayList<ExternalApplicationPermissionsResult.Scope> scopes = new ArrayList();

        @Override
        public void submitScopes(List<ExternalApplicationPermissionsResult.Scope> scopes) {
            // The elements are copied into the adapter's own list, so later structural changes to
            // the caller's list don't reach the adapter.
            this.scopes.clear();
            this.scopes.addAll(scopes);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return scopes.size();
        }

        @Override
        public ScopeViewHolder onCreateViewHolder(ViewGroup parent, int n) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.passport_item_scope, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf…  false\n                )");
            return new ScopeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ScopeViewHolder holder, int position) {
            ScopeViewHolder h = holder;
            Intrinsics.checkNotNullParameter(h, "holder");
            ExternalApplicationPermissionsResult.Scope scope = scopes.get(position);
            Intrinsics.checkNotNullParameter(scope, "scope");
            h.scopeText.setText(scope.a);
            Iterable<ExternalApplicationPermissionsResult.Permission> permissions = (Iterable) scope.b;
            // Collects each permission's a value, in list order.
            ArrayList names = new ArrayList(IterablesKt.sizeOrDefault(permissions, 10));
            for (ExternalApplicationPermissionsResult.Permission permission : permissions) {
                names.add(permission.a);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Each name gets a trailing newline, so the names X and Y give "X\nY\n" and an empty
            // list gives empty text.
            for (Object name : names) {
                SpannableStringBuilder appended = builder.append((CharSequence)name);
                builder = appended.append("\n");
                Intrinsics.checkNotNullExpressionValue(builder, "acc.append(\"\\n\")");
            }
            h.permissionsText.setText(builder);
        }
    }
}
