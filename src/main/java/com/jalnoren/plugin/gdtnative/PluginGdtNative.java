/*
 * Loads native ads through the NativeAD SDK for two placements, a splash screen and a banner, and
 * hands the loaded items to the two activities through public static fields. onCreate does nothing
 * offline. Online it loads the banner, and it loads the splash only on Wi-Fi. Each load first
 * checks the phone-state and storage permissions. If either is missing, the load asks for it and
 * stops, and onRequestPermissionsResult retries both loads. Splash results arrive at this class's
 * own listener methods, while banner results go to an anonymous listener that fills adList.
 * bulldAdView then rotates through adList to build each banner view.
 */
package com.jalnoren.plugin.gdtnative;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.analytics.StatisticsManager;
import com.jalnoren.app.App;
import com.jalnoren.base.BasePlugin;
import com.jalnoren.interfaces.plugin.LifecycleCallbacks;
import com.jalnoren.interfaces.plugin.OpenScreenCallbacks;
import com.jalnoren.manager.AdEventTracker;
import com.jalnoren.manager.AdManager;
import com.jalnoren.utils.AdLogger;
import com.jalnoren.utils.ConfigUtils;
import com.jalnoren.utils.LogUtils;
import com.jalnoren.utils.NetworkUtils;
import com.jalnoren.utils.PermissionUtils;
import com.jalnoren.utils.ReflectUtils;
import com.jalnoren.utils.SdkUtils;
import com.jalnoren.utils.UiUtils;
import com.jalnoren.plugin.gdtnative.activity.GdtComfirmActivity;
import com.jalnoren.plugin.gdtnative.activity.GdtOpenScreenActivity;
import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广点通原生广告插件（开屏、Banner）
 */
public class PluginGdtNative extends BasePlugin implements AdManager.Provider, LifecycleCallbacks, OpenScreenCallbacks, NativeAD.NativeAdListener {

    /**
     * Placement labels passed to AdManager, AdEventTracker and StatisticsManager; the activities
     * reuse them when they report events.
     */
    public static final String START_UP_STR = "广点通开屏";
    public static final String BANNER_STR = "广点通banner";

    private NativeAD openScreenAd;//开屏
    private NativeAD bannerAd;//banner
    /**
     * Static so GdtOpenScreenActivity and GdtComfirmActivity can read it without a plugin
     * reference; only onADLoaded sets it, so it stays null until the first splash item arrives.
     */
    public static NativeADDataRef openScreenItem;//展示的数据源
    /**
     * Set to the first item of each non-empty banner load, then to whichever item bulldAdView last
     * showed; the confirm page reads it when AD_TYPE is 1.
     */
    public static NativeADDataRef bannerItem;//展示的数据源

    /**
     * Items from the latest non-empty banner load; a null or empty result keeps the previous list.
     */
    private List<NativeADDataRef> adList;
    private static final String ERROR_REPORT_EVENT_ID = "6d241205ac024e3680b4c234c912b05a";
    /**
     * Index of the next item bulldAdView shows; with 3 items, successive calls show 0, 1, 2, 0, …
     */
    private int bannerIndex = 0;//当前展示banner的indexid

