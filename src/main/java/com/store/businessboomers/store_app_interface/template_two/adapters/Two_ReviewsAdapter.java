/*
 * Binds product reviews to rows showing title, comment, star rating, the reviewer's email trimmed
 * before its last '@', and a reformatted creation date. dateFormat parses the date with a strict
 * pattern and returns the raw string when parsing fails.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.store_app_interface.databinding.TwoReviewProductItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Two_ReviewsAdapter extends RecyclerView.Adapter<Two_ReviewsAdapter.VH> {

    List<ProductReviewRespose.ResponseBean> reviewsList;
    Context context;

    public Two_ReviewsAdapter(List<ProductReviewRespose.ResponseBean> reviewsList, Context context) {
        this.reviewsList = reviewsList;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoReviewProductItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_review_product_item, parent, false);
        return new VH(b);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.binding.titleReviewTv.setText(reviewsList.get(position).getTitle());
        holder.binding.bodyReviewTv.setText(reviewsList.get(position).getComment());
        holder.binding.postRating.setRating(reviewsList.get(position).getRating());

        String emailUser = "";
        // A null email shows an empty name. With lastIndexOf, "user@host" shows "user" and "a@b@c"
        // shows "a@b". Text with no '@' is shown whole.
        if (reviewsList.get(position).getEmail() != null) {
            if (reviewsList.get(position).getEmail().contains("@")) {
                emailUser = reviewsList.get(position).getEmail().substring(0, reviewsList.get(position).getEmail().lastIndexOf("@"));
            } else emailUser = reviewsList.get(position).getEmail();
        }
        holder.binding.emailTv.setText(emailUser);
        // Each review must carry a non-null created_at object, since getDate is called on it
        // without a check.
        String date = reviewsList.get(position).getCreated_at().getDate();
        holder.binding.dateTv.setText(dateFormat(date));
    }

    /**
     * Turns the text into "yyyy-MM-dd HH:mm:ss" by dropping the dot and the fraction after the
     * seconds. Input with no dot after the seconds fails the parse and is returned unchanged.
     */
    String dateFormat(String date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.",
                    Locale.ENGLISH);
            // With strict parsing, input whose leading part does not match the pattern throws and
            // ends in the catch. The fraction digits after '.' are not parsed.
            simpleDateFormat.setLenient(false);
            Date dateTime = simpleDateFormat.parse(date);


            SimpleDateFormat newformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH);
            newformat.setLenient(false);
            date = newformat.format(dateTime);
            return date;
        } catch (Exception e) {
            // Any failure, including a parse error, returns the input text as it was.
            return date;
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must be non-null.
        return reviewsList.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TwoReviewProductItemBinding binding;

        public VH(TwoReviewProductItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
