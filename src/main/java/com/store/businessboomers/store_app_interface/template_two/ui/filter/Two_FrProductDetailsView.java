/*
 * Loads one product by code and builds the whole details page from it. The page shows the
 * localized name and description, prices and discount, stock, image gallery, option rows,
 * attributes and addons. A related-products strip comes from the product's first association or,
 * when that is empty, from a 12-item listing of its main taxon. Price, quantity and stock live in
 * fields that the option, addon and plus/minus handlers rewrite, and addToCart reads them back,
 * partly from on-screen labels. Option picks collect one VariantPrice per row in variantPrices,
 * and once every row is set the matching variant drives the page. Wishlist, compare and cart state
 * sit in local database tables, and changes are announced as app broadcasts, some of which this
 * fragment's private receiver also handles.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.filter;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentProductDetailsFrViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_HorizontalOptionsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_LikedProductsAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_MainAddonRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_SlidingImage_Adapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_SubAddonRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_VerticalOptionsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_PaymentCheckOut;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Product details screen for every type but b84, added by Two_MainCategoryActivity. It has its own
 * header with back and cart, and handles options, variants, addons, price and stock display, and
 * the wishlist, compare, share, review and cart actions.
 */
public class Two_FrProductDetailsView extends Fragment implements View.OnClickListener {

    /**
     * One entry per option row, read by Two_VerticalOptionsRecyclerAdapter. A row whose entry
     * equals its index lists every value; -1 marks a row rebuilt after a first-row pick.
     */
    public static ArrayList<Integer> sizeOfOptionRow;
    private TwoFragmentProductDetailsFrViewBinding binding;
    private PreferenceHelper helper;
    private Two_FrProductDetailsView fragment;
    private String productCode;
    /**
     * Upper bound for the plus button and for the summed cart quantity. It is 100 for untracked
     * variants and addon products, and otherwise parsed from the variant's stock string.
     */
    private int maxOnStock;
    /**
     * The variant matched from the current option picks. It is null until the first match and
     * keeps the last match when a later combination fails.
     */
    private SingleProduct.VariantsBeanX productVariant;
    private VariantPrice variantPrice;
    /**
     * One option pick per row, indexed by row. It stays null for products without options.
     */
    private ArrayList<VariantPrice> variantPrices;
    private Two_VerticalOptionsRecyclerAdapter verticalOptionsRecyclerAdapter;
    private LinearLayoutManager horizontalLayoutManager;
    /**
     * The shown quantity. It is 0 when no variant is selectable or stock is empty, and the plus
     * button refuses to raise a 0.
     */
    private int quantityNum;
    /**
     * Price and original price of the selected variant. They feed the totals, prices_check and the
     * local cart row.
     */
    private int new_price;
    private int old_price;
    /**
     * Snapshot of the first variant's first price, taken when the product loads. The wishlist
     * entry uses it, and option picks do not change it.
     */
    private int new_price_wishlist;
    private int old_price_wishlist;
    /**
     * Also taken from the first price at load. checkCompare lowers compare_new_price to the
     * cheapest variant price for products with several variants.
     */
    private int compare_new_price;
    private int compare_old_price;
    private SingleProduct singleProductItem;
    /**
     * The quantity sent to the server and stored locally. After a matching cart row is found, it
     * is the existing cart quantity plus the chosen one.
     */
    private String quantityString;
    /**
     * The option label stored with the cart row: the no-option text, or the picked option names
     * joined together.
     */
    private String optionName;
    /**
     * The code sent in the product request, possibly "appver_"-prefixed. It is reused for the
     * share link and the reviews screen.
     */
    String prodCode = null;
    GeneralPresenter presenter;
    /**
     * Addon total, rebuilt from scratch by verticalAddonsClick on every addon tap.
     */
    int price = 0;
    /**
     * Base combination price of a non-combination addon product. It stays 0 for combination
     * products.
     */
    int comboPrice = 0;
    /**
     * IDs of all currently selected addon variants, sent with the addon cart request.
     */
    ArrayList<Integer> ArrayOfID = new ArrayList<Integer>();
    /**
     * One entry per non-optional addon. Only its size is used, and btnSave compares it with
     * SelectedMandatoryAddonsSize.
     */
    ArrayList<Integer> MandatoryAddonsSize = new ArrayList<Integer>();
    ArrayList<Integer> SelectedMandatoryAddonsSize = new ArrayList<Integer>();
    /**
     * Name in the chosen language, falling back to the base name. The title, recent list,
     * wishlist, compare and cart rows all use it.
     */
    private String Local_name = "";
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Set by wish_list when the product is in the wishlist table, and by Fav_Status on add or
     * remove.
     */
    private boolean fav = false;
    /**
     * Original and current price compared by prices_check. Both are set to 0 when no variant
     * matches.
     */
    private int before = 0;
    private int after = 0;
    private String desc = "";
    private long mLastClickTime = 0;
    private float ratingValue = 0;

