package com.norlenor.android.norlenor.featureflags

/**
 * Флаг отвечает за переключение делегатов линейки и скорборда
 */
internal class LineScoreboardMVIDelegatesFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_LINE_SCOREBOARD_MVI_DELEGATES",
    isEnabledByDefault = false
)
