package tech.galvatix.player.components.statistic.domain.model

/** Util class for calculation of time to next playback status statistic calling*/
class PlaybackStatusCountHelper(private val randomDelay: Long) {

    /** @return next playback status delay in milliseconds based on initial delay*/
    fun getDelayByStartTime(startTime: Long, commonDelay: Long): Long {
        // Gives the delay to the next point that lies randomDelay past a multiple of commonDelay.
        // Example: startTime 25000, commonDelay 10000, randomDelay 3000 gives rest 5000 and
        // (10000+3000-5000)%10000 = 8000. commonDelay must not be zero.
        val rest = startTime % commonDelay
        return (commonDelay + randomDelay - rest) % commonDelay
    }
}
