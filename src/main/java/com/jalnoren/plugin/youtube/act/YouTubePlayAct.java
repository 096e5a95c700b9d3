/*
 * Plays a list of YouTube videos supplied by VideoDataManager, shows them as a scrolling side
 * list, and shows a recommendation for another app while playback is paused or stopped. onResume
 * initializes the player view with the activity as its listener, and onInitSuccess keeps the
 * player. On a new player it attaches the fullscreen, playlist, playback and state listeners and
 * asks the manager to load data. The manager reports back through onDataLoaded, showErrorView and
 * showLoading, and loadVideo then cues the whole list starting at currentIndex. currentIndex is
 * shared by the cue, the list highlight, the title and the switching logic. Three Handlers loop
 * Runnables on the main thread: a one-second mask hide, a 5 s system-bar hide and a 10 s pulse on
 * the recommendation.
 */
package com.jalnoren.plugin.youtube.act;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnoren.analytics.StatisticsManager;
import com.jalnoren.app.App;
import com.jalnoren.plugin.youtube.R;
import com.jalnoren.plugin.youtube.dl.YouTuBeBean;
import com.jalnoren.plugin.youtube.manager.VideoDataManager;
import com.jalnoren.plugin.youtube.view.VideoPlayView;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.MarketUtil;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.SoundUtil;
import com.jalnoren.utils.ToastUtil;
import com.jalnoren.utils.UIUtil;
import com.jalnoren.utils.display.DisplayHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * YouTube 视频播放页面
 */
public class YouTubePlayAct extends BBYouTubeAct implements View.OnClickListener, View.OnTouchListener, VideoPlayView {

    /**
     * Package of the recommended app, sent with both recommendation statistics events and used by
     * onRecommendClick to launch the app or open its market page.
     */
    private static final String CARTOON_PACKAGE = "com.ralbetec.jalnoren.cartoon";

    private VideoDataManager       videoDataManager;    // 数据管理类
    /**
     * Index into videoDataManager's list, shared by loadVideo, the adapter highlight, updateTitle,
     * switchVideo and playNext, which keep it inside 0..size-1.
     */
    private int   currentIndex = 0; // 当前播放视频索引
    /**
     * Set true by onAdStarted and false by onVideoStarted in the state listener.
     */
    private boolean    adPlaying    = false;     // 广告是否播放
    /**
     * Starts at -1, so the first switchVideo call is never counted as within 2 s of an earlier
     * switch.
     */
    private long           lastSwitchTime = -1;        // 上次切换时间
    /**
     * Playback position in milliseconds, taken from the player in onSaveInstanceState and passed
     * as the seek offset when cueing; loadVideo sets it back to 0 once a cue is made.
     */
    private int    savedPlayTime  = 0;         // 保存的进度
    /**
     * Counts retryInit calls since the last successful initialization; onInitSuccess resets it to
     * 0.
     */
    private int    retryCount     = 0;         // 失败重试
    private FullMaskHandler    fullMaskHandler;
    private ControlHideHandler controlHideHandler;

    private RelativeLayout recommendLayout;
    private RelativeLayout recommendAppLayout;
    private PulseHandler   pulseHandler;

    private YouTubePlayerView playerView;
    private ImageView         backButton;
    private ImageView         playButton;
    private ImageView         fullScreenButton;

    private View                 fullMaskView;
    private TextView             titleView;
    private RecyclerView         videoList;
    private VideoListAdapter     videoListAdapter;
    private ImageView            loadingView;
    private RelativeLayout       errorView;
    private TranslateAnimation   slideInAnimation;
    private TranslateAnimation   slideOutAnimation;
    /**
     * True between onStart and onStop; showNoWifiTip stays silent while it is false.
     */
    private boolean              started    = false;
    /**
     * Null until onInitSuccess hands over a player, and null again after onSaveInstanceState or
     * onDestroy releases it.
     */
    private YouTubePlayer youTubePlayer;

