package com.dormevel.app.data.news.model

/**
 * Both flags are independent; nothing here stops isSavedUsingTitle being true while isSaved is
 * false.
 */
data class ArticleSavedStatus(
    //signifies if the article is saved
    val isSaved: Boolean,
    //signifies if the article was saved using its title
    val isSavedUsingTitle: Boolean
)
