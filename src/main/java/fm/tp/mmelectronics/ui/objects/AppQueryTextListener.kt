/*
 * Passes a submitted SearchView query to a lambda and turns a null query into an empty string.
 */
package fm.tp.mmelectronics.ui.objects

import androidx.appcompat.widget.SearchView

class AppQueryTextListener (val onSubmit: (query: String) -> Unit) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        onSubmit(query ?: "")
        return true
    }

    /**
     * Typing is not handled here, and false leaves it to the default behaviour.
     */
    override fun onQueryTextChange(newText: String?): Boolean = false
}
