/*
 * Empty marker interface used as the clock executor's action type parameter.
 */
package com.pelrora.clock.impl.store

interface ClockAction
