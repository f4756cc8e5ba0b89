/*
 * Lazily builds one process-wide Realm and keeps it open until closeRealm. The constructor loads
 * or creates a random 64-byte key that is stored RSA-encrypted and Base64-encoded in shared
 * preferences. With a key, it first copies any existing unencrypted database into a separate
 * encrypted file, then opens the encrypted file, falling back to the unencrypted one only when the
 * copy did not produce it. Without a key the database stays unencrypted. Writes go through
 * executeTransaction on the UI thread, which the configuration allows.
 */
package com.dormevel.app.helper;

import android.util.Base64;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.RealmMigration;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.KeystoreUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.IOException;

import java.io.File;
import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;

// Singleton Realm class
public class RealmHelper {

    private static final String TAG = "RealmHelper";

    /**
     * Prepended to Realm's default file name, so the encrypted database lives beside the
     * unencrypted one under another name.
     */
    private static final String ENCRYPTED_PREFIX = "encrypted_";

    /**
     * Created by getInstance on first use; closeRealm and reset clear it so the next call builds a
     * new helper and Realm.
     */
    private static RealmHelper instance;

    private final Realm realm;

    private RealmHelper() {
        Realm.init(AARPNowApplication.getInstance());

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true);

        RealmConfiguration unencryptedRealmConfiguration = builder
                .schemaVersion(47)
                .migration(new RealmMigration())
                .build();

        // Null when the key could not be RSA-encrypted or decrypted, which keeps this launch on
        // the unencrypted database.
        byte[] realmEncryptionKey = this.loadEncryptionKey();

        if (StringUtils.equals("release", "debug")) {
            Logger.d(TAG, "Encryption key: " + toHex(realmEncryptionKey));
        }

