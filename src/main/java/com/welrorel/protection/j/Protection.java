/*
 * Gathers session details into a keyed result: the SHA1 hashes of the session's certificates under
 * "server_certificates" and, when the callback is handed a string, that string under
 * "cipher_suite". Instances hold three fields that equals and hashCode compare and combine. The
 * static stateSlot and stateCounter are read and rewritten modulo 128 by the static methods and by
 * equals and hashCode, and the parity of those values picks branches, so every call both depends
 * on and changes that shared state.
 */
package com.welrorel.protection.j;

import com.welrorel.protection.functional.setFadingEdgeLength;
import com.welrorel.protection.functional.unregisterForContextMenu;
import com.welrorel.protection.util.protection;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

public final class Protection {
    public com.welrorel.protection.functional.ProtectionException<com.welrorel.protection.model.BuildConfig> buildConfig;
    public com.welrorel.protection.model.onOptionsItemSelected optionsItemSelected;
    public com.welrorel.protection.model.blockingGetToken blockingToken;
    /**
     * Both counters are static, so all instances and all callers share them.
     */
    private static int stateSlot = 1;
    private static int stateCounter = 0;

    public Protection() {}

    /**
     * The three references are stored without null checks; equals and hashCode call methods on all
     * three fields of this object, so a null here makes those calls throw NullPointerException.
     */
    public Protection(com.welrorel.protection.model.onOptionsItemSelected optionsItemSelected, com.welrorel.protection.model.blockingGetToken blockingToken, com.welrorel.protection.functional.ProtectionException<com.welrorel.protection.model.BuildConfig> buildConfig) {
        this.optionsItemSelected = optionsItemSelected;
        this.blockingToken = blockingToken;
        this.buildConfig = buildConfig;
    }

    public static c.e.d.getToken BuildConfig(com.welrorel.protection.core.blockingGetToken session) {
        // i is stateSlot + 13; with stateSlot 1, stateCounter becomes 14.
        int i = stateSlot + 13;
        stateCounter = i % 128;
        int i1 = i % 2;
        // Each certificate in session.blockingGetToken goes through hashCertificate, which yields
        // an Iterable of hash values, and the per-certificate results are passed to
        // functional.getToken.blockingGetToken before being stored.
        Iterable certificateHashes = com.welrorel.protection.functional.getToken.blockingGetToken(com.welrorel.protection.functional.NetworkFailureException.BuildConfig(Protection::hashCertificate, session.blockingGetToken));
        // A fresh builder receives the collected hashes as one value under "server_certificates".
        com.welrorel.protection.j.Protection token = com.welrorel.protection.j.Protection.getToken().protection("server_certificates", protection.Protection().Protection(certificateHashes).protection());
        // The lambda runs only if BuildConfig invokes it, so "cipher_suite" is written only then;
        // it captures token so the value lands in the same builder as the certificate hashes.
        com.welrorel.protection.j.BuildConfig(s -> putCipherSuite(token, s));
        c.e.d.getToken token2 = token.blockingGetToken();
        int counter = stateCounter;
        int i2 = ((counter | 0x2d) << 1) - (counter ^ 0x2d);
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
        return token2;
    }

    /**
     * Writes str under "cipher_suite" into the builder passed in; the counter updates around the
     * call do not change what is written.
     */
    private static void putCipherSuite(com.welrorel.protection.j.Protection result, String str) {
        int counter = stateCounter;
        int i = ((counter | 0xf) << 1) - (counter ^ 0xf);
        stateSlot = i % 128;
        int i1 = i % 2;
        result.getToken("cipher_suite", str);
        int counter1 = stateCounter;
        int i2 = counter1 ^ 0x69;
        int i3 = (counter1 & 0x69) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateSlot = i4 % 128;
        int i5 = i4 % 2;
    }

    private static Iterable hashCertificate(Certificate certificate) {
        int counter = stateCounter;
        int i = counter & ~0x6f | ~counter & 0x6f;
        int i1 = (counter & 0x6f) << 1;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        stateSlot = i2 % 128;
        // i2 equals counter + 0x6f, since i is counter ^ 0x6f and i1 is the doubled common bits;
        // with stateCounter 0, i2 is 111, odd, so the test yields 0 and the first arm returns the
        // hashes.
        if ((i2 % 2 == 0 ? 1 : 0) == 0) {
            // getEncoded is wrapped in a lambda and handed over with
            // CertificateEncodingException.class, so that checked exception is dealt with by
            // setFadingEdgeLength.blockingGetToken instead of being declared here; the encoded
            // bytes are hashed with SHA1 and each hash is mapped through
            // c.e.c.a.c.getToken::protection.
            com.welrorel.protection.functional.ProtectionException hashIterable = ((unregisterForContextMenu) setFadingEdgeLength.blockingGetToken(() -> certificate.getEncoded(), CertificateEncodingException.class).get()).protection().getToken(com.welrorel.protection.common.getToken.SHA1).getToken(c.e.c.a.c.getToken::protection);
            int counter1 = stateCounter;
            int i3 = counter1 & 0x35;
            int i4 = (counter1 ^ 0x35 | i3) << 1;
            int i5 = -((counter1 | 0x35) & ~i3);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            stateSlot = i6 % 128;
            int i7 = i6 % 2;
            return hashIterable;
        }
        ((unregisterForContextMenu) setFadingEdgeLength.blockingGetToken(() -> certificate.getEncoded(), CertificateEncodingException.class).get()).protection().getToken(com.welrorel.protection.common.getToken.SHA1).getToken(c.e.c.a.c.getToken::protection);
        throw null;
    }

