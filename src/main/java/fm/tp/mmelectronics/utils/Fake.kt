/*
 * Builds in-memory sample data for the shop screens from hard-coded values: products, home
 * sections, a two-level category tree and addresses, with images taken from drawable resources.
 * Each function returns a new mutable list on every call, so a caller can change its copy without
 * affecting later calls. fakeHomeCategories and fakeListCategoriesRoot build their nested lists by
 * calling fakeProducts and fakeListCategoriesChild again rather than sharing one list.
 */
package fm.tp.mmelectronics.utils

import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.Address
import fm.tp.mmelectronics.models.Category
import fm.tp.mmelectronics.models.Product

/**
 * Returns four products with ids 1 to 4 that share the same label and price; only the drawable and
 * title differ, and ids 1 and 3 have the same title.
 */
fun fakeProducts(): MutableList<Product> {
    return mutableListOf(
        Product(
            id = 1,
            label = "5235",
            backImage = R.drawable.product_1,
            title = "Дисплей для Nokia XL Dual Sim (RM-1030) с тачскрином в рамке (черный)",
            price = 200f
        ),
        Product(
            id = 2,
            label = "5235",
            backImage = R.drawable.product_2,
            title = "Импеллер нижний для посудомоечной машины Electrolux, Zanussi, AEG 1527271207, 1527271009...",
            price = 200f
        ),
        Product(
            id = 3,
            label = "5235",
            backImage = R.drawable.product_3,
            title = "Дисплей для Nokia XL Dual Sim (RM-1030) с тачскрином в рамке (черный)",
            price = 200f
        ),
        Product(
            id = 4,
            label = "5235",
            backImage = R.drawable.product_4,
            title = "Аккумулятор для Nokia Lumia 1520 RM-937 , (BV-4BW) 3400mAh",
            price = 200f
        ),
    )
}

/**
 * Two home sections that both hold all four sample products: the first gets them reversed (ids 4,
 * 3, 2, 1), the second in order. productsCount is set by hand rather than taken from the list
 * size.
 */
fun fakeHomeCategories(): MutableList<Category> {
    return mutableListOf(
        Category(
            id = 1,
            name = "ХИТЫ ПРОДАЖ",
            productsList = fakeProducts().reversed(),
            productsCount = 2
        ),
        Category(
            id = 2,
            name = "СКИДКИ",
            productsList = fakeProducts(),
            productsCount = 1
        )
    )
}

/**
 * Six root categories, each with childCount 6 and its own fresh list from fakeListCategoriesChild,
 * whose six entries match that count; no id is passed, so the Category default is used.
 */
fun fakeListCategoriesRoot(): MutableList<Category> {
    return mutableListOf(
        Category(
            name = "Запчасти для телевизоров",
            childCount = 6,
            childList = fakeListCategoriesChild()
        ),
        Category(
            name = "Запчасти для телефонов",
            childCount = 6,
            childList = fakeListCategoriesChild()
        ),
        Category(
            name = "Запчасти для фото и видео",
            childCount = 6,
            childList = fakeListCategoriesChild()
        ),
        Category(
            name = "Запчасти для офисной техники",
            childCount = 6,
            childList = fakeListCategoriesChild()
        ),
        Category(
            name = "Запчасти для компьютеров",
            childCount = 6,
            childList = fakeListCategoriesChild()
        ),
        Category(
            name = "Запчасти для мобильной техники",
            childCount = 6,
            childList = fakeListCategoriesChild()
        )
    )
}

/**
 * Leaf categories that set only a name, so every other Category field keeps its default.
 */
fun fakeListCategoriesChild(): MutableList<Category> {
    return mutableListOf(
        Category(
            name = "Запчасти для видеорегистаторов",
        ),
        Category(
            name = "Запчасти для планшетов",
        ),
        Category(
            name = "Запчасти  для модемов",
        ),
        Category(
            name = "Запчасти  для роутеров",
        ),
        Category(
            name = "Запчасти для телефонов",
        ),
        Category(
            name = "Запчасти  для электронных книг",
        ),
    )
}

/**
 * The two addresses fill different fields: the first sets address and phone, the second sets name
 * and mobile.
 */
fun fakeAddress(): MutableList<Address> {
    return mutableListOf(
        Address(
            id = 1,
            address = "Gowdan",
            phone = "+99366666666",
        ),
        Address(
            id = 2,
            name = "Gowdan",
            mobile = "+99367676767",
        )
    )
}
