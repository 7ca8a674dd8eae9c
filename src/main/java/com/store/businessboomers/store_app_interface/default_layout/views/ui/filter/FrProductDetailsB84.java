/*
 * Loads one product by the code passed in the fragment arguments and shows its name, prices,
 * description, stock, images, attributes, up to two option pickers and a row of related products,
 * with controls for quantity, cart, favourite and sharing. Data flows from getSingleProductData's
 * view-model observer into initViews, which fills the screen and, for products with options,
 * builds spinners whose selections go into variantPrices. updateVariantForOption matches those
 * selections to a variant, and updatePriceAndQuantity copies its price and stock into the shared
 * fields new_price, old_price, quantityNum and maxOnStock. The add-to-cart click reads those
 * fields, checks the local cart table, sends the item to the server and then writes it locally. A
 * receiver registered in onResume handles favourite taps, and the static active flag decides
 * whether the spinners get filled.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.filter;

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
import androidx.lifecycle.Observer;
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
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.VariantPrice;
import com.store.businessboomers.store_app_interface.databinding.FragmentProductDetailsFrB84Binding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.FrProductDetailsViewModel;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.LikedProductsAdapterB84;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.SlidingImage_Adapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.PaymentCheckOut;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class FrProductDetailsB84 extends Fragment implements View.OnClickListener {
    private FragmentProductDetailsFrB84Binding binding;
    private LinearLayoutManager horizontalLayoutManager;
    private SingleProduct singleProductItem;
    /**
     * Variant matched to the current option selections; stays null until updateVariantForOption
     * finds one, and is read by addToCart, AddLocal and initSlider(true).
     */
    private SingleProduct.VariantsBeanX productVariant;
    /**
     * new_price and old_price are the unit prices of the current selection and are reset to 0 when
     * the selection is incomplete or unmatched; quantityNum mirrors the number shown in itemCount.
     */
    private int new_price, old_price, quantityNum;
    /**
     * tottallPrice is the shown total for the chosen quantity; maxOnStock caps the plus button and
     * the cart check, and is set to 100 when the variant's stock is not tracked.
     */
    private int tottallPrice, maxOnStock;
    private String quantityString;
    /**
     * Prices saved with a wishlist entry, taken once from the first variant's first price at load
     * time and not changed by option selections.
     */
    private int new_price_wishlist, old_price_wishlist;
    private FrProductDetailsViewModel viewModel;
    private String productCode;
    /**
     * True between onStart and onStop; the option spinners are filled only while it is true.
     */
    static boolean active = false;
    private FrProductDetailsB84 fragment;
    /**
     * Static list rebuilt from the option indices; after the second spinner is set up it holds 1
     * at index 1 and -1 everywhere else, e.g. three options give [-1, 1, -1].
     */
    public static ArrayList<Integer> sizeOfOptionRow;
    /**
     * Code read from the "product_code" argument; used for the product request and in the share
     * links, while productCode below comes from the loaded product.
     */
    String prodCode = null;
    private Receiver receiver;
    private PreferenceHelper helper;
    private String Local_name = "";
    private boolean isReciverRegistered = false;
    public static boolean click_delay = false;
    /**
     * Static flag, set to false 800 ms after wish_list has checked the stored favourite.
     */
    public static boolean first_vist_check_fav = true;
    private boolean fav = false;
    private String optionName;
    private boolean product_found = false;
    /**
     * Original and current price read by prices_check to decide whether a discount is shown.
     */
    private int before = 0, after = 0;
    private String desc = "";
    /**
     * Single timestamp shared by all three buttons, so any click within 500 ms of the last one is
     * ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Makes the first main-option selection build the second spinner without opening it; later
     * selections open it.
     */
    private boolean FirstLoad = true;
    private VariantPrice variantPrice;
    /**
     * Selections by option position: index 0 is the main option, index 1 the second option.
     */
    private ArrayList<VariantPrice> variantPrices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The wish list block is shown only when the stored preference is "1", hidden for any
        // other non-empty value, and left as laid out when the value is null or empty.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_fr_b84, container, false);
        helper = new PreferenceHelper(getActivity());
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                binding.wishListLayout.setVisibility(View.VISIBLE);
            } else {
                binding.wishListLayout.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept so the anonymous observers can pass the fragment as the lifecycle owner and adapter
        // argument, where this would mean the observer.
        fragment = this;
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Resets shared globals before the new product is loaded, so state from a previously shown
        // product does not carry over.
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        getSingleProductData();
    }

    /**
     * Casts the host to MainCategoryActivity, so it throws a ClassCastException under another host
     * and a NullPointerException when the fragment is detached.
     */
    public void openProductDetails(String code, String tittle) {
        ((MainCategoryActivity) Objects.requireNonNull(getActivity())).openProductDetailsFrViewWithoutBack(code, tittle);
    }

    /**
     * Starts the single request that drives the screen; the view model is created here, so any
     * method that uses viewModel must run after this one.
     */
    private void getSingleProductData() {
        Bundle args = getArguments();
        if (args != null) {
            this.prodCode = args.getString("product_code");
        }
        // Scoping the view model to this fragment means it is retained across configuration
        // changes of this fragment.
        viewModel = ViewModelProviders.of(this).get(FrProductDetailsViewModel.class);
        // The loading dialog stays up until the observer below cancels it, in both the found and
        // the not-found branch.
        AlertDialog.Companion.loading(Objects.requireNonNull(getActivity()), getString(R.string.loading), getString(R.string.pleasewait), false);
        // LiveData is observed with this fragment as owner, so onChanged runs on the main thread
        // and only while the fragment is at least started.
        viewModel.getSingleItem(helper.getchannelCurrency(), helper.getBranchID(), prodCode).observe(this, new Observer<SingleProduct>() {
            @Override
            public void onChanged(SingleProduct singleProduct) {
                if (singleProduct != null) {
                    singleProductItem = singleProduct;
                    productCode = singleProductItem.getCode();
                    //set wish list data according to variant price
                    if (!singleProductItem.getVariants().isEmpty()) {
                        if (!singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
                            new_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
                            old_price_wishlist = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
                        } else {
                            new_price_wishlist = 0;
                            old_price_wishlist = 0;
                        }
                    } else {
                        new_price_wishlist = 0;
                        old_price_wishlist = 0;
                    }
                    // initViews must run only after singleProductItem is set, because every view
                    // it fills reads from that field.
                    AlertDialog.Companion.cancelDialog();
                    hideNoItemFound();
                    initViews();
                    // If the first association has products they fill the related row directly;
                    // otherwise, or when there are no associations, similar products are fetched
                    // by the product's taxons.
                    if (singleProduct.getAssociations().size() > 0) {
                        if (!singleProductItem.getAssociations().get(0).getAssociated_products().isEmpty()) {
                            LikedProductsAdapterB84 likedAdapter = new LikedProductsAdapterB84(getActivity(), fragment, singleProductItem.getAssociations().get(0).getAssociated_products(), true);
                            binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                            binding.rvTodayDeals.setAdapter(likedAdapter);
                            binding.likeprogress.setVisibility(View.GONE);

                        } else {
                            //get simillar products
                            SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                            // Asks for the first page of 12 products only.
                            sendAdvancedFilterModel.setPage(1);
                            sendAdvancedFilterModel.setLimit(12);
                            ArrayList<String> list = new ArrayList<>();
                            // Every taxon code of the product becomes a filter, so the result
                            // holds products sharing any of its categories as the filter service
                            // defines it.
                            if (singleProduct.getProductTaxons().size() > 0) {
                                for (int i = 0; i < singleProduct.getProductTaxons().size(); i++) {
                                    list.add(singleProduct.getProductTaxons().get(i).getCode());
                                }
                            }
                            sendAdvancedFilterModel.setTaxons(list);
                            // Only the en and ar languages map to a locale; any other language
                            // sends an empty locale string.
                            String Locale = "";
                            if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en")) {
                                Locale = "en_US";
                            }
                            if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) {
                                Locale = "ar_EG";
                            }
                            // The nested observer uses fragment as owner because inside the outer
                            // observer this refers to the observer object.
                            viewModel.getListOfProduct(helper.getchannelCurrency(), helper.getBranchID(), sendAdvancedFilterModel, Locale).observe(fragment, new Observer<FilterModelResponse>() {
                                @Override
                                public void onChanged(FilterModelResponse response) {
                                    if (response != null) {
                                        LikedProductsAdapterB84 likedAdapter = new LikedProductsAdapterB84(getActivity(), fragment, response.getProducts(), false);
                                        binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                                        binding.rvTodayDeals.setAdapter(likedAdapter);
                                        binding.likeprogress.setVisibility(View.GONE);

                                    } else {
                                        // A null response hides the whole related-products section
                                        // rather than leaving the spinner running.
                                        binding.likeProductSect.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        //get simillar products
                        SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
                        sendAdvancedFilterModel.setPage(1);
                        sendAdvancedFilterModel.setLimit(12);
                        ArrayList<String> list = new ArrayList<>();
                        if (singleProduct.getProductTaxons().size() > 0) {
                            for (int i = 0; i < singleProduct.getProductTaxons().size(); i++) {
                                list.add(singleProduct.getProductTaxons().get(i).getCode());
                            }
                        }
                        sendAdvancedFilterModel.setTaxons(list);
                        String Locale = "";
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en")) {
                            Locale = "en_US";
                        }
                        if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar")) {
                            Locale = "ar_EG";
                        }
                        viewModel.getListOfProduct(helper.getchannelCurrency(), helper.getBranchID(), sendAdvancedFilterModel, Locale).observe(fragment, new Observer<FilterModelResponse>() {
                            @Override
                            public void onChanged(FilterModelResponse response) {
                                if (response != null) {
                                    LikedProductsAdapterB84 likedAdapter = new LikedProductsAdapterB84(getActivity(), fragment, response.getProducts(), false);
                                    binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                                    binding.rvTodayDeals.setAdapter(likedAdapter);
                                    binding.likeprogress.setVisibility(View.GONE);

                                } else {
                                    // A null response hides the related section.
                                    binding.likeProductSect.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } else {
                    // A null product hides the buy button and scroll content and shows the empty
                    // layout instead.
                    AlertDialog.Companion.cancelDialog();
                    showNoItemFound();
                }
            }
        });

    }

    /**
     * Looks up the product in the local wishlist table to decide whether to show it as a
     * favourite.
     */
    private void wish_list(SingleProduct singleProduct) {
        String ID = null;

        DB_WishList_Adapter db_wishList_adapter;
        db_wishList_adapter = new DB_WishList_Adapter(getActivity());
        db_wishList_adapter.openDB();

        // Column 2 of each wishlist row holds a product code; the scan stops at the first match,
        // so fav ends true only on a match and false otherwise, and keeps its previous value when
        // the table is empty.
        Cursor c1 = db_wishList_adapter.getAllData();
        while (c1.moveToNext()) {
            ID = c1.getString(2);

            if (singleProduct.getCode() == null) {
                fav = false;

            }
            else if (singleProduct.getCode().equals(ID)) {
                fav = true;
                break;
            } else {
                fav = false;
            }

        }
        // Cursor and database are closed before any UI work so the connection is not held during
        // the click below.
        c1.close();
        db_wishList_adapter.close();

        // A stored favourite is shown by triggering iconAnim's own click handling instead of
        // setting its state directly.
        if (fav)
            binding.iconAnim.performClick();

        // The Handler is created on the calling main thread, so first_vist_check_fav is cleared on
        // that thread 800 ms later.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                first_vist_check_fav = false;
            }
        }, 800);

    }

    /**
     * Records the product in the recently viewed store, but only when its first variant has a
     * positive price; a free or unpriced product is not recorded.
     */
    private void addToRecentView(SingleProduct singleProduct) {
        // Falls back to an empty photo path when the product has no images.
        String Product_photo = "";
        if (singleProduct.getImages().size() > 0)
            Product_photo = singleProduct.getImages().get(0).getPath();

        if (!singleProduct.getVariants().isEmpty()) {
            if (!singleProduct.getVariants().get(0).getPrices().isEmpty()) {
                if (singleProduct.getVariants().get(0).getPrices().get(0).getPrice() > 0) {
                    // Local_name is stored here, so this must run after initViews has resolved the
                    // localized name.
                    RecentHelper.AddItemDB(getActivity(), singleProduct.getCode(),
                            Local_name, String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getPrice()), String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price())
                            , Product_photo, String.valueOf(singleProduct.getRating()), "100", "");
                }
            }
        }
    }

    /**
     * Reverses showNoItemFound once a product has loaded.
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
     * Null-safe key test used for the serialized translation objects.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    /**
     * Fills every view from singleProductItem; the order matters because the name, prices and
     * stock set here are read later by the option listeners and the cart code.
     */
    private void initViews() {
        binding.btnSave.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        // Translations are serialized back to JSON only to test which locale keys are present
        // before calling the typed getters.
        String myTranslation = new Gson().toJson(singleProductItem.getTranslations());
        if (helper.getlanguage() != null) {
            try {
                JSONObject obj = new JSONObject(myTranslation);
                // A locale's name is used only when the stored language has a translation entry;
                // otherwise, for any other language, or on a JSON error, the base name is used.
                switch (helper.getlanguage()) {
                    case "ar_EG":
                        if (hasKey(obj, "ar_EG")) {
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                        } else {
                            Local_name = singleProductItem.getName();
                        }
                        break;
                    case "en_US":
                        if (hasKey(obj, "en_US")) {
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                        } else {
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
        } else {
            Local_name = singleProductItem.getName();
        }


        // Called only after Local_name is resolved, since the recent-view entry stores it.
        wish_list(singleProductItem);
        addToRecentView(singleProductItem);
        //////////////////glow type check////////////////
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface myCustomFont = Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(), "fonts/MisterRoosterFree-Regular.otf");
            binding.tvProdName.setTypeface(myCustomFont);
            binding.tvProdName.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.tvProdName.setTextSize(22);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.glowimagebackground));

        } else {
            binding.tvProdName.setTextSize(14);
            binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.imagebackground));
        }
        binding.tvProdName.setText(Local_name); //product name
        setTittle(Local_name);
        // The price block runs only when the first variant has a price; without one new_price and
        // old_price stay at their previous values, 0 on first load.
        if (singleProductItem.getVariants().size() > 0 && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {
            tottallPrice = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            // initialaize variables for price
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) + " " + helper.getchannelCurrency());
            if (singleProductItem.getRating() > 0) {
                //Set Rating
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(singleProductItem.getRating());
            } else {
                binding.ratingBar.setVisibility(View.GONE);
            }
            // before is the original price and after the selling price; prices_check turns them
            // into labels.
            before = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
            after = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            prices_check();
            binding.egptotal.setText(String.valueOf(helper.getchannelCurrency()));
            // desc is reset because the share button later sends it, and a stale value must not
            // outlive a reload.
            desc = "";
            String myTranslation1 = new Gson().toJson(singleProductItem.getTranslations());
            // Description follows the same locale rules as the name, but keeps an empty string
            // when the chosen text is null, and on a JSON error keeps whatever was set before the
            // error.
            if (helper.getlanguage() != null) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(myTranslation1);
                    switch (helper.getlanguage()) {
                        case "ar_EG":
                            if (hasKey(obj, "ar_EG")) {
                                if (singleProductItem.getTranslations().getAr_EG().getDescription() != null) {
                                    desc = singleProductItem.getTranslations().getAr_EG().getDescription();
                                }
                            } else {
                                if (singleProductItem.getDescription() != null) {
                                    desc = singleProductItem.getDescription();
                                }
                            }
                            break;
                        case "en_US":
                            if (hasKey(obj, "en_US")) {
                                if (singleProductItem.getTranslations().getEn_US().getDescription() != null) {
                                    desc = singleProductItem.getTranslations().getEn_US().getDescription();
                                }
                            } else {
                                if (singleProductItem.getDescription() != null) {
                                    desc = singleProductItem.getDescription();
                                }
                            }
                            break;
                        default:
                            if (singleProductItem.getDescription() != null) {
                                desc = singleProductItem.getDescription();
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (singleProductItem.getDescription() != null) {
                    desc = singleProductItem.getDescription();
                }
            }

            // An empty description hides the heading, divider and text view together.
            if (desc == null || desc.equals("")) {
                binding.descstatic.setVisibility(View.GONE);
                binding.descView.setVisibility(View.GONE);
                binding.tvDescription.setVisibility(View.GONE);

            } else {
                // The text is rendered as HTML, and the image getter loads inline images into the
                // same view.
                binding.tvDescription.setHtml(desc, new HtmlHttpImageGetter(binding.tvDescription));
                binding.descstatic.setVisibility(View.VISIBLE);
                binding.descView.setVisibility(View.VISIBLE);
            }
            //check whether the stock is tracked
            if (singleProductItem.getVariants().get(0).isTracked()) {
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                // Stock is shown here only for products without options; with options it is shown
                // after a variant is matched, in updatePriceAndQuantity.
                if (singleProductItem.getOptions().isEmpty()) {
                    // Five or fewer items show in red, more in green; e.g. stock 3 is red, 12 is
                    // green.
                    if (maxOnStock <= 5) {
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        binding.stocknumber.setText(String.valueOf(maxOnStock));
                        binding.stocknumber.setTextColor(getResources().getColor(R.color.green));
                    }
                    binding.stockLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Untracked stock is treated as 100 available, which caps the plus button at 100.
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);
            }
            new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
        }
        //Start products picture slider
        initSlider(false);

        ///////////////** Start products plus and minus clicks**///////////////
        quantityNum = Integer.valueOf(binding.itemCount.getText().toString());
        // Plus works only below the stock cap and not at 0, because 0 marks an unmatched or
        // out-of-stock selection; e.g. new_price 50 and quantity 2 become quantity 3 and total
        // 150.
        binding.plusClick.setOnClickListener(view -> {
            if (quantityNum < maxOnStock && quantityNum != 0) {
                quantityNum = quantityNum + 1;
                tottallPrice = new_price * quantityNum;
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
            } else {
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }
        });
        // Minus stops at 1 and subtracts one unit price from the running total instead of
        // recomputing it, e.g. 150 becomes 100 when the price is 50.
        binding.minusClick.setOnClickListener(view -> {
            if (quantityNum > 1) {
                quantityNum = quantityNum - 1;
                tottallPrice = tottallPrice - new_price;
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                binding.itemCount.setText(String.valueOf(quantityNum));
            }
        });

        ////////////////////////**START MAIN OPTIONS**///////////////////
        if (singleProductItem.getOptions().size() > 0) {
            if (singleProductItem.getVariants() != null && !singleProductItem.getVariants().isEmpty()) {
                initOptionsViews();
            } else {
                binding.layoutOptions.setVisibility(View.GONE);
            }
        } else {
            // With no options and no variants everything shows 0, and the item count of 0 makes
            // the later stock check refuse the cart.
            if (singleProductItem.getVariants().size() == 0) {
                binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
                binding.itemCount.setText(String.valueOf(0));
            } else if (singleProductItem.getVariants().size() != 0) {
                // A variant with no option values shows its unit price as the total.
                if (singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
                    binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
                }
            }

        }
        //////////////////////**END MAIN OPTIONS**///////////////////////
        //init Attributes
        if (singleProductItem.getAttributes().size() > 0) {
            if (!singleProductItem.getAttributes().get(0).getValues().isEmpty()) {
                initAttributeViews();
            } else {
                binding.layoutAttributs.setVisibility(View.GONE);
            }
        } else {
            binding.layoutAttributs.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the new, featured and bestseller labels, which are only ever made visible here, then
     * lays out the price labels from before and after.
     */
    private void prices_check() {
        //init labels
        if (singleProductItem.isNewX())
            binding.tvProStatus.setVisibility(View.VISIBLE);
        if (singleProductItem.isFeatured())
            binding.FeaturedProd.setVisibility(View.VISIBLE);
        if (singleProductItem.isBestseller())
            binding.BestSellerChart.setVisibility(View.VISIBLE);
        // No discount when the original price is not above the selling price: the before and
        // discount rows are hidden and filled with 0.
        if (before <= after) {
            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);
            binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
        } else {
            // With a discount, e.g. before 120 and after 100, the strike-through shows 120, the
            // price 100 and the discount 20.
            binding.tvProdPriceBefor.setText(Utils.PriceFormat(before) + " " + helper.getchannelCurrency());
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(after) + " " + helper.getchannelCurrency());
            binding.tvDiscount.setText(Utils.PriceFormat(before - after) + " " + helper.getchannelCurrency());
            binding.tvTotallPrice.setText(Utils.PriceFormat(after));
            binding.priceBefore.setVisibility(View.VISIBLE);
            binding.priceDiscount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The list is not fixed size because attribute rows can differ in height; the click listener
     * does nothing, so the rows are display only.
     */
    private void initAttributeViews() {
        binding.recyclerViewAttributes.setHasFixedSize(false);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewAttributes.setLayoutManager(verticalLayoutManager);
        VerticalAttributsRecyclerAdapter adapter = new VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        adapter.SetOnItemClickListener(new HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemClick(String link) {

            }
        });
        binding.recyclerViewAttributes.setAdapter(adapter);
    }

    /**
     * Builds the main-option spinner from option 0 and wires its selection into variantPrices.
     */
    private void initOptionsViews() {
        binding.layoutmainOptions.setVisibility(View.VISIBLE);
        // Each spinner setup rebuilds the static list with every option index, e.g. [0, 1] for two
        // options.
        sizeOfOptionRow = new ArrayList<>();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            sizeOfOptionRow.add(i);
        }
        // A new list is created on every setup, so any earlier selections are dropped.
        variantPrices = new ArrayList<VariantPrice>();
        String myTranslation = new Gson().toJson(singleProductItem.getOptions().get(0).getTranslations());
        String Locale = "";
        String main_option_name = "";
        // Locale becomes "ar" or "en" only when the option name has a translation in that
        // language, and the same value then decides which translation each option value shows.
        if (helper.getlanguage() != null) {
            try {
                JSONObject obj = new JSONObject(myTranslation);
                switch (helper.getlanguage()) {
                    case "ar_EG":
                        if (hasKey(obj, "ar_EG")) {
                            if (singleProductItem.getOptions().get(0).getTranslations().getAr_EG().getName() != null) {
                                main_option_name = singleProductItem.getOptions().get(0).getTranslations().getAr_EG().getName();
                                Locale = "ar";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(0).getName() != null) {
                                main_option_name = singleProductItem.getOptions().get(0).getName();
                            }
                        }
                        break;
                    case "en_US":
                        if (hasKey(obj, "en_US")) {
                            if (singleProductItem.getOptions().get(0).getTranslations().getEn_US().getName() != null) {
                                main_option_name = singleProductItem.getOptions().get(0).getTranslations().getEn_US().getName();
                                Locale = "en";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(0).getName() != null) {
                                main_option_name = singleProductItem.getOptions().get(0).getName();
                            }
                        }
                        break;
                    default:
                        if (singleProductItem.getOptions().get(0).getName() != null) {
                            main_option_name = singleProductItem.getOptions().get(0).getName();
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (singleProductItem.getOptions().get(0).getName() != null) {
                main_option_name = singleProductItem.getOptions().get(0).getName();
            }
        }
        binding.mainOptionsTextName.setText(main_option_name);
        //set spinner data
        if (active) {
            ArrayList<String> categories = new ArrayList<String>();
            HashMap<String, String> hashMapMainOptions;
            hashMapMainOptions = new HashMap<String, String>();

            // Position 0 is a hint such as "Select Color"; adapter_spinner disables it and the map
            // below has no key for it.
            categories.add(getString(R.string.select) + " " + main_option_name);
            ArrayList<OptionValuesBean> optionValuesBeans = new ArrayList<OptionValuesBean>();
            // Gathers the distinct values of option 0 across all variants: a variant value counts
            // when its code equals the option's code and its value code is one of the option's own
            // values; e.g. variants Red/S, Red/M and Blue/S give Red and Blue.
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                for (int j = 0; j < singleProductItem.getVariants().get(i).getOptionValues().size(); j++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getCode()
                            .equals(singleProductItem.getOptions().get(0).getCode())) {
                        for (int k = 0; k < singleProductItem.getOptions().get(0).getOption_values().size(); k++) {
                            if (singleProductItem.getOptions().get(0).getOption_values().get(k).getCode()
                                    .equals(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode())) {
                                if (!optionValuesBeans.isEmpty()) {
                                    boolean isNotFound = false;
                                    // The flag is set when a value with the same name is already
                                    // collected, and in that case the value is skipped, so names
                                    // are unique in the spinner.
                                    for (int h = 0; h < optionValuesBeans.size(); h++) {
                                        if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName().equals(optionValuesBeans.get(h).getName())) {
                                            isNotFound = true;
                                        }
                                    }
                                    if (!isNotFound) {
                                        OptionValuesBean addingValues = new OptionValuesBean();
                                        addingValues.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                        addingValues.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                        addingValues.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                        addingValues.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                        optionValuesBeans.add(addingValues);
                                    }
                                } else {
                                    OptionValuesBean addingValues = new OptionValuesBean();
                                    addingValues.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                    addingValues.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                    addingValues.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                    addingValues.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                    optionValuesBeans.add(addingValues);
                                }
                            }
                        }
                    }
                }
            }
            // Display text maps to the value code; two values with the same translated text would
            // keep only the last code.
            for (int i = 0; i < optionValuesBeans.size(); i++) {
                switch (Locale) {
                    case "en":
                        categories.add(optionValuesBeans.get(i).getValue().getTranslations().getEn_US().getName());
                        hashMapMainOptions.put(optionValuesBeans.get(i).getValue().getTranslations().getEn_US().getName(), optionValuesBeans.get(i).getValue().getCode());
                        break;
                    case "ar":
                        categories.add(optionValuesBeans.get(i).getValue().getTranslations().getAr_EG().getName());
                        hashMapMainOptions.put(optionValuesBeans.get(i).getValue().getTranslations().getAr_EG().getName(), optionValuesBeans.get(i).getValue().getCode());
                        break;
                    default:
                        categories.add(optionValuesBeans.get(i).getValue().getName());
                        hashMapMainOptions.put(optionValuesBeans.get(i).getValue().getName(), optionValuesBeans.get(i).getValue().getCode());
                        break;
                }
            }

            ArrayAdapter<String> spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_item, categories);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerMainOptions.setAdapter(spinnerArrayAdapter);
            binding.spinnerMainOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    String selctedname = adapterView.getSelectedItem().toString();
                    // Choosing the hint finds no key in the map, so the selected code is null.
                    String selctedcodeMainOptions = hashMapMainOptions.get((String) adapterView.getItemAtPosition(position));
                    //once user change his selection should clear all prev variant and set it again
                    variantPrices.clear();

                    if (variantPrices.size() > 0) {
                        variantPrices.remove(0);
                        variantPrice = new VariantPrice(selctedcodeMainOptions, 0, selctedname);
                        variantPrices.add(0, variantPrice);
                    } else {
                        variantPrice = new VariantPrice(selctedcodeMainOptions, 0, selctedname);
                        variantPrices.add(0, variantPrice);
                    }
                    // A variant is looked up only when every option has a selection; e.g. with two
                    // options, the main choice alone leaves the size at 1 and zeroes the prices
                    // and count.
                    if (variantPrices.size() == singleProductItem.getOptions().size()) {
                        productVariant = updateVariantForOption(variantPrices);
                        if (productVariant != null) {
                            updatePriceAndQuantity(productVariant);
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
                    // With two or more options the second spinner is rebuilt on every main choice;
                    // the first build happens on the spinner's initial hint selection and stays
                    // closed, while later ones open it so the user picks again.
                    if (singleProductItem.getVariants().size() > 0) {
                        if (singleProductItem.getOptions().size() > 1) {
                            if (FirstLoad) {
                                selctOtherOptionInVariant(false);
                                FirstLoad = false;
                            } else {
                                selctOtherOptionInVariant(true);
                            }
                        } else if (productVariant != null) {
                            initSlider(true);
                        } else {
                            initSlider(false);
                        }
                    } else {
                        initSlider(false);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Applies a matched variant: the unit prices come from its first price and the quantity resets
     * to 1.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX productVariant) {
        new_price = productVariant.getPrices().get(0).getPrice();
        old_price = productVariant.getPrices().get(0).getOriginal_price();
        before = old_price;
        after = new_price;
        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
        //check whether the stock is tracked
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
            // An out-of-stock variant shows 0 for the price labels and item count; the count of 0
            // is what makes the cart button refuse it.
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
        // Runs last, so the labels reflect before and after as left by the stock check, e.g. both
        // 0 when stock is 0.
        prices_check();
    }

    /**
     * Returns the first variant whose every option value code appears among the selected codes, or
     * null when none fits.
     */
    private SingleProduct.VariantsBeanX updateVariantForOption(ArrayList<VariantPrice> variantPrices) {
        for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
            int counterOption = 0;
            for (int j = 0; j < singleProductItem.getVariants().get(i).getOptionValues().size(); j++) {
                for (int k = 0; k < variantPrices.size(); k++) {
                    // Counts how many of the variant's values are selected; e.g. with Red and M
                    // selected, Red/S scores 1 of 2 and Red/M scores 2 of 2 and is returned. A
                    // variant with no option values scores 0 of 0 and matches at once.
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode().equals(variantPrices.get(k).getCode())) {
                        counterOption = counterOption + 1;
                    }
                }
            }
            if (singleProductItem.getVariants().get(i).getOptionValues().size() == counterOption) {
                return singleProductItem.getVariants().get(i);
            }
        }
        return null;
    }

    /**
     * Builds the second spinner from option 1, so it must only run when the product has at least
     * two options; Onchange decides whether its dropdown opens.
     */
    private void selctOtherOptionInVariant(boolean Onchange) {
        binding.layoutsubOptions.setVisibility(View.VISIBLE);
        sizeOfOptionRow = new ArrayList<>();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            sizeOfOptionRow.add(i);
        }
        String myTranslation2 = new Gson().toJson(singleProductItem.getOptions().get(1).getTranslations());
        String Locale2 = "";
        String main_option_name2 = "";
        // Same name and locale rules as the main option, applied to option 1.
        if (helper.getlanguage() != null) {
            try {
                JSONObject obj = new JSONObject(myTranslation2);
                switch (helper.getlanguage()) {
                    case "ar_EG":
                        if (hasKey(obj, "ar_EG")) {
                            if (singleProductItem.getOptions().get(1).getTranslations().getAr_EG().getName() != null) {
                                main_option_name2 = singleProductItem.getOptions().get(1).getTranslations().getAr_EG().getName();
                                Locale2 = "ar";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(1).getName() != null) {
                                main_option_name2 = singleProductItem.getOptions().get(1).getName();
                            }
                        }
                        break;
                    case "en_US":
                        if (hasKey(obj, "en_US")) {
                            if (singleProductItem.getOptions().get(1).getTranslations().getEn_US().getName() != null) {
                                main_option_name2 = singleProductItem.getOptions().get(1).getTranslations().getEn_US().getName();
                                Locale2 = "en";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(1).getName() != null) {
                                main_option_name2 = singleProductItem.getOptions().get(1).getName();
                            }
                        }
                        break;
                    default:
                        if (singleProductItem.getOptions().get(1).getName() != null) {
                            main_option_name2 = singleProductItem.getOptions().get(1).getName();
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (singleProductItem.getOptions().get(1).getName() != null) {
                main_option_name2 = singleProductItem.getOptions().get(1).getName();
            }
        }
        binding.subOptionsTextName.setText(main_option_name2);
        //set spinner data
        if (active) {
            ArrayList<String> categories = new ArrayList<String>();
            HashMap<String, String> hashMapSubOptions;
            hashMapSubOptions = new HashMap<String, String>();

            categories.add(getString(R.string.select) + " " + main_option_name2);
            ArrayList<OptionValuesBean> optionValuesBeans = new ArrayList<OptionValuesBean>();
            //loop all variants to get same option name to given name
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                for (int j = 0; j < singleProductItem.getVariants().get(i).getOptionValues().size(); j++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getCode()
                            .equals(singleProductItem.getOptions().get(1).getCode())) {
                        for (int k = 0; k < singleProductItem.getOptions().get(1).getOption_values().size(); k++) {
                            if (singleProductItem.getOptions().get(1).getOption_values().get(k).getCode()
                                    .equals(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode())) {
                                if (!optionValuesBeans.isEmpty()) {
                                    boolean isNotFound = false;
                                    for (int h = 0; h < optionValuesBeans.size(); h++) {
                                        if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName().equals(optionValuesBeans.get(h).getName())) {
                                            isNotFound = true;
                                        }
                                    }
                                    if (!isNotFound) {
                                        OptionValuesBean addingValues = new OptionValuesBean();
                                        addingValues.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                        addingValues.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                        addingValues.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                        addingValues.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                        optionValuesBeans.add(addingValues);
                                    }
                                } else {
                                    OptionValuesBean addingValues = new OptionValuesBean();
                                    addingValues.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                    addingValues.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                    addingValues.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                    addingValues.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                    optionValuesBeans.add(addingValues);
                                }
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < optionValuesBeans.size(); i++) {
                switch (Locale2) {
                    case "en":
                        categories.add(optionValuesBeans.get(i).getValue().getTranslations().getEn_US().getName());
                        hashMapSubOptions.put(optionValuesBeans.get(i).getValue().getTranslations().getEn_US().getName(), optionValuesBeans.get(i).getValue().getCode());
                        break;
                    case "ar":
                        categories.add(optionValuesBeans.get(i).getValue().getTranslations().getAr_EG().getName());
                        hashMapSubOptions.put(optionValuesBeans.get(i).getValue().getTranslations().getAr_EG().getName(), optionValuesBeans.get(i).getValue().getCode());
                        break;
                    default:
                        categories.add(optionValuesBeans.get(i).getValue().getName());
                        hashMapSubOptions.put(optionValuesBeans.get(i).getValue().getName(), optionValuesBeans.get(i).getValue().getCode());
                        break;
                }
            }

            // A fresh adapter is set on every call, which puts the spinner back on its hint.
            ArrayAdapter<String> spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_item, categories);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerSubOptions.setAdapter(spinnerArrayAdapter);
            binding.spinnerSubOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    String selctedname = adapterView.getSelectedItem().toString();
                    String selctedcodeSubOptions = hashMapSubOptions.get((String) adapterView.getItemAtPosition(position));

                    // When only the main choice exists the size is 1, so 1 > 0 holds and the
                    // choice is inserted at index 1; with two entries the old index-1 choice is
                    // replaced instead.
                    if (variantPrices.size() > 0) {
                        if (1 > variantPrices.size() - 1) {
                            variantPrice = new VariantPrice(selctedcodeSubOptions, 1, selctedname);
                            variantPrices.add(1, variantPrice);
                        } else {
                            variantPrices.remove(1);
                            variantPrice = new VariantPrice(selctedcodeSubOptions, 1, selctedname);
                            variantPrices.add(1, variantPrice);
                        }
                    } else {
                        variantPrice = new VariantPrice(selctedcodeSubOptions, 1, selctedname);
                        variantPrices.add(0, variantPrice);
                    }

                    // On a full match the price, stock and quantity are applied and the variant's
                    // images replace the product slider.
                    if (variantPrices.size() == singleProductItem.getOptions().size()) {
                        productVariant = updateVariantForOption(variantPrices);
                        if (productVariant != null) {
                            updatePriceAndQuantity(productVariant);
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
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        // After setup only index 1 keeps its number and every other entry becomes -1, e.g. [-1, 1]
        // for two options.
        sizeOfOptionRow.clear();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++) {
            if (1 == i) {
                sizeOfOptionRow.add(i);
            } else {
                sizeOfOptionRow.add(-1);
            }
        }
        // Opening the dropdown prompts the user to pick the second option right after changing the
        // main one.
        if (Onchange) {
            binding.spinnerSubOptions.performClick();
        }
    }

    /**
     * Points the image pager either at the matched variant's images or at the product images.
     */
    private void initSlider(boolean isSubVariant) {
        // OR-ing the strike-through flag keeps the other paint flags and changes nothing on a
        // repeated call.
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewPager mPager = binding.pager;
        // The true case reads productVariant, so callers pass true only after a variant has been
        // matched.
        if (isSubVariant) {
            {
                if (!productVariant.getImages().isEmpty()) {
                    // Variant images hide the page indicator; product images show it only when
                    // there is more than one image.
                    mPager.setAdapter(new SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
                    binding.indicator.setVisibility(View.GONE);
                } else {
                    mPager.setAdapter(new SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
                    if (singleProductItem.getImages().size() > 1) {
                        binding.indicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            mPager.setAdapter(new SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1) {
                binding.indicator.setVisibility(View.VISIBLE);
            }
        }
        // The indicator radius is 5 dp converted to pixels, e.g. 10 px at density 2.
        final float density = getResources().getDisplayMetrics().density;
        CirclePageIndicator indicator = binding.indicator;
        indicator.setViewPager(mPager);
        indicator.setRadius(5 * density);

        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {

            }
        });
    }

    /**
     * Animates a copy of the target view into the cart icon over 600 ms, and when it ends
     * broadcasts two cart update messages so the counters change once the animation has landed.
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


    /**
     * Handles the add-to-cart, share and second share buttons; each returns early when clicked
     * within 500 ms of any previous click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:  //ADD TO CART
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without options the stock comes from the first variant: 0 with no variants, 100
                // when untracked, otherwise its parsed stock; at least 1 is needed to add.
                if (singleProductItem.getOptions().size() == 0) {
                    optionName = getString(R.string.no_item_option);
                    //check whether the stock is tracked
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
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < variantPrices.size(); i++) {
                        stringBuilder.append(variantPrices.get(i).getName());
                    }
                    optionName = stringBuilder.toString();

                    // An item count of 0 means the selection did not match a variant or the
                    // variant is out of stock.
                    if (Integer.parseInt(binding.itemCount.getText().toString()) != 0) {
                        addToCart();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.share:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The share image is the image base URL plus the first image path, or just the
                // base URL when there are no images.
                String shareImageUrl = Utils.getImageURL();
                if (!singleProductItem.getImages().isEmpty())
                    shareImageUrl += singleProductItem.getImages().get(0).getPath();
                Uri uri = Uri.parse(shareImageUrl);
                // The product link is built from the host name, the stored language and prodCode.
                String productShareLink = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                ProdShareHelper.shareProduct(getActivity(), uri, productShareLink, Local_name);
                break;
            case R.id.shareFace:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                String imageUrl = "";
                if (!singleProductItem.getImages().isEmpty())
                    imageUrl = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                else
                    imageUrl += Utils.getImageURL();

                String shareLink = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                // The second share button does not share directly; it broadcasts an intent
                // carrying the image URL, description, name and link for a receiver elsewhere to
                // handle.
                Intent facebookIntent = new Intent("faceshare");
                facebookIntent.putExtra("img_url", imageUrl);
                facebookIntent.putExtra("desc", desc);
                facebookIntent.putExtra("name", Local_name);
                facebookIntent.putExtra("code", shareLink);
                BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", facebookIntent);
                break;
        }
    }

    /**
     * Checks stock against the local cart, sends the item to the server, and only on success
     * writes it locally and plays the animation.
     */
    private void addToCart() {
        String code = "";
        // The code is the matched variant's for products with options, or empty when none matched;
        // without options it is the first variant's.
        if (singleProductItem.getOptions().size() > 0) {
            if (productVariant != null)
                code = productVariant.getCode();
        } else {
            code = singleProductItem.getVariants().get(0).getCode();
        }
        quantityString = binding.itemCount.getText().toString();
        boolean state = true;
        String items = "";

        DB_Cart_Adapter db_cart_adapter;
        db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();

        // Column 2 of a cart row holds the variant code and column 11 its quantity; a matching row
        // makes quantityString the combined total, e.g. 2 already in the cart plus 3 chosen gives
        // 5.
        Cursor c1 = db_cart_adapter.getAllData();
        while (c1.moveToNext()) {
            if (code.equals(c1.getString(2))) {
                quantityString = String.valueOf(Integer.parseInt(c1.getString(11)) + Integer.parseInt(quantityString));
                items = c1.getString(11);
                int x = Integer.parseInt(c1.getString(11)) + Integer.parseInt(binding.itemCount.getText().toString());
                // A combined total above the stock cap stops the scan, and the user is told how
                // many are already in the cart and how many exist.
                if (x > maxOnStock) {
                    state = false;
                    break;
                }
            }
        }

        if (state) {
            // The server request gets the combined quantity, and the local write and animation
            // happen only in its success callback.
            PaymentCheckOut.SendCartItemsFirstTime(getActivity(), code, quantityString, false, success1 -> {
                if (success1) {
                    AddLocal();
                    makeFlyAnimation(binding.animatecart);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + items + " " + getString(R.string.totalavailable) + " " + String.valueOf(maxOnStock), Toast.LENGTH_LONG).show();
        }
        c1.close();
        db_cart_adapter.close();
    }

    /**
     * Writes the item to the local cart with the current unit prices, option label and stock cap.
     */
    private void AddLocal() {
        String code = "", image = "";
        // The first image path is used when present, otherwise an empty path.
        if (singleProductItem.getImages() != null && singleProductItem.getImages().size() != 0) {
            if (singleProductItem.getImages().get(0) != null) {
                image = singleProductItem.getImages().get(0).getPath();
            }
        }
        if (singleProductItem.getOptions().size() > 0) {
            if (productVariant != null)
                code = productVariant.getCode();
        } else {
            code = singleProductItem.getVariants().get(0).getCode();
        }
        DB_Cart_Adapter db_cart_adapter;
        db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        Cursor c = db_cart_adapter.getAllData();
        // Sets product_found when any cart row already holds this code.
        while (c.moveToNext()) {
            if (code.equals(c.getString(2))) {
                product_found = true;
                break;
            } else {
                product_found = false;
            }
        }
        c.close();
        db_cart_adapter.close();
        // quantityString already holds the combined total when the code was in the cart, so either
        // branch writes the new total.
        if (product_found) {


            int newQuantity;
            newQuantity = Integer.parseInt(quantityString);
            MyCartHelper.Add_Item_DB(getActivity(), "0", code, Local_name, new_price, old_price, image, singleProductItem.getDescription(), optionName, "ffffff", new_price, newQuantity, String.valueOf(maxOnStock), helper.getchannelCurrency());

        } else {

            int newQuantity;
            newQuantity = Integer.parseInt(quantityString);
            MyCartHelper.Add_Item_DB(getActivity(), "0", code, Local_name, new_price, old_price, image, singleProductItem.getDescription(), optionName, "ffffff", new_price, newQuantity, String.valueOf(maxOnStock), helper.getchannelCurrency());

        }
    }

    //** Set value to activity title Start **//
    private void setTittle(String tittle) {
        // A null title is shown as an empty string; the host must be MainCategoryActivity.
        if (tittle != null) {
            ((MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(tittle);
        } else {
            ((MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle("");
        }
    }



    // ** adds the product to the wish list or removes it from there **//
    private void Fav_Status(int fav_check) {
        // Status 1 stores the product with its wishlist prices, the first image path or an empty
        // path, and the current rating; any other status deletes it by productCode. Both paths
        // broadcast a wishlist menu update.
        if (fav_check == 1) {
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist,
                        old_price_wishlist, singleProductItem.getImages().get(0).getPath(), singleProductItem.getDescription(), binding.prProdRate.getRating(),
                        getString(R.string.default_size), true, "");

            } else {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name, new_price_wishlist,
                        old_price_wishlist, "", singleProductItem.getDescription(), binding.prProdRate.getRating(),
                        getString(R.string.default_size), true, "");
            }
            WishlistHelper c = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(c.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
            fav = true;
        } else {///when remove fav it delete from table
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;
            WishlistHelper c = new WishlistHelper();
            Intent intent = new Intent("intentfrprod");
            intent.putExtra("value", String.valueOf(c.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
        }

    }


    //** Broadcast Receiver **//
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The mode is read from the extra whose key is the literal text "@string/mn".
            String Mode = intent.getStringExtra("@string/mn"); //Get Api Mode

            if ((Mode != null) && (Mode.length() > 0)) {
                switch (Mode) {  //Switch Between Api Mode And Its Function
                    // A favourite tap is handled only when iconAnim.sent accepts the intent; a
                    // missing status counts as 0, which removes the favourite.
                    case "fav_clicksalesucre-multistore":
                        if (!binding.iconAnim.sent(intent)) break;
                        int fav_check = intent.getIntExtra("status", 0);
                        Fav_Status(fav_check);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    // ** override methods (Lifecycle Start ) **//
    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only once, since the field stays set after the first resume;
        // the action filter is the literal text "@string/bc".
        if (receiver == null) {
            receiver = new Receiver();
            final IntentFilter intentFilter = new IntentFilter("@string/bc");
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only a receiver this fragment registered, then broadcasts a count update so
        // other screens refresh.
        if (isReciverRegistered && receiver != null)
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Spinners built while this is true are filled; onStop clears it.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }


    // spinner adapter whose first item is a disabled hint
    public class adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);

            TextView tv = (TextView) view;
            // In the dropdown the hint uses the primary colour, read from MyApplication.res when
            // GlobalClass.isOnline is true and from the fragment's resources otherwise; all other
            // rows are gray.
            if (position == 0) {
                // Set the hint text color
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
            // The closed spinner always inflates a new spinner_item row; enabled positions get
            // black text and the hint keeps the layout's colour.
            return getCustomView(position, parent);
        }

        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            View view = layoutInflater.inflate(R.layout.spinner_item, parent, false);
            TextView main_text = (TextView) view.findViewById(R.id.spinner_textView);
            String string_text = arrayList.get(position);
            main_text.setText(string_text);
            if (isEnabled(position)) {
                main_text.setTextColor(MyApplication.res.getColor(R.color.black));
            }
            return view;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabling position 0 prevents the hint from being picked in the dropdown, though the
            // spinner still starts on it.
            if (position == 0) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return false;
            } else {
                return true;
            }
        }

    }


}
