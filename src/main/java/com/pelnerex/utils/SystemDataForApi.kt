/*
 * Reads the installed app's version code as text for API requests, and returns an empty string
 * when the package lookup throws.
 */
package com.pelnerex.utils

import android.content.Context

class SystemDataForApi {

    companion object {

        fun getVersionCode(context: Context): String {
            try {
                val versionCode = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionCode
                return versionCode.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

    }
}
