/*
 * Shows the order-complete screen after checkout and can render the finished order as a PDF
 * invoice. When the activity is created, the fragment builds the toolbar, prepares a documents
 * folder, and then fills its fields from saved preferences and the local cart database. That order
 * matters because the later steps read the preference helper that the first step creates. The
 * invoice button checks storage permissions and hands the work to PDFGeneric. createPdf, reached
 * through createPdff, writes the PDF with iText from the fields set earlier, or opens the file if
 * one already exists for the order number. Back from the toolbar, the Back-to-store button and the
 * hardware back key all send the same broadcast instead of popping the fragment.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrPrintInvoiceBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fragment that is also the click listener for the two bound bottom buttons; the toolbar icons use
 * their own lambdas instead.
 */
public class Two_FrPrintInvoice extends Fragment  implements View.OnClickListener {

    /**
     * Data-binding object for the layout, set in onCreateView and read by every later method, so
     * it must exist before onActivityCreated runs.
     */
    TwoFragmentFrPrintInvoiceBinding binding;
    // Storage Permissions
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /* define Permission Checker */
    PermissionsChecker checker;
    /**
     * Holds the folder path under the public Documents directory, built in initPdf.
     */
    private String path, textAnswer;
    /**
     * Preference store created in initToolbar; initViews, get_Data and onResume all read it, so
     * initToolbar has to run before them.
     */
    private PreferenceHelper Helper;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    /**
     * Cart rows loaded by get_Data; createPdf writes one table row for each entry.
     */
    private ArrayList<Confirmation_Model> arrayList;
    private File file;

    private PdfPCell cell;

    /**
     * The lighter gray fills the top band cell of the product table; myColor1 is the darker gray
     * used for the header row.
     */
    BaseColor myColor = WebColors.getRGBColor("#9E9E9E");
    BaseColor myColor1 = WebColors.getRGBColor("#757575");

    private Image bgImage;

    /**
     * Order number read from preferences; it names the invoice file and is printed on the first
     * page.
     */
    String orderNumber;
    /**
     * Amounts parsed as whole numbers in get_Data, each falling back to 0 when its preference is
     * null.
     */
    int sub, shipping, coupon;
    /**
     * total holds the decimal string of sub + shipping + coupon; couponValue keeps the raw coupon
     * text, or "0" when none is stored.
     */
    String total, currency, couponValue;
    private File dir;

    /**
     * Delivery lines printed in the PDF, set in initViews.
     */
    private String DelUsername, DelCountry, DelAddress, DelPhone;
    /**
     * Billing lines; they copy the delivery values unless the checkbox preference is "true".
     */
    private String BilUsername, BilCountry, BilAddress, BilPhone;

    /**
     * Time of the last accepted tap, shared by every debounced control in this fragment, so a tap
     * on one control within 500 ms of an accepted tap on any other is dropped too.
     */
    private long mLastClickTime = 0;

