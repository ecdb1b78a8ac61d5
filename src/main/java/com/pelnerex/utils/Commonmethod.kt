/*
 * Holds stateless helpers for display and parsing. Date helpers parse server strings in the
 * pattern "EEE MMM d yyyy HH:mm:ss z" and reformat them; on a parse failure they print the stack
 * trace and return an empty string. Other helpers strip tag-like markup, render HTML, show toasts,
 * read a payment error description and resolve external-storage paths. The formatted* helpers
 * build SpannableStringBuilders that mix bold, normal and light-gray text. Apart from REMOVE_TAGS,
 * the helpers share no state.
 */
package com.pelnerex.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Toast
import com.pelnerex.R
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class Commonmethod {
    companion object{

        var folderName = "Language_curry"

        /**
         * Parsing uses the device's default locale for day and month names. The output formatter
         * uses the device's default time zone, so "Mon Jan 6 2020 14:05:00 GMT" gives "06 Jan 2020
         * 14:05" on a device set to GMT and a shifted time elsewhere.
         */
        fun stringToDate(dateInput: String): String {
            var dateForm: Date
            var dateOutput = ""
            val formatterInput = SimpleDateFormat("EEE MMM d yyyy HH:mm:ss z", Locale.getDefault())
            // GMT is only the parser's base zone; a zone name in the input string replaces it for
            // that parse.
            formatterInput.timeZone = TimeZone.getTimeZone("GMT")
            try {
                dateForm = formatterInput.parse(dateInput)
                if (dateForm != null) {
                    dateOutput = SimpleDateFormat("dd MMM yyyy HH:mm").format(dateForm)
                }
            } catch (e: Exception) {

                // Parse errors leave dateOutput empty, so callers receive "" rather than an
                // exception.
                e.printStackTrace()
            }

            return dateOutput
        }

        /**
         * Same parsing as stringToDate, but the output is day-month-year digits only, e.g.
         * "06-01-2020".
         */
        fun stringToHanselDate(dateInput: String): String {
            var dateForm: Date
            var dateOutput = ""
            val formatterInput = SimpleDateFormat("EEE MMM d yyyy HH:mm:ss z", Locale.getDefault())
            formatterInput.timeZone = TimeZone.getTimeZone("GMT")
            try {
                dateForm = formatterInput.parse(dateInput)
                if (dateForm != null) {
                    dateOutput = SimpleDateFormat("dd-MM-yyyy").format(dateForm)
                }
            } catch (e: Exception) {

                e.printStackTrace()
            }

            return dateOutput
        }

        /**
         * Same parsing as stringToDate, but it keeps only the 24-hour time, e.g. "14:05".
         */
        fun stringToHanselTime(dateInput: String): String {
            var dateForm: Date
            var dateOutput = ""
            val formatterInput = SimpleDateFormat("EEE MMM d yyyy HH:mm:ss z", Locale.getDefault())
            formatterInput.timeZone = TimeZone.getTimeZone("GMT")
            try {
                dateForm = formatterInput.parse(dateInput)
                if (dateForm != null) {
                    dateOutput = SimpleDateFormat("HH:mm").format(dateForm)
                }
            } catch (e: Exception) {

                e.printStackTrace()
            }

            return dateOutput
        }

        /**
         * Same parsing as stringToDate, but it drops the time, e.g. "06 Jan 2020".
         */
        fun stringToOnlyDate(dateInput: String): String {
            var dateForm: Date
            var dateOutput = ""
            val formatterInput = SimpleDateFormat("EEE MMM d yyyy HH:mm:ss z", Locale.getDefault())
            formatterInput.timeZone = TimeZone.getTimeZone("GMT")
            try {
                dateForm = formatterInput.parse(dateInput)
                if (dateForm != null) {
                    dateOutput = SimpleDateFormat("dd MMM yyyy").format(dateForm)
                }
            } catch (e: Exception) {

                e.printStackTrace()
            }

            return dateOutput
        }

        /**
         * The reluctant match runs from a '<' to the nearest '>' with at least one character
         * between them. "<b>Hi</b>" becomes "Hi", while "<>" stays, and '.' does not cross line
         * breaks.
         */
        val REMOVE_TAGS: Pattern = Pattern.compile("<.+?>")

        fun removeTags(string: String): String {
            var string = string

            // An empty input is returned as is, without running the matcher.
            if (string.length == 0) {
                return string
            }

            val m = REMOVE_TAGS.matcher(string)
            string = m.replaceAll("")

            return string
        }

        /**
         * Shows the text with the long toast duration on the given context.
         */
        fun toastMessage(value:String? ,context: Context){
                    Toast.makeText(context, value, Toast.LENGTH_LONG).show()
        }

        /**
         * The description in a checkout error ({"error": {"description": ...}}), or "Payment
         * failed." when the response is not that JSON.
         */
        fun paymentErrorDescription(response: String?): String {
            // A null response becomes the text "null", which is not a JSON object, so it falls
            // through to "Payment failed.". So does a body with no "error" object or no
            // "description".
            return try {
                JSONObject(response.toString()).getJSONObject("error").getString("description")
            } catch (e: Exception) {
                e.printStackTrace()
                "Payment failed."
            }
        }

        fun fromHtml(html:String): Spanned {
            val result: Spanned
            // API 24 and above use the compact mode flag; older versions only have the
            // single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            } else {
                result = Html.fromHtml(html)
            }
            return result
        }
        /**
         * Only builds the path; unlike fileToDownload, it does not create the folder.
         */
        fun parentDirectory(): String {
            return Environment.getExternalStorageDirectory().absolutePath + "/PelneRex/"
        }

        /**
         * Creates the folder and any missing parents on first use. The path is returned whether or
         * not mkdirs succeeds.
         */
        fun fileToDownload(): String {
            val str = Environment.getExternalStorageDirectory().toString() + File.separator + "Languagecurry1" + "/"
            val folder = File(str)
            if (!folder.exists()) {
                folder.mkdirs()
            }

            return str
        }

        /**
         * Inserts a blank line between title and text. For title "Tip" and text "Go", the whole
         * string is "Tip\n\nGo": characters 0–3 are bold, and 3–7, the newlines included, are
         * normal weight and light gray.
         */
        fun formattedHelperTextIntro(mContext: Context, title: String, text: String): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder("$title\n\n$text")
            // The inclusive flags make text inserted later at a span edge take that span's style.
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.NORMAL), title.length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.light_gray)), title.length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableStringBuilder
        }


        /**
         * Joins title and text with no separator: the title is bold and the text normal.
         */
        fun formattedBoldNormal(mContext: Context,title: String, text: String): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder("$title$text")
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.NORMAL), title.length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return spannableStringBuilder
        }

        /**
         * The mirror of formattedBoldNormal: the title is normal and the text bold.
         */
        fun formattedNormalBold(mContext: Context, title: String, text: String): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder("$title$text")
            spannableStringBuilder.setSpan(StyleSpan(Typeface.NORMAL), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), title.length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return spannableStringBuilder
        }



        /**
         * Each keyword is styled at its first occurrence, and its length is hard-coded: Guru 4,
         * Dakshina 8, "paying what you like" 20, referring 9, "reviewing/rating" 16. If the text
         * is edited so a keyword disappears, indexOf returns -1 and setSpan throws.
         */
        fun formattedGuruDakshinaText(mContext: Context): SpannableStringBuilder {
            val termAndConitions = "Guru(teacher) Dakshina(voluntary fee or honorarium) is an Indian tradition of repaying the Guru/teacher. \n\nIf you like our work, please support us by paying what you like. \n\nHowever, we don’t want money to come in the way of learning. If you do not want to pay now, please support us by referring us to your friends or even reviewing/rating our app!"
            val spannableStringBuilder = SpannableStringBuilder(termAndConitions)
            // "Guru" first appears at index 0, so the bold and italic styling starts at the very
            // beginning of the text.
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), termAndConitions.indexOf("Guru"), termAndConitions.indexOf("Guru") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.ITALIC), termAndConitions.indexOf("Guru"), termAndConitions.indexOf("Guru") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), termAndConitions.indexOf("Dakshina"), termAndConitions.indexOf("Dakshina") + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.ITALIC), termAndConitions.indexOf("Dakshina"), termAndConitions.indexOf("Dakshina") + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), termAndConitions.indexOf("paying what you like"), termAndConitions.indexOf("paying what you like") + 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), termAndConitions.indexOf("referring"), termAndConitions.indexOf("referring") + 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), termAndConitions.indexOf("reviewing/rating"), termAndConitions.indexOf("reviewing/rating") + 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // The absolute offset 349 does not move with text edits: rewording earlier sentences
            // changes which characters turn gray. A text shorter than 349 characters makes setSpan
            // throw.
            spannableStringBuilder.setSpan(StyleSpan(Typeface.NORMAL), 349, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.light_gray)), 349, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableStringBuilder
        }


    }
}
