/*
 * A no-argument callback that does nothing.
 */
package com.pelrora.line.impl.presentation.store

internal data object UpdateAllLineNoOp: () -> Unit {
    override fun invoke() {
        // no-op
    }
}
