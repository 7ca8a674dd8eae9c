/*
 * Renews the stored access token in the background. BackGroundToken fills a refresh request,
 * taking the host name from Utils, then from preferences, else an empty string, along with the
 * stored refresh token, and calls the presenter's refreshToken. On success both new tokens are
 * saved to preferences, the access token is also copied into GlobalClass, and the callback
 * receives true; on failure it receives false and nothing is stored.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;

import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.services.models.RefreshBody;
import com.store.businessboomers.store_app_interface.comman.services.models.RefreshResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Refresh_Token {
    private Context context;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    public Refresh_Token(Context context) {
        this.context = context;
        helper = new PreferenceHelper(context);
        presenter = new GeneralPresenter(context);
    }

    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    public void BackGroundToken(final MethodSuccessSM methodSuccessSM) {
        RefreshBody refreshRequest = new RefreshBody();
        // Host name priority is the value from Utils, then the one in preferences, then an empty
        // string, so this field is never left null.
        if (Utils.getHostName() != null) {
            refreshRequest.setHost_name(Utils.getHostName());
        } else {
            if (helper.getHost_name() != null)
                refreshRequest.setHost_name(helper.getHost_name());
            else
                refreshRequest.setHost_name("");
        }

        if (helper.getRefresh_token() != null)
            refreshRequest.setRefresh_token(helper.getRefresh_token());
        else
            refreshRequest.setRefresh_token(null);

        // Both outcomes report through methodSuccessSM, so the caller learns the result only
        // through this callback.
        presenter.refreshToken(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int operation) {
                // The success data is cast directly to RefreshResponse, so the presenter must
                // deliver that type for this operation.
                RefreshResponse response = (RefreshResponse) data;
                helper.setAccess_token(response.getResponse().getAccess_token());
                helper.setRefresh_token(response.getResponse().getRefresh_token());
                // GlobalClass gets the same access token that was just saved to preferences, so
                // both sources hold the new value.
                GlobalClass.accessToken = response.getResponse().getAccess_token();
                methodSuccessSM.InterfaceMethod(true);
            }

            @Override
            public void onResponseFailed(boolean IsValidate, Object errorsList) {
                methodSuccessSM.InterfaceMethod(false);
            }
        });
    }
}
