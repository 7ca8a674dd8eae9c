/*
 * Order-confirmation screen that shows the stored order number and leaves through a broadcast or
 * opens an invoice web view. It can also build the order invoice as a PDF with iText. Most state
 * comes through PreferenceHelper, which initViews creates from onActivityCreated, before get_Data,
 * createPdf and onResume read it. For PDF output, createPdff first runs get_Data to fill the cart
 * list and the money fields from the cart database and preferences. It then runs createPdf, which
 * reopens an existing file named after the order number or writes a new one. The layout is written
 * twice: once for the "ar_EG" language, with arial and right-to-left direction, and once for every
 * other language. Money values are divided by 100 only when printed.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.InvoiceWebView;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.FileUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.LogUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.permission.PermissionsChecker;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrPrintInvoiceBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fragment for the order-complete screen and the invoice builder. It implements
 * View.OnClickListener so that onClick can serve both screen buttons registered in initViews,
 * using this fragment as their shared listener.
 */
public class Four_FrPrintInvoice extends Fragment implements View.OnClickListener {
    /**
     * Generated binding for fragment_fr_print_invoice. It is assigned in onCreateView and used by
     * every later method to reach views by id, so nothing that touches the UI can run before
     * onCreateView has returned.
     */
    FragmentFrPrintInvoiceBinding binding;
    /**
     * Cart rows that get_Data reads and createPdf turns into the product table. It is created
     * empty in initViews, and get_Data clears it before each refill, so building the invoice again
     * never doubles the rows.
     */
    private ArrayList<Confirmation_Model> arrayList;
    private File dir, file;
    private Image bgImage;
    /**
     * Shared scratch cell. createPdf assigns a new PdfPCell to it before setting up and adding
     * each table cell, so one cell's settings do not carry into the next.
     */
    private PdfPCell cell;
    String orderNumber, couponValue;

    /**
     * Background of every item-row cell in the product table except the running-number cell, which
     * keeps the default background.
     */
    BaseColor myColor = WebColors.getRGBColor("#e3dede");
    /**
     * Background of the five header cells of the product table. Their text is drawn in white on
     * top of it.
     */
    BaseColor myColor1 = WebColors.getRGBColor("#4CB14F");
    private String path;
    /**
     * Preference store created in initViews. get_Data, createPdf and onResume all read through it,
     * so each of them depends on initViews having run first.
     */
    private PreferenceHelper Helper;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;

    /**
     * Money parts that get_Data fills from preferences. Each falls back to 0 when its preference
     * is null, and each is divided by 100 wherever the PDF prints it.
     */
    private double orderSub, orderShipping, CODFees, tax, coupon;
    /**
     * Delivery and billing fields printed in the PDF address blocks through string concatenation,
     * so a field that is still null prints as the text "null". DelUsername starts as "" so the
     * "Order By" chunk, built from it alone, gets an empty string rather than null.
     */
    private String DelUsername = "", DelAddress, DelCountry, DelPhone,
            BilUsername, BilAddress, BilCountry, BilPhone, currency,
            textAnswer;

