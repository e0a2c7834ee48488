/*
 * Loading view model exposing two Boolean live values, enabled and visible.
 */
package unnamed;

public final class ViewModelState extends LoadingViewModel {
    public final MutableLiveData2<Boolean> enabled = new MutableLiveData2<>();
    public final MutableLiveData2<Boolean> visible = new MutableLiveData2<>();
}
