// Part of the store backend stand-in: the catalogue (category tree, product search, filter, sort
// and paging, the home page rows, product details, reviews and barcode look-up).
package com.store.businessboomers.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.store.businessboomers.stubserver.StubServer.ApiError;
import com.store.businessboomers.stubserver.StubServer.Reply;
import com.store.businessboomers.stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Catalogue endpoints. Product lists come in the several shapes the app's models read (v3 filter,
 * v4 filter, home page rows, product details), each priced in the request's currency.
 */
final class CatalogApi {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    private CatalogApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        CatalogApi api = new CatalogApi(store);
        server.route("GET", "v3/taxons", api::taxons);
        server.route("POST", "v3/([^/]+)/products/filter", api::filterV3);
        server.route("POST", "v4/([^/]+)/products/filter", api::filterV4);
        server.route("GET", "v4/products/homepage", api::homepage);
        server.route("GET", "v3/([^/]+)/product/([^/]+)", api::single);
        server.route("GET", "v3/get_product_review/([^/]+)", api::reviews);
        server.route("POST", "v3/products/([^/]+)/reviews", api::addReview);
        server.route("GET", "v3/productvariants/([^/]+)", api::scan);
    }

    private void channel(String code) {
        if (code != null && !code.equals(store.store.channel))
            throw new ApiError(404, "Channel with code \"" + code + "\" has not been found");
    }

    // ---------------- category tree ----------------

    private Reply taxons(Req req) {
        channel(req.query("channelCode"));
        String locale = store.locale(req.header("countryCode"));
        JsonArray roots = new JsonArray();
        for (Store.Taxon t : store.taxons)
            roots.add(taxon(t, locale));
        return Reply.ok(Json.obj("children", roots));
    }

    private JsonObject taxon(Store.Taxon t, String locale) {
        JsonArray children = new JsonArray();
        for (Store.Taxon c : t.children)
            children.add(taxon(c, locale));
        return Json.obj("code", t.code, "name", Store.text(t.name, locale), "featured", t.featured,
                "count", count(t.code), "images", t.images,
                "translations", Json.translations(store.localeCodes(), t.name, null), "children", children);
    }

    private int count(String taxonCode) {
        Set<String> codes = store.withDescendants(taxonCode);
        int n = 0;
        for (Store.Product p : store.enabledProducts())
            if (store.inTaxon(p, codes))
                n++;
        return n;
    }

    // ---------------- search, filter, sort, paging ----------------

    /** What a filter body asks for. */
    private static final class Query {
        String q;
        List<String> taxons = new ArrayList<>();
        Set<String> taxonScope = new LinkedHashSet<>();
        boolean bestseller;
        boolean featured;
        boolean isNew;
        Set<String> codes;
        Map<String, Set<String>> options = new LinkedHashMap<>();
        Map<String, Set<String>> attributes = new LinkedHashMap<>();
        float rating;
        Integer priceMin;
        Integer priceMax;
        String sort;
        String order;
        boolean popular;
        int page;
        int limit;
        boolean returnProducts;
        boolean returnFilter;
    }

    private Query parse(JsonObject f) {
        Query q = new Query();
        q.q = Json.str(f, "q");
        for (JsonElement e : Json.array(f, "taxons")) {
            q.taxons.add(e.getAsString());
            q.taxonScope.addAll(store.withDescendants(e.getAsString()));
        }
        q.bestseller = "true".equalsIgnoreCase(Json.str(f, "bestseller"));
        q.featured = "true".equalsIgnoreCase(Json.str(f, "featured"));
        q.isNew = "true".equalsIgnoreCase(Json.str(f, "new"));
        if (f.has("codes") && f.get("codes").isJsonArray()) {
            q.codes = new HashSet<>();
            for (JsonElement e : f.getAsJsonArray("codes"))
                q.codes.add(e.getAsString());
        }
        readPairs(Json.array(f, "options"), q.options);
        readPairs(Json.array(f, "attributes"), q.attributes);
        String rating = Json.str(f, "rating");
        q.rating = rating == null ? 0 : Float.parseFloat(rating);
        String price = Json.str(f, "price");
        if (price != null && price.contains(":")) {
            String[] range = price.split(":");
            try {
                q.priceMin = Integer.parseInt(range[0].trim());
                q.priceMax = Integer.parseInt(range[1].trim());
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                throw new ApiError(400, "price must be \"min:max\" in minor units");
            }
        }
        q.sort = Json.str(f, "sort");
        q.order = Json.str(f, "order");
        q.popular = "true".equalsIgnoreCase(Json.str(f, "recentView"));
        q.page = Math.max(1, Json.integer(f, "page", 1));
        q.limit = Json.integer(f, "limit", 0);
        int returnProduct = Json.integer(f, "return_product", 0);
        int returnFilter = Json.integer(f, "return_filter", 0);
        q.returnFilter = returnFilter == 1;
        q.returnProducts = !(returnProduct == 0 && q.returnFilter);
        return q;
    }

    /** [{"color":"red"},{"color":"blue"}] gives color -> {red, blue}. */
    private static void readPairs(JsonArray list, Map<String, Set<String>> into) {
        for (JsonElement e : list)
            if (e.isJsonObject())
                for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet())
                    into.computeIfAbsent(kv.getKey(), k -> new LinkedHashSet<>()).add(kv.getValue().getAsString());
    }

    /** Text search, taxons, flags, codes and rating: the selection the facets are counted on. */
    private boolean matchesBase(Store.Product p, Query q) {
        if (q.q != null && !q.q.trim().isEmpty()) {
            StringBuilder text = new StringBuilder(p.code);
            for (String s : p.name.values())
                text.append(' ').append(s);
            if (p.description != null)
                for (String s : p.description.values())
                    text.append(' ').append(s);
            for (Store.Variant v : p.variants)
                text.append(' ').append(v.code);
            String hay = text.toString().toLowerCase(Locale.ROOT);
            for (String word : q.q.trim().toLowerCase(Locale.ROOT).split("\\s+"))
                if (!hay.contains(word))
                    return false;
        }
        if (!q.taxons.isEmpty() && !store.inTaxon(p, q.taxonScope))
            return false;
        if (q.bestseller && !p.bestseller)
            return false;
        if (q.featured && !p.featured)
            return false;
        if (q.isNew && !p.isNew)
            return false;
        if (q.codes != null) {
            boolean hit = q.codes.contains(p.code);
            for (Store.Variant v : p.variants)
                hit |= q.codes.contains(v.code);
            if (!hit)
                return false;
        }
        return q.rating <= 0 || store.rating(p) >= q.rating;
    }

    /** Options, attributes and price range, checked variant by variant. */
    private boolean matchesFacets(Store.Product p, Query q, String currency) {
        for (Map.Entry<String, Set<String>> a : q.attributes.entrySet())
            if (!a.getValue().contains(p.attributes.get(a.getKey())))
                return false;
        for (Store.Variant v : p.variants) {
            boolean ok = true;
            for (Map.Entry<String, Set<String>> o : q.options.entrySet())
                ok &= o.getValue().contains(v.options.get(o.getKey()));
            int price = store.convert(v.price, currency);
            if (q.priceMin != null)
                ok &= price >= q.priceMin && price <= q.priceMax;
            if (ok)
                return true;
        }
        return false;
    }

    private List<Store.Product> base(Query q) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : store.enabledProducts())
            if (matchesBase(p, q))
                list.add(p);
        return list;
    }

    private List<Store.Product> select(List<Store.Product> base, Query q, String currency) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : base)
            if (matchesFacets(p, q, currency))
                list.add(p);
        Comparator<Store.Product> by = null;
        if ("price".equals(q.sort))
            by = Comparator.comparingInt(this::lowestPrice);
        else if ("date".equals(q.sort))
            by = Comparator.comparing(p -> p.createdAt == null ? "" : p.createdAt);
        else if ("name".equals(q.sort))
            by = Comparator.comparing(p -> Store.text(p.name, store.defaultLocale()));
        if (by != null && "desc".equalsIgnoreCase(q.order))
            by = by.reversed();
        if (q.popular) {
            Comparator<Store.Product> popular = Comparator.comparingInt(store::unitsSold).reversed()
                    .thenComparing(Comparator.comparingDouble((Store.Product p) -> store.rating(p)).reversed());
            by = by == null ? popular : popular.thenComparing(by);
        }
        if (by != null)
            list.sort(by);
        return list;
    }

    private static <T> List<T> page(List<T> list, Query q) {
        if (q.limit <= 0)
            return list;
        int from = Math.min(list.size(), (q.page - 1) * q.limit);
        return list.subList(from, Math.min(list.size(), from + q.limit));
    }

    private int lowestPrice(Store.Product p) {
        int min = Integer.MAX_VALUE;
        for (Store.Variant v : p.variants)
            min = Math.min(min, v.price);
        return min;
    }

    /** POST v3/{channel}/products/filter: the filter of the lists, interests, wishlist and search. */
    private Reply filterV3(Req req) {
        channel(req.param(0));
        Query q = parse(req.json());
        String currency = store.currency(req.header("currency"));
        String locale = store.locale(req.query("_locale"));
        JsonArray products = new JsonArray();
        if (q.returnProducts)
            for (Store.Product p : page(select(base(q), q, currency), q))
                products.add(productV3(p, currency, locale));
        JsonObject reply = Json.obj("products", products);
        if (q.returnFilter) {
            JsonArray blocks = new JsonArray();
            for (Store.Taxon parent : taxonBlocks(q)) {
                JsonArray children = new JsonArray();
                for (Store.Taxon c : parent == null ? store.taxons : parent.children)
                    children.add(Json.obj("name", Store.text(c.name, locale), "count", count(c.code),
                            "images", c.images.isEmpty() ? null : c.images.get(0),
                            "hasChildren", !c.children.isEmpty(), "code", c.code));
                blocks.add(Json.obj("children", children));
            }
            reply.add("filter", Json.obj("taxons", blocks));
        }
        return Reply.ok(reply);
    }

    /** The taxons whose children a filter offers: each asked taxon with children, else its parent. */
    private List<Store.Taxon> taxonBlocks(Query q) {
        List<Store.Taxon> blocks = new ArrayList<>();
        if (q.taxons.isEmpty())
            blocks.add(null);
        for (String code : q.taxons) {
            Store.Taxon t = store.taxonByCode.get(code);
            if (t == null)
                continue;
            Store.Taxon block = t.children.isEmpty() ? t.parent : t;
            if (!blocks.contains(block))
                blocks.add(block);
        }
        return blocks;
    }

    /** POST v4/{channel}/products/filter: the product list screen with its filter panel. */
    private Reply filterV4(Req req) {
        channel(req.param(0));
        Query q = parse(req.json());
        String currency = store.currency(req.header("currency"));
        String locale = store.locale(req.query("_locale"));
        List<Store.Product> base = base(q);
        List<Store.Product> selected = select(base, q, currency);
        JsonArray products = new JsonArray();
        if (q.returnProducts)
            for (Store.Product p : page(selected, q))
                products.add(productV4(p, currency, locale));
        JsonObject reply = Json.obj("products", products, "productsCount", selected.size());
        if (q.returnFilter)
            reply.add("filter", filterPanel(base, q, currency, locale));
        return Reply.ok(reply);
    }

    private JsonObject filterPanel(List<Store.Product> base, Query q, String currency, String locale) {
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (Store.Product p : base)
            for (Store.Variant v : p.variants) {
                min = Math.min(min, store.convert(v.price, currency));
                max = Math.max(max, store.convert(v.price, currency));
            }
        JsonArray options = new JsonArray();
        for (Store.OptionDef o : store.options) {
            JsonArray values = new JsonArray();
            for (Store.OptionValue ov : o.values) {
                int n = 0;
                for (Store.Product p : base)
                    for (Store.Variant v : p.variants)
                        if (ov.code.equals(v.options.get(o.code))) {
                            n++;
                            break;
                        }
                if (n > 0)
                    values.add(Json.obj("code", ov.code, "name", Store.text(ov.name, locale), "thumbnail", ov.thumbnail,
                            "count", n, "selected", q.options.getOrDefault(o.code, new HashSet<>()).contains(ov.code)));
            }
            if (values.size() > 0)
                options.add(Json.obj("code", o.code, "name", Store.text(o.name, locale), "viewAsThumbnail", o.thumbnail,
                        "optionValues", values));
        }
        JsonArray attributes = new JsonArray();
        for (Store.AttributeDef a : store.attributes) {
            JsonArray values = new JsonArray();
            for (Store.AttributeValue av : a.values) {
                int n = 0;
                for (Store.Product p : base)
                    if (av.code.equals(p.attributes.get(a.code)))
                        n++;
                if (n > 0)
                    values.add(Json.obj("code", av.code, "name", Store.text(av.name, locale), "thumbnail", null,
                            "count", n, "selected", q.attributes.getOrDefault(a.code, new HashSet<>()).contains(av.code)));
            }
            if (values.size() > 0)
                attributes.add(Json.obj("code", a.code, "name", Store.text(a.name, locale), "viewAsThumbnail", false,
                        "values", values));
        }
        JsonArray taxons = new JsonArray();
        for (Store.Taxon parent : taxonBlocks(q)) {
            JsonArray children = new JsonArray();
            for (Store.Taxon c : parent == null ? store.taxons : parent.children)
                children.add(Json.obj("code", c.code, "name", Store.text(c.name, locale), "count", count(c.code),
                        "selected", q.taxons.contains(c.code)));
            taxons.add(Json.obj("name", parent == null ? "" : Store.text(parent.name, locale),
                    "selected", parent != null && q.taxons.contains(parent.code), "children", children));
        }
        return Json.obj("price_range", Json.obj("min", base.isEmpty() ? 0 : min, "max", max),
                "options", options, "attribute", attributes, "taxons", taxons);
    }

    // ---------------- home page rows ----------------

    private Reply homepage(Req req) {
        String currency = store.currency(req.header("currency"));
        String locale = store.locale(req.query("_locale"));
        int limit = req.query("limit") == null ? 11 : Integer.parseInt(req.query("limit"));
        channel(req.query("_channel_code"));
        List<String> features = req.queryAll("features[]");
        JsonObject items = new JsonObject();
        for (String feature : features) {
            List<Store.Product> list = new ArrayList<>();
            for (Store.Product p : store.enabledProducts())
                if (("featured".equals(feature) && p.featured) || ("bestseller".equals(feature) && p.bestseller)
                        || ("new".equals(feature) && p.isNew))
                    list.add(p);
            if ("bestseller".equals(feature))
                list.sort(Comparator.comparingInt(store::unitsSold).reversed());
            if ("new".equals(feature))
                list.sort(Comparator.comparing((Store.Product p) -> p.createdAt == null ? "" : p.createdAt).reversed());
            JsonArray row = new JsonArray();
            for (Store.Product p : list.subList(0, Math.min(limit, list.size())))
                row.add(productHome(p, currency, locale));
            items.add(feature, row);
        }
        return Reply.ok(Json.obj("items", items));
    }

    // ---------------- product shapes ----------------

    private JsonObject transLang(Map<String, String> name, Map<String, String> description, String locale) {
        JsonObject t = Json.obj("name", Store.text(name, locale));
        if (description != null) {
            t.addProperty("description", Store.text(description, locale));
            t.addProperty("shortDescription", Store.text(description, locale));
        }
        return t;
    }

    private JsonArray imageObjects(List<String> paths) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < paths.size(); i++)
            list.add(Json.obj("path", paths.get(i), "type", i == 0 ? "main" : "gallery"));
        return list;
    }

    private int originalPrice(Store.Variant v, String currency) {
        return store.convert(Math.max(v.originalPrice, v.price), currency);
    }

    private int totalStock(Store.Product p) {
        int n = 0;
        for (Store.Variant v : p.variants)
            n += store.stock(v);
        return n;
    }

    /** FilterModelResponse.ProductsBean. */
    JsonObject productV3(Store.Product p, String currency, String locale) {
        JsonArray variants = new JsonArray();
        for (Store.Variant v : p.variants)
            variants.add(Json.obj("code", v.code, "prices", Json.arr(List.of(Json.obj("price", store.convert(v.price, currency),
                            "original_price", originalPrice(v, currency)))),
                    "stock", String.valueOf(store.stock(v)), "tracked", v.tracked,
                    "translations", Json.translations(store.localeCodes(), v.name, null)));
        return Json.obj("code", p.code, "name", Store.text(p.name, locale), "description", Store.text(p.description, locale),
                "translations", Json.translations(store.localeCodes(), p.name, p.description), "rating", store.rating(p),
                "bestseller", p.bestseller, "featured", p.featured, "new", p.isNew, "addonsCheck", p.addons.isEmpty() ? 0 : 1,
                "discounted", p.discounted(), "main_taxon", p.mainTaxon, "stock", String.valueOf(totalStock(p)),
                "images", imageObjects(p.images), "variants", variants);
    }

    /** ProductAndFilterListModel.ProductsDTO. */
    private JsonObject productV4(Store.Product p, String currency, String locale) {
        Store.Variant v = store.shown(p);
        int from = Integer.MAX_VALUE;
        int to = 0;
        for (Store.Variant x : p.variants) {
            from = Math.min(from, store.convert(x.price, currency));
            to = Math.max(to, store.convert(x.price, currency));
        }
        return Json.obj("code", p.code, "name", Store.text(p.name, locale), "description", Store.text(p.description, locale),
                "productType", p.type(), "rating", Math.round(store.rating(p)), "bestseller", p.bestseller,
                "featured", p.featured, "new", p.isNew, "discounted", p.discounted(),
                "limitedQuantity", v.tracked && store.stock(v) > 0 && store.stock(v) < 5,
                "image", p.images.isEmpty() ? null : Json.obj("path", p.images.get(0)),
                "priceFrom", from, "priceTo", to,
                "variant", Json.obj("code", v.code, "name", Store.text(v.name, locale), "price", store.convert(v.price, currency),
                        "originalPrice", originalPrice(v, currency), "stock", store.stock(v), "tracked", v.tracked));
    }

    /** HomePageMultiFilter's row entries (one locale in "translation"). */
    private JsonObject productHome(Store.Product p, String currency, String locale) {
        JsonArray variants = new JsonArray();
        for (Store.Variant v : p.variants)
            variants.add(Json.obj("code", v.code, "prices", Json.obj("price", store.convert(v.price, currency),
                            "originalPrice", originalPrice(v, currency)),
                    "stock", String.valueOf(store.stock(v)), "tracked", v.tracked,
                    "translation", transLang(v.name, null, locale), "images", p.images));
        return Json.obj("code", p.code, "translation", transLang(p.name, p.description, locale),
                "averageRating", store.rating(p), "bestseller", p.bestseller, "featured", p.featured, "new", p.isNew,
                "addonsCheck", p.addons.isEmpty() ? 0 : 1, "images", imageObjects(p.images), "variants", variants);
    }

    /** GET v3/{channel}/product/{code}: SingleProduct. */
    private Reply single(Req req) {
        channel(req.param(0));
        // A product opened from a banner or link is asked for by its slug, as "appver_<slug>"; a
        // product's slug here is its code.
        String code = req.param(1);
        Store.Product p = store.product(code.startsWith("appver_") ? code.substring("appver_".length()) : code);
        String currency = store.currency(req.header("currency"));
        List<String> locales = store.localeCodes();

        Map<String, Set<String>> used = new LinkedHashMap<>();
        JsonArray variants = new JsonArray();
        for (Store.Variant v : p.variants) {
            JsonArray optionValues = new JsonArray();
            for (Map.Entry<String, String> o : v.options.entrySet()) {
                Store.OptionDef def = store.optionByCode.get(o.getKey());
                Store.OptionValue ov = store.optionValueByCode.get(o.getValue());
                used.computeIfAbsent(o.getKey(), k -> new LinkedHashSet<>()).add(o.getValue());
                optionValues.add(Json.obj("code", def.code, "view_as_thumbnail", def.thumbnail,
                        "translations", Json.translations(locales, def.name, null),
                        "value", Json.obj("code", ov.code, "name", Store.text(ov.name, store.defaultLocale()),
                                "thumbnail", ov.thumbnail, "translations", Json.translations(locales, ov.name, null))));
            }
            variants.add(Json.obj("code", v.code, "prices", Json.arr(List.of(Json.obj("price", store.convert(v.price, currency),
                            "original_price", originalPrice(v, currency)))), "tracked", v.tracked,
                    "stock", String.valueOf(store.stock(v)), "images", imageObjects(p.images), "optionValues", optionValues));
        }
        JsonArray options = new JsonArray();
        for (Map.Entry<String, Set<String>> o : used.entrySet()) {
            Store.OptionDef def = store.optionByCode.get(o.getKey());
            JsonArray values = new JsonArray();
            for (Store.OptionValue ov : def.values)
                if (o.getValue().contains(ov.code))
                    values.add(Json.obj("code", ov.code));
            options.add(Json.obj("code", def.code, "name", Store.text(def.name, store.defaultLocale()),
                    "translations", Json.translations(locales, def.name, null), "option_values", values));
        }
        JsonArray attributes = new JsonArray();
        for (Map.Entry<String, String> a : p.attributes.entrySet()) {
            Store.AttributeDef def = store.attributeByCode.get(a.getKey());
            for (Store.AttributeValue av : def.values)
                if (av.code.equals(a.getValue()))
                    attributes.add(Json.obj("name", Store.text(def.name, store.defaultLocale()),
                            "translations", Json.translations(locales, def.name, null),
                            "values", Json.arr(List.of(Json.obj("name", Store.text(av.name, store.defaultLocale()),
                                    "translations", Json.translations(locales, av.name, null))))));
        }
        JsonArray related = new JsonArray();
        for (Store.Product o : store.enabledProducts()) {
            if (o == p || related.size() >= 4 || o.mainTaxon == null || !o.mainTaxon.equals(p.mainTaxon))
                continue;
            JsonArray ov = new JsonArray();
            for (Store.Variant v : o.variants)
                ov.add(Json.obj("code", v.code, "prices", Json.arr(List.of(Json.obj("price", store.convert(v.price, currency),
                                "original_price", originalPrice(v, currency)))), "stock", store.stock(v),
                        "tracked", v.tracked, "images", o.images, "translations", Json.translations(locales, v.name, null)));
            JsonArray images = new JsonArray();
            for (String path : o.images)
                images.add(Json.obj("path", path));
            related.add(Json.obj("code", o.code, "name", Store.text(o.name, store.defaultLocale()),
                    "translations", Json.translations(locales, o.name, o.description), "rating", store.rating(o),
                    "bestseller", o.bestseller, "featured", o.featured, "new", o.isNew, "discounted", o.discounted(),
                    "limited_quantity", store.stock(store.shown(o)) < 5, "images", images, "variants", ov));
        }
        JsonArray addons = new JsonArray();
        for (Store.AddonGroup g : p.addons) {
            JsonArray choices = new JsonArray();
            for (Store.AddonChoice c : g.variants)
                choices.add(Json.obj("ID", c.id, "price", store.convert(c.price, currency), "selected", false,
                        "translations", Json.translations(locales, c.name, null)));
            addons.add(Json.obj("optional", g.optional, "minimumChecks", String.valueOf(g.minimumChecks),
                    "maximumChecks", String.valueOf(g.maximumChecks), "multiple_select", g.maximumChecks > 1,
                    "translations", Json.translations(locales, g.name, null), "variant", choices));
        }
        JsonArray productTaxons = new JsonArray();
        for (String t : p.taxons)
            productTaxons.add(Json.obj("code", t));
        JsonArray images = new JsonArray();
        for (String path : p.images)
            images.add(Json.obj("path", path));
        return Reply.ok(Json.obj("code", p.code, "name", Store.text(p.name, store.defaultLocale()),
                "description", Store.text(p.description, store.defaultLocale()),
                "translations", Json.translations(locales, p.name, p.description), "rating", store.rating(p),
                "new", p.isNew, "featured", p.featured, "bestseller", p.bestseller,
                "mainTaxon", p.mainTaxon == null ? null : Json.obj("code", p.mainTaxon), "productTaxons", productTaxons,
                "images", images, "variants", variants, "options", options, "attributes", attributes,
                "associations", Json.arr(List.of(Json.obj("associated_products", related))),
                "addons", addons, "isCombination", false,
                "combinationPrice", p.addons.isEmpty() ? null : Json.obj("price", store.convert(store.shown(p).price, currency))));
    }

    // ---------------- reviews and barcode ----------------

    private Reply reviews(Req req) {
        Store.Product p = store.product(req.param(0));
        List<Store.Review> list = store.reviewsOf(p);
        list.sort(Comparator.comparing((Store.Review r) -> r.createdAt).reversed());
        JsonArray items = new JsonArray();
        for (Store.Review r : list)
            items.add(Json.obj("title", r.title, "comment", r.comment, "rating", r.rating, "email", r.email,
                    "created_at", Json.obj("date", r.createdAt + ".000000", "timezone_type", 3, "timezone", "UTC")));
        return Reply.ok(Json.obj("response", items));
    }

    private Reply addReview(Req req) {
        Store.Product p = store.product(req.param(0));
        JsonObject body = req.json();
        Store.Review r = new Store.Review();
        r.product = p.code;
        r.title = Json.required(body, "title");
        r.comment = Json.required(body, "comment");
        r.email = Json.required(Json.child(body, "author"), "email");
        if (!r.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(400, "author.email is not a valid email address");
        String rating = Json.str(body, "rating");
        r.rating = rating == null ? 0 : Float.parseFloat(rating);
        if (r.rating < 1 || r.rating > 5)
            throw new ApiError(400, "rating must be between 1 and 5");
        r.createdAt = LocalDateTime.now().format(STAMP);
        store.reviews.add(r);
        return Reply.json(201, Json.obj("code", 201, "message", "Review added", "averageRating", store.rating(p)));
    }

    private Reply scan(Req req) {
        channel(req.query("channel_code"));
        String code = req.param(0);
        for (Store.Product p : store.enabledProducts())
            for (Store.Variant v : p.variants)
                if (code.equals(v.barcode) || code.equals(v.code))
                    return Reply.ok(Json.obj("code", p.code, "variantCode", v.code,
                            "translations", Json.translations(store.localeCodes(), p.name, p.description)));
        throw new ApiError(404, "No product with barcode \"" + code + "\"");
    }
}
