/*
 * Loads one product by the code passed in the fragment arguments through GeneralPresenter and
 * fills the detail screen with its localized name and description, prices and discount, stock,
 * image slider, attributes and related products. For products with options, up to two spinners
 * collect choices into variantPrices, and matchVariant resolves them to a variant that resets
 * prices, quantity, stock limit and images. Later clicks read the shared fields that initViews and
 * matchVariant set (new_price, maxOnStock, quantityNum, optionName), so every action depends on
 * the load callback having run first. The cart button merges with the local cart table, checks
 * stock, sends to the server and only then writes the local row. Compare and wishlist state live
 * in local tables, and a receiver registered in onResume keeps the buttons in step with changes
 * made elsewhere.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.filter;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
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
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.VariantPrice;
import com.store.businessboomers.store_app_interface.databinding.FragmentProductDetailsFrB84Binding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_LikedProductsAdapterB84;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_SlidingImage_Adapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_PaymentCheckOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * Product details screen for the b84 type, added by Four_MainCategoryActivity. The first two
 * options are chosen in spinners. It handles price and stock display, and the wishlist, compare,
 * share and cart actions.
 */
public class Four_FrProductDetailsB84 extends Fragment implements View.OnClickListener {
    /**
     * Set only in the getSingleProduct success callback; nearly every method reads it, and the
     * receiver and Fav_Status check it for null before use.
     */
    private SingleProduct singleProductItem;
    /**
     * The variant matched from the spinner choices; null until there is one choice per option, or
     * when no variant matches them.
     */
    private SingleProduct.VariantsBeanX productVariant;
    private PreferenceHelper helper;
    /**
     * The most recently built spinner choice, also kept in variantPrices.
     */
    private VariantPrice variantPrice;
    private FragmentProductDetailsFrB84Binding binding;
    /**
     * One entry per option chosen so far, with the main option at index 0 and the sub option at
     * index 1. It is created only in initOptionsViews, so it stays null for products without
     * options, which the cart button checks.
     */
    private ArrayList<VariantPrice> variantPrices;
    /**
     * Upper bound on the quantity: 100 for untracked stock, the parsed stock count for tracked
     * stock. The plus button and addToCart both compare against it.
     */
    private int maxOnStock;
    private boolean fav = false;
    /**
     * Unit price of the first variant or of the resolved variant; the running total and the cart
     * row use it.
     */
    private int new_price;
    private int old_price;
    /**
     * Prices captured from the first variant at load time and used for the wishlist row, whichever
     * variant is chosen later.
     */
    private int new_price_wishlist;
    private int old_price_wishlist;
    /**
     * Prices stored in the compare table; checkCompare may lower compare_new_price to the cheapest
     * variant.
     */
    private int compare_new_price;
    private int compare_old_price;
    /**
     * Number of units chosen; 0 means nothing can be bought, which blocks the plus button and the
     * cart button.
     */
    private int quantityNum;
    /**
     * Running total, kept equal to quantityNum times new_price by the plus and minus buttons.
     */
    private int tottallPrice;
    /**
     * The quantity sent to the cart; addToCart replaces it with the cart total when the product is
     * already there.
     */
    private String quantityString;
    /**
     * Written into the cart row: the names of the chosen values joined without separator, or the
     * no-option string.
     */
    private String optionName;
    /**
     * Code from the fragment arguments, used to request the product and to build the share link.
     */
    String prodCode = null;
    /**
     * Code returned by the server, used as the key for wishlist and compare rows.
     */
    private String productCode;
    /**
     * true between onStart and onStop. The option spinners are built only while it is set.
     */
    private boolean active;
    /**
     * Product name in the app language when a translation exists, else the plain name.
     */
    private String Local_name = "";
    /**
     * Set only when onResume registers the receiver, so onDestroy does not unregister one that was
     * never registered.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Original and current price that prices_check compares to show or hide the discount rows.
     */
    private int before = 0;
    private int after = 0;
    /**
     * Description in the app language, empty when the product has none; an empty value hides the
     * description section.
     */
    private String desc = "";
    private GeneralPresenter presenter;
    /**
     * A single manager instance, attached by whichever related-products path runs; only one of the
     * two runs per load.
     */
    private LinearLayoutManager horizontalLayoutManager;

    /**
     * Passed to the related-products adapters so their items can call openProductDetails.
     */
    private Four_FrProductDetailsB84 fragment;
    /**
     * Time of the last handled click, measured with elapsedRealtime so clock changes do not affect
     * it.
     */
    private long mLastClickTime = 0;
    /**
     * True until the first main-spinner selection; that first selection fires on its own when the
     * adapter is set, so it must not open the sub spinner.
     */
    private boolean FirstLoad = true;

