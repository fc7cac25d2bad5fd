/*
 * Pairs license text with an optional expiry time in epoch milliseconds.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

class LicenseInfo(val license: String, val licenseFoulDate: Long?)
