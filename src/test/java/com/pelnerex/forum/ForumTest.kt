/*
 * Covers the dashboard's forum tab and each screen its rows open: categories, posts, expert
 * follow, language switching, post details with comments, likes and a poll, per-user and
 * per-category lists, expert profiles and post creation. openForum signs in a Hindi learner,
 * builds the dashboard, taps the forum entry, waits for three posts and clears started activities.
 * After that, a started-activity read sees only intents from the test's own clicks. start() turns
 * such a click into a built activity. list() and rows() lay lists out on a 20000-pixel square and
 * scroll to every position, so each row is bound. State that outlives one screen includes
 * ForumFragment.expertsList and whatever StubApi holds, such as a created post.
 */
package com.pelnerex.forum

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.AppTest
import com.pelnerex.PlaybackParamsMediaPlayer
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.CategoryPostListActivity
import com.pelnerex.activities.CreateForumActivity
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.FollowExpertActivity
import com.pelnerex.activities.PostDetailActivity
import com.pelnerex.activities.UserPostListActivity
import com.pelnerex.activities.view.ExpertProfileActivity
import com.pelnerex.databinding.FragmentHamburgermenuNewBinding
import com.pelnerex.fragments.basic.roadmap.ForumFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The forum tab of the dashboard and the screens its rows open, against the stand-in's seeded forum. */
@Config(shadows = [PlaybackParamsMediaPlayer::class])
class ForumTest : AppTest() {

    @Test
    fun forumTabShowsCategoriesPostsAndExperts() {
        // Every test calls openForum, which signs in again and builds a new dashboard.
        val forum = openForum()
        val v = forum.requireView()
        // The language label comes from the "lang-hi" sign-in done in openForum.
        assertEquals("Hindi", v.findViewById<TextView>(R.id.txtSelectedLanguage).text.toString())
        val categories = list(v, R.id.rvCategory)
        assertEquals(listOf("General discussion", "Grammar help", "Festivals and culture"),
            rows(categories).map { it.text(R.id.txtTagName) })
        // The first category's posts, newest first.
        assertEquals(listOf("When do you practise your Hindi?", "My first try at Main ghar jaa raha hoon. How is my pronunciation?",
            "A rangoli at our door for Diwali. Can you name its colours in Hindi? laal, peela, hara..."),
            rows(list(v, R.id.rvPostsForums)).map { it.text(R.id.txtPostDescription) })
        // Compared as a set, so the order the experts come in does not matter.
        assertEquals(setOf("Meera Iyer", "Arjun Rao"), rows(list(v, R.id.rvFollowExpert)).map { it.text(R.id.txtExpertName) }.toSet())

        // An audio post: the media host is not reached, so the row gives its play button back.
        val audio = rows(list(v, R.id.rvPostsForums))[1]
        // When the play click cannot reach the media host, the row must return to its idle state
        // once the looper has run.
        audio.findViewById<View>(R.id.ivPlay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, audio.findViewById<View>(R.id.ivPlay).visibility)
        assertEquals(View.GONE, audio.findViewById<View>(R.id.ivPause).visibility)

        // Another category shows its own posts.
        rows(categories)[1].performClick()
        // Polled, because the category's posts load after the click; the grammar category has
        // exactly one post.
        StubApi.waitFor("the grammar posts") { list(v, R.id.rvPostsForums).adapter!!.itemCount == 1 }
        val quiz = rows(list(v, R.id.rvPostsForums)).single()
        assertEquals("Quiz: which of these nouns is feminine?", quiz.text(R.id.txtPostDescription))
        // On a post row, txtDesignation holds the post's category name.
        assertEquals("Grammar help", quiz.text(R.id.txtDesignation))

        // Follow from the expert strip: the row turns to Unfollow and the count goes up by one.
        val experts = list(v, R.id.rvFollowExpert)
        // Arjun is found by name because the strip's order is not fixed; his index is reused after
        // the list is fetched again.
        val arjun = rows(experts).indexOfFirst { it.text(R.id.txtExpertName) == "Arjun Rao" }
        // The follower text is cut at the first space and parsed, so a text beginning "5 " gives
        // 5.
        val before = rows(experts)[arjun].text(R.id.txtFollowersCount).substringBefore(' ').toInt()
        rows(experts)[arjun].findViewById<View>(R.id.txtFollow).performClick()
        // The list is fetched and laid out afresh on each poll because the adapter rebinds its
        // rows after the follow.
        StubApi.waitFor("the follow") { rows(list(v, R.id.rvFollowExpert))[arjun].text(R.id.txtFollow) == "Unfollow" }
        assertEquals(before + 1, rows(list(v, R.id.rvFollowExpert))[arjun].text(R.id.txtFollowersCount).substringBefore(' ').toInt())

        // The language sheet shows another language's forum: its categories and first category's posts.
        v.findViewById<View>(R.id.llChangeLanguage).performClick()
        // The language sheet is a dialog, so its list is found under its window's decor view.
        val sheet = ShadowDialog.getLatestDialog()
        val languages = list(sheet.window!!.decorView, R.id.rvLanguageList)
        // Languages load after the sheet opens; two are expected, and index 1 turns out to be
        // Tamil.
        StubApi.waitFor("the languages") { languages.adapter!!.itemCount == 2 }
        rows(list(sheet.window!!.decorView, R.id.rvLanguageList))[1].findViewById<View>(R.id.llMain).performClick()
        // Picking a language also closes the sheet.
        assertFalse(sheet.isShowing)
        assertEquals("Tamil", v.text(R.id.txtSelectedLanguage))
        StubApi.waitFor("the Tamil posts") {
            rows(list(v, R.id.rvPostsForums)).map { it.text(R.id.txtPostDescription) } == listOf("What does Nandri mean?")
        }
        assertEquals(listOf("General discussion", "Words and phrases", "Films and songs"),
            rows(list(v, R.id.rvCategory)).map { it.text(R.id.txtTagName) })

        // A row's header, its comments bar and comment count open the post's details.
        for (id in listOf(R.id.llHeaderView, R.id.llComments, R.id.txtComments)) {
            rows(list(v, R.id.rvPostsForums))[0].findViewById<View>(id).performClick()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(PostDetailActivity::class.java.name, next.component!!.className)
            // "fp-ta-1" is the id of the first Tamil post shown after the switch.
            assertEquals("fp-ta-1", next.getStringExtra("postId"))
        }
    }

