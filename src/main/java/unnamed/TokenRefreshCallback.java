/*
 * Reacts to a change by calling h() on the FirebaseInstanceId held in autoInit's this$0. It does
 * so only while holding autoInit's lock, and only when autoInit.a() returns true.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenRefreshCallback implements ChangeHandler {
    public final FirebaseInstanceId.a autoInit;

    public TokenRefreshCallback(FirebaseInstanceId.a autoInit) {
        this.autoInit = autoInit;
    }

    @Override
    public final void handle() {
        FirebaseInstanceId.a autoInit = this.autoInit;
        synchronized (autoInit) {
            if (autoInit.a()) {
                FirebaseInstanceId firebaseInstanceId = autoInit.this$0;
                IdStore store = FirebaseInstanceId.j;
                firebaseInstanceId.h();
            }
        }
    }
}
