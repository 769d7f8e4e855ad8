/*
 * Holds a response carrying data and gogo strings plus status, message and response time.
 */
package com.rentafen.Model

data class RapidCloudKeyBean(
    var data     : String?   = null,
    var gogo     : String?   = null,
    var msg      : String?   = null,
    var response_time: String?   = null,
    var status       : String?   = null
) : SuperCastClass()
