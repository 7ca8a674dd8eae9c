// Part of the store backend stand-in: the in-memory store (catalogue, customers, carts and orders)
// seeded from the data file, with the money rules every endpoint shares.
package com.store.businessboomers.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows. Amounts are ints in the minor unit of a currency (piastres for
 * EGP, cents for USD); the data file holds them in the base currency and replies convert them
 * with the store's exchange rates.
 */
final class Store {

    // ---- seeded from the data file ----
    Settings store;
    List<Country> countries = new ArrayList<>();
    List<Taxon> taxons = new ArrayList<>();
    List<OptionDef> options = new ArrayList<>();
    List<AttributeDef> attributes = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Review> reviews = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<ShippingMethod> shippingMethods = new ArrayList<>();
    List<PaymentMethod> paymentMethods = new ArrayList<>();
    List<Page> pages = new ArrayList<>();
    List<Slider> sliders = new ArrayList<>();
    List<MenuEntry> menu = new ArrayList<>();

    // ---- indexes and state built at run time ----
    transient Map<String, Product> productByCode;
    transient Map<String, Variant> variantByCode;
    transient Map<String, AddonChoice> addonChoiceById;
    transient Map<String, Taxon> taxonByCode;
    transient Map<String, OptionDef> optionByCode;
    transient Map<String, OptionValue> optionValueByCode;
    transient Map<String, AttributeDef> attributeByCode;
    transient Set<String> imagePaths;
    transient Map<String, byte[]> uploads;
    transient Map<Integer, Customer> customers;
    transient Map<String, Integer> sessions;
    transient Map<Integer, Order> orders;
    transient Map<String, String> deviceTokens;
    transient List<JsonObject> clientReports;
    transient Map<String, String> resetTokens;
    transient Map<String, String> otpCodes;
    transient int nextCustomerId;
    transient int nextOrderId;
    transient int nextOrderNumber;
    transient int nextItemId;
    transient int nextAddressId;
    transient int nextUpload;

    private static final SecureRandom RANDOM = new SecureRandom();

