/*
 * Shows the product category tree as a wrap of selectable tags. onCreate colours the status bar,
 * sets up the toolbar, and calls initViews, which creates the presenter and lists and starts
 * refresh_menu. refresh_menu requests the categories for the device's country code. On a response,
 * top-level categories with a positive count pass through parseMainBeans, parseSubBeans and
 * parseSubSubBeans, which flatten three levels into tagsCatList. createTags then marks a tag
 * selected when its code is in the local tags table and attaches Two_TagsAdapter. Any failure
 * shows an error view, and tapping it reloads.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.profile;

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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMyInterestsBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_TagsAdapter;
import com.store.businessboomers.store_app_interface.template_two.callBack.Two_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Two_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener{

    private TwoActivityMyInterestsBinding binding;
    private PreferenceHelper helper;

    private GeneralPresenter presenter;

    //category
    private Category_Model model_prod;
    private int Token_Loop;

    /**
     * The three category levels. BeanSub is filled from the children of BeanMain, and BeanSubSub
     * from the children of BeanSub. refresh_menu clears all three before each load.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;

    /**
     * Flattened tags in the order main, sub, sub-sub, and the adapter models built from them.
     * initViews replaces both lists; refresh_menu does not clear them.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    /**
     * Shared by the back button and the error view, so a tap on either within 500 ms of an
     * accepted tap on the other is ignored.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.two_activity_my_interests);
        // setContentView must run first, because initToolBar and initViews both read views through
        // binding.
        changeStatusBarColor();
        initToolBar();
        initViews();
    }

    private void changeStatusBarColor()
    {
        // Status bar colouring needs API 21; on older devices the bar is left unchanged. Both
        // branches set black, but the colour is read from MyApplication.res when
        // GlobalClass.isOnline is true and from this activity's resources otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            if(GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            else
                window.setStatusBarColor(getResources().getColor(R.color.black));

        }
    }

    private void initToolBar()
    {
        // The toolbar's title and back button are looked up by id inside the included appBar view
        // rather than through binding fields.
        TextView tvTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        tvTittle.setText(getResources().getString(R.string.my_interests));

        View btnBack = binding.appBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            finish();
        });

    }

    private void initViews()
    {
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();
        tagsCatList = new ArrayList<>();
        // The lists must exist before refresh_menu runs, since the response callback and the parse
        // chain add to them.
        tagsAdapterModels = new ArrayList<>();

        refresh_menu();
        binding.errorMenu.setOnClickListener(this);

    }


    private boolean hasKey(JSONObject jsonObject, String key)
    {
        // Returns false for a null object instead of throwing.
        return jsonObject != null && jsonObject.has(key);
    }


    ////////////////////main Beans//////////////////////
    ///////////////////////////////////////////////////
    private void parseMainBeans()
    {
        Gson gson = new Gson();
        for(int i=0;i<BeanMain.size();i++)
        {
            // name is declared inside the loop. When the default is set and getName() is null, the
            // item's name is "".
            String name = "";
            // Translations are serialized to JSON and read by Utility.getTranslations. When
            // isSetDefault is true, the bean's own name is used, or "" if it is null; otherwise
            // getTranslations is called again and its translated name is used.
            String translations = gson.toJson(BeanMain.get(i).getTranslations());
            if(Utility.getTranslations(translations, this).isSetDefault())
            {
                if(BeanMain.get(i).getName() != null)
                    name = BeanMain.get(i).getName();

            }else
            {
                name =  Utility.getTranslations(translations, this).getName();
            }

            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tagsModel);

            // Children from all main categories go into a single list. For example, mains A
            // (children a1, a2) and B (child b1) produce the tags A, B, a1, a2, b1.
            if(BeanMain.get(i).getChildren() != null && !BeanMain.get(i).getChildren().isEmpty())
                BeanSub.addAll(BeanMain.get(i).getChildren());
        }

        // Called once after the loop, so every main tag is added before any sub tag.
        parseSubBeans(BeanSub);
    }
    ///////////////////////////////////////////////////


    ////////////////////Sub Beans//////////////////////
    //////////////////////////////////////////////////
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> beanSub)
    {
        // Same naming rule as parseMainBeans.
        Gson gson = new Gson();

        for(int i=0;i<beanSub.size();i++)
        {
            String name = "";
            String translations = gson.toJson(beanSub.get(i).getTranslations());
            if (Utility.getTranslations(translations, this).isSetDefault())
            {
                if(beanSub.get(i).getName() != null)
                    name = beanSub.get(i).getName();

            } else
                name = Utility.getTranslations(translations, this).getName();

            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(beanSub.get(i).getCode());
            tagsCatList.add(tagsModel);

            // Grandchildren from all sub categories are collected the same way, so their tags
            // follow all the sub tags.
            if(beanSub.get(i).getChildren() != null && !beanSub.get(i).getChildren().isEmpty())
                BeanSubSub.addAll(beanSub.get(i).getChildren());

        }
        parseSubSubBeans(BeanSubSub);
    }
    ///////////////////////////////////////////////////


    /////////////////Sub Sub Beans//////////////////////
    ////////////////////////////////////////////////////
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> beanSubSub)
    {
        Gson gson = new Gson();

        for(int i=0;i<beanSubSub.size();i++){
            String name = "";

            String translations = gson.toJson(beanSubSub.get(i).getTranslations());
            if (Utility.getTranslations(translations, this).isSetDefault())
            {
                if(beanSubSub.get(i).getName() != null)
                    name = beanSubSub.get(i).getName();

            } else
                name = Utility.getTranslations(translations, this).getName();

            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(beanSubSub.get(i).getCode());
            tagsCatList.add(tagsModel);
        }
        // Ends the parse chain, so tags are built once per successful load, before success is
        // reported.
        createTags();
    }

    private void createTags()
    {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getApplicationContext());
        manager.setFlexDirection(FlexDirection.ROW);

        binding.tagsRecycler.setLayoutManager(manager);

        // With no tags, the recycler gets a layout manager but no adapter.
        if(tagsCatList.size() > 0){

            for(int i=0;i<tagsCatList.size();i++){
                TagsAdapterModel tagsAdapterModel = new TagsAdapterModel();
                tagsAdapterModel.setCode((tagsCatList.get(i).getCode()));
                tagsAdapterModel.setName(tagsCatList.get(i).getName());

                // The tags table is opened, scanned in full and closed again for every tag, so the
                // work is one table scan per tag.
                DB_Tags_Adapter database = new DB_Tags_Adapter(this);
                database.openDB();

                // a tag is selected if its code is already stored in the tags table
                Cursor c = database.getAllData();
                while (c.moveToNext()){
                    // Column index 3 of the tags table holds the code compared here. The scan
                    // stops at the first match with selected set to true. Each non-matching row
                    // before it sets false, and an empty table never calls setSelected.
                    String code = c.getString(3);

                    if (tagsCatList.get(i).getCode().equals(code))
                    {
                        tagsAdapterModel.setSelected(true);
                        break;
                    }
                    else
                        tagsAdapterModel.setSelected(false);
                }

                tagsAdapterModels.add(tagsAdapterModel);
                c.close();
                database.close();

            }
            Two_TagsAdapter adapter = new Two_TagsAdapter(tagsAdapterModels, this);
            binding.tagsRecycler.setAdapter(adapter);
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //**************************************** Categories Work Start ***********************************************
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    private void refresh_menu() {

        // Clearing the levels keeps a retry from adding the same categories twice.
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }

        // AllLayout visibility is left alone until the callback decides it.
        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);

        load_Menu(success -> {
            if (success) {
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.GONE);
                binding.AllLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.VISIBLE);
                binding.AllLayout.setVisibility(View.GONE);
            }

        });

    }

    private void load_Menu(final Two_MethodSuccessSM m) {

        presenter.getCategory(Utils.getDeviceCountryCode(this).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int status) {
                // Only top-level categories whose count is above zero are kept. Parsing and
                // adapter setup finish before success is reported, so the tags are ready when
                // AllLayout appears. A model with null children counts as a failure.
                model_prod = (Category_Model) data;
                Token_Loop = 0;
                if (model_prod.getChildren() != null) {
                    for (int c = 0; c < model_prod.getChildren().size(); c++) {
                        if (model_prod.getChildren().get(c).getCount() > 0) {
                            BeanMain.add(model_prod.getChildren().get(c));
                        }
                    }
                    parseMainBeans();
                    m.InterfaceMethod(true);
                } else {
                    m.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isTimeout, Object response) {
                // Every failure path reports false, whether it is a timeout, a 401 or any other
                // code. A non-timeout response is cast to retrofit2.Response to read its code.
                if(isTimeout)
                    m.InterfaceMethod(false);
                else {

                    if (((retrofit2.Response<?>) response).code() == 401)
                        m.InterfaceMethod(false);
                    else
                        m.InterfaceMethod(false);
                }
            }
        });

    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //***************************************** Categories Work End ************************************************
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The error view acts as a retry: after the debounce check, it resets Token_Loop and
            // runs refresh_menu again.
            case R.id.error_menu:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                Token_Loop = 0;
                refresh_menu();
                break;
        }
    }

}
