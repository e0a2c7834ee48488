/*
 * A view model that only declares observable channels for a sign-in flow and holds no logic of its
 * own. The channels carry command results, progress, smart-lock results and auth pairs, account
 * lists, login strings, messages, URIs, a finish signal and an untyped payload. Other code posts
 * to these fields and observers react to them. Of the channels, only the pending flag starts with
 * a value (false); the others start empty.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.SmartlockDomikResult;
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;

import java.util.List;

public final class DomikViewModel2 extends LoadingViewModel {

    public final MutableLiveData2<ViewModelCommand> resultEvent = new MutableLiveData2<>();
    public final MutableLiveData2<Boolean> progressState = new MutableLiveData2<>();
    public final MutableLiveData2<SmartLockRequestResult> smartLockResultEvent = new MutableLiveData2<>();
    public final MutableLiveData2<Pair<SmartlockDomikResult, AuthTrack>> smartlockAuthEvent = new MutableLiveData2<>();
    public final MutableLiveData2<DomikResult> domikResultEvent = new MutableLiveData2<>();
    public final MutableLiveData2<List<ErrorCode>> accountsEvent = new MutableLiveData2<>();
    public final MutableLiveData2<String> loginEvent = new MutableLiveData2<>();
    /**
     * The only channel typed as plain MutableLiveData; all the others use MutableLiveData2 or
     * ObservableEvent.
     */
    public final MutableLiveData<String> messageEvent = new MutableLiveData<>();
    public final MutableLiveData2<Uri> uriEvent = new MutableLiveData2<>();
    public final ObservableEvent pendingFlag;
    public final MutableLiveData2<Boolean> finishEvent;
    public final MutableLiveData2<Object> payloadEvent;
    /**
     * Unlike the final channels, this is a mutable nullable field that holds a single stored
     * error.
     */
    @Nullable
    public EventError errorEvent2;
    @Nullable
    public EventError smartLockErrorEvent;
    /**
     * The constructor never sets this field, so it stays null until something assigns it.
     */
    public NetworkStateLiveData.NetworkAvailabilityLiveData networkAvailability;

    public DomikViewModel2() {
        Boolean valueOf = Boolean.FALSE;
        ObservableEvent observableEvent = new ObservableEvent<Boolean>();
        // The value is set before the field is published, so the first observers read false rather
        // than an empty value.
        observableEvent.setValue(valueOf);
        this.pendingFlag = observableEvent;
        this.finishEvent = new MutableLiveData2<>();
        this.payloadEvent = new MutableLiveData2<>();
    }
}
