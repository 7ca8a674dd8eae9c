// Part of the store backend stand-in: the invoice of a placed order as a PDF (iText 5).
package com.store.businessboomers.stubserver;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;

/**
 * Writes the invoice in English: the built-in PDF fonts carry no Arabic letters, so names are
 * taken in en_US.
 */
final class InvoicePdf {

    private InvoicePdf() {
    }

    static byte[] write(Store store, Store.Order o) {
        Store.Totals t = store.totals(o);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4, 36, 36, 36, 36);
        try {
            PdfWriter.getInstance(doc, out);
            doc.open();
            Font title = new Font(Font.FontFamily.HELVETICA, 18, Font.BOLD);
            Font bold = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD);
            Font plain = new Font(Font.FontFamily.HELVETICA, 10);
            doc.add(new Paragraph(store.store.name + " - Invoice", title));
            doc.add(new Paragraph("Order " + o.number + "   placed " + o.checkoutCompletedAt.replace('T', ' '), plain));
            String taxId = Json.str(store.store.identity, "taxId");
            if (taxId != null)
                doc.add(new Paragraph("Tax id: " + taxId, plain));
            Store.AddressData a = o.shippingAddress;
            doc.add(new Paragraph("Deliver to: " + a.firstName + " " + a.lastName + ", " + a.street + ", " + a.city
                    + ", " + a.countryCode + "   Tel. " + a.phone, plain));
            if (o.email != null)
                doc.add(new Paragraph("E-mail: " + o.email, plain));
            doc.add(new Paragraph(" "));

            PdfPTable table = new PdfPTable(new float[]{5, 2, 1, 2});
            table.setWidthPercentage(100);
            for (String head : new String[]{"Item", "Unit price", "Qty", "Total"})
                table.addCell(new PdfPCell(new Phrase(head, bold)));
            for (Store.Item i : o.items) {
                Store.Variant v = store.variantByCode.get(i.variantCode);
                String name = Store.text(v.product.name, "en_US");
                if (!v.options.isEmpty())
                    name += " (" + Store.text(v.name, "en_US") + ")";
                table.addCell(new PdfPCell(new Phrase(name, plain)));
                table.addCell(right(money(store.unitPrice(o, i), o.currency), plain));
                table.addCell(right(String.valueOf(i.quantity), plain));
                table.addCell(right(money(t.itemSubtotals.get(i.id), o.currency), plain));
            }
            doc.add(table);

            PdfPTable sums = new PdfPTable(new float[]{8, 2});
            sums.setWidthPercentage(100);
            line(sums, "Subtotal", t.itemsTotal, o.currency, plain);
            if (t.discount > 0)
                line(sums, "Coupon " + o.couponCode, -t.discount, o.currency, plain);
            line(sums, "Shipping", t.shipping, o.currency, plain);
            if (t.tax > 0)
                line(sums, "Tax", t.tax, o.currency, plain);
            if (t.fee > 0)
                line(sums, "Cash on delivery fee", t.fee, o.currency, plain);
            line(sums, "Total", t.total, o.currency, bold);
            doc.add(sums);

            Store.PaymentMethod pm = store.paymentMethod(o.paymentMethod);
            doc.add(new Paragraph("Payment: " + (pm == null ? "-" : Store.text(pm.name, "en_US"))
                    + " (" + o.paymentState.replace('_', ' ') + ")", plain));
            doc.close();
        } catch (DocumentException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static PdfPCell right(String text, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(text, font));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        return cell;
    }

    private static void line(PdfPTable table, String label, int amount, String currency, Font font) {
        PdfPCell name = new PdfPCell(new Phrase(label, font));
        name.setBorder(PdfPCell.NO_BORDER);
        name.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(name);
        PdfPCell value = right(money(amount, currency), font);
        value.setBorder(PdfPCell.NO_BORDER);
        table.addCell(value);
    }

    /** 12345 EGP gives "123.45 EGP". */
    static String money(int minor, String currency) {
        return String.format("%s%d.%02d %s", minor < 0 ? "-" : "", Math.abs(minor) / 100, Math.abs(minor) % 100, currency);
    }
}
