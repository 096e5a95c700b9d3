/* Stand-in for the YouTube Android Player API's YouTubePlayer (the API can't be had here). */
package com.google.android.youtube.player;

import java.util.List;

public interface YouTubePlayer {
	/**
	 * Declares no methods here, unlike the library's Provider, which declares initialize; only
	 * YouTubePlayerView offers initialize in these stubs.
	 */
	interface Provider {
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}

	interface OnFullscreenListener {
		void onFullscreen(boolean fullscreen);
	}

	interface PlaylistEventListener {
		void onPrevious();

		void onNext();

		void onPlaylistEnded();
	}

	interface PlaybackEventListener {
		void onPlaying();

		void onPaused();

		void onStopped();

		void onBuffering(boolean buffering);

		void onSeekTo(int newPositionMillis);
	}

	interface PlayerStateChangeListener {
		void onLoading();

		void onLoaded(String videoId);

		void onAdStarted();

		void onVideoStarted();

		void onVideoEnded();

		void onError(ErrorReason reason);
	}

	/**
	 * Only three reasons here; the library's enum has more.
	 */
	enum ErrorReason {
		NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN
	}

	int getCurrentTimeMillis();

	void release();

	boolean isPlaying();

	void play();

	void pause();

	void next();

	void previous();

	boolean hasNext();

	void setFullscreen(boolean fullscreen);

	void setFullscreenControlFlags(int flags);

	void setShowFullscreenButton(boolean show);

	void cueVideos(List<String> videoIds, int startIndex, int timeMillis);

	void setOnFullscreenListener(OnFullscreenListener listener);

	void setPlaylistEventListener(PlaylistEventListener listener);

	void setPlaybackEventListener(PlaybackEventListener listener);

	void setPlayerStateChangeListener(PlayerStateChangeListener listener);
}
