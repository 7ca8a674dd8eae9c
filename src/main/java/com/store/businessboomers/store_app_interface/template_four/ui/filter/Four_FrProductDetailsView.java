/*
 * Shows one product's detail page. It loads the product by code through the presenter, then fills
 * in the name, prices, discount, stock, description, images, option rows, attributes, addons and a
 * row of similar products. Chosen option values build up in variantPrices one row at a time; once
 * every option row has a value, the matching variant sets the price, the stock limit and the
 * images. The plus and minus buttons keep quantityNum and tottallPrice in step and stay within
 * maxOnStock. Save checks options, stock or mandatory addons, sends the item to the cart and
 * stores it locally. Compare and wish list actions write to local tables and broadcast count
 * updates, and a receiver registered in onResume handles broadcasts from the option, addon and
 * favourite views.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.RecentHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.VariantPrice;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentProductDetailsFrViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.FrProductDetailsViewModel;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_GenericProductsAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HorizontalOptionsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_MainAddonRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_SlidingImage_Adapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_SubAddonRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_VerticalOptionsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_PaymentCheckOut;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * Fragment that is also its own click listener for the review link and the Save, compare and share
 * buttons. Its fields hold the loaded product and the selection state that the click handlers, the
 * adapter listeners and the broadcast receiver all read and change.
 */
public class Four_FrProductDetailsView extends Fragment implements View.OnClickListener {

    /**
     * Product name in the language stored in preferences, or the untranslated name when that
     * translation is absent. It is used for the title, the recent, cart, wish list and compare
     * rows, and the share broadcast.
     */
    private String Local_name = "";
    /**
     * Quantity shown in itemCount. The value 0 means no complete, in-stock variant is selected;
     * the plus button refuses to grow from 0, and Save refuses products with options while the
     * shown count is 0.
     */
    private int quantityNum;
    /**
     * Current and original price of the selected variant, first taken from the first variant. They
     * are set to 0 while the option selection is incomplete or matches no variant, and they are
     * the prices written to the local cart.
     */
    private int new_price, old_price;
    /**
     * Prices stored with a wish list entry, read once from the first price of the first variant at
     * load time (0 when there is no variant or no price). Choosing options does not change them.
     */
    private int new_price_wishlist, old_price_wishlist;
    /**
     * Variant that matches every chosen option value, or null until a full selection finds one. It
     * supplies the cart variant code, the stock limit and the variant images.
     */
    private SingleProduct.VariantsBeanX productVariant;
    private String desc = "";
    public static boolean click_delay;
    private SingleProduct singleProductItem;
    private FourFragmentProductDetailsFrViewBinding binding;
    /**
     * Set to this in onActivityCreated and handed to the product and option adapters, which
     * receive the fragment itself.
     */
    private Four_FrProductDetailsView fragment;
    private String quantityString;
    /**
     * Upper bound for the quantity and for the quantity already in the cart. It is 100 for
     * untracked variants and for addon products; otherwise it is the parsed stock of the selected
     * variant, or of the first variant when none is selected.
     */
    private int maxOnStock;
    /**
     * Label written with the cart row: the option value names of the selection joined together, or
     * the no-option string for products without options.
     */
    private String optionName;
    private LinearLayoutManager horizontalLayoutManager;
    /**
     * Static, so every instance shares it; wish_list sets it to false 800 ms after checking the
     * saved state.
     */
    public static boolean first_vist_check_fav = true;
    /**
     * True while this product is not in the compare table. checkCompare adds the product when it
     * is true and removes it when it is false, then flips it; compare_list sets it from the table.
     */
    public boolean first_compare_click = true;
    /**
     * Set once the receiver is registered, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    private FrProductDetailsViewModel viewModel;
    private PreferenceHelper helper;
    /**
     * Chosen option values indexed by option row. Its size is the number of rows chosen so far,
     * counted from row 0, and it is null until initOptionsViews runs, which happens only for
     * products with options.
     */
    private ArrayList<VariantPrice> variantPrices;
    private VariantPrice variantPrice;
    private boolean fav = false;
    private boolean product_found = false;
    /**
     * before and after are the original and current prices that prices_check shows. The compare
     * prices start from the first variant's first price, and checkCompare may replace
     * compare_new_price with the lowest variant price.
     */
    private int before = 0, after = 0, compare_new_price, compare_old_price;
    private String productCode;
    private GeneralPresenter presenter;
    /**
     * Elapsed-time stamp shared by Save, compare and share, so a tap on any of them within 500 ms
     * of the last accepted one is ignored.
     */
    private long mLastClickTime = 0;
    private Four_VerticalOptionsRecyclerAdapter verticalOptionsRecyclerAdapter;
    /**
     * Rating from the loaded product, passed to the review list screen.
     */
    private float ratingValue = 0;

    /**
     * Inflates the data-binding layout and creates the presenter and the preferences helper, which
     * every later step uses.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_product_details_fr_view, container, false);

        presenter = new GeneralPresenter(getContext());
        helper = new PreferenceHelper(getActivity());

        // The wish list section is shown only for the value "1" and hidden for any other non-empty
        // value. A null or empty preference leaves the layout's own visibility.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals(""))
            if (helper.getWISH_LIST().equals("1")) {
                binding.wishListLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.wishListLayout.setVisibility(View.GONE);
            }



        return binding.getRoot();
    }

    /**
     * Runs once the view exists, so binding is ready. It wires the review link, resets shared
     * selection state and starts the product request.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.allRate.setOnClickListener(this);
        binding.allRate.setPaintFlags(binding.allRate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        fragment = this;
        // One horizontal layout manager is created here and later given to rvTodayDeals by
        // whichever similar-products path fills the list.
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // GlobalClass keeps these values in statics; they are reset before this product's option
        // rows are built, so no earlier page's value carries over.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        binding.btnSave.setVisibility(View.VISIBLE);

        // Everything else on the page is built inside this call's success callback, so views
        // depending on the product are not touched until the response arrives.
        getSingleProductData();

    }


    /**
     * Opens a related product in the screen hosting this page: the home shell, or the product
     * screen that a search row or the wish list opens.
     */
    public void openProductDetails(String code, String tittle) {
        // The cast depends on the context's runtime class: any context that is not
        // Four_MainCategoryActivity is cast to Four_MainActivityView.
        if (getContext() instanceof Four_MainCategoryActivity) {
            ((Four_MainCategoryActivity) getContext()).openProductDetailsFrView(code, tittle);
        } else {
            ((Four_MainActivityView) getContext()).openProductDetailsFrView(code, tittle);
        }
    }

    /**
     * Code sent to getSingleProduct and reused by the review screen and by the share link
     * fallback; it may carry the "appver_" prefix added from the arguments.
     */
    String prodCode = null;
    /**
     * Addon total most recently shown, rebuilt from zero or from comboPrice on each addon change.
     */
    int price = 0;
    /**
     * Combination price of a non-combination addon product, set in initAddonsViews; addon prices
     * are added on top of it.
     */
    int comboPrice = 0;
    /**
     * IDs of the selected addon variants, rebuilt on each addon change and sent with the addon
     * cart request. The plus button only works for addon products while it is non-empty.
     */
    ArrayList<Integer> ArrayOfID = new ArrayList<>();
    /**
     * Minimum and maximum checks of each mandatory addon, one entry per mandatory addon; Save
     * compares the number of selected mandatory variants against their sums.
     */
    ArrayList<Integer> MandatoryAddonsSizeMinimum = new ArrayList<>();
    ArrayList<Integer> MandatoryAddonsSizeMaximum = new ArrayList<>();
    /**
     * Gets one 1 for each selected variant inside a mandatory addon, so its size is the count of
     * mandatory selections across all mandatory addons.
     */
    ArrayList<Integer> SelectedMandatoryAddonsSize = new ArrayList<>();

