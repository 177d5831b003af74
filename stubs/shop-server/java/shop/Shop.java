// Stand-in shop server for this project's ServerApi, written for tests and local runs.
// Shop holds the seed data in memory and answers the 20 calls; ShopServer does the HTTP part.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Shop {
    static final int ROOT = 2;
    private static final Comparator<JsonObject> BY_ID = Comparator.comparing(x -> num(x, "id"));
    private static final Comparator<JsonObject> BY_SALES = Comparator.comparing((JsonObject x) -> num(x, "sales")).reversed().thenComparing(BY_ID);
    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject x) -> str(x, "date_add")).thenComparing(BY_ID).reversed();
    private static final Predicate<JsonObject> ON_SALE = x -> num(x, "on_sale") == 1;

    /** Ends a call with this code, used both as HTTP status and as the body's "code". */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message, null, false, false); this.code = code; }
    }
    static ApiError bad(String why) { return new ApiError(400, why); }
    static ApiError notFound(String why) { return new ApiError(404, why); }

    /** Request fields; a missing or malformed required field is a 400. */
    static final class Params {
        private final Map<String, String> map;
        Params(Map<String, String> map) { this.map = map; }

        String str(String key) {
            String v = map.get(key);
            if (v == null || v.isBlank()) throw bad("missing " + key);
            return v.trim();
        }
        String str(String key, String def) {
            String v = map.get(key);
            return v == null || v.isBlank() ? def : v.trim();
        }
        int integer(String key) {
            try { return Integer.parseInt(str(key)); } catch (NumberFormatException e) { throw bad("bad " + key); }
        }
        int integer(String key, int def) { return str(key, null) == null ? def : integer(key); }
        /** A JSON array of ids such as [3,7]; absent or blank means empty. */
        List<Integer> ids(String key) {
            String v = str(key, "[]");
            try {
                List<Integer> out = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) out.add(e.getAsInt());
                return out;
            } catch (RuntimeException e) { throw bad("bad " + key); }
        }
        /** Language 2 is Russian, any other value Turkmen; calls without one answer Russian. */
        String lang() { String v = str("language", "2"); return v.equals("2") ? "ru" : "tk"; }
    }

    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>(), brands = new LinkedHashMap<>(),
            groups = new LinkedHashMap<>(), attributes = new LinkedHashMap<>(), products = new LinkedHashMap<>(),
            customers = new LinkedHashMap<>(), carts = new LinkedHashMap<>(), addresses = new LinkedHashMap<>(),
            orders = new LinkedHashMap<>();
    private final Map<Map<Integer, JsonObject>, Integer> lastIds = new IdentityHashMap<>();
    private final Map<Integer, Integer> groupOf = new HashMap<>();   // attribute id -> group id
    private final JsonArray banners, singleBanners;

    Shop(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        load(seed, "categories", categories);
        load(seed, "brands", brands);
        load(seed, "groups", groups);
        load(seed, "products", products);
        load(seed, "customers", customers);
        load(seed, "carts", carts);
        load(seed, "addresses", addresses);
        load(seed, "orders", orders);
        // Seed ids count as handed out, so an id freed by a delete is not given out again.
        Stream.of(customers, carts, addresses, orders).forEach(m -> lastIds.put(m, m.keySet().stream().mapToInt(i -> i).max().orElse(0)));
        for (JsonObject g : groups.values())
            for (JsonElement a : g.getAsJsonArray("attributes")) {
                attributes.put(num(a.getAsJsonObject(), "id"), a.getAsJsonObject());
                groupOf.put(num(a.getAsJsonObject(), "id"), num(g, "id"));
            }
        for (JsonObject o : orders.values()) if (!o.has("reference")) o.addProperty("reference", reference(num(o, "id")));
        banners = byPosition(seed.getAsJsonArray("banners"));
        singleBanners = byPosition(seed.getAsJsonArray("single_banners"));
    }

    /** Answers one call; name is the file name without ".php". Calls run one at a time. */
    synchronized JsonObject call(String name, String method, Params p) {
        switch (name) {
            case "index": return index(p);
            case "categories": return categories(p);
            case "category_products": return categoryProducts(p);
            case "last_products": return list(p, x -> true, NEWEST, 10);
            case "discount_products": return list(p, ON_SALE, BY_ID, 10);
            case "best_sellers": return list(p, x -> true, BY_SALES, 10);
            case "product": return product(p);
            case "product_search": return search(p);
            case "filter": return ok("groups", all(groups.values().stream().map(g -> groupJson(g, "ru", a -> true, false))),
                                     "brands", all(brands.values().stream().map(b -> brandJson(b, "ru"))));
            case "login": return login(p);
            case "registration": return registration(p);
            case "product_add_to_cart": return addToCart(p);
            case "user_cart": return cartJson(cart(num(customer(p.integer("customer_id")), "cart")));
            case "user_cart_update": return cartUpdate(p);
            case "user_cart_trash": return cartTrash(p);
            case "user_address": return "POST".equals(method) ? addressCreate(p) : addressList(p);
            case "user_address_trash": return addressTrash(p);
            case "order_create": return orderCreate(p);
            case "my_orders": return myOrders(p);
            default: throw notFound("no call " + name);
        }
    }

    // ---- catalogue ----

    private JsonObject index(Params p) {
        String lang = p.lang();
        return ok("best_sellers", top(products.values().stream().sorted(BY_SALES), lang),
            "last_products", top(products.values().stream().sorted(NEWEST), lang),
            "discount_products", top(products.values().stream().filter(ON_SALE), lang),
            "banners", banners.deepCopy(),
            "single_banners", singleBanners.deepCopy(),
            "brands", all(brands.values().stream().map(b -> brandJson(b, lang))));
    }

    private JsonObject categories(Params p) {
        int parent = p.integer("parent");
        if (parent != ROOT && !categories.containsKey(parent)) throw notFound("category " + parent);
        String lang = p.lang();
        return ok("categories", all(children(parent).map(c -> obj("id", num(c, "id"), "name", text(c.get("name"), lang),
            "position", num(c, "position"), "childCount", children(num(c, "id")).count()))));
    }

    /** Category 0: everything; -N: brand N; otherwise that category and all below it. */
    private JsonObject categoryProducts(Params p) {
        int category = p.integer("category");
        Predicate<JsonObject> scope;
        if (category == 0) scope = x -> true;
        else if (category < 0) {
            if (!brands.containsKey(-category)) throw notFound("brand " + -category);
            scope = x -> num(x, "brand") == -category;
        } else {
            if (category != ROOT && !categories.containsKey(category)) throw notFound("category " + category);
            Set<Integer> tree = new HashSet<>();
            collect(category, tree);
            scope = x -> tree.contains(num(x, "category"));
        }
        return list(p, scope, BY_ID, 20);
    }

    /**
     * Filters by the "brands" and "attributes" id arrays (each ignored when empty) and pages by
     * offset/limit. Attribute filter: for every group with a chosen id the product must carry at
     * least one of the chosen ids of that group; ids that belong to no group are ignored.
     */
    private JsonObject list(Params p, Predicate<JsonObject> scope, Comparator<JsonObject> order, int defaultLimit) {
        String lang = p.lang();
        Set<Integer> brandIds = new HashSet<>(p.ids("brands"));
        Map<Integer, Set<Integer>> chosen = new HashMap<>();
        for (int a : p.ids("attributes"))
            if (groupOf.containsKey(a)) chosen.computeIfAbsent(groupOf.get(a), g -> new HashSet<>()).add(a);
        int offset = p.integer("offset", 0), limit = p.integer("limit", defaultLimit);
        if (offset < 0 || limit < 0) throw bad("negative offset or limit");
        return ok("products", all(products.values().stream().filter(scope)
            .filter(x -> brandIds.isEmpty() || brandIds.contains(num(x, "brand")))
            .filter(x -> chosen.values().stream().allMatch(set -> ints(x, "attributes").stream().anyMatch(set::contains)))
            .sorted(order).skip(offset).limit(limit).map(x -> productJson(x, lang))));
    }

    private JsonObject product(Params p) {
        JsonObject x = product(p.integer("product_id"));
        List<Integer> own = ints(x, "attributes");
        JsonArray images = all(x.getAsJsonArray("images").asList().stream().map(JsonElement::getAsJsonObject)
            .sorted(Comparator.comparing(i -> num(i, "position"))).map(JsonObject::deepCopy));
        JsonArray features = all(x.getAsJsonArray("features").asList().stream().map(JsonElement::getAsJsonObject)
            .map(f -> obj("name", text(f.get("name"), "ru"), "value", text(f.get("value"), "ru"))));
        return ok("product", productJson(x, "ru"), "images", images,
            "groups", all(groups.values().stream().filter(g -> own.stream().anyMatch(a -> groupOf.get(a) == num(g, "id")))
                .map(g -> groupJson(g, "ru", own::contains, true))),
            "feature", features);
    }

    private JsonObject search(Params p) {
        String keyword = p.str("keyword", "").toLowerCase(Locale.ROOT);
        return ok("products", all(products.values().stream()
            .filter(x -> !keyword.isEmpty() && text(x.get("title"), "ru").toLowerCase(Locale.ROOT).contains(keyword))
            .map(x -> productJson(x, "ru"))));
    }

    // ---- customers and carts ----

    private JsonObject login(Params p) {
        String email = p.str("email").toLowerCase(Locale.ROOT);
        JsonObject answer = ok();
        customers.values().stream().filter(c -> email.equals(str(c, "email"))).findFirst()
            .ifPresent(c -> answer.add("customer", customerJson(c)));
        return answer;
    }

    /** A known e-mail is a 409 conflict. */
    private JsonObject registration(Params p) {
        String email = p.str("email").toLowerCase(Locale.ROOT);
        if (!email.contains("@")) throw bad("bad email");
        if (customers.values().stream().anyMatch(c -> email.equals(str(c, "email")))) throw new ApiError(409, "email taken");
        JsonObject c = newCustomer(email, p.str("firstname"), p.str("lastname"), 0);
        return ok("customer", customerJson(c));
    }

    private JsonObject addToCart(Params p) {
        int customerId = p.integer("customer_id"), quantity = p.integer("quantity");
        JsonObject product = product(p.integer("product_id"));
        if (quantity < 1) throw bad("quantity below 1");
        List<Integer> chosen = p.ids("attributes").stream().distinct().sorted().collect(Collectors.toList());
        if (!ints(product, "attributes").containsAll(chosen)) throw bad("attribute not offered for this product");
        JsonObject customer = customerId == 0 ? newCustomer(null, null, null, 1) : customer(customerId);
        JsonObject cart = cart(num(customer, "cart"));
        JsonObject line = lines(cart).filter(l -> num(l, "product") == num(product, "id") && ints(l, "attributes").equals(chosen))
            .findFirst().orElse(null);
        if (line != null) line.addProperty("quantity", num(line, "quantity") + quantity);
        else {
            int lineId = Math.max(num(cart, "next_line"), lines(cart).mapToInt(l -> num(l, "id_product_attribute")).max().orElse(0) + 1);
            cart.addProperty("next_line", lineId + 1);   // a per-cart counter, so ids are never reused
            cart.getAsJsonArray("lines").add(obj("product", num(product, "id"), "quantity", quantity,
                "attributes", all(chosen.stream().map(JsonPrimitive::new)), "id_product_attribute", lineId));
        }
        // Only a new guest is returned: the app stores a returned customer as its user.
        return customerId == 0 ? ok("customer", customerJson(customer)) : ok();
    }

    private JsonObject cartUpdate(Params p) {
        JsonObject cart = cart(p.integer("cart_id"));
        int productId = p.integer("product_id"), quantity = p.integer("quantity");
        if (quantity < 1) throw bad("quantity below 1");
        List<JsonObject> hit = lines(cart).filter(l -> num(l, "product") == productId).collect(Collectors.toList());
        if (hit.isEmpty()) throw notFound("product " + productId + " not in cart");
        hit.forEach(l -> l.addProperty("quantity", quantity));
        return ok();
    }

    private JsonObject cartTrash(Params p) {
        JsonObject cart = cart(p.integer("cart_id"));
        int productId = p.integer("product_id"), lineId = p.integer("product_attribute_id");
        JsonArray lines = cart.getAsJsonArray("lines");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i).getAsJsonObject();
            if (num(l, "product") == productId && num(l, "id_product_attribute") == lineId) { lines.remove(i); return ok(); }
        }
        throw notFound("no such cart line");
    }

    private JsonObject cartJson(JsonObject cart) {
        return ok("cart_id", num(cart, "id"), "products", all(lines(cart).map(l -> {
            JsonObject o = productJson(product(num(l, "product")), "ru");
            o.addProperty("quantity", num(l, "quantity"));
            o.addProperty("id_product_attribute", num(l, "id_product_attribute"));
            o.add("attributes", all(ints(l, "attributes").stream().map(a -> attributeJson(a, "ru"))));
            return o;
        })));
    }

    // ---- addresses and orders ----

    private JsonObject addressList(Params p) {
        int customerId = num(customer(p.integer("customer_id")), "id");
        return ok("address", all(addresses.values().stream().filter(a -> num(a, "customer") == customerId).map(this::addressJson)));
    }

    /** address = address1, phone = phone1, mobile = phone2 (default phone1), name = city. */
    private JsonObject addressCreate(Params p) {
        JsonObject customer = customer(p.integer("customer_id"));
        JsonObject a = obj("id", nextId(addresses), "customer", num(customer, "id"), "address", p.str("address1"),
            "phone", p.str("phone1"), "mobile", p.str("phone2", p.str("phone1")), "name", p.str("city", ""));
        addresses.put(num(a, "id"), a);
        return ok("address", addressJson(a));
    }

    private JsonObject addressTrash(Params p) {
        int id = p.integer("address_id");
        if (addresses.remove(id) == null) throw notFound("address " + id);
        return ok();
    }

    private JsonObject orderCreate(Params p) {
        JsonObject customer = customer(p.integer("customer_id"));
        JsonObject cart = cart(p.integer("cart_id"));
        JsonObject address = addresses.get(p.integer("address_id"));
        if (address == null) throw notFound("address");
        String payment = p.str("paymentMethod");
        float price;
        try { price = Float.parseFloat(p.str("total_price")); } catch (NumberFormatException e) { throw bad("bad total_price"); }
        if (!(price >= 0) || Float.isInfinite(price)) throw bad("bad total_price");
        int customerId = num(customer, "id");
        if (num(cart, "customer") != customerId || num(address, "customer") != customerId) throw bad("cart or address of another customer");
        if (num(customer, "cart") != num(cart, "id")) throw bad("cart already ordered");
        if (cart.getAsJsonArray("lines").isEmpty()) throw bad("cart is empty");
        int id = nextId(orders);
        orders.put(id, obj("id", id, "customer", customerId, "reference", reference(id), "price", price,
            "created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            "cover", cover(product(num(lines(cart).findFirst().get(), "product"))), "state", 0,
            "address", num(address, "id"), "paymentMethod", payment, "lines", cart.getAsJsonArray("lines").deepCopy()));
        return cartJson(newCart(customer));
    }

    private JsonObject myOrders(Params p) {
        int customerId = num(customer(p.integer("customer_id")), "id");
        return ok("orders", all(orders.values().stream().filter(o -> num(o, "customer") == customerId)
            .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")).thenComparing(o -> num(o, "id")).reversed())
            .map(o -> pick(o, "reference", "price", "created_at", "cover", "state"))));
    }

    // ---- lookups and builders ----

    private JsonObject product(int id) { return found(products, id, "product"); }
    private JsonObject customer(int id) { return found(customers, id, "customer"); }
    private JsonObject cart(int id) { return found(carts, id, "cart"); }
    private static JsonObject found(Map<Integer, JsonObject> map, int id, String what) {
        JsonObject o = map.get(id);
        if (o == null) throw notFound(what + " " + id);
        return o;
    }

    private JsonObject newCustomer(String email, String first, String last, int guest) {
        JsonObject c = obj("id", nextId(customers), "email", email, "phoneNumber", email == null ? null : email.substring(0, email.indexOf('@')),
            "firstname", first, "lastname", last, "guest", guest);
        customers.put(num(c, "id"), c);
        newCart(c);
        return c;
    }

    private JsonObject newCart(JsonObject customer) {
        JsonObject cart = obj("id", nextId(carts), "customer", num(customer, "id"), "lines", new JsonArray());
        carts.put(num(cart, "id"), cart);
        customer.addProperty("cart", num(cart, "id"));
        return cart;
    }

    private static JsonObject productJson(JsonObject x, String lang) {
        return obj("id", num(x, "id"), "vendorCode", str(x, "vendorCode"), "image", cover(x), "title", text(x.get("title"), lang),
            "price", x.get("price").getAsFloat(), "attributes", new JsonArray(), "quantity", 1, "id_product_attribute", 0,
            "new", num(x, "new"), "on_sale", num(x, "on_sale"));
    }

    /** The product's image with the lowest position, 0 when it has none. */
    private static int cover(JsonObject product) {
        return product.getAsJsonArray("images").asList().stream().map(JsonElement::getAsJsonObject)
            .min(Comparator.comparing(i -> num(i, "position"))).map(i -> num(i, "id")).orElse(0);
    }

    private JsonObject groupJson(JsonObject g, String lang, Predicate<Integer> keep, boolean singleSelect) {
        return obj("id", num(g, "id"), "name", text(g.get("name"), lang),
            "attributes", all(g.getAsJsonArray("attributes").asList().stream().map(a -> num(a.getAsJsonObject(), "id"))
                .filter(keep).map(a -> attributeJson(a, lang))),
            "singleSelect", singleSelect);
    }

    private JsonObject attributeJson(int id, String lang) {
        return obj("id", id, "name", text(attributes.get(id).get("name"), lang), "groupName", text(groups.get(groupOf.get(id)).get("name"), lang));
    }

    private static JsonObject brandJson(JsonObject b, String lang) {
        return obj("id", num(b, "id"), "name", text(b.get("name"), lang));
    }

    private JsonObject addressJson(JsonObject a) { return pick(a, "id", "address", "phone", "name", "mobile"); }

    private static JsonObject customerJson(JsonObject c) {
        JsonObject o = pick(c, "id", "phoneNumber", "password", "firstname", "lastname", "guest");
        o.addProperty("userCart", num(c, "cart"));
        return o;
    }

    private Stream<JsonObject> children(int parent) {
        return categories.values().stream().filter(c -> num(c, "parent") == parent).sorted(Comparator.comparing(c -> num(c, "position")));
    }
    private void collect(int id, Set<Integer> into) {
        into.add(id);
        children(id).forEach(c -> collect(num(c, "id"), into));
    }

    private static Stream<JsonObject> lines(JsonObject cart) {
        return cart.getAsJsonArray("lines").asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static JsonArray top(Stream<JsonObject> s, String lang) {
        return all(s.limit(10).map(x -> productJson(x, lang)));
    }

    /** Nine upper-case letters, a one-to-one function of the order id. */
    static String reference(int id) {
        long x = BigInteger.valueOf(id).multiply(BigInteger.valueOf(3_355_594_117_331L)).add(BigInteger.valueOf(123_456_789L))
            .mod(BigInteger.valueOf(26).pow(9)).longValue();   // the multiplier is coprime to 26^9
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 9; i++, x /= 26) sb.append((char) ('A' + x % 26));
        return sb.toString();
    }

    // ---- small JSON helpers ----

    /** A JSON object from name/value pairs; values are JSON elements, numbers, strings, booleans or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                : new JsonPrimitive(v.toString()));
        }
        return o;
    }
    /** {"code": 200} plus the given name/value pairs. */
    static JsonObject ok(Object... pairs) {
        JsonObject o = obj("code", 200);
        obj(pairs).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }
    private static int num(JsonObject o, String key) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    private static String str(JsonObject o, String key) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    private static List<Integer> ints(JsonObject o, String key) {
        return o.getAsJsonArray(key).asList().stream().map(JsonElement::getAsInt).collect(Collectors.toList());
    }
    /** Localised seed text: either a plain string or {"ru": ..., "tk": ...}. */
    private static String text(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonObject()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        return (o.has(lang) ? o.get(lang) : o.get("ru")).getAsString();
    }
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }
    private static JsonArray all(Stream<? extends JsonElement> s) { JsonArray a = new JsonArray(); s.forEach(a::add); return a; }
    private static JsonArray byPosition(JsonArray a) {
        return all(a.asList().stream().map(JsonElement::getAsJsonObject).sorted(Comparator.comparing(b -> num(b, "position"))));
    }
    /** A fresh id for a collection: above every id it holds or has handed out. */
    private int nextId(Map<Integer, JsonObject> map) {
        int id = Math.max(lastIds.getOrDefault(map, 0), map.keySet().stream().mapToInt(i -> i).max().orElse(0)) + 1;
        lastIds.put(map, id);
        return id;
    }
    private static void load(JsonObject seed, String key, Map<Integer, JsonObject> into) {
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) into.put(num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }
}
