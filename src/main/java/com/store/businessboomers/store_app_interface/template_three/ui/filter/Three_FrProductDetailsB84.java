/*
 * Shows the details page for one product: it loads the product by the code in the fragment
 * arguments through FrProductDetailsViewModel, then fills in the name, prices, stock, images,
 * options, attributes and a row of related products. After the load, initViews reads the local
 * wishlist and compare databases to set the two toggles, records the product as recently viewed,
 * and sets up the quantity buttons and the option spinners. Each spinner selection is stored in
 * variantPrices. Once every option has a selection, updateVariantForOption finds the matching
 * variant and updatePriceAndQuantity updates the price, the stock limit and the quantity. Add to
 * cart merges the new quantity with what the cart already holds, checks it against stock, sends it
 * through Three_PaymentCheckOut and stores it locally only on success. A receiver registered in
 * onResume keeps the compare and wishlist state in sync, and the static active flag set in onStart
 * and onStop decides whether the spinners get built.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.filter;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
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
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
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
import com.store.businessboomers.store_app_interface.comman.services.models.OptionValuesBean;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.VariantPrice;
import com.store.businessboomers.store_app_interface.databinding.FragmentProductDetailsFrB84Binding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.FrProductDetailsViewModel;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_HorizontalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_LikedProductsAdapterB84;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_SlidingImage_Adapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_VerticalAttributsRecyclerAdapter;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_PaymentCheckOut;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_FrProductDetailsB84 extends Fragment implements View.OnClickListener {
    /**
     * Set only when the view model returns a non-null product; nearly every method below
     * dereferences it, so they must run after the load.
     */
    private SingleProduct singleProductItem;
    /**
     * Variant whose option values match the current spinner selections; null until a full match is
     * found, and reset to null when a complete selection matches nothing.
     */
    private SingleProduct.VariantsBeanX productVariant;
    private PreferenceHelper helper;
    /**
     * Most recent spinner selection, created just before it is inserted into variantPrices.
     */
    private VariantPrice variantPrice;
    private FragmentProductDetailsFrB84Binding binding;
    /**
     * Selections from the spinners: index 0 holds the main option and index 1 the sub option.
     * Created in initOptionsViews, so it stays null for products whose option spinners were never
     * set up; the add-to-cart branch checks for null.
     */
    private ArrayList<VariantPrice> variantPrices;
    /**
     * Upper bound for the quantity buttons and the cart check: 100 when the variant's stock is not
     * tracked, otherwise the variant's stock string parsed as an int.
     */
    private int maxOnStock;
    /**
     * True when the product code was found in the wishlist database; Fav_Status updates it on a
     * heart click.
     */
    private boolean fav = false;
    /**
     * Price of the variant currently in effect, used for the total and for the cart entry; set to
     * 0 when no variant matches the selection.
     */
    private int new_price;
    private int old_price;
    /**
     * The wishlist and compare prices come from the first price of variant 0 at load time, or 0
     * when there is no variant or price; checkCompare later replaces compare_new_price with the
     * lowest variant price.
     */
    private int new_price_wishlist;
    private int old_price_wishlist;
    private int compare_new_price;
    private int compare_old_price;
    /**
     * Quantity shown in itemCount. A value of 0 means no usable variant, and the plus button
     * refuses to increase it.
     */
    private int quantityNum;
    /**
     * Running total shown next to the quantity, kept equal to quantityNum times new_price by the
     * plus and minus handlers.
     */
    private int tottallPrice;
    /**
     * Quantity sent to the server and the local cart; addToCart may replace it with the cart's
     * existing quantity plus the new one.
     */
    private String quantityString;
    /**
     * Label stored with the cart item: the no-option string, or the selected option names joined
     * with no separator.
     */
    private String optionName;
    /**
     * Code passed in through the arguments; used for the fetch, the share links and the reviews
     * screen.
     */
    String prodCode = null;
    /**
     * Code reported by the loaded product; used as the key for the wishlist and compare databases.
     */
    private String productCode;
    /**
     * Static, so it is shared by every instance of this fragment; true between onStart and onStop.
     * The option spinners are built only while it is true.
     */
    static boolean active;
    public static boolean click_delay = false;
    /**
     * Cleared by this class 800 ms after the wishlist check in wish_list.
     */
    public static boolean first_vist_check_fav = true;
    /**
     * Localized product name from initViews; used for the title, the recent list, the cart, the
     * wishlist, compare and sharing.
     */
    private String Local_name = "";
    /**
     * onDestroy unregisters the receiver only when this is true.
     */
    private boolean isReciverRegistered;
    private Receiver receiver;
    private boolean product_found = false;
    /**
     * Static row markers for the options: first set to 0..n-1, then rebuilt after the sub spinner
     * is set up so that only index 1 keeps its value. For example, three options give [-1, 1, -1].
     */
    public static ArrayList<Integer> sizeOfOptionRow;
    /**
     * Original price (before) and current price (after) that prices_check compares to decide
     * whether a discount is shown.
     */
    private int before = 0;
    private int after = 0;
    /**
     * Description chosen in initViews, rendered as HTML and also passed to compare and the share
     * broadcast.
     */
    private String desc = "";
    private FrProductDetailsViewModel viewModel;
    /**
     * Created once in onActivityCreated and reused by whichever related-products list is attached.
     */
    private LinearLayoutManager horizontalLayoutManager;

    /**
     * Self reference used as the lifecycle owner and adapter host inside the observer lambdas,
     * where this would refer to the lambda's context.
     */
    private Three_FrProductDetailsB84 fragment;
    /**
     * Time of the last accepted click, used for a 500 ms debounce in onClick.
     */
    private long mLastClickTime = 0;
    /**
     * The first main-spinner selection builds the sub spinner without opening it; later selections
     * open it.
     */
    private boolean FirstLoad = true;


    /**
     * The receiver is registered later, in onResume, so it starts as not registered.
     */
    public Three_FrProductDetailsB84() {
        isReciverRegistered = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data-binding object is kept in a field because every other method writes to its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_fr_b84, container, false);
        helper = new PreferenceHelper(getActivity());

        // The wishlist section is changed only when the preference holds a non-empty value; "1"
        // shows it, any other value hides it, and null or empty leaves the layout's default.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals(""))
            if (helper.getWISH_LIST().equals("1"))
                binding.wishListLayout.setVisibility(View.VISIBLE);
            else
                binding.wishListLayout.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Global horizontal position and locale code are reset before the load so values from a
        // previous screen do not carry over.
        super.onActivityCreated(savedInstanceState);
        fragment = this;
        horizontalLayoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false);
        GlobalClass.horizental_position = -1;
        GlobalClass.Localcode = "";
        // Starts the fetch; all view setup waits for the observer below.
        getSingleProductData();
    }

    /**
     * Requires the host activity to be Three_MainCategoryActivity: the cast throws otherwise, and
     * requireNonNull throws when the fragment is detached.
     */
    public void openProductDetails(String code, String tittle) {
        ((Three_MainCategoryActivity) Objects.requireNonNull(getActivity())).openProductDetailsFrViewWithoutBack(code, tittle);
    }

    private void getSingleProductData() {
        // Without arguments prodCode stays null and is passed as is to the view model.
        Bundle bundle = this.getArguments();

        if (bundle != null) {
            prodCode = bundle.getString("product_code");
        }

        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(FrProductDetailsViewModel.class);
        // A blocking loading dialog is shown here and cancelled in both branches of the observer.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
        viewModel.getSingleItem(helper.getchannelCurrency(), helper.getBranchID(), prodCode).observe(
                this, singleProduct -> {
                    // A null product shows the empty state instead of the details.
                    if (singleProduct != null) {
                        singleProductItem = singleProduct;
                        productCode = singleProductItem.getCode();
                        /*
                         * calculate
                         * wish_list and compare prices
                         * */
                        if (!singleProduct.getVariants().isEmpty()) {
                            // Example: if variant 0's first price entry has price 80 and original
                            // price 100, both the wishlist pair and the compare pair become 80 and
                            // 100.
                            if (!singleProduct.getVariants().get(0).getPrices().isEmpty()) {
                                new_price_wishlist = singleProduct.getVariants().get(0).getPrices().get(0).getPrice();
                                old_price_wishlist = singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price();

                                compare_new_price = singleProduct.getVariants().get(0).getPrices().get(0).getPrice();
                                compare_old_price = singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price();
                            } else {
                                new_price_wishlist = 0;
                                old_price_wishlist = 0;

                                compare_new_price = 0;
                                compare_old_price = 0;
                            }
                        } else {
                            new_price_wishlist = 0;
                            old_price_wishlist = 0;

                            compare_new_price = 0;
                            compare_old_price = 0;
                        }

                        /*
                         * end calculate
                         * wish_list and compare prices
                         * */

                        AlertDialog.Companion.cancelDialog();
                        // The empty state is hidden before initViews so the scroll view and the
                        // save button are visible when they are filled.
                        hideNoItemFound();
                        initViews();

                        // Related products come from the first association when it has products;
                        // otherwise the first 12 products that share this product's taxons are
                        // fetched.
                        if (singleProduct.getAssociations().size() > 0) {
                            if (!singleProduct.getAssociations().get(0).getAssociated_products().isEmpty()) {
                                Three_LikedProductsAdapterB84 adapter = new Three_LikedProductsAdapterB84(
                                        getActivity(), fragment, singleProduct.getAssociations().get(0).getAssociated_products(), true);
                                binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                                binding.rvTodayDeals.setAdapter(adapter);
                                binding.likeprogress.setVisibility(View.GONE);
                            } else {
                                // Page 1 with a limit of 12 gives at most twelve related products.
                                SendAdvancedFilterModel sendClass = new SendAdvancedFilterModel();
                                sendClass.setPage(1);
                                sendClass.setLimit(12);
                                ArrayList<String> taxon = new ArrayList<>();

                                // Every taxon code of the product goes into the filter, so matches
                                // from any of its categories can appear.
                                if (singleProduct.getProductTaxons().size() > 0) {
                                    for (int i = 0; i < singleProduct.getProductTaxons().size(); i++) {
                                        taxon.add(singleProduct.getProductTaxons().get(i).getCode());
                                    }
                                }
                                sendClass.setTaxons(taxon);

                                // Only English and Arabic map to a locale code; any other language
                                // sends an empty string.
                                String local = "";
                                if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en"))
                                    local = "en_US";

                                if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar"))
                                    local = "ar_EG";

                                // A second observer, also owned by this fragment, fills the
                                // related list when the catalog arrives.
                                viewModel.getListOfProduct(helper.getchannelCurrency(),
                                        helper.getBranchID(), sendClass, local).
                                        observe(fragment, catalog -> {
                                            if (catalog != null) {
                                                Three_LikedProductsAdapterB84
                                                        adapter = new Three_LikedProductsAdapterB84(getActivity(),
                                                        fragment, catalog.getProducts(), false);
                                                binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                                                binding.rvTodayDeals.setAdapter(adapter);
                                                binding.likeprogress.setVisibility(View.GONE);

                                            } else {
                                                // A null catalog hides the whole related-products
                                                // section rather than leaving the progress indicator
                                                // spinning.
                                                binding.likeProductSect.setVisibility(View.GONE);
                                            }
                                        });
                            }
                        } else {
                            // Same taxon-based fetch as above, used when the product has no
                            // associations at all.
                            SendAdvancedFilterModel sendClass = new SendAdvancedFilterModel();
                            sendClass.setPage(1);
                            sendClass.setLimit(12);
                            ArrayList<String> taxon = new ArrayList<>();

                            if (singleProduct.getProductTaxons().size() > 0) {
                                for (int i = 0; i < singleProduct.getProductTaxons().size(); i++) {
                                    taxon.add(singleProduct.getProductTaxons().get(i).getCode());
                                }
                            }
                            sendClass.setTaxons(taxon);
                            String local = "";
                            if (Utility.getCurrentLocale(getContext()).getLanguage().equals("en"))
                                local = "en_US";
                            if (Utility.getCurrentLocale(getContext()).getLanguage().equals("ar"))
                                local = "ar_EG";

                            viewModel.getListOfProduct(helper.getchannelCurrency(),
                                    helper.getBranchID(), sendClass, local).
                                    observe(fragment, catalog -> {
                                        if (catalog != null) {
                                            Three_LikedProductsAdapterB84 adapter = new Three_LikedProductsAdapterB84(getActivity(),
                                                    fragment, catalog.getProducts(), false);
                                            binding.rvTodayDeals.setLayoutManager(horizontalLayoutManager);
                                            binding.rvTodayDeals.setAdapter(adapter);
                                            binding.likeprogress.setVisibility(View.GONE);
                                        } else {
                                            binding.likeProductSect.setVisibility(View.GONE);
                                        }
                                    });
                        }
                    } else {
                        // The dialog is cancelled here too, so it does not stay open over the
                        // empty state.
                        AlertDialog.Companion.cancelDialog();
                        showNoItemFound();
                    }
                });

    }

    /**
     * Scans every compare row, where column 2 holds the product code. A match sets the remove
     * state and stops the scan; each non-matching row sets the add state. With an empty cursor
     * nothing changes and first_compare_click keeps its value.
     */
    private void compare_list(SingleProduct singleProduct) {
        DB_Compare_Adapter db_adapter_comp = new DB_Compare_Adapter(getActivity());
        db_adapter_comp.openDB();
        Cursor cur_comp = db_adapter_comp.getAllData();
        if (cur_comp != null) {
            while (cur_comp.moveToNext()) {
                String pro_id = cur_comp.getString(2);
                if (singleProduct.getCode() != null) {
                    if (singleProduct.getCode().equals(pro_id)) {
                        // false makes the next compare click remove the product instead of adding
                        // it.
                        first_compare_click = false;
                        binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare_remove));
                        binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.remove_compare_background));
                        binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                        break;
                    } else {
                        first_compare_click = true;
                        binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));
                        binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                        binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                    }
                } else {
                    // With a null product code only the add icon is reset; the toggle state is
                    // left as it was.
                    binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                }
            }
        }
        // The cursor is closed before the database so the adapter is not closed while the cursor
        // is still open.
        if (cur_comp != null)
            cur_comp.close();
        db_adapter_comp.close();
    }

    /**
     * Scans the wishlist rows, column 2 holding the product code; fav ends true only if a row
     * matched before the scan stopped.
     */
    private void wish_list(SingleProduct singleProduct) {
        DB_WishList_Adapter db_adapter_wish_list = new DB_WishList_Adapter(getActivity());
        db_adapter_wish_list.openDB();
        Cursor cur = db_adapter_wish_list.getAllData();
        while (cur.moveToNext()) {
            String pro_id = cur.getString(2);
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
        // Clicking the heart view programmatically puts it into its favourite state. The braces
        // below are a plain block that runs whether or not fav is true.
        if (fav)
            binding.iconAnim.performClick();
        {
            // The Handler is created on the calling thread, here the main thread, and clears the
            // first-visit flag 800 ms later, after the programmatic click has been handled.
            new Handler().postDelayed(() -> first_vist_check_fav = false, 800);

        }
    }

    /**
     * The product is recorded as recently viewed only when it has a variant with a price entry
     * whose price is above 0; the first image path is used, or an empty string when there are no
     * images.
     */
    private void addToRecentView(SingleProduct singleProduct) {
        String photo_url = "";
        if (singleProduct.getImages().size() > 0)
            photo_url = singleProduct.getImages().get(0).getPath();

        if (!singleProduct.getVariants().isEmpty()) {
            if (!singleProduct.getVariants().get(0).getPrices().isEmpty()) {
                if (singleProduct.getVariants().get(0).getPrices().get(0).getPrice() > 0) {
                    RecentHelper.AddItemDB(getActivity(),
                            singleProduct.getCode(), Local_name,
                            String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getPrice()),
                            String.valueOf(singleProduct.getVariants().get(0).getPrices().get(0).getOriginal_price()),
                            photo_url, String.valueOf(singleProduct.getRating()), "100", "");
                }
            }
        }
    }

    /**
     * Shows the details and the save button and hides the empty-state layout; showNoItemFound does
     * the reverse.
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
     * A null object counts as not having the key, so a translation JSON that could not be built
     * falls back to the default name.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Wires the click listeners, then fills every section from singleProductItem, which must
     * already be set.
     */
    private void initViews() {
        binding.btnSave.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.shareFace.setOnClickListener(this);
        binding.compare.setOnClickListener(this);
        binding.linearCompare.setOnClickListener(this);
        binding.allRate.setOnClickListener(this);
        // Adding the underline flag with a bitwise OR keeps the text view's other paint flags.
        binding.allRate.setPaintFlags(binding.allRate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.allRate.setVisibility(View.VISIBLE);

        // The compare button appears only when the compare preference is "1"; the counter row
        // appears only when the compare database already holds at least one item.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals(""))
            if (helper.getCOMPARE().equals("1")) {
                binding.compare.setVisibility(View.VISIBLE);
                CompareProductHelper compareProductHelper = new CompareProductHelper();
                if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    // Example: with three products saved, the counter reads the "you have" string,
                    // then 3, then the comparison string, separated by spaces.
                    binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " "
                            + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size())
                            + " " + getActivity().getResources().getString(R.string.product_comparison));
                }
            }

        // Gson leaves out null fields by default, so hasKey tells whether a translation for the
        // language exists before getEn_US or getAr_EG is called. When the JSON cannot be parsed,
        // the untranslated name is used.
        String string = new Gson().toJson(singleProductItem.getTranslations());
        // With no language preference set, the untranslated name is used directly.
        if (helper.getlanguage() != null) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(jsonObject, "en_US"))
                            Local_name = singleProductItem.getTranslations().getEn_US().getName();
                        else
                            Local_name = singleProductItem.getName();
                        break;
                    case "ar_EG":
                        if (hasKey(jsonObject, "ar_EG"))
                            Local_name = singleProductItem.getTranslations().getAr_EG().getName();
                        else
                            Local_name = singleProductItem.getName();

                        break;

                    default:
                        Local_name = singleProductItem.getName();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Local_name = singleProductItem.getName();
            }
        } else
            Local_name = singleProductItem.getName();

        /*
         * check if product is in wish_list or no
         * */

        wish_list(singleProductItem);

        /*
         * check if product is in compare_list or no
         * */

        compare_list(singleProductItem);

        // Called after Local_name is resolved, so the recent entry stores the localized name.
        addToRecentView(singleProductItem);

        /*
         * init product tools
         * */

        binding.tvProdName.setTextSize(14);
        // setTextSize takes a plain number, so 14 is read in scaled pixels.
        binding.silderbackground.setBackgroundColor(getResources().getColor(R.color.imagebackground));
        binding.tvProdName.setText(Local_name);
        // The activity title follows the localized name; onResume sets it again.
        setTittle(Local_name);
        /*
         * product price before and after discount
         * */

        if (singleProductItem.getVariants().size() > 0 && !singleProductItem.getVariants().get(0).getPrices().isEmpty()) {

            // Runs only when variant 0 has at least one price entry.
            tottallPrice = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            // Example: a price of 90 with currency code EGP shows the formatted 90 followed by a
            // space and EGP.
            binding.tvProdPriceAfter.setText(Utils.PriceFormat(singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) + " " + helper.getchannelCurrency());

            /*
             * number of stars
             * */

            if (singleProductItem.getRating() > 0) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(singleProductItem.getRating());
            } else {
                binding.ratingBar.setVisibility(View.GONE);
            }

            // Example: original 120 and price 90 make prices_check show a discount of 30; original
            // 0 hides the discount rows.
            before = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
            after = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();

            // Besides the prices, this sets the new, featured and bestseller badges.
            prices_check();
            binding.egptotal.setText(String.valueOf(helper.getchannelCurrency()));


            /*
             * init product description
             * */

            desc = "";

            // Same JSON key check as for the name; a parse error leaves desc empty instead of
            // falling back.
            String string1 = new Gson().toJson(singleProductItem.getTranslations());

            if (helper.getlanguage() != null) {
                try {
                    JSONObject jsonObject = new JSONObject(string1);
                    switch (helper.getlanguage()) {
                        case "en_US":
                            if (hasKey(jsonObject, "en_US")) {
                                if (singleProductItem.getTranslations().getEn_US().getDescription() != null)
                                    desc = singleProductItem.getTranslations().getEn_US().getDescription();
                            } else {
                                if (singleProductItem.getDescription() != null)
                                    desc = singleProductItem.getDescription();
                            }
                            break;

                        case "ar_EG":
                            if (hasKey(jsonObject, "ar_EG")) {
                                if (singleProductItem.getTranslations().getAr_EG().getDescription() != null)
                                    desc = singleProductItem.getTranslations().getAr_EG().getDescription();
                            } else {
                                if (singleProductItem.getDescription() != null)
                                    desc = singleProductItem.getDescription();
                            }

                            break;
                        default:
                            if (singleProductItem.getDescription() != null)
                                desc = singleProductItem.getDescription();
                            break;
                    }
                } catch (JSONException err) {
                    err.printStackTrace();
                }

            } else {
                if (singleProductItem.getDescription() != null)
                    desc = singleProductItem.getDescription();
            }

            // Non-empty text is rendered as HTML, and HtmlHttpImageGetter loads any embedded
            // images into the same text view.
            if (desc != null && !desc.equals("")) {
                binding.tvDescription.setHtml(desc, new HtmlHttpImageGetter(binding.tvDescription));
                binding.descstatic.setVisibility(View.VISIBLE);
            } else {
                binding.descstatic.setVisibility(View.GONE);
                binding.tvDescription.setVisibility(View.GONE);
            }
            /*
             * end product description
             * */

            /*
             * check stock
             * */
            if (!singleProductItem.getVariants().get(0).isTracked()) {
                // An untracked variant gets a cap of 100 and no stock row.
                maxOnStock = 100;
                binding.stockLayout.setVisibility(View.GONE);

            } else {
                // The stock string must parse as an int, otherwise NumberFormatException is
                // thrown. The stock row is shown only for products without options; with options
                // it waits for a variant to be chosen. Stock of 5 or less is shown in red, more in
                // green.
                maxOnStock = Integer.parseInt(singleProductItem.getVariants().get(0).getStock());
                if (singleProductItem.getOptions().isEmpty()) {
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
            /*
             * end check stock
             * */
            /*
             *  get new price and old price from strting
             * */

            new_price = singleProductItem.getVariants().get(0).getPrices().get(0).getPrice();
            old_price = singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price();
        }

        /*
         * end product price before and after discount
         * */

        /*
         * - init slider image
         * - init product discount
         * - init product cart operation
         * - init product total price
         * */
        initSlider(false);

        // The starting quantity is read from the layout's text, which must be numeric or valueOf
        // throws.
        quantityNum = Integer.valueOf(binding.itemCount.getText().toString());

        /*
         * cart + - available function
         * */

        binding.plusClick.setOnClickListener(v -> {
            if (quantityNum < maxOnStock && quantityNum != 0) {
                quantityNum++;
                tottallPrice = (quantityNum * new_price);
                binding.itemCount.setText(String.valueOf(quantityNum));
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
            } else {
                Toast.makeText(getActivity(), getString(R.string.cant_extend), Toast.LENGTH_LONG).show();
            }
        });

        // Decreases down to 1 and subtracts one unit price from the running total, so 3 × 50 = 150
        // goes to 100. At 1 the click is ignored.
        binding.minusClick.setOnClickListener(v -> {
            if (quantityNum > 1) {
                quantityNum--;
                tottallPrice = tottallPrice - new_price;
                binding.tvTotallPrice.setText(Utils.PriceFormat(tottallPrice));
                binding.itemCount.setText(String.valueOf(quantityNum));
            }
        });
        /*
         * end cart + - available function
         * */

        /*
         *
         * init options
         * */
        if (singleProductItem.getOptions().size() > 0) {
            if (!(singleProductItem.getVariants() == null || singleProductItem.getVariants().isEmpty())) {
                initOptionsViews();
            } else {
                binding.layoutOptions.setVisibility(View.GONE);

            }
        } else {
            // No options and no variants: every price, the total and the quantity show 0, which
            // also makes add to cart report that nothing is in stock.
            if (singleProductItem.getVariants().size() == 0) {
                binding.tvProdPriceBefor.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvProdPriceAfter.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvDiscount.setText(String.valueOf(0) + " " + helper.getchannelCurrency());
                binding.tvTotallPrice.setText(String.valueOf(0));
                binding.itemCount.setText(String.valueOf(0));
            } else {
                // A single variant without option values shows its unit price as the starting
                // total.
                if (singleProductItem.getVariants().size() != 0 && singleProductItem.getVariants().get(0).getOptionValues().isEmpty()) {
                    binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
                }
            }
        }
        // Attributes are listed only when the first attribute has values; otherwise the whole
        // attribute layout is hidden.
        if (singleProductItem.getAttributes().size() > 0) {
            if (!singleProductItem.getAttributes().get(0).getValues().isEmpty()) {
                initAttributeViews();
            } else {
                binding.layoutAttributs.setVisibility(View.GONE);
            }
        } else {
            binding.layoutAttributs.setVisibility(View.GONE);
        }

        /*
         * end init options
         * */
    }

    /**
     * Badges are only made visible here, never hidden again, so a badge stays on after a later
     * variant change.
     */
    private void prices_check() {

        if (singleProductItem.isNewX())
            binding.tvProStatus.setVisibility(View.VISIBLE);

        if (singleProductItem.isFeatured())
            binding.FeaturedProd.setVisibility(View.VISIBLE);

        if (singleProductItem.isBestseller())
            binding.BestSellerChart.setVisibility(View.VISIBLE);

        // Example: before 0, after 90 hides the old price and discount rows and shows 90 as both
        // price and total. Before 120, after 90 shows 120 struck through, a discount of 30 and a
        // total of 90. Equal prices count as no discount.
        if (before <= after) {
            binding.priceBefore.setVisibility(View.GONE);
            binding.priceDiscount.setVisibility(View.GONE);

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
     * Lists the product attributes in a vertical recycler; the item click callbacks are left
     * empty, so tapping an attribute does nothing.
     */
    private void initAttributeViews() {
        binding.recyclerViewAttributes.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        binding.recyclerViewAttributes.setLayoutManager(mLayoutManager);
        Three_VerticalAttributsRecyclerAdapter adapter = new Three_VerticalAttributsRecyclerAdapter(singleProductItem.getAttributes());
        adapter.SetOnItemClickListener(new Three_HorizontalAttributsRecyclerAdapter.OnItemClickListener() {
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
     * Builds the spinner for option 0 from the values that actually occur in variants, and handles
     * selections by matching them to a variant.
     */
    private void initOptionsViews() {
        binding.layoutmainOptions.setVisibility(View.VISIBLE);
        sizeOfOptionRow = new ArrayList<>();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++)
            sizeOfOptionRow.add(i);
        // A fresh list on each setup, so selections from an earlier setup are dropped.
        variantPrices = new ArrayList<>();

        String mainOptionName = "";

        // nameLang is set only when a non-null translated option name exists. It then decides
        // whether the value labels below are read from the same translation or from the plain
        // name.
        String string = new Gson().toJson(singleProductItem.getOptions().get(0).getTranslations());
        String nameLang = "";
        if (helper.getlanguage() != null) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(jsonObject, "en_US")) {
                            if (singleProductItem.getOptions().get(0).getTranslations().getEn_US().getName() != null) {
                                mainOptionName = singleProductItem.getOptions().get(0).getTranslations().getEn_US().getName();
                                nameLang = "en";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(0).getName() != null) {
                                mainOptionName = singleProductItem.getOptions().get(0).getName();
                            }
                        }
                        break;
                    case "ar_EG":
                        if (hasKey(jsonObject, "ar_EG")) {
                            if (singleProductItem.getOptions().get(0).getTranslations().getAr_EG().getName() != null) {
                                mainOptionName = singleProductItem.getOptions().get(0).getTranslations().getAr_EG().getName();
                                nameLang = "ar";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(0).getName() != null)
                                mainOptionName = singleProductItem.getOptions().get(0).getName();
                        }

                        break;
                    default:
                        if (singleProductItem.getOptions().get(0).getName() != null)
                            mainOptionName = singleProductItem.getOptions().get(0).getName();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (singleProductItem.getOptions().get(0).getName() != null) {
                mainOptionName = singleProductItem.getOptions().get(0).getName();
                nameLang = "";
            }
        }

        binding.mainOptionsTextName.setText(mainOptionName);
        // The spinner is built only while the fragment is started; otherwise only the option title
        // is set.
        if (active) {

            ArrayList spinnerArray = new ArrayList();
            final HashMap mapMainOptions = new HashMap();
            // Row 0 is a prompt such as the select string plus the option name; the adapter
            // disables it, so it cannot be picked from the list.
            spinnerArray.add(getString(R.string.select) + " " + mainOptionName);
            ArrayList<OptionValuesBean> optionValuesBeans2 = new ArrayList<>();
            // Collects the values of option 0 that appear in some variant and are also listed
            // among the option's own values, without repeats by name. Example: variants Red/S,
            // Red/M and Blue/S give Red and Blue in that order.
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                for (int j = 0; j < singleProductItem.getVariants().get(i).getOptionValues().size(); j++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getCode().equals(singleProductItem.getOptions().get(0).getCode())) {
                        for (int k = 0; k < singleProductItem.getOptions().get(0).getOption_values().size(); k++) {
                            if (singleProductItem.getOptions().get(0).getOption_values().get(k).getCode().equals(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode())) {
                                if (!optionValuesBeans2.isEmpty()) {
                                    boolean fond = false;
                                    for (int l = 0; l < optionValuesBeans2.size(); l++) {
                                        if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName().equals(optionValuesBeans2.get(l).getName()))
                                            fond = true;
                                    }
                                    if (!fond) {
                                        OptionValuesBean value = new OptionValuesBean();
                                        value.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                        value.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                        value.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                        value.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                        optionValuesBeans2.add(value);
                                    }
                                } else {
                                    OptionValuesBean value = new OptionValuesBean();
                                    value.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                    value.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                    value.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                    value.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                    optionValuesBeans2.add(value);
                                }
                            }
                        }
                    }
                }
            }
            // Each label is mapped to its value code. If two values share a label, the later code
            // replaces the earlier one in the map, and the label appears twice in the list.
            for (int i = 0; i < optionValuesBeans2.size(); i++) {
                switch (nameLang) {
                    case "en":
                        spinnerArray.add(optionValuesBeans2.get(i).getValue().getTranslations().getEn_US().getName());
                        mapMainOptions.put(optionValuesBeans2.get(i).getValue().getTranslations().getEn_US().getName(), optionValuesBeans2.get(i).getValue().getCode());
                        break;
                    case "ar":
                        spinnerArray.add(optionValuesBeans2.get(i).getValue().getTranslations().getAr_EG().getName());
                        mapMainOptions.put(optionValuesBeans2.get(i).getValue().getTranslations().getAr_EG().getName(), optionValuesBeans2.get(i).getValue().getCode());
                        break;
                    default:
                        spinnerArray.add(optionValuesBeans2.get(i).getValue().getName());
                        mapMainOptions.put(optionValuesBeans2.get(i).getValue().getName(), optionValuesBeans2.get(i).getValue().getCode());
                        break;
                }
            }

            // The same spinner_item layout is used for the closed view and for the drop-down rows.
            adapter_spinner adapter = new adapter_spinner(getActivity(), R.layout.spinner_item, spinnerArray);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerMainOptions.setAdapter(adapter);
            // Android also calls this for the initial selection, position 0. The prompt has no map
            // entry, so selectedType is then null.
            binding.spinnerMainOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    String selectedName = arg0.getSelectedItem().toString();
                    String selectedType = (String) mapMainOptions.get((String) arg0.getItemAtPosition(position));
                    // Clearing first means the main choice always sits at index 0 and any earlier
                    // sub-option choice is dropped, so the sub option must be chosen again.
                    variantPrices.clear();

                    if (variantPrices.size() > 0) {
                        variantPrices.remove(0);
                        variantPrice = new VariantPrice(selectedType, 0, selectedName);
                        variantPrices.add(0, variantPrice);
                    } else {
                        variantPrice = new VariantPrice(selectedType, 0, selectedName);
                        variantPrices.add(0, variantPrice);
                    }

                    // A variant is looked up only when there are as many selections as options.
                    // Until then, the prices and the quantity show 0, which blocks the plus button
                    // and add to cart.
                    if (variantPrices.size() == singleProductItem.getOptions().size()) {
                        productVariant = updateVariantForOption(variantPrices);
                        if (productVariant != null) {
                            updatePriceAndQuantity(productVariant);
                        } else {
                            // A complete selection with no matching variant zeroes the prices and
                            // the quantity the same way.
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

                    // With two or more options, this selection leads to building the sub spinner
                    // for option 1. With one option, the slider switches to the matched variant's
                    // images, or back to the product images.
                    if (singleProductItem.getVariants().size() > 0) {
                        if (singleProductItem.getOptions().size() > 1) {
                            if (FirstLoad) {
                                selctOtherOptionInVariant(false);
                                FirstLoad = false;
                            } else {
                                selctOtherOptionInVariant(true);
                            }


                        } else {
                            if (productVariant != null)
                                initSlider(true);
                            else
                                initSlider(false);
                        }
                    } else {
                        initSlider(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
    }

    /**
     * Takes the first price entry of the chosen variant, so the variant must have at least one
     * price. The quantity restarts at 1 and the total at one unit price.
     */
    private void updatePriceAndQuantity(SingleProduct.VariantsBeanX productVariant) {
        new_price = productVariant.getPrices().get(0).getPrice();
        old_price = productVariant.getPrices().get(0).getOriginal_price();

        before = old_price;
        after = new_price;

        quantityNum = 1;
        binding.itemCount.setText(String.valueOf(quantityNum));
        binding.tvTotallPrice.setText(Utils.PriceFormat(new_price));
        // Stock from variant 0 is applied first; the block for the chosen variant runs after it,
        // and its maxOnStock and stock row are the ones that remain.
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
            // An out-of-stock variant shows a quantity of 0 and zero prices, so the save button
            // reports no stock; prices_check below then runs with before and after both 0.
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
                // Same threshold as on load: 5 or fewer is red, more is green.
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
        // Updates the price rows from the before and after values set above.
        prices_check();
    }

    /**
     * Returns the first variant all of whose option value codes appear among the selections.
     * Example: selections Red and M; variant Red/S matches 1 of its 2 values, Red/M matches 2 of 2
     * and is returned. A variant with no option values matches immediately, since 0 equals 0.
     * Returns null when none match.
     */
    private SingleProduct.VariantsBeanX updateVariantForOption(ArrayList<VariantPrice> variantPrices) {
        for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
            int ctr = 0;
            for (int j = 0; j < singleProductItem.getVariants().get(i).getOptionValues().size(); j++) {
                for (int k = 0; k < variantPrices.size(); k++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode().equals(variantPrices.get(k).getCode()))
                        ctr++;
                }
            }
            if (singleProductItem.getVariants().get(i).getOptionValues().size() == ctr)
                return singleProductItem.getVariants().get(i);
        }
        return null;
    }

    /**
     * Builds the spinner for option index 1, so the product must have at least two options.
     * trigger opens its drop-down after setup.
     */
    private void selctOtherOptionInVariant(boolean trigger) {
        binding.layoutsubOptions.setVisibility(View.VISIBLE);

        sizeOfOptionRow = new ArrayList<>();
        for (int i = 0; i < singleProductItem.getOptions().size(); i++)
            sizeOfOptionRow.add(i);

        String optionName = "";


        // The same translation lookup as for the main option, applied to option 1.
        String string = new Gson().toJson(singleProductItem.getOptions().get(1).getTranslations());
        String nameLang = "";
        if (helper.getlanguage() != null) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                switch (helper.getlanguage()) {
                    case "en_US":
                        if (hasKey(jsonObject, "en_US")) {
                            if (singleProductItem.getOptions().get(1).getTranslations().getEn_US().getName() != null) {
                                optionName = singleProductItem.getOptions().get(1).getTranslations().getEn_US().getName();
                                nameLang = "en";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(1).getName() != null) {
                                optionName = singleProductItem.getOptions().get(1).getName();
                            }
                        }
                        break;
                    case "ar_EG":
                        if (hasKey(jsonObject, "ar_EG")) {
                            if (singleProductItem.getOptions().get(1).getTranslations().getAr_EG().getName() != null) {
                                optionName = singleProductItem.getOptions().get(1).getTranslations().getAr_EG().getName();
                                nameLang = "ar";
                            }
                        } else {
                            if (singleProductItem.getOptions().get(1).getName() != null)
                                optionName = singleProductItem.getOptions().get(1).getName();
                        }

                        break;
                    default:
                        if (singleProductItem.getOptions().get(1).getName() != null)
                            optionName = singleProductItem.getOptions().get(1).getName();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (singleProductItem.getOptions().get(1).getName() != null) {
                optionName = singleProductItem.getOptions().get(1).getName();
                nameLang = "";
            }
        }

        String newOptionName = optionName;


        binding.subOptionsTextName.setText(newOptionName);
        // As with the main spinner, it is built only while the fragment is started.
        if (active) {
            ArrayList spinnerArray = new ArrayList();
            final HashMap mapSubOptions = new HashMap();
            spinnerArray.add(getString(R.string.select) + " " + newOptionName);
            ArrayList<OptionValuesBean> optionValuesBeans2 = new ArrayList<>();
            // The same collection of distinct values found in variants, here for option 1.
            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                for (int j = 0; j < singleProductItem.getVariants().get(i).getOptionValues().size(); j++) {
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getCode().equals(singleProductItem.getOptions().get(1).getCode())) {
                        for (int k = 0; k < singleProductItem.getOptions().get(1).getOption_values().size(); k++) {
                            if (singleProductItem.getOptions().get(1).getOption_values().get(k).getCode().equals(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode())) {
                                if (!optionValuesBeans2.isEmpty()) {
                                    boolean fond = false;
                                    for (int l = 0; l < optionValuesBeans2.size(); l++) {
                                        if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName().equals(optionValuesBeans2.get(l).getName()))
                                            fond = true;
                                    }
                                    if (!fond) {
                                        OptionValuesBean value = new OptionValuesBean();
                                        value.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                        value.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                        value.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                        value.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                        optionValuesBeans2.add(value);
                                    }
                                } else {
                                    OptionValuesBean value = new OptionValuesBean();
                                    value.setCode(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode());
                                    value.setName(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getName());
                                    value.setTranslations(singleProductItem.getVariants().get(i).getOptionValues().get(j).getTranslations());
                                    value.setValue(singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue());
                                    optionValuesBeans2.add(value);
                                }
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < optionValuesBeans2.size(); i++) {
                switch (nameLang) {
                    case "en":
                        spinnerArray.add(optionValuesBeans2.get(i).getValue().getTranslations().getEn_US().getName());
                        mapSubOptions.put(optionValuesBeans2.get(i).getValue().getTranslations().getEn_US().getName(), optionValuesBeans2.get(i).getValue().getCode());
                        break;
                    case "ar":
                        spinnerArray.add(optionValuesBeans2.get(i).getValue().getTranslations().getAr_EG().getName());
                        mapSubOptions.put(optionValuesBeans2.get(i).getValue().getTranslations().getAr_EG().getName(), optionValuesBeans2.get(i).getValue().getCode());
                        break;
                    default:
                        spinnerArray.add(optionValuesBeans2.get(i).getValue().getName());
                        mapSubOptions.put(optionValuesBeans2.get(i).getValue().getName(), optionValuesBeans2.get(i).getValue().getCode());
                        break;
                }
            }

            adapter_spinner adapter = new adapter_spinner(getActivity(), R.layout.spinner_item, spinnerArray);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerSubOptions.setAdapter(adapter);
            // As with the main spinner, Android calls this for the initial prompt selection, where
            // selectedType is null.
            binding.spinnerSubOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    String selectedName = arg0.getSelectedItem().toString();
                    String selectedType = (String) mapSubOptions.get((String) arg0.getItemAtPosition(position));
                    // Keeps the main selection at index 0 and replaces or inserts the sub
                    // selection at index 1. If no main selection exists yet, the sub selection
                    // goes in at index 0.
                    if (variantPrices.size() > 0) {
                        if ((variantPrices.size() - 1) >= 1) {
                            variantPrices.remove(1);
                            variantPrice = new VariantPrice(selectedType, 1, selectedName);
                            variantPrices.add(1, variantPrice);
                        } else {
                            variantPrice = new VariantPrice(selectedType, 1, selectedName);
                            variantPrices.add(1, variantPrice);
                        }
                    } else {
                        variantPrice = new VariantPrice(selectedType, 1, selectedName);
                        variantPrices.add(0, variantPrice);
                    }

                    // With the list complete, a matching variant updates the price, the stock and
                    // the slider; no match zeroes the prices and the quantity as in the main
                    // handler.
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
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

        }

        // Rebuilt so that only the sub option's index keeps its value and every other index
        // becomes -1.
        sizeOfOptionRow.clear();

        for (int i = 0; i < singleProductItem.getOptions().size(); i++)
            if (1 == i)
                sizeOfOptionRow.add(i);
            else
                sizeOfOptionRow.add(-1);


        // performClick on a spinner opens its drop-down, prompting the user for the sub option
        // right after a main choice.
        if (trigger)
            binding.spinnerSubOptions.performClick();

    }

    /**
     * Spinner adapter whose row 0 is a disabled prompt; it keeps the list so getCustomView can
     * read labels by position.
     */
    public class adapter_spinner extends ArrayAdapter<String> {

        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int resource, ArrayList<String> objects) {
            super(context, resource, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            // The prompt row is colored with the primary color and the other rows gray. When
            // GlobalClass.isOnline is true the color comes from MyApplication.res, otherwise from
            // this fragment's resources.
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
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
            // The closed spinner view is built by getCustomView rather than the default row.
            return getCustomView(position, parent);
        }

        /**
         * Inflates a new row on each call without reusing convertView. Enabled rows, every
         * position except 0, are drawn in black; the prompt keeps the layout's color.
         */
        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater dotaLayoutInflater = LayoutInflater.from(getActivity());
            View row = dotaLayoutInflater.inflate(R.layout.spinner_item, parent, false);
            TextView label = row.findViewById(R.id.spinner_textView);
            label.setText(arrayList.get(position));
            if (isEnabled(position)) {
                label.setTextColor(MyApplication.res.getColor(R.color.black));
            }
            return row;
        }


        @Override
        public boolean isEnabled(int position) {
            // Row 0 is the prompt, so it cannot be selected from the drop-down.
            return position != 0;
        }
    }

    /**
     * trigger selects the matched variant's images when it has any, with the indicator hidden.
     * Otherwise the product images are shown, with the indicator visible when there is more than
     * one. When trigger is true, productVariant must be non-null.
     */
    private void initSlider(boolean trigger) {
        // The old price is struck through with a bitwise OR, which keeps its other paint flags.
        binding.tvProdPriceBefor.setPaintFlags(binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewPager mPager = binding.pager;
        if (trigger) {
            if (!productVariant.getImages().isEmpty()) {
                mPager.setAdapter(new Three_SlidingImage_Adapter(productVariant.getImages(), getActivity(), true));
                binding.indicator.setVisibility(View.GONE);
            } else {
                mPager.setAdapter(new Three_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
                if (singleProductItem.getImages().size() > 1)
                    binding.indicator.setVisibility(View.VISIBLE);
            }
        } else {
            mPager.setAdapter(new Three_SlidingImage_Adapter(getActivity(), singleProductItem.getImages(), false));
            if (singleProductItem.getImages().size() > 1)
                binding.indicator.setVisibility(View.VISIBLE);
        }


        final CirclePageIndicator indicator = binding.indicator;

        indicator.setViewPager(mPager);

        // The indicator radius is 5 dp converted to pixels: with density 2.0 it is 10 px.
        final float density = getResources().getDisplayMetrics().density;

        indicator.setRadius(5 * density);

        // The page listener keeps no state; all three callbacks are empty.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int pos) {

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int pos) {
            }
        });
    }

    /**
     * Moves the given view toward the cart icon over 600 ms. When the animation ends, two
     * broadcasts tell the cart count and the menu cart to refresh.
     */
    private void makeFlyAnimation(ImageView ImageView) {
        RelativeLayout destView = binding.cartRelativeLayout;

        new CircleAnimationUtil().attachActivity(getActivity()).setTargetView(ImageView).setMoveDuration(600).
                setDestView(destView).setAnimationListener(new Animator.AnimatorListener() {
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
     * True means the next compare click adds this product; false means it removes it. compare_list
     * and the receiver keep it in step with the database.
     */
    public boolean first_compare_click = true;

    /**
     * Decides the compare type, then adds or removes the product. Addons come first. Several
     * variants are typed by comparing their first prices. A single variant is typed by its
     * original price.
     */
    private void checkCompare() {

        String Type = "";

        if (singleProductItem.getAddons().size() > 0) {
            Type = "Addon";
        } else if (singleProductItem.getVariants().size() > 1) {
            // Every variant must have at least one price entry for this loop.
            ArrayList<Integer> array = new ArrayList<>();

            for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
                array.add(singleProductItem.getVariants().get(i).getPrices().get(0).getPrice());
            }
            // Example: variant prices 100 and 120 give configurableFrom with a compare price of
            // 100; prices 100 and 100 give configurable with 100.
            if (!Collections.min(array).equals(Collections.max(array))) {
                Type = "configurableFrom";
                compare_new_price = Collections.min(array);
            } else {

                Type = "configurable";
                compare_new_price = Collections.min(array);
            }
        } else {
            // && binds tighter than ||, so the type is Simple when there are no variants, or when
            // the original price is 0 and equal to the price. Example: original 0 and price 50
            // gives Discount.
            if (singleProductItem.getVariants().isEmpty() || singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() == 0 &&
                    singleProductItem.getVariants().get(0).getPrices().get(0).getOriginal_price() ==
                            singleProductItem.getVariants().get(0).getPrices().get(0).getPrice()) {
                Type = "Simple";
            } else
                Type = "Discount";
        }

        // Adding stores the first image path only when there is an image with a non-null path,
        // otherwise an empty path. The product's main taxon must be non-null.
        if (first_compare_click) {
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                CompareProductHelper.Add_Item_DB(getActivity(), "0", productCode, Local_name,
                        new_price_wishlist, old_price_wishlist,
                        singleProductItem.getImages().get(0).getPath(),
                        desc, binding.prProdRate.getRating(),
                        getString(R.string.default_size), true,
                        singleProductItem.getMainTaxon().getCode(), Type,
                        String.valueOf(maxOnStock));
            } else {
                CompareProductHelper.Add_Item_DB(getActivity(), "0",
                        productCode, Local_name, new_price_wishlist, old_price_wishlist,
                        "", desc, binding.prProdRate.getRating(), getString(R.string.default_size),
                        true, singleProductItem.getMainTaxon().getCode(), Type,
                        String.valueOf(maxOnStock));
            }
            // After adding, the button switches to its remove state and the counter is refreshed
            // from the database.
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
            // The broadcast lets other screens and this fragment's receiver refresh their compare
            // state.
            BroadcastHelper.sendInform(getActivity(), "compare_list_updatesalesucre-multistore");
        } else {
            // Removing hides the counter row when the compare list becomes empty.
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
     * Every case except allRate ignores clicks that come within 500 ms of the last accepted one,
     * and records the time of each accepted click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            /*
             * click on addcart
             * */

            case R.id.btnSave :
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // Without options, stock comes from variant 0: 0 when there are no variants, 100
                // when untracked, else the parsed stock. Items are added only with at least 1 in
                // stock.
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
                    } else
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                } else if (variantPrices != null && variantPrices.size() == singleProductItem.getOptions().size()) {
                    // Names are joined with no separator: Red and M give RedM.
                    StringBuilder StringBuilder = new StringBuilder();
                    for (int n = 0; n < variantPrices.size(); n++) {
                        StringBuilder.append(variantPrices.get(n).getName());
                    }
                    optionName = StringBuilder.toString();

                    if (Integer.parseInt(binding.itemCount.getText().toString()) != 0)
                        addToCart();
                    else
                        Toast.makeText(getActivity(), getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getActivity(), getString(R.string.select_option), Toast.LENGTH_LONG).show();
                break;

                /*
                 * click on compare
                 * */

            case R.id.compare :
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                checkCompare();
                break;

                /*
                 * click on compare_linear_layout
                 * */

            case R.id.linearCompare :
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;

                /*
                 * start share
                 * */

            case R.id.share :
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // With no images the URI is just the image base URL.
                Uri uri = Uri.parse(Utils.getImageURL() + (singleProductItem.getImages().isEmpty() ? "" : singleProductItem.getImages().get(0).getPath()));
                // The product link is built from the host name, the language preference and the
                // code from the arguments.
                String productUrl = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                ProdShareHelper.shareProduct(getActivity(), uri, productUrl, Local_name);

                break;

                /*
                 * start share face
                 * */

            case R.id.shareFace :
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends the image URL, description, name and product link to the share handler by
                // broadcast instead of sharing here.
                String img_init;
                if (!singleProductItem.getImages().isEmpty())
                    img_init = Utils.getImageURL() + singleProductItem.getImages().get(0).getPath();
                else
                    img_init = "" + Utils.getImageURL();

                String url = "https://" + Utils.getHostName() + "/" + helper.getlanguage() + "/collection/product/" + prodCode;
                Intent intent = new Intent("faceshare");
                intent.putExtra("img_url", img_init);
                intent.putExtra("desc", desc);
                intent.putExtra("name", Local_name);
                intent.putExtra("code", url);
                BroadcastHelper.sendInform(getActivity(), "facesharesalesucre-multistore", intent);
                break;

                /*
                 * click on reviews
                 * */

            case R.id.allRate :
                // The reviews screen receives the code from the arguments and the product's
                // rating.
                Intent reviews = new Intent(getActivity(), Three_ListProductReviewActivity.class);
                reviews.putExtra("productCode", prodCode);
                reviews.putExtra("rateProduct", singleProductItem.getRating());
                startActivity(reviews);
                break;
        }
    }

    /**
     * Works out the code to buy: the chosen variant when the product has options, otherwise
     * variant 0. With options but no matched variant it stays empty.
     */
    private void addToCart() {
        String buy_code = "";
        if (singleProductItem.getOptions().size() > 0) {
            if (productVariant != null)
                buy_code = productVariant.getCode();
        } else {
            buy_code = singleProductItem.getVariants().get(0).getCode();
        }

        quantityString = binding.itemCount.getText().toString();

        // stays true unless the cart already holds more than the stock allows
        boolean Max = true;
        DB_Cart_Adapter db_adapter = new DB_Cart_Adapter(getActivity());
        db_adapter.openDB();
        Cursor cur = db_adapter.getAllData();

        // Looks for the code among the cart rows, column 2 holding the code and column 11 the
        // quantity. Example: 3 in the cart, 2 chosen, stock 4 gives 5 > 4, so nothing is sent and
        // the toast reports 3 and 4. With stock 10, "5" is sent as the quantity.
        while (cur.moveToNext()) {
            String pro_id = cur.getString(2);
            if (buy_code.equals(pro_id)) {

                quantityString = String.valueOf(Integer.parseInt(cur.getString(11)) + Integer.parseInt(quantityString));

                if (Integer.parseInt(cur.getString(11)) + Integer.parseInt(binding.itemCount.getText().toString()) <= maxOnStock) {
                    Max = true;
                } else {
                    Max = false;
                    quantityString = cur.getString(11);
                    break;
                }
            }
        }
        boolean finalMax = Max;
        final String finalBuy_code = buy_code;
        if (finalMax) {
            // The item is first sent to the server; only on success is it saved locally and the
            // fly-to-cart animation played.
            Three_PaymentCheckOut.SendCartItemsFirstTime(getActivity(), finalBuy_code,
                    quantityString, false, success -> {

                        if (success) {
                            AddLocal();
                            makeFlyAnimation(binding.animatecart);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    });

        } else {
            Toast.makeText(getActivity(), getString(R.string.quantitynotav) + " " + quantityString + " " + getString(R.string.totalavailable) + " " + String.valueOf(maxOnStock), Toast.LENGTH_LONG).show();
        }
        // The cursor and the database are closed after the request starts; the callback reads only
        // fields, not the cursor.
        cur.close();
        db_adapter.close();
    }

    /**
     * Saves the cart entry locally with quantityString, which already includes any quantity in the
     * cart. Both branches make the same call, so whether the product was found does not change
     * what is stored.
     */
    private void AddLocal() {
        String photo_url = "";
        if (singleProductItem.getImages() != null && (singleProductItem.getImages().size() != 0) && singleProductItem.getImages().get(0) != null)
            photo_url = singleProductItem.getImages().get(0).getPath();

        String buy_code = "";
        if (singleProductItem.getOptions().size() > 0) {
            if (productVariant != null)
                buy_code = productVariant.getCode();
        } else {
            buy_code = singleProductItem.getVariants().get(0).getCode();
        }
        DB_Cart_Adapter db_adapter = new DB_Cart_Adapter(getActivity());
        db_adapter.openDB();
        Cursor cur = db_adapter.getAllData();

        while (cur.moveToNext()) {
            String pro_id = cur.getString(2);
            if (buy_code.equals(pro_id)) {
                product_found = true;
                break;
            } else
                product_found = false;
        }
        cur.close();
        db_adapter.close();
        if (product_found) {
            int qua = Integer.parseInt(quantityString);
            MyCartHelper.Add_Item_DB(getActivity(), "0",
                    buy_code, Local_name, new_price, old_price, photo_url,
                    singleProductItem.getDescription(), optionName,
                    "ffffff", new_price, qua, String.valueOf(maxOnStock), helper.getchannelCurrency());

        } else {
            int qua = Integer.parseInt(quantityString);

            MyCartHelper.Add_Item_DB(getActivity(), "0",
                    buy_code, Local_name, new_price, old_price, photo_url,
                    singleProductItem.getDescription(), optionName, "ffffff", new_price, qua, String.valueOf(maxOnStock), helper.getchannelCurrency());
        }
    }

    /**
     * A null title becomes an empty string. The host must be Three_MainCategoryActivity.
     */
    private void setTittle(String tittle) {
        if (tittle != null)
            ((Three_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle(tittle);
        else
            ((Three_MainCategoryActivity) Objects.requireNonNull(getActivity())).setTittle("");
    }

    /**
     * Status 1 adds the product to the wishlist, with the first image path when there is one; any
     * other value removes it by product code. Either way the menu wishlist count is told to
     * refresh.
     */
    private void Fav_Status(int fav_status_int) {
        if (fav_status_int == 1) {
            if (!singleProductItem.getImages().isEmpty() && singleProductItem.getImages().get(0).getPath() != null) {
                WishlistHelper.Add_Item_DB(getActivity(), "0", productCode,
                        Local_name, new_price_wishlist,
                        old_price_wishlist,
                        singleProductItem.getImages().get(0).getPath(), singleProductItem.getDescription(), binding.prProdRate.getRating(),
                        getString(R.string.default_size), true, "");
            } else {
                WishlistHelper.Add_Item_DB(getActivity(), "0",
                        productCode, Local_name, new_price_wishlist, old_price_wishlist
                        , "", singleProductItem.getDescription(), binding.prProdRate.getRating(),
                        getString(R.string.default_size), true, "");
            }

            WishlistHelper wishlistHelper = new WishlistHelper();
            Intent i = new Intent("intentfrprod");
            i.putExtra("value", String.valueOf(wishlistHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
            fav = true;
        } else {
            WishlistHelper.Delete_Item_DB(getActivity(), productCode);
            fav = false;
            WishlistHelper wishlistHelper = new WishlistHelper();
            Intent i = new Intent("intentfrprod");
            i.putExtra("value", String.valueOf(wishlistHelper.Get_DB_ID_Array(getActivity()).size()));
            BroadcastHelper.sendInform(getActivity(), "menu_wish_list_updatesalesucre-multistore");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered once per instance: the null check skips registration on later resumes.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }
        // Three_MainCategoryActivity calls onResume by hand when this page is uncovered, so the
        // title goes back to this product.
        if (singleProductItem != null)
            setTittle(Local_name);
    }

    /**
     * Dispatches on a string extra that names the event; a null or empty extra is ignored.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String attribute_name = intent.getStringExtra("@string/mn");
            if (attribute_name != null && attribute_name.length() > 0)
                switch (attribute_name) {
                    case "compare_list_updatesalesucre-multistore":
                        // Re-reads the compare database so the toggle matches changes made
                        // elsewhere. An empty list resets the button to its add state and hides
                        // the counter row.
                        compare_list(singleProductItem);
                        CompareProductHelper compareProductHelper = new CompareProductHelper();
                        if (compareProductHelper.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelper.Get_DB_ID_Array(getActivity()).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                        } else {
                            first_compare_click = true;
                            binding.compare.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.address_unselected));
                            binding.comparetxt.setText(getActivity().getResources().getString(R.string.compare));
                            binding.compareAdd.setBackground(getActivity().getResources().getDrawable(R.drawable.add_compare));
                            binding.linearCompare.setVisibility(View.GONE);
                        }
                        break;
                    case "fav_clicksalesucre-multistore":
                        // The heart click is handled only when binding.iconAnim.sent accepts the
                        // intent; then status 1 adds to the wishlist and 0 removes.
                        if (!binding.iconAnim.sent(intent)) break;
                        int fav_status_int = intent.getIntExtra("status", 0);
                        Fav_Status(fav_status_int);
                        break;
                }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered only if registration happened. The cart count broadcast below goes out
        // before super.onDestroy, while getActivity can still be used.
        if (isReciverRegistered && receiver != null)
            requireActivity().unregisterReceiver(receiver);
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the gate for spinner setup in initOptionsViews and selctOtherOptionInVariant.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the gate; because the flag is static, this affects every instance.
        active = false;
    }
}
