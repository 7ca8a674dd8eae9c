/*
 * Lists a product's reviews and lets the user post a new one from a bottom sheet. onCreate binds
 * the layout, then initView wires the toolbar and buttons, reads productCode and rateProduct from
 * the intent extras, and asks the presenter for the product's reviews. The review callback either
 * fills a fresh adapter or shows a no-reviews message, and presenter errors reach errorService,
 * which uses the same result text view. Each tap on the floating button builds a new sheet whose
 * submit handler sends the title, notes, the ratingValue field and an email through the presenter.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.filter;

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

public class Four_ListProductReviewActivity extends AppCompatActivity implements GeneralPresenter.ConnectionChecked, View.OnClickListener {
    Two_ReviewsAdapter adapter;
    ActivityListProductReviewBinding binding;
    BottomSheetDialog dialog;
    GeneralPresenter presenter;
    String productCode;
    private PreferenceHelper helper;
    private TextView toolbarTittle;
    /**
     * Shared by the sheet's rating listener and its submit handler; ShowDialog overwrites the
     * starting 5 from the sheet's own bar before any submit can read it.
     */
    private float ratingValue = 5.0F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because every view reference there goes through binding.
        binding = DataBindingUtil.<ActivityListProductReviewBinding>setContentView(this, R.layout.activity_list_product_review);
        initView();
    }

    private void initView() {

        helper = new PreferenceHelper(this);

        //init view
        toolbarTittle = (TextView) binding.appBar.findViewById(R.id.toolbarTittle);
        binding.ReviewsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.floatingAction.setOnClickListener(this);
        toolbarTittle.setText(getString(R.string.reviews));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(this);

        // Created before the bundle is read, since initView(productCode) needs it to request the
        // reviews.
        presenter = new GeneralPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        // With no extras the review list is never requested and productCode stays null.
        if (bundle != null) {
            productCode = bundle.getString("productCode");
            // Bundle.getFloat gives 0 when the key is absent; a rate of 4.5 shows as "4.5 "
            // followed by the rete_of_five text.
            Float rate = bundle.getFloat("rateProduct");
            // The String overload, not this method, loads the reviews for the product.
            initView(productCode);
            binding.postRating.setRating(rate);
            binding.averageReviewTv.setText(rate + "" + " " + getString(R.string.rete_of_five));
        }
    }

    ///================= get ProductReview =============================
    private void initView(String productCode) {
        presenter.getProductReview(productCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int requestCode) {
                ProductReviewRespose item = (ProductReviewRespose) data;
                // The count is shown even when it is zero, for example "0 " followed by the
                // reviews text.
                binding.numReviewTv.setText(item.getResponse().size() + " " + getString(R.string.reviews));
                // A non-empty result replaces any earlier adapter and shows the list, while an
                // empty one hides the list and shows the noReviews message instead.
                if (item.getResponse().size() > 0) {
                    adapter = new Two_ReviewsAdapter(item.getResponse(), Four_ListProductReviewActivity.this);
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
            public void onResponseFailed(boolean state, Object data) {
                // Only the text is set here; the visibility of the list and the text view is left
                // as it was.
                binding.resultResponseTv.setText(getString(R.string.frame_load_failed));
            }
        });

    }

    @Override
    public void errorService(String message) {
        // Shows the message in place of the list, the same way the empty-result branch does.
        binding.resultResponseTv.setVisibility(View.VISIBLE);
        binding.ReviewsRv.setVisibility(View.GONE);
        binding.resultResponseTv.setText(message);
    }

    @Override
    public void onClick(View view) {
        // Only the floating button and the toolbar back button are matched; clicks on any other
        // view do nothing.
        switch (view.getId()) {

            case R.id.floatingAction:
                ShowDialog();
                break;
            case R.id.btnBack:
                finish();
                break;

        }
    }

    public void ShowDialog() {
        // A new view is inflated on every call, so a new sheet never reuses fields typed into an
        // earlier one.
        View sheetView = getLayoutInflater().inflate(R.layout.two_add_review_sheet, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetView);
        // ADJUST_RESIZE makes the window resize when the soft keyboard opens, keeping the sheet's
        // fields above it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();

        EditText title = sheetView.findViewById(R.id.et_FirstName);
        EditText email = sheetView.findViewById(R.id.autoemail);
        EditText et_notes = sheetView.findViewById(R.id.et_notes);
        RatingBar postRating = sheetView.findViewById(R.id.postRating);
        Button submitReviewBT = sheetView.findViewById(R.id.submitReviewBT);
        // A local copy, so the callbacks below close the sheet they belong to.
        BottomSheetDialog sheetDialog = dialog;

        // logged-in users send the stored email, guests enter one
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            email.setVisibility(View.GONE);
        } else {
            email.setVisibility(View.VISIBLE);
        }

        // The submit handler reads this field rather than the bar. It starts from this sheet's
        // bar, and the listener keeps it current.
        ratingValue = postRating.getRating();
        postRating.setOnRatingBarChangeListener((ratingBar, v, b) -> ratingValue = postRating.getRating());


        //send Data
        submitReviewBT.setOnClickListener(view -> {

            Utils.hideKeyboard(Four_ListProductReviewActivity.this);
            final String newEmail;
            // Login state is checked again at tap time rather than reusing the choice made when
            // the sheet opened.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                newEmail = helper.getEmail();
            } else {
                newEmail = email.getText().toString();
            }

            // The title, notes and email are sent exactly as typed; nothing here checks them for
            // emptiness.
            presenter.sendProductReview(productCode, title.getText().toString(), et_notes.getText().toString(), ratingValue, newEmail, true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int requestCode) {
                    title.setText("");
                    et_notes.setText("");
                    email.setText("");
                    // Resetting the bar to 5 also fires the listener, so ratingValue goes back to
                    // 5 as well.
                    postRating.setRating(5);
                    Utility.showDialog(Four_ListProductReviewActivity.this.getString(R.string.appliedSuccess),
                            Four_ListProductReviewActivity.this.getString(R.string.submitted_reviews), Four_ListProductReviewActivity.this);
                    // Dismisses the sheet that sent the review, even if ShowDialog has since
                    // replaced the field with a newer sheet.
                    sheetDialog.dismiss();
                }

                @Override
                public void onResponseFailed(boolean state, Object data) {
                    // On failure the sheet closes with a toast, and because the fields are not
                    // cleared their text is lost along with the sheet.
                    ToastUtil.showToast(Four_ListProductReviewActivity.this, getString(R.string.frame_load_failed));
                    sheetDialog.dismiss();
                }
            });
        });
    }
}
