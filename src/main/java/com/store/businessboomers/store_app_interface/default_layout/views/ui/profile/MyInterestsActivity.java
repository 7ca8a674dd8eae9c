/*
 * Shows the catalogue's categories as a wrapping grid of tags, with each tag marked selected when
 * its code is stored in the local tags table. The flow runs onCreate, initViews, refresh_menu and
 * load_Menu, and the presenter callback then fills BeanMain. parseMainBeans, parseSubBeans and
 * parseSubSubBeans run as a chain, each level naming its entries and gathering the next level's
 * children. createTags then builds the adapter. The bean lists, tagsCatList and tagsAdapterModels
 * are fields shared across this chain, and tapping the error view starts the load again.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.profile;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsModel;
import com.store.businessboomers.store_app_interface.databinding.ActivityMyInterestsBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.TagsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any other setup step, since every later step reaches views through
     * it.
     */
    private ActivityMyInterestsBinding binding;
    /**
     * Shared by the back button and the error retry, so a tap within 500 ms of the last accepted
     * tap on either one is ignored.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Category_Model model_prod;
    private int Token_Loop;
    /**
     * Top-level categories from the response, kept only when their count is above zero; BeanSub
     * and BeanSubSub collect the second and third levels in turn.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;

    /**
     * Flattened by level, not as a tree. For example, mains A (children a1, a2) and B (child b1)
     * give the order A, B, a1, a2, b1.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    /**
     * Built from tagsCatList in the same order, one adapter model per tag.
     */
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_interests);
        // The app bar uses the application-wide resources, unlike the title text, which uses this
        // activity's own resources.
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        changeStatusBarColor();
        initToolBar();
        initViews();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches set the same colour id, but when online it is read through
            // MyApplication.res and otherwise through the activity's own resources.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    private void initToolBar() {
        TextView toolMain = (TextView) binding.appBar.findViewById(R.id.toolbarTittle);
        toolMain.setText(getResources().getString(R.string.my_interests));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Ignores a second tap within 500 ms so that a double tap cannot call finish twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    private void initViews() {
        helper = new PreferenceHelper(this);
        // The presenter must exist before refresh_menu runs, because load_Menu calls it straight
        // away.
        presenter = new GeneralPresenter(this);
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();

        // Replaces the lists created at the field declarations with fresh empty ones.
        tagsCatList = new ArrayList<>();
        tagsAdapterModels = new ArrayList<>();

        refresh_menu();

        binding.errorMenu.setOnClickListener(this);

    }

    /**
     * Returns false rather than throwing when the object is null.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Gets each name by serialising the entry's translations to JSON with Gson and passing that to
     * Utility.getTranslations. If the result reports isSetDefault, the entry's own name is used;
     * otherwise the translated name is used.
     */
    private void parseMainBeans() {
        Gson gson;
        gson = new Gson();

        for (int i = 0; i < BeanMain.size(); i++) {
            // reset for each entry: an entry without a name gets ""
            String name = "";
            String trans = gson.toJson(BeanMain.get(i).getTranslations());
            if (Utility.getTranslations(trans, this).isSetDefault()) {
                if (BeanMain.get(i).getName() != null) {
                    name = BeanMain.get(i).getName();
                }
            } else {
                name = Utility.getTranslations(trans, this).getName();
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tagsModel);

            // Children are only gathered here; parseSubBeans runs once after the loop, so every
            // main tag is added before any second-level tag.
            if (BeanMain.get(i).getChildren() != null && !BeanMain.get(i).getChildren().isEmpty()) {
                BeanSub.addAll(BeanMain.get(i).getChildren());
            }
        }
        parseSubBeans(BeanSub);
    }

    /**
     * Uses the same naming rule as the top level. It appends to tagsCatList and gathers
     * grandchildren into BeanSubSub for the last pass.
     */
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> childrenBeans) {
        Gson gson;
        gson = new Gson();

        for (int i = 0; i < childrenBeans.size(); i++) {
            // The name is reset for each entry here too, so a nameless entry gets "".
            String name = "";
            String trans = gson.toJson(childrenBeans.get(i).getTranslations());
            if (Utility.getTranslations(trans, this).isSetDefault()) {
                if (childrenBeans.get(i).getName() != null) {
                    name = childrenBeans.get(i).getName();
                }
            } else {
                name = Utility.getTranslations(trans, this).getName();
            }

            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(childrenBeans.get(i).getCode());
            tagsCatList.add(tagsModel);

            if (childrenBeans.get(i).getChildren() != null && !childrenBeans.get(i).getChildren().isEmpty()) {
                BeanSubSub.addAll(childrenBeans.get(i).getChildren());
            }
        }
        parseSubSubBeans(BeanSubSub);
    }

    /**
     * The deepest level adds only names and codes, with no children gathered. It ends the chain by
     * building the tag views.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> childrenBeanXXES) {

        Gson gson;
        gson = new Gson();

        for (int i = 0; i < childrenBeanXXES.size(); i++) {
            String name = "";
            String trans = gson.toJson(childrenBeanXXES.get(i).getTranslations());
            if (Utility.getTranslations(trans, this).isSetDefault()) {
                if (childrenBeanXXES.get(i).getName() != null) {
                    name = childrenBeanXXES.get(i).getName();
                }
            } else {
                name = Utility.getTranslations(trans, this).getName();
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(childrenBeanXXES.get(i).getCode());
            tagsCatList.add(tagsModel);
        }
        createTags();
    }

    /**
     * For each tag, it opens the tags table, scans its rows and marks the tag selected on the
     * first row whose fourth column matches the tag's code. An empty table leaves the loop unrun,
     * so selected keeps whatever TagsAdapterModel starts with.
     */
    private void createTags() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(layoutManager);
        // With no tags, the recycler gets its layout manager but no adapter.
        if (tagsCatList.size() > 0) {
            for (int i = 0; i < tagsCatList.size(); i++) {
                TagsAdapterModel adapterModel = new TagsAdapterModel();
                adapterModel.setCode(tagsCatList.get(i).getCode());
                adapterModel.setName(tagsCatList.get(i).getName());
                // a tag is selected when its code is stored in the tags table
                DB_Tags_Adapter dbInterests = new DB_Tags_Adapter(this);
                dbInterests.openDB();
                Cursor cursor1 = dbInterests.getAllData();
                while (cursor1.moveToNext()) {
                    String column_code = cursor1.getString(3);
                    if (tagsCatList.get(i).getCode().equals(column_code)) {
                        adapterModel.setSelected(true);
                        // Stopping at the first match keeps the later non-matching rows from
                        // resetting the flag to false.
                        break;
                    } else {
                        adapterModel.setSelected(false);
                    }
                }
                tagsAdapterModels.add(adapterModel);
                // The cursor and the database are closed once per tag, since each tag opens its
                // own connection.
                cursor1.close();
                dbInterests.close();
            }
            // The adapter is created only after every model has been added, so it receives the
            // full list at once.
            TagsAdapter tagsAdapter = new TagsAdapter(tagsAdapterModels, this);
            binding.tagsRecycler.setAdapter(tagsAdapter);
        }
    }


    /**
     * Shows the progress bar and hides the error view while the request is pending. The callback
     * then shows either the content layout or the error view, and hides the progress bar in both
     * cases.
     */
    private void refresh_menu() {
        // The three bean lists are cleared together before a reload; the null check covers only
        // BeanMain.
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }
        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);
        load_Menu(isSuccess -> {
            if (isSuccess) {
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.GONE);
                binding.AllLayout.setVisibility(View.VISIBLE);
            } else {
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.VISIBLE);
                binding.AllLayout.setVisibility(View.GONE);
            }
        });
    }

    private void load_Menu(MethodSuccessSM call_back) {

        // The device country code is upper-cased before it is sent to the presenter.
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int requestTag) {
                // Assumes the presenter delivers a Category_Model for this request; any other type
                // would make the cast throw.
                model_prod = (Category_Model) data;
                Token_Loop = 0;
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        // Categories with a count of zero or below are dropped here, so their
                        // subtrees are never named or shown.
                        if (model_prod.getChildren().get(i).getCount() > 0) {
                            BeanMain.add(model_prod.getChildren().get(i));
                        }
                    }
                    // Parsing and building the tags runs before success is reported, so the
                    // adapter is in place by the time AllLayout becomes visible.
                    parseMainBeans();
                    call_back.InterfaceMethod(true);
                } else {
                    // A response with no children counts as a failure, which shows the retry view.
                    call_back.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                // Every failure path reports false, and a 401 status is handled the same as any
                // other failure.
                if (isThrowable) {
                    call_back.InterfaceMethod(false);
                } else {
                    if (((Response<?>) object).code() == 401) {
                        call_back.InterfaceMethod(false);
                    } else {
                        call_back.InterfaceMethod(false);
                    }

                }
            }
        });

    }


    @Override
    public void onClick(View v) {

        // Only the error view is registered with this listener, so other ids fall through
        // untouched.
        if (v.getId() == R.id.error_menu) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();

            // A retry goes through refresh_menu, which clears the bean lists before loading again.
            Token_Loop = 0;
            refresh_menu();
        }

    }

}
