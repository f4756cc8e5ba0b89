/*
 * Groups the home screen's test tags into Text, Image and Icon namespaces, each value built once
 * from a short key by a TestTagUtils factory. Several keys appear in more than one group, so any
 * difference between those tags rests only on which factory is called. Tests and composables
 * should read these constants rather than rebuild tags from raw keys.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.testtag.TestTagUtils

object HomeTestTag {

    /**
     * Uses three factories (plain text, description and title), so moving an entry to another
     * factory changes the tag that tests must look up.
     */
    object Text {
        val MEMBERS_ONLY = TestTagUtils.createTextTestTag("members_only")
        val DESC = TestTagUtils.createTextDescriptionTestTag("description")
        val MORE_NEWS_DESC = TestTagUtils.createTextDescriptionTestTag("more_news_description")
        val TITLE = TestTagUtils.createTextTestTag("title")
        val VIDEO_TITLE = TestTagUtils.createTextTestTag("video_title")
        val MORE_NEWS_TITLE = TestTagUtils.createTextTestTag("more_news_title")
        val CAPTION = TestTagUtils.createTextTestTag("caption")
        /**
         * Same key as Image.REWARDS_POINTS_BADGE; only the factory differs between the two.
         */
        val REWARDS_POINTS_BADGE = TestTagUtils.createTextTestTag("rewards_points_badge")
        val NBX_ACTION_TITLE = TestTagUtils.createTextTitleTestTag("nbx_action_title")
        val NBX_ACTION_SUBTITLE = TestTagUtils.createTextTestTag("nbx_action_subtitle")
        val CLICK_TITLE = TestTagUtils.createTextTitleTestTag("click_title")
        val ARTICLE_CATEGORY = TestTagUtils.createTextTestTag("article_category")
        val NBX_ARTICLE_TITLE = TestTagUtils.createTextTitleTestTag("nbx_article_title")
        val NBX_ARTICLE_SUBTITLE = TestTagUtils.createTextTestTag("nbx_article_subtitle")
        val GAME_CAPTION = TestTagUtils.createTextTestTag("game_caption")
        val GAME_TITLE = TestTagUtils.createTextTestTag("game_title")
    }

    /**
     * Every image tag uses createImgTestTag with the constant's name in lower case as its key.
     */
    object Image {
        val NEWS = TestTagUtils.createImgTestTag("news")
        val MORE_NEWS = TestTagUtils.createImgTestTag("more_news")
        val VIDEO = TestTagUtils.createImgTestTag("video")
        val HERO = TestTagUtils.createImgTestTag("hero")
        val REWARDS_POINTS_BADGE = TestTagUtils.createImgTestTag("rewards_points_badge")
        val NBX_ARTICLE = TestTagUtils.createImgTestTag("nbx_article")
        val NBX_ACTION = TestTagUtils.createImgTestTag("nbx_action")
        val PUBLICATIONS = TestTagUtils.createImgTestTag("publications")
        val GAME = TestTagUtils.createImgTestTag("game")
        val ADVOCACY = TestTagUtils.createImgTestTag("advocacy")
    }

    object Icon {
        /**
         * Shares the key members_only with Text.MEMBERS_ONLY, passed to the icon factory instead.
         */
        val MEMBERS_ONLY_LOCK = TestTagUtils.createIconTestTag("members_only")
        val MEMBERS_ONLY_UNLOCKED = TestTagUtils.createIconTestTag("members_only_unlocked")
        val SHARE = TestTagUtils.createIconTestTag("share")
        val SAVED = TestTagUtils.createIconTestTag("saved")
        val ARROW = TestTagUtils.createIconTestTag("arrow")
        val CIRCLE_DOT_INDICATOR = TestTagUtils.createIconTestTag("circle_dot_indicator")
        val NON_MEMBERS_LOCK = TestTagUtils.createIconTestTag("non_members")
        /**
         * The key is add_trailing_icon, not add, so lookups by key must use that string.
         */
        val ADD = TestTagUtils.createIconTestTag("add_trailing_icon")
    }
}
