/*
 * Shows the order-complete screen after checkout and builds a PDF invoice for the order with
 * iText. The order number, customer delivery and billing details, and totals are read from
 * PreferenceHelper, and the line items come from the local cart database. initViews and get_Data
 * copy all of these into fields, and createPdf later reads those fields, so the view setup must
 * run before any PDF is written. The print button either asks for storage permissions or hands off
 * to PDFGeneric. createPdf either opens an invoice file that already exists or writes a new one,
 * deleting a partly written file if writing fails. The toolbar back button, the back-to-store
 * button and the hardware back key all send the same broadcast to leave the screen.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

import android.Manifest;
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
import com.store.businessboomers.store_app_interface.comman.permission.PermissionsChecker;
import com.store.businessboomers.store_app_interface.comman.services.models.Confirmation_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrPrintInvoiceBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class One_FrPrintInvoice extends Fragment implements View.OnClickListener {
    /**
     * Storage permissions checked before printing. They are requested as a pair, and
     * hasPermissions fails on the first one that is not granted.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Only assigned in initPdf. Nothing in this class reads it afterwards.
     */
    PermissionsChecker checker;
    private PreferenceHelper Helper;
    private PdfPCell cell;
    private ArrayList<Confirmation_Model> arrayList;
    private String textAnswer;
    private File file;
    /**
     * Grey background for the cell that wraps the inner table in the product table. myColor1 is
     * the darker grey used behind the header cells.
     */
    BaseColor myColor = WebColors.getRGBColor("#9E9E9E");
    BaseColor myColor1 = WebColors.getRGBColor("#757575");
    private Image bgImage;

    //Client Data
    private String DelUsername, DelAddress, DelCountry, DelPhone, BilUsername, BilAddress, BilCountry, BilPhone;
    /**
     * These values are filled by initViews and get_Data. total is a decimal string built from the
     * three ints below, and couponValue falls back to "0" when no coupon is stored.
     */
    String total, orderNumber, currency, couponValue;
    int sub, shipping, coupon;

    //Main View
    OneFragmentFrPrintInvoiceBinding binding;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;

    /**
     * Set by initPdf to the Purchases/PDF Files folder under the public Documents directory.
     */
    private String path;
    private File dir;
    /**
     * Last accepted tap time, shared by the toolbar back button and both buttons in onClick. A tap
     * on any of them blocks taps on the others for 500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // system adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_fr_print_invoice, container, false);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both init methods use binding and getActivity(), so they run here, after the view exists
        // and the fragment is attached. initToolbar runs before initViews.
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        initViews();
    }

    private void initPdf() {
        checker = new PermissionsChecker(getActivity());
        // The leading slash in the child name is harmless: File joins it under Documents and gives
        // Documents/Purchases/PDF Files. mkdirs then creates any missing parent folders.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/Purchases/PDF Files");
        path = file.toString();
        dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
    }

    private void initToolbar() {
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // The title and back button live inside the included app bar layout, so they are looked up
        // there rather than through generated binding fields.
        TextView textView = (TextView) binding.appBar.findViewById(R.id.toolbarTittle);
        textView.setText(getResources().getString(R.string.print_ivoice));
        View backButton = binding.appBar.findViewById(R.id.btnBack);
        backButton.setOnClickListener(v -> {
            // Debounce: a second tap within 500 ms of the last accepted tap is dropped, so the
            // broadcast is not sent twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        });
    }

    private void initViews() {
        arrayList = new ArrayList<>();
        binding.btnBackToStore.setOnClickListener(this);
        Helper = new PreferenceHelper(getActivity());
        binding.btnPrintInvoice.setOnClickListener(this);

        // The order number is taken only when it is non-null and non-empty. Otherwise orderNumber
        // stays null and the button keeps the label set in the layout.
        if (Helper.getData("orderNumber") != null && !Helper.getData("orderNumber").equals("")) {
            orderNumber = Helper.getData("orderNumber");
            binding.tvOrderNumber.setText(orderNumber);

            // label the button by whether the invoice file already exists
            File newFile = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
            if (newFile.exists()) {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
            } else {
                binding.btnPrintInvoice.setText(getResources().getString(R.string.print));
            }
        }

        // The print button is shown only when the stored flag is exactly the string "true". Any
        // other value, or null, hides it.
        if (Helper.getShowInvoiceAfterBuy() != null && Helper.getShowInvoiceAfterBuy().equals("true")) {
            binding.btnPrintInvoice.setVisibility(View.VISIBLE);
        } else {
            binding.btnPrintInvoice.setVisibility(View.GONE);
        }

        if (Helper.getGahezCheckoutText() != null) {
            binding.tvOrderGahez.setVisibility(View.VISIBLE);
            binding.tvOrderGahez.setText(Helper.getGahezCheckoutText());
        }

        // Each customer field below prefers the stored JSON object and falls back to separate
        // preference keys when the object's field is null. Country and city are tested on their
        // code fields but take their name fields. For example, a non-null country code with a null
        // country name gives the string "null" once it is concatenated below.
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(Helper.getCustomerDataObject(), CustomerDataAddressing.class);

        String user = customerDataAddressing.getFirstName() != null ? customerDataAddressing.getFirstName() : Helper.getFirst_Name();
        String lastName = customerDataAddressing.getLastName() != null ? customerDataAddressing.getLastName() : Helper.getLast_Name();
        String countryName = customerDataAddressing.getCountryCode() != null ? customerDataAddressing.getCountryName() : Helper.getCountry_Name();
        String cityName = customerDataAddressing.getCity() != null ? customerDataAddressing.getCityName() : Helper.getCity_Name();
        String street = customerDataAddressing.getStreet() != null ? customerDataAddressing.getStreet() : Helper.getAddress();
        String phone = customerDataAddressing.getPhoneNumber() != null ? customerDataAddressing.getPhoneNumber() : Helper.getPhone();

        // getCheckbox() must return non-null here, because equals is called on it directly.
        if (Helper.getCheckbox().equals("true")) {
            // separate billing data is stored: take delivery and billing data apart
            DelUsername = user + " " + lastName;
            DelCountry = countryName + " " + cityName;
            DelAddress = street;
            // Both phone fields start with a space, which shows in the PDF as "Phone :  " followed
            // by the number.
            DelPhone = " " + phone;
            BilUsername = Helper.getBilling_First_Name() + " " + Helper.getBilling_Last_Name();
            BilCountry = Helper.getBilling_Country_NameShow() + " " + Helper.getBilling_City_NameShow();
            // The billing address puts the province name in front of the street address, separated
            // by one space.
            BilAddress = Helper.getBilling_proviance_name() + " " + Helper.getBilling_Address();
            BilPhone = " " + Helper.getBilling_Phone();
        } else {
            // billing data is the same as the delivery data
            DelUsername = user + " " + lastName;
            DelCountry = countryName + " " + cityName;
            DelAddress = street;
            DelPhone = " " + phone;
            BilUsername = user + " " + lastName;
            BilCountry = countryName + " " + cityName;
            BilAddress = street;
            BilPhone = " " + phone;
        }
        // Run last so the cart items and totals are loaded after the preference helper exists.
        get_Data();
    }

    private void get_Data() {
        // The cart database is opened here and closed again below, after the cursor is closed.
        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        Cursor cursor = db_cart_adapter.getAllData();
        arrayList.clear();
        // Columns are read by fixed position, so they must stay in line with the cart table
        // layout. Column 11 must hold an integer string, or Integer.parseInt throws
        // NumberFormatException. Every model gets the same fixed color string.
        while (cursor.moveToNext()) {
            Confirmation_Model model = new Confirmation_Model();
            model.setName(cursor.getString(3));
            model.setNew_price(cursor.getString(4));
            model.setOld_price(cursor.getString(5));
            model.setImage(cursor.getString(6));
            model.setSize(cursor.getString(8));
            model.setColor("2992e0");
            model.setAmount(Integer.parseInt(cursor.getString(11)));
            arrayList.add(model);
        }
        cursor.close();
        db_cart_adapter.close();

        if (Helper.getSubTotal() != null) {
            // The stored subtotal must be an integer string. A value such as "12.5" makes parseInt
            // throw.
            sub = Integer.parseInt(Helper.getSubTotal());
        } else {
            sub = 0;
        }

        if (Helper.getShippingFee() != null) {
            // The stored fee is integer-divided by 100, so "1550" becomes 15 and "99" becomes 0.
            shipping = Integer.parseInt(Helper.getShippingFee()) / 100;
        } else {
            shipping = 0;
        }

        if (Helper.getCoupon() != null) {
            coupon = Integer.parseInt(Helper.getCoupon());
        } else {
            coupon = 0;
        }

        // All three parts are summed. For example, sub 100, fee "1550" (which becomes 15) and
        // coupon "10" give total "125".
        total = String.valueOf(sub + shipping + coupon);
        currency = Helper.getchannelCurrency();

        if (Helper.getCoupon() != null) {
            couponValue = Helper.getCoupon();
        } else {
            couponValue = "0";
        }

    }


    private static boolean hasPermissions(Context context, String... permissions) {
        // Returns true without checking on API levels below 23, where install-time grants apply.
        // It also returns true when the context or the array is null.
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
        int id = v.getId();
        if (id == R.id.btnBackToStore) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
        } else if (id == R.id.btnPrintInvoice) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (!hasPermissions(getActivity(), PERMISSIONS)) {
                // The result is delivered to the host activity's permission callback under request
                // code 112, not to this fragment. Nothing is printed on this tap.
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 112);
            } else {
                // Runs only when both storage permissions are already granted.
                new PDFGeneric().PDFGeneric(getActivity());
            }
        }
    }

    // creates the invoice PDF, or opens it if it already exists
    public void createPdff() {
        // Uses the same app-path-plus-order-number file name as initViews, so an invoice made once
        // is found and reopened later.
        createPdf(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
    }

    public void createPdf(String dest) {
        // An existing file is opened as it is and never rebuilt. Changed order data does not reach
        // an invoice that was already written.
        if (new File(dest).exists()) {
            try {
                FileUtils.openFile(getActivity(), new File(dest));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                LogUtils.LOGE("No application found to open this file.");
            }
        } else {
            // fos stays non-null until the document is fully closed, which lets the finally block
            // tell a finished file from a partial one.
            FileOutputStream fos = null;
            try {
                Document document = new Document();
                fos = new FileOutputStream(dest);
                // The writer links the document to the stream and must be created before
                // document.open().
                PdfWriter.getInstance(document, fos);
                document.open();
                document.setPageSize(PageSize.A4);

                document.addCreationDate();
                document.addAuthor("Sample Vendor");
                document.addCreator(getActivity().getResources().getString(R.string.app_name));

                BaseColor colorAccent = new BaseColor(0, 153, 204, 255);
                float fontSize = 20.0f;
                float valueFontSize = 26.0f;

                // The Cairo font is loaded from the app assets and embedded in the PDF. Every font
                // below is built from it, so the text renders the same in any viewer.
                BaseFont urName = BaseFont.createFont("assets/fonts/Cairo-Black.ttf", "UTF-8", true);

                LineSeparator ls = new LineSeparator();
                // Black with an alpha of 68 out of 255 draws a light, see-through separator line.
                ls.setLineColor(new BaseColor(0, 0, 0, 68));

                //title of pdf
                Font font = new Font(urName, 36.0f, Font.NORMAL, BaseColor.BLACK);
                Chunk chunk = new Chunk("Order Details", font);
                Paragraph paragraph = new Paragraph(chunk);
                paragraph.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);

                //content
                Font catfont = new Font(urName, fontSize, Font.NORMAL, colorAccent);
                Chunk orderNumHere = new Chunk("Order No:", catfont);
                document.add(new Paragraph(orderNumHere));

                Font small = new Font(urName, valueFontSize, Font.NORMAL, BaseColor.BLACK);
                Chunk orderNumberValue = new Chunk("# " + orderNumber, small);
                document.add(new Paragraph(orderNumberValue));

                document.add(new Paragraph(""));
                document.add(new Chunk(ls));
                document.add(new Paragraph(""));

                //content
                Font catfont2 = new Font(urName, fontSize, Font.NORMAL, colorAccent);
                Chunk dateHere = new Chunk("Order Date:", catfont2);
                document.add(new Paragraph(dateHere));

                // This is the date on which the PDF is generated, formatted like 05/03/2024, not a
                // stored order date.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                Date date = Calendar.getInstance().getTime();
                String dateNow = formatter.format(date);
                Font small2 = new Font(urName, valueFontSize, Font.NORMAL, BaseColor.BLACK);
                Chunk dateNowHere = new Chunk(dateNow, small2);
                document.add(new Paragraph(dateNowHere));

                document.add(new Paragraph(""));
                document.add(new Chunk(ls));
                document.add(new Paragraph(""));

                //content
                Font catfont3 = new Font(urName, fontSize, Font.NORMAL, colorAccent);
                Chunk orderBy = new Chunk("Order By:", catfont3);
                document.add(new Paragraph(orderBy));

                document.add(new Paragraph(""));

                Font small4 = new Font(urName, valueFontSize, Font.NORMAL, BaseColor.BLACK);
                // The "Order By" line shows the delivery name, not the billing name.
                Chunk orderByValue = new Chunk(DelUsername, small4);
                document.add(new Paragraph(orderByValue));

                document.add(new Paragraph(""));
                document.add(new Chunk(ls));
                document.add(new Paragraph(""));

                //total
                Chunk orderTotal = new Chunk("Total:", catfont3);
                document.add(new Paragraph(orderTotal));

                document.add(new Paragraph(""));

                // The amount and currency are joined with one space, for example "125 USD". A null
                // currency preference prints as "null".
                Chunk totalValueHere = new Chunk(total + " " + currency, small4);
                document.add(new Paragraph(totalValueHere));

                document.add(new Paragraph(""));
                document.add(new Chunk(ls));
                document.add(new Paragraph(""));

                //Address
                Font catfont5 = new Font(urName, 25.0f, Font.ITALIC, BaseColor.GRAY);
                Chunk AddressHere = new Chunk("Address", catfont5);
                Paragraph AddressParag = new Paragraph(AddressHere);
                AddressParag.setAlignment(Element.ALIGN_CENTER);
                document.add(AddressParag);

                document.add(new Paragraph(""));
                document.add(new Paragraph(""));
                document.add(new Paragraph(""));

                //Delivery To
                Chunk DeliveryToHere = new Chunk("Deliver To:", catfont3);
                document.add(new Paragraph(DeliveryToHere));

                document.add(new Paragraph(""));

                //username
                Font small5 = new Font(urName, valueFontSize, Font.NORMAL, BaseColor.BLACK);
                Chunk DelNameValue = new Chunk("Name : " + DelUsername, small5);
                document.add(new Paragraph(DelNameValue));

                document.add(new Paragraph(""));

                // delivery address
                Chunk DelAddressValue = new Chunk("Address : " + DelAddress, small5);
                document.add(new Paragraph(DelAddressValue));

                document.add(new Paragraph(""));

                // delivery country
                Chunk DelaCountryValue = new Chunk("Country : " + DelCountry, small5);
                document.add(new Paragraph(DelaCountryValue));

                document.add(new Paragraph(""));

                // delivery phone
                Chunk DelaPhoneValue = new Chunk("Phone : " + DelPhone, small5);
                document.add(new Paragraph(DelaPhoneValue));

                document.add(new Paragraph(""));
                document.add(new Chunk(ls));
                document.add(new Paragraph(""));

                //Billing To
                Chunk BillingToHere = new Chunk("Billing To:", catfont3);
                document.add(new Paragraph(BillingToHere));

                document.add(new Paragraph(""));

                //username
                Font small6 = new Font(urName, valueFontSize, Font.NORMAL, BaseColor.BLACK);
                Chunk BillUserNameValue = new Chunk("Name : " + BilUsername, small6);
                document.add(new Paragraph(BillUserNameValue));

                document.add(new Paragraph(""));

                // billing address
                Chunk BillAddressValue = new Chunk("Address : " + BilAddress, small6);
                document.add(new Paragraph(BillAddressValue));

                document.add(new Paragraph(""));

                // billing country
                Chunk BillCountryValue = new Chunk("Country : " + BilCountry, small6);
                document.add(new Paragraph(BillCountryValue));

                document.add(new Paragraph(""));

                // billing phone
                Chunk BillPhoneValue = new Chunk("Phone : " + BilPhone, small6);
                document.add(new Paragraph(BillPhoneValue));

                document.add(new Paragraph(""));
                document.add(new Chunk(ls));
                document.add(new Paragraph(""));


                //Product details
                Font catfont6 = new Font(urName, fontSize, Font.NORMAL, BaseColor.GRAY);
                Chunk ProductDetails = new Chunk("Product Details", catfont6);
                Paragraph ProductParag = new Paragraph(ProductDetails);
                ProductParag.setAlignment(Element.ALIGN_CENTER);
                document.add(ProductParag);

                document.add(new Paragraph(""));
                document.add(new Chunk(ls));
                document.add(new Paragraph(""));

                /**Start main table**/
                PdfPTable table = new PdfPTable(1);
                table.setWidthPercentage(100);

                cell = new PdfPCell();
                cell.setColspan(1);
                table.addCell(cell);

                PdfPTable midTable = new PdfPTable(4);
                // Relative widths 6:50:50:50 give the index column 6/156 of the table width and
                // each other column 50/156.
                midTable.setWidths(new float[]{6, 50, 50, 50});

                cell = new PdfPCell();
                cell.setBackgroundColor(myColor);
                cell.setColspan(20);
                cell.addElement(table);
                midTable.addCell(cell);

                cell = new PdfPCell();
                cell.setColspan(20);
                cell.setBackgroundColor(myColor1);

                // Four header cells with a dark grey background, one per column: index, name, size
                // and quantity.
                cell = new PdfPCell(new Phrase("#"));
                cell.setBackgroundColor(myColor1);
                midTable.addCell(cell);

                cell = new PdfPCell(new Phrase("Product Name"));
                cell.setBackgroundColor(myColor1);
                midTable.addCell(cell);

                cell = new PdfPCell(new Phrase("Product Size"));
                cell.setBackgroundColor(myColor1);
                midTable.addCell(cell);

                cell = new PdfPCell(new Phrase("Product Quantity"));
                cell.setBackgroundColor(myColor1);
                midTable.addCell(cell);

                cell = new PdfPCell();
                // One row per cart item, numbered from 1. Text cells start with a space, and the
                // quantity is the int amount turned into a string.
                for (int i = 0; i < arrayList.size(); i++) {
                    midTable.addCell(String.valueOf(i + 1));
                    midTable.addCell(" " + arrayList.get(i).getName());
                    midTable.addCell(" " + arrayList.get(i).getSize());
                    midTable.addCell(" " + String.valueOf(arrayList.get(i).getAmount()));
                }

                document.add(new Paragraph(""));
                document.add(new Paragraph(""));
                document.add(midTable);

                document.close();
                // The document is complete. Clearing fos makes discardPartial in the finally block
                // leave the finished file on disk.
                fos = null;

                // once the file exists, show its path, relabel the button and open it
                File newFile = new File(FileUtils.getAppPath(getActivity()) + orderNumber + ".pdf");
                // When the file is present, the button is relabelled to open it, the saved path is
                // shown, and the viewer is launched right away.
                if (newFile.exists()) {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
                    binding.PdfPath.setVisibility(View.VISIBLE);
                    binding.pdfPathStorage.setText(dest);
                    FileUtils.openFile(getActivity(), new File(dest));
                } else {
                    binding.btnPrintInvoice.setText(getResources().getString(R.string.print));
                }
            } catch (IOException | DocumentException e) {
                // Both failure types are only logged. The finally block then deletes the partial
                // file if the stream was opened.
                LogUtils.LOGE("createPdf: Error " + e.getLocalizedMessage());
            } catch (ActivityNotFoundException e) {
                // Can also be thrown after fos was cleared, so the new file is kept even though it
                // could not be opened.
                LogUtils.LOGE("No application found to open this file.");
            } finally {
                // Runs on success and on failure. It only acts when fos is still set, which means
                // writing stopped before the document closed.
                discardPartial(fos, dest);
            }
        }
    }

    private void discardPartial(FileOutputStream fos, String dest) {
        if (fos != null) {
            try {
                // A failure to close is ignored so that the delete below still runs.
                fos.close();
            } catch (IOException ignored) {
            }
            // Removes the partly written invoice, so a later tap builds it again instead of
            // opening a broken file.
            new File(dest).delete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean mBooleanCheckPermissions = Helper.getBoolean("correct_permissions");
        // The root view must be focusable and focused to receive hardware key events through the
        // listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Back is handled and consumed, with the same broadcast as the
            // buttons. Key-down and all other keys return false and pass on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfsalesucre-multistore");
                return true;
            }
            return false;

        });
    }
}
