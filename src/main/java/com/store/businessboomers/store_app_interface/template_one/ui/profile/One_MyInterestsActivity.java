/*
 * Shows the user's interest tags, built from the store's category tree. onCreate sets the status
 * bar and toolbar, then initViews resets the lists and calls refresh_menu, which starts the
 * asynchronous category request in load_Menu. On success, top-level categories with a positive
 * count go into BeanMain. parseMainBeans, parseSubBeans and parseSubSubBeans then run as a chain:
 * each adds one TagsModel per category to tagsCatList and gathers the next level's children, and
 * the last one calls createTags. createTags marks tags whose codes are stored in the local tags
 * database and binds them to a flexbox RecyclerView. A failure shows the error view, and clicking
 * it retries.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsAdapterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.TagsModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMyInterestsBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_TagsAdapter;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {
    private OneActivityMyInterestsBinding binding;
    /**
     * Shared by the back button and the error retry: a click within 500 ms of the last accepted
     * one is ignored. Example: accepted at 10000 ms, a click at 10300 gives 300 < 500 and is
     * dropped, while one at 10600 is accepted.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper helper;

    /**
     * The category tree is flattened level by level: BeanSub holds the children of every BeanMain
     * entry, and BeanSubSub holds the children of every BeanSub entry.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;
    private int Token_Loop;
    private Category_Model model_prod;

    /**
     * One TagsModel per category across all three levels, in the order main, sub, sub-sub;
     * createTags builds tagsAdapterModels from it in the same order, adding a selection flag.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.one_activity_my_interests);
        changeStatusBarColor();
        initToolBar();
        initViews();
    }



    private void changeStatusBarColor() {
        // Applied only on API 21 and above; clearing the translucent flag and adding the
        // draws-backgrounds flag lets setStatusBarColor take effect. The same colour resource is
        // read from MyApplication.res when GlobalClass.isOnline is set, and from this activity's
        // resources otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
            } else
                window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
        }
    }

    private void initToolBar() {
        ((TextView) binding.appBar.findViewById(R.id.toolbarTittle)).setText(getResources().getString(R.string.my_interests));
        // Back finishes the activity, using the same 500 ms guard as the retry button.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    private void initViews() {
        // The lists are recreated here before refresh_menu, so the parse chain starts from empty
        // lists.
        helper = new PreferenceHelper(this);
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();
        tagsCatList = new ArrayList<>();
        tagsAdapterModels = new ArrayList<>();
        refresh_menu();
        binding.errorMenu.setOnClickListener(this);
    }

    private boolean hasKey(final JSONObject jsonObject, final String key) {
        // Returns false for a null object instead of throwing.
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * For each main category, the name is the category's own name when the default translation is
     * chosen; otherwise it is the translated name that Utility.getTranslations reads from the
     * translations serialised to JSON. Children are appended to BeanSub, and parseSubBeans runs
     * once after the loop over all of them.
     */
    private void parseMainBeans() {
        Gson gson = new Gson();
        {
            for (int i = 0; i < this.BeanMain.size(); i++) {
                String value = "";
                String myJson = gson.toJson(BeanMain.get(i).getTranslations());
                if (Utility.getTranslations(myJson, this).isSetDefault()) {
                    // If the default translation is chosen and the name is null, value stays "".
                    if (this.BeanMain.get(i).getName() != null)
                        value = this.BeanMain.get(i).getName();
                } else
                    value = Utility.getTranslations(myJson, this).getName();

                TagsModel tagsModel = new TagsModel();
                tagsModel.setName(value);
                tagsModel.setCode(this.BeanMain.get(i).getCode());
                tagsCatList.add(tagsModel);
                if (this.BeanMain.get(i).getChildren() != null
                        && !this.BeanMain.get(i).getChildren().isEmpty())
                    BeanSub.addAll(this.BeanMain.get(i).getChildren());
            }
            parseSubBeans(BeanSub);
        }
    }

    /**
     * Called with the BeanSub field; applies the same name rule and collects grandchildren into
     * BeanSubSub before passing them on.
     */
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> beanSub) {
        Gson gson = new Gson();
        {
            for (int i = 0; i < beanSub.size(); i++) {
                String value = "";

                String myJson = gson.toJson(beanSub.get(i).getTranslations());
                if (Utility.getTranslations(myJson, this).isSetDefault()) {
                    if (beanSub.get(i).getName() != null)
                        value = beanSub.get(i).getName();
                } else
                    value = Utility.getTranslations(myJson, this).getName();

                TagsModel tagsModel = new TagsModel();
                tagsModel.setName(value);
                tagsModel.setCode(beanSub.get(i).getCode());
                tagsCatList.add(tagsModel);
                if (beanSub.get(i).getChildren() != null
                        && !beanSub.get(i).getChildren().isEmpty())
                    BeanSubSub.addAll(beanSub.get(i).getChildren());
            }
            parseSubSubBeans(BeanSubSub);
        }
    }

    /**
     * Last level: children are not collected, and createTags runs after the loop even when the
     * list is empty.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> beanSubSub) {
        Gson gson = new Gson();
        {
            for (int i = 0; i < beanSubSub.size(); i++) {
                String value = "";
                String myJson = gson.toJson(beanSubSub.get(i).getTranslations());
                if (Utility.getTranslations(myJson, this).isSetDefault()) {
                    if (beanSubSub.get(i).getName() != null)
                        value = beanSubSub.get(i).getName();
                } else
                    value = Utility.getTranslations(myJson, this).getName();

                TagsModel tagsModel = new TagsModel();
                tagsModel.setName(value);
                tagsModel.setCode(beanSubSub.get(i).getCode());
                tagsCatList.add(tagsModel);

            }
            createTags();
        }
    }

    /**
     * For each tag, the tags database is opened, every row is scanned and the database is closed
     * again, so n tags and m stored rows take up to n times m comparisons. FlexDirection.ROW lays
     * the tags out in rows.
     */
    private void createTags() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(layoutManager);
        Cursor mCursor;
        // With no tags, the layout manager is set but no adapter is attached.
        if (tagsCatList.size() > 0) {
            for (int i = 0; i < this.tagsCatList.size(); i++) {
                TagsAdapterModel tagsAdapterModel = new TagsAdapterModel();
                tagsAdapterModel.setCode(tagsCatList.get(i).getCode());
                tagsAdapterModel.setName(tagsCatList.get(i).getName());

                String code = "";
                DB_Tags_Adapter catAdapter = new DB_Tags_Adapter(this);
                catAdapter.openDB();
                mCursor = catAdapter.getAllData();
                // mark the tag as selected if its code is stored in the tags table
                while (mCursor.moveToNext()) {
                    code = mCursor.getString(3);
                    // Column 3 holds the stored code; a match sets the flag and break keeps it
                    // true, while a scan with no match leaves it false, and an empty table never
                    // calls setSelected.
                    if (tagsCatList.get(i).getCode().equals(code)) {
                        tagsAdapterModel.setSelected(true);
                        break;
                    } else
                        tagsAdapterModel.setSelected(false);
                }
                tagsAdapterModels.add(tagsAdapterModel);
                mCursor.close();
                catAdapter.close();
            }
            One_TagsAdapter adapter = new One_TagsAdapter(tagsAdapterModels, this);
            binding.tagsRecycler.setAdapter(adapter);
        }


    }

    /**
     * Clears the three bean lists so a retry does not re-add earlier categories, shows the
     * progress bar, and lets load_Menu's callback switch between the content layout and the error
     * view.
     */
    private void refresh_menu() {

        if (this.BeanMain != null) {
            this.BeanMain.clear();
            this.BeanSub.clear();
            this.BeanSubSub.clear();
        }

        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);


        load_Menu(new One_MethodSuccessSM() {
            @Override
            public void InterfaceMethod(boolean isSuccess) {
                if (isSuccess) {
                    binding.progressBarMenu.setVisibility(View.GONE);
                    binding.errorMenu.setVisibility(View.GONE);
                    binding.AllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBarMenu.setVisibility(View.GONE);
                    binding.errorMenu.setVisibility(View.VISIBLE);
                    binding.AllLayout.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The request sends the device country code in upper case and the branch ID from preferences.
     * Each outcome reports through callBack once: true only for a successful response with a body
     * and non-null children, false for any HTTP error (401 included) and for transport failures.
     */
    private void load_Menu(final One_MethodSuccessSM callBack) {

        Call<Category_Model> call2 =
                ApiClient.createWithoutChannel().Category_Model(Utils.getDeviceCountryCode(this).toUpperCase(),helper.getBranchID());
        call2.enqueue(new Callback<Category_Model>() {
            @Override
            public void onResponse(@NonNull Call<Category_Model> call, @NonNull Response<Category_Model> response) {
                if (response.isSuccessful()) {
                    Token_Loop = 0;
                    {
                        if (response.body() != null) {
                            model_prod = response.body();
                            if (model_prod.getChildren() != null) {
                                // keep only categories that contain products
                                for (int i = 0; i < model_prod.getChildren().size(); i++) {
                                    // Example: children with counts 3, 0 and 5 put only the first
                                    // and third into BeanMain.
                                    if (model_prod.getChildren().get(i).getCount() > 0) {
                                        BeanMain.add(model_prod.getChildren().get(i));
                                    }
                                }
                                // The whole parse chain, createTags included, runs before success
                                // is reported, so the tags are bound before AllLayout is made
                                // visible; success is still reported when no category passes the
                                // count filter.
                                parseMainBeans();
                                callBack.InterfaceMethod(true);
                            } else callBack.InterfaceMethod(false);
                        }else callBack.InterfaceMethod(false);
                    }
                }else {
                    if(response.code() == 401) {
                        callBack.InterfaceMethod(false);
                    }else {
                        callBack.InterfaceMethod(false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Category_Model> call, @NonNull Throwable t) {
                callBack.InterfaceMethod(false);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the error view is handled; after the 500 ms guard it resets Token_Loop and
            // requests the categories again.
            case R.id.error_menu:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Token_Loop = 0;
                refresh_menu();
                break;

        }
    }

}
