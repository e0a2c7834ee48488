/*
 * Wraps the constructor of AccountMethod.GetTurboAppUserInfoMethod as a one-argument function, so
 * a Bundle can be turned into that method object; the shared INSTANCE serves every caller.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleWrapper extends FunctionReferenceImpl implements Function1 {

  public static final BundleWrapper INSTANCE = new BundleWrapper();

  @Override
  public final Object invoke(Object obj) {
    Bundle bundle = (Bundle)obj;
    Intrinsics.checkNotNullParameter(bundle, "p0");
    return new AccountMethod.GetTurboAppUserInfoMethod(bundle);
  }

  public BundleWrapper() {
    // Arity 1 and the constructor's JVM signature describe the member this reference stands for.
    super(1, AccountMethod.GetTurboAppUserInfoMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
  }
}
