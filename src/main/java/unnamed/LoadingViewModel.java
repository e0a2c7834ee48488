/*
 * A base ViewModel that counts open loading requests and publishes the combined loading flag and
 * error events. It also collects item holders whose values it observes. Listeners and holders are
 * added while the model is in use, and onCleared then cancels the registry's entries and each
 * holder's observers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.ui.EventError;

import java.util.ArrayList;

public class LoadingViewModel extends ViewModel {

    /**
     * Receives every error passed to postError.
     */
    public final MutableLiveData2<EventError> errorEvent = new MutableLiveData2<>();

    public final ObservableEvent<Boolean> loadingState;

    public final ObserverRegistry lifecycleObservers;

    public final PendingActions pendingActions;

    public final ArrayList sources;

    public int loadingCount;

    public LoadingViewModel() {
        int initialVersion = ObservableEvent.INITIAL_VERSION;
        ObservableEvent<Boolean> state = new ObservableEvent<>();
        // Starts at false, so observers see "not loading" before any setLoading call.
        state.setValue(Boolean.FALSE);
        loadingState = state;
        lifecycleObservers = new ObserverRegistry();
        pendingActions = new PendingActions();
        sources = new ArrayList<>();
    }

    public final void addListener(FlagHolder listener) {
        lifecycleObservers.items.add(listener);
    }

    public final void postError(EventError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        errorEvent.postValue(error);
    }

    @CallSuper
    public void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @CallSuper
    public void restoreState(Bundle bundle) {
    }

    // Counts nested loading requests; the state stays "loading" while any is pending.
    public final void setLoading(boolean loading) {
        if (loading) {
            loadingCount++;
        } else {
            // Extra false calls are ignored while the count is zero, so it never goes negative.
            // For example true, true, false leaves 1, and true is still posted.
            int i = loadingCount;
            if (i > 0) {
                loadingCount = i - 1;
            }
        }
        // Posts on every call, even when the combined flag has not changed.
        loadingState.postValue(loadingCount > 0);
    }

    public final void addSource(BaseItemHolder holder) {
        sources.add(holder);

        // Each holder gets its own observers tied to this model. Adding the same holder twice
        // stores it twice and observes it twice.
        holder.liveState.observeForever(new ViewStateObserver(this, 0));

        holder.loading.observeForever(new LoadingObserver(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        lifecycleObservers.cancelAll();

        // Only holders given to addSource are reached here, each once per time it was added.
        for (BaseItemHolder holder : (ArrayList<BaseItemHolder>) sources) {
            holder.observers.cancelAll();
        }
    }
}
