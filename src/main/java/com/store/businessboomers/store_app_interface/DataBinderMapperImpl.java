package com.store.businessboomers.store_app_interface;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each data-binding layout of the app to a small private int id. It extends the androidx
 * DataBinderMapper, the class the data binding library queries when a layout is inflated with
 * binding. Only the ids are declared here, so this class adds no lookup of its own yet.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids are compile-time constants and are private, so Java inlines them and no code outside
   * this class can refer to them. Changing a value therefore affects only code in this class. The
   * one rule they keep is that no two share a value. Two equal values would be rejected as
   * duplicate labels if both were used as cases in one switch, and they would be indistinguishable
   * in any comparison.
   */
  private static final int LAYOUT_ACMAINSIGNIN = 1;

  private static final int LAYOUT_ACTIVITYACADDRESSBOOKVIEW = 2;

  private static final int LAYOUT_ACTIVITYACFILTERVIEW = 3;

  private static final int LAYOUT_ACTIVITYACFILTERVIEWBRANDROW = 4;

  private static final int LAYOUT_ACTIVITYACFILTERVIEWRATINGROW = 5;

  private static final int LAYOUT_ACTIVITYACFILTERVIEWSIZEROW = 6;

  private static final int LAYOUT_ACTIVITYACMYORDERVIEW = 7;

  private static final int LAYOUT_ACTIVITYACPROFILEVIEW = 8;

  private static final int LAYOUT_ACTIVITYACRECENTVIEWEDVIEW = 9;

  private static final int LAYOUT_ACTIVITYACSEARCHRESULT = 10;

  private static final int LAYOUT_ACTIVITYACSEARCHRESULTROW = 11;

  private static final int LAYOUT_ACTIVITYACSTATICPAGESDETAILS = 12;

  private static final int LAYOUT_ACTIVITYACWISHLISTROW = 13;

  private static final int LAYOUT_ACTIVITYACWISHLISTVIEW = 14;

  private static final int LAYOUT_ACTIVITYCOMPAREPRODUCT = 15;

  private static final int LAYOUT_ACTIVITYFREGACADDRESSBOOKVIEW = 16;

  private static final int LAYOUT_ACTIVITYFREGWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYFREGADDADDRESS = 18;

  private static final int LAYOUT_ACTIVITYFREGCOMPARE = 19;

  private static final int LAYOUT_ACTIVITYINVOICEWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYLISTPRODUCTREVIEW = 21;

  /**
   * Names that share a tail are still separate layouts with separate ids. For example,
   * ACTIVITYMAIN is 22, FOURACTIVITYMAIN is 60 and FREGACTIVITYMAIN is 110. Merging such entries
   * would lose the distinction between them.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMAINCATEGORY = 23;

  private static final int LAYOUT_ACTIVITYMAINPAYMENTVIEW = 24;

  private static final int LAYOUT_ACTIVITYMEZAWEBVIEW = 25;

  private static final int LAYOUT_ACTIVITYMPGS = 26;

  private static final int LAYOUT_ACTIVITYMPGSWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYMYINTERESTS = 28;

  private static final int LAYOUT_ACTIVITYONEMEEZA = 29;

  private static final int LAYOUT_ACTIVITYONEACCOMPAREPRODUCT = 30;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 31;

  private static final int LAYOUT_ACTIVITYSENDPROBLEM = 32;

  private static final int LAYOUT_ACTIVITYTHREECOMPAREPRODUCT = 33;

  private static final int LAYOUT_ACTIVITYTWOLISTPRODUCTREVIEW = 34;

  private static final int LAYOUT_ACTIVITYTWOACCOMPAREPRODUCT = 35;

  private static final int LAYOUT_ACTIVITYTWOCHANGEPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEWAAIB = 37;

  private static final int LAYOUT_COMINGSOON = 38;

  private static final int LAYOUT_COMINGSOONP = 39;

  private static final int LAYOUT_COMPAREITEM = 40;

  private static final int LAYOUT_DIALOGCLEARCACHE = 41;

  private static final int LAYOUT_DIALOGCLEARCART = 42;

  private static final int LAYOUT_DIALOGCLEARDATA = 43;

  private static final int LAYOUT_DIALOGCOCACOLA = 44;

  private static final int LAYOUT_DIALOGCOUPON = 45;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 46;

  private static final int LAYOUT_DIALOGLANGUAGE = 47;

  private static final int LAYOUT_DIALOGMULTIPLELOCATIONS = 48;

  private static final int LAYOUT_DIALOGMULTIPLESTORES = 49;

  private static final int LAYOUT_DIALOGRATEAPP = 50;

  private static final int LAYOUT_DIALOGTHEME = 51;

  private static final int LAYOUT_DIALOGWEBVIEWERROR = 52;

  private static final int LAYOUT_FILTERSELECTION = 53;

  private static final int LAYOUT_FILTERSELECTIONP84 = 54;

  /**
   * Ids for the prefixed variants run on from the unprefixed ones without restarting at 1.
   * Removing one entry leaves a hole, and the following values must not be shifted.
   */
  private static final int LAYOUT_FOURACMAINSIGNIN = 55;

  private static final int LAYOUT_FOURACTIVITYACPROFILEVIEW = 56;

  private static final int LAYOUT_FOURACTIVITYACRECENTVIEWEDVIEW = 57;

  private static final int LAYOUT_FOURACTIVITYACWISHLISTROW = 58;

  private static final int LAYOUT_FOURACTIVITYACWISHLISTVIEW = 59;

  private static final int LAYOUT_FOURACTIVITYMAIN = 60;

  private static final int LAYOUT_FOURADDNEWADDRESS = 61;

  private static final int LAYOUT_FOURADDRESSESMYPROFILE = 62;

  private static final int LAYOUT_FOURCOMPAREITEM = 63;

  private static final int LAYOUT_FOURCOMPAREPAGE = 64;

  private static final int LAYOUT_FOURFILTERSELECTION = 65;

  private static final int LAYOUT_FOURFRHOMEPAGEVIEW = 66;

  private static final int LAYOUT_FOURFRLOGINVIEW = 67;

  private static final int LAYOUT_FOURFRSHIPPINGROW = 68;

  private static final int LAYOUT_FOURFRSHIPPINGANDPAYMENT = 69;

  private static final int LAYOUT_FOURFRSHIPPINGSPAYMENTS = 70;

  private static final int LAYOUT_FOURFRAGMENTCONFIRMATION = 71;

  private static final int LAYOUT_FOURFRAGMENTCONFIRMATIONROW = 72;

  private static final int LAYOUT_FOURFRAGMENTDELIVERTOVIEW = 73;

  private static final int LAYOUT_FOURFRAGMENTEDITPROFILEVIEW = 74;

  private static final int LAYOUT_FOURFRAGMENTLISTOFORDERSVIEW = 75;

  private static final int LAYOUT_FOURFRAGMENTLISTPRODUCTOFCATEGORYVIEW = 76;

  private static final int LAYOUT_FOURFRAGMENTMYCARTVIEW = 77;

  private static final int LAYOUT_FOURFRAGMENTMYCARTVIEWROW = 78;

  private static final int LAYOUT_FOURFRAGMENTMYORDERDETAILS = 79;

  private static final int LAYOUT_FOURFRAGMENTPRODUCTDETAILSFRVIEW = 80;

  private static final int LAYOUT_FOURITEMINMYORDERS = 81;

  private static final int LAYOUT_FOURITEMORDERTRACKING = 82;

  private static final int LAYOUT_FOURITEMVIEWPAGERHOMEBANNER = 83;

  private static final int LAYOUT_FOURLISTCATEGORYPARENT = 84;

  private static final int LAYOUT_FOURLISTHOMETAXONS = 85;

  private static final int LAYOUT_FOURLISTITEMGRIDINTODAYSDEAL = 86;

  private static final int LAYOUT_FOURLISTITEMINTODAYSDEAL = 87;

  private static final int LAYOUT_FOURLISTITEMRECENTVIEW = 88;

  private static final int LAYOUT_FOURLISTSUBCATEGORY = 89;

  private static final int LAYOUT_FOURMORE = 90;

  private static final int LAYOUT_FOURMOREPAGESITMS = 91;

  private static final int LAYOUT_FOURREGISTERVIEW = 92;

  private static final int LAYOUT_FOURSETTINGPAGE = 93;

  private static final int LAYOUT_FOURSTATICPAGE = 94;

  private static final int LAYOUT_FOURSTATICPAGEITEM = 95;

  /**
   * FREG-prefixed ids begin here and run without a break up to 159.
   */
  private static final int LAYOUT_FREGACMAINSIGNIN = 96;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEW = 97;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEWBRANDROW = 98;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEWRATINGROW = 99;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEWSIZEROW = 100;

  private static final int LAYOUT_FREGACTIVITYACMYORDERVIEW = 101;

  private static final int LAYOUT_FREGACTIVITYACPROFILEVIEW = 102;

  private static final int LAYOUT_FREGACTIVITYACRECENTVIEWEDVIEW = 103;

  private static final int LAYOUT_FREGACTIVITYACSEARCHRESULT = 104;

  private static final int LAYOUT_FREGACTIVITYACSEARCHRESULTROW = 105;

  private static final int LAYOUT_FREGACTIVITYACSETTINGSVIEW = 106;

  private static final int LAYOUT_FREGACTIVITYACSTATICPAGESDETAILS = 107;

  private static final int LAYOUT_FREGACTIVITYACWISHLISTROW = 108;

  private static final int LAYOUT_FREGACTIVITYACWISHLISTVIEW = 109;

  private static final int LAYOUT_FREGACTIVITYMAIN = 110;

  private static final int LAYOUT_FREGACTIVITYMAINCATEGORY = 111;

  private static final int LAYOUT_FREGACTIVITYMAINPAYMENTVIEW = 112;

  private static final int LAYOUT_FREGACTIVITYMPGS = 113;

  private static final int LAYOUT_FREGACTIVITYMPGSWEBVIEW = 114;

  private static final int LAYOUT_FREGACTIVITYMYINTERESTS = 115;

  private static final int LAYOUT_FREGCOMPAREITEM = 116;

  private static final int LAYOUT_FREGDIALOGCLEARCACHE = 117;

  private static final int LAYOUT_FREGDIALOGCLEARCART = 118;

  private static final int LAYOUT_FREGDIALOGCLEARDATA = 119;

  private static final int LAYOUT_FREGDIALOGCOUPON = 120;

  private static final int LAYOUT_FREGDIALOGFORGOTPASSWORD = 121;

  private static final int LAYOUT_FREGDIALOGRATEAPP = 122;

  private static final int LAYOUT_FREGDIALOGTHEME = 123;

  private static final int LAYOUT_FREGDIALOGWEBVIEWERROR = 124;

  private static final int LAYOUT_FREGFRLOGINVIEW = 125;

  private static final int LAYOUT_FREGFRREGISTERVIEW = 126;

  private static final int LAYOUT_FREGFRSHIPPINGMETHODS = 127;

  private static final int LAYOUT_FREGFRSHIPPINGROW = 128;

  private static final int LAYOUT_FREGFRAGMENTMYCARTVIEW = 129;

  private static final int LAYOUT_FREGFRAGMENTCONFIRMATION = 130;

  private static final int LAYOUT_FREGFRAGMENTCONFIRMATIONROW = 131;

  private static final int LAYOUT_FREGFRAGMENTDELIVERTOVIEW = 132;

  private static final int LAYOUT_FREGFRAGMENTFREDITPROFILEVIEW = 133;

  private static final int LAYOUT_FREGFRAGMENTFRLISTOFORDERSVIEW = 134;

  private static final int LAYOUT_FREGFRAGMENTFRMERCHANT = 135;

  private static final int LAYOUT_FREGFRAGMENTFRMYPROFILEVIEW = 136;

  private static final int LAYOUT_FREGFRAGMENTFRORDERDETAILSVIEW = 137;

  private static final int LAYOUT_FREGFRAGMENTFRPRINTINVOICE = 138;

  private static final int LAYOUT_FREGFRAGMENTHOMEPAGEVIEW = 139;

  private static final int LAYOUT_FREGFRAGMENTLISTPRODUCTOFCATEGORYVIEW = 140;

  private static final int LAYOUT_FREGFRAGMENTMYCARTVIEWROW = 141;

  private static final int LAYOUT_FREGFRAGMENTONEMARCHENTERROR = 142;

  private static final int LAYOUT_FREGFRAGMENTPAYMENTROW = 143;

  private static final int LAYOUT_FREGFRAGMENTPAYMENTVIEW = 144;

  private static final int LAYOUT_FREGFRAGMENTPRODUCTDETAILSFRB84 = 145;

  private static final int LAYOUT_FREGFRAGMENTPRODUCTDETAILSFRVIEW = 146;

  private static final int LAYOUT_FREGFRAGMENTSTORECONFIRMPAYMENT = 147;

  private static final int LAYOUT_FREGFRAGMENTSTORECREDINTIAL = 148;

  private static final int LAYOUT_FREGITEMVIEWPAGERHOMEBANNER = 149;

  private static final int LAYOUT_FREGLISTADJUSTMENTS = 150;

  private static final int LAYOUT_FREGLISTADVANCEDFILTERMAINROW = 151;

  private static final int LAYOUT_FREGLISTADVANCEDFILTERSUBROW = 152;

  private static final int LAYOUT_FREGLISTHOMETAXONS = 153;

  private static final int LAYOUT_FREGLISTHOMETAXONSB84 = 154;

  private static final int LAYOUT_FREGLISTITEMGRIDINTODAYSDEAL = 155;

  private static final int LAYOUT_FREGLISTITEMGRIDINTODAYSDEALSINGLE = 156;

  private static final int LAYOUT_FREGLISTITEMHOMEB48 = 157;

  private static final int LAYOUT_FREGLISTITEMINBESTSELLER = 158;

  private static final int LAYOUT_FREGLISTITEMINMYORDERS = 159;

  /**
   * The sequence jumps from 159 straight to 179, so 160 through 178 are unused by any constant
   * shown. Contiguity is not required, since only distinctness is. A new id can take any value not
   * already listed, either inside that range or above 204. It must not reuse a value that is
   * already listed.
   */
  private static final int LAYOUT_FRAGMENTMYCARTVIEW = 179;

  /**
   * FRAGMENTCONFIRMATION (180) and FREGFRAGMENTCONFIRMATION (130) are distinct entries, even
   * though their names differ only by the prefix.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMATION = 180;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONROW = 181;

  private static final int LAYOUT_FRAGMENTDELIVERTOVIEW = 182;

  private static final int LAYOUT_FRAGMENTFOURSENDPROBLEM = 183;

  private static final int LAYOUT_FRAGMENTFREGFREDITADDRESSVIEW = 184;

  private static final int LAYOUT_FRAGMENTFREGFRMYADDRESSVIEW = 185;

  private static final int LAYOUT_FRAGMENTFREDITPROFILEVIEW = 186;

  private static final int LAYOUT_FRAGMENTFRLISTOFORDERSVIEW = 187;

  private static final int LAYOUT_FRAGMENTFRMERCHANT = 188;

  private static final int LAYOUT_FRAGMENTFRMORICATEGORYVIEW = 189;

  private static final int LAYOUT_FRAGMENTFRMYPROFILEVIEW = 190;

  private static final int LAYOUT_FRAGMENTFRORDERDETAILSVIEW = 191;

  private static final int LAYOUT_FRAGMENTFRPRINTINVOICE = 192;

  private static final int LAYOUT_FRAGMENTHOMEPAGEVIEW = 193;

  private static final int LAYOUT_FRAGMENTLANDINGPAGEOFCATEGORYVIEW = 194;

  private static final int LAYOUT_FRAGMENTLISTPRODUCTOFCATEGORYVIEW = 195;

  private static final int LAYOUT_FRAGMENTMYCARTVIEWROW = 196;

  private static final int LAYOUT_FRAGMENTONEACADDRESSBOOKVIEW = 197;

  private static final int LAYOUT_FRAGMENTONEMARCHENTERROR = 198;

  private static final int LAYOUT_FRAGMENTPAYMENTROW = 199;

  private static final int LAYOUT_FRAGMENTPAYMENTVIEW = 200;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSFRB84 = 201;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSFRVIEW = 202;

  private static final int LAYOUT_FRAGMENTSTORECONFIRMPAYMENT = 203;

  /**
   * 204 is the highest id in use. A value appended after it should be 205 or above, unless it
   * fills the 160 to 178 range.
   */
  private static final int LAYOUT_FRAGMENTSTORECREDINTIAL = 204;

}