    @Test
    fun postDetailCommentsLikesAndVotes() {
        val forum = openForum()
        // The poll (first row) opens from its header as the app starts it.
        val detail = start(PostDetailActivity::class.java) {
            rows(list(forum.requireView(), R.id.rvPostsForums))[0].findViewById<View>(R.id.llHeaderView).performClick()
        }
        val v = detail.window.decorView
        StubApi.waitFor("the post") { v.text(R.id.txtPostDescription) == "When do you practise your Hindi?" }
        assertEquals("Rohan Das", v.text(R.id.txtExpertName))
        // The count text keeps the singular "Comment" even at 0, as the asserted strings show.
        assertEquals("0 Comment", v.text(R.id.txtComments))

        // Add a comment, then delete it (only one's own comments have the delete button).
        v.findViewById<TextView>(R.id.txtAddComment).text = "I practise at night."
        v.findViewById<View>(R.id.ivSend).performClick()
        StubApi.waitFor("the comment") { v.text(R.id.txtComments) == "1 Comment" }
        // The input is emptied once the comment is sent.
        assertEquals("", v.text(R.id.txtAddComment))
        val comments = list(v, R.id.rvCommentList)
        val comment = rows(comments).single()
        assertEquals("I practise at night.", comment.text(R.id.txtMessage))
        assertEquals("Test User", comment.text(R.id.txtPersonName))
        // The delete button shows because the signed-in "Test User" wrote this comment.
        assertEquals(View.VISIBLE, comment.findViewById<View>(R.id.ivDelete).visibility)
        comment.findViewById<View>(R.id.ivDelete).performClick()
        StubApi.waitFor("the delete") { v.text(R.id.txtComments) == "0 Comment" }
        // Deleting the only comment empties the adapter, not just the count text.
        assertEquals(0, list(v, R.id.rvCommentList).adapter!!.itemCount)

        // Like toggles the like and its count.
        val likes = v.text(R.id.txtLikeCount).toInt()
        v.findViewById<View>(R.id.llLike).performClick()
        StubApi.waitFor("the like") { v.text(R.id.txtLikeCount) == "${likes + 1}" }
        v.findViewById<View>(R.id.llLike).performClick()
        StubApi.waitFor("the unlike") { v.text(R.id.txtLikeCount) == "$likes" }

        // A vote counts once: the options then show their counts and are locked.
        val evening = v.findViewById<RadioButton>(R.id.rdbtnOptionThree)
        // Read from the activity's loaded post before voting; the label then has to show that
        // count plus one in the form "In the evening (n)".
        val votes = poll(detail, "option3")
        evening.performClick()
        StubApi.waitFor("the vote") { evening.text.toString() == "In the evening (${votes + 1})" }
        assertTrue(evening.isChecked)
        // Once a vote is counted, all three options are disabled.
        assertEquals(listOf(false, false, false), listOf(R.id.rdbtnOptionOne, R.id.rdbtnOptionTwo, R.id.rdbtnOptionThree)
            .map { v.findViewById<RadioButton>(it).isEnabled })
    }

