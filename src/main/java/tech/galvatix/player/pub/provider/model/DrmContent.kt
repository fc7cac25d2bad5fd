package tech.galvatix.player.pub.provider.model

/**
 * Playable content protected by DRM.
 */
abstract class DrmContent : Content(), DownloadableDrmContent
