/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.tortavan.lint

class Stub
