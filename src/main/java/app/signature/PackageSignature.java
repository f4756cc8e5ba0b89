/*
 * Holds a package name with its fingerprint byte arrays and their serialized form. Only the
 * serialized form is used for equality and hashing. create and encode build the bytes from the
 * parts, sorting the fingerprints first so the same set always yields the same bytes. fromBytes
 * keeps only the bytes, and the getters call parse to decode the parts on first use. compareBytes
 * is a standalone ordering for byte arrays.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PackageSignature {
    /**
     * Null until parse runs or the three-argument constructor fills it.
     */
    @Nullable public List<byte[]> fingerprints;
    @Nullable public String packageName;
    /**
     * The serialized form, stored as the array passed in.
     */
    @NonNull public final byte[] bytes;

    public PackageSignature(@NonNull byte[] bytes) {
        this.bytes = bytes;
    }

    public PackageSignature(
            @NonNull byte[] bytes, @NonNull String packageName, @NonNull List<byte[]> fingerprints) {
        // Keeps defensive copies of the fingerprints
        this.bytes = bytes;
        this.packageName = packageName;
        this.fingerprints = new ArrayList<>(fingerprints.size());
        for (byte[] fingerprint : fingerprints) {
            this.fingerprints.add(Arrays.copyOf(fingerprint, fingerprint.length));
        }
    }

    public static int compareSignatures(final byte[] firstSig, final byte[] secondSig) {
        return compareBytes(firstSig, secondSig);
    }

    /**
     * Null sorts before any array, and bytes compare as signed values, so (byte) 0x80 sorts below
     * 0x01. When one array is a prefix of the other, the shorter one comes first: {1,2} against
     * {1,2,0} returns 2 - 3 = -1.
     */
    public static int compareBytes(final byte[] first, final byte[] second) {
        if (first == second)
            return 0;

        if (first == null)
            return -1;

        if (second == null)
            return 1;

        for (int i = 0; i < Math.min(first.length, second.length); ++i) {
            byte firstByte = first[i], secondByte = second[i];
            if (firstByte != secondByte) {
                // Returns the signed difference rather than -1 or 1; for example, 1 against 3
                // gives -2.
                return firstByte - secondByte;
            }
        }

        if (first.length != second.length)
            return first.length - second.length;

        return 0;
    }

    @NonNull
    public static PackageSignature create(String packageName, List<byte[]> fingerprints)
            throws IOException {
        // encode is evaluated before the constructor runs, so the list is already sorted when the
        // constructor copies it, and the fields follow the byte order.
        return new PackageSignature(encode(packageName, fingerprints), packageName, fingerprints);
    }

    /**
     * Serializes the package name followed by the count and the length-prefixed fingerprints.
     * The given list is sorted in place.
     */
    @NonNull
    public static byte[] encode(
            @NonNull final String packageName, @NonNull final List<byte[]> fingerprints)
            throws IOException {
        // Force consistent order.
        Collections.sort(fingerprints, new ByteArrayComparator(0));
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(ba);
        // The layout is a two-byte length and the modified UTF-8 name, then a four-byte count,
        // then each fingerprint preceded by its four-byte length. Name "a" with one 3-byte
        // fingerprint gives 3 + 4 + 7 = 14 bytes.
        dos.writeUTF(packageName);
        dos.writeInt(fingerprints.size());
        for (byte[] fingerprint : fingerprints) {
            dos.writeInt(fingerprint.length);
            dos.write(fingerprint);
        }

        dos.flush();

        return ba.toByteArray();
    }

    @NonNull
    public static PackageSignature fromBytes(@NonNull byte[] serialized) {
        // Nothing is decoded here, so malformed bytes only fail when a getter first calls parse.
        return new PackageSignature(serialized);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PackageSignature signature = (PackageSignature) o;

        // Compares only the bytes, so a signature from fromBytes equals one from create with the
        // same content.
        return Arrays.equals(bytes, signature.bytes);
    }

    // Lazily decodes the package name and fingerprints from the serialized bytes.
    public final void parse() throws IOException {
        // packageName serves as the parsed flag. If a later read throws after it is set,
        // fingerprints stays null, and the getters then throw IllegalStateException.
        if (packageName != null) {
            return;
        }
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));
        packageName = dis.readUTF();
        // Truncated input makes readUTF or readInt throw EOFException.
        int fingerprintCount = dis.readInt();
        fingerprints = new ArrayList<>(fingerprintCount);
        for (int i = 0; i < fingerprintCount; i++) {
            int fingerprintLength = dis.readInt();
            byte[] fingerprint = new byte[fingerprintLength];
            // A short read means the data ended before the declared fingerprint length.
            if (dis.read(fingerprint) != fingerprintLength) {
                throw new IllegalStateException("Could not read fingerprint");
            }
            fingerprints.add(fingerprint);
        }
    }

    @NonNull
    public byte[] getFingerprint(int n) throws IOException {
        parse();
        if (fingerprints == null) {
            throw new IllegalStateException();
        }
        // Returns a copy, so callers cannot change the stored fingerprint. An out-of-range n
        // throws from List.get.
        return Arrays.copyOf(fingerprints.get(n), fingerprints.get(n).length);
    }

    public int getFingerprintCount() throws IOException {
        parse();
        if (fingerprints == null) {
            throw new IllegalStateException();
        }
        return fingerprints.size();
    }

    @NonNull
    public String getPackageName() throws IOException {
        parse();
        if (packageName == null) {
            throw new IllegalStateException();
        }
        return packageName;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @NonNull
    public byte[] serialize() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
