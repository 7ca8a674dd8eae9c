// Part of the store backend stand-in: the store itself (register host: store check, locales and
// the refused store login) and its settings, pages, menu, sliders, rates, countries, device
// tokens, client reports and images.
package com.store.businessboomers.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.store.businessboomers.stubserver.StubServer.ApiError;
import com.store.businessboomers.stubserver.StubServer.Reply;
import com.store.businessboomers.stubserver.StubServer.Req;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Store-level endpoints. The store login (and the token endpoints beside it) always refuses: the
 * store's subscription has run out, which the app shows as its "expired" dialog.
 */
final class StoreApi {

    static final String EXPIRED = "Store is expired!";
    static final String NOT_IN_CHANNEL = "The requested store is not available in the requested channel";

    /** Fill colours of the placeholder images, one picked per path. */
    private static final Color[] PLACEHOLDER = {new Color(0x2E86AB), new Color(0xA23B72), new Color(0xF18F01),
            new Color(0x3B8B5A), new Color(0x6C5B7B), new Color(0xC73E1D), new Color(0x4F6D7A)};

    private final Store store;
    private final Map<String, byte[]> placeholders = new HashMap<>();

    private StoreApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        StoreApi api = new StoreApi(store);
        server.route("POST", "v3/stores", api::storeCheck);
        server.route("POST", "v3/stores/locales", api::locales);
        server.route("POST", "v3/stores/login", api::storeLogin);
        server.route("POST", "v3/stores/refresh-token", api::refresh);
        server.route("POST", "oauth/v2/token", api::refresh);
        server.route("GET", "v4/getStoreIdentity", api::identity);
        server.route("POST", "v3\\.1/validate_visitor", api::visitor);
        server.route("GET", "v3/custom_theme", r -> Reply.ok(store.store.theme));
        server.route("GET", "v3/pages", api::pages);
        server.route("GET", "([a-z]{2}_[A-Z]{2})/mobile/page/([^/]+)", r -> api.pageHtml(r.param(0), r.param(1)));
        server.route("GET", "mobile/page/([^/]+)", r -> api.pageHtml(null, r.param(0)));
        server.route("GET", "v3/getcontactinfo", api::contact);
        server.route("GET", "v3/get_navigation_menu", api::menu);
        server.route("GET", "v4/home_slider_show", r -> api.sliders(r, false));
        server.route("GET", "v5/home_slider_show", r -> api.sliders(r, true));
        server.route("GET", "v1/exchange-rates", api::rates);
        server.route("GET", "v5/get_new_countries_cities", api::countries);
        server.route("POST", "customer-device-token", api::deviceToken);
        server.route("POST", "createClientReport", api::clientReport);
        server.route("GET", "media/image/(.+)", r -> api.image(r.param(0)));
        server.route("GET", "b84/images/B84-Favicon\\.png", r -> api.image(Json.str(store.store.identity, "favicon")));
    }

    /** True when the name is one of the store's host names or the host this server answers on. */
    private boolean knownHost(String name, Req req) {
        if (name == null)
            return false;
        String host = name.trim().replaceFirst("^https?://", "").replaceFirst("[:/].*$", "");
        for (String h : store.store.hostNames)
            if (h.equalsIgnoreCase(host))
                return true;
        return host.equalsIgnoreCase(req.host());
    }

    private Reply storeCheck(Req req) {
        JsonObject body = req.json();
        if (!knownHost(Json.str(body, "domain"), req))
            throw new ApiError(404, Json.obj("response", "Store not found"));
        JsonArray currencies = new JsonArray();
        for (Store.Currency c : store.store.currencies)
            currencies.add(Json.obj("code", c.code, "min_order_amount", c.minOrderAmount));
        JsonObject response = Json.obj(
                "mustLogged", store.store.mustLogged,
                "is_under_construction", store.store.underConstruction,
                "currencies", currencies,
                "allow_registration", store.store.allowRegistration ? 1 : 0,
                "is_active", store.store.active,
                "is_published", store.store.published);
        if (store.store.comingSoon != null)
            response.add("is_coming_soon", store.store.comingSoon);
        return Reply.ok(Json.obj("response", response));
    }

    private Reply locales(Req req) {
        if (!knownHost(Json.str(req.json(), "host_name"), req))
            throw new ApiError(404, Json.obj("response", "Store not found"));
        JsonArray list = new JsonArray();
        for (Store.LocaleDef l : store.store.locales)
            list.add(Json.obj("is_default", l.isDefault ? 1 : 0, "code", l.code, "name", l.name));
        return Reply.ok(Json.obj("response", list));
    }

    /**
     * The store's subscription has run out, so its API login is refused: an unknown host or
     * channel gets the not-available answer, the store itself the expired one.
     */
    private Reply storeLogin(Req req) {
        JsonObject body = req.json();
        String channel = Json.str(body, "channel");
        if (!knownHost(Json.str(body, "hostName"), req) || (channel != null && !channel.equals(store.store.channel)))
            throw new ApiError(400, Json.obj("status", "failure", "response", NOT_IN_CHANNEL));
        throw new ApiError(403, Json.obj("status", "failure", "response", EXPIRED));
    }

    /** No store token is ever issued, so none can be refreshed or granted either. */
    private Reply refresh(Req req) {
        throw new ApiError(403, Json.obj("status", "failure", "response", EXPIRED,
                "error", "invalid_grant", "error_description", EXPIRED));
    }

    private Reply identity(Req req) {
        JsonObject response = store.store.identity.deepCopy();
        response.addProperty("mustLogged", store.store.mustLogged);
        JsonObject popup = store.store.popup;
        String asked = req.query("popup");
        if (popup != null && popup.has("enabled") && popup.get("enabled").getAsBoolean()) {
            String type = Json.str(popup, "type");
            // a lifetime popup shows on every start, a first-time one only on the install day
            if ("lifetime".equals(type) ? asked != null && !asked.isEmpty() : type != null && type.equals(asked))
                response.add("popup", popup);
        }
        return Reply.ok(Json.obj("status", "success", "response", response));
    }

    private Reply visitor(Req req) {
        String password = Json.str(req.json(), "password");
        boolean ok = store.store.visitorPassword != null && !store.store.visitorPassword.isEmpty()
                && store.store.visitorPassword.equals(password);
        return Reply.ok(Json.obj("status", ok ? "success" : "failure"));
    }

    private Reply pages(Req req) {
        String channel = req.query("channel");
        JsonArray items = new JsonArray();
        if (channel == null || channel.equals(store.store.channel))
            for (Store.Page p : store.pages)
                items.add(Json.obj("code", p.code, "online", p.online,
                        "translations", Json.translations(store.localeCodes(), p.title, null)));
        return Reply.ok(Json.obj("page", 1, "limit", items.size(), "pages", 1, "total", items.size(), "items", items));
    }

    private Reply pageHtml(String locale, String code) {
        for (Store.Page p : store.pages) {
            if (p.code.equals(code) && p.online) {
                String loc = store.locale(locale);
                String html = "<!DOCTYPE html><html lang=\"" + loc.substring(0, 2) + "\"><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(Store.text(p.title, loc))
                        + "</title></head><body" + (loc.startsWith("ar") ? " dir=\"rtl\"" : "") + "><h1>"
                        + escape(Store.text(p.title, loc)) + "</h1><p>"
                        + escape(Store.text(p.content, loc)).replace("\n", "</p><p>") + "</p></body></html>";
                return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        throw new ApiError(404, "Page \"" + code + "\" not found");
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Reply contact(Req req) {
        return Reply.ok(Json.obj("branches", store.store.contact));
    }

    private Reply menu(Req req) {
        return Reply.ok(Json.obj("response", Json.obj("navigationMenu", menuEntries(store.menu))));
    }

    /** Menu entries whose target exists: a known taxon, an online page or an outside link. */
    private JsonArray menuEntries(List<Store.MenuEntry> entries) {
        JsonArray list = new JsonArray();
        for (Store.MenuEntry e : entries) {
            boolean live;
            switch (e.urlType) {
                case "taxon":
                    live = store.taxonByCode.containsKey(e.url);
                    break;
                case "static_page":
                    live = false;
                    for (Store.Page p : store.pages)
                        live |= p.online && e.url.endsWith(p.code);
                    break;
                default:
                    live = e.url != null && !e.url.isEmpty();
            }
            if (live)
                list.add(Json.obj("urlType", e.urlType, "url", e.url,
                        "translations", Json.translations(store.localeCodes(), e.title, null),
                        "children", menuEntries(e.children)));
        }
        return list;
    }

    private Reply sliders(Req req, boolean v5) {
        String locale = store.locale(req.header("locale"));
        String channel = req.header("channelCode");
        JsonArray list = new JsonArray();
        if (channel == null || channel.equals(store.store.channel)) {
            for (Store.Slider s : store.sliders) {
                if ("Product".equals(s.linkType) && !store.productByCode.containsKey(s.productCode))
                    continue;
                String picture = Store.text(s.picture, locale);
                if (!v5) {
                    list.add(Json.obj("picture", picture));
                    continue;
                }
                list.add(Json.obj("picture", picture, "linkType", s.linkType, "externalLink", s.externalLink,
                        "product", s.productCode == null ? null : Json.obj("productCode", s.productCode),
                        "filter", s.filter, "homePagePosition", s.position));
            }
        }
        return Reply.ok(Json.obj("sliders", list));
    }

    private Reply rates(Req req) {
        JsonArray items = new JsonArray();
        for (Store.Rate r : store.store.exchangeRates)
            items.add(Json.obj("sourceCurrency", Json.obj("code", r.source), "targetCurrency", Json.obj("code", r.target),
                    "ratio", r.ratio));
        return Reply.ok(Json.obj("page", 1, "limit", items.size(), "total", items.size(), "_embedded", Json.obj("items", items)));
    }

    private Reply countries(Req req) {
        String locale = store.locale(req.header("locale") != null ? req.header("locale") : req.query("_locale"));
        JsonArray list = new JsonArray();
        for (Store.Country c : store.countries) {
            JsonArray cities = new JsonArray();
            for (Store.City city : c.cities) {
                JsonArray areas = new JsonArray();
                for (Store.Area a : city.provinces)
                    areas.add(Json.obj("code", a.code, "name", Store.text(a.name, locale), "coords", a.coords));
                cities.add(Json.obj("code", city.code, "name", Store.text(city.name, locale), "provinces", areas));
            }
            list.add(Json.obj("code", c.code, "name", Store.text(c.name, locale), "phoneKey", c.phoneKey, "cities", cities));
        }
        return Reply.ok(Json.obj("response", list));
    }

    private Reply deviceToken(Req req) {
        JsonObject body = req.json();
        String token = Json.required(body, "token");
        String device = Json.required(body, "deviceId");
        boolean known = store.deviceTokens.containsKey(device);
        store.deviceTokens.put(device, token);
        return Reply.json(known ? 200 : 201, Json.obj("status", "success", "deviceId", device));
    }

    private Reply clientReport(Req req) {
        JsonObject body = req.json();
        if (Json.str(body, "description") == null && Json.str(body, "type") == null)
            throw new ApiError(400, Json.obj("status", "failure", "message", "A report needs a type or a description"));
        JsonObject report = body.deepCopy();
        report.addProperty("id", store.clientReports.size() + 1);
        store.clientReports.add(report);
        return Reply.json(201, Json.obj("status", "success", "id", store.clientReports.size()));
    }

    /**
     * An uploaded image as sent, or a one-colour placeholder for an image the catalogue names; an
     * option value's swatch, swatches/RRGGBB.png, is filled with its own colour.
     */
    private Reply image(String path) throws IOException {
        byte[] upload = store.uploads.get(path);
        if (upload != null)
            return Reply.bytes(path.endsWith(".png") ? "image/png" : "image/jpeg", upload);
        if (path == null || !store.imagePaths.contains(path))
            throw new ApiError(404, "Image \"" + path + "\" not found");
        byte[] png = placeholders.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(path.startsWith("swatches/") ? new Color(Integer.parseInt(path.substring(9, 15), 16))
                    : PLACEHOLDER[Math.floorMod(path.hashCode(), PLACEHOLDER.length)]);
            g.fillRect(0, 0, 320, 320);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            placeholders.put(path, png);
        }
        return Reply.bytes("image/png", png);
    }
}
