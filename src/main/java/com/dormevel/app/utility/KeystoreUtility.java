/*
 * Manages two Android Keystore keys: an RSA key pair for general data encryption and an AES key
 * that needs user authentication, used for biometric flows. rsaEncrypt creates the key pair on
 * first use and encrypts with the certificate's public key. rsaDecrypt uses the private key and
 * returns null when the pair doesn't exist. For biometrics, getCipher returns an uninitialized
 * AES/CBC/PKCS7 cipher that callers set up for encryption or decryption. Decryption reads its IV
 * from shared preferences. Failures are logged and come back as null or false, except keystore
 * loading, which throws.
 */
package com.dormevel.app.utility;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.dormevel.app.AARPNowApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

import org.apache.commons.lang3.StringUtils;

public class KeystoreUtility {
    protected static final String TAG = "KeystoreUtility";

    protected static final String BIOMETRIC_KEY_ALIAS = "FingerprintAuthKey";
    protected static final String GENERIC_ENCRYPTION_KEY_ALIAS = "DataEncryptionKey";
    /**
     * Must match the block mode and padding set in createBiometricKey, because Android Keystore
     * refuses a cipher that uses modes the key wasn't authorized for.
     */
    protected static final String BIOMETRIC_CIPHER_MODE = KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;
    /**
     * With PKCS#1 v1.5 padding, one encryption takes at most the modulus length in bytes minus 11
     * bytes of plaintext.
     */
    protected static final String GENERIC_RSA_CIPHER_MODE = "RSA/ECB/PKCS1Padding";
    protected static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Generates the pair only when the alias is absent, so repeated calls keep the existing pair
     * and earlier ciphertexts stay decryptable. The key comes with a self-signed certificate whose
     * subject is CN plus the alias, with serial number ten. Errors are only logged, and callers
     * then find no entry under the alias.
     */
    private static void createDataEncryptionKeyIfMissing() {
        try {
            KeyStore keyStore = getKeyStoreInstance();

            if (!keyStore.containsAlias(GENERIC_ENCRYPTION_KEY_ALIAS)) {

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // Generating a key valid for 30 years
                end.add(Calendar.YEAR, 30);

                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(AARPNowApplication.getInstance())
                        .setAlias(GENERIC_ENCRYPTION_KEY_ALIAS)
                        .setSubject(new X500Principal("CN=" + GENERIC_ENCRYPTION_KEY_ALIAS))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
                kpg.initialize(spec);
                kpg.generateKeyPair();
            }
        } catch (KeyStoreException | InvalidAlgorithmParameterException | NoSuchProviderException | NoSuchAlgorithmException e) {
            Logger.e(TAG, "Could not generate an RSA enryption key", e);
        }
    }

    /**
     * Every time the user adds a new fingerprint to the list, the SecretKey
     * will be invalidated.
     */
    private static void createBiometricKey() {
        Logger.d(TAG, "Generating biometric key");

        // Requiring user authentication with no validity duration means each use of the key needs
        // its own authentication, so the cipher must be unlocked through a biometric prompt.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(BIOMETRIC_KEY_ALIAS,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build();
        generateAesSecretKey(keySpec);
    }

