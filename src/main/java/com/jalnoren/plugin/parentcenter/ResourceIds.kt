/*
 * Finds layout and view ids by name at run time in the package of the app that carries the
 * resources. Each property is a getter, so it repeats the lookup on every read and needs
 * App.getInstance() to be set already.
 */
package com.jalnoren.plugin.parentcenter

import com.jalnoren.app.App

/**
 * The plug-in's resources, found by name in the app that carries it.
 */
object ResourceIds {

    /**
     * getIdentifier returns 0 when the package has no resource of that name and type, so callers
     * get 0, not an exception.
     */
    private fun find(name: String, type: String): Int =
        App.getInstance().resources.getIdentifier(name, type, App.getInstance().packageName)

    /**
     * The nested objects mirror R.layout and R.id, so a use reads like
     * ResourceIds.layout.fragment_aboutus or ResourceIds.id.fl_fragment.
     */
    object layout {
        val fragment_helpfeedback get() = find("fragment_helpfeedback", "layout")
        val fragment_information get() = find("fragment_information", "layout")
        val fragment_aboutus get() = find("fragment_aboutus", "layout")
    }

    object id {
        val rb_time get() = find("rb_time", "id")
        val rb_restTip get() = find("rb_restTip", "id")
        val iv_topbg get() = find("iv_topbg", "id")
        val rg_titleTop get() = find("rg_titleTop", "id")
        val fl_fragment get() = find("fl_fragment", "id")
        val rl_qqgroup get() = find("rl_qqgroup", "id")
        val iv_qqgroup get() = find("iv_qqgroup", "id")
        val tv_qqgroup get() = find("tv_qqgroup", "id")
        val rl_wechat get() = find("rl_wechat", "id")
        val iv_wechat get() = find("iv_wechat", "id")
        val tv_wechat get() = find("tv_wechat", "id")
        val rl_jalnoren get() = find("rl_jalnoren", "id")
        val iv_jalnoren get() = find("iv_jalnoren", "id")
        val tv_jalnoren get() = find("tv_jalnoren", "id")
        val tv_version get() = find("tv_version", "id")
        val iv_score get() = find("iv_score", "id")
        val iv_logo get() = find("iv_logo", "id")
        val tv_appname get() = find("tv_appname", "id")
        val tv_versionname get() = find("tv_versionname", "id")
    }
}
