// Part of the store backend stand-in: customers (register, log in, social log-in, reset and change
// password, profile, address book, phone verification).
package com.store.businessboomers.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.store.businessboomers.stubserver.StubServer.ApiError;
import com.store.businessboomers.stubserver.StubServer.Reply;
import com.store.businessboomers.stubserver.StubServer.Req;

import java.util.Base64;

/**
 * Customer endpoints. A customer and its shop user share one id. Log-in and registration hand
 * out a session token (the app's "JWT"), which the profile and order endpoints check. Mail and
 * SMS are not sent: reset links and verification codes are printed on the server's console.
 */
final class CustomerApi {

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Store store;

    private CustomerApi(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        CustomerApi api = new CustomerApi(store);
        server.route("POST", "v4/customers", api::register);
        server.route("POST", "v3/shop-users/login", api::login);
        server.route("POST", "v3/social_login", api::socialLogin);
        server.route("POST", "v3/shop-users/reset-password", api::resetPassword);
        server.route("POST", "v3/changePasswordByUserID/([^/]+)", api::changePassword);
        server.route("GET", "v3/customers/([^/]+)", api::profile);
        server.route("PUT", "v3/shop-users/([^/]+)", api::updateProfile);
        server.route("GET", "v5/addressingInfoByUserID/([^/]+)", api::addresses);
        server.route("POST", "v5/addressingInfoByUserID/([^/]+)/add", api::addAddress);
        server.route("POST", "v5/addressingInfoByUserID/([^/]+)/update/([^/]+)", api::updateAddress);
        server.route("DELETE", "v3/addressingInfoByUserID/([^/]+)/delete/([^/]+)", api::deleteAddress);
        server.route("GET", "v3/validate_phone_number", api::checkPhone);
        server.route("POST", "v3/validate_phone_number", api::verifyPhone);
    }

    /** LoginModel: the customer with a new session token. */
    private JsonObject session(Store.Customer c) {
        return Json.obj("shopUserId", c.id, "customerId", c.id, "email", c.email, "firstName", c.firstName,
                "lastName", c.lastName, "phoneNumber", c.phone, "image", c.image, "token", store.newSession(c));
    }

    private Reply register(Req req) {
        if (!store.store.allowRegistration)
            throw new ApiError(403, "Registration is closed");
        JsonObject body = req.json();
        String email = Json.required(body, "email").toLowerCase();
        String first = Json.required(body, "firstName");
        String last = Json.required(body, "lastName");
        String password = Json.required(Json.child(body, "user"), "plainPassword");
        if (!email.matches(EMAIL))
            throw new ApiError(400, "email is not a valid email address");
        if (password.length() < 6)
            throw new ApiError(400, "The password must be at least 6 characters long");
        if (store.customerByEmail(email) != null)
            throw new ApiError(409, "This email is already used");
        String phone = Json.str(body, "phoneNumber");
        if (phone != null && !phone.trim().isEmpty())
            for (Store.Customer other : store.customers.values())
                if (phone.trim().equals(other.phone))
                    throw new ApiError(400, "This phone number is already used");
        Store.Customer c = new Store.Customer();
        c.id = store.nextCustomerId++;
        c.email = email;
        c.firstName = first;
        c.lastName = last;
        c.phone = phone == null ? null : phone.trim();
        c.gender = Json.str(body, "gender");
        c.company = Json.str(body, "company");
        c.companyCode = Json.str(body, "companyCode");
        c.fireBase = Json.str(body, "fireBase");
        c.enabled = !store.store.registrationApproval;
        store.setPassword(c, password);
        store.customers.put(c.id, c);
        if (!c.enabled)
            throw new ApiError(401, "Your account was created and waits for the store's approval");
        return Reply.json(201, Json.obj("id", c.id, "user", Json.obj("id", c.id), "email", c.email,
                "firstName", c.firstName, "lastName", c.lastName, "token", store.newSession(c)));
    }

    private Reply login(Req req) {
        JsonObject body = req.json();
        String username = Json.str(body, "username");
        Store.Customer c = store.customerByEmail(username);
        if (c == null && username != null)
            for (Store.Customer other : store.customers.values())
                if (username.trim().equals(other.phone))
                    c = other;
        if (c == null || !store.checkPassword(c, Json.str(body, "password")))
            throw new ApiError(401, "Invalid credentials.");
        if (!c.enabled)
            throw new ApiError(401, "Account is disabled.");
        String fireBase = Json.str(body, "fireBase");
        if (fireBase != null && !fireBase.isEmpty())
            c.fireBase = fireBase;
        return Reply.ok(session(c));
    }

