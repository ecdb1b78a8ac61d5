/*
 * Groups status codes that API results are compared against; login, profile completion and general
 * success all share 200.
 */
package com.pelnerex.utils

class ApiStatusCode {

    companion object {
        var REGISTER_SUCCESS = 201
        var REGISTER_FAILURE = 702

        var LOGIN_SUCCESS = 200

        var COMPLETE_PROFILE_SUCCESS = 200

        var SUCCESS = 200

    }
}
