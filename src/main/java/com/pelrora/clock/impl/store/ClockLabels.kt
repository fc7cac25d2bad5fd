/*
 * Empty marker interface filling the clock store's label type parameter.
 */
package com.pelrora.clock.impl.store

interface ClockLabels
