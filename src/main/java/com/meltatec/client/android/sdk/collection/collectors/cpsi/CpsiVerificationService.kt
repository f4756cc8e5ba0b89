/*
 * Checks that an installed package is signed by exactly one certificate whose SHA-256 digest
 * matches the value pinned for it in an asset JSON file. The pinned map loads on the first
 * verifySignature call and is kept for later calls. If loading fails, the null result is kept too,
 * and every later check fails. Each check looks up the pin, asks the package manager for the
 * package's signers, hashes them and compares.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi

import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import com.meltatec.client.android.sdk.common.core.Utils
import java.security.MessageDigest
import org.json.JSONArray

class CpsiVerificationService(
    private val packageManager: PackageManager,
    private val assetManager: AssetManager,
    private val utils: Utils
) {

    /**
     * Success comes only when the package is pinned, installed, and has a single signer whose
     * digest equals the pin. Any other case gives Failed with a reason.
     */
    fun verifySignature(packageName: String): VerificationResult =
        when (val certificatesMap = trustedCertificates.value) {
            null -> VerificationResult.Failed("Failed reading $CPSI_CERTIFICATES_FILE")
            else -> {
                val pinnedSignature = certificatesMap[packageName]
                when (pinnedSignature) {
                    null -> VerificationResult.Failed("package $packageName not found in $CPSI_CERTIFICATES_FILE")
                    else -> try {
                        val actualSignatures = getActualPackageSha256Signatures(packageName)
                        // Zero signers and several signers both fail, so a package with more than
                        // one signer never matches its single pin.
                        if (actualSignatures.isEmpty()) {
                            VerificationResult.Failed("package $packageName is not signed")
                        } else if (actualSignatures.size > 1) {
                            VerificationResult.Failed("package $packageName has ${actualSignatures.size} signatures")
                        } else {
                            // Case is ignored because convertToHexString writes lowercase, while
                            // the pinned value may use either case.
                            if (pinnedSignature.equals(actualSignatures[0], ignoreCase = true)) {
                                VerificationResult.Success
                            } else {
                                VerificationResult.Failed("package $packageName signature mismatch!")
                            }
                        }
                    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
                        // getPackageInfo throws this when no package of that name is installed.
                        VerificationResult.Failed("package $packageName is not installed")
                    }
                }
            }
        }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls read the file once.
     */
    private val trustedCertificates: Lazy<HashMap<String, String>?> = lazy { loadTrustedCertificates() }

    /**
     * Expects a JSON array of objects, each with "package" and "sha256" strings. Any exception,
     * such as a missing asset or field, returns null rather than a partial map.
     */
    private fun loadTrustedCertificates(): HashMap<String, String>? = try {
        val certificatesJson = assetManager.open(CPSI_CERTIFICATES_FILE).run {
            ByteArray(available()).also {
                read(it)
                close()
            }
        }.run { String(this, Charsets.UTF_8) }
        val certificatesMap: HashMap<String, String> = hashMapOf()
        JSONArray(certificatesJson).run {
            for (i in 0 until length()) {
                getJSONObject(i).apply {
                    val packageName = getString("package")
                    val signature = getString("sha256")
                    // A later entry for the same package replaces an earlier one.
                    certificatesMap[packageName] = signature
                }
            }
        }
        certificatesMap
    } catch (e: Exception) {
        null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getActualPackageSha256Signatures(packageName: String): List<String> {
        // From Android P on, signers come from signingInfo. Older versions use the deprecated
        // signatures field. The flag asked for must match the field read below.
        val flags = if (utils.isVersionGreaterOrEqualTo(Build.VERSION_CODES.P)) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNATURES
        }

        val packageInfo = packageManager.getPackageInfo(packageName, flags)

        val signers = if (utils.isVersionGreaterOrEqualTo(Build.VERSION_CODES.P)) {
            packageInfo.signingInfo!!.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageInfo.signatures
        }

        return mutableListOf<String>().apply {
            for (signature in signers!!) {
                val certificate = signature.toByteArray()
                // A SHA-256 digest is 32 bytes, so each signer becomes a 64-character hex string
                // in the form the pins are compared in.
                val messageDigest = MessageDigest.getInstance("SHA-256").digest(certificate)
                add(convertToHexString(messageDigest))
            }
        }
    }

}
