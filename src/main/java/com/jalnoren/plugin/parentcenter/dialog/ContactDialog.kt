/*
 * A dialog without a title whose layout and close view are found by name in the app's package; a
 * tap outside it or on the close view dismisses it.
 */
package com.jalnoren.plugin.parentcenter.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.jalnoren.app.App

/**
 * Shows how to reach us on WeChat: the official account; a tap closes it.
 */
class ContactDialog(context: Context?) : Dialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before setContentView, since the platform refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val app = App.getInstance()
        setContentView(app.resources.getIdentifier("dialog_contact", "layout", app.packageName))
        setCanceledOnTouchOutside(true)
        findViewById<android.view.View>(app.resources.getIdentifier("tv_contact_close", "id", app.packageName))
            .setOnClickListener { dismiss() }
    }
}
