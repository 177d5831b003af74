/*
 * Forwards spinner selections to a lambda as the selected position; losing the selection triggers
 * nothing.
 */
package fm.tp.mmelectronics.ui.objects

import android.view.View
import android.widget.AdapterView

class AppSpinnerSelectListener (val onSelect: (which: Int) -> Unit) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onSelect(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
