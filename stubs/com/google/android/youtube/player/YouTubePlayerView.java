/* Stand-in for the YouTube Android Player API's YouTubePlayerView (the API can't be had here). It
 * shows and plays nothing: its player keeps the cued list, the index, the position and whether it
 * plays, and calls the listeners as play, pause, next, previous, the end of a video and fullscreen
 * changes happen. Every video lasts VIDEO_MILLIS; the position moves on the main looper's clock
 * while playing. initialize answers on the main thread: the same player, restored, until it is
 * released. */
package com.google.android.youtube.player;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {
	/**
	 * Every video lasts this fixed time here, whereas the library plays each video for its real
	 * length.
	 */
	public static final int VIDEO_MILLIS = 30000;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Player player;

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The developer key is ignored and success is always reported, whereas the library can report
	 * a failure such as SERVICE_MISSING; wasRestored is true while the last player has not been
	 * released.
	 */
	public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
		final boolean restored = player != null && !player.released;
		if (!restored)
			player = new Player();
		handler.post(() -> listener.onInitializationSuccess(this, player, restored));
	}

	private final class Player implements YouTubePlayer {
		private final List<String> videos = new ArrayList<String>();
		private final Runnable end = this::videoEnded;
		private int index, position, cues;
		private long playingSince;
		private boolean playing, fullscreen, released;
		private OnFullscreenListener fullscreenListener;
		private PlaylistEventListener playlistListener;
		private PlaybackEventListener playbackListener;
		private PlayerStateChangeListener stateListener;

		public int getCurrentTimeMillis() {
			return playing ? position + (int) (SystemClock.uptimeMillis() - playingSince) : position;
		}

		public void release() {
			pause();
			released = true;
		}

		public boolean isPlaying() {
			return playing;
		}

		public void play() {
			if (playing || videos.isEmpty())
				return;
			playing = true;
			playingSince = SystemClock.uptimeMillis();
			handler.postDelayed(end, VIDEO_MILLIS - position);
			if (position == 0 && stateListener != null)
				stateListener.onVideoStarted();
			if (playbackListener != null)
				playbackListener.onPlaying();
		}

		public void pause() {
			if (!playing)
				return;
			position = getCurrentTimeMillis();
			playing = false;
			handler.removeCallbacks(end);
			if (playbackListener != null)
				playbackListener.onPaused();
		}

		private void videoEnded() {
			playing = false;
			position = 0;
			int cued = cues;
			if (stateListener != null)
				stateListener.onVideoEnded();
			if (cues != cued) // the listener cued a list of its own
				return;
			if (hasNext()) {
				index++;
				if (playlistListener != null)
					playlistListener.onNext();
				play();
			} else if (playlistListener != null) {
				playlistListener.onPlaylistEnded();
			}
		}

		public void next() {
			if (hasNext())
				go(index + 1, playlistListener == null ? null : playlistListener::onNext);
		}

		public void previous() {
			if (index > 0)
				go(index - 1, playlistListener == null ? null : playlistListener::onPrevious);
		}

		private void go(int to, Runnable told) {
			boolean was = playing;
			handler.removeCallbacks(end);
			playing = false;
			index = to;
			position = 0;
			if (told != null)
				told.run();
			if (was)
				play();
		}

		public boolean hasNext() {
			return index < videos.size() - 1;
		}

		public void setFullscreen(boolean fullscreen) {
			if (this.fullscreen == fullscreen)
				return;
			this.fullscreen = fullscreen;
			if (fullscreenListener != null)
				fullscreenListener.onFullscreen(fullscreen);
		}

		/**
		 * Ignored here; the library changes its fullscreen behaviour by these flags.
		 */
		public void setFullscreenControlFlags(int flags) {
		}

		/**
		 * Ignored; nothing is drawn, so no button is shown or hidden.
		 */
		public void setShowFullscreenButton(boolean show) {
		}

		public void cueVideos(List<String> videoIds, int startIndex, int timeMillis) {
			handler.removeCallbacks(end);
			playing = false;
			cues++;
			videos.clear();
			videos.addAll(videoIds);
			index = startIndex;
			position = timeMillis;
			if (stateListener != null) {
				stateListener.onLoading();
				stateListener.onLoaded(videos.get(index));
			}
		}

		public void setOnFullscreenListener(OnFullscreenListener listener) {
			fullscreenListener = listener;
		}

		public void setPlaylistEventListener(PlaylistEventListener listener) {
			playlistListener = listener;
		}

		public void setPlaybackEventListener(PlaybackEventListener listener) {
			playbackListener = listener;
		}

		public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
			stateListener = listener;
		}

		@Override
		public String toString() {
			return "player at " + index + " of " + videos + (playing ? ", playing" : "");
		}
	}
}