    /**
     * Takes product_code from the arguments; when a non-empty slug argument is also present the
     * code is prefixed, so "ABC" becomes "appver_ABC". Without arguments prodCode stays null and
     * is still sent to the presenter.
     */
    private void getSingleProductData() {
        Bundle args = getArguments();
        if (args != null) {
            prodCode = args.getString("product_code");
            if (args.getString("slug") != null)
                if (!args.getString("slug").isEmpty()) {
                    prodCode = "appver" + "_" + prodCode;
                }
        }
        // On success the product is stored, the wish list and compare prices are taken, the page
        // is built and then the similar products are filled. On failure the no-items layout
        // replaces the page.
        presenter.getSingleProduct(prodCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int action_code) {
                singleProductItem = (SingleProduct) object;
                productCode = singleProductItem.getCode();
                binding.ratingBar.setRating(singleProductItem.getRating());
                ratingValue = singleProductItem.getRating();
                // The wish list and compare prices come from the first price of the first variant,
                // and become 0 when there is no variant or that variant has no price.
                if (!singleProductItem.getVariants().isEmpty()) {
                    if (!singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
                        new_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                        old_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
                        compare_new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                        compare_old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
                    } else {
                        new_price_wishlist =0;
                        old_price_wishlist =0;
                        compare_new_price = 0;
                        compare_old_price = 0;
                    }
                } else {
                    new_price_wishlist =0;
                    old_price_wishlist =0;
                    compare_new_price = 0;
                    compare_old_price = 0;
                }
                // The page is shown and built before the similar-products section is filled, so it
                // appears even while that list is still loading.
                hideNoItemFound();
                initViews();


                // Similar products come from the first association when it has products. With no
                // association, or an empty first one, up to 12 products of the main taxon are
                // requested instead.
                if (singleProductItem.getAssociations().size() > 0) {

                    if (!singleProductItem.getAssociations().get(0).getAssociated_products().isEmpty()) {


                        // Shuffles the product's own association list in place, so the order of
                        // the row differs on each load.
                        Collections.shuffle(singleProductItem.getAssociations().get(0).getAssociated_products());

                        // The adapter receives this fragment together with the associated products
                        // mapped through Utility.
                        Four_GenericProductsAdapter todayDealsAdapter = new Four_GenericProductsAdapter(getActivity(),fragment,
                                Utility.ssociatedLikeProductGeneric(getActivity(),
                                        singleProductItem.getAssociations().get(0).getAssociated_products()), true);

                        binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                        binding.rvTodayDeals.setAdapter(todayDealsAdapter);

                        binding.likeprogress.setVisibility(View.GONE);

                    } else {

                        // Asks for the first page of 12 products; these are the only products
                        // requested for the row.
                        SendAdvancedFilterModel filterMainTaxon = new SendAdvancedFilterModel();
                        filterMainTaxon.setPage(1);
                        filterMainTaxon.setLimit(12);

                        ArrayList<String> arrayList = new ArrayList<>();
                        // An empty main taxon code adds no taxon, so the request goes out with an
                        // empty taxon list.
                        if (!singleProductItem.getMainTaxon().getCode().equals(""))
                            arrayList.add(singleProductItem.getMainTaxon().getCode());

                        filterMainTaxon.setTaxons(arrayList);
                        // Maps the app language to the request locale: "en" gives en_US, "ar"
                        // gives ar_EG, and any other language leaves an empty string.
                        String locale = "";
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en"))
                            locale = "en_US";
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar"))
                            locale = "ar_EG";
                        listProductResponse(filterMainTaxon, locale);


                    }

                } else {

                    SendAdvancedFilterModel filterMainTaxon = new SendAdvancedFilterModel();
                    filterMainTaxon.setPage(1);
                    filterMainTaxon.setLimit(12);

                    ArrayList<String> arrayList = new ArrayList<>();
                    if (!singleProductItem.getMainTaxon().getCode().equals(""))
                        arrayList.add(singleProductItem.getMainTaxon().getCode());

                    filterMainTaxon.setTaxons(arrayList);
                    String locale = "";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en"))
                        locale = "en_US";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar"))
                        locale = "ar_EG";
                    listProductResponse(filterMainTaxon, locale);

                }

            }

            @Override
            public void onResponseFailed(boolean is_success, Object object) {
                showNoItemFound();
            }
        });
    }


    /**
     * Requests a product list for the similar-products row. A non-null response is shuffled and
     * shown, and the progress indicator is hidden; a null response or a failed request hides the
     * whole section instead.
     */
    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String locale) {
        presenter.getListProduct(filterMainTaxon, locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                FilterModelResponse listModel = (FilterModelResponse) data;

                if (listModel != null) {


                    Collections.shuffle(listModel.getProducts());

                    Four_GenericProductsAdapter todayDealsAdapter = new Four_GenericProductsAdapter(getActivity(), fragment,Utility.productsLikeProductGeneric(getActivity(),
                            listModel.getProducts()), true);

                    binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                    binding.rvTodayDeals.setAdapter(todayDealsAdapter);

                    binding.likeprogress.setVisibility(View.GONE);

                } else {

                    binding.likeProductSect.setVisibility(View.GONE);

                }


            }

            @Override
            public void onResponseFailed(boolean is_success, Object object) {
                binding.likeProductSect.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Scans column 2 of the wish list table for this product's code. A match sets fav and stops
     * the scan; a null product code or no match leaves fav false, and an empty table leaves fav
     * unchanged.
     */
    private void wish_list(SingleProduct singleProductItem) {
        DB_WishList_Adapter complete_DB_wishlist = new DB_WishList_Adapter(getActivity());
        complete_DB_wishlist.openDB();
        Cursor C1 = complete_DB_wishlist.getAllData();
        String ID_wish;
        while (C1.moveToNext()) {
            ID_wish = C1.getString(2);
            if (singleProductItem.getCode() == null)
                fav = false;
            else if (singleProductItem.getCode().equals(ID_wish)) {
                fav = true;
                break;
            } else {
                fav = false;
            }
        }
        C1.close();
        complete_DB_wishlist.close();

        // When the product is already saved, the icon is clicked on the user's behalf so it shows
        // the saved state through its own click path.
        if (fav) {
            binding.iconAnim.performClick();
        }

        // The shared static flag is cleared on the main thread 800 ms later, not straight away.
        new Handler().postDelayed(() -> {
            first_vist_check_fav = false;
        }, 800);

    }

    /**
     * Adds the product to the recent views only when the first variant's first price is above 0.
     * The image path is empty when there are no images, and the rating is stored as text alongside
     * the fixed value "100".
     */
    private void addToRecentView(SingleProduct product) {
        String imgUrl = "";
        if (product.getImages().size() > 0)
            imgUrl = product.getImages().get(0).getPath();

        if (!product.getVariants().isEmpty())
            if (!product.getVariants().get(0).getPrices().isEmpty()) {
                if (product.getVariants().get(0).getPrices().get(0).getPrice() > 0)
                    RecentHelper.AddItemDB(getActivity(), product.getCode(), Local_name,
                            String.valueOf(product.getVariants().get(0).getPrices().get(0).getPrice()),
                            String.valueOf(product.getVariants().get(0).getPrices().get(0).getOriginal_price()), imgUrl,
                            String.valueOf(product.getRating()), "100",
                            product.getMainTaxon().getCode());
            }
    }

    /**
     * Shows the Save button and scroll content and hides the empty state; showNoItemFound does the
     * reverse for the same three views.
     */
    private void hideNoItemFound() {
        binding.btnSave.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    private void showNoItemFound() {
        binding.btnSave.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Static, one entry per option row, so the page built most recently owns it. initOptionsViews
     * fills it with 0..n-1; after a row 0 choice it holds 0 for row 0 and -1 for every other row,
     * and it is passed to the option adapter's update calls.
     */
    public static ArrayList<Integer> sizeOfOptionRow;


    /**
     * Returns false for a null object, as well as for a missing key.
     */
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);
    }


    /**
     * Builds the page from the loaded product: listeners, the localized name, the wish list,
     * compare and recent checks, styling, prices, stock and description from the first variant,
     * the quantity buttons, and then the options, attributes and addons. Addons are built last, so
     * for a non-combination product the combination price overwrites the first variant's price
     * that was shown earlier.
     */
    private void initViews() {

        binding.btnSave.setOnClickListener(this);
        binding.compare.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);

        // The compare button is shown only when the COMPARE preference is "1"; any other value
        // keeps the layout's visibility.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals(""))
            if (helper.getCOMPARE().equals("1")) {
                binding.compare.setVisibility(View.VISIBLE);
                CompareProductHelper compare = new CompareProductHelper();
            }

        // The translations are turned into JSON only to test which locale keys exist. If the key
        // is missing, or a JSONException is thrown, the untranslated name is used.
        String translations = new Gson().toJson(singleProductItem.getTranslations());

        // With no language preference the untranslated name is used directly.
        if (helper.getlanguage() != null){
            try {
                JSONObject mainObject = new JSONObject(translations);
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(mainObject, "en_US")){
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                        }else{
                            Local_name = singleProductItem.getName();
                        }
                        break;
                    case "ar_EG":
                        if (hasKey(mainObject, "ar_EG")){
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                        }else{
                            Local_name = singleProductItem.getName();
                        }
                        break;
                    default:
                        Local_name = singleProductItem.getName();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Local_name = singleProductItem.getName();
            }
        }else{
            Local_name = singleProductItem.getName();
        }

        // These run after Local_name is resolved, because the recent views row stores that name.
        wish_list(singleProductItem);
        compare_list(singleProductItem);
        addToRecentView(singleProductItem);

        // The glow template uses a bundled font, a larger size and its own colours for the name;
        // every other template gets size 14 and the default slider background.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface fontFamily = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            binding.tvProdName.setTypeface(fontFamily);
            binding.tvProdName.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.tvProdName.setTextSize(22);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.glowimagebackground));
        } else {
            binding.tvProdName.setTextSize(14);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.imagebackground));
        }

        binding.tvProdName.setText(Local_name);
        setTittle();

        // The whole price, stock and description block is skipped when there is no variant or the
        // first variant has no price. tottallPrice, new_price and old_price then stay 0.
        if (singleProductItem.getVariants().size() > 0 && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
            // Reads the first price of the first variant; runs only when it has one.
            tottallPrice = (double) (singleProductItem.getVariants().get(0).getPrices().get(0).getPrice());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat((singleProductItem.getVariants().get(0).getPrices().get(0).getPrice())) + " " + helper.getchannelCurrency());

            // A rating of 0 or less hides the rating bar and its row.
            if (singleProductItem.getRating() > 0) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.rateLinear.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(singleProductItem.getRating());
            } else {
                binding.ratingBar.setVisibility(View.GONE);
                binding.rateLinear.setVisibility(View.GONE);

            }

            // Original and current price of the first variant go to prices_check, which shows the
            // discount when the original is higher.
            before = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
            after = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            prices_check();
            binding.egptotal.setText(helper.getchannelCurrency());
            // The description starts empty; null descriptions and a JSONException leave it empty,
            // whereas the name falls back to the untranslated text in that case.
            desc = "";
            String translations1 = new Gson().toJson(singleProductItem.getTranslations());

            if (helper.getlanguage() != null){
                try {
                    JSONObject mainObject = new JSONObject(translations1);
                    switch (helper.getlanguage()) {
                        case "en_US":
                            if (hasKey(mainObject, "en_US")){
                                if (singleProductItem.getTranslations().getEn_US().getDescription() != null)
                                    desc = singleProductItem.getTranslations().getEn_US().getDescription();
                            }else{
                                if (singleProductItem.getDescription() != null)
                                    desc = singleProductItem.getDescription();
                            }
                            break;
                        case "ar_EG":
                            if (hasKey(mainObject, "ar_EG")){
                                if (singleProductItem.getTranslations().getAr_EG().getDescription() != null)
                                    desc = singleProductItem.getTranslations().getAr_EG().getDescription();
                            }else{
                                if (singleProductItem.getDescription() != null)
                                    desc = singleProductItem.getDescription();
                            }
                            break;
                        default:
                            if (singleProductItem.getDescription() != null)
                                desc = singleProductItem.getDescription();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                if (singleProductItem.getDescription() != null)
                    desc = singleProductItem.getDescription();
            }


                // An empty description hides the description heading; any other text is rendered
                // as HTML in the WebView.
                if (desc != null) {
                if (!desc.equals("")) {
                    final WebView webview = binding.webView;


                    // Wide viewport plus overview mode, together with the fixed viewport meta tag,
                    // make the HTML fit the view's width with zooming disabled.
                    webview.getSettings().setUseWideViewPort(true);
                    webview.getSettings().setLoadWithOverviewMode(true);
                    // For Arabic the description is wrapped in a right-to-left body; for any other
                    // language it is appended after the head as given.
                    if ("ar_EG".equals(helper.getlanguage())) {
                        webview.loadDataWithBaseURL("", "<head><meta name='viewport'" +
                                " content='width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no'></head>" +
                                "<body dir=\"rtl\">" + desc + "</body>", "text/html", "UTF-8", "");
                    } else {
                        webview.loadDataWithBaseURL("", "<head><meta name='viewport'" +
                                " content='width=device-width, initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no'></head>" + desc, "text/html", "UTF-8", "");
                    }

                } else {
                    binding.tvDescription.setVisibility(View.GONE);
                }
            }
            else {
                binding.tvDescription.setVisibility(View.GONE);
            }
            // An untracked first variant gets a limit of 100 and no stock row. A tracked one takes
            // its limit from the stock text, and Integer.parseInt throws NumberFormatException if
            // that text is not a whole number.
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);
            } else {


                // productVariant is still null on the first load, so the first variant's stock is
                // used here.
                if (productVariant != null)
                    maxOnStock = Integer.parseInt(productVariant.getStock());
                else
                    maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());


                // Only products without options show stock now; products with options show it once
                // a variant is chosen. For a count other than 0, isOutOfStock hides the stock
                // layout and the line below shows it again.
                if (singleProductItem.getOptions().isEmpty()) {
                    isOutOfStock(maxOnStock);
                    // Five or fewer items show the count in red; more than five show it in green.
                    if (maxOnStock <= 5) {
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
                    }
                    binding.stockLayout.setVisibility(View.VISIBLE);
                }
            }
            // The first variant's prices become the unit price for the quantity buttons and the
            // cart until an option choice replaces them.
            new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        // Shows the product's own images; variant images replace them only after a full option
        // match.
        initSlider(false);
        // Starts from the count the layout shows in itemCount.
        quantityNum = Integer.valueOf(binding.itemCount.getText().toString());
        // The quantity grows only while below maxOnStock and above 0. For addon products it grows
        // only after at least one addon is selected, and the total is the shown unit price times
        // the quantity: a shown "1,250" parses as 1250 in US format, so quantity 3 gives 3750.
        // Without addons the total is new_price times the quantity, so 40 and 3 give 120.
        binding.plusClick.setOnClickListener(view -> {
            if (quantityNum < maxOnStock && quantityNum != 0) {
                if (!singleProductItem.getAddons().isEmpty()) {
                    if (!ArrayOfID.isEmpty()) {
                        quantityNum += 1;
                        NumberFormat format = NumberFormat.getInstance(Locale.US);
                        Number number = null;
                        try {
                            number = format.parse(binding.tvProdPriceAfter.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        tottallPrice = number.doubleValue() * quantityNum;
                        binding.itemCount.setText(String.valueOf(quantityNum));

                            // With an Arabic default locale the total goes through
                            // Utils.PriceFormat; any other locale shows two decimals, such as
                            // 3750.00.
                            if (Locale.getDefault().getLanguage().contains("ar")){
                                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                            }else {
                                binding.tvTotallPrice.setText(String.format("%.02f", tottallPrice));
                            }

                    }
                } else {
                    quantityNum += 1;
                    tottallPrice = (double) new_price * quantityNum;
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                }
            } else {
                // Shown at the stock limit and also when the quantity is 0.
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }
        });
        // The quantity never goes below 1. The total is lowered by one unit price instead of being
        // recomputed, so 120 with a unit price of 40 becomes 80.
        binding.minusClick.setOnClickListener(view -> {
            if (quantityNum > 1) {
                quantityNum -= 1;
                if (!singleProductItem.getAddons().isEmpty()) {
                    NumberFormat format = NumberFormat.getInstance(Locale.US);
                    Number number = null;
                    try {
                        number = format.parse(binding.tvProdPriceAfter.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tottallPrice -= number.doubleValue();
                    binding.itemCount.setText(String.valueOf(quantityNum));

                     if (Locale.getDefault().getLanguage().contains("ar")){
                       binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                            }else {
                      binding.tvTotallPrice.setText(String.format("%.02f", tottallPrice));
                            }

                } else {
                    tottallPrice -= (double) (new_price);
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                    binding.itemCount.setText(String.valueOf(quantityNum));
                }
            }
        });


        // Products with options build the option rows. Without options, a product with no variants
        // shows 0 for every price and for the count, and a first variant without option values
        // shows new_price as the total.
        if (singleProductItem.getOptions().size() > 0) {
            initOptionsViews();
        } else {
            if (singleProductItem.getVariants().size() == 0) {
                binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
                binding.itemCount.setText(String.valueOf(0));
            } else {
                if (singleProductItem.getVariants().size() != 0 && singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
                    binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
                }
            }

        }


        // Attributes are shown only when the first attribute has values; otherwise the whole
        // section is hidden.
        if (singleProductItem.getAttributes().size() > 0) {
            if (!singleProductItem.getAttributes().get(0).getValues().isEmpty())
                initAttributeViews();
            else {
                binding.layoutAttributs.setVisibility(View.GONE);
            }
        } else {
            binding.layoutAttributs.setVisibility(View.GONE);
        }

        // Addons are built last, so their quantity of 1, the limit of 100 and the combination
        // price override the values set above.
        if (singleProductItem.getAddons().size() > 0) {
            initAddonsViews();
        } else {
            binding.layoutAddons.setVisibility(View.GONE);
        }

    }

    /**
     * Scans column 2 of the compare table. A match sets first_compare_click to false and shows the
     * remove label and background; a row that does not match shows the add label. An empty table
     * leaves the labels as they are, and a null cursor skips everything, including the flag reset.
     */
    private void compare_list(SingleProduct singleProductItem) {

        DB_Compare_Adapter complete_DB_wishlist = new DB_Compare_Adapter(getActivity());
        complete_DB_wishlist.openDB();
        String ID_wish;
        Cursor C1 = complete_DB_wishlist.getAllData();
        if(C1!=null) {
            first_compare_click = true;
            while (C1.moveToNext()) {
                ID_wish = C1.getString(2);
                if (singleProductItem.getCode() == null)
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                else if (singleProductItem.getCode().equals(ID_wish)) {
                    first_compare_click = false;
                    binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
                    binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.remove_compare_background));
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                    break;
                } else {
                    {
                        binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                        binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                    }
                }
            }
            C1.close();
            complete_DB_wishlist.close();
        }
    }


    /**
     * At 0 the label turns into the red out-of-stock text and the count is made invisible while
     * keeping its space. Any other value hides the count, the label and the whole stock layout, so
     * callers that want the count visible show stockLayout again afterwards.
     */
    void isOutOfStock(int stock) {
        if (stock == 0) {
            binding.stockStatic.setText(R.string.outofstock);
            binding.stockStatic.setTextColor(getResources().getColor(R.color.red));
            binding.stocknumber.setVisibility(View.INVISIBLE);

        } else {
            binding.stocknumber.setVisibility(View.GONE);
            binding.stockStatic.setVisibility(View.GONE);
            binding.stockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The new, featured and bestseller badges are only ever turned visible here. Without a
     * discount (before <= after, such as 100 and 100) the discount rows are hidden and after is
     * shown as both price and total; with a discount both prices and the difference are shown.
     */
    private void prices_check() {
        if(singleProductItem.isNewX()){
            binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        if(singleProductItem.isFeatured()){
            binding.FeaturedProd.setVisibility(View.VISIBLE);
        }
        if(singleProductItem.isBestseller()){
            binding.BestSellerChart.setVisibility(View.VISIBLE);
        }
        if (before <= after) {
            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());

            // A current price of 0 is shown as unavailable: isOutOfStock runs with the current
            // limit and the count shows 0.
            if (after == 0) {
                isOutOfStock(maxOnStock);
                binding.stocknumber.setText(String.valueOf(0));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
            }

            binding.tvProdPaymentStatus.setVisibility(View.GONE);
        } else {
            // Example: before 200 and after 150 give a discount of 50 and a percentage of round(50
            // * 100 / 200) = 25, shown as "25%". before is greater than after in this branch, so
            // with non-negative prices the division is never by zero.
            double priceDiscount = before - after;
            binding.tvProdPriceBefor.setText(Utils.PriceFormat(before) + " " + helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(Utils.PriceFormat(priceDiscount) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.priceBefore.setVisibility(View.VISIBLE);
            binding.priceDiscount.setVisibility(View.VISIBLE);
            if (after == 0) {
                isOutOfStock(maxOnStock);
                binding.stocknumber.setText(String.valueOf(0));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
            }
            int percentage = (int) Math.round((priceDiscount * 100) / before);
            binding.tvProdPaymentStatus.setText(getString(R.string.discount) + " " + percentage + "%");
            binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the product's attributes in a vertical list, one row per attribute.
     */
    private void initAttributeViews() {
        binding.recyclerViewAttributes.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewAttributes.setLayoutManager(layoutManager);

        if (singleProductItem.getAttributes().isEmpty())
            binding.layoutAttributs.setVisibility(View.GONE);
        else
            binding.layoutAttributs.setVisibility(View.VISIBLE);

        Four_VerticalAttributsRecyclerAdapter verticalAttributsRecyclerAdapter = new Four_VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        verticalAttributsRecyclerAdapter.SetOnItemClickListener(new Four_HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemClick(String name) {
            }
        });

        binding.recyclerViewAttributes.setAdapter(verticalAttributsRecyclerAdapter);
    }

    /**
     * Rebuilds the option state: sizeOfOptionRow becomes 0..n-1, variantPrices starts empty, and
     * the options layout is hidden when the product has no variants. Row taps arrive in the
     * listener below.
     */
    private void initOptionsViews() {

        binding.recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        sizeOfOptionRow = new ArrayList<>();

        for (int i = 0; i < singleProductItem.getOptions().size(); i++)
            sizeOfOptionRow.add(i);

        variantPrices = new ArrayList<>();
        if (singleProductItem.getVariants().isEmpty())
            binding.layoutOptions.setVisibility(View.GONE);
        else
            binding.layoutOptions.setVisibility(View.VISIBLE);

        verticalOptionsRecyclerAdapter = new Four_VerticalOptionsRecyclerAdapter(fragment,
                singleProductItem.getOptions(), singleProductItem.getVariants());
        verticalOptionsRecyclerAdapter.SetOnItemClickListener(new Four_HorizontalOptionsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String code, int RowPosition, String name) {

                // A choice in row 0 starts the selection over, dropping every earlier choice.
                if (RowPosition == 0)
                    variantPrices.clear();

                // Placement rule: a choice for the next empty row (RowPosition equal to the size)
                // is appended; a different code for a row already chosen replaces that row; the
                // same code again is ignored; and a row beyond the next one is ignored. Example:
                // with 2 rows chosen, row 2 is appended, a new code in row 1 replaces it, and row
                // 3 is ignored.
                if (variantPrices.size() > 0) {
                    if (RowPosition <= variantPrices.size()) {
                        if (RowPosition > variantPrices.size() - 1) {
                            variantPrice = new VariantPrice(code, RowPosition, name);
                            variantPrices.add(RowPosition, variantPrice);
                        } else {
                            if (!code.equals(variantPrices.get(RowPosition).getCode())) {
                                variantPrices.remove(RowPosition);
                                variantPrice = new VariantPrice(code, RowPosition, name);
                                variantPrices.add(RowPosition, variantPrice);
                            }
                        }
                    }
                } else {
                    // With an empty list the choice is stored at index 0, whatever its row.
                    variantPrice = new VariantPrice(code, RowPosition, name);
                    variantPrices.add(0, variantPrice);
                }


                // A variant is looked up only when every option row has a choice. A match updates
                // prices, stock and images. No match, or an incomplete selection, sets the prices
                // and quantity to 0, so Save refuses the item; a row 0 choice with no match also
                // asks the adapter to redraw the rows for a missing variant.
                if (variantPrices.size() == singleProductItem.getOptions().size()) {
                    productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);

                    if (productVariant != null) {
                        updatePriceAndQuantity(productVariant);
                        initSlider(true);
                    } else {
                        if (RowPosition == 0)
                            verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);

                        quantityNum = 0;
                        new_price = 0;
                        old_price = 0;
                        before = old_price;
                        after = new_price;
                        prices_check();
                        binding.itemCount.setText(String.valueOf(0));
                    }
                } else {
                    quantityNum = 0;
                    new_price = 0;
                    old_price = 0;
                    before = old_price;
                    after = new_price;
                    prices_check();
                    binding.itemCount.setText(String.valueOf(0));
                }


                // After a row 0 choice, row 0 keeps its mark and every other row is marked -1
                // before the adapter redraws the rows.
                if (RowPosition == 0) {
                    selctOtherOptionInVariant(code, RowPosition);
                }

            }

            @Override
            public void onItemClick(View view, int position) {
            }

        });
        binding.recyclerView.setAdapter(verticalOptionsRecyclerAdapter);
    }


    /**
     * Running total for the quantity buttons. It starts at the first variant's first price; the
     * plus button recomputes it and the minus button lowers it by one unit price.
     */
    private double tottallPrice;

    private void verticalAddonsClick() {
        // Every open product page gets the "setFirstItemsAddons" broadcast; a page without addons
        // keeps its price.
        if (singleProductItem.getAddons().isEmpty())
            return;

        // Price rule, matching the listener in initAddonsViews: a combination product sums the
        // selected addon prices from 0, and any other product adds them to comboPrice. Example: a
        // comboPrice of 50 with selected addons of 10 and 15 gives 75, and a combination product
        // gives 25.
        price = 0;
        ArrayOfID.clear();
        SelectedMandatoryAddonsSize.clear();
        if (!singleProductItem.isIsCombination())
            price = comboPrice;

        int newprice = 0;
        for (int base = 0; base < singleProductItem.getAddons().size(); base++) {
            if (singleProductItem.getAddons() != null && !singleProductItem.getAddons().get(base).getVariant().isEmpty())
                for (int y = 0; y < singleProductItem.getAddons().get(base).getVariant().size(); y++) {
                    if (singleProductItem.getAddons().get(base).getVariant().get(y).isSelected()) {
                        newprice = newprice + singleProductItem.getAddons().get(base).getVariant().get(y).getPrice();

                        if (singleProductItem.isIsCombination())
                            price = price + singleProductItem.getAddons().get(base).getVariant().get(y).getPrice();
                        else
                            price = comboPrice + newprice;

                        ArrayOfID.add(singleProductItem.getAddons().get(base).getVariant().get(y).getID());

                    }

                    // A selected variant inside a mandatory addon counts once, so two selections
                    // in the same mandatory addon count as two.
                    if (!singleProductItem.getAddons().get(base).isOptional())
                        if (singleProductItem.getAddons().get(base).getVariant().get(y).isSelected())
                            SelectedMandatoryAddonsSize.add(1);

                }

        }

        // Any addon change puts the quantity back to 1 and shows the new price both as the unit
        // price and as the total.
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(price));
        binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));

    }

    private void verticalOptionAdapterClick(String code, int RowPosition, String name) {
        // Every open product page gets the "setFirstItems" broadcast, so this only takes the next
        // row of this product still to fill: a row already chosen, or another page's row, is left
        // as it is.
        if (variantPrices == null)
            return;
        if (RowPosition != variantPrices.size() || RowPosition >= singleProductItem.getOptions().size())
            return;

        // The row is appended at its own index, which the check above makes equal to the current
        // size.
        variantPrice = new VariantPrice(code, RowPosition, name);
        variantPrices.add(RowPosition, variantPrice);


        // Same completion rule as the row listener in initOptionsViews: a full selection looks up
        // the variant, and a partial or unmatched one zeros the prices and the count.
        if (variantPrices.size() == singleProductItem.getOptions().size()) {
            productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);

            if (productVariant != null) {
                updatePriceAndQuantity(productVariant);
                initSlider(true);
            } else {
                if (RowPosition == 0)
                    verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);

                quantityNum = 0;
                new_price = 0;
                old_price = 0;
                before = old_price;
                after = new_price;
                prices_check();
                binding.itemCount.setText(String.valueOf(0));
            }
        } else {
            quantityNum = 0;
            new_price = 0;
            old_price = 0;
            before = old_price;
            after = new_price;
            prices_check();
            binding.itemCount.setText(String.valueOf(0));
        }

    }

    /**
     * Addon products get a stock limit of 100 and a quantity of 1. A non-combination product shows
     * its combination price as the unit price and the total, and keeps it in comboPrice as the
     * base for the addon sums.
     */
    private void initAddonsViews() {
        if (singleProductItem.getAddons().isEmpty()) {
            binding.layoutAddons.setVisibility(View.GONE);
        } else {
            binding.layoutAddons.setVisibility(View.VISIBLE);
        }

        maxOnStock = 100;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        if (!singleProductItem.isIsCombination()) {
            binding.tvTotallPrice.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            comboPrice = singleProductItem.getCombinationPrice().getPrice();
        }

        binding.recyclerViewAddon.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewAddon.setLayoutManager(layoutManager);

        // Records the minimum and maximum of each mandatory addon. Save adds them up, so mandatory
        // addons with limits of 1..2 and 1..1 allow 2 to 3 mandatory selections in total.
        for (int i = 0; i < singleProductItem.getAddons().size(); i++) {
            if (!singleProductItem.getAddons().get(i).isOptional()) {
                MandatoryAddonsSizeMinimum.add(Integer.valueOf(singleProductItem.getAddons().get(i).getMinimumChecks()));
                MandatoryAddonsSizeMaximum.add(Integer.valueOf(singleProductItem.getAddons().get(i).getMaximumChecks()));
            }
        }

        Four_MainAddonRecyclerAdapter verticalAddonsRecyclerAdapter = new Four_MainAddonRecyclerAdapter(singleProductItem.getAddons());
        // Each addon tap recomputes the selection with the same steps as verticalAddonsClick, so a
        // change to the price rule must be made in both places.
        verticalAddonsRecyclerAdapter.SetOnItemClickListener(new Four_SubAddonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String subName) {
                // Recalculate the selected addon ids, mandatory selections and price
                ArrayOfID.clear();
                SelectedMandatoryAddonsSize.clear();
                price = 0;
                if (!singleProductItem.isIsCombination())
                    price = comboPrice;

                int newprice = 0;
                for (int base = 0; base < singleProductItem.getAddons().size(); base++) {
                    if (singleProductItem.getAddons() != null && !singleProductItem.getAddons().get(base).getVariant().isEmpty())
                        for (int y = 0; y < singleProductItem.getAddons().get(base).getVariant().size(); y++) {
                            if (singleProductItem.getAddons().get(base).getVariant().get(y).isSelected()) {
                                newprice = newprice + singleProductItem.getAddons().get(base).getVariant().get(y).getPrice();

                                if (singleProductItem.isIsCombination())
                                    price = price + singleProductItem.getAddons().get(base).getVariant().get(y).getPrice();
                                else
                                    price = comboPrice + newprice;

                                ArrayOfID.add(singleProductItem.getAddons().get(base).getVariant().get(y).getID());

                            }

                            if (!singleProductItem.getAddons().get(base).isOptional())
                                if (singleProductItem.getAddons().get(base).getVariant().get(y).isSelected())
                                    SelectedMandatoryAddonsSize.add(1);

                        }

                }

                quantityNum = 1;
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvTotallPrice.setText(Utils.PriceFormat(price));
                binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        binding.recyclerViewAddon.setAdapter(verticalAddonsRecyclerAdapter);
    }


    /**
     * Drops every chosen option value; variantPrices is null when the product has no options, and
     * nothing happens then.
     */
    private void updateVariantPrices() {
        if (variantPrices != null) {
            variantPrices.clear();
        }

    }

    /**
     * Takes prices from the variant's first price and sets the quantity to 1. The stock is set
     * twice, first by the first variant's tracked flag and then by the chosen variant's own flag,
     * and the second result is the one that stays.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX productVariant) {
        new_price = productVariant.getPrices().get(0).getPrice();
        old_price = productVariant.getPrices().get(0).getOriginal_price();
        before = old_price;
        after = new_price;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));

        if (!singleProductItem.getVariants().get(0).isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {


            // Both callers pass a non-null variant, so this branch reads the chosen variant's
            // stock.
            if (productVariant != null)
                maxOnStock = Integer.parseInt(productVariant.getStock());
            else
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());


            isOutOfStock(maxOnStock);
            if (maxOnStock <= 5) {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
            }
            binding.stockLayout.setVisibility(View.VISIBLE);
        }

        // The chosen variant's own tracked flag decides the final limit and whether the stock row
        // is shown.
        if (!productVariant.isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            maxOnStock = Integer.parseInt(productVariant.getStock());
            // With zero stock, the count stays 0 so Save refuses the item, and prices_check at the
            // end shows zero prices.
            if (maxOnStock == 0) {
                before = 0;
                after = 0;
                isOutOfStock(maxOnStock);
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                binding.itemCount.setText(String.valueOf(0));
                binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
            } else {
                isOutOfStock(maxOnStock);
                if (maxOnStock <= 5) {
                    binding.stocknumber.setText(String.valueOf(maxOnStock));
                    binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                } else {
                    binding.stocknumber.setText(String.valueOf(maxOnStock));
                    binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
                }
                // In stock, the count shows the quantity of 1 set above.
                binding.itemCount.setText(String.valueOf(quantityNum));
            }

            binding.stockLayout.setVisibility(View.VISIBLE);
        }

        // Runs last, so the discount and total reflect the zeroed prices of an out-of-stock
        // variant.
        prices_check();
    }

    /**
     * Marks row RowPosition with its index and every other row with -1, so with 3 rows and a row 0
     * choice the list becomes [0, -1, -1], then asks the adapter to redraw all rows. The code
     * argument is not read.
     */
    private void selctOtherOptionInVariant(String code, int RowPosition) {
        sizeOfOptionRow.clear();

        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            if (RowPosition == i)
                sizeOfOptionRow.add(i);
            else
                sizeOfOptionRow.add(-1);
        }

        verticalOptionsRecyclerAdapter.updateVertical(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);
    }

    /**
     * Strikes through the old price, then fills the pager: variant images with the indicator
     * hidden when a chosen variant has images, otherwise the product images, with the indicator
     * shown only when there is more than one image.
     */
    private void initSlider(boolean isVariantImages) {
        ViewPager mPager;
        CirclePageIndicator indicator;
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (isVariantImages) {
            if (!productVariant.getImages().isEmpty()) {
                mPager = binding.pager;
                mPager.setAdapter(new Four_SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
                binding.indicator.setVisibility(View.GONE);
            } else {
                mPager = binding.pager;
                mPager.setAdapter(new Four_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
                if (singleProductItem.getImages().size() > 1)
                    binding.indicator.setVisibility(View.VISIBLE);
            }
        } else {
            mPager = binding.pager;
            mPager.setAdapter(new Four_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1)
                binding.indicator.setVisibility(View.VISIBLE);
        }
        indicator = binding.indicator;
        indicator.setViewPager(mPager);

        // Converts a 5 dp dot radius into pixels for the indicator.
        float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(5 * density);

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }

    /**
     * Adds up the list; an empty list gives 0 and [1, 2] gives 3.
     */
    public int sum(List<Integer> list) {
        int sum = 0;

        for (int i : list)
            sum = sum + i;

        return sum;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the review list with the requested product code and the rating.
            case R.id.allRate: {

                Intent intent = new Intent(getActivity(), Four_ListProductReviewActivity.class);
                intent.putExtra("productCode", prodCode);
                intent.putExtra("rateProduct", ratingValue);
                startActivity(intent);

                break;
            }
            case R.id.btnSave: {
                // Taps within 500 ms of the last accepted Save, compare or share tap are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();

                // Addon products are added only when the number of mandatory selections lies
                // between the summed minimums and the summed maximums; with no mandatory addons
                // both sums are 0, and any selection of optional addons passes.
                if (!singleProductItem.getAddons().isEmpty()) {
                    int MandatoryAddonsSizeMinimum = sum(this.MandatoryAddonsSizeMinimum);
                    int MandatoryAddonsSizeMaximum = sum(this.MandatoryAddonsSizeMaximum);
                    if (SelectedMandatoryAddonsSize.size() >= MandatoryAddonsSizeMinimum && SelectedMandatoryAddonsSize.size() <= MandatoryAddonsSizeMaximum) {
                        addToCart();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.selectmandatory), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Without options the stock limit is worked out again: no variants gives 0 and
                    // a stock message, an untracked first variant gives 100, and a tracked one
                    // parses the stock text.
                    if (singleProductItem.getOptions().size() == 0) {

                        optionName = getString(R.string.no_item_option);
                        if (singleProductItem.getVariants().isEmpty()) {
                            maxOnStock = 0;
                        } else if (!singleProductItem.getVariants().get(0).isTracked()) {
                            maxOnStock = 100;
                        } else {
                            if (productVariant != null)
                                maxOnStock = Integer.parseInt(productVariant.getStock());
                            else
                                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                        }


                        if (maxOnStock >= 1)
                            addToCart();
                        else
                            Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    } else {
                        // With options every row must be chosen. The value names are joined
                        // without a separator, so "Red" and "XL" give "RedXL", and a shown count
                        // of 0 (no match or no stock) refuses the item.
                        if (variantPrices == null || variantPrices.size() != singleProductItem.getOptions().size())
                            Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                        else {
                            StringBuilder allOptionList = new StringBuilder();
                            for (int i = 0; i < variantPrices.size(); i++) {
                                allOptionList.append(variantPrices.get(i).getName());
                            }
                            optionName = allOptionList.toString();

                            if (Integer.parseInt(binding.itemCount.getText().toString()) != 0) {
                                addToCart();
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
                break;
            }

            case R.id.compare:{


                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();

                checkCompare();
                break;
            }
            case R.id.shareFace:{

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();
                // The image link is the image host plus the first image path, or the host alone
                // when there are no images.
                String urlPath = "";
                if(!singleProductItem.getImages().isEmpty()){
                    urlPath =  Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                }else {
                    urlPath =  "" + Utils.getImageURL();
                }

                String finalUrlPath = urlPath;
                // The helper returns a share link for the product code; an empty link falls back
                // to a product page address built from the host name, the language and prodCode.
                Utils.returnFirebaseShareLink(getActivity(), getActivity().getPackageName(), singleProductItem.getCode(), link -> {
                    if (!link.equals("")) {
                        // Facebook Deep Link Call
                        Intent intent = new Intent("faceshare");
                        intent.putExtra("img_url", finalUrlPath);
                        intent.putExtra("desc", desc);
                        intent.putExtra("name", Local_name);
                        intent.putExtra("code", link);

                        BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", intent);

                    }else{

                        String furi = "https://"+ Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                        // Facebook Deep Link Call
                        Intent intent = new Intent("faceshare");
                        intent.putExtra("img_url", finalUrlPath);
                        intent.putExtra("desc", desc);
                        intent.putExtra("name", Local_name);
                        intent.putExtra("code", furi);

                        BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", intent);

                    }
                });

            }
        }
    }



    /**
     * Classifies the product for the compare table. Addons give "Addon". More than one variant
     * gives "configurableFrom" when the variant prices differ and "configurable" when they match,
     * with the lowest price stored, so prices of 30 and 45 give "configurableFrom" at 30. No
     * variant gives "Simple", and so does an original price of 0 equal to the price, because &&
     * binds tighter than ||: an original price of 0 with a price of 50 gives "Discount".
     */
    private void checkCompare() {
        String compare = "Simple";

        if (singleProductItem.getAddons().size() > 0) {

            compare = "Addon";
        }else if (singleProductItem.getVariants().size()>1){
            ArrayList<Integer> value = new ArrayList<>();
            for (int i =0;i < singleProductItem.getVariants().size();i++){
                int comparish = singleProductItem.getVariants().get(i).getPrices().get(0).getPrice();
                value.add(comparish);
            }

            if(Collections.min(value).intValue() != Collections.max(value).intValue()){
                compare_new_price =  Collections.min(value);
                compare = "configurableFrom";
            }else {
                compare_new_price =  Collections.min(value);
                compare = "configurable";
            }

        } else if (singleProductItem.getVariants().isEmpty() || singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == 0 && singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) {

            compare = "Simple";

        } else {
            compare = "Discount";
        }


        // Adds or removes the product depending on the flag, switches the button label and
        // background, then broadcasts the compare list update so other screens can refresh.
        if (first_compare_click) { ///// add to compare
            // An entry without a first image path is stored with an empty path.
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {

                CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price,
                        singleProductItem.getImages().get(0).getPath(), desc, binding.ratingBar.getRating(),
                        getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(),compare,String.valueOf(maxOnStock));

            } else {
                CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price,
                        "", desc, binding.ratingBar.getRating(), getString(R.string.default_size), true,
                        singleProductItem.getMainTaxon().getCode(),compare,String.valueOf(maxOnStock));
            }
            first_compare_click = false;
            CompareProductHelper compareHelper = new CompareProductHelper();
            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.remove_compare_background));
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(compareHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatesalesucre-multistore");
        } else {////// remove from compare
            CompareProductHelper.Delete_Item_DB(getActivity(), productCode);
            first_compare_click = true;
            CompareProductHelper compareHelper = new CompareProductHelper();
            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));
            Intent intent2 = new Intent("intentfrprod");
            intent2.putExtra("value", String.valueOf(compareHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatesalesucre-multistore");
        }
    }

    /**
     * The cart variant code is the first variant's code for products without options and the
     * chosen variant's code for products with options; it is empty for addon products. The cart
     * table is scanned for that code, and the server call's success callback writes the local row
     * through AddLocal.
     */
    private void addToCart() {
        String variantCode = "";
        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() <= 0) {
                variantCode = singleProductItem.getVariants().get(0).getCode();
            } else if (productVariant != null)
                variantCode = productVariant.getCode();
        }

        quantityString = binding.itemCount.getText().toString();
        DB_Cart_Adapter complete_DB_cart = new DB_Cart_Adapter(getActivity());
        complete_DB_cart.openDB();
        Cursor C1 = complete_DB_cart.getAllData();
        String ID;
        boolean NotAlreadyExists = true;
        String oldqquantity = "";
        while (C1.moveToNext()) {
            ID = C1.getString(2);
            if (variantCode.equals(ID)) {
                // An existing row's quantity (column 11) is added to the requested one, so 3 in
                // the cart plus 2 requested sends "5". If that sum is above maxOnStock the item is
                // refused with a message showing the cart quantity and the limit.
                quantityString = String.valueOf(Integer.parseInt(C1.getString(11)) + Integer.parseInt(quantityString));
                oldqquantity = C1.getString(11);
                if (Integer.parseInt(C1.getString(11)) + Integer.parseInt(binding.itemCount.getText().toString()) > maxOnStock) {
                    NotAlreadyExists = false;
                    break;
                }
            }
        }

        // Addon products are sent with their selected addon IDs and skip the stock comparison
        // above.
        if (!singleProductItem.getAddons().isEmpty()) {
            Four_PaymentCheckOut.SendCartItemAddon(getActivity(), ArrayOfID, quantityString, false, result -> {
                if (result)
                    AddLocal();
                else
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            });
        } else {
            if (NotAlreadyExists)
                Four_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), variantCode, quantityString, false, result -> {
                    if (result)
                        AddLocal();
                    else
                        Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                });
            else
                Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + oldqquantity + " " +
                                getString(R.string.totalavailable) +
                                " " + String.valueOf(maxOnStock),
                        Toast.LENGTH_LONG).show();
        }
        // The cursor is closed right after the request starts; the callbacks do not read it.
        C1.close();
        complete_DB_cart.close();
    }

    /**
     * Writes the local cart row after the server accepted the item. It uses the same variant code
     * rule as addToCart, except that addon products use the product code. The image path is empty
     * when there are no images, and the quantity is quantityString, which already includes any
     * quantity that was in the cart.
     */
    private void AddLocal() {
        String Localcolor = "ffffff";
        String LocalPath = "";

        if (singleProductItem.getImages() != null)
            if (singleProductItem.getImages().size() != 0)
                if (singleProductItem.getImages().get(0) != null)
                    LocalPath = singleProductItem.getImages().get(0).getPath();

        String variantCode = "";
        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() > 0) {
                if (productVariant != null)
                    variantCode = productVariant.getCode();
            } else
                variantCode = singleProductItem.getVariants().get(0).getCode();
        } else
            variantCode = singleProductItem.getCode();

        int quant = Integer.parseInt(quantityString);
        MyCartHelper.Add_Item_DB(getActivity(), "0", variantCode, Local_name, new_price, old_price, LocalPath, singleProductItem.getDescription(), optionName,
                Localcolor, new_price, quant, String.valueOf(maxOnStock),
                helper.getchannelCurrency());

    }

    private void setTittle() {
        // The product screen (a search row's or the wish list's) has its own toolbar.
        if (getContext() instanceof Four_MainCategoryActivity)
            ((Four_MainCategoryActivity) getContext()).setTittle(Local_name != null ? Local_name : "");
        else if (Local_name != null)
            Four_MainActivityView.setTittle(Local_name);
        else
            Four_MainActivityView.setTittle("");
    }

    /**
     * Status 1 saves the product with the prices read at load time; any other status deletes it.
     * Both paths broadcast the wish list update, and fav follows the result.
     */
    private void Fav_Status(int status) {
        if (status == 1) {    ///// add wish
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {

                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist,
                        singleProductItem.getImages().get(0).getPath(), singleProductItem.getDescription(), binding.ratingBar.getRating(),
                        getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            } else {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist,
                        old_price_wishlist,
                        "", singleProductItem.getDescription(), binding.ratingBar.getRating(), getString(R.string.default_size),
                        true, singleProductItem.getMainTaxon().getCode());
            }
            WishlistHelper wishlist = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(wishlist.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
            fav = true;
        } else {
            //////// remove wish
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;
            WishlistHelper wishlist = new WishlistHelper();
            Intent intent2 = new Intent("intentfrprod");
            intent2.putExtra("value", String.valueOf(wishlist.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
        }
    }

    /**
     * Registers the receiver once per instance and keeps it until onDestroy, so pages that are
     * covered still get broadcasts. From Android 13 a runtime receiver must state whether it is
     * exported; RECEIVER_NOT_EXPORTED limits it to broadcasts sent by this app.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (this.receiver == null) {
            this.receiver = new Receiver();
            final IntentFilter intentFilter = new IntentFilter("@string/bc");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                requireActivity().registerReceiver(this.receiver, intentFilter);
            }
            this.isReciverRegistered = true;
        }
        // Four_MainActivityView and Four_MainCategoryActivity call onResume by hand when this page
        // is uncovered, so the title goes back to this product.
        if (singleProductItem != null)
            setTittle();

    }

    /**
     * Unregisters the receiver, broadcasts a count update, and under the beverage template sends
     * the show message when at most one back stack entry is left and the hide message otherwise.
     */
    @Override
    public void onDestroy() {

        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");

        if (Utils.IsBeverageTemplate()){
            if (getFragmentManager().getBackStackEntryCount() <= 1) {
                BroadcastHelper.sendInform(getActivity(), "ReshowSlidesalesucre-multistore");
            } else{
                BroadcastHelper.sendInform(getActivity(), "ReHideSlidesalesucre-multistore");
            }
        }
        super.onDestroy();
    }


    /**
     * Dispatches on the string extra under the shown key; a missing, empty or unknown value does
     * nothing.
     */
    private class Receiver extends BroadcastReceiver {
        private Receiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String isClicked = intent.getStringExtra("@string/mn");
            if (isClicked != null && isClicked.length() > 0) {
                switch (isClicked) {
                    case "compare_list_updatesalesucre-multistore":
                        // Refreshes the compare button from the table; when the table is empty the
                        // button is also reset to its add state.
                        compare_list(singleProductItem);
                        if (new CompareProductHelper().Get_DB_ID_Array(getActivity()).size() <= 0) {
                            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                            binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));
                        }
                        break;
                    case "setFirstItemsAddonssalesucre-multistore":
                        verticalAddonsClick();
                        break;
                    case "fav_clicksalesucre-multistore":
                        // The icon decides whether this broadcast is acted on here; when it
                        // returns false the status is ignored.
                        if (!binding.iconAnim.sent(intent)) break;
                        // A missing status extra reads as 0, which removes the product from the
                        // wish list.
                        int check = intent.getIntExtra("status", 0);
                        Fav_Status(check);
                        break;
                    case "clear_array_case":
                        updateVariantPrices();
                        break;
                    case "setFirstItemssalesucre-multistore":
                        String code = intent.getStringExtra("value");
                        // RowPosition defaults to 0 when the extra is missing.
                        int RowPosition = intent.getIntExtra("RowPosition", 0);
                        String name = intent.getStringExtra("name");
                        verticalOptionAdapterClick(code, RowPosition, name);
                        break;

                }
            }
        }
    }
}