    @Override
    public void onCreate() {
        // Registers this instance with AdManager under the key "13" before any load is started.
        AdManager.getInstance().registerListener("13", this);
        // The banner loads on any connection, but the splash additionally requires Wi-Fi; offline
        // neither request is made.
        if (SdkUtils.isNetworkAvailable()) {
            requestBannerAd();
            if (NetworkUtils.isWifiConnected()) {
                requestOpenScreenAd();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // These codes match the ones passed to requestPermission below. Both requests are retried
        // here, and each re-checks both permissions, so granting one can lead to asking for the
        // other.
        if (requestCode == 8453) {//请求sdcard
            if (PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestBannerAd();
                requestOpenScreenAd();
            }
        } else if (requestCode == 8461) {//请求获取手机信息
            if (PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                requestBannerAd();
                requestOpenScreenAd();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 8405 is handled; the close is sent either to the native side via
        // AdLogger or to Unity through a reflective UnitySendMessage call to
        // NativePluginEventHandler.OnCloseAdvideo.
        if (requestCode == 8405) {
            try {
                if (!App.getInstance().unityStarted) {
                    //原生版本回调
                    AdLogger.logNativeAdImg("CLS_NAD_IMG");
                } else {
                    //Unity版本回调
                    ReflectUtils.callStaticMethod("com.unity3d.player.UnityPlayer", "UnitySendMessage",
                            new Object[]{"NativePluginEventHandler", "OnCloseAdvideo", "close"});
                }
            } catch (Exception e) {
                // Reflection failures are only printed, so this callback never propagates an
                // exception.
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断是否有广告数据
     */
    private boolean hasAdData() {
        // True only after a banner load has delivered at least one item; addBanner uses it as its
        // gate.
        return adList != null && adList.size() > 0;
    }

    /**
     * 开屏广告是否准备好
     */
    @Override
    public boolean isOpenScreenReady() {
        // Ready means a splash item has been loaded; this class never resets openScreenItem to
        // null, so once loaded it stays ready.
        return openScreenItem != null;
    }


    /**
     * 显示Banner广告
     */
    @Override
    public boolean addBanner(int scale) {
        // Returns false without tracking anything, so a show is tracked only when there is data to
        // build from.
        if (!hasAdData()) {
            return false;
        }

        // The show is tracked before AdManager displays the banner.
        AdManager.getInstance().trackBannerShow(BANNER_STR);
        AdManager.getInstance().showBanner(scale);
        return true;
    }

    /**
     * 隐藏Banner广告
     */
    @Override
    public void removeBanner() {
        AdManager.getInstance().hideBanner();
    }

    /**
     * 绘制View
     */
    @Override
    public View bulldAdView() {
        //获取需要展示的数据
        if (bannerIndex >= adList.size()) {
            // Wraps the index at the end of the list, and also when a newer, shorter list has
            // replaced adList; for example, index 4 against a 3-item list restarts at 0.
            bannerIndex = 0;
        }

        // The shown item is stored in bannerItem so the confirm page acts on this same item.
        bannerItem = adList.get(bannerIndex);
        bannerIndex++;
        // Inflated with the application context and no parent.
        View view = View.inflate(App.getInstance(), R.layout.layout_gdt_banner, null);
        AppCompatImageView ivIcon = view.findViewById(R.id.iv_icon);
        AppCompatImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDes = view.findViewById(R.id.tv_des);
        //设置显示数据
        Glide.with(App.getInstance()).load(bannerItem.getIconUrl()).into(ivIcon);
        tvTitle.setText(bannerItem.getTitle());
        tvDes.setText(bannerItem.getDesc());

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing reports a flagged statistics event for the banner and then hides the
                // banner through AdManager.
                StatisticsManager.getInstance().reportEventWithFlag("74B9C3F10C532940045764D6B07142CA", BANNER_STR, true);
                removeBanner();
            }
        });
        // Exposure is reported to the SDK with the banner's root view.
        bannerItem.onExposured(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().trackBannerClick(BANNER_STR);
                // App-download ads go through the confirm page (type 1) before the SDK sees the
                // click; other ads pass the click straight to the SDK.
                if (bannerItem.isAPP()) {//下载应用
                    showConfirm(App.getInstance().currentActivity, 1);
                } else {//下载网页
                    bannerItem.onClicked(view);
                }
            }
        });
        return view;
    }

    /**
     * 打开提示页面
     */
    public static void showConfirm(Activity ac, int type) {
        // AD_TYPE 1 selects bannerItem and 0 selects openScreenItem in GdtComfirmActivity; ac
        // serves only as the Intent's context.
        Intent intent = new Intent(ac, GdtComfirmActivity.class);
        intent.putExtra("AD_TYPE", type);
        UiUtils.startActivity(intent);
    }

    /**
     * 请求Banner广告
     */
    private void requestBannerAd() {
        // Permissions are checked in a fixed order, phone state first and then storage. Only one
        // is requested per call, and the call returns without loading; the permission result
        // handler restarts the load.
        if (!PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            PermissionUtils.requestPermission(Manifest.permission.READ_PHONE_STATE, 8461);
            return;
        }

        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 8453);
            return;
        }

        // The NativeAD is created once and reused, so later calls only reload it.
        if (bannerAd == null) {
            String appId = getAppPosId();
            String posId = getBannerPosId();
            // If either config id is empty, the method returns silently and bannerAd stays null,
            // so the next call tries to create it again.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                return;
            }

            // The load is tracked only when the NativeAD is first created, not on later reloads.
            AdManager.getInstance().trackBannerLoad(BANNER_STR);
            bannerAd = new NativeAD(App.getInstance(), appId, posId, new NativeAD.NativeAdListener() {
                @Override
                public void onADLoaded(List<NativeADDataRef> list) {
                    LogUtils.log("banner onADLoaded");
                    // A null or empty result leaves adList and bannerItem as they were.
                    if (list != null && list.size() > 0) {
                        adList = list;
                        bannerItem = list.get(0);
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    LogUtils.log("banner onNoAD");
                }

                @Override
                public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
                    LogUtils.log("banner onADError");
                    AdManager.getInstance().trackBannerError(BANNER_STR, adError.toString());
                }

                @Override
                public void onADStatusChanged(NativeADDataRef adData) {
                }
            });
        }
        // Requests a batch of 5 items for bulldAdView to rotate through.
        bannerAd.loadAD(5);
    }

    /**
     * 请求开屏广告
     */
    private void requestOpenScreenAd() {

        // The same permission order and early return as requestBannerAd.
        if (!PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            PermissionUtils.requestPermission(Manifest.permission.READ_PHONE_STATE, 8461);
            return;
        }
        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 8453);
            return;
        }

        if (openScreenAd == null) {
            String appId = getAppPosId();
            String posId = getOpenScreenPosId();
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                return;
            }

            // Passes this instance as the listener, so onADLoaded, onNoAD and onADError below
            // handle splash results only.
            openScreenAd = new NativeAD(App.getInstance(), appId, posId, this);
            // The request is tracked once, when the NativeAD is created.
            AdEventTracker.getInstance().onAdRequest(START_UP_STR);
        }
        // The splash needs a single item.
        openScreenAd.loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> list) {
        LogUtils.log("onADLoaded");
        // Only the first item is kept; an empty list leaves any earlier openScreenItem in place.
        if (list.size() > 0) {
            openScreenItem = list.get(0);
            LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "onADLoaded success!!");
            StatisticsManager.getInstance().reportEvent("13f69204d044465b865ab89810b16d24", "gdt");
        }
    }

    @Override
    public void onNoAD(AdError e) {
        LogUtils.log("onNoAD");

        // Maps known error codes to named labels, all reported under one event id; codes not
        // listed here are only logged by the line above.
        switch (e.getErrorCode()) {
            case 500:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "PLACEMENT_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_PLACEMENT_ERROR");
                break;
            case 501:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "NO_FILL_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_NO_FILL_ERROR");
                break;
            case 404:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "TIME_OUT_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_TIME_OUT_ERROR");
                break;
            case 601:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "NETWORK_TYPE_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_NETWORK_TYPE_ERROR");
                break;
            case 405:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "RESOURCE_LOAD_FAIL_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_RESOURCE_LOAD_FAIL_ERROR");
                break;
            case 600:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "CONTAINER_INVISIBLE_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_CONTAINER_INVISIBLE_ERROR");
                break;
            case 606:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "CONTAINER_HEIGHT_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_CONTAINER_HEIGHT_ERROR");
                break;
            case 602:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "ANDROID_PERMMISON_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_ANDROID_PERMMISON_ERROR");
                break;
            case 406:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "IMG_LOAD_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_IMG_LOAD_ERROR");
                break;
            case 403:
                LogUtils.logWithTag("--bb-- com.ralbetec.jalnoren", "HTTP_STATUS_ERROR");
                StatisticsManager.getInstance().reportEvent(ERROR_REPORT_EVENT_ID, "gdt_HTTP_STATUS_ERROR");
                break;
        }
    }

    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
        // Splash ad errors go to AdEventTracker under START_UP_STR.
        AdEventTracker.getInstance().onAdError(START_UP_STR, adError.toString());
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {

    }

    @Override
    public void showOpenScreen() {
        // With no splash item this is a silent no-op and does not trigger a load.
        if (!isOpenScreenReady()) {
            return;
        }
        // The show is tracked before the activity starts.
        AdEventTracker.getInstance().onAdShow(START_UP_STR);
        Intent intent = new Intent(App.getInstance(), GdtOpenScreenActivity.class);
        UiUtils.startActivity(intent);
    }


    /**
     * Config key A1 holds the app id shared by both placements; A3_1 and A3_2 below hold the
     * splash and banner position ids.
     */
    private String getAppPosId() {
        return ConfigUtils.getString("A1");
    }

    private String getOpenScreenPosId() {
        return ConfigUtils.getString("A3_1");
    }


    private String getBannerPosId() {
        return ConfigUtils.getString("A3_2");
    }


}
