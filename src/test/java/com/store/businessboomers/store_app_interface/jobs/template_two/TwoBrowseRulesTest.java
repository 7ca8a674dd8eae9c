package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;

/** What search (T3) and the cart tab (T8) do with nothing to show. */
public class TwoBrowseRulesTest extends TwoScreens {

    /** An empty search box is not searched: the user is asked for a word. */
    @Test
    public void emptySearch() throws Exception {
        Two_MainActivityView home = openHome();
        waitForText(home, "Men");
        tap(home.findViewById(R.id.searchIconIv));
        assertEquals(app.getString(R.string.searchEmpty), snackbar(home));
        assertNull(nextStarted(home));
    }

    /** A word no product has, searched in a list, shows the "no products" view instead of the grid. */
    @Test
    public void searchWithoutMatches() throws Exception {
        Two_MainCategoryActivity list = openCategory("men");
        waitForText(list, "Oxford shirt");
        ((EditText) list.findViewById(R.id.autoSearchAV)).setText("umbrella");
        tap(list.findViewById(R.id.searchIconIv));
        StoreHost.waitUntil(() -> list.findViewById(R.id.no_product_found).isShown(), WAIT);
        assertFalse(list.findViewById(R.id.rvProducts).isShown());
    }

    /** With nothing in the cart the tab shows the empty cart and no checkout. */
    @Test
    public void emptyCart() throws Exception {
        Two_MainActivityView cart = openCart(openHome());
        StoreHost.waitUntil(() -> cart.findViewById(R.id.no_items_layout).isShown(), WAIT);
        assertFalse(cart.findViewById(R.id.checkout).isShown());
    }
}
