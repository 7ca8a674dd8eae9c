package com.store.businessboomers.store_app_interface.comman.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.lorvevio.bug_report.Buglife;
import com.lorvevio.bug_report.reporting.ClientEventReporter;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;
import com.store.businessboomers.store_app_interface.comman.interfaces.FourCategory;
import com.store.businessboomers.store_app_interface.comman.services.models.BranchesStatic;
import com.store.businessboomers.store_app_interface.comman.services.models.CategoryModelSub;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.GetContactInfo;
import com.store.businessboomers.store_app_interface.comman.services.models.Locales;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.DialogLanguageBinding;
import com.store.businessboomers.store_app_interface.databinding.DialogMultipleLocationsBinding;
import com.store.businessboomers.store_app_interface.databinding.DialogMultipleStoresBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import store_app_interface.Constant;

/**
 * Helpers shared by every template: the store build's host and URLs, price text, the local cart,
 * currency changes, keyboard and form feedback, and the store, branch, language, support, error
 * and PayTabs dialogs. Dialogs report the user's choice through DialogClicks.onChose, with 1 for
 * a confirmed choice unless a method says otherwise.
 */
public class Utils {

    private static final String TAG = "Utils";
    /**
     * Request code of the Play in-app update flow, the same one Splash_View uses.
     */
    private static final int UPDATE_REQUEST_CODE = 10011;
    /**
     * Crash report file that TopExceptionHandler writes and ExceptionReport sends on the next start.
     */
    private static final String STACK_TRACE_FILE = "stack.trace";

    //______________________________________________________________________________________________
    // The store build

    /**
     * True for the multi-store builds, whose store is picked in Dialog_Multiple_Stores and read
     * from the _Dynamic fields of MyApplication instead of the fixed ones.
     */
    public static boolean IsDynamicURL() {
        return Constant.type == ConstantEnum.Type.mori || Constant.type == ConstantEnum.Type.honeyanddough;
    }

    /**
     * The store's host name, which the store check, store login, web pages and share links use.
     */
    public static String getHostName() {
        return IsDynamicURL() ? MyApplication.default_hostname_Dynamic : MyApplication.default_hostname;
    }

    /**
     * Whether url is on the origin (scheme, host and port) of the store's card payment pages, which
     * the MPGS and Meeza web views load from mpgs_url or its dynamic twin.
     */
    public static boolean isPaymentOrigin(String url) {
        Uri page = Uri.parse(url), store = Uri.parse(IsDynamicURL() ? MyApplication.mpgs_url_Dynamic : MyApplication.mpgs_url);
        return Objects.equals(page.getScheme(), store.getScheme()) && Objects.equals(page.getHost(), store.getHost()) && page.getPort() == store.getPort();
    }

    /**
     * Base URL of the product and category images; the image path is appended to it.
     */
    public static String getImageURL() {
        return IsDynamicURL() ? MyApplication.Image_URL_Online_Dynamic : MyApplication.Image_URL_Online;
    }

    /**
     * The beverage build shows its landing page and the "Mince" category in place of the home
     * page and the category tab.
     */
    public static boolean IsBeverageTemplate() {
        return Constant.type == ConstantEnum.Type.mince;
    }

    /**
     * The custom navigation menu is on in every build; the store's own flag, saved as preference
     * IsCustomMenu by the splash, then decides whether a store has one.
     */
    public static boolean IsCustomMenu() {
        return true;
    }

    /**
     * True when Google Play services are present and usable.
     */
    public static boolean IsGMSfound(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * True when the app was installed from Google Play.
     */
    public static boolean verifyInstallerId(Context context) {
        String installer;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        }
        return "com.android.vending".equals(installer) || "com.google.android.feedback".equals(installer);
    }

