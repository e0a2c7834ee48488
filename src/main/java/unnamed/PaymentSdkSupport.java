/*
 * Singleton that supplies payment dialog texts, JSON-only encoder and decoder casts, and a
 * signing-certificate fingerprint helper. It also uploads stored crash reports when reporting
 * consent is granted. The static helpers are independent of one another. onConsentChanged reads
 * report files through ReportStorage and uploads them in a single batch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.json.JSONArray;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonDecoder;

public final class PaymentSdkSupport implements TextProvider, ReportConsent.Listener {
    public static final PaymentSdkSupport INSTANCE = new PaymentSdkSupport();

    /**
     * Returns the decoder itself when it is a JsonDecoder; any other format fails fast with an
     * IllegalStateException that names the decoder's class.
     */
    public static final JsonDecoder asJsonDecoder(Decoder2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ", ReflectionFactories.descriptorOf(decoder.getClass())));
    }

    /**
     * @throws IllegalStateException if this {@link Encoder} is not a {@link JsonEncoder}
     */
    public static final JsonEncoder asJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ", ReflectionFactories.descriptorOf(encoder.getClass())));
    }

    /**
     * Builds a colon-joined list of Base64 SHA-1 digests, one per signature, in the order the
     * package manager returns them. A missing package or a missing SHA1 algorithm yields the empty
     * string.
     */
    public static final String getSigningCertSha1(Context context) {
        String signatureDigest;
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            StringBuilder sb = new StringBuilder();
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            for (Signature signature: signatures) {
                sha1.update(signature.toByteArray());
                // digest also resets the MessageDigest, so each signature is hashed on its own
                // rather than cumulatively. A 20-byte SHA-1 encodes to 28 Base64 characters, so
                // two signatures give 28 + 1 + 28 = 57 characters once the trailing colon is
                // removed.
                sb.append(Base64.encodeToString(sha1.digest(), Base64.NO_WRAP));
                sb.append(":");
            }
            // When there are no signatures nothing is appended, and the result stays empty.
            boolean nonEmpty = sb.length() > 0;
            if (nonEmpty) {
                // drop the trailing separator
                sb.setLength(sb.length() - 1);
            }
            signatureDigest = sb.toString();
            Intrinsics.checkNotNullExpressionValue(signatureDigest, "sb.toString()");
        } catch (PackageManager.NameNotFoundException e) {
            signatureDigest = "";
        } catch (NoSuchAlgorithmException e) {
            signatureDigest = "";
        }
        return signatureDigest;
    }

    @Override
    public void onConsentChanged(boolean consentGranted) {
        // Revoking consent does nothing. Granting it uploads stored reports only when crash
        // reporting is enabled and debug mode is off.
        if (consentGranted) {
            if (!CrashReporting.isEnabled()) {
                return;
            }
            if (JsonUtils.isDebugMode()) {
                return;
            }
            File reportDir = ReportStorage.getReportDir();
            // A null report directory is treated as holding no reports.
            File[] errorReportFiles = reportDir == null ? new File[0] : reportDir.listFiles(ErrorLogFileFilter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(errorReportFiles, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
            ArrayList existingErrorReports = new ArrayList();
            for (File file: errorReportFiles) {
                ErrorReportFile errorReport = new ErrorReportFile(file);
                // Files whose content or meta could not be read are skipped.
                if (errorReport.content != null && errorReport.meta != null) {
                    existingErrorReports.add(errorReport);
                }
            }
            Collections3.sortReports(existingErrorReports, ReportComparator.INSTANCE);
            JSONArray reports = new JSONArray();
            int i = 0;
            int size = existingErrorReports.size();
            // At most 1000 reports, taken after sorting, go into the upload. With 1500 readable
            // files only the first 1000 are sent, while the callback still receives the full
            // 1500-element list.
            while (i < size && i < 1000) {
                reports.put(existingErrorReports.get(i));
                i += 1;
            }
            ReportStorage.upload("error_reports", reports, new PendingRequestsCallback(existingErrorReports));
        }
    }

    /**
     * The text getters return string resource ids for the exit and cancel-payment dialogs, not the
     * strings themselves.
     */
    @Override
    public int getConfirmExitAccept() {
        return R.string.paymentsdk_confirm_exit_accept;
    }

    @Override
    public int getCancelPaymentTitle() {
        return R.string.paymentsdk_cancel_payment_title;
    }

    @Override
    public int getExitTitle() {
        return R.string.paymentsdk_exit_title;
    }

    @Override
    public int getConfirmExitDecline() {
        return R.string.paymentsdk_confirm_exit_decline;
    }
}
