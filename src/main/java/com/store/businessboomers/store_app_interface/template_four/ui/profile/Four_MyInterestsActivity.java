/*
 * Shows the catalog's categories as tags and marks those whose code is already stored in the local
 * tags database. The category response fills BeanMain with the top-level entries whose count is
 * above zero. A fixed chain then runs: parseMainBeans gathers their children into BeanSub,
 * parseSubBeans gathers the grandchildren into BeanSubSub, and parseSubSubBeans adds the last
 * level and calls createTags to build the adapter. The result is that tagsCatList is ordered level
 * by level. refresh_menu switches the progress, error and content views around this load, and
 * tapping the error view repeats it.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.profile;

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
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_TagsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class Four_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityMyInterestsBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Category_Model model_prod;
    private int Token_Loop;
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;
    /**
     * Holds the flattened tags in a fixed order: all top-level entries, then all second-level
     * entries, then all third-level entries.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    /**
     * Built from tagsCatList in the same order, with a selected flag taken from the tags database.
     */
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_interests);
        // The app bar takes its color from MyApplication.res rather than from this activity's
        // resources.
        binding.appBar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        changeStatusBarColor();
        initToolBar();
        initViews();

    }

    private void changeStatusBarColor() {
        // setStatusBarColor needs API 21. It also takes effect only with the translucent flag
        // cleared and the system-bar-background flag added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches use the same color id and differ only in which Resources object reads
            // it, chosen by GlobalClass.isOnline.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    private void initToolBar() {
        TextView toolbarTittle = (TextView) binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(getResources().getString(R.string.my_interests));
        // The back button uses the same 500 ms debounce as the retry click before it finishes the
        // activity.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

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

    private boolean hasKey(JSONObject json, String key) {
        return (json == null) ? false : json.has(key);
    }

    private void parseMainBeans() {
        Gson gson = new Gson();
        // Reset for each item. An item with a default translation and a null name gets "" as its
        // name.
        for (int i = 0; i < BeanMain.size(); i++) {
            String name = "";
            //parse main categories translation list into pojo
            String translationsJson = gson.toJson(BeanMain.get(i).getTranslations());
            if (!Utility.getTranslations(translationsJson, this).isSetDefault()) {
                name = Utility.getTranslations(translationsJson, this).getName();
            } else {
                if (BeanMain.get(i).getName() != null) {
                    name = BeanMain.get(i).getName();
                }
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tagsModel);
            // Children are added in the order of their parents. For example, main A with children
            // a1 and a2, and main B with child b1, give BeanSub [a1, a2, b1].
            if (BeanMain.get(i).getChildren() != null && !BeanMain.get(i).getChildren().isEmpty()) {
                BeanSub.addAll(BeanMain.get(i).getChildren());
            }

        }
        // This runs once, after every top-level entry has been added, so the sub-level tags follow
        // all the top-level tags.
        parseSubBeans(BeanSub);
    }

    /**
     * The parameter has the same name as the field and hides it; the caller passes that same
     * field.
     */
    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub) {
        Gson gson = new Gson();
        for (int i = 0; i < BeanSub.size(); i++) {
            String name = "";
            //------parse sub  categories translation list into pojo-------
            String translationsJson = gson.toJson(BeanSub.get(i).getTranslations());
            if (!Utility.getTranslations(translationsJson, this).isSetDefault()) {
                name = Utility.getTranslations(translationsJson, this).getName();
            } else {
                if (BeanSub.get(i).getName() != null) {
                    name = BeanSub.get(i).getName();
                }
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(BeanSub.get(i).getCode());
            tagsCatList.add(tagsModel);
            // Grandchildren from every second-level entry build up in BeanSubSub, which is passed
            // on once the loop ends.
            if (BeanSub.get(i).getChildren() != null && !BeanSub.get(i).getChildren().isEmpty()) {
                BeanSubSub.addAll(BeanSub.get(i).getChildren());
            }
        }
        parseSubSubBeans(BeanSubSub);
    }

    /**
     * This is the deepest level handled; the children of these entries are not read.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSubList) {
        Gson gson = new Gson();
        for (int i = 0; i < BeanSubSubList.size(); i++) {
            String name = "";
            //------parse sub sub categories translation list into pojo-------
            String translationsJson = gson.toJson(BeanSubSubList.get(i).getTranslations());
            if (!Utility.getTranslations(translationsJson, this).isSetDefault()) {
                name = Utility.getTranslations(translationsJson, this).getName();
            } else {
                if (BeanSubSubList.get(i).getName() != null) {
                    name = BeanSubSubList.get(i).getName();
                }
            }
            TagsModel tagsModel = new TagsModel();
            tagsModel.setName(name);
            tagsModel.setCode(BeanSubSubList.get(i).getCode());
            tagsCatList.add(tagsModel);


        }
        // By the time createTags runs, all three levels have been added to tagsCatList.
        createTags();
    }

    private void createTags() {
        // A row-direction flexbox places the tags side by side and wraps them onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(layoutManager);
        // With no tags, no adapter is set and the list stays empty.
        if (tagsCatList.size() > 0) {

            for (int i = 0; i < tagsCatList.size(); i++) {
                TagsAdapterModel tagsModel = new TagsAdapterModel();
                tagsModel.setCode(tagsCatList.get(i).getCode());
                tagsModel.setName(tagsCatList.get(i).getName());
                // For each tag the database is opened and all rows are scanned, comparing column 3
                // with the tag's code. For example, tags X and Y with one stored row "Y" leave X
                // unselected and Y selected. With no rows, the flag keeps the model's default.
                DB_Tags_Adapter dbTags = new DB_Tags_Adapter(this);
                dbTags.openDB();
                Cursor cursor = dbTags.getAllData();
                while (cursor.moveToNext()) {
                    String uniqueId = cursor.getString(3);
                    if (tagsCatList.get(i).getCode().equals(uniqueId)) {
                        tagsModel.setSelected(true);
                        // Stopping at the first match keeps later, non-matching rows from setting
                        // the flag back to false.
                        break;
                    } else {
                        tagsModel.setSelected(false);
                    }
                }
                tagsAdapterModels.add(tagsModel);
                // The cursor and database are closed after each tag, matching the open at the
                // start of the loop.
                cursor.close();
                dbTags.close();
            }

            Four_TagsAdapter tagsAdapter = new Four_TagsAdapter(tagsAdapterModels, this);
            binding.tagsRecycler.setAdapter(tagsAdapter);
        }
    }

    private void refresh_menu() {
        // The bean lists are cleared so a retry does not add the same categories again.
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }

        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);
        // The callback switches between the content and the error view. The progress bar is hidden
        // in both cases.
        load_Menu(success -> {
            if (success) {
                // Success
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.GONE);
                binding.AllLayout.setVisibility(View.VISIBLE);

            } else {
                // Failure
                binding.progressBarMenu.setVisibility(View.GONE);
                binding.errorMenu.setVisibility(View.VISIBLE);
                binding.AllLayout.setVisibility(View.GONE);
            }
        });
    }

    private void load_Menu(final MethodSuccessSM callBack) {
        // The device country code is upper-cased and sent with the category request.
        String country_code = Utils.getDeviceCountryCode(this).toUpperCase();
        presenter.getCategory(country_code, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseBody, int api_key) {
                model_prod = (Category_Model) responseBody;
                Token_Loop = 0;
                if (model_prod.getChildren() != null) {

                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        // Only top-level entries are filtered on count; their children are added
                        // in the later passes no matter what their count is.
                        if (model_prod.getChildren().get(i).getCount() > 0) {
                            BeanMain.add(model_prod.getChildren().get(i));
                        }
                    }
                    // Parsing and building the adapter finish before success is reported, so the
                    // content becomes visible with its tags already in place.
                    parseMainBeans();
                    callBack.InterfaceMethod(true);
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                // Every branch reports false, so a throwable, a 401 or any other error response
                // all lead to the error view.
                if (isThrowable) {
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
        switch (v.getId()) {
            case R.id.error_menu:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The retry is debounced like the other clicks. It then resets Token_Loop and runs
                // the whole load again.
                Token_Loop = 0;
                refresh_menu();
                break;
        }
    }
}
