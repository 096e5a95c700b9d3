/*
 * Shows a two-tab about screen where a radio group picks between a contact page and an app info
 * page, and the base class's loadFragment displays the chosen page. Each child fragment is created
 * the first time its tab is chosen and then kept in a two-slot array, so later switches reuse it.
 * The contact tab is loaded during onCreate, before any tab is tapped.
 */
package com.jalnoren.plugin.parentcenter.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.widget.RadioButton
import android.widget.RadioGroup
import com.jalnoren.app.App
import com.jalnoren.plugin.parentcenter.ResourceIds
import com.jalnoren.plugin.parentcenter.base.BaseFragment
import com.jalnoren.plugin.parentcenter.base.BasePresenter
import com.jalnoren.plugin.parentcenter.ui.view.BaseView

/**
 * 关于我们
 */
class AboutUsFragment  : BaseFragment<BaseView,BasePresenter<BaseView>>(),BaseView {

    /** 全局的几个Fragment */
    private val fragments = arrayOfNulls<BaseFragment<*, *>>(2)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.layout.fragment_helpfeedback)
        //默认
        loadNewFragment(0)
        initializationData()
    }

    /**
     * 加载Fragment
     * @param index
     */
    private fun loadNewFragment(index: Int) {
        // An index above the last slot, here 2 or higher, returns without loading anything.
        if (index > fragments.size - 1) {
            return
        }
        // A slot is filled only once, so calls after the first with the same index reuse the
        // cached instance rather than creating a new one.
        if (fragments[index] == null) {
            when (index) {
                0 -> fragments[index] = InformationFragment()
                1 -> fragments[index] = JalnorenFragment()
            else -> fragments[index] = InformationFragment()
            }
        }
        // By this point the slot is non-null for any index that passed the bounds check, because
        // the branch above fills an empty slot first.
        loadFragment(fragments[index])
    }

    /**
     * Tab text is set in raw pixels at 55 times App's scale, so a scale of 0.5 gives 27.5 px.
     */
    override fun initViews() {
        val view = holderFrame
        (view.findViewById(ResourceIds.id.rb_time) as RadioButton).text = "联系方式"
        (view.findViewById(ResourceIds.id.rb_restTip) as RadioButton).text = "宝宝巴士"
        initNormalView(view.findViewById(ResourceIds.id.iv_topbg), 0f, 185f, 0f, 0f, 0f, 0f)
        initNormalView(view.findViewById(ResourceIds.id.rg_titleTop), 0f, 156f, 0f, 0f, 0f, 0f)
        initNormalView(view.findViewById(ResourceIds.id.fl_fragment), 0f, 0f, 0f, 156f, 0f, 0f)
        
        (view.findViewById(ResourceIds.id.rb_time) as RadioButton?)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 55 * App.getInstance().scale)
        (view.findViewById(ResourceIds.id.rb_restTip) as RadioButton?)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 55 * App.getInstance().scale)
        // 切换标签时加载对应的Fragment
        val rgTitleTop = view.findViewById(ResourceIds.id.rg_titleTop) as RadioGroup?
        rgTitleTop?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            // Index 0 is the contact page and 1 is the app info page. Any other checked id leaves
            // the current page in place.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == ResourceIds.id.rb_time) {
                    loadNewFragment(0) //联系方式
                } else if (checkedId == ResourceIds.id.rb_restTip) {
                    loadNewFragment(1) //宝宝巴士
                }
            }
        })
    }
    
    /**
     * This fragment works without a presenter, and the BaseView callbacks below do nothing.
     */
    override fun initPresenter(): BasePresenter<BaseView>? {
        return null
    }
    
    override fun showLoding() {

    }

    override fun showResultFail(msg: String) {

    }
}
