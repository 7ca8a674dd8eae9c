/*
 * Shows a two-column grid of products that match text typed or spoken into a search field. Each
 * text change cancels the previous request and, when the text is not empty, sends a new search for
 * page 1 with 20 results. The response handler clears the shared list, refills it and switches
 * between the results grid and the empty-results layout. Voice input writes the recognized phrase
 * into the same field, so it reaches the server through the same text watcher. Speech.init runs in
 * onCreate before any Speech.getInstance call, and onDestroy shuts the library down.
 */
package com.store.businessboomers.store_app_interface.template_one.ui;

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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_Ac_Search_Result_Adapter;

import java.util.ArrayList;
import java.util.List;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;
import net.gotev.speech.ui.SpeechProgressView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_AcSearchResultView extends AppCompatActivity implements View.OnClickListener, SpeechDelegate {
    /**
     * Static copy of the latest text seen by the text watcher, shared by every instance of this
     * activity and cleared to null in onDestroy.
     */
    public static CharSequence userInput;
    private ArrayList<FilterModelResponse.ProductsBean> arrayList;
    private One_Ac_Search_Result_Adapter adapter;
    private RecyclerView recycler;
    private ActivityAcSearchResultBinding binding;
    /**
     * Most recent search request, kept so the next keystroke can cancel it; null until the first
     * search is sent.
     */
    private Call<FilterModelResponse> call;
    private String search_text;
    private FilterModelResponse searchResponse;
    private LinearLayout linearLayout;
    private LinearLayout button;
    private SpeechProgressView progress;
    /**
     * Intent action compared in handleVoiceSearch.
     */
    private static final String ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";
private PreferenceHelper helper;
    /**
     * Request code sent with the microphone permission request and matched in
     * onRequestPermissionsResult.
     */
    private final int PERMISSIONS_REQUEST = 1;
    /**
     * Time of the last accepted click for the 500 ms debounce; back and clear share it, so a tap
     * on either within 500 ms of the other is ignored.
     */
    private long mLastClickTime=0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handle the intent containing the query
        handleVoiceSearch(intent);
    }
    /**
     * Reached only from onNewIntent; it only toasts the query and does not put it into the search
     * field or start a search.
     */
    private void handleVoiceSearch(Intent intent) {
        if (intent != null && ACTION_VOICE_SEARCH.equals(intent.getAction())) {
            // Extract the search query from the intent
            String query = intent.getStringExtra(SearchManager.QUERY);

            Toast.makeText(this, query, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_search_result);
        changeStatusBarColor();
        initialize();
        // Must run before onButtonClick or onDestroy call Speech.getInstance.
        Speech.init(this, getPackageName());

        linearLayout = findViewById(R.id.linearLayout);
        button = binding.voiceSesarch;
        button.setOnClickListener(view -> onButtonClick());
        progress = findViewById(R.id.progress);

        final int[] colors = {
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.darker_gray),
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.holo_orange_dark),
                ContextCompat.getColor(this, android.R.color.holo_red_dark)
        };

        // Five colors for the progress view shown while listening.
        progress.setColors(colors);
        helper = new PreferenceHelper(this);
    }

    /**
     * Toggles listening: a tap while listening stops it; otherwise it starts at once if
     * RECORD_AUDIO is granted, or asks for it, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private void onButtonClick() {
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            onRecordAudioPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.RECORD_AUDIO
            }, PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST:
                // An empty grantResults array, as when the request is cancelled, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRecordAudioPermissionGranted();
                } else {
                    Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Swaps the mic button for the listening layout before starting; either exception swaps them
     * back so the user can tap again. Recognized text arrives in onSpeechResult.
     */
    private void onRecordAudioPermissionGranted() {
        button.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        try {
            // Stops any speech output, such as the repeat prompt said in onSpeechResult, before
            // listening starts.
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

    private void showSpeechNotSupportedDialog() {
        DialogInterface.OnClickListener click = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Yes opens the Google app's store page; No only closes the dialog.
                    SpeechUtil.redirectUserToGoogleAppOnPlayStore(One_AcSearchResultView.this);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };
        new AlertDialog.Builder(this)
                .setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, click)
                .setNegativeButton(R.string.no, click)
                .show();
    }

    private void showEnableGoogleVoiceTyping() {
        // The single Yes button has an empty handler, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .show();
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches set the same color id, read from MyApplication.res when online and
            // from the activity's own resources otherwise.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
            } else
                window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
        }
    }

    /**
     * The adapter made here is not attached; the recycler gets an adapter only in
     * Get_Search_Server's response handler.
     */
    private void initialize() {
        arrayList = new ArrayList<>();
        adapter = new One_Ac_Search_Result_Adapter(arrayList, this);
        recycler = binding.searchRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));

        binding.btnBack.setOnClickListener(this);
        binding.clearSearch.setOnClickListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling makes Retrofit deliver the older call to onFailure, so a slower
                // earlier response cannot overwrite results for newer text.
                if (call != null) {
                    // TriggerSearch shows the progress bar again when the new text is not empty.
                    binding.toolbarProgress.setVisibility(View.GONE);
                    call.cancel();
                    TriggerSearch(s);
                    userInput = s;
                } else {
                    TriggerSearch(s);
                    userInput = s;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void TriggerSearch(CharSequence s) {
        // Typing "a" gives length 1 and sends a search; deleting back to "" only resets the icons
        // and progress, sends nothing and leaves the grid as it was.
        if (s.length() >= 1) {
            binding.clearSearch.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.GONE);
            binding.trySearch.setVisibility(View.GONE);
            search_text = String.valueOf(s);
            Get_Search_Server();

        } else {
            binding.clearSearch.setVisibility(View.GONE);
            binding.mic.setVisibility(View.VISIBLE);
            binding.toolbarProgress.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View view) {
        // Both handled buttons are debounced by 500 ms using mLastClickTime.
        switch (view.getId()) {
            case R.id.btnBack:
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
                // setText fires the text watcher, which cancels any pending call and resets the
                // icons; the lines after it also hide the progress bar and the empty-results
                // layout.
                binding.etSearch.setText("");
                binding.toolbarProgress.setVisibility(View.GONE);
                TriggerSearch("");
                binding.noSearchLayout.setVisibility(View.GONE);

                break;


            default:
                break;
        }
    }

    /**
     * Sends page "1" with size "20" for search_text, plus the currency and branch id from
     * preferences. The call is stored in the field before enqueue so the text watcher can cancel
     * it.
     */
    public void Get_Search_Server() {
        String page = String.valueOf(1);
        String search_text_txt = search_text;

        binding.toolbarProgress.setVisibility(View.VISIBLE);
        call = ApiClient.create().Search(helper.getchannelCurrency(),helper.getBranchID(),new UpdateRecord_Search(page, "20", search_text_txt));
        call.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                // A non-success HTTP status only hides the progress bar; the list and visible
                // layouts stay unchanged.
                if (response.isSuccessful()) {
                    binding.toolbarProgress.setVisibility(View.GONE);
                    searchResponse = response.body();
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    searchResponse = response.body();
                    if (searchResponse != null) {
                        arrayList.addAll(searchResponse.getProducts());
                    }
                    // A null body or an empty product list shows the empty-results layout in place
                    // of the grid.
                    if (searchResponse == null || searchResponse.getProducts().isEmpty()) {
                        binding.noSearchLayout.setVisibility(View.VISIBLE);
                        binding.searchRecycler.setVisibility(View.GONE);
                    } else {
                        binding.searchRecycler.setVisibility(View.VISIBLE);
                        binding.noSearchLayout.setVisibility(View.GONE);

                    }
                    // A new adapter over the same list is set on every successful response.
                    adapter = new One_Ac_Search_Result_Adapter(arrayList, One_AcSearchResultView.this);
                    recycler.setAdapter(adapter);
                } else {
                    binding.toolbarProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable throwable) {
                // A cancelled call is replaced by a newer search, which shows its own progress.
                if (!call.isCanceled()) {
                    binding.toolbarProgress.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Speech.getInstance() != null) {
            Speech.getInstance().shutdown();
        }
        // Clears the static text so a later instance does not see this one's input.
        userInput = null;
    }

    @Override
    public void onSpeechRmsChanged(float value) {

    }


    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onSpeechResult(String result) {
        button.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        // Setting the text fires the watcher, which runs the search; an empty result clears the
        // field and asks the user to repeat aloud.
        binding.etSearch.setText(result);
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        }
    }

    @Override
    public void onSpeechPartialResults(List<String> results) {

    }

}
