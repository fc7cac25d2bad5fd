/*
 * Builds an HTTP User-Agent string from the app's updater prefix and version, the Android version
 * code name and release, the device brand and model, and fields of the build fingerprint.
 * generateUserAgentName collects each piece through the private getters and passes them to
 * generateCustomUserAgentName, which joins them in a fixed order. The fingerprint is split once
 * and the same list feeds both the build-number getter and the device-info getter. When data is
 * missing, each piece falls back to its own UNKNOWN placeholder.
 */
package com.norlenor.android.norlenor.base.utils

import android.os.Build
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.singletones.LoginController
import java.lang.reflect.Field
import javax.inject.Inject

@Deprecated(
    message = "Используйте KMPUserAgentStorageImpl чтобы держать логику в одном месте",
    replaceWith = ReplaceWith("bc.core.network.KMPNetworkDependenciesFactoryImpl.getKMPUserAgentStorage()")
)
class UserAgentNameGenerator @Inject constructor() {

    fun generateUserAgentName(): String {
        val splitFingerPrintData = getSplitFingerPrintData()

        return generateCustomUserAgentName(
            agentNameAndVersion = generateAgentNameAndVersion(),
            codeName = getCodeName(),
            releaseVersion = getReleaseVersion(),
            buildNumber = getDeviceBuildNumber(splitFingerPrintData),
            deviceBrandAndName = getDeviceAndBrandName(),
            deviceInfo = getDeviceInfo(splitFingerPrintData),
        )
    }

    private fun generateAgentNameAndVersion() =
        REQUEST_URLS.UPDATER_PREFIX + "/" + LoginController.VERSION_NAME

    fun generateCustomUserAgentName(
        agentNameAndVersion: String,
        codeName: String,
        releaseVersion: String,
        buildNumber: String,
        deviceBrandAndName: String,
        deviceInfo: String,
        developerID: String? = null
    ): String {
        return StringBuilder("").apply {
            append(agentNameAndVersion)
            // For example, the inputs "X/1.0", "S", "12", "B", "Br/Mo" and "C/D" give "X/1.0 S/12
            // (Linux; U; Android/B Br/Mo C/D)".
            append(" $codeName/$releaseVersion")
            append(" (Linux; U; Android/$buildNumber $deviceBrandAndName $deviceInfo)")
            // The " #id" suffix is added only when a developerID is passed, and
            // generateUserAgentName never passes one.
            developerID?.let { id ->
                append(" #$id")
            }
        }.toString()
    }

    private fun getCodeName(): String {
        var codeName = "UNKNOWN"

        // Current API version
        val currentApiVersion: Int = android.os.Build.VERSION.SDK_INT

        // Field of VERSION_CODES
        val fields: Array<Field> = Build.VERSION_CODES::class.java.fields

        // Loop through the int fields (the levels; Robolectric's host adds an Object field of its
        // own) and get the Code name
        fields
            .filter { it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == currentApiVersion }
            .forEach {
                // Several constants can share the current level, and getFields returns fields in
                // no particular order, so the last match wins; with no match the result stays
                // "UNKNOWN".
                codeName = it.name
            }
        return codeName
    }

    private fun getReleaseVersion() = Build.VERSION.RELEASE.toString()

    private fun getSplitFingerPrintData(): List<String> = try {
        Build.FINGERPRINT.split("/")
    } catch (e: Exception) {
        // On failure an empty list is returned, so both fingerprint getters use their
        // placeholders.
        ErrorLogger.recordExceptionToServer(e)
        arrayListOf()
    }

    /**
     * The list needs at least six segments even though only index 4 is read, so "a/b/c/d/e/f"
     * yields "e".
     */
    private fun getDeviceBuildNumber(splitFingerPrint: List<String>) = if (splitFingerPrint.size > 5)
        splitFingerPrint[4]
    else
        "UNKNOWN_BN"

    private fun getDeviceInfo(splitFingerPrint: List<String>): String = if (splitFingerPrint.size > 5)
        /**
         * For "a/b/c/d/e/f" this gives "c/d".
         */
        splitFingerPrint[2] + "/" + splitFingerPrint[3]
    else
        "UNKNOWN_BUILD/UNKNOWN_VersionID"

    private fun getDeviceAndBrandName(): String {
        // Whitespace is removed so a brand or model with spaces stays a single token inside the
        // parenthesised section.
        val brandNoSpaces = Build.BRAND.replace("""\s""".toRegex(), "")
        val modelNoSpaces = Build.MODEL.replace("""\s""".toRegex(), "")

        return "$brandNoSpaces/$modelNoSpaces"
    }

    private fun getDeveloperID(): String {
        return "AAAAAAA"
    }
}