    /**
     * Time of the last accepted tap, shared by the toolbar back button and both screen buttons. A
     * tap within 500 ms of the previous accepted tap on any of the three is dropped. Example: back
     * accepted at 10,000 ms, print tapped at 10,300 ms; 300 < 500, so print is ignored.
     */
    private long mLastClickTime = 0;
    PermissionsChecker checker;
    /**
     * Sum of the five money parts, computed in get_Data. It starts at 0.0 so the total lines have
     * a value even if the PDF is built before get_Data has run.
     */
    private double orderTotal=0.0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through DataBindingUtil so the generated binding exposes each view by id.
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_print_invoice, container, false);
        // The content slides in from the bottom each time the view is created, including when it
        // is recreated after the fragment comes back from the back stack.
        Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animSlideUp);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is set up first, then initViews runs. initViews creates Helper and
        // arrayList, which onResume, get_Data and createPdf need later.
        initToolbar();
        initViews();

    }

    /**
     * Sets the toolbar title from R.string.print_ivoice and makes the toolbar back button send the
     * order-complete broadcast, throttled through mLastClickTime like the other buttons.
     */
    private void initToolbar() {
        // initialize fragment object
        mFragmentManager = getActivity().getSupportFragmentManager();
        // perform the transaction
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // Toolbar views are looked up by id inside the included app bar instead of through
        // generated binding fields, so these ids must exist in the app-bar layout.
        TextView toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(getResources().getString(R.string.print_ivoice));

        // Back Button
        final View backButton = binding.appBar.findViewById(R.id.btnBack);
        // Assign Click event
        backButton.setOnClickListener(view -> {
            // Throttle check. SystemClock.elapsedRealtime counts from boot and does not jump when
            // the user changes the wall clock, so the 500 ms gap stays reliable.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Leaves the screen by broadcasting this action string through BroadcastHelper.
            // btnBackToStore and the device back key send the same string, so whatever receives it
            // sees all three exits alike.
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");

        });  // setOnClickListener()

    }

    /**
     * Colours the toolbar, creates the preference helper and registers this fragment for both
     * button clicks. It fills the order-number area only when an order number is stored.
     */
    private void initViews() {
        // When GlobalClass.isOnline is set, the colour is read through MyApplication.res;
        // otherwise it is read through this fragment's own resources. Both read the same id,
        // R.color.DefaultPrimary.
        if (GlobalClass.isOnline)
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        else
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));


        // Created here so get_Data has a list to clear and refill. Calling get_Data before
        // initViews would find arrayList still null.
        arrayList = new ArrayList<>();
        binding.btnBackToStore.setOnClickListener(this);
        Helper = new PreferenceHelper(getActivity());
        binding.btnPrintInvoice.setOnClickListener(this);


        // Only a non-null, non-empty order number fills the screen. Otherwise the order text, the
        // print button's label and its visibility stay as the layout defines them, and the extra
        // checkout text stays as the layout has it.
        if (Helper.getData("orderNumber") != null && !Helper.getData("orderNumber").equals("")) {
            orderNumber = Helper.getData("orderNumber");
            binding.tvOrderNumber.setText(orderNumber);
            // The label gets the "open" wording, and createPdf later sets it again to invoice_open
            // or print depending on whether the file exists. The button is visible only when the
            // show-invoice preference is exactly "true". Null or any other value hides it with
            // GONE, so it takes no space.
            binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
            //========================================================
            if (Helper.getShowInvoiceAfterBuy() != null && Helper.getShowInvoiceAfterBuy().equals("true"))
                binding.btnPrintInvoice.setVisibility(View.VISIBLE);
            else
                binding.btnPrintInvoice.setVisibility(View.GONE);


            //========================================================
            if (Helper.getGahezCheckoutText() != null) {
                // Shown whenever the preference is non-null. An empty string still makes the view
                // visible, with no text in it.
                binding.tvOrderGahez.setVisibility(View.VISIBLE);
                binding.tvOrderGahez.setText(Helper.getGahezCheckoutText());
            }

        }
    }


    /**
     * Loads what the PDF needs: one Confirmation_Model per cart row, then each money part from
     * preferences, then their sum and the channel currency. It must run before createPdf writes a
     * new file, which is why createPdff calls it first.
     */
    private void get_Data() {
        // READ CART PRODUCTS LIST
        DB_Cart_Adapter cart_adapter = new DB_Cart_Adapter(getActivity());

        // The adapter is opened before the query and closed only after the cursor, so the database
        // stays open just while rows are read.
        cart_adapter.openDB();
        Cursor cursor = cart_adapter.getAllData();
        arrayList.clear();  //set it to zero before add below items
        // moveToNext starts before the first row and returns false on an empty result. An empty
        // cart therefore leaves arrayList empty, and the PDF table then has only its header row.
        while (cursor.moveToNext()) {
            Confirmation_Model cm = new Confirmation_Model();
            // Columns are read by fixed index, so this loop depends on the cart table's column
            // order. Indexes 7, 9 and 12 are not read.
            cm.setName(cursor.getString(3));
            cm.setNew_price(cursor.getString(4));
            cm.setOld_price(cursor.getString(5));
            cm.setImage(cursor.getString(6));

            cm.setSize(cursor.getString(8));
            // Every row gets the same fixed colour string. createPdf never prints it.
            cm.setColor("2992e0");
            // Quantity and line total are parsed with Integer.parseInt. A null or non-numeric cell
            // throws NumberFormatException, which leaves get_Data partway, with the list partly
            // filled and the cursor still open.
            cm.setAmount(Integer.parseInt(cursor.getString(11)));
            // The line total is held in hundredths, since createPdf divides it by 100 when
            // printing. For example, 2500 prints as 25.0.
            cm.setTotal_quantity_price(Integer.parseInt(cursor.getString(10)));


            // A currency is stored on each row, but the PDF prints the channel currency read
            // further down, after every amount.
            cm.setCurrency(cursor.getString(13));

            arrayList.add(cm);

        }
        // The cursor is closed before the adapter so that the database is not closed while a
        // cursor is still open on it.
        cursor.close();
        cart_adapter.close();

        // Each money part falls back to 0 when its preference is null. A non-null value that is
        // not a number makes Double.valueOf throw NumberFormatException, and createPdff calls
        // get_Data outside any try block.
        if (Helper.getSubTotal() != null)
            orderSub = Double.valueOf(Helper.getSubTotal());
        else
            orderSub = 0;

        if (Helper.getShippingFee() != null)
            orderShipping = Double.valueOf(Helper.getShippingFee());
        else
            orderShipping = 0;

        if (Helper.getTax() != null)
            tax = Double.valueOf(Helper.getTax());
        else
            tax = 0;

        if (Helper.getCoupon() != null)
            coupon = Double.valueOf(Helper.getCoupon());
        else
            coupon = 0;

        if (Helper.getCOD() != null)
            CODFees = Double.valueOf(Helper.getCOD());
        else
            CODFees = 0;

        // The total is the plain sum of the five parts, with the coupon added like the others.
        // Example: subtotal "10000", shipping "1500", tax "0", COD "500", coupon null gives
        // 12000.0. The bottom of the PDF then prints it as 120.0 followed by the currency.
        orderTotal = orderSub + orderShipping + tax + CODFees + coupon;
        // The channel currency is appended after every printed amount, so a null value here prints
        // as "null" next to each one.
        currency = Helper.getchannelCurrency();


        // couponValue keeps the raw coupon string, defaulting to "0", apart from the parsed coupon
        // field used in the total.
        if (Helper.getCoupon() != null)
            couponValue = Helper.getCoupon();
        else
            couponValue = "0";

    }

    /**
     * Both buttons share the 500 ms throttle through mLastClickTime. Any id that neither case
     * matches falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBackToStore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The same broadcast as the toolbar back button and the device back key, so
                // leaving through this button behaves the same way.
                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");

                break;
            case R.id.btnPrintInvoice:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Opens the InvoiceWebView activity. This handler does not build the PDF; PDF
                // output runs only through createPdff.
                startActivity(new Intent(getActivity(), InvoiceWebView.class));


                break;


        }
    }


    /**
     * Entry point for PDF output: it refreshes the list and totals, then builds or opens a file
     * named after the order number under FileUtils.getAppPath. With order number "1045" the target
     * is that path followed by "1045.pdf". A null orderNumber makes the name "null.pdf".
     */
    public void createPdff() {
        get_Data();
        createPdf(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
    }

    /**
     * Either reopens the file at dest or writes a new invoice there. Because an existing file is
     * opened as it stands, cart or price changes made after the first build never reach a file
     * already written for that order number.
     */
    public void createPdf(String dest) {
        // An existing file goes straight to FileUtils.openFile. An IOException is only printed and
        // an ActivityNotFoundException, meaning no app can show the file, is only logged, so the
        // user sees no message in either case.
        if (new File(dest).exists()) {
            try {
                FileUtils.openFile(getActivity(), new File(dest));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                LogUtils.LOGE("No application found to open this file.");
            }
        } else {
            Document document = new Document();
            // Declared before the try block so the finally block can close the stream when
            // building fails partway.
            FileOutputStream out = null;
            try {

                //Add Arabic Directionality
                if (Helper.getlanguage() != null && Helper.getlanguage().equals("ar_EG"))
                    PdfWriter.getInstance(document, out = new FileOutputStream(dest)).setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                else
                    PdfWriter.getInstance(document, out = new FileOutputStream(dest));


                // The document must be opened before anything is added. The metadata, the logo and
                // every later block are added only after this call.
                document.open();
                document.setPageSize(PageSize.A4);
                document.addCreationDate();
                document.addAuthor("Acme Commerce");
                document.addCreator(getActivity().getResources().getString(R.string.app_name));


                // Title Order Details...
                BaseColor oranColor = new BaseColor(0, 153, 204, 255);


                // One separator, drawn faint with alpha 68 of 255, is reused for every horizontal
                // rule. Each use wraps it in a new Chunk.
                LineSeparator ls = new LineSeparator();
                ls.setLineColor(new BaseColor(0, 0, 0, 68));


                //Read Logo from Resource file
                Drawable d = getActivity().getResources().getDrawable(R.drawable.logobig);
                // The Android bitmap is re-encoded as PNG bytes because iText's Image.getInstance
                // takes encoded image data, not a Bitmap object.
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                Bitmap bmp = bitmap;
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                try {
                    // A failure while loading or adding the logo is swallowed so the invoice is
                    // still written without it. The logo is forced to 100 × 100 points whatever
                    // its aspect ratio.
                    bgImage = Image.getInstance(byteArray);
                    bgImage.scaleAbsolute(100, 100);
                    document.add(bgImage);
                } catch (Exception ee) {
                    // the logo is optional
                }


                // Arabic layout. The font f, loaded through FontFactory with IDENTITY_H encoding,
                // is used only for the tax-id and branch lines. The BaseFont bf is used for every
                // other font in this branch.
                if (Helper.getlanguage() != null && Helper.getlanguage().equals("ar_EG")) {
                    Font f = FontFactory.getFont("assets/fonts/arial.ttf", BaseFont.IDENTITY_H, 20, Font.NORMAL);
                    BaseFont bf = BaseFont.createFont("assets/fonts/arial.ttf", "UTF-8", BaseFont.EMBEDDED);


                    //========================================================================
                    if (Helper.getStoreTaxId() != null) {
                        // The tax-id and branch lines appear only when their preferences are
                        // non-null. Here the branch line is right-aligned, while the other
                        // language branch leaves it at the default alignment.
                        Paragraph P = new Paragraph("", f);
                        P.add("Tax Id: " + Helper.getStoreTaxId());
                        document.add(P);
                    }
                    if (Helper.getBranchName() != null) {
                        Paragraph P = new Paragraph("", f);
                        P.add("Branch: " + Helper.getBranchName());
                        P.setAlignment(Paragraph.ALIGN_RIGHT);
                        document.add(P);
                    }
                    //========================================================================


                    Font title = new Font(bf, 36, Font.NORMAL, BaseColor.BLACK);
                    // The labels in this branch start with a space and use lower-case wording such
                    // as " order number:", unlike the wording in the other branch.
                    Chunk chunk = new Chunk(" Order details", title);
                    Paragraph paragraph1 = new Paragraph(chunk);
                    paragraph1.setAlignment(Element.ALIGN_CENTER);
                    document.add(paragraph1);

                    Font subtitle = new Font(bf, 20, Font.NORMAL, oranColor);
                    Chunk chunkodernum = new Chunk(" order number:", subtitle);
                    Paragraph odernum = new Paragraph(chunkodernum);
                    document.add(odernum);

                    Font subtitl = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    Chunk chu = new Chunk("# " + orderNumber, subtitl);
                    Paragraph num = new Paragraph(chu);
                    document.add(num);
                    // The empty paragraphs only add vertical gaps between blocks. Removing them
                    // pulls the separators and headings closer together.
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));
                    document.add(new Paragraph(""));

                    Font subtitle3 = new Font(bf, 20, Font.NORMAL, oranColor);
                    Chunk chunkdate = new Chunk("  order date :", subtitle3);
                    Paragraph date = new Paragraph(chunkdate);
                    document.add(date);

                    // Current Date
                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                    Font subtitl3 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    // The date printed is the moment the PDF is generated, not the order time,
                    // formatted with the pattern dd/MM/yyyy. For example, day 5 of month 3 prints
                    // as 05/03/ followed by the four-digit year.
                    Chunk chunkodernum2 = new Chunk(df.format(Calendar.getInstance().getTime()), subtitl3);
                    Paragraph num2 = new Paragraph(chunkodernum2);
                    document.add(num2);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));

                    document.add(new Paragraph(""));

                    Font subtitle2 = new Font(bf, 20, Font.NORMAL, oranColor);
                    Chunk chunkodernu = new Chunk("Order By:", subtitle2);
                    Paragraph nu = new Paragraph(chunkodernu);
                    document.add(nu);
                    document.add(new Paragraph(""));

                    Font subtitle4 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    // The "Order By" line shows the delivery name alone, with no label, under the
                    // orange heading.
                    Chunk chunkorderName = new Chunk(DelUsername, subtitle4);    //" client name here "
                    Paragraph orderName = new Paragraph(chunkorderName);
                    document.add(orderName);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));

                    document.add(new Paragraph(""));

                    Chunk chunkodernu3 = new Chunk("Total:", subtitle2);
                    Paragraph nu3 = new Paragraph(chunkodernu3);
                    document.add(nu3);
                    document.add(new Paragraph(""));

                    Chunk chunkorderPric = new Chunk(Utils.PriceFormat(orderTotal) + " " + currency, subtitle4);  //" order price here "
                    Paragraph orderPric = new Paragraph(chunkorderPric);
                    document.add(orderPric);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));
                    document.add(new Paragraph(""));

                    Font sfont = new Font(bf, 36, Font.NORMAL, BaseColor.GRAY);
                    Chunk chunk2222 = new Chunk("Address", sfont);
                    Paragraph paraph = new Paragraph(chunk2222);
                    paraph.setAlignment(Element.ALIGN_CENTER);
                    document.add(paraph);


                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));

                    Font subtitl2 = new Font(bf, 20, Font.NORMAL, oranColor);
                    Chunk chunkodernu2w = new Chunk("Deliver To:", subtitl2);
                    Paragraph nuw = new Paragraph(chunkodernu2w);
                    document.add(nuw);
                    document.add(new Paragraph(""));

                    Font font22 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    // The delivery block has four lines, each a "Label : value" chunk in 26-point
                    // black. A field still null here prints as "null".
                    Chunk chunk22 = new Chunk("Name : " + DelUsername, font22);
                    Paragraph paraub2 = new Paragraph(chunk22);
                    document.add(paraub2);
                    document.add(new Paragraph(""));

                    Chunk chunk222 = new Chunk("Address : " + DelAddress, font22);
                    Paragraph pk222 = new Paragraph(chunk222);
                    document.add(pk222);
                    document.add(new Paragraph(""));

                    Chunk chunkCountry = new Chunk("Country : " + DelCountry, font22);
                    Paragraph pk2222 = new Paragraph(chunkCountry);
                    document.add(pk2222);
                    document.add(new Paragraph(""));

                    Chunk chunk22222 = new Chunk("Phone : " + DelPhone, font22);
                    Paragraph pk22222 = new Paragraph(chunk22222);
                    document.add(pk22222);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));

                    document.add(new Paragraph(""));

                    // The billing block is added only when the billing flag is exactly "true".
                    // Null or any other value skips the whole block, including its separator.
                    if (Helper.getIsBillingChecked() != null) {
                        if (Helper.getIsBillingChecked().equals("true")) {


                            Font subtitl22 = new Font(bf, 20, Font.NORMAL, oranColor);
                            Chunk chunkodernu22 = new Chunk("Billing To:", subtitl22);
                            Paragraph nu22 = new Paragraph(chunkodernu22);
                            document.add(nu22);
                            document.add(new Paragraph(""));

                            Font font222 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                            Chunk chunk222222 = new Chunk("Name : " + BilUsername, font222);
                            Paragraph pk222222 = new Paragraph(chunk222222);
                            document.add(pk222222);
                            document.add(new Paragraph(""));

                            Chunk chunk2222222 = new Chunk("Address : " + BilAddress, font222);
                            Paragraph pk2222222 = new Paragraph(chunk2222222);
                            document.add(pk2222222);
                            document.add(new Paragraph(""));

                            Chunk chunk22222222 = new Chunk("Country : " + BilCountry, font222);
                            Paragraph pk22222222 = new Paragraph(chunk22222222);
                            document.add(pk22222222);
                            document.add(new Paragraph(""));

                            Chunk chunk222222222 = new Chunk("Phone : " + BilPhone, font222);
                            Paragraph pk222222222 = new Paragraph(chunk222222222);
                            document.add(pk222222222);
                            document.add(new Paragraph(""));

                            document.add(new Chunk(ls));

                            document.add(new Paragraph(""));
                        }
                    }
                    Font sssfont = new Font(bf, 36, Font.NORMAL, BaseColor.GRAY);
                    Chunk crr = new Chunk("Product Details", sssfont);
                    Paragraph pra = new Paragraph(crr);
                    pra.setAlignment(Element.ALIGN_CENTER);
                    document.add(pra);

                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    document.add(new Phrase("\n"));


                    // adding a PdfPtable

                    PdfPTable table = new PdfPTable(5);
                    // user defines the width of a table
                    table.setSpacingBefore(10);
                    // Five columns span the full text width. The relative widths 5:35:20:20:20 add
                    // up to 100, so each column gets that percentage of the width: number,
                    // product, quantity, unit price and line total.
                    table.setWidthPercentage(100);
                    // The first row is the header. It is repeated at the top of each page when the
                    // table runs onto more than one page.
                    table.setHeaderRows(1);
                    // user defines the width of the cells
                    float[] columnWidths = new float[]{5f, 35f, 20f, 20f, 20f};
                    table.setWidths(columnWidths);
                    Font font5 = new Font(bf, 12, Font.NORMAL, BaseColor.BLACK);
                    Font font52 = new Font(bf, 12, Font.NORMAL, BaseColor.WHITE);


                    // Add table Header
                    cell = new PdfPCell();
                    // Header cells share one style: the header background, a 5-point right border,
                    // white left, right and bottom borders, and white 12-point text. Only this
                    // first cell also gets 5 points of right padding.
                    cell.setBackgroundColor(myColor1);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    // setBorder turns on all four sides. The top side has no colour set here, so
                    // it keeps its default colour.
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                    cell.setPaddingRight(5f);
                    cell.setPaddingBottom(10f);
                    Chunk chmm = new Chunk("#", font52);
                    Paragraph parah = new Paragraph(chmm);
                    parah.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parah);
                    table.addCell(cell);

                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmm2 = new Chunk("Product & Description", font52);
                    Paragraph parah2 = new Paragraph(chmm2);
                    parah2.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parah2);
                    table.addCell(cell);

                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmm4 = new Chunk("Quantity", font52);
                    Paragraph parah4 = new Paragraph(chmm4);
                    parah4.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parah4);
                    table.addCell(cell);

                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    // Content added with addElement follows the paragraph's own alignment, so the
                    // centring of this header text comes from setAlignment on the paragraph below.
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmmr = new Chunk("Unit Price", font52);
                    Paragraph parahr = new Paragraph(chmmr);
                    parahr.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parahr);
                    table.addCell(cell);


                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmmt = new Chunk("Total", font52);
                    Paragraph parat = new Paragraph(chmmt);
                    parat.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parat);
                    table.addCell(cell);


                    // Adds one row per cart item, five cells in column order. The row number is i
                    // + 1, so the first item shows "1".
                    for (int i = 0; i < arrayList.size(); i++) {

                        int number = i + 1;
                        cell = new PdfPCell(new Phrase(String.valueOf(number), font5));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidth(2f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                        // A size equal to R.string.no_item_option means the item has no variant,
                        // and the cell shows just the name. Otherwise it shows the name, a line
                        // break, and the size in 10-point grey beneath it.
                        if (arrayList.get(i).getSize().equals(getActivity().getResources().getString(R.string.no_item_option))) {
                            //No Color and Size
                            cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getName(), font5));

                        } else {
                            cell = new PdfPCell();

                            Font font6 = new Font(bf, 10, Font.NORMAL, BaseColor.GRAY);
                            Phrase phrase2 = new Phrase(arrayList.get(i).getName(), font5);
                            phrase2.add("\n");
                            phrase2.add(new Chunk(" " + arrayList.get(i).getSize(), font6));
                            cell.addElement(phrase2);

                        }


                        // These settings apply to whichever name cell was built above: the row
                        // background, 10-point padding and white borders.
                        cell.setBackgroundColor(myColor);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);

                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getAmount(), font5));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                        // The unit price is the line total divided by the quantity, then divided
                        // by 100 for display. Example: line total 2500 and quantity 2 give 1250,
                        // printed as " 12.5".
                        double unitPrice = arrayList.get(i).getTotal_quantity_price() / arrayList.get(i).getAmount();

                        cell = new PdfPCell(new Phrase(" " + unitPrice / 100, font5));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                        // Dividing by 100.0 forces a decimal result, so 2500 prints as " 25.0" and
                        // 2550 as " 25.5".
                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getTotal_quantity_price() / 100.0, font5));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                    }


                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));

                    // Right-to-left run direction on the table reverses the column order, so the
                    // number column sits at the right edge. Only this branch sets it.
                    table.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    document.add(table);

                    // The summary lines are right-aligned and each prints its part divided by 100,
                    // then the currency; for example, an orderSub of 12550 prints "Order subtotal
                    // : 125.5". From the next line onward, orderSub names the local Paragraph, not
                    // the double field, until the end of this block.
                    Chunk chunkorderSub = new Chunk("Order subtotal : " + orderSub / 100 + " " + currency, font22);
                    Paragraph orderSub = new Paragraph(chunkorderSub);
                    orderSub.setAlignment(Element.ALIGN_RIGHT);
                    document.add(orderSub);


                    Chunk chunkordershipp = new Chunk("Shipping fees : " + orderShipping / 100 + " " + currency, font22);
                    Paragraph ordershipp = new Paragraph(chunkordershipp);
                    ordershipp.setAlignment(Element.ALIGN_RIGHT);
                    document.add(ordershipp);

                    // The tax line is skipped when the preference is null or exactly "0". A stored
                    // "0.0" still prints a line of zero taxes.
                    if (Helper.getTax() != null) {
                        if (!Helper.getTax().equals("0")) {
                            Chunk chunkordertax = new Chunk("Taxes : " + tax / 100 + " " + currency, font22);
                            Paragraph ordertax = new Paragraph(chunkordertax);
                            ordertax.setAlignment(Element.ALIGN_RIGHT);
                            document.add(ordertax);
                        }
                    }

                    // The COD line prints whenever the preference is non-null, even when its value
                    // is zero.
                    if (Helper.getCOD() != null) {


                        Chunk chunkordertax = new Chunk("COD fees :  " + CODFees / 100 + " " + currency, font22);
                        Paragraph ordertax = new Paragraph(chunkordertax);
                        ordertax.setAlignment(Element.ALIGN_RIGHT);
                        document.add(ordertax);
                    }

                    Font fonttotal = new Font(bf, 35, Font.NORMAL, BaseColor.BLACK);
                    // The grand total prints in 35-point type. With the get_Data example, 12000.0
                    // / 100 prints "Total amount :  120.0" followed by the currency.
                    Chunk chunktotal = new Chunk("Total amount :  " + orderTotal/100 + " " + currency, fonttotal);
                    Paragraph totalRender = new Paragraph(chunktotal);
                    totalRender.setAlignment(Element.ALIGN_RIGHT);
                    document.add(totalRender);
                    // close the document
                    document.close();

                } else {
                    // Layout for every language other than "ar_EG". Cairo-Black is used for every
                    // font here, including the 20-point grey f used for the tax-id and branch
                    // lines.
                    final BaseFont bf = BaseFont.createFont("assets/fonts/Cairo-Black.ttf",
                            "UTF-8", BaseFont.EMBEDDED);
                    Font f = new Font(bf, 20, Font.NORMAL, BaseColor.GRAY);


                    if (Helper.getStoreTaxId() != null) {
                        Paragraph P = new Paragraph("", f);
                        P.add("Tax Id: " + Helper.getStoreTaxId());
                        document.add(P);
                    }
                    if (Helper.getBranchName() != null) {
                        Paragraph P = new Paragraph("", f);
                        P.add("Branch: " + Helper.getBranchName());
                        // Unlike the Arabic branch, the branch line here keeps the default
                        // alignment.
                        document.add(P);
                    }

                    // Title
                    Font title = new Font(bf, 36, Font.NORMAL, BaseColor.BLACK);
                    Chunk chunk = new Chunk("Order Details", title);
                    Paragraph paragraph1 = new Paragraph(chunk);
                    paragraph1.setAlignment(Element.ALIGN_CENTER);
                    document.add(paragraph1);


                    Font subtitle = new Font(bf, 20, Font.NORMAL, oranColor);
                    // This branch uses the labels "Order No:" and "Order Date:" in place of the
                    // lower-case labels of the Arabic branch.
                    Chunk chunkodernum = new Chunk("Order No:", subtitle);
                    Paragraph odernum = new Paragraph(chunkodernum);
                    document.add(odernum);

                    Font subtitl = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    Chunk chu = new Chunk("# " + orderNumber, subtitl);
                    Paragraph num = new Paragraph(chu);
                    document.add(num);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));

                    document.add(new Paragraph(""));

                    Font subtitle3 = new Font(bf, 20, Font.NORMAL, oranColor);
                    Chunk chunkdate = new Chunk("Order Date:", subtitle3);
                    Paragraph date = new Paragraph(chunkdate);
                    document.add(date);

                    // Current Date
                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                    Font subtitl3 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    Chunk chunkodernum2 = new Chunk(df.format(Calendar.getInstance().getTime()), subtitl3);
                    Paragraph num2 = new Paragraph(chunkodernum2);
                    document.add(num2);
                    document.add(new Paragraph(""));


                    document.add(new Chunk(ls));

                    document.add(new Paragraph(""));

                    Font subtitle2 = new Font(bf, 20, Font.NORMAL, oranColor);
                    Chunk chunkodernu = new Chunk("Order By:", subtitle2);
                    Paragraph nu = new Paragraph(chunkodernu);
                    document.add(nu);
                    document.add(new Paragraph(""));

                    Font subtitle4 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    Chunk chunkorderName = new Chunk(DelUsername, subtitle4);    //" client name here "
                    Paragraph orderName = new Paragraph(chunkorderName);
                    document.add(orderName);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));

                    document.add(new Paragraph(""));

                    Chunk chunkodernu3 = new Chunk("Total:", subtitle2);
                    Paragraph nu3 = new Paragraph(chunkodernu3);
                    document.add(nu3);
                    document.add(new Paragraph(""));

                    Chunk chunkorderPric = new Chunk(Utils.PriceFormat(orderTotal) + " " + currency, subtitle4);  //" order price here "
                    Paragraph orderPric = new Paragraph(chunkorderPric);
                    document.add(orderPric);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));
                    document.add(new Paragraph(""));

                    Font sfont = new Font(bf, 36, Font.NORMAL, BaseColor.GRAY);
                    Chunk chunk2222 = new Chunk("Address", sfont);
                    Paragraph paraph = new Paragraph(chunk2222);
                    paraph.setAlignment(Element.ALIGN_CENTER);
                    document.add(paraph);


                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));

                    Font subtitl2 = new Font(bf, 20, Font.NORMAL, oranColor);
                    Chunk chunkodernu2w = new Chunk("Deliver To:", subtitl2);
                    Paragraph nuw = new Paragraph(chunkodernu2w);
                    document.add(nuw);
                    document.add(new Paragraph(""));

                    Font font22 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                    Chunk chunk22 = new Chunk("Name : " + DelUsername, font22);
                    Paragraph paraub2 = new Paragraph(chunk22);
                    document.add(paraub2);
                    document.add(new Paragraph(""));

                    Chunk chunk222 = new Chunk("Address : " + DelAddress, font22);
                    Paragraph pk222 = new Paragraph(chunk222);
                    document.add(pk222);
                    document.add(new Paragraph(""));

                    Chunk chunkCountry = new Chunk("Country : " + DelCountry, font22);
                    Paragraph pk2222 = new Paragraph(chunkCountry);
                    document.add(pk2222);
                    document.add(new Paragraph(""));

                    Chunk chunk22222 = new Chunk("Phone : " + DelPhone, font22);
                    Paragraph pk22222 = new Paragraph(chunk22222);
                    document.add(pk22222);
                    document.add(new Paragraph(""));

                    document.add(new Chunk(ls));

                    document.add(new Paragraph(""));

                    if (Helper.getIsBillingChecked() != null) {
                        if (Helper.getIsBillingChecked().equals("true")) {


                            Font subtitl22 = new Font(bf, 20, Font.NORMAL, oranColor);
                            Chunk chunkodernu22 = new Chunk("Billing To:", subtitl22);
                            Paragraph nu22 = new Paragraph(chunkodernu22);
                            document.add(nu22);
                            document.add(new Paragraph(""));

                            Font font222 = new Font(bf, 26, Font.NORMAL, BaseColor.BLACK);
                            Chunk chunk222222 = new Chunk("Name : " + BilUsername, font222);
                            Paragraph pk222222 = new Paragraph(chunk222222);
                            document.add(pk222222);
                            document.add(new Paragraph(""));

                            Chunk chunk2222222 = new Chunk("Address : " + BilAddress, font222);
                            Paragraph pk2222222 = new Paragraph(chunk2222222);
                            document.add(pk2222222);
                            document.add(new Paragraph(""));

                            Chunk chunk22222222 = new Chunk("Country : " + BilCountry, font222);
                            Paragraph pk22222222 = new Paragraph(chunk22222222);
                            document.add(pk22222222);
                            document.add(new Paragraph(""));

                            Chunk chunk222222222 = new Chunk("Phone : " + BilPhone, font222);
                            Paragraph pk222222222 = new Paragraph(chunk222222222);
                            document.add(pk222222222);
                            document.add(new Paragraph(""));

                            document.add(new Chunk(ls));

                            document.add(new Paragraph(""));
                        }
                    }
                    Font sssfont = new Font(bf, 36, Font.NORMAL, BaseColor.GRAY);
                    Chunk crr = new Chunk("Product Details", sssfont);
                    Paragraph pra = new Paragraph(crr);
                    pra.setAlignment(Element.ALIGN_CENTER);
                    document.add(pra);

                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    document.add(new Phrase("\n"));


                    // adding a PdfPtable

                    PdfPTable table = new PdfPTable(5);
                    // user defines the width of a table
                    table.setSpacingBefore(10);
                    table.setWidthPercentage(100);
                    table.setHeaderRows(1);
                    // user defines the width of the cells
                    float[] columnWidths = new float[]{5f, 35f, 20f, 20f, 20f};
                    table.setWidths(columnWidths);
                    Font font5 = new Font(bf, 12, Font.NORMAL, BaseColor.BLACK);
                    Font font52 = new Font(bf, 12, Font.NORMAL, BaseColor.WHITE);


                    // Add table Header
                    cell = new PdfPCell();
                    cell.setBackgroundColor(myColor1);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                    cell.setPaddingRight(5f);
                    cell.setPaddingBottom(10f);
                    Chunk chmm = new Chunk("#", font52);
                    Paragraph parah = new Paragraph(chmm);
                    parah.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parah);
                    table.addCell(cell);

                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmm2 = new Chunk("Product & Description", font52);
                    Paragraph parah2 = new Paragraph(chmm2);
                    parah2.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parah2);
                    table.addCell(cell);


                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmm4 = new Chunk("Quantity", font52);
                    Paragraph parah4 = new Paragraph(chmm4);
                    parah4.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parah4);
                    table.addCell(cell);


                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmmr = new Chunk("Unit Price", font52);
                    Paragraph parahr = new Paragraph(chmmr);
                    parahr.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parahr);
                    table.addCell(cell);


                    cell = new PdfPCell();
                    cell.setPaddingBottom(10f);
                    cell.setBackgroundColor(myColor1);
                    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell.setBorderWidthRight(5f);
                    cell.setBorderColorRight(BaseColor.WHITE);
                    cell.setBorderColorBottom(BaseColor.WHITE);
                    cell.setBorderColorLeft(BaseColor.WHITE);
                    cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);

                    Chunk chmmt = new Chunk("Total", font52);
                    Paragraph parat = new Paragraph(chmmt);
                    parat.setAlignment(Element.ALIGN_CENTER);
                    cell.addElement(parat);
                    table.addCell(cell);


                    for (int i = 0; i < arrayList.size(); i++) {

                        int number = i + 1;
                        cell = new PdfPCell(new Phrase(String.valueOf(number), font5));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidth(2f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                        if (arrayList.get(i).getSize().equals(getActivity().getResources().getString(R.string.no_item_option))) {
                            //No Color and Size
                            cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getName(), font5));

                        } else {
                            cell = new PdfPCell();

                            Font font6 = new Font(bf, 10, Font.NORMAL, BaseColor.GRAY);
                            Phrase phrase2 = new Phrase(arrayList.get(i).getName(), font5);
                            phrase2.add("\n");
                            phrase2.add(new Chunk(" " + arrayList.get(i).getSize(), font6));
                            cell.addElement(phrase2);

                        }


                        cell.setBackgroundColor(myColor);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);

                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getAmount(), font5));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                        double unitPrice = arrayList.get(i).getTotal_quantity_price() / arrayList.get(i).getAmount();

                        cell = new PdfPCell(new Phrase(" " + unitPrice / 100, font5));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getTotal_quantity_price() / 100.0, font5));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10f);
                        cell.setBorderWidthTop(5f);
                        cell.setBorderWidthRight(5f);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT | Rectangle.LEFT | Rectangle.TOP);
                        table.addCell(cell);


                    }


                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));

                    // No run direction is set on the table here, so the columns read left to
                    // right, with the number column first.
                    document.add(table);

                    // As in the Arabic branch, orderSub names the local Paragraph from the next
                    // line onward, so the field has to be read in this line.
                    Chunk chunkorderSub = new Chunk("Order subtotal : " + orderSub / 100 + " " + currency, font22);
                    Paragraph orderSub = new Paragraph(chunkorderSub);
                    orderSub.setAlignment(Element.ALIGN_RIGHT);
                    document.add(orderSub);


                    Chunk chunkordershipp = new Chunk("Shipping fees : " + orderShipping / 100 + " " + currency, font22);
                    Paragraph ordershipp = new Paragraph(chunkordershipp);
                    ordershipp.setAlignment(Element.ALIGN_RIGHT);
                    document.add(ordershipp);

                    if (Helper.getTax() != null) {
                        if (!Helper.getTax().equals("0")) {
                            Chunk chunkordertax = new Chunk("Taxes : " + tax / 100 + " " + currency, font22);
                            Paragraph ordertax = new Paragraph(chunkordertax);
                            ordertax.setAlignment(Element.ALIGN_RIGHT);
                            document.add(ordertax);
                        }
                    }

                    if (Helper.getCOD() != null) {


                        Chunk chunkordertax = new Chunk("COD fees :  " + CODFees / 100 + " " + currency, font22);
                        Paragraph ordertax = new Paragraph(chunkordertax);
                        ordertax.setAlignment(Element.ALIGN_RIGHT);
                        document.add(ordertax);
                    }

                    Font fonttotal = new Font(bf, 35, Font.NORMAL, BaseColor.BLACK);
                    Chunk chunktotal = new Chunk("Total amount :  " + orderTotal/100 + " " + currency, fonttotal);
                    Paragraph totalRender = new Paragraph(chunktotal);
                    totalRender.setAlignment(Element.ALIGN_RIGHT);
                    document.add(totalRender);
                    // close the document
                    document.close();
                }

                // This check uses the order-number path, not dest. Through createPdff the two are
                // the same, but a direct call with another dest would check a different file. When
                // the file exists, the button shows the "open" wording, its path is displayed and
                // the file is opened.
                if (new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf").exists()) {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
                    binding.PdfPath.setVisibility(View.VISIBLE);
                    binding.pdfPathStorage.setText(dest);
                    // Opening can throw ActivityNotFoundException, which is caught below. The
                    // written file is kept either way.
                    FileUtils.openFile(getActivity(), new File(dest));

                } else {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.print));
                }


            } catch (IOException | DocumentException e) {
                // A build error reaches the user as a Toast of the exception text and is also
                // logged. The cleanup in finally still runs afterwards.
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
                LogUtils.LOGE("createPdf: Error " + e.getLocalizedMessage());
            } catch (ActivityNotFoundException anfe) {
                LogUtils.LOGE("No application found to open this file.");
            } finally {
                // A document still open here was not finished, so its partial file is removed.
                if (document.isOpen()) {
                    // After a normal document.close, isOpen is false and the finished file is
                    // kept. Only an exception thrown between open and close reaches this cleanup.
                    // Each close is tried on its own so that a failure in one does not skip the
                    // other.
                    try {
                        document.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (out != null)
                            out.close();
                    } catch (IOException ignored) {
                    }
                    // Deleting matters because the existence check at the top of createPdf would
                    // otherwise reopen the broken file on every later call instead of writing it
                    // again.
                    new File(dest).delete();
                }
            }

        }
    }

    /**
     * Helper already exists here, since initViews runs from onActivityCreated before the fragment
     * resumes. The key listener is set again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean stat = Helper.getBoolean("correct_permissions");

        // The root view must be focusable in touch mode and hold focus. Otherwise key events,
        // including back, are not delivered to its OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            //back button of device pressed.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                // Back is handled only on key-up, so one press sends one broadcast. Returning true
                // consumes that key-up so it is not passed on.
                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");

                return true;
            }
            // Key-down events and every other key return false, so they reach the usual handlers.
            return false;
        });

    }

    private void initPdf() {
    }
}
