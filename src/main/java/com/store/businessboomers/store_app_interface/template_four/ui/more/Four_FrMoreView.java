/*
 * Builds the "more" tab: a menu of account and compare actions, a list of store pages fetched from
 * the server, a branch selector, and settings and help buttons. onActivityCreated creates the
 * preference helper and presenter before calling setPages and getStaticPages, because both read
 * them. The menu and page adapters are given this fragment. sendPageName handles the numeric menu
 * codes set in setPages, and OnItemClick opens a page in Four_AcStaticPagesDetails. Moves to other
 * screens, including the back key handled in onResume, go out as broadcasts through
 * BroadcastHelper.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MenuPagesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.store_app_interface.databinding.FourMoreBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_MenuPageAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_StaticPagesAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;

import java.util.ArrayList;

public class Four_FrMoreView extends Fragment implements View.OnClickListener {

    private FourMoreBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.four_more, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // helper must be assigned before setPages runs, and presenter before getStaticPages runs,
        // so this order must be kept.
        helper = new PreferenceHelper(getActivity());
        binding.settings.setOnClickListener(this);
        binding.helpSupport.setOnClickListener(this);
        presenter = new GeneralPresenter(getActivity());
        setPages();
        getStaticPages();
    }

    /**
     * On success each returned item is marked online and a new adapter replaces the list's
     * contents. An empty item list sets no adapter, so pagesList keeps what it already had.
     * Failures are ignored and nothing is shown to the user.
     */
    public void getStaticPages() {
        presenter.getStaticPage(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                StaticPagesResponse allData = (StaticPagesResponse) data;
                ArrayList<StaticPagesResponse> onData = new ArrayList<>();
                if (allData.getItems().size() > 0) {
                    for (int i = 0; i < allData.getItems().size(); i++) {
                        allData.getItems().get(i).setOnline(true);
                        onData.add(i, allData);
                    }
                    Four_StaticPagesAdapter staticPagesAdapter = new Four_StaticPagesAdapter(getActivity(), onData, Four_FrMoreView.this);
                    binding.pagesList.setAdapter(staticPagesAdapter);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {

            }
        });
    }

    /**
     * The code travels under "pageDetails", which the detail activity appends to its page URL.
     */
    public void OnItemClick(String code, String title) {
        Intent intent = new Intent(getActivity(), Four_AcStaticPagesDetails.class);
        intent.putExtra("pageDetails", code);
        intent.putExtra("pageTitle", title);
        startActivity(intent);
    }

    /**
     * Rebuilds the menu from the current preferences each time it is called, so calling it again
     * after sign-out swaps the sign-out row for sign-in. The codes 1, 5 and 6 are the values
     * sendPageName matches.
     */
    public void setPages() {
        ArrayList<MenuPagesModel> menuPagesModels = new ArrayList<>();
        // The compare row appears only when the COMPARE flag is exactly "1". Its badge is the
        // count of IDs CompareProductHelper returns, so three stored products show "3".
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("")
                && helper.getCOMPARE().equals("1")) {
            MenuPagesModel compareModel = new MenuPagesModel();
            compareModel.setName(getResources().getString(R.string.compareList));
            compareModel.setCode(1);
            compareModel.setCompareListNum(String.valueOf(new CompareProductHelper().Get_DB_ID_Array(getActivity()).size()));
            menuPagesModels.add(compareModel);
        }

        // A non-empty stored user ID counts as signed in.
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            MenuPagesModel logOutModel = new MenuPagesModel();
            logOutModel.setName(getResources().getString(R.string.sign_out));
            logOutModel.setCode(6);
            menuPagesModels.add(logOutModel);
        } else {
            MenuPagesModel logInModel = new MenuPagesModel();
            logInModel.setName(getResources().getString(R.string.sign_in));
            logInModel.setCode(5);
            menuPagesModels.add(logInModel);
        }

        Four_MenuPageAdapter menuPageAdapter = new Four_MenuPageAdapter(
                getActivity(), menuPagesModels, this);
        binding.appPagesList.setAdapter(menuPageAdapter);

        // The branch row is shown only when the multiple-locations flag is "0" and both a branch
        // ID and a name are stored. Otherwise it is hidden.
        if (helper.getIsMultiple_locations() != null
                && helper.getIsMultiple_locations().equals("0")
                && helper.getBranchID() != null && helper.getBranchName() != null) {

            RelativeLayout branchLayout = binding.branchLayout;
            TextView branchName = binding.branchName;
            branchName.setText(helper.getBranchName());
            branchLayout.setVisibility(View.VISIBLE);
            branchLayout.setOnClickListener(v -> {
                if (helper.getIsMultiple_locations().equals("0")) {
                    new Utils().Dialog_Multiple_locations(getActivity(), false,
                            R.style.DialogAnimation, code -> {
                                // The chosen code is saved as the branch ID, and the label is then
                                // re-read from preferences rather than taken from the dialog.
                                helper.setBranchID(String.valueOf(code));
                                branchName.setText(helper.getBranchName());
                            });
                }
            });
        } else
            binding.branchLayout.setVisibility(View.GONE);
    }

    /**
     * Receives a menu code from setPages. Code 1 broadcasts "goToCompare", 5 opens sign-in and 6
     * asks before signing out. Any other code does nothing.
     */
    public void sendPageName(int pageCode) {
        if (pageCode == 1) {

            BroadcastHelper.sendInform(getActivity(), "goToCompare");

        } else if (pageCode == 5) {
            startActivity(new Intent(getActivity(), Four_AcMainSignIn.class));

        } else if (pageCode ==6) {
            // Only dialog result 1 signs out and clears the stored profile. The menu is then
            // rebuilt.
            Utility.LogoutDialogue(getActivity(), R.style.DialogAnimation, code -> {
                if (code == 1) {
                    helper.signOutUSer();
                    helper.addData("userProfile", "");
                    setPages();

                }

            });


        }
    }
    /**
     * One timestamp is shared by both buttons, so a tap on either within 500 ms of the last
     * accepted tap is dropped. For example, settings at 1000 ms is accepted, help at 1300 ms is
     * ignored (300 < 500), and help at 1600 ms is accepted.
     */
    private long mLastClickTime = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "goToSettingPage");
                break;
            case R.id.helpSupport:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Utils.technicalSupportDialog(getActivity(), R.style.DialogAnimation,
                        helper.getWhatsapp(), true);
                         break;
        }
    }

    /**
     * The view must be focusable in touch mode and hold focus to receive key events. The listener
     * is set again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, i, event) -> {
            // Reacting only to ACTION_UP sends one broadcast per press. Returning true consumes
            // the key so the activity's own back handling does not run, while other keys pass
            // through.
            if (event.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                 BroadcastHelper.sendInform(getActivity(), "profilePressedBack");

                return true;
            }
            return false;
        });

    }
}
