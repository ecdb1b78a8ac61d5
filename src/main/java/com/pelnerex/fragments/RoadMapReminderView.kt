/*
 * Callback contract with a single parameterless setData method that implementers provide.
 */
package com.pelnerex.fragments

interface RoadMapReminderView
{
    fun setData()
}