    /**
     * Empty public constructor, needed because the framework re-creates fragments through a
     * no-argument constructor.
     */
    public Two_FrPrintInvoice(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_print_invoice, container, false);
        // Slides the content up from the bottom each time the view is created.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initToolbar must stay first because it creates Helper, which initViews and get_Data
        // read; swapping the calls would use a null helper.
        initToolbar();
        initPdf();
        initViews();
    }

    private void initPdf() {
        checker = new PermissionsChecker(getActivity());
        // Resolves Documents/Purchases/PDF Files on shared storage; concatenating with "" turns
        // the File into its path string.
        path = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS), "/Purchases/PDF Files") + "";
        dir = new File(path);
        // mkdirs also creates any missing parent folders; its boolean result is not checked.
        if (!dir.exists())
            dir.mkdirs();
    }


    private void initToolbar() {
        Helper = new PreferenceHelper(getActivity());
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        TextView TitleBar = binding.appBar.findViewById(R.id.toolbarTittle);
        TitleBar.setText(getResources().getString(R.string.print_ivoice));

        // Toolbar back arrow. A tap within 500 ms of the last accepted tap returns early and
        // leaves mLastClickTime unchanged; for example, a second tap 300 ms after the first is
        // ignored.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Sends the same broadcast as the Back-to-store button and the hardware back key, so
            // all three exits behave alike; this fragment is not popped here.
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");

        });



        binding.appBar.findViewById(R.id.header_heart).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Opens the wish list and finishes the host activity, so pressing back from there does
            // not return to this screen.
            startActivity(new Intent(getActivity(), Two_AcWishListView.class));
            getActivity().finish();

        });

        binding.appBar.findViewById(R.id.header_person).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // A null or empty user ID means no one is signed in, so the sign-in screen opens
            // instead of the profile.
            if(Helper.getUser_ID()==null||Helper.getUser_ID().equals("")) {
                startActivity(new Intent(getActivity(), Two_AcMainSignIn.class));

                getActivity().finish();

            }else {
                startActivity(new Intent(getActivity(), Two_AcProfileView.class));

                getActivity().finish();
            }
        });


        // Cart icon shown while the cart is empty.
        binding.appBar.findViewById(R.id.header_cart_Nocount_layout).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Returns to the main activity with the "visit_cart" extra; finishAffinity closes this
            // activity and those below it in the task, leaving the main screen as the new entry.
            Intent intent = new Intent(getActivity(), Two_MainActivityView.class);
            intent.putExtra("order_complete","visit_cart");
            startActivity(intent);
            getActivity().finishAffinity();



        });

        // Cart icon with a count; it does the same as the empty-cart icon, so both states lead to
        // the cart.
        binding.appBar.findViewById(R.id.header_cart_count_layout).setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            Intent intent = new Intent(getActivity(), Two_MainActivityView.class);
            intent.putExtra("order_complete","visit_cart");
            startActivity(intent);
            getActivity().finishAffinity();



        });

        // The heart icon appears only when the wish-list flag is "1"; when the flag is null or
        // empty, the visibility set by the layout is left as is.
        if (Helper.getWISH_LIST() != null && !Helper.getWISH_LIST().equals("")) {
            if (Helper.getWISH_LIST().equals("1")) {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
            } else {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.GONE);
            }
        }


        FrameLayout layout_size = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout layout_empty = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cart_count = binding.appBar.findViewById(R.id.cartcount);


        // Exactly one of the two cart layouts is visible: the plain icon for an empty result,
        // otherwise the counted one with the item count from Cart_Size_Check.
        if (Utils.Size_Check(getActivity()).isEmpty()) {
            layout_size.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            layout_size.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
            cart_count.setText(Utils.Cart_Size_Check(getActivity()) + "");
        }

    }

    private void initViews() {

        // A fresh list each time the view is built; get_Data fills it.
        arrayList = new ArrayList<>();

        binding.btnBackToStore.setOnClickListener(this);
        binding.btnPrintInvoice.setOnClickListener(this);

        // Shows the order number and picks the button label; when the preference is empty,
        // orderNumber stays null and the label keeps its layout text.
        if (!Helper.getData("orderNumber").equals("") && Helper.getData("orderNumber") != null) {

            orderNumber = Helper.getData("orderNumber");

            binding.tvOrderNumber.setText(orderNumber);


            // Same path that createPdff writes to, so an existing file means an invoice was
            // already made and the button offers to open it.
            File file = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");

            if (file.exists()) {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));

            } else {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.print));

            }

        }
        /*-------make visible if ShowInvoiceAfterBuy is true----------*/
        if(Helper.getShowInvoiceAfterBuy()!=null && Helper.getShowInvoiceAfterBuy().equals("true")){
            // The print button is shown only when the setting is the exact string "true"; any
            // other value, or null, hides it.
            binding.btnPrintInvoice.setVisibility(View.VISIBLE);
        }else{
            binding.btnPrintInvoice.setVisibility(View.GONE);

        }

        // The extra checkout note is shown only when one is stored; otherwise the view keeps its
        // layout visibility.
        if (Helper.getGahezCheckoutText() != null) {
            binding.tvOrderGahez.setVisibility(View.VISIBLE);
            binding.tvOrderGahez.setText(Helper.getGahezCheckoutText());
        }

        // Parses the saved customer JSON into an address object; each field below takes the JSON
        // value and falls back to the matching profile preference only when that value is null.
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(Helper.getCustomerDataObject(), CustomerDataAddressing.class);


        String tempFirstName = null, tempLastName = null, tempCountryName = null, tempCityName = null, tempAddress = null, tempPhone = null;
        // For example, JSON with a first name but no last name gives tempFirstName from the JSON
        // and tempLastName from getLast_Name.
        if (customerDataAddressing.getFirstName() != null) {
            tempFirstName = customerDataAddressing.getFirstName();
        } else {
            tempFirstName = Helper.getFirst_Name();
        }
        if (customerDataAddressing.getLastName() != null) {
            tempLastName = customerDataAddressing.getLastName();
        } else {
            tempLastName = Helper.getLast_Name();
        }

        if (customerDataAddressing.getCountryName() != null) {
            tempCountryName = customerDataAddressing.getCountryName();
        } else {
            tempCountryName = Helper.getCountry_Name();
        }


        if (customerDataAddressing.getCityName() != null) {
            tempCityName = customerDataAddressing.getCityName();
        } else {
            tempCityName = Helper.getCity_Name();
        }


        if (customerDataAddressing.getStreet() != null) {
            tempAddress = customerDataAddressing.getStreet();
        } else {
            tempAddress = Helper.getAddress();
        }


        if (customerDataAddressing.getPhoneNumber() != null) {
            tempPhone = customerDataAddressing.getPhoneNumber();
        } else {
            tempPhone = Helper.getPhone();
        }


        // "true" means a separate billing address was entered, so billing comes from the billing
        // preferences; otherwise billing repeats the delivery values. Country lines are the
        // country and the city joined by one space.
        if (Helper.getCheckbox().equals("true")) {
            DelUsername = tempFirstName + " " + tempLastName;
            DelCountry = tempCountryName + " " + tempCityName;
            DelAddress = (tempAddress);
            // Phone strings start with a space, which ends up after "Phone : " in the PDF.
            DelPhone = " " + tempPhone;

            BilUsername = Helper.getBilling_First_Name() + " " + Helper.getBilling_Last_Name();
            BilCountry = Helper.getBilling_Country_NameShow() + " " + Helper.getBilling_City_NameShow();
            // The billing address is the province name, a space, and then the stored street
            // address.
            BilAddress = Helper.getBilling_proviance_name()+" "+(Helper.getBilling_Address());
            BilPhone = " " + Helper.getBilling_Phone();


        } else {
            DelUsername = tempFirstName + " " + tempLastName;
            DelCountry = tempCountryName + " " + tempCityName;
            DelAddress = (tempAddress);
            DelPhone = " " + tempPhone;

            BilUsername = tempFirstName + " " + tempLastName;
            BilCountry = tempCountryName + " " + tempCityName;
            BilAddress = (tempAddress);
            BilPhone = " " + tempPhone;


        }


        // Cart rows and totals are loaded last, after the address fields are set.
        get_Data();


    }

    private void get_Data() {
        // Reads every cart row from the local database; the adapter is opened before the query and
        // closed after the cursor.
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        Cursor mCursor = db_cart_adapter.getAllData();
        arrayList.clear();
        // The cursor starts before the first row, so an empty cart leaves the list empty and the
        // PDF table holds only its header.
        while (mCursor.moveToNext()) {
            Confirmation_Model model = new Confirmation_Model();
            // Columns are read by position (3, 4, 5, 6, 8, 11); any change to the cart table's
            // column order shifts these values without an error.
            model.setName(mCursor.getString(3));
            model.setNew_price(mCursor.getString(4));
            model.setOld_price(mCursor.getString(5));
            model.setImage(mCursor.getString(6));
            model.setSize(mCursor.getString(8));
            // Every row gets the same fixed colour string rather than a stored value.
            model.setColor("2992e0");
            // The quantity column must hold a whole-number string; otherwise parseInt throws
            // NumberFormatException, and nothing in this method catches it.
            model.setAmount(Integer.parseInt(mCursor.getString(11)));
            arrayList.add(model);
        }
        mCursor.close();
        db_cart_adapter.close();

        // Each stored amount must be a whole-number string such as "120"; a value such as "120.5"
        // makes parseInt throw.
        if (Helper.getSubTotal() != null) {
            sub = Integer.parseInt(Helper.getSubTotal());
        } else {
            sub = 0;

        }
        if (Helper.getShippingFee() != null) {
            shipping = Integer.parseInt(Helper.getShippingFee());
        } else {
            shipping = 0;

        }
        if (Helper.getCoupon() != null) {
            coupon = Integer.parseInt(Helper.getCoupon());
        } else {
            coupon = 0;

        }

        // Example: sub 100, shipping 20 and coupon 5 give total "125", which createPdf later
        // parses back to a double for price formatting.
        total = String.valueOf(sub + shipping + coupon);
        // Currency text appended after the total in the PDF.
        currency = Helper.getchannelCurrency();
        if (Helper.getCoupon() != null) {
            couponValue = Helper.getCoupon();
        } else {
            couponValue = "0";
        }

    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when context or the
     * list is null; otherwise it returns false at the first permission not granted.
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
    public void onClick(View view) {

        // Dispatches on the view ID of the two buttons bound in initViews; any other ID does
        // nothing.
        int id = view.getId();

        if (id == R.id.btnBackToStore) {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Same broadcast as the toolbar back arrow and the hardware back key.
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");

        } else if (id == R.id.btnPrintInvoice) {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // With both storage permissions granted, the invoice is handed to PDFGeneric with the
            // host activity. Otherwise both permissions are requested with request code 112, and
            // the answer arrives in the activity's permission callback, not in this fragment.
            if (hasPermissions(getActivity(), PERMISSIONS)) {
                PDFGeneric pdfGeneric= new PDFGeneric();
                pdfGeneric.PDFGeneric(getActivity());
            } else {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 112);
            }

        }

    }

    public void createPdff() {

        // Builds the invoice path from the app folder and the order number; a null orderNumber
        // concatenates as "null", giving "null.pdf".
        createPdf(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");

    }

    /**
     * Opens dest if it exists; otherwise writes a PDF with headings, addresses and a product
     * table, then shows its path and opens it. The iText document must be opened before content is
     * added and closed to flush the file.
     */
    public void createPdf(String dest) {
        if (new File(dest).exists()) {
            try {
                // An existing file is opened as it is and not rebuilt, so fields changed after the
                // first print do not reach it.
                FileUtils.openFile(getActivity(), new File(dest));

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException ae) {
                // Thrown when no installed app can view the file; it is only logged.
                LogUtils.LOGE("No application found to open this file.");
            }
        } else {
            // Declared outside the try so the catch block can close it and delete a partly written
            // file.
            OutputStream outputStream = null;
            try {
                /**Create Document instance.*/
                Document document = new Document();

                /**Create OutputStream instance.*/
                outputStream = new FileOutputStream(dest);

                /**Create PDFWriter instance.*/
                PdfWriter.getInstance(document, outputStream);

                /**Open the document.*/
                document.open();

                document.setPageSize(PageSize.A4);


                /**Inserts Meta data to document i.e. Author and Creator.*/
                document.addCreationDate();
                document.addAuthor("Example Vendor");
                document.addCreator(getActivity().getResources().getString(R.string.app_name));


                /**color corresponding to baseColor values.*/
                BaseColor color = new BaseColor(0, 153, 204, 255);
                // Loads the font file and embeds it in the PDF, so the text renders the same in
                // any viewer; a missing font raises an exception that the catch below handles.
                BaseFont baseFont = BaseFont.createFont("assets/fonts/Cairo-Black.ttf", "UTF-8", BaseFont.EMBEDDED);


                /**horizontal line*/
                LineSeparator lineSeparator = new LineSeparator();
                // Alpha 68 of 255 is about 27% opacity, so the rule draws as a light gray line.
                lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));


                /**Set font,color,style and size*/
                Font font = new Font(baseFont, 36.0f, Font.NORMAL, BaseColor.BLACK);
                Chunk chunk = new Chunk("Order Details", font);
                Paragraph paragraph = new Paragraph(chunk);
                paragraph.setAlignment(Element.ALIGN_CENTER);
                // Centred 36-point title; the headings below use 20 points and the values use 26
                // points.
                document.add(paragraph);


                /**Set font,color,style and size*/
                Font font1 = new Font(baseFont, 20.0f, Font.NORMAL, color);
                Chunk chunk1 = new Chunk("Order No:", font1);
                Paragraph paragraph10 = new Paragraph(chunk1);
                document.add(paragraph10);

                Font font10 = new Font(baseFont, 26.0f, Font.NORMAL, BaseColor.BLACK);
                Chunk chunk10 = new Chunk("# " + orderNumber, font10);
                Paragraph paragraph11 = new Paragraph(chunk10);
                document.add(paragraph11);

                Paragraph paragraph12 = new Paragraph("");
                document.add(paragraph12);

                document.add(new Chunk(lineSeparator));

                Paragraph paragraph13 = new Paragraph("");
                document.add(paragraph13);


                /**Set font,color,style and size*/
                Font font2 = new Font(baseFont, 20.0f, Font.NORMAL, color);
                Chunk chunk2 = new Chunk("Order Date:", font2);
                Paragraph paragraph3 = new Paragraph(chunk2);
                document.add(paragraph3);


                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");


                /**Set font,color,style and size*/
                Font font11 = new Font(baseFont, 26.0f, Font.NORMAL, BaseColor.BLACK);
                // The date is when the PDF is generated, not when the order was placed. It is
                // shown as day/month/year with a two-digit day and month, so the fifth of a month
                // prints as "05".
                Chunk chunk11 = new Chunk(dateFormat.format(Calendar.getInstance().getTime()), font11);
                Paragraph paragraph32 = new Paragraph(chunk11);
                document.add(paragraph32);

                Paragraph paragraph33 = new Paragraph("");
                document.add(paragraph33);

                document.add(new Chunk(lineSeparator));

                Paragraph paragraph19 = new Paragraph("");
                document.add(paragraph19);

                /**Set font,color,style and size*/
                Font font3 = new Font(baseFont, 20.0f, Font.NORMAL, color);
                Chunk chunk3 = new Chunk("Order By:", font3);
                Paragraph paragraph39 = new Paragraph(chunk3);
                document.add(paragraph39);

                Paragraph parag = new Paragraph("");
                document.add(parag);


                Font font12 = new Font(baseFont, 26.0f, Font.NORMAL, BaseColor.BLACK);
                // "Order By" shows the delivery name, not the billing name.
                Chunk chunk12 = new Chunk(DelUsername, font12);
                Paragraph paragraph12a = new Paragraph(chunk12);
                document.add(paragraph12a);

                Paragraph paragraph19a = new Paragraph("");
                document.add(paragraph19a);
                document.add(new Chunk(lineSeparator));

                Paragraph paragraph20a = new Paragraph("");
                document.add(paragraph20a);


                /**Total, reusing the "Order By" font*/
                Chunk chunk4 = new Chunk("Total:", font3);
                Paragraph paragraph14 = new Paragraph(chunk4);
                document.add(paragraph14);

                Paragraph paragraph26a = new Paragraph("");
                document.add(paragraph26a);

                // total is parsed to a double, formatted by Utils.PriceFormat, and followed by a
                // space and the currency; for example, "125" becomes 125.0 before formatting.
                Chunk chunk13 = new Chunk(Utils.PriceFormat(Double.parseDouble(total)) + " " + currency, font12);
                Paragraph paragraph13a = new Paragraph(chunk13);
                document.add(paragraph13a);


                Paragraph paragraph22a = new Paragraph("");
                document.add(paragraph22a);

                document.add(new Chunk(lineSeparator));

                Paragraph paragraph23 = new Paragraph("");
                document.add(paragraph23);


                /**Set font,color,style and size*/
                Font font4 = new Font(baseFont, 25.0f, Font.ITALIC, BaseColor.GRAY);
                Chunk chunk5 = new Chunk("Address", font4);
                Paragraph paragraph24 = new Paragraph(chunk5);
                paragraph24.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph24);



                // The same empty paragraph object is added three times as extra spacing before the
                // delivery block.
                Paragraph paragraph5 = new Paragraph("");
                document.add(paragraph5);
                document.add(paragraph5);
                document.add(paragraph5);


                /**User Details*/
                /**Set font,color,style and size*/
                Font font5 = new Font(baseFont, 20.0f, Font.NORMAL, color);
                Chunk chunk6 = new Chunk("Deliver To:", font5);
                Paragraph paragraph6 = new Paragraph(chunk6);
                document.add(paragraph6);


                Paragraph paragraph44 = new Paragraph("");
                document.add(paragraph44);


                Font font13 = new Font(baseFont, 26.0f, Font.NORMAL, BaseColor.BLACK);
                // Delivery block: each field sits on its own labelled line, separated by empty
                // paragraphs.
                Chunk chunk14 = new Chunk("Name : " + DelUsername, font13);
                Paragraph paragraph14a = new Paragraph(chunk14);
                document.add(paragraph14a);


                Paragraph paragraph33aa = new Paragraph("");
                document.add(paragraph33aa);

                Chunk chunk15 = new Chunk("Address : " + DelAddress, font13);
                Paragraph paragraph15a = new Paragraph(chunk15);
                document.add(paragraph15a);


                Paragraph paragraph44aa = new Paragraph("");
                document.add(paragraph44aa);


                Chunk chunk16 = new Chunk("Country : " + DelCountry, font13);
                Paragraph paragraph16a = new Paragraph(chunk16);
                document.add(paragraph16a);


                Paragraph paragraph55a = new Paragraph("");
                document.add(paragraph55a);

                Chunk chunk17 = new Chunk("Phone : " + DelPhone, font13);
                Paragraph paragraph17a = new Paragraph(chunk17);
                document.add(paragraph17a);


                Paragraph paragraph66a = new Paragraph("");
                document.add(paragraph66a);

                document.add(new Chunk(lineSeparator));


                Paragraph paragraph55 = new Paragraph("");
                document.add(paragraph55);


                /**Set font,color,style and size*/
                Font font553 = new Font(baseFont, 20.0f, Font.NORMAL, color);
                Chunk chunk66 = new Chunk("Billing To:", font553);
                Paragraph paragraph66 = new Paragraph(chunk66);
                document.add(paragraph66);


                Paragraph paragraph42 = new Paragraph("");
                document.add(paragraph42);


                /**Set font,color,style and size*/
                Font font6 = new Font(baseFont, 26.0f, Font.NORMAL, BaseColor.BLACK);
                // Billing block, laid out like the delivery block but with the billing values
                // chosen in initViews.
                Chunk chunk7 = new Chunk("Name : " + BilUsername, font6);
                Paragraph paragraph7 = new Paragraph(chunk7);
                document.add(paragraph7);

                Paragraph paragraph43 = new Paragraph("");
                document.add(paragraph43);

                Chunk chunk77 = new Chunk("Address : " + BilAddress, font6);
                Paragraph paragraph77 = new Paragraph(chunk77);
                document.add(paragraph77);

                Paragraph paragraph83 = new Paragraph("");
                document.add(paragraph83);

                Chunk chunk7756 = new Chunk("Country : " + BilCountry, font6);
                Paragraph paragraph7756 = new Paragraph(chunk7756);
                document.add(paragraph7756);

                Paragraph paragraph845 = new Paragraph("");
                document.add(paragraph845);


                Chunk chunk7709 = new Chunk("Phone : " + BilPhone, font6);
                Paragraph paragraph7709 = new Paragraph(chunk7709);
                document.add(paragraph7709);

                Paragraph paragraph43b = new Paragraph("");
                document.add(paragraph43b);
                document.add(new Chunk(lineSeparator));


                Paragraph paragraph44b = new Paragraph("");
                document.add(paragraph44b);
                /**Set font,color,style and size*/
                Font font7 = new Font(baseFont, 20.0f, Font.NORMAL, BaseColor.GRAY);
                Chunk chunk8 = new Chunk("Product Details", font7);
                Paragraph paragraph8 = new Paragraph(chunk8);
                paragraph8.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph8);

                Paragraph paragraph45b = new Paragraph("");
                document.add(paragraph45b);


                document.add(new Chunk(lineSeparator));

                Paragraph paragraph46b = new Paragraph("");
                document.add(paragraph46b);


                PdfPTable parent;
                // A one-column, full-width table with a single empty cell; it is nested below in
                // the top cell of the product table to draw a gray band.
                parent = new PdfPTable(1);
                parent.setWidthPercentage(100);
                cell = new PdfPCell();
                cell.setColspan(1);
                parent.addCell(cell);

                /**Create table*/
                PdfPTable table1 = new PdfPTable(4);

                /**Set width sequentially*/
                table1.setWidths(new float[]{6f, 50f, 50f, 50f});

                /**Add top cell holding the parent table*/

                cell = new PdfPCell();
                cell.setBackgroundColor(myColor);
                cell.setColspan(20);
                cell.addElement(parent);
                table1.addCell(cell);


                /**Empty cell, not added to the table*/
                cell = new PdfPCell();
                cell.setColspan(20);
                cell.setBackgroundColor(myColor1);

                /**Add first cell*/
                cell = new PdfPCell(new Phrase("#"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);

                /**Add second cell*/
                cell = new PdfPCell(new Phrase("Product Name"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);

                /**Add third cell*/
                cell = new PdfPCell(new Phrase("Product Size"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);

                /**Add fourth cell*/
                cell = new PdfPCell(new Phrase("Product Quantity"));
                cell.setBackgroundColor(myColor1);
                table1.addCell(cell);


                /**Reset cell*/
                cell = new PdfPCell();


                /**Add one row per product*/
                for (int b = 0; b < arrayList.size(); b++) {
                    // Row numbers start at 1; each addCell fills the next cell from left to right,
                    // so four calls make one row.
                    int number = b + 1;
                    table1.addCell(String.valueOf(number));
                    table1.addCell(" " + arrayList.get(b).getName());
                    table1.addCell(" " + arrayList.get(b).getSize());
                    // Quantity comes from getAmount, prefixed with a space like the name and size.
                    table1.addCell(" " + String.valueOf(arrayList.get(b).getAmount()));
                }

                /**Add table to document*/
                Paragraph paragraph47 = new Paragraph("");
                document.add(paragraph47);
                Paragraph paragraph48 = new Paragraph("");
                document.add(paragraph48);
                // The table is added to the document only after all of its rows are in.
                document.add(table1);

                /**Close document and output stream.*/
                document.close();
                outputStream = null;


                // After closing, the file's existence decides the outcome: on success the button
                // switches to the open label, the saved path is shown, and the file opens in a
                // viewer.
                File file = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");

                if (file.exists()) {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));

                    binding.PdfPath.setVisibility(View.VISIBLE);
                    binding.pdfPathStorage.setText(dest);
                    // Can throw ActivityNotFoundException when no app handles the file; the second
                    // catch logs it.
                    FileUtils.openFile(getActivity(), new File(dest));
                } else {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.print));

                }


            } catch (IOException | DocumentException ie) {
                // On a write failure, the stream (if it was created) is closed and the partial
                // file deleted, so a later attempt does not open a broken file as finished.
                LogUtils.LOGE("createPdf: Error " + ie.getLocalizedMessage());
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                    new File(dest).delete();
                }
            } catch (ActivityNotFoundException ae) {
                LogUtils.LOGE("No application found to open this file.");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        boolean correct_permissions = Helper.getBoolean("correct_permissions");

        // Focus lets the root view's key listener receive the back key while this fragment is
        // shown.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key release, so one press sends one broadcast; returning true consumes
            // the event so the default back handling does not also run.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");

                return true;
            }
            return false;
        });

    }

}
