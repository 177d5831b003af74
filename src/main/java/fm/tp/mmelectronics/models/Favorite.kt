package fm.tp.mmelectronics.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Favorite(
    @ColumnInfo(name = "product_id")
    var productId: Int,
    var product: Product,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
