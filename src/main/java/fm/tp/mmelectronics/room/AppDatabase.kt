/*
 * Room database for local caching: seven entity tables, Gson-based converters for columns holding
 * lists or a single Product, and three DAOs. Room generates the implementation, and callers reach
 * the tables through the DAO getters.
 */
package fm.tp.mmelectronics.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import fm.tp.mmelectronics.models.Favorite
import fm.tp.mmelectronics.models.User
import fm.tp.mmelectronics.response.AddressResponse
import fm.tp.mmelectronics.response.CartResponse
import fm.tp.mmelectronics.response.CategoriesResponse
import fm.tp.mmelectronics.response.HomeResponse
import fm.tp.mmelectronics.response.ProductsResponse
import fm.tp.mmelectronics.room.converters.AddressConverter
import fm.tp.mmelectronics.room.converters.BannersConverter
import fm.tp.mmelectronics.room.converters.BrandsConverter
import fm.tp.mmelectronics.room.converters.CategoriesConverter
import fm.tp.mmelectronics.room.converters.ProductConverter
import fm.tp.mmelectronics.room.converters.ProductsConverter

/**
 * Version 1 with no exported schema; any change to these entities' columns needs a higher version
 * and either a migration or a destructive fallback.
 */
@Database(entities = [Favorite::class,HomeResponse::class,User::class,CategoriesResponse::class,ProductsResponse::class,CartResponse::class,AddressResponse::class],
    version = 1, exportSchema = false)
/**
 * Registers the converters for every entity and DAO in this database.
 */
@TypeConverters(
    CategoriesConverter::class,
    ProductsConverter::class,
    BrandsConverter::class,
    BannersConverter::class,
    ProductConverter::class,
    AddressConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
    abstract fun userDao(): UserDao
    abstract fun favoriteDao(): FavoriteDao
}
