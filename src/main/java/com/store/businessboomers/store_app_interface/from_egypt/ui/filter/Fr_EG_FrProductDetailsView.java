/*
 * Shows one product's detail page. It fetches the product named by the "product_code" argument,
 * then fills in the name, prices, stock, image slider, option rows, attributes and addons. It also
 * loads a row of related products, either from the product's first association or, if that is
 * empty, from a 12-item query on the product's main taxon. Option taps build variantPrices row by
 * row, and once every row has a value the matching variant drives price, stock and images. The add
 * button checks mandatory addons, option choices and stock, merges with the quantity already in
 * the local cart table, sends the item to the server through PaymentCheckOut, and writes it
 * locally only on success. Compare and wishlist state live in local database tables and are kept
 * in step with other screens by broadcasts, which the inner Receiver registered in onResume turns
 * into calls on this page.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.filter;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.MyCartHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ProdShareHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.RecentHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.product_animation.CircleAnimationUtil;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.VariantPrice;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentProductDetailsFrViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.FrProductDetailsViewModel;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.MainAddonRecyclerAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.SubAddonRecyclerAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HorizontalOptionsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_LikedProductsAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_SlidingImage_Adapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_VerticalOptionsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_ListProductReviewActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import store_app_interface.Constant;

/**
 * The single onClick switch serves the toolbar, share, compare, add-to-cart and review buttons.
 * The quantity buttons and the option, attribute and addon lists get their own listeners in
 * initViews and in the init methods it calls.
 */
public class Fr_EG_FrProductDetailsView extends Fragment implements View.OnClickListener {

    public static boolean click_delay;
    /**
     * Static, so every instance of this page shares it. wish_list sets it to false 800 ms after
     * its wishlist check, and nothing here sets it back to true.
     */
    public static boolean first_vist_check_fav = true;
    /**
     * Static list handed to the options adapter, with one entry per option row. initOptionsViews
     * fills it with 0, 1, 2 and so on; selctOtherOptionInVariant rewrites it so the tapped row
     * keeps its index and every other row holds -1. Because it is static, opening a second product
     * page replaces it for both.
     */
    public static ArrayList<Integer> sizeOfOptionRow;
    private FrEgFragmentProductDetailsFrViewBinding binding;
    /**
     * Preference store read for the language, currency, wish list and compare switches.
     */
    private PreferenceHelper helper;
    /**
     * Self reference handed to the related-products and option adapters, which need it from inside
     * the response callbacks.
     */
    private Fr_EG_FrProductDetailsView fragment;
    private String productCode;
    /**
     * Upper bound for the plus button and for the merged cart quantity. It is 100 for an untracked
     * variant or an addon product; otherwise it is the parsed stock of the variant in use.
     */
    private int maxOnStock;
    /**
     * The variant whose option values all match the chosen ones. It stays null until every row has
     * a value, and also when no variant matches.
     */
    private SingleProduct.VariantsBeanX productVariant;
    private VariantPrice variantPrice;
    /**
     * Chosen option values in row order, one entry per row. The selection is complete when its
     * size equals the number of options.
     */
    private ArrayList<VariantPrice> variantPrices;
    private Fr_EG_VerticalOptionsRecyclerAdapter verticalOptionsRecyclerAdapter;
    private LinearLayoutManager horizontalLayoutManager;
    /**
     * Quantity shown in itemCount. A value of 0 marks that nothing is purchasable, so the plus
     * button refuses to count up from it.
     */
    private int quantityNum;
    /**
     * Price and original price of the current choice, used for the running total and stored with
     * the cart row. Both are reset to 0 while the option choice is incomplete or matches no
     * variant.
     */
    private int new_price;
    private int old_price;
    /**
     * Taken from the first variant's first price, or 0 when there is none. Fav_Status stores the
     * wishlist pair; checkCompare stores the compare pair and may lower compare_new_price to the
     * smallest variant price.
     */
    private int new_price_wishlist;
    private int old_price_wishlist;
    private int compare_new_price;
    private int compare_old_price;
    /**
     * The fetched product. It is null until the first response arrives, and almost every method
     * reads it.
     */
    private SingleProduct singleProductItem;
    private String quantityString;
    private FrProductDetailsViewModel viewModel;
    private String optionName;
    /**
     * Product code from the "product_code" argument, used for the fetch, the share links and the
     * review screen.
     */
    String prodCode = null;
    GeneralPresenter presenter;
    /**
     * Addon total, rebuilt from zero on every addon tap.
     */
    int price = 0;
    /**
     * Base combination price of a non-combination addon product; the prices of selected optional
     * addon values are added to it.
     */
    int comboPrice = 0;
    /**
     * IDs of the selected addon values, rebuilt on each addon tap and sent with the cart request.
     */
    ArrayList<Integer> ArrayOfID = new ArrayList<Integer>();
    /**
     * Holds one entry per mandatory (non-optional) addon. The add button compares its size with
     * SelectedMandatoryAddonsSize, which gets one entry per selected value inside a mandatory
     * addon.
     */
    ArrayList<Integer> MandatoryAddonsSize = new ArrayList<Integer>();
    ArrayList<Integer> SelectedMandatoryAddonsSize = new ArrayList<Integer>();
    /** The addon rows' listener, also run by the "setFirstItemsAddons" broadcast; null without addons. */
    private SubAddonRecyclerAdapter.OnItemClickListener addonsListener;
    /**
     * Product name in the preferred language. It is resolved in initViews and reused for the
     * title, cart, wishlist, compare, recents and share.
     */
    private String Local_name = "";
    /**
     * Set only once onResume has registered the receiver, so onDestroy unregisters only in that
     * case.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Whether the product is in the wishlist, set by wish_list and Fav_Status.
     */
    private boolean fav = false;
    private boolean product_found = false;
    /**
     * Original and current price, read by prices_check. A before value greater than after means a
     * discount is shown.
     */
    private int before = 0;
    private int after = 0;
    /**
     * Passed as the description to the compare entry and to the shareFace broadcast.
     */
    private String desc = "";
    /**
     * Shared by every debounced button, so a tap on any of them within 500 ms of a tap on another
     * is also dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Product rating, handed to the review screen.
     */
    private float ratingValue = 0;