        if (realmEncryptionKey != null) {
            // Reuses the same builder, so the encrypted configuration keeps the schema version and
            // migration set above and adds only a name and a key.
            RealmConfiguration realmConfiguration = builder
                    .name(ENCRYPTED_PREFIX + unencryptedRealmConfiguration.getRealmFileName())
                    .encryptionKey(realmEncryptionKey)
                    .build();

            this.migrateToEncrypted(unencryptedRealmConfiguration, realmConfiguration);

            // After a failed copy the encrypted file is still absent while the plain one remains,
            // so the plain database is used instead of a new empty encrypted one.
            if (!new File(realmConfiguration.getPath()).exists()
                    && new File(unencryptedRealmConfiguration.getPath()).exists()) {
                this.realm = Realm.getInstance(unencryptedRealmConfiguration);
            } else {
                // Reached when the encrypted file exists, or when neither file exists and Realm
                // creates a fresh encrypted database.
                this.realm = Realm.getInstance(realmConfiguration);
            }
        } else {
            this.realm = Realm.getInstance(unencryptedRealmConfiguration);
        }
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first, e.g. 0x3C gives "3C"; masking
     * with 0xFF turns a negative byte such as -1 into 255 before the shift. Null gives an empty
     * string.
     */
    private static String toHex(byte[] bytes) {
        if (bytes != null) {
            char[] hexArray = "0123456789ABCDEF".toCharArray();
            char[] hexChars = new char[bytes.length * 2];
            for (int j = 0; j < bytes.length; j++) {
                int v = bytes[j] & 0xFF;
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            return new String(hexChars);
        } else {
            return "";
        }
    }

    /**
     * Loads or generates the Realm encryption key.
     * The key is stored RSA encrypted through KeystoreUtility in shared preferences.
     * If successful, returns the raw decrypted key. Otherwise, returns null, meaning the Realm
     * database should remain unencrypted.
     *
     * @return raw encryption key for Realm
     */
    private byte[] loadEncryptionKey() {
        String encryptedAndEncodedRealmEncryptionKey = SharedPreferencesUtility.getString(AARPNowApplication.getInstance(),
                "RealmKey");

        if (StringUtils.isEmpty(encryptedAndEncodedRealmEncryptionKey)) {
            // Realm encryption keys are 64 bytes long.
            byte[] rawKey = new byte[64];

            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(rawKey);

            // On keystore failure nothing is saved, so the next construction generates and tries a
            // new key.
            byte[] encryptedRealmEncryptionKey = KeystoreUtility.rsaEncrypt(rawKey);
            if (encryptedRealmEncryptionKey == null) {
                Logger.e(TAG, "Failed to RSA encrypt the Realm encryption key");
                AdobeAnalyticsUtils.trackNonNetworkError("Failed to RSA encrypt the Realm encryption key",
                        "Realm");

                return null;
            }

            encryptedAndEncodedRealmEncryptionKey = Base64.encodeToString(encryptedRealmEncryptionKey,
                    Base64.DEFAULT);

            SharedPreferencesUtility.setString(AARPNowApplication.getInstance(),
                    "RealmKey", encryptedAndEncodedRealmEncryptionKey);

            // Saved only after encryption succeeds; the raw key itself is never written to
            // preferences.
            return rawKey;
        } else {
            byte[] encryptedRealmEncryptionKey = Base64.decode(encryptedAndEncodedRealmEncryptionKey,
                    Base64.DEFAULT);

            // A null result is returned as is and the stored value is kept, so a later launch
            // decrypts it again.
            byte[] key = KeystoreUtility.rsaDecrypt(encryptedRealmEncryptionKey);
            if (key == null) {
                Logger.e(TAG, "Failed to RSA decrypt the Realm encryption key");
                AdobeAnalyticsUtils.trackNonNetworkError("Failed to RSA encrypt the Realm encryption key",
                        "Realm");
            }

            return key;
        }
    }

    /**
     * Runs synchronously on the calling thread; through Realm's executeTransaction the write is
     * committed, or cancelled if the transaction throws.
     */
    private void runTransaction(Realm.Transaction transaction) {
        this.getRealm().executeTransaction(transaction);
    }

    /**
     * Closes the Realm instance.
     */
    public static void closeRealm() {
        // An exception from close is logged and swallowed, and instance then stays set because the
        // assignment is skipped.
        try {
            if (instance != null) {
                instance.realm.close();

                instance = null;
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Only copies when no encrypted file exists yet and an unencrypted one does, so a successful
     * copy runs only once.
     */
    private void migrateToEncrypted(RealmConfiguration unencryptedConfig, RealmConfiguration encryptedConfig) {
        File unencryptedFile = new File(unencryptedConfig.getPath());
        File encryptedFile = new File(encryptedConfig.getPath());

        if (!encryptedFile.exists() && unencryptedFile.exists()) {
            Realm unencryptedRealm = null;
            boolean copied = false;

            try {
                unencryptedRealm = Realm.getInstance(unencryptedConfig);

                // Writes the whole database to the new file under the encryption key; the source
                // Realm stays open until the finally block.
                unencryptedRealm.writeEncryptedCopyTo(encryptedFile, encryptedConfig.getEncryptionKey());
                copied = true;
            } catch (Exception e) {
                Logger.e(TAG, "Failed to create encrypted Realm copy", e);
            } finally {
                if (unencryptedRealm != null) {
                    unencryptedRealm.close();

                    // Runs in finally after the instance is closed; the unencrypted file is
                    // deleted only once the copy succeeded.
                    if (copied) {
                        Realm.deleteRealm(unencryptedConfig);
                    }
                }
                // Any file left by a failed copy is deleted, so the existence checks see no
                // encrypted database and the next launch tries the copy again.
                if (!copied) {
                    encryptedFile.delete();
                }
            }
        }
    }

    /**
     * The first call constructs the helper, which opens the Realm and may run the encryption copy.
     */
    public static RealmHelper getInstance() {
        if (instance == null) {
            instance = new RealmHelper();
        }
        return instance;
    }

    /**
     * Resets the Realm instance so the next call to getInstance reinstantiates it.
     */
    public static void reset() {
        // Unlike closeRealm, the held Realm is not closed; only the reference is dropped.
        instance = null;
    }

    /**
     * Runs a transaction on the UI thread against our singleton Realm instance.
     *
     * @param transaction a transaction to run against the singleton realm instance
     */
    public void executeTransaction(final Realm.Transaction transaction) {
        AppUtility.runOnUiThread(() -> runTransaction(transaction));
    }

    /**
     * Gets realm instance
     *
     * @return the instance of the realm
     */
    public Realm getRealm() {
        // The same Realm is shared by every caller and stays open until closeRealm.
        return this.realm;
    }
}
