/*
 * Drives the player's network requests for options, track info and repeated stream fetches, with
 * results going to a single output listener. setOutput must run before any request, because it
 * stores the output and builds the three error callbacks that getOption, getTrackInfo and the
 * stream poll pass to the repository. setProviderConfig completes the request headers, picks a
 * base URL by environment and hands both to the repository. initStreamsJob starts a coroutine on
 * an IO scope that waits, fetches streams and then schedules the next round, until
 * releaseStreamsJob cancels it.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import com.google.gson.Gson
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.uma.data.repository.RepositoryNetwork
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.data.repository.impl.OptionErrorCallback
import tech.galvatix.player.uma.data.repository.impl.RepositoryNetworkConfig
import tech.galvatix.player.uma.data.repository.impl.StreamsErrorCallback
import tech.galvatix.player.uma.data.repository.impl.TrackInfoErrorCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.streams.StreamResponse

internal class UmaInteractorImpl(
        private val repositoryNetwork: RepositoryNetwork,
        private val drmTypes: Array<String>,
        private val referer: String?,
        private val gson: Gson,
) : UmaInteractorInput {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later stream jobs can
     * still launch.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var streamsCallJob: Job? = null

    /**
     * These lateinit fields are only assigned in setOutput; calling a request method before it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var output: UmaInteractorOutput
    private lateinit var optionErrorCallback: OptionErrorCallback
    internal lateinit var streamsErrorCallback: StreamsErrorCallback
    private lateinit var trackInfoErrorCallback: TrackInfoErrorCallback

    override fun setOutput(output: UmaInteractorOutput) {
        this.output = output
        this.optionErrorCallback = OptionErrorCallback(output)
        this.streamsErrorCallback = StreamsErrorCallback(output, gson)
        this.trackInfoErrorCallback = TrackInfoErrorCallback(output)
    }

    override fun setProviderConfig(config: ProviderConfig) {
        // The header map is changed in place, so it must be mutable. The constructor's referer is
        // only used when the config has no Referer of its own.
        if (config.headers[REFERER] == null && referer != null) {
            config.headers[REFERER] = referer
        }
        // The environment flag selects both the base URL and whether a default Cookie is injected.
        val baseUrl = when (config.isProductionEnvironment) {
            true -> {
                "https://api.example"
            }
            else -> {
                // Non-production requests fall back to a fixed cookie
                if (config.headers["Cookie"].isNullOrEmpty()) {
                    config.headers["Cookie"] = "<COOKIE>"
                }
                "https://api-preprod.example"
            }
        }
        // The repository receives the same header map object that was just modified, not a copy
        // made here.
        repositoryNetwork.setConfig(
                RepositoryNetworkConfig(
                        baseUrl = baseUrl,
                        headers = config.headers
                )
        )
    }

    override fun getOption(optionId: String) {
        repositoryNetwork.getOption(
                optionId = optionId,
                callback = OptionCallbackImpl(optionId, drmTypes, output),
                errorCallback = optionErrorCallback
        )
    }

    override fun getTrackInfo(trackId: String, umaParams: DraftUmaAdditionalContentParams?) {
        repositoryNetwork.getTrackInfo(
                trackId = trackId,
                callback = TrackInfoCallbackImpl(output, umaParams),
                errorCallback = trackInfoErrorCallback
        )
    }

    override fun initStreamsJob(
            streamsRequestDelay: Long,
            optionId: String,
            providerCallback: ResponseCallback<StreamResponse>
    ) {
        // A zero or negative delay disables polling; it returns without cancelling a job that is
        // already running.
        if (streamsRequestDelay <= 0L)
            return

        // Cancelling first leaves at most one stream job tracked in streamsCallJob.
        releaseStreamsJob()
        streamsCallJob = ioScope.launch {
            // Base delay plus a random jitter of 0..59 seconds
            val delay = streamsRequestDelay + 1000L * Random.nextInt(
                    from = 0,
                    until = 60
            )
            delay(delay)
            repositoryNetwork.getStreams(
                    optionId = optionId,
                    callback = providerCallback,
                    errorCallback = streamsErrorCallback
            )
            // Calling itself again schedules the next fetch with a fresh random wait, so polling
            // repeats until released.
            initStreamsJob(streamsRequestDelay, optionId, providerCallback)
        }
    }

    override fun releaseStreamsJob() {
        streamsCallJob?.cancel()
    }

    private companion object {
        const val REFERER = "Referer"
    }
}
