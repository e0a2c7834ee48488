package ru.yandex.direct.newui.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import ru.yandex.direct.domain.statistics.Metrics;

/**
 * Keeps track of the selected metrics.
 *
 * <p>All actions apply like in a stack (Last In - First Out)
 */
public class LifoChoiceStrategy implements MetricsChoiceAdapter.MetricsChoiceStrategy, Parcelable {

  /**
   * remove() never takes the selection below this size; select() and clear() do not enforce it.
   */
  private static final int MIN_SELECTION_SIZE = 1;

  /**
   * Maximum number of metrics that can be compared in a statistics report.
   */
  private static final int COMPARE_MODE_MAX_SIZE = 2;
  /**
   * Maximum number of metrics that can be selected in a statistics report in single choice mode (compare mode OFF).
   */
  private static final int SINGLE_CHOICE_MODE_MAX_SIZE = 1;

  @NonNull
  private final Stack<Metrics> mSelected;

  @Nullable
  private OnMetricsSelectionChangedListener mOnMetricsChangedListener;
  private final int mMaxSelectionSize;

  public static final Creator<LifoChoiceStrategy> CREATOR = new Creator<LifoChoiceStrategy>() {
    @Override
    public LifoChoiceStrategy createFromParcel(Parcel in) {
      return new LifoChoiceStrategy(in);
    }

    @Override
    public LifoChoiceStrategy[] newArray(int size) {
      return new LifoChoiceStrategy[size];
    }
  };

  private LifoChoiceStrategy(int maxSelectionSize) {
    mMaxSelectionSize = maxSelectionSize;
    mSelected = new Stack<>();
    mOnMetricsChangedListener = null;
  }

  /**
   * Reads in the same order writeToParcel writes: the max size first, then the names.
   * Metrics.valueOf throws on a name that no longer exists.
   */
  private LifoChoiceStrategy(@NonNull Parcel in) {
    this(in.readInt());

    ArrayList<String> stringList = new ArrayList<>();
    in.readStringList(stringList);
    for (String string : stringList) {
      mSelected.add(Metrics.valueOf(string));
    }
  }

  @NonNull
  public static LifoChoiceStrategy forCompareMode() {
    return new LifoChoiceStrategy(COMPARE_MODE_MAX_SIZE);
  }

  @NonNull
  public static LifoChoiceStrategy forSingleChoiceMode() {
    return new LifoChoiceStrategy(SINGLE_CHOICE_MODE_MAX_SIZE);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Clear the selection
   */
  @Override
  public void clear() {
    mSelected.clear();
    notifyOnSelectionChangedListener();
  }

  /**
   * Copy initial state from another strategy.
   *
   * <p>The method tries to apply default precautions for the data. If you need more accurate control of the state use
   * {@link #copyInitialState(Collection)} with a prepared list of metrics.
   * @param oldStrategy strategy that holds previous selection.
   */
  @Override
  public void copyInitialState(@Nullable MetricsChoiceAdapter.MetricsChoiceStrategy oldStrategy) {
    // The this check matters: copying from itself would clear mSelected before iterating it and
    // leave the selection empty. Listeners are still notified.
    if (oldStrategy == null || oldStrategy == this) {
      notifyOnSelectionChangedListener();
      return;
    }
    if (oldStrategy instanceof LifoChoiceStrategy) {
      copyInitialState(((LifoChoiceStrategy) oldStrategy).mSelected);
    } else {
      // Only selections held by this class can be copied.
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Copy initial state from existing collection
   * @param original collection to copy from
   */
  public void copyInitialState(@NonNull Collection<Metrics> original) {
    mSelected.clear();
    for (Metrics metrics : original) {
      // Keeps the earliest entries in iteration order. For example, copying a compare-mode
      // selection [A, B] into a single-choice strategy keeps only A.
      if (mSelected.size() < mMaxSelectionSize) {
        mSelected.push(metrics);
      } else {
        break;
      }
    }
    notifyOnSelectionChangedListener();
  }

  /**
   * Update the list of all metrics.
   *
   * <p>New list will be used as a source for matching already chosen metrics.
   * <p>If the choice turns out to be empty first N metrics from the updated list will be chosen.
   *
   * @param allMetrics new source for matching already selected metrics
   */
  @Override
  public void onMetricsListUpdated(@NonNull List<Metrics> allMetrics) {
    // Drops selected metrics missing from the new list, then refills from its head if nothing is
    // left. For example, with max size 2, selection [A] and new list [B, C, D], the selection
    // becomes [B, C]. An empty list leaves the selection empty.
    Set<Metrics> set = new HashSet<>(allMetrics);
    Iterator<Metrics> iterator = mSelected.iterator();
    while (iterator.hasNext()) {
      if (!set.contains(iterator.next())) {
        iterator.remove();
      }
    }
    if (mSelected.size() == 0) {
      int size = Math.min(allMetrics.size(), mMaxSelectionSize);
      for (int i = 0; i < size; i++) {
        mSelected.push(allMetrics.get(i));
      }
    }
    notifyOnSelectionChangedListener();
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(mMaxSelectionSize);
    ArrayList<String> stringList = new ArrayList<>(mSelected.size());
    for (Metrics metrics : mSelected) {
      stringList.add(metrics.name());
    }
    // Metrics travel by enum name, so renaming a constant breaks restoring saved state.
    dest.writeStringList(stringList);
  }

  /**
   * Returns a list of selected metrics
   * @return list of selected metrics
   */
  @NonNull
  public List<Metrics> getSelectedMetrics() {
    // Returns the live stack, not a copy, so callers see later changes to the selection.
    return mSelected;
  }

  @Override
  public boolean isSelected(@Nullable Metrics metrics) {
    return mSelected.contains(metrics);
  }

  /**
   * Mark the Metrics as unselected
   * <p>If only one item left it can't be removed
   * @param metrics to be unselected
   */
  @Override
  public void remove(@NonNull Metrics metrics) {
    // At the minimum size nothing is removed and no listener is called. Removing a metric that is
    // not selected still notifies.
    if (mSelected.size() <= MIN_SELECTION_SIZE) {
      return;
    }
    mSelected.remove(metrics);
    notifyOnSelectionChangedListener();
  }

  /**
   * Mark the item as selected.
   *
   * <p>If the selection is full, the most recently selected entry will be unselected.
   *
   * @param metrics to be selected (added to selected metrics).
   */
  @Override
  public void select(@NonNull Metrics metrics) {
    // When full, the top entry (the most recent pick) is replaced. For example, compare mode [A,
    // B] plus C gives [A, C]; single-choice mode simply swaps the one entry.
    if (mSelected.size() == mMaxSelectionSize) {
      mSelected.pop();
    }
    mSelected.push(metrics);
    notifyOnSelectionChangedListener();
  }

  /**
   * Set a listener for the metrics changed event.
   * @param onMetricsChangedListener will be called on every change of the selection.
   */
  public void setOnMetricsChangedListener(@Nullable OnMetricsSelectionChangedListener onMetricsChangedListener) {
    mOnMetricsChangedListener = onMetricsChangedListener;
  }

  private void notifyOnSelectionChangedListener() {
    if (mOnMetricsChangedListener != null) {
      mOnMetricsChangedListener.onMetricsSelectionChanged(mSelected);
    }
  }

  /**
   * Listener that will be called on selection change
   */
  public interface OnMetricsSelectionChangedListener {
    /**
     * Method will be called on the strategy's selection change
     * @param metricsList updated selection
     */
    void onMetricsSelectionChanged(@NonNull List<Metrics> metricsList);
  }
}
