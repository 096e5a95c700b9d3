package com.jalnoren.plugin.parentcenter.base

import com.jalnoren.plugin.parentcenter.ui.view.BaseView

/**
 * The logic behind a page; it knows its page once the page is set up.
 */
open class BasePresenter<V : BaseView> {
    var view: V? = null
}
