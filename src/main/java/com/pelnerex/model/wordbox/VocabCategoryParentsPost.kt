/*
 * Request body that sends only the language id, under the language_id key.
 */
package com.pelnerex.model.wordbox

import com.google.gson.annotations.SerializedName

class VocabCategoryParentsPost(@SerializedName("language_id") private var language_id: String) {}