    /**
     * 返回推荐APP界面
     */
    private RelativeLayout getRecommendView() {
        // Lazily finds and sizes the views on the first call, so the exposure event goes out once
        // per activity instance and the click listener is set once; later calls just return the
        // cached layout.
        if (recommendLayout == null) {
            reportRecommendExpose();

            recommendLayout = findViewById(R.id.rl_video_recommend);
            recommendAppLayout = findViewById(R.id.rl_video_recommend_app);

            setViewSize(recommendLayout, 245f, 183f);
            setViewLayout(recommendAppLayout, 164f, 164f, 22f, 9f, 0f, 0f);

            // 推荐点击跳转
            recommendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportRecommendClick();

                    onRecommendClick();
                }
            });
        }
        return recommendLayout;
    }

    /**
     * 推荐应用点击 统计
     */
    private void reportRecommendClick() {
        StatisticsManager.get().sendEvent("0C5E747773C58CBB2948AC5FEBD12C56", CARTOON_PACKAGE);
    }

    /**
     * 推荐应用曝光统计
     */
    private void reportRecommendExpose() {
        StatisticsManager.get().sendEvent("1026475C47F4402CF5E4CE4EB9767A03", CARTOON_PACKAGE);
    }

    private PulseHandler getPulseHandler() {
        if (pulseHandler == null) {
            pulseHandler = new PulseHandler();
        }
        return pulseHandler;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Activity 即将销毁时保存视频播放进度
        LogUtil.d("onSaveInstanceState");
        // Reads the position before release, because the released player can no longer report it;
        // nulling the field makes onClick, loadVideo and onDestroy skip the old player.
        if (youTubePlayer != null) {
            savedPlayTime = youTubePlayer.getCurrentTimeMillis();
            youTubePlayer.release();
        }
        youTubePlayer = null;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // savedPlayTime is the field value set in onSaveInstanceState, not a value read from the
        // bundle. When youTubePlayer is null, as it is after that save, loadVideo initializes a
        // new player instead of cueing.
        LogUtil.d("onRestoreInstanceState");

        // 恢复视频播放进度
        loadVideo(savedPlayTime);
    }

    @Override
    protected void onDestroy() {
        // Releases the player if onSaveInstanceState has not already done so, and ends the pulse.
        if (youTubePlayer != null) {
            youTubePlayer.release();
        }
        youTubePlayer = null;
        // Removes the pending 10 s pulse runnable so it stops reposting itself after the activity
        // is gone.
        getPulseHandler().cancelPulse();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        LogUtil.d("getLayoutId" + System.currentTimeMillis());
        return R.layout.act_youtube_play;
    }

    private void initPlayer() {
        // The activity is the initialization listener, so success arrives in onInitSuccess. Called
        // on every onResume, from retryInit, and from loadVideo when no player exists.
        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    protected void initViews() {

        // The manager gets the activity as its VideoPlayView and reports results through
        // onDataLoaded, showErrorView and showLoading.
        videoDataManager = new VideoDataManager(this);
        // Handler
        controlHideHandler = new ControlHideHandler();
        fullMaskHandler = new FullMaskHandler();
        // 播放器
        playerView = findViewById(R.id.player);
        // 返回键
        backButton = findViewById(R.id.iv_back);
        // 播放暂停
        playButton = findViewById(R.id.iv_play);
        // 全屏 退出全屏
        fullScreenButton = findViewById(R.id.iv_full_screen);
        // 控制器 遮罩
        fullMaskView = findViewById(R.id.v_full);
        // 标题
        titleView = findViewById(R.id.tv_title);
        // 视频列表
        videoList = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        videoList.setLayoutManager(layoutManager);
        videoListAdapter = new VideoListAdapter();
        videoList.setAdapter(videoListAdapter);
        // 加载视图
        loadingView = findViewById(R.id.iv_loading);
        // The loading image's drawable must be an AnimationDrawable, or this cast throws. It is
        // started here so the spinner runs while data loads.
        AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
        drawable.start();
        // 错误视图
        errorView = findViewById(R.id.rl_error);
    }

    @Override
    protected void layoutViews() {
        // 按设计图放其他组件坐标
        int actTopRetain = App.getScreenInfo().getExtraHeight(); // 去掉悬浮视图假设大小
        // 整个背景
        ImageView bgView = findViewById(R.id.iv_bg_list);
        setViewSize(bgView, App.getScreenInfo().getExtraWidth() / 2 + 420, 0);

        float playHeight = actTopRetain * 0.6f + 736;
        // 1.7777777 is the 16:9 video aspect ratio.
        float playWidth = playHeight * 1.7777777f;
        float toOrigin = App.getScreenInfo().getExtraWidth() / 4;
        // Must match the same formula in layoutNormalScreen, because the controller buttons below
        // are placed relative to the play area's left edge.
        float leftVideoListPadding = (1500 - playWidth) * 0.5f + toOrigin;

        layoutNormalScreen();

        // 视频列表
        float videoListTop = actTopRetain * 0.5f + 80;
        float videoListRight = App.getScreenInfo().getExtraWidth() / 8;
        float videoListItemRight = actTopRetain * 0.5f + 80;
        setViewLayout(videoList, 0, 0, 0, videoListTop, videoListRight, videoListItemRight);

        // 设置控制图标
        int controllerWidth = (int) (actTopRetain * 0.2 + 136.0);
        int controlHeight = controllerWidth;
        double margin = actTopRetain * 0.25 + 10.0;
        float controllerLeft = (float) (leftVideoListPadding + margin);
        float controllerTop = (float) margin;

        setViewLayout(backButton, controllerWidth, controlHeight, controllerLeft, controllerTop, 0, 0);
        setViewLayout(playButton, controllerWidth, controlHeight, controllerLeft, 0, 0, controllerTop);

        // 设置全屏图标
        DisplayHelper.init(App.get());
        int scale_width = (int) (actTopRetain * 0.1 + 90.0);
        int scale_height = scale_width;
        float fullButtonTop = (float) (actTopRetain * 0.35 + 30);
        setViewLayout(fullScreenButton, scale_width, scale_height, 0, 0, controllerLeft, fullButtonTop);

        // 设置标题
        float titleLeft = controllerWidth + controllerLeft;
        float titleWidth = 1500 - titleLeft - 40;
        float titleTop = actTopRetain * 0.4f + 45;
        setViewLayout(titleView, titleWidth, 0, 40, titleTop, 0, 0);
        setTextViewSize(titleView, 16);
    }

    /**
     * 按全屏布局填充
     * 凑满整个屏幕+OFFSET_SCREEN
     */
    private static final int OFFSET_SCREEN = 1;

    private void layoutFullscreen() {
        RelativeLayout playLayout = findViewById(R.id.rl_play);
        // One unit larger than the screen in both directions so the play area covers the whole
        // screen, and raised above the page's other views (the recommend view) so that nothing
        // lies over it and its controls. The back button is hidden in fullscreen;
        // layoutNormalScreen shows it again and lowers the play area back into the layout's order.
        setViewSize(playLayout, App.getScreenInfo().getScreenWidth() + OFFSET_SCREEN,
                App.getScreenInfo().getScreenHeight() + OFFSET_SCREEN);
        // Raises the play area above the page's other views.
        playLayout.setTranslationZ(1);
        backButton.setVisibility(View.GONE);
    }

    /**
     * 按普通屏幕布局填充
     */
    private void layoutNormalScreen() {
        // Rebuilds the normal-size play area. With zero extra height it is about 1308.4 by 736 at
        // left 95.8, top 172. The z reset and visible back button undo layoutFullscreen.
        int actTopRetain = App.getScreenInfo().getExtraHeight(); // 去掉悬浮视图假设大小
        RelativeLayout playLayout = findViewById(R.id.rl_play);
        float playHeight = actTopRetain * 0.6f + 736;
        float playWidth = playHeight * 1.7777777f;
        float toOrigin = App.getScreenInfo().getExtraWidth() / 4;
        float leftVideoListPadding = (1500 - playWidth) * 0.5f + toOrigin;
        float playTop = actTopRetain * 0.7f + 172;
        setViewLayout(playLayout, playWidth, playHeight, leftVideoListPadding, playTop, 0, 0);
        playLayout.setTranslationZ(0);
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * 推荐应用点击
     */
    private void onRecommendClick() {
        // Opens the app if it is installed, otherwise its market page, with a source label.
        if (ApkUtil.isInstalled(CARTOON_PACKAGE)) {
            ApkUtil.launchApp(CARTOON_PACKAGE, false);
        } else {
            MarketUtil.openMarket(CARTOON_PACKAGE, "900_产品内MV推荐");
        }
    }

    @Override
    protected void bindListeners() {
        playButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        errorView.setOnClickListener(this);
        // 遮罩点击
        fullMaskView.setOnClickListener(this);
        // 返回点击
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares identities against the views registered in bindListeners; a view that matches
        // none is ignored.
        if (v == backButton) {
            SoundUtil.get().play(R.raw.click);
            StatisticsManager.get().sendEvent("6c9c184cfc0f47979441a25a81a27913");
            finish();
        } else if (v == errorView) {
            // Only asks the manager again; the outcome arrives through showLoading, onDataLoaded
            // or showErrorView.
            videoDataManager.reloadData();
        } else if (v == playButton) {
            LogUtil.d("mIvPlay click");
            if (youTubePlayer != null) {
                // Does nothing before initialization or after release. The icon is updated by the
                // playback listener, not here.
                if (youTubePlayer.isPlaying()) {
                    LogUtil.d("mIvPlay pause");
                    youTubePlayer.pause();
                } else {
                    LogUtil.d("mIvPlay play");
                    youTubePlayer.play();
                }
            }
        } else if (v == fullScreenButton) {
            // Fullscreen is refused while the error or loading view is up, since no video is cued
            // then.
            boolean hasError = errorView.getVisibility() == View.VISIBLE;
            boolean isLoading = loadingView.getVisibility() == View.VISIBLE;
            if (hasError || isLoading)
                return;
            if (youTubePlayer != null) {
                // The fullscreen listener from onInitSuccess reacts to the player's change and
                // does the relayout.
                youTubePlayer.setFullscreen(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("onResume");
        // Initialization runs on every resume because onSaveInstanceState may have released the
        // player. The system-bar loop starts here and is stopped in onPause.
        initPlayer();
        controlHideHandler.start2();
        UMGameAgent.onPageStart(getAnalyticsPageName());
    }

    @Override
    protected void onPause() {
        LogUtil.d("onPause");
        controlHideHandler.stop();
        UMGameAgent.onPageEnd(getAnalyticsPageName());
        super.onPause();
    }

    private String getAnalyticsPageName() {
        return "MV（" + UIUtil.getLanguageName() + "语言）播放时长";
    }

    @Override
    protected void retryInit() {
        // Only the first three retries reinitialize. For example, calls 1 to 3 call initPlayer and
        // call 4 does nothing, until a success resets the count.
        retryCount++;
        if (retryCount <= 3) {
            initPlayer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 展示遮罩
        fullMaskHandler.showFullMask();
        started = true;
    }

    @Override
    protected void onStop() {
        started = false;
        // Shows the mask at once, without the delayed hide, so it already covers the player when
        // the page comes back.
        fullMaskView.setVisibility(View.VISIBLE);
        super.onStop();
    }

    @Override
    protected void onInitSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        LogUtil.d("initYouTubePlayer");
        // A success clears the retry budget, so later failures get three retries again.
        retryCount = 0;
        // 展示遮罩,播放UI
        fullMaskHandler.showFullMask();
        this.youTubePlayer = player;
        player.setFullscreenControlFlags(8);
        player.setShowFullscreenButton(true);

        // For a restored player no listeners are attached and no data load is started here.
        if (!wasRestored) {
            player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean b) {
                    LogUtil.d("onFullscreen:" + b);
                    // true means the player entered fullscreen; false restores the normal layout.
                    if (b) {
                        layoutFullscreen();
                    } else {
                        layoutNormalScreen();
                    }
                }
            });
            player.setPlaylistEventListener(new YouTubePlayer.PlaylistEventListener() {
                @Override
                public void onPrevious() {
                    // The player's own previous and next controls move through the cued list, and
                    // switchVideo keeps currentIndex, the highlight and the title in step.
                    switchVideo(-1);
                    StatisticsManager.get().sendEvent("f609b521d0134cce998e109c00aabf0d");
                }

                @Override
                public void onNext() {
                    switchVideo(1);
                    StatisticsManager.get().sendEvent("3c269c24db204fc6a3ff9e6bc183cc9c");
                }

                @Override
                public void onPlaylistEnded() {
                }
            });
            player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                @Override
                public void onPlaying() {
                    // 播放时隐藏推荐浮窗
                    hideRecommend();
                    // 增加播放视频中打点
                    StatisticsManager.get().sendEvent("1e11ecba25a846e4b637e7e8491be555");
                    playButton.setImageResource(R.drawable.iv_ytb_pause);
                }

                @Override
                public void onPaused() {
                    // Pausing leaves fullscreen, so the recommendation and list can be seen
                    // together with the paused player.
                    showRecommend();
                    youTubePlayer.setFullscreen(false);
                    // 增加暂停播放视频中打点
                    StatisticsManager.get().sendEvent("b2b0431302c543ad9d46daa14f870475");
                    playButton.setImageResource(R.drawable.iv_ytb_play);
                }

                @Override
                public void onBuffering(boolean b) {
                }

                @Override
                public void onSeekTo(int i) {
                }

                @Override
                public void onStopped() {
                }
            });
            player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onLoading() {
                    LogUtil.d("onLoading");
                }

                @Override
                public void onLoaded(String s) {
                    LogUtil.d("onLoaded");
                }

                @Override
                public void onAdStarted() {
                    LogUtil.d("onAdStarted");
                    adPlaying = true;
                }

                @Override
                public void onVideoStarted() {
                    LogUtil.d("onVideoStarted");
                    adPlaying = false;
                }

                @Override
                public void onVideoEnded() {
                    // Hands the end of each video to playNext, which either leaves the advance to
                    // the player or wraps the list.
                    playNext();
                }

                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    LogUtil.d("onError");
                    // Any player error shows the no-network tip and the recommendation.
                    showNoWifiTip();
                    showRecommend();
                    if (youTubePlayer != null) {
                        // The player may no longer accept calls after an error, so a failure here
                        // is only logged.
                        try {
                            youTubePlayer.setFullscreen(false);
                        } catch (Exception e) {
                            LogUtil.d("player dead");
                        }
                    }
                }
            });
            // 加载视频数据
            videoDataManager.loadData();
        }
    }

    /**
     * Clamps the index to the list. With 5 videos, 4 + 1 = 5 equals the size and drops back to 4,
     * and 0 - 1 becomes 0. A switch within 2000 ms of the previous one recues the whole list from
     * the new index and shows the recommendation. A slower switch only refreshes the highlight and
     * title.
     */
    private void switchVideo(int step) {
        currentIndex += step;
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex == videoDataManager.getVideoList().size()) {
            currentIndex--;
        }
        long curTime = System.currentTimeMillis();

        // 2s 内连续切换时直接重新加载所选视频
        if (curTime - lastSwitchTime < 2000) {
            lastSwitchTime = curTime;
            selectVideo(currentIndex);
            showRecommend();
            updateTitle();
            return;
        }
        lastSwitchTime = curTime;
        videoListAdapter.notifyDataSetChanged();
        updateTitle();
    }

    private void loadVideo(int seekTime) {
        // Checked first, so an offline call shows the error view and neither cues nor initializes.
        if (!NetUtil.isNetworkAvailable()) {
            showErrorView();
            return;
        }
        // 展示遮罩,播放UI
        fullMaskHandler.showFullMask();
        if (videoDataManager.getVideoList() == null)
            return;
        if (videoDataManager.getVideoList().size() == 0)
            return;

        playerView.setVisibility(View.VISIBLE);
        // The whole list is cued so the player's next and previous controls can move through it;
        // currentIndex chooses the start and seekTime the offset in milliseconds.
        List<String> files = new ArrayList<>();
        for (YouTuBeBean.VideoInfo videoBean : videoDataManager.getVideoList()) {
            files.add(videoBean.getVideoId());
        }
        // Turns the HTML entity for an apostrophe back into the character before display.
        String videoTitle = videoDataManager.getVideoList().get(currentIndex).getTitle().replaceAll("&#39;", "\'");
        titleView.setText(videoTitle);

        // 视频队列
        if (youTubePlayer != null) {
            // cueVideos does not start playback, so the play icon is shown below. savedPlayTime is
            // cleared so later loads start at 0.
            youTubePlayer.cueVideos(files, currentIndex, seekTime);
            savedPlayTime = 0;
        } else {
            // Without a player, initialization runs instead. No video is cued in this call.
            initPlayer();
        }
        playButton.setImageResource(R.drawable.iv_ytb_play);
    }

    /**
     * 隐藏推荐界面
     */
    private void hideRecommend() {
        getRecommendView().setVisibility(View.GONE);
        getPulseHandler().cancelPulse();
    }

    /**
     * 显示推荐界面
     */
    private void showRecommend() {
        // Brings the list back with a one-second slide in from the right, but only if it is hidden
        // and has videos. The recommendation is then shown and its pulse loop restarts.
        if (videoList.getVisibility() == View.GONE &&
                videoDataManager.getVideoList() != null &&
                videoDataManager.getVideoList().size() > 0) {
            videoList.setVisibility(View.VISIBLE);
            videoList.startAnimation(getSlideOutAnimation());
        }
        getRecommendView().setVisibility(View.VISIBLE);
        getPulseHandler().startPulse();
    }

    public TranslateAnimation getSlideInAnimation() {
        if (slideInAnimation == null) {
            // Moves from the view's own position to one view width to the right over 1000 ms. It
            // is created once and reused.
            slideInAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            slideInAnimation.setDuration(1000);
        }
        return slideInAnimation;
    }

    public TranslateAnimation getSlideOutAnimation() {
        if (slideOutAnimation == null) {
            // Moves from one view width to the right back to the view's own position over 1000 ms.
            // It is created once and reused.
            slideOutAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            slideOutAnimation.setDuration(1000);
        }
        return slideOutAnimation;
    }

    @Override
    public void onDataLoaded() {
        // The list is refreshed and the loading view hidden before loadVideo, which then cues from
        // savedPlayTime, for example a position saved before the player was released.
        videoListAdapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        loadVideo(savedPlayTime);

        // 更新视频titleView
        updateTitle();
        // 显示推荐界面
        showRecommend();
    }

    @Override
    public void showErrorView() {
        // The error view is clickable, and its click calls reloadData through onClick.
        playerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        showNoWifiTip();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showNoWifiTip() {
        // Silent while the activity is stopped. For Japanese and Korean only the toast is shown;
        // other languages also play the sound.
        if (!started)
            return;
        ToastUtil.show(UIUtil.getString(R.string.no_wifi));
        // 日语、韩语版不播放提示音
        switch (UIUtil.getLanguageCode()) {
            case "ja":
                break;
            case "ko":
                break;
            default:
                // 播放无网络提示音
                SoundUtil.get().play(R.raw.nowifi);
        }
    }

    private void updateTitle() {
        // A null list or an index outside the list throws inside the try and is only logged,
        // leaving the old title.
        try {
            String videoTitle = videoDataManager.getVideoList().get(currentIndex).getTitle().replaceAll("&#39;", "\'");
            titleView.setText(videoTitle);
            // Scrolling keeps the current item visible in the side list.
            videoList.scrollToPosition(currentIndex);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    private void playNext() {
        // 如果有下一个,则自动下一个
        if (youTubePlayer.hasNext()) {
            return;
        }
        // 循环播放
        currentIndex++;
        if (currentIndex >= videoDataManager.getVideoList().size()) {
            currentIndex = 0;
        }
        selectVideo(currentIndex);
        updateTitle();
        showRecommend();
    }

    private void selectVideo(int index) {
        // Recues the whole list from this index at offset 0 and redraws the highlight.
        currentIndex = index;
        loadVideo(0);
        videoListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Shrinks the touched view to 80 percent on press and restores it on release. Returning
        // false lets the click listener still run.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setScaleX(0.8f);
                view.setScaleY(0.8f);
                break;
            case MotionEvent.ACTION_UP:
                view.setScaleX(1f);
                view.setScaleY(1f);
                break;
        }
        return false;
    }

    private class FullMaskHandler extends Handler implements Runnable {
        /**
         * Clears any pending hide before showing the mask and posting a new one, so repeated calls
         * restart the one-second delay. For example, calls at 0 s and 0.5 s hide it at 1.5 s.
         */
        public void showFullMask() {
            removeCallbacksAndMessages(null);
            fullMaskView.setVisibility(View.VISIBLE);
            postDelayed(this, 1000);
        }

        @Override
        public void run() {
            fullMaskView.setVisibility(View.GONE);
        }
    }

    private class ControlHideHandler extends Handler implements Runnable {
        public void stop() {
            removeCallbacksAndMessages(null);
        }

        /**
         * Clears earlier posts so only one loop runs; the first run is posted at once.
         */
        public void start2() {
            removeCallbacksAndMessages(null);
            post(this);
        }

        @Override
        public void run() {
            // Reposts before hiding the system bars, so they are hidden again every 5 s until stop
            // is called in onPause.
            postDelayed(this, 5000);
            hideSystemBars();
        }
    }

    /**
     * Items are read live from videoDataManager's list. The count is 0 while that list is null.
     */
    private class VideoListAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItem(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((VideoViewHolder) holder, position);
        }

        public VideoViewHolder createItem(ViewGroup parent, int viewType) {
            View view = View.inflate(App.get(), R.layout.item_video_play, null);
            return new VideoViewHolder(view);
        }

        public void bindItem(VideoViewHolder holder, final int position) {
            final YouTuBeBean.VideoInfo videoBean = videoDataManager.getVideoList().get(position);

            // 获取缩略图
            Glide.with(App.get())
                    .load(videoBean.getThumbnailUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_rect)
                    .into(holder.iconView);

            //  获取并替换'
            String videoTitle = videoBean.getTitle();
            videoTitle = videoTitle.replaceAll("&#39;", "\'");

            holder.titleText.setText(videoTitle);
            // The current item gets dark text and the selected state, and all others get white
            // text; notifyDataSetChanged after each index change redraws them.
            holder.titleText.setTextColor(currentIndex == position ?
                    Color.argb(255, 51, 31, 0) : Color.argb(255, 255, 255, 255));
            holder.rootView.setSelected(currentIndex == position);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the item already playing does nothing, and when there is no
                    // connection only the tip is shown.
                    if (currentIndex == position) {
                        return;
                    }
                    if (!NetUtil.isConnected()) {
                        showNoWifiTip();
                        return;
                    }
                    SoundUtil.get().play(R.raw.click);
                    selectVideo(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoDataManager.getVideoList() == null ? 0 : videoDataManager.getVideoList().size();
        }
    }

    private class VideoViewHolder extends RecyclerView.ViewHolder {
        public View      rootView;
        public ImageView iconView;
        public TextView  titleText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv);
            // Item, thumbnail and title sizes are fixed design units, set once per created holder.
            setViewLayout(itemView, 320f, 256f, 0, 20f, 0, 30f);
            setViewLayout(iconView, 260f, 146f, 0, 32f, 0, 0);
            setViewLayout(titleText, 260f, 0f, 0, 8f, 0, 0);
            setViewLayout(titleText, 260f, 0f, 0, 8f, 0, 0);
            setTextViewSize(titleText, 8);
        }
    }

    private class PulseHandler extends Handler implements Runnable {

        /**
         * Created once on the first startPulse and reused by every pulse.
         */
        ScaleAnimation scaleAnimation;

        public void cancelPulse() {
            removeCallbacksAndMessages(null);
        }

        public void startPulse() {
            // Clears any earlier loop so a new start runs only one.
            removeCallbacksAndMessages(null);
            if (scaleAnimation == null) {
                // Grows the view by 5 percent about its bottom centre for 100 ms, repeated twice
                // more, so each pulse plays three times.
                scaleAnimation = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
                scaleAnimation.setDuration(100);
                scaleAnimation.setRepeatCount(2);
            }
            // Makes sure recommendAppLayout has been looked up before run animates it.
            getRecommendView();
            post(this);
        }

        @Override
        public void run() {
            // Reposts first, so the pulse repeats every 10 s until cancelPulse (at the latest in
            // onDestroy); startPulse clears earlier posts so only one loop runs.
            postDelayed(this, 10000);
            recommendAppLayout.startAnimation(scaleAnimation);
        }
    }
}
