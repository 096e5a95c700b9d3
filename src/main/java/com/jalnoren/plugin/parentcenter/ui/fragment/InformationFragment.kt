/*
 * Builds the contact page by sizing three contact tiles, a version label and a rating button to
 * the screen, then attaching click handlers. Every handler first checks network availability; when
 * offline it shows a toast and stops. When online, the QQ tile and its label join a QQ group, the
 * WeChat tile and its label open a ContactDialog, and the rating button logs an analytics event
 * and then opens the app store with this app's package name.
 */
package com.jalnoren.plugin.parentcenter.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.jalnoren.app.App
import com.jalnoren.module.store.AppStoreLauncher
import com.jalnoren.analytics.StatisticsManager
import com.jalnoren.utils.LayoutScaler
import com.jalnoren.utils.ToastUtil
import com.jalnoren.plugin.parentcenter.ResourceIds
import com.jalnoren.plugin.parentcenter.base.BaseFragment
import com.jalnoren.plugin.parentcenter.base.BasePresenter
import com.jalnoren.plugin.parentcenter.dialog.ContactDialog
import com.jalnoren.plugin.parentcenter.util.ParentCenterHelper
import com.jalnoren.plugin.parentcenter.ui.view.BaseView

/**
 * 联系方式
 */
class InformationFragment  : BaseFragment<BaseView,BasePresenter<BaseView>>(),BaseView {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.layout.fragment_information)
        initializationData()
    }
    
    /**
     * Each tile is a RelativeLayout sized with scaleLayout, with an inner image sized with
     * scaleSize. The QQ and WeChat images are both 321 by 321, and the third image is 236 by 238.
     * Label text is in pixels at 35 times App's scale, so a scale of 2 gives 70 px. The version
     * label joins 版本号, the version name, an underscore and the build number, so 1.2.0 with build
     * 45 reads 版本号1.2.0_45.
     */
    override fun initViews() {
        val view = holderFrame
        //QQ交流群
        LayoutScaler.scaleLayout(view.findViewById(ResourceIds.id.rl_qqgroup) as android.widget.RelativeLayout?, 382f, 382f, 96f, 145f, 0f, 0f)
        LayoutScaler.scaleSize(view.findViewById(ResourceIds.id.iv_qqgroup) as android.widget.ImageView?, 321f, 321f)
        (view.findViewById(ResourceIds.id.tv_qqgroup) as android.widget.TextView?)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35 * App.getInstance().scale)
        //微信公众号
        LayoutScaler.scaleLayout(view.findViewById(ResourceIds.id.rl_wechat) as android.widget.RelativeLayout?, 382f, 382f, 77f, 0f, 0f, 0f)
        LayoutScaler.scaleSize(view.findViewById(ResourceIds.id.iv_wechat) as android.widget.ImageView?, 321f, 321f)
        (view.findViewById(ResourceIds.id.tv_wechat) as android.widget.TextView?)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35 * App.getInstance().scale)
        //宝宝巴士
        LayoutScaler.scaleLayout(view.findViewById(ResourceIds.id.rl_jalnoren) as android.widget.RelativeLayout?, 382f, 382f, 82f, 0f, 0f, 0f)
        LayoutScaler.scaleSize(view.findViewById(ResourceIds.id.iv_jalnoren) as android.widget.ImageView?, 236f, 238f)
        (view.findViewById(ResourceIds.id.tv_jalnoren) as android.widget.TextView?)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35 * App.getInstance().scale)
        //版本名
        LayoutScaler.scaleLayout(view.findViewById(ResourceIds.id.tv_version) as android.widget.TextView?, 0f, 0f, 0f, 0f, 0f, 74f)
        //评分
        LayoutScaler.scaleLayout(view.findViewById(ResourceIds.id.iv_score) as android.widget.ImageView?, 0f, 0f, 0f, 0f, 61f, 61f)

        //QQ群
        (view.findViewById(ResourceIds.id.rl_qqgroup) as android.widget.RelativeLayout?)?.setOnClickListener(object : View.OnClickListener {
            // The tile and its label get identical handlers, so tapping either one gives the same
            // result. Each WeChat pair below follows the same pattern.
            override fun onClick(v: View?) {
                // The current activity is passed to the network check. When offline, the toast is
                // the only feedback and nothing else runs.
                if (!ParentCenterHelper.isNetworkAvailable(getActivity())) {
                    ToastUtil.show("网络不给力！请检查网络设置")
                    return
                }
                
                ParentCenterHelper.joinQqGroup()
            }
        })
        (view.findViewById(ResourceIds.id.tv_qqgroup) as android.widget.TextView?)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!ParentCenterHelper.isNetworkAvailable(getActivity())) {
                    ToastUtil.show("网络不给力！请检查网络设置")
                    return
                }
                ParentCenterHelper.joinQqGroup()
            }
        })
        //微信
        (view.findViewById(ResourceIds.id.rl_wechat) as android.widget.RelativeLayout?)?.setOnClickListener(object : View.OnClickListener {
            // Offline taps never reach the dialog. Each online tap builds a new ContactDialog on
            // the current activity.
            override fun onClick(v: View?) {
                if (!ParentCenterHelper.isNetworkAvailable(getActivity())) {
                    ToastUtil.show("网络不给力！请检查网络设置")
                    return
                }
                ContactDialog(getActivity()).show()
            }
        })
        (view.findViewById(ResourceIds.id.tv_wechat) as android.widget.TextView?)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!ParentCenterHelper.isNetworkAvailable(getActivity())) {
                    ToastUtil.show("网络不给力！请检查网络设置")
                    return
                }
                ContactDialog(getActivity()).show()
            }
        })
        //评分
        (view.findViewById(ResourceIds.id.iv_score) as android.widget.ImageView?)?.setOnClickListener(object : View.OnClickListener {
            // The analytics event is recorded only after the network check passes, so offline taps
            // are not counted, and it is logged before the store is opened.
            override fun onClick(v: View?) {
                if (!ParentCenterHelper.isNetworkAvailable(getActivity())) {
                    ToastUtil.show("网络不给力！请检查网络设置")
                    return
                }
                StatisticsManager.getInstance().trackEvent("a475382a8f33bd68ac1b259c92cf7a75")
                AppStoreLauncher.openAppStore(App.getInstance().getPackageName())
            }
        })
        (view.findViewById(ResourceIds.id.tv_version) as android.widget.TextView?)?.setText("版本号" + App.getAppInfo().getVersionName() + "_" + App.getAppInfo().getBuildNumber())
    }
    
    /**
     * No presenter is used, and the BaseView callbacks below do nothing.
     */
    override fun initPresenter(): BasePresenter<BaseView>? {
        return null
    }
    
    override fun showLoding() {

    }

    override fun showResultFail(msg: String) {

    }
}
