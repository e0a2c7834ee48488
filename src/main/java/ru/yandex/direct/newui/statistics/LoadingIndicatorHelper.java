package ru.yandex.direct.newui.statistics;

import androidx.annotation.NonNull;

import unnamed.ObservableValueImpl;
import unnamed.Observable;
import unnamed.MutableObservableValue;

/**
 * Merges two independent loading flags into one indicator that stays shown while either is in
 * progress.
 */
public class LoadingIndicatorHelper {

  @NonNull
  private final MutableObservableValue<Boolean> mShowLoadingIndicator;

  private boolean mContentLoadingInProgress;
  private boolean mStatisticsLoadingInProgress;
  /**
   * Guards against repeated emissions: the observable changes only on a real transition. For
   * example, content starts → true; statistics starts → nothing; content ready → nothing;
   * statistics ready → false.
   */
  private boolean mIndicatorIsVisibleNow;

  public LoadingIndicatorHelper() {
    mShowLoadingIndicator = new ObservableValueImpl<>();
  }

  private void hideLoadingIndicatorIfAllReady() {
    if (!isAnyInProgress() && mIndicatorIsVisibleNow) {
      mShowLoadingIndicator.setValue(false);
      mIndicatorIsVisibleNow = false;
    }
  }

  private void showLoadingIndicatorIfAnyInProgress() {
    if (isAnyInProgress() && !mIndicatorIsVisibleNow) {
      mShowLoadingIndicator.setValue(true);
      mIndicatorIsVisibleNow = true;
    }
  }

  public void notifyContentInProgress() {
    mContentLoadingInProgress = true;
    showLoadingIndicatorIfAnyInProgress();
  }

  public void notifyContentReady() {
    mContentLoadingInProgress = false;
    hideLoadingIndicatorIfAllReady();
  }

  public void notifyStatisticsInProgress() {
    mStatisticsLoadingInProgress = true;
    showLoadingIndicatorIfAnyInProgress();
  }

  public void notifyStatisticsReady() {
    mStatisticsLoadingInProgress = false;
    hideLoadingIndicatorIfAllReady();
  }

  private boolean isAnyInProgress() {
    return mContentLoadingInProgress || mStatisticsLoadingInProgress;
  }

  @NonNull
  public Observable<Boolean> onLoadingIndicatorStateChanged() {
    return mShowLoadingIndicator;
  }
}
