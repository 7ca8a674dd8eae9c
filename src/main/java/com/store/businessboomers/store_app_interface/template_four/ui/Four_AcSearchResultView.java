/*
 * Shows a product search screen whose results update as the user types, with voice input as a
 * second way to fill the search field. Each text change goes through TriggerSearch, which toggles
 * the clear and mic icons and, for non-empty text, stores it in search_text and calls
 * Get_Search_Server. That request asks for the first page of 20 products, and its callback
 * rebuilds the two-column grid only if search_text still matches the text it was sent for. Voice
 * input starts from the mic button once RECORD_AUDIO is granted. The recognized text is written
 * into the search field, so it reaches the server through the same text-change path as typing.
 */
package com.store.businessboomers.store_app_interface.template_four.ui;

import android.Manifest;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_Ac_Search_Result_Adapter;

import java.util.ArrayList;
import java.util.List;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;
import net.gotev.speech.ui.SpeechProgressView;

import retrofit2.Call;

public class Four_AcSearchResultView extends AppCompatActivity implements View.OnClickListener, SpeechDelegate{
    /**
     * Action compared with incoming intents in handleVoiceSearch; a match only shows the query
     * extra as a toast.
     */
    private static final String ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";
    private GeneralPresenter presenter;
    private RecyclerView recycler;
    private ArrayList<FilterModelResponse.ProductsBean> arrayList;
    private String search_text;
    private ActivityAcSearchResultBinding binding;
    private Four_Ac_Search_Result_Adapter adapter;
    private FilterModelResponse searchResponse;
    /**
     * Cancelled before a new search if it holds a call; the text watcher also reads it to choose a
     * branch.
     */
    private Call<FilterModelResponse> call;
    /**
     * Static copy of the latest search text, set on each text change and reset to null in
     * onDestroy, so it outlives this instance until then.
     */
    public static CharSequence userInput;
    private LinearLayout linearLayout, button;
    private  SpeechProgressView progress;
    /**
     * Request code sent with the RECORD_AUDIO request and matched in onRequestPermissionsResult.
     */
    private final int PERMISSIONS_REQUEST = 1;
    private PreferenceHelper helper;
    /**
     * Shared by the back and clear buttons, so a tap on either one blocks the other for 500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleVoiceSearch(intent);
    }

    /**
     * Reached only from onNewIntent, so it acts on intents delivered to an existing instance and
     * not on the one that created it.
     */
    private void handleVoiceSearch(Intent intent) {
        if(intent != null && ACTION_VOICE_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            Toast.makeText(this, query, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialize and the button lookup below read views from it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ac_search_result);
        presenter = new GeneralPresenter(this);
        changeStatusBarColor();
        initialize();
        // Sets up the Speech singleton that the click handler, the speech callbacks and onDestroy
        // reach through Speech.getInstance().
        Speech.init(this, getPackageName());
        linearLayout = findViewById(R.id.linearLayout);
        button = binding.voiceSesarch;
        button.setOnClickListener(view -> onButtonClick());
        progress =  findViewById(R.id.progress);
        // Colors handed to the speech progress view that is shown while listening.
        int[] colors = {
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.darker_gray),
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.holo_orange_dark),
                ContextCompat.getColor(this, android.R.color.holo_red_dark)
        };
        progress.setColors(colors);
        helper = new PreferenceHelper(this);

    }

    /**
     * Toggles listening: a tap while listening stops it, otherwise it starts once the microphone
     * permission is held or granted.
     */
    private void onButtonClick() {
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                // An empty grantResults array, which happens when the request is interrupted,
                // counts as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRecordAudioPermissionGranted();
                } else {
                    Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    private void onRecordAudioPermissionGranted() {


        // Swaps the mic button for the listening layout before starting, and both catch blocks
        // swap them back so the button stays usable.
        button.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        try {
            // Stops any spoken prompt, such as the one from onSpeechResult, before the microphone
            // opens.
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(progress, this);

        } catch (SpeechRecognitionNotAvailable exc) {
            button.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            showSpeechNotSupportedDialog();

        } catch (GoogleVoiceTypingDisabledException exc) {
            button.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            showEnableGoogleVoiceTyping();
        }
    }

    /**
     * The positive button sends the user to the Play Store page for the Google app; the negative
     * button only closes the dialog.
     */
    private void showSpeechNotSupportedDialog() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    SpeechUtil.redirectUserToGoogleAppOnPlayStore(this);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .show();
    }
    /**
     * Offers only a positive button, and its click does nothing beyond closing the dialog.
     */
    private void showEnableGoogleVoiceTyping() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .show();
    }

    private void changeStatusBarColor() {
        // setStatusBarColor needs API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches use the same color id and differ only in which Resources object
            // supplies the value.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }
    private void initialize() {
        arrayList = new ArrayList<>();
        // Adapter built over the shared arrayList; each search response later sets a new adapter
        // on the recycler.
        adapter = new Four_Ac_Search_Result_Adapter(arrayList,this);
        recycler = binding.searchRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.btnBack.setOnClickListener(this);
        binding.clearSearch.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels any call the field holds before searching again; the else branch runs
                // the same search and update without cancelling.
                if (call != null){
                    binding.toolbarProgress.setVisibility(View.GONE);
                    call.cancel();
                    TriggerSearch(s);
                    userInput = s;
                }
                else {
                    TriggerSearch(s);
                    userInput = s;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void TriggerSearch(CharSequence s) {
        // Empty text only resets the icons and hides the spinner, so clearing the field sends no
        // request.
        if (s.length() >= 1) {
            binding.clearSearch.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.GONE);
            binding.trySearch.setVisibility(View.GONE);
            search_text = String.valueOf(s);
            Get_Search_Server();

        }
        else {
            binding.clearSearch.setVisibility(View.GONE);
            binding.mic.setVisibility(View.VISIBLE);
            binding.toolbarProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                // A click within 500 ms of the last accepted click is ignored; for example, clicks
                // at 1000 ms and 1300 ms elapsed time keep only the first.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
                break;

            case R.id.clear_search:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // setText("") fires the text watcher as well, which runs the empty branch of
                // TriggerSearch.
                binding.etSearch.setText("");
                binding.toolbarProgress.setVisibility(View.GONE);
                TriggerSearch("");
                // Also hides the no-results layout, which the empty branch of TriggerSearch leaves
                // unchanged.
                binding.noSearchLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void Get_Search_Server(){
        String Page = String.valueOf(1);
        // The text is frozen in a local so the callback can compare it with the field. For
        // example, if "sh" is sent and the user then types "sho", the late response for "sh" finds
        // search_text equal to "sho".
        String search_Text = search_text;
        binding.toolbarProgress.setVisibility(View.VISIBLE);
        // The page is always "1" with a page size of "20", so at most the first page of matches is
        // shown.
        presenter.searchProduct(new UpdateRecord_Search(Page, "20", search_Text), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int callNumber) {
                // A response for text that is no longer current is dropped.
                if (!search_Text.equals(search_text)) {
                    return;
                }
                FilterModelResponse filterModelResponse = (FilterModelResponse) data;
                binding.toolbarProgress.setVisibility(View.GONE);
                searchResponse = filterModelResponse;
                if (arrayList != null) {
                    // Clears the list before adding the new products, so results from different
                    // queries never mix.
                    arrayList.clear();
                }
                searchResponse = filterModelResponse;
                if (searchResponse != null) {
                    arrayList.addAll(searchResponse.getProducts());
                }
                // A null response or an empty product list shows the no-results layout in place of
                // the grid.
                if (searchResponse == null || searchResponse.getProducts().isEmpty()){
                    binding.noSearchLayout.setVisibility(View.VISIBLE);
                    binding.searchRecycler.setVisibility(View.GONE);
                }
                else {
                    binding.searchRecycler.setVisibility(View.VISIBLE);
                    binding.noSearchLayout.setVisibility(View.GONE);
                }
                adapter = new Four_Ac_Search_Result_Adapter(arrayList, Four_AcSearchResultView.this);
                recycler.setAdapter(adapter);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                // On failure the grid keeps the previous results; only the spinner is hidden.
                binding.toolbarProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Speech.getInstance() != null) {
            // Releases the speech engine set up in onCreate.
            Speech.getInstance().shutdown();
        }
        userInput = null;
    }

    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onSpeechRmsChanged(float value) {

    }

    @Override
    public void onSpeechPartialResults(List<String> results) {

    }

    @Override
    public void onSpeechResult(String result) {
        // Restores the mic button and hides the listening layout, which
        // onRecordAudioPermissionGranted swapped before listening.
        button.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        // Writing the result into the field fires the text watcher, so a non-empty result runs a
        // search exactly like typed text.
        binding.etSearch.setText(result);
        // An empty result clears the field and speaks the repeat prompt instead of searching.
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        }
    }

}
