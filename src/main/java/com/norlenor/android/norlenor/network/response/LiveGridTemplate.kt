/*
 * Holds two nullable string lists named main and ext; callers must handle either one being null.
 */
package com.norlenor.android.norlenor.network.response

class LiveGridTemplate(val main: List<String>?, val ext: List<String>?)
