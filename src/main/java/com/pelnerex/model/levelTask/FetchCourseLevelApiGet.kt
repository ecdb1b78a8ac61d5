/*
 * Carries the user and language ids as a value-compared request pair.
 */
package com.pelnerex.model.levelTask

data class FetchCourseLevelApiGet( val userId: String,val languageId: String)
