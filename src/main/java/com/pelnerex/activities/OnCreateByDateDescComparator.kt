/*
 * Sorts learning list entries newest first by parsing each entry's timestamp text with a fixed
 * ISO-style pattern and comparing the epoch milliseconds in reverse.
 */
package com.pelnerex.activities

import com.pelnerex.model.learningresponse.LearningResponseListData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date

class OnCreateByDateDescComparator : Comparator<LearningResponseListData> {
    var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    override fun compare(ord1: LearningResponseListData?, ord2: LearningResponseListData?): Int {
        var date2: Date? = null
        var date1: Date? = null
        try {
            date1 = sdf.parse(ord1!!.timestamp)
            date2 = sdf.parse(ord2!!.timestamp)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Because date2 is compared against date1, entries at 500 ms and 800 ms give a positive
        // result and the later one comes first.
        return date2!!.time.compareTo(date1!!.time)
    }
}
