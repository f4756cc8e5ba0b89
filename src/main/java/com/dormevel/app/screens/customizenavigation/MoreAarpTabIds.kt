/*
 * Holds the fixed string ids that getBottomBarIcon compares against to choose each tab's icon
 * pair. As const vals they are inlined at each use and matched by string equality, not identity.
 */
package com.dormevel.app.screens.customizenavigation

/**
 * The values are opaque, and the code reads no structure in them; only exact equality matters.
 * Each value must stay unique and must match the incoming id character for character, or that tab
 * falls back to the placeholder icon.
 */
object MoreAarpTabIds {
    const val CAREERS = "d616b3621e1acba51b6dd29123db865d"
    const val ADVOCACY = "2fd5547d5c7e76abd2feeb562cae3ae5"
    const val SISTERS = "286b8e4bfa26b8a13d578fff03d335fb"
    const val CAREGIVING = "bf898f7e942f52925f4d5cd74174ae42"
    const val GAMES = "7287f20c9cb62def4a12037a4324880a"
    const val MONEY = "1482fb6fd5c74a1af78f61b536df70ec"
    const val MEMBERS_EDITION = "59e9e321120efa60c8a71a3999495bc7"
    const val VIDEOS = "ce9db62e2fda90808ff9a375955ee7c1"

    const val HOW_TO_VOTE = "0405e41bc4e57ff05cd6cb1a44cd1c32"
    const val AARP_IN_YOUR_STATE = "87ad2726708d3ae44a0fd0982bbca531"
    const val EXPERIENCE_COUNT = "20b4a58a48107213083a6bb8ecb206bc"
    const val MEDICARE = "9eb55c9b4913caadd2859c7aa063238b"
    const val TODAY = "e8b702b468f6cb0d5abc83130765106c"
    const val SENIOR_PLANET = "f05a7e35babc5fc70adeceb12956f5ac"
    const val FRAUD = "8dab260e71b39eb383d7df8f3aa4a737"
    const val DRIVER_SAFETY = "d9711b2498d3efd2a633fa12b20e63c3"
    const val THE_ETHEL = "b4cd21d8a976cc06f53757ec93409eae"
    const val STAYING_SHARP = "fd60642b2dc77e8b3447f0c7c6e4808c"
    const val SAFETRIP = "7d9456e283e2b3443c549b0ce150e90f"
    const val TRAVEL = "7c3517de0e46c07a39e67bcf21348839"
    const val FOUNDATION = "c0a3fc53cd8580b69a51df4f07fc64d6"
    const val SOCIAL_SECURITY = "00caa281a5c910b05361a44420c2536a"
    const val HEALTH = "483f235ab81b05134301bf1c56f3efce"
    const val VOLUNTEERING = "3bd9a1e99d780855a251ab57ab21927e"
    const val BULLETIN = "7a52e16b48da0656f08d6f1253a624fa"
    const val VETERANS = "f805cc3e5b4e4fd055ec2deb79f920d7"

    /**
     * The blank-line groups mean nothing to the code; the order of constants here does not affect
     * matching, which depends only on the branch order in getBottomBarIcon.
     */
    const val AARP_MAGAZINE = "dfef781c9d6d2ce919bc93db239fea37"
    const val AARP_REWARDS = "ad6a58884e1760f5a342bd90624adc2e"
    const val TOOLS_CALC = "741a6c29342a19b74566a3a0a20ebaa5"
    const val WORK_JOBS = "aecf8c91020155707f16a8bd14f0e5de"
    const val THE_GIRLFRIEND = "8e362468c97b3e1ce3a49345b4a927b1"
    const val LIVABLE_COMMUNITIES = "32a9820bf1ebfbde240c113ed8ce0e8b"
    const val WISH_OF_A_LIFETIME = "9ea4c5ec148c08ba60ca7d720724108a"
}
