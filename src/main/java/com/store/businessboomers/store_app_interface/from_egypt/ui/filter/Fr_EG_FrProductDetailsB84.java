/*
 * Shows one product's detail screen: it loads the product for the code passed in the arguments,
 * then fills in the name, prices, stock, description, images, attributes and a row of related
 * products. getSingleProductData starts the request, and its observer calls initViews. When the
 * product has options, initViews calls initOptionsViews, and the spinner listeners there resolve
 * the chosen values to a variant through updateVariantForOption and updatePriceAndQuantity. Price
 * and stock state lives in fields such as before, after, new_price, quantityNum and maxOnStock,
 * and prices_check reads them back into the labels. Add-to-cart syncs remotely before it writes
 * the local cart table, and wishlist toggles arrive as broadcasts handled by the inner Receiver.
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
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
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
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.VariantPrice;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentProductDetailsFrB84Binding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.FrProductDetailsViewModel;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_LikedProductsAdapterB84;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_SlidingImage_Adapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_PaymentCheckOut;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * The fragment is the click listener only for btnSave, share and shareFace, which initViews wires
 * to it; the quantity buttons and spinners get their own listeners.
 */
public class Fr_EG_FrProductDetailsB84 extends Fragment implements View.OnClickListener {

    /**
     * first_vist_check_fav is static, so every instance shares it; it starts true and wish_list
     * sets it to false 800 ms after checking the stored wishlist.
     */
    public static boolean first_vist_check_fav = true, click_delay;
    /**
     * Rebuilt as the option indexes 0..n-1 whenever an options spinner is built, then rewritten by
     * selctOtherOptionInVariant so that only index 1 keeps its number.
     */
    public static ArrayList<Integer> sizeOfOptionRow;
    /**
     * Static flag that is true between onStart and onStop; the option spinners are only filled
     * while it is set.
     */
    static boolean active;
    /**
     * Comes from the "product_code" argument; it is used for the load request and for both share
     * links.
     */
    String prodCode = null;
    private FrEgFragmentProductDetailsFrB84Binding binding;
    private FrProductDetailsViewModel viewModel;
    private Fr_EG_FrProductDetailsB84 fragment;
    /**
     * The loaded product; it is assigned before initViews runs, and almost every other method
     * reads it, so none of them may run before the observer delivers a non-null product.
     */
    private SingleProduct singleProductItem;
    private VariantPrice variantPrice;
    /**
     * Local_name holds the product name in the current language and feeds the title, recent list,
     * cart, wishlist and share text; optionName is the option text stored with a cart row.
     */
    private String productCode, optionName, Local_name = "";
    /**
     * new_price_wishlist and old_price_wishlist are taken once from the first variant's first
     * price at load, so wishlist entries keep those prices whatever variant is selected later.
     * maxOnStock is 100 for untracked stock, otherwise the parsed stock count.
     */
    private int tottallPrice, new_price, new_price_wishlist, old_price, old_price_wishlist, quantityNum, maxOnStock;
    /**
     * Quantity string sent to the cart; addToCart sets it to the amount already in the cart plus
     * the shown count.
     */
    private String quantityString;
    private Receiver receiver;
    /**
     * product_found is set by AddLocal's cart scan; fav mirrors whether this product is in the
     * local wishlist.
     */
    private boolean isReciverRegistered = false, fav = false, product_found = false;
    /**
     * Chosen option values by option position: index 0 for the main spinner and index 1 for the
     * second; it is null until initOptionsViews runs.
     */
    private ArrayList<VariantPrice> variantPrices;
    private PreferenceHelper helper;
    /**
     * Variant matching every chosen value; null until a full match is found, and it is set to null
     * again when a lookup fails.
     */
    private SingleProduct.VariantsBeanX productVariant;
    /**
     * before is the original price and after the current price; prices_check turns them into the
     * strike-through, discount and total labels.
     */
    private int before = 0;
    private int after = 0;
    /**
     * Resolved HTML description, kept so the shareFace broadcast can send it.
     */
    private String desc = "";
    private LinearLayoutManager horizontalLayoutManager;
    /**
     * One debounce timestamp shared by all three buttons, so a tap on any of them blocks the
     * others for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Stays true until the first main-option selection, so that automatic first selection does not
     * open the second spinner's drop-down.
     */
    private boolean FirstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_product_details_fr_b84, container, false);
        helper = new PreferenceHelper(getActivity());
        // The wishlist block is shown only when the preference is "1" and hidden for any other
        // non-empty value; a null or empty preference leaves the layout's own visibility.
        if (helper.getWISH_LIST() != null) {
            if (!helper.getWISH_LIST().equals("")) {
                if (helper.getWISH_LIST().equals("1")) {
                    binding.wishListLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.wishListLayout.setVisibility(View.GONE);
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept so lambdas below can pass the fragment as lifecycle owner and to the
        // related-products adapter.
        fragment = this;
        // One horizontal layout manager is created here and is set on the related-products list by
        // whichever branch loads it.
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // These global values are reset before each load so that nothing from a previously shown
        // product carries over.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        getSingleProductData();
    }

    /**
     * The fragment is handed to the related-products adapter, which can call back here; the host
     * activity must be a Fr_EG_MainCategoryActivity, or the cast throws.
     */
    public void openProductDetails(String code, String tittle) {
        ((Fr_EG_MainCategoryActivity) Objects.requireNonNull(getActivity())).openProductDetailsFrViewWithoutBack(code, tittle);
    }

    /**
     * Loads the product and, once it arrives, builds the whole screen; related products come from
     * the first association when it has any, otherwise from a taxon-based product list.
     */
    private void getSingleProductData() {
        if (getArguments() != null)
            prodCode = getArguments().getString("product_code");
        viewModel = ViewModelProviders.of(this).get(FrProductDetailsViewModel.class);
        // The loading dialog is closed in both branches of the observer below, before the views
        // are built or the empty state is shown.
        AlertDialog.Companion.loading(Objects.requireNonNull(getActivity()), getString(R.string.loading), getString(R.string.pleasewait), false);
        // The LiveData is observed with this fragment as owner, so delivery stops when the
        // fragment's lifecycle ends.
        viewModel.getSingleItem(helper.getchannelCurrency(), helper.getBranchID(), prodCode).observe(this, singleProduct -> {
            if (singleProduct != null) {
                singleProductItem = singleProduct;
                productCode = singleProduct.getCode();
                int newpr = 0, oldPr = 0;
                // Prices are read only when the first variant has at least one price; otherwise
                // the wishlist prices stay 0.
                if (!singleProduct.getVariants().isEmpty() && !singleProduct.getVariants().get(0).getPrices().isEmpty()) {
                    newpr = singleProduct.getVariants().get(0).getPrices().get(0).getPrice();
                    oldPr = singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price();
                }
                new_price_wishlist = newpr;
                old_price_wishlist = oldPr;
                AlertDialog.Companion.cancelDialog();
                hideNoItemFound();
                initViews();
                // Only the first association is used; when it is empty, or when there are no
                // associations, the else branches fetch page 1 with up to 12 products that share
                // this product's taxons.
                if (singleProduct.getAssociations().size() > 0) {
                    if (!singleProduct.getAssociations().get(0).getAssociated_products().isEmpty()) {
                        // The last constructor argument is true for associated products here and
                        // false for the fallback list below.
                        Fr_EG_LikedProductsAdapterB84 beanAdapter = new Fr_EG_LikedProductsAdapterB84(getActivity(), fragment, singleProduct.getAssociations().get(0).getAssociated_products(), true);
                        binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                        binding.rvTodayDeals.setAdapter(beanAdapter);
                        binding.likeprogress.setVisibility(View.GONE);
                    } else {
                        // A search request limited to the taxon codes of this product; with no
                        // taxons the list stays empty and is sent as is.
                        SendAdvancedFilterModel model = new SendAdvancedFilterModel();
                        model.setPage(1);
                        model.setLimit(12);
                        ArrayList<String> taxonslist = new ArrayList<>();
                        if (singleProduct.getProductTaxons().size() > 0)
                            for (int index = 0; index < singleProduct.getProductTaxons().size(); index++)
                                taxonslist.add(singleProduct.getProductTaxons().get(index).getCode());
                        model.setTaxons(taxonslist);
                        // Maps the device language to the request locale: "en" gives "en_US", "ar"
                        // gives "ar_EG", and any other language leaves it empty.
                        String local = "";
                        local = Utility.getCurrentLocale(getContext()).getLanguage().equals("en") ? "en_US" : local;
                        local = Utility.getCurrentLocale(getContext()).getLanguage().equals("ar") ? "ar_EG" : local;
                        // A null response hides the whole related-products section, which also
                        // covers the progress bar; a non-null one shows its products and hides
                        // only the progress bar.
                        viewModel.getListOfProduct(helper.getchannelCurrency(), helper.getBranchID(), model, local).observe(fragment, response -> {
                            if (response != null) {
                                Fr_EG_LikedProductsAdapterB84 beanAdapter = new Fr_EG_LikedProductsAdapterB84(getActivity(), fragment, response.getProducts(), false);
                                binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                                binding.rvTodayDeals.setAdapter(beanAdapter);
                                binding.likeprogress.setVisibility(View.GONE);
                            } else binding.likeProductSect.setVisibility(View.GONE);
                        });
                    }
                } else {
                    // Same fallback as above, used when the product has no associations at all.
                    SendAdvancedFilterModel model = new SendAdvancedFilterModel();
                    model.setPage(1);
                    model.setLimit(12);
                    ArrayList<String> taxonslist = new ArrayList<>();
                    if (singleProduct.getProductTaxons().size() > 0)
                        for (int index = 0; index < singleProduct.getProductTaxons().size(); index++)
                            taxonslist.add(singleProduct.getProductTaxons().get(index).getCode());
                    model.setTaxons(taxonslist);
                    String local = "";
                    local = Utility.getCurrentLocale(getContext()).getLanguage().equals("en") ? "en_US" : local;
                    local = Utility.getCurrentLocale(getContext()).getLanguage().equals("ar") ? "ar_EG" : local;
                    viewModel.getListOfProduct(helper.getchannelCurrency(), helper.getBranchID(), model, local).observe(fragment, response -> {
                        if (response != null) {
                            Fr_EG_LikedProductsAdapterB84 beanAdapter = new Fr_EG_LikedProductsAdapterB84(getActivity(), fragment, response.getProducts(), false);
                            binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                            binding.rvTodayDeals.setAdapter(beanAdapter);
                            binding.likeprogress.setVisibility(View.GONE);
                        } else binding.likeProductSect.setVisibility(View.GONE);
                    });
                }
            } else {
                AlertDialog.Companion.cancelDialog();
                showNoItemFound();
            }
        });
    }

    /**
     * Scans the local wishlist table and compares column 2 with the product code, stopping at the
     * first match. With a match, fav becomes true and a click is performed on the favourite icon
     * so it shows the saved state; an empty table leaves fav at its earlier value.
     */
    private void wish_list(SingleProduct single_product) {
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(getActivity());
        adapter.openDB();
        Cursor cursor = adapter.getAllData();
        while (cursor.moveToNext()) {
            String id = cursor.getString(2);
            if (single_product.getCode() == null) {
                fav = false;
            } else {
                if (single_product.getCode().equals(id)) {
                    fav = true;
                    break;
                } else {
                    fav = false;
                }
            }
        }
        cursor.close();
        adapter.close();
        // Runs after the cursor and the database are closed, so anything the click triggers works
        // on a released table.
        if (fav) binding.iconAnim.performClick();

        // The Handler posts to the current thread's looper; 800 ms after the check, later
        // favourite clicks are no longer treated as the first visit.
        new Handler().postDelayed(() -> first_vist_check_fav = false, 800);
    }

    /**
     * Records the product in the recent list only when the first variant's first price is above 0;
     * for example, a price of 0 or a product with no variants is skipped. It uses Local_name, so
     * it must run after initViews has resolved the name.
     */
    private void addToRecentView(SingleProduct singleProduct) {
        String path = "";
        // With no images the path stays empty and the entry is saved without a picture.
        if (singleProduct.getImages().size() > 0) {
            path = singleProduct.getImages().get(0).getPath();

        }
        if (!singleProduct.getVariants().isEmpty()) {
            if (!singleProduct.getVariants().get(0).getPrices().isEmpty() && singleProduct.getVariants().get(0).getPrices().get(0).getPrice() > 0) {
                // getMainTaxon() must be non-null here, or recording the product throws.
                RecentHelper.AddItemDB(getActivity(), singleProduct.getCode(),
                        Local_name, String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getPrice()),
                        String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price()),
                        path, String.valueOf(singleProduct.getRating()), "100", singleProduct.getMainTaxon().getCode());
            }
        }

    }

    /**
     * Inverse of showNoItemFound; it is called once a product has loaded.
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
     * Null-safe key test used by every translation lookup.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    /**
     * Fills the screen from singleProductItem in a fixed order: name, wishlist state, recent list,
     * styling, prices, description, stock, images, quantity buttons, options, then attributes. The
     * name must be resolved before wish_list and addToRecentView because both store Local_name.
     */
    private void initViews() {
        binding.btnSave.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        Gson str2 = new Gson();
        // Translations are serialized to JSON only to test which locale keys exist. A
        // JSONException falls back to the base name.
        String JsonString = str2.toJson(singleProductItem.getTranslations());
        JSONObject object;
        // A missing language preference, or a language other than en_US or ar_EG, uses the
        // product's base name.
        if (helper.getlanguage() != null) {
            try {
                object = new JSONObject(JsonString);
                switch (helper.getlanguage()) {
                    case "en_US": {
                        if (hasKey(object, "en_US"))
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                        else Local_name = singleProductItem.getName();
                        break;
                    }
                    case "ar_EG": {
                        if (hasKey(object, "ar_EG"))
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                        else Local_name = singleProductItem.getName();
                        break;
                    }
                    default: {
                        Local_name = singleProductItem.getName();
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Local_name = singleProductItem.getName();
            }
        } else {
            Local_name = singleProductItem.getName();
        }
        wish_list(singleProductItem);
        addToRecentView(singleProductItem);

        // The glow layout type uses a custom font, a larger size and its own slider background;
        // every other type uses 14 sp and the default background.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface myfont = Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            binding.tvProdName.setTypeface(myfont);
            binding.tvProdName.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.tvProdName.setTextSize(22);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.glowimagebackground));

        } else {
            binding.tvProdName.setTextSize(14);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.imagebackground));
        }
        binding.tvProdName.setText(Local_name);
        setTittle(Local_name);


        // This block runs only when the first variant has at least one price.
        if (singleProductItem.getVariants().size() > 0 && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
            // The running total starts at one unit of the first variant's first price; the plus
            // and minus buttons then adjust it.
            tottallPrice = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) + " " + helper.getchannelCurrency());
            // A rating of 0 or less hides the rating bar.
            if (singleProductItem.getRating() > 0) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(singleProductItem.getRating());
            } else binding.ratingBar.setVisibility(View.GONE);
            // before and after must be set before prices_check, which reads them to decide whether
            // a discount is shown.
            before = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
            after = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            prices_check();
            binding.egptotal.setText(String.valueOf(helper.getchannelCurrency()));

            // Uses the same language rules as the name, with one difference: when a translation
            // exists but its description is null, desc stays empty rather than falling back to the
            // base description, so the description section is hidden.
            desc = "";
            String JsonString2 = str2.toJson(singleProductItem.getTranslations());
            if (helper.getlanguage() != null) {
                try {
                    object = new JSONObject(JsonString2);
                    switch (helper.getlanguage()) {
                        case "en_US": {
                            if (hasKey(object, "en_US")) {
                                if (singleProductItem.getTranslations().getEn_US().getDescription() != null)
                                    desc = singleProductItem.getTranslations().getEn_US().getDescription();
                            } else if (singleProductItem.getDescription() != null)
                                desc = singleProductItem.getDescription();
                            break;
                        }
                        case "ar_EG": {
                            if (hasKey(object, "ar_EG")) {
                                if (singleProductItem.getTranslations().getAr_EG().getDescription() != null)
                                    desc = singleProductItem.getTranslations().getAr_EG().getDescription();
                            } else if (singleProductItem.getDescription() != null)
                                desc = singleProductItem.getDescription();
                            break;
                        }
                        default: {
                            if (singleProductItem.getDescription() != null)
                                desc = singleProductItem.getDescription();
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (singleProductItem.getDescription() != null) desc = singleProductItem.getDescription();
            }
            // The description is rendered as HTML, with HtmlHttpImageGetter loading any embedded
            // images into the view.
            if (desc != null && !desc.equals("")) {
                binding.tvDescription.setHtml(desc, new HtmlHttpImageGetter(binding.tvDescription));
                binding.descstatic.setVisibility(View.VISIBLE);
                binding.descView.setVisibility(View.VISIBLE);
            } else {
                binding.descstatic.setVisibility(View.GONE);
                binding.descView.setVisibility(View.GONE);
                binding.tvDescription.setVisibility(View.GONE);
            }
            // Untracked stock is capped at 100 and its row hidden. Tracked stock is parsed from a
            // string, so a non-numeric value throws. The stock row is shown here only for products
            // without options; for products with options, updatePriceAndQuantity shows it once a
            // variant is chosen.
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);
            } else {
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                if (singleProductItem.getOptions().isEmpty()) {
                    // Five or fewer units show in red and more in green; for example, 5 is red and
                    // 6 is green.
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
            // These first-variant prices are the base for the quantity buttons until a selected
            // variant replaces them.
            new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();

        }
        // Starts with the product's images; a matched variant can later swap in its own.
        initSlider(false);
        // The layout's initial item count text must be an integer, or this parse throws.
        quantityNum = Integer.valueOf(binding.itemCount.getText().toString());
        binding.plusClick.setOnClickListener(v -> {
            // A quantity of 0 marks an unavailable selection, so plus is blocked then as well as
            // at the stock cap. The total is recomputed from the unit price: with new_price 150,
            // going from 2 to 3 gives 450; with maxOnStock 3, the next tap only shows the toast.
            if (quantityNum < maxOnStock && quantityNum != 0) {
                quantityNum++;
                tottallPrice = new_price * quantityNum;
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
            } else {
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }
        });

        binding.minusClick.setOnClickListener(v -> {
            // Quantity never drops below 1. The total is reduced by one unit price rather than
            // recomputed, so it depends on tottallPrice equalling new_price times quantityNum; for
            // example, 450 minus 150 gives 300.
            if (quantityNum > 1) {
                quantityNum--;
                tottallPrice = tottallPrice - new_price;
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                binding.itemCount.setText(String.valueOf(quantityNum));
            }
        });

        // Products with options get the spinners, but only when they also have variants. Products
        // without options and without variants show zero everywhere. Products without options but
        // with variants show the first variant's price as the total when that variant has no
        // option values.
        if (singleProductItem.getOptions().size() > 0) {
            if (singleProductItem.getVariants() != null && !singleProductItem.getVariants().isEmpty())
                initOptionsViews();
            else binding.layoutOptions.setVisibility(View.GONE);
        } else if (singleProductItem.getVariants().size() == 0) {
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(String.valueOf(0));
            binding.itemCount.setText(String.valueOf(0));
        } else if (singleProductItem.getVariants().size() != 0) {
            if (singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
                binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
            }
        }
        // The attribute list is shown only when the first attribute has values; otherwise the
        // section is hidden.
        if (singleProductItem.getAttributes().size() > 0) {
            if (!singleProductItem.getAttributes().get(0).getValues().isEmpty())
                initAttributeViews();
            else binding.layoutAttributs.setVisibility(View.GONE);
        } else binding.layoutAttributs.setVisibility(View.GONE);
    }

    /**
     * Shows the new, featured and bestseller badges and sets the price labels from before and
     * after. The badges are only turned on here, never hidden.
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
        // When the original price is not above the current one, no discount is shown. For example,
        // before 200 and after 150 shows 200 struck through, a discount of 50 and a total of 150.
        // The total label shows one unit's price, not the price times the quantity.
        if (before <= after) {
            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);

            // The hidden labels are still set to zero so that no stale values remain in them.
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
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

    /**
     * Shows every product attribute in a vertical list; the click listener attached below has
     * empty methods, so taps on attribute rows do nothing here.
     */
    private void initAttributeViews() {
        binding.recyclerViewAttributes.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewAttributes.setLayoutManager(mLayoutManager);
        Fr_EG_VerticalAttributsRecyclerAdapter attributes_adapter = new Fr_EG_VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        attributes_adapter.SetOnItemClickListener(new Fr_EG_HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemClick(String ID) {

            }
        });
        binding.recyclerViewAttributes.setAdapter(attributes_adapter);
    }

    /**
     * Builds the main option spinner from option 0 of the product and handles its selections. Its
     * listener resolves a variant at once for single-option products, or hands over to
     * selctOtherOptionInVariant when there are more options.
     */
    private void initOptionsViews() {
        binding.layoutmainOptions.setVisibility(View.VISIBLE);
        // One entry per option, holding its own index; for example, 2 options give [0, 1].
        sizeOfOptionRow = new ArrayList<>();
        for (int z = 0; z < singleProductItem.getOptions().size(); z++) {
            sizeOfOptionRow.add(z);
        }
        // A fresh list, so selections from an earlier build of the spinners are dropped.
        variantPrices = new ArrayList<>();
        // lang records whether the option's name was found in a translation ("en" or "ar") or not
        // (""). The value labels below use the same choice, so when a value lacks that
        // translation, building the list throws.
        String lang = "";
        String optionnames = "";
        Gson str2 = new Gson();
        String JsonString2 = str2.toJson(singleProductItem.getOptions().get(0).getTranslations());
        JSONObject object;
        if (helper.getlanguage() != null) {
            try {
                object = new JSONObject(JsonString2);
                switch (helper.getlanguage()) {
                    case "en_US": {
                        if (hasKey(object, "en_US")) {
                            if (singleProductItem.getOptions().get(0).getTranslations().getEn_US().getName() != null) {
                                lang = "en";
                                optionnames = singleProductItem.getOptions().get(0).getTranslations().getEn_US().getName();
                            }
                        } else {
                            if (singleProductItem.getOptions().get(0).getName() != null) {
                                optionnames = singleProductItem.getOptions().get(0).getName();
                            }
                        }
                        break;
                    }
                    case "ar_EG": {
                        if (hasKey(object, "ar_EG")) {
                            if (singleProductItem.getOptions().get(0).getTranslations().getAr_EG().getName() != null) {
                                lang = "ar";
                                optionnames = singleProductItem.getOptions().get(0).getTranslations().getAr_EG().getName();
                            }
                        } else {
                            if (singleProductItem.getOptions().get(0).getName() != null) {
                                optionnames = singleProductItem.getOptions().get(0).getName();
                            }
                        }
                        break;
                    }
                    default: {
                        if (singleProductItem.getOptions().get(0).getName() != null) {
                            optionnames = singleProductItem.getOptions().get(0).getName();
                        }
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (singleProductItem.getOptions().get(0).getName() != null) {
                optionnames = singleProductItem.getOptions().get(0).getName();
            }
        }
        binding.mainOptionsTextName.setText(optionnames);
        // If the fragment has been stopped, only the option's title is set and the spinner is left
        // without items.
        if (active) {
            ArrayList<String> spinnerItems = new ArrayList<>();
            HashMap<String, String> hashMapMainOptions = new HashMap<>();
            // Entry 0 is the "select" placeholder, which adapter_spinner disables, so real values
            // start at position 1.
            spinnerItems.add(getString(R.string.select) + " " + optionnames);

            // Collects the distinct values of option 0 that variants actually use. A variant's
            // option value counts when its code matches the option's code and its value code is
            // among the option's declared values. Values are de-duplicated by name, not code; for
            // example, variants (Red,S), (Red,M) and (Blue,S) give [Red, Blue].
            ArrayList<OptionValuesBean> allvalues = new ArrayList<>();
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                for (int x = 0; x < singleProductItem.getVariants().get(i).getOptionValues().size(); x++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(x).getCode().equals(singleProductItem.getOptions().get(0).getCode())) {
                        for (int j = 0; j < singleProductItem.getOptions().get(0).getOption_values().size(); j++) {
                            if (singleProductItem.getOptions().get(0).getOption_values().get(j).getCode().equals(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getCode())) {
                                if (!allvalues.isEmpty()) {
                                    boolean flag = false;
                                    for (int y = 0; y < allvalues.size(); y++) {
                                        if (singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getName().equals(allvalues.get(y).getName())) {
                                            flag = true;
                                        }
                                    }
                                    if (!flag) {
                                        OptionValuesBean optionValuesBean = new OptionValuesBean();
                                        optionValuesBean.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getCode());
                                        optionValuesBean.setName(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getName());
                                        optionValuesBean.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(x).getTranslations());
                                        optionValuesBean.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue());
                                        allvalues.add(optionValuesBean);
                                    }
                                } else {
                                    OptionValuesBean optionValuesBean = new OptionValuesBean();
                                    optionValuesBean.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getCode());
                                    optionValuesBean.setName(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getName());
                                    optionValuesBean.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(x).getTranslations());
                                    optionValuesBean.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue());
                                    allvalues.add(optionValuesBean);
                                }
                            }
                        }
                    }
                }
            }

            // The map turns a shown label back into a value code; two values with the same label
            // keep only the code added last.
            for (int i = 0; i < allvalues.size(); i++) {
                switch (lang) {
                    case "en": {
                        spinnerItems.add(allvalues.get(i).getValue().getTranslations().getEn_US().getName());
                        hashMapMainOptions.put(allvalues.get(i).getValue().getTranslations().getEn_US().getName(), allvalues.get(i).getValue().getCode());
                        break;
                    }
                    case "ar": {
                        spinnerItems.add(allvalues.get(i).getValue().getTranslations().getAr_EG().getName());
                        hashMapMainOptions.put(allvalues.get(i).getValue().getTranslations().getAr_EG().getName(), allvalues.get(i).getValue().getCode());
                        break;
                    }
                    default: {
                        spinnerItems.add(allvalues.get(i).getValue().getName());
                        hashMapMainOptions.put(allvalues.get(i).getValue().getName(), allvalues.get(i).getValue().getCode());
                        break;
                    }
                }
            }
            // create an adapter
            ArrayAdapter<String> adapter = new adapter_spinner(getActivity(), R.layout.fr_eg_spinner_item, spinnerItems);
            adapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
            binding.spinnerMainOptions.setAdapter(adapter);
            // Android also reports the initial selection of the placeholder once the spinner is
            // laid out. The placeholder has no map entry, so that call records a null code.
            binding.spinnerMainOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedItemText = parent.getSelectedItem().toString();
                    String code = hashMapMainOptions.get((String) parent.getItemAtPosition(position));
                    {
                        // Each main choice clears the list, so a second-option choice made earlier
                        // is discarded and the list holds only this value, at index 0.
                        variantPrices.clear();
                        if (variantPrices.size() > 0) {
                            variantPrices.remove(0);
                            variantPrice = new VariantPrice(code, 0, selectedItemText);
                            variantPrices.add(0, variantPrice);
                        } else {
                            variantPrice = new VariantPrice(code, 0, selectedItemText);
                            variantPrices.add(0, variantPrice);
                        }
                    }

                    // With one option the single selection is enough to look up a variant. With
                    // two options it is not, so prices and quantity are zeroed until the second
                    // value is picked.
                    if (variantPrices.size() == singleProductItem.getOptions().size()) {
                        productVariant = updateVariantForOption(variantPrices);
                        if (productVariant != null) {
                            updatePriceAndQuantity(productVariant);
                        } else {
                            // A zero count blocks both the plus button and add-to-cart, and
                            // prices_check shows zeros because before equals after.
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
                    // With several options the second spinner is rebuilt on each main choice; the
                    // automatic first call passes false so its drop-down stays closed, and later
                    // calls open it. With one option the slider shows the variant's images once a
                    // variant matches.
                    if (singleProductItem.getVariants().size() > 0) {
                        if (singleProductItem.getOptions().size() > 1) {
                            if (FirstLoad) {
                                selctOtherOptionInVariant(false);
                                FirstLoad = false;
                            } else {
                                selctOtherOptionInVariant(true);
                            }
                        } else {
                            if (productVariant != null) initSlider(true);
                            else initSlider(false);
                        }
                    } else initSlider(false);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
    }

    /**
     * Takes the prices from the chosen variant's first price and resets the quantity to 1. Stock
     * is evaluated first for the product's first variant and then again for the chosen variant, so
     * the chosen variant's values are the ones left in place.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX productVariant) {
        new_price = productVariant.getPrices().get(0).getPrice();
        old_price = productVariant.getPrices().get(0).getOriginal_price();
        before = old_price;
        after = new_price;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
        // This first pass is overwritten by the chosen-variant check below but still updates the
        // stock row in between.
        if (!singleProductItem.getVariants().get(0).isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
            if (maxOnStock <= 5) {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
            } else {
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
            }
            binding.stockLayout.setVisibility(View.VISIBLE);
        }
        if (!productVariant.isTracked()) {
            maxOnStock = 100;
            binding.stockLayout.setVisibility(View.GONE);
        } else {
            maxOnStock = Integer.parseInt(productVariant.getStock());
            // An out-of-stock variant zeros before, after and all labels, so the final
            // prices_check shows zeros; new_price keeps the variant's price, but the shown count
            // of 0 stops add-to-cart.
            if (maxOnStock == 0) {
                before = 0;
                after = 0;
                binding.stocknumber.setText(String.valueOf(maxOnStock));
                binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                binding.itemCount.setText(String.valueOf(0));
                binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
            } else {
                // For example, a chosen variant with stock 3 shows a red 3, and plus can raise the
                // quantity from 1 up to 3.
                if (maxOnStock <= 5) {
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
        prices_check();
    }

    /**
     * Returns the first variant each of whose option value codes appears among the selections,
     * counting matches per variant. With selections [Red, M], variant (Red,S) counts 1 of 2 and is
     * skipped, while (Red,M) counts 2 of 2 and is returned. A variant with no option values
     * matches at once, since 0 equals 0; a selection with a null code matches nothing.
     */
    private SingleProduct.VariantsBeanX updateVariantForOption(ArrayList<VariantPrice> options_List) {
        for (int x = 0; x < singleProductItem.getVariants().size(); x++) {
            int counter = 0;
            for (int i = 0; i < singleProductItem.getVariants().get(x).getOptionValues().size(); i++) {
                for (int y = 0; y < options_List.size(); y++) {
                    if (singleProductItem.getVariants().get(x).getOptionValues().get(i).getValue().getCode().equals(options_List.get(y).getCode())) {
                        counter++;
                    }
                }
            }
            if (singleProductItem.getVariants().get(x).getOptionValues().size() == counter) {
                return singleProductItem.getVariants().get(x);
            }
        }
        // null means no variant fits the current choices, and callers then zero the prices and
        // quantity.
        return null;
    }

    /**
     * Builds the second option spinner from option 1, so the product must have at least two
     * options; callers reach it only when there are more than one. When isHideFirstItem is true,
     * the drop-down is opened at the end.
     */
    private void selctOtherOptionInVariant(boolean isHideFirstItem) {
        binding.layoutsubOptions.setVisibility(View.VISIBLE);
        sizeOfOptionRow = new ArrayList<>();
        for (int z = 0; z < singleProductItem.getOptions().size(); z++) {
            sizeOfOptionRow.add(z);
        }
        String lang = "";
        String optionnames = "";
        Gson str2 = new Gson();
        String JsonString2 = str2.toJson(singleProductItem.getOptions().get(1).getTranslations());
        JSONObject object;
        if (helper.getlanguage() != null) {
            try {
                object = new JSONObject(JsonString2);

                switch (helper.getlanguage()) {
                    case "en_US": {
                        if (hasKey(object, "en_US")) {
                            if (singleProductItem.getOptions().get(1).getTranslations().getEn_US().getName() != null) {
                                lang = "en";
                                optionnames = singleProductItem.getOptions().get(1).getTranslations().getEn_US().getName();
                            }
                        } else {
                            if (singleProductItem.getOptions().get(1).getName() != null) {
                                optionnames = singleProductItem.getOptions().get(1).getName();
                            }
                        }
                        break;
                    }
                    case "ar_EG": {
                        if (hasKey(object, "ar_EG")) {
                            if (singleProductItem.getOptions().get(1).getTranslations().getAr_EG().getName() != null) {
                                lang = "ar";
                                optionnames = singleProductItem.getOptions().get(1).getTranslations().getAr_EG().getName();
                            }
                        } else {
                            if (singleProductItem.getOptions().get(1).getName() != null) {
                                optionnames = singleProductItem.getOptions().get(1).getName();
                            }
                        }
                        break;
                    }
                    default: {
                        if (singleProductItem.getOptions().get(1).getName() != null) {
                            optionnames = singleProductItem.getOptions().get(1).getName();
                        }
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (singleProductItem.getOptions().get(1).getName() != null) {
                optionnames = singleProductItem.getOptions().get(1).getName();
            }
        }
        binding.subOptionsTextName.setText(optionnames);
        if (active) {
            ArrayList<String> spinnerItems = new ArrayList<>();
            HashMap<String, String> hashMapSubOptions = new HashMap<>();
            spinnerItems.add(getString(R.string.select) + " " + optionnames);

            // Values come from every variant, not only those matching the main choice, so some
            // pairs of choices can have no variant and then show zero prices.
            ArrayList<OptionValuesBean> allvalues = new ArrayList<>();
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                for (int x = 0; x < singleProductItem.getVariants().get(i).getOptionValues().size(); x++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(x).getCode().equals(singleProductItem.getOptions().get(1).getCode())) {
                        for (int j = 0; j < singleProductItem.getOptions().get(1).getOption_values().size(); j++) {
                            if (singleProductItem.getOptions().get(1).getOption_values().get(j).getCode().equals(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getCode())) {
                                if (!allvalues.isEmpty()) {
                                    boolean flag = false;
                                    for (int y = 0; y < allvalues.size(); y++) {
                                        if (singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getName().equals(allvalues.get(y).getName())) {
                                            flag = true;
                                        }
                                    }
                                    if (!flag) {
                                        OptionValuesBean optionValuesBean = new OptionValuesBean();
                                        optionValuesBean.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getCode());
                                        optionValuesBean.setName(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getName());
                                        optionValuesBean.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(x).getTranslations());
                                        optionValuesBean.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue());
                                        allvalues.add(optionValuesBean);
                                    }

                                } else {
                                    OptionValuesBean optionValuesBean = new OptionValuesBean();
                                    optionValuesBean.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getCode());
                                    optionValuesBean.setName(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue().getName());
                                    optionValuesBean.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(x).getTranslations());
                                    optionValuesBean.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(x).getValue());
                                    allvalues.add(optionValuesBean);
                                }
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < allvalues.size(); i++) {
                switch (lang) {
                    case "en": {
                        spinnerItems.add(allvalues.get(i).getValue().getTranslations().getEn_US().getName());
                        hashMapSubOptions.put(allvalues.get(i).getValue().getTranslations().getEn_US().getName(), allvalues.get(i).getValue().getCode());
                        break;
                    }
                    case "ar": {
                        spinnerItems.add(allvalues.get(i).getValue().getTranslations().getAr_EG().getName());
                        hashMapSubOptions.put(allvalues.get(i).getValue().getTranslations().getAr_EG().getName(), allvalues.get(i).getValue().getCode());
                        break;
                    }
                    default: {
                        spinnerItems.add(allvalues.get(i).getValue().getName());
                        hashMapSubOptions.put(allvalues.get(i).getValue().getName(), allvalues.get(i).getValue().getCode());
                        break;
                    }
                }
            }


            // create an adapter
            ArrayAdapter<String> adapter = new adapter_spinner(getActivity(), R.layout.fr_eg_spinner_item, spinnerItems);
            adapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
            binding.spinnerSubOptions.setAdapter(adapter);

            // Stores the choice at index 1 of variantPrices and resolves the variant once every
            // option has a value. For products with more than two options, the list never reaches
            // the option count, so prices stay at zero.
            binding.spinnerSubOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedItemText = parent.getSelectedItem().toString();
                    String code = hashMapSubOptions.get((String) parent.getItemAtPosition(position));
                    {
                        // With only the main choice present, the value is appended at index 1;
                        // with two entries, index 1 is replaced. For example, [Red] plus M gives
                        // [Red, M], and a later L gives [Red, L].
                        if (variantPrices.size() > 0) {
                            if (1 > variantPrices.size() - 1) {
                                variantPrice = new VariantPrice(code, 1, selectedItemText);
                                variantPrices.add(1, variantPrice);
                            } else {
                                variantPrices.remove(1);
                                variantPrice = new VariantPrice(code, 1, selectedItemText);
                                variantPrices.add(1, variantPrice);
                            }
                        } else {
                            // Reached only when no main choice has been recorded; the value then
                            // takes index 0.
                            variantPrice = new VariantPrice(code, 1, selectedItemText);
                            variantPrices.add(0, variantPrice);
                        }
                    }

                    // The placeholder's null code also fills index 1, so the initial automatic
                    // call performs a lookup that fails for variants with option values and zeros
                    // the prices.
                    if (variantPrices.size() == singleProductItem.getOptions().size()) {
                        productVariant = updateVariantForOption(variantPrices);
                        if (productVariant != null) {
                            updatePriceAndQuantity(productVariant);
                            // On a match the slider switches to the variant's images, or keeps the
                            // product's images when the variant has none.
                            initSlider(true);
                        } else {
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

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        // After the rebuild, only index 1 keeps its number and every other entry is -1; for
        // example, 2 options give [-1, 1].
        sizeOfOptionRow.clear();
        for (int z = 0; z < singleProductItem.getOptions().size(); z++) {
            if (1 == z) sizeOfOptionRow.add(z);
            else sizeOfOptionRow.add(-1);
        }
        // Opens the second drop-down so the user picks the second value right after changing the
        // main one.
        if (isHideFirstItem) binding.spinnerSubOptions.performClick();
    }

    /**
     * Sets the images shown in the pager. isVariant true requires a non-null productVariant; the
     * variant's images are used when it has any, otherwise the product's images.
     */
    private void initSlider(boolean isVariant) {
        // Adding the strike-through flag with OR leaves it unchanged when this runs again.
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewPager viewPager;
        if (isVariant) {
            if (!productVariant.getImages().isEmpty()) {
                viewPager = binding.pager;
                viewPager.setAdapter(new Fr_EG_SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
                // Variant images are shown without the page indicator; for product images, the
                // indicator is made visible only when there are at least two.
                binding.indicator.setVisibility(View.GONE);
            } else {
                viewPager = binding.pager;
                viewPager.setAdapter(new Fr_EG_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
                if (singleProductItem.getImages().size() > 1)
                    binding.indicator.setVisibility(View.VISIBLE);
            }
        } else {
            viewPager = binding.pager;
            viewPager.setAdapter(new Fr_EG_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1)
                binding.indicator.setVisibility(View.VISIBLE);
        }
        CirclePageIndicator indicator = binding.indicator;
        indicator.setViewPager(viewPager);
        // The indicator radius is 5 dp converted to pixels; for example, a density of 2.0 gives 10
        // px.
        final float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(5 * density);
        // The page listener's methods are empty, so page changes trigger nothing here.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Animates the given view toward the cart layout over 600 ms; when the animation ends it
     * broadcasts two update actions for other screens.
     */
    private void makeFlyAnimation(ImageView targetView) {
        RelativeLayout destView = binding.cartRelativeLayout;
        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(targetView).setMoveDuration(600).setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
                BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatesalesucre-multistore");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).startAnimation();

    }

    @Override
    public void onClick(View v) {
        // Each button first checks the shared 500 ms debounce; a tap within 500 ms of the last
        // accepted one is ignored.
        switch (v.getId()) {
            case R.id.btnSave: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // Without options, the stock check decides: no variants give 0, an untracked first
                // variant gives 100, and a tracked one gives its parsed stock; at least 1 is
                // needed to add to the cart.
                if (singleProductItem.getOptions().size() == 0) {
                    optionName = getString(R.string.no_item_option);
                    if (singleProductItem.getVariants().isEmpty()) {
                        maxOnStock = 0;
                    } else if (!singleProductItem.getVariants().get(0).isTracked()) {
                        maxOnStock = 100;
                    } else {
                        maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                    }
                    if (maxOnStock >= 1) {
                        addToCart();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }

                } else if (variantPrices != null && variantPrices.size() == singleProductItem.getOptions().size()) {
                    // With every option chosen, optionName joins the chosen labels without a
                    // separator; for example, "Red" and "M" give "RedM".
                    StringBuilder str = new StringBuilder();
                    for (int i = 0; i < variantPrices.size(); i++)
                        str.append(variantPrices.get(i).getName());
                    optionName = str.toString();
                    // A shown count of 0 means no variant matched or it is out of stock, so the
                    // item is not added.
                    int count = Integer.parseInt(binding.itemCount.getText().toString());
                    if (count != 0) {
                        addToCart();
                    } else
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();

                } else {
                    // Options exist but not all have been chosen.
                    Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.share: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without a product image the bare image base URL is shared. The link
                // uses prodCode from the arguments, not the code in the response.
                String imageUrl = "" + Utils.getImageURL();
                // The image is the first product image, if any, prefixed with the image base URL.
                if (!singleProductItem.getImages().isEmpty())
                    imageUrl = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                Uri uri = Uri.parse(imageUrl);
                String code = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                // The share helper receives the image URI, the product link and the localized name
                // as the title.
                ProdShareHelper.shareProduct(getActivity(), uri, code, Local_name);
                break;
            }
            case R.id.shareFace: {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Builds the same image URL and product link as the share case, but sends them as
                // a broadcast instead of sharing directly.
                String URL = "";
                if (!singleProductItem.getImages().isEmpty())
                    URL = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                else URL = "" + Utils.getImageURL();
                String code = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                Intent intent = new Intent("faceshare");
                intent.putExtra("img_url", URL);
                intent.putExtra("desc", desc);//the description
                intent.putExtra("name", Local_name);//the title
                intent.putExtra("code", code);//the url of the product
                // The description sent is whatever desc holds, which can be empty.
                BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", intent);
                break;
            }
        }
    }

    /**
     * Adds the current selection to the cart. It reads the quantity already stored for the same
     * code, refuses when the combined amount would exceed maxOnStock, and otherwise syncs the
     * combined quantity remotely before writing the local row.
     */
    private void addToCart() {
        String productCode = "";
        // A product with options but no matched variant leaves the code empty.
        if (singleProductItem.getOptions().size() > 0) {
            if (productVariant != null)
                productCode = productVariant.getCode();
        } else {
            productCode = singleProductItem.getVariants().get(0).getCode();
        }
        boolean allowAdding = true;
        String qua = "";
        quantityString = binding.itemCount.getText().toString();
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        adapter.openDB();
        // Cart rows are matched by column 2 against the code, and column 11 holds the stored
        // quantity.
        Cursor cursor = adapter.getAllData();
        while (cursor.moveToNext()) {
            String id = cursor.getString(2);
            if (productCode.equals(id)) {
                // The stored and shown quantities are added. For example, 2 in the cart plus 3
                // shown gives "5"; with maxOnStock 4, adding is refused and the toast reports 2 in
                // the cart and 4 available.
                quantityString = String.valueOf(Integer.parseInt(cursor.getString(11)) + Integer.parseInt(quantityString));
                qua = cursor.getString(11);
                if ((Integer.parseInt(cursor.getString(11)) + Integer.parseInt(binding.itemCount.getText().toString())) > maxOnStock) {
                    allowAdding = false;
                    break;
                }
            }
        }
        if (allowAdding) {
            // The callback can run after the cursor is closed below; AddLocal opens its own
            // cursor. On failure only a toast is shown, and the local cart is left unchanged.
            Fr_EG_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), productCode, quantityString, false, success -> {
                if (success) {
                    AddLocal();
                    makeFlyAnimation(binding.animatecart);
                } else
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            });
        } else {
            Toast.makeText(getActivity(),
                    getString(R.string.quantitynotav) + " " + qua + " " + getString(R.string.totalavailable) + " " + String.valueOf(maxOnStock),
                    Toast.LENGTH_LONG).show();
        }
        // The cursor and database are closed after the remote call starts, whether or not adding
        // was allowed.
        cursor.close();
        adapter.close();

    }

    /**
     * Writes the item into the local cart table after a successful remote sync, using the combined
     * quantity that addToCart left in quantityString.
     */
    private void AddLocal() {
        String path = "";
        if (singleProductItem.getImages() != null && singleProductItem.getImages().size() != 0) {
            if (singleProductItem.getImages().get(0) != null) {
                path = singleProductItem.getImages().get(0).getPath();
            }
        }
        // The code is chosen the same way as in addToCart, so the local row matches what was sent.
        String productCode = "";
        if (singleProductItem.getOptions().size() > 0) {
            if (productVariant != null)
                productCode = productVariant.getCode();
        } else {
            productCode = singleProductItem.getVariants().get(0).getCode();
        }

        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        adapter.openDB();
        Cursor cursor = adapter.getAllData();
        // product_found records whether a row with this code already exists; an empty table leaves
        // it at its earlier value.
        while (cursor.moveToNext()) {
            String id = cursor.getString(2);
            if (productCode.equals(id)) {
                product_found = true;
                break;
            } else
                product_found = false;
        }
        cursor.close();
        adapter.close();
        // Both branches make the same call with the combined quantity, so what happens to an
        // existing row depends on MyCartHelper.Add_Item_DB.
        if (product_found) {
            int QU = Integer.parseInt(quantityString);
            MyCartHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price, old_price, path, singleProductItem.getDescription(), optionName, "ffffff", new_price, QU, String.valueOf(maxOnStock), helper.getchannelCurrency());
        } else {
            int QU = Integer.parseInt(quantityString);
            MyCartHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price, old_price, path, singleProductItem.getDescription(), optionName, "ffffff", new_price, QU, String.valueOf(maxOnStock), helper.getchannelCurrency());
        }
    }

    /**
     * Sets the host activity's title, using an empty string for a null name; the host must be
     * Fr_EG_MainCategoryActivity.
     */
    private void setTittle(String name) {
        if (name != null) {
            ((Fr_EG_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(name);
        } else {
            ((Fr_EG_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle("");
        }
    }

    /**
     * Status 1 adds the product to the wishlist with the prices captured at load, the first image
     * path (or empty), the current rating and the default size. Any other status deletes it by
     * code. Both then broadcast the menu update action.
     */
    private void Fav_Status(int p) {

        if (p == 1) {
            // A missing or null first image path saves the entry with an empty path.
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, singleProductItem.getImages().get(0).getPath(), singleProductItem.getDescription(), binding.prProdRate.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            } else {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist, old_price_wishlist, "", singleProductItem.getDescription(), binding.prProdRate.getRating(), getString(R.string.default_size), true, singleProductItem.getMainTaxon().getCode());
            }
            WishlistHelper adapter = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(adapter.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
            fav = true;
        } else {
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;
            WishlistHelper adapter = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(adapter.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
        }
    }

    /**
     * Registers the receiver only once, because the field stays set; later resumes skip
     * registration, and onDestroy unregisters it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            // The filter action is the literal text shown, not a resource lookup, so only
            // broadcasts sent with exactly that action arrive.
            IntentFilter filter = new IntentFilter("@string/bc");
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }

    }

    /**
     * Unregisters the receiver and broadcasts a count update before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enables building the option spinners while the fragment is visible.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Spinner adapter whose entry 0 is a disabled placeholder. In the drop-down, the placeholder
     * is drawn in the primary colour and the values in gray; in the closed spinner, each row is
     * inflated fresh and enabled entries are drawn in black.
     */
    public class adapter_spinner extends ArrayAdapter<String> {
        /**
         * Holds the same list passed to the base adapter, and getCustomView reads labels from it
         * by position.
         */
        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                // The colour source depends on GlobalClass.isOnline; both branches use the same
                // colour resource.
                if (GlobalClass.isOnline) {
                    tv.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
                }
            } else {
                tv.setTextColor(MyApplication.res.getColor(R.color.gray));
            }
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, parent);
        }

        /**
         * Inflates a new row on every call, so convertView is not reused for the closed spinner
         * view.
         */
        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View row = inflater.inflate(R.layout.fr_eg_spinner_item, parent, false);
            TextView mTextView = row.findViewById(R.id.spinner_textView);
            mTextView.setText(arrayList.get(position));
            // The placeholder at position 0 keeps the layout's default text colour.
            if (isEnabled(position)) {
                mTextView.setTextColor(MyApplication.res.getColor(R.color.black));
            }
            return row;
        }

        /**
         * Disabling position 0 keeps the placeholder from being chosen in the drop-down.
         */
        @Override
        public boolean isEnabled(int position) {
            return position != 0;
        }
    }

    /**
     * Handles broadcasts for this screen; it acts only on the favourite-click action and ignores
     * others.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is the literal text shown; a missing or empty value ends handling.
            String ms = intent.getStringExtra("@string/mn");

            if (ms == null) {
                return;
            }
            if (ms.length() <= 0) {
                return;
            }

            switch (ms) {
                case "fav_clicksalesucre-multistore": {
                    // The toggle is applied only when binding.iconAnim.sent(intent) returns true.
                    if (!binding.iconAnim.sent(intent)) break;
                    // A missing status defaults to 0, which Fav_Status treats as removal.
                    int p = intent.getIntExtra("status", 0);
                    Fav_Status(p);
                    break;
                }
            }
        }
    }
}
