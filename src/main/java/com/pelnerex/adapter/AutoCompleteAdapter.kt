package com.pelnerex.adapter

import android.app.Activity
import android.widget.ArrayAdapter

/**
 * Suggestion list of the vocabulary search box: the searched words, shown in
 * textViewResourceId of resource and filtered as the user types.
 */
class AutoCompleteAdapter(
    activity: Activity,
    resource: Int,
    textViewResourceId: Int,
    items: ArrayList<String>
) : ArrayAdapter<String>(activity, resource, textViewResourceId, items)
