/*
 * Loads the store's category tree from the server and shows every category as a tag chip, with the
 * ones already saved in the local tags database marked as selected. load_Menu keeps the top-level
 * categories whose count is above zero, then a fixed chain runs: parseMainBeans, parseSubBeans,
 * parseSubSubBeans, createTags. It flattens three levels into tagsCatList in the order top level,
 * second level, third level. Each step fills the shared lists the next step reads. While loading,
 * a progress bar shows; on failure an error view appears, and tapping it starts the same load
 * again.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.profile;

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
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_TagsAdapter;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class Three_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Top-level categories with a count above zero; BeanSub collects the children of all of them,
     * and BeanSubSub the children of those.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;
    private int Token_Loop;
    private GeneralPresenter presenter;
    private Category_Model model_prod;
    private ActivityMyInterestsBinding binding;
    private PreferenceHelper helper;
    /**
     * Shared by the back button and the error view, so a tap on either within 500 ms of the last
     * accepted tap is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Flat list of tags in display order; createTags builds tagsAdapterModels from it at the same
     * positions, adding the selection flag.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_interests);
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        changeStatusBarColor();
        initToolBar();
        initViews();

    }

    /**
     * On API 21 and up, clears the translucent status flag and turns on drawing of system bar
     * backgrounds, which setStatusBarColor needs in order to take effect; both branches use the
     * same colour resource, read from a different Resources object.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    private void initToolBar() {
        TextView title = binding.appBar.findViewById(R.id.toolbarTittle);
        title.setText(getResources().getString(R.string.my_interests));
        View btnBack = binding.appBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            // Example: last accepted tap at 10,000 ms and this one at 10,300 ms gives 300, below
            // 500, so it is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    /**
     * The presenter and the lists must exist before refresh_menu, which clears the lists and calls
     * the presenter.
     */
    private void initViews() {
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();
        tagsCatList = new ArrayList<>();
        tagsAdapterModels = new ArrayList<>();
        refresh_menu();
        binding.errorMenu.setOnClickListener(this);
    }

    private boolean hasKey(JSONObject param, String key) {
        return param != null && param.has(key);
    }

    /**
     * The name rule is the same at all three levels: if the translation lookup reports
     * isSetDefault, the category's own name is used, or an empty string when that is null;
     * otherwise the translated name is used.
     */
    private void parseMainBeans() {
        Gson gson = new Gson();
        for (int i = 0; i < BeanMain.size(); i++) {
            String name = "";
            TagsModel tagsModel = new TagsModel();
            // Utility.getTranslations takes JSON text, so the translations object is serialised
            // with Gson first.
            String trans = gson.toJson(BeanMain.get(i).getTranslations());
            if (Utility.getTranslations(trans, this).isSetDefault()) {
                if (BeanMain.get(i).getName() != null)
                    name = BeanMain.get(i).getName();
            } else {
                name = Utility.getTranslations(trans, this).getName();
            }
            tagsModel.setName(name);
            tagsModel.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tagsModel);
            if (BeanMain.get(i).getChildren() != null && !BeanMain.get(i).getChildren().isEmpty()) {
                // Only non-empty child lists are gathered; parseSubBeans then walks all
                // second-level categories of every kept top-level one together.
                BeanSub.addAll(BeanMain.get(i).getChildren());
            }
        }
        parseSubBeans(BeanSub);
    }

    /**
     * Handles the second level the same way and gathers the third-level children into BeanSubSub
     * before handing them on.
     */
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> children
    ) {
        Gson gson = new Gson();
        for (int i = 0; i < children.size(); i++) {
            String name = "";
            TagsModel tagsModel = new TagsModel();
            String trans = gson.toJson(children.get(i).getTranslations());
            if (Utility.getTranslations(trans, this).isSetDefault()) {
                if (children.get(i).getName() != null)
                    name = children.get(i).getName();
            } else {
                name = Utility.getTranslations(trans, this).getName();
            }
            tagsModel.setName(name);
            tagsModel.setCode(children.get(i).getCode());
            tagsCatList.add(tagsModel);

            if (children.get(i).getChildren() != null && !children.get(i).getChildren().isEmpty()) {
                BeanSubSub.addAll(children.get(i).getChildren());
            }
        }
        parseSubSubBeans(BeanSubSub);
    }

    /**
     * Last level: no children are gathered, and the chain ends by building the tag views.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> children
    ) {
        Gson gson = new Gson();
        for (int i = 0; i < children.size(); i++) {
            String name = "";
            TagsModel tagsModel = new TagsModel();
            String trans = gson.toJson(children.get(i).getTranslations());
            if (Utility.getTranslations(trans, this).isSetDefault()) {
                if (children.get(i).getName() != null)
                    name = children.get(i).getName();
            } else {
                name = Utility.getTranslations(trans, this).getName();
            }

            tagsModel.setName(name);
            tagsModel.setCode(children.get(i).getCode());
            tagsCatList.add(tagsModel);
        }
        createTags();
    }

    /**
     * Lays the chips out left to right with wrapping. For each tag it opens the tags database and
     * scans every row until column 3 equals the tag code. Cost grows with tags times rows.
     */
    private void createTags() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getApplicationContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(flexboxLayoutManager);
        // With no tags, no adapter is set and the list stays empty.
        if (tagsCatList.size() > 0) {
            for (int i = 0; i < tagsCatList.size(); i++) {
                TagsAdapterModel tagsAdapterModel = new TagsAdapterModel();
                tagsAdapterModel.setCode(tagsCatList.get(i).getCode());
                tagsAdapterModel.setName(tagsCatList.get(i).getName());

                DB_Tags_Adapter db_tags_adapter = new DB_Tags_Adapter(this);
                db_tags_adapter.openDB();

                Cursor cr = db_tags_adapter.getAllData();
                // If the table has no rows, setSelected is never called and the model keeps its
                // default.
                while (cr.moveToNext()) {
                    String code = cr.getString(3);
                    // The tag code is the receiver of equals, so a tag must have a non-null code
                    // here.
                    if (tagsCatList.get(i).getCode().equals(code)) {
                        tagsAdapterModel.setSelected(true);
                        break;
                    } else {
                        tagsAdapterModel.setSelected(false);
                    }
                }
                tagsAdapterModels.add(tagsAdapterModel);
                cr.close();
                db_tags_adapter.close();
            }
            Three_TagsAdapter tagsAdapter = new Three_TagsAdapter(tagsAdapterModels, this);
            binding.tagsRecycler.setAdapter(tagsAdapter);
        }

    }

    /**
     * Clears the bean lists before loading, because load_Menu and the parse steps only append to
     * them.
     */
    private void refresh_menu() {
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }
        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);
        // Success shows the content and hides the error view; failure does the reverse; the
        // progress bar is hidden in both cases.
        load_Menu((Three_MethodSuccessSM) success -> {
            if (success) {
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


    /**
     * Requests categories for the device country code in upper case. Parsing and building the tags
     * runs inside dataResponse before the callback, so the chips exist by the time the content
     * layout is shown.
     */
    private void load_Menu(final Three_MethodSuccessSM callBack) {
        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object model, int type) {
                model_prod = (Category_Model) model;
                Token_Loop = 0;
                // A response without children is reported as failure.
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        if (model_prod.getChildren().get(i).getCount() > 0) {
                            BeanMain.add(model_prod.getChildren().get(i));
                        }
                    }
                    parseMainBeans();
                    callBack.InterfaceMethod(true);
                } else {
                    callBack.InterfaceMethod(false);
                }

            }

            @Override
            public void onResponseFailed(boolean error, Object response) {
                // Every failure path, whether a call error or any HTTP status including 401,
                // reports false.
                if (error) {
                    callBack.InterfaceMethod(false);
                } else {
                    if (((Response) response).code() == 401) {
                        callBack.InterfaceMethod(false);
                    } else {
                        callBack.InterfaceMethod(false);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the error view is registered with this listener; a debounced tap starts a new load.
        if (v.getId() == R.id.error_menu) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Token_Loop = 0;
            refresh_menu();
        }
    }
}