    /**
     * Signs in the customer linked to the provider's user id, linking or creating one by email.
     * The provider's token cannot be checked from here, so it is only required to be present.
     */
    private Reply socialLogin(Req req) {
        JsonObject body = req.json();
        Json.required(body, "accessToken");
        String type = Json.required(body, "loginType").toLowerCase();
        String identifier = Json.required(body, "identifier");
        Store.Customer c = null;
        for (Store.Customer other : store.customers.values())
            if (identifier.equals(other.social.get(type)))
                c = other;
        if (c == null) {
            String email = Json.required(body, "email").toLowerCase();
            c = store.customerByEmail(email);
            if (c == null) {
                if (!store.store.allowRegistration)
                    throw new ApiError(403, "Registration is closed");
                c = new Store.Customer();
                c.id = store.nextCustomerId++;
                c.email = email;
                c.firstName = Json.str(body, "firstName");
                c.lastName = Json.str(body, "lastName");
                store.customers.put(c.id, c);
            }
            c.social.put(type, identifier);
        }
        if (!c.enabled)
            throw new ApiError(401, "Account is disabled.");
        return Reply.ok(session(c));
    }

    private Reply resetPassword(Req req) {
        Store.Customer c = store.customerByEmail(Json.str(req.json(), "email"));
        if (c == null)
            throw new ApiError(404, Json.obj("code", 404, "message", "No account with this email"));
        String token = Store.randomHex(16);
        store.resetTokens.put(token, c.email);
        System.out.println("[mail to " + c.email + "] reset your password with token " + token);
        return Reply.ok(Json.obj("code", 200, "message", "A reset link was sent to " + c.email));
    }

    private Reply changePassword(Req req) {
        Store.Customer c = store.customer(req.param(0));
        JsonObject body = req.json();
        String fresh = Json.str(body, "newPassword");
        String failure = null;
        if (!store.checkPassword(c, Json.str(body, "oldPassword")))
            failure = "The current password is wrong";
        else if (fresh == null || fresh.length() < 6)
            failure = "The new password must be at least 6 characters long";
        else if (!fresh.equals(Json.str(body, "confirmPassword")))
            failure = "The new passwords do not match";
        if (failure != null)
            return Reply.ok(Json.obj("status", "failure", "response", failure));
        store.setPassword(c, fresh);
        return Reply.ok(Json.obj("status", "success", "response", "Your password was changed"));
    }

    private Reply profile(Req req) {
        Store.Customer c = store.customer(req.param(0));
        store.requireToken(req.header("JWT"), c);
        return Reply.ok(Json.obj("id", c.id, "email", c.email, "firstName", c.firstName, "lastName", c.lastName,
                "phoneNumber", c.phone, "gender", c.gender, "company", c.company, "companyCode", c.companyCode,
                "image", c.image));
    }

