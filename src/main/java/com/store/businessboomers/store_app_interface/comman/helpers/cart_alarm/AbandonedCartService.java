/*
 * Checks, when the service is started, that it is daytime and the device is online. It then
 * fetches the stored cart from the server on the service's worker thread and posts a high-priority
 * notification when that cart still holds items. Control runs from onHandleIntent to
 * LoadCartOnlines, which calls back with true only for a non-empty cart, and only then is the
 * notification built and posted. Shared state lives in PreferenceHelper: the cart ID, currency and
 * branch are read from it, and a first-notify flag is written to it after a notification.
 */
package com.store.businessboomers.store_app_interface.comman.helpers.cart_alarm;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbandonedCartService extends IntentService {
    /**
     * IntentService needs a public no-argument constructor so the system can create it; the string
     * names its worker thread.
     */
    public AbandonedCartService() {
        super("AbandonedCartService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        Date currentTime = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        // The clock is packed as an HHMM integer, so 14:05 gives 14 * 100 + 5 = 1405. Both bounds
        // are strict: 08:00 gives 800 and 23:59 gives 2359, so neither passes, and 08:01 (801) is
        // the first minute that does.
        int time = (cal.get(Calendar.HOUR_OF_DAY) * 100) + cal.get(Calendar.MINUTE);
        // Only notify during the day (after 08:00, before 23:59)
        boolean b = false;
        if (time < 2359 && time > 800) {
            b = true;
        }
        if (b) {
            // When offline the service just returns; nothing here retries later.
            if(ConnectivityReceiver.isConnected()) {
                // The cart is fetched synchronously on this worker thread, so this callback runs
                // before onHandleIntent returns.
                LoadCartOnlines(new MethodCallBack() {
                    @Override
                    public void getCallBack(boolean result) {
                        if (result) {
                            try {
                                // Tapping the notification opens Splash_View with CLEAR_TOP and
                                // the intent_type extra set to isProceedToCheckout, under request
                                // code 0.
                                Intent resultIntent = new Intent(AbandonedCartService.this, Splash_View.class);
                                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                resultIntent.putExtra("intent_type",  "isProceedToCheckout");
                                PendingIntent resultPendingIntent;
                                Log.d("HLog", "Inside m");

                                // From Android S a PendingIntent must declare its mutability.
                                // Below S, FLAG_ONE_SHOT lets the intent be sent only once.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    resultPendingIntent = PendingIntent.getActivity(AbandonedCartService.this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
                                } else {
                                    resultPendingIntent = PendingIntent.getActivity(AbandonedCartService.this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
                                }

                                Bitmap bm = BitmapFactory.decodeResource(AbandonedCartService.this.getResources(), R.mipmap.ic_launcher);

                                Uri alarmSound =  RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                NotificationCompat.Builder inBoxStyleBuilder;
                                // The two builder branches differ only in setColor, which is
                                // applied from Lollipop on. setChannelId replaces the
                                // "abandonedCart" id given to the constructor with "27072". On
                                // Android 8 and later that id must equal the channel created
                                // below, or the notification is not shown.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                    inBoxStyleBuilder = new NotificationCompat.Builder(AbandonedCartService.this, "abandonedCart")
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setContentTitle(getString(R.string.notf_title))
                                            .setContentText(getString(R.string.notf_s))
                                            .setLargeIcon(bm)
                                            .setAutoCancel(true)
                                            .setColor(getResources().getColor(R.color.white))
                                            .setChannelId(String.valueOf(27072))
                                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                            .setSound(alarmSound)
                                            .setContentIntent(resultPendingIntent)
                                            .setPriority(NotificationCompat.PRIORITY_HIGH);
                                    inBoxStyleBuilder.setStyle(new NotificationCompat.BigTextStyle()
                                            .bigText(getString(R.string.notf_b))
                                            .setBigContentTitle(getString(R.string.notf_title)));


                                } else {
                                    inBoxStyleBuilder = new NotificationCompat.Builder(AbandonedCartService.this, "abandonedCart")
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setContentTitle(getString(R.string.notf_title))
                                            .setContentText(getString(R.string.notf_s))
                                            .setLargeIcon(bm)
                                            .setAutoCancel(true)
                                            .setChannelId(String.valueOf(27072))
                                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                            .setSound(alarmSound)
                                            .setContentIntent(resultPendingIntent)
                                            .setPriority(NotificationCompat.PRIORITY_HIGH);
                                    inBoxStyleBuilder.setStyle(new NotificationCompat.BigTextStyle()
                                            .bigText(getString(R.string.notf_b))
                                            .setBigContentTitle(getString(R.string.notf_title)));
                                }


                                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                // Creating the channel on every run does not duplicate it, because
                                // re-creating an existing channel id leaves a single channel.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(27072), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                                    if (notificationManager != null) {
                                        notificationManager.createNotificationChannel(notificationChannel);
                                    }
                                }
                                NotificationManager mNotifyMgr = (NotificationManager) Objects.requireNonNull(getSystemService(NOTIFICATION_SERVICE));
                                // The fixed id 34555 makes a later cart notification replace an
                                // earlier one instead of stacking beside it.
                                mNotifyMgr.notify(34555, inBoxStyleBuilder.build());

                                stopSelf();
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                });

            }

        }
    }




    /**
     * Does nothing, and never calls m, when the stored cart ID is null or empty. Otherwise it
     * requests the cart by currency, branch and cart ID with a blocking execute(). It then hands
     * the outcome to the Callback object by hand, so the same handler serves both outcomes. m
     * receives true only for an HTTP success with a non-null body and a non-empty item list.
     * Non-2xx replies, empty carts and IOExceptions never call m, so no notification follows.
     */
    private void LoadCartOnlines(MethodCallBack m) {
        PreferenceHelper prf = new PreferenceHelper(MyApplication.getInstance());
        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
        if (prf.getCart_ID() != null && !prf.getCart_ID().equals("")) {

            Call call = apiInterface.get_Cart_item(prf.getchannelCurrency(), prf.getBranchID(), prf.getCart_ID());
            Callback<Online_MyCart_Model> callback = new Callback<Online_MyCart_Model>() {
                @Override
                public void onResponse(@NonNull Call<Online_MyCart_Model> call, @NonNull Response<Online_MyCart_Model> response) {
                    if (response.isSuccessful()) {

                        Online_MyCart_Model resource = response.body();
                        if (resource != null) {
                            if (!resource.getItems().isEmpty()) {
                                m.getCallBack(true);
                                // The flag is stored after m returns, that is, after the
                                // notification has been posted or its exception printed inside m.
                                prf.setFirstNotifyPerOrder("true");

                            }

                        }

                    }

                }

                @Override
                public void onFailure(@NonNull Call<Online_MyCart_Model> call, @NonNull Throwable t) {
                }
            };
            try {
                // Blocking here is acceptable because onHandleIntent runs off the main thread.
                Response<Online_MyCart_Model> response = call.execute();
                callback.onResponse(call, response);
            } catch (IOException e) {
                // onFailure is empty, so a network error simply ends the run with no notification.
                callback.onFailure(call, e);
            }
        }

    }











}
