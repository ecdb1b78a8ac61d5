/*
 * Shows a basic-info form with reason, language and fluency fields, each of which can only be
 * filled by picking from a list. Tapping a field asks UpdateBasicPresentor for that list, and the
 * presenter answers through the UpdateBasicView callbacks. Those callbacks open a single-choice
 * dialog that writes the chosen name into the field's text and the matching id into its tag. On
 * submit the three tags are sent to the presenter, along a path chosen by the screen type read
 * from the arguments. The fragment must be built with newInstance so that those arguments exist
 * before onViewCreated runs.
 */
package com.pelnerex.fragments.onboard.updatebasics

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import com.pelnerex.R
import com.pelnerex.databinding.CustomActionBarCrossWhiteBinding
import com.pelnerex.databinding.FragmentUpdatebasicBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.OnBoard.basicprofile.fluency.FetchFluencyData
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.OnBoard.basicprofile.reason.FetchReasonData
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import java.util.ArrayList

/**
 * Silences the warnings for deprecated calls used below, such as requireFragmentManager and the
 * one-argument resources.getColor.
 */
@Suppress("DEPRECATION")
class UpdateBasicFragment : BaseFragment(), UpdateBasicView {

    companion object {
        /**
         * Bundle key under which newInstance stores the screen type and onViewCreated reads it
         * back.
         */
        var selectedtypeScreen = "selectedtype"
        /**
         * Of these three values, only TYPE_DEMO is compared here; any other value goes to
         * onValidateInputs unchanged.
         */
        var TYPE_SIGNUP = "TYPE_SIGNUP"
        var TYPE_SOCIAL_SIGNUP = "TYPE_SOCIAL_SIGNUP"
        var TYPE_DEMO = "TYPE_DEMO"

        // creating instance for passing the paramter from one fragment to another
        fun newInstance(type: String): UpdateBasicFragment {
            val myFragment = UpdateBasicFragment()

            // The type travels in the arguments Bundle because Android keeps fragment arguments
            // when it recreates the fragment.
            val args = Bundle()
            args.putString(selectedtypeScreen, type)
            myFragment.arguments = args
            return myFragment

        }
    }

    /**
     * Stays null until onViewCreated, so the click handlers that dereference it with !! depend on
     * that method having run.
     */
    private var updateBasicPresentor: UpdateBasicPresentor? = null
    private var customActionBarCrosBingin: CustomActionBarCrossWhiteBinding? = null
    private lateinit var binding: FragmentUpdatebasicBinding
    /**
     * Keeps only the most recent dialog returned by showProgress, and this is the one hideProgress
     * dismisses.
     */
    private var loadingDialog: AppCompatDialog? = null
    var selectedtype: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentUpdatebasicBinding.inflate(inflater, container, false)

        // Initializing Action Bar appbinding
        customActionBarCrosBingin = CustomActionBarCrossWhiteBinding.inflate(inflater, container, false)
        // addView appends the action bar as the last child of the root layout.
        binding.root.addView(customActionBarCrosBingin!!.root)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if arguments were never set; a missing key gives null, which later makes
        // selectedtype!! throw in the non-demo submit path.
        selectedtype = arguments!!.getString(selectedtypeScreen)

        // Must run before the listeners below are attached, since they reach the presenter through
        // !!.
        updateBasicPresentor = UpdateBasicPresentor(this, requireActivity())

        customActionBarCrosBingin!!.hamburgerActionBarMenuTitleTextview.visibility = View.VISIBLE
        customActionBarCrosBingin!!.hamburgerActionBarMenuTitleTextview.text = "Basic Info"

        //Back button
        customActionBarCrosBingin!!.hamburgerActionBarMenuImagebutton.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        //reason
        binding.fragmentUpdateBasicReasonEdittext.setOnClickListener {
            // fetching the reason list
            updateBasicPresentor!!.fetchReason()
        }

        //Fleuncy
        binding.fragmentUpdateBasicFleuencyEdittext.setOnClickListener {
            // fetching the fluency list
            updateBasicPresentor!!.fetchFleuency()
        }

        //Language
        binding.fragmentUpdateBasicLanguageEdittext.setOnClickListener {
            // fetching the language list
            updateBasicPresentor!!.fetchLanguage()

        }

