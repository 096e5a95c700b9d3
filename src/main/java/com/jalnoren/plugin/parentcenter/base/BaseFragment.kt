package com.jalnoren.plugin.parentcenter.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalnoren.plugin.parentcenter.ResourceIds
import com.jalnoren.plugin.parentcenter.ui.view.BaseView
import com.jalnoren.utils.LayoutScaler

/**
 * A page of the parent centre: its layout is inflated into holderFrame in onCreate, its presenter
 * joined and its views set up in initializationData; child pages show in fl_fragment.
 */
abstract class BaseFragment<V : BaseView, P : BasePresenter<V>> : Fragment() {
    lateinit var holderFrame: FrameLayout
    protected var presenter: P? = null

    fun setContentView(layoutResId: Int) {
        holderFrame = FrameLayout(requireActivity())
        LayoutInflater.from(activity).inflate(layoutResId, holderFrame, true)
    }

    @Suppress("UNCHECKED_CAST")
    fun initializationData() {
        presenter = initPresenter()
        presenter?.view = this as V
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (holderFrame.parent as ViewGroup?)?.removeView(holderFrame)
        return holderFrame
    }

    /** Shows the page in fl_fragment, added once, the others hidden. */
    fun loadFragment(fragment: BaseFragment<*, *>?) {
        if (fragment == null) return
        val transaction = childFragmentManager.beginTransaction()
        for (other in childFragmentManager.fragments) {
            if (other !== fragment) transaction.hide(other)
        }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(ResourceIds.id.fl_fragment, fragment)
        transaction.commit()
    }

    /** Size and margins in design units; 0 keeps. */
    fun initNormalView(view: View?, width: Float, height: Float, left: Float, top: Float, right: Float, bottom: Float) {
        LayoutScaler.scaleLayout(view, width, height, left, top, right, bottom)
    }

    abstract fun initViews()

    abstract fun initPresenter(): P?
}
