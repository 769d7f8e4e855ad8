/*
 * Keeps the update dialog's end-date field enabled once the watched field receives text; nothing
 * here disables it again.
 */
package com.rentafen.Activities

import android.text.Editable
import android.text.TextWatcher

import com.rentafen.databinding.PopupMalUpdateBinding

class MalUpdateEndDateWatcher(private val dialogBinding: PopupMalUpdateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length > 0) dialogBinding.txtEndDate.setEnabled(true)
    }

    override fun afterTextChanged(s: Editable) {
        // Runs after every edit, even one that empties the text.
        dialogBinding.txtEndDate.setEnabled(true)
    }
}