    /**
     * True while this product is not in the compare table, so the next compare tap adds it; false
     * means the next tap removes it.
     */
    public boolean first_compare_click = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the callbacks and click handlers reach every view
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_fr_b84, container, false);
        helper = new PreferenceHelper(getActivity());

        // Without a stored wishlist flag the layout keeps its default visibility; only "1" shows
        // it, any other value hides it.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals(""))
            if (helper.getWISH_LIST().equals("1"))
                binding.wishListLayout.setVisibility(View.VISIBLE);
            else
                binding.wishListLayout.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragment = this;
        // Created once here and reused by both related-products paths.
        horizontalLayoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false);
        presenter = new GeneralPresenter(getContext());
        // Resets two shared GlobalClass statics before the product loads, so values left by a
        // previous screen do not carry over.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        // Needs presenter and fragment to be set first, since the request and the related-products
        // adapters use them.
        getSingleProductData();
    }

    /**
     * Called by the related-products adapters. The host must be a Four_MainCategoryActivity.
     */
    public void openProductDetails(String code, String tittle) {
        ((Four_MainCategoryActivity) Objects.requireNonNull(getActivity())).openProductDetailsFrViewWithoutBack(code, tittle);
    }

    private void getSingleProductData() {
        // Without arguments prodCode stays null and is passed to the request as it is.
        Bundle bundle = this.getArguments();

        if (bundle != null) {
            prodCode = bundle.getString("product_code");
        }

        presenter.getSingleProduct(prodCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                // The success callback is where all view setup starts; nothing on the screen is
                // filled before it.
                singleProductItem = (SingleProduct) object;
                productCode = singleProductItem.getCode();

                // A product with no variants, or whose first variant has no prices, gets 0 for
                // both the wishlist and compare prices.
                if (!singleProductItem.getVariants().isEmpty() && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
                    new_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                    old_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();

                    compare_new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                    compare_old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
                } else {
                    new_price_wishlist = 0;
                    old_price_wishlist = 0;

                    compare_new_price = 0;
                    compare_old_price = 0;
                }

                // The content is made visible before initViews fills it; a failed request shows
                // the empty state instead.
                hideNoItemFound();
                initViews();

                // Related products come from the first association when it has items, otherwise
                // from a catalogue query.
                if (singleProductItem.getAssociations().size() > 0
                        && !singleProductItem.getAssociations().get(0).getAssociated_products().isEmpty()) {
                    Four_LikedProductsAdapterB84 adapter = new Four_LikedProductsAdapterB84(
                            getActivity(), fragment, singleProductItem.getAssociations().get(0).getAssociated_products(), true);
                    binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                    binding.rvTodayDeals.setAdapter(adapter);
                    binding.likeprogress.setVisibility(View.GONE);
                } else {
                    // Falls back to the first page of up to 12 products that share any of this
                    // product's taxons.
                    SendAdvancedFilterModel sendClass = new SendAdvancedFilterModel();
                    sendClass.setPage(1);
                    sendClass.setLimit(12);
                    ArrayList<String> taxon = new ArrayList<>();
                    for (int i = 0; i < singleProductItem.getProductTaxons().size(); i++) {
                        taxon.add(singleProductItem.getProductTaxons().get(i).getCode());
                    }
                    sendClass.setTaxons(taxon);

                    // Only English and Arabic are mapped to locale codes; any other language sends
                    // an empty locale.
                    String local = "";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en"))
                        local = "en_US";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar"))
                        local = "ar_EG";

                    listProductResponse(sendClass, local);
                }
            }

            @Override
            public void onResponseFailed(boolean throwable, Object error) {
                // A failed product request hides the content and the cart button and shows the
                // no-items layout.
                showNoItemFound();
            }
        });

    }

    private void listProductResponse(SendAdvancedFilterModel sendClass, String local) {
        presenter.getListProduct(sendClass, local, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int code) {
                // The list response replaces whatever the adapter would show; the loading spinner
                // is hidden once data arrives.
                FilterModelResponse catalog = (FilterModelResponse) object;
                Four_LikedProductsAdapterB84 adapter = new Four_LikedProductsAdapterB84(getActivity(),
                        fragment, catalog.getProducts(), false);
                binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                binding.rvTodayDeals.setAdapter(adapter);
                binding.likeprogress.setVisibility(View.GONE);
            }

            @Override
            public void onResponseFailed(boolean throwable, Object error) {
                // On failure the whole related-products section is hidden rather than left with a
                // spinner.
                binding.likeProductSect.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Marks the compare button as "remove" when column 2 of any stored compare row equals the
     * product code, and stops at the first match.
     */
    private void compare_list(SingleProduct singleProduct) {
        // Opens the compare table for a single full scan and closes it at the end.
        DB_Compare_Adapter db_adapter_comp = new DB_Compare_Adapter(getActivity());
        db_adapter_comp.openDB();
        Cursor cur_comp = db_adapter_comp.getAllData();
        if (cur_comp != null) {
            while (cur_comp.moveToNext()) {
                String pro_id = cur_comp.getString(2);
                if (singleProduct.getCode() != null && singleProduct.getCode().equals(pro_id)) {
                    first_compare_click = false;
                    binding.comparetxt.setText(getString(R.string.compare_remove));
                    binding.compare.setBackground(getResources().getDrawable(R.drawable.remove_compare_background));
                    binding.compareAdd.setBackground(getResources().getDrawable(R.drawable.add_compare));
                    break;
                } else {
                    // For a row that does not match, the label is set back to the plain compare
                    // text; with an empty table the button is left as it is.
                    if (singleProduct.getCode() != null)
                        binding.comparetxt.setText(getString(R.string.compare));
                    binding.compareAdd.setBackground(getResources().getDrawable(R.drawable.add_compare));
                }
            }
            cur_comp.close();
        }
        db_adapter_comp.close();
    }

    /**
     * Sets fav when a wishlist row's column 2 equals the product code. A stored product is shown
     * as favourite by clicking the heart view in code.
     */
    private void wish_list(SingleProduct singleProduct) {
        // Scans the whole wishlist table; fav ends true only when a row matches, since a match
        // breaks the loop.
        DB_WishList_Adapter db_adapter_wish_list = new DB_WishList_Adapter(getActivity());
        db_adapter_wish_list.openDB();
        Cursor cur = db_adapter_wish_list.getAllData();
        while (cur.moveToNext()) {
            String pro_id = cur.getString(2);
            // A product with no code can never match a stored row.
            if (singleProduct.getCode() == null)
                fav = false;
            else if (singleProduct.getCode().equals(pro_id)) {
                fav = true;
                break;
            } else
                fav = false;
        }
        cur.close();
        db_adapter_wish_list.close();
        // Runs after the scan so the heart view reflects the stored state once, not once per row.
        if (fav)
            binding.iconAnim.performClick();
    }

    private void addToRecentView(SingleProduct singleProduct) {
        // Left empty when the product has no images.
        String photo_url = "";
        if (singleProduct.getImages().size() > 0)
            photo_url = singleProduct.getImages().get(0).getPath();

        // Only products with a positive first price are recorded in the recent list; the stock
        // argument is passed as the fixed text "100".
        if (!singleProduct.getVariants().isEmpty() && !singleProduct.getVariants().get(0).getPrices().isEmpty()
                && singleProduct.getVariants().get(0).getPrices().get(0).getPrice() > 0) {
            RecentHelper.AddItemDB(getActivity(),
                    singleProduct.getCode(), Local_name,
                    String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getPrice()),
                    String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price()),
                    photo_url, String.valueOf(singleProduct.getRating()), "100", singleProduct.getMainTaxon().getCode());
        }
    }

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

    private boolean hasKey(JSONObject jsonObject, String key) {
        // False for a null object as well as for a missing key, so callers can test a translation
        // without catching exceptions.
        return jsonObject != null && jsonObject.has(key);
    }

    private void initViews() {
        // The same onClick handles all five views and branches on the view id.
        binding.btnSave.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        binding.compare.setOnClickListener(this);
        binding.linearCompare.setOnClickListener(this);

        // Compare is shown only when the stored flag is "1"; the count line appears only when the
        // table already holds products.
        if (helper.getCOMPARE() != null && helper.getCOMPARE().equals("1")) {
            binding.compare.setVisibility(View.VISIBLE);
            CompareProductHelper compareProductHelper = new CompareProductHelper();
            if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getString(R.string.you_have) + " "
                        + compareProductHelper.Get_DB_ID_Array(getActivity()).size()
                        + " " + getString(R.string.product_comparison));
            }
        }

        // Gson leaves out null fields, so hasKey tells whether a translation for the language
        // exists before getEn_US or getAr_EG is called. Otherwise the untranslated name and
        // description are used.
        Local_name = singleProductItem.getName();
        // A null description becomes empty so the later equals check and the HTML view get a
        // string.
        desc = singleProductItem.getDescription() != null ? singleProductItem.getDescription() : "";
        String string = new Gson().toJson(singleProductItem.getTranslations());
        // With no stored language, or a language other than the two handled, the untranslated
        // values set above are kept.
        if (helper.getlanguage() != null) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(jsonObject, "en_US")) {
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                            if (singleProductItem.getTranslations().getEn_US().getDescription() != null)
                                desc = singleProductItem.getTranslations().getEn_US().getDescription();
                        }
                        break;
                    case "ar_EG":
                        if (hasKey(jsonObject, "ar_EG")) {
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                            if (singleProductItem.getTranslations().getAr_EG().getDescription() != null)
                                desc = singleProductItem.getTranslations().getAr_EG().getDescription();
                        }
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // These run after Local_name and desc are resolved, because the recent entry and later
        // wishlist and compare rows store the localized name.
        wish_list(singleProductItem);
        compare_list(singleProductItem);
        addToRecentView(singleProductItem);

        binding.tvProdName.setTextSize(14);
        binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.imagebackground));
        // The same localized name also becomes the host activity's title.
        binding.tvProdName.setText(Local_name);
        setTittle(Local_name);

        if (!desc.equals("")) {
            // The description is rendered as HTML, and images inside it are loaded by the HTTP
            // image getter into the same view.
            binding.tvDescription.setHtml(desc, new HtmlHttpImageGetter(binding.tvDescription));
            binding.descstatic.setVisibility(View.VISIBLE);
            binding.descView.setVisibility(View.VISIBLE);
        } else {
            binding.descstatic.setVisibility(View.GONE);
            binding.descView.setVisibility(View.GONE);
            binding.tvDescription.setVisibility(View.GONE);
        }

        // Everything in this block reads the first variant's first price; products without it skip
        // the price, rating and stock setup.
        if (singleProductItem.getVariants().size() > 0 && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {

            // The total starts at one unit of the first variant's price.
            tottallPrice = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) + " " + helper.getchannelCurrency());

            if (singleProductItem.getRating() > 0) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(singleProductItem.getRating());
            } else {
                binding.ratingBar.setVisibility(View.GONE);
            }

            before = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
            after = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();

            // Must follow the before and after assignments, since prices_check reads them.
            prices_check();
            binding.egptotal.setText(String.valueOf(helper.getchannelCurrency()));

            // Untracked stock counts as 100. Tracked stock must be a decimal string. With options,
            // the stock row is shown once a variant is chosen.
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);
            } else {
                // Throws if the stock text is not a whole number.
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                // A product with options shows its stock only after matchVariant resolves a
                // variant.
                if (singleProductItem.getOptions().isEmpty()) {
                    showStock(maxOnStock);
                }
            }

            new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        // Starts with the product's own images; a resolved variant may replace them later.
        initSlider(false);

        // The quantity always starts at 1 here, and the branches below may lower it to 0.
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));

        binding.plusClick.setOnClickListener(v -> {
            // Blocks the increment when nothing can be bought (quantity 0) or when the stock limit
            // is reached. Example: new_price 250 and quantity 2 give 3 * 250 = 750.
            if (quantityNum < maxOnStock && quantityNum != 0) {
                quantityNum++;
                // The total is recomputed from the quantity rather than accumulated, so it cannot
                // drift from quantity times price.
                tottallPrice = (quantityNum * new_price);
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
            } else {
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }
        });

        binding.minusClick.setOnClickListener(v -> {
            // The quantity never goes below 1 here. Example: 750 - 250 = 500 for a quantity of 2.
            if (quantityNum > 1) {
                quantityNum--;
                // Subtracts one unit, the reverse of the plus step, which keeps the total at
                // quantity times price.
                tottallPrice = tottallPrice - new_price;
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                binding.itemCount.setText(String.valueOf(quantityNum));
            }
        });

        // Options with variants go through the spinners; options without variants just hide the
        // options layout.
        if (singleProductItem.getOptions().size() > 0) {
            if (!singleProductItem.getVariants().isEmpty()) {
                initOptionsViews();
            } else {
                binding.layoutOptions.setVisibility(View.GONE);
            }
        } else if (singleProductItem.getVariants().size() == 0) {
            binding.tvProdPriceBefor.setText(0 + " " + helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(0 + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(0 + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(String.valueOf(0));
            binding.itemCount.setText(String.valueOf(0));
            quantityNum = 0;
        } else if (singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
            binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
        }

        // Attributes are shown only when the first attribute has at least one value.
        if (singleProductItem.getAttributes().size() > 0 && !singleProductItem.getAttributes().get(0).getValues().isEmpty()) {
            initAttributeViews();
        } else {
            binding.layoutAttributs.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the stock row with the count in red for 5 or less and in green otherwise.
     */
    private void showStock(int stock) {
        // Example: a stock of 5 is shown in red, a stock of 6 in green.
        binding.stocknumber.setText(String.valueOf(stock));
        binding.stocknumber.setTextColor(getResources().getColor(stock <= 5 ? R.color.red : R.color.green));
        binding.stockLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The badges are only switched on here, never off. Discount rows are hidden when the old price
     * is not above the new one. Example: before 300 and after 250 show a discount of 50.
     */
    private void prices_check() {

        // The badge views are never hidden here, so a badge shown once stays shown for the life of
        // the view.
        if (singleProductItem.isNewX())
            binding.tvProStatus.setVisibility(View.VISIBLE);

        if (singleProductItem.isFeatured())
            binding.FeaturedProd.setVisibility(View.VISIBLE);

        if (singleProductItem.isBestseller())
            binding.BestSellerChart.setVisibility(View.VISIBLE);

        // Equal prices count as no discount, so a product priced 250 with an original of 250 shows
        // neither the old price nor the discount.
        if (before <= after) {
            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);

            binding.tvProdPriceBefor.setText(0 + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(0 + " " + helper.getchannelCurrency());
            // The total shows one unit at the current price in both branches; quantity changes
            // update it later.
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
        } else {
            binding.tvProdPriceBefor.setText(Utils.PriceFormat(before) + " " + helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(Utils.PriceFormat(before - after) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.priceBefore.setVisibility(View.VISIBLE);
            binding.priceDiscount.setVisibility(View.VISIBLE);
        }
    }

    private void initAttributeViews() {
        // Each attribute is laid out vertically, and the adapter receives the full attribute list.
        binding.recyclerViewAttributes.setHasFixedSize(false);
        binding.recyclerViewAttributes.setLayoutManager(new LinearLayoutManager(getActivity()));
        Four_VerticalAttributsRecyclerAdapter adapter = new Four_VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        adapter.SetOnItemClickListener(new Four_HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String code) {

            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        binding.recyclerViewAttributes.setAdapter(adapter);
    }

    /**
     * Fills the spinner of option index (0 is the main option, 1 the sub option) with a "Select …"
     * prompt and the option's values that some variant uses, once per value name. Values are
     * labelled in the language whose translation holds the option's own name, else by their plain
     * names. Returns the label-to-code map; the prompt has no entry.
     */
    private HashMap<String, String> fillOptionSpinner(int index, TextView title, Spinner spinner) {
        // Index 0 and 1 are the only ones used, so the caller must be sure the product has that
        // many options.
        SingleProduct.OptionsBean option = singleProductItem.getOptions().get(index);
        String name = option.getName() != null ? option.getName() : "";
        String nameLang = "";
        if (helper.getlanguage() != null) {
            try {
                // The option's translations are turned into JSON only to test which language keys
                // are present.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(option.getTranslations()));
                if (helper.getlanguage().equals("en_US") && hasKey(jsonObject, "en_US")
                        && option.getTranslations().getEn_US().getName() != null) {
                    name = option.getTranslations().getEn_US().getName();
                    nameLang = "en";
                } else if (helper.getlanguage().equals("ar_EG") && hasKey(jsonObject, "ar_EG")
                        && option.getTranslations().getAr_EG().getName() != null) {
                    name = option.getTranslations().getAr_EG().getName();
                    nameLang = "ar";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        title.setText(name);

        // Collects the values of this option that some variant actually uses and that the option
        // itself defines, once per value name. Example: variants Red/S, Red/M and Blue/S give the
        // colour option Red and Blue.
        ArrayList<OptionValuesBean> values = new ArrayList<>();
        for (SingleProduct.VariantsBeanX variant : singleProductItem.getVariants()) {
            for (int j = 0; j < variant.getOptionValues().size(); j++) {
                if (!variant.getOptionValues().get(j).getCode().equals(option.getCode()))
                    continue;
                for (int k = 0; k < option.getOption_values().size(); k++) {
                    if (!option.getOption_values().get(k).getCode().equals(variant.getOptionValues().get(j).getValue().getCode()))
                        continue;
                    boolean found = false;
                    for (OptionValuesBean value : values) {
                        // Duplicates are detected by plain value name, so two values with the same
                        // name but different codes appear once.
                        if (variant.getOptionValues().get(j).getValue().getName().equals(value.getName()))
                            found = true;
                    }
                    if (!found) {
                        OptionValuesBean value = new OptionValuesBean();
                        value.setCode(variant.getOptionValues().get(j).getValue().getCode());
                        value.setName(variant.getOptionValues().get(j).getValue().getName());
                        value.setTranslations(variant.getOptionValues().get(j).getTranslations());
                        value.setValue(variant.getOptionValues().get(j).getValue());
                        values.add(value);
                    }
                }
            }
        }

        ArrayList<String> spinnerArray = new ArrayList<>();
        HashMap<String, String> codes = new HashMap<>();
        // The prompt sits at position 0 and gets no entry in codes, so selecting it maps to null.
        spinnerArray.add(getString(R.string.select) + " " + name);
        for (OptionValuesBean value : values) {
            String label;
            // Value labels use the same language that was found for the option name; when none was
            // found, plain names are used.
            switch (nameLang) {
                case "en":
                    label = value.getValue().getTranslations().getEn_US().getName();
                    break;
                case "ar":
                    label = value.getValue().getTranslations().getAr_EG().getName();
                    break;
                default:
                    label = value.getValue().getName();
                    break;
            }
            spinnerArray.add(label);
            // Keys are the shown labels, so if two values share a label the later one's code wins.
            codes.put(label, value.getValue().getCode());
        }

        // The adapter disables position 0, so the prompt cannot be picked from the dropdown.
        adapter_spinner adapter = new adapter_spinner(getActivity(), R.layout.four_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(R.layout.four_spinner_item);
        spinner.setAdapter(adapter);
        return codes;
    }

    private void initOptionsViews() {
        // The options block is shown even when the spinners are not built because the fragment is
        // not started.
        binding.layoutmainOptions.setVisibility(View.VISIBLE);
        // The list exists from here on, so the cart button sees an empty list instead of null and
        // asks for a selection.
        variantPrices = new ArrayList<>();

        // Spinners are only built while the fragment is between onStart and onStop.
        if (!active)
            return;
        // The returned map turns the selected label back into a value code.
        final HashMap<String, String> mapMainOptions = fillOptionSpinner(0, binding.mainOptionsTextName, binding.spinnerMainOptions);
        binding.spinnerMainOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                String selectedName = arg0.getSelectedItem().toString();
                // The prompt at position 0 has no code, so it never resolves a variant unless
                // that variant has no option values.
                String selectedType = mapMainOptions.get((String) arg0.getItemAtPosition(position));
                // A new main value always starts a fresh selection with only slot 0 filled, so a
                // second option has to be chosen again.
                variantPrices.clear();
                variantPrice = new VariantPrice(selectedType, 0, selectedName);
                variantPrices.add(0, variantPrice);

                // With two options this resolves nothing yet, because only slot 0 is filled, and
                // it resets prices and quantity to 0.
                matchVariant();

                // With a second option the sub spinner is rebuilt for every main change; after the
                // first load it is also opened so the user picks again.
                if (singleProductItem.getOptions().size() > 1) {
                    selctOtherOptionInVariant(!FirstLoad);
                    FirstLoad = false;
                } else {
                    // With one option the choice is complete, so variant images are shown when a
                    // variant matched.
                    initSlider(productVariant != null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * A variant is resolved only once there is one entry per option. Until then, and when no
     * variant matches, prices and quantity are 0, which makes btnSave refuse.
     */
    private void matchVariant() {
        // Example: with two options and only the main one chosen, the size is 1 against 2, so no
        // lookup happens and the screen shows zeros.
        if (variantPrices.size() == singleProductItem.getOptions().size()) {
            productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);
            if (productVariant != null) {
                updatePriceAndQuantity(productVariant);
                return;
            }
        } else {
            productVariant = null;
        }
        // Reached both when the choices are incomplete and when no variant matches them.
        quantityNum = 0;
        new_price = 0;
        old_price = 0;
        before = 0;
        after = 0;
        // With before and after both 0, prices_check hides the discount rows and shows 0 as the
        // price.
        prices_check();
        binding.itemCount.setText(String.valueOf(0));
    }

    /**
     * Applies a resolved variant: prices come from its first price entry, the quantity restarts at
     * 1, and the stock limit is the variant's own. A tracked variant with no stock shows zeros.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX productVariant) {
        // Reads only the first price entry of the variant.
        new_price = productVariant.getPrices().get(0).getPrice();
        old_price = productVariant.getPrices().get(0).getOriginal_price();

        before = old_price;
        after = new_price;

        // Choosing a variant resets the quantity to 1 and the total to one unit, discarding
        // earlier plus and minus steps.
        quantityNum = 1;
        tottallPrice = new_price;
        binding.itemCount.setText(String.valueOf(quantityNum));
        prices_check();

        if (!productVariant.isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            // Throws if the variant's stock text is not a whole number.
            maxOnStock = Integer.parseInt(productVariant.getStock());
            showStock(maxOnStock);
            // A tracked variant with 0 stock gets a quantity of 0, which the cart button reads
            // from itemCount and refuses.
            if (maxOnStock == 0) {
                quantityNum = 0;
                binding.itemCount.setText(String.valueOf(0));
                binding.tvProdPriceBefor.setText(0 + " " + helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(0 + " " + helper.getchannelCurrency());
                binding.tvDiscount.setText(0 + " " + helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
            }
        }
    }

    private void selctOtherOptionInVariant(boolean trigger) {
        // The sub-option block is made visible even when the spinner is not rebuilt.
        binding.layoutsubOptions.setVisibility(View.VISIBLE);

        if (active) {
            // Refilling the adapter puts the sub spinner back on its prompt, so an earlier sub
            // choice no longer shows.
            final HashMap<String, String> mapSubOptions = fillOptionSpinner(1, binding.subOptionsTextName, binding.spinnerSubOptions);
            binding.spinnerSubOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    String selectedName = arg0.getSelectedItem().toString();
                    String selectedType = mapSubOptions.get((String) arg0.getItemAtPosition(position));
                    // Keeps the sub-option choice at index 1 behind the main choice. If no main
                    // value is held yet, it goes to index 0.
                    variantPrice = new VariantPrice(selectedType, 1, selectedName);
                    // Slot 1 already holds a sub choice, so it is replaced in place, keeping the
                    // list at one entry per option.
                    if (variantPrices.size() > 1) {
                        variantPrices.remove(1);
                        variantPrices.add(1, variantPrice);
                    } else {
                        // Appends at the end, which is index 1 when a main choice exists and index
                        // 0 when none does.
                        variantPrices.add(variantPrices.size(), variantPrice);
                    }

                    matchVariant();
                    // Variant images are shown only when the full choice resolved to a variant.
                    initSlider(productVariant != null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }

        // Opens the sub-option dropdown so the user is led straight to the second choice.
        if (trigger)
            binding.spinnerSubOptions.performClick();
    }

    /**
     * Spinner adapter that greys out the value rows, colours the prompt row and makes the prompt
     * unselectable.
     */
    public class adapter_spinner extends ArrayAdapter<String> {

        /**
         * Same list given to the superclass, read directly by getView.
         */
        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int resource, ArrayList<String> objects) {
            super(context, resource, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            // The superclass view is cast to TextView, so four_spinner_item must have a TextView
            // as its root.
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                // The prompt colour comes from MyApplication.res when GlobalClass.isOnline is set
                // and from the fragment's resources otherwise.
                if (GlobalClass.isOnline) {
                    tv.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
                }
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray));
            }
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row for every call and does not reuse convertView.
            View row = LayoutInflater.from(getActivity()).inflate(R.layout.four_spinner_item, parent, false);
            TextView label = row.findViewById(R.id.spinner_textView);
            label.setText(arrayList.get(position));
            return row;
        }

        @Override
        public boolean isEnabled(int position) {
            // Position 0 is the prompt; returning false stops it from being chosen in the
            // dropdown.
            return position != 0;
        }
    }

    private void initSlider(boolean trigger) {
        // The old price is always drawn struck through, whichever images are shown.
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // trigger is only true when productVariant is non-null, so the variant is safe to read
        // here; a variant without images falls back to the product images.
        if (trigger && !productVariant.getImages().isEmpty()) {
            binding.pager.setAdapter(new Four_SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
            binding.indicator.setVisibility(View.GONE);
        } else {
            // The indicator is shown for more than one image but is not hidden here for one image.
            binding.pager.setAdapter(new Four_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1)
                binding.indicator.setVisibility(View.VISIBLE);
        }

        binding.indicator.setViewPager(binding.pager);
        // The indicator radius is 5 dp turned into pixels; at a density of 2 it is 10 px.
        final float density = getResources().getDisplayMetrics().density;
        binding.indicator.setRadius(5 * density);
    }

    private void makeFlyAnimation(ImageView targetView) {
        RelativeLayout destView = binding.cartRelativeLayout;

        // Animates a copy of the target view into the cart icon over 600 ms.
        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(targetView).setMoveDuration(600).
                setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The cart count and the cart menu are told to refresh only once the animation
                // ends.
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
     * Classifies the product for the compare list. Any addon gives "Addon". Several variants give
     * "configurableFrom" when their first prices differ and "configurable" when they are all
     * equal, and both store the lowest price. No variant is "Simple"; a single variant is "Simple"
     * only when original_price and price are both 0; otherwise it is "Discount".
     */
    private void checkCompare() {
        String Type;

        if (singleProductItem.getAddons().size() > 0) {
            Type = "Addon";
        } else if (singleProductItem.getVariants().size() > 1) {
            // Collects each variant's first price; every variant is expected to have at least one
            // price.
            ArrayList<Integer> array = new ArrayList<>();
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                array.add(singleProductItem.getVariants().get(i).getPrices().get(0).getPrice());
            }
            // Example: prices 100 and 150 store 100 as the compare price and give
            // "configurableFrom"; prices 100 and 100 give "configurable".
            compare_new_price = Collections.min(array);
            Type = Collections.min(array).equals(Collections.max(array)) ? "configurable" : "configurableFrom";
        } else if (singleProductItem.getVariants().isEmpty()) {
            Type = "Simple";
        } else if (singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == 0 &&
                singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() ==
                        singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) {
            Type = "Simple";
        } else {
            Type = "Discount";
        }

        // Tapping toggles: the first tap adds the product with the current stock limit, the next
        // tap removes it.
        if (first_compare_click) {
            String image = "";
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null)
                image = singleProductItem.getImages().get(0).getPath();
            // The stored row uses the localized name, the current rating and the type found above.
            CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name,
                    compare_new_price, compare_old_price, image, desc, binding.ratingBar.getRating(),
                    getString(R.string.default_size), true,
                    singleProductItem.getMainTaxon().getCode(), Type, String.valueOf(maxOnStock));
            first_compare_click = false;
            binding.comparetxt.setText(getString(R.string.compare_remove));
            binding.compare.setBackground(getResources().getDrawable(R.drawable.remove_compare_background));
        } else {
            CompareProductHelper.Delete_Item_DB(getActivity(), productCode);
            first_compare_click = true;
            binding.comparetxt.setText(getString(R.string.compare));
            binding.compare.setBackground(getResources().getDrawable(R.drawable.address_unselected));
        }
        // The count line is refreshed after every toggle and hidden when the table becomes empty.
        CompareProductHelper compareProductHelper = new CompareProductHelper();
        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
            binding.linearCompare.setVisibility(View.VISIBLE);
            binding.compareNum.setText(getString(R.string.you_have) + " " + compareProductHelper.Get_DB_ID_Array(getActivity()).size() + " " + getString(R.string.product_comparison));
        } else {
            binding.linearCompare.setVisibility(View.GONE);
        }
        // Tells other screens that the compare list changed.
        BroadcastHelper.sendInform(getActivity(), "compare_list_updatesalesucre-multistore");
    }

    @Override
    public void onClick(View v) {
        // mLastClickTime is shared by every button here, so any tap within 500 ms of a handled tap
        // on another button is also ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        String productUrl = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
        String imageUrl = Utils.getImageURL();
        // With no images the image address is only the base URL.
        if (!singleProductItem.getImages().isEmpty())
            imageUrl += singleProductItem.getImages().get(0).getPath();

        switch (v.getId()) {

            case R.id.btnSave:
                // Products without options decide stock from the first variant: no variant means
                // 0, untracked means 100, tracked means the parsed stock.
                if (singleProductItem.getOptions().size() == 0) {
                    optionName = getString(R.string.no_item_option);
                    if (singleProductItem.getVariants().isEmpty())
                        maxOnStock = 0;
                    else if (!singleProductItem.getVariants().get(0).isTracked())
                        maxOnStock = 100;
                    else
                        maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                    // Any stock of 1 or more allows the add; the shown quantity is then checked
                    // against the cart in addToCart.
                    if (maxOnStock >= 1)
                        addToCart();
                    else
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                } else if (variantPrices != null && variantPrices.size() == singleProductItem.getOptions().size()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Names are joined without a separator. Example: Red and M give "RedM".
                    for (int n = 0; n < variantPrices.size(); n++) {
                        stringBuilder.append(variantPrices.get(n).getName());
                    }
                    optionName = stringBuilder.toString();

                    // Reads the quantity from the screen, which is 0 while no variant matches or
                    // when the variant is out of stock.
                    if (Integer.parseInt(binding.itemCount.getText().toString()) != 0)
                        addToCart();
                    else
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                break;

            case R.id.compare:
                checkCompare();
                break;

            case R.id.linearCompare:
                // Moving to the compare screen is left to whoever handles this broadcast.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;

            case R.id.share:
                // Shares the first image, the product link and the localized name.
                ProdShareHelper.shareProduct(getActivity(), Uri.parse(imageUrl), productUrl, Local_name);
                break;

            case R.id.shareFace:
                // Four_MainCategoryActivity opens the system share sheet with the link.
                Intent intent = new Intent("faceshare");
                intent.putExtra("img_url", imageUrl);
                intent.putExtra("desc", desc);
                intent.putExtra("name", Local_name);
                intent.putExtra("code", productUrl);
                BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", intent);
                break;
        }
    }

    /**
     * The cart code: the chosen variant for option products (empty until one matches), and the
     * first variant otherwise.
     */
    private String buyCode() {
        // Products with options use the resolved variant's code, or an empty code when none
        // matched.
        if (singleProductItem.getOptions().size() > 0)
            return productVariant != null ? productVariant.getCode() : "";
        // Products without options use the first variant's code; this expects at least one
        // variant.
        return singleProductItem.getVariants().get(0).getCode();
    }

    /**
     * Merges the new count with any cart row for the same code. Column 2 is compared with the code
     * and column 11 is read as that row's quantity. Example: 2 in the cart plus 3 chosen gives 5,
     * which is sent if maxOnStock is at least 5.
     */
    private void addToCart() {
        final String buy_code = buyCode();
        // Starts as the shown quantity and becomes the combined total when the product is already
        // in the cart.
        quantityString = binding.itemCount.getText().toString();

        // Stays true unless a matching cart row would push the total past maxOnStock.
        boolean Max = true;
        String inCart = "";
        DB_Cart_Adapter db_adapter = new DB_Cart_Adapter(getActivity());
        db_adapter.openDB();
        Cursor cur = db_adapter.getAllData();
        // Only rows whose column 2 equals the buy code affect the total.
        while (cur.moveToNext()) {
            if (buy_code.equals(cur.getString(2))) {
                inCart = cur.getString(11);
                int total = Integer.parseInt(inCart) + Integer.parseInt(binding.itemCount.getText().toString());
                quantityString = String.valueOf(total);
                if (total > maxOnStock) {
                    Max = false;
                    break;
                }
            }
        }
        cur.close();
        db_adapter.close();

        // The server is updated first; the local row and the animation follow only on success.
        if (Max) {
            Four_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), buy_code,
                    quantityString, false, success -> {
                        if (success) {
                            AddLocal(buy_code);
                            makeFlyAnimation(binding.animatecart);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // The message shows what is already in the cart and the available total. Example: 2 in
            // the cart with 4 available reads "… 2 … 4".
            Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + inCart + " " + getString(R.string.totalavailable) + " " + maxOnStock, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * quantityString already holds the combined total, so the local row is written with that
     * quantity.
     */
    private void AddLocal(String buy_code) {
        // The photo stays empty when there are no images or the first entry is null.
        String photo_url = "";
        if (singleProductItem.getImages() != null && !singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0) != null)
            photo_url = singleProductItem.getImages().get(0).getPath();

        // The unit price is passed twice, the quantity is the merged total, and the stock limit is
        // passed as text with the channel currency.
        MyCartHelper.Add_Item_DB(getActivity(), "0",
                buy_code, Local_name, new_price, old_price, photo_url,
                singleProductItem.getDescription(), optionName,
                "ffffff", new_price, Integer.parseInt(quantityString), String.valueOf(maxOnStock), helper.getchannelCurrency());
    }

    /**
     * The host must be a Four_MainCategoryActivity; a null title becomes empty.
     */
    private void setTittle(String tittle) {
        ((Four_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(tittle != null ? tittle : "");
    }

    private void Fav_Status(int fav_status_int) {
        // Ignores wishlist events that arrive before the product has loaded.
        if (singleProductItem == null) return;
        // Status 1 adds the product to the wishlist; any other value removes it.
        if (fav_status_int == 1) {
            String image = "";
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null)
                image = singleProductItem.getImages().get(0).getPath();
            // The row uses the prices captured at load time, not the chosen variant's prices.
            WishlistHelper.Add_Item_DB(getActivity(), "0", productCode,
                    Local_name, new_price_wishlist, old_price_wishlist,
                    image, singleProductItem.getDescription(), binding.ratingBar.getRating(),
                    getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            fav = true;
        } else {
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;
        }
        // Tells the wishlist menu to refresh after either change.
        BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
    }

    /**
     * Registers the receiver only once per instance, not exported. The action is this literal
     * text, so senders must use the same string.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Guards against registering a second receiver when the fragment resumes again.
        if (receiver == null) {
            receiver = new Receiver();
            // The filter action is the literal text, not a resolved string resource.
            IntentFilter filter = new IntentFilter("@string/bc");
            // Registered on the activity, so onDestroy must unregister it on the activity as well.
            ContextCompat.registerReceiver(requireActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    /**
     * Listens for compare and wishlist events and updates this screen's buttons to match.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is also literal text; an absent or empty value is ignored.
            String attribute_name = intent.getStringExtra("@string/mn");
            if (attribute_name != null && attribute_name.length() > 0)
                switch (attribute_name) {
                    // Re-reads the compare table so the button matches changes made elsewhere.
                    case "compare_list_updatesalesucre-multistore":
                        // Events that arrive before the product has loaded are ignored.
                        if (singleProductItem == null) break;
                        // The button is reset to "add" before re-reading, so a product removed
                        // elsewhere shows the plain compare state.
                        first_compare_click = true;
                        binding.compare.setBackground(getResources().getDrawable(R.drawable.address_unselected));
                        binding.comparetxt.setText(getString(R.string.compare));
                        compare_list(singleProductItem);
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getString(R.string.you_have) + " " + compareProductHelper.Get_DB_ID_Array(getActivity()).size() + " " + getString(R.string.product_comparison));
                        } else {
                            binding.linearCompare.setVisibility(View.GONE);
                        }
                        break;
                    case "fav_clicksalesucre-multistore":
                        // Acts only when the heart view's sent check accepts the intent.
                        if (!binding.iconAnim.sent(intent)) break;
                        // A missing status reads as 0, which removes the product from the
                        // wishlist.
                        Fav_Status(intent.getIntExtra("status", 0));
                        break;
                }
        }
    }

    /**
     * Unregisters only if registration happened in onResume, then asks for a cart count refresh
     * as this screen goes away.
     */
    @Override
    public void onDestroy() {
        // Unregisters only a receiver that onResume registered.
        if (isReciverRegistered && receiver != null)
            requireActivity().unregisterReceiver(receiver);
        // Asks for a cart count refresh as this screen goes away.
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets initOptionsViews and selctOtherOptionInVariant build spinners.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Spinners are not rebuilt while stopped, though their blocks may still be made visible.
        active = false;
    }
}
