/*
 * A form that reports a problem to tech support. It takes an optional e-mail, a required
 * description and an optional screenshot picked from the gallery. onActivityResult turns the
 * screenshot into Base64 JPEG text, kept in imageBase64 until it is sent or deleted, and the
 * problem type comes from the "type" argument. On send, it gathers user and cart IDs, Wi-Fi state,
 * install time, device details and locale into a CreateClientReport and posts it through the
 * presenter. On success the form is swapped for a success panel. The return button and the back
 * key both broadcast "backToMore".
 */
package com.store.businessboomers.store_app_interface.template_four.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Connectivity;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ToastUtil;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.Validator;
import com.store.businessboomers.store_app_interface.comman.services.models.CreateClientReport;
import com.store.businessboomers.store_app_interface.comman.services.models.TechSupportResponse;
import com.store.businessboomers.store_app_interface.databinding.FragmentFourSendProblemBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Four_SendProblemFragment extends Fragment implements View.OnClickListener {
    private FragmentFourSendProblemBinding binding;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * An empty string means no screenshot is attached. It is filled by onActivityResult and
     * cleared by deleteImage.
     */
    String imageBase64 = "";
    String typeProblem = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_four_send_problem, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());

        binding.addScreenshotTv.setOnClickListener(this);
        binding.sendProblemBtn.setOnClickListener(this);
        binding.deleteImage.setOnClickListener(this);
        binding.returnHomeBtn.setOnClickListener(this);
        // The fragment must be created with an arguments bundle. If the "type" key is missing,
        // typeProblem becomes null.
        typeProblem = getArguments().getString("type");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addScreenshotTv:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 1 is the value onActivityResult checks to recognise this pick.
                startActivityForResult(intent, 1);
                break;
            case R.id.sendProblemBtn:
                // the e-mail is optional, but must be valid when given
                if (!binding.emailEt.getText().toString().isEmpty() && !Validator.isEmailValidate(binding.emailEt.getText().toString())) {
                    ToastUtil.showToast(getActivity(), R.string.miss_email);
                    return;
                }

                // isEmpty does not trim, so a description of only spaces passes this check.
                if (binding.descEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast(getActivity(), R.string.desc_problem);
                    return;
                }

                Utils.hideKeyboard(getActivity());
                // A missing or empty stored ID is sent as 0.
                int catId = (helper.getCart_ID() != null && !helper.getCart_ID().isEmpty()) ? Integer.parseInt(helper.getCart_ID()) : 0;
                int userId = (helper.getUser_ID() != null && !helper.getUser_ID().isEmpty()) ? Integer.parseInt(helper.getUser_ID()) : 0;
                String wifi_Status;
                // "1" when the active connection is Wi-Fi, "0" for any other connection or none.
                if (Connectivity.isConnectedWifi(getActivity()))
                    wifi_Status = "1";
                else
                    wifi_Status = "0";

                Configuration config = getResources().getConfiguration();
                String first_installationTime = "";
                try {
                    // firstInstallTime is in milliseconds since the epoch. If the package lookup
                    // fails, the report carries an empty string instead.
                    first_installationTime = String.valueOf(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).firstInstallTime);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The arguments are positional, so their order must follow the CreateClientReport
                // constructor. imageBase64 and the e-mail may be empty strings, and both text
                // fields are sent exactly as typed.
                presenter.createTechSupportProblem(new CreateClientReport("android", "release",
                        "demo-shop-multistore", userId, catId, "3.4.8.6.1",
                        first_installationTime, String.valueOf(195),
                        Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL,
                        Build.MANUFACTURER, wifi_Status, config.locale.toString(),
                        typeProblem, imageBase64, binding.emailEt.getText().toString(),
                        binding.descEt.getText().toString()), true, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object data, int code) {
                        TechSupportResponse responseData = (TechSupportResponse) data;
                      // Any status other than "success" leaves the form visible with its contents,
                      // so the user can retry.
                      if (responseData.getStatus().equals("success")) {
                          binding.postLinear.setVisibility(View.GONE);
                          binding.successPostLinear.setVisibility(View.VISIBLE);
                         } else {
                          ToastUtil.showToast(getActivity(), getActivity().getString(R.string.retryPaginate));
                         }
                    }

                    @Override
                    public void onResponseFailed(boolean isThrowable, Object object) {
                        // Network or parsing failures show a generic toast and leave the form
                        // unchanged.
                        Toast.makeText(getActivity(), getActivity().getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.deleteImage:
                binding.pathTv.setText("");
                binding.uploadedIv.setImageBitmap(null);
                binding.imageLinear.setVisibility(View.GONE);
                // The Base64 text is cleared as well as the preview, so a deleted screenshot is
                // not sent.
                imageBase64 = "";
                break;

            case R.id.returnHomeBtn:

                BroadcastHelper.sendInform(getActivity(), "backToMore");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored. If decoding throws IOException, the earlier screenshot and
        // its preview stay as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                imageBase64 = encodeImage(bitmap);
                binding.uploadedIv.setImageBitmap(bitmap);
                String path = getPath(imageUri);
                binding.pathTv.setText(path);
                binding.imageLinear.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes the bytes. The text is about 4/3 the byte
     * size, so a 300,000-byte JPEG becomes roughly 400,000 characters. Base64.DEFAULT also inserts
     * line breaks.
     */
    private String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encImage;
    }

    /**
     * Reads the file path from the media DATA column. It returns null when the query gives no
     * cursor, the column is absent or there is no row, and setText(null) then shows an empty
     * label.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor
                .getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Same back-key handling as the more screen, but it broadcasts "backToMore" and consumes
        // only ACTION_UP of the back key.
        getView().setOnKeyListener((view, i, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "backToMore");
                return true;
            }
            return false;
        });

    }
}
