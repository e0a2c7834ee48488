/*
 * Base for a table row adapter that shows one cell per Metrics entry. setData stores the metrics
 * list, currency, report row, sort order and an optional width provider, then asks for a redraw.
 * Subclasses supply the layout id, the holder and the cell contents. The inner ViewHolder's
 * onBind(int) sets the cell width, looks up the item, lets the subclass fill the cell and finally
 * applies any colour given to setTextColor. ViewHolder is an inner class, so holders read the
 * adapter's current fields at bind time.
 */
package ru.yandex.direct.newui.statistics;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.StatisticsSortOrder;
import ru.yandex.direct.ui.adapter.HeaderFooterAdapter;

import unnamed.StringFormatter;

/**
 * Basic adapter for list of metrics
 */
abstract class BaseTableRowAdapter extends HeaderFooterAdapter.Delegate {
  /**
   * Sentinel meaning "no colour override". While it is set, bound cells keep whatever colour the
   * layout or the subclass gives them.
   */
  private static final int TEXT_COLOR_DEFAULT = -1;
  /**
   * Setup width for items in a Metrics row
   */
  @Nullable
  HeaderWidthProvider mHeaderWidthProvider;
  @Nullable
  private List<Metrics> mMetrics;
  @Nullable
  private StatisticsSortOrder mSortOrder;
  @Nullable
  private ReportRow mReportRow;
  @Nullable
  private Currency mCurrency;
  @ColorRes
  private int mTextColor = TEXT_COLOR_DEFAULT;

  public BaseTableRowAdapter() {}

  /**
   * Returns metrics item for specified position
   */
  @Nullable
  public Metrics getItem(int position) {
    // Returns null when no data has been set. On a set list an out-of-range position makes
    // List.get throw.
    return mMetrics == null ? null : mMetrics.get(position);
  }

  /**
   * Sets list of metrics to adapter
   */
  public void setData(
    @NonNull Currency currency,
    @NonNull List<Metrics> metricsList,
    @NonNull ReportRow reportRow,
    @NonNull StatisticsSortOrder sortOrder,
    @Nullable HeaderWidthProvider headerWidthProvider) {
    // The list reference is kept as passed, so later changes by the caller show up at the next
    // bind.
    mMetrics = metricsList;
    mSortOrder = sortOrder;
    mReportRow = reportRow;
    mCurrency = currency;
    mHeaderWidthProvider = headerWidthProvider;
    // Runs after every field is assigned, so the rebinds it triggers see the new currency, row,
    // order and widths together.
    notifyDataSetChanged();
  }

  @Override
  public final HeaderFooterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent is passed only so its layout params apply. The inflated view is not attached
    // here.
    return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
  }

  @NonNull
  public abstract HeaderFooterAdapter.ViewHolder createViewHolder(@NonNull View view);

  @Nullable
  public Currency getCurrency() {
    return mCurrency;
  }

  @Override
  public int getItemCount() {
    // Zero until setData has been called, so an empty adapter creates no rows.
    return mMetrics == null ? 0 : mMetrics.size();
  }

  @LayoutRes
  public abstract int getLayoutId();

  @Nullable
  public ReportRow getReportRow() {
    return mReportRow;
  }

  @Nullable
  public StatisticsSortOrder getSortOrder() {
    return mSortOrder;
  }

  /**
   * Triggers no redraw of its own, so the colour reaches only rows bound afterwards.
   */
  public void setTextColor(@ColorRes int textColor) {
    mTextColor = textColor;
  }

  /**
   * Provider of width for table cells
   */
  public interface HeaderWidthProvider {
    /**
     * Returns the width in pixels for the cell with the given index, as the holder assigns it
     * straight to the layout params.
     */
    int getHeaderElementWidth(int metricIndex);
  }

  /**
   * View holder for the row
   */
  public abstract class ViewHolder extends HeaderFooterAdapter.ViewHolder {
    @BindView(R.id.table_cell_text)
    TextView mTableCell;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Binds item data to the view
     */
    public abstract void onBind(@NonNull Resources resources, @NonNull Metrics metrics);

    @Override
    public void onBind(int position) {
      if (mHeaderWidthProvider != null) {
        // The width is taken from the holder's adapter position. With no provider the width from
        // the layout is left as is.
        itemView.getLayoutParams().width = mHeaderWidthProvider.getHeaderElementWidth(getAdapterPosition());
      }
      Metrics metrics = getItem(position);
      if (metrics == null) {
        // Reached when the item is null, for example when a bind happens before setData.
        throw new IllegalStateException(StringFormatter.format("Item does not exist for position: ", position));
      }
      onBind(itemView.getResources(), metrics);

      // Applied after the subclass's onBind, so it wins over any colour the subclass set. For
      // example, setTextColor(someColor) followed by a bind leaves the cell in someColor.
      if (mTextColor != TEXT_COLOR_DEFAULT) {
        mTableCell.setTextColor(ResourcesCompat.getColor(itemView.getResources(), mTextColor, null));
      }
    }
  }
}
