/*
 * Parses a three-part, dot-separated JSON Web Token and checks its signature with a given public
 * key. The constructor splits the token and decodes only the payload into a JSONObject, keeping
 * header and signature as text. getPayload and isValid each redo the SHA256withRSA check over the
 * received header and payload text, and isValid also checks the exp claim.
 */
package com.belnovel.mobile.auth

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.util.Calendar

/**
 * The JWT string should contain a header, payload and signature with each segment equaling a valid url format. JWT requires that data is base64 encoded in their submission to the service.
 *
 * @param publicKey Pre-registered public key to be used to validate the JWT's provided signature
 * @param token JWT Token
 */
internal class JWebToken @Throws(JSONException::class) constructor(token: String, private val publicKey: PublicKey) {

    private val encodedHeader: String
    private val payloadString: String
    private val payloadObject: JSONObject
    private val signature: String

    init {
        // Trailing empty segments are dropped, so "a.b." yields two parts and fails the size check
        // below.
        val tokenContents = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (tokenContents.size != 3) {
            throw IllegalArgumentException("Invalid Token format")
        }

        encodedHeader = tokenContents[0]
        payloadString = tokenContents[1]

        // Decoding here means a payload that is not valid JSON throws JSONException from the
        // constructor, before any signature check.
        payloadObject = JSONObject(Base64.decode(payloadString, 8).decodeToString())
        signature = tokenContents[2]

        if (signature.isEmpty()) {
            throw IllegalArgumentException("Token does not contain required signature")
        }
    }

    /**
     *
     * @throws SignatureException in the case that the signature fails validation
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, SignatureException::class)
    fun getPayload(): JSONObject {
        // Verification runs on every call, and the payload is returned only after it succeeds.
        if (!verifySignatureFor(publicKey, encodedHeader, payloadString, Base64.decode(signature, 8))) {
            throw SignatureException("Token signature is not valid")
        }
        return payloadObject
    }

    fun isValid(): Boolean {
        return try {
            // exp is compared in whole seconds: at 5500 ms the current second is 5, so exp 6
            // passes and exp 5 fails; a missing exp skips the check.
            verifySignatureFor(publicKey, encodedHeader, payloadString, Base64.decode(signature, 8)) &&
                (!payloadObject.has("exp") || payloadObject.getLong("exp") > Calendar.getInstance().timeInMillis / 1000)
        } catch (e: Exception) {
            // Any failure, such as a bad key, an undecodable signature or a non-numeric exp,
            // yields false instead of throwing.
            false
        }

    }

    override fun toString(): String = "${encodedHeader}.${payloadString}.${signature}"

    companion object {

        @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, SignatureException::class)
        private fun verifySignatureFor(
            publicKey: PublicKey,
            header: String,
            payload: String,
            signatureBytes: ByteArray
        ): Boolean {
            // The signed content is the exact received segment text joined by a dot, not
            // re-encoded data.
            return verifySignatureFor(publicKey, "$header.$payload".toByteArray(), signatureBytes)
        }

        @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, SignatureException::class)
        private fun verifySignatureFor(
            publicKey: PublicKey,
            content: ByteArray,
            signatureBytes: ByteArray
        ): Boolean {
            val instance = Signature.getInstance("SHA256withRSA")
            instance.initVerify(publicKey)
            instance.update(content)
            return instance.verify(signatureBytes)
        }
    }

}
