/*
 * Builds fixed sample order-status objects in memory and writes debug logs of invoice status list
 * requests. The objects are a full invoice with ship-to and bill-to accounts, two cost centers
 * with their invoice lines, status list requests and rows, and a proof-of-delivery header with
 * detail rows. buildFakeInvoice calls buildFakeInvoiceLinesByStatus and buildFakeInvoiceLines for
 * its line items. buildFakeInvoiceLinesByStatus in turn calls buildFakeItemDetails on some lines
 * to attach backorders and a substitution. Every builder creates new objects on each call, so
 * calls share no state except the static logger.
 */
package com.solvovio.webservices.orderstatus.Impl;

import com.bcop.arch.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class BuildFakeInvoice {
    
    /**
     * Shared by all instances and used only by the two dump methods to write debug output.
     */
    private static Logger logger = (Logger) Logger.getLogger(BuildFakeInvoice.class.getName());

    /** Creates a new instance of BuildFakeInvoice */
    public BuildFakeInvoice() {
    }
    
    /**
     * Assembles one invoice graph from literal values. Every Date field takes the clock time at
     * the moment its setter runs, so two invoices built at different moments differ in their
     * dates. All other values are identical between calls.
     */
    public Invoice buildFakeInvoice() {
        Invoice inv = new Invoice();        
        inv.setInvoiceNumber("12345");
        inv.setOriginalInvoiceNumber("6789");
        inv.setBackorderInvoice(false);
        inv.setShipWH("02");
        inv.setShipVia("abc");
        inv.setShipHdlCode("def");
        inv.setArTermsCode("ghi");
        inv.setOrderDate(new Date());
        inv.setShipDate(new Date());
        inv.setSalesType("jkl");
        inv.setLaydownCode("mno");
        inv.setPickPrimary("pqr");
        inv.setPodExists(true);
        inv.setSlmn1("stu");
        inv.setSalesMgr("vwx");
        inv.setBosStatus("yz");
        inv.setRaceStatus("1abc");
        inv.setStatusMisc("1def");
        inv.setOrderMethod("1ghi");
        inv.setFutureDeliveryDate(new Date());
        inv.setGoodsAmount(564.99);
        inv.setPurchaseOrderNumber("jkl987");

        // Two separate account objects, so the shipping and billing addresses carry their own
        // values rather than one shared instance.
        InvoiceAccount shipTo = new InvoiceAccount();
        InvoiceAccount billTo = new InvoiceAccount();
        
        shipTo.setAccount("abc123");
        shipTo.setConsignee("def598");
        shipTo.setName("Alex's Account");
        shipTo.setAddress("123 Any Place");
        shipTo.setAddress1("Dept 4");
        shipTo.setCity("Itasca");
        shipTo.setState("IL");
        shipTo.setZip("60126");
        shipTo.setZipPlus4("1234");

        billTo.setAccount("def456");
        billTo.setConsignee("fgh398");
        billTo.setName("Alex's Billing Account");
        billTo.setAddress("456 Some Place");
        billTo.setAddress1("Dept 12");
        billTo.setCity("Schaumburg");
        billTo.setState("WI");
        billTo.setZip("12345");
        billTo.setZipPlus4("54321");

        inv.setShipToAccount(shipTo);
        inv.setBillToAccount(billTo);

        // The subtotals of both cost centers are independent literals; nothing here derives them
        // from the line prices or from the invoice goods amount of 564.99.
        CostCenter cc1 = new CostCenter();
        CostCenter cc2 = new CostCenter();
        
        cc1.setCostCenterName("My First Cost Center");
        cc1.setRelease("My first release");
        cc1.setCostCenterDesc("A cost center");
        cc1.setOrderSubTotal(3.99);
        cc1.setFreightSubTotal(4.99);
        cc1.setServiceSubTotal(5.99);
        cc1.setTaxSubTotal(6.99);
        cc1.setDiscountSubTotal(7.99);
        cc1.setCostCtrRouting1("rtg a");
        cc1.setCostCtrRouting2("rtg b");
        cc1.setCostCtrRouting3("rtg c");
        cc1.setCostCtrRouting4("rtg d");
        cc1.setCostCtrRouting5("rtg e");

        // The first cost center gets the six lines with varied statuses through setItems, which
        // copies the whole list into a new array in one step.
        ArrayList items = buildFakeInvoiceLinesByStatus();
        cc1.setItems(items);
        
        cc2.setCostCenterName("My Second Cost Center");
        cc2.setRelease("My second release");
        cc2.setCostCenterDesc("This is a cost center");
        cc2.setOrderSubTotal(1.99);
        cc2.setFreightSubTotal(2.99);
        cc2.setServiceSubTotal(3.99);
        cc2.setTaxSubTotal(4.99);
        cc2.setDiscountSubTotal(5.99);
        cc2.setCostCtrRouting1("rtg 1");
        cc2.setCostCtrRouting2("rtg 2");
        cc2.setCostCtrRouting3("rtg 3");
        cc2.setCostCtrRouting4("rtg 4");
        cc2.setCostCtrRouting5("rtg 5");
                
        //alternate technique: add the invoice lines one at a time
        ArrayList cc2lines = buildFakeInvoiceLines();
        // The second cost center is filled one line at a time. Each addItem call reallocates its
        // array one slot larger, so the two lines yield arrays of length 1 and then 2. The cast
        // throws ClassCastException if the list holds anything other than an InvoiceLine.
        Iterator cc2linesIter = cc2lines.iterator();
        while (cc2linesIter.hasNext()) {
            InvoiceLine cc2il = (InvoiceLine)cc2linesIter.next();
            cc2.addItem(cc2il);
        }
        
        // Raw ArrayList, so its elements are untyped; the first element is the cost center with
        // the six lines and the second the one with two lines.
        ArrayList costCenters = new ArrayList();
        costCenters.add(cc1);
        costCenters.add(cc2);
        
        inv.setCostCenters(costCenters);
        return inv;        
    }
    
    /**
     * Returns a new list of two lines that differ only in product code. Both are fully shipped (5
     * ordered, 5 shipped, every other quantity 0) and get no backorder or substitution details.
     */
    public ArrayList buildFakeInvoiceLines() {
        ArrayList ial1 = new ArrayList();
        InvoiceLine il1 = new InvoiceLine();
        InvoiceLine il2 = new InvoiceLine();
            
        il1.setProductCode("33abc");
        il1.setItemDescription("A really cool pen!");
        il1.setUnitOfMeasure("box");
        il1.setCustomerPrice(12.99);
        il1.setExtendedItemPrice(13.99);
        il1.setQuantityOrdered(5);
        il1.setQuantityCancelled(0);
        il1.setQuantityShipped(5);
        il1.setBackOrderQuantity(0);
        il1.setAltSrcQuantity(0);
        il1.setSubItemQuantity(0);
        il1.setPromoContractNumber("def");
        il1.setHowPriced("ghi");
        il1.setItemStatus("Shipped");
        il1.setAdditionalInfo("Here is some other info");
        il1.setSystemGeneratedItem(true);
        il1.setSubLineNumber(3);
        
        il2.setProductCode("55def");
        il2.setItemDescription("A really cool pen!");
        il2.setUnitOfMeasure("box");
        il2.setCustomerPrice(12.99);
        il2.setExtendedItemPrice(13.99);
        il2.setQuantityOrdered(5);
        il2.setQuantityCancelled(0);
        il2.setQuantityShipped(5);
        il2.setBackOrderQuantity(0);
        il2.setAltSrcQuantity(0);
        il2.setSubItemQuantity(0);
        il2.setPromoContractNumber("def");
        il2.setHowPriced("ghi");
        il2.setItemStatus("Shipped");
        il2.setAdditionalInfo("Here is some other info");
        il2.setSystemGeneratedItem(true);
        il2.setSubLineNumber(3);
        
        ial1.add(il1);
        ial1.add(il2);

        return ial1;
    }

    /**
     * Returns six lines in a new list, one per item status, with the quantity fields of each set
     * to match its status. Lines two, three and six also get two backorders and a substitution
     * from buildFakeItemDetails.
     */
    public ArrayList buildFakeInvoiceLinesByStatus() {
        ArrayList ial1 = new ArrayList();
        InvoiceLine il1 = new InvoiceLine();
        InvoiceLine il2 = new InvoiceLine();
        InvoiceLine il3 = new InvoiceLine();
        InvoiceLine il4 = new InvoiceLine();
        InvoiceLine il5 = new InvoiceLine();
        InvoiceLine il6 = new InvoiceLine();
            
        // Shipped: 5 ordered and 5 shipped, nothing cancelled, backordered or sourced elsewhere.
        il1.setProductCode("1abc");
        il1.setItemDescription("A really cool pen!");
        il1.setUnitOfMeasure("box");
        il1.setCustomerPrice(12.99);
        il1.setExtendedItemPrice(13.99);
        il1.setQuantityOrdered(5);
        il1.setQuantityCancelled(0);
        il1.setQuantityShipped(5);
        il1.setBackOrderQuantity(0);
        il1.setAltSrcQuantity(0);
        il1.setSubItemQuantity(0);
        il1.setPromoContractNumber("def");
        il1.setHowPriced("ghi");
        il1.setItemStatus("Shipped");
        il1.setAdditionalInfo("Here is some other info");
        il1.setSystemGeneratedItem(true);
        il1.setSubLineNumber(3);
        
        // Backordered: all 6 ordered units are in the backorder quantity and none has shipped.
        il2.setProductCode("2def");
        il2.setItemDescription("A really cool highlighter!");
        il2.setUnitOfMeasure("carton");
        il2.setCustomerPrice(12.73);
        il2.setExtendedItemPrice(13.74);
        il2.setQuantityOrdered(6);
        il2.setQuantityCancelled(0);
        il2.setQuantityShipped(0);
        il2.setBackOrderQuantity(6);
        il2.setAltSrcQuantity(0);
        il2.setSubItemQuantity(0);
        il2.setPromoContractNumber("abc");
        il2.setHowPriced("def");
        il2.setItemStatus("Backordered");
        il2.setAdditionalInfo("Comes in many colors");
        il2.setSystemGeneratedItem(false);
        il2.setSubLineNumber(1);
        // Attaches two new backorders and one substitution to this backordered line.
        buildFakeItemDetails(il2);

        // Substituted: the 3 ordered units appear as the substitute item quantity.
        il3.setProductCode("3ghi");
        il3.setItemDescription("A really cool highlighter!");
        il3.setUnitOfMeasure("carton");
        il3.setCustomerPrice(12.73);
        il3.setExtendedItemPrice(13.74);
        il3.setQuantityOrdered(3);
        il3.setQuantityCancelled(0);
        il3.setQuantityShipped(0);
        il3.setBackOrderQuantity(0);
        il3.setAltSrcQuantity(0);
        il3.setSubItemQuantity(3);
        il3.setPromoContractNumber("abc");
        il3.setHowPriced("def");
        il3.setItemStatus("Substituted");
        il3.setAdditionalInfo("Comes in many colors");
        il3.setSystemGeneratedItem(false);
        il3.setSubLineNumber(1);
        buildFakeItemDetails(il3);
        
        // Shipped separately: the 4 ordered units appear as the alternate source quantity; this
        // line gets no backorder or substitution details.
        il4.setProductCode("4jkl");
        il4.setItemDescription("A really cool highlighter!");
        il4.setUnitOfMeasure("carton");
        il4.setCustomerPrice(12.73);
        il4.setExtendedItemPrice(13.74);
        il4.setQuantityOrdered(4);
        il4.setQuantityCancelled(0);
        il4.setQuantityShipped(0);
        il4.setBackOrderQuantity(0);
        il4.setAltSrcQuantity(4);
        il4.setSubItemQuantity(0);
        il4.setPromoContractNumber("abc");
        il4.setHowPriced("def");
        il4.setItemStatus("Shipped Separately");
        il4.setAdditionalInfo("Comes in many colors");
        il4.setSystemGeneratedItem(false);
        il4.setSubLineNumber(1);
      
        // Cancelled: all 8 ordered units are in the cancelled quantity.
        il5.setProductCode("5mno");
        il5.setItemDescription("A really cool highlighter!");
        il5.setUnitOfMeasure("carton");
        il5.setCustomerPrice(12.73);
        il5.setExtendedItemPrice(13.74);
        il5.setQuantityOrdered(8);
        il5.setQuantityCancelled(8);
        il5.setQuantityShipped(0);
        il5.setBackOrderQuantity(0);
        il5.setAltSrcQuantity(0);
        il5.setSubItemQuantity(0);
        il5.setPromoContractNumber("abc");
        il5.setHowPriced("def");
        il5.setItemStatus("Cancelled");
        il5.setAdditionalInfo("Comes in many colors");
        il5.setSystemGeneratedItem(false);
        il5.setSubLineNumber(1);

        // Partial ship: the 10 ordered units split evenly as 2 cancelled + 2 shipped + 2
        // backordered + 2 alternate source + 2 substituted = 10.
        il6.setProductCode("6pqr");
        il6.setItemDescription("A really cool highlighter!");
        il6.setUnitOfMeasure("carton");
        il6.setCustomerPrice(12.73);
        il6.setExtendedItemPrice(13.74);
        il6.setQuantityOrdered(10);
        il6.setQuantityCancelled(2);
        il6.setQuantityShipped(2);
        il6.setBackOrderQuantity(2);
        il6.setAltSrcQuantity(2);
        il6.setSubItemQuantity(2);
        il6.setPromoContractNumber("abc");
        il6.setHowPriced("def");
        il6.setItemStatus("Partial Ship");
        il6.setAdditionalInfo("Comes in many colors");
        il6.setSystemGeneratedItem(false);
        il6.setSubLineNumber(1);
        // A partial line can carry backorders and a substitution, so it gets the same detail
        // objects as the backordered and substituted lines.
        buildFakeItemDetails(il6);


        // Added in status order, so index 0 is the shipped line and index 5 the partial one.
        ial1.add(il1);
        ial1.add(il2);
        ial1.add(il3);
        ial1.add(il4);
        ial1.add(il5);
        ial1.add(il6);
        return ial1;
    }

    /**
     * Builds two new backorders and one new substitution for the given line. Every call creates
     * fresh objects, so no two lines share a BackOrder or Substitution instance. A null line
     * throws NullPointerException at the first addBackOrder call, after the backorders are already
     * built.
     */
    public void buildFakeItemDetails(InvoiceLine il) {
        //so we'll build some backorders and a substitution

        BackOrder bo1 = new BackOrder();
        BackOrder bo2 = new BackOrder();        
        bo1.setBackorderInvoice("my inv nmu");
        bo2.setBackorderInvoice("another inv num");

        // Estimated delivery and creation dates both take the current time, so they fall within
        // moments of each other.
        bo1.setBackOrderEstimatedDeliveryDate(new Date());
        bo2.setBackOrderEstimatedDeliveryDate(new Date());

        // Order and ship quantities match within each backorder (12 and 33), while the backorder
        // quantities (13 and 55) are set separately. None of these values is derived from the
        // owning line's quantities.
        bo1.setBackorderOrderQuantity(12);
        bo2.setBackorderOrderQuantity(33);

        bo1.setBackorderShipQuantity(12);
        bo2.setBackorderShipQuantity(33);

        bo1.setBackorderBackorderQuantity(13);
        bo2.setBackorderBackorderQuantity(55);

        bo1.setBackorderCreationDate(new Date());
        bo2.setBackorderCreationDate(new Date());

        il.addBackOrder(bo1);
        il.addBackOrder(bo2);

        Substitution sub1 = new Substitution();
        sub1.setSubProductCode("ghj");
        sub1.setSubUnitOfMeasure("rm");
        sub1.setReplacementType("sub");
        sub1.setSubstituteItemDescription("What a cool pen!");
        il.setSubstitution(sub1);
    }
    
    /**
     * Builds several requests, each pairing a system name string with its own invoice number
     * array, so no two requests share an array.
     */
    public InvoiceStatusListRequest[] buildFakeInvStatListReqArray() {
        InvoiceStatusListRequest islr1 = new InvoiceStatusListRequest();
        islr1.setAS400Name("bctst1");
        String[] invoiceNumbers1 = { "88002569"};
        islr1.setInvoiceNumbers(invoiceNumbers1);
        
        InvoiceStatusListRequest islr2 = new InvoiceStatusListRequest();
        islr2.setAS400Name("bcmidw");
        String[] invoiceNumbers2 = { "islr2", "6789r2", "9876r2", "5432r2"};
        islr2.setInvoiceNumbers(invoiceNumbers2);
        
        InvoiceStatusListRequest islr2a = new InvoiceStatusListRequest();
        islr2a.setAS400Name("bcwest");
        String[] invoiceNumbers2a = { "islr2a", "6789r2a", "9876r2a", "5432r2a"};
        islr2a.setInvoiceNumbers(invoiceNumbers2a);

        InvoiceStatusListRequest islr2b = new InvoiceStatusListRequest();
        islr2b.setAS400Name("bcwest");
        String[] invoiceNumbers2b = { "islr2b", "6789r2b", "9876r2b", "5432r2b"};
        islr2b.setInvoiceNumbers(invoiceNumbers2b);

        InvoiceStatusListRequest islr2c = new InvoiceStatusListRequest();
        islr2c.setAS400Name("bcmidw");
        String[] invoiceNumbers2c = { "islr2c", "6789r2c", "9876r2c", "5432r2c"};
        islr2c.setInvoiceNumbers(invoiceNumbers2c);

        InvoiceStatusListRequest islr2d = new InvoiceStatusListRequest();
        islr2d.setAS400Name("bcmidw");
        String[] invoiceNumbers2d = { "islr2d", "6789r2d", "9876r2d", "5432r2d"};
        islr2d.setInvoiceNumbers(invoiceNumbers2d);

        InvoiceStatusListRequest islr3 = new InvoiceStatusListRequest();
        islr3.setAS400Name("bceast");
        String[] invoiceNumbers3 = { "islr3", "6789r3", "9876r3", "5432r3"};
        islr3.setInvoiceNumbers(invoiceNumbers3);

        InvoiceStatusListRequest islr4 = new InvoiceStatusListRequest();
        islr4.setAS400Name("bceast");
        String[] invoiceNumbers4 = { "islr4", "6789r4", "9876r4", "5432r4"};
        islr4.setInvoiceNumbers(invoiceNumbers4);

        // The returned array has length 1 and holds islr1 with its single invoice number.
        InvoiceStatusListRequest[] islr = { islr1 };
        return islr;
        
    }
    
    /**
     * Returns three status rows in a fixed order, with goods amounts 3.99, 4.99 and 5.99. Order
     * date and time are plain digit strings here, not Date values as on the invoice.
     */
    public InvoiceStatusList[] buildFakeInvoiceStatusList() {
        InvoiceStatusList isl = new InvoiceStatusList();
        isl.setBosStatus("abc");
        isl.setGoodsAmount(3.99);
        isl.setInvoice("12345");
        isl.setPurchaseOrderNumber("12ab");
        isl.setOrderDate("20030512");
        isl.setOrderTime("1440304");
        isl.setAS400Name("123");
        
        InvoiceStatusList isl2 = new InvoiceStatusList();
        isl2.setBosStatus("def");
        isl2.setGoodsAmount(4.99);
        isl2.setInvoice("6789");
        isl2.setPurchaseOrderNumber("34cd");
        isl2.setOrderDate("20030313");
        isl2.setOrderTime("1330403");
        isl2.setAS400Name("456");

        InvoiceStatusList isl3 = new InvoiceStatusList();
        isl3.setBosStatus("ghi");
        isl3.setGoodsAmount(5.99);
        isl3.setInvoice("9876");
        isl3.setPurchaseOrderNumber("56ef");
        isl3.setOrderDate("20030215");
        isl3.setOrderTime("1220202");
        isl3.setAS400Name("789");

        InvoiceStatusList[] islArray = {isl, isl2, isl3};
        return islArray;
    }
    
    /**
     * Builds one delivery header with four detail rows. The package counts add up: 3 delivered + 5
     * not delivered = 8 total packages.
     */
    public ProofOfDeliveryHeader buildFakePodHeader() {
        ProofOfDeliveryHeader pod = new ProofOfDeliveryHeader();
        
        pod.setAlternateCarrierPackages(4);
        pod.setDeliveryAddress("Any Place Rd.");
        pod.setDeliveryCity("Chicago");
        pod.setDeliveryState("IL");
        pod.setDeliveryZip("12345");
        pod.setInvoice("12345");
        pod.setOrderDate(new Date());
        pod.setPackagesDelivered(3);
        pod.setPackagesNotDelivered(5);
        pod.setTotalPackages(8);
        
        // The first two details are signed deliveries by the regular carrier. The last two are
        // marked as alternate-carrier shipments with no signature.
        ProofOfDeliveryDetail podDetail = new ProofOfDeliveryDetail();
        podDetail.setShippedViaAlternateCarrier(false);
        podDetail.setBoxId("678");
        podDetail.setCarrier("carrier");
        podDetail.setCostCenter("mycostcenter");
        podDetail.setDeliveryDateTime(new Date());
        podDetail.setProductCode("54322");
        podDetail.setRelease("release");
        podDetail.setSignatureExists(true);
        podDetail.setSigneeName("Alex Sample");
        podDetail.setTrackingId("45ggh");

        ProofOfDeliveryDetail podDetail1 = new ProofOfDeliveryDetail();
        podDetail1.setShippedViaAlternateCarrier(false);
        podDetail1.setBoxId("123");
        podDetail1.setCarrier("carrier1");
        podDetail1.setCostCenter("mycostcenter1");
        podDetail1.setDeliveryDateTime(new Date());
        podDetail1.setProductCode("99999");
        podDetail1.setRelease("release1");
        podDetail1.setSignatureExists(true);
        podDetail1.setSigneeName("Alex Sample1");
        podDetail1.setTrackingId("45ggh1");

        ProofOfDeliveryDetail podDetail2 = new ProofOfDeliveryDetail();
        podDetail2.setShippedViaAlternateCarrier(true);
        podDetail2.setBoxId("999");
        podDetail2.setCarrier("carrier2");
        podDetail2.setCostCenter("mycostcenter2");
        podDetail2.setDeliveryDateTime(new Date());
        podDetail2.setProductCode("22345");
        podDetail2.setRelease("release2");
        podDetail2.setSignatureExists(false);
        podDetail2.setSigneeName("Chris Example");
        podDetail2.setTrackingId("38aabb");

        ProofOfDeliveryDetail podDetail3 = new ProofOfDeliveryDetail();
        podDetail3.setShippedViaAlternateCarrier(true);
        podDetail3.setBoxId("9993");
        podDetail3.setCarrier("carrier3");
        podDetail3.setCostCenter("mycostcenter3");
        podDetail3.setDeliveryDateTime(new Date());
        podDetail3.setProductCode("444444");
        podDetail3.setRelease("release3");
        podDetail3.setSignatureExists(false);
        podDetail3.setSigneeName("Chris Example3");


        // A fixed-size array filled by index, so the detail order is 0 through 3 as built above.
        ProofOfDeliveryDetail[] podDetails = new ProofOfDeliveryDetail[4];
        podDetails[0] = podDetail;
        podDetails[1] = podDetail1;
        podDetails[2] = podDetail2;
        podDetails[3] = podDetail3;
        pod.setPodDetails(podDetails);
        
        return pod;

    }
    
    /**
     * Wraps the array with Arrays.asList, which gives a fixed-size view rather than a copy, and
     * passes it to the collection overload. A null array makes Arrays.asList throw
     * NullPointerException.
     */
    public void dumpInvStatListReqCollection(InvoiceStatusListRequest[] invoiceStatusListRequests, String msg) {
        dumpInvStatListReqCollection(Arrays.asList(invoiceStatusListRequests), msg);
    }
    
    /**
     * Logs the message, then the system name of each request, then each of its invoice numbers on
     * an indented line, all at debug level. Any element that is not an InvoiceStatusListRequest
     * throws ClassCastException at the cast. A request whose invoice number array is null throws
     * NullPointerException at s.length.
     */
    public void dumpInvStatListReqCollection(Collection c, String msg) {
        logger.debug(msg);
        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            InvoiceStatusListRequest islr = (InvoiceStatusListRequest)iter.next();
            logger.debug("islr as400name: '" + islr.getAS400Name());
            String[] s = islr.getInvoiceNumbers();
            for (int i = 0; i < s.length; i++) {
                logger.debug("          " + s[i]);                    
            }                                
        }
    }
    
}
