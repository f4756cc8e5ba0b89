// Stand-in for the Brightcove player SDK (no registry serves it): a video view that decodes nothing: a started video plays
// through at once (its position reaches its duration and it reports completion).
package com.brightcove.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoView extends FrameLayout {
    private final EventEmitterImpl eventEmitter = new EventEmitterImpl();
    private final List<Video> videos = new ArrayList<>();
    private boolean playing;
    private int position;
    private int duration;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public int addListener(String eventType, EventListener listener) {
        return eventEmitter.on(eventType, listener);
    }

    public void removeListener(String eventType) {
        eventEmitter.removeListeners(eventType);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
    }

    public void setMediaController(BrightcoveMediaController controller) {
    }

    public void add(Video video) {
        videos.add(video);
    }

    public Video get(int index) {
        return videos.get(index);
    }

    public List<Video> getList() {
        return videos;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = true;
        eventEmitter.emit("didPlay");
        Object length = videos.isEmpty() ? null : videos.get(0).getProperties().get("duration");
        if (length instanceof Number) {
            duration = ((Number) length).intValue();
            position = duration;
            playing = false;
            eventEmitter.emit("completed");
        }
    }

    public void pause() {
        playing = false;
        eventEmitter.emit("didPause");
    }
}
