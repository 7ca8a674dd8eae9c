package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_AcSettingsView;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;

/** T29, T31, T32, T34: settings, static pages, WhatsApp, opening from a push. */
public class TwoDrawerJobsTest extends TwoScreens {

    /** T31: the drawer lists the store's pages; one opens in the page screen at the store's URL. */
    @Test
    public void staticPageFromDrawer() throws Exception {
        Two_MainActivityView home = openDrawer();
        tap(clickable(waitForText(home, "About us")));
        Intent started = nextStarted(home);
        assertEquals(Two_AcStaticPagesDetails.class.getName(), started.getComponent().getClassName());
        Two_AcStaticPagesDetails page = follow(started);
        WebView web = page.findViewById(R.id.webView1);
        assertEquals("https://store.example/en_US/mobile/page/about-us", shadowOf(web).getLastLoadedUrl());
    }

    /** T32: the WhatsApp button opens a chat with the store's WhatsApp branch. */
    @Test
    public void whatsAppChat() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        Two_MainActivityView home = openHome();
        StoreHost.waitUntil(() -> home.findViewById(R.id.whatsappCardView).isShown(), WAIT);
        tap(home.findViewById(R.id.whatsappCardView));
        Intent chat = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=201001234567", chat.getDataString());
    }

    /** T32: without WhatsApp on the phone the user is told to install it. */
    @Test
    public void whatsAppMissing() throws Exception {
        Two_MainActivityView home = openHome();
        StoreHost.waitUntil(() -> home.findViewById(R.id.whatsappCardView).isShown(), WAIT);
        tap(home.findViewById(R.id.whatsappCardView));
        assertEquals(app.getString(R.string.install_whatsapp), lastToast());
    }

    /** T29: settings from the drawer; choosing Arabic restarts the store in Arabic. */
    @Test
    public void languageFromSettings() throws Exception {
        Two_MainActivityView home = openDrawer();
        tap(clickable(waitForText(home, app.getString(R.string.settings))));
        Intent started = nextStarted(home);
        assertEquals(Two_AcSettingsView.class.getName(), started.getComponent().getClassName());
        Two_AcSettingsView settings = follow(started);
        waitForText(settings, "EGP");
        pick(settings.findViewById(R.id.spLanguage), "العربية");
        assertEquals("ar_EG", helper.getlanguage());
        Intent restart = nextStarted(settings);
        assertEquals(Two_MainActivityView.class.getName(), restart.getComponent().getClassName());
        waitForText(follow(restart), "حريمي");
    }

    /** The home with its drawer opened, as the toolbar's menu button does. */
    Two_MainActivityView openDrawer() throws Exception {
        Two_MainActivityView home = openHome();
        StoreHost.waitUntil(() -> {
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    return toolbar.getChildAt(i).performClick();
                }
            }
            return false;
        }, WAIT);
        // The tap starts the drawer sliding in; Robolectric draws no frames, so the slide is ended here.
        Two_MainActivityView.drawer.openDrawer(GravityCompat.START, false);
        StoreHost.idle();
        return home;
    }

    /** T34: a push about a category opens that category's products. */
    @Test
    public void pushOpensCategory() throws Exception {
        Intent push = new Intent(app, Two_MainActivityView.class)
                .putExtra("type", "taxon").putExtra("taxon", "women")
                .putExtra("en_US", "Women").putExtra("ar_EG", "حريمي");
        Two_MainActivityView home = StoreHost.open(Two_MainActivityView.class, push);
        Intent started = nextStarted(home);
        assertEquals(Two_MainCategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("women", started.getStringExtra("product_code"));
        Two_MainCategoryActivity list = follow(started);
        waitForText(list, "Summer dress");
    }
}
