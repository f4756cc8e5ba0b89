package com.dormevel.magnify.api;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerParams {

    /**
     * Always the first path segment, ahead of the mode.
     */
    private static final String mApiBase = "player";

    // **************************************************
    //
    // Enums
    //
    // **************************************************

    public enum PlayerMode {
        /**
         * The value string goes into the URL, not the constant name.
         */
        SINGLE_VIEW("svp"),
        MULTI_VIEW("mvp"),
        CHROMELESS("cvp");

        private String mValue;

        PlayerMode(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum PlayerLayout {
        COMPACT("compact");

        private String mValue;

        PlayerLayout(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum LinkTarget {
        BLANK("_blank"),
        TOP("_top");

        private String mValue;

        LinkTarget(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    // **************************************************
    //
    // Playback Options
    //
    // **************************************************

    /**
     * Players options:
     * <ul>
     * <li>SINGLE_VIEW - Single video.</li>
     * <li>MULTI_VIEW - Playlist.</li>
     * <li>CHROMELESS - Single video without player controls.</li>
     * </ul>
     */
    public PlayerMode mode = PlayerMode.SINGLE_VIEW;

    /**
     * Layout options:
     * <ul>
     * <li>COMPACT</li>
     * </ul>
     */
    public PlayerLayout layout = PlayerLayout.COMPACT;

    /**
     * For multi-view mode, this string id pulls in a predefined playlist.
     */
    public String playlist_id = null;

    /**
     * Determines if a video will autoplay on load. The default is false.
     */
    public boolean autoplay = false;

    /**
     * Determines if screen for embed code and social media sharing options are
     * hidden.
     */
    public boolean embed_hidden = false;

    /**
     * Hides the branding tab of the player.
     */
    public boolean no_tabs = false;

    /**
     * Starts the video muted. Default is false.
     */
    public boolean mute = false;

    /**
     * Allows a banner ad to be inserted on the bottom of the player space.
     */
    public boolean bottom_banner_ad = false;

    /**
     * Allows a companion ad to display in the player space.
     */
    public boolean companion_ad = false;

    /** Synchronize ad behavior. */
    public boolean sync_ad = false;

    /**
     * Removes all standard player controls.
     */
    public boolean manual_controls = false;

    /** Sets height of text above player. */
    public int title_height = 31;

    /**
     * Allows a leave-behind screen to display after the video finishes playing.
     */
    public boolean leave_behind = false;

    /** Sets a Playlist that all leave behinds pull thumbnails from. */
    public String leave_behind_playlist_id = null;

    /**
     * Sets the leave-behind countdown.
     */
    public int leave_behind_countdown = 10;

    /** Allows developer to show title and description below player. */
    public boolean show_description = false;

    /** Hide the playlist panel that displays videos in the Playlist. */
    public boolean hide_playlist_panel = true;

    /** Allow "Read More" text to appear below player. */
    public boolean read_more = false;

    /** Set the link target for all links that are clickable. */
    public LinkTarget link_target = LinkTarget.BLANK;

    /**
     * Appends name/value path segments to the URI in a fixed order. With the defaults this appends
     * player/svp/layout/compact/init_autoplay/0/embed_hidden/0/no_tabs/0/mute/0/bottom/0/companion/0/sync_ad/0/manual_controls/0/title_height/31/lb/0/lb_counter/10/show_description/0/hp/1/read_more/0/link_target/_blank.
     */
    public String appendToUri(Uri uri) {
        Uri.Builder builder = uri.buildUpon();

        // Create list, and apply item by item to URI
        List<String> params = new ArrayList<String>();

        // Embedded Player endpoint name
        params.add(mApiBase);

        // VideoPlayer mode
        params.add(mode.getValue());

        // VideoPlayer layout
        params.add("layout");
        params.add(layout.getValue());

        // The playlist pair is left out when the id is null or empty, so the number of segments
        // varies.
        if (!TextUtils.isEmpty(playlist_id)) {
            params.add("playlist");
            params.add(playlist_id);
        }

        // Autoplay param
        params.add("init_autoplay");
        // Booleans are sent as 1 or 0, never as true or false.
        params.add(autoplay ? "1" : "0");

        // Embed hidden
        params.add("embed_hidden");
        params.add(embed_hidden ? "1" : "0");

        // No tabs
        params.add("no_tabs");
        params.add(no_tabs ? "1" : "0");

        // Mute VideoPlayer
        params.add("mute");
        params.add(mute ? "1" : "0");

        // Bottom ad
        params.add("bottom");
        params.add(bottom_banner_ad ? "1" : "0");

        // Companion ad
        params.add("companion");
        params.add(companion_ad ? "1" : "0");

        // Sync ads
        params.add("sync_ad");
        params.add(sync_ad ? "1" : "0");

        // Manual controls
        params.add("manual_controls");
        params.add(manual_controls ? "1" : "0");

        // Title height
        params.add("title_height");
        // Written in decimal with no range check, so a negative value passes through, e.g. -5.
        params.add(Integer.toString(title_height));

        // Leave behind
        params.add("lb");
        params.add(leave_behind ? "1" : "0");

        if (!TextUtils.isEmpty(leave_behind_playlist_id)) {
            params.add("lb_playlist");
            params.add(leave_behind_playlist_id);
        }

        // Sent even when leave_behind is off.
        params.add("lb_counter");
        params.add(Integer.toString(leave_behind_countdown));

        // Show description
        params.add("show_description");
        params.add(show_description ? "1" : "0");

        // Hide playlist panel
        params.add("hp");
        // The only flag that is on by default.
        params.add(hide_playlist_panel ? "1" : "0");

        // Read more
        params.add("read_more");
        params.add(read_more ? "1" : "0");

        // Link target
        params.add("link_target");
        params.add(link_target.getValue());

        // Append to string using forward slash
        builder.appendEncodedPath(TextUtils.join("/", params));

        return builder.build().toString();
    }

}
