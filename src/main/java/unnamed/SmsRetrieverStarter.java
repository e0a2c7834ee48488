/*
 * Starts the Play Services SMS retriever for the stored context and attaches result listeners to
 * the task it returns.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import java.util.regex.Pattern;

public final class SmsRetrieverStarter {
    /**
     * A single capture group holding a run of one or more digits.
     */
    public static final Pattern DIGITS_PATTERN = Pattern.compile("(\\d+)");
    @NonNull
    public final Context context;
    @NonNull
    public final ConfigProvider configProvider;

    public SmsRetrieverStarter(@NonNull Context context, @NonNull ConfigProvider configProvider) {
        this.context = context;
        this.configProvider = configProvider;
    }

    public final void start() {
        // The call returns a Task at once; success or failure is delivered later to the listeners
        // added below.
        Task<Void> startSmsRetriever = SmsRetriever.getClient(this.context).startSmsRetriever();
        startSmsRetriever.addOnFailureListener(new AccountListLoader(
                27));
        startSmsRetriever.addOnSuccessListener(new TrackEvaluator(
                26));
    }
}
