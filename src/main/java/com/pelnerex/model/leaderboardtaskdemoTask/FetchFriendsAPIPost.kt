/*
 * Immutable holder of a single user_id string, with no other behaviour.
 */
package com.pelnerex.model.leaderboardtaskdemoTask

class FetchFriendsAPIPost(
    val user_id: String
)
