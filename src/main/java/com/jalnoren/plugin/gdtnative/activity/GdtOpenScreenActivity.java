/*
 * Full-screen splash page that shows PluginGdtNative.openScreenItem's title, description and
 * image. Its layout is scaled from a 1920-pixel-wide design. A 3.5-second timer and the resume
 * state together decide when it closes, so it never finishes while another screen covers it.
 * Tapping the background sends app ads to the confirm page and other ads straight to the SDK. Back
 * presses are ignored, and every finish logs the close and plays a fade.
 */
package com.jalnoren.plugin.gdtnative.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseActivity;
import com.jalnoren.manager.AdEventTracker;
import com.jalnoren.utils.AdLogger;
import com.jalnoren.utils.LayoutScaler;
import com.jalnoren.utils.UiUtils;
import com.jalnoren.plugin.gdtnative.PluginGdtNative;
import com.jalnoren.plugin.gdtnative.R;
import com.bumptech.glide.Glide;

/**
 * 广点通开屏广告页面
 */
public class GdtOpenScreenActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatImageView bgImage, adImage, experienceImage;
    private TextView titleText, descText;
    //显示时间
    private boolean timeUp = false;
    /**
     * Lets the timer wait while paused, for example while the confirm page is on top, so the
     * splash closes only after the user returns.
     */
    private boolean resumed = false;

    @Override
    protected View initContentView() {
        return View.inflate(this, R.layout.activity_gdt_open_screen, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        finishIfReady();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    /**
     * Called both when the timer fires and on resume, so whichever of the two happens last closes
     * the page.
     */
    private void finishIfReady() {
        if (timeUp && resumed) {
            finish();
        }
    }

    @Override
    protected void initData() {

        // The 3500 ms countdown starts in initData; the runnable only sets the flag and rechecks.
        UiUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                timeUp = true;
                finishIfReady();
            }
        }, 3500);
    }

    @Override
    protected void initView() {
        bgImage = (AppCompatImageView) findView(R.id.iv_bg);
        experienceImage = (AppCompatImageView) findView(R.id.iv_experience);
        adImage = (AppCompatImageView) findView(R.id.iv_ad);
        titleText = (TextView) findView(R.id.tv_title);
        descText = (TextView) findView(R.id.tv_des);

        layoutViews();
        // Requires openScreenItem to be non-null; showOpenScreen starts this page only when
        // isOpenScreenReady is true.
        titleText.setText(PluginGdtNative.openScreenItem.getTitle());
        descText.setText(PluginGdtNative.openScreenItem.getDesc());
        Glide.with(this).load(PluginGdtNative.openScreenItem.getImgUrl()).into(adImage);
        // The exposure is tied to the background image, which is also the click target.
        PluginGdtNative.openScreenItem.onExposured(bgImage);

    }

    @Override
    protected void initListener() {
        bgImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == bgImage) {
            AdEventTracker.getInstance().onAdClick(PluginGdtNative.START_UP_STR);
            // For app ads the page stays open beneath the confirm page and closes later through
            // the timer; for other ads the click goes to the SDK and the page closes immediately.
            if (PluginGdtNative.openScreenItem.isAPP()) {//下载应用
                openConfirmPage();
            } else {//下载网页
                PluginGdtNative.openScreenItem.onClicked(view);
                finish();
            }
        }
    }

    /**
     * 打开下载提示页面
     */
    private void openConfirmPage() {
        PluginGdtNative.showConfirm(GdtOpenScreenActivity.this, 0);
    }

    /**
     * 适配
     */
    private void layoutViews() {
        // A status bar of 84 px or more shifts content down by 168 px and reveals iv_bbs below.
        int barOffset = 0;
        if (App.getDeviceInfo().getStatusBarHeight() >= 84) {
            barOffset = 168;
        }
        int mW = App.getDeviceInfo().getScreenWidth();
        // Keeps the 1920:936 design ratio; a 1080-wide screen gives 1080*936/1920 = 526 after
        // integer division.
        int mH = mW * 936 / 1920;

        LayoutScaler.setViewBounds(bgImage, mW, mH, 0, barOffset);
        // Ratio of screen width to the 1920 design width; at 1080 px it is 0.5625, so the 888x496
        // ad image becomes 499x279 at offset 131 and 130 plus barOffset.
        float scaleRect = App.getDeviceInfo().getScreenWidth() * 1.0f / 1920;
        //设置广告图大小和位置
        LayoutScaler.setViewBounds(adImage, (int) (888 * scaleRect), (int) (496 * scaleRect),
                (int) (234 * scaleRect), (int) (232 * scaleRect + barOffset));
        //设置推荐文字的大小
        float mar = scaleRect * 20;
        TextView recommendText = (TextView) findView(R.id.tv_recommend);
        // mar is 20 design pixels scaled (11.25 at 0.5625); it is truncated for this text size but
        // kept fractional when reused as a vertical spacing below.
        LayoutScaler.setTextSize(recommendText, (int) mar);
        LayoutScaler.setMargins(recommendText, 0, 0, 88, 240 * scaleRect + barOffset, 0, 0);
        //设置标题的大小
        LayoutScaler.setTextSize(titleText, (int) (17 * scaleRect));
        LayoutScaler.setMargins(titleText, 0, 0, 88, mar * 2, 0, 0);
        //设置描述的大小
        descText.setLineSpacing(0, 1.3f);
        LayoutScaler.setTextSize(descText, (int) (scaleRect * 10));
        LayoutScaler.setMargins(descText, 475, 100, 88, mar, 0, 0);
        //体验图使用固定值
        LayoutScaler.setMargins(experienceImage, (int) (328 * scaleRect), (int) (148 * scaleRect), 72, mar * 2, 0, 0);
        //设置Copyright的大小
        TextView copyrightText = (TextView) findView(R.id.tv_copyright);
        LayoutScaler.setTextSize(copyrightText, 14);
        // Adds the status bar height and subtracts half the bar offset; a 90 px status bar gives
        // barOffset 168 and 40+90-84 = 46.
        int bottomMargin = 40 + App.getDeviceInfo().getStatusBarHeight() - barOffset / 2;
        // On screens wider than 1920 px the scale exceeds 1 and the bottom offset is 0.
        LayoutScaler.setOffsets(copyrightText, 0, 0, 0, 0, 0, scaleRect > 1 ? 0 : bottomMargin);
        if (barOffset > 0) {//状态栏较高时显示
            AppCompatImageView iv_bbs = (AppCompatImageView) findView(R.id.iv_bbs);
            // Uses fixed, unscaled bounds, unlike the views above.
            LayoutScaler.setViewBounds(iv_bbs, 520, 80, 64, 44);
            iv_bbs.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void finish() {
        // Runs on every close path (timer, web-ad click and the Activity's own finish), so the
        // close is logged each time.
        super.finish();
        AdLogger.logStartupAd("CLS_STARTUP_AD");
        // Set right after finish so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_null);
    }

    //禁止触发返回键
    @Override
    public void onBackPressed() {
    }

}
