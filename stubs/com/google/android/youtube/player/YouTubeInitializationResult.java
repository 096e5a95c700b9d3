/* Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API can't be had
 * here). */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SUCCESS, SERVICE_MISSING, INVALID_APPLICATION_SIGNATURE
}
