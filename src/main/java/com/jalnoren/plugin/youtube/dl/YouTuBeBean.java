/*
 * Parses the list's JSON into a bean holding one VideoInfo per element of the items array, in the
 * array's order; a VideoInfo's fields are final once it is built.
 */
package com.jalnoren.plugin.youtube.dl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The video list as the list service sends it: {"items": [{"videoId", "title", "thumbnailUrl"}]}.
 */
public class YouTuBeBean {
	public List<VideoInfo> items = new ArrayList<VideoInfo>();

	public static YouTuBeBean parse(String json) throws JSONException {
		YouTuBeBean bean = new YouTuBeBean();
		// Text that is not a JSON object, or one without an items array, throws JSONException,
		// while an empty array gives an empty list.
		JSONArray items = new JSONObject(json).getJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			JSONObject o = items.getJSONObject(i);
			// videoId and title are required and throw when absent; a missing thumbnailUrl becomes
			// an empty string through optString.
			bean.items.add(new VideoInfo(o.getString("videoId"), o.getString("title"), o.optString("thumbnailUrl")));
		}
		return bean;
	}

	public static class VideoInfo {
		private final String videoId, title, thumbnailUrl;

		public VideoInfo(String videoId, String title, String thumbnailUrl) {
			this.videoId = videoId;
			this.title = title;
			this.thumbnailUrl = thumbnailUrl;
		}

		public String getVideoId() {
			return videoId;
		}

		/** As sent: an apostrophe may come as &#39;. */
		public String getTitle() {
			return title;
		}

		public String getThumbnailUrl() {
			return thumbnailUrl;
		}
	}
}
