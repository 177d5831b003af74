/*
 * Declares the server's v2 endpoints for Retrofit as suspend functions that return parsed response
 * types. GET methods send their arguments as query parameters, and @FormUrlEncoded POST methods
 * send them as form fields. Listing calls share optional brands and attributes filters, which
 * default to the text "[]". They also page with offset and limit.
 */
package fm.tp.mmelectronics

import fm.tp.mmelectronics.response.AddressCreateResponse
import fm.tp.mmelectronics.response.AddressResponse
import fm.tp.mmelectronics.response.AuthResponse
import fm.tp.mmelectronics.response.BaseResponse
import fm.tp.mmelectronics.response.CartResponse
import fm.tp.mmelectronics.response.CategoriesResponse
import fm.tp.mmelectronics.response.FilterResponse
import fm.tp.mmelectronics.response.HomeResponse
import fm.tp.mmelectronics.response.MyOrdersResponse
import fm.tp.mmelectronics.response.ProductResponse
import fm.tp.mmelectronics.response.ProductsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServerApi {
    @GET("v2/index.php")
    suspend fun index(@Query("language") language: Int): HomeResponse

    @GET("v2/product.php")
    suspend fun productDetails(@Query("product_id") productId: Int): ProductResponse

    @GET("v2/product_search.php")
    suspend fun productSearch(@Query("keyword") keyword: String): ProductsResponse

    /**
     * With the defaults, a call with only language and category sends offset=0, limit=20,
     * brands=[] and attributes=[].
     */
    @GET("v2/category_products.php")
    suspend fun categoryProducts(
        @Query("language") language: Int,
        @Query("category") category: Int,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 20,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]",
    ): ProductsResponse

    /**
     * Its limit defaults to 10, half of categoryProducts' 20, and offset defaults to 0.
     */
    @GET("v2/last_products.php")
    suspend fun lastProducts(
        @Query("language") language: Int,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]",
        @Query("limit") limit: Int = 10,
        @Query("offset") offset: Int = 0,
    ): ProductsResponse

    /**
     * This method has no limit parameter, so no limit query is sent; only offset controls paging
     * here.
     */
    @GET("v2/discount_products.php")
    suspend fun discountProducts(
        @Query("language") language: Int,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]",
        @Query("offset") offset: Int = 0,
    ): ProductsResponse

    @GET("v2/best_sellers.php")
    suspend fun bestSellers(
        @Query("language") language: Int,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]",
        @Query("limit") limit: Int = 10,
        @Query("offset") offset: Int = 0,
    ): ProductsResponse

    @GET("v2/filter.php")
    suspend fun filterItems(): FilterResponse

    @GET("v2/categories.php")
    suspend fun categories(
        @Query("language") language: Int,
        @Query("parent") parent: Int,
    ): CategoriesResponse

    // User
    @GET("v2/user_address.php")
    suspend fun userAddress(@Query("customer_id") userId: Int): AddressResponse

    /**
     * Kotlin defaults may refer to earlier parameters, so a call giving only address1 "A" and
     * phone1 "P" sends "A" as address2 and "P" as phone2.
     */
    @FormUrlEncoded
    @POST("v2/user_address.php")
    suspend fun userAddressCreate(
        @Field("customer_id") userId: Int,
        @Field("address1") address1: String,
        @Field("address2") address2: String = address1,
        @Field("phone1") phone1: String,
        @Field("phone2") phone2: String = phone1,
        @Field("city") city: String,
    ): AddressCreateResponse

    @FormUrlEncoded
    @POST("v2/user_address_trash.php")
    suspend fun userAddressTrash(
        @Field("address_id") addressId: Int,
    ): BaseResponse

    @GET("v2/user_cart.php")
    suspend fun userCart(@Query("customer_id") userId: Int): CartResponse

    /**
     * Removing a cart item is a GET with query parameters. The item is picked by cart, product and
     * product attribute together.
     */
    @GET("v2/user_cart_trash.php")
    suspend fun cartProductTrash(
        @Query("cart_id") cartId: Int,
        @Query("product_id") productId: Int,
        @Query("product_attribute_id") productAttributeId: Int,
    ): BaseResponse

    /**
     * Sets the item's quantity to the given number.
     */
    @GET("v2/user_cart_update.php")
    suspend fun cartProductUpdate(
        @Query("cart_id") cartId: Int,
        @Query("product_id") productId: Int,
        @Query("quantity") quantity: Int,
    ): BaseResponse

    /**
     * Unlike the listing calls, attributes has no default and must be passed. The result is parsed
     * as AuthResponse.
     */
    @GET("v2/product_add_to_cart.php")
    suspend fun productAddToCart(
        @Query("customer_id") userId: Int,
        @Query("product_id") productId: Int,
        @Query("quantity") quantity: Int,
        @Query("attributes") attributes: String,
    ): AuthResponse

    /**
     * Retrofit turns the Float total into its string form for the form field, e.g. 12.5f is sent
     * as "12.5".
     */
    @FormUrlEncoded
    @POST("v2/order_create.php")
    suspend fun orderCreate(
        @Field("customer_id") userId: Int,
        @Field("cart_id") cartId: Int,
        @Field("address_id") addressId: Int,
        @Field("paymentMethod") paymentMethod: String,
        @Field("total_price") price: Float,
    ): CartResponse

    @GET("v2/my_orders.php")
    suspend fun getMyOrders(
        @Query("customer_id") userId: Int,
    ): MyOrdersResponse

    // Auth
    @FormUrlEncoded
    @POST("v2/login.php")
    suspend fun login(
        @Field("email") email: String,
    ): AuthResponse

    /**
     * Registration sends the email with first and last name as form fields. Its result is parsed
     * as AuthResponse, the same type login returns.
     */
    @FormUrlEncoded
    @POST("v2/registration.php")
    suspend fun registration(
        @Field("email") email: String,
        @Field("firstname") firstName: String,
        @Field("lastname") lastName: String,
    ): AuthResponse
}
