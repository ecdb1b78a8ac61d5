/*
 * Shows each FetchLanguageData as a card with its name and a Glide-loaded background image, and
 * turns a tap into the user's language choice. A tap writes the item's id and name into
 * BasicRegisterFragment's static fields and into AppPref. For the signup type it then moves the
 * flow on with basicRegisterFragment.changeFragment(1); for other types it sends the stored
 * answers through learnAboutPresentor.updateDataForSocialSignUp.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelnerex.R
import com.pelnerex.fragments.basicregister.SelectLanguageFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.fragments.basicregister.learnabout.LearnAboutPresentor
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.utils.AppPref

class SelectLanguageAdapter(
    var activity: Activity,
    var fragment: SelectLanguageFragment,
    var dataList: List<FetchLanguageData>,
    var basicRegisterFragment: BasicRegisterFragment,
    var learnAboutPresentor: LearnAboutPresentor,
    var changeFragment: ChangeFragment,
) :
    RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder>() {
    var selectedPostion: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_select_lanuage,
                    parent,
                    false
                )

        // Every holder created here is a LearningBucketHolder, which is what lets onBindViewHolder
        // cast without a type check.
        return LearningBucketHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        (holder as LearningBucketHolder).textView.text = dataList.get(position).name
        // The item's image path is appended to a fixed CDN base URL, and Glide.with(activity) ties
        // the request to the activity's lifecycle.
        Glide.with(activity)
            .load("https://cdn.example/" + dataList.get(position).bg_image)
            .into(holder.ivLanguage)

        holder.itemView.setOnClickListener {
            // The listener reads dataList at the position captured when this row was bound.
            BasicRegisterFragment.selectedLanguageId = dataList.get(position)._id
            BasicRegisterFragment.selectedLanguageName=dataList.get(position).name

            // The same id and name also go to AppPref, so code that reads preferences sees the
            // choice as well as code that reads the static fields.
            AppPref.setUserLanguage(dataList.get(position)._id)
            AppPref.setUserLanguageName(dataList.get(position).name)

            if (BasicRegisterFragment.selectedtype == BasicRegisterFragment.TYPE_SIGNUP){
                basicRegisterFragment.changeFragment(1)
            }
            else{
                // The non-signup path sends the language id just set together with the earlier
                // learn-about and motivation choices, with an empty string as the third argument.
                learnAboutPresentor.updateDataForSocialSignUp(
                    AppPref.getUserId(),BasicRegisterFragment.selectedLanguageId,
                    "", BasicRegisterFragment.selectedLearnAbout,BasicRegisterFragment.selectedYourMotivation)
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }

    class LearningBucketHolder(v: View) : ViewHolder(v) {
        internal var textView: AppCompatTextView = v.findViewById(R.id.txtLanguage)
        internal var cardback: CardView = v.findViewById(R.id.cardback)
        internal var ivLanguage: AppCompatImageView = v.findViewById(R.id.ivLanguage)
    }


}
