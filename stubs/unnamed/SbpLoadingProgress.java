// Stand-in for the payment SDK's activity-wide view model of the loading indicator and the exit
// confirmation (the payment SDK is not served): the screens set what the host activity shows.
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SbpLoadingProgress extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> confirmExit = new MutableLiveData<>(false);

    public void hide() {
        loading.setValue(false);
    }

    public void showConfirmDialog() {
        confirmExit.setValue(true);
    }
}