    /**
     * True while this product is not in the compare table. checkCompare adds the product when it
     * is true and removes it when it is false, then flips it.
     */
    public boolean first_compare_click = true;
    /**
     * Running total shown in tvTotallPrice and changed by the quantity buttons.
     */
    private int tottallPrice;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated through data binding; every view lookup in this class goes through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_product_details_fr_view, container, false);

        Window window = getActivity().getWindow();
        // Clearing translucency and adding the bar-background flag are what let setStatusBarColor
        // take effect on the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, hence the version check. It changes the host
        // activity's window, not just this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.white));

        // Both branches set the same primary color on the quantity and add buttons; only the
        // resources object the color is read from differs.
        if (GlobalClass.isOnline) {
            binding.minusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.plusClick.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.minusClick.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.plusClick.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.btnSave.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }


        helper = new PreferenceHelper(getActivity());

        // The wish list block shows only for the preference value "1". Any other non-empty value
        // hides it, and a null or empty value leaves the layout's own visibility.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals(""))
            if (helper.getWISH_LIST().equals("1")) {
                binding.wishListLayout.setVisibility(View.VISIBLE);
            } else {
                binding.wishListLayout.setVisibility(View.GONE);
            }

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the fetch because the response callbacks hand this reference to adapters.
        fragment = this;
        // A single horizontal layout manager, reused for the related products list whichever of
        // the two requests fills it.
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        presenter = new GeneralPresenter(getContext());
        // Resets shared global selection state before this product loads.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        binding.cart.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.allRate.setOnClickListener(this);
        binding.allRate.setPaintFlags(binding.allRate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Called last, because its callbacks use presenter, fragment and horizontalLayoutManager,
        // which are set above.
        getSingleProductData();
    }

    /**
     * Casts the host to Fr_EG_MainCategoryActivity and delegates to its
     * openProductDetailsFrViewWithoutBack. It throws ClassCastException under any other host, and
     * NullPointerException once the fragment is detached.
     */
    public void openProductDetails(String code, String tittle) {
        ((Fr_EG_MainCategoryActivity) Objects.requireNonNull(getActivity())).openProductDetailsFrViewWithoutBack(code, tittle);
    }

    /**
     * Reads the product code from the arguments and fetches the product. On success it sets up the
     * whole page; on failure it shows only the empty layout.
     */
    private void getSingleProductData() {
        Bundle bundle = getArguments();
        // Without arguments, prodCode stays null and is passed to the fetch as it is.
        if (bundle != null)
            prodCode = bundle.getString("product_code");

        if (bundle != null)
            bundle.getString("tittle");

        presenter.getSingleProduct(prodCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object singleProduct, int code) {
                // Everything below reads this field, which holds the product until another fetch
                // replaces it.
                singleProductItem = (SingleProduct) singleProduct;

                binding.ratingBar.setRating(singleProductItem.getRating());
                ratingValue = singleProductItem.getRating();

                productCode = singleProductItem.getCode();

                // Wishlist and compare prices come from the first variant's first price. A product
                // with no variant, or a first variant with no price, stores 0 in all four fields.
                if (!singleProductItem.getVariants().isEmpty()) {
                    if (!singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
                        new_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                        old_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();

                        compare_new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                        compare_old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
                    }else {
                        new_price_wishlist = 0;
                        old_price_wishlist = 0;
                        compare_new_price = 0;
                        compare_old_price = 0;
                    }

                }else {
                    new_price_wishlist = 0;
                    old_price_wishlist = 0;
                    compare_new_price = 0;
                    compare_old_price = 0;
                }

                // Shows the page before initViews fills it, undoing any earlier showNoItemFound.
                hideNoItemFound();
                initViews();
                if (singleProductItem.getAssociations().size() > 0) {
                    if (!singleProductItem.getAssociations().get(0).getAssociated_products().isEmpty()) {
                        // Shuffles the product's own list in place, so the related products appear
                        // in a new order on every visit.
                        Collections.shuffle(singleProductItem.getAssociations().get(0).getAssociated_products());
                        Fr_EG_LikedProductsAdapter fr_EG_sectionRVAdapter = new Fr_EG_LikedProductsAdapter(getActivity(), fragment, singleProductItem.getAssociations().get(0).getAssociated_products(), true);
                        binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                        binding.rvTodayDeals.setAdapter(fr_EG_sectionRVAdapter);
                        // The progress indicator is hidden only here and in the success path of
                        // listProductResponse.
                        binding.likeprogress.setVisibility(View.GONE);

                    } else {
                        // With no associated products, the row falls back to page 1 of up to 12
                        // products from the main taxon.
                        SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                        sendAdvancedFilterModel.setPage(1);
                        sendAdvancedFilterModel.setLimit(12);
                        ArrayList<String> list = new ArrayList<>();

                        // An empty taxon code is left out, so the request then carries an empty
                        // taxon list.
                        if (!singleProductItem.getMainTaxon().getCode().equals(""))
                            list.add(singleProductItem.getMainTaxon().getCode());

                        sendAdvancedFilterModel.setTaxons(list);

                        // Only English and Arabic map to a locale string, en_US and ar_EG; any
                        // other language sends "".
                        String _locale = "";
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en")) _locale = "en_US";
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) _locale = "ar_EG";

                        listProductResponse(sendAdvancedFilterModel,_locale);
                    }
                } else {

                    // Same fallback query as above, for a product with no associations at all.
                    SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                    sendAdvancedFilterModel.setPage(1);
                    sendAdvancedFilterModel.setLimit(12);

                    ArrayList<String> list = new ArrayList<>();

                    if (!singleProductItem.getMainTaxon().getCode().equals(""))
                        list.add(singleProductItem.getMainTaxon().getCode());

                    sendAdvancedFilterModel.setTaxons(list);

                    String _locale = "";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en")) _locale = "en_US";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) _locale = "ar_EG";

                    listProductResponse(sendAdvancedFilterModel,_locale);
                }
            }

            @Override
            public void onResponseFailed(boolean throwable, Object error) {

                // Hides the toolbar actions, add button and content, and shows the empty layout in
                // their place.
                showNoItemFound();
            }
        });
    }

    /**
     * Fills the related products row from a filter query and shuffles the returned list before
     * showing it. On failure it hides the whole section, including the progress indicator.
     */
    void listProductResponse(SendAdvancedFilterModel sendAdvancedFilterModel, String _locale){
        presenter.getListProduct(sendAdvancedFilterModel,_locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object filterModelResponse, int code) {

                FilterModelResponse response;
                response = (FilterModelResponse) filterModelResponse;
                // Shuffled in place, so the order changes each time the page opens.
                Collections.shuffle(response.getProducts());
                Fr_EG_LikedProductsAdapter fr_EG_sectionRVAdapter = new Fr_EG_LikedProductsAdapter(getActivity(), fragment, response.getProducts(), false);
                binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                binding.rvTodayDeals.setAdapter(fr_EG_sectionRVAdapter);
                binding.likeprogress.setVisibility(View.GONE);
            }

            @Override
            public void onResponseFailed(boolean throwable, Object error) {
                binding.likeProductSect.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Scans every wishlist row, comparing column 2 with the product code. fav becomes true only on
     * a match, which also stops the scan. A null product code sets it false, and an empty table
     * leaves it as it was.
     */
    private void wish_list(SingleProduct item) {
        //Favourite Item check
        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(getActivity());
        db_wishList_adapter.openDB();
        Cursor cursor = db_wishList_adapter.getAllData();
        while (cursor.moveToNext()) {
            final String Item_Code = cursor.getString(2);
            if (item.getCode() == null) {
                fav = false;
            } else if (item.getCode().equals(Item_Code)) {
                fav = true;
                break;
            } else {
                fav = false;
            }
        }
        cursor.close();
        db_wishList_adapter.close();

        // When the product is saved, performClick runs iconAnim's own click handling as if tapped,
        // and this happens before the delayed reset below.
        if (fav) {
            binding.iconAnim.performClick();
        }

        Handler handler = new Handler();
        // 800 ms after the check, the static flag goes false. The Handler is bound to the calling
        // thread's looper, which here is the main thread.
        handler.postDelayed(() -> first_vist_check_fav = false, 800);
    }

    /**
     * Records the product in recents only when its first variant's first price is above 0. The
     * image is the first product image path, or "" when there is none. It runs after Local_name is
     * resolved because that name is stored.
     */
    private void addToRecentView(SingleProduct singleProduct) {
        String image = "";

        //set Image to view - Recents Img
        if (singleProduct.getImages().size()>0)
            image =  singleProduct.getImages().get(0).getPath();
        if (!singleProduct.getVariants().isEmpty() && !singleProduct.getVariants().get(0).getPrices().isEmpty())
            if(singleProduct.getVariants().get(0).getPrices().get(0).getPrice() > 0)
                RecentHelper.AddItemDB(getActivity(), singleProduct.getCode(), Local_name, String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getPrice())
                        , String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price()), image, String.valueOf(singleProduct.getRating()), "100", singleProduct.getMainTaxon().getCode());

    }

    /**
     * Reverse of showNoItemFound: shows the toolbar actions, add button, bottom price card and
     * content, and hides the empty layout.
     */
    private void hideNoItemFound() {
        //ToolBar
        binding.backlayout.setVisibility(View.VISIBLE);
        binding.wishlayout.setVisibility(View.VISIBLE);
        binding.sharelayout.setVisibility(View.VISIBLE);

        //Add Btn
        binding.btnSave.setVisibility(View.VISIBLE);

        //Bottom price
        binding.bottomCard.setVisibility(View.VISIBLE);

        //Nested Scrol View
        binding.nestedScrollView.setVisibility(View.VISIBLE);

        //Empty layout
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    /**
     * Hides everything a loaded product needs and leaves only the empty layout.
     */
    private void showNoItemFound() {
        //ToolBar
        binding.backlayout.setVisibility(View.GONE);
        binding.wishlayout.setVisibility(View.GONE);
        binding.sharelayout.setVisibility(View.GONE);

        //Add Btn
        binding.btnSave.setVisibility(View.GONE);

        //Bottom price
        binding.bottomCard.setVisibility(View.GONE);

        //Nested Scrol View
        binding.nestedScrollView.setVisibility(View.GONE);

        //Empty layout
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false for a null object as well as for a missing key.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    /**
     * Fills the whole page from singleProductItem and wires the quantity buttons, so it must run
     * only after the product response. Order counts: the name is resolved before the wishlist,
     * compare and recents steps that store it, and base prices are set before option, attribute
     * and addon setup, which may override them.
     */
    private void initViews() {
        binding.btnSave.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        binding.compare.setOnClickListener(this);
        binding.linearCompare.setOnClickListener(this);


        // The compare button shows only for preference "1", and the "you have N" bar shows only
        // when the compare table has rows.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")) {
            if (helper.getCOMPARE().equals("1")) {
                binding.compare.setVisibility(View.VISIBLE);
                CompareProductHelper compareProductHelper = new CompareProductHelper();
                if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                }
            }
        }

        // Gson leaves out null fields by default, so a translation missing from the bean has no
        // key in this JSON. hasKey relies on that before the matching getter is called.
        String translationsString = new Gson().toJson(singleProductItem.getTranslations());
        if (helper.getlanguage() != null) {
            try {
                JSONObject translations = new JSONObject(translationsString);
                // Uses the translated name for "en_US" and "ar_EG" when it is present. Every other
                // language, a missing translation and a JSON error all fall back to the base name.
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(translations, "en_US"))
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                        else
                            Local_name = singleProductItem.getName();
                        break;
                    case "ar_EG":
                        if (hasKey(translations, "ar_EG"))
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                        else
                            Local_name = singleProductItem.getName();
                        break;
                    default:
                        Local_name = singleProductItem.getName();
                        break;
                }
            } catch (JSONException e) {
                // On a JSON error the base name is used.
                e.printStackTrace();
                Local_name = singleProductItem.getName();
            }
        } else {
            Local_name = singleProductItem.getName();
        }

        // wish_list may tap iconAnim, and compare_list sets the compare button's look; both read
        // from the local tables.
        wish_list(singleProductItem);
        compare_list(singleProductItem);
        addToRecentView(singleProductItem);

        // The glow layout type switches the product name to a font from assets, a darker color and
        // 22 sp text, and tints the slider background.
        if (Constant.type == ConstantEnum.Type.glow) {

            Typeface font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/MisterRoosterFree-Regular.otf");


            binding.tvProdName.setTypeface(font);
            binding.tvProdName.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.tvProdName.setTextSize(22f);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.glowimagebackground));

        }

        binding.tvProdName.setText(Local_name);
        setTittle();

        // A product with a priced first variant starts with that price. prices_check then redraws
        // these same fields with the discount logic.
        if (singleProductItem.getVariants().size() > 0 && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
            tottallPrice = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) + " "+helper.getchannelCurrency());
            binding.tvProdPrice.setText(Utils.PriceFormat(singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) + " "+helper.getchannelCurrency());
            before = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
            after = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();

            prices_check();
            binding.egptotal.setText(helper.getchannelCurrency());

            // Untracked stock allows up to 100. Tracked stock is parsed from the variant's stock
            // string, and the stock row shows here only for products without options, because
            // option products show it once a variant is chosen. Five or fewer is shown in red,
            // more in green.
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);

            } else {
                // Integer.parseInt throws NumberFormatException on a stock string that is not a
                // whole number.
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                if(singleProductItem.getOptions().isEmpty()) {
                    if(maxOnStock <= 5){
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
                    }
                    binding.stockLayout.setVisibility(View.VISIBLE);
                }
            }

            new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        // Starts with the product's own images; a chosen variant's images may replace them later.
        initSlider(false);

        // The starting quantity is whatever the layout put in itemCount.
        quantityNum = Integer.valueOf(binding.itemCount.getText().toString());


        // Counts up only while the quantity is below maxOnStock and above 0. For addon products
        // nothing happens until an addon is selected; the unit price is read back from
        // tvProdPriceAfter with a US NumberFormat, which reads the leading number and accepts
        // grouping commas. Example: a shown "1,250" with quantity going from 2 to 3 gives a total
        // of 3750. Other products use new_price times quantity.
        binding.plusClick.setOnClickListener(view -> {
            if (quantityNum < maxOnStock && quantityNum != 0) {
                if (!singleProductItem.getAddons().isEmpty()) {
                    if(!ArrayOfID.isEmpty()) {
                        quantityNum++;
                        NumberFormat nf = NumberFormat.getInstance(Locale.US);
                        Number parsed = null;
                        try {
                            parsed = nf.parse(binding.tvProdPriceAfter.getText().toString().trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tottallPrice = (parsed.intValue())* quantityNum ;
                        binding.itemCount.setText(String.valueOf(quantityNum));
                        binding.tvTotallPrice.setText(String.valueOf(tottallPrice));
                    }
                } else {
                    quantityNum++;
                    tottallPrice = new_price * quantityNum;
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                }

            } else {
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }
        });

        // Never goes below 1. Instead of multiplying, it subtracts one unit from the running
        // total: with a unit of 1250 and a total of 3750, quantity 3 becomes 2 and the total
        // becomes 2500.
        binding.minusClick.setOnClickListener(view -> {
            if (quantityNum > 1) {
                quantityNum--;
                if (!singleProductItem.getAddons().isEmpty()) {
                    NumberFormat nf = NumberFormat.getInstance(Locale.US);
                    Number parsed = null;
                    try {
                        parsed = nf.parse(binding.tvProdPriceAfter.getText().toString().trim());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    int adone = parsed.intValue();
                    tottallPrice = (tottallPrice) - adone;
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    binding.tvTotallPrice.setText(String.valueOf(tottallPrice));
                } else {
                    tottallPrice = tottallPrice - new_price;
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                    binding.itemCount.setText(String.valueOf(quantityNum));
                }
            }
        });

        // Option products set their price once a variant is chosen. A product with no variants
        // shows 0 everywhere, and itemCount 0 makes the plus button refuse. A variant without
        // option values shows its price as the total.
        if (singleProductItem.getOptions().size() > 0) {
            initOptionsViews();
        } else if (singleProductItem.getVariants().size() == 0) {
            binding.tvProdPriceBefor.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
            binding.tvProdPrice.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0)+" "+helper.getchannelCurrency());
            binding.tvTotallPrice.setText(String.valueOf(0));
            binding.itemCount.setText(String.valueOf(0));
        } else if ((singleProductItem.getVariants().size() != 0) && singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
            binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
        }

        // The attribute block shows only when the first attribute has values.
        if (singleProductItem.getAttributes().size() > 0) {
            if (!singleProductItem.getAttributes().get(0).getValues().isEmpty()) {
                initAttributeViews();
            } else {
                binding.layoutAttributs.setVisibility(View.GONE);
            }
        } else {
            binding.layoutAttributs.setVisibility(View.GONE);
        }

        // Addon setup resets quantity to 1 and the stock cap to 100, replacing the values set
        // above.
        if (singleProductItem.getAddons().size() > 0) {
            initAddonsViews();
        } else {
            binding.layoutAddons.setVisibility(View.GONE);
        }

    }

    /**
     * Looks for the product code in column 2 of the compare table. first_compare_click starts true
     * and turns false on a match; a match also switches the button to its remove text and
     * background and stops the scan. An empty table leaves the flag true and changes no view, and
     * a null cursor changes nothing at all.
     */
    private void compare_list(SingleProduct object) {
        DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(getActivity());
        db_compare_adapter.openDB();

        Cursor cursor = db_compare_adapter.getAllData();

        if (cursor != null) {
            first_compare_click = true;
            while (cursor.moveToNext()) {
                final String Item_Code = cursor.getString(2);
                if (object.getCode() == null) {
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                } else if (object.getCode().equals(Item_Code)) {
                    first_compare_click = false;
                    binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
                    binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.remove_compare_background));
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                    break;
                } else {
                    binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                }
            }
            cursor.close();
            db_compare_adapter.close();
        }

    }

    /**
     * Shows the new, featured and bestseller badges, then draws the prices from before and after.
     * There is no discount when before is at most after; otherwise it shows the struck-through old
     * price, the amount off and a whole-number percentage.
     */
    private void prices_check() {

        if (singleProductItem.isNewX()) {
            binding.tvProStatus.setVisibility(View.VISIBLE);

        }
        if (singleProductItem.isFeatured()) {
            binding.FeaturedProd.setVisibility(View.VISIBLE);
        }
        if (singleProductItem.isBestseller()) {
            binding.BestSellerChart.setVisibility(View.VISIBLE);
        }
        // Equal prices, or an original price below the current one, count as no discount. All
        // three price fields show after, and the old price and discount fields show 0.
        if (before <= after) {

            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);
            binding.tvProdPriceBefor.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0)+" "+helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) +" "+helper.getchannelCurrency());
            binding.tvProdPrice.setText(Utils.PriceFormat(after) +" "+helper.getchannelCurrency());

            // A zero price shows 0 in stock, whatever maxOnStock holds.
            if(after == 0)
                binding.stocknumber.setText(String.valueOf(0));
            else
                binding.stocknumber.setText(String.valueOf(maxOnStock));

            binding.tvProdPaymentStatus.setVisibility(View.GONE);

        } else {
            int discount = before - after;
            binding.tvProdPriceBefor.setText(Utils.PriceFormat(before)+" "+helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) +" "+helper.getchannelCurrency());
            binding.tvProdPrice.setText(Utils.PriceFormat(after) +" "+helper.getchannelCurrency());
            binding.tvDiscount.setText(Utils.PriceFormat(discount)+" "+helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.priceBefore.setVisibility(View.VISIBLE);
            binding.priceDiscount.setVisibility(View.VISIBLE);

            if(after == 0)
                binding.stocknumber.setText(String.valueOf(0));
            else
                binding.stocknumber.setText(String.valueOf(maxOnStock));

            // Multiplying before dividing keeps integer precision, and the result truncates.
            // Example: before 200 and after 150 give 50 off and 5000 / 200 = 25%; before 300 and
            // after 200 give 10000 / 300 = 33%. Here before is above after, so with non-negative
            // prices the divisor is above 0.
            int div = discount * 100;
            int perc = div / before;
            binding.tvProdPaymentStatus.setText(getString(R.string.discount)+" -"+String.valueOf(perc) + "%");
            binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Vertical list of attribute rows. Taps go to an empty listener, so they change nothing on
     * this page.
     */
    private void initAttributeViews() {
        binding.recyclerViewAttributes.setHasFixedSize(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerViewAttributes.setLayoutManager(layoutManager1);

        if (singleProductItem.getAttributes().isEmpty()) {
            binding.layoutAttributs.setVisibility(View.GONE);
        } else {
            binding.layoutAttributs.setVisibility(View.VISIBLE);
        }

        // The vertical adapter gets every attribute, including ones with no values.
        Fr_EG_VerticalAttributsRecyclerAdapter verticalAttributsRecyclerAdapter = new Fr_EG_VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());

        verticalAttributsRecyclerAdapter.SetOnItemClickListener(new Fr_EG_HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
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
     * Builds the vertical list of option rows and the listener that records one choice per row.
     * sizeOfOptionRow starts with one index per row, and variantPrices starts empty each time.
     */
    private void initOptionsViews() {
        binding.recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        sizeOfOptionRow = new ArrayList<Integer>();

        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            sizeOfOptionRow.add(i);
        }
        variantPrices = new ArrayList<VariantPrice>();

        // The options block hides when there is no variant to choose.
        if (singleProductItem.getVariants().isEmpty()) {
            binding.layoutOptions.setVisibility(View.GONE);
        } else {
            binding.layoutOptions.setVisibility(View.VISIBLE);
        }

        verticalOptionsRecyclerAdapter = new Fr_EG_VerticalOptionsRecyclerAdapter(fragment, singleProductItem.getOptions(), singleProductItem.getVariants());
        verticalOptionsRecyclerAdapter.SetOnItemClickListener(new Fr_EG_HorizontalOptionsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value, int RowPosition, String name) {
                // A tap in the first row restarts the whole selection, so the later rows must be
                // chosen again.
                if (RowPosition == 0)
                    variantPrices.clear();

                // A tap in the next unfilled row appends, a tap in a filled row replaces its value
                // when the value differs, and a tap beyond the next unfilled row is ignored.
                // Example with three rows and one choice stored: a row 2 tap is ignored and a row
                // 1 tap is appended. With nothing stored, the value goes in at index 0.
                if (variantPrices.size() > 0) {
                    if (RowPosition <= variantPrices.size()) {
                        if (RowPosition > variantPrices.size() - 1) {
                            variantPrice = new VariantPrice(value, RowPosition, name);
                            variantPrices.add(RowPosition, variantPrice);
                        } else {
                            if (!value.equals(variantPrices.get(RowPosition).getCode())) {
                                variantPrices.remove(RowPosition);
                                variantPrice = new VariantPrice(value, RowPosition, name);
                                variantPrices.add(RowPosition, variantPrice);
                            }
                        }
                    }
                } else {
                    variantPrice = new VariantPrice(value, RowPosition, name);
                    variantPrices.add(0, variantPrice);
                }
                // Only a full selection looks up a variant. A match sets price, stock and images.
                // No match zeroes quantity and prices, so the add button reports no stock; an
                // incomplete selection zeroes them too, and the add button then asks for an
                // option. The null-variant adapter update runs only for a first-row tap.
                if (variantPrices.size() == singleProductItem.getOptions().size()) {
                    productVariant = updateVariantForOption(variantPrices);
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
                // A first-row tap then marks only that row in sizeOfOptionRow and refreshes the
                // adapter.
                if (RowPosition == 0)
                    selctOtherOptionInVariant(value, RowPosition);

            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        binding.recyclerView.setAdapter(verticalOptionsRecyclerAdapter);
    }

    /**
     * Has the same outcome as a tap in the options listener, but without the first-row restart and
     * the sizeOfOptionRow refresh.
     */
    private void verticalOptionAdapterClick(String value, int RowPosition, String name) {
        // Reached through the "setFirstItems" broadcast. It does nothing until initOptionsViews
        // has created the list. Every open product page gets the broadcast, so it only takes the
        // next row of this product still to fill: a row already chosen, or another page's row, is
        // left as it is.
        if (variantPrices == null || RowPosition != variantPrices.size() || RowPosition >= singleProductItem.getOptions().size()) return;

        // The guard makes RowPosition equal to the list size, so this add appends.
        variantPrice = new VariantPrice(value, RowPosition, name);
        variantPrices.add(RowPosition, variantPrice);
        // As in the tap listener, a full selection prices the matching variant, and anything else
        // zeroes the counters and prices.
        if (variantPrices.size() == singleProductItem.getOptions().size()) {
            productVariant = updateVariantForOption(variantPrices);

            if (productVariant != null) {

                updatePriceAndQuantity(productVariant);
                initSlider(true);
            } else {
                if (RowPosition == 0)
                    verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);
                quantityNum = 0;
                new_price = 0;
                old_price = 0;
                before = 0;
                after = 0;
                prices_check();
                binding.itemCount.setText(String.valueOf(0));
            }
        } else {
            quantityNum = 0;
            new_price = 0;
            old_price = 0;
            before = 0;
            after = 0;
            prices_check();
            binding.itemCount.setText(String.valueOf(0));
        }
    }

    /**
     * Sets up the addon list and its listener. Addon products count from 1 up to 100 whatever the
     * variant stock, and start at quantity 1.
     */
    private void initAddonsViews() {
        if (singleProductItem.getAddons().isEmpty()) binding.layoutAddons.setVisibility(View.GONE);
        else binding.layoutAddons.setVisibility(View.VISIBLE);

        this.maxOnStock = 100;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));

        // A non-combination product starts from its combination price, which is kept in comboPrice
        // for the listener. Combination products keep the prices initViews set.
        if (!singleProductItem.isIsCombination()) {
            binding.tvTotallPrice.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            comboPrice = singleProductItem.getCombinationPrice().getPrice();
        }

        binding.recyclerViewAddon.setHasFixedSize(false);
        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerViewAddon.setLayoutManager(layoutManager1);

        // Adds one entry per mandatory addon; the add button needs SelectedMandatoryAddonsSize to
        // reach this count.
        for (int i = 0; i < singleProductItem.getAddons().size(); i++) {
            if (!singleProductItem.getAddons().get(i).isOptional()) {
                MandatoryAddonsSize.add(1);
            }
        }

        MainAddonRecyclerAdapter mainAddonRecyclerAdapter = new MainAddonRecyclerAdapter(singleProductItem.getAddons());
        // The listener is also kept in addonsListener so the broadcast can run it again.
        mainAddonRecyclerAdapter.SetOnItemClickListener(addonsListener = new SubAddonRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
            }

            // Runs on every addon tap, and on the "setFirstItemsAddons" broadcast a mandatory addon
            // row sends when it preselects its first value, and rebuilds price, ArrayOfID and
            // SelectedMandatoryAddonsSize from scratch from the current isSelected flags. Nothing
            // carries over from the previous tap.
            @Override
            public void onItemClick(String name) {
                ArrayOfID.clear();
                SelectedMandatoryAddonsSize.clear();
                price = 0;
                int multi_select_total = 0;
                for (int i = 0; i < singleProductItem.getAddons().size(); i++) {

                    if (singleProductItem.getAddons() != null && (!singleProductItem.getAddons().get(i).getVariant().isEmpty())) {
                        for (int j = 0; j < singleProductItem.getAddons().get(i).getVariant().size(); j++) {
                            if (singleProductItem.getAddons().get(i).getVariant().get(j).isSelected()) {

                                // Selected values of optional multi-select addons add up in
                                // multi_select_total.
                                if (singleProductItem.getAddons().get(i).isOptional() && singleProductItem.getAddons().get(i).isMultiple_select()) {
                                    multi_select_total = multi_select_total + singleProductItem.getAddons().get(i).getVariant().get(j).getPrice();
                                }
                                // Combination products sum every selected value. Otherwise price
                                // is assigned, not added to: comboPrice plus the multi-select sum,
                                // comboPrice plus the single value, or just comboPrice for a
                                // mandatory addon, so the last selected value in addon order
                                // decides it. Example: comboPrice 100 with one optional
                                // multi-select addon whose values 10 and 20 are selected gives
                                // 130.
                                if (singleProductItem.isIsCombination())
                                    price = price + singleProductItem.getAddons().get(i).getVariant().get(j).getPrice();
                                else {
                                    if (singleProductItem.getAddons().get(i).isOptional()) {
                                        if (singleProductItem.getAddons().get(i).isMultiple_select())
                                            price = comboPrice + multi_select_total;
                                        else
                                            price = comboPrice + singleProductItem.getAddons().get(i).getVariant().get(j).getPrice();
                                    } else
                                        price = comboPrice;
                                }
                                ArrayOfID.add(singleProductItem.getAddons().get(i).getVariant().get(j).getID());

                            }
                            // Counts each selected value in a mandatory addon. One selected value
                            // per mandatory addon makes the two counts match.
                            if (!singleProductItem.getAddons().get(i).isOptional() && singleProductItem.getAddons().get(i).getVariant().get(j).isSelected())
                                SelectedMandatoryAddonsSize.add(1);
                        }

                    }
                }
                // Every addon change resets the quantity to 1 and shows the single-unit price as
                // both the total and the unit price.
                quantityNum = 1;
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvTotallPrice.setText(Utils.PriceFormat(price));
                binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
            }
        });

        binding.recyclerViewAddon.setAdapter(mainAddonRecyclerAdapter);
    }

    /**
     * Called on the clear broadcast. Afterwards the add button asks for options until the rows are
     * chosen again.
     */
    private void updateVariantPrices() {
        if (variantPrices != null)
            variantPrices.clear();
    }

    /**
     * Takes the chosen variant's first price, resets quantity to 1, then sets the stock. The
     * product's first variant is applied first and the chosen variant then overwrites it, so the
     * chosen variant's tracking decides the final cap and stock row. Zero stock zeroes before,
     * after and every price field, and shows quantity 0.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX o) {
        new_price = o.getPrices().get(0).getPrice();
        old_price = o.getPrices().get(0).getOriginal_price();
        before = old_price;
        after = new_price;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));

        if(!singleProductItem.getVariants().get(0).isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
            if(maxOnStock <= 5){
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
            }
            binding.stockLayout.setVisibility(View.VISIBLE);
        }

        if (!o.isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            maxOnStock = Integer.parseInt(o.getStock());
            // itemCount shows 0, which the add button reads as out of stock. before and after
            // become 0 so that prices_check below keeps the prices at zero.
            if (maxOnStock == 0) {
                before = 0;
                after = 0;
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                binding.itemCount.setText(String.valueOf(0));
                binding.tvProdPriceBefor.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
                binding.tvProdPrice.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) +" "+helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
            } else {

                if(maxOnStock <= 5){
                    binding.stocknumber.setText(String.valueOf(maxOnStock));
                    binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                } else {
                    binding.stocknumber.setText(String.valueOf(maxOnStock));
                    binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
                }

                binding.itemCount.setText(String.valueOf(quantityNum));
            }
            binding.stockLayout.setVisibility(View.VISIBLE);
        }
        // Redraws every price field from before and after, so it must come after they are set.
        prices_check();
    }

    /**
     * Counts how many of a variant's option values match any chosen code, and returns the first
     * variant where every value matched, or null when none does. Example: a variant with values
     * red and L checked against choices red and L counts 2 of 2 and is returned. A variant with no
     * option values matches at once, 0 of 0.
     */
    private SingleProduct.VariantsBeanX updateVariantForOption(ArrayList<VariantPrice> variantPrice) {
        for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
            int var_price = 0;
            for (int k = 0; k < singleProductItem.getVariants().get(i).getOptionValues().size(); k++) {
                for (int t = 0; t < variantPrice.size(); t++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(k).getValue().getCode().equals(variantPrice.get(t).getCode())) {
                        var_price++;
                    }
                }
            }
            if (singleProductItem.getVariants().get(i).getOptionValues().size() == var_price) {
                return singleProductItem.getVariants().get(i);
            }
        }
        return null;
    }

    /**
     * Rebuilds sizeOfOptionRow so that only the tapped row keeps its index and the others hold -1,
     * then refreshes the rows. Example: three rows and i of 0 give [0, -1, -1].
     */
    private void selctOtherOptionInVariant(String colorCode, int i) {
        sizeOfOptionRow.clear();
        for (int j = 0; j < singleProductItem.getOptions().size(); j++) {
            if (i == j) sizeOfOptionRow.add(j);
            else sizeOfOptionRow.add(-1);
        }

        verticalOptionsRecyclerAdapter.updateVertical(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);
    }

    /**
     * Sets the strike-through on the old price, fills the pager and binds the indicator. With
     * isVariant true, productVariant must be non-null, as both callers ensure.
     */
    private void initSlider(boolean isVariant) {
        // OR-ing the flag is idempotent, so repeated calls change nothing further.
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        final ViewPager pager = binding.pager;
        if (isVariant) {
            // A variant with its own images replaces the gallery and hides the indicator and
            // share. Otherwise the product images stay, share shows again, and the indicator
            // shows only for more than one image.
            if (productVariant.getImages().isEmpty()) {
                pager.setAdapter(new Fr_EG_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
                if (singleProductItem.getImages().size() > 1) binding.indicator.setVisibility(View.VISIBLE);
                binding.sharelayout.setVisibility(View.VISIBLE);
            } else {
                pager.setAdapter(new Fr_EG_SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
                binding.indicator.setVisibility(View.GONE); //hide Indicator
                binding.sharelayout.setVisibility(View.GONE); //hide Share
            }
        } else {
            // Product images; the indicator appears only when there is more than one image.
            pager.setAdapter(new Fr_EG_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1) binding.indicator.setVisibility(View.VISIBLE);
        }

        // Bound after the adapter is set, because setViewPager needs the pager to already have an
        // adapter.
        final CirclePageIndicator indicator = binding.indicator;

        indicator.setViewPager(pager);
        final float density = getResources().getDisplayMetrics().density;
        // The dot radius is 5 dp converted to pixels with the screen density, for example 15 px at
        // density 3.
        indicator.setRadius(5 * density);

        // Page changes are observed but trigger nothing.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {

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
     * Animates targetView toward the cart badge layout over 600 ms with CircleAnimationUtil. When
     * the animation ends, it sends the two cart count broadcasts.
     */
    private void makeFlyAnimation(ImageView targetView) {
        RelativeLayout destView = binding.cartRelativeLayout;
        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(targetView).setMoveDuration(600).setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
                BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).startAnimation();
    }

    /**
     * Adds this product to the compare table or removes it, depending on first_compare_click. It
     * then updates the compare bar and button and notifies other screens.
     */
    private void checkCompare() {
        final String type;

        // Type order matters. Addons take precedence, then multiple variants, and only then are
        // the first price's values used. "Simple" needs no variant, or the original price to be 0
        // and equal to the price, so both must be 0.
        if (singleProductItem.getAddons().size() > 0) {
            type = "Addon";
        } else if (singleProductItem.getVariants().size() > 1) {
            // Uses the first price of each variant. A minimum that differs from the maximum gives
            // "configurableFrom" and equal ones give "configurable"; either way the minimum
            // becomes the compare price. Example: 120, 90 and 150 give 90 and "configurableFrom".
            ArrayList<Integer> Price_array = new ArrayList<>();
            for (int Cuont = 0; Cuont < singleProductItem.getVariants().size(); Cuont++) {

                Price_array.add(singleProductItem.getVariants().get(Cuont).getPrices().get(0).getPrice());
            }
            if (!Collections.min(Price_array).equals(Collections.max(Price_array))) {
                compare_new_price = Collections.min(Price_array);
                type = "configurableFrom";
            } else {
                compare_new_price = Collections.min(Price_array);
                type = "configurable";
            }
        } else if (singleProductItem.getVariants().isEmpty() || (singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == 0) && (singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == singleProductItem.getVariants().get(0).getPrices().get(0).getPrice())) {
            type = "Simple";
        } else {
            type = "Discount";
        }
        // Stores the first image path when there is one, else "", together with the type found
        // above and maxOnStock as text.
        if (first_compare_click) {
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                CompareProductHelper.Add_Item_DB_EG(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price, singleProductItem.getImages().get(0).getPath(), desc, binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), type,String.valueOf(maxOnStock));
            } else {
                CompareProductHelper.Add_Item_DB_EG(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price, "", desc, binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), type,String.valueOf(maxOnStock));
            }

            first_compare_click = false;
            CompareProductHelper compareProductHelper = new CompareProductHelper();
            if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));

            }
            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.remove_compare_background));

            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()));
            // Other screens that hold compare state refresh from this broadcast.
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatesalesucre-multistore");

        } else {
            // After a removal, the compare bar stays only while other products remain in the
            // table.
            CompareProductHelper.Delete_Item_DB(getActivity(), productCode);

            first_compare_click = true;
            CompareProductHelper compareProductHelper = new CompareProductHelper();
            if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
            } else {
                binding.linearCompare.setVisibility(View.GONE);
            }
            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));

            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatesalesucre-multistore");
        }
    }

    /**
     * The buttons that are debounced share mLastClickTime; cart, header cart, reviews and back are
     * not debounced.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.compare:

                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                checkCompare();
                break;
            case R.id.linearCompare:

                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                BroadcastHelper.sendInform(getActivity(), "goToCompare");

                break;

            case R.id.share:
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The share link is built from the host, the language preference and prodCode. The
                // image URL falls back to the base image URL when the product has no images.
                Uri share_img = Uri.parse(Utils.getImageURL() + (singleProductItem.getImages().isEmpty() ? "" : singleProductItem.getImages().get(0).getPath()));
                String code_share = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                String prod_who = Local_name;
                ProdShareHelper.shareProduct(getActivity(), share_img, code_share, prod_who);
                break;
            case R.id.shareFace:
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                String image_url_share = "";
                if (!singleProductItem.getImages().isEmpty())
                    image_url_share = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                else
                    image_url_share += Utils.getImageURL();


                String code_share_face = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                // Whichever receiver handles this broadcast does the sharing; it gets the image
                // URL, description, name and link.
                Intent mIntent = new Intent("faceshare");
                mIntent.putExtra("img_url", image_url_share);
                mIntent.putExtra("desc", desc);
                mIntent.putExtra("name", Local_name);
                mIntent.putExtra("code", code_share_face);
                BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", mIntent);
                break;


            case R.id.btnSave:
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // Applies three rules in order: addon products need every mandatory addon chosen,
                // products without options need stock of at least 1, and option products need
                // every row chosen and a nonzero quantity. Example: two mandatory addons with one
                // value selected in each give counts of 2 and 2, so the item is added.
                if (!singleProductItem.getAddons().isEmpty()) {

                    if (MandatoryAddonsSize.size() == SelectedMandatoryAddonsSize.size())
                        addToCart();
                    else
                        Toast.makeText(getActivity(), getString(R.string.selectmandatory), Toast.LENGTH_LONG).show();
                } else if (singleProductItem.getOptions().size() == 0) {
                    optionName = getString(R.string.no_item_option);
                    // No variant means a cap of 0, so the no-stock message shows.
                    if (singleProductItem.getVariants().isEmpty()) {
                        maxOnStock = 0;
                    } else if (!singleProductItem.getVariants().get(0).isTracked()) {
                        maxOnStock = 100;
                    } else {
                        maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                    }
                    if (maxOnStock < 1) {
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    } else {
                        addToCart();
                    }

                } else if (variantPrices != null && variantPrices.size() == singleProductItem.getOptions().size()) {

                    // Option names are joined with no separator into the text stored with the cart
                    // row.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < variantPrices.size(); i++) {
                        stringBuilder.append(variantPrices.get(i).getName());
                    }
                    optionName = stringBuilder.toString();
                    // The shown quantity decides here; it is 0 after an unmatched or out-of-stock
                    // choice.
                    int qntty = Integer.parseInt(binding.itemCount.getText().toString());
                    if (qntty == 0) {
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    } else {
                        addToCart();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                }

                break;


            case R.id.cart:
                BroadcastHelper.sendInform(getActivity(), "visit_cartsalesucre-multistore");

                break;

            case R.id.header_cart_count_layout:
                BroadcastHelper.sendInform(getActivity(), "goToMyCart");

                break;

            case R.id.allRate:
                // Opens the review list with the product code and rating.
                Intent intent = new Intent(getActivity(), Two_ListProductReviewActivity.class);
                intent.putExtra("productCode", prodCode);
                intent.putExtra("rateProduct", ratingValue);
                startActivity(intent);
                break;

            case R.id.back:
                // Finishes the host activity, not just this fragment.
                getActivity().finish();
                break;
        }


    }

    /**
     * Picks the code to send, merges with any cart row that holds the same code, checks the stock
     * cap, then calls the server. The local row is written only after the server confirms.
     */
    private void addToCart() {
        // Shadows the field. It stays "" for addon products, and also for option products while
        // productVariant is null.
        String prodCode = "";

        boolean isProduct_Exists = true;
        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() > 0) {
                if (productVariant != null) {
                    prodCode = productVariant.getCode();
                }
            } else {
                prodCode = singleProductItem.getVariants().get(0).getCode();
            }
        }
        quantityString = binding.itemCount.getText().toString();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        String maxcount = "";
        // Column 2 holds the code and column 11 the quantity. On a match, quantityString becomes
        // the combined quantity. Example: 3 in the cart plus 2 more with a cap of 4 gives 5, which
        // is over 4, so the item is refused with 3 and 4 in the message.
        while (cursor.moveToNext()) {
            final String Item_Code = cursor.getString(2);
            if (prodCode.equals(Item_Code)) {
                quantityString = String.valueOf(Integer.parseInt(cursor.getString(11)) + Integer.parseInt(quantityString));
                maxcount = cursor.getString(11);
                int totalCount = Integer.parseInt(cursor.getString(11)) + Integer.parseInt(binding.itemCount.getText().toString());
                if (totalCount > maxOnStock) {
                    isProduct_Exists = false;
                    break;
                }
            }
        }

        int finalQuantitySum = maxOnStock;
        String finalMaxcount = maxcount;
        // The addon path sends the selected addon IDs and does not use the stock check result.
        if (!singleProductItem.getAddons().isEmpty()) {
            PaymentCheckOut.SendCartItemAddon(getActivity(), ArrayOfID, quantityString, false, isCartupdate -> {
                if (isCartupdate) {
                    AddLocal();

                    binding.cartcount.setText(String.valueOf(Cart_Size_Check(getActivity())));
                    BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
                    BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            if (isProduct_Exists) {
                // Plain and option products go through the first-time cart call with the variant
                // code.
                PaymentCheckOut.SendCartItemsFirstTime(getActivity(), prodCode, quantityString, false, isCartupdate -> {
                    if (isCartupdate) {
                        AddLocal();
                        binding.cartcount.setText(String.valueOf(Cart_Size_Check(getActivity())));
                        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
                        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + finalMaxcount + " " + getString(R.string.totalavailable) + " " + String.valueOf(finalQuantitySum), Toast.LENGTH_LONG).show();
            }
        }

        // The cursor closes right after the requests start; the callbacks do not use it.
        cursor.close();
        db_cart_adapter.close();
    }

    /**
     * Sums the quantity column over every cart row, so the badge counts units, not rows: rows of 2
     * and 3 give 5.
     */
    public static int Cart_Size_Check(Context context) {

        //DataBase
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(context);
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();

        //Calculate cart items
        int isCart = 0;
        while (cursor.moveToNext()) {
            isCart = isCart + Integer.parseInt(cursor.getString(11));
        }
        cursor.close();
        db_cart_adapter.close();
        return isCart;
    }

    /**
     * Writes the cart row locally after the server has accepted it. The quantity comes from
     * quantityString, which addToCart has already combined with any quantity in the cart for this
     * code.
     */
    private void AddLocal() {


        int quantity = Integer.parseInt(quantityString);
        String Image = "";
        String code = "";


        if (singleProductItem.getImages() == null || singleProductItem.getImages().size() == 0 || singleProductItem.getImages().get(0) == null)
            Image = "";
        else
            Image = singleProductItem.getImages().get(0).getPath();

        // Addon products are stored under the product code, option products under the chosen
        // variant's code, and plain products under the first variant's code.
        if (singleProductItem.getAddons().isEmpty()) {
            if (singleProductItem.getOptions().size() > 0) {
                if (productVariant != null) {
                    code = productVariant.getCode();
                }
            } else {
                code = singleProductItem.getVariants().get(0).getCode();
            }
        } else {
            code = singleProductItem.getCode();
        }
        String myColor = "ffffff";


        // The color argument is the fixed text "ffffff", and new_price appears twice in the call.
        MyCartHelper.Add_Item_DB(getActivity(), "0", code, Local_name, new_price, old_price, Image, singleProductItem.getDescription(), optionName, myColor, new_price, quantity, String.valueOf(maxOnStock), helper.getchannelCurrency());
    }

    /**
     * A null name sets an empty title on the host activity.
     */
    private void setTittle() {

        if (Local_name != null)
            ((Fr_EG_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(Local_name);
        else
            ((Fr_EG_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle("");
    }

    /**
     * Status 1 adds the product to the wishlist, and any other value removes it; both paths then
     * broadcast so menus can refresh their count. The stock cap stored with the row comes from the
     * first variant, so the product needs at least one variant.
     */
    private void Fav_Status(int status) {
        //Set Variable value - Max Count
        int mMaxQuantity = 0;
        if (!singleProductItem.getVariants().get(0).isTracked()) {
            mMaxQuantity = 100;
        } else {
            mMaxQuantity = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
        }


        // "True" only for products without options.
        String mIsCombination = "False";
        if (singleProductItem.getOptions().size() == 0)
            mIsCombination = "True";
        else
            mIsCombination = "False";


        if (status == 1) {
            //Db

            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                WishlistHelper.Add_Item_DB_EG(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, singleProductItem.getImages().get(0).getPath(), singleProductItem.getDescription(), binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), mIsCombination, String.valueOf(mMaxQuantity));
            } else {
                WishlistHelper.Add_Item_DB_EG(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, "", singleProductItem.getDescription(), binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), mIsCombination, String.valueOf(mMaxQuantity));
            }
            WishlistHelper wishlistHelper = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(wishlistHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
            fav = true;

        } else {
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;

            WishlistHelper wishlistHelper = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(wishlistHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
        }
    }

    /**
     * Registers the receiver once per instance, on the first resume, and keeps it until onDestroy,
     * so broadcasts keep arriving while the page is paused or covered. RECEIVER_NOT_EXPORTED
     * limits it to broadcasts from this app.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            // The filter action is this exact text, not a resolved resource.
            final IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(Objects.requireNonNull(getActivity()), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

        // The cart count and title refresh on every resume, because other pages may have changed
        // them in the meantime.
        binding.cartcount.setText(String.valueOf(Cart_Size_Check(getActivity())));

        setTittle();

    }

    /**
     * Unregisters only what onResume registered, then refreshes the cart count here and on other
     * screens.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }

        //Cart Count
        binding.cartcount.setText(String.valueOf(Cart_Size_Check(getActivity())));
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
        super.onDestroy();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            String api_call_from_wizard = intent.getStringExtra("@string/mn");
            if (api_call_from_wizard != null && api_call_from_wizard.length() > 0) {

                switch (api_call_from_wizard) {
                    case "compare_list_updatesalesucre-multistore":
                        // Rechecks this product in the compare table. When the table is empty, the
                        // button and bar reset to their add state.
                        compare_list(singleProductItem);

                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                        } else {
                            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));
                            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                            binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                            binding.linearCompare.setVisibility(View.GONE);
                        }
                        break;

                    case "fav_clicksalesucre-multistore":
                        // Handled only when iconAnim's sent check accepts the intent. The "status"
                        // extra defaults to 0, which removes the product.
                        if (!binding.iconAnim.sent(intent)) break;
                        int Fav_Status = intent.getIntExtra("status", 0);
                        Fav_Status(Fav_Status);
                        break;

                    case "clear_array_case":
                        updateVariantPrices();
                        break;

                    // Carries a preselected value, row and name; RowPosition defaults to 0 when
                    // the extra is absent.
                    case "setFirstItemssalesucre-multistore":
                        final String code = intent.getStringExtra("value");
                        final int position = intent.getIntExtra("RowPosition", 0);
                        final String name = intent.getStringExtra("name");
                        verticalOptionAdapterClick(code, position, name);
                        break;

                    case "setFirstItemsAddonssalesucre-multistore":
                        // Does nothing until initAddonsViews has created the listener.
                        if (addonsListener != null) addonsListener.onItemClick("");
                        break;
                }
            }
        }
    }
}
