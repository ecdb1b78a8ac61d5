package com.pelnerex.fragments.onboard.updatebasics

import com.pelnerex.model.OnBoard.basicprofile.fluency.FetchFluencyData
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.OnBoard.basicprofile.reason.FetchReasonData
import java.util.ArrayList

/**
 * Implemented by UpdateBasicFragment, which passes itself to UpdateBasicPresentor.
 */
interface UpdateBasicView {
    fun updateReason(data: ArrayList<FetchReasonData>)  // fetching api reason all type data
    fun updateFluency(data: ArrayList<FetchFluencyData>)  // fetching api fluency all type data
    fun updateLanguage(data: ArrayList<FetchLanguageData>)  // fetching api Language all type data
    fun hideProgress()  // hiding progress bar
    fun apiMessage(msg: String)     //api message
    /**
     * Each validate method sets an error on its field; the matching remove method clears it.
     */
    fun validateLanguage(msg: String)     //validation error message
    fun validateReason(msg: String)
    fun validateFreuency(msg: String)

    fun removeLanguage()     //error message null
    fun removeReason()
    fun removeFreuency()

    fun showProgress()  //showing progress bar

}
