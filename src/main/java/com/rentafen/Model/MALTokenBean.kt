/*
 * Holds token fields and error fields in one flat type where every property defaults to null, so
 * either group may be the one that is set.
 */
package com.rentafen.Model

data class MALTokenBean(
        var id: Int? = null,
        var access_token: String? = null,
        var expires_in: Int? = null,
        var refresh_token: String? = null,
        var token_type: String? = null,
        var error: String? = null,
        var message: String? = null,
        var hint: String? = null,
        var expiry_date: String? = null
): SuperCastClass()
