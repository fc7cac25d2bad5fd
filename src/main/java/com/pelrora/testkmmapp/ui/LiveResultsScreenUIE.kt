/*
 * Sealed base of championship, event and sport screen items, allowing exhaustive when.
 */
package com.pelrora.testkmmapp.ui

sealed class LiveResultsScreenUIE
