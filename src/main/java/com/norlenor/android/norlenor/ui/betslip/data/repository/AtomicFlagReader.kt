/*
 * Each call reads the shared AtomicBoolean's current value.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlagReader(
    private val receiver: AtomicBoolean
) : Function0<Boolean> by receiver::get
