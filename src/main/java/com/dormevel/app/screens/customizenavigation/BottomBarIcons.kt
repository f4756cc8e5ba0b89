/*
 * Maps a tab id string to the pair of drawables its bottom-bar entry shows, choosing the pair by
 * exact string equality against the constants in MoreAarpTabIds. Each of the 33 constants has its
 * own branch. Any other id falls through to a placeholder icon for both states, so the function
 * never fails or returns null.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.R

/**
 * The when checks branches top to bottom and stops at the first equal constant, so constant values
 * must stay distinct; if two were equal, the later branch could never be reached. Adding a tab
 * means adding both a constant and a branch here, or its id silently gets the placeholder. Each
 * call returns a new BottomBarIcon, and as a data class it compares equal by its two resource ids.
 */
fun getBottomBarIcon(id: String): BottomBarIcon = when (id) {
    // CAREERS is one of four entries, along with GAMES, VIDEOS and VETERANS, that give different
    // drawables for the two states; for example, a selected careers tab shows ic_careers_selected
    // and an unselected one shows ic_careers_unselected.
    MoreAarpTabIds.CAREERS              -> BottomBarIcon(R.drawable.ic_careers_selected, R.drawable.ic_careers_unselected)
    // Entries other than those four pass the same drawable twice, so those tabs look the same
    // whether selected or not.
    MoreAarpTabIds.ADVOCACY             -> BottomBarIcon(R.drawable.ic_advocacy, R.drawable.ic_advocacy)
    MoreAarpTabIds.SISTERS              -> BottomBarIcon(R.drawable.ic_sisters, R.drawable.ic_sisters)
    MoreAarpTabIds.CAREGIVING           -> BottomBarIcon(R.drawable.ic_caregiving, R.drawable.ic_caregiving)
    MoreAarpTabIds.GAMES                -> BottomBarIcon(R.drawable.ic_games_selected, R.drawable.ic_games_unselected)
    MoreAarpTabIds.MONEY                -> BottomBarIcon(R.drawable.ic_money, R.drawable.ic_money)
    MoreAarpTabIds.MEMBERS_EDITION      -> BottomBarIcon(R.drawable.ic_members_edition, R.drawable.ic_members_edition)
    MoreAarpTabIds.VIDEOS               -> BottomBarIcon(R.drawable.ic_videos_selected, R.drawable.ic_videos_unselected)
    MoreAarpTabIds.HOW_TO_VOTE          -> BottomBarIcon(R.drawable.ic_how_to_vote, R.drawable.ic_how_to_vote)
    MoreAarpTabIds.AARP_IN_YOUR_STATE   -> BottomBarIcon(R.drawable.ic_aarp_in_your_state, R.drawable.ic_aarp_in_your_state)
    MoreAarpTabIds.EXPERIENCE_COUNT     -> BottomBarIcon(R.drawable.ic_experience_count, R.drawable.ic_experience_count)
    MoreAarpTabIds.MEDICARE             -> BottomBarIcon(R.drawable.ic_medicare, R.drawable.ic_medicare)
    MoreAarpTabIds.TODAY                -> BottomBarIcon(R.drawable.ic_today, R.drawable.ic_today)
    MoreAarpTabIds.SENIOR_PLANET        -> BottomBarIcon(R.drawable.ic_senior_planet, R.drawable.ic_senior_planet)
    MoreAarpTabIds.FRAUD                -> BottomBarIcon(R.drawable.ic_fraud, R.drawable.ic_fraud)
    MoreAarpTabIds.DRIVER_SAFETY        -> BottomBarIcon(R.drawable.ic_driver_safety, R.drawable.ic_driver_safety)
    MoreAarpTabIds.THE_ETHEL            -> BottomBarIcon(R.drawable.ic_the_ethel, R.drawable.ic_the_ethel)
    MoreAarpTabIds.STAYING_SHARP        -> BottomBarIcon(R.drawable.ic_staying_sharp, R.drawable.ic_staying_sharp)
    MoreAarpTabIds.SAFETRIP             -> BottomBarIcon(R.drawable.ic_safetrip, R.drawable.ic_safetrip)
    MoreAarpTabIds.TRAVEL               -> BottomBarIcon(R.drawable.ic_travel, R.drawable.ic_travel)
    MoreAarpTabIds.FOUNDATION           -> BottomBarIcon(R.drawable.ic_foundation, R.drawable.ic_foundation)
    MoreAarpTabIds.SOCIAL_SECURITY      -> BottomBarIcon(R.drawable.ic_social_security, R.drawable.ic_social_security)
    MoreAarpTabIds.HEALTH               -> BottomBarIcon(R.drawable.ic_health, R.drawable.ic_health)
    MoreAarpTabIds.VOLUNTEERING         -> BottomBarIcon(R.drawable.ic_volunteering, R.drawable.ic_volunteering)
    MoreAarpTabIds.BULLETIN             -> BottomBarIcon(R.drawable.ic_bulletin, R.drawable.ic_bulletin)
    MoreAarpTabIds.VETERANS             -> BottomBarIcon(R.drawable.ic_veterans_selected, R.drawable.ic_veterans_unselected)
    MoreAarpTabIds.AARP_MAGAZINE        -> BottomBarIcon(R.drawable.ic_aarp_magazine, R.drawable.ic_aarp_magazine)
    MoreAarpTabIds.AARP_REWARDS         -> BottomBarIcon(R.drawable.ic_aarp_rewards, R.drawable.ic_aarp_rewards)
    MoreAarpTabIds.TOOLS_CALC           -> BottomBarIcon(R.drawable.ic_tools_calc, R.drawable.ic_tools_calc)
    MoreAarpTabIds.WORK_JOBS            -> BottomBarIcon(R.drawable.ic_work_jobs, R.drawable.ic_work_jobs)
    MoreAarpTabIds.THE_GIRLFRIEND        -> BottomBarIcon(R.drawable.ic_the_girlfriend, R.drawable.ic_the_girlfriend)
    MoreAarpTabIds.LIVABLE_COMMUNITIES   -> BottomBarIcon(R.drawable.ic_livable_communities, R.drawable.ic_livable_communities)
    MoreAarpTabIds.WISH_OF_A_LIFETIME    -> BottomBarIcon(R.drawable.ic_wish_of_a_lifetime, R.drawable.ic_wish_of_a_lifetime)
    else                                -> BottomBarIcon(R.drawable.ic_placeholder, R.drawable.ic_placeholder)
}
