/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels created through it live in
 * that store.
 */
package com.rentafen.Activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class VideoActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