    /**
     * The country of the SIM card, else of the mobile network, else of the device locale, as an
     * ISO code such as "eg"; empty when none is known.
     */
    public static String getDeviceCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            String sim = telephony.getSimCountryIso();
            if (sim != null && sim.length() == 2) {
                return sim;
            }
            if (telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String network = telephony.getNetworkCountryIso();
                if (network != null && network.length() == 2) {
                    return network;
                }
            }
        }
        return Locale.getDefault().getCountry();
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * An opaque colour picked at random.
     */
    public static int getRandomColorCode() {
        Random random = new Random();
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    //______________________________________________________________________________________________
    // Prices

    /**
     * Price text for an amount as the store sends it, in the minor unit of its currency (piastres,
     * cents): the amount divided by 100, thousands grouped by commas, and two decimals only when
     * there is a fraction, such as 125000 → "1,250", 1330 → "13.30" and 0 → "0".
     */
    public static String PriceFormat(double price) {
        double amount = price / 100;
        String pattern = amount == Math.rint(amount) ? "#,##0" : "#,##0.00";
        return new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.ENGLISH)).format(amount);
    }

    /**
     * After a currency change, converts the saved amounts under the preference keys (such as
     * "SubTotal" and "ShippingFee") from the old channel currency into the new one. See
     * convertCurrency for the ratios.
     */
    public static void UpdateCurrencySP(Context context, String[] keys, double ratioTarget, double ratioSource,
                                        double ratio, boolean isSource, int mode) {
        PreferenceHelper helper = new PreferenceHelper(context);
        for (String key : keys) {
            String value = helper.getData(key);
            if (value != null && !value.isEmpty()) {
                try {
                    double converted = convertCurrency(Double.parseDouble(value), ratioTarget, ratioSource, ratio, mode);
                    helper.addData(key, String.valueOf(Math.round(converted)));
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Not an amount under " + key + ": " + value);
                }
            }
        }
    }

    /**
     * After a currency change, converts the prices kept in the wishlist, compare and recently
     * viewed tables into the new currency. The cart is not converted here: it is read again from
     * the store in the new currency.
     */
    public static void UpdateCurrencyDB(Context context, double ratioTarget, double ratioSource, double ratio,
                                        boolean isSource, int mode) {
        DB_WishList_Adapter wishList = new DB_WishList_Adapter(context);
        wishList.openDB();
        Cursor cursor = wishList.getAllData();
        while (cursor.moveToNext()) {
            wishList.Update_price(cursor.getString(2), convertPrice(cursor.getString(4), ratioTarget, ratioSource, ratio, mode),
                    convertPrice(cursor.getString(5), ratioTarget, ratioSource, ratio, mode), "wishlist");
        }
        cursor.close();
        wishList.close();

        DB_Compare_Adapter compare = new DB_Compare_Adapter(context);
        compare.openDB();
        cursor = compare.getAllData();
        while (cursor.moveToNext()) {
            compare.Update_price(cursor.getString(2), convertPrice(cursor.getString(4), ratioTarget, ratioSource, ratio, mode),
                    convertPrice(cursor.getString(5), ratioTarget, ratioSource, ratio, mode), "compare");
        }
        cursor.close();
        compare.close();

        DBRecentViewAdapter recent = new DBRecentViewAdapter(context);
        recent.openDB();
        cursor = recent.getAllData();
        while (cursor.moveToNext()) {
            recent.Update_price(cursor.getString(2), convertPrice(cursor.getString(4), ratioTarget, ratioSource, ratio, mode),
                    convertPrice(cursor.getString(5), ratioTarget, ratioSource, ratio, mode), "myrecentview");
        }
        cursor.close();
        recent.close();
    }

    private static String convertPrice(String price, double ratioTarget, double ratioSource, double ratio, int mode) {
        if (price == null || price.isEmpty()) {
            return price;
        }
        try {
            return String.valueOf(Math.round(convertCurrency(Double.parseDouble(price), ratioTarget, ratioSource, ratio, mode)));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * An exchange rate says that 1 of its source currency is ratio of its target currency.
     * mode 1: the new currency is the rate's source and the old one its target (ratio in
     * ratioTarget), so the amount is divided. mode 0: the old currency is the source and the new
     * one the target (ratio in ratio), so the amount is multiplied. mode 2: both are targets of
     * rates from one base currency, the old one's ratio in ratioTarget and the new one's in
     * ratioSource. Any other mode leaves the amount as it is.
     */
    private static double convertCurrency(double amount, double ratioTarget, double ratioSource, double ratio, int mode) {
        switch (mode) {
            case 1:
                return amount / ratioTarget;
            case 0:
                return amount * ratio;
            case 2:
                return amount / ratioTarget * ratioSource;
            default:
                return amount;
        }
    }

    //______________________________________________________________________________________________
    // Cart

    /**
     * Adds quantity of a variant to the cart: the store's cart gets the variant's new total
     * quantity, and when it accepts, the local cart row is written and the cart badges are told
     * to update. A total above stock is refused with a message.
     */
    public static void AddToCart(Context context, String variantCode, String quantity, int stock, String name,
                                 int price, int originalPrice, String image) {
        int inCart = 0;
        DB_Cart_Adapter cart = new DB_Cart_Adapter(context);
        cart.openDB();
        Cursor cursor = cart.getAllData();
        while (cursor.moveToNext()) {
            if (variantCode.equals(cursor.getString(2))) {
                inCart = Integer.parseInt(cursor.getString(11));
                break;
            }
        }
        cursor.close();
        cart.close();

        int total = inCart + Integer.parseInt(quantity);
        if (total > stock) {
            Toast.makeText(context, context.getString(R.string.quantitynotav) + " " + total + " "
                    + context.getString(R.string.totalavailable) + " " + stock, Toast.LENGTH_LONG).show();
            return;
        }
        PaymentCheckOut.SendCartItemsFirstTime(context, variantCode, String.valueOf(total), false, success -> {
            if (success) {
                PreferenceHelper helper = new PreferenceHelper(context);
                MyCartHelper.Add_Item_DB(context, "0", variantCode, name, price, originalPrice, image, "", "", "ffffff",
                        price * total, total, String.valueOf(stock), helper.getchannelCurrency());
                BroadcastHelper.sendInform(context, "CountUpdatesalesucre-multistore");
                BroadcastHelper.sendInform(context, "MenuCartUpdatesalesucre-multistore");
                Toast.makeText(context, context.getString(R.string.item_added), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The product codes of the local cart rows, one per row; empty when the cart is.
     */
    public static ArrayList Size_Check(Context context) {
        return MainCategoryActivity.Size_Check(context);
    }

    /**
     * The total quantity in the local cart.
     */
    public static int Cart_Size_Check(Context context) {
        return MainCategoryActivity.Cart_Size_Check(context);
    }

    //______________________________________________________________________________________________
    // Screens

    /**
     * Starts the app again from the splash when MyApplication.IsForceRestart is set, as it is
     * after the app has been in the background too long for its store session. Screens call it on
     * resume; otherwise it does nothing.
     */
    public static void RestartIntent(Context context) {
        if (!MyApplication.IsForceRestart) {
            return;
        }
        MyApplication.IsForceRestart = false;
        Intent intent = new Intent(context, Splash_View.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the product of a product link (an app link or a Dynamic Link) on the product screen of
     * the template that context belongs to. The product is the link's last path segment: a code
     * for the app's own share links (".../collection/product/CODE"), a slug for other links.
     */
    public static void productCode(Context context, String url) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String product = uri.getLastPathSegment();
        if (product == null || product.isEmpty()) {
            return;
        }
        Class<?> productScreen = MainCategoryActivity.class;
        if (context instanceof Two_MainActivityView) {
            productScreen = Two_MainCategoryActivity.class;
        } else if (context instanceof Four_MainActivityView) {
            productScreen = Four_MainCategoryActivity.class;
        }
        Intent intent = new Intent(context, productScreen);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", product);
        if (!uri.getPath().contains("/collection/product/")) {
            intent.putExtra("slug", "slug");
        }
        if (IsBeverageTemplate()) {
            intent.putExtra("build", "redirect");
        }
        context.startActivity(intent);
    }

    /**
     * The subcategories of the category in filterModel, with their product counts, as the store's
     * product filter reports them. Nothing is delivered once the screen has closed.
     */
    public static void returnSubCategory(SendAdvancedFilterModel filterModel, String locale, GeneralPresenter presenter,
                                         Activity activity, FourCategory callBack) {
        presenter.getListProduct(filterModel, locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                FilterModelResponse response = (FilterModelResponse) data;
                ArrayList<CategoryModelSub> list = new ArrayList<>();
                if (response.getFilter() != null && response.getFilter().getTaxons() != null) {
                    for (int i = 0; i < response.getFilter().getTaxons().size(); i++) {
                        if (response.getFilter().getTaxons().get(i).getChildren() != null) {
                            list.addAll(response.getFilter().getTaxons().get(i).getChildren());
                        }
                    }
                }
                callBack.dataResponse(list);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                callBack.onResponseFailed(isThrowable, error);
            }
        });
    }

    /**
     * A short Firebase Dynamic Link to the product's page on the store's site, which opens the app
     * on the product when it is installed. The callback gets "" when no link can be made.
     */
    public static void returnFirebaseShareLink(Activity activity, String packageName, String productCode,
                                               ShareLinkCallBack callBack) {
        PreferenceHelper helper = new PreferenceHelper(activity);
        String productLink = "https://" + getHostName() + "/" + helper.getlanguage() + "/collection/product/" + productCode;
        try {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(productLink))
                    .setDomainUriPrefix("https://" + getHostName())
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(packageName).build())
                    .buildShortDynamicLink()
                    .addOnSuccessListener(activity, shortLink -> callBack.onLink(
                            shortLink.getShortLink() == null ? "" : shortLink.getShortLink().toString()))
                    .addOnFailureListener(activity, e -> callBack.onLink(""));
        } catch (RuntimeException e) {
            Log.w(TAG, "No Dynamic Link: " + e);
            callBack.onLink("");
        }
    }

    public interface ShareLinkCallBack {
        void onLink(String link);
    }

    /**
     * Offers an update from Google Play when one is available: immediate blocks the app until the
     * update is installed, otherwise it downloads in the background.
     */
    public static void Update(Activity activity, boolean immediate) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        int updateType = immediate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(updateType))
                    || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    Log.w(TAG, "Update not started: " + e);
                }
            }
        });
    }

    //______________________________________________________________________________________________
    // Crash reports

    /**
     * Sends the crash report that the last crash left behind, then lets TopExceptionHandler write
     * the report of the next crash.
     */
    public static void ExceptionReport(Activity activity) {
        File trace = activity.getFileStreamPath(STACK_TRACE_FILE);
        if (trace.exists()) {
            try (FileInputStream in = new FileInputStream(trace)) {
                byte[] report = new byte[(int) trace.length()];
                int read = in.read(report);
                ClientEventReporter.getInstance(activity).reportClientEvent(activity,
                        new String(report, 0, Math.max(read, 0)), "sampleshop release\n\n",
                        MyApplication.user_id, MyApplication.FirstInstalled);
            } catch (IOException e) {
                Log.w(TAG, "Crash report not read: " + e);
            }
            trace.delete();
        }
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof TopExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(activity));
        }
    }

    /**
     * The calling thread's stack, one frame a line, for the request failure reports.
     */
    public static String getCurrectStack() {
        StringBuilder stack = new StringBuilder();
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            stack.append(element.toString()).append('\n');
        }
        return stack.toString();
    }

    //______________________________________________________________________________________________
    // Views and keyboard

    /**
     * Shakes a form field sideways to point at the wrong entry.
     */
    public static void showShakeError(Context context, View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        view.startAnimation(shake);
    }

    /**
     * Scrolls scrollView (a ScrollView or NestedScrollView) so that view, which it contains, is
     * at the top.
     */
    public static void scrollToView(View scrollView, View view) {
        scrollView.post(() -> {
            int top = 0;
            View current = view;
            while (current != null && current != scrollView) {
                top += current.getTop();
                ViewParent parent = current.getParent();
                current = parent instanceof View ? (View) parent : null;
            }
            if (scrollView instanceof ScrollView) {
                ((ScrollView) scrollView).smoothScrollTo(0, top);
            } else if (scrollView instanceof NestedScrollView) {
                ((NestedScrollView) scrollView).smoothScrollTo(0, top);
            } else {
                scrollView.scrollTo(0, top);
            }
        });
    }

    /**
     * Hides the soft keyboard of an activity; other contexts have none to hide.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            hideKeyboards((Activity) context);
        }
    }

    public static void hideKeyboards(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Cuts the fully transparent rows and columns off the edges of an image; an image without any
     * visible pixel is returned as it is.
     */
    public static Bitmap TrimBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    //______________________________________________________________________________________________
    // Dialogs

    /**
     * A message with an OK button, which calls onChose(1).
     */
    public static void ErrorMsgDialog(Context context, String message, int style, final DialogClicks clicks) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> clicks.onChose(1))
                .create();
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Help and support: chat with the store on WhatsApp (when it has a number), report a bug or
     * suggest an improvement. Template four opens its own problem form for the last two; the other
     * templates open the bug report form, which shaking the phone opens too.
     */
    public static void technicalSupportDialog(Context context, int style, String whatsapp, boolean isTemplateFour) {
        List<String> items = new ArrayList<>();
        boolean hasWhatsapp = whatsapp != null && !whatsapp.isEmpty();
        if (hasWhatsapp) {
            items.add(context.getString(R.string.contact_whatsapp));
        }
        items.add(context.getString(R.string.report_bug));
        items.add(context.getString(R.string.suggest_improvement));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.help_support)
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    int choice = hasWhatsapp ? which : which + 1;
                    if (choice == 0) {
                        Utility.openWhatsApp(new PreferenceHelper(context), (Activity) context, whatsapp);
                    } else if (isTemplateFour) {
                        BroadcastHelper.sendInform(context, choice == 1 ? "openFourProblemFragmentBug" : "openFourProblemFragmentImprovement");
                    } else {
                        Buglife.showReporter();
                    }
                })
                .create();
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * True until the help-and-support hint has been shown once.
     */
    public static boolean showTechSupportFirst(Context context) {
        return new PreferenceHelper(context).istechSupportFirstTime();
    }

    /**
     * The PayTabs way to pay: onChose(1) for a card, onChose(2) for the other methods (valU,
     * Meeza QR, Fawry).
     */
    public static void StaticPaytabsDialogPaymentMethod(Activity activity, int style, final DialogClicks clicks) {
        String[] items = {activity.getString(R.string.pay_by_card), activity.getString(R.string.pay_other_methods)};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.payment)
                .setItems(items, (d, which) -> clicks.onChose(which + 1))
                .create();
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * The store picker of the multi-store builds. The picked store's name, host and API login are
     * saved as the dynamic store (PreferenceHelper default_*), then onChose(1). At the first start
     * (isFirst) a store must be picked, so the dialog cannot be closed.
     */
    public void Dialog_Multiple_Stores(Context context, boolean isFirst, int style, final DialogClicks clicks) {
        PreferenceHelper helper = new PreferenceHelper(context);
        DialogMultipleStoresBinding binding = DialogMultipleStoresBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.setCancelable(!isFirst);
        binding.close.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.progressBar.setVisibility(View.GONE);

        List<BranchesStatic> stores = stores(context);
        ArrayList<String> names = new ArrayList<>();
        names.add(context.getString(R.string.chooseone));
        for (BranchesStatic store : stores) {
            names.add(store.getName());
        }
        AdapterSpinner adapter = new AdapterSpinner(context, R.layout.spinner_item, names);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.sp.setAdapter(adapter);
        binding.sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the prompt, which the spinner also reports when it is first shown.
                if (position > 0) {
                    new DialogMultipleStoresClickListener(Utils.this, helper, context, stores.get(position - 1), clicks, dialog)
                            .onClick(view);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * The stores of this build: its own store, under the app's name.
     */
    private static List<BranchesStatic> stores(Context context) {
        return Collections.singletonList(new BranchesStatic(context.getString(R.string.app_name),
                MyApplication.default_hostname, MyApplication.default_username, MyApplication.default_password));
    }

    public void handleDialogMultipleStoresClick(PreferenceHelper helper, Context context, BranchesStatic store,
                                                DialogClicks clicks, AlertDialog dialog, View view) {
        helper.setdefault_name(store.getName());
        helper.setdefault_hostname(store.getHostName());
        helper.setdefault_username(store.getUserName());
        helper.setdefault_password(store.getPassword());
        MyApplication.CredentialsUpdate(helper);
        dialog.dismiss();
        clicks.onChose(1);
    }

    /**
     * The branch picker of stores with several locations. The branches come from the store's
     * contact info; the picked branch's name is saved as BranchName and its id given to onChose,
     * and the caller saves it as BranchID. At the first start (isFirst) a branch must be picked, so
     * the dialog can only be closed when the branches fail to load.
     */
    public void Dialog_Multiple_locations(Context context, boolean isFirst, int style, final DialogClicks clicks) {
        PreferenceHelper helper = new PreferenceHelper(context);
        DialogMultipleLocationsBinding binding = DialogMultipleLocationsBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.setCancelable(!isFirst);
        binding.hintText.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        binding.close.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.sp.setVisibility(View.GONE);

        new GeneralPresenter(context).getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                GetContactInfo info = (GetContactInfo) data;
                binding.progressBar.setVisibility(View.GONE);
                binding.sp.setVisibility(View.VISIBLE);
                ArrayList<String> names = new ArrayList<>();
                ArrayList<Integer> ids = new ArrayList<>();
                names.add(context.getString(R.string.chooseone));
                if (info != null && info.getBranches() != null) {
                    for (int i = 0; i < info.getBranches().size(); i++) {
                        names.add(info.getBranches().get(i).getName());
                        ids.add(info.getBranches().get(i).getId());
                    }
                }
                AdapterSpinner adapter = new AdapterSpinner(context, R.layout.spinner_item, names);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                binding.sp.setAdapter(adapter);
                binding.sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position > 0) {
                            helper.setBranchName(names.get(position));
                            dialog.dismiss();
                            clicks.onChose(ids.get(position - 1));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                binding.progressBar.setVisibility(View.GONE);
                binding.close.setVisibility(View.VISIBLE);
                dialog.setCancelable(true);
                Toast.makeText(context, context.getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Lists the store's languages; picking another one than the current saves it (Language and
     * LANGUAGE_CODE), applies it and calls onChose(1), so the caller restarts its screens.
     */
    public void showLanguageSelectDialog(Activity activity, int style, final DialogClicks clicks) {
        PreferenceHelper helper = new PreferenceHelper(activity);
        DialogLanguageBinding binding = DialogLanguageBinding.inflate(LayoutInflater.from(activity));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.sp.setVisibility(View.GONE);

        new GeneralPresenter(activity).getLocal(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                Locales locales = (Locales) data;
                binding.progressBar.setVisibility(View.GONE);
                binding.sp.setVisibility(View.VISIBLE);
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> codes = new ArrayList<>();
                names.add(activity.getString(R.string.select_language));
                if (locales != null && locales.getResponse() != null) {
                    for (int i = 0; i < locales.getResponse().size(); i++) {
                        names.add(locales.getResponse().get(i).getName());
                        codes.add(locales.getResponse().get(i).getCode());
                    }
                }
                AdapterSpinner adapter = new AdapterSpinner(activity, R.layout.spinner_item, names);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                binding.sp.setAdapter(adapter);
                binding.sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            return;
                        }
                        String localeCode = codes.get(position - 1);
                        dialog.dismiss();
                        if (localeCode == null || localeCode.equals(helper.getlanguage()) || localeCode.length() < 2) {
                            return;
                        }
                        // "ar_EG" is saved as Language and its language "ar" as LANGUAGE_CODE.
                        String language = localeCode.substring(0, 2).toLowerCase(Locale.ENGLISH);
                        Utility.setLocale(activity, language);
                        helper.addData("LANGUAGE_CODE", language);
                        helper.setlanguage(localeCode);
                        clicks.onChose(1);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.couldntgetLocal), Toast.LENGTH_SHORT).show();
            }
        });
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }
}
