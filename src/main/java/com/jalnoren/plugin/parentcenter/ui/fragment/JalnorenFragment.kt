/*
 * Shows the host app's icon, app name and version name, all fetched through ParentCenterHelper.
 * The icon and version are looked up by App's package name, and all three are written into this
 * page's views when initViews runs.
 */
package com.jalnoren.plugin.parentcenter.ui.fragment

import android.os.Bundle
import com.jalnoren.app.App
import com.jalnoren.plugin.parentcenter.ResourceIds
import com.jalnoren.plugin.parentcenter.base.BaseFragment
import com.jalnoren.plugin.parentcenter.base.BasePresenter
import com.jalnoren.plugin.parentcenter.util.ParentCenterHelper
import com.jalnoren.plugin.parentcenter.ui.view.BaseView

/**
 * 宝宝巴士简介
 */
class JalnorenFragment  : BaseFragment<BaseView,BasePresenter<BaseView>>(),BaseView {

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.layout.fragment_aboutus)
        initializationData()
    }

    /**
     * Each view is found with a nullable cast and a safe call, so a view id missing from the
     * layout is skipped instead of throwing.
     */
    override fun initViews() {
        val view = holderFrame
        (view.findViewById(ResourceIds.id.iv_logo) as android.widget.ImageView?)?.setImageDrawable(ParentCenterHelper.getAppIcon(App.getInstance().getPackageName()))
        (view.findViewById(ResourceIds.id.tv_appname) as android.widget.TextView?)?.setText(ParentCenterHelper.getAppName())
        (view.findViewById(ResourceIds.id.tv_versionname) as android.widget.TextView?)?.setText(ParentCenterHelper.getVersionName(App.getInstance().getPackageName()))
    }

    /**
     * No presenter is used, and showLoding and showResultFail do nothing.
     */
    override fun initPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun showLoding() {

    }
    
    override fun showResultFail(msg: String) {

    }
}
