package com.jalnoren.plugin.parentcenter.ui.view

/**
 * A page that a presenter works for.
 */
interface BaseView {
    fun showLoding()

    fun showResultFail(msg: String)
}
