/*
 * Shows the order-complete screen after checkout: the order number, optional pickup text, a
 * print/open invoice button and a back-to-store button. On creation the view asks for storage
 * permission and goes immersive, then the order number, the delivery and billing details and the
 * cart rows are loaded from preferences and the cart database into fields. createPdf later reads
 * those same fields to build an A4 invoice with iText, or opens it if a file already exists at the
 * target path. Both the back button and the hardware back key send the same broadcast, so the host
 * decides what happens next.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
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
import com.store.businessboomers.store_app_interface.comman.helpers.LogUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.permission.PermissionsChecker;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrPrintInvoiceBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The view listener is this fragment itself, so both buttons route through onClick and share one
 * click-debounce timestamp.
 */
public class Fr_EG_FrPrintInvoice extends Fragment implements View.OnClickListener {

    /**
     * Storage read and write permissions, requested together with request code 112 both at view
     * creation and again when the print button is pressed without them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set in onCreateView, so every method that touches views relies on that method having run
     * first.
     */
    FrEgFragmentFrPrintInvoiceBinding binding;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Cart rows for the invoice table; rebuilt from the database on each get_Data call.
     */
    private ArrayList<Confirmation_Model> arrayList;
    /**
     * total holds the sum computed in get_Data as a decimal string, later parsed again with
     * Double.parseDouble when the PDF is drawn.
     */
    String orderNumber, total, currency;
    String couponValue;
    private PreferenceHelper Helper;
    /**
     * Background of the product table's first row, which wraps the one-column tableFrame.
     */
    BaseColor myColor = WebColors.getRGBColor("#9E9E9E");
    /**
     * Background of the four column-heading cells of the product table.
     */
    BaseColor myColor1 = WebColors.getRGBColor("#757575");
    private Image bgImage;
    private PdfPCell cell;
    PermissionsChecker checker;
    private File dir, file;
    /**
     * Delivery (Del) and billing (Bil) lines filled once in initViews; createPdf prints them as
     * they are, so they must be set before any PDF is built.
     */
    private String path, BilUsername, DelUsername, BilAddress, DelAddress, BilCountry, DelCountry, textAnswer, DelPhone, BilPhone;
    /**
     * Whole-number amounts parsed from preference strings; a missing value counts as zero.
     */
    int sub, shipping, coupon;

