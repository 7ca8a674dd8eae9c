/*
 * Shows the order-confirmation screen after checkout and, on request, builds a PDF invoice for the
 * stored order. Lifecycle setup reads the order number and display flags from PreferenceHelper.
 * The buttons then either send a completion broadcast or, once storage permissions are granted,
 * hand off to PDFGeneric. createPdff loads cart rows and money totals into fields through
 * get_Data, then passes a path named after the order number to createPdf. createPdf either opens
 * an existing file or writes a new one with iText and opens it. Helper must be set by initViews
 * before get_Data runs, and get_Data must run before createPdf reads the fields it fills.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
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
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.PDFGeneric;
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
 * Fragment that also acts as the click listener for its two main buttons. Its fields carry state
 * between setup, data loading and PDF writing, so most are written in one method and read in
 * another.
 */
public class FrPrintInvoice extends Fragment implements View.OnClickListener {

    /**
     * Set in initViews only when the preference holds a non-empty value, and stays null otherwise.
     * It is printed in the invoice header and also names the PDF file.
     */
    String orderNumber;
    /**
     * Logo image placed at the top of the invoice. Although it is a field, it is rebuilt from the
     * drawable on every new document.
     */
    private Image bgImage;
    FragmentFrPrintInvoiceBinding binding;
    PermissionsChecker checker;
    /**
     * Preference accessor created in initViews and read by get_Data, createPdf and onResume. Each
     * of those calls depends on initViews having run first.
     */
    private PreferenceHelper Helper;
    /**
     * Reused for every table body cell in createPdf. Each cell is fully configured and added to
     * the table before the field is pointed at the next one.
     */
    private PdfPCell cell;
    /**
     * Shaded background for the product, quantity, unit price and total cells of each body row.
     * The index cell is left without a background.
     */
    BaseColor myColor = WebColors.getRGBColor("#e3dede");
    /**
     * Background of the five table header cells, drawn behind white header text.
     */
    BaseColor myColor1 = WebColors.getRGBColor("#4CB14F");
    /**
     * Cart rows for the invoice table. get_Data clears it before refilling it, so generating more
     * than once never duplicates rows.
     */
    private ArrayList<Confirmation_Model> arrayList;
    private String DelUsername;
    private String DelAddress;
    private String DelCountry;
    private String DelPhone;
    private String BilUsername;
    private String BilAddress;
    private String BilCountry;
    private String BilPhone;
    private String textAnswer;
    /**
     * Amounts loaded by get_Data, each defaulting to 0 when its preference is null. createPdf
     * prints them divided by 100, so a stored 12345 appears as 123.45.
     */
    private double orderSub = 0;
    private double orderTotal = 0;
    private double orderShipping = 0;
    private double tax = 0;
    private double CODFees = 0;
    private double coupon = 0;
    /**
     * Text copy of the coupon preference, set in get_Data; it is "0" when no coupon is stored.
     */
    String couponValue;
    private File file;
    private File dir;
    private String path;
    String currency;
    /**
     * Storage permissions checked together before PDFGeneric runs. If any one is missing, all of
     * them are requested.
     */
    private final static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    /**
     * Timestamp of the last accepted tap, shared by the toolbar back arrow and both buttons. A tap
     * on any of them within 500 ms of an accepted tap on any other is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Inflates through data binding so later methods reach views as binding fields. Returns the
     * binding root as the fragment view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_print_invoice, container, false);

        // The slide-from-bottom animation plays on the content holder every time the view is
        // created, including after returning to this fragment.
        Animation slide_from_bottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slide_from_bottom);
        return binding.getRoot();
    }

    /**
     * Runs toolbar and view setup only after the activity exists. Both steps call getActivity(),
     * and the toolbar step needs the activity's support fragment manager.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbar();
        initViews();
    }

    /**
     * Sets the toolbar title and wires the back arrow to the completion broadcast. The fragment
     * manager and a new transaction are stored in fields.
     */
    private void initToolbar() {
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // Title and back views are looked up inside the included app bar layout rather than
        // through binding fields.
        TextView toolbarTittle = binding.appBar.findViewById(R.id.toolbarTittle);
        toolbarTittle.setText(getResources().getString(R.string.print_ivoice));
        //set btnBack
        View btnBack = binding.appBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(view -> {
            // Drops taps within 500 ms of the previous accepted one. For example, a double tap 200
            // ms apart sends only one broadcast.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            // The back arrow, the back-to-store button and the hardware back key all send this
            // same fixed action. The fragment itself does not close or navigate here.
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        });
    }

