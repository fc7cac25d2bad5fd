package tech.galvatix.player.uma.model

import android.net.Uri

/** представляет собой поток, для которого будет инициализирован плеер */
data class Stream(val uri: Uri, val isLive: Boolean)
