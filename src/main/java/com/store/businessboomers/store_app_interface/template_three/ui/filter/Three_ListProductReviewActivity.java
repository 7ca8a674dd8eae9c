/*
 * Shows a product's reviews and lets the user post a new one from a bottom sheet. On create, it
 * reads the product code and average rating from the intent extras, fills the header, and asks
 * GeneralPresenter for the review list. The reply decides whether the list or a message view is
 * shown. The floating button opens a fresh sheet on each tap, and its submit sends the title,
 * notes, the shared ratingValue and an email through the same presenter. Whether the email field
 * shows, and which email is sent, both depend on whether a stored user id exists.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ToastUtil;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.store_app_interface.databinding.ActivityListProductReviewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_ReviewsAdapter;

@SuppressWarnings("ALL")
public class Three_ListProductReviewActivity extends AppCompatActivity implements GeneralPresenter.ConnectionChecked, View.OnClickListener {

    ActivityListProductReviewBinding binding;
    String productCode;
    GeneralPresenter presenter;
    Two_ReviewsAdapter adapter;
    BottomSheetDialog dialog;
    private TextView toolbarTittle;
    private PreferenceHelper helper;
    /**
     * The rating sent with a review. It starts at 5; each new sheet sets it from its rating bar,
     * and that bar's listener then keeps it current.
     */
    private float ratingValue = 5;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_product_review);
        initView();

        // Hides the person icon in the shared app bar layout. This runs after initView, which has
        // already looked up other views in the same app bar.
        binding.appBar.findViewById(R.id.header_person).setVisibility(View.GONE);

    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    private void initView() {
        helper = new PreferenceHelper(this);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.ReviewsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.floatingAction.setOnClickListener(this);
        toolbarTittle.setText(getString(R.string.reviews));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(this);
        // The activity serves as both the context and the connection callback, and errorService
        // below is that callback.
        presenter = new GeneralPresenter(this, this);
        Bundle extras = getIntent().getExtras();
        // Without extras, productCode stays null, no reviews load and the header keeps its layout
        // defaults.
        if (extras != null) {
            productCode = extras.getString("productCode");
            // getFloat returns 0 when the key is missing, so the header then shows zero stars.
            // Example: 4.5 gives the text "4.5 " followed by the rate-of-five string.
            Float rateProduct = extras.getFloat("rateProduct");
            initView(productCode);
            binding.postRating.setRating(rateProduct);
            binding.averageReviewTv.setText(rateProduct + " " + getString(R.string.rete_of_five));
        }
    }

    /**
     * Fetches the reviews for code and fills in the count, then either the list or the empty
     * message, depending on the reply.
     */
    private void initView(String code) {
        presenter.getProductReview(code, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                // The callback assumes data is a ProductReviewRespose. The count is set before the
                // branch, so an empty reply still shows "0" reviews.
                ProductReviewRespose respose = (ProductReviewRespose) data;
                binding.numReviewTv.setText(respose.getResponse().size() + " " + getString(R.string.reviews));

                // Each successful load creates a new adapter rather than updating the previous
                // one.
                if (respose.getResponse().size() > 0) {
                    adapter = new Two_ReviewsAdapter(respose.getResponse(), Three_ListProductReviewActivity.this);
                    binding.ReviewsRv.setAdapter(adapter);
                    binding.resultResponseTv.setVisibility(View.GONE);
                    binding.ReviewsRv.setVisibility(View.VISIBLE);
                } else {
                    binding.resultResponseTv.setText(getString(R.string.noReviews));
                    binding.resultResponseTv.setVisibility(View.VISIBLE);
                    binding.ReviewsRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                // Only the text changes here, so the message view and the list keep whatever
                // visibility the previous state left them.
                binding.resultResponseTv.setText(getString(R.string.frame_load_failed));

            }
        });
    }

    @Override
    public void errorService(String responseMessage) {
        // Shows the connection error in place of the list.
        binding.resultResponseTv.setVisibility(View.VISIBLE);
        binding.ReviewsRv.setVisibility(View.GONE);
        binding.resultResponseTv.setText(responseMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.floatingAction:
                ShowDialog();

                break;

        }
    }

    public void ShowDialog() {
        // A new sheet layout is inflated on each call, so the fields start empty and the listeners
        // bind to this sheet's own views.
        View view2 = getLayoutInflater().inflate(R.layout.two_add_review_sheet, null);

        dialog = new BottomSheetDialog(this);
        dialog.setContentView(view2);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();


        EditText title = (EditText) view2.findViewById(R.id.et_FirstName);
        EditText email = (EditText) view2.findViewById(R.id.autoemail);
        EditText et_notes = (EditText) view2.findViewById(R.id.et_notes);
        RatingBar postRating = (RatingBar) view2.findViewById(R.id.postRating);
        Button button = view2.findViewById(R.id.submitReviewBT);
        // This local copy makes each submit's callbacks dismiss their own sheet, even if a later
        // tap replaces the dialog field.
        BottomSheetDialog sheetDialog = dialog;
        // A null or empty user id counts as a guest, who must type an email. Users with a stored
        // id don't see the field.
        if (helper.getUser_ID() == null || helper.getUser_ID().equals(""))
            email.setVisibility(View.VISIBLE);
        else email.setVisibility(View.GONE);

        ratingValue = postRating.getRating();
        postRating.setOnRatingBarChangeListener((ratingBar, v, b) -> ratingValue = postRating.getRating());

        button.setOnClickListener(view -> {
            Utils.hideKeyboard(Three_ListProductReviewActivity.this);
            String emailText;
            // The user id is checked again at submit time, so the choice reflects the stored state
            // when the button is pressed.
            if (helper.getUser_ID() == null || helper.getUser_ID().equals(""))
                emailText = email.getText().toString();
            else
                emailText = helper.getEmail();
            // The text fields are read at click time and sent as typed, empty strings included,
            // together with the latest ratingValue.
            presenter.sendProductReview(productCode, title.getText().toString(), et_notes.getText().toString(), ratingValue, emailText, true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int code) {
                    title.setText("");
                    et_notes.setText("");
                    email.setText("");
                    postRating.setRating(5);
                    Utility.showDialog(getString(R.string.appliedSuccess), getString(R.string.submitted_reviews), Three_ListProductReviewActivity.this);
                    sheetDialog.dismiss();
                }

                @Override
                public void onResponseFailed(boolean isThrowable, Object o) {
                    // On failure the sheet also closes, so the typed text is lost and the next tap
                    // starts an empty sheet.
                    ToastUtil.showToast(Three_ListProductReviewActivity.this, getString(R.string.frame_load_failed));
                    sheetDialog.dismiss();
                }
            });
        });

    }


}
