/*
 * Lists product categories as selectable tags and marks those whose codes are already stored in
 * the local tags database. load_Menu asks GeneralPresenter for the category tree for the device's
 * country code and keeps the top-level entries with a positive count. parseMainBeans then walks
 * three levels in turn: each level turns its entries into TagsModel objects appended to
 * tagsCatList and gathers their children for the next level, ending in createTags, which fills the
 * flexbox RecyclerView. refresh_menu wraps this with progress and error visibility, and a tap on
 * the error view runs it again.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMyInterestsBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_TagsAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_MethodSuccessSM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class Fr_EG_MyInterestsActivity extends AppCompatActivity implements View.OnClickListener {
    private FrEgActivityMyInterestsBinding binding;
    private long mLastClickTime = 0;
    private PreferenceHelper helper;
    private int Token_Loop;

    private Category_Model model_prod;
    private GeneralPresenter presenter;

    /**
     * These are the work lists for the three category levels. load_Menu fills BeanMain, and
     * BeanSub and BeanSubSub fill up while the level above is parsed.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> BeanMain;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSub;
    private ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub;
    /**
     * This is a flat list across all levels in order: every level-1 tag, then every level-2 tag,
     * then every level-3 tag.
     */
    private ArrayList<TagsModel> tagsCatList = new ArrayList<>();
    private ArrayList<TagsAdapterModel> tagsAdapterModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_my_interests);

        presenter = new GeneralPresenter(this);

        // On API 21 and above, the window is allowed to extend past the screen edges and the
        // navigation bar is hidden in immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }
        changeStatusBarColor();

        initToolBar();
        initViews();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is set, the color comes from MyApplication.res; otherwise
            // it comes from this activity's own resources. Both paths use the same color id.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    private void initToolBar() {
        binding.back.setOnClickListener(view1 -> {

            // preventing double, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            finish();
        });
    }

    private void initViews() {
        helper = new PreferenceHelper(this);

        // The lists are created before refresh_menu runs. Its null check looks only at BeanMain
        // before clearing all three, so the three lists must always be set together.
        BeanMain = new ArrayList<>();
        BeanSub = new ArrayList<>();
        BeanSubSub = new ArrayList<>();

        tagsCatList = new ArrayList<>();
        tagsAdapterModels = new ArrayList<>();

        refresh_menu();
        binding.errorMenu.setOnClickListener(this);
    }

    /**
     * This returns false for a null object instead of throwing, and is used while picking the
     * level-3 tag names.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Each entry's translations are serialized with Gson and passed to Utility.getTranslations.
     * When isSetDefault is true, the plain name is used (empty if it is null); otherwise the
     * translated name is used.
     */
    private void parseMainBeans() {
        Gson gson = new Gson();

        for (int i = 0; i < BeanMain.size(); i++) {
            String name = "";

            String translations = gson.toJson(BeanMain.get(i).getTranslations());

            if (Utility.getTranslations(translations, this).isSetDefault()) {
                if (BeanMain.get(i).getName() != null) {
                    name = BeanMain.get(i).getName();
                }
            } else {
                name = Utility.getTranslations(translations, this).getName();
            }

            TagsModel tags = new TagsModel();
            tags.setName(name);
            tags.setCode(BeanMain.get(i).getCode());
            tagsCatList.add(tags);

            // Children are appended in order, so main entries A(a1, a2) and B(b1) leave BeanSub as
            // [a1, a2, b1].
            if (BeanMain.get(i).getChildren() != null && !BeanMain.get(i).getChildren().isEmpty()) {
                //level 2
                BeanSub.addAll(BeanMain.get(i).getChildren());
            }
        }

        // This runs only after the loop, so all level-2 entries are gathered first and the tags
        // end up grouped by level rather than by branch.
        parseSubBeans(BeanSub);//parsed level 2
    }

    private void parseSubBeans(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> BeanSubList) {
        Gson gson = new Gson();

        for (int i = 0; i < BeanSubList.size(); i++) {
            String name = "";

            String translations = gson.toJson(BeanSubList.get(i).getTranslations());

            if (Utility.getTranslations(translations, this).isSetDefault()) {
                if (BeanSubList.get(i).getName() != null) {
                    name = BeanSubList.get(i).getName();
                }
            } else {
                name = Utility.getTranslations(translations, this).getName();
            }

            TagsModel tags = new TagsModel();
            tags.setName(name);
            tags.setCode(BeanSubList.get(i).getCode());
            tagsCatList.add(tags);

            // This works like the level-2 step: for example, a1(x) and b1(y, z) give BeanSubSub
            // [x, y, z].
            if (BeanSubList.get(i).getChildren() != null && !BeanSubList.get(i).getChildren().isEmpty()) {
                //level 3
                BeanSubSub.addAll(BeanSubList.get(i).getChildren());
            }
        }

        parseSubSubBeans(BeanSubSub);//parsed level 3
    }

    /**
     * Names at this level are chosen from helper.getlanguage() instead of through
     * Utility.getTranslations. "en_US" or "ar_EG" use that translation when its key is present,
     * and every other case falls back to the plain name.
     */
    private void parseSubSubBeans(ArrayList<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> BeanSubSub) {

        Gson gson = new Gson();

        for (int i = 0; i < BeanSubSub.size(); i++) {
            String name = "";
            String translations = gson.toJson(BeanSubSub.get(i).getTranslations());
            if (helper.getlanguage() != null) {
                try {
                    // Parsed only to test which language keys are present. On a JSONException the
                    // trace is logged and the tag is still added with an empty name.
                    JSONObject transJsonObject = new JSONObject(translations);
                    // For example, with language "ar_EG" and translations JSON holding an "ar_EG"
                    // key, the name comes from getAr_EG().getName(). If that key is absent, the
                    // entity's own name is used instead.
                    switch (helper.getlanguage()) {
                        case "en_US"://English
                            if (hasKey(transJsonObject, "en_US")) {
                                if (BeanSubSub.get(i).getTranslations().getEn_US().getName() != null) {
                                    name = BeanSubSub.get(i).getTranslations().getEn_US().getName();
                                }
                            } else {
                                if (BeanSubSub.get(i).getName() != null) {
                                    name = BeanSubSub.get(i).getName();
                                }
                            }
                            break;
                        case "ar_EG"://Arabic
                            if (hasKey(transJsonObject, "ar_EG")) {
                                if (BeanSubSub.get(i).getTranslations().getAr_EG().getName() != null) {
                                    name = BeanSubSub.get(i).getTranslations().getAr_EG().getName();
                                }
                            } else {
                                if (BeanSubSub.get(i).getName() != null) {
                                    name = BeanSubSub.get(i).getName();
                                }
                            }
                            break;
                        // Any language code other than the two handled ones ignores the
                        // translations and uses the plain name.
                        default:
                            if (BeanSubSub.get(i).getName() != null) {
                                name = BeanSubSub.get(i).getName();
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (BeanSubSub.get(i).getName() != null) {
                    name = BeanSubSub.get(i).getName();
                }
            }

            TagsModel tags1 = new TagsModel();
            tags1.setName(name);
            tags1.setCode(BeanSubSub.get(i).getCode());

            tagsCatList.add(tags1);
        }
        // This is the only call to createTags, so the recycler is filled once all three levels
        // have been appended.
        createTags();
    }

    private void createTags() {
        // The flexbox manager with ROW direction lays the tags out left to right in rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getApplicationContext());
        manager.setFlexDirection(FlexDirection.ROW);
        binding.tagsRecycler.setLayoutManager(manager);

        // With no tags, no adapter is set and the recycler stays empty.
        if (tagsCatList.size() > 0) {
            for (int i = 0; i < tagsCatList.size(); i++) {
                TagsAdapterModel tags = new TagsAdapterModel();

                tags.setCode(tagsCatList.get(i).getCode()); 
                tags.setName(tagsCatList.get(i).getName());

                // The database is opened and scanned again for each tag. Column 3 of each row
                // holds a stored code, and the first row matching this tag's code marks it
                // selected and ends the scan. On an empty table setSelected is never called, so
                // the tag keeps TagsAdapterModel's initial state.
                DB_Tags_Adapter dbAdapter = new DB_Tags_Adapter(this);
                dbAdapter.openDB();

                Cursor c = dbAdapter.getAllData();
                while (c.moveToNext()) {
                    String code = c.getString(3);
                    if (tagsCatList.get(i).getCode().equals(code)) {
                        tags.setSelected(true);
                        break;
                    } else
                        tags.setSelected(false);
                }
                tagsAdapterModels.add(tags);
                // The cursor and the database are closed at the end of each tag's pass, before the
                // next tag opens them again.
                c.close();
                dbAdapter.close();
            }

                Fr_EG_TagsAdapter tagAdapter = new Fr_EG_TagsAdapter(tagsAdapterModels, this);
                binding.tagsRecycler.setAdapter(tagAdapter);


        }
    }

    private void refresh_menu() {
        if (BeanMain != null) {
            BeanMain.clear();
            BeanSub.clear();
            BeanSubSub.clear();
        }

        // Before the request starts, the progress bar is shown and the error view is hidden.
        // AllLayout keeps its current visibility until the callback settles it.
        binding.progressBarMenu.setVisibility(View.VISIBLE);
        binding.errorMenu.setVisibility(View.GONE);

        load_Menu(success -> {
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

    private void load_Menu(final Fr_EG_MethodSuccessSM mSuccess) {
        // The country code is upper-cased before sending, so for example "eg" becomes "EG".
        String DeviceCountryCode = Utils.getDeviceCountryCode(this).toUpperCase();

        presenter.getCategory(DeviceCountryCode,false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int status) {

                model_prod = (Category_Model) data;

                // A null children list is reported as failure. Otherwise only children with
                // getCount() > 0 are kept, so counts [3, 0, 5] keep the first and third entries.
                if (model_prod.getChildren() != null) {

                    for (int c = 0; c < model_prod.getChildren().size(); c++) {
                        if (model_prod.getChildren().get(c).getCount() > 0) {
                            Category_Model.ChildrenBeanXXXX childrenBeanXXXX = model_prod.getChildren().get(c);
                            BeanMain.add(childrenBeanXXXX);
                        }
                    }

                    parseMainBeans();
                    // Success is reported only after parsing and createTags have run within this
                    // callback, so the layout appears with the adapter already set.
                    mSuccess.InterfaceMethod(true);
                } else {
                    mSuccess.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean throwable, Object x) {
                // When throwable is false, x is treated as a Retrofit Response. Every path through
                // this method reports failure, so the error view is shown.
                if (throwable) {
                    mSuccess.InterfaceMethod(false);
                } else {
                    Response<?> response = (Response<?>) x;
                    int code = response.code();
                    if (code == 401) {
                        // 401 response
                        mSuccess.InterfaceMethod(false);
                    } else {
                        mSuccess.InterfaceMethod(false);
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.error_menu) {
            // preventing double, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Token_Loop = 0;
            // Tapping the error view reruns the whole load, which clears the three level lists
            // first.
            refresh_menu();
        }
    }
}
