package tech.galvatix.player.downloader.model

/**
 * Holds info about queued download task.
 * @param queueId queue identifier of added task
 * @param queueIndex resolved queue index
 */
class QueueInfo(val queueId: String, val queueIndex: Int)
