/*
 * A Throwable that carries only the message it is given.
 */
package redesign.betslip.adapters

class UnexpectedViewType(override val message: String): Throwable(message)
