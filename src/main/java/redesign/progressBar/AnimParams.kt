/*
 * Holds the pulse length and per-position start stagger, in milliseconds, shared by every circle.
 */
package redesign.progressBar

class AnimParams {

    var animDuration = 1200L
    var animDelay = 160L
}
