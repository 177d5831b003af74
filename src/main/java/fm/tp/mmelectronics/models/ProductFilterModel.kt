/*
 * Collects the brand and attribute ids chosen for product filtering, with each add call acting as
 * a toggle, and turns either list into a JSON array string.
 */
package fm.tp.mmelectronics.models

import com.google.gson.GsonBuilder

class ProductFilterModel(
    val brands: MutableList<Int> = mutableListOf(),
    val attributes: MutableList<Int> = mutableListOf()
) {

    /**
     * Removes the id if present, otherwise appends it, so a second call with the same attribute
     * undoes the first; for example, [3] with id 3 becomes [].
     */
    fun addAttribute(attribute: Attribute) {
        if (attributes.contains(attribute.id)) attributes.remove(attribute.id) else attributes.add(attribute.id)
    }

    fun addBrand(brand: Attribute) {
        if (brands.contains(brand.id)) brands.remove(brand.id) else brands.add(brand.id)
    }

    /**
     * Gson writes the Int list as an array such as [2,5]; an empty list gives [].
     */
    fun brandsToJson(): String {
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setLenient()
            .create()
            .toJson(brands)
    }

    fun attributesToJson(): String {
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setLenient()
            .create()
            .toJson(attributes)
    }

    fun isEmpty(): Boolean {
        return brands.isEmpty() && attributes.isEmpty()
    }

}
