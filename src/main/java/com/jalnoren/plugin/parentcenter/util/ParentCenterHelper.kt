/*
 * Helpers for the parent centre that work through the application's context: a network check,
 * opening QQ's group-join page, and reading an installed package's icon, label and version.
 */
package com.jalnoren.plugin.parentcenter.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import com.jalnoren.app.App
import com.jalnoren.utils.ConfigUtils
import com.jalnoren.utils.ToastUtil
import com.jalnoren.utils.UiUtils

/**
 * The parent centre's helpers: the network, the QQ group, and this app's icon, name and version.
 */
object ParentCenterHelper {

    /**
     * A null context or no active network gives false; only a connected active network gives true.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /** Opens QQ's page for joining the group whose key the setting qq_group_key gives. */
    fun joinQqGroup() {
        // The inner address is already percent-encoded and ends in the k parameter; the key from
        // config.properties is appended as it is, and an absent key leaves k empty.
        val url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" +
            ConfigUtils.getString("qq_group_key")
        try {
            // An ActivityNotFoundException from this launch, when no installed app handles the
            // scheme, becomes a toast.
            UiUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show("未安装手机QQ或安装的版本不支持")
        }
    }

    fun getAppIcon(packageName: String): Drawable? {
        val pm = App.getInstance().packageManager
        // For a package that is not installed, getApplicationInfo throws NameNotFoundException,
        // and it reaches the caller.
        return pm.getApplicationInfo(packageName, 0).loadIcon(pm)
    }

    fun getAppName(): CharSequence = App.getInstance().applicationInfo.loadLabel(App.getInstance().packageManager)

    /**
     * A package without a version name gives an empty string, and an unknown package throws
     * NameNotFoundException.
     */
    fun getVersionName(packageName: String): String =
        App.getInstance().packageManager.getPackageInfo(packageName, 0).versionName ?: ""
}
