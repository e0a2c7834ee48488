/*
 * Merges two loading flags, content and statistics, into one show/hide stream. Each notify method
 * sets its flag and then checks the combined state. true is emitted only when a load starts while
 * the indicator is hidden, and false only when both loads are done while it is shown, so
 * overlapping or repeated calls emit no duplicates. As a PublishSubject, the stream gives
 * subscribers only events sent after they subscribe.
 */
package ru.yandex.direct.newui.statistics;

import androidx.annotation.NonNull;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class LoadingIndicatorHelper {

  @NonNull
  private final Subject<Boolean> mShowLoadingIndicator;

  private boolean mContentLoadingInProgress;
  private boolean mStatisticsLoadingInProgress;
  /**
   * Last value emitted, starting false, so a ready call before any in-progress call emits nothing.
   */
  private boolean mIndicatorIsVisibleNow;

  public LoadingIndicatorHelper() {
    mShowLoadingIndicator = PublishSubject.create();
  }

  private void hideLoadingIndicatorIfAllReady() {
    // For example: content starts and true is emitted; statistics start and nothing is emitted;
    // content ends and nothing is emitted because statistics are still loading; statistics end and
    // false is emitted.
    if (!isAnyInProgress() && mIndicatorIsVisibleNow) {
      mShowLoadingIndicator.onNext(false);
      mIndicatorIsVisibleNow = false;
    }
  }

  private void showLoadingIndicatorIfAnyInProgress() {
    if (isAnyInProgress() && !mIndicatorIsVisibleNow) {
      mShowLoadingIndicator.onNext(true);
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
