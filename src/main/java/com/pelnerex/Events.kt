/*
 * Holds app state shared between screens in one lazily created, process-wide instance: course
 * levels, the chosen level and chapter, its questions and start time, chapter and vocabulary
 * buckets, promo codes, the demo flag and saptvarna pages. One screen writes a value through a
 * property setter, and another later reads it back through Events.instance. Most getters fall back
 * to a new empty object when nothing was set. selectedLevel and vocabBuckets throw instead, so
 * each must be assigned before its first read.
 */
package com.pelnerex

import com.pelnerex.model.OnBoard.paymentsuccess.fetchpromocode.FetchPromoCodeResponseData
import com.pelnerex.model.chaptertask.FetchChapterResponseData
import com.pelnerex.model.demoTask.FetchDemoResponseData
import com.pelnerex.model.learningresponse.SaptvarnaResponseData
import com.pelnerex.model.levelTask.FetchCourseLevelResponseData
import com.pelnerex.model.wordbox.ChaptersBucketsResponse
import com.pelnerex.model.wordbox.VocabCategoryParentsResponse
import com.pelnerex.model.wordbox.VocabCategoryResponseData
import com.pelnerex.model.wordbox.VocabResponse

import java.util.ArrayList

class Events {

    /**
     * lateinit: reading vocabBuckets before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vocabResponse: VocabResponse
    private var arraylevels: ArrayList<FetchCourseLevelResponseData>? = null
    private var _selectedLevel: Int? = null
    private var _selectedChapter: FetchCourseLevelResponseData.Chapters? = null
    private var questions: FetchChapterResponseData? = null
    private var chapterResponseData: ChaptersBucketsResponse? = null
    private var strgetChapterStartTime: String? = null
    private var fetchPromoCodeResponseData: ArrayList<FetchPromoCodeResponseData>? = null
    private var vocabCategoryArraylist: ArrayList<VocabCategoryResponseData> = ArrayList()
    private var vocabCategoryParentsResponse:VocabCategoryParentsResponse? = null
    private var demoSelected: Boolean = false
    private var fetchDemoResponseData: FetchDemoResponseData? = null
    private var saptvarnaArrayList: ArrayList<SaptvarnaResponseData.sppages> = ArrayList()


    /**
     * When unset, each read builds a new empty list that is not kept, so items added to it are
     * lost; assign the whole list instead.
     */
    var levels: ArrayList<FetchCourseLevelResponseData>
        get() = arraylevels ?: ArrayList()
        set(levels) {
            arraylevels = levels
        }

    /**
     * No fallback here: reading before a level is assigned throws NullPointerException.
     */
    var selectedLevel: Int
        get() = _selectedLevel!!
        set(selectedLevel) {
            _selectedLevel = selectedLevel
        }

    var selectedChapter: FetchCourseLevelResponseData.Chapters
        get() = _selectedChapter ?: FetchCourseLevelResponseData.Chapters()
        set(selectedChapter) {
            _selectedChapter = selectedChapter
        }

    var selectedQuestions: FetchChapterResponseData
        get() = questions ?: FetchChapterResponseData()
        set(questions) {
            this.questions = questions
        }

    /**
     * Reads as an empty string until a start time is assigned.
     */
    var chapterStartTime: String
        get() = strgetChapterStartTime ?: ""
        set(strgetChapterStartTime) {
            this.strgetChapterStartTime = strgetChapterStartTime
        }

    var chapterBuckets: ChaptersBucketsResponse
        get() = chapterResponseData ?: ChaptersBucketsResponse()
        set(chapterResponseData) {
            this.chapterResponseData = chapterResponseData
        }

    var promoCode: ArrayList<FetchPromoCodeResponseData>
        get() = fetchPromoCodeResponseData ?: ArrayList()
        set(fetchPromoCodeResponseData) {
            this.fetchPromoCodeResponseData = fetchPromoCodeResponseData
        }

    var vocabBuckets: VocabResponse
        get() = vocabResponse
        set(vocabCategoryResponseData) {
            this.vocabResponse = vocabCategoryResponseData
        }

    // Overload of the vocabBuckets setter that stores the parent categories
    fun setVocabBuckets(vocabCategoryParentsResponse: VocabCategoryParentsResponse) {
        this.vocabCategoryParentsResponse = vocabCategoryParentsResponse
    }

    /**
     * Returns what setVocabBuckets stored, which is separate from vocabBuckets; gives a new empty
     * response when nothing was stored.
     */
    val parentVocabBuckets: VocabCategoryParentsResponse
        get() = vocabCategoryParentsResponse ?: VocabCategoryParentsResponse()

    /**
     * Backed by a list created with the object, so the getter returns the same list and changes
     * made to it in place persist.
     */
    var vocabCategoryBuckets: ArrayList<VocabCategoryResponseData>
        get() = vocabCategoryArraylist
        set(vocabCategoryResponseData) {
            this.vocabCategoryArraylist = vocabCategoryResponseData
        }

    var demoStart: Boolean
        get() = demoSelected
        set(demoStart) {
            this.demoSelected = demoStart
        }

    var saptvarnaData: ArrayList<SaptvarnaResponseData.sppages>
        get() = saptvarnaArrayList
        set(saptvarnaData) {
            this.saptvarnaArrayList = saptvarnaData
        }


    companion object {
        // Callers use both Events.instance and Events.getInstance(): the getter's JVM name is
        // moved aside so that both forms compile.
        @get:JvmName("instanceProp")
        val  instance: Events
            get() {
                // The first check takes no lock, so reads after creation skip the lock; @Volatile
                // makes the stored reference visible to other threads.
                if (Companion._instance == null) {
                    createInstance()
                }
                return Companion._instance!!
            }

        fun getInstance(): Events = instance

        @Volatile
        private var _instance: Events? = null
        // Creates the shared instance once, guarded by the companion's lock
        @Synchronized
        private fun createInstance() {
            // Checked again under the lock because another thread may have created the instance
            // between the unlocked check and here.
            if (_instance == null) {
                _instance = Events()
            }
        }
    }
}
