/*
 * Stores and reads app settings in the one private SharedPreferences file named after the package,
 * so every method here shares a single key space. Objects and string lists are turned into JSON
 * strings with Gson and saved under a key, while ints, booleans and plain strings use the typed
 * getters and setters, whose reads fall back to an empty string, 0 or false. Most writes use
 * apply(), so they change memory at once and reach disk later. The wipe method uses commit()
 * instead and ends by setting firstTime to true, so that flag is left after the clear.
 */
package com.rentafen.Helpers

import android.content.Context
import com.rentafen.Model.DashboardBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type

class CommonSharedPreference {
    companion object {
        /**
         * Reads the JSON saved under "dash_pref" and turns it back into a DashboardBean. A missing
         * key gives null JSON, for which Gson returns null, and text that fails to parse also ends
         * as null through the catch.
         */
        fun getDashboardBeanClass(context: Context): DashboardBean? {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            val json: String? = preferences.getString(
                "dash_pref",
                null
            )
            val gson = Gson()
            val type: Type = object : TypeToken<DashboardBean?>() {}.type
            var array_list: DashboardBean?
            try {
                array_list = gson.fromJson<DashboardBean>(json, type)
                return array_list
            } catch (e: Exception) {
                return null
            }
        }

        fun setDashboardBeanClass(
            context: Context,
            beans: DashboardBean?
        ) {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            val gson = Gson()
            // A null bean is written as the JSON text "null", which reads back as null in
            // getDashboardBeanClass.
            val json: String = gson.toJson(beans)
            editor.putString(
                "dash_pref",
                json
            )
            editor.apply()
        }

        /**
         * Saves the whole list as one JSON array string under key, so a list holding a and b is
         * stored as ["a","b"].
         */
        fun saveArrayList(
            list: ArrayList<String>?,
            key: String?,
            context: Context
        ) {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            val gson = Gson()
            val json: String = gson.toJson(list)
            editor.putString(key, json)
            editor.apply()
        }

        fun getArrayList(
            key: String?,
            context: Context
        ): ArrayList<String?> {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            val gson = Gson()
            val json: String? = preferences.getString(key, null)
            val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
            // A missing key gives null JSON, for which Gson returns null, and the elvis turns that
            // into an empty list, so callers never get null.
            return gson.fromJson(json, type) ?: ArrayList()
        }

        fun deletesharedpref(context: Context) {
            // Deletes every file in the app's shared_prefs folder directly on disk.
            val path = File("/data/data/" + context.packageName + "/shared_prefs/")
            val dir = path
            for (file in dir.listFiles()) {
                file.delete()
            }
            val pref = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            // The preferences object already loaded in memory keeps its values after the files are
            // gone, so it is cleared as well, and commit() writes this at once rather than later.
            pref.edit().clear().commit()
            val editPage = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            // Runs after the clear, so firstTime is the only key left and reads as true.
            editPage.edit().putBoolean("firstTime", true).commit()
        }

        fun setsharedString(context: Context, key: String, value: String) {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        fun getsharedString(context: Context, key: String): String? {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            // A missing key returns an empty string rather than null.
            return preferences.getString(key, "")
        }

        fun setsharedInt(context: Context, key: String, value: Int) {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        fun getsharedInt(context: Context, key: String): Int {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            // A missing key reads as 0, so a stored 0 and an absent value look the same.
            return preferences.getInt(key, 0)
        }

        fun setsharedBoolean(context: Context, key: String, value: Boolean) {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        fun getsharedBoolean(context: Context, key: String): Boolean {
            val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            // A missing key reads as false.
            return preferences.getBoolean(key, false)
        }

        fun deleteimages(context: Context) {
            val path = File("/data/data/" + context.packageName + "/files/tempimg")
            val dir = path
            // If the tempimg folder does not exist, listFiles() returns null and the method
            // returns without deleting anything.
            for (file in dir.listFiles() ?: return) {
                file.delete()
            }
        }
    }
}
