/*
 * Item click callback that carries only the clicked row position.
 */
package com.pelnerex.interfaces

interface CustomClickListener {
    fun onItemClick(position: Int)
}