    /**
     * Checks identity, then null, then exact class, then compares optionsItemSelected,
     * blockingToken and buildConfig in that order; when the first two match, the outcome of
     * comparing buildConfig is returned.
     */
    @Override
    public final boolean equals(Object obj) {
        int counter = stateCounter;
        int i = 1;
        // counter + 124 - 1 is counter + 123; with stateCounter 0, i1 is 123, odd, so the
        // comparison arm is entered.
        int i1 = counter + 124 - 1;
        int i2 = i1 % 128;
        stateSlot = i2;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            if ((this == obj ? 35 : 33) != 35) {
                if ((obj != null ? 1 : 0) != 0) {
                    int i3 = counter & 0xf;
                    int i4 = (counter ^ 0xf | i3) << 1;
                    int i5 = -((counter | 0xf) & ~i3);
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    stateSlot = i6 % 128;
                    int i7 = i6 % 2;
                    Class otherClass = obj.getClass();
                    // Comparing Class objects means an object of any other class is unequal even
                    // when its fields match.
                    if ((Protection.class != otherClass ? 0 : 1) == 1) {
                        Protection protection = (Protection) obj;
                        // The fields of this object are dereferenced directly, so they must be
                        // non-null; the other object's fields are only passed as arguments to
                        // equals.
                        if ((!this.optionsItemSelected.equals(protection.optionsItemSelected) ? 65 : 4) != 65) {
                            if ((!this.blockingToken.equals(protection.blockingToken) ? 1 : 0) != 1) {
                                boolean equals = this.buildConfig.equals(protection.buildConfig);
                                int slot = stateSlot;
                                int i8 = slot & 0x15;
                                int i9 = slot ^ 0x15 | i8;
                                int i10 = (i8 & i9) + (i9 | i8);
                                stateCounter = i10 % 128;
                                int i11 = i10 % 2;
                                return equals;
                            }
                            int counter1 = stateCounter;
                            int i8 = (counter1 & 0x3e) + (counter1 | 0x3e);
                            int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
                            stateSlot = i9 % 128;
                            boolean z = !(i9 % 2 != 0);
                            int i10 = counter1 & 0x45;
                            int i11 = (counter1 ^ 0x45 | i10) << 1;
                            int i12 = -((counter1 | 0x45) & ~i10);
                            int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                            stateSlot = i13 % 128;
                            if ((i13 % 2 != 0 ? 0 : i) == 0) {
                                return z;
                            }
                            throw null;
                        }
                        int counter1 = stateCounter;
                        int i8 = (counter1 ^ 0xb | counter1 & 0xb) << 1;
                        int i9 = -(counter1 & ~0xb | ~counter1 & 0xb);
                        int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                        stateSlot = i10 % 128;
                        int i11 = i10 % 2;
                        int i12 = counter1 + 75;
                        stateSlot = i12 % 128;
                        if ((i12 % 2 == 0 ? 1 : 0) != 1) {
                            return false;
                        }
                        throw null;
                    }
                }
                // Reached when obj is null or its class differs from Protection.
                int counter1 = stateCounter;
                int i3 = (counter1 ^ 0x17) + ((counter1 & 0x17) << 1);
                stateSlot = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
            int i3 = i2 & ~0x37 | ~i2 & 0x37;
            int i4 = -(-((0x37 & i2) << 1));
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
            // Identity alone gives true, without looking at the fields.
            return true;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        int counter = stateCounter;
        // (counter & 0x4b) + (counter | 0x4b) equals counter + 75; an even sum selects the first
        // arm and an odd one the second, so with stateCounter 0 the sum 75 picks the second arm.
        int i = (counter & 0x4b) + (counter | 0x4b);
        stateSlot = i % 128;
        int result;
        if ((i % 2 == 0 ? 19 : 85) != 85) {
            // Java takes int shift distances modulo 32, so >>> 119 shifts by 23; the following
            // steps add i2 and i3, giving ((h1 << 28) * h2 >>> 23) + h3, where h1, h2 and h3 are
            // the hash codes of the three fields.
            int i2 = (this.optionsItemSelected.hashCode() << 28) * this.blockingToken.hashCode() >>> 119;
            int i3 = -(-this.buildConfig.hashCode());
            int i4 = (i2 ^ i3 | i2 & i3) << 1;
            int i5 = -(~i2 & i3 | ~i3 & i2);
            result = ((i4 | i5) << 1) - (i5 ^ i4);
        } else {
            // The shift-and-xor steps add i2 and hashCode, and ~-~-(-h) is -h - 2, so subtracting
            // it and then 1 twice adds exactly h; the arm computes (h1 * 31 + h2) * 31 + h3, so
            // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            int i2 = this.optionsItemSelected.hashCode() * 31;
            int hashCode = this.blockingToken.hashCode();
            int i3 = (i2 | hashCode) << 1;
            int i4 = -(~i2 & hashCode | ~hashCode & i2);
            result = (((i3 | i4) << 1) - (i4 ^ i3)) * 31 - ~-~-(-this.buildConfig.hashCode()) - 1 - 1;
        }
        return result;
    }
}
