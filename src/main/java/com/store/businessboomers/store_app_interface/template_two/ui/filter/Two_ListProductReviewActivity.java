/*
 * Shows the reviews of one product and lets the user post a new one from a bottom sheet. initView
 * reads productCode and rateProduct from the intent extras, shows the average rating, and asks
 * GeneralPresenter for the reviews. The result either fills the list or shows a no-reviews
 * message. The floating button opens a sheet whose submit sends the title, notes, rating and an
 * email through the same presenter. A guest types the email; when a user ID is stored, the email
 * comes from preferences. productCode is shared between the loading path and the sheet.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.filter;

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
import com.store.businessboomers.store_app_interface.databinding.ActivityTwoListProductReviewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_ReviewsAdapter;

public class Two_ListProductReviewActivity extends AppCompatActivity implements GeneralPresenter.ConnectionChecked, View.OnClickListener {
 ActivityTwoListProductReviewBinding binding ;
    GeneralPresenter presenter ;
    private TextView toolbarTittle;
    Two_ReviewsAdapter adapter ;
    BottomSheetDialog dialog ;
    /**
     * Set only when the intent has extras. If there are none, it stays null and a submitted review
     * sends null as the product code.
     */
    String productCode ;
    /**
     * Rating sent with a new review. Each new sheet sets it from its rating bar, and that bar's
     * listener then keeps it current.
     */
    private float ratingValue= Float.parseFloat("5.0");
    private PreferenceHelper helper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_two__list_product_review);
        initView();
    }

    private void initView() {
        helper = new PreferenceHelper(this);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);

        binding.ReviewsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.floatingAction.setOnClickListener(this);
        toolbarTittle.setText(getString(R.string.reviews));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(this);
        // The activity serves as both the context and the ConnectionChecked listener, so presenter
        // connection errors arrive in errorService.
        presenter=new GeneralPresenter(this,this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
           productCode = extras.getString("productCode");
            // Bundle.getFloat returns 0.0 when the key is missing, so the average then shows as
            // zero.
            Float rateProduct = extras.getFloat("rateProduct");

           // Reviews are requested only inside this branch, so without extras the list is never
           // loaded.
           initView(productCode );

           binding.postRating.setRating(rateProduct);
            // For a rating of 4.5 this shows "4.5 " followed by the rate-of-five string.
            binding.averageReviewTv.setText(rateProduct+" "+getString(R.string.rete_of_five));



        }



    }
    private void initView(String productCode ) {

//load data
presenter.getProductReview(productCode, true, new GeneralCallBack() {
    @Override
    public void dataResponse(Object data, int code) {

        ProductReviewRespose  productReviewRespose = (ProductReviewRespose) data;
        // For three reviews this reads "3  " plus the reviews label, with two spaces.
        binding.numReviewTv.setText(productReviewRespose.getResponse().size()+"  "+getString(R.string.reviews));

        // A new adapter is built for each successful load, replacing any earlier one.
        if (productReviewRespose.getResponse().size()>0){
            adapter = new Two_ReviewsAdapter(productReviewRespose.getResponse(),Two_ListProductReviewActivity.this);
            binding.ReviewsRv.setAdapter(adapter);
            binding.resultResponseTv.setVisibility(View.GONE);
            binding.ReviewsRv.setVisibility(View.VISIBLE);
        }else {
            binding.resultResponseTv.setText(getString(R.string.noReviews));

            binding.resultResponseTv.setVisibility(View.VISIBLE);
            binding.ReviewsRv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResponseFailed(boolean isThrowable, Object o) {
        // Only the text changes here. The visibility of the text view and the list is left as it
        // was.
        binding.resultResponseTv.setText(getString(R.string.frame_load_failed));


    }
});

    }


    @Override
    public void errorService(String responseMessage) {
        // The message replaces the list, so the list is hidden and the text view is shown.
        binding.resultResponseTv.setVisibility(View.VISIBLE);
        binding.ReviewsRv.setVisibility(View.GONE);
        binding.resultResponseTv.setText(responseMessage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.floatingAction:

ShowDialog();
                break;
        }
    }

    /**
     * Each tap inflates and shows a new sheet and overwrites the dialog field.
     */
    public void ShowDialog() {
        View view = getLayoutInflater().inflate(R.layout.two_add_review_sheet, null);
        dialog = new BottomSheetDialog(Two_ListProductReviewActivity.this);
        dialog.setContentView(view);
        // Makes the window resize when the keyboard opens, so the sheet's input fields stay in
        // view.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.show();
        EditText title=view.findViewById(R.id.et_FirstName);
        EditText email=view.findViewById(R.id.autoemail);

        EditText et_notes=view.findViewById(R.id.et_notes);
        RatingBar postRating =view.findViewById(R.id.postRating);
        Button  submitReviewBT =view.findViewById(R.id.submitReviewBT);
        // The callbacks capture this local, so they dismiss the sheet they belong to even if a
        // later tap reassigns dialog.
        BottomSheetDialog sheetDialog = dialog;



        // No stored user ID (null or empty) means a guest, and only a guest is asked to type an
        // email.
        if (helper.getUser_ID()==null||helper.getUser_ID().equals("")){
            email.setVisibility(View.VISIBLE);
        }else {
            email.setVisibility(View.GONE);

        }

        ratingValue = postRating.getRating();
        postRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ratingValue =postRating.getRating();
        });
        submitReviewBT.setOnClickListener(view1 -> {
            Utils.hideKeyboard(Two_ListProductReviewActivity.this);
            String emailStr;

            // The login check runs again at submit time, so the email source follows the stored
            // state when the button is pressed.
            if (helper.getUser_ID()==null||helper.getUser_ID().equals("")){
                emailStr= email.getText().toString();
            }else {
                emailStr= helper.getEmail();
            }

            presenter.sendProductReview(productCode,title.getText().toString(),et_notes.getText().toString(),ratingValue,emailStr, true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object data, int code) {
                    // After a successful submit the fields are cleared and the rating bar is reset
                    // to 5. setRating also fires the bar's listener, which sets ratingValue back
                    // to 5. A confirmation dialog is then shown and the sheet is closed.
                    title.setText("");
                    et_notes.setText("");
                    email.setText("");
                    postRating.setRating(Float.parseFloat("5.0"));
                    Utility.showDialog(getString(R.string.appliedSuccess),getString(R.string.submitted_reviews), Two_ListProductReviewActivity.this);
                    sheetDialog.dismiss();
                }
                @Override
                public void onResponseFailed(boolean isThrowable, Object o) {
                    // A failed submit also closes the sheet, and the next tap inflates a fresh
                    // sheet, so the typed text is not kept.
                    ToastUtil.showToast(Two_ListProductReviewActivity.this, getString(R.string.frame_load_failed));
                    sheetDialog.dismiss();
                }
            });


        });
    }
}
