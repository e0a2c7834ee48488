/*
 * Wraps a Maybe source so that lifecycle callbacks run around each signal. This constructor sets
 * the given statistics consumer as the success callback and RxJava's empty consumers and actions
 * for every other hook. subscribeActual puts a DoOnLifecycleObserver between the source and the
 * downstream. Its upstream field is both the handle to dispose and, once set to DISPOSED, the sign
 * that a terminal signal has already gone out. A callback error that replaces a signal goes
 * downstream, and one raised after termination goes to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class SingleDoOnLifecycle<T> extends AbstractMaybeWithUpstream<T, T> {
  public final Consumer<? super Disposable> onSubscribe;
  public final Consumer<? super T> onSuccess;
  public final Consumer<? super Throwable> onError;
  public final Action onComplete;
  public final Action onAfterTerminate;
  public final Action onDispose;

  public SingleDoOnLifecycle(MaybeSource maybeSource, StatisticsReportConsumer statisticsReportConsumer) {
    super(maybeSource);
    this.onSubscribe = Functions.EMPTY_CONSUMER;
    this.onSuccess = statisticsReportConsumer;
    this.onError = Functions.EMPTY_CONSUMER;
    this.onComplete = Functions.EMPTY_ACTION;
    this.onAfterTerminate = Functions.EMPTY_ACTION;
    this.onDispose = Functions.EMPTY_ACTION;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> maybeObserver) {
    this.source.subscribe(new DoOnLifecycleObserver<>(maybeObserver, this));
  }

  public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {
    public Disposable upstream;
    public final MaybeObserver<? super T> downstream;
    public final SingleDoOnLifecycle<T> parent;

    public DoOnLifecycleObserver(MaybeObserver<? super T> maybeObserver, SingleDoOnLifecycle<T> singleDoOnLifecycle) {
      this.downstream = maybeObserver;
      this.parent = singleDoOnLifecycle;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      MaybeObserver<? super T> maybeObserver = this.downstream;
      // validate accepts only the first subscription; a second one is disposed and reported rather
      // than replacing upstream.
      if (DisposableHelper.validate(this.upstream, disposable)) {
        try {
          this.parent.onSubscribe.accept(disposable);
        } catch (Throwable th) {
          Exceptions.throwIfFatal(th);
          disposable.dispose();
          this.upstream = DisposableHelper.DISPOSED;
          // The downstream must receive onSubscribe before onError, so it gets an EmptyDisposable
          // first when the subscribe callback throws.
          maybeObserver.onSubscribe(EmptyDisposable.INSTANCE);
          maybeObserver.onError(th);
          return;
        }
        this.upstream = disposable;
        maybeObserver.onSubscribe(this);
      }
    }

    public final void handleError(Throwable th) {
      SingleDoOnLifecycle<T> singleDoOnLifecycle = this.parent;
      try {
        singleDoOnLifecycle.onError.accept(th);
      } catch (Throwable th2) {
        Exceptions.throwIfFatal(th2);
        // If the error callback throws as well, the downstream receives both errors in one
        // CompositeException.
        th = new CompositeException(th, th2);
      }
      // upstream is marked terminated before the downstream is told, so a later onSuccess or
      // onComplete from upstream is ignored.
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onError(th);
      try {
        singleDoOnLifecycle.onAfterTerminate.run();
      } catch (Throwable th3) {
        Exceptions.throwIfFatal(th3);
        // A failure in the after-terminate action cannot reach a downstream that has already
        // ended, so it goes to the global error handler.
        RxJavaPlugins.onError(th3);
      }
    }

    @Override
    public final void onSuccess(T t) {
      SingleDoOnLifecycle<T> singleDoOnLifecycle = this.parent;
      Disposable disposable = this.upstream;
      DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
      if (disposable == disposableHelper) {
        return;
      }
      try {
        // The callback runs before the downstream sees the value; if it throws, the downstream
        // gets onError in place of onSuccess.
        singleDoOnLifecycle.onSuccess.accept(t);
      } catch (Throwable th2) {
        Exceptions.throwIfFatal(th2);
        handleError(th2);
        return;
      }
      this.upstream = disposableHelper;
      this.downstream.onSuccess(t);
      try {
        singleDoOnLifecycle.onAfterTerminate.run();
      } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        RxJavaPlugins.onError(th);
      }
    }

    @Override
    public final void onError(Throwable th) {
      // An error that arrives after termination has no downstream left to receive it, so it goes
      // to the global handler.
      if (this.upstream == DisposableHelper.DISPOSED) {
        RxJavaPlugins.onError(th);
      } else {
        handleError(th);
      }
    }

    @Override
    public final void dispose() {
      try {
        // onDispose runs before upstream is disposed, and a failure in it does not stop the
        // disposal.
        this.parent.onDispose.run();
      } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        RxJavaPlugins.onError(th);
      }
      this.upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
      SingleDoOnLifecycle<T> singleDoOnLifecycle = this.parent;
      Disposable disposable = this.upstream;
      DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
      if (disposable == disposableHelper) {
        return;
      }
      try {
        // As with success, a throwing completion callback turns the downstream signal into
        // onError.
        singleDoOnLifecycle.onComplete.run();
      } catch (Throwable th2) {
        Exceptions.throwIfFatal(th2);
        handleError(th2);
        return;
      }
      this.upstream = disposableHelper;
      this.downstream.onComplete();
      try {
        singleDoOnLifecycle.onAfterTerminate.run();
      } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        RxJavaPlugins.onError(th);
      }
    }
  }
}
