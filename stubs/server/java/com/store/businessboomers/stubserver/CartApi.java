// Part of the store backend stand-in: carts, coupons, checkout (addressing, shipping, payment, time
// slots, completion), orders (list, items, cancel, invoice), the payment callbacks, which all
// answer unpaid, and the gateways' own hosts (Paymob, PayFort, OPay), which refuse.
package com.store.businessboomers.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.store.businessboomers.stubserver.StubServer.ApiError;
import com.store.businessboomers.stubserver.StubServer.Reply;
import com.store.businessboomers.stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A cart is an order that is not placed yet (its id stays the order's id). Amounts follow
 * {@link Store#totals}: item totals carry their share of the coupon discount, promotionTotal is
 * the discount as a negative amount, and shipping, tax and the payment fee are adjustments.
 */
final class CartApi {

    private static final Pattern DATE = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})");
    private static final Pattern TIMES = Pattern.compile("(\\d{1,2}:\\d{2})(?::\\d{2})?\\s*-\\s*(\\d{1,2}:\\d{2})(?::\\d{2})?");

    private final Store store;

    private CartApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        CartApi api = new CartApi(store);
        server.route("POST", "v3/carts", api::createCart);
        server.route("POST", "v3/([^/]+)/cart/items", api::sendItems);
        server.route("GET", "v3/carts/([^/]+)", api::cart);
        server.route("PUT", "v3/carts/([^/]+)/items/([^/]+)", api::changeQuantity);
        server.route("DELETE", "v3/carts/([^/]+)/items/([^/]+)", api::removeItem);
        server.route("GET", "v3/clearCart/([^/]+)", api::clear);
        server.route("POST", "v3/carts/([^/]+)/apply-promotion-coupon", api::applyCoupon);
        server.route("POST", "v3/carts/([^/]+)/remove-promotion-coupon", api::removeCoupon);
        server.route("PUT", "v5/checkouts/addressing/([^/]+)", api::addressing);
        server.route("GET", "v3/checkouts/select-shipping/([^/]+)", api::shippingMethods);
        server.route("PUT", "v3/checkouts/select-shipping/([^/]+)", api::selectShipping);
        server.route("GET", "v3/checkouts/select-payment/([^/]+)", api::paymentMethods);
        server.route("PUT", "v3/checkouts/select-payment/([^/]+)", api::selectPayment);
        server.route("GET", "v4/checkouts/time-slots/([^/]+)", api::timeSlots);
        server.route("PUT", "v3/set_order_time_slot/([^/]+)/([^/]+)/([^/]+)/([^/]+)", api::setTimeSlot);
        server.route("PUT", "v3/checkouts/complete/([^/]+)", api::complete);
        server.route("GET", "v5/checkouts/([^/]+)", api::orderItems);
        server.route("GET", "v3/shop/customers/([^/]+)/orders", api::customerOrders);
        server.route("GET", "v3/customers/([^/]+)/orders", api::customerOrdersV1);
        server.route("PUT", "v3/orders/([^/]+)/cancel", api::cancel);
        server.route("GET", "v3/orders/payment/status/([^/]+)", api::paymentStatus);
        server.route("POST", "v3/mpgs-callback/([^/]+)", r -> api.declined(r.param(0), "status", "orderNumber"));
        server.route("GET", "v3/([^/]+)/stripe-callback/([^/]+)", r -> api.stripe(r.param(1)));
        server.route("POST", "v3/callback/upg", r -> api.declined(Json.str(r.json(), "orderId"), "status", "number"));
        server.route("POST", "v4/payfort/mobile-callback", r -> api.unpaid(Json.str(r.json(), "merchant_reference"), "status", "orderNumber"));
        server.route("POST", "v3/paytabs-v2/mobile-callback", r -> api.unpaid(Json.str(r.json(), "cartId"), "paymentStatus", "orderNumber"));
        server.route("POST", "v3/payment", r -> api.unpaid(Json.str(r.json(), "merchant_order_id"), "status", "orderNumber"));
        // Every Paymob call here (auth token, order, payment key) is refused with 401 whatever its
        // body holds, so the app never gets a token, an order id or a payment key back, unlike
        // Paymob, which answers a merchant's valid API key with an auth token and then registers
        // orders and issues payment keys.
        server.route("POST", "auth/tokens", api::paymobRefused);
        server.route("POST", "ecommerce/orders", api::paymobRefused);
        server.route("POST", "acceptance/payment_keys", api::paymobRefused);
        // PayFort's SDK token request always comes back with status "00" and no sdk_token,
        // whatever access code, merchant identifier or signature it carries, where PayFort answers
        // a merchant's correctly signed request with an sdk_token the mobile SDK then pays with.
        server.route("POST", "FortAPI/paymentApi", api::payfortRefused);
        // Both OPay cashier calls, create and status, answer code "02000" whatever merchant id,
        // key or signature they send, where OPay answers a known merchant's signed request with
        // code "00000" and, on create, the order's number and cashier URL.
        server.route("POST", "api/v1/international/cashier/create", api::opayRefused);
        server.route("POST", "api/v1/international/cashier/status", api::opayRefused);
        server.route("GET", "admin/import_export/invoice/([^/]+)", r -> api.invoice(r.param(0)));
        server.route("GET", "[a-z]{2}_[A-Z]{2}/download-invoice/([^/]+)", r -> api.invoice(r.param(0)));
    }

    // ---------------- carts ----------------

    private Reply createCart(Req req) {
        Map<String, String> parts = req.parts();
        String channel = parts.get("channel");
        if (channel != null && !channel.equals(store.store.channel))
            throw new ApiError(404, "Channel with code \"" + channel + "\" has not been found");
        Store.Order cart = store.newCart(store.currency(req.header("currency")), store.locale(parts.get("localeCode")));
        String customer = parts.get("customer");
        if (customer != null && !customer.isEmpty()) {
            Store.Customer c = store.customer(customer);
            cart.customerId = c.id;
            cart.email = c.email;
        }
        return Reply.json(201, Json.obj("id", cart.id, "currencyCode", cart.currency, "localeCode", cart.locale,
                "checkoutState", cart.checkoutState, "items", new JsonArray()));
    }

    /**
     * Sets the quantity of each listed line in the cart, making a cart when there is none. A line
     * names a variant (variantCode) or a product's picked add-ons (ids): the product with them is
     * sold as the variant its page prices it by, {@link Store#shown}. A variant sent without ids
     * (the device cart re-sent at checkout) sets the line that holds it, add-ons kept.
     */
    private Reply sendItems(Req req) {
        if (!req.param(0).equals(store.store.channel))
            throw new ApiError(404, "Channel with code \"" + req.param(0) + "\" has not been found");
        if (store.store.purchaseDisabled)
            throw new ApiError(306, Json.obj("errors", "The store is closed now, please check again later"));
        JsonObject body = req.json();
        // everything is checked before the cart changes
        Map<List<Object>, Store.Item> wanted = new LinkedHashMap<>();
        for (JsonElement e : Json.array(body, "orderItems")) {
            JsonObject line = e.getAsJsonObject();
            List<Store.AddonChoice> addons = addons(Json.array(line, "ids"));
            String code = addons.isEmpty() ? Json.required(line, "variantCode") : store.shown(addons.get(0).product).code;
            Store.Variant v = store.variantByCode.get(code);
            if (v == null || v.product.disabled)
                throw new ApiError(404, "Variant \"" + code + "\" has not been found");
            int qty = Json.integer(line, "qty", 0);
            if (v.tracked && qty > store.stock(v))
                throw new ApiError(400, Json.obj("code", 400, "message", "Only " + store.stock(v) + " of " + code + " are in stock",
                        "variantCode", code, "stock", store.stock(v)));
            Store.Item want = new Store.Item();
            want.variantCode = code;
            want.addons = addons;
            want.quantity = qty;
            wanted.put(List.of(code, addons), want);
        }
        String cartId = Json.str(body, "cartId");
        Store.Order cart = null;
        if (cartId != null && !cartId.trim().isEmpty()) {
            try {
                cart = store.order(cartId);
            } catch (ApiError unknown) {
                cart = null;
            }
        }
        if (cart == null || cart.isPlaced())
            cart = store.newCart(store.currency(req.header("currency")), store.locale(Json.str(body, "localeCode")));
        else if (req.header("currency") != null)
            cart.currency = store.currency(req.header("currency"));
        if (Json.str(body, "localeCode") != null)
            cart.locale = store.locale(Json.str(body, "localeCode"));
        String email = Json.str(body, "userEmail");
        Store.Customer customer = store.customerByEmail(email);
        if (customer != null) {
            cart.customerId = customer.id;
            cart.email = customer.email;
        } else if (cart.email == null && email != null && !email.isEmpty()) {
            cart.email = email;
        }
        for (Store.Item want : wanted.values())
            setQuantity(cart, want.variantCode, want.addons, want.quantity);
        return Reply.ok(Json.obj("response", Json.obj("cartId", String.valueOf(cart.id))));
    }

    /**
     * The add-ons an order line's ids pick, in their product's order: refuses ids the store does not
     * know (404), ids of more than one product, and picks outside a group's minimum and maximum (409).
     */
    private List<Store.AddonChoice> addons(JsonArray ids) {
        List<Store.AddonChoice> picked = new ArrayList<>();
        Set<String> asked = new HashSet<>();
        Store.Product product = null;
        for (JsonElement id : ids) {
            Store.AddonChoice c = store.addonChoiceById.get(id.getAsString());
            if (c == null || c.product.disabled)
                throw new ApiError(404, "Add-on " + id.getAsString() + " has not been found");
            if (product != null && c.product != product)
                throw new ApiError(409, "The add-ons " + ids + " are not of one product");
            product = c.product;
            asked.add(id.getAsString());
        }
        if (product == null)
            return picked;
        for (Store.AddonGroup g : product.addons) {
            int n = 0;
            for (Store.AddonChoice c : g.variants)
                if (asked.contains(String.valueOf(c.id))) {
                    picked.add(c);
                    n++;
                }
            if (n < g.minimumChecks || n > g.maximumChecks)
                throw new ApiError(409, "\"" + Store.text(g.name, "en_US") + "\" takes " + g.minimumChecks + " to "
                        + g.maximumChecks + " of its add-ons, not " + n);
        }
        return picked;
    }

    private void setQuantity(Store.Order cart, String variantCode, List<Store.AddonChoice> addons, int qty) {
        Store.Item item = null;
        for (Store.Item i : cart.items)
            if (i.variantCode.equals(variantCode) && (i.addons.equals(addons) || item == null && addons.isEmpty()))
                item = i;
        if (qty <= 0) {
            if (item != null)
                cart.items.remove(item);
            return;
        }
        if (item == null) {
            item = new Store.Item();
            item.id = store.nextItemId++;
            item.variantCode = variantCode;
            item.addons = addons;
            cart.items.add(item);
        }
        item.quantity = qty;
    }

    private Store.Item item(Store.Order cart, String id) {
        for (Store.Item i : cart.items)
            if (String.valueOf(i.id).equals(id) || i.variantCode.equals(id))
                return i;
        throw new ApiError(404, "Cart item " + id + " not found");
    }

    private Reply cart(Req req) {
        Store.Order cart = store.order(req.param(0));
        if (!cart.isPlaced() && req.header("currency") != null)
            cart.currency = store.currency(req.header("currency"));
        return Reply.ok(cartJson(cart));
    }

    /**
     * Online_MyCart_Model. An add-on line shows as its product, its add-ons in place of option
     * values; once a line has add-ons, addons holds each item's, at the item's index.
     */
    private JsonObject cartJson(Store.Order cart) {
        Store.Totals t = store.totals(cart);
        List<String> locales = store.localeCodes();
        JsonArray items = new JsonArray();
        JsonArray addons = new JsonArray();
        boolean withAddons = false;
        for (Store.Item i : cart.items) {
            Store.Variant v = store.variantByCode.get(i.variantCode);
            Store.Product p = v.product;
            JsonArray units = new JsonArray();
            for (int u = 0; u < i.quantity; u++)
                units.add(Json.obj("adjustmentsTotal", 0));
            JsonArray optionValues = new JsonArray();
            for (String valueCode : i.addons.isEmpty() ? v.options.values() : List.<String>of()) {
                Store.OptionValue ov = store.optionValueByCode.get(valueCode);
                optionValues.add(Json.obj("code", ov.code, "translations", Json.translations(locales, ov.name, null)));
            }
            JsonArray images = new JsonArray();
            for (String path : p.images)
                images.add(Json.obj("path", path));
            JsonObject product = Json.obj("code", p.code, "main_taxon", p.mainTaxon,
                    "translations", Json.translations(locales, p.name, p.description),
                    "thumbnailImage", p.images.isEmpty() ? null : Json.obj("path", p.images.get(0)), "images", images);
            JsonObject variant = Json.obj("code", v.code, "tracked", v.tracked,
                    "channelStocks", Json.obj(store.store.channel, Json.obj("stock", store.stock(v))),
                    "translations", Json.translations(locales, i.addons.isEmpty() ? v.name : p.name, null),
                    "optionValues", optionValues, "product", product);
            items.add(Json.obj("id", i.id, "quantity", i.quantity, "unitPrice", store.unitPrice(cart, i),
                    "subtotal", t.itemSubtotals.get(i.id), "total", t.itemTotals.get(i.id), "units", units, "variant", variant));
            JsonArray picked = new JsonArray();
            for (Store.AddonChoice c : i.addons)
                picked.add(Json.obj("name", Store.text(c.name, cart.locale), "translations", Json.translations(locales, c.name, null),
                        "defaultRequired", false));
            addons.add(Json.obj("variant", picked));
            withAddons |= !i.addons.isEmpty();
        }
        return Json.obj("id", cart.id, "currencyCode", cart.currency, "localeCode", cart.locale,
                "checkoutState", cart.checkoutState, "disablePurchase", store.store.purchaseDisabled,
                "couponCode", cart.couponCode, "itemsTotal", t.itemsTotal, "promotionTotal", -t.discount,
                "total", t.total, "items", items, "adjustments", adjustments(cart, t), "addons", withAddons ? addons : new JsonArray());
    }

    private JsonArray adjustments(Store.Order o, Store.Totals t) {
        JsonArray list = new JsonArray();
        if (o.shippingMethod != null)
            list.add(Json.obj("type", "shipping", "amount", t.shipping));
        if (t.tax > 0)
            list.add(Json.obj("type", "tax", "amount", t.tax));
        if (t.fee > 0)
            list.add(Json.obj("type", "COD Fees", "amount", t.fee));
        return list;
    }

    private Reply changeQuantity(Req req) {
        Store.Order cart = store.cart(req.param(0));
        Store.Item item = item(cart, req.param(1));
        int qty = Json.integer(req.json(), "quantity", -1);
        if (qty < 0)
            throw new ApiError(400, "quantity is required");
        Store.Variant v = store.variantByCode.get(item.variantCode);
        if (v.tracked && qty > store.stock(v))
            throw new ApiError(400, Json.obj("code", 400, "message", "Only " + store.stock(v) + " in stock", "stock", store.stock(v)));
        setQuantity(cart, item.variantCode, item.addons, qty);
        return Reply.ok(new JsonObject());
    }

    private Reply removeItem(Req req) {
        Store.Order cart = store.cart(req.param(0));
        cart.items.remove(item(cart, req.param(1)));
        return Reply.ok(new JsonObject());
    }

    private Reply clear(Req req) {
        Store.Order cart = store.cart(req.param(0));
        cart.items.clear();
        cart.couponCode = null;
        cart.shippingMethod = null;
        cart.paymentMethod = null;
        cart.checkoutState = "cart";
        return Reply.ok(Json.obj("id", cart.id));
    }

    private Reply applyCoupon(Req req) {
        Store.Order cart = store.cart(req.param(0));
        if (req.header("currency") != null)
            cart.currency = store.currency(req.header("currency"));
        String code = Json.str(req.json(), "promCode");
        Store.Coupon c = store.coupon(code);
        store.checkCoupon(c, cart, code);
        cart.couponCode = c.code;
        return Reply.ok(Json.obj("discount", String.valueOf(-store.totals(cart).discount), "code", c.code));
    }

    private Reply removeCoupon(Req req) {
        Store.Order cart = store.cart(req.param(0));
        String code = Json.str(req.json(), "promCode");
        if (cart.couponCode == null || (code != null && !code.isEmpty() && !code.equalsIgnoreCase(cart.couponCode)))
            throw new ApiError(404, Json.obj("code", 404, "message", "This coupon is not applied to the cart"));
        cart.couponCode = null;
        return Reply.ok(Json.obj("discount", "0"));
    }

    // ---------------- checkout ----------------

    /** Reads and checks one address of Send_Addressing (city and province accepted in either field). */
    private Store.AddressData address(JsonObject a, String which) {
        if (a == null)
            throw new ApiError(400, which + " is required");
        Store.AddressData d = new Store.AddressData();
        d.firstName = Json.required(a, "firstName");
        d.lastName = Json.required(a, "lastName");
        d.phone = Json.str(a, "phoneNumber");
        if (d.phone == null || !d.phone.replaceAll("[\\s+-]", "").matches("\\d{6,15}"))
            throw new ApiError(400, which + ".phoneNumber is missing or not a phone number");
        d.street = Json.required(a, "street");
        Store.Country country = store.country(Json.str(a, "countryCode"));
        if (country == null)
            throw new ApiError(400, which + ".countryCode is not a country the store ships to");
        String first = Json.str(a, "city");
        String second = Json.str(a, "provinceCode");
        Store.City city = store.city(country, first);
        String areaCode = second;
        if (city == null) {
            city = store.city(country, second);
            areaCode = first;
        }
        if (city == null)
            throw new ApiError(400, which + ".city is not a city of " + country.code);
        if (areaCode != null && !areaCode.isEmpty() && store.area(city, areaCode) == null)
            throw new ApiError(400, which + ".provinceCode is not an area of " + city.code);
        d.countryCode = country.code;
        d.city = city.code;
        d.provinceCode = areaCode;
        d.postcode = Json.str(a, "postcode");
        JsonObject coords = Json.child(a, "coordsBean");
        d.latitude = Json.str(coords, "latitude");
        d.longitude = Json.str(coords, "longitude");
        return d;
    }

    private Reply addressing(Req req) {
        Store.Order cart = store.cart(req.param(0));
        if (cart.items.isEmpty())
            throw new ApiError(400, "The cart is empty");
        JsonObject body = req.json();
        Store.AddressData shipping = address(Json.child(body, "shippingAddress"), "shippingAddress");
        boolean different = body.has("differentBillingAddress") && body.get("differentBillingAddress").getAsBoolean()
                && Json.child(body, "billingAddress") != null && Json.str(Json.child(body, "billingAddress"), "firstName") != null;
        Store.AddressData billing = different ? address(Json.child(body, "billingAddress"), "billingAddress") : shipping;
        String email = Json.str(body, "userEmail");
        if (email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            cart.email = email.toLowerCase();
            Store.Customer c = store.customerByEmail(email);
            if (c != null)
                cart.customerId = c.id;
        }
        if (cart.email == null && "true".equals(Json.str(store.store.identity, "isAddressingEmailRequired")))
            throw new ApiError(400, "userEmail is required");
        cart.shippingAddress = shipping;
        cart.billingAddress = billing;
        cart.notes = Json.str(body, "shipping_notes");
        cart.deviceToken = Json.str(body, "deviceToken");
        if (cart.shippingMethod != null && !available(store.shippingMethod(cart.shippingMethod), cart))
            cart.shippingMethod = null;
        cart.checkoutState = "addressed";
        return Reply.ok(Json.obj("id", cart.id, "checkoutState", cart.checkoutState));
    }

    private boolean available(Store.ShippingMethod m, Store.Order cart) {
        return m != null && cart.shippingAddress != null
                && (m.countries.isEmpty() || m.countries.contains(cart.shippingAddress.countryCode));
    }

    private void requireAddressed(Store.Order cart) {
        if (cart.shippingAddress == null)
            throw new ApiError(400, "The cart has no shipping address yet");
    }

    private Reply shippingMethods(Req req) {
        Store.Order cart = store.cart(req.param(0));
        requireAddressed(cart);
        if (req.header("currency") != null)
            cart.currency = store.currency(req.header("currency"));
        Store.Totals t = store.totals(cart);
        int goods = t.itemsTotal - t.discount;
        JsonArray methods = new JsonArray();
        for (Store.ShippingMethod m : store.shippingMethods)
            if (available(m, cart)) {
                int price = m.freeAbove > 0 && goods >= store.convert(m.freeAbove, cart.currency) ? 0 : store.convert(m.price, cart.currency);
                methods.add(Json.obj("code", m.code, "name", Store.text(m.name, cart.locale),
                        "description", Store.text(m.description, cart.locale),
                        "estimated_time", Store.text(m.estimatedTime, cart.locale), "price", price));
            }
        return Reply.ok(Json.obj("shipments", Json.arr(List.of(Json.obj("methods", methods)))));
    }

    private static String chosen(JsonObject body, String list) {
        JsonArray a = Json.array(body, list);
        if (a.size() == 0 || !a.get(0).isJsonObject())
            throw new ApiError(400, list + "[0].method is required");
        return Json.required(a.get(0).getAsJsonObject(), "method");
    }

    private Reply selectShipping(Req req) {
        Store.Order cart = store.cart(req.param(0));
        requireAddressed(cart);
        Store.ShippingMethod m = store.shippingMethod(chosen(req.json(), "shipments"));
        if (!available(m, cart))
            throw new ApiError(400, "This shipping method is not available for the address");
        cart.shippingMethod = m.code;
        cart.checkoutState = "shipping_selected";
        return Reply.ok(Json.obj("id", cart.id, "checkoutState", cart.checkoutState));
    }

    private Reply paymentMethods(Req req) {
        Store.Order cart = store.cart(req.param(0));
        if (cart.shippingMethod == null)
            throw new ApiError(400, "Choose a shipping method first");
        JsonArray methods = new JsonArray();
        for (Store.PaymentMethod m : store.paymentMethods)
            methods.add(Json.obj("code", m.code, "type", m.type, "name", Store.text(m.name, cart.locale),
                    "description", Store.text(m.description, cart.locale)));
        return Reply.ok(Json.obj("payments", Json.arr(List.of(Json.obj("methods", methods)))));
    }

    /** A gateway method's configurations come back with the choice; offline methods have none. */
    private Reply selectPayment(Req req) {
        Store.Order cart = store.cart(req.param(0));
        if (cart.shippingMethod == null)
            throw new ApiError(400, "Choose a shipping method first");
        Store.PaymentMethod m = store.paymentMethod(chosen(req.json(), "payments"));
        if (m == null)
            throw new ApiError(404, "Payment method not found");
        cart.paymentMethod = m.code;
        cart.checkoutState = "payment_selected";
        JsonObject reply = Json.obj("id", cart.id, "checkoutState", cart.checkoutState);
        if (m.configurations != null)
            reply.add("configurations", m.configurations.deepCopy());
        return Reply.ok(reply);
    }

    private LocalDateTime deliveryStart() {
        return LocalDateTime.now().plusHours(store.store.timeSlots.leadHours);
    }

    private Reply timeSlots(Req req) {
        store.cart(req.param(0));
        JsonArray days = new JsonArray();
        for (Map.Entry<String, List<List<String>>> d : store.store.timeSlots.days.entrySet()) {
            JsonArray durations = new JsonArray();
            for (List<String> slot : d.getValue())
                durations.add(Json.obj("from", slot.get(0), "to", slot.get(1)));
            days.add(Json.obj("day", d.getKey(), "duration", durations));
        }
        LocalDateTime start = deliveryStart();
        return Reply.ok(Json.obj("response", Json.obj("days", days, "deliveryStartDate",
                Json.obj("day", start.toLocalDate().toString(), "time", start.toLocalTime().withNano(0).toString()))));
    }

    private Reply setTimeSlot(Req req) {
        Store.Order cart = store.cart(req.param(0));
        String dateText = req.param(1);
        String day = req.param(3).trim();
        List<List<String>> slots = null;
        for (Map.Entry<String, List<List<String>>> d : store.store.timeSlots.days.entrySet())
            if (d.getKey().equalsIgnoreCase(day))
                slots = d.getValue();
        if (slots == null)
            throw new ApiError(400, "No deliveries on " + day);
        Matcher times = TIMES.matcher(req.param(2));
        if (!times.find())
            throw new ApiError(400, "The time must read from-to, e.g. 10:00:00-14:00:00");
        List<String> slot = null;
        for (List<String> s : slots)
            if (s.get(0).startsWith(pad(times.group(1))) && s.get(1).startsWith(pad(times.group(2))))
                slot = s;
        if (slot == null)
            throw new ApiError(400, "No delivery slot " + times.group() + " on " + day);
        Matcher date = DATE.matcher(dateText);
        if (date.find()) {
            LocalDate when = LocalDate.parse(date.group(1));
            if (!when.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(day))
                throw new ApiError(400, when + " is not a " + day);
            if (when.isBefore(deliveryStart().toLocalDate()))
                throw new ApiError(400, "The earliest delivery day is " + deliveryStart().toLocalDate());
            cart.slotDate = when.toString();
        } else {
            cart.slotDate = dateText;
        }
        cart.slotDay = day;
        cart.slotFrom = slot.get(0);
        cart.slotTo = slot.get(1);
        return Reply.ok(Json.obj("status", "success", "date", cart.slotDate, "from", cart.slotFrom, "to", cart.slotTo));
    }

    private static String pad(String hhmm) {
        return hhmm.length() == 4 ? "0" + hhmm : hhmm;
    }

    /** Places the order: checks it, fixes its prices, takes the stock and gives it a number. */
    private Reply complete(Req req) {
        Store.Order cart = store.cart(req.param(0));
        if (cart.items.isEmpty())
            throw new ApiError(400, "The cart is empty");
        requireAddressed(cart);
        if (cart.shippingMethod == null)
            throw new ApiError(400, "Choose a shipping method first");
        if (cart.paymentMethod == null)
            throw new ApiError(400, "Choose a payment method first");
        for (Store.Item i : cart.items) {
            Store.Variant v = store.variantByCode.get(i.variantCode);
            if (v.tracked && i.quantity > store.stock(v))
                throw new ApiError(400, Json.obj("code", 400, "message", "Only " + store.stock(v) + " of " + v.code + " are in stock"));
        }
        Store.Coupon coupon = store.coupon(cart.couponCode);
        if (cart.couponCode != null)
            store.checkCoupon(coupon, cart, cart.couponCode);
        Store.Totals totals = store.totals(cart);
        for (Store.Currency c : store.store.currencies)
            if (c.code.equals(cart.currency) && (totals.itemsTotal - totals.discount) < Math.round(c.minOrderAmount * 100))
                throw new ApiError(400, "The minimum order is " + c.minOrderAmount + " " + c.code);
        for (Store.Item i : cart.items) {
            Store.Variant v = store.variantByCode.get(i.variantCode);
            i.unitPrice = store.unitPrice(cart, i);
            if (v.tracked)
                v.onHand -= i.quantity;
        }
        if (coupon != null)
            coupon.used++;
        cart.placedTotals = totals;
        String notes = req.parts().get("notes");
        if (notes != null && !notes.isEmpty())
            cart.notes = cart.notes == null ? notes : cart.notes + "\n" + notes;
        cart.number = String.format(Locale.ROOT, "%09d", store.nextOrderNumber++);
        cart.checkoutState = "completed";
        cart.state = "new";
        cart.paymentState = "awaiting_payment";
        cart.shippingState = "pending";
        cart.checkoutCompletedAt = LocalDateTime.now().withNano(0).toString();
        return Reply.ok(Json.obj("orderNumber", cart.number, "id", cart.id, "total", totals.total, "currencyCode", cart.currency));
    }

    // ---------------- orders ----------------

    /** OrderItemsModel: a cart or an order with its items and amounts. */
    private Reply orderItems(Req req) {
        Store.Order o = store.order(req.param(0));
        Store.Totals t = store.totals(o);
        List<String> locales = store.localeCodes();
        JsonArray items = new JsonArray();
        for (Store.Item i : o.items) {
            Store.Variant v = store.variantByCode.get(i.variantCode);
            JsonArray optionValues = new JsonArray();
            for (String valueCode : v.options.values())
                optionValues.add(Json.obj("translations", Json.translations(locales, store.optionValueByCode.get(valueCode).name, null)));
            JsonArray images = new JsonArray();
            for (String path : v.product.images)
                images.add(Json.obj("path", path));
            items.add(Json.obj("quantity", i.quantity, "unitPrice", store.unitPrice(o, i), "total", t.itemTotals.get(i.id),
                    "variant", Json.obj("code", v.code, "translations", Json.translations(locales, v.product.name, null),
                            "channelPricings", Json.obj(store.store.channel, Json.obj("price", store.unitPrice(o, i))),
                            "optionValues", optionValues, "product", Json.obj("code", v.product.code, "images", images))));
        }
        Store.ShippingMethod sm = store.shippingMethod(o.shippingMethod);
        Store.PaymentMethod pm = store.paymentMethod(o.paymentMethod);
        Store.AddressData a = o.shippingAddress;
        return Reply.ok(Json.obj("id", o.id, "number", o.number, "checkoutState", o.checkoutState, "state", o.state,
                "shippingState", o.shippingState, "paymentState", o.paymentState, "currencyCode", o.currency,
                "checkoutCompletedAt", o.checkoutCompletedAt, "itemsTotal", t.itemsTotal,
                "adjustmentsTotal", t.shipping + t.tax + t.fee, "promotionTotal", -t.discount, "total", t.total,
                "items", items,
                "shippingAddress", a == null ? null : Json.obj("firstName", a.firstName, "lastName", a.lastName,
                        "street", a.street, "city", a.city, "countryCode", a.countryCode, "phoneNumber", a.phone),
                "shipments", sm == null ? new JsonArray() : Json.arr(List.of(Json.obj("state", o.shippingState,
                        "method", Json.obj("code", sm.code, "name", Store.text(sm.name, o.locale))))),
                "payments", pm == null ? new JsonArray() : Json.arr(List.of(Json.obj("state", o.paymentState,
                        "method", Json.obj("code", pm.code, "name", Store.text(pm.name, o.locale)))))));
    }

    private List<Store.Order> ordersOf(Store.Customer c, String state) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders.values())
            if (o.isPlaced() && (state == null || state.isEmpty() || state.equals(o.state))
                    && ((o.customerId != null && o.customerId == c.id) || (o.customerId == null && c.email.equalsIgnoreCase(o.email))))
                list.add(0, o);
        return list;
    }

    private static boolean arabic(String locale) {
        return locale != null && locale.startsWith("ar");
    }

    /** The label and state of the cancel link: a request while not shipped, none after. */
    private JsonObject cancellation(Store.Order o, String locale) {
        if ("cancelled".equals(o.state))
            return Json.obj("state", arabic(locale) ? "ملغي" : "Cancelled", "enabled", false);
        if ("pending".equals(o.shippingState) || "ready".equals(o.shippingState))
            return Json.obj("state", arabic(locale) ? "طلب إلغاء" : "Request Cancellation", "enabled", true);
        return Json.obj("state", "", "enabled", false);
    }

    /** GET v3/shop/customers/{id}/orders/?status=: the customer's orders in that state, newest first. */
    private Reply customerOrders(Req req) {
        Store.Customer c = store.customer(req.param(0));
        store.requireToken(req.header("JWT"), c);
        String locale = store.locale(req.query("_locale"));
        JsonArray items = new JsonArray();
        for (Store.Order o : ordersOf(c, req.query("status"))) {
            JsonArray lines = new JsonArray();
            for (Store.Item i : o.items) {
                Store.Variant v = store.variantByCode.get(i.variantCode);
                lines.add(Json.obj("name", Store.text(v.product.name, locale),
                        "image", v.product.images.isEmpty() ? null : Json.obj("path", v.product.images.get(0))));
            }
            Store.ShippingMethod sm = store.shippingMethod(o.shippingMethod);
            String delivery = o.slotDate != null ? o.slotDate + " " + o.slotFrom + "-" + o.slotTo
                    : sm == null ? null : Store.text(sm.estimatedTime, locale);
            items.add(Json.obj("id", o.id, "number", o.number, "checkoutCompletedAt", o.checkoutCompletedAt,
                    "total", store.totals(o).total, "currency", o.currency, "shipping", o.shippingState,
                    "deliveryTime", delivery, "cancellation", cancellation(o, locale), "orderItems", lines));
        }
        JsonArray states = new JsonArray();
        String[][] tracking = {{"pending", "Order received", "تم استلام الطلب"}, {"ready", "Being prepared", "قيد التجهيز"},
                {"picked", "Picked up", "تم الاستلام من المتجر"}, {"shipped", "On the way", "في الطريق"},
                {"delivered", "Delivered", "تم التوصيل"}};
        for (String[] s : tracking)
            states.add(Json.obj("code", s[0], "name", arabic(locale) ? s[2] : s[1]));
        return Reply.ok(Json.obj("items", items, "trackingStates", states));
    }

    /** GET v3/customers/{id}/orders/: the older paginated list. */
    private Reply customerOrdersV1(Req req) {
        Store.Customer c = store.customer(req.param(0));
        JsonArray items = new JsonArray();
        for (Store.Order o : ordersOf(c, null)) {
            JsonArray lines = new JsonArray();
            for (Store.Item i : o.items) {
                Store.Variant v = store.variantByCode.get(i.variantCode);
                JsonArray images = new JsonArray();
                for (String path : v.product.images)
                    images.add(Json.obj("path", path));
                lines.add(Json.obj("quantity", i.quantity, "unitPrice", store.unitPrice(o, i),
                        "variant", Json.obj("code", v.code, "product", Json.obj("code", v.product.code, "images", images,
                                "translations", Json.obj("en_US", Json.obj("name", Store.text(v.product.name, "en_US")))))));
            }
            items.add(Json.obj("id", o.id, "number", o.number, "checkoutCompletedAt", o.checkoutCompletedAt,
                    "total", store.totals(o).total, "currencyCode", o.currency,
                    "shipments", Json.arr(List.of(Json.obj("state", o.shippingState))), "items", lines));
        }
        return Reply.ok(Json.obj("page", 1, "limit", items.size(), "pages", 1, "total", items.size(),
                "_embedded", Json.obj("items", items)));
    }

    private Reply cancel(Req req) {
        Store.Order o = store.order(req.param(0));
        if (!o.isPlaced())
            throw new ApiError(404, "Order with id " + req.param(0) + " not found");
        Store.Customer owner = o.customerId == null ? store.customerByEmail(o.email) : store.customers.get(o.customerId);
        if (owner == null)
            throw new ApiError(401, "Only a signed-in customer can cancel an order");
        store.requireToken(req.header("JWT"), owner);
        String locale = store.locale(req.header("locale"));
        if (!"new".equals(o.state) || !("pending".equals(o.shippingState) || "ready".equals(o.shippingState)))
            throw new ApiError(400, Json.obj("status", "failure", "cancellationState",
                    Json.str(cancellation(o, locale), "state"), "message", "This order can no longer be cancelled"));
        for (Store.Item i : o.items) {
            Store.Variant v = store.variantByCode.get(i.variantCode);
            if (v.tracked)
                v.onHand += i.quantity;
        }
        Store.Coupon coupon = store.coupon(o.couponCode);
        if (coupon != null && coupon.used > 0)
            coupon.used--;
        o.state = "cancelled";
        o.shippingState = "cancelled";
        if (!"paid".equals(o.paymentState))
            o.paymentState = "cancelled";
        o.cancellationNote = Json.str(req.json(), "note");
        return Reply.ok(Json.obj("status", "success", "cancellationState", Json.str(cancellation(o, locale), "state")));
    }

    // ---------------- payments ----------------

    private Reply paymentStatus(Req req) {
        Store.Order o = store.order(req.param(0));
        return Reply.ok(Json.obj("paymentStatus", "paid".equals(o.paymentState) ? "paid" : "unpaid",
                "orderNumber", o.number, "state", o.paymentState));
    }

    /**
     * A gateway's callback. No gateway is connected to this store, so no payment can be
     * confirmed: the order (when it exists) stays unpaid.
     */
    private Reply unpaid(String orderRef, String statusKey, String numberKey) {
        if (orderRef == null || orderRef.isEmpty())
            throw new ApiError(400, "The callback names no order");
        Store.Order o = store.order(orderRef);
        return Reply.ok(Json.obj(statusKey, "unpaid", numberKey, o.number,
                "message", "No payment gateway is connected to this store; the order stays unpaid"));
    }

    /**
     * A card page's completion (MPGS, PaySky's UPG): with no gateway connected the card is
     * declined. Those pages open the payment-failed page on an error status, so it is a 402.
     */
    private Reply declined(String orderRef, String statusKey, String numberKey) {
        Reply unpaid = unpaid(orderRef, statusKey, numberKey);
        return new Reply(402, unpaid.type, unpaid.body);
    }

    private Reply stripe(String orderRef) {
        Store.Order o = store.order(orderRef);
        return Reply.ok(Json.obj("isPayed", false, "orderNumber", o.number,
                "message", "No payment gateway is connected to this store; the order stays unpaid"));
    }

    /** This store has no Paymob merchant account, so Paymob refuses every key and token. */
    private Reply paymobRefused(Req req) {
        throw new ApiError(401, Json.obj("detail", "Incorrect authentication credentials."));
    }

    /**
     * PayFort's SDK token request. This store has no PayFort merchant account: the request comes
     * back as PayFort answers a refused one, its parameters with status "00" and no sdk_token.
     */
    private Reply payfortRefused(Req req) {
        // The reply is the request's own parameters with the signature taken out and a status
        // added, so it carries no signature of its own, unlike PayFort's replies, which are
        // signed.
        JsonObject answer = req.json().deepCopy();
        answer.remove("signature");
        answer.addProperty("status", "00");
        answer.addProperty("response_message", "No PayFort merchant account is connected to this store");
        return Reply.ok(answer);
    }

    /** OPay's cashier (create an order, query one). This store has no OPay merchant account. */
    private Reply opayRefused(Req req) {
        return Reply.ok(Json.obj("code", "02000", "message",
                "No OPay merchant account is connected to this store (merchant " + req.header("MerchantId") + ")"));
    }

    private Reply invoice(String orderRef) {
        Store.Order o = store.order(orderRef);
        if (!o.isPlaced())
            throw new ApiError(404, "The cart " + orderRef + " is not an order yet");
        return Reply.bytes("application/pdf", InvoicePdf.write(store, o));
    }
}
