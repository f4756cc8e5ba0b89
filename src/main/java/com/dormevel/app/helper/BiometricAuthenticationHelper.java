package com.dormevel.app.helper;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dormevel.app.R;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.utility.KeystoreUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import org.apache.commons.lang3.StringUtils;

/**
 * Guards the saved email and password with the biometric key: encryptWithBiometrics stores them
 * after a successful prompt, loginBiometricPrompt unlocks them again.
 */
public class BiometricAuthenticationHelper {
    private static final String TAG = "BiometricAuthHelper";

    public interface BiometricResultCallback {
        void onResult(boolean isSuccess);
    }

    private final FragmentActivity activity;

    public BiometricAuthenticationHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isBiometricAuthenticationAvailable() {
        return BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Asks for a biometric and, once given, stores the email and password encrypted with the
     * biometric key; fingerprint login is then enabled.
     */
    public void encryptWithBiometrics(String email, String password, BiometricResultCallback callback) {
        Cipher cipher = KeystoreUtility.getCipher();
        if (cipher == null || !KeystoreUtility.initEncryptionBiometricCipher(cipher)) {
            callback.onResult(false);
            return;
        }
        authenticate(cipher, activity.getString(R.string.app_name), unlocked -> {
            try {
                byte[] encrypted = unlocked.doFinal((email + ":" + password).getBytes(StandardCharsets.UTF_8));
                SharedPreferencesUtility.setString(activity, SharedPreferencesUtility.ENCRYPTED_EMAIL_AND_PASSWORD,
                        Base64.encodeToString(encrypted, Base64.NO_WRAP));
                SharedPreferencesUtility.setString(activity, SharedPreferencesUtility.BIOMETRIC_IV,
                        Base64.encodeToString(unlocked.getIV(), Base64.NO_WRAP));
                AppStateManager.getInstance(activity).onAction(AppStateManager.AppAction.EnableFingerprintAuth);
                callback.onResult(true);
            } catch (Exception e) {
                Logger.e(TAG, "Could not encrypt the credentials", e);
                callback.onResult(false);
            }
        }, callback);
    }

    /**
     * Asks for a biometric and answers whether it unlocked the saved credentials.
     */
    public void loginBiometricPrompt(BiometricResultCallback callback, boolean firstTry, String title) {
        String saved = SharedPreferencesUtility.getString(activity, SharedPreferencesUtility.ENCRYPTED_EMAIL_AND_PASSWORD);
        Cipher cipher = KeystoreUtility.getCipher();
        if (StringUtils.isEmpty(saved) || cipher == null || !KeystoreUtility.initDecryptionBiometricCipher(cipher)) {
            callback.onResult(false);
            return;
        }
        authenticate(cipher, StringUtils.isNotEmpty(title) ? title : activity.getString(R.string.app_name), unlocked -> {
            try {
                unlocked.doFinal(Base64.decode(saved, Base64.NO_WRAP));
                callback.onResult(true);
            } catch (Exception e) {
                Logger.e(TAG, "Could not decrypt the credentials", e);
                callback.onResult(false);
            }
        }, callback);
    }

    private interface CipherUser {
        void use(Cipher cipher);
    }

    private void authenticate(Cipher cipher, String title, CipherUser onSuccess, BiometricResultCallback callback) {
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        onSuccess.use(result.getCryptoObject() != null ? result.getCryptoObject().getCipher() : cipher);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        callback.onResult(false);
                    }
                });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setNegativeButtonText(activity.getString(android.R.string.cancel))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .build(),
                new BiometricPrompt.CryptoObject(cipher));
    }
}
