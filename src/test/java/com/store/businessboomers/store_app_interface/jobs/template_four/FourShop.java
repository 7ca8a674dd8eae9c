package com.store.businessboomers.store_app_interface.jobs.template_four;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrConfirmation;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrMyCartView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrShippingAndPayment;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_PaymentCheckOut;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * What the template-four job tests share: opening the shell on its home tab, reading the page in
 * its container and what a view tree shows, the steps of a checkout, a customer account and a
 * changed store on the stand-in.
 */
final class FourShop {
    static final long WAIT = 15000;

    private FourShop() {
    }

    /**
     * Opens the main screen that the start flow picks for the stored Theme ("5" is template four)
     * and waits for its home tab.
     */
    static Four_MainActivityView open() throws Exception {
        Four_MainActivityView main = (Four_MainActivityView) StoreHost.openMain();
        StoreHost.waitUntil(() -> page(main) instanceof Four_FrHomePageView, WAIT);
        return main;
    }

    /** Opens the shell with the intent (a push or deep link) and waits for its home tab. */
    static Four_MainActivityView open(Intent intent) throws InterruptedException {
        Four_MainActivityView main = StoreHost.open(Four_MainActivityView.class, intent);
        StoreHost.waitUntil(() -> page(main) instanceof Four_FrHomePageView, WAIT);
        return main;
    }

    /**
     * Puts the variant in the store's cart through the app's own "add to cart" request, as the
     * product page does, so that the cart page has something to show.
     */
    static void cart(Four_MainActivityView main, String variant, int quantity) throws InterruptedException {
        boolean[] done = {false};
        Four_PaymentCheckOut.SendCartItemsFirstTime(main, variant, String.valueOf(quantity), false, ok -> done[0] = ok);
        StoreHost.waitUntil(() -> done[0], WAIT);
    }

    /** The page shown in the shell's container. */
    static Fragment page(Four_MainActivityView main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** Waits until the page on top is of the given class and returns it. */
    static <F extends Fragment> F waitPage(Four_MainActivityView main, Class<F> cls) throws InterruptedException {
        StoreHost.waitUntil(() -> cls.isInstance(page(main)) && page(main).getView() != null, WAIT);
        return cls.cast(page(main));
    }

    /**
     * Clicks a view as a user would: not within the half second that the screens' click guards
     * ignore.
     */
    static void click(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        StoreHost.idle();
    }

    /** Texts of the shown TextViews under the view (EditTexts included). */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Waits until a shown text under the view matches. */
    static void waitText(View root, Predicate<String> match) throws InterruptedException {
        StoreHost.waitUntil(() -> {
            root.requestLayout();
            return texts(root).stream().anyMatch(match);
        }, WAIT);
    }

    static void waitText(View root, String text) throws InterruptedException {
        waitText(root, text::equals);
    }

    /** Waits for at least n rows in the list and lays them out. */
    static void waitRows(RecyclerView list, int n) throws InterruptedException {
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n, WAIT);
        layout(list);
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null)
            throw new AssertionError("row " + position + " not laid out");
        return holder.itemView;
    }

    private static void layout(RecyclerView list) {
        StoreHost.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        StoreHost.idle();
    }

    /** Taps the home row showing the product's name and waits for its page to show that name. */
    static View productFromHome(Four_MainActivityView main, int rowsId, String name) throws InterruptedException {
        RecyclerView rows = main.findViewById(rowsId);
        try {
            StoreHost.waitUntil(() -> rowWith(rows, name) != null, WAIT);
        } catch (AssertionError timedOut) {
            throw new AssertionError(name + " not on the home page");
        }
        click(rowWith(rows, name));
        View details = waitPage(main, Four_FrProductDetailsView.class).getView();
        waitText(details.findViewById(R.id.tvProdName), name);
        return details;
    }

    private static View rowWith(RecyclerView rows, String name) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            if (texts(row).contains(name))
                return row;
        }
        return null;
    }

    /** Puts a watch in the cart and goes from the cart page's "checkout" to the address page. */
    static View deliverPage(Four_MainActivityView main) throws InterruptedException {
        cart(main, "steel-watch", 1);
        click(main.findViewById(R.id.fab));
        View cart = waitPage(main, Four_FrMyCartView.class).getView();
        waitRows(cart.findViewById(R.id.fragment_my_cart_recycler), 1);
        click(cart.findViewById(R.id.checkout));
        return waitPage(main, Four_FrDeliverToView.class).getView();
    }

    /** Fills the address form: Egypt, Cairo, Maadi once their lists have loaded. */
    static void fillAddress(View deliver) throws InterruptedException {
        pick(deliver, R.id.et_country, "Egypt");
        pick(deliver, R.id.et_city, "Cairo");
        pick(deliver, R.id.et_provinces, "Maadi");
        ((EditText) deliver.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) deliver.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) deliver.findViewById(R.id.et_email)).setText("mona@mail.example");
        ((EditText) deliver.findViewById(R.id.et_phone)).setText("01001234567");
        ((EditText) deliver.findViewById(R.id.et_start_flat)).setText("12 Nile Street");
    }

    /** Picks the entry from the spinner once its list has loaded, as a user does. */
    static void pick(View page, int spinnerId, String entry) throws InterruptedException {
        Spinner spinner = page.findViewById(spinnerId);
        StoreHost.waitUntil(() -> position(spinner, entry) > 0, WAIT);
        spinner.setSelection(position(spinner, entry));
        StoreHost.idle();
    }

    private static int position(Spinner spinner, String entry) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
            if (entry.equals(String.valueOf(spinner.getAdapter().getItem(i))))
                return i;
        return -1;
    }

    /** From the cart to the shipping-and-payment page with a filled address. */
    static View shippingAndPayment(Four_MainActivityView main) throws InterruptedException {
        View deliver = deliverPage(main);
        fillAddress(deliver);
        click(deliver.findViewById(R.id.next));
        return waitPage(main, Four_FrShippingAndPayment.class).getView();
    }

    /** Standard shipping, then the payment method at the position, then "next": the summary. */
    static View confirmPage(Four_MainActivityView main, int payment) throws InterruptedException {
        View page = shippingAndPayment(main);
        RecyclerView shipping = page.findViewById(R.id.shipping_method_recycler);
        waitRows(shipping, 2);
        click(row(shipping, 0));
        RecyclerView methods = page.findViewById(R.id.payment_method_recycler);
        waitRows(methods, 2);
        click(row(methods, payment));
        click(page.findViewById(R.id.next));
        return waitPage(main, Four_FrConfirmation.class).getView();
    }

    /**
     * The store stops answering, as over a stalled network: the stand-in stops and a silent
     * listener holds its port, so calls made now wait; closing the listener fails them.
     */
    static ServerSocket stall() throws IOException {
        int port = StoreHost.server.getPort();
        StoreHost.server.stop();
        StoreHost.server = null;
        return new ServerSocket(port);
    }

    /** Runs the main looper for a second, so that answers on their way arrive. */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        StoreHost.waitUntil(() -> System.currentTimeMillis() > end, WAIT);
    }

    /**
     * A customer registered on the stand-in and signed in on this device through the app's own
     * login call, which leaves the preferences the sign-in screen leaves.
     */
    static void signedInCustomer(String email, String password) throws Exception {
        StoreHost.customer(email, password);
        GeneralPresenter presenter = new GeneralPresenter(RuntimeEnvironment.getApplication());
        boolean[] done = {false};
        presenter.loginUser(email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                done[0] = true;
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                throw new AssertionError("login refused");
            }
        });
        StoreHost.waitUntil(() -> done[0], WAIT);
    }

}
