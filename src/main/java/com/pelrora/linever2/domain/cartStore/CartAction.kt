/*
 * Declares an empty marker type for cart actions, with no members to implement.
 */
package com.pelrora.linever2.domain.cartStore

interface CartAction
