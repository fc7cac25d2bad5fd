package com.norlenor.android.norlenor.featureflags

/**
 *  Компонент видео-трансл.
 */
class EmbedPlayerTest : AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_EMBED_PLAYER_TEST", false)
