/*
 * Product search screen. Each edit of the search field cancels any request still in flight and,
 * for non-empty text, posts a new search for page 1 with 20 results, then fills a two-column grid
 * from the response. The microphone button runs speech recognition through the Speech library once
 * the record-audio permission is held. A recognized phrase is written into the search field, and
 * that edit fires the same text watcher and search. The latest typed text is kept in the static
 * userInput, which is cleared in onDestroy. A voice-search intent delivered to a running instance
 * only shows its query as a toast.
 */
package com.store.businessboomers.store_app_interface.template_two.ui;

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

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcSearchResultBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Ac_Search_Result_Adapter;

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

/**
 * Implements SpeechDelegate so the Speech library reports recognition results back here, and
 * View.OnClickListener for the back and clear-search buttons.
 */
public class Two_AcSearchResultView extends AppCompatActivity implements View.OnClickListener, SpeechDelegate {
    /**
     * Static, so it can be read without an instance. It holds the CharSequence last passed to
     * onTextChanged and is reset to null in onDestroy.
     */
    public static CharSequence userInput;
    private static final String ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";
    private TwoActivityAcSearchResultBinding binding;
    private FilterModelResponse searchResponse;
    private Two_Ac_Search_Result_Adapter adapter;
    private ArrayList<FilterModelResponse.ProductsBean> arrayList;
    private RecyclerView recycler;
    /**
     * The most recent search request, kept so the text watcher can cancel it before starting the
     * next one. It is never set back to null, so after the first search every edit takes the
     * cancel branch.
     */
    private Call<FilterModelResponse> call;
    /**
     * Set by TriggerSearch just before Get_Search_Server reads it as the query.
     */
    private String search_text;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleVoiceSearch(intent);
    }

    /**
     * Only intents carrying the voice-search action are handled. A null intent or any other action
     * is ignored, and a matching query is only toasted, not searched.
     */
    private void handleVoiceSearch(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_VOICE_SEARCH.equals(action)) {
                Toast.makeText(this, intent.getStringExtra(SearchManager.QUERY), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_search_result);
        changeStatusBarColor();
        initialize();


        // Speech.init must run before the Speech.getInstance() calls in onButtonClick,
        // onSpeechResult and onDestroy.
        Speech.init(this, getPackageName());

        // This container holds the progress view. It is swapped with the mic button while
        // listening is active.
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        button = binding.voiceSesarch;
        button.setOnClickListener(view -> onButtonClick());
        progress = (SpeechProgressView) findViewById(R.id.progress);
        // The progress view animates with these five colors while listening.
        int[] colors = {
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.darker_gray),
                ContextCompat.getColor(this, android.R.color.black),
                ContextCompat.getColor(this, android.R.color.holo_orange_dark),
                ContextCompat.getColor(this, android.R.color.holo_red_dark)
        };
        progress.setColors(colors);
        // Get_Search_Server reads the channel currency and branch ID from this helper.
        helper = new PreferenceHelper(this);
    }

    /**
     * Request code matched in onRequestPermissionsResult. Any other code is handed to the
     * superclass.
     */
    private final int PERMISSIONS_REQUEST = 1;

    private void onButtonClick() {
        // A tap while listening stops listening. Otherwise listening starts at once if
        // RECORD_AUDIO is already granted, or the permission is requested and
        // onRequestPermissionsResult carries on from there.
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                onRecordAudioPermissionGranted();
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        PERMISSIONS_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                // An empty grantResults array, as Android delivers when the request is
                // interrupted, counts as denied and shows the permission toast.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    onRecordAudioPermissionGranted();
                } else {
                    Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void onRecordAudioPermissionGranted() {
        // The mic button is hidden and the progress container shown while listening. Both catch
        // branches undo this swap so the button can be tapped again. Any speech still being spoken
        // is stopped first.
        button.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        try {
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
        // Both dialog buttons share this listener. Only the positive button acts, sending the user
        // to the store page of the Google app.
        DialogInterface.OnClickListener click = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    //noinspection deprecation
                    SpeechUtil.redirectUserToGoogleAppOnPlayStore(this);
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
        new AlertDialog.Builder(this)
                .setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    private void changeStatusBarColor() {
        // On Lollipop and later, the status bar takes DefaultPrimaryDark. The color is read from
        // MyApplication.res when GlobalClass.isOnline is set, and from this activity's resources
        // otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }


    private void initialize() {
        // The adapter built here is not attached to the recycler. The list gets an adapter only
        // when the first successful search response arrives.
        arrayList = new ArrayList<>();
        adapter = new Two_Ac_Search_Result_Adapter(arrayList, Two_AcSearchResultView.this);
        recycler = binding.searchRecycler;

        recycler.setHasFixedSize(true);
        // Results are laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        recycler.setLayoutManager(gridLayoutManager);

        binding.btnBack.setOnClickListener(this);
        binding.clearSearch.setOnClickListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both branches search and store userInput. The non-null branch first hides the
                // spinner and cancels the earlier request, so a slower earlier response cannot
                // replace newer results.
                if (call != null) {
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

    // Trigger the search and show the clear search button
    private void TriggerSearch(CharSequence query) {
        // Any non-empty text searches, even a single character. For example, typing "ab" sends two
        // requests, and the second cancels the first. Empty text only resets the buttons and the
        // spinner, and the previous results stay on screen.
        if (query.length() >= 1) {
            binding.clearSearch.setVisibility(View.VISIBLE);
            binding.mic.setVisibility(View.GONE);
            binding.trySearch.setVisibility(View.GONE);
            search_text = String.valueOf(query);
            Get_Search_Server();
        } else {
            binding.clearSearch.setVisibility(View.GONE);
            binding.mic.setVisibility(View.VISIBLE);
            binding.toolbarProgress.setVisibility(View.GONE);
        }
    }

    private long mLastClickTime = 0;
    private LinearLayout button;
    private SpeechProgressView progress;
    private LinearLayout linearLayout;
    private PreferenceHelper helper;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnBack:
                // Both buttons share mLastClickTime, so a tap within 500 ms of the last accepted
                // tap on either one is dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();

                break;

            case R.id.clear_search:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                // Setting empty text also fires the text watcher, which cancels the pending call
                // and calls TriggerSearch with empty text. The explicit TriggerSearch("") repeats
                // the same reset.
                binding.etSearch.setText("");
                binding.toolbarProgress.setVisibility(View.GONE);
                TriggerSearch("");
                binding.noSearchLayout.setVisibility(View.GONE);
                break;

        }
    }


    //Search server with the current search text
    public void Get_Search_Server() {
        // Page and page size are fixed, so only the first 20 matches are ever requested.
        String page_no = String.valueOf(1);
        String per_page = "20";
        String query = search_text;
        binding.toolbarProgress.setVisibility(View.VISIBLE);
        // The call is stored in the field before enqueue, so the next keystroke can cancel it.
        call = ApiClient.create().Search(helper.getchannelCurrency(), helper.getBranchID(), new UpdateRecord_Search(page_no, per_page, query));

        call.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<FilterModelResponse> call, @NonNull Response<FilterModelResponse> response) {
                // A response with a non-success HTTP status only hides the spinner, and the
                // previous results stay visible.
                if (response.isSuccessful()) {
                    binding.toolbarProgress.setVisibility(View.GONE);
                    searchResponse = response.body();
                    // Clearing and refilling arrayList replaces the results. A null body leaves
                    // the list empty and shows the no-results layout.
                    if (arrayList != null)
                        arrayList.clear();

                    searchResponse = response.body();
                    if (searchResponse != null)
                        arrayList.addAll(searchResponse.getProducts());
                    if (searchResponse == null || searchResponse.getProducts().isEmpty()) {
                        binding.noSearchLayout.setVisibility(View.VISIBLE);
                        binding.searchRecycler.setVisibility(View.GONE);
                    } else {
                        binding.searchRecycler.setVisibility(View.VISIBLE);
                        binding.noSearchLayout.setVisibility(View.GONE);
                    }
                    // A fresh adapter over the refilled list is attached on every successful
                    // response.
                    adapter = new Two_Ac_Search_Result_Adapter(arrayList, Two_AcSearchResultView.this);
                    recycler.setAdapter(adapter);
                } else {
                    binding.toolbarProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FilterModelResponse> call, @NonNull Throwable t) {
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
        // Releases the Speech instance set up in onCreate, and drops the static text so it does
        // not outlive this screen.
        if (Speech.getInstance() != null)
            Speech.getInstance().shutdown();
        userInput = null;
    }

    @Override
    public void onSpeechResult(String result) {

        // Runs when recognition ends and restores the mic button. Writing the result into the
        // search field fires the text watcher, which searches. An empty result only resets the
        // buttons through TriggerSearch, and the user then hears a spoken prompt to repeat.
        button.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        binding.etSearch.setText(result);
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        }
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
}
