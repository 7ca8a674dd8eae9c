/*
 * Runs a product search as the user types and shows the results in a two-column grid, with voice
 * input that fills the same search box. Each text change goes from the TextWatcher to
 * TriggerSearch. Non-empty text is stored in search_text and passed to Get_Search_Server, which
 * asks GeneralPresenter for page 1 and rebuilds the grid's adapter when the response arrives. For
 * voice input, the mic button checks the RECORD_AUDIO permission and then starts Speech listening
 * with this activity as the delegate. onSpeechResult writes the recognised text into the box, so
 * voice input ends up on the typed-search path. The static userInput keeps the latest typed text
 * until onDestroy clears it.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui;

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
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcSearchResultBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.Ac_Search_Result_Adapter;

import java.util.ArrayList;
import java.util.List;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;
import net.gotev.speech.ui.SpeechProgressView;

import retrofit2.Call;

public class AcSearchResultView extends AppCompatActivity implements View.OnClickListener, SpeechDelegate {

    private ActivityAcSearchResultBinding binding;
    private RecyclerView recycler;
    private ArrayList<FilterModelResponse.ProductsBean> arrayList;

    private Ac_Search_Result_Adapter adapter;

    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private FilterModelResponse searchResponse;
    private Call<FilterModelResponse> call;
    /**
     * Static, so it is shared by every instance of this activity. It is overwritten on each text
     * change and stays set after the activity goes away until onDestroy resets it to null.
     */
    public static CharSequence userInput;

    /**
     * The latest non-empty query. Each request captures its own copy and compares it with this
     * field, so only the response for the current text is applied.
     */
    private String search_text;
    private LinearLayout linearLayout;
    /**
     * Request code sent with the RECORD_AUDIO request and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSIONS_REQUEST = 1;
    private SpeechProgressView progress;
    private LinearLayout button;
    private static final String ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents delivered to an already running instance reach this check, because onCreate
        // does not pass the launching intent to handleVoiceSearch.
        handleVoiceSearch(intent);
    }

    /**
     * A matching voice-search intent only shows its query as a toast. It does not fill the search
     * box or start a search.
     */
    private void handleVoiceSearch(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_VOICE_SEARCH.equals(intent.getAction())) {
            Toast.makeText(this, intent.getStringExtra(SearchManager.QUERY), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initialize, because initialize reads the recycler,
        // buttons and edit text from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_search_result);
        presenter = new GeneralPresenter(AcSearchResultView.this);


        changeStatusBarColor();
        initialize();

        // Speech is initialised before any Speech.getInstance call made by the mic button or by
        // onDestroy.
        Speech.init(this, getPackageName());
        linearLayout = findViewById(R.id.linearLayout);
        button = binding.voiceSesarch;


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick();
            }
        });

        progress = findViewById(R.id.progress);


        // Five colours for the SpeechProgressView that animates while the recogniser is listening.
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
     * The same button toggles listening. A press while listening stops it. Otherwise listening
     * starts at once if permission is granted, or the user is asked and the answer comes back
     * through onRequestPermissionsResult.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                // grantResults can be empty when the permission request is interrupted, so its
                // length is checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRecordAudioPermissionGranted();
                } else {
                    Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
                }
            }
            break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void onRecordAudioPermissionGranted() {
        // Hides the mic button and shows the listening panel. Both catch branches undo this swap
        // when listening cannot start.
        button.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        try {
            // Stops any spoken output, such as the "repeat" prompt from onSpeechResult, before the
            // recogniser starts.
            Speech.getInstance().stopTextToSpeech();

            Speech.getInstance().startListening(progress, AcSearchResultView.this);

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
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Yes sends the user to the Google app's Play Store page. No only closes the
                    // dialog.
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
     * Offers a single button whose handler is empty, so pressing it only dismisses the dialog.
     */
    private void showEnableGoogleVoiceTyping() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .show();
    }


    private void changeStatusBarColor() {
        // Status bar colouring needs API 21 or later. The colour resource is read from
        // MyApplication.res when GlobalClass.isOnline is set, and from this activity's resources
        // otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }


    private void initialize() {
        arrayList = new ArrayList<>();
        // This adapter is never attached here, so the grid has no adapter until the first search
        // response arrives.
        adapter = new Ac_Search_Result_Adapter(arrayList, this);

        recycler = binding.searchRecycler;
        recycler.setHasFixedSize(true);
        // Results are laid out two per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));

        binding.btnBack.setOnClickListener(this);
        binding.clearSearch.setOnClickListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches hide nothing else and run the same search. The only difference is
                // that a non-null call is cancelled and its spinner hidden first.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Any non-empty text starts a request. For example, "a" has length 1, so it is searched. Empty
     * text only switches the clear button back to the mic and hides the spinner, leaving
     * search_text and the shown results as they were.
     */
    private void TriggerSearch(CharSequence s) {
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

    /**
     * The back and clear buttons share this timestamp, so a press on either within 500 ms of the
     * other is also ignored.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            finish();
        } else if (id == R.id.clear_search) {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // setText fires onTextChanged, which already runs TriggerSearch with empty text. The
            // call below runs it a second time.
            binding.etSearch.setText("");
            binding.toolbarProgress.setVisibility(View.GONE);
            TriggerSearch("");
            binding.noSearchLayout.setVisibility(View.GONE);
        }
    }

    public void Get_Search_Server() {
        // Always asks for the first page with at most 20 products, so later pages are never
        // requested from this screen.
        String page = String.valueOf(1);
        String Limit = "20";
        String searchText = search_text;

        binding.toolbarProgress.setVisibility(View.VISIBLE);

        // If "sh" and then "sho" are typed, two requests start. When the reply for "sh" arrives
        // late, searchText "sh" differs from search_text "sho", so that reply is dropped.
        presenter.searchProduct(new UpdateRecord_Search(page, Limit, searchText), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                // A response for text that is no longer current is dropped.
                if (!searchText.equals(search_text)) {
                    return;
                }
                FilterModelResponse responses = (FilterModelResponse) data;
                binding.toolbarProgress.setVisibility(View.GONE);
                searchResponse = responses;
                // The adapter holds this same list, so it is emptied and refilled in place rather
                // than replaced.
                if (arrayList != null) {
                    arrayList.clear();
                }
                searchResponse = responses;
                if (searchResponse != null) {
                    arrayList.addAll(searchResponse.getProducts());
                }
                // An empty product list shows the no-results layout in place of the grid.
                if (searchResponse == null || searchResponse.getProducts().isEmpty()) {
                    binding.noSearchLayout.setVisibility(View.VISIBLE);
                    binding.searchRecycler.setVisibility(View.GONE);
                } else {
                    binding.searchRecycler.setVisibility(View.VISIBLE);
                    binding.noSearchLayout.setVisibility(View.GONE);
                }
                // Each applied response gets a new adapter over the refilled list.
                adapter = new Ac_Search_Result_Adapter(arrayList, AcSearchResultView.this);
                recycler.setAdapter(adapter);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object failureResponse) {
                // On failure only the spinner is hidden, so the previous results stay on screen.
                binding.toolbarProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recogniser and text-to-speech. The static userInput is cleared as well, so
        // it does not outlive the screen.
        if (Speech.getInstance() != null) {
            Speech.getInstance().shutdown();
        }
        userInput = null;
    }

    /**
     * The start, RMS and partial-result callbacks are required by SpeechDelegate but are unused
     * here.
     */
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
    public void onSpeechResult(final String result) {
        // Restores the mic button. Writing the result into the box fires the TextWatcher and so
        // starts a search. An empty result asks the user aloud to repeat.
        button.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        binding.etSearch.setText(result);
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        }

    }
}
