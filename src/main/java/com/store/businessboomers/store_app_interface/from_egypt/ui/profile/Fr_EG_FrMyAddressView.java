/*
 * Fragment that lists the user's saved addresses. onCreateView builds the Retrofit API and calls
 * getUserAddress, which hides the list, error and empty views and then reveals the one the
 * response calls for. Delete and Update are public and act on one address; Update, like the add
 * button, only informs the host through BroadcastHelper. Subscriptions made by getUserAddress are
 * held in disposables and dropped in onDestroyView.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEgFrMyAddressViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_UserAddressAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class Fr_EG_FrMyAddressView extends Fragment {
    private FragmentFrEgFrMyAddressViewBinding binding;
    private ApiInterface apiInterface;
    private Retrofit retrofit;
    /**
     * Static, so every instance shares it, and each onCreateView replaces it.
     */
    private static PreferenceHelper helper;
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    private long mLastClickTime = 0;
    /**
     * Only getUserAddress adds to this. Delete's subscription is not tracked, so its callbacks
     * check getView() themselves.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public Fr_EG_FrMyAddressView() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr__eg__fr_my_address_view, container, false);
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
        helper = new PreferenceHelper(getActivity());
        ListResponses = new ArrayList<>();
        binding.addressesList.setLayoutManager(new LinearLayoutManager(getActivity()));

        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

        binding.add.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Preventing multiple clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The host decides what "addAddress" opens; this fragment does not navigate
                // itself.
                BroadcastHelper.sendInform(getActivity(),"addAddress");

            }
        });



        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing the tracked calls stops callbacks from touching the binding after the view is
        // gone, and doOnDispose closes the dialog.
        disposables.clear();
        super.onDestroyView();
    }

    public void getUserAddress(String token, final String UserId) {
        AlertDialog.Companion companion = AlertDialog.Companion;
        FragmentActivity activity = getActivity();
        // Throws NullPointerException if the fragment is not attached, before any dialog is shown.
        Objects.requireNonNull(activity);
        companion.loading(activity, getString(R.string.loading), getString(R.string.pleasewait), false);
        // All three state views start hidden, so only the one picked by this response becomes
        // visible.
        binding.addressesList.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);

        apiInterface.AddressGet("application/json", token, UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // A request dropped in onDestroyView takes its loading dialog with it.
                .doOnDispose(AlertDialog.Companion::cancelDialog)
                .subscribe(new Observer<UserAddressGetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UserAddressGetResponse getResponse) {

                        AlertDialog.Companion.cancelDialog();

                        // A "failure" status shows the error view. Otherwise an empty list shows
                        // noAddress, and a non-empty one gets a new adapter each time the list
                        // loads.
                        if (getResponse.getStatus().equals("failure")) {
                            binding.error.setVisibility(View.VISIBLE);
                        } else {
                            if (getResponse.getResponse().size() > 0) {
                                ListResponses = getResponse.getResponse();
                                binding.addressesList.setVisibility(View.VISIBLE);
                                // The adapter receives this fragment, which gives it access to the
                                // public Delete and Update methods.
                                Fr_EG_UserAddressAdapter address_adapter = new Fr_EG_UserAddressAdapter(getActivity(),
                                        Fr_EG_FrMyAddressView.this, ListResponses);
                                binding.addressesList.setAdapter(address_adapter);
                            } else {
                                binding.noAddress.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        AlertDialog.Companion.cancelDialog();
                        binding.error.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                        // On a normal single response, onNext and then onComplete both call
                        // cancelDialog.
                        AlertDialog.Companion.cancelDialog();
                    }
                });
    }

    /**
     * Shows no dialog of its own. On success it reloads through getUserAddress, which then shows
     * the loading dialog and rebuilds the list.
     */
    public void Delete(String token, String UserId, String AddressID) {

        apiInterface.AddressDelete("application/json", token, UserId, AddressID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressDeleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserAddressDeleteResponse getResponse) {
                        if (getView() == null) {
                            return;
                        }

                        if(getResponse.getStatus().equals("failure")){
                            Toast.makeText(getActivity(),
                                    getResources().getString(R.string.address_delete),
                                    Toast.LENGTH_LONG).show();
                        }else{
                            // The reload uses the stored token and user id, not the arguments
                            // passed to Delete.
                            getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }

                        Toast.makeText(getActivity(),
                                getResources().getString(R.string.error),
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * The id goes into the static Fr_EG_AcProfileView.addressID before the broadcast is sent, so a
     * receiver handling "updateProfileAddress" can read it.
     */
    public void Update(int id) {
        Fr_EG_AcProfileView.addressID=id;
        BroadcastHelper.sendInform(getActivity(),"updateProfileAddress");
    }
}
