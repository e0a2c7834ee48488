/*
 * Binds an open statistics report to a vertically scrolling table in which every row has a fixed
 * left column and a horizontally scrolling strip of metric cells. Adapter positions run as one top
 * header at 0, then report rows mixed with section headers, then an optional total row at the end.
 * getItemViewType, getCursorPosition and getReportRow translate between these positions and
 * indexes into the report data. showReport swaps in a report, resets the per-report caches and
 * recomputes where the section headers sit, and each view holder fetches its row through
 * getReportRow when bound. Cell widths measured in the top header row are shared with the other
 * rows so their columns line up.
 */
package ru.yandex.direct.newui.statistics;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.BaseReport;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.domain.statistics.FullReportData;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.domain.statistics.StatisticsSortOrder;
import ru.yandex.direct.ui.adapter.HeaderFooterAdapter;
import ru.yandex.direct.ui.view.TableHeaderView;
import ru.yandex.direct.util.SyncedScrollAdapter;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.DateFormatUtils;
import ru.yandex.direct.util.singletones.DateUtils;

/**
 * Adapter, that is used in statistics table.
 */
@SuppressWarnings("WeakerAccess")
public class StatisticsTableAdapter extends SyncedScrollAdapter {

    public interface OnTableHeaderClickListener {
        /**
         * Callback that is called when user clicks on table header.
         *
         * @param metrics metrics that was clicked, or null when user clicked on left column.
         */
        void onTableHeaderClicked(@NonNull Section section, @Nullable Metrics metrics);
    }

    /**
     * Fired when a clickable left column of a section header or plain row is tapped. It receives
     * the criteria id and extra of the row at that position, plus the adapter's current section.
     */
    public interface OnSectionHeaderClickListener {
        void onSectionHeaderClicked(@NonNull Section section, long sectionCriteriaId,
                                    @Nullable String sectionCriteriaExtra);
    }

    private static final String TAG = "StatisticsTableAdapter";

    /**
     * LruCache counts entries by default, so at most 20 rows are kept.
     */
    private static final int ROWS_CACHE_MAX_SIZE = 20;

    /**
     * Measure spec with no size limit, reused when measuring left-column heights and header cell
     * widths.
     */
    private final int measureSpecUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    @Nullable
    private FullReport report;
    @Nullable
    private List<? extends ReportRow> reportData;
    @Nullable
    private ReportRow totalRow;
    @Nullable
    private StatisticsSortOrder sortOrder;
    @Nullable
    private HeaderWidthProvider headerWidthProvider;
    /**
     * Listeners are held weakly, so the adapter never keeps them alive. A caller that keeps no
     * strong reference of its own silently stops getting callbacks.
     */
    @NonNull
    private WeakReference<OnTableHeaderClickListener> onSortOrderChangedListener = new WeakReference<>(null);
    @NonNull
    private WeakReference<OnSectionHeaderClickListener> onSectionHeaderClickListener = new WeakReference<>(null);
    @NonNull
    private WeakReference<OnTotalRowUpdatedListener> onTotalRowUpdatedListener = new WeakReference<>(null);
    /**
     * Section header positions in the order computeSectionHeadersPositions produces them.
     * getCursorPosition stops at the first one that is not below the given position, so it expects
     * ascending order.
     */
    @Nullable
    private List<Integer> sectionHeadersPositionsSorted;

    /**
     * This caches ReportRow's, so that while scrolling, they won't be queried each time from the database.
     */
    @NonNull
    private final LruCache<Integer, ReportRow> rowsCache = new LruCache<>(ROWS_CACHE_MAX_SIZE);

    /**
     * View types. getItemViewType tests the top header first, so position 0 is never a section
     * header or total row.
     */
    private static final int SECTION_HEADER_VIEW_TYPE = 0;
    private static final int TOP_HEADER_VIEW_TYPE = 1;
    private static final int TOTAL_ROW_VIEW_TYPE = 2;
    private static final int ITEM_VIEW_TYPE = 3;

    /**
     * Set each time a top-header holder is created. HeaderWidthProvider and
     * tryUpdateHeaderViewHolder measure and rebind through it.
     */
    @Nullable
    private HeaderViewHolder headerViewHolder;