    private Reply updateProfile(Req req) {
        Store.Customer c = store.customerByEmail(req.param(0));
        if (c == null)
            throw new ApiError(404, "Customer not found");
        store.requireToken(req.header("JWT"), c);
        JsonObject body = req.json();
        String fresh = Json.str(body, "new_password");
        boolean newPassword = fresh != null && !fresh.isEmpty() && !store.checkPassword(c, fresh);
        if (newPassword && !store.checkPassword(c, Json.str(body, "old_password")))
            throw new ApiError(400, "The current password is wrong");
        if (newPassword && fresh.length() < 6)
            throw new ApiError(400, "The new password must be at least 6 characters long");
        String email = Json.str(body, "new_email");
        if (email != null && !email.trim().isEmpty() && !email.trim().equalsIgnoreCase(c.email)) {
            if (!email.trim().matches(EMAIL))
                throw new ApiError(400, "new_email is not a valid email address");
            if (store.customerByEmail(email) != null)
                throw new ApiError(409, "This email is already used");
            c.email = email.trim().toLowerCase();
        }
        String image = Json.str(body, "image");
        if (image != null && image.startsWith("data:image/")) {
            String type = image.substring(11, image.indexOf(';') > 0 ? image.indexOf(';') : 14);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "image is not valid base64");
            }
            c.image = store.upload("profiles", bytes, type.startsWith("png") ? "png" : "jpg");
        }
        c.firstName = keep(Json.str(body, "first_name"), c.firstName);
        c.lastName = keep(Json.str(body, "last_name"), c.lastName);
        c.phone = keep(Json.str(body, "phone_number"), c.phone);
        c.gender = keep(Json.str(body, "gender"), c.gender);
        c.company = keep(Json.str(body, "companyName"), c.company);
        c.companyCode = keep(Json.str(body, "companyCode"), c.companyCode);
        if (newPassword)
            store.setPassword(c, fresh);
        return Reply.ok(Json.obj("code", 200, "image", c.image));
    }

    private static String keep(String given, String old) {
        return given == null || given.trim().isEmpty() ? old : given.trim();
    }

    // ---------------- address book ----------------

    private JsonObject address(Store.Address a) {
        Store.Country country = store.country(a.countryCode);
        Store.City city = store.city(country, a.cityCode);
        Store.Area area = store.area(city, a.areaCode);
        String locale = store.defaultLocale();
        return Json.obj("ID", a.id, "firstName", a.firstName, "lastName", a.lastName, "countryCode", a.countryCode,
                "cityName", a.cityCode, "areaCode", a.areaCode, "street", a.street, "phoneNumber", a.phone,
                "phoneKey", country == null ? null : country.phoneKey,
                "cityInfo", city == null ? null : Json.obj("name", Store.text(city.name, locale)),
                "areaInfo", area == null ? null : Json.obj("name", Store.text(area.name, locale)));
    }

    private Reply addresses(Req req) {
        Store.Customer c = store.customer(req.param(0));
        JsonArray list = new JsonArray();
        for (Store.Address a : c.addresses)
            list.add(address(a));
        return Reply.ok(Json.obj("status", "success", "response", list));
    }

    /** Fills the address from a UserAddressAddBody / UpdateAddressRequest after checking it. */
    private void fill(Store.Address a, JsonObject body) {
        Store.Country country = store.country(Json.str(body, "countryCode"));
        if (country == null)
            throw new ApiError(400, Json.obj("status", "failure", "message", "Unknown country"));
        Store.City city = store.city(country, Json.str(body, "cityName"));
        if (city == null)
            throw new ApiError(400, Json.obj("status", "failure", "message", "Unknown city"));
        String areaCode = Json.str(body, "areaCode");
        if (areaCode != null && !areaCode.isEmpty() && store.area(city, areaCode) == null)
            throw new ApiError(400, Json.obj("status", "failure", "message", "Unknown area"));
        a.firstName = Json.required(body, "firstName");
        a.lastName = Json.required(body, "lastName");
        a.street = Json.required(body, "street");
        a.phone = Json.required(body, "phoneNumber");
        a.countryCode = country.code;
        a.cityCode = city.code;
        a.areaCode = areaCode;
    }

    private Reply addAddress(Req req) {
        Store.Customer c = store.customer(req.param(0));
        Store.Address a = new Store.Address();
        fill(a, req.json());
        a.id = store.nextAddressId++;
        c.addresses.add(a);
        return Reply.json(201, Json.obj("status", "success", "id", a.id));
    }

    private Store.Address findAddress(Store.Customer c, String id) {
        for (Store.Address a : c.addresses)
            if (String.valueOf(a.id).equals(id))
                return a;
        throw new ApiError(404, Json.obj("status", "failure", "response", "Address not found"));
    }

    private Reply updateAddress(Req req) {
        Store.Customer c = store.customer(req.param(0));
        Store.Address a = findAddress(c, req.param(1));
        Store.Address updated = new Store.Address();
        fill(updated, req.json());
        updated.id = a.id;
        c.addresses.set(c.addresses.indexOf(a), updated);
        return Reply.ok(Json.obj("status", "success", "response", address(updated)));
    }

    private Reply deleteAddress(Req req) {
        Store.Customer c = store.customer(req.param(0));
        c.addresses.remove(findAddress(c, req.param(1)));
        return Reply.ok(Json.obj("status", "success", "response", "Address deleted"));
    }

    // ---------------- phone verification ----------------

    private static String phone(Req req) {
        String phone = req.query("phoneNumber");
        if (phone == null || !phone.trim().matches("\\+?\\d{8,15}"))
            throw new ApiError(400, Json.obj("code", 400, "message", "phoneNumber must hold 8 to 15 digits"));
        return phone.trim();
    }

    private Store.Customer optionalCustomer(String id) {
        try {
            return id == null ? null : store.customers.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 405 when the number is verified for this customer; else a code is sent (406). */
    private Reply checkPhone(Req req) {
        String phone = phone(req);
        Store.Customer c = optionalCustomer(req.query("id"));
        for (Store.Customer other : store.customers.values())
            if (other != c && phone.equals(other.phone))
                return Reply.ok(Json.obj("code", 409, "message", "This phone number is used by another account"));
        if (c != null && c.verifiedPhones.contains(phone))
            return Reply.ok(Json.obj("code", 405, "message", "The phone number is verified"));
        int length = store.store.otpLength > 0 ? store.store.otpLength : 4;
        String code = String.valueOf(Store.randomDigits(length));
        store.otpCodes.put(phone, code);
        System.out.println("[sms to " + phone + "] verification code " + code);
        return Reply.ok(Json.obj("code", 406, "message", "A verification code was sent to " + phone));
    }

    /** 408 when the code matches the last one sent to the number, else 407. */
    private Reply verifyPhone(Req req) {
        String phone = phone(req);
        String code = req.query("code");
        if (code == null || !code.trim().equals(store.otpCodes.get(phone)))
            return Reply.ok(Json.obj("code", 407, "message", "The verification code is wrong"));
        store.otpCodes.remove(phone);
        Store.Customer c = optionalCustomer(req.query("id"));
        if (c != null)
            c.verifiedPhones.add(phone);
        return Reply.ok(Json.obj("code", 408, "message", "The phone number is verified"));
    }
}
