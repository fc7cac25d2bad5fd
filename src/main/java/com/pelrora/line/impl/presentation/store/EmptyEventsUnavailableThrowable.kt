package com.pelrora.line.impl.presentation.store

/**
 * Reported when a championship that was clicked holds a loaded but empty events list.
 */
internal class EmptyEventsUnavailableThrowable : Throwable("Championship events are loaded but empty")
