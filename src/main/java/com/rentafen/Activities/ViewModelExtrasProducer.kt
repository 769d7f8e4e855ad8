package com.rentafen.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function yielding CreationExtras for ViewModel creation. A given producer is
 * invoked again on every call, and nothing is cached.
 */
class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer or no result is given
        val creationExtras: CreationExtras
        creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return creationExtras
    }
}
