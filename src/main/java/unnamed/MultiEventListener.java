/*
 * One change observer serves two fragments, chosen by type. Type 0 starts the activity described
 * by a StartActivityRequest on the auth SDK fragment, and any other type drives the smart lock
 * fragment's credential request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;

public final class MultiEventListener implements ChangeObserver {

    public final int type;

    public final BaseFragment3 fragment;

    public MultiEventListener(BaseFragment3 baseFragment3, int i) {
        this.type = i;
        this.fragment = baseFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        BaseFragment3 baseFragment3 = this.fragment;
        switch (i) {
            case 0:
                Fragment authSdkFragment = (AuthSdkFragment) baseFragment3;
                StartActivityRequest request = (StartActivityRequest) obj;
                Intrinsics.checkNotNullParameter(authSdkFragment, "this$0");
                Intrinsics.checkNotNullParameter(request, "info");
                authSdkFragment.startActivityForResult(request.createIntent(authSdkFragment.requireContext()), request.requestCode);
                return;
            default:
                SmartLockFragment smartLockFragment = (SmartLockFragment) baseFragment3;
                Boolean bool = (Boolean) obj;
                // Only the first event asks smart lock for credentials and sets requested. Later
                // events skip the request and post a result with all-null fields and false. The
                // Boolean payload is never read.
                if (!smartLockFragment.requested) {
                    smartLockFragment.smartLock.requestCredentials(smartLockFragment.requireActivity(), smartLockFragment);
                    smartLockFragment.requested = true;
                } else {
                    smartLockFragment.viewModel.requestResult.postValue(new SmartLockRequestResult(null, null, null, false));
                }
                return;
        }
    }
}
