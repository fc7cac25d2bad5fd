/*
 * Marker interface with no members that bounds the resource key type of filter items.
 */
package com.pelrora.presentation.uimodels

interface AbstractStringResId
