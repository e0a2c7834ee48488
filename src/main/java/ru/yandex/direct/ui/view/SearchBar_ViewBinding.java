/*
 * Connects a SearchBar to the views of its inflated layout and to its click handlers, and undoes
 * that in unbind. The constructor finds each required view by id and assigns it to the matching
 * SearchBar field. For five views it installs a debouncing click listener that calls the matching
 * handler, and keeps the view in a field. unbind clears the target, the fields and those
 * listeners, and can run only once.
 */
package ru.yandex.direct.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class SearchBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind fails because of that.
   */
  private SearchBar target;

  /**
   * Views that carry click listeners, held so unbind can detach them.
   */
  private View view2131362971;

  private View view2131362968;

  private View view2131362964;

  private View view2131362963;

  private View view2131362958;

  @UiThread
  public SearchBar_ViewBinding(SearchBar target) {
    // The SearchBar is its own lookup root, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public SearchBar_ViewBinding(final SearchBar target, View source) {
    this.target = target;

    View view;
    // Each findRequired or cast call fails with the given description if the id is missing or the
    // view has the wrong type, so a mismatched layout fails here at bind time.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_title_layout, "field 'titleLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.search_clear_btn, "field 'clearBtn' and method 'onClearClick'");
    target.clearBtn = Utils.castView(view, R.id.search_clear_btn, "field 'clearBtn'", ImageView.class);
    view2131362971 = view;
    // Debouncing listeners drop rapid repeat clicks and forward the rest to the SearchBar handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearClick();
      }
    });
    target.searchContainer = Utils.findRequiredView(source, R.id.search_container, "field 'searchContainer'");
    target.searchField = Utils.findRequiredViewAsType(source, R.id.search_edit_field, "field 'searchField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bar_title_search_btn, "field 'titleSearchBtn' and method 'onSearchClick'");
    target.titleSearchBtn = Utils.castView(view, R.id.search_bar_title_search_btn, "field 'titleSearchBtn'", ImageView.class);
    view2131362968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bar_title_back_btn, "field 'titleBackBtn' and method 'onTitleBackClick'");
    target.titleBackBtn = Utils.castView(view, R.id.search_bar_title_back_btn, "field 'titleBackBtn'", ImageView.class);
    view2131362964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleBackClick();
      }
    });
    target.titleContainer = Utils.findRequiredView(source, R.id.search_bar_title_container, "field 'titleContainer'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.search_bar_title_text, "field 'titleText'", TextView.class);
    target.altTitleText = Utils.findRequiredViewAsType(source, R.id.search_bar_alt_title_text, "field 'altTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_bar_subtitle_text, "field 'subTitleText' and method 'onSubtitleClick'");
    target.subTitleText = Utils.castView(view, R.id.search_bar_subtitle_text, "field 'subTitleText'", TextView.class);
    view2131362963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubtitleClick();
      }
    });
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.search_bar_title_btn_container, "field 'buttonContainer'", LinearLayout.class);
    target.compatShadow = Utils.findRequiredView(source, R.id.search_bar_compat_shadow, "field 'compatShadow'");
    // search_back_btn gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.search_back_btn, "method 'onSearchBackClick'");
    view2131362958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBar target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.titleLayout = null;
    target.clearBtn = null;
    target.searchContainer = null;
    target.searchField = null;
    target.titleSearchBtn = null;
    target.titleBackBtn = null;
    target.titleContainer = null;
    target.titleText = null;
    target.altTitleText = null;
    target.subTitleText = null;
    target.buttonContainer = null;
    target.compatShadow = null;

    // Removing the listeners stops these views from calling into the unbound SearchBar.
    view2131362971.setOnClickListener(null);
    view2131362971 = null;
    view2131362968.setOnClickListener(null);
    view2131362968 = null;
    view2131362964.setOnClickListener(null);
    view2131362964 = null;
    view2131362963.setOnClickListener(null);
    view2131362963 = null;
    view2131362958.setOnClickListener(null);
    view2131362958 = null;
  }
}
