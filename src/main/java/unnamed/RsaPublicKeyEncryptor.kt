/*
 * Encrypts data with an RSA public key read from the raw resource chosen by the API environment's
 * key id. The result is Base64 text paired with a digest algorithm name. getSession wraps the work
 * in a promise built from EncodeBytesPromise and this encryptor. encryptPayload does the
 * encryption itself, reading and parsing the key file again on every call.
 */
package unnamed

import android.content.res.Resources
import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class RsaPublicKeyEncryptor(
    apiEnvironment: ApiEnvironment,
    private val resources: Resources
) : TokenProvider {

    private val keyId = apiEnvironment.publicKeyId

    override fun getSession(data: String): Promise<HashedValue> {
        return Results.create(Results.INSTANCE, EncodeBytesPromise(data, this@RsaPublicKeyEncryptor))
    }

    companion object {
        fun encryptPayload(encryptor: RsaPublicKeyEncryptor, data: ByteArray): HashedValue {
            var mode: Int
            val stream = encryptor.resources.openRawResource(encryptor.keyId)
            val keyBytes = Exceptions.readBytes(stream)
            val key = KeyFactory.getInstance("RSA")
            val publicKey = key.generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey
            mode = 1
            // Data too long for the first mode's padding switches to the second mode
            if (data.size > publicKey.modulus.bitLength() / 8 - 128 - 2) mode = 2
            val instance = Cipher.getInstance(CryptoAndSocialHelpers.rsaTransformation(mode))
            // 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, publicKey)
            val encrypted = Base64.encodeToString(instance.doFinal(data), Base64.NO_WRAP)
            // The algorithm name is picked by the same mode as the transformation, so the two
            // always agree.
            val algorithm = CryptoAndSocialHelpers.digestAlgorithm(mode)
            return HashedValue(encrypted, algorithm)
        }
    }
}
