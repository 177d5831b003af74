/*
 * Holds no state. OrderFragment obtains an instance scoped to itself.
 */
package fm.tp.mmelectronics.ui.order

import androidx.lifecycle.ViewModel

class OrderFragmentViewModel : ViewModel()
