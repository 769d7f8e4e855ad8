/*
 * Supplies the activity's default view model factory when invoked as a no-argument function; each
 * call reads the property afresh rather than keeping a factory.
 */
package com.rentafen.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
