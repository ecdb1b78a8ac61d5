package com.pelnerex.activities

/**
 * The forum posts of one category, on the user post list layout. Extras: cateName (the title),
 * cateId, langId.
 */
class CategoryPostListActivity : UserPostListActivity() {

    override fun listTitle(): String = intent.getStringExtra("cateName") ?: ""

    override fun loadPosts() {
        forumPresentor.fetchPosts(intent.getStringExtra("langId") ?: "", intent.getStringExtra("cateId") ?: "")
    }
}