    /**
     * Time of the last accepted click, in the elapsedRealtime clock, shared by both buttons.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding so the generated binding class exposes the buttons and
        // text views by id.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_print_invoice, container, false);
        //ask permission
        ActivityCompat.requestPermissions(this.getActivity(), PERMISSIONS, 112);
        AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);

        // The window flags are only applied from Lollipop up; older devices keep the default
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // The root of the binding is returned so the fragment shows the inflated layout.
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initToolbar runs first to fetch the fragment manager; initViews then fills the fields
        // that get_Data and createPdf depend on.
        initToolbar();
        initViews();
    }

    private void initPdf() {
        checker = new PermissionsChecker(getActivity());

        // Builds the folder path as Documents/Purchases/PDF Files on shared external storage; the
        // empty-string concatenation turns the File into its path string.
        path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/Purchases/PDF Files") + "";
        dir = new File(path);
        // mkdirs also creates missing parent folders; its boolean result is not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private void initToolbar() {
        // Uses the activity's support fragment manager rather than the child manager, so a
        // transaction started here would act on the activity's fragment stack.
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();


    }

    private void initViews() {
        arrayList = new ArrayList<>();
        // Both buttons get their listener before any data is read, so they respond even if the
        // order number is absent.
        binding.btnBackToStore.setOnClickListener(this);
        Helper = new PreferenceHelper(getActivity());
        binding.btnPrintInvoice.setOnClickListener(this);
        if (!Helper.getData("orderNumber").equals("") && Helper.getData("orderNumber") != null) {
            orderNumber = Helper.getData("orderNumber");

            binding.tvOrderNumber.setText(orderNumber);
            // The button label depends on whether an invoice for this order is already on disk at
            // the same path createPdff writes to, so a second visit shows the open label.
            File file = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
            if (file.exists()) {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
            } else {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.print));
            }
        }
        // Only the exact string "true" shows the print button; null or any other value hides it.
        if (Helper.getShowInvoiceAfterBuy() != null && Helper.getShowInvoiceAfterBuy().equals("true")) {
            binding.btnPrintInvoice.setVisibility(View.VISIBLE);
        } else {
            binding.btnPrintInvoice.setVisibility(View.GONE);
        }
        // The text view is only made visible when the preference holds a value; otherwise it keeps
        // the visibility set in the layout.
        if (Helper.getGahezCheckoutText() != null) {
            binding.tvOrderGahez.setVisibility(View.VISIBLE);
            binding.tvOrderGahez.setText(Helper.getGahezCheckoutText());
        }
        Gson gson = new Gson();
        // Customer details are stored in preferences as a JSON string and turned back into an
        // object here.
        CustomerDataAddressing customerDataAddressing = gson.fromJson(Helper.getCustomerDataObject(), CustomerDataAddressing.class);
        // Each field prefers the value from the parsed object and falls back to its own preference
        // only when that value is null; for country and city, a non-null code or city id decides
        // that the object's name is used.
        String First_Name = customerDataAddressing.getFirstName() != null ? customerDataAddressing.getFirstName() : Helper.getFirst_Name();
        String Last_Name = customerDataAddressing.getLastName() != null ? customerDataAddressing.getLastName() : Helper.getLast_Name();
        String Country_Name = customerDataAddressing.getCountryCode() != null ? customerDataAddressing.getCountryName() : Helper.getCountry_Name();
        String City_Name = customerDataAddressing.getCity() != null ? customerDataAddressing.getCityName() : Helper.getCity_Name();
        String Address = customerDataAddressing.getStreet() != null ? customerDataAddressing.getStreet() : Helper.getAddress();
        String Phone = customerDataAddressing.getPhoneNumber() != null ? customerDataAddressing.getPhoneNumber() : Helper.getPhone();
        // With the checkbox preference at "true", billing lines come from the separate billing
        // preferences; otherwise the billing lines copy the delivery lines exactly.
        if (Helper.getCheckbox().equals("true")) {
            DelUsername = First_Name + " " + Last_Name;
            DelCountry = Country_Name + " " + City_Name;
            DelAddress = Address;
            // Phone lines are prefixed with the string resource t and a space.
            DelPhone = getString(R.string.t) + " " + Phone;
            BilUsername = Helper.getBilling_First_Name() + " " + Helper.getBilling_Last_Name();
            // Billing country and city are joined with one space, e.g. country "X" and city "Y"
            // give "X Y".
            BilCountry = Helper.getBilling_Country_NameShow() + " " + Helper.getBilling_City_NameShow();
            BilAddress = Helper.getBilling_proviance_name() + " " + Helper.getBilling_Address();
            BilPhone = getString(R.string.t) + " " + Helper.getBilling_Phone();
        } else {

            DelUsername = First_Name + " " + Last_Name;
            DelCountry = Country_Name + " " + City_Name;
            DelAddress = Address;
            DelPhone = getString(R.string.t) + " " + Phone;
            BilUsername = First_Name + " " + Last_Name;
            BilCountry = Country_Name + " " + City_Name;
            BilAddress = Address;
            BilPhone = getString(R.string.t) + " " + Phone;
        }
        // Runs last so the cart rows and totals are in place once the view is set up.
        get_Data();
    }

    private void get_Data() {
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        // The database must be opened before getAllData; the cursor is closed before the adapter
        // so it is not read after the connection closes.
        db_cart_adapter.openDB();

        Cursor c = db_cart_adapter.getAllData();

        // Clearing first keeps rows from a previous call from being listed twice.
        arrayList.clear();

        // moveToNext starts before the first row, so the loop visits every row once and ends at
        // once on an empty cart.
        while (c.moveToNext())
        {
            Confirmation_Model obj = new Confirmation_Model();
            // Column positions are fixed: 3 name, 4 new price, 5 old price, 6 image, 8 size, 11
            // amount; a schema change must keep these indexes in step.
            obj.setName(c.getString(3));
            obj.setNew_price(c.getString(4));
            obj.setOld_price(c.getString(5));
            obj.setImage(c.getString(6));
            obj.setSize(c.getString(8));
            // Every row gets the same fixed color value, regardless of the item's stored data.
            obj.setColor("2992e0");//#2992e0
            // The amount column is stored as text; a non-numeric value throws
            // NumberFormatException here.
            obj.setAmount(Integer.parseInt(c.getString(11)));
            arrayList.add(obj);
        }
        c.close();
        db_cart_adapter.close();
        // Each preference string must be a plain integer, because Integer.parseInt rejects
        // decimals such as "10.5" with NumberFormatException.
        sub = Helper.getSubTotal() != null ? Integer.parseInt(Helper.getSubTotal()) : 0;
        shipping = Helper.getShippingFee() != null ? Integer.parseInt(Helper.getShippingFee()) : 0;
        coupon = Helper.getCoupon() != null ? Integer.parseInt(Helper.getCoupon()) : 0;


        // Adds all three amounts; for example sub 500, shipping 30 and coupon 0 give the string
        // "530".
        total = String.valueOf((sub + shipping + coupon));
        currency = Helper.getchannelCurrency();
        // Keeps the raw coupon string, or "0" when none is stored, apart from the parsed integer.
        couponValue = Helper.getCoupon() != null ? (Helper.getCoupon()) : "0";

    }


    /**
     * Returns true below Android M, where install-time grants apply, and also when the context or
     * the permission array is null; otherwise it fails on the first permission not granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPrintInvoice:

                // Preventing multiple clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (hasPermissions(getActivity(), PERMISSIONS)) {
                    // With permissions granted, building the invoice is handed to PDFGeneric with
                    // the current activity.
                    new PDFGeneric().PDFGeneric(getActivity());
                } else {
                    // Without permissions only the request is shown; the user must press the
                    // button again after granting.
                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 112);

                }

                break;

            case R.id.btnBackToStore:

                // Preventing multiple clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The host is told through this broadcast action that the order flow is over; the
                // same action is sent for the hardware back key.
                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
                break;
        }
    }

    public void createPdff() {

        // Derives the file name from the order number, e.g. order 1234 gives "1234.pdf" under the
        // app path from FileUtils.
        createPdf(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
    }

    public void createPdf(String dest) {
        // An existing file is opened as is and never rebuilt, so changes to the order data after
        // the first build do not reach it.
        if (new File(dest).exists()) {

            try {
                FileUtils.openFile(getActivity(), new File(dest));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                // Raised when no installed app can view the file; it is logged and nothing else
                // happens.
                LogUtils.LOGE("No application found to open this file.");
            }
        } else {
            FileOutputStream fos = null;
            try {

                Document document = new Document();
                // The output file exists from this point on; a failure further down closes and
                // deletes it, so the next call builds the invoice again.
                PdfWriter writer = PdfWriter.getInstance(document, fos = new FileOutputStream(dest));
                // The document must be opened before anything is added; adding content to an
                // unopened document fails.
                document.open();

                document.setPageSize(PageSize.A4);
                document.addCreationDate();
                document.addAuthor("Example Vendor");
                document.addCreator(getActivity().getResources().getString(R.string.app_name));

                // Accent color for the section labels, given as red, green, blue and alpha
                // components.
                BaseColor Purpel = new BaseColor(0, 153, 204, 255);

                // The font must be bundled at this assets path; if it cannot be loaded, createFont
                // throws IOException and the catch below logs it and removes the partial file.
                BaseFont urName = BaseFont.createFont("assets/fonts/Cairo-Black.ttf", "UTF-8", BaseFont.EMBEDDED);


                LineSeparator ls = new LineSeparator();
                // The alpha of 68 out of 255 makes the dividers a light, semi-transparent line.
                ls.setLineColor(new BaseColor(0, 0, 0, 68));

                // Title


                Font font = new Font(urName, 36, Font.NORMAL, BaseColor.BLACK);
                // Section labels use size 20 in the accent color and values use size 26 in black;
                // the title alone uses 36.
                Chunk chunk = new Chunk("Order Details", font);

                Paragraph paragraph = new Paragraph(chunk);
                paragraph.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);

                // Order Number
                Font font7 = new Font(urName, 20, Font.NORMAL, Purpel);
                Chunk chunk7 = new Chunk("Order No:", font7);
                Paragraph paragraph7 = new Paragraph(chunk7);
                document.add(paragraph7);

                Font font8 = new Font(urName, 26, Font.NORMAL, BaseColor.BLACK);
                Chunk chunk8 = new Chunk("# " + orderNumber, font8);
                Paragraph paragraph8 = new Paragraph(chunk8);
                document.add(paragraph8);

                // Empty paragraphs act as spacers around each divider line.
                Paragraph paragraph00 = new Paragraph("");
                document.add(paragraph00);

                Chunk linesep = new Chunk(ls);
                document.add(linesep);

                paragraph00 = new Paragraph("");
                document.add(paragraph00);

                // Order Date
                Font font0 = new Font(urName, 20, Font.NORMAL, Purpel);
                Chunk chunk0 = new Chunk("Order Date:", font0);
                Paragraph paragraph01 = new Paragraph(chunk0);
                document.add(paragraph01);

                @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                // Prints the device's current date when the PDF is built, as day/month/four-digit
                // year, not a date stored with the order.
                String formattedDate = df.format(Calendar.getInstance().getTime());

                Font font1 = new Font(urName, 26, Font.NORMAL, BaseColor.BLACK);
                Chunk chunk1 = new Chunk(formattedDate, font1);
                Paragraph paragraph2 = new Paragraph(chunk1);
                document.add(paragraph2);

                paragraph2 = new Paragraph("");
                document.add(paragraph2);

                linesep = new Chunk(ls);
                document.add(linesep);

                paragraph2 = new Paragraph("");
                document.add(paragraph2);

                //Order By
                Font font3 = new Font(urName, 20, Font.NORMAL, Purpel);
                Chunk chunk3 = new Chunk("Order By:", font3);
                Paragraph paragraph3 = new Paragraph(chunk3);
                document.add(paragraph3);

                paragraph3 = new Paragraph("");
                document.add(paragraph3);

                Font font4 = new Font(urName, 26, Font.NORMAL, BaseColor.BLACK);
                Chunk chunk4 = new Chunk(DelUsername, font4);
                Paragraph paragraph4 = new Paragraph(chunk4);
                document.add(paragraph4);

                paragraph4 = new Paragraph("");
                document.add(paragraph4);


                linesep = new Chunk(ls);
                document.add(linesep);

                paragraph4 = new Paragraph("");
                document.add(paragraph4);

                //Order Total

                Chunk chunk9 = new Chunk("Total:", font3);
                Paragraph paragraph9 = new Paragraph(chunk9);
                document.add(paragraph9);

                paragraph9 = new Paragraph("");
                document.add(paragraph9);

                // Total is parsed back to a double and formatted by Utils.PriceFormat, then
                // followed by the currency; "530" becomes 530.0 before formatting.
                Chunk chunk10 = new Chunk(Utils.PriceFormat(Double.parseDouble(total)) + " " + currency, font4);
                Paragraph paragraph10 = new Paragraph(chunk10);
                document.add(paragraph10);

                paragraph10 = new Paragraph("");
                document.add(paragraph10);


                linesep = new Chunk(ls);
                document.add(linesep);

                paragraph10 = new Paragraph("");
                document.add(paragraph10);


                //Address info

                Font font2 = new Font(urName, 25, Font.ITALIC, BaseColor.GRAY);
                Chunk chunk00 = new Chunk("Address", font2);
                Paragraph paragraph5 = new Paragraph(chunk00);
                paragraph5.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph5);

                Paragraph paragraph11 = new Paragraph("");
                document.add(paragraph11);

                Paragraph paragraph12 = new Paragraph("");
                document.add(paragraph12);

                Paragraph paragraph14 = new Paragraph("");
                document.add(paragraph14);


                // Delivery Address
                Font font18 = new Font(urName, 20, Font.NORMAL, Purpel);
                Chunk chunk18 = new Chunk("Deliver To:", font18);
                Paragraph paragraph10a = new Paragraph(chunk18);
                document.add(paragraph10a);

                paragraph10a = new Paragraph("");
                document.add(paragraph10a);
                Font font5 = new Font(urName, 26, Font.NORMAL, BaseColor.BLACK);
                // Each address line is a label plus the value from initViews; a null value would
                // print as the text "null".
                Chunk chunk5 = new Chunk("Name : " + DelUsername, font5);
                Paragraph paragraph6 = new Paragraph(chunk5);
                document.add(paragraph6);

                paragraph6 = new Paragraph("");
                document.add(paragraph6);

                Chunk chunk6 = new Chunk("Address : " + DelAddress, font5);
                Paragraph paragraph7a = new Paragraph(chunk6);
                document.add(paragraph7a);

                paragraph7a = new Paragraph("");
                document.add(paragraph7a);

                Chunk chunk12 = new Chunk("Country : " + DelCountry, font5);
                Paragraph paragraph13 = new Paragraph(chunk12);
                document.add(paragraph13);

                paragraph13 = new Paragraph("");
                document.add(paragraph13);

                Chunk chunk16 = new Chunk("Phone : " + DelPhone, font5);
                Paragraph paragraph17 = new Paragraph(chunk16);
                document.add(paragraph17);

                paragraph17 = new Paragraph("");
                document.add(paragraph17);

                linesep = new Chunk(ls);
                document.add(linesep);

                paragraph17 = new Paragraph("");
                document.add(paragraph17);

                //Billing Address
                Font font19 = new Font(urName, 20, Font.NORMAL, Purpel);
                Chunk chunk19 = new Chunk("Billing To:", font19);
                Paragraph paragraph10b = new Paragraph(chunk19);
                document.add(paragraph10b);

                paragraph10b = new Paragraph("");
                document.add(paragraph10b);
                Font font50 = new Font(urName, 26, Font.NORMAL, BaseColor.BLACK);
                Chunk chunk50 = new Chunk("Name : " + BilUsername, font50);
                Paragraph paragraph60 = new Paragraph(chunk50);
                document.add(paragraph60);

                // The spacer variables are reused; each assignment makes a new empty paragraph, so
                // the delivery block's paragraphs are not changed.
                paragraph6 = new Paragraph("");
                document.add(paragraph6);

                Chunk chunk60 = new Chunk("Address : " + BilAddress, font50);
                Paragraph paragraph70 = new Paragraph(chunk60);
                document.add(paragraph70);

                paragraph7a = new Paragraph("");
                document.add(paragraph7a);

                Chunk chunk120 = new Chunk("Country : " + BilCountry, font50);
                Paragraph paragraph130 = new Paragraph(chunk120);
                document.add(paragraph130);

                paragraph13 = new Paragraph("");
                document.add(paragraph13);

                Chunk chunk160 = new Chunk("Phone : " + BilPhone, font50);
                Paragraph paragraph170 = new Paragraph(chunk160);
                document.add(paragraph170);

                paragraph17 = new Paragraph("");
                document.add(paragraph17);

                linesep = new Chunk(ls);
                document.add(linesep);

                paragraph17 = new Paragraph("");
                document.add(paragraph17);

                //Product Details

                Font font20 = new Font(urName, 20, Font.NORMAL, BaseColor.GRAY);
                Chunk chunk20 = new Chunk("Product Details", font20);

                Paragraph paragraph15 = new Paragraph(chunk20);
                paragraph15.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph15);

                paragraph15 = new Paragraph("");
                document.add(paragraph15);

                linesep = new Chunk(ls);
                document.add(linesep);

                paragraph15 = new Paragraph("");
                document.add(paragraph15);

                // A one-column frame at full page width, nested later inside the first cell of the
                // product table.
                PdfPTable tableFrame = new PdfPTable(1);
                tableFrame.setWidthPercentage(100.0f);

                cell = new PdfPCell();
                cell.setColspan(1);
                tableFrame.addCell(cell);

                PdfPTable table = new PdfPTable(4);
                // Relative widths: the index column gets 6/156, about 3.8%, and each of the other
                // three 50/156, about 32%.
                table.setWidths(new float[]{6f, 50f, 50f, 50f});

                cell = new PdfPCell();
                cell.setBackgroundColor(myColor);
                // A colspan wider than the four columns makes this frame cell take the whole first
                // row.
                cell.setColspan(20);
                cell.addElement(tableFrame);
                table.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(20);
                cell.setBackgroundColor(myColor1);

                // The heading row has exactly four cells, one per column, so the table rows line
                // up.
                cell = new PdfPCell(new Phrase("#"));
                cell.setBackgroundColor(myColor1);
                table.addCell(cell);

                cell = new PdfPCell(new Phrase("Product Name"));
                cell.setBackgroundColor(myColor1);
                table.addCell(cell);

                cell = new PdfPCell(new Phrase("Product Size"));
                cell.setBackgroundColor(myColor1);
                table.addCell(cell);

                cell = new PdfPCell(new Phrase("Product Quantity"));
                cell.setBackgroundColor(myColor1);
                table.addCell(cell);

                cell = new PdfPCell();
                // Each item adds four cells, which fills exactly one row; numbering starts at 1,
                // and an empty cart leaves only the heading rows.
                for (int i = 0; i < arrayList.size(); i++) {
                    table.addCell(String.valueOf(i + 1));
                    table.addCell(" " + arrayList.get(i).getName());
                    table.addCell(" " + arrayList.get(i).getSize());
                    // The leading space in each text cell pads the value away from the cell
                    // border.
                    table.addCell(" " + String.valueOf(arrayList.get(i).getAmount()));
                }

                paragraph15 = new Paragraph("");
                document.add(paragraph15);

                paragraph15 = new Paragraph("");
                document.add(paragraph15);

                // The table is added last, after the spacers, so it sits below the product
                // heading.
                document.add(table);

                // Closing the document writes and closes the output stream.
                document.close();
                // Clearing fos marks the file as complete, so a later IOException from openFile
                // does not reach the delete in the catch and the finished invoice stays on disk.
                fos = null;

                // Rechecks the app path for this order, which is the same file as dest when the
                // call comes through createPdff.
                File file = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
                if (file.exists()) {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
                    binding.PdfPath.setVisibility(View.VISIBLE);
                    // Shows the written path to the user before the viewer app opens.
                    binding.pdfPathStorage.setText(dest);
                    FileUtils.openFile(getActivity(), new File(dest));
                } else {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.print));

                }
            } catch (IOException | DocumentException e) {
                // Failures are logged and the partial file removed; the button keeps its previous
                // label and the path stays hidden.
                LogUtils.LOGE("createPdf: Error " + e.getLocalizedMessage());
                // fos is non-null only while the PDF was being written, so only a partial file is
                // closed and deleted here.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                    new File(dest).delete();
                }
            } catch (ActivityNotFoundException e) {
                // Thrown by openFile after a successful build when no viewer app exists; the file
                // is kept and only logged.
                LogUtils.LOGE("No application found to open this file.");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Helper.getBoolean("correct_permissions").booleanValue();
        // The root view must be focusable and hold focus, or it would not receive the key events
        // the listener below relies on.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP sends one broadcast per back press; returning true consumes
            // the release so the default back handling does not also run.
            if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
                return true;
            }
            // Other keys, and the back key's ACTION_DOWN, are not consumed here.
            return false;
        });
    }
}