    /**
     * True means the next compare tap adds the product, and false means it removes it.
     */
    public boolean first_compare_click = true;
    /**
     * The running total shown in tvTotallPrice. Plus, minus, option matches and addon taps rewrite
     * it.
     */
    private int tottallPrice;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_product_details_fr_view, container, false);

        helper = new PreferenceHelper(getActivity());

        // The WISH_LIST preference "1" shows the wishlist row and any other non-empty value hides
        // it. A null or empty value leaves the layout's default.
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
        // This instance is passed to the related-products and option adapters so they can call
        // back into it.
        fragment = this;
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        presenter = new GeneralPresenter(getContext());
        // Two shared GlobalClass values are reset each time a details page is created.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        binding.back.setOnClickListener(this);
        binding.cart.setOnClickListener(this);
        binding.headerCartCountLayout.setOnClickListener(this);
        binding.allRate.setOnClickListener(this);
        binding.allRate.setPaintFlags(binding.allRate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Everything else is built only after the product request answers.
        getSingleProductData();
    }

    /**
     * Called by the related-products adapters. The host activity must be
     * Two_MainCategoryActivity.
     */
    public void openProductDetails(String code, String tittle) {
        ((Two_MainCategoryActivity) Objects.requireNonNull(getActivity())).openProductDetailsFrViewWithoutBack(code, tittle);
    }

    private void getSingleProductData() {
        // With no arguments, prodCode stays null and is still requested. A "slug" argument means
        // product_code holds a slug, which is looked up in its "appver_" form.
        Bundle bundle = getArguments();
        // Without arguments prodCode stays null. With a slug, a code of "shoe" becomes
        // "appver_shoe".
        if (bundle != null) {
            prodCode = bundle.getString("product_code");
            if (bundle.getString("slug") != null && !bundle.getString("slug").isEmpty())
                prodCode = "appver" + "_" + prodCode;
        }

        presenter.getSingleProduct(prodCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object singleProduct, int code) {
                // singleProductItem is set here before initViews runs, and every click handler
                // below reads it.
                singleProductItem = (SingleProduct) singleProduct;

                binding.ratingBar.setRating(singleProductItem.getRating());
                ratingValue = singleProductItem.getRating();

                productCode = singleProductItem.getCode();

                // Wishlist and compare prices come from the first variant's first price, or are 0
                // when there is no variant or price.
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

                hideNoItemFound();
                initViews();
                // Related products are the shuffled first association when it is non-empty.
                // Otherwise a listing is fetched for the main taxon.
                if (singleProductItem.getAssociations().size() > 0
                        && !singleProductItem.getAssociations().get(0).getAssociated_products().isEmpty()) {
                    Collections.shuffle(singleProductItem.getAssociations().get(0).getAssociated_products());
                    Two_LikedProductsAdapter likedProductsAdapter = new Two_LikedProductsAdapter(getActivity(), fragment, singleProductItem.getAssociations().get(0).getAssociated_products(), true);
                    binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                    binding.rvTodayDeals.setAdapter(likedProductsAdapter);
                    binding.likeprogress.setVisibility(View.GONE);
                } else {
                    // The fallback listing asks for page 1 with 12 products. An empty taxon code
                    // sends an empty taxon list.
                    SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                    sendAdvancedFilterModel.setPage(1);
                    sendAdvancedFilterModel.setLimit(12);

                    ArrayList<String> list = new ArrayList<>();
                    if (!singleProductItem.getMainTaxon().getCode().equals(""))
                        list.add(singleProductItem.getMainTaxon().getCode());

                    sendAdvancedFilterModel.setTaxons(list);

                    // The device language picks en_US or ar_EG. Any other language sends an empty
                    // locale string.
                    String _locale = "";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en")) _locale = "en_US";
                    if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) _locale = "ar_EG";

                    listProductResponse(sendAdvancedFilterModel, _locale);
                }
            }

            @Override
            public void onResponseFailed(boolean throwable, Object error) {

                // A failed product request swaps the whole page for the no-item layout.
                showNoItemFound();
            }
        });
    }

    void listProductResponse(SendAdvancedFilterModel sendAdvancedFilterModel, String _locale) {
        presenter.getListProduct(sendAdvancedFilterModel, _locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object filterModelResponse, int code) {

                // The listing is shuffled before display. A failed listing hides the whole
                // related-products section instead.
                FilterModelResponse response = (FilterModelResponse) filterModelResponse;
                Collections.shuffle(response.getProducts());
                Two_LikedProductsAdapter likedProductsAdapter = new Two_LikedProductsAdapter(getActivity(), fragment, response.getProducts(), false);
                binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                binding.rvTodayDeals.setAdapter(likedProductsAdapter);
                binding.likeprogress.setVisibility(View.GONE);
            }

            @Override
            public void onResponseFailed(boolean throwable, Object error) {
                binding.likeProductSect.setVisibility(View.GONE);

            }
        });
    }

    private void wish_list(SingleProduct item) {
        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(getActivity());
        db_wishList_adapter.openDB();
        Cursor cursor = db_wishList_adapter.getAllData();
        // Each wishlist row's column 2 is compared with the product code, and break keeps fav true
        // once a match is found. An empty table leaves fav at its current value, which is false on
        // first load.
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

        if (fav) {
            // A saved product triggers a programmatic click on iconAnim, as if the user had tapped
            // it.
            binding.iconAnim.performClick();
        }
    }

    private void addToRecentView(SingleProduct singleProduct) {
        String image = "";

        // Only a product whose first price is above 0 is recorded, with its first image path or an
        // empty image. Local_name must already be localized, which initViews does before calling
        // this.
        if (singleProduct.getImages().size() > 0)
            image = singleProduct.getImages().get(0).getPath();
        if (!singleProduct.getVariants().isEmpty() && !singleProduct.getVariants().get(0).getPrices().isEmpty())
            if (singleProduct.getVariants().get(0).getPrices().get(0).getPrice() > 0)
                RecentHelper.AddItemDB(getActivity(), singleProduct.getCode(), Local_name, String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getPrice())
                        , String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price()), image, String.valueOf(singleProduct.getRating()), "100", singleProduct.getMainTaxon().getCode());

    }

    private void hideNoItemFound() {
        binding.wishlayout.setVisibility(View.VISIBLE);
        binding.sharelayout.setVisibility(View.VISIBLE);
        binding.btnSave.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    private void showNoItemFound() {
        binding.wishlayout.setVisibility(View.GONE);
        binding.sharelayout.setVisibility(View.GONE);
        binding.btnSave.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    private boolean hasKey(JSONObject object, String key) {
        // Null-safe: a null object counts as missing the key.
        return object != null && object.has(key);
    }

    private void initViews() {
        // Listeners are attached only after the product has loaded, so no handler runs without
        // singleProductItem.
        binding.btnSave.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        binding.shareF.setOnClickListener(this);
        binding.compare.setOnClickListener(this);
        binding.linearCompare.setOnClickListener(this);


        // The compare button and summary appear only when the COMPARE preference is "1". The
        // summary counts every product in the compare table, not just this one.
        if (helper.getCOMPARE() != null && helper.getCOMPARE().equals("1")) {
            binding.compare.setVisibility(View.VISIBLE);
            CompareProductHelper compareProductHelper = new CompareProductHelper();
            if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getString(R.string.you_have) + " " + compareProductHelper.Get_DB_ID_Array(getActivity()).size() + " " + getString(R.string.product_comparison));
            }
        }

        // Translations are serialized to JSON only to test whether the locale key exists before
        // getEn_US() or getAr_EG() is dereferenced. An absent key falls back to the base name and
        // description.
        Local_name = singleProductItem.getName();
        desc = singleProductItem.getDescription() != null ? singleProductItem.getDescription() : "";
        String translationsString = new Gson().toJson(singleProductItem.getTranslations());
        if (helper.getlanguage() != null) {
            try {
                JSONObject translations = new JSONObject(translationsString);
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(translations, "en_US")) {
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                            if (singleProductItem.getTranslations().getEn_US().getDescription() != null)
                                desc = singleProductItem.getTranslations().getEn_US().getDescription();
                        }
                        break;
                    case "ar_EG":
                        if (hasKey(translations, "ar_EG")) {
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

        // Runs after the name and description are localized, because these three calls store
        // Local_name and desc.
        wish_list(singleProductItem);
        compare_list(singleProductItem);
        addToRecentView(singleProductItem);

        // The glow type restyles the name with an asset font and its own colors.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            binding.tvProdName.setTypeface(font);
            binding.tvProdName.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.tvProdName.setTextSize(22f);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.glowimagebackground));
        }

        binding.tvProdName.setText(Local_name);
        setTittle();

        // The description is hidden when no text was found for the chosen language or the base
        // field.
        if (desc.equals("")) {
            binding.tvDescription.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setHtml(desc, new HtmlHttpImageGetter(binding.tvDescription));
        }

        // The first variant's first price sets the initial labels. For example, original 120 and
        // price 90 leads prices_check to show a discount of 30 and "-25%".
        if (singleProductItem.getVariants().size() > 0 && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
            tottallPrice = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) + " " + helper.getchannelCurrency());
            before = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
            after = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();

            prices_check();
            binding.egptotal.setText(helper.getchannelCurrency());

            // Untracked stock is capped at 100 and the stock row is hidden. For tracked stock, the
            // count is shown here only for products without options, because option products show
            // it when a variant matches.
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);

            } else {
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                if (singleProductItem.getOptions().isEmpty()) {
                    showStock(maxOnStock);
                }
            }

            new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        initSlider(false);

        // Quantity starts at 1, or at 0 in the no-variant branch below.
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));

        binding.plusClick.setOnClickListener(view -> {
            // The non-zero check keeps a page zeroed by an unmatched option or empty stock from
            // growing. Without addons the total is new_price times the quantity, so 150 at
            // quantity 3 gives 450.
            if (quantityNum < maxOnStock && quantityNum != 0) {
                quantityNum++;
                if (!singleProductItem.getAddons().isEmpty()) {
                    // The unit price is read back from the label with a US NumberFormat, which
                    // stops at the first character that is not part of a number. Example: "1,250"
                    // gives 1250, and at quantity 3 the total is 3750.
                    tottallPrice = unitPriceFromLabel() * quantityNum;
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    binding.tvTotallPrice.setText(String.valueOf(tottallPrice));
                } else {
                    tottallPrice = new_price * quantityNum;
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                }

            } else {
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }
        });

        // Minus never goes below 1. It subtracts one unit price from the running total.
        binding.minusClick.setOnClickListener(view -> {
            if (quantityNum > 1) {
                quantityNum--;
                if (!singleProductItem.getAddons().isEmpty()) {
                    tottallPrice = tottallPrice - unitPriceFromLabel();
                    binding.itemCount.setText(String.valueOf(quantityNum));
                    binding.tvTotallPrice.setText(String.valueOf(tottallPrice));
                } else {
                    // For example, a total of 450 with new_price 150 drops to 300 when the
                    // quantity goes from 3 to 2.
                    tottallPrice = tottallPrice - new_price;
                    binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                    binding.itemCount.setText(String.valueOf(quantityNum));
                }
            }
        });

        // Products with options get the option rows. A product with no variants shows zeros with
        // quantity 0, so plus is blocked and btnSave reports no stock. A single variant without
        // option values shows its price as the total.
        if (singleProductItem.getOptions().size() > 0) {
            initOptionsViews();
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

        // The attribute section appears only when the first attribute has values.
        if (singleProductItem.getAttributes().size() > 0 && !singleProductItem.getAttributes().get(0).getValues().isEmpty()) {
            initAttributeViews();
        } else {
            binding.layoutAttributs.setVisibility(View.GONE);
        }

        // Addons are set up last, so their 100 stock cap and quantity 1 override the stock setup
        // above.
        if (singleProductItem.getAddons().size() > 0) {
            initAddonsViews();
        } else {
            binding.layoutAddons.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the addon unit price back from tvProdPriceAfter, where the addon handlers write it
     * without a currency suffix.
     */
    private int unitPriceFromLabel() {
        // NumberFormat.parse reads from the start of the label and stops at the first character
        // that is not part of a number. For example, "1,250.50" gives 1250.5 and intValue 1250. A
        // label that does not start with a number throws, and the price counts as 0.
        try {
            return NumberFormat.getInstance(Locale.US).parse(binding.tvProdPriceAfter.getText().toString().trim()).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Shows the stock row with the count in red for 5 or less and in green otherwise.
     */
    private void showStock(int stock) {
        binding.stocknumber.setText(String.valueOf(stock));
        // For example, a stock of 5 shows red and 6 shows green.
        binding.stocknumber.setTextColor(getResources().getColor(stock <= 5 ? R.color.red : R.color.green));
        binding.stockLayout.setVisibility(View.VISIBLE);
    }

    private void compare_list(SingleProduct object) {
        DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(getActivity());
        db_compare_adapter.openDB();

        // Uses the same column-2 scan as wish_list, on the compare table. A match sets the remove
        // state and breaks. Without a match first_compare_click is not touched, so the receiver
        // resets it to true before calling this.
        Cursor cursor = db_compare_adapter.getAllData();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                final String Item_Code = cursor.getString(2);
                if (object.getCode() == null) {
                    binding.compareAdd.setBackground(getResources().getDrawable(R.drawable.add_compare));
                } else if (object.getCode().equals(Item_Code)) {
                    first_compare_click = false;
                    binding.comparetxt.setText(getString(R.string.compare_remove));
                    binding.compare.setBackground(getResources().getDrawable(R.drawable.remove_compare_background));
                    binding.compareAdd.setBackground(getResources().getDrawable(R.drawable.add_compare));
                    break;
                } else {
                    binding.comparetxt.setText(getString(R.string.compare));
                    binding.compareAdd.setBackground(getResources().getDrawable(R.drawable.add_compare));
                }
            }
        }
        if (cursor != null)
            cursor.close();
        db_compare_adapter.close();

    }

    private void prices_check() {

        // These badges are only ever turned on here, never hidden.
        if (singleProductItem.isNewX()) {
            binding.tvProStatus.setVisibility(View.VISIBLE);
        }
        if (singleProductItem.isFeatured()) {
            binding.FeaturedProd.setVisibility(View.VISIBLE);
        }
        if (singleProductItem.isBestseller()) {
            binding.BestSellerChart.setVisibility(View.VISIBLE);
        }
        // Equal prices, or both 0 after an unmatched pick, take this branch and show no discount.
        if (before <= after) {

            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);
            binding.tvProdPriceBefor.setText(0 + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(0 + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
            binding.tvProdPaymentStatus.setVisibility(View.GONE);

        } else {
            int discount = before - after;
            binding.tvProdPriceBefor.setText(Utils.PriceFormat(before) + " " + helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(Utils.PriceFormat(discount) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.priceBefore.setVisibility(View.VISIBLE);
            binding.priceDiscount.setVisibility(View.VISIBLE);

            // Integer percentage of the original price. For example, before 200 and after 150 give
            // 50 * 100 / 200 = 25, while 199 and 150 give 4900 / 199 = 24 after truncation.
            int perc = discount * 100 / before;
            binding.tvProdPaymentStatus.setText(getString(R.string.discount) + " -" + perc + "%");
            binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);

        }

        // A zero current price shows a stock count of 0 whatever maxOnStock holds.
        if (after == 0)
            binding.stocknumber.setText(String.valueOf(0));
        else
            binding.stocknumber.setText(String.valueOf(maxOnStock));

    }

    private void initAttributeViews() {
        binding.recyclerViewAttributes.setHasFixedSize(false);
        binding.recyclerViewAttributes.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.layoutAttributs.setVisibility(View.VISIBLE);

        Two_VerticalAttributsRecyclerAdapter verticalAttributsRecyclerAdapter = new Two_VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        // Both click callbacks are empty, so attributes are display only.
        verticalAttributsRecyclerAdapter.SetOnItemClickListener(new Two_HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemClick(String name) {
            }
        });

        binding.recyclerViewAttributes.setAdapter(verticalAttributsRecyclerAdapter);
    }

    private void initOptionsViews() {
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Starts as the row indices, and selctOtherOptionInVariant later rewrites it.
        sizeOfOptionRow = new ArrayList<Integer>();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            sizeOfOptionRow.add(i);
        }
        // variantPrices holds one selection per row, indexed by row. Once every row has a
        // selection, the matching variant drives the price, stock and slider. Until then, or when
        // no variant matches, quantity and prices drop to 0.
        variantPrices = new ArrayList<VariantPrice>();

        if (singleProductItem.getVariants().isEmpty()) {
            binding.layoutOptions.setVisibility(View.GONE);
        } else {
            binding.layoutOptions.setVisibility(View.VISIBLE);
        }

        verticalOptionsRecyclerAdapter = new Two_VerticalOptionsRecyclerAdapter(fragment, singleProductItem.getOptions(), singleProductItem.getVariants());
        verticalOptionsRecyclerAdapter.SetOnItemClickListener(new Two_HorizontalOptionsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value, int RowPosition, String name) {
                // A pick in row 0 restarts the selection and drops the picks of the other rows.
                // With three rows, picking rows 0, 1 and 2 in order appends each one. Re-picking
                // row 1 with a new code replaces it. A pick in row 2 while only row 0 is filled is
                // dropped, because 2 is beyond the list size of 1.
                if (RowPosition == 0)
                    variantPrices.clear();

                if (variantPrices.size() > 0) {
                    // A row past the current end is appended. A row already filled is replaced
                    // only when its code changed.
                    if (RowPosition <= variantPrices.size()) {
                        if (RowPosition > variantPrices.size() - 1) {
                            variantPrice = new VariantPrice(value, RowPosition, name);
                            variantPrices.add(RowPosition, variantPrice);
                        } else if (!value.equals(variantPrices.get(RowPosition).getCode())) {
                            variantPrices.remove(RowPosition);
                            variantPrice = new VariantPrice(value, RowPosition, name);
                            variantPrices.add(RowPosition, variantPrice);
                        }
                    }
                } else {
                    // With nothing picked yet, a pick from any row is stored at index 0, even when
                    // RowPosition is not 0.
                    variantPrice = new VariantPrice(value, RowPosition, name);
                    variantPrices.add(0, variantPrice);
                }
                // Runs on every pick, so prices stay zeroed until all rows are filled.
                matchVariant(RowPosition);

                // After a first-row pick, every other row is marked -1 in sizeOfOptionRow so the
                // adapter rebuilds those rows against the new first value.
                if (RowPosition == 0)
                    selctOtherOptionInVariant(RowPosition);

            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        binding.recyclerView.setAdapter(verticalOptionsRecyclerAdapter);
    }

    /**
     * Matching only runs when the selection count equals the option count. Until then, and when
     * no variant has the combination, quantity and prices are 0, which blocks the plus button and
     * makes btnSave refuse.
     */
    private void matchVariant(int RowPosition) {
        if (variantPrices.size() == singleProductItem.getOptions().size()) {
            // The selected combination is matched against the product's variants. A null result
            // means no variant has it.
            productVariant = Utility.updateVariantForOption(variantPrices, singleProductItem);
            if (productVariant != null) {
                updatePriceAndQuantity(productVariant);
                initSlider(true);
                return;
            }
            // When the change came from the first row, the adapter recomputes the other rows for
            // the unmatched case.
            if (RowPosition == 0)
                verticalOptionsRecyclerAdapter.updateVerticalForNullVariant(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);
        }
        // Reached when rows are still missing or nothing matched. With before and after at 0,
        // prices_check takes its no-discount branch and sets the stock count text to 0.
        quantityNum = 0;
        new_price = 0;
        old_price = 0;
        before = 0;
        after = 0;
        prices_check();
        binding.itemCount.setText(String.valueOf(0));
    }

    private void verticalOptionAdapterClick(String value, int RowPosition, String name) {
        // Reached through the "setFirstItems" broadcast when a row preselects its first value. It
        // does nothing until initOptionsViews has created the list. Every open product page gets
        // the broadcast, so it only takes the next row of this product still to fill: a row
        // already chosen, or another page's row, is left as it is.
        if (variantPrices == null || RowPosition != variantPrices.size() || RowPosition >= singleProductItem.getOptions().size()) return;

        // RowPosition equals the list size here, so this add appends.
        variantPrice = new VariantPrice(value, RowPosition, name);
        variantPrices.add(RowPosition, variantPrice);
        matchVariant(RowPosition);
    }

    private void initAddonsViews() {
        binding.layoutAddons.setVisibility(View.VISIBLE);

        // Addon products skip stock tracking: the cap is 100 and the quantity restarts at 1.
        this.maxOnStock = 100;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));

        // A non-combination product starts from its combination price, stored in comboPrice, and
        // writes it without a currency so unitPriceFromLabel can read it back. A combination
        // product keeps the variant price until the first addon tap.
        if (!singleProductItem.isIsCombination()) {
            binding.tvTotallPrice.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getCombinationPrice().getPrice()));
            comboPrice = singleProductItem.getCombinationPrice().getPrice();
        }

        binding.recyclerViewAddon.setHasFixedSize(false);
        binding.recyclerViewAddon.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Filled once per product load, with one entry per non-optional addon.
        for (int i = 0; i < singleProductItem.getAddons().size(); i++) {
            if (!singleProductItem.getAddons().get(i).isOptional()) {
                MandatoryAddonsSize.add(1);
            }
        }

        Two_MainAddonRecyclerAdapter mainAddonRecyclerAdapter = new Two_MainAddonRecyclerAdapter(singleProductItem.getAddons());
        mainAddonRecyclerAdapter.SetOnItemClickListener(new Two_SubAddonRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemClick(String name) {
                // Every addon tap, whichever addon it is, ends in a full recount.
                verticalAddonsClick();
            }
        });

        binding.recyclerViewAddon.setAdapter(mainAddonRecyclerAdapter);
    }

    /**
     * Runs on every addon tap. It rebuilds price, ArrayOfID and SelectedMandatoryAddonsSize from
     * scratch from the current isSelected flags.
     */
    private void verticalAddonsClick() {
        ArrayOfID.clear();
        SelectedMandatoryAddonsSize.clear();
        price = 0;
        // For a non-combination product with comboPrice 100, an optional multi-select addon with
        // picks of 10 and 15 gives multi_select_total 25 and price 125. For a combination product,
        // picks of 40 and 60 give a price of 100.
        int multi_select_total = 0;
        for (int i = 0; i < singleProductItem.getAddons().size(); i++) {
            SingleProduct.AddonsBean addon = singleProductItem.getAddons().get(i);
            for (int j = 0; j < addon.getVariant().size(); j++) {
                if (addon.getVariant().get(j).isSelected()) {

                    if (addon.isOptional() && addon.isMultiple_select()) {
                        multi_select_total = multi_select_total + addon.getVariant().get(j).getPrice();
                    }
                    // For a combination product, price is the plain sum of every selected
                    // variant. Otherwise the last selected variant in addon order decides it.
                    if (singleProductItem.isIsCombination())
                        price = price + addon.getVariant().get(j).getPrice();
                    else if (addon.isOptional()) {
                        if (addon.isMultiple_select())
                            price = comboPrice + multi_select_total;
                        else
                            price = comboPrice + addon.getVariant().get(j).getPrice();
                    } else
                        price = comboPrice;
                    ArrayOfID.add(addon.getVariant().get(j).getID());

                    // btnSave compares this count with MandatoryAddonsSize before it adds to the
                    // cart.
                    if (!addon.isOptional())
                        SelectedMandatoryAddonsSize.add(1);
                }
            }
        }
        // Each addon change resets the quantity to 1 and the total to the new price. The price
        // label is written without a currency so unitPriceFromLabel can parse it.
        quantityNum = 1;
        tottallPrice = price;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(price));
        binding.tvProdPriceAfter.setText(Utils.PriceFormat(price));
    }

    private void updateVariantPrices() {
        // Reached from the "clear_array_case" broadcast. It is null for products without options,
        // and then nothing is cleared.
        if (variantPrices != null)
            variantPrices.clear();
    }

    /**
     * Loads the chosen variant's prices and stock and resets the quantity to 1. A tracked variant
     * with no stock shows zeros for the count and prices.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX o) {
        // Only the variant's first price entry is used.
        new_price = o.getPrices().get(0).getPrice();
        old_price = o.getPrices().get(0).getOriginal_price();
        before = old_price;
        after = new_price;
        quantityNum = 1;
        tottallPrice = new_price;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));

        if (!o.isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
            prices_check();
        } else {
            maxOnStock = Integer.parseInt(o.getStock());
            showStock(maxOnStock);
            // prices_check runs before the zero-stock override, because it rewrites the same
            // labels. For example, a stock string "0" ends with quantity 0, which blocks plus and
            // makes btnSave report no stock.
            prices_check();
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

    private void selctOtherOptionInVariant(int i) {
        // Marks every row but row i with -1. For example, three rows with i = 0 give [0, -1, -1].
        sizeOfOptionRow.clear();
        for (int j = 0; j < singleProductItem.getOptions().size(); j++) {
            if (i == j) sizeOfOptionRow.add(j);
            else sizeOfOptionRow.add(-1);
        }

        verticalOptionsRecyclerAdapter.updateVertical(singleProductItem.getOptions(), singleProductItem.getVariants(), sizeOfOptionRow);
    }

    private void initSlider(boolean isVariant) {
        // The old price is struck through on every call.
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        final ViewPager pager = binding.pager;
        // A variant with its own images replaces the gallery and hides the indicator. Otherwise
        // the product images stay, and the indicator shows only for more than one image.
        if (isVariant && !productVariant.getImages().isEmpty()) {
            pager.setAdapter(new Two_SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
            binding.indicator.setVisibility(View.GONE);
        } else {
            pager.setAdapter(new Two_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1) binding.indicator.setVisibility(View.VISIBLE);
        }

        final CirclePageIndicator indicator = binding.indicator;
        indicator.setViewPager(pager);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is 5 dp converted to pixels, so a screen density of 3.0 gives 15 px.
        indicator.setRadius(5 * density);
    }

    private void makeFlyAnimation(ImageView targetView) {
        RelativeLayout destView = binding.cartRelativeLayout;
        // The product image flies to the cart icon over 600 ms. When it lands, two broadcasts ask
        // listeners to refresh the cart count and the menu cart.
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

    private void checkCompare() {
        final String type;

        // Addons take precedence, then multiple variants, and only then are the first price's
        // values used. "Simple" needs the original price to be 0 and equal to the price.
        if (singleProductItem.getAddons().size() > 0) {
            // For example, variants priced 80 and 100 give compare_new_price 80 and type
            // "configurableFrom". Two variants both at 90 give "configurable".
            type = "Addon";
        } else if (singleProductItem.getVariants().size() > 1) {
            ArrayList<Integer> Price_array = new ArrayList<>();
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                Price_array.add(singleProductItem.getVariants().get(i).getPrices().get(0).getPrice());
            }
            compare_new_price = Collections.min(Price_array);
            type = Collections.min(Price_array).equals(Collections.max(Price_array)) ? "configurable" : "configurableFrom";
        } else if (singleProductItem.getVariants().isEmpty() || (singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == 0) && (singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == singleProductItem.getVariants().get(0).getPrices().get(0).getPrice())) {
            type = "Simple";
        } else {
            type = "Discount";
        }
        CompareProductHelper compareProductHelper = new CompareProductHelper();
        // Each tap toggles between adding the product to the compare table and deleting it. The
        // summary row is then recounted from the table.
        if (first_compare_click) {
            String image = "";
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null)
                image = singleProductItem.getImages().get(0).getPath();
            CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, compare_new_price, compare_old_price, image, desc, binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode(), type, String.valueOf(maxOnStock));

            first_compare_click = false;
            binding.comparetxt.setText(getString(R.string.compare_remove));
            binding.compare.setBackground(getResources().getDrawable(R.drawable.remove_compare_background));
        } else {
            CompareProductHelper.Delete_Item_DB(getActivity(), productCode);

            first_compare_click = true;
            binding.comparetxt.setText(getString(R.string.compare));
            binding.compare.setBackground(getResources().getDrawable(R.drawable.address_unselected));
        }
        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
            binding.linearCompare.setVisibility(View.VISIBLE);
            binding.compareNum.setText(getString(R.string.you_have) + " " + compareProductHelper.Get_DB_ID_Array(getActivity()).size() + " " + getString(R.string.product_comparison));
        } else {
            binding.linearCompare.setVisibility(View.GONE);
        }
        // This is the same broadcast name that this fragment's receiver handles by rescanning the
        // compare table.
        BroadcastHelper.sendInform(getActivity(), "compare_list_updatesalesucre-multistore");
    }

    @Override
    public void onClick(View view) {

        // Every button here shares a single mLastClickTime. Any of these taps blocks the others
        // for 500 ms.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        String productLink = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
        String imageUrl = Utils.getImageURL();
        if (singleProductItem != null && !singleProductItem.getImages().isEmpty())
            imageUrl += singleProductItem.getImages().get(0).getPath();

        switch (view.getId()) {

            case R.id.compare:
                checkCompare();
                break;

            case R.id.linearCompare:
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;

            case R.id.share:
                ProdShareHelper.shareProduct(getActivity(), Uri.parse(imageUrl), productLink, Local_name);
                break;

            case R.id.shareFace:
                // Two_MainCategoryActivity opens the system share sheet with the link.
                Intent faceIntent = new Intent("faceshare");
                faceIntent.putExtra("img_url", imageUrl);
                faceIntent.putExtra("desc", desc);
                faceIntent.putExtra("name", Local_name);
                faceIntent.putExtra("code", productLink);
                BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", faceIntent);
                break;

            case R.id.shareF:
                // Two_MainCategoryActivity shares img_url as the link of a Facebook post, with
                // the description as its quote and the code in its hashtag.
                Intent shareFIntent = new Intent("shareF");
                shareFIntent.putExtra("img_url", productLink);
                shareFIntent.putExtra("desc", desc);
                shareFIntent.putExtra("name", Local_name);
                shareFIntent.putExtra("code", productCode);
                BroadcastHelper.sendInform(getActivity(), "shareFsalesucre-multistore", shareFIntent);
                break;

            case R.id.btnSave:
                // Addon products need every mandatory addon picked. Products without options
                // recheck stock from the first variant. Option products need a pick in every row
                // and a non-zero quantity label.
                if (!singleProductItem.getAddons().isEmpty()) {

                    // For example, two mandatory addons with only one picked give counts of 2 and
                    // 1, and the toast asks for the mandatory picks.
                    if (MandatoryAddonsSize.size() == SelectedMandatoryAddonsSize.size())
                        addToCart();
                    else
                        Toast.makeText(getActivity(), getString(R.string.selectmandatory), Toast.LENGTH_LONG).show();
                } else if (singleProductItem.getOptions().size() == 0) {
                    optionName = getString(R.string.no_item_option);
                    // A product with no variants counts as stock 0 and only gets the out-of-stock
                    // toast.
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

                    // Names are joined without a separator, so "Red" and "L" become "RedL".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < variantPrices.size(); i++) {
                        stringBuilder.append(variantPrices.get(i).getName());
                    }
                    optionName = stringBuilder.toString();
                    // The label reads 0 after an unmatched combination or a tracked variant with
                    // no stock.
                    if (Integer.parseInt(binding.itemCount.getText().toString()) == 0) {
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    } else {
                        addToCart();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                }

                break;

            // The host goes back or opens the cart in Two_MainActivityView.
            case R.id.back:
                BroadcastHelper.sendInform(getActivity(), "backToActivitysalesucre-multistore");
                break;

            case R.id.cart:
            case R.id.header_cart_count_layout:
                BroadcastHelper.sendInform(getActivity(), "goToMyCart");
                break;

            case R.id.allRate:
                // The reviews screen gets the requested code and the loaded rating.
                Intent intent = new Intent(getActivity(), Two_ListProductReviewActivity.class);
                intent.putExtra("productCode", prodCode);
                intent.putExtra("rateProduct", ratingValue);
                startActivity(intent);
                break;
        }


    }

    /**
     * The cart code: the chosen variant for option products (empty until one matches), the first
     * variant for plain products, and the product code for addon products.
     */
    private String cartCode() {
        if (!singleProductItem.getAddons().isEmpty())
            return singleProductItem.getCode();
        if (singleProductItem.getOptions().size() > 0)
            return productVariant != null ? productVariant.getCode() : "";
        return singleProductItem.getVariants().get(0).getCode();
    }

    private void addToCart() {
        String code = cartCode();
        // Stays true unless a matching cart row pushes the summed quantity past maxOnStock.
        boolean isProduct_Exists = true;
        quantityString = binding.itemCount.getText().toString();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        String maxcount = "";
        // Every row is scanned, and a matching row replaces quantityString with the sum before the
        // stock check.
        while (cursor.moveToNext()) {
            if (code.equals(cursor.getString(2))) {
                // quantityString becomes the existing cart quantity (column 11) plus the new one,
                // and that sum is what gets sent. If it exceeds maxOnStock the add is refused.
                // Example: 3 in the cart and 4 chosen against stock 6 is rejected.
                maxcount = cursor.getString(11);
                int totalCount = Integer.parseInt(maxcount) + Integer.parseInt(binding.itemCount.getText().toString());
                quantityString = String.valueOf(totalCount);
                if (totalCount > maxOnStock) {
                    isProduct_Exists = false;
                    break;
                }
            }
        }
        cursor.close();
        db_cart_adapter.close();

        // The local cart row is written only after the server reports success, so a failed
        // request leaves the local DB unchanged. The addon path sends the selected addon IDs and
        // skips the stock check.
        if (!singleProductItem.getAddons().isEmpty()) {
            Two_PaymentCheckOut.SendCartItemAddon(getActivity(), ArrayOfID, quantityString, false, isCartupdate -> {
                if (isCartupdate) {
                    AddLocal(code);
                    binding.cartcount.setText(String.valueOf(Two_MainCategoryActivity.Cart_Size_Check(getActivity())));
                    makeFlyAnimation(binding.animatecart);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (isProduct_Exists) {
            Two_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), code, quantityString, false, isCartupdate -> {
                if (isCartupdate) {
                    AddLocal(code);
                    binding.cartcount.setText(String.valueOf(Two_MainCategoryActivity.Cart_Size_Check(getActivity())));
                    makeFlyAnimation(binding.animatecart);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The message shows the quantity already in the cart (maxcount) and the stock cap.
            Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + maxcount + " " + getString(R.string.totalavailable) + " " + maxOnStock, Toast.LENGTH_LONG).show();
        }
    }

    private void AddLocal(String code) {
        // The local row stores new_price in both price positions and the possibly summed quantity.
        // It also stores the base description, not the localized one.
        String Image = "";
        if (singleProductItem.getImages() != null && !singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0) != null)
            Image = singleProductItem.getImages().get(0).getPath();

        MyCartHelper.Add_Item_DB(getActivity(), "0", code, Local_name, new_price, old_price, Image, singleProductItem.getDescription(), optionName, "ffffff", new_price, Integer.parseInt(quantityString), String.valueOf(maxOnStock), helper.getchannelCurrency());
    }

    /**
     * The host activity must be Two_MainCategoryActivity, or the cast throws.
     */
    private void setTittle() {
        ((Two_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(Local_name != null ? Local_name : "");
    }

    /**
     * status 1 adds to the wishlist and any other value removes it.
     */
    private void Fav_Status(int status) {
        // Taps that arrive before the product has loaded are ignored. The wishlist row uses the
        // price snapshot taken at load, not the current variant price.
        if (singleProductItem == null) return;
        if (status == 1) {
            String image = "";
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null)
                image = singleProductItem.getImages().get(0).getPath();
            WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, image, singleProductItem.getDescription(), binding.ratingBar.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            fav = true;
        } else {
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;
        }
        BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is created and registered only once per fragment instance, and it is not
        // exported.
        if (receiver == null) {
            // The filter action is the exact string written here, and the broadcast name is read
            // from an extra in onReceive.
            receiver = new Receiver();
            final IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(Objects.requireNonNull(getActivity()), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

        // This screen has its own header, so the host's app bar is hidden while it shows.
        // Two_MainCategoryActivity calls onResume by hand when this screen is uncovered, so the
        // badge is recounted from the DB and the title goes back to this product.
        ((Two_MainCategoryActivity) Objects.requireNonNull(getActivity())).goToDetails();
        // The cart badge is recounted from the cart table on every resume.
        binding.cartcount.setText(String.valueOf(Two_MainCategoryActivity.Cart_Size_Check(getActivity())));
        if (singleProductItem != null)
            setTittle();

    }

    @Override
    public void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            // Unregisters from the same activity the receiver was registered with in onResume.
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }

        // Asks listeners to recount the cart after this page closes.
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");

        // Under the beverage template Two_MainCategoryActivity hides its tabs while details are
        // shown. They come back when this is the last back-stack entry.
        if (Utils.IsBeverageTemplate()) {
            if (getFragmentManager() == null || getFragmentManager().getBackStackEntryCount() <= 1) {
                BroadcastHelper.sendInform(getActivity(), "ReshowSlidesalesucre-multistore");
            } else {
                BroadcastHelper.sendInform(getActivity(), "ReHideSlidesalesucre-multistore");
            }
        }
        super.onDestroy();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // The extra named below carries the broadcast name, and names this receiver does not
            // handle are ignored.
            String api_call_from_wizard = intent.getStringExtra("@string/mn");
            if (api_call_from_wizard != null && api_call_from_wizard.length() > 0) {

                switch (api_call_from_wizard) {
                    case "compare_list_updatesalesucre-multistore":
                        // Ignored until the product has loaded. Otherwise the button goes back to
                        // the add state first, since compare_list only switches it to remove on a
                        // match.
                        if (singleProductItem == null) break;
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
                        // Fav_Status runs only when binding.iconAnim.sent accepts the intent. A
                        // missing status extra counts as 0, which removes the product.
                        if (!binding.iconAnim.sent(intent)) break;
                        Fav_Status(intent.getIntExtra("status", 0));
                        break;

                    case "clear_array_case":
                        updateVariantPrices();
                        break;

                    case "setFirstItemssalesucre-multistore":
                        // A missing RowPosition extra counts as row 0.
                        verticalOptionAdapterClick(intent.getStringExtra("value"), intent.getIntExtra("RowPosition", 0), intent.getStringExtra("name"));
                        break;
                }
            }
        }
    }
}
