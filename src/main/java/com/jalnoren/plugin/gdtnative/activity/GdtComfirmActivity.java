/*
 * Confirmation page shown before an app-download ad is clicked. AD_TYPE picks the item: 1 takes
 * PluginGdtNative.bannerItem and 0 takes openScreenItem. The page reports an exposure, marks the
 * container as exposed and shows the ad icon. The close button only finishes, while the action
 * button reports a click, forwards it to the SDK and then finishes.
 */
package com.jalnoren.plugin.gdtnative.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalnoren.analytics.StatisticsManager;
import com.jalnoren.base.BaseActivity;
import com.jalnoren.plugin.gdtnative.PluginGdtNative;
import com.jalnoren.plugin.gdtnative.R;
import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.NativeADDataRef;

/**
 * 下载应用前的确认页面
 */
public class GdtComfirmActivity extends BaseActivity {


    private RelativeLayout adContainer;
    private NativeADDataRef adItem = null;
    private int adType;

    @Override
    protected View initContentView() {
        return View.inflate(this, R.layout.activity_gdt_comfirm, null);
    }

    @Override
    protected void initData() {
        adContainer = (RelativeLayout) findView(R.id.rl_hold);

        // A missing extra yields -1, which matches neither branch, so adItem stays null and the
        // page closes at once.
        adType = getIntent().getIntExtra("AD_TYPE", -1);
        if (adType == 1) {
            adItem = PluginGdtNative.bannerItem;
            reportAdAction(PluginGdtNative.BANNER_STR, "曝光");
        } else if (adType == 0) {
            adItem = PluginGdtNative.openScreenItem;
            reportAdAction(PluginGdtNative.START_UP_STR, "曝光");
        }
        // Also closes when the chosen static item has not been loaded yet.
        if (adItem == null) {
            finish();
            return;
        }
        AppCompatImageView ivIcon = (AppCompatImageView) findView(R.id.iv_icon);
        // The exposure is tied to the container view rather than the icon.
        adItem.onExposured(adContainer);
        Glide.with(this).
                load(adItem.getIconUrl()).into(ivIcon);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.iv_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adType == 1) {
                    reportAdAction(PluginGdtNative.BANNER_STR, "点击");
                } else if (adType == 0) {
                    reportAdAction(PluginGdtNative.START_UP_STR, "点击");
                }
                // The SDK handles the click with the tapped button as its view, and the page then
                // closes.
                adItem.onClicked(view);
                finish();
            }
        });
    }

    /**
     * 广告事件
     *
     * @param type   广告位
     * @param params 曝光、点击
     */
    private void reportAdAction(String type, String params) {
        // Every action uses one event id; the placement label and the action word (曝光 exposure, 点击
        // click) tell the events apart.
        StatisticsManager.getInstance().reportEventWithParams("B9296C71D8823D951CE695EBF6C65DEE",
                type, params, true);
    }
}
