/*
 * Marker interface with no members, implemented by NetworkConnectionStates.
 */
package com.norlenor.android.norlenor.base.mvp

interface NetworkState
