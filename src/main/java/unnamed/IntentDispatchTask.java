/*
 * Runs on an executor to hand an Intent to a Firebase instance-id service: the service first
 * processes the main intent via zzd, then the static zza receives the service together with the
 * fallback intent.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.iid.zzc;

public final class IntentDispatchTask implements Runnable {
    public final Intent intent;

    public final Intent fallbackIntent;

    public final zzc service;

    public IntentDispatchTask(zzc instance, Intent intent, Intent fallbackIntent) {
        this.service = instance;
        this.intent = intent;
        this.fallbackIntent = fallbackIntent;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        zzc firebaseInstanceIdService = this.service;

        firebaseInstanceIdService.zzd(intent);
        // Runs only after zzd returns; an exception from zzd skips this step.
        zzc.zza(firebaseInstanceIdService, fallbackIntent);
    }
}
