/*
 * Shows one card per course, with the course name, its attempted levels over the shared settings'
 * unlocked-level count, and its gems over total gems. Tapping a card puts that course's _id into a
 * Bundle under CourseFragment.courseId and passes it to the ChangeFragment callback with
 * BASICROADMAP. The first time position 0 is bound while the "shown_courses_intro" preference is
 * false, a FancyShowCaseView overlay highlights that card and the flag is set. Every row uses the
 * same layout and holder.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.pelnerex.R
import com.pelnerex.fragments.dashboard.courses.CourseFragment
import com.pelnerex.fragments.dashboard.courses.CoursePresentor
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.CourseTask.FetchCoursesResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Commonmethod

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

class CourseAdapter(
    var coursePresentor: CoursePresentor,
    val actvity: Activity?,
    val changefragment: ChangeFragment,
    val fetchCoursesResponseData: ArrayList<FetchCoursesResponseData>,
    val fetchCoursesResponseSetings: FetchCoursesResponse.Settings
) : RecyclerView.Adapter<CourseAdapter.ViewHolder>() {
    private var viewTyeMyPlan = 1
    private var viewTyeBuyPlan = 2

    internal class MyPlanHolder(v: View) : ViewHolder(v) {
        internal lateinit var info_title: TextView
        internal lateinit var info_gems: TextView
        internal lateinit var cardView: CardView

        init {
            cardView = v.findViewById(R.id.customview_cardview)
            info_title = v.findViewById(R.id.customview_myplan_dashboard_title_textview)
            info_gems = v.findViewById(R.id.customview_myplan_dashboard_gems_textview)
        }
    }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.customview_myplan_dashboard, parent, false)
        /**
         * viewType is ignored and only MyPlanHolder is created, so the cast in onBindViewHolder
         * cannot fail.
         */
        return MyPlanHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // All positions report the same type, which matches the single layout that
        // onCreateViewHolder creates.
        return 0
    }

    override fun getItemCount(): Int {
        return fetchCoursesResponseData!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder: CourseAdapter.MyPlanHolder? = holder as MyPlanHolder
        // The title has two lines. For example, name "Basics", attempted_levels 3 and
        // levels_unlocked 10 give "Basics\n3/10". The denominator comes from the shared settings,
        // so every card shows the same one.
        holder!!.info_title!!.text = fetchCoursesResponseData!![position].name + "\n" +
                fetchCoursesResponseData!![position].attempted_levels + "/" + fetchCoursesResponseSetings!!.levels_unlocked
        // The Kotlin "\\" is a single backslash, so gems 5 and total_gems 20 show as "5\20".
        holder.info_gems!!.text = fetchCoursesResponseData!![position].gems + "\\" + fetchCoursesResponseData!![position].total_gems
        // The listener is replaced on every bind and keeps the position of that bind, so a
        // recycled card opens the course it was last bound to.
        holder.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppPref.getUserId()
                val _id: String = fetchCoursesResponseData!![position]._id
                val bundle = Bundle()
                bundle.putString(CourseFragment.courseId, _id)
                changefragment!!.changefragment(bundle, ChangeFragment.BASICROADMAP, Fragment())
            }
        })
        // The intro overlay is shown only once, on the first course card
        if (!AppPref.getBoolean("shown_courses_intro") && position == 0) {
            // The flag is set as soon as the overlay is requested. When actvity is null,
            // showIntroScreen draws nothing, but the intro is still marked as shown.
            showIntroScreen(holder.cardView)
            AppPref.setBoolean("shown_courses_intro", true)
        }
    }

    /**
     * This does nothing without an activity. Otherwise it focuses a rounded rectangle with an
     * 8-pixel yellow border on the given view, with a 16sp title built from the dashboard-courses
     * intro strings.
     */
    private fun showIntroScreen(view: View?) {
        if (actvity != null) {
            FancyShowCaseView.Builder(actvity)
                .focusOn(view)
                .title(
                    Commonmethod.formattedHelperTextIntro(
                        actvity.baseContext,
                        CommonStrings.intro_title_dashboard_courses,
                        CommonStrings.intro_text_dashboard_courses
                    )
                )
                .enableAutoTextPosition()
                .focusBorderSize(8)
                .focusBorderColor(ContextCompat.getColor(actvity, R.color.language_curry_yellow))
                .titleSize(16, TypedValue.COMPLEX_UNIT_SP)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .build().show()
        }
    }
}