    /**
     * showReport refreshes this only while section headers are visible. Every reader checks
     * areSectionHeadersVisible first, so values left over from an earlier report are ignored.
     */
    @Nullable
    private Set<Integer> sectionHeadersPositions = new HashSet<>();

    @LayoutRes
    private int getLeftColumnResId(int viewType) {
        // Section headers and ordinary rows share one left-column layout; only the top header and
        // the total row differ.
        switch (viewType) {
            case TOP_HEADER_VIEW_TYPE:
                return R.layout.view_table_cell_header_left;
            case TOTAL_ROW_VIEW_TYPE:
                return R.layout.view_table_cell_total_left;
            case SECTION_HEADER_VIEW_TYPE: // nobreak
            case ITEM_VIEW_TYPE: // nobreak
            default:
                return R.layout.view_table_cell_row_left;
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // The order matters: the top header wins over everything else, and a section header wins
        // over the total row.
        if (isTopHeader(position)) {
            return TOP_HEADER_VIEW_TYPE;
        } else if (isSectionHeader(position)) {
            return SECTION_HEADER_VIEW_TYPE;
        } else if (isTotalRow(position)) {
            return TOTAL_ROW_VIEW_TYPE;
        } else {
            return ITEM_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Parsed as reportData == null || (no rows && no total row). With no rows but a total row,
        // the table still shows the top header and the total row, which is 2 positions.
        if (reportData == null || reportData.size() == 0 && totalRow == null) {
            return 0;
        }
        int itemCount = reportData.size();
        if (isTotalRowVisible()) {
            itemCount++;
        }
        if (areSectionHeadersVisible()) {
            itemCount += getSectionHeadersCount();
        }
        // The extra 1 is the top header. Example: 6 data rows in 3 sections, with headers visible
        // and a total row, give 6 + 1 + 3 + 1 = 11 positions.
        return itemCount + 1;
    }

    private boolean areSectionHeadersVisible() {
        if (report == null) {
            return false;
        }
        // Headers appear only for a split report in which some section has more than one row, and
        // never for the selected-range grouping.
        return !report.getSection().isWhole()
                && !report.getData().hasSingleRowForEachSection()
                && !Grouping.SELECTED_RANGE.equals(report.getGrouping());
    }

    private boolean isSectionHeader(int position) {
        return areSectionHeadersVisible() && sectionHeadersPositions != null
                && sectionHeadersPositions.contains(position);
    }

    /**
     * Get cursor position for given recycler position. The prerequisite is if this is not a head or footer position.
     * This method is not thread-safe.
     *
     * @param position recycler view position
     * @return cursor position
     */
    private int getCursorPosition(int position) {
        if (isTopHeader(position)) {
            return position;
        }
        // Subtract the top header, then one for each section header above this position. Example:
        // with headers at 1 and 5, position 7 gives 7 - 1 - 2 = 4, the fifth data row.
        int cursorPosition = position - 1;
        if (areSectionHeadersVisible() && sectionHeadersPositionsSorted != null) {
            for (int sectionHeaderPosition : sectionHeadersPositionsSorted) {
                if (sectionHeaderPosition < position) {
                    cursorPosition--;
                } else {
                    break;
                }
            }
        }
        return cursorPosition;
    }

    private boolean isTopHeader(int position) {
        return position == 0;
    }
    
    private boolean isTotalRowVisible() {
        return totalRow != null;
    }

    private boolean isTotalRow(int position) {
        // Derived from getItemCount, so the total row is always the last position.
        return isTotalRowVisible() && position == getItemCount() - 1;
    }

    /**
     * Closes last report.
     */
    public void closeReport() {
        // Only a report that holds data is closed. A failure while closing is logged and swallowed
        // so the fields are still cleared, and totalRow and sortOrder are left unchanged.
        if (report != null && report.hasData()) {
            try {
                report.getData().close();
            } catch (Exception e) {
                Log.w(TAG, "Could not close last report. Will just ignore it.", e);
            }
            reportData = null;
            report = null;
        }
    }

    private int getSectionHeadersCount() {
        return sectionHeadersPositions == null ? 0 : sectionHeadersPositions.size();
    }

    /**
     * Callback that is called when user clicks on table header.
     */
    public void setOnSortOrderChangedListener(@Nullable OnTableHeaderClickListener cb) {
        onSortOrderChangedListener = new WeakReference<>(cb);
    }

    public void setOnSectionHeaderClickListener(@Nullable OnSectionHeaderClickListener listener) {
        onSectionHeaderClickListener = new WeakReference<>(listener);
    }

    public void setOnTotalRowUpdatedListener(@Nullable OnTotalRowUpdatedListener listener) {
        onTotalRowUpdatedListener = new WeakReference<>(listener);
    }
    
    /**
     * Shows report in the table.
     */
    public void showReport(@NonNull FullReport report) {
        // The adapter reads rows, sort order and total row from the data, so a report without data
        // is rejected up front.
        if (!report.hasData()) {
            throw new IllegalArgumentException("Expected report with data, but got report without it.");
        }

        // reset rows cache
        rowsCache.evictAll();

        // close previously opened report
        if (this.report != null && this.report.getData() != report.getData()) {
            // The old data is closed only when it is a different object, so showing the same data
            // again keeps it open.
            closeReport();
        }
        // closeReport clears this.report, so prevReport is null whenever different data was just
        // closed, and the scroll offset below is reset. The offset survives only when the same
        // data is shown again with equal metrics.
        BaseReport prevReport = this.report;
        this.report = report;
        sortOrder = report.getData().getSortOrder();
        // This list is empty in the selected-range, whole-section case, which leaves only the top
        // header and the total row.
        reportData = getReportDataHack(report);
        totalRow = report.getData().getTotalRow();

        // A fresh provider drops the column widths measured for the previous report.
        headerWidthProvider = new HeaderWidthProvider();

        // Rebinds the existing top header row in place with the new report. It is skipped when
        // there is no holder yet, no rows, or the holder has no adapter position.
        tryUpdateHeaderViewHolder();

        notifyDataSetChanged();

        if (prevReport == null || !prevReport.getMetrics().equals(report.getMetrics())) {
            resetHorizontalScrollOffset();
        }

        if (areSectionHeadersVisible()) {
            sectionHeadersPositionsSorted = computeSectionHeadersPositions(report.getData());
            sectionHeadersPositions = new HashSet<>(sectionHeadersPositionsSorted);
        }

        notifyTotalRowListener();
    }

    @NonNull
    private static List<Integer> computeSectionHeadersPositions(@NonNull FullReportData data) {
        List<Integer> result = new ArrayList<>();
        // Each header sits just before the first row of its section, shifted by the top header and
        // by the headers already placed. Example: first indexes 0, 3 and 5 give positions 1, 5 and
        // 8, leaving rows at 2-4, 6-7 and 9.
        for (int firstIndexInSection : data.getFirstInSection()) {
            result.add(firstIndexInSection + result.size() + 1);
        }
        return result;
    }

    /**
     * Hack for selected range.
     *
     * If grouping is equal to {@link Grouping#SELECTED_RANGE} and the section is whole,
     * no report rows are shown, only the total row.
     */
    @NonNull
    private List<? extends ReportRow> getReportDataHack(@NonNull FullReport report) {
        return Grouping.SELECTED_RANGE.equals(report.getGrouping()) && report.getSection().isWhole()
                ? Collections.emptyList()
                : report.getData().getData();
    }

    private void tryUpdateHeaderViewHolder() {
        // An empty row list also skips the rebind, even when a total row exists.
        if (headerViewHolder != null && reportData != null && reportData.size() > 0) {
            int adapterDelegatePosition = headerViewHolder.getAdapterDelegatePosition();
            if (adapterDelegatePosition != RecyclerView.NO_POSITION) {
                headerViewHolder.showRowForPosition(adapterDelegatePosition);
            }
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View contentRow = inflateRow(inflater, parent);
        final View leftRow = inflateLeftColumn(inflater, parent, viewType);
        // The top-header holder is remembered for width measuring; any unknown view type is
        // treated as a plain row.
        switch (viewType) {
            case TOP_HEADER_VIEW_TYPE:
                headerViewHolder = new HeaderViewHolder(contentRow, leftRow);
                return headerViewHolder;
            case SECTION_HEADER_VIEW_TYPE:
                return new SectionHeaderViewHolder(contentRow, leftRow);
            case TOTAL_ROW_VIEW_TYPE:
                return new TotalRowViewHolder(contentRow, leftRow);
            case ITEM_VIEW_TYPE: // nobreak
            default:
                return new RowViewHolder(contentRow, leftRow);
        }
    }
    
    private View inflateLeftColumn(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(getLeftColumnResId(viewType), parent, false);
    }
    
    private View inflateRow(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_table_row, parent, false);
    }

    /**
     * Report row.
     */
    @NonNull
    private ReportRow getReportRow(int position) {
        // The total row is returned directly and never cached.
        if (totalRow != null && isTotalRow(position)) {
            return totalRow;
        }

        // The cache is keyed by adapter position, not by data index, which is why showReport
        // empties it each time a report is shown.
        ReportRow row = rowsCache.get(position);
        if (row == null) {
            // With no data rows, the total row is returned for any position.
            if (reportData == null || reportData.isEmpty()) {
                return totalRow;
            }
            int cursorPosition = getCursorPosition(position);
            row = reportData.get(cursorPosition);
            rowsCache.put(position, row);
        }
        return row;
    }

    /**
     * Recycler view should keep left headers in each row. So, we have to duplicate the same view for each row.
     */
    public abstract class BaseViewHolder extends SyncedScrollAdapter.ViewHolder implements View.OnClickListener {

        @NonNull
        private final View mLeftmostColumnView;

        @NonNull
        final TextView mLeftmostColumnText;

        @NonNull
        protected final BaseTableRowAdapter mAdapter;

        /**
         * Each holder owns a nested RecyclerView of metric cells wrapped in HeaderFooterAdapter.
         * buildAdapter is called from this constructor, before any subclass field initializers
         * run, so implementations must not read subclass fields.
         */
        public BaseViewHolder(@NonNull View rowView, @NonNull View leftmostColumnView) {
            super(rowView);

            mLeftmostColumnView = leftmostColumnView;
            mLeftmostColumnView.setOnClickListener(this);

            mLeftmostColumnText = leftmostColumnView.findViewById(R.id.table_cell_text);

            mAdapter = buildAdapter();

            FrameLayout frameLayout = rowView.findViewById(R.id.list_item_table_row_left_column);

            HeaderFooterAdapter footerAdapter = new HeaderFooterAdapter(mAdapter);

            getRowRecyclerView().setAdapter(footerAdapter);

            // If the row layout has a left-column frame, the left column stays fixed in it.
            // Otherwise it becomes the nested list's header view and scrolls with the cells.
            if (frameLayout != null) {
                frameLayout.addView(leftmostColumnView);
            } else {
                footerAdapter.setHeaderView(leftmostColumnView);
            }
        }

        @NonNull
        @Override
        public RecyclerView findRecyclerView(@NonNull View rowView) {
            return rowView.findViewById(R.id.table_row_recycler_view);
        }

        /**
         * Measures the left column at its layout width and with unlimited height. It then gives
         * the whole row and the left column that height, so wrapped left text sets the row height.
         */
        private void adjustItemViewHeight() {
            mLeftmostColumnView.measure(getLeftColumnWidthMeasureSpec(), measureSpecUnspecified);
            itemView.getLayoutParams().height = mLeftmostColumnView.getMeasuredHeight();
            mLeftmostColumnView.getLayoutParams().height = itemView.getLayoutParams().height;
        }

        @NonNull
        public abstract BaseTableRowAdapter buildAdapter();

        private int getLeftColumnWidthMeasureSpec() {
            return View.MeasureSpec.makeMeasureSpec(
                    mLeftmostColumnView.getLayoutParams().width,
                    View.MeasureSpec.EXACTLY
            );
        }

        /**
         * Resolves a colour resource against this row's resources, with no theme.
         */
        public int getColor(@ColorRes int res) {
            return ResourcesCompat.getColor(itemView.getResources(), res, null);
        }

        @ColorRes
        public int getLeftColumnColor(boolean clickable, @NonNull ReportRow reportRow, @NonNull FullReport fullReport) {
            // Default left text colour; subclasses switch to link or secondary colours.
            return R.color.main_text_color;
        }

        @NonNull
        public abstract CharSequence getLeftmostColumnText(@NonNull Resources resources,
                                                           @NonNull ReportRow reportRow,
                                                           @NonNull FullReport fullReport);

        @Override
        public void onBind(int position) {
            // The text is filled first, then the row is sized from that text, and only then does
            // the base binding run.
            setSectionHeaderPosition(0);
            showRowForPosition(position);
            adjustItemViewHeight();
            super.onBind(position);
        }

        @Override
        public void onClick(@NonNull View v) {
            // The row is looked up again at click time from the holder's current position. Whether
            // clicks arrive at all depends on setClickable in showRowData.
            ReportRow row = getReportRow(getAdapterDelegatePosition());
            callOnSectionHeaderClickListener(row.getSectionCriteriaId(), row.getSectionCriteriaExtra());
        }

        public abstract boolean isLeftColumnClickable();

        public void showRowData(@NonNull Resources res,
                                @NonNull ReportRow reportRow,
                                @NonNull FullReport fullReport,
                                @NonNull StatisticsSortOrder sortOrder) {
            CharSequence leftmostText = getLeftmostColumnText(res, reportRow, fullReport);
            // An empty left text is shown as a long dash.
            if (TextUtils.isEmpty(leftmostText)) {
                leftmostText = res.getString(R.string.long_dash);
            }
            mLeftmostColumnText.setText(leftmostText);

            // The top header row gets no width provider because it is the source of the widths.
            // Every other row sizes its cells to match the header's columns.
            mAdapter.setData(
                    fullReport.getCurrency(),
                    fullReport.getMetrics(),
                    reportRow,
                    sortOrder,
                    (headerViewHolder == this) ? null : headerWidthProvider
            );

            boolean isLeftColumnClickable = isLeftColumnClickable();
            mLeftmostColumnView.setClickable(isLeftColumnClickable);

            @ColorRes
            int color = getLeftColumnColor(isLeftColumnClickable, reportRow, fullReport);
            mLeftmostColumnText.setTextColor(
                    ResourcesCompat.getColor(res, color, null)
            );
        }

        public void showRowForPosition(int position) {
            // showReport must come first, otherwise binding fails at once.
            if (report == null || sortOrder == null) {
                throw new IllegalStateException("showRowData was called, but data is absent in adapter.");
            }
            ReportRow row = getReportRow(position);
            showRowData(itemView.getResources(), row, report, sortOrder);
        }

        @NonNull
        public CharSequence getLocalizedSectionCriteria(@NonNull Resources resources,
                                                        @NonNull ReportRow reportRow) {
            Objects.requireNonNull(report);
            return ContentUtils.formatSectionCriteria(resources,
                    report.getSection(), reportRow.getSectionCriteria());
        }

    }

    @NonNull
    private String formatReportRowDate(@NonNull Resources res, @NonNull ReportRow reportRow,
                                       @NonNull FullReport fullReport) {
        return DateFormatUtils.formatPeriodForGrouping(res, fullReport.getGrouping(),
                reportRow.getTimestamp());
    }

    public class SectionHeaderViewHolder extends BaseViewHolder {

        public SectionHeaderViewHolder(@NonNull View rowView, @NonNull View leftmostColumnView) {
            super(rowView, leftmostColumnView);
        }

        @Override
        public boolean isLeftColumnClickable() {
            // A section header is a link only when its row has a criteria id.
            ReportRow reportRow = getReportRow(getAdapterDelegatePosition());
            return reportRow.hasSectionCriteriaId();
        }

        @Override
        @NonNull
        public BaseTableRowAdapter buildAdapter() {
            return new TableSectionHeaderAdapter();
        }

        @Override
        public int getLeftColumnColor(boolean clickable, @NonNull ReportRow reportRow, @NonNull FullReport fullReport) {
            // Clickable headers use the link colour.
            return clickable ? R.color.clickable_link : R.color.main_text_color;
        }

        @NonNull
        @Override
        public CharSequence getLeftmostColumnText(@NonNull Resources resources, @NonNull ReportRow reportRow, @NonNull FullReport fullReport) {
            return getLocalizedSectionCriteria(resources, reportRow);
        }
    }

    public class HeaderViewHolder extends BaseViewHolder implements TableTopHeaderAdapter.OnItemClickListener {

        @NonNull
        private final TableHeaderView mTableHeaderView;

        public HeaderViewHolder(@NonNull View rowView, @NonNull View leftmostColumnView) {
            super(rowView, leftmostColumnView);

            // The top header's left-column layout must inflate to a TableHeaderView, or this cast
            // fails.
            mTableHeaderView = (TableHeaderView) leftmostColumnView;
            leftmostColumnView.setOnClickListener(this);

            // The header row gets the secondary background, like the total row.
            rowView.setBackgroundColor(getColor(R.color.app_secondary_background));
        }

        @Override
        public boolean isLeftColumnClickable() {
            return true;
        }

        @NonNull
        @Override
        public BaseTableRowAdapter buildAdapter() {
            TableTopHeaderAdapter adapter = new TableTopHeaderAdapter();
            adapter.setOnItemClickLister(this);
            return adapter;
        }

        @NonNull
        @Override
        public String getLeftmostColumnText(@NonNull Resources resources, @NonNull ReportRow reportRow,
                                            @NonNull FullReport fullReport) {
            // The left header cell names the report's section rather than any row.
            return fullReport.getSection().getTitle(resources);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            setIsSectionHeader(true);
            if (sortOrder == null) {
                throw new NullPointerException("mSortOrder == null");
            }

            // With no sort metrics, the left column shows the sort direction. When a metric is
            // chosen, the left column's indicator is turned off.
            if (sortOrder.getMetrics() == null) {
                mTableHeaderView.setSortOrderEnabled(sortOrder.isDescending());
            } else {
                mTableHeaderView.setSortOrderDisabled();
            }
        }

        @Override
        public void onClick(@NonNull View v) {
            // Null metrics tells the listener that the left column was tapped.
            callOnTableHeaderClickListener(null);
        }

        @Override
        public void onItemClick(@NonNull Metrics metrics) {
            // A tap on a metric header cell passes that metric on.
            callOnTableHeaderClickListener(metrics);
        }
    }

    private void callOnTableHeaderClickListener(@Nullable Metrics metrics) {
        OnTableHeaderClickListener listener = onSortOrderChangedListener.get();
        if (listener != null && report != null) {
            listener.onTableHeaderClicked(report.getSection(), metrics);
        }
    }

    private void callOnSectionHeaderClickListener(long sectionCriteriaId, @Nullable String sectionCriteriaExtra) {
        OnSectionHeaderClickListener onSectionHeaderClickListener = this.onSectionHeaderClickListener.get();
        if (onSectionHeaderClickListener != null && report != null) {
            onSectionHeaderClickListener.onSectionHeaderClicked(report.getSection(), sectionCriteriaId, sectionCriteriaExtra);
        }
    }

    /**
     * Only the adapter can create this, once for each shown report. Widths are cached per column
     * position for that report.
     */
    public class HeaderWidthProvider implements BaseTableRowAdapter.HeaderWidthProvider {

        private Map<Integer, Integer> cache = new HashMap<>();

        private HeaderWidthProvider() {
        }

        @Override
        public int getHeaderElementWidth(int position) {
            // A result of 0 is cached like any other value until showReport replaces the provider.
            Integer value = cache.get(position);
            if (value == null) {
                value = inflateHeaderElementAndGetWidth(position);
                cache.put(position, value);
            }
            return value;
        }

        private int inflateHeaderElementAndGetWidth(int position) {
            if (headerViewHolder == null) {
                return 0;
            }
            RecyclerView headerRecyclerView = headerViewHolder.getRowRecyclerView();

            // First looks for a header cell laid out at that position and uses its real width.
            int childCount = headerRecyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = headerRecyclerView.getChildAt(i);
                int childAdapterPosition = headerRecyclerView.getChildAdapterPosition(child);
                if (childAdapterPosition == position) {
                    return child.getWidth();
                }
            }

            // Otherwise builds, binds and measures an off-screen cell with no size limits.
            // Positions at or past the adapter's item count give 0.
            RecyclerView.Adapter adapter = headerRecyclerView.getAdapter();
            if (adapter != null && position < adapter.getItemCount()) {
                RecyclerView.ViewHolder tempViewHolder = adapter.createViewHolder(headerRecyclerView, adapter.getItemViewType(position));
                adapter.bindViewHolder(tempViewHolder, position);
                tempViewHolder.itemView.measure(measureSpecUnspecified, measureSpecUnspecified);
                return tempViewHolder.itemView.getMeasuredWidth();
            }

            return 0;
        }
    }

    public class RowViewHolder extends BaseViewHolder {

        public RowViewHolder(@NonNull View rowView, @NonNull View leftmostColumnView) {
            super(rowView, leftmostColumnView);
        }

        @Override
        public boolean isLeftColumnClickable() {
            ReportRow reportRow = getReportRow(getAdapterDelegatePosition());
            // When section headers are shown, the link sits on the header, so plain rows are not
            // clickable.
            return reportRow.hasSectionCriteriaId() && !areSectionHeadersVisible();
        }

        @NonNull
        @Override
        public BaseTableRowAdapter buildAdapter() {
            return new TableRowAdapter();
        }

        @ColorRes
        private int getRowTextColor(@NonNull ReportRow reportRow, @NonNull FullReport fullReport) {
            // Under daily grouping, weekend rows use the secondary colour for both the left text
            // and the cells.
            boolean isTransparent = Grouping.DATE.equals(fullReport.getGrouping())
                    && reportRow.getTimestamp() != null && DateUtils.isWeekend(reportRow.getTimestamp());
            return isTransparent ? R.color.secondary_text_color : R.color.main_text_color;
        }

        @Override
        public int getLeftColumnColor(boolean clickable, @NonNull ReportRow reportRow, @NonNull FullReport fullReport) {
            return clickable ? R.color.clickable_link : getRowTextColor(reportRow, fullReport);
        }

        private boolean shouldShowDateInLeftColumn(@NonNull ReportRow reportRow) {
            // The date replaces the criteria text for the whole-report section, or when section
            // headers already name the criteria and the row has a timestamp.
            return (report != null && report.getSection().isWhole())
                    || areSectionHeadersVisible() && reportRow.getTimestamp() != null;
        }

        @NonNull
        @Override
        public CharSequence getLeftmostColumnText(@NonNull Resources resources, @NonNull ReportRow reportRow,
                                                  @NonNull FullReport fullReport) {
            return shouldShowDateInLeftColumn(reportRow)
                    ? formatReportRowDate(resources, reportRow, fullReport)
                    : getLocalizedSectionCriteria(resources, reportRow);
        }

        @Override
        public void showRowData(@NonNull Resources res,
                                @NonNull ReportRow reportRow,
                                @NonNull FullReport fullReport,
                                @NonNull StatisticsSortOrder sortOrder) {
            // The cell colour is set before the base method passes the row to the cell adapter.
            mAdapter.setTextColor(getRowTextColor(reportRow, fullReport));
            super.showRowData(res, reportRow, fullReport, sortOrder);
        }

    }

    public class TotalRowViewHolder extends BaseViewHolder {

        public TotalRowViewHolder(@NonNull View rowView, @NonNull View leftmostColumnView) {
            super(rowView, leftmostColumnView);

            // Shares the top header's secondary background so the total row stands apart from data
            // rows.
            rowView.setBackgroundColor(getColor(R.color.app_secondary_background));
        }

        @NonNull
        @Override
        public String getLeftmostColumnText(@NonNull Resources resources, @NonNull ReportRow reportRow, @NonNull FullReport fullReport) {
            return resources.getString(R.string.table_total);
        }

        @Override
        public boolean isLeftColumnClickable() {
            return false;
        }

        @Override
        @NonNull
        public BaseTableRowAdapter buildAdapter() {
            // The metric cells use the total-cell layout.
            return new TableRowAdapter(R.layout.view_table_cell_total);
        }

        @Override
        public int getLeftColumnColor(boolean clickable, @NonNull ReportRow reportRow, @NonNull FullReport fullReport) {
            // The total label always uses the secondary colour, whatever the row.
            return R.color.secondary_text_color;
        }

    }

    private void notifyTotalRowListener() {
        // Called at the end of showReport. When the new report has no total row, the listener is
        // not called.
        if (totalRow != null) {
            OnTotalRowUpdatedListener listener = this.onTotalRowUpdatedListener.get();
            if (listener != null) {
                listener.onTotalRowUpdated(totalRow);
            }
        }
    }
    
}
