/*
 * Immutable holder of a single user_id string, with no behaviour of its own.
 */
package com.pelnerex.model.hamburgerTask

class GetUserGemsAPIPost(
    val user_id:String
)