    static Store load(Path file) throws IOException {
        Store s;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            s = StubServer.GSON.fromJson(reader, Store.class);
        }
        s.index();
        return s;
    }

    private void index() {
        productByCode = new LinkedHashMap<>();
        variantByCode = new HashMap<>();
        addonChoiceById = new HashMap<>();
        taxonByCode = new LinkedHashMap<>();
        optionByCode = new LinkedHashMap<>();
        optionValueByCode = new HashMap<>();
        attributeByCode = new LinkedHashMap<>();
        imagePaths = new HashSet<>();
        uploads = new HashMap<>();
        customers = new LinkedHashMap<>();
        sessions = new HashMap<>();
        orders = new LinkedHashMap<>();
        deviceTokens = new LinkedHashMap<>();
        clientReports = new ArrayList<>();
        resetTokens = new HashMap<>();
        otpCodes = new HashMap<>();
        nextCustomerId = 1;
        nextOrderId = 1;
        nextOrderNumber = 1;
        nextItemId = 1;
        nextAddressId = 1;
        for (Taxon t : taxons)
            indexTaxon(t, null);
        for (OptionDef o : options) {
            optionByCode.put(o.code, o);
            for (OptionValue v : o.values) {
                v.option = o;
                optionValueByCode.put(v.code, v);
                if (v.thumbnail != null)
                    imagePaths.add(v.thumbnail);
            }
        }
        for (AttributeDef a : attributes)
            attributeByCode.put(a.code, a);
        for (Product p : products) {
            productByCode.put(p.code, p);
            imagePaths.addAll(p.images);
            for (Variant v : p.variants) {
                v.product = p;
                variantByCode.put(v.code, v);
            }
            for (AddonGroup g : p.addons)
                for (AddonChoice c : g.variants) {
                    c.product = p;
                    addonChoiceById.put(String.valueOf(c.id), c);
                }
        }
        for (Slider sl : sliders)
            imagePaths.addAll(sl.picture.values());
        for (String key : new String[]{"logo", "favicon", "logoFooter", "homeBanner"}) {
            String path = Json.str(store.identity, key);
            if (path != null)
                imagePaths.add(path);
        }
        if (store.popup != null && Json.str(store.popup, "img") != null)
            imagePaths.add(Json.str(store.popup, "img"));
        if (store.comingSoon != null && Json.str(store.comingSoon, "image") != null)
            imagePaths.add(Json.str(store.comingSoon, "image"));
    }

    private void indexTaxon(Taxon t, Taxon parent) {
        t.parent = parent;
        taxonByCode.put(t.code, t);
        imagePaths.addAll(t.images);
        for (Taxon c : t.children)
            indexTaxon(c, t);
    }

    // ---- locales and currencies ----

    List<String> localeCodes() {
        List<String> codes = new ArrayList<>();
        for (LocaleDef l : store.locales)
            codes.add(l.code);
        return codes;
    }

    String defaultLocale() {
        for (LocaleDef l : store.locales)
            if (l.isDefault)
                return l.code;
        return store.locales.get(0).code;
    }

    /** The locale asked for when the store offers it, else the store's default one. */
    String locale(String asked) {
        return asked != null && localeCodes().contains(asked) ? asked : defaultLocale();
    }

    /** The text in a locale, falling back to English and then to any text there is. */
    static String text(Map<String, String> texts, String locale) {
        if (texts == null || texts.isEmpty())
            return "";
        String s = texts.get(locale);
        if (s == null)
            s = texts.get("en_US");
        return s != null ? s : texts.values().iterator().next();
    }

    /** The currency asked for when the store offers it, else its base currency. */
    String currency(String asked) {
        if (asked != null)
            for (Currency c : store.currencies)
                if (c.code.equalsIgnoreCase(asked.trim()))
                    return c.code;
        return store.baseCurrency;
    }

    double ratio(String source, String target) {
        if (source.equals(target))
            return 1;
        for (Rate r : store.exchangeRates) {
            if (r.source.equals(source) && r.target.equals(target))
                return r.ratio;
            if (r.source.equals(target) && r.target.equals(source))
                return 1 / r.ratio;
        }
        throw new IllegalStateException("No exchange rate " + source + " -> " + target);
    }

    /** A base-currency amount in another currency, rounded to its minor unit. */
    int convert(int baseAmount, String currency) {
        return (int) Math.round(baseAmount * ratio(store.baseCurrency, currency));
    }

    // ---- catalogue ----

    Product product(String code) {
        Product p = productByCode.get(code);
        if (p == null || p.disabled)
            throw new StubServer.ApiError(404, "Product with code \"" + code + "\" has not been found");
        return p;
    }

    List<Product> enabledProducts() {
        List<Product> list = new ArrayList<>();
        for (Product p : products)
            if (!p.disabled)
                list.add(p);
        return list;
    }

    /** The taxon's code with the codes of all taxons below it. */
    Set<String> withDescendants(String code) {
        Set<String> codes = new LinkedHashSet<>();
        Taxon t = taxonByCode.get(code);
        if (t != null)
            collect(t, codes);
        return codes;
    }

    private void collect(Taxon t, Set<String> codes) {
        codes.add(t.code);
        for (Taxon c : t.children)
            collect(c, codes);
    }

    boolean inTaxon(Product p, Collection<String> codes) {
        for (String code : p.taxons)
            if (codes.contains(code))
                return true;
        return codes.contains(p.mainTaxon);
    }

    List<Review> reviewsOf(Product p) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews)
            if (r.product.equals(p.code))
                list.add(r);
        return list;
    }

    /** Average review rating rounded to one decimal, 0 without reviews. */
    float rating(Product p) {
        List<Review> list = reviewsOf(p);
        if (list.isEmpty())
            return 0;
        float sum = 0;
        for (Review r : list)
            sum += r.rating;
        return Math.round(sum / list.size() * 10) / 10f;
    }

    /** Units of the product in placed, not cancelled orders. */
    int unitsSold(Product p) {
        int n = 0;
        for (Order o : orders.values())
            if (o.isPlaced() && !"cancelled".equals(o.state))
                for (Item i : o.items)
                    if (variantByCode.get(i.variantCode).product == p)
                        n += i.quantity;
        return n;
    }

    /** The variant a list shows and an add-on line is sold as: the first in stock, else the first. */
    Variant shown(Product p) {
        for (Variant v : p.variants)
            if (stock(v) > 0)
                return v;
        return p.variants.get(0);
    }

    int stock(Variant v) {
        return v.tracked ? Math.max(0, v.onHand) : 100;
    }

    // ---- customers ----

    Customer customerByEmail(String email) {
        if (email == null)
            return null;
        for (Customer c : customers.values())
            if (c.email.equalsIgnoreCase(email.trim()))
                return c;
        return null;
    }

    Customer customer(String id) {
        Customer c = null;
        try {
            c = customers.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // not an id
        }
        if (c == null)
            throw new StubServer.ApiError(404, "Customer not found");
        return c;
    }

    /** The customer a "Bearer token" (or bare token) header belongs to, or null. */
    Customer customerByToken(String header) {
        if (header == null)
            return null;
        String token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7))
            token = token.substring(7).trim();
        Integer id = sessions.get(token);
        return id == null ? null : customers.get(id);
    }

    /** Refuses with 401 unless the header's token belongs to this customer. */
    void requireToken(String header, Customer customer) {
        Customer owner = customerByToken(header);
        if (owner == null || owner != customer)
            throw new StubServer.ApiError(401, Json.obj("code", 401, "message", "JWT Token not found or invalid"));
    }

    String newSession(Customer c) {
        String token = randomHex(24);
        sessions.put(token, c.id);
        return token;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b)
            s.append(String.format("%02x", x));
        return s.toString();
    }

    static int randomDigits(int length) {
        int bound = (int) Math.pow(10, length);
        return bound / 10 + RANDOM.nextInt(bound - bound / 10);
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d)
                s.append(String.format("%02x", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(Customer c, String password) {
        c.salt = randomHex(8);
        c.passwordHash = hash(c.salt, password);
    }

    boolean checkPassword(Customer c, String password) {
        return password != null && c.passwordHash != null && hash(c.salt, password).equals(c.passwordHash);
    }

    // ---- geography ----

    Country country(String code) {
        for (Country c : countries)
            if (c.code.equalsIgnoreCase(code == null ? "" : code.trim()))
                return c;
        return null;
    }

    City city(Country country, String code) {
        if (country != null && code != null)
            for (City c : country.cities)
                if (c.code.equals(code.trim()))
                    return c;
        return null;
    }

    Area area(City city, String code) {
        if (city != null && code != null)
            for (Area a : city.provinces)
                if (a.code.equals(code.trim()))
                    return a;
        return null;
    }

    // ---- carts and orders ----

    Order order(String id) {
        Order o = null;
        try {
            o = orders.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // may be an order number
        }
        if (o == null)
            for (Order x : orders.values())
                if (id.equals(x.number))
                    o = x;
        if (o == null)
            throw new StubServer.ApiError(404, "Order with id " + id + " not found");
        return o;
    }

    /** A cart that can still be changed: refuses placed orders with 400. */
    Order cart(String id) {
        Order o = order(id);
        if (o.isPlaced())
            throw new StubServer.ApiError(400, "The order " + o.number + " is already placed");
        return o;
    }

    Order newCart(String currency, String locale) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.currency = currency;
        o.locale = locale;
        orders.put(o.id, o);
        return o;
    }

    Coupon coupon(String code) {
        for (Coupon c : coupons)
            if (c.code.equalsIgnoreCase(code == null ? "" : code.trim()))
                return c;
        return null;
    }

    /** Refuses (400/404) unless the coupon can apply to this cart now. */
    void checkCoupon(Coupon c, Order cart, String code) {
        if (c == null)
            throw new StubServer.ApiError(404, Json.obj("code", 404, "message", "Coupon code \"" + code + "\" is invalid"));
        String today = LocalDate.now().toString();
        if (!c.enabled || (c.startsAt != null && today.compareTo(c.startsAt) < 0)
                || (c.endsAt != null && today.compareTo(c.endsAt) > 0))
            throw new StubServer.ApiError(400, Json.obj("code", 400, "message", "Coupon code \"" + c.code + "\" is expired"));
        if (c.usageLimit > 0 && c.used >= c.usageLimit)
            throw new StubServer.ApiError(400, Json.obj("code", 400, "message", "Coupon code \"" + c.code + "\" has been used up"));
        if (c.perCustomerLimit > 0 && cart.email != null) {
            int mine = 0;
            for (Order o : orders.values())
                if (o.isPlaced() && !"cancelled".equals(o.state) && c.code.equalsIgnoreCase(o.couponCode)
                        && cart.email.equalsIgnoreCase(o.email))
                    mine++;
            if (mine >= c.perCustomerLimit)
                throw new StubServer.ApiError(400, Json.obj("code", 400, "message", "Coupon code \"" + c.code + "\" was already used by this customer"));
        }
        if (cart.items.isEmpty())
            throw new StubServer.ApiError(400, Json.obj("code", 400, "message", "The cart is empty"));
        int itemsTotal = 0;
        for (Item i : cart.items)
            itemsTotal += unitPrice(cart, i) * i.quantity;
        if (itemsTotal < convert(c.minItemsTotal, cart.currency))
            throw new StubServer.ApiError(400, Json.obj("code", 400, "message", "The cart total is below the coupon's minimum of "
                    + convert(c.minItemsTotal, cart.currency) / 100.0 + " " + cart.currency));
    }

    int unitPrice(Order o, Item i) {
        if (i.unitPrice != null)
            return i.unitPrice;
        int price = convert(variantByCode.get(i.variantCode).price, o.currency);
        for (AddonChoice c : i.addons)
            price += convert(c.price, o.currency);
        return price;
    }

    ShippingMethod shippingMethod(String code) {
        for (ShippingMethod m : shippingMethods)
            if (m.code.equals(code))
                return m;
        return null;
    }

    PaymentMethod paymentMethod(String code) {
        for (PaymentMethod m : paymentMethods)
            if (m.code.equals(code))
                return m;
        return null;
    }

    /** The order's amounts in its currency: fixed once placed, worked out from the cart before. */
    Totals totals(Order o) {
        if (o.placedTotals != null)
            return o.placedTotals;
        Totals t = new Totals();
        for (Item i : o.items) {
            int sub = unitPrice(o, i) * i.quantity;
            t.itemSubtotals.put(i.id, sub);
            t.itemsTotal += sub;
        }
        Coupon c = coupon(o.couponCode);
        if (c != null && t.itemsTotal > 0) {
            t.discount = "percent".equals(c.type)
                    ? (int) Math.round(t.itemsTotal * c.amount / 100.0)
                    : Math.min(t.itemsTotal, convert(c.amount, o.currency));
        }
        // the discount is shared over the items in proportion to their subtotals
        int left = t.discount;
        for (int n = 0; n < o.items.size(); n++) {
            Item i = o.items.get(n);
            int sub = t.itemSubtotals.get(i.id);
            int share = n == o.items.size() - 1 ? left : (int) Math.round((double) t.discount * sub / t.itemsTotal);
            left -= share;
            t.itemTotals.put(i.id, sub - share);
        }
        int goods = t.itemsTotal - t.discount;
        ShippingMethod sm = shippingMethod(o.shippingMethod);
        if (sm != null)
            t.shipping = sm.freeAbove > 0 && goods >= convert(sm.freeAbove, o.currency) ? 0 : convert(sm.price, o.currency);
        t.tax = (int) Math.round(goods * store.taxRate / 100.0);
        PaymentMethod pm = paymentMethod(o.paymentMethod);
        if (pm != null)
            t.fee = convert(pm.fee, o.currency);
        t.total = goods + t.shipping + t.tax + t.fee;
        return t;
    }

    /** Stores a generated image and returns the path under which it is served. */
    String upload(String folder, byte[] bytes, String extension) {
        String path = folder + "/" + (++nextUpload) + "-" + randomHex(4) + "." + extension;
        uploads.put(path, bytes);
        return path;
    }

    // =================== data classes ===================

    static final class Settings {
        String name;
        List<String> hostNames = new ArrayList<>();
        String channel;
        boolean published;
        boolean active;
        boolean expired;
        boolean mustLogged;
        boolean underConstruction;
        JsonObject comingSoon;
        String visitorPassword;
        boolean allowRegistration;
        boolean registrationApproval;
        boolean purchaseDisabled;
        String baseCurrency;
        List<Currency> currencies = new ArrayList<>();
        List<Rate> exchangeRates = new ArrayList<>();
        List<LocaleDef> locales = new ArrayList<>();
        double taxRate;
        TimeSlotConfig timeSlots;
        JsonObject identity;
        JsonObject popup;
        JsonObject theme;
        JsonArray contact;
        int otpLength;
    }

    static final class Currency {
        String code;
        double minOrderAmount;
    }

    static final class Rate {
        String source;
        String target;
        double ratio;
    }

    static final class LocaleDef {
        String code;
        String name;
        boolean isDefault;
    }

    static final class TimeSlotConfig {
        int leadHours;
        /** Day name (Monday…Sunday) to [from, to] pairs as HH:mm:ss. */
        LinkedHashMap<String, List<List<String>>> days = new LinkedHashMap<>();
    }

    static final class Country {
        String code;
        Map<String, String> name;
        String phoneKey;
        List<City> cities = new ArrayList<>();
    }

    static final class City {
        String code;
        Map<String, String> name;
        List<Area> provinces = new ArrayList<>();
    }

    static final class Area {
        String code;
        Map<String, String> name;
        List<Map<String, Double>> coords = new ArrayList<>();
    }

    static final class Taxon {
        String code;
        Map<String, String> name;
        List<String> images = new ArrayList<>();
        boolean featured;
        List<Taxon> children = new ArrayList<>();
        transient Taxon parent;
    }

    static final class OptionDef {
        String code;
        Map<String, String> name;
        boolean thumbnail;
        List<OptionValue> values = new ArrayList<>();
    }

    static final class OptionValue {
        String code;
        Map<String, String> name;
        String thumbnail;
        transient OptionDef option;
    }

    static final class AttributeDef {
        String code;
        Map<String, String> name;
        List<AttributeValue> values = new ArrayList<>();
    }

    static final class AttributeValue {
        String code;
        Map<String, String> name;
    }

    static final class Product {
        String code;
        Map<String, String> name;
        Map<String, String> description;
        List<String> taxons = new ArrayList<>();
        String mainTaxon;
        String createdAt;
        boolean featured;
        boolean bestseller;
        @SerializedName("new")
        boolean isNew;
        boolean disabled;
        List<String> images = new ArrayList<>();
        /** Attribute code to value code. */
        Map<String, String> attributes = new LinkedHashMap<>();
        List<Variant> variants = new ArrayList<>();
        /** Groups of extras picked on the product page; a group that is not optional needs a pick. */
        List<AddonGroup> addons = new ArrayList<>();

        boolean discounted() {
            for (Variant v : variants)
                if (v.originalPrice > v.price)
                    return true;
            return false;
        }

        /** "simple" for one variant without options, else the app's spelling "configrable". */
        String type() {
            return variants.size() == 1 && variants.get(0).options.isEmpty() ? "simple" : "configrable";
        }
    }

    static final class AddonGroup {
        Map<String, String> name;
        boolean optional;
        int minimumChecks;
        int maximumChecks;
        List<AddonChoice> variants = new ArrayList<>();
    }

    static final class AddonChoice {
        int id;
        Map<String, String> name;
        /** Added to the product's price, in the base currency. */
        int price;
        transient Product product;
    }

    static final class Variant {
        String code;
        Map<String, String> name;
        /** Option code to option value code. */
        Map<String, String> options = new LinkedHashMap<>();
        int price;
        int originalPrice;
        int onHand;
        boolean tracked;
        String barcode;
        transient Product product;
    }

    static final class Review {
        String product;
        String title;
        String comment;
        float rating;
        String email;
        String createdAt;
    }

    static final class Coupon {
        String code;
        /** "percent" (amount in %) or "fixed" (amount in the base currency's minor unit). */
        String type;
        int amount;
        int minItemsTotal;
        int usageLimit;
        int perCustomerLimit;
        String startsAt;
        String endsAt;
        boolean enabled;
        transient int used;
    }

    static final class ShippingMethod {
        String code;
        Map<String, String> name;
        Map<String, String> description;
        Map<String, String> estimatedTime;
        int price;
        int freeAbove;
        /** Country codes it ships to; empty for all. */
        List<String> countries = new ArrayList<>();
    }

    static final class PaymentMethod {
        String code;
        String type;
        Map<String, String> name;
        Map<String, String> description;
        int fee;
        /** A gateway's settings, handed to the app when the method is chosen; none for offline methods. */
        JsonObject configurations;
    }

    static final class Page {
        String code;
        boolean online;
        Map<String, String> title;
        Map<String, String> content;
    }

    static final class Slider {
        Map<String, String> picture = new LinkedHashMap<>();
        String linkType;
        String externalLink;
        String productCode;
        JsonObject filter;
        String position;
    }

    static final class MenuEntry {
        String urlType;
        String url;
        Map<String, String> title;
        List<MenuEntry> children = new ArrayList<>();
    }

    static final class Customer {
        int id;
        String email;
        String salt;
        String passwordHash;
        String firstName;
        String lastName;
        String phone;
        String gender;
        String company;
        String companyCode;
        String image;
        String fireBase;
        boolean enabled = true;
        List<Address> addresses = new ArrayList<>();
        Map<String, String> social = new HashMap<>();
        Set<String> verifiedPhones = new HashSet<>();
    }

    static final class Address {
        int id;
        String firstName;
        String lastName;
        String countryCode;
        String cityCode;
        String areaCode;
        String street;
        String phone;
    }

    static final class AddressData {
        String firstName;
        String lastName;
        String countryCode;
        String city;
        String provinceCode;
        String postcode;
        String phone;
        String street;
        String latitude;
        String longitude;
    }

    static final class Item {
        int id;
        String variantCode;
        /** An add-on line's picked add-ons, in the product's order; empty on a variant line. */
        List<AddonChoice> addons = new ArrayList<>();
        int quantity;
        /** Fixed when the order is placed; null while it is a cart. */
        Integer unitPrice;
    }

    static final class Order {
        int id;
        String number;
        Integer customerId;
        String email;
        String locale;
        String currency;
        List<Item> items = new ArrayList<>();
        String couponCode;
        AddressData shippingAddress;
        AddressData billingAddress;
        String notes;
        String deviceToken;
        String shippingMethod;
        String paymentMethod;
        String slotDate;
        String slotFrom;
        String slotTo;
        String slotDay;
        /** cart, addressed, shipping_selected, payment_selected, completed. */
        String checkoutState = "cart";
        /** cart, new, cancelled. */
        String state = "cart";
        /** cart, awaiting_payment, paid, cancelled. */
        String paymentState = "cart";
        /** cart, pending, ready, shipped, delivered, cancelled. */
        String shippingState = "cart";
        String checkoutCompletedAt;
        String cancellationNote;
        Totals placedTotals;

        boolean isPlaced() {
            return "completed".equals(checkoutState);
        }
    }

    static final class Totals {
        Map<Integer, Integer> itemSubtotals = new LinkedHashMap<>();
        Map<Integer, Integer> itemTotals = new LinkedHashMap<>();
        int itemsTotal;
        int discount;
        int shipping;
        int tax;
        int fee;
        int total;
    }
}
