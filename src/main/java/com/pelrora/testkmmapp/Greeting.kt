/*
 * Builds a greeting string that repeats the current platform's name.
 */
package com.pelrora.testkmmapp

class Greeting {

    private val platform: Platform = getPlatform()

    fun greeting(): String {
        return "2 Hello my friend, ${platform.name}! I love ${platform.name}"
    }
}
