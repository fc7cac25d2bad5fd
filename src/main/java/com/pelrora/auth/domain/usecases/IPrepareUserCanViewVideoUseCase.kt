/*
 * Declares a use case that is called like a function and returns a Boolean.
 */
package com.pelrora.auth.domain.usecases

interface IPrepareUserCanViewVideoUseCase {
    operator fun invoke(): Boolean
}
