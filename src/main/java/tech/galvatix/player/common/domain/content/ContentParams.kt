package tech.galvatix.player.common.domain.content

import android.os.Handler
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import tech.galvatix.player.components.captions.CaptionErrorLoadListener
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory

/**
 * Wrapper class for params needed for the creation of the MediaSource.
 *
 * @property httpDataSourceFactory - default Http data source factory, needed for the creation of the initial content media source.
 * @property defaultDataSourceFactory - default source factory.
 */
class ContentParams(
    val callbackHandler: Handler,
    val trackChangeListener: TrackChangeListener,
    val httpDataSourceFactory: DefaultHttpDataSource.Factory,
    var defaultDataSourceFactory: DefaultDataSourceFactory,
    val captionErrorLoadListener: CaptionErrorLoadListener,
    val captionsHttpDataSourceFactory: CaptionsHttpDataSourceFactory
)
