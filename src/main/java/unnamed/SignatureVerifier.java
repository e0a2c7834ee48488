/*
 * Maps each RawLogListResult to a LogListLoadResult. For a Success, the logList bytes are checked
 * against its signature with SHA256withRSA and the keyHolder key, and they reach the reader's
 * parser only when that check succeeds. An Empty becomes a failure chosen by its subtype. Any
 * other response type, or a verification result that is neither Success nor Failure, throws e01.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * Verifies the signature of a {@link RawLogListResult.Success} with the RSA key held by
 * {@link #verifier} and, depending on the result, returns either the parsed log list or
 * a failure result.
 */
public final class SignatureVerifier extends Lambda implements Function1 {

    public final LogListReader verifier;

    public SignatureVerifier(final LogListReader verifier_) {
        super(1);
        verifier = verifier_;
    }

    @Override
    public final Object invoke(final Object response_) {
        final RawLogListResult response = (RawLogListResult) response_;
        Intrinsics.checkNotNullParameter(response, "it");
        LogListReader this_ = verifier;
        LogListLoadResult result;
        if (response instanceof RawLogListResult.Success) {
            final RawLogListResult.Success success = (RawLogListResult.Success) response;
            PublicKeyHolder keyHolder = this_.keyHolder;
            final byte[] bytes = success.logList;
            Intrinsics.checkNotNullParameter(bytes, "message");
            final byte[] signature = success.signature;
            VerifyResult verifyResult;
            try {
                if (signature == null) {
                    // a log list without a signature cannot be verified
                    verifyResult = VerifyResult.Failure.InvalidSignature.INSTANCE;
                } else {
                    // The signature is checked over the raw bytes exactly as received; they are
                    // decoded to text only after verification passes.
                    Signature instance = Signature.getInstance("SHA256withRSA");
                    instance.initVerify((PublicKey) keyHolder.publicKey);
                    instance.update(bytes);
                    if (instance.verify(signature)) {
                        verifyResult = VerifyResult.Success.INSTANCE;
                    } else {
                        verifyResult = VerifyResult.Failure.InvalidSignature.INSTANCE;
                    }
                }
            } catch (SignatureException e) {
                // Each checked exception is kept in its own Failure subtype, so callers get a
                // result instead of a thrown exception. A null signature and a mismatch both give
                // InvalidSignature.
                verifyResult = new VerifyResult.Failure.SignatureError(e);
            } catch (InvalidKeyException e) {
                verifyResult = new VerifyResult.Failure.InvalidKey(e);
            } catch (NoSuchAlgorithmException e) {
                verifyResult = new VerifyResult.Failure.NoSuchAlgorithm(e);
            }
            if (verifyResult instanceof VerifyResult.Success) {
                // The verified bytes are turned into text with the charset gq0.b before parsing.
                String s = new String(bytes, gq0.b);
                result = this_.parser.parse(s);
            } else {
                if (!(verifyResult instanceof VerifyResult.Failure)) {
                    throw new e01();
                }
                result = new VerificationFailureResult((VerifyResult.Failure) verifyResult);
            }
        } else {
            if (!(response instanceof RawLogListResult.Empty)) {
                throw new e01();
            }
            final RawLogListResult.Empty empty = (RawLogListResult.Empty) response;
            // A LogListLoadError passes its transportError, and a LogListLoadFailure its cause,
            // into the result. Any other Empty becomes the shared LogListLoadFailure2.INSTANCE.
            if (empty instanceof LogListLoadError) {
                result = new LogListLoadFailure3(((LogListLoadError) empty).transportError);
            } else if (empty instanceof LogListLoadFailure) {
                result = new LoadFailureWithCause(((LogListLoadFailure) empty).cause);
            } else {
                result = LogListLoadFailure2.INSTANCE;
            }
        }
        return result;
    }

}
