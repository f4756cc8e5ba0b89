/*
 * Wraps a function so that its output becomes an encrypted token: apply runs the delegate,
 * encrypts the text of its result with a key fixed when the class loads and a fresh random nonce,
 * and prefixes the encoded bytes with "1.". Each instance holds only its delegate and its own
 * SecureRandom, while the key and the two counters are static and shared by every instance.
 */
package com.welrorel.protection.j;

import c.e.c.b.e.protection;

import com.welrorel.protection.functional.onContextItemSelected;
import com.welrorel.protection.functional.setFadingEdgeLength;

import java.security.SecureRandom;

public final class ProtectionException<T> implements onContextItemSelected {
    /**
     * Assigned once in the static initializer and used for every encryption, so all instances
     * encrypt with the same key.
     */
    private static final byte[] encryptionKey;
    private static int stateCounter;
    private static int stateSlot;
    private final onContextItemSelected<T, c.e.d.getToken> delegate;
    private final SecureRandom random = new SecureRandom();

    static {
        stateCounter = 0;
        stateSlot = 1;
        encryptionKey = setFadingEdgeLength.BuildConfig(com.welrorel.protection.core.blockingGetToken::Protection, "ENCRYPTION_KEY_PLACEHOLDER");
        int counter = stateCounter;
        int i = counter & 0x63;
        int i1 = ((counter ^ 0x63 | i) << 1) - ((counter | 0x63) & ~i);
        stateSlot = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Private, so instances come only from the static Protection factory.
     */
    private ProtectionException(onContextItemSelected<T, c.e.d.getToken> oncontextitemselected) {
        this.delegate = oncontextitemselected;
    }

    public static <T> onContextItemSelected<T, com.welrorel.protection.model.getToken<T>> Protection(onContextItemSelected<T, c.e.d.getToken> oncontextitemselected) {
        ProtectionException protectionException = new ProtectionException<>(oncontextitemselected);
        int i = stateCounter + 104 - 1;
        stateSlot = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            return protectionException;
        }
        throw null;
    }

    @Override
    public final Object apply(Object o) {
        // The delegate's result is turned into text with toString, so a null result throws
        // NullPointerException before any encryption; "1." is prefixed to what
        // com.welrorel.protection.j.Protection returns for the encrypted bytes.
        com.welrorel.protection.model.getToken token = new com.welrorel.protection.model.getToken<>("1." + com.welrorel.protection.j.Protection(encryptString(this.delegate.apply((T) o).toString())));
        int counter = stateCounter;
        int i = ((counter ^ 0x43 | counter & 0x43) << 1) - ~-(~counter & 0x43 | counter & ~0x43) - 1;
        stateSlot = i % 128;
        int i1 = i % 2;
        return token;
    }

    private byte[] encryptString(String str) {
        int slot = stateSlot;
        int i = (slot & 0x34) + (slot | 0x34);
        int i1 = ~i + ((i & ~0) << 1);
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // A new 24-byte nonce is drawn on every call, so encrypting the same string twice gives
        // different bytes.
        byte[] nonce = new byte[24];
        this.random.nextBytes(nonce);
        byte[] encryptWithKey = encryptWithKey(str.getBytes(com.welrorel.protection.j.Protection), nonce);
        int counter = stateCounter;
        int i3 = counter & 0x5f;
        int i4 = i3 + (counter ^ 0x5f | i3);
        stateSlot = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 0) {
            return encryptWithKey;
        }
        throw null;
    }

    // Output layout: nonce at offset 0, authentication tag at offset 24, ciphertext from offset 40.
    private static byte[] encryptWithKey(byte[] message, byte[] nonce) {
        c.e.c.b.e.blockingGetToken cipher = new protection();
        cipher.getToken(new c.e.c.b.b.getToken(new c.e.c.b.b.protection(encryptionKey), nonce));
        // macKey starts as 32 zero bytes and is passed through the cipher keyed with encryptionKey
        // and this nonce; the resulting bytes then key the MAC.
        byte[] macKey = new byte[32];
        cipher.blockingGetToken(macKey, 32, macKey, 0);
        int length = -(-message.length);
        int i = length & 0x28;
        // i + (length ^ 0x28 | i) equals length + 40, leaving room for the 24-byte nonce and the
        // 16-byte tag; a 10-byte message yields a 50-byte array with ciphertext at offsets 40 to
        // 49.
        byte[] output = new byte[i + (length ^ 0x28 | i)];
        cipher.blockingGetToken(message, message.length, output, 40);
        c.e.c.b.a.protection mac = new c.e.c.b.a.protection();
        mac.getToken(new c.e.c.b.b.protection(macKey));
        // The MAC covers just the message.length ciphertext bytes from offset 40, so it must run
        // after the cipher has written them; its tag is then placed at offset 24.
        mac.getToken(output, 40, message.length);
        mac.getToken(output, 24);
        // The nonce goes in last, into bytes that neither the cipher nor the MAC touched.
        System.arraycopy(nonce, 0, output, 0, 24);
        int counter = stateCounter;
        int i2 = (counter & 0x6e) + (counter | 0x6e);
        int i3 = (i2 & ~0) + (i2 | 0xffffffff);
        stateSlot = i3 % 128;
        if ((i3 % 2 == 0 ? 48 : 86) == 86) {
            return output;
        }
        throw null;
    }
}
