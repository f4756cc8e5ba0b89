/*
 * Wraps Tink's ChaCha20 so each message carries its own nonce. encrypt draws a random 12-byte
 * nonce and writes it before the encrypted bytes. decrypt splits that prefix off again and passes
 * both parts to the same ChaCha20 instance, which holds the key and starting counter.
 */
package app.crypto.chacha;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20;
import com.google.crypto.tink.subtle.IndCpaCipher;
import com.google.crypto.tink.subtle.Random;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

public class ChaCha20IndCpaCipher implements IndCpaCipher {
    public static final int nonceLength = 12;
    public final InsecureNonceChaCha20 chacha;

    public ChaCha20IndCpaCipher(final byte[] key, int initialCounter) throws InvalidKeyException {
        this.chacha = new InsecureNonceChaCha20(key, initialCounter);
    }

    @Override // com.google.crypto.tink.subtle.IndCpaCipher
    public byte[] decrypt(final byte[] ciphertext) throws GeneralSecurityException {
        // Input must at least hold the nonce; exactly 12 bytes leaves an empty payload.
        if (ciphertext.length < nonceLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The nonce is prepended to the encrypted payload
        byte[] nonce = Arrays.copyOf(ciphertext, nonceLength);
        ByteBuffer encodedCiphertext = ByteBuffer.wrap(ciphertext, nonceLength, ciphertext.length - nonceLength);
        return this.chacha.decrypt(nonce, encodedCiphertext);
    }

    @Override // com.google.crypto.tink.subtle.IndCpaCipher
    public byte[] encrypt(final byte[] plaintext) throws GeneralSecurityException {
        // Output is always 12 bytes longer than the plaintext, so a 5-byte plaintext gives 17
        // bytes.
        ByteBuffer ciphertext = ByteBuffer.allocate(plaintext.length + nonceLength);
        byte[] nonce = Random.randBytes(nonceLength);
        ciphertext.put(nonce);
        // The nonce is already in the buffer, so the ciphertext is written after it, starting at
        // position 12.
        this.chacha.encrypt(ciphertext, nonce, plaintext);
        return ciphertext.array();
    }
}
