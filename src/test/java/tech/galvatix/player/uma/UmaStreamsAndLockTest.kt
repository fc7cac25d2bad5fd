/*
 * Feeds the video player's streams parser raw JSON bodies and records what it hands to a
 * StreamsProviderCallback. It then checks how error codes map to user errors, how the ExoPlayer
 * listener reports a refused connection, and the seek preview's full-screen width. Parsing
 * finishes within receive, as the lists are read right after it returns.
 */
package tech.galvatix.player.uma

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.Gson
import com.norlenor.android.norlenor.fake
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.galvatix.player.R
import tech.galvatix.player.common.data.repository.UmaExoPlayerCallback
import tech.galvatix.player.common.data.repository.UmaExoPlayerListenerImpl
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.seekthumbnails.SeekPreviewComponent
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.data.repository.ResponseParser
import tech.galvatix.player.uma.data.repository.impl.NetworkResponse
import tech.galvatix.player.uma.data.repository.impl.ResponseParserImpl
import tech.galvatix.player.uma.domain.interactor.StreamsProviderCallback
import tech.galvatix.player.uma.domain.interactor.impl.StreamsCallbackImpl
import tech.galvatix.player.uma.domain.model.error.ContentUnavailableError
import tech.galvatix.player.uma.domain.model.error.InvalidResponseError
import tech.galvatix.player.uma.domain.model.error.PaymentError
import tech.galvatix.player.uma.domain.model.error.TimeoutError
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import tech.galvatix.player.uma.model.Stream

/** The streams answer of live video, parsed and handed on as the player gets it from the server, the player's load errors, and its seek preview's size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UmaStreamsAndLockTest {

    /**
     * Filled by the callback in arrival order; a fresh instance per test starts them empty.
     */
    private val streams = mutableListOf<Stream>()
    private val locks = mutableListOf<UserError?>()
    private val callback = object : StreamsProviderCallback {
        override fun onStreamsFetched(stream: Stream) { streams += stream }
        override fun onLockFetched(error: UserError?) { locks += error }
    }

    /**
     * Parses the body as a 200 response through a parser bound to StreamResponse, with
     * StreamsCallbackImpl turning the result into stream or lock callbacks. A parsing error throws
     * AssertionError.
     */
    private fun receive(body: String) {
        ResponseParserImpl(Gson(), StreamResponse::class.java, StreamsCallbackImpl(callback))
            .parse(NetworkResponse(200, null, body), object : ResponseParser.Callback {
                override fun onParsingError() = throw AssertionError("parsing error")
            })
    }

    @Test
    fun liveHlsStreamIsChosenBeforeTheBalancer() {
        // Both sources are present, but only the live HLS URL is passed on, flagged true.
        receive("""{"live_streams":{"hls":[{"url":"https://cdn.test/live.m3u8"}]},"video_balancer":{"default":"https://cdn.test/vod.mp4"}}""")

        assertEquals(listOf(Stream(Uri.parse("https://cdn.test/live.m3u8"), true)), streams)
    }

    @Test
    fun withoutLiveStreamTheBalancerIsPlayedAsRecording() {
        // With no live_streams, the default balancer URL is passed on, flagged false.
        receive("""{"video_balancer":{"default":"https://cdn.test/vod.mp4"}}""")

        assertEquals(listOf(Stream(Uri.parse("https://cdn.test/vod.mp4"), false)), streams)
    }

    @Test
    fun paidAccessDetailBecomesPaymentLock() {
        // Even when asked with null, the title and description come from the single languages
        // entry.
        receive("""{"detail":{"type":"paid_access","purchase_url":"https://shop.test","languages":[{"lang":"xyz","title":"Paid","description":"Buy it"}]}}""")

        assertTrue(streams.isEmpty())
        // single asserts that exactly one lock was reported, and the cast asserts that it is a
        // PaymentError.
        val lock = locks.single() as PaymentError
        assertEquals("Paid", lock.getTitle(null))
        assertEquals("Buy it", lock.getDescription(null))
        // purshaseUrl is spelled as the class declares it.
        assertEquals("https://shop.test", lock.purshaseUrl)
    }

    @Test
    fun errorCodesMapToUserErrorsPerComponent() {
        // The first number picks the mapping: 0 gives InvalidResponseError and 2 gives
        // ContentUnavailableError here. Under 3 the second number decides, with 2 giving
        // TimeoutError and 3 giving ContentUnavailableError.
        assertSame(InvalidResponseError, UmaErrorType(0, 0).toUserError())
        assertSame(ContentUnavailableError, UmaErrorType(2, 0).toUserError())
        assertSame(TimeoutError, UmaErrorType(3, 2).toUserError())
        assertSame(ContentUnavailableError, UmaErrorType(3, 3).toUserError())
        // TimeoutError gives no title when asked with null.
        assertNull(TimeoutError.getTitle(null))
    }

    @Test
    fun refusedConnectionIsReportedAsConnectionError() {
        // The same main-looper handler fills both handler arguments, and the other collaborators
        // are fakes.
        val handler = Handler(Looper.getMainLooper())
        val listener = UmaExoPlayerListenerImpl(handler, handler, EventManager(), fake(), fake<BandwidthMeter>(),
            VideoTrackParser(DefaultTrackSelector(ApplicationProvider.getApplicationContext<Application>()), null), ComponentEventManager(), fake())
        val codes = mutableListOf<Any?>()
        // Only onPrepareError calls are recorded, each by its first argument.
        listener.umaExoPlayerCallback = fake<UmaExoPlayerCallback> { name, args -> if (name == "onPrepareError") codes += args!![0]; null }
        // A refused connection is modelled as an HttpDataSourceException of TYPE_OPEN caused by a
        // ConnectException, then wrapped as a source error.
        val refused = HttpDataSource.HttpDataSourceException("Unable to connect", ConnectException(),
            DataSpec(Uri.parse("https://cdn.test/live.m3u8")), HttpDataSource.HttpDataSourceException.TYPE_OPEN)

        listener.onPlayerError(ExoPlaybackException.createForSource(refused))
        // Exactly one onPrepareError call, carrying CONNECTION, is expected.
        assertEquals(listOf<Any?>(UmaExoPlayerCallback.ExoPrepareError.CONNECTION), codes)
    }

    @Test
    fun seekPreviewKeepsTheVideosProportionsInFullScreen() {
        val preview = SeekPreviewComponent(ApplicationProvider.getApplicationContext())
        // The preview is added to a FrameLayout with its own frameLayoutParams, so layoutParams is
        // set when read below.
        FrameLayout(preview.context).addView(preview, preview.frameLayoutParams)
        // The bundle carries 1920 under key 8 and 1080 under key 9, the sizes whose ratio the
        // width keeps.
        preview.onEvent(10018, EventBundle().apply { put(8, 1920); put(9, 1080) })

        preview.onEvent(27, null)
        val thumbHeight = preview.resources.getDimensionPixelSize(R.dimen.uma_seek_thumb_image_height_fullscreen)
        // The width is the full-screen thumb height times 1920/1080, truncated by toInt; a 90 px
        // height gives 160 px.
        assertEquals((thumbHeight * (1920f / 1080)).toInt(), preview.layoutParams.width)
    }
}
