/*
 * Names three subtitle formats, VTT, ASS and SRT, as a closed set of choices.
 */
package com.rentafen.Model

enum class SubtitleType {
    VTT, ASS , SRT
}
