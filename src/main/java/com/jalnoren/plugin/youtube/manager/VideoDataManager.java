package com.jalnoren.plugin.youtube.manager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;

import com.jalnoren.plugin.youtube.dl.YouTuBeBean;
import com.jalnoren.plugin.youtube.view.VideoPlayView;
import com.jalnoren.utils.ConfigUtils;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.UIUtil;

/**
 * The video list: fetched off the main thread from the address the setting video_list_url gives
 * (with the language), and answered on the main thread with onDataLoaded or showErrorView, after
 * showLoading.
 */
public class VideoDataManager {
	private static final ExecutorService FETCH = Executors.newSingleThreadExecutor();
	private final Handler main = new Handler(Looper.getMainLooper());
	private final VideoPlayView view;
	private List<YouTuBeBean.VideoInfo> videoList;

	public VideoDataManager(VideoPlayView view) {
		this.view = view;
	}

	public List<YouTuBeBean.VideoInfo> getVideoList() {
		return videoList;
	}

	public void loadData() {
		view.showLoading();
		if (!NetUtil.isNetworkAvailable()) {
			view.showErrorView();
			return;
		}
		final String address = ConfigUtils.getString("video_list_url") + "?lang=" + UIUtil.getLanguageCode();
		FETCH.execute(() -> {
			try {
				final YouTuBeBean bean = YouTuBeBean.parse(NetUtil.fetch(address, null));
				main.post(() -> {
					videoList = bean.items;
					view.onDataLoaded();
				});
			} catch (Exception e) {
				LogUtil.e(e);
				main.post(view::showErrorView);
			}
		});
	}

	public void reloadData() {
		loadData();
	}
}
