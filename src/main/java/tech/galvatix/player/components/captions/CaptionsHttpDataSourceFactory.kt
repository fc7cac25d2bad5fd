/*
 * Wraps a DefaultHttpDataSource.Factory in its own type, exposed as factory.
 */
package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

class CaptionsHttpDataSourceFactory(val factory: DefaultHttpDataSource.Factory)
