/*
 * Shows loading, no-internet and two-button dialogs through a Lottie dialog library, keeping the
 * most recently built one in a single shared companion field. Each builder call replaces that
 * field, so `cancelDialog` and `IsActive` only see the last dialog created. An earlier dialog
 * still on screen can no longer be reached through them. `loading` skips building while the
 * tracked dialog is showing, but the other two builders do not check. Button clicks in `warrning`
 * are handed to a `DialogClicks` callback through listener wrappers.
 */
package com.store.businessboomers.store_app_interface.comman.helpers

import android.content.Context
import android.graphics.Color
import com.labters.lottiealertdialoglibrary.ClickListener
import com.labters.lottiealertdialoglibrary.DialogTypes
import com.labters.lottiealertdialoglibrary.LottieAlertDialog
import com.store.businessboomers.store_app_interface.R
import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks

class AlertDialog {
   companion object
   {
       // Stays uninitialised until the first builder call, which is why `cancelDialog` and
       // `IsActive` check `isInitialized` before touching it.
       internal lateinit var alertDialog :LottieAlertDialog
      fun loading(context:Context,loadingTitle:String,loadingMessage:String,cancelable:Boolean)
      {

          // Any tracked dialog that is showing blocks this, including an error or warning dialog,
          // so no loading dialog appears in that case.
          if (IsActive()) return
          alertDialog = LottieAlertDialog.Builder(context, DialogTypes.TYPE_LOADING)
              .setTitle(loadingTitle)
              .setDescription(loadingMessage)
              .build()

          // Cancelable is set before `show` so it applies from the moment the dialog appears.
          alertDialog.setCancelable(cancelable)
          alertDialog.show()
      }

       fun NoInternet(context:Context)
       {
           alertDialog = LottieAlertDialog.Builder(context, DialogTypes.TYPE_ERROR)
               .setTitle(context.resources.getString(R.string.nointernet))
               .setDescription(context.resources.getString(R.string.checkinternet))
               .setNegativeText(context.resources.getString(R.string.close))
               .setNegativeListener(object : ClickListener {
                   override fun onClick(dialog: LottieAlertDialog) {
                       // Acts on the dialog passed in, so it closes this no-internet dialog.
                       if (dialog.isShowing) {
                           dialog.dismiss()
                       }
                   }
               })
               .build()
           // Being cancelable lets the user close it with the back key as well as the Close
           // button.
           alertDialog.setCancelable(true)
           alertDialog.show()
       }


       fun warrning(context: Context, title:String, description:String, positive:String, negative:String, buildType:String, cancelable:Boolean, dialogueChose:DialogClicks) {
           // Dialog type code passed to the builder; unknown types fall back to 0
           var dialogType=0
           // Matching is exact and case-sensitive, so "Warning" or an unknown type keeps 0. Only
           // "error" uses the library constant; the other cases pass literal codes.
           when(buildType)
           {
               "success"->dialogType=1
               "warning"->dialogType=3
               "error"->dialogType=DialogTypes.TYPE_ERROR
               "question"->dialogType=4
           }

           alertDialog = LottieAlertDialog.Builder(context, dialogType)
               .setTitle(title)
               .setDescription(description)
               .setPositiveText(positive)
               .setNegativeText(negative)
               .setPositiveButtonColor(Color.parseColor("#187ff5"))
               .setPositiveTextColor(Color.parseColor("#ffffff"))
               .setNegativeButtonColor(Color.parseColor("#ffffff"))
               .setNegativeTextColor(Color.parseColor("#187ff5"))
               .setNoneButtonColor(Color.parseColor("#1cd3ef"))
               .setNoneTextColor(Color.parseColor("#c407c4"))
               .setPositiveListener(PositiveClickListener(dialogueChose))
               .setNegativeListener(NegativeClickListener(dialogueChose))
               .build()

           alertDialog.setCancelable(cancelable)
           alertDialog.show()
       }


       fun cancelDialog() {
           // Without this guard, calling `cancelDialog` before any dialog has been built would
           // throw `UninitializedPropertyAccessException`.
           if(::alertDialog.isInitialized)
           {
               if(alertDialog.isShowing)
               {
                   alertDialog?.cancel()
               }
           }


       }

        fun IsActive():Boolean
       {
           // Returns false before the first dialog is built rather than throwing.
           if(::alertDialog.isInitialized)
           {
               return  alertDialog.isShowing ?: false
           }
           else
           {
               return false
           }

       }
   }

    }
