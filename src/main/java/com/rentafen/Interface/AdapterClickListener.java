/*
 * Click callback with two overloads: one id string, or two strings.
 */
package com.rentafen.Interface;

public interface AdapterClickListener {
    void onAdapterClick(String id);

    void onAdapterClick(String ids, String gid);
}
