/*
 * Callbacks for API results, each with a tag: a SuperCastClass or JSON string on success, else a
 * failure or exception message.
 */
package com.rentafen.ApiUtils;

import com.rentafen.Model.SuperCastClass;

public interface ApiResponseListner {
    void onSuccess(String tag, SuperCastClass superCastClass);
    void onSuccess(String tag, String jsonObject);
    void onFailure(String tag, String message);
    void onException(String tag, String message);

}
