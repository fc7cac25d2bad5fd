/*
 * IOException with a fixed message that signals the local ids have changed.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import java.io.IOException

internal class LocalIdsStateException : IOException(
    "Local ids was changed"
)
