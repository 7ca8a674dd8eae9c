/*
 * Shows the screen that follows a completed checkout. It reads the order number and the customer's
 * delivery and billing details from PreferenceHelper, and the cart rows from DB_Cart_Adapter. From
 * there the user can print or open an invoice, or go back to the store. onActivityCreated runs
 * initToolbar and then initViews, and initViews ends with get_Data, so every invoice field is
 * filled before a button can build a PDF. createPdf writes an iText document to a file named after
 * the order number, or opens that file if it already exists. Leaving the screen sends a broadcast
 * instead of popping the fragment.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.LogUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.permission.PermissionsChecker;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrPrintInvoiceBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The fragment is its own OnClickListener, so both bottom buttons go through one onClick and share
 * one debounce timestamp.
 */
public class Three_FrPrintInvoice extends Fragment implements View.OnClickListener {

    /**
     * The binding is created in onCreateView. Every later view lookup depends on it, including the
     * UI updates at the end of createPdf.
     */
    FragmentFrPrintInvoiceBinding binding;
    private PreferenceHelper Helper;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * These nine strings are set only in initViews. The Del fields come from the customer record.
     * The Bil fields come either from the separate billing preferences or from copies of the Del
     * values. Each phone value keeps a leading space that shows up in the PDF lines.
     */
    private String textAnswer, DelUsername, DelCountry, DelAddress, DelPhone, BilUsername, BilCountry,
            BilPhone, BilAddress;
    /**
     * Whole-number amounts parsed from preferences in get_Data. Each one is 0 when its preference
     * is null.
     */
    int sub, shipping, coupon;
    PermissionsChecker checker;
    private File dir;
    private File file;
    private String path;
    private PdfPCell cell;
    /**
     * Holds one Confirmation_Model per cart row. get_Data rebuilds it and the product table in
     * createPdf reads it.
     */
    private ArrayList<Confirmation_Model> arrayList;
    /**
     * Fill colours for the product table header: myColor goes behind the nested-table row and
     * myColor1 behind the four column titles.
     */
    BaseColor myColor = WebColors.getRGBColor("#9E9E9E");
    BaseColor myColor1 = WebColors.getRGBColor("#757575");
    /**
     * total is the string form of sub + shipping + coupon. orderNumber names the PDF file and is
     * also printed in the document heading.
     */
    String total, orderNumber, currency, couponValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to container, because the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_print_invoice, container, false);
        // Storage access is requested as soon as the screen opens, with request code 112, the same
        // code onClick uses. The result is not awaited here, so onClick checks the permissions
        // again before printing.
        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 112);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slideUpAnimation);//Set Animation on View

        return binding.getRoot();
    }

    /**
     * The storage permissions that hasPermissions checks and that onCreateView and onClick
     * request.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews has to run before any click can reach createPdf, because it fills every field
        // the PDF reads.
        initToolbar();
        initViews();
    }

    /**
     * Builds the Documents/Purchases/PDF Files path. Prepending "" turns the File into its String
     * form. mkdirs creates any missing parent folders, and its boolean result is ignored.
     */
    private void initPdf() {
        checker = new PermissionsChecker(getActivity());
        path = "" + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/Purchases/PDF" + " Files");
        dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
    }

    private void initToolbar() {
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        TextView title = binding.appBar.findViewById(R.id.toolbarTittle);
        title.setText(getResources().getString(R.string.print_ivoice));
        View Search = binding.appBar.findViewById(R.id.btnBack);
        Search.setOnClickListener(view1 -> {
            // A tap less than 500 ms after the last accepted tap is dropped. mLastClickTime is
            // shared with onClick, so a tap here also briefly blocks the two bottom buttons.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // This broadcast is how the screen ends the order flow. The same action string is sent
            // from onClick and from the back-key listener, so any change to it must be made in all
            // three places.
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        });


    }

    private void initViews() {
        // Both branches use the same DefaultPrimary colour. The only difference is that the online
        // case reads it through MyApplication.res instead of this fragment's resources.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).
                    setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).
                    setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        arrayList = new ArrayList<>();
        binding.btnBackToStore.setOnClickListener(this);
        Helper = new PreferenceHelper(getActivity());
        binding.btnPrintInvoice.setOnClickListener(this);


        // The order section is filled only when an order number is stored. Otherwise orderNumber
        // stays null, and the PDF path built later ends in "null.pdf" through string
        // concatenation.
        if (!Helper.getData("orderNumber").equals("") && Helper.getData("orderNumber") != null) {
            orderNumber = Helper.getData("orderNumber");
            binding.tvOrderNumber.setText(orderNumber);

            // This is the same path createPdff writes to. The button therefore reads "open" when
            // an invoice for this order already exists and "print" when it does not.
            File file = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
            if (file.exists()) {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
            } else {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.print));
            }

            // The print button is shown only when the stored flag is exactly "true". Any other
            // value, or null, hides it.
            if (Helper.getShowInvoiceAfterBuy() != null && Helper.getShowInvoiceAfterBuy().equals("true")) {
                binding.btnPrintInvoice.setVisibility(View.VISIBLE);
            } else {
                binding.btnPrintInvoice.setVisibility(View.GONE);
            }

            // tvOrderGahez is made visible only here. When the text is null, its visibility stays
            // whatever the layout sets.
            if (Helper.getGahezCheckoutText() != null){
                binding.tvOrderGahez.setVisibility(View.VISIBLE);
                binding.tvOrderGahez.setText(Helper.getGahezCheckoutText());
            }
        }


        Gson gson = new Gson();
        // The customer record is stored as JSON in preferences. Each field below uses the record's
        // value when it is non-null and otherwise falls back to the matching single preference.
        CustomerDataAddressing customerDataAddressing = gson.fromJson(Helper.getCustomerDataObject(), CustomerDataAddressing.class);
        String Username, Country, Address, Phone, cityName, countryName;
        String first_name, last_name;
        if (customerDataAddressing.getFirstName() != null) {
            first_name = customerDataAddressing.getFirstName();
        } else {
            first_name = Helper.getFirst_Name();
        }

        if (customerDataAddressing.getLastName() != null) {
            last_name = customerDataAddressing.getLastName();
        } else {
            last_name = Helper.getLast_Name();
        }

        // The country and city names come from the record only when both the code and the name are
        // present. For example, a name without a code still falls back to
        // Helper.getCountry_Name().
        if (customerDataAddressing.getCountryCode() != null && customerDataAddressing.getCountryName() != null){
            countryName = customerDataAddressing.getCountryName();
        }else{
            countryName = Helper.getCountry_Name();
        }

        if (customerDataAddressing.getCity() != null && customerDataAddressing.getCityName() != null){
            cityName = customerDataAddressing.getCityName();
        }else {
            cityName = Helper.getCity_Name();
        }


        // Concatenation turns a null part into the text "null". For example, first name "A" with a
        // null last name gives "A null".
        Username = first_name + " " + last_name;
        Country = countryName + " " + cityName;


        if (customerDataAddressing.getStreet() != null){
            Address = customerDataAddressing.getStreet();
        }else {
            Address = Helper.getAddress() ;
        }


        if (customerDataAddressing.getPhoneNumber()!= null){
            Phone = customerDataAddressing.getPhoneNumber();
        }else{
            Phone = Helper.getPhone();
        }

        // A checkbox value of "true" means a separate billing address was entered, so the Bil
        // fields are read from the billing preferences. Otherwise billing mirrors delivery.
        // Delivery is set from the customer record in both branches.
        if (Helper.getCheckbox().equals("true")) {
            DelUsername = Username;
            DelCountry = Country;
            DelAddress = Address;
            DelPhone = " " + Phone;

            BilUsername = Helper.getBilling_First_Name() + " " + Helper.getBilling_Last_Name();
            BilCountry = Helper.getBilling_Country_NameShow() + " " + Helper.getBilling_City_NameShow();
            // The billing address is the province name, then a space, then the street address.
            BilAddress = Helper.getBilling_proviance_name() + " " + Helper.getBilling_Address() ;
            BilPhone = " " + Helper.getBilling_Phone() ;
        } else {
            DelUsername = Username;
            DelCountry = Country;
            DelAddress = Address;
            DelPhone = " " + Phone;

            BilUsername = Username;
            BilCountry = Country;
            BilAddress = Address;
            BilPhone = " " + Phone;
        }

        // get_Data runs last, so arrayList and the totals are ready before the user can press
        // print.
        get_Data();
    }


    /**
     * Copies every cart row into arrayList and computes the invoice totals from stored preference
     * values. The cart DB is opened and closed within this call.
     */
    private void get_Data() {
        String Name, Color, New_Price, Old_Price, Amount, Image, Size;

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();

        // The list is cleared first so a repeated call does not duplicate rows.
        arrayList.clear();
        while (cursor.moveToNext()) {
            Confirmation_Model confirmation_model = new Confirmation_Model();

            // Columns are read by index: 3 is the name, 4 the new price, 5 the old price, 6 the
            // image, 8 the size and 11 the quantity. The cart table's column order must stay as it
            // is for these reads to hold.
            Name = cursor.getString(3);
            New_Price = cursor.getString(4);
            Old_Price = cursor.getString(5);
            Image = cursor.getString(6);
            Size = cursor.getString(8);
            Amount = cursor.getString(11);
            // Every item gets the same fixed colour string instead of a value read from the cart
            // row.
            Color = "2992e0";
            confirmation_model.setName(Name);
            confirmation_model.setNew_price(New_Price);
            confirmation_model.setOld_price(Old_Price);
            confirmation_model.setImage(Image);
            confirmation_model.setSize(Size);
            confirmation_model.setColor(Color);
            // The quantity must be a plain integer string, because Integer.parseInt throws
            // NumberFormatException otherwise. For example, "2" parses but "2.0" throws.
            confirmation_model.setAmount(Integer.parseInt(Amount));
            arrayList.add(confirmation_model);
        }
        cursor.close();
        db_cart_adapter.close();

        // Each amount is parsed as an int and defaults to 0 only when null. An empty string or a
        // decimal such as "12.5" throws.
        if(Helper.getSubTotal() != null){
            sub = Integer.parseInt(Helper.getSubTotal());
        }else{
            sub = 0;
        }

        if(Helper.getShippingFee() != null){
            shipping = Integer.parseInt(Helper.getShippingFee());
        }else{
            shipping = 0;
        }

        if (Helper.getCoupon() != null) {
            coupon = Integer.parseInt(Helper.getCoupon());
        } else {
            coupon = 0;
        }

        // total adds all three stored values. For example, sub 100, shipping 20 and coupon 10 give
        // "130".
        total = String.valueOf(sub + shipping + coupon);
        currency = Helper.getchannelCurrency();

        // couponValue keeps the raw coupon string, or "0" when no coupon is stored.
        String coup = Helper.getCoupon();
        if (coup != null) {
            couponValue = Helper.getCoupon();
        } else {
            couponValue = "0";
        }
    }


    /**
     * Returns false at the first permission that is not granted. It returns true without checking
     * on versions below Android 6.0 (M), where permissions are granted at install, or when context
     * or permissions is null.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * One timestamp serves both onClick branches and the toolbar back button.
     */
    private long mLastClickTime = 0;
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnPrintInvoice) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // With the permissions granted, generation is handed to PDFGeneric. Without them, this
            // tap only repeats the request and prints nothing.
            if (hasPermissions(getActivity(), PERMISSIONS)) {
                PDFGeneric pdf = new PDFGeneric();
                pdf.PDFGeneric(getActivity());
            } else {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS,
                        112);
            }

        } else if (id == R.id.btnBackToStore) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        }
    }


    /**
     * Builds the per-order path that initViews checks and passes it to createPdf.
     */
    public void createPdff() {
        String dest = FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf";
        createPdf(dest);
    }


    private Image bgImage;

    /**
     * If dest already exists, this only opens it. Otherwise it writes a new invoice, updates the
     * button and path views, and opens the result. Failures are logged, not thrown.
     */
    public void createPdf(String dest) {
        if (new File(dest).exists()) {
            try {
                // Opening needs an installed app that can handle the file. When none is found, the
                // ActivityNotFoundException is caught and logged.
                FileUtils.openFile(getActivity(), new File(dest));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                LogUtils.LOGE("No application found to open this file.");
            }
        } else {
            Document document = new Document();
            FileOutputStream fos = null;
            // written becomes true only after document.close() returns. The finally block uses it
            // to tell a complete file at dest from a partial one that must be removed.
            boolean written = false;
            try {
                fos = new FileOutputStream(dest);
                // The writer has to be attached before document.open(), or the document has no
                // output to write to.
                PdfWriter.getInstance(document, fos);

                document.open();
                // Document() already defaults to A4. A page size set after open only applies from
                // the next page, so this call does not change the first page.
                document.setPageSize(PageSize.A4);
                document.addCreationDate();
                document.addAuthor("Sample Vendor");
                document.addCreator(getActivity().getResources().getString(R.string.app_name));

                // Accent color and base font for the document
                BaseColor colorAccent = new BaseColor(0, 153, 204, 255);
                // The font is loaded from the assets path with embedding on, so the PDF carries
                // its own glyphs. If the file is missing, createFont throws an IOException or
                // DocumentException, which the catch below logs.
                BaseFont fontName = BaseFont.createFont("assets/fonts/Cairo-Black.ttf", "UTF-8", true);

                LineSeparator lineSeparator = new LineSeparator();
                // An alpha of 68 out of 255 makes the separator line faint.
                lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));

                Font fTitle1 = new Font(fontName, 36, Font.NORMAL, BaseColor.BLACK);
                Chunk titleOrder = new Chunk("Order Details", fTitle1);
                Paragraph titleParagraph = new Paragraph(titleOrder);
                titleParagraph.setAlignment(Element.ALIGN_CENTER);
                document.add(titleParagraph);


                Font fTitle12 = new Font(fontName, 20, Font.NORMAL, colorAccent);
                Chunk orderNoTitle = new Chunk("Order No:", fTitle12);
                Paragraph orderNoTitlePar = new Paragraph(orderNoTitle);
                document.add(orderNoTitlePar);

                Font fTitle14 = new Font(fontName, 26, Font.NORMAL, BaseColor.BLACK);
                Chunk orderNo = new Chunk("# " + orderNumber, fTitle14);
                Paragraph orderNoPar = new Paragraph(orderNo);
                document.add(orderNoPar);

                // Empty paragraphs and separators space out the sections. Each LineSeparator is
                // wrapped in a Chunk so it can be added to the document.
                document.add(new Paragraph(""));
                document.add(new Chunk(lineSeparator));
                document.add(new Paragraph(""));

                Font fTitle1234 = new Font(fontName, 20, Font.NORMAL, colorAccent);
                Chunk orderDateTitle = new Chunk("Order Date:", fTitle1234);
                Paragraph orderDateTitlePar = new Paragraph(orderDateTitle);
                document.add(orderDateTitlePar);

                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat =
                        new SimpleDateFormat("dd/MM/yyyy");
                // This is the date the PDF is generated, not the order date, formatted as
                // day/month/year with two-digit day and month.
                String date = dateFormat.format(Calendar.getInstance().getTime());
                Font fTitle12345 = new Font(fontName, 26, Font.NORMAL, BaseColor.BLACK);
                Chunk orderDate = new Chunk(date, fTitle12345);
                Paragraph orderDatePar = new Paragraph(orderDate);
                document.add(orderDatePar);

                document.add(new Paragraph(""));
                document.add(new Chunk(lineSeparator));
                document.add(new Paragraph(""));

                Font fTitle12344 = new Font(fontName, 20, Font.NORMAL, colorAccent);
                Chunk orderByTitle = new Chunk("Order By:", fTitle12344);
                Paragraph orderByTitlePar = new Paragraph(orderByTitle);
                document.add(orderByTitlePar);
                document.add(new Paragraph(""));

                Font fTitle125 = new Font(fontName, 26, Font.NORMAL, BaseColor.BLACK);
                Chunk orderBy = new Chunk(DelUsername, fTitle125);
                Paragraph orderByPar = new Paragraph(orderBy);
                document.add(orderByPar);

                document.add(new Paragraph(""));
                document.add(new Chunk(lineSeparator));
                document.add(new Paragraph(""));

                // fTitle12344 and fTitle125 are reused for every later label and value.
                Chunk orderTotalTitle = new Chunk("Total:", fTitle12344);
                Paragraph orderTotalTitlePar = new Paragraph(orderTotalTitle);
                document.add(orderTotalTitlePar);

                document.add(new Paragraph(""));

                // total comes from get_Data's int sum. For example, "130" is parsed to 130.0
                // before Utils.PriceFormat formats it and the currency is appended.
                Chunk orderTotal = new Chunk(Utils.PriceFormat(Double.parseDouble(total)) + " " + currency, fTitle125);
                Paragraph orderTotalPar = new Paragraph(orderTotal);
                document.add(orderTotalPar);

                document.add(new Paragraph(""));
                document.add(new Chunk(lineSeparator));
                document.add(new Paragraph(""));


                Font fontAddress = new Font(fontName, 25, Font.ITALIC, BaseColor.GRAY);
                Chunk addressTitle = new Chunk("Address", fontAddress);
                Paragraph addressTitlePar = new Paragraph(addressTitle);
                addressTitlePar.setAlignment(Element.ALIGN_CENTER);
                document.add(addressTitlePar);

                document.add(new Paragraph(""));
                document.add(new Paragraph(""));
                document.add(new Paragraph(""));


                Chunk deliverTitle = new Chunk("Deliver To:", fTitle12344);
                Paragraph deliverTitlePar = new Paragraph(deliverTitle);
                document.add(deliverTitlePar);

                document.add(new Paragraph(""));


                // The delivery block uses the Del fields and the billing block below uses the Bil
                // fields. The two blocks are identical when the checkbox preference is not "true".
                Chunk deliverName = new Chunk("Name : " + DelUsername, fTitle125);
                Paragraph deliverNamePar = new Paragraph(deliverName);
                document.add(deliverNamePar);
                document.add(new Paragraph(""));


                Chunk deliverAddress = new Chunk("Address : " + DelAddress, fTitle125);
                Paragraph deliverAddressPar = new Paragraph(deliverAddress);
                document.add(deliverAddressPar);
                document.add(new Paragraph(""));


                Chunk deliverCountry = new Chunk("Country : " + DelCountry, fTitle125);
                Paragraph deliverCountryPar = new Paragraph(deliverCountry);
                document.add(deliverCountryPar);
                document.add(new Paragraph(""));


                Chunk deliverPhone = new Chunk("Phone : " + DelPhone, fTitle125);
                Paragraph deliverPhonePar = new Paragraph(deliverPhone);
                document.add(deliverPhonePar);

                document.add(new Paragraph(""));
                document.add(new Chunk(lineSeparator));
                document.add(new Paragraph(""));


                Chunk billTo = new Chunk("Billing To:", fTitle12344);
                Paragraph billToPar = new Paragraph(billTo);
                document.add(billToPar);

                document.add(new Paragraph(""));


                Chunk billName = new Chunk("Name : " + BilUsername, fTitle125);
                Paragraph billNamePar = new Paragraph(billName);
                document.add(billNamePar);
                document.add(new Paragraph(""));


                Chunk billAddress = new Chunk("Address : " + BilAddress, fTitle125);
                Paragraph billAddressPar = new Paragraph(billAddress);
                document.add(billAddressPar);
                document.add(new Paragraph(""));


                Chunk billCountry = new Chunk("Country : " + BilCountry, fTitle125);
                Paragraph billCountryPar = new Paragraph(billCountry);
                document.add(billCountryPar);
                document.add(new Paragraph(""));


                Chunk billPhone = new Chunk("Phone : " + BilPhone, fTitle125);
                Paragraph billPhonePar = new Paragraph(billPhone);
                document.add(billPhonePar);
                document.add(new Paragraph(""));
                document.add(new Chunk(lineSeparator));
                document.add(new Paragraph(""));


                Font fontProcuctTitle = new Font(fontName, 20, Font.NORMAL, BaseColor.GRAY);
                Chunk productTitle = new Chunk("Product Details", fontProcuctTitle);
                Paragraph productTitlePar = new Paragraph(productTitle);
                productTitlePar.setAlignment(Element.ALIGN_CENTER);
                document.add(productTitlePar);

                document.add(new Paragraph(""));
                document.add(new Chunk(lineSeparator));

                document.add(new Paragraph(""));
// single-column table nested into the header row
                PdfPTable table0 = new PdfPTable(1);
                table0.setWidthPercentage(100);

                cell = new PdfPCell();
                cell.setColspan(1);
                table0.addCell(cell);


                PdfPTable table1 = new PdfPTable(4);
                // These are relative widths. The number column gets 6 of 156 units, about 4%, and
                // each text column gets 50, about 32%.
                table1.setWidths(new float[]{6, 50, 50, 50});

                cell = new PdfPCell();
                cell.setBackgroundColor(myColor);
                cell.setColspan(20);
                cell.addElement(table0);
                table1.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(20);
                cell.setBackgroundColor(myColor1);
                // The four column titles, each on the myColor1 background.
                cell = new PdfPCell(new Phrase("#"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);
                cell = new PdfPCell(new Phrase("Product Name"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);
                cell = new PdfPCell(new Phrase("Product Size"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);
                cell = new PdfPCell(new Phrase("Product Quantity"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);

                cell = new PdfPCell();

                // Each cart item becomes one row of four cells: its 1-based position, name, size
                // and quantity, with a leading space on the last three. addCell(String) uses the
                // table's default cell, not the header colours.
                for (int i = 0; i < arrayList.size(); i++) {
                    table1.addCell(String.valueOf(i + 1));
                    table1.addCell(" " + arrayList.get(i).getName());
                    table1.addCell(" " + arrayList.get(i).getSize());
                    table1.addCell(" " + String.valueOf(arrayList.get(i).getAmount()));

                }

                document.add(new Paragraph(""));
                document.add(new Paragraph(""));
                document.add(table1);

                // Closing finishes the PDF. written is set only after close returns, so a failure
                // during close still triggers the cleanup below.
                document.close();
                written = true;

                // The file just written is checked again before its path is shown and it is
                // opened. The label switches to "open", so the next tap takes the first branch and
                // reopens the file instead of rewriting it.
                File file = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
                if (file.exists()) {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
                    binding.PdfPath.setVisibility(View.VISIBLE);
                    binding.pdfPathStorage.setText(dest);
                    FileUtils.openFile(getActivity(), new File(dest));
                } else {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.print));
                }

            } catch (IOException | DocumentException e) {
                LogUtils.LOGE("createPdf: Error " + e.getLocalizedMessage());
            } catch (ActivityNotFoundException e) {
                LogUtils.LOGE("No application found to open this file.");
            } finally {
                // On failure, the document is closed if still open (errors ignored), the stream is
                // closed, and the partial file at dest is deleted. On success, fos is left to
                // iText, whose document close also closes the writer's stream by default.
                if (!written) {
                    try {
                        if (document.isOpen()) document.close();
                    } catch (RuntimeException ignored) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException ignored) {
                    }
                    new File(dest).delete();
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean correct_permission = Helper.getBoolean("correct_permissions");


        // The root view must be focusable and focused to receive key events. Without this, the
        // listener never sees the Back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up of Back is handled and consumed. Key-down and all other keys
                // return false and pass on to other handlers.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {


                    BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
                    return true;
                }
                return false;
            }
        });
    }

}
