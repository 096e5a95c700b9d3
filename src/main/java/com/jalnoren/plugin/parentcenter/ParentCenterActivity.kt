/*
 * Shows the about-us fragment as the activity's whole content.
 */
package com.jalnoren.plugin.parentcenter

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.jalnoren.plugin.parentcenter.ui.fragment.AboutUsFragment

/**
 * The host of the parent centre's about-us page.
 */
class ParentCenterActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, AboutUsFragment()).commit()
        }
    }
}