    @Test
    fun aPostThatNoLongerExistsOpensWithoutAPostToTapThrough() {
        // Signed in without a language argument; the post id alone drives this screen.
        StubApi.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The intent carries an id the API does not know, so the screen loads no post.
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java,
            Intent(app, PostDetailActivity::class.java).putExtra("postId", "fp-deleted")).setup().get()
        StubApi.waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "This post does not exist." }
        // With no post loaded, none of these clicks may start an activity.
        for (id in listOf(R.id.txtExpertName, R.id.txtDesignation, R.id.llShare, R.id.llLike)) {
            detail.findViewById<View>(id).performClick()
        }
        // Null means nothing was started, either by these clicks or while the screen loaded.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun userAndCategoryPostLists() {
        val forum = openForum()
        // Index 1 is the "Grammar help" category.
        rows(list(forum.requireView(), R.id.rvCategory))[1].performClick()
        StubApi.waitFor("the grammar posts") { list(forum.requireView(), R.id.rvPostsForums).adapter!!.itemCount == 1 }
        // A lambda, so every call lays the list out again and takes the row as it is bound now.
        val row = { rows(list(forum.requireView(), R.id.rvPostsForums))[0] }

        // The author's name opens the author's posts in that language.
        val user = start(UserPostListActivity::class.java) { row().findViewById<View>(R.id.txtExpertName).performClick() }
        val u = user.window.decorView
        assertEquals("Arjun Rao", u.text(R.id.txtTile))
        StubApi.waitFor("the user's posts") { list(u, R.id.rvPosts).adapter != null }
        // The author's posts come from more than one category; the list shows both.
        assertEquals(listOf("Quiz: which of these nouns is feminine?",
            "A rangoli at our door for Diwali. Can you name its colours in Hindi? laal, peela, hara..."),
            rows(list(u, R.id.rvPosts)).map { it.text(R.id.txtPostDescription) })

        // The category name opens the category's posts.
        val category = start(CategoryPostListActivity::class.java) { row().findViewById<View>(R.id.txtDesignation).performClick() }
        val c = category.window.decorView
        assertEquals("Grammar help", c.text(R.id.txtTile))
        StubApi.waitFor("the category's posts") { list(c, R.id.rvPosts).adapter != null }
        assertEquals(listOf("Quiz: which of these nouns is feminine?"), rows(list(c, R.id.rvPosts)).map { it.text(R.id.txtPostDescription) })
    }

    @Test
    fun expertProfileFollowTogglesFollowers() {
        val forum = openForum()
        val experts = list(forum.requireView(), R.id.rvFollowExpert)
        // first() throws if no row has this name.
        val meera = rows(experts).first { it.text(R.id.txtExpertName) == "Meera Iyer" }
        val profile = start(ExpertProfileActivity::class.java) { meera.performClick() }
        val p = profile.window.decorView
        // Polled until the profile's post count arrives; the profile then lists exactly that one
        // post.
        StubApi.waitFor("the profile") { p.text(R.id.txtPostCount) == "1" }
        assertEquals("Meera Iyer", p.text(R.id.txtExpertName))
        assertEquals("The Gayatri mantra, recited slowly. Listen and repeat it line by line.",
            rows(list(p, R.id.rvExpertPosts)).single().text(R.id.txtPostDescription))
        val followers = p.text(R.id.txtFollowersCount).substringBefore(' ').toInt()
        assertEquals("Follow", p.text(R.id.txtFollowButton))

        p.findViewById<View>(R.id.txtFollowButton).performClick()
        StubApi.waitFor("the follow") { p.text(R.id.txtFollowButton) == "Unfollow" }
        assertEquals(followers + 1, p.text(R.id.txtFollowersCount).substringBefore(' ').toInt())
        // The forum's strip shows the new state when it comes back.
        assertEquals(true, ForumFragment.expertsList.first { it.name == "Meera Iyer" }.isFollowing)

        // Unfollowing goes through the txtFollow view, not the txtFollowButton view used to
        // follow.
        p.findViewById<View>(R.id.txtFollow).performClick()
        StubApi.waitFor("the unfollow") { p.text(R.id.txtFollow) == "Follow" }
        assertEquals(followers, p.text(R.id.txtFollowersCount).substringBefore(' ').toInt())
    }

    @Test
    fun viewMoreListsExpertsToFollow() {
        val forum = openForum()
        // "View more" opens FollowExpertActivity.
        val follow = start(FollowExpertActivity::class.java) { forum.requireView().findViewById<View>(R.id.txtViewMore).performClick() }
        val f = follow.window.decorView
        val experts = list(f, R.id.rvExpertList)
        assertEquals(setOf("Meera Iyer", "Arjun Rao"), rows(experts).map { it.text(R.id.txtExpertName) }.toSet())
        val arjun = rows(experts).indexOfFirst { it.text(R.id.txtExpertName) == "Arjun Rao" }
        // Arjun starts unfollowed here, because this test signs in again and builds a new forum.
        assertEquals("Follow", rows(experts)[arjun].text(R.id.txtFollow))
        rows(experts)[arjun].findViewById<View>(R.id.txtFollow).performClick()
        StubApi.waitFor("the follow") { rows(list(f, R.id.rvExpertList))[arjun].text(R.id.txtFollow) == "Unfollow" }
        // A row opens the expert's profile.
        rows(list(f, R.id.rvExpertList))[arjun].performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ExpertProfileActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun createPostIsListedInTheForum() {
        val forum = openForum()
        val v = forum.requireView()
        // A category with no posts yet (the stand-in keeps the post for the later tests).
        rows(list(v, R.id.rvCategory))[2].performClick()
        // The category starts empty, so the single post seen later can only be the one this test
        // sends.
        StubApi.waitFor("the culture posts") { list(v, R.id.rvPostsForums).adapter!!.itemCount == 0 }
        val create = start(CreateForumActivity::class.java) { v.findViewById<View>(R.id.txtCreatePost).performClick() }
        val c = create.window.decorView
        // The spinner offers the forum language's categories, starting at the forum's.
        val spinner = c.findViewById<Spinner>(R.id.spnLanguage)
        // Three entries are the Hindi forum's three categories, and the selection starts at the
        // category open in the forum.
        StubApi.waitFor("the categories") { spinner.adapter?.count == 3 }
        assertEquals("Festivals and culture", spinner.selectedItem)

        // An empty post is refused on the screen.
        c.findViewById<View>(R.id.btnSubmit).performClick()
        // An empty post is stopped on the screen with a toast, and the activity stays open.
        assertEquals("Please write your post.", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)

        val text = "Namaste! Which word do you use for thank you?"
        c.findViewById<EditText>(R.id.edtPostText).setText(text)
        // The counter follows the text's length: this text is 45 characters, so it reads "45
        // Characters".
        assertEquals("${text.length} Characters", c.text(R.id.txtCharacters))
        c.findViewById<View>(R.id.btnSubmit).performClick()
        // The activity finishes only once the post is accepted, so finishing serves as the signal
        // to wait for.
        StubApi.waitFor("the post") { create.isFinishing }
        assertEquals("Your post has been published.", ShadowToast.getTextOfLatestToast())

        // Back on the forum the category's posts come again: the one post sent.
        shadowOf(forum.requireActivity()).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        StubApi.waitFor("the new post") { list(v, R.id.rvPostsForums).adapter!!.itemCount == 1 }
        val row = rows(list(v, R.id.rvPostsForums)).single()
        assertEquals(text, row.text(R.id.txtPostDescription))
        assertEquals("Test User", row.text(R.id.txtExpertName))
        assertEquals("Festivals and culture", row.text(R.id.txtDesignation))
    }

    /** A fresh Hindi learner opens the dashboard and taps the forum tab; waits for the first category's posts. */
    private fun openForum(): ForumFragment {
        StubApi.signIn("lang-hi")
        val app = RuntimeEnvironment.getApplication()
        // CLEAR_TASK with NEW_TASK starts the dashboard as a new task's root.
        val intent = Intent(app, DashboardActvity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java, intent).setup().get()
        // Idling lets the dashboard's fragment transactions finish before its fragments are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = dashboard.supportFragmentManager.fragments.filterIsInstance<HamBurgerMenuNewFragment>().single()
        // Binding to the menu's existing view reaches its forum entry by the generated field.
        FragmentHamburgermenuNewBinding.bind(menu.requireView()).llForum.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The forum is hosted in the menu fragment's child container; the cast fails the test if
        // something else is there.
        val forum = menu.childFragmentManager.findFragmentById(R.id.root_container_home) as ForumFragment
        StubApi.waitFor("the forum posts") {
            (forum.requireView().findViewById<RecyclerView>(R.id.rvPostsForums).adapter?.itemCount ?: 0) == 3
        }
        // Clears intents started while the dashboard opened, so later reads find only those from
        // the test's clicks.
        shadowOf(app).clearNextStartedActivities()
        return forum
    }

    /** Runs [click], which must start an activity of [type], and builds that activity from the started intent. */
    private fun <T : Activity> start(type: Class<T>, click: () -> Unit): T {
        click()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails at once if the click started a different activity than the caller expects.
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Runs tasks the new activity posted while starting, so its first data can arrive before
        // it is used.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The vote count of an option of the detail screen's post, as the stand-in now has it. */
    private fun poll(detail: PostDetailActivity, option: String): Int {
        // The post is read from the activity's own loaded list, so the count is the one the screen
        // was given.
        val mcq = detail.postList[0].mcq_details
        // Any option name other than the first three reads option4; the stored value is converted
        // with toInt().
        return when (option) { "option1" -> mcq.option1; "option2" -> mcq.option2; "option3" -> mcq.option3; else -> mcq.option4 }.toInt()
    }

    private fun list(root: View, id: Int): RecyclerView {
        val list = root.findViewById<RecyclerView>(id)
        layOut(list)
        return list
    }

    private fun layOut(list: RecyclerView) {
        // A 20000-pixel square with EXACTLY specs gives the list room to lay out many rows in one
        // pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 20000, 20000)
    }

    /** The bound rows; a list can show fewer rows at once than it holds, so it is scrolled to each. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map {
        // Scrolling and laying out again makes the row at this position bound; if it is still not,
        // the !! fails the test.
        list.scrollToPosition(it)
        layOut(list)
        list.findViewHolderForAdapterPosition(it)!!.itemView
    }

    /** The text of a view; a post's html description ends in the paragraph's line breaks. */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString().trim()
}
