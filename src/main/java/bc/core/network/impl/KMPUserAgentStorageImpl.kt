package bc.core.network.impl

import android.os.Build
import bc.core.api.logger.KMPLogger
import bc.core.api.network.domain.model.KMPNetworkCommonVariables
import bc.core.api.network.domain.model.KMPNetworkSegmentedVariables
import bc.core.api.network.domain.storage.KMPUserAgentStorage

internal class KMPUserAgentStorageImpl(
    private val commonVariables: KMPNetworkCommonVariables,
    private val segmentedVariables: KMPNetworkSegmentedVariables,
    private val logger: KMPLogger,
) : KMPUserAgentStorage {
    /**
     * Built once on first access and cached; later changes to the inputs are not reflected.
     */
    private val userAgent: String by lazy { generateUserAgentName() }

    override val currentUserAgent: String get() = userAgent

    private fun generateUserAgentName(): String {
        val splitFingerPrintData = getSplitFingerPrintData()
        return generateCustomUserAgentName(
            agentNameAndVersion = generateAgentNameAndVersion(),
            codeName = getCodeName(),
            releaseVersion = getReleaseVersion(),
            buildNumber = getDeviceBuildNumber(splitFingerPrintData),
            deviceBrandAndName = getDeviceAndBrandName(),
            deviceInfo = getDeviceInfo(splitFingerPrintData),
            developerID = null,
        )
    }

    /**
     * Method to generate agent name with version
     *
     * @return e.g. '{UPDATER_PREFIX}/{APP_VERSION}'
     */
    private fun generateAgentNameAndVersion(): String {
        // Despite its name, this holds the app version name.
        val appPackageName = commonVariables.appVersionName
        val updaterPrefix = segmentedVariables.updaterPrefix
        return "$updaterPrefix/$appPackageName"
    }

    /**
     * Method to get code name in android version
     *
     * @return e.g. 'KITKAT' from 4.4.4 Android version
     */
    private fun getCodeName(): String {
        var codeName = "UNKNOWN"
        // Every field whose value equals SDK_INT is visited and the last one wins, so aliases
        // sharing a level decide the name by reflection order; no match keeps UNKNOWN. Only the int
        // fields are levels (Robolectric's host adds an Object field of its own to the class).
        Build.VERSION_CODES::class.java.fields
            .asSequence()
            .filter { it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }
            .forEach { codeName = it.name }
        return codeName
    }

    /**
     * Method to get android release version
     *
     * @return e.g. '4.4.4' from 4.4.4 Android version
     */
    private fun getReleaseVersion(): String {
        return Build.VERSION.RELEASE.toString()
    }

    /**
     * Method to get android build fingerprint data to parse in ua info
     *
     * @return list of fingerprinted data items with attached device config data
     */
    private fun getSplitFingerPrintData(): List<String> {
        return try {
            // With the example fingerprint the parts are SAMSUNG, jfltezh, jflte:4.4.4, KTU84Q,
            // I953ZWUGMK3:user, release-keys.
            Build.FINGERPRINT.split("/")
        } catch (e: Exception) {
            logger.logError(e)
            emptyList()
        }
    }

    /**
     * Method to get build id from android build fingerprint data
     *
     * @return e.g. 'KTU84Q' in 'SAMSUNG/jfltezh/jflte:4.4.4/KTU84Q/I953ZWUGMK3:user/release-keys'
     */
    private fun getDeviceBuildNumber(splitFingerprintData: List<String>): String {
        // Requires more than five parts, so a fingerprint with exactly five parts still falls back
        // to UNKNOWN_BN even though index 4 exists.
        return if (splitFingerprintData.size > 5) splitFingerprintData[4] else "UNKNOWN_BN"
    }

    /**
     * Method to get device build and version data from android build fingerprint data
     *
     * @return e.g. 'jfltezh' and '4.4.4' in 'SAMSUNG/jfltezh/jflte:4.4.4/KTU84Q/I953ZWUGMK3:user/release-keys'
     * or 'UNKNOWN_BUILD/UNKNOWN_VersionID' if the fingerprint data has too few items
     */
    private fun getDeviceInfo(splitFingerprintData: List<String>): String {
        // Index 3 of the example is 'jflte:4.4.4', so the result is 'jfltezh/jflte:4.4.4', not
        // just the version.
        return if (splitFingerprintData.size > 5) {
            val deviceBuild = splitFingerprintData[2]
            val deviceVersionId = splitFingerprintData[3]
            "$deviceBuild/$deviceVersionId"
        } else {
            "UNKNOWN_BUILD/UNKNOWN_VersionID"
        }
    }

    /**
     * Method to get device brand and model with white spaces removed
     *
     * @return e.g. 'SAMSUNG/gtei9195' removed white spaces from result
     */
    private fun getDeviceAndBrandName(): String {
        // Removing whitespace keeps brand and model as single tokens, since the user agent
        // separates fields with spaces.
        val deviceBrand = Build.BRAND.replace("\\s".toRegex(), "")
        val deviceModel = Build.MODEL.replace("\\s".toRegex(), "")
        return "$deviceBrand/$deviceModel"
    }

    /**
     * this method combines all passed data values and return finally
     * generated sample of ua in format
     * {UPDATER_PREFIX}/{APP_VERSION} {OS_CODE_NAME}/{OS_RELEASE_VERSION} (Linux; U; Android/{DEVICE_BUILD} {DEVICE_MODEL_AND_BRAND} {DEVICE_BUILD_VERSION}) #{$DEVELOPER_ID}
     *
     * @return user agent
     */
    fun generateCustomUserAgentName(
        agentNameAndVersion: String,
        codeName: String,
        releaseVersion: String,
        buildNumber: String,
        deviceBrandAndName: String,
        deviceInfo: String,
        developerID: String? = null,
    ): String {
        val customUserAgent = StringBuilder("")
        customUserAgent.append(agentNameAndVersion)
        customUserAgent.append(" $codeName/$releaseVersion")
        customUserAgent.append(" (Linux; U; Android/$buildNumber $deviceBrandAndName $deviceInfo)")
        // The developer suffix is appended only when non-null; generateUserAgentName always passes
        // null, so its output never has it.
        developerID?.let {
            customUserAgent.append(" #$it")
        }
        return customUserAgent.toString()
    }

}
