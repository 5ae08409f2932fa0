/*
 * Routes a view click to one action chosen by id: clearing an input field, dismissing, toggling
 * password visibility, or passing the clicked view to a callback. The stored object is cast per
 * branch, and both field branches do nothing when the EditText is null.
 */
package app.ui.listeners

import android.text.method.PasswordTransformationMethod
import android.view.View

import app.functions.Callback1

import com.google.android.material.datepicker.m_2

class ClickHandler(val any: Any, val id: Int) : View.OnClickListener {
   override fun onClick(v: View?) {
      when (this.id) {
         0 -> {
            val field = this.any as InputField
            val editText = field.editText
            if (editText != null) {
               editText.getText()?.clear()
               // updateState runs only after the text is cleared.
               field.updateState()
            }
         }
         1 -> (this.any as Dismissable).dismiss()
         2 -> {
            val field = this.any as PasswordField
            val editText = field.editText
            if (editText != null) {
               // Toggles between hidden and visible text while keeping the cursor position.
               val selectionEnd = editText.getSelectionEnd()
               if (field.editText?.getTransformationMethod() is PasswordTransformationMethod) {
                  field.editText!!.setTransformationMethod(null)
               } else {
                  field.editText!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
               }
               // getSelectionEnd returns -1 when there is no selection, so the cursor is restored
               // only when one existed.
               if (selectionEnd >= 0) {
                  field.editText!!.setSelection(selectionEnd)
               }
               field.updateState()
            }
         }
         3 -> (this.any as Callback1).invoke(v as View)
         else -> {
            (this.any as m_2).S()
            throw NullPointerException()
         }
      }
   }
}
