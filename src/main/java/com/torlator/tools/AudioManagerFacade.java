/*
 * Requests and releases audio focus for one stream type through the system AudioManager, and
 * passes focus changes on to a listener held by weak reference, so the facade does not keep that
 * listener alive. requestAudioFocus must run first on API 8 or later, because it creates the focus
 * callback and gets the AudioManager that abandonAudioFocus, duck and endDuck use. duck saves the
 * current volume index and endDuck writes it back.
 */
package com.torlator.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import java.lang.ref.WeakReference;

@SuppressLint("NewApi")
public class AudioManagerFacade {

	private static final String TAG = AudioManagerFacade.class.getSimpleName();
	private WeakReference<AudioManagerFacadeListener> mListener;
	/**
	 * Stream volume saved by duck and restored by endDuck; it stays zero until duck runs.
	 */
	private int mVolumeIndex;
	private int mStreamType;
	private AudioFocusListener mAudioFocusListener;
	private AudioManager mAudioManager;

	public AudioManagerFacade(AudioManagerFacadeListener listener, int streamType) {
		mListener = new WeakReference<AudioManagerFacadeListener>(listener);
		mStreamType = streamType;
	}

	public void requestAudioFocus(Context context) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			mAudioFocusListener = new AudioFocusListener();
			mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// Requests lasting focus (AUDIOFOCUS_GAIN) for the stream type given to the
			// constructor.
			mAudioManager.requestAudioFocus(mAudioFocusListener, mStreamType, AudioManager.AUDIOFOCUS_GAIN);
		} else {
			android.util.Log.v(TAG, "API Level < 8. Skipping Audio Manager.");
		}
	}

	public void abandonAudioFocus() {
		// Does nothing when focus was never requested, because only requestAudioFocus sets the
		// callback and the manager.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO && mAudioFocusListener != null && mAudioManager != null) {
			mAudioManager.abandonAudioFocus(mAudioFocusListener);
		}
	}

	public void duck() {
		mVolumeIndex = mAudioManager.getStreamVolume(mStreamType);
		// Halves the index and truncates toward zero: a volume of 7 becomes 3.5 and is set as 3,
		// while 1 becomes 0.
		final float duckIndex = mVolumeIndex / 2f;

		final int duckVolume = (int) duckIndex;
		mAudioManager.setStreamVolume(mStreamType, duckVolume, 0);
	}
	
	public void endDuck() {
		mAudioManager.setStreamVolume(mStreamType, mVolumeIndex, 0);
	}

	@SuppressLint("NewApi")
	private class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

		public void onAudioFocusChange(int focusChange) {
			// Focus codes other than the four handled below are ignored.
			AudioManagerFacadeListener listener = mListener.get();

			if(listener != null) {
				switch (focusChange) {
				case AudioManager.AUDIOFOCUS_GAIN:
					listener.onFocusGain();
					break;
				case AudioManager.AUDIOFOCUS_LOSS:
					listener.onFocusLoss();
					break;
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
					listener.onFocusTransientLoss();
					break;
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
					listener.onFocusDuck();
					break;
				}
			} else {
				android.util.Log.w(TAG, "Listener went away.");
			}
		}
	}

	public interface AudioManagerFacadeListener {
		void onFocusGain();
		void onFocusLoss();
		void onFocusTransientLoss();
		void onFocusDuck();
	}
}
