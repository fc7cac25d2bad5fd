/*
 * Reports whether the filesystem holding the cache directory is less than 99 percent full,
 * computed from StatFs block counts times block size.
 */
package tech.galvatix.player.downloader.domain

import android.os.StatFs

class CacheDirSpaceHelper(private val cacheDirPath: String) {

    fun isEnoughSpace(): Boolean {
        val statFs = StatFs(cacheDirPath)
        val bytesTotal = statFs.blockCountLong * statFs.blockSizeLong
        val bytesAvailable = statFs.availableBlocksLong * statFs.blockSizeLong
        val bytesUsed = bytesTotal - bytesAvailable
        // Example: 990 of 1000 blocks used gives 99.0, which is not below 99, so the result is
        // false.
        val percent = bytesUsed.toFloat() / bytesTotal * 100
        return percent.compareTo(ENOUGH_PERCENT_LIMIT) < 0
    }

    private companion object {
        const val ENOUGH_PERCENT_LIMIT = 99
    }
}
