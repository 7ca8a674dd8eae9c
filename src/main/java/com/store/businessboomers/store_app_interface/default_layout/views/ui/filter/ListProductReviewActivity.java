/*
 * Shows a product's reviews and lets the user post a new one through a bottom sheet. The product
 * code and average rating arrive as intent extras; the code drives one review fetch through
 * GeneralPresenter, and the callback fills a RecyclerView or shows a message. The floating button
 * opens the sheet, whose submit button sends title, notes, rating and email with the same product
 * code. The binding, helper, presenter and productCode fields are set during onCreate and used by
 * every later callback.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.filter;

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

public class ListProductReviewActivity extends AppCompatActivity implements GeneralPresenter.ConnectionChecked, View.OnClickListener {

    private PreferenceHelper helper;
    private TextView toolbarTittle;
    /**
     * Rating sent with a new review. It starts at 5; each new sheet sets it from its rating bar,
     * and that bar's listener then keeps it current.
     */
    private float ratingValue = 5;
    GeneralPresenter presenter;
    /**
     * Set only when the intent has extras; both the review fetch and every posted review use this
     * value.
     */
    String productCode;
    Two_ReviewsAdapter adapter;
    BottomSheetDialog dialog;
    ActivityListProductReviewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView runs, because initView reaches every view
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_product_review);
        initView();
    }
    private void initView() {
        helper = new PreferenceHelper(this);
        toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        binding.ReviewsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.floatingAction.setOnClickListener(this);
        toolbarTittle.setText(getString(R.string.reviews));
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(this);
        // Created before the extras are read, because the fetch below goes through it.
        presenter=new GeneralPresenter(this,this);
        Bundle bundle=getIntent().getExtras();
        // Without extras, no fetch is made and the header keeps its layout defaults.
        if (bundle!=null)
        {
            productCode=bundle.getString("productCode");
            // getFloat gives 0 when the key is absent; a rate of 4.5 shows as "4.5 " followed by
            // the rete_of_five string.
            Float rate=bundle.getFloat("rateProduct");
            initView(productCode);
            binding.postRating.setRating(rate);
            binding.averageReviewTv.setText(rate + " "+getString(R.string.rete_of_five));
        }
    }
    private void initView(String code){
        presenter.getProductReview(code, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int modelRef) {
                ProductReviewRespose productReviewRespose= (ProductReviewRespose) object;
                // The count comes from the response list size, so an empty list shows "0 "
                // followed by the reviews string.
                binding.numReviewTv.setText(productReviewRespose.getResponse().size()+" "+getString(R.string.reviews));
                // A new adapter is built for each successful response rather than updating an
                // existing one.
                if (productReviewRespose.getResponse().size()>0){
                    adapter=new Two_ReviewsAdapter(productReviewRespose.getResponse(),ListProductReviewActivity.this);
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
            public void onResponseFailed(boolean islogin, Object object) {
                binding.resultResponseTv.setText(getString(R.string.frame_load_failed));
            }
        });
    }
    @Override
    public void errorService(String error) {
        binding.resultResponseTv.setVisibility(View.VISIBLE);
        binding.ReviewsRv.setVisibility(View.GONE);
        binding.resultResponseTv.setText(error);
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the floating button register this listener; any other id falls
        // through.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.floatingAction:
                ShowDialog();
                break;
        }
    }
    /**
     * Builds a new sheet and dialog on every call; the dialog field holds the latest one. The
     * submit callbacks dismiss the sheet that sent the review.
     */
    public void ShowDialog(){
        // Inflated with no parent because the BottomSheetDialog supplies the container.
        final View sheetView = getLayoutInflater().inflate(R.layout.two_add_review_sheet, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetView);
        // Resize mode makes the sheet shrink when the keyboard opens, so the input fields stay
        // reachable.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        final EditText title = sheetView.findViewById(R.id.et_FirstName);
        final EditText email = sheetView.findViewById(R.id.autoemail);
        final EditText et_notes = sheetView.findViewById(R.id.et_notes);
        final RatingBar postRating = sheetView.findViewById(R.id.postRating);
        final Button submitReviewBT = sheetView.findViewById(R.id.submitReviewBT);
        // The callbacks capture this local, so a later ShowDialog call that replaces the dialog
        // field does not change which sheet they dismiss.
        BottomSheetDialog sheetDialog = dialog;

        // The email field is shown only when no user ID is stored, whether it is null or empty.
        if (helper.getUser_ID() == null || helper.getUser_ID().equals("")) {
            email.setVisibility(View.VISIBLE);
        } else {
            email.setVisibility(View.GONE);
        }

        ratingValue = postRating.getRating();
        postRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> ratingValue = postRating.getRating());
        submitReviewBT.setOnClickListener(v -> {
            Utils.hideKeyboard(ListProductReviewActivity.this);
            String newEmail;
            // The same ID test runs again at click time, so a stored email replaces whatever is in
            // the hidden field.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals(""))
                newEmail = helper.getEmail();
            else {
                newEmail = email.getText().toString();
            }
            presenter.sendProductReview(productCode, title.getText().toString(), et_notes.getText().toString(), ratingValue, newEmail, true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object object, int modelRef) {
                    // Inputs are cleared and the rating bar is reset to 5 before the success
                    // dialog appears and the sheet closes.
                    title.setText("");
                    et_notes.setText("");
                    email.setText("");
                    postRating.setRating(5);
                    Utility.showDialog(getString(R.string.appliedSuccess), getString(R.string.submitted_reviews), ListProductReviewActivity.this);
                    sheetDialog.dismiss();
                }

                @Override
                public void onResponseFailed(boolean islogin, Object object) {
                    ToastUtil.showToast(ListProductReviewActivity.this,getString(R.string.frame_load_failed));
                    sheetDialog.dismiss();
                }
            });
        });
    }
}
