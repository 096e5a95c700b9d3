/* Stand-in for the YouTube Android Player API's YouTubeBaseActivity (the API can't be had here): the
 * activity that YouTubePlayerView needs; a plain activity. */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
