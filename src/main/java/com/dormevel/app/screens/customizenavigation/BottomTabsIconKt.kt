/*
 * Maps a tab or tile title to its pair of drawable ids for the selected and unselected states. It
 * uses one `when` expression, and the first branch that matches wins, so the order of the branches
 * decides the result whenever a title could satisfy more than one test. Titles that match no
 * branch get the placeholder drawable in both slots.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.navigation.containsIgnoreCase

/**
 * The first six branches compare with `==`, so they match only that exact spelling and case. Most
 * later branches use `equalsIgnoreCase` instead. Many branches pass the same drawable twice, so
 * those icons look the same whether the tab is selected or not.
 */
fun getBottomTabsIcon(title: String): BottomTabsIcon =
    when {
        // Only the first five branches, plus the Careers, Games, Veterans and Videos branches,
        // supply distinct selected and unselected drawables.
        title == "My Aarp" -> BottomTabsIcon(R.drawable.ic_my_aarp_selected, R.drawable.ic_my_aarp_unselected)
        title == "News" -> BottomTabsIcon(R.drawable.ic_news_selected, R.drawable.ic_news_unselected)
        title == "Benefits" -> BottomTabsIcon(R.drawable.ic_benefits_selected, R.drawable.ic_benefits_unselected)
        title == "Events" -> BottomTabsIcon(R.drawable.ic_events_selected, R.drawable.ic_events_unselected)
        title == "More Aarp" -> BottomTabsIcon(R.drawable.ic_more_selected, R.drawable.ic_more_unselected)
        title == "Saved for Later" -> BottomTabsIcon(R.drawable.ic_saved_for_later, R.drawable.ic_saved_for_later)

        // This branch also accepts any title that `containsIgnoreCase` reports as containing the
        // word. It sits above every other loose test, so a title holding both "Magazine" and
        // "Bulletin" gets the magazine icon.
        title.equalsIgnoreCase("AARP The Magazine") || title.containsIgnoreCase("Magazine") -> {
            BottomTabsIcon(R.drawable.ic_aarp_magazine, R.drawable.ic_aarp_magazine)
        }

        // This branch also matches on `containsIgnoreCase`. Because the branch above is checked
        // first, it is reached only by titles the magazine test did not take.
        title.equalsIgnoreCase("AARP Bulletin") || title.containsIgnoreCase("Bulletin") -> {
            BottomTabsIcon(R.drawable.ic_bulletin, R.drawable.ic_bulletin)
        }

        title.equalsIgnoreCase("Experience Count") -> {
            BottomTabsIcon(R.drawable.ic_experience_count, R.drawable.ic_experience_count)
        }

        title.equalsIgnoreCase("AARP In Your State") -> {
            BottomTabsIcon(R.drawable.ic_aarp_in_your_state, R.drawable.ic_aarp_in_your_state)
        }

        title.equalsIgnoreCase("AARP Rewards") -> {
            BottomTabsIcon(R.drawable.ic_aarp_rewards, R.drawable.ic_aarp_rewards)
        }

        title.equalsIgnoreCase("Advocacy") -> {
            BottomTabsIcon(R.drawable.ic_advocacy, R.drawable.ic_advocacy)
        }

        title.equalsIgnoreCase("Careers") -> {
            BottomTabsIcon(R.drawable.ic_careers_selected, R.drawable.ic_careers_unselected)
        }

        title.equalsIgnoreCase("Caregiving") -> {
            BottomTabsIcon(R.drawable.ic_caregiving, R.drawable.ic_caregiving)
        }

        title.equalsIgnoreCase("Driver Safety") -> {
            BottomTabsIcon(R.drawable.ic_driver_safety, R.drawable.ic_driver_safety)
        }

        title.equalsIgnoreCase("AARP Foundation") -> {
            BottomTabsIcon(R.drawable.ic_foundation, R.drawable.ic_foundation)
        }

        title.equalsIgnoreCase("Fraud") -> {
            BottomTabsIcon(R.drawable.ic_fraud, R.drawable.ic_fraud)
        }

        title.equalsIgnoreCase("Games") -> {
            BottomTabsIcon(R.drawable.ic_games_selected, R.drawable.ic_games_unselected)
        }

        title.equalsIgnoreCase("Health") -> {
            BottomTabsIcon(R.drawable.ic_health, R.drawable.ic_health)
        }

        title.equalsIgnoreCase("How to Vote") -> {
            BottomTabsIcon(R.drawable.ic_how_to_vote, R.drawable.ic_how_to_vote)
        }

        // This branch uses the standard `String.contains`, which is case-sensitive and matches a
        // substring. So "Livable Communities Guide" matches here, while "livable communities" does
        // not and falls through to the later branches.
        title.contains("Livable Communities") -> {
            BottomTabsIcon(R.drawable.ic_livable_communities, R.drawable.ic_livable_communities)
        }

        title.equalsIgnoreCase("Medicare") -> {
            BottomTabsIcon(R.drawable.ic_medicare, R.drawable.ic_medicare)
        }

        title.equalsIgnoreCase("Members Edition") -> {
            BottomTabsIcon(R.drawable.ic_members_edition, R.drawable.ic_members_edition)
        }

        title.equalsIgnoreCase("Money") -> {
            BottomTabsIcon(R.drawable.ic_money, R.drawable.ic_money)
        }

        title.equalsIgnoreCase("Sisters") -> {
            BottomTabsIcon(R.drawable.ic_sisters, R.drawable.ic_sisters)
        }

        title.equalsIgnoreCase("SafeTrip™") -> {
            BottomTabsIcon(R.drawable.ic_safetrip, R.drawable.ic_safetrip)
        }

        title.equalsIgnoreCase("Senior Planet") -> {
            BottomTabsIcon(R.drawable.ic_senior_planet, R.drawable.ic_senior_planet)
        }

        title.equalsIgnoreCase("Social Security") -> {
            BottomTabsIcon(R.drawable.ic_social_security, R.drawable.ic_social_security)
        }

        title.equalsIgnoreCase("Staying Sharp") -> {
            BottomTabsIcon(R.drawable.ic_staying_sharp, R.drawable.ic_staying_sharp)
        }

        title.equalsIgnoreCase("The Ethel") -> {
            BottomTabsIcon(R.drawable.ic_the_ethel, R.drawable.ic_the_ethel)
        }

        title.equalsIgnoreCase("The Girlfriend") -> {
            BottomTabsIcon(R.drawable.ic_the_girlfriend, R.drawable.ic_the_girlfriend)
        }

        title.equalsIgnoreCase("Today's Tips Podcast") -> {
            BottomTabsIcon(R.drawable.ic_today, R.drawable.ic_today)
        }

        title.equalsIgnoreCase("Travel") -> {
            BottomTabsIcon(R.drawable.ic_travel, R.drawable.ic_travel)
        }

        title.equalsIgnoreCase("Tools") -> {
            BottomTabsIcon(R.drawable.ic_tools_calc, R.drawable.ic_tools_calc)
        }

        title.equalsIgnoreCase("Veterans") -> {
            BottomTabsIcon(R.drawable.ic_veterans_selected, R.drawable.ic_veterans_unselected)
        }

        title.equalsIgnoreCase("Videos") -> {
            BottomTabsIcon(R.drawable.ic_videos_selected, R.drawable.ic_videos_unselected)
        }

        title.equalsIgnoreCase("Volunteer") -> {
            BottomTabsIcon(R.drawable.ic_volunteering, R.drawable.ic_volunteering)
        }

        title.equalsIgnoreCase("Wish of a Lifetime") -> {
            BottomTabsIcon(R.drawable.ic_wish_of_a_lifetime, R.drawable.ic_wish_of_a_lifetime)
        }

        title.equalsIgnoreCase("Work & Jobs") -> {
            BottomTabsIcon(R.drawable.ic_work_jobs, R.drawable.ic_work_jobs)
        }

        else -> BottomTabsIcon(R.drawable.ic_placeholder, R.drawable.ic_placeholder)
    }
