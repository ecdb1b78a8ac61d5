/*
 * The screen the vocabulary bucket presenter drives: progress is shown before each request and
 * hidden on failure, and results, messages and parent lists are delivered here.
 */
package com.pelnerex.fragments.wordbox.vocabcategorybucket.view

import com.pelnerex.model.wordbox.VocabCategoryParentsResponseData
import com.pelnerex.model.wordbox.VocabSerchResponse

interface VocabBucketsView {

    fun showProgress()
    fun hideProgress()
    fun apiResponse(data: Any)
    fun apiMessage(msg: String)
    fun showVocabBucketParents(
        data: ArrayList<VocabCategoryParentsResponseData>,
        search: ArrayList<VocabSerchResponse>
    )
}
