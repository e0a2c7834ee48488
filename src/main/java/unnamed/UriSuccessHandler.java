/*
 * Method reference to AuthUrlViewModel.onUriObtainingSuccess. invoke null-checks the Uri, posts it
 * to the receiving view model's uriLiveData with postValue, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.net.Uri;

public final class UriSuccessHandler extends FunctionReferenceImpl implements Function1 {
    public UriSuccessHandler(Object obj) {
        super(1, obj, AuthUrlViewModel.class, "onUriObtainingSuccess", "onUriObtainingSuccess(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "p0");
        ((AuthUrlViewModel) this.receiver).uriLiveData.postValue(uri);
        return Unit.INSTANCE;
    }
}
