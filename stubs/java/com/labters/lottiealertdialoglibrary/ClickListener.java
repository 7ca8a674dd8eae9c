// Stand-in for LottieAlertDialog's ClickListener: told when one of the dialog's buttons is tapped.
package com.labters.lottiealertdialoglibrary;

public interface ClickListener {

    void onClick(LottieAlertDialog dialog);
}
