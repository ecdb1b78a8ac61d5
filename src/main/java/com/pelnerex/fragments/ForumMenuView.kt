/*
 * Callback contract with one method that takes two strings, lId and lName.
 */
package com.pelnerex.fragments

interface ForumMenuView
{
    fun getPostBottomData(lId: String, lName: String)
}
