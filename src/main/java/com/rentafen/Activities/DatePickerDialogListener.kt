/*
 * Date-set callback that writes the chosen date as zero-padded day/month/year into both the text
 * and the tag of the target view.
 */
package com.rentafen.Activities

import android.app.DatePickerDialog
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import java.text.DecimalFormat

@Suppress("DEPRECATION")
class DatePickerDialogListener(private val target: View) : DatePickerDialog.OnDateSetListener {
    var bool = false
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val df = DecimalFormat("00")
        val y = df.format(dayOfMonth.toLong())

        // monthOfYear is zero-based, so day 5 with monthOfYear 2 yields "05/03/" followed by the
        // year.
        val m = df.format((monthOfYear + 1).toLong())

        // Button and EditText both extend TextView, so these branches must come before the
        // TextView one; other view types are left unchanged.
        if (target is Button) {
            val button = target
            button.text = "$y/$m/$year"
            button.tag = "$y/$m/$year"
        }
        else if (target is EditText) {
            val editText = target
            editText.setText("$y/$m/$year")
            editText.tag = "$y/$m/$year"
        }
        else if (target is TextView) {
            val textView = target
            textView.text = "$y/$m/$year"
            textView.tag = "$y/$m/$year"
        }
    }
}
