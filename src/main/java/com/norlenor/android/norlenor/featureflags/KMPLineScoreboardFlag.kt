package com.norlenor.android.norlenor.featureflags

/**
 * Фича-флаг линейки и скорборда
 *
 * При включении линейка скорборд начинают использовать модули для переиспользуемого кода,
 * написанные с помощью KMP
 */
internal class KMPLineScoreboardFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_KMP_LINE_SCOREBOARD",
    isEnabledByDefault = false
)
