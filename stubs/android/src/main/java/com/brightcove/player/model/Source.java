// Stand-in for the Brightcove player SDK (no registry serves it): a video source.
package com.brightcove.player.model;

public class Source {
}
