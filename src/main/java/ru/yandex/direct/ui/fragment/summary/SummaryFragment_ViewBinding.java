/*
 * Connects SummaryFragment's view fields and two click handlers to views found under the given
 * source view, and undoes all of it in unbind. The constructor binds the base-class fields first,
 * then looks up each view by id. A required view that is missing makes the lookup fail, and the
 * description string names the field in that error. Both click listeners are
 * DebouncingOnClickListener, which drops a click that follows another too closely. unbind may run
 * only once: it clears the fields, detaches the listeners and finally unbinds the base class.
 */
package ru.yandex.direct.ui.fragment.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.statistic.BaseStatisticsFragment_ViewBinding;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.SearchBar;

public class SummaryFragment_ViewBinding extends BaseStatisticsFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SummaryFragment target;

  /**
   * Kept only so unbind can remove the listener again.
   */
  private View statisticsRangeView;
  private View statisticsButtonView;

  @UiThread
  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    // Base-class bindings are made first, so the fields of this class are bound after them.
    super(target, source);

    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.summary_search_bar, "field 'searchBar'", SearchBar.class);
    target.sharedAccountContainer = Utils.findRequiredView(source, R.id.summary_shared_account_container, "field 'sharedAccountContainer'");
    target.statisticsProgress = Utils.findRequiredViewAsType(source, R.id.summary_statistics_progress, "field 'statisticsProgress'", CircleProgressIndicatorView.class);
    target.statisticsTitle = Utils.findRequiredViewAsType(source, R.id.summary_statistics_title, "field 'statisticsTitle'", TextView.class);
    target.statisticsNoDataMessage = Utils.findRequiredViewAsType(source, R.id.summary_statistics_no_data, "field 'statisticsNoDataMessage'", TextView.class);
    target.statisticsList = Utils.findRequiredViewAsType(source, R.id.summary_statistics_list, "field 'statisticsList'", RecyclerView.class);
    target.campaignsLayout = Utils.findRequiredView(source, R.id.summary_campaigns_layout, "field 'campaignsLayout'");
    target.campaignsList = Utils.findRequiredViewAsType(source, R.id.summary_campaigns_list, "field 'campaignsList'", RecyclerView.class);

    View view;
    // The "method '...'" text is used only in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.summary_statistics_range, "method 'onStatisticsDateRangeClick'");
    statisticsRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStatisticsDateRangeClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.summary_statistics_button, "method 'onDetailedStatisticsButtonClicked'");
    statisticsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDetailedStatisticsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryFragment target = this.target;
    // A repeated unbind throws instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.sharedAccountContainer = null;
    target.statisticsProgress = null;
    target.statisticsTitle = null;
    target.statisticsNoDataMessage = null;
    target.statisticsList = null;
    target.campaignsLayout = null;
    target.campaignsList = null;

    // Removing the listeners stops clicks from reaching a fragment whose views have been released.
    statisticsRangeView.setOnClickListener(null);
    statisticsRangeView = null;
    statisticsButtonView.setOnClickListener(null);
    statisticsButtonView = null;

    // Called last, after this class has released its own fields.
    super.unbind();
  }
}