    /**
     * Colours the toolbar and registers both click listeners. If an order number is stored, it
     * also shows that number and decides whether the invoice button and the Gahez text appear.
     */
    private void initViews() {
        // Both branches apply the same colour resource. The online branch reads it through
        // MyApplication.res and the other through the fragment's own resources.
        if (GlobalClass.isOnline) {
            View layout = binding.appBar.findViewById(R.id.toolbarlin);
            layout.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            View layout = binding.appBar.findViewById(R.id.toolbarlin);
            layout.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        // Must exist before get_Data runs, because get_Data clears and refills it without creating
        // it.
        arrayList = new ArrayList<>();

        binding.btnBackToStore.setOnClickListener(this);

        // Helper is created here, so any later method that reads preferences depends on
        // onActivityCreated having run.
        Helper = new PreferenceHelper(getActivity());
        binding.btnPrintInvoice.setOnClickListener(this);
        // A null or empty order number skips the whole block. The order text, button label, button
        // visibility and Gahez text then stay at their layout defaults.
        if (Helper.getData("orderNumber") != null && !Helper.getData("orderNumber").equals("")) {
            orderNumber = Helper.getData("orderNumber");
            binding.tvOrderNumber.setText(orderNumber);
            // The label is switched to the open-invoice text as soon as an order number exists,
            // whether or not the file has been generated yet.
            binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
            // Only the exact string "true" shows the invoice button. Null or any other value hides
            // it with GONE, so it takes no layout space.
            if (Helper.getShowInvoiceAfterBuy() != null && Helper.getShowInvoiceAfterBuy().equals("true")) {
                binding.btnPrintInvoice.setVisibility(View.VISIBLE);
            } else {
                binding.btnPrintInvoice.setVisibility(View.GONE);
            }
            // Any non-null text, even an empty one, makes the Gahez line visible with that text.
            if (Helper.getGahezCheckoutText() != null) {
                binding.tvOrderGahez.setVisibility(View.VISIBLE);
                binding.tvOrderGahez.setText(Helper.getGahezCheckoutText());
            }
        }
    }

    /**
     * Copies every cart row from the local cart database into arrayList, then reads the price
     * parts from preferences into the numeric fields that createPdf prints.
     */
    private void get_Data() {
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        // The database is opened before the query and closed only after the cursor, so the cursor
        // is always read while the database is open.
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();

        // Clearing first means a second invoice build replaces the rows instead of appending to
        // them.
        arrayList.clear();
        // Columns are read by fixed index, so this mapping depends on the cart table's column
        // order. An empty cursor leaves the list empty, and the invoice table then has only its
        // header row.
        while (cursor.moveToNext()) {
            Confirmation_Model confirmation_model = new Confirmation_Model();
            confirmation_model.setName(cursor.getString(3));
            confirmation_model.setNew_price(cursor.getString(4));
            confirmation_model.setOld_price(cursor.getString(5));
            confirmation_model.setImage(cursor.getString(6));
            confirmation_model.setSize(cursor.getString(8));
            // The colour is a fixed string for every row and is not taken from the cursor.
            confirmation_model.setColor("2992e0");
            // Integer.parseInt throws NumberFormatException on a null or non-numeric column. That
            // would end get_Data before any totals are read and leave the exception to the caller.
            confirmation_model.setAmount(Integer.parseInt(cursor.getString(11)));
            confirmation_model.setTotal_quantity_price(Integer.parseInt(cursor.getString(10)));
            confirmation_model.setCurrency(cursor.getString(13));
            arrayList.add(confirmation_model);
        }
        cursor.close();
        db_cart_adapter.close();

        // Each of the five parts falls back to 0 when its preference is null, so a missing
        // shipping or tax value simply adds nothing to the total.
        if (Helper.getSubTotal() != null) {
            orderSub = Double.valueOf(Helper.getSubTotal());
        } else {
            orderSub = 0;
        }
        if (Helper.getShippingFee() != null) {
            orderShipping = Double.valueOf(Helper.getShippingFee());
        } else {
            orderShipping = 0;
        }
        if (Helper.getTax() != null) {
            tax = Double.valueOf(Helper.getTax());
        } else {
            tax = 0;
        }
        if (Helper.getCoupon() != null) {
            coupon = Double.valueOf(Helper.getCoupon());
        } else {
            coupon = 0;
        }
        if (Helper.getCOD() != null) {
            CODFees = Double.valueOf(Helper.getCOD());
        } else {
            CODFees = 0;
        }
        // The total is the plain sum of all five parts, with the coupon added using whatever sign
        // it was stored with. For example, sub 10000, shipping 1500, tax 1400, COD 500 and coupon
        // 0 give 13400, printed at the end as 134.0.
        orderTotal = orderSub + orderShipping + tax + CODFees + coupon;
        // The currency follows every printed amount. A null preference would print as the text
        // null through string concatenation.
        currency = Helper.getchannelCurrency();
        // Keeps a text form of the coupon, or "0" when none is stored.
        if (Helper.getCoupon() != null) {
            couponValue = Helper.getCoupon().toString();
        } else {
            couponValue = "0";
        }
    }
    /** check whether all given permissions are granted */

    private static boolean hasPermissions(Context context, String... permissions) {
        // Returns true without checking anything below API level M, where permissions are granted
        // at install time. It also returns true when the context or the list is null, or when the
        // list is empty. Otherwise the first permission not granted makes it return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Dispatches by view id. Both branches share the 500 ms guard with the toolbar back arrow
     * through mLastClickTime.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back-to-store button sends the same completion broadcast as the toolbar back arrow.
        if (id == R.id.btnBackToStore) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        } else if (id == R.id.btnPrintInvoice) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            {
                // With both storage permissions granted, a fresh PDFGeneric is created and handed
                // the activity. Otherwise the system permission request is raised with code 112,
                // and nothing else happens on this tap.
                if (hasPermissions(getActivity(), PERMISSIONS)) {
                    new PDFGeneric().PDFGeneric(getActivity());
                } else {
                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 112);
                }
            }
        }
    }
    /**
     * Loads the cart and totals first, because createPdf reads arrayList and the money fields.
     * Then it builds the destination by joining the app path, the order number and ".pdf"; order
     * 1042 gives the app path followed by 1042.pdf. A null orderNumber yields a name ending in
     * null.pdf through string concatenation.
     */
    public void createPdff() {
        get_Data();
        createPdf(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
    }

    /**
     * Opens the file at dest if it already exists. Otherwise it writes a new invoice there with
     * iText, using a right-to-left layout when the language preference is ar_EG and a
     * left-to-right layout otherwise, and then opens it.
     */
    public void createPdf(String dest) {
        // An existing file is reused as it stands. Changes to the cart or totals do not reach an
        // invoice already written at this path until that file is removed.
        if (new File(dest).exists()) {
            try {
                FileUtils.openFile(getActivity(), new File(dest));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                LogUtils.LOGE("No application found to open this file.");
            }
        } else {
            // create a new document
            FileOutputStream fos = null;
            // The stream is declared before this try so the catch block can close it when writing
            // fails part way through.
            try{
                Document document = new Document();
                // Both branches attach the writer to a new FileOutputStream at dest, which creates
                // or truncates the file. Only the ar_EG branch also sets the writer's run
                // direction to right-to-left.
                if (Helper.getlanguage()!=null && Helper.getlanguage().equals("ar_EG") ){

                    PdfWriter writer = PdfWriter.getInstance(document, fos = new FileOutputStream(dest));
                    writer.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

                }else  {
                    PdfWriter writer = PdfWriter.getInstance(document, fos = new FileOutputStream(dest));
                }

                // open document

                document.open();
                // Setting iTextG Pdf size
                document.setPageSize(PageSize.A4);
                // document metadata
                document.addCreationDate();
                // Document metadata: the creation date, a fixed author string and the app name as
                // creator.
                document.addAuthor("Sample Vendor");
                document.addCreator(getActivity().getResources().getString(R.string.app_name));
                // Fonts Settings
                BaseColor mColorAccent = new BaseColor(0, 153, 204, 255);
                // Heading size shared by the section labels in both layouts. Values are set at 26
                // pt, and the page and section titles at 36 pt.
                float mHeadingFontSize = 20.0f;
                LineSeparator lineSeparator = new LineSeparator();
                // The separator is black with alpha 68 of 255, about a quarter of full opacity, so
                // it draws as a faint line. One instance is added as a chunk between every
                // section.
                lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));

                // The cast requires logobig to resolve to a bitmap drawable. Any other drawable
                // type throws ClassCastException here, outside the inner try, and this method does
                // not catch it.
                Drawable d = getActivity().getResources().getDrawable(R.drawable.logobig);
                BitmapDrawable bitDw = ((BitmapDrawable) d);
                Bitmap bmp = bitDw.getBitmap();

                //create a stream object to store the compressed images
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap is re-encoded to PNG bytes because Image.getInstance takes encoded
                // image data. Android ignores the quality argument for PNG.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                // Any failure while placing the logo is swallowed, so the invoice is still written
                // without it. scaleAbsolute forces a 100 by 100 point box regardless of the
                // bitmap's aspect ratio.
                try {
                    bgImage = Image.getInstance(byteArray);
                    bgImage.scaleAbsolute(100f, 100f);
                    document.add(bgImage);
                } catch (Exception e) {
                }
                // The ar_EG layout runs through: tax id and branch, title, order number, date,
                // orderer, total, delivery and billing addresses, the product table, then the
                // totals block. The else branch keeps the same order and labels, so a change to
                // one section usually belongs in both branches.
                if (Helper.getlanguage()!=null && Helper.getlanguage().equals("ar_EG") ) {
                    // Loads the bundled arial.ttf with Identity-H encoding, which iText needs to
                    // draw Unicode glyphs such as Arabic. rlnTxt is used only for the tax id and
                    // branch lines.
                    Font rlnTxt = FontFactory.getFont("assets/fonts/arial.ttf", BaseFont.IDENTITY_H, 20, Font.NORMAL);
                    // The same font file loaded as a BaseFont, embedded in the PDF, from which all
                    // the sized Fonts in this layout are built.
                    BaseFont bf1 = BaseFont.createFont("assets/fonts/arial.ttf", BaseFont.IDENTITY_H, true);
                    // The tax id and branch lines are printed only when their preferences are
                    // non-null. In this layout the branch line is right-aligned, while the tax id
                    // keeps the default alignment.
                    if (Helper.getStoreTaxId() != null) {
                        Paragraph taxID = new Paragraph("", rlnTxt);
                        taxID.add("Tax Id: " + Helper.getStoreTaxId());
                        document.add(taxID);
                    }
                    if (Helper.getBranchName() != null) {
                        Paragraph branchName = new Paragraph("", rlnTxt);
                        branchName.add("Branch: " + Helper.getBranchName());
                        branchName.setAlignment(Paragraph.ALIGN_RIGHT);
                        document.add(branchName);
                    }
                    Font mOrderDetailsTitleFont = new Font(bf1, 36.0f, Font.NORMAL, BaseColor.BLACK);
                    Chunk mOrderDetailsTitleChunk = new Chunk(" Order details", mOrderDetailsTitleFont);
                    Paragraph mOrderDetailsTitleParagraph = new Paragraph(mOrderDetailsTitleChunk);
                    mOrderDetailsTitleParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    document.add(mOrderDetailsTitleParagraph);
                    // Section labels use the accent colour at 20 pt, and the value under each
                    // label uses 26 pt black.
                    Font mOrderIdFont = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk masserIdChunk = new Chunk(" order number:", mOrderIdFont);
                    Paragraph mOrderIdParagraph = new Paragraph(masserIdChunk);
                    document.add(mOrderIdParagraph);

                    Font mOrderIdValueFont1 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    // The order number is printed after a "# " prefix.
                    Chunk mOrderIdValueChunk1 = new Chunk("# " + orderNumber, mOrderIdValueFont1);
                    document.add(new Paragraph(mOrderIdValueChunk1));
                    // Empty paragraphs followed by a separator chunk divide the sections. The same
                    // pattern repeats after each block below.
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    //purchase Date
                    Font mOrderIdFont1 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk masserIdChunk1 = new Chunk("  order date :", mOrderIdFont1);
                    Paragraph mOrderIdParagraph1 = new Paragraph(masserIdChunk1);
                    document.add(mOrderIdParagraph1);

                    // The date is the device's current date when the file is generated, in
                    // day/month/year order. Day 5 of month 3, for example, prints as 05/03/
                    // followed by the four-digit year.
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Font mOrderIdValueFont = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    Chunk mOrderIdValueChunk = new Chunk(format.format(Calendar.getInstance().getTime()), mOrderIdValueFont);
                    document.add(new Paragraph(mOrderIdValueChunk));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    //Order by
                    Font mOrderIdFont2 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk masserIdChunk2 = new Chunk("Order By:", mOrderIdFont2);
                    Paragraph mOrderIdParagraph2 = new Paragraph(masserIdChunk2);
                    document.add(mOrderIdParagraph2);
                    document.add(new Paragraph(""));

                    Font mOrderIdValueFont2 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    // The orderer line shows DelUsername, the same field printed as the delivery
                    // name further down.
                    Chunk mOrderIdValueChunk2 = new Chunk(DelUsername, mOrderIdValueFont2);
                    document.add(new Paragraph(mOrderIdValueChunk2));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    //Total
                    Font mOrderIdFont3 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk masserIdChunk3 = new Chunk("Total:", mOrderIdFont3);
                    Paragraph mOrderIdParagraph3 = new Paragraph(masserIdChunk3);
                    document.add(mOrderIdParagraph3);
                    document.add(new Paragraph(""));

                    Font mOrderIdValueFont3 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    // The header total shows orderTotal formatted by Utils.PriceFormat, followed
                    // by a space and the currency.
                    Chunk mOrderIdValueChunk3 = new Chunk("" + Utils.PriceFormat(orderTotal) + " " + currency, mOrderIdValueFont3);
                    document.add(new Paragraph(mOrderIdValueChunk3));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    //Address
                    Font addressTitle = new Font(bf1, 36.0f, Font.NORMAL, BaseColor.GRAY);
                    Chunk addressTitleChunk = new Chunk("Address", addressTitle);
                    Paragraph addressTitleParagraph = new Paragraph(addressTitleChunk);
                    addressTitleParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    document.add(addressTitleParagraph);
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));

                    Font mOrderIdFont5 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);

                    Chunk masserIdChunk5 = new Chunk("Deliver To:", mOrderIdFont5);
                    Paragraph mOrderIdParagraph5 = new Paragraph(masserIdChunk5);
                    document.add(mOrderIdParagraph5);
                    document.add(new Paragraph(""));

                    Font mOrderIdValueFont5 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    // Delivery details are four labelled lines built from the Del fields. They all
                    // share the 26 pt value font, which the totals block reuses later.
                    Chunk mOrderIdValueChunk5 = new Chunk("Name : " + DelUsername, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5));
                    document.add(new Paragraph(""));

                    Chunk mOrderIdValueChunk5q = new Chunk("Address : " + DelAddress, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5q));
                    document.add(new Paragraph(""));

                    Chunk mOrderIdValueChunk5qq = new Chunk("Country : " + DelCountry, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5qq));
                    document.add(new Paragraph(""));

                    Chunk mOrderIdValueChunk5qqq = new Chunk("Phone : " + DelPhone, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5qqq));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    // The billing block appears only when the preference equals "true". Otherwise
                    // the document goes straight from the delivery details to the product section.
                    if (Helper.getIsBillingChecked() != null && Helper.getIsBillingChecked().equals("true")) {

                        Font mOrderIdFont6 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                        Chunk masserIdChunk6 = new Chunk("Billing To:", mOrderIdFont6);
                        Paragraph mOrderIdParagraph6 = new Paragraph(masserIdChunk6);
                        document.add(mOrderIdParagraph6);
                        document.add(new Paragraph(""));

                        Font mOrderIdValueFont6 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                        // Billing lines repeat the delivery layout but take their values from the
                        // Bil fields.
                        Chunk mOrderIdValueChunk6 = new Chunk("Name : " + BilUsername, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6));
                        document.add(new Paragraph(""));

                        Chunk mOrderIdValueChunk6q = new Chunk("Address : " + BilAddress, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6q));
                        document.add(new Paragraph(""));

                        Chunk mOrderIdValueChunk6qq = new Chunk("Country : " + BilCountry, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6qq));
                        document.add(new Paragraph(""));

                        Chunk mOrderIdValueChunk6qqq = new Chunk("Phone : " + BilPhone, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6qqq));
                        document.add(new Paragraph(""));

                        document.add(new Chunk(lineSeparator));
                        document.add(new Paragraph(""));
                    }

                    //Product Details
                    Font productDetails = new Font(bf1, 36.0f, Font.NORMAL, BaseColor.GRAY);
                    Chunk productDetailsChunk = new Chunk("Product Details", productDetails);
                    Paragraph productDetailsParagraph = new Paragraph(productDetailsChunk);
                    productDetailsParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    document.add(productDetailsParagraph);
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));

                    // A newline phrase adds a blank line between the product title and the table.
                    document.add(new Phrase("\n"));
                    // Five columns with relative widths 5:35:20:20:20. These sum to 100, so each
                    // column gets that percentage of the full-width table. setHeaderRows(1) makes
                    // the first row a header that iText repeats when the table breaks across
                    // pages.
                    PdfPTable mTable = new PdfPTable(5);
                    mTable.setSpacingBefore(10.0f);
                    mTable.setWidthPercentage(100);
                    mTable.setHeaderRows(1);//make table with one Header row
                    mTable.setWidths(new float[]{5, 35, 20,20,20}); // Cells Relative Sizes

                    //Multi Use Fonts
                    Font mOrderRowFont = new Font(bf1, 12.0f, Font.NORMAL, BaseColor.BLACK);
                    Font mOrderRowFontHeader = new Font(bf1, 12.0f, Font.NORMAL, BaseColor.WHITE);
                    // Each header cell gets the header background, white borders with a right
                    // border 5 wide, and a centered paragraph. The white borders show as gaps
                    // between adjacent cells. setBorder(BOX) turns on all four sides.
                    PdfPCell mOrderDetailsHeader1 = new PdfPCell();
                    mOrderDetailsHeader1.setBackgroundColor(myColor1);
                    mOrderDetailsHeader1.setBorderWidthRight(5);
                    mOrderDetailsHeader1.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader1.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader1.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader1.setBorder(PdfPCell.BOX);
                    mOrderDetailsHeader1.setPaddingRight(5);
                    mOrderDetailsHeader1.setPaddingBottom(10);
                    Chunk mOrderDetailQwantityHeaderChunk1 = new Chunk("#", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph1 = new Paragraph(mOrderDetailQwantityHeaderChunk1);
                    mOrderDetailQuantityHeaderParagraph1.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader1.addElement(mOrderDetailQuantityHeaderParagraph1);
                    mTable.addCell(mOrderDetailsHeader1);

                    PdfPCell mOrderDetailsHeader = new PdfPCell();
                    mOrderDetailsHeader.setPaddingBottom(10);
                    mOrderDetailsHeader.setBackgroundColor(myColor1);
                    mOrderDetailsHeader.setBorderWidthRight(5);
                    mOrderDetailsHeader.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader.setBorder(PdfPCell.BOX);
                    // Header order must match the five cells added per body row: index, product,
                    // quantity, unit price and total.
                    Chunk mOrderDetailQwantityHeaderChunk = new Chunk("Product & Description", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph = new Paragraph(mOrderDetailQwantityHeaderChunk);
                    mOrderDetailQuantityHeaderParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader.addElement(mOrderDetailQuantityHeaderParagraph);
                    mTable.addCell(mOrderDetailsHeader);


                    PdfPCell mOrderDetailsHeader2 = new PdfPCell();
                    mOrderDetailsHeader2.setPaddingBottom(10);
                    mOrderDetailsHeader2.setBackgroundColor(myColor1);
                    mOrderDetailsHeader2.setBorderWidthRight(5);
                    mOrderDetailsHeader2.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader2.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader2.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader2.setBorder(PdfPCell.BOX);
                    Chunk mOrderDetailQwantityHeaderChunk2 = new Chunk("Quantity", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph2 = new Paragraph(mOrderDetailQwantityHeaderChunk2);
                    mOrderDetailQuantityHeaderParagraph2.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader2.addElement(mOrderDetailQuantityHeaderParagraph2);
                    mTable.addCell(mOrderDetailsHeader2);


                    PdfPCell mOrderDetailsHeader3 = new PdfPCell();
                    mOrderDetailsHeader3.setPaddingBottom(10);
                    mOrderDetailsHeader3.setBackgroundColor(myColor1);
                    // The unit price and total headers also set cell alignment, but their text is
                    // placed through addElement with a centered paragraph, like the other headers.
                    mOrderDetailsHeader3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    mOrderDetailsHeader3.setBorderWidthRight(5);
                    mOrderDetailsHeader3.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader3.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader3.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader3.setBorder(PdfPCell.BOX);
                    Chunk mOrderDetailQwantityHeaderChunk3 = new Chunk("Unit Price", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph3 = new Paragraph(mOrderDetailQwantityHeaderChunk3);
                    mOrderDetailQuantityHeaderParagraph3.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader3.addElement(mOrderDetailQuantityHeaderParagraph3);
                    mTable.addCell(mOrderDetailsHeader3);


                    PdfPCell mOrderDetailsHeader4 = new PdfPCell();
                    mOrderDetailsHeader4.setPaddingBottom(10);
                    mOrderDetailsHeader4.setBackgroundColor(myColor1);
                    mOrderDetailsHeader4.setHorizontalAlignment(Element.ALIGN_CENTER);
                    mOrderDetailsHeader4.setBorderWidthRight(5);
                    mOrderDetailsHeader4.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader4.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader4.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader4.setBorder(PdfPCell.BOX);
                    Chunk mOrderDetailQwantityHeaderChunk4 = new Chunk("Total", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph4 = new Paragraph(mOrderDetailQwantityHeaderChunk4);
                    mOrderDetailQuantityHeaderParagraph4.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader4.addElement(mOrderDetailQuantityHeaderParagraph4);
                    mTable.addCell(mOrderDetailsHeader4);

                    //Product Rows


                    int mCount = 0;
                    // Rows are numbered from 1. Each pass adds exactly five cells, which keeps
                    // every row aligned with the five columns.
                    for (int i = 0; i < arrayList.size(); i++) {
                        mCount = i + 1;
                        // The index cell has no background and a white box border 2 wide, so it
                        // stands apart from the shaded cells that follow.
                        cell = new PdfPCell(new Phrase(String.valueOf(mCount), mOrderRowFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidth(2);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        // Items whose size equals the no_item_option string show only their name.
                        // Others show the name with the size on a second line in 10 pt grey.
                        // getSize() must not be null here, since equals is called on it.
                        if (arrayList.get (i).getSize().equals(getActivity().getResources().getString(R.string.no_item_option))) {
                            cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getName(), mOrderRowFont));
                        } else {
                            cell = new PdfPCell();
                            Font warnaPppp = new Font(bf1, 10.0f, Font.NORMAL, BaseColor.GRAY);
                            Phrase phrase = new Phrase(arrayList.get(i).getName(), mOrderRowFont);
                            phrase.add("\n");
                            phrase.add(new Chunk(" " + arrayList.get(i).getSize(), warnaPppp));
                            cell.addElement(phrase);
                        }
                        // Shaded cells get white top and right borders 5 wide, which show as gaps
                        // between rows and columns.
                        cell.setBackgroundColor(myColor);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        // The quantity is printed after a leading space.
                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getAmount(), mOrderRowFont));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        // The unit price is the row total divided by the quantity, then divided by
                        // 100 for display. A row total of 2500 with quantity 2 gives 1250, shown
                        // as 12.5.
                        double dd = (arrayList.get(i).getTotal_quantity_price() / arrayList.get(i).getAmount());
                        cell = new PdfPCell(new Phrase(" " + dd / 100, mOrderRowFont));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        // The row total is divided by 100.0 for display, so 2500 prints as 25.0.
                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getTotal_quantity_price() / 100.0, mOrderRowFont));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);
                    }

                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    // Only this layout reverses the table, so the index column appears on the
                    // right and the total column on the left.
                    mTable.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    document.add(mTable);

                    // order subtotal
                    Chunk subtotalChunk = new Chunk("Order subtotal : " + orderSub / 100 + " " + currency, mOrderIdValueFont5);
                    // Every line in the totals block is right-aligned, uses the 26 pt value font
                    // and divides its amount by 100. A subtotal of 12345, for example, prints as
                    // 123.45.
                    Paragraph subtotalParagraph = new Paragraph(subtotalChunk);
                    subtotalParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                    document.add(subtotalParagraph);


                    // The shipping line is always printed, showing 0.0 when no fee is stored.
                    Chunk shippingChunk = new Chunk("Shipping fees : " + orderShipping / 100 + " " + currency, mOrderIdValueFont5);
                    Paragraph shippingParagraph = new Paragraph(shippingChunk);
                    shippingParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                    document.add(shippingParagraph);

                    // The tax line is skipped when the preference is null or equal to the string
                    // "0". Any other stored value prints a line.
                    if ((Helper.getTax() != null) && (!Helper.getTax().equals("0"))) {
                        Chunk taxChunk = new Chunk("Taxes : " + tax / 100 + " " + currency, mOrderIdValueFont5);
                        Paragraph taxParagraph = new Paragraph(taxChunk);
                        taxParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                        document.add(taxParagraph);
                    }
                    // The COD line prints whenever the preference is non-null, even when it holds
                    // zero.
                    if (Helper.getCOD() != null) {
                        Chunk codChunk = new Chunk("COD fees :  " + CODFees / 100 + " " + currency, mOrderIdValueFont5);
                        Paragraph codParagraph = new Paragraph(codChunk);
                        codParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                        document.add(codParagraph);
                    }
                    Font totalFont = new Font(bf1, 35.0f, Font.NORMAL, BaseColor.BLACK);
                    // The final total is printed in 35 pt: the same five-part sum from get_Data,
                    // divided by 100.
                    Chunk totalChunk = new Chunk("Total amount :  " + orderTotal / 100 + " " + currency, totalFont);
                    Paragraph totalParagraph = new Paragraph(totalChunk);
                    totalParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                    document.add(totalParagraph);

                    //close documents
                    document.close();
                } else {
                    // Left-to-right layout: a single embedded Cairo-Black font from assets is used
                    // for all text, loaded with the encoding argument "UTF-8".
                    BaseFont bf1 = BaseFont.createFont("assets/fonts/Cairo-Black.ttf", "UTF-8", true);
                    // Grey 20 pt font used only for the tax id and branch lines. In this layout
                    // both keep the default left alignment.
                    Font mHeadingFont = new Font(bf1, mHeadingFontSize, Font.NORMAL, BaseColor.GRAY);

                    if (Helper.getStoreTaxId() != null) {
                        Paragraph  taxID = new Paragraph("", mHeadingFont);
                        taxID.add("Tax Id: "+ Helper.getStoreTaxId());
                        document.add(taxID);
                    }
                    if (Helper.getBranchName() != null) {
                        Paragraph branchName = new Paragraph("", mHeadingFont);
                        branchName.add("Branch: " + Helper.getBranchName());
                        document.add(branchName);
                    }
                    Font mOrderDetailsTitleFont = new Font(bf1, 36.0f, Font.NORMAL, BaseColor.BLACK);
                    // The sections and their order match the ar_EG layout. A few labels differ in
                    // wording, such as "Order No:" and "Order Date:".
                    Chunk mOrderDetailsTitleChunk = new Chunk("Order Details", mOrderDetailsTitleFont);
                    Paragraph mOrderDetailsTitleParagraph = new Paragraph(mOrderDetailsTitleChunk);
                    mOrderDetailsTitleParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    document.add(mOrderDetailsTitleParagraph);
                    Font mOrderIdFont = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk mOrderIdChunk = new Chunk("Order No:", mOrderIdFont);
                    Paragraph mOrderIdParagraph = new Paragraph(mOrderIdChunk);
                    document.add(mOrderIdParagraph);

                    Font mOrderIdValueFont1 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    Chunk mOrderIdValueChunk1 = new Chunk("# " + orderNumber, mOrderIdValueFont1);
                    document.add(new Paragraph(mOrderIdValueChunk1));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    Font mOrderIdFont1 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk masserIdChunk1 = new Chunk("Order Date:", mOrderIdFont1);
                    Paragraph mOrderIdParagraph1 = new Paragraph(masserIdChunk1);
                    document.add(mOrderIdParagraph1);

                    // As in the other layout, this is the generation date in day/month/year order,
                    // not a stored order date.
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Font mOrderIdValueFont = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    Chunk mOrderIdValueChunk = new Chunk(format.format(Calendar.getInstance().getTime()), mOrderIdValueFont);
                    document.add(new Paragraph(mOrderIdValueChunk));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    Font mOrderIdFont2 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk masserIdChunk2 = new Chunk("Order By:", mOrderIdFont2);
                    Paragraph mOrderIdParagraph2 = new Paragraph(masserIdChunk2);
                    document.add(mOrderIdParagraph2);
                    document.add(new Paragraph(""));

                    Font mOrderIdValueFont2 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    Chunk mOrderIdValueChunk2 = new Chunk(DelUsername, mOrderIdValueFont2);
                    document.add(new Paragraph(mOrderIdValueChunk2));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    Font mOrderIdFont3 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                    Chunk masserIdChunk3 = new Chunk("Total:", mOrderIdFont3);
                    Paragraph mOrderIdParagraph3 = new Paragraph(masserIdChunk3);
                    document.add(mOrderIdParagraph3);
                    document.add(new Paragraph(""));

                    Font mOrderIdValueFont3 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    Chunk mOrderIdValueChunk3 = new Chunk("" + Utils.PriceFormat(orderTotal) + " " + currency, mOrderIdValueFont3);
                    document.add(new Paragraph(mOrderIdValueChunk3));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    //Address
                    Font addressTitle = new Font(bf1, 36.0f, Font.NORMAL, BaseColor.GRAY);
                    Chunk addressTitleChunk = new Chunk("Address", addressTitle);
                    Paragraph addressTitleParagraph = new Paragraph(addressTitleChunk);
                    addressTitleParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    document.add(addressTitleParagraph);
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));

                    Font mOrderIdFont5 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);

                    Chunk masserIdChunk5 = new Chunk("Deliver To:", mOrderIdFont5);
                    Paragraph mOrderIdParagraph5 = new Paragraph(masserIdChunk5);
                    document.add(mOrderIdParagraph5);
                    document.add(new Paragraph(""));

                    Font mOrderIdValueFont5 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                    // Delivery lines share this 26 pt font with the totals block at the end of
                    // this branch.
                    Chunk mOrderIdValueChunk5 = new Chunk("Name : " + DelUsername, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5));
                    document.add(new Paragraph(""));

                    Chunk mOrderIdValueChunk5q = new Chunk("Address : " + DelAddress, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5q));
                    document.add(new Paragraph(""));

                    Chunk mOrderIdValueChunk5qq = new Chunk("Country : " + DelCountry, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5qq));
                    document.add(new Paragraph(""));

                    Chunk mOrderIdValueChunk5qqq = new Chunk("Phone : " + DelPhone, mOrderIdValueFont5);
                    document.add(new Paragraph(mOrderIdValueChunk5qqq));
                    document.add(new Paragraph(""));

                    document.add(new Chunk(lineSeparator));
                    document.add(new Paragraph(""));

                    // Billing block shown only for the exact preference value "true".
                    if (Helper.getIsBillingChecked() != null && Helper.getIsBillingChecked().equals("true")) {

                        Font mOrderIdFont6 = new Font(bf1, mHeadingFontSize, Font.NORMAL, mColorAccent);
                        Chunk masserIdChunk6 = new Chunk("Billing To:", mOrderIdFont6);
                        Paragraph mOrderIdParagraph6 = new Paragraph(masserIdChunk6);
                        document.add(mOrderIdParagraph6);
                        document.add(new Paragraph(""));

                        Font mOrderIdValueFont6 = new Font(bf1, 26.0f, Font.NORMAL, BaseColor.BLACK);
                        Chunk mOrderIdValueChunk6 = new Chunk("Name : " + BilUsername, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6));
                        document.add(new Paragraph(""));

                        Chunk mOrderIdValueChunk6q = new Chunk("Address : " + BilAddress, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6q));
                        document.add(new Paragraph(""));

                        Chunk mOrderIdValueChunk6qq = new Chunk("Country : " + BilCountry, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6qq));
                        document.add(new Paragraph(""));

                        Chunk mOrderIdValueChunk6qqq = new Chunk("Phone : " + BilPhone, mOrderIdValueFont6);
                        document.add(new Paragraph(mOrderIdValueChunk6qqq));
                        document.add(new Paragraph(""));

                        document.add(new Chunk(lineSeparator));
                        document.add(new Paragraph(""));
                    }

                    //Product Details
                    Font productDetails = new Font(bf1, 36.0f, Font.NORMAL, BaseColor.GRAY);
                    Chunk productDetailsChunk = new Chunk("Product Details", productDetails);
                    Paragraph productDetailsParagraph = new Paragraph(productDetailsChunk);
                    productDetailsParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    document.add(productDetailsParagraph);
                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    document.add(new Phrase("\n"));
                    //  make PDF Table
                    PdfPTable mTable = new PdfPTable(5);
                    mTable.setSpacingBefore(10.0f);
                    mTable.setWidthPercentage(100);
                    mTable.setHeaderRows(1);//make table with one Header row
                    mTable.setWidths(new float[]{5, 35, 20, 20, 20}); // Cells Relative Sizes

                    //Multi Use Fonts
                    Font mOrderRowFont = new Font(bf1, 12.0f, Font.NORMAL, BaseColor.BLACK);
                    Font mOrderRowFontHeader = new Font(bf1, 12.0f, Font.NORMAL, BaseColor.WHITE);

                    //Headers Cells
                    PdfPCell mOrderDetailsHeader1 = new PdfPCell();
                    mOrderDetailsHeader1.setBackgroundColor(myColor1);
                    mOrderDetailsHeader1.setBorderWidthRight(5);
                    mOrderDetailsHeader1.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader1.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader1.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader1.setBorder(PdfPCell.BOX);
                    mOrderDetailsHeader1.setPaddingRight(5);
                    mOrderDetailsHeader1.setPaddingBottom(10);
                    Chunk mOrderDetailQwantityHeaderChunk1 = new Chunk("#", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph1 = new Paragraph(mOrderDetailQwantityHeaderChunk1);
                    mOrderDetailQuantityHeaderParagraph1.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader1.addElement(mOrderDetailQuantityHeaderParagraph1);
                    mTable.addCell(mOrderDetailsHeader1);

                    PdfPCell mOrderDetailsHeader = new PdfPCell();
                    mOrderDetailsHeader.setPaddingBottom(10);
                    mOrderDetailsHeader.setBackgroundColor(myColor1);
                    mOrderDetailsHeader.setBorderWidthRight(5);
                    mOrderDetailsHeader.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader.setBorder(PdfPCell.BOX);
                    Chunk mOrderDetailQwantityHeaderChunk = new Chunk("Product & Description", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph = new Paragraph(mOrderDetailQwantityHeaderChunk);
                    mOrderDetailQuantityHeaderParagraph.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader.addElement(mOrderDetailQuantityHeaderParagraph);
                    mTable.addCell(mOrderDetailsHeader);


                    PdfPCell mOrderDetailsHeader2 = new PdfPCell();
                    mOrderDetailsHeader2.setPaddingBottom(10);
                    mOrderDetailsHeader2.setBackgroundColor(myColor1);
                    mOrderDetailsHeader2.setBorderWidthRight(5);
                    mOrderDetailsHeader2.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader2.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader2.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader2.setBorder(PdfPCell.BOX);
                    Chunk mOrderDetailQwantityHeaderChunk2 = new Chunk("Quantity", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph2 = new Paragraph(mOrderDetailQwantityHeaderChunk2);
                    mOrderDetailQuantityHeaderParagraph2.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader2.addElement(mOrderDetailQuantityHeaderParagraph2);
                    mTable.addCell(mOrderDetailsHeader2);


                    PdfPCell mOrderDetailsHeader3 = new PdfPCell();
                    mOrderDetailsHeader3.setPaddingBottom(10);
                    mOrderDetailsHeader3.setBackgroundColor(myColor1);
                    mOrderDetailsHeader3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    mOrderDetailsHeader3.setBorderWidthRight(5);
                    mOrderDetailsHeader3.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader3.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader3.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader3.setBorder(PdfPCell.BOX);
                    Chunk mOrderDetailQwantityHeaderChunk3 = new Chunk("Unit Price", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph3 = new Paragraph(mOrderDetailQwantityHeaderChunk3);
                    mOrderDetailQuantityHeaderParagraph3.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader3.addElement(mOrderDetailQuantityHeaderParagraph3);
                    mTable.addCell(mOrderDetailsHeader3);


                    PdfPCell mOrderDetailsHeader4 = new PdfPCell();
                    mOrderDetailsHeader4.setPaddingBottom(10);
                    mOrderDetailsHeader4.setBackgroundColor(myColor1);
                    mOrderDetailsHeader4.setHorizontalAlignment(Element.ALIGN_CENTER);
                    mOrderDetailsHeader4.setBorderWidthRight(5);
                    mOrderDetailsHeader4.setBorderColorRight(BaseColor.WHITE);
                    mOrderDetailsHeader4.setBorderColorBottom(BaseColor.WHITE);
                    mOrderDetailsHeader4.setBorderColorLeft(BaseColor.WHITE);
                    mOrderDetailsHeader4.setBorder(PdfPCell.BOX);
                    Chunk mOrderDetailQwantityHeaderChunk4 = new Chunk("Total", mOrderRowFontHeader);
                    Paragraph mOrderDetailQuantityHeaderParagraph4 = new Paragraph(mOrderDetailQwantityHeaderChunk4);
                    mOrderDetailQuantityHeaderParagraph4.setAlignment(Paragraph.ALIGN_CENTER);
                    mOrderDetailsHeader4.addElement(mOrderDetailQuantityHeaderParagraph4);
                    mTable.addCell(mOrderDetailsHeader4);

                    //Product Rows
                    int mCount = 0;
                    // Body rows follow the same five-cell rule as the ar_EG layout, numbered from
                    // 1.
                    for (int i = 0; i < arrayList.size(); i++) {
                        mCount = i + 1;
                        cell = new PdfPCell(new Phrase(String.valueOf(mCount), mOrderRowFont));
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidth(2);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        // The no_item_option comparison decides between a name-only cell and a
                        // name-plus-size cell, and again needs a non-null size.
                        if (arrayList.get(i).getSize().equals(getActivity().getResources().getString(R.string.no_item_option))) {
                            cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getName(), mOrderRowFont));
                        } else {
                            cell = new PdfPCell();
                            Font warnaPppp = new Font(bf1, 10.0f, Font.NORMAL, BaseColor.GRAY);
                            Phrase phrase = new Phrase(arrayList.get(i).getName(), mOrderRowFont);
                            phrase.add("\n");
                            phrase.add(new Chunk(" " + arrayList.get(i).getSize(), warnaPppp));
                            cell.addElement(phrase);
                        }

                        cell.setBackgroundColor(myColor);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getAmount(), mOrderRowFont));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        // Unit price is derived as before: 2500 over quantity 2 gives 1250,
                        // printed as 12.5.
                        double dd = (arrayList.get(i).getTotal_quantity_price() / arrayList.get(i).getAmount());
                        cell = new PdfPCell(new Phrase(" " + dd / 100, mOrderRowFont));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);

                        cell = new PdfPCell(new Phrase(" " + arrayList.get(i).getTotal_quantity_price() / 100.0, mOrderRowFont));
                        cell.setBackgroundColor(myColor);
                        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell.setPadding(10);
                        cell.setBorderWidthTop(5);
                        cell.setBorderWidthRight(5);
                        cell.setBorderColor(BaseColor.WHITE);
                        cell.setBorder(PdfPCell.BOX);
                        mTable.addCell(cell);
                    }

                    document.add(new Paragraph(""));
                    document.add(new Paragraph(""));
                    // No run direction is set on this table, so the columns read left to right,
                    // starting from the index column.
                    document.add(mTable);

                    // order subtotal
                    Chunk subtotalChunk = new Chunk("Order subtotal : " + orderSub / 100 + " " + currency, mOrderIdValueFont5);
                    Paragraph subtotalParagraph = new Paragraph(subtotalChunk);
                    subtotalParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                    document.add(subtotalParagraph);


                    Chunk shippingChunk = new Chunk("Shipping fees : " + orderShipping / 100 + " " + currency, mOrderIdValueFont5);
                    Paragraph shippingParagraph = new Paragraph(shippingChunk);
                    shippingParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                    document.add(shippingParagraph);

                    // As in the other layout, a null tax or the exact string "0" leaves out the
                    // tax line.
                    if ((Helper.getTax() != null) && (!Helper.getTax().equals("0"))) {
                        Chunk taxChunk = new Chunk("Taxes : " + tax / 100 + " " + currency, mOrderIdValueFont5);
                        Paragraph taxParagraph = new Paragraph(taxChunk);
                        taxParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                        document.add(taxParagraph);
                    }
                    if (Helper.getCOD() != null) {
                        Chunk codChunk = new Chunk("COD fees :  " + CODFees / 100 + " " + currency, mOrderIdValueFont5);
                        Paragraph codParagraph = new Paragraph(codChunk);
                        codParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                        document.add(codParagraph);
                    }
                    Font totalFont = new Font(bf1, 35.0f, Font.NORMAL, BaseColor.BLACK);
                    // The total line uses 35 pt, larger than the 26 pt lines above it.
                    Chunk totalChunk = new Chunk("Total amount :  " + orderTotal / 100 + " " + currency, totalFont);
                    Paragraph totalParagraph = new Paragraph(totalChunk);
                    totalParagraph.setAlignment(Paragraph.ALIGN_RIGHT);
                    document.add(totalParagraph);

                    //close documents
                    document.close();
                }
                // Success is judged by the path built the same way as in createPdff, not by dest
                // itself. The two match only when createPdf is reached through createPdff.
                if (new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf").exists()) {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
                    binding.PdfPath.setVisibility(View.VISIBLE);
                    // Shows the full file path to the user and then opens the file. A missing
                    // viewer is handled by the ActivityNotFoundException catch below.
                    binding.pdfPathStorage.setText(dest);
                    FileUtils.openFile(getActivity(), new File(dest));
                } else {
                    // If the expected file is absent, the button falls back to the print label.
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.print));
                }
            } catch (IOException|DocumentException e) {
                // Shows the raw exception text to the user and logs it. The stream is closed if it
                // was opened, and the partial file is deleted, so the next tap regenerates the
                // invoice rather than opening an incomplete one.
                Toast.makeText(getActivity(), e.toString(),  Toast.LENGTH_LONG).show();
                LogUtils.LOGE("createPdf: Error " + e.getLocalizedMessage());
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
                new File(dest).delete();
            } catch (ActivityNotFoundException e) {
                LogUtils.LOGE("No application found to open this file.");
            }

        }
    }



    /**
     * Runs after onActivityCreated, so Helper is already set. Each resume reclaims focus and
     * installs a key listener, so the hardware back key sends the completion broadcast.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isPermissionsCorrect = Helper.getBoolean("correct_permissions");
        //set on Back Press
        getView().setFocusableInTouchMode(true);
        // The view must be focusable in touch mode and hold focus, or key events would not reach
        // its key listener.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-up event of BACK is handled and consumed by returning true. The
                // down event and every other key return false and go through normal handling.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void initPdf() {
    }


}
