/*
 * Binds a level's ordered chapter list into cards in a RecyclerView. Each card's colour and icon
 * come from the chapter's completion string, and its tag records whether the chapter counts as
 * unlocked. That tag, written during the bind, is read again by the click listener set up in the
 * same bind, so bind state decides both how a card looks and whether a tap navigates. A tap always
 * sends analytics to Smartech and Firebase and saves the chapter index in AppPref. It then either
 * returns early or publishes the chapter on Events and asks the hosting DashboardActvity to switch
 * to the chapter details screen.
 */
package com.pelnerex.adapter.basic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.fragments.basic.roadmap.ChaptersFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.levelTask.FetchCourseLevelResponseData
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * The list order is the unlock order, because a chapter's look and access depend on the chapters
 * before it. activity must be a DashboardActvity for navigation to succeed, and level is used only
 * as the Level_Name analytics value.
 */
class ChapterBucket(
    val level : String,
    val activity: Activity,
    val chapters : ArrayList<FetchCourseLevelResponseData.Chapters>
) : RecyclerView.Adapter<ChapterBucket.ViewHolder>() {

    /**
     * Every row uses the same layout and holder, so viewType is ignored; the cast at the top of
     * onBindViewHolder relies on this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chapterslist, parent, false);
        return ChapterViewHolder(v);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as ChapterViewHolder

        viewHolder.textview_chapter.text = chapters.get(position).name
        viewHolder.textview_chapter_description.text = Html.fromHtml(chapters.get(position).desc)

        // chapter_completed is a string, and parseBoolean gives true only for "true" in any letter
        // case, so any other text counts as incomplete. A null value skips all of this and takes
        // the separate branch at the end.
        if (chapters[position].chapter_completed != null) {
            if (java.lang.Boolean.parseBoolean(chapters[position].chapter_completed)) {
                viewHolder.chapterlist_constraintlayout.tag = true
                viewHolder.textview_chapter.alpha = 1f
                viewHolder.chapterlist_constraintlayout.setCardBackgroundColor(activity.resources.getColor(R.color.chapter_background_new))
                // A completed chapter, at any position, gets full alpha, the new background, the
                // completed icon and an unlocked tag.
                viewHolder.ivChapterIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_completed_chapter))
            } else if (position == 0) {
                //for the first chapter of any level , it will always be open.
                if (java.lang.Boolean.parseBoolean(chapters[position].chapter_completed)) {
                    viewHolder.chapterlist_constraintlayout.tag = true
                    viewHolder.textview_chapter.alpha = 1f
                    viewHolder.chapterlist_constraintlayout.setCardBackgroundColor(
                        activity.resources.getColor(
                            R.color.chapter_background_new
                        )
                    )
                    viewHolder.ivChapterIcon.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable
                                .ic_completed_chapter
                        )
                    )
                } else {
                    // An incomplete first chapter is always shown as in progress, so later
                    // incomplete chapters bind as locked.
                    viewHolder.chapterlist_constraintlayout.tag = true
                    viewHolder.textview_chapter.alpha = 1f
                    viewHolder.chapterlist_constraintlayout.setCardBackgroundColor(
                        activity.resources.getColor(
                            R.color.chapter_background_new
                        )
                    )
                    viewHolder.ivChapterIcon.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable
                                .ic_button_in_progress
                        )
                    )
                }
            } else if (java.lang.Boolean.parseBoolean(chapters[position].chapter_completed)) {
                viewHolder.chapterlist_constraintlayout.tag = true
                viewHolder.textview_chapter.alpha = 1f
                viewHolder.chapterlist_constraintlayout.setCardBackgroundColor(
                    activity.resources.getColor(
                        R.color.chapter_background_new
                    )
                )
                viewHolder.ivChapterIcon.setImageDrawable(
                    activity.resources.getDrawable(
                        R.drawable
                            .ic_completed_chapter
                    )
                )
            } else {
                // Only the first incomplete chapter in the list becomes the in-progress one. Any
                // incomplete chapter after it is greyed to half alpha and tagged locked.
                if (chapters.subList(0, position).none { it.chapter_completed != null && !java.lang.Boolean.parseBoolean(it.chapter_completed) }) {
                    // Example: with completion values "true", "false", "false", position 1 sees
                    // only "true" before it and is shown in progress, while position 2 sees the
                    // "false" at position 1 and is locked. Earlier chapters with a null value are
                    // not counted as incomplete by this check.
                    viewHolder.chapterlist_constraintlayout.tag = true
                    viewHolder.textview_chapter.alpha = 1f
                    viewHolder.chapterlist_constraintlayout.setCardBackgroundColor(
                        activity.resources.getColor(
                            R.color.chapter_background_new
                        )
                    )
                    viewHolder.ivChapterIcon.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable
                                .ic_button_in_progress
                        )
                    )
                } else {
                    // The false tag is what the click listener later reads to refuse opening this
                    // chapter.
                    viewHolder.chapterlist_constraintlayout.tag = false
                    viewHolder.textview_chapter.alpha = 0.5f
                    viewHolder.chapterlist_constraintlayout.setCardBackgroundColor(
                        activity.resources.getColor(
                            R.color.chapter_background_gray
                        )
                    )
                    viewHolder.ivChapterIcon.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable
                                .ic_button_in_progress
                        )
                    )
                }
            }
        } else {
            // With no completion value the chapter is drawn as in progress, and the tag marks it
            // unlocked.
            viewHolder.chapterlist_constraintlayout.tag = true
            // Chapters after this one do not treat it as incomplete when binding, since the lock
            // check above skips null values.
            viewHolder.chapterlist_constraintlayout.setCardBackgroundColor(activity.resources.getColor(R.color.chapter_background_new))
            viewHolder.ivChapterIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_button_in_progress))
        }

        // The listener captures the position from this bind, and every list lookup below uses it.
        viewHolder.chapterlist_constraintlayout.setOnClickListener(View.OnClickListener {

            // The same attribute map feeds both analytics calls; Firebase receives it after
            // conversion to a Bundle by PelneRexAppilcation.hashMapToBundle.
            val hashMap = HashMap<String,Any>()
            hashMap["chapterId"] = chapters.get(position)._id
            hashMap["Language_Id"] = AppPref.getUserLanguage()
            hashMap["Email"] = AppPref.getUserEmail()
            hashMap["User_Id"] = AppPref.getUserId()
            hashMap["chapterName"] = chapters.get(position).name
            hashMap["Level_Id"] = chapters.get(position).level_id
            hashMap["Language_Name"] = AppPref.getUserLanguageName()
            hashMap["Level_Name"] = level
            // This static field on ChaptersFragment is set before the lock check, so it changes
            // even when the tap on a locked chapter is then refused.
            ChaptersFragment.chapterName = chapters[position].name
            // Smartech is reached through a weak reference to the activity rather than a direct
            // one.
            val datalayerObject = Smartech.getInstance(WeakReference<Context>(activity))
            datalayerObject.trackEvent("Chapter Clicked",hashMap)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            mFirebaseAnalytics.logEvent("Chapter_Clicked", PelneRexAppilcation.hashMapToBundle(hashMap))

            // This is the unlocked flag written by the bind above. It is always a Boolean because
            // every branch of the bind sets one.
            val tag = viewHolder.chapterlist_constraintlayout.tag

            var chapterName : String = chapters.get(position).name
            // The flag is set only for the first row, and only when its name matches "chapter 1"
            // ignoring case; nothing here ever clears it.
            if (position == 0 && chapterName.equals(
                    "chapter 1",
                    ignoreCase = true
                )) {
                AppPref.setBoolean("is_chapter_1", true);
            }

            chapterName = chapterName.replace("Chapter", " ")
            chapterName = chapterName.replace(" ", "")
            chapterName = chapterName.replace("Review", "")

            // Updating the chapter index
            AppPref.setSelectedChapterIndex(position);

            val c1 = Calendar.getInstance();
            val c2 = Calendar.getInstance();
            // Any exception in this block, such as a failed parse of the stored expiry date, drops
            // into the catch, which repeats the same lock check and navigation.
            try {
                if (AppPref.getExpiryDate() != null) {
                    // The stored expiry date must be in day/month/year form for the parse to
                    // succeed.
                    val sdf = SimpleDateFormat("dd/MM/yyyy");
                    val myDate = sdf.parse(AppPref.getExpiryDate());
                    c1.setTime(myDate);
                    // setting the hours, minutes, seconds and milliseconds to 00 for the current date which needs to be compared to.
                    c2[Calendar.HOUR_OF_DAY] = 0;
                    c2[Calendar.MINUTE] = 0;
                    c2[Calendar.SECOND] = 0;
                    c2[Calendar.MILLISECOND] = 0;
                }

                // any chapter but the first opens only when unlocked and the previous one is completed
                if (position != 0) {
                    // parseBoolean returns false for a null previous value, so a chapter that
                    // follows one with no completion value is refused. Example: with values
                    // "true", "false", "false", tapping position 1 opens it because its tag is
                    // true and the previous value is "true", while tapping position 2 returns
                    // early because its tag is false.
                    if (!(tag as Boolean) || !java.lang.Boolean.parseBoolean(chapters.get(position-1).chapter_completed)) {
                        return@OnClickListener
                    }
                }
                val chapter = chapters.get(position)
                // The chosen chapter is handed over through the Events singleton before the screen
                // switch, and the !! throws if getInstance returns null.
                Events.getInstance()!!.selectedChapter = chapter
                (activity as DashboardActvity).changefragment(
                    Bundle(),
                    ChangeFragment.CHAPTERDETAILS,
                    Fragment()
                )
            } catch (e : Exception){
                // This is the same gate as in the try block, so a failed expiry parse does not
                // bypass the lock.
                if (position != 0) {
                    if (!(tag as Boolean) || !java.lang.Boolean.parseBoolean(chapters.get(position-1).chapter_completed)) {
                        return@OnClickListener
                    }
                }
                val chapter = chapters.get(position)
                Events.getInstance()!!.selectedChapter = chapter
                (activity as DashboardActvity).changefragment(
                    Bundle(),
                    ChangeFragment.CHAPTERDETAILS,
                    Fragment()
                )
            }
        })
    }
    /**
     * One card is shown per chapter.
     */
    override fun getItemCount(): Int {
        return chapters.size;
    }

    /**
     * This open base class has no members, so the adapter's type parameter can stay general while
     * every row actually uses ChapterViewHolder.
     */
    open class ViewHolder(v : View) : RecyclerView.ViewHolder(v){

    }

    /**
     * The card's four views are looked up once when the holder is created. Each lookup casts, so
     * it throws if the layout lacks the id or the view is of another type.
     */
    inner class ChapterViewHolder(v : View) : ViewHolder(v){
        internal var textview_chapter : AppCompatTextView = v.findViewById<View>(R.id.adapter_chapterslist_textview) as AppCompatTextView
        internal var textview_chapter_description : AppCompatTextView = v.findViewById<View>(R.id.adapter_chapterslist_description) as AppCompatTextView
        internal var chapterlist_constraintlayout : CardView = v.findViewById<View>(R.id.adapter_chapterlist_constraintlayout) as CardView
        internal var ivChapterIcon : AppCompatImageView = v.findViewById<View>(R.id.ivChapterIcon) as AppCompatImageView
    }
}
