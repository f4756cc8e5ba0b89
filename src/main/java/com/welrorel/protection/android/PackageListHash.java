package com.welrorel.protection.android;

import com.welrorel.protection.digest.DigestAlgorithm;
import com.welrorel.protection.encoding.Encoder;
import com.welrorel.protection.functional.ValueSupplier;

import java.io.IOException;
import java.io.InputStream;

// Supplies a hash of the installed package list as reported by "pm list packages".
public final class PackageListHash implements ValueSupplier {
    // Counters stepped on each call; some parity checks below throw.
    private static int counter = 0;
    private static int state = 1;

    private PackageListHash() {
    }

    /**
     * Factory method, since the constructor is private. With counter 0, next is 103 and state
     * becomes 103.
     */
    static PackageListHash create() {
        PackageListHash packageListHash = new PackageListHash();
        int next = counter + 0x67;
        state = next % 128;
        return packageListHash;
    }

    private static String readPackageList() {
        int next = state + 0x47;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        try {
            // Only the command's standard output is read and hashed.
            Process process = Runtime.getRuntime().exec("pm list packages");
            InputStream inputStream = process.getInputStream();
            String token;
            try {
                // The token is the MD5 digest of the whole output, passed through Encoder.
                token = Encoder.encode(DigestAlgorithm.MD5.digest(inputStream));
                // Waits for the command to exit after the stream is digested.
                process.waitFor();
                process.destroy();
            } catch (Throwable th) {
                process.destroy();
                // On failure the process is destroyed and the stream closed. A close error is attached as suppressed,
                // so the original throwable is what propagates.
                if (inputStream != null) {
                    int closing = state + 1;
                    counter = closing % 128;
                    try {
                        inputStream.close();
                        int closed = counter + 0x4d;
                        state = closed % 128;
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (odd) {
                throw null;
            }
            if (inputStream != null) {
                inputStream.close();
                int closed = counter + 0x61;
                state = closed % 128;
            }
            int done = state + 0x5d;
            counter = done % 128;
            if (done % 2 != 0) {
                int guard = 38 / 0;
            }
            return token;
        } catch (InterruptedException | IOException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return "";
        }
    }

    @Override // com.welrorel.protection.functional.ValueSupplier
    public final Object get() {
        int next = counter + 0x6f;
        state = next % 128;
        String readPackageList = readPackageList();
        int after = counter + 7;
        state = after % 128;
        return readPackageList;
    }
}