    /**
     * The key is stored under the alias in the spec and not returned; callers fetch it again from
     * the keystore.
     */
    private static void generateAesSecretKey(KeyGenParameterSpec aSpec) {
        try {
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES,
                            ANDROID_KEY_STORE);
            keyGenerator.init(aSpec);
            keyGenerator.generateKey();
        } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e) {
            Logger.e(TAG, "Failed to generate a secret key", e);
        }
    }

    /**
     * Creates the key on first use. If generation failed, getKey returns null. A
     * ClassCastException, meaning a non-secret entry under the alias, is logged and also returns
     * null.
     */
    private static SecretKey getBiometricSecretKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);

            if (!keyStore.containsAlias(BIOMETRIC_KEY_ALIAS)) {
                createBiometricKey();
            }

            return (SecretKey) keyStore.getKey(BIOMETRIC_KEY_ALIAS,
                    null);
        }
        catch (KeyStoreException | NoSuchAlgorithmException | IOException | CertificateException | UnrecoverableKeyException | ClassCastException e) {
            Logger.e(TAG, "Secret key retrieval was unsuccessful", e);
            return null;
        }
    }

    /**
     * Returns a new uninitialized cipher on each call, or null if the transformation isn't
     * available.
     */
    public static Cipher getCipher() {
        try {
            return Cipher.getInstance(BIOMETRIC_CIPHER_MODE);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Logger.e(TAG, "Cipher could not be loaded", e);
            return null;
        }
    }

    /**
     * Each call loads a new handle; load(null) is required before an AndroidKeyStore instance can
     * be used. Checked errors become a RuntimeException, so callers see an unchecked failure.
     */
    protected static KeyStore getKeyStoreInstance() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            return keyStore;

        } catch (KeyStoreException | NoSuchAlgorithmException | IOException | CertificateException e) {
            throw new RuntimeException("Failed to init Keystore", e);
        }
    }

    public static boolean initDecryptionBiometricCipher(Cipher aCipher) {
        try {
            // CBC decryption needs the same IV that encryption used. It is read here as Base64,
            // and a missing or empty value returns false before the key is touched.
            String iv = SharedPreferencesUtility.getString(AARPNowApplication.getInstance(), "biometric_initialization_vector");

            if (StringUtils.isEmpty(iv)) {
                Logger.e(TAG, "Cipher failed to initialize due to invalid IV");
                return false;
            }

            // Returns false when no key can be obtained. An invalid key or a malformed IV is
            // logged and also returns false.
            if (getBiometricSecretKey() != null) {
                aCipher.init(Cipher.DECRYPT_MODE,
                        getBiometricSecretKey(),
                        new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)));
                return true;
            }
        }
        catch(InvalidKeyException | InvalidAlgorithmParameterException e) {
            Logger.e(TAG, "Cipher failed to initialize due to invalid key", e);
            return false;
        }

        return false;
    }

    /**
     * Initializing for encryption without an IV lets the provider pick one. That IV must be kept,
     * because initDecryptionBiometricCipher reads it Base64-encoded from preferences. Returns true
     * only when initialization succeeds.
     */
    public static boolean initEncryptionBiometricCipher(Cipher aCipher) {
        try {
            SecretKey secretKey = getBiometricSecretKey();

            if (secretKey != null) {
                aCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            } else {
                return false;
            }
        }
        catch(InvalidKeyException e) {
            // An invalidated key, for example after a new fingerprint is enrolled, fails here.
            // Deleting the alias makes the next getBiometricSecretKey create a new key, but this
            // call still returns false.
            try {
                KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                keyStore.load(null);
                keyStore.deleteEntry(BIOMETRIC_KEY_ALIAS);
            } catch(KeyStoreException | NoSuchAlgorithmException | IOException | CertificateException keyStoreException) {
                Logger.e(TAG, "Keystore problem ", keyStoreException);
                return false;
            }

            Logger.e(TAG, "Cipher failed to initialize due to invalid key", e);
            return false;
        }

        return true;
    }

    /**
     * Returns null when the pair is missing and on any exception, which covers a wrong key or
     * corrupted input. The plaintext is read byte by byte through a CipherInputStream into a list
     * and then copied into an array of the same size.
     */
    public static byte[] rsaDecrypt(byte[] bytesToDecrypt) {
        try {
            KeyStore keyStore = getKeyStoreInstance();
            byte[] decryptedBytes = null;

            if (!keyStore.containsAlias(GENERIC_ENCRYPTION_KEY_ALIAS)) {
                    Logger.e(TAG, "The generic RSA encryption key doesn't exist. The encrypted message cannot be decrypted.");
                    return decryptedBytes;
            }

            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(GENERIC_ENCRYPTION_KEY_ALIAS, null);

            Cipher output = Cipher.getInstance(GENERIC_RSA_CIPHER_MODE);
            // If there is no entry, the cipher stays uninitialized, the read below fails, and the
            // catch returns null.
            if (privateKeyEntry != null) {
                output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
            }


            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(bytesToDecrypt), output);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            decryptedBytes = new byte[values.size()];
            for(int i = 0; i < decryptedBytes.length; i++) {
                decryptedBytes[i] = values.get(i).byteValue();
            }

            return decryptedBytes;
        }
        catch(Exception e) {
            Logger.e(TAG, "Failed to decrypt the byte array", e);
            return null;
        }
    }

    /**
     * Creates the key pair when it is missing, then encrypts with the public key from the stored
     * certificate. Any failure is logged and returns null.
     */
    public static byte[] rsaEncrypt(byte[] secret) {
        try {
            KeyStore keyStore = getKeyStoreInstance();
            byte[] encryptedBytes = null;

            if (!keyStore.containsAlias(GENERIC_ENCRYPTION_KEY_ALIAS)) {
                createDataEncryptionKeyIfMissing();
            }

            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore
                    .getEntry(GENERIC_ENCRYPTION_KEY_ALIAS, null);
            Cipher inputCipher = Cipher.getInstance(GENERIC_RSA_CIPHER_MODE);
            if (privateKeyEntry != null && privateKeyEntry.getCertificate() != null) {
                inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
            }

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);
            cipherOutputStream.write(secret);
            // Closing the stream runs the final cipher step. RSA output is produced only then, so
            // reading outputStream before close would give no bytes. The result is one block of
            // the modulus length.
            cipherOutputStream.close();

            encryptedBytes = outputStream.toByteArray();

            return encryptedBytes;
        }
        catch(Exception e) {
            Logger.e(TAG, "Failed to encrypt the byte array", e);
            return null;
        }
    }
}
