/*
 * Item click callback that carries the clicked position and an Int naming which view was clicked.
 */
package com.pelnerex.interfaces

interface CommentCustomClickListener {
    fun onItemClick(position: Int, view: Int)
}
