/*
 * Walks a tree of rendered div views. For each view that carries a div model, it resolves that
 * model's mode against the expression resolver and hands the view and result to
 * DivAccessibilityBinder. The typed visit methods differ only in how they read the model from
 * their widget; plain views are matched through a tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivFrameLayout;
import com.yandex.div.core.view2.divs.widgets.DivGifImageView;
import com.yandex.div.core.view2.divs.widgets.DivGridLayout;
import com.yandex.div.core.view2.divs.widgets.DivImageView;
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout;
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView;
import com.yandex.div.core.view2.divs.widgets.DivSeparatorView;
import com.yandex.div.core.view2.divs.widgets.DivSliderView;
import com.yandex.div.core.view2.divs.widgets.DivStateLayout;
import com.yandex.div.core.view2.divs.widgets.DivVideoView;
import com.yandex.div.internal.widget.tabs.TabsLayout;

public final class DivAccessibilityVisitor extends DivViewVisitor {
    public final DivAccessibilityBinder divAccessibilityBinder;
    public final DivView divView;
    /**
     * Evaluates expression-valued properties of each div; the same resolver serves every view this
     * visitor visits.
     */
    public final ExpressionResolver expressionResolver;

    public DivAccessibilityVisitor(DivAccessibilityBinder divAccessibilityBinder, DivView divView, ExpressionResolver expressionResolver) {
        Intrinsics.checkNotNullParameter(divAccessibilityBinder, "divAccessibilityBinder");
        Intrinsics.checkNotNullParameter(divView, "divView");
        this.divAccessibilityBinder = divAccessibilityBinder;
        this.divView = divView;
        this.expressionResolver = expressionResolver;
    }

    @Override
    public final void bindDivRootView(DivRootView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Root, recycler and tabs views expose their model through getDiv; most other widgets use
        // the release accessor instead.
        bindAccessibility(view, view.getDiv());
    }

    @Override
    public final void bindDivView(SeparatedListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Views that are not dedicated div widgets can carry their model in a tag; a missing tag
        // or one that is not a Div is skipped with no binding.
        Object tag = view.getTag(ResourceIds2.div_custom_tag);
        Div div = tag instanceof Div ? (Div) tag : null;
        if (div != null) {
            bindAccessibility(view, div);
        }
    }

    @Override
    public final void bindFrameLayout(DivFrameLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindGifImageView(DivGifImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindGridLayout(DivGridLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindImageView(DivImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindLineHeightTextView(DivLineHeightTextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindLinearLayout(DivLinearLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindPagerIndicatorView(DivPagerIndicatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindPagerView(DivPagerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindRecyclerView(DivRecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Same path as the root view: the model comes from getDiv, not the release accessor.
        bindAccessibility(view, view.getDiv());
    }

    @Override
    public final void bindSeparatorView(DivSeparatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindSliderView(DivSliderView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindStateLayout(DivStateLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // State layouts bind using their current div state rather than a plain div getter.
        bindAccessibility(view, view.getDivState$div_release());
    }

    @Override
    public final void bindVideoView(DivVideoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv$div_release());
    }

    @Override
    public final void bindTabsLayout(TabsLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindAccessibility(view, view.getDiv());
    }

    /**
     * Common step for every visit method; a null model ends it without touching the view.
     */
    public final void bindAccessibility(View view, BaseDiv baseDiv) {
        if (baseDiv == null) {
            return;
        }
        // value() yields the div's base properties, and mode is resolved now against the resolver
        // given at construction, so the binder gets a concrete value, not an expression.
        DivSizeUnit resolve = baseDiv.value().mode.resolve(this.expressionResolver);
        // The binder receives the view, the owning DivView and the resolved mode; the visitor
        // keeps no per-view state, so one instance can visit many views.
        this.divAccessibilityBinder.bind(view, this.divView, resolve);
    }
}