        //Submit Button
        binding.fragmentUpdateBasicSubmitButton.setOnClickListener {
            // The demo type goes straight to fetchDemo with no validation step; its argument order
            // is reason, language, fluency.
            if (selectedtype.equals(TYPE_DEMO)) {
                // The tags, not the visible text, carry the ids that alertDialogList stored for
                // each field.
                val reasonTag = binding.fragmentUpdateBasicReasonEdittext.tag.toString()
                val languageTag = binding.fragmentUpdateBasicLanguageEdittext.tag.toString()
                val fleuncyTag = binding.fragmentUpdateBasicFleuencyEdittext.tag.toString()
                // calling api for demo class
                updateBasicPresentor!!.fetchDemo(reasonTag, languageTag, fleuncyTag)
            } else {
                val reasonTag = binding.fragmentUpdateBasicReasonEdittext.tag.toString()
                val languageTag = binding.fragmentUpdateBasicLanguageEdittext.tag.toString()
                val fleuncyTag = binding.fragmentUpdateBasicFleuencyEdittext.tag.toString()
                // validating the selected ids for the current screen type
                updateBasicPresentor!!.onValidateInputs(
                    reasonTag, languageTag, fleuncyTag,
                    selectedtype!!
                )

            }

        }

    }

    /**
     * Builds names and ids as two parallel lists in the same order, so one dialog index picks from
     * both; for example, with Beginner/f1 and Fluent/f2, choosing index 1 sets the text to Fluent
     * and the tag to f2.
     */
    override fun updateFluency(data: ArrayList<FetchFluencyData>) {
        val listFluencyUpdate = ArrayList<String>()
        val listId = ArrayList<String>()
        // collecting names and ids of fluency
        for (i in data.iterator()) {
            listFluencyUpdate.add(i.name)
            listId.add(i._id)
        }
        // passing values to update Dialog box
        alertDialogList("FLUENCY", listFluencyUpdate, listId)
    }

    /**
     * Uses the same parallel-list pattern as updateFluency, routed to the language field by the
     * "LANGUAGE" key.
     */
    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {
        val listLanguageUpdate = ArrayList<String>()
        val listId = ArrayList<String>()
        // collecting names and ids of language
        for (i in data.iterator()) {
            listLanguageUpdate.add(i.name)
            listId.add(i._id)
        }
        // passing values to update Dialog box
        alertDialogList("LANGUAGE", listLanguageUpdate, listId)
    }

    /**
     * Uses the same parallel-list pattern, routed to the reason field by the "REASON" key.
     */
    override fun updateReason(data: ArrayList<FetchReasonData>) {
        val listReasonUpdate = ArrayList<String>()
        val listId = ArrayList<String>()
        // collecting names and ids of reason
        for (i in data.iterator()) {
            listReasonUpdate.add(i.name)
            listId.add(i._id)
        }
        // passing values to update Dialog box
        alertDialogList("REASON", listReasonUpdate, listId)
    }

    override fun hideProgress() {
        // Does nothing if showProgress has not yet created a dialog.
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun validateLanguage(msg: String) {
        // Setting error shows the EditText's error indicator with msg; the matching remove method
        // clears it by setting null.
        binding.fragmentUpdateBasicLanguageEdittext.error = msg
    }

    override fun validateReason(msg: String) {
        binding.fragmentUpdateBasicReasonEdittext.error = msg
    }

    override fun validateFreuency(msg: String) {
        binding.fragmentUpdateBasicFleuencyEdittext.error = msg
    }

    override fun removeLanguage() {
        binding.fragmentUpdateBasicLanguageEdittext.error = null
    }

    override fun removeReason() {
        binding.fragmentUpdateBasicReasonEdittext.error = null
    }

    override fun removeFreuency() {
        binding.fragmentUpdateBasicFleuencyEdittext.error = null
    }


    // showing loader
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }


    /**
     * type must be one of the literals "REASON", "LANGUAGE" or "FLUENCY"; any other value only
     * dismisses the dialog on a tap. list and listId must line up index for index.
     */
    private fun alertDialogList(type: String, list: ArrayList<String>, listId: ArrayList<String>) {

        val finalList = list.toTypedArray()

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        // A checked index of -1 means no row starts selected; a tap applies the choice and closes
        // the dialog at once, without a confirm button.
        builder.setSingleChoiceItems(finalList, -1) { dialog: DialogInterface, which: Int ->
            when (type) {
                "REASON" -> {
                    binding.fragmentUpdateBasicReasonEdittext.setText(finalList[which])
                    binding.fragmentUpdateBasicReasonEdittext.tag = listId[which]
                }
                "LANGUAGE" -> {
                    binding.fragmentUpdateBasicLanguageEdittext.setText(finalList[which])
                    binding.fragmentUpdateBasicLanguageEdittext.tag = listId[which]
                }
                "FLUENCY" -> {
                    binding.fragmentUpdateBasicFleuencyEdittext.setText(finalList[which])
                    binding.fragmentUpdateBasicFleuencyEdittext.tag = listId[which]
                }
            }
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        // The buttons are looked up only after show, because the dialog creates its views when it
        // is shown.
        dialog.show()
        // No buttons are added to the builder, so these lookups may return null, and the safe
        // calls below then skip the coloring.
        val btnPositive: Button? = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val btnNegative: Button? = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val btnNeutral: Button? = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        btnPositive?.setTextColor(resources.getColor(R.color.language_curry_blue))
        btnNegative?.setTextColor(resources.getColor(R.color.language_curry_blue))
        btnNeutral?.setTextColor(resources.getColor(R.color.language_curry_blue))
    }
}
