package fm.tp.mmelectronics.models

import com.google.gson.annotations.Expose

/**
 * singleSelect is not read from the server, so filter groups list their options with checkboxes.
 */
data class AttributeGroup(
    @Expose
    var id: Int = 0,
    @Expose
    var name: String? = null,
    @Expose
    var attributes: List<Attribute> = listOf(),
    var singleSelect: Boolean = false
)
