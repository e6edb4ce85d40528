package com.solvovio.webservices.orderstatus;

import com.bcop.arch.logger.Logger;
import com.bcop.axis.transport.javagroups.JavaGroupsSender;
import com.solvovio.as400.DownForMaintenanceException;
import com.solvovio.as400.parsers.InvoiceNotFoundException;
import com.solvovio.as400.parsers.PodNotFoundException;
import com.solvovio.webservices.orderstatus.Impl.BackOrder;
import com.solvovio.webservices.orderstatus.Impl.CostCenter;
import com.solvovio.webservices.orderstatus.Impl.Invoice;
import com.solvovio.webservices.orderstatus.Impl.InvoiceAccount;
import com.solvovio.webservices.orderstatus.Impl.InvoiceBean;
import com.solvovio.webservices.orderstatus.Impl.InvoiceEnvelope;
import com.solvovio.webservices.orderstatus.Impl.InvoiceLine;
import com.solvovio.webservices.orderstatus.Impl.InvoiceStatusList;
import com.solvovio.webservices.orderstatus.Impl.InvoiceStatusListRequest;
import com.solvovio.webservices.orderstatus.Impl.ProofOfDeliveryDetail;
import com.solvovio.webservices.orderstatus.Impl.ProofOfDeliveryHeader;
import com.solvovio.webservices.orderstatus.Impl.Substitution;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.SimpleTargetedChain;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.EngineConfigurationFactoryFinder;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * InvoiceService Java web service client
 */
public class InvoiceClient {

    private static Logger logger = (Logger) Logger.getLogger(InvoiceClient.class.getName());
    private static String xmlns = "urn:InvoiceServiceImpl";
    private static String serviceName = "InvoiceService";

    /**
     * This is declared before the static block, so its null initializer runs first and the Service
     * assigned in initAxis() is kept.
     */
    private static Service service = null;

    static {
        // The transports have to be registered before any Call is created, because every method
        // below gets its Call from this shared static Service.
        initAxis();
    }

    // declared after the static block, so this initializer runs after initAxis()
    private static SimpleProvider config = null;

    /** init Axis before running any client calls. */
    private static void initAxis() {
        // init Axis transport for JavaGroups
        Call.addTransportPackage(
                "com.bcop.axis.transport.javagroups");
        // These map the "jgtcp" and "jgudp" protocol names to their transport classes, so
        // endpoints using those schemes can be routed.
        Call.setTransportForProtocol(
                "jgtcp", com.bcop.axis.transport.javagroups.jgtcp.JavaGroupsTransport.class);
        Call.setTransportForProtocol(
                "jgudp", com.bcop.axis.transport.javagroups.jgudp.JavaGroupsTransport.class);

        // This starts from the default client configuration, so the standard handlers and the http
        // transport stay available next to the JavaGroups ones.
        EngineConfiguration defaultConfig =
                EngineConfigurationFactoryFinder.newFactory().getClientEngineConfig();
        config = new SimpleProvider(defaultConfig);
        // Both protocol names share this one chain, so every JavaGroups call, TCP or UDP, goes out
        // through the same JavaGroupsSender.
        SimpleTargetedChain c = new SimpleTargetedChain(new JavaGroupsSender());
        config.deployTransport("jgtcp", c );
        config.deployTransport("jgudp", c );
        // Every Call made from this Service uses this config. A Service built without it would not
        // know the jg transports.
        service = new Service( config );
    }



    /**
     * calls the InvoiceService.getInvoiceStatusList method.
     *
     * @param islr InvoiceStatusListRequest[] request array
     * @param endpoint endpoint URL
     * @return List of InvoiceStatusList objects
     * @throws Exception
     */
    public List getInvoiceStatusList(
            InvoiceStatusListRequest[] islr, String endpoint)
                    throws Exception {
        InvoiceStatusList[] islArray = null;
        // Each invocation gets a new Call with its own type mappings, parameters and endpoint, so
        // concurrent callers never share Call state.
        Call call = (Call)service.createCall();
        
        // Every QName here must match the name the service uses for the type, in the xmlns
        // namespace. A mismatch makes the reply fail to deserialize.
        QName invStatListReqQN = new QName(xmlns, "InvoiceStatusListRequest");
        call.registerTypeMapping(
                InvoiceStatusListRequest.class, invStatListReqQN,
                BeanSerializerFactory.class, BeanDeserializerFactory.class);

        QName invStatListQN = new QName(xmlns, "InvoiceStatusList");
        call.registerTypeMapping(
                InvoiceStatusList.class, invStatListQN,
                BeanSerializerFactory.class, BeanDeserializerFactory.class);

        // The reply is an array, so it needs an array mapping on top of the bean mapping for its
        // element type.
        QName invStatListArrayQN = new QName(xmlns, "InvoiceStatusListArray");
        call.registerTypeMapping(
                InvoiceStatusList[].class, invStatListArrayQN,
                ArraySerializerFactory.class, ArrayDeserializerFactory.class);

        // The request is sent as one array parameter, so its array type is mapped as well as the
        // element bean.
        QName invStatListReqArrayQN = new QName(xmlns, "InvoiceStatusListRequestArray");
        call.registerTypeMapping(
                InvoiceStatusListRequest[].class, invStatListReqArrayQN,
                ArraySerializerFactory.class, ArrayDeserializerFactory.class);

        // The operation QName uses serviceName as its namespace, not xmlns.
        call.setOperationName(new QName(serviceName, "getInvoiceStatusList"));
        call.addParameter("invStatListReqArray", invStatListReqArrayQN, ParameterMode.IN);
        // The endpoint checks below match a substring anywhere in the address. An address
        // containing "jgtcp" always gets the jgtcp handler, even if it also contains "jgudp". Any
        // other address goes through new URL(endpoint), which throws MalformedURLException for a
        // scheme it does not know.
        call.setReturnType(invStatListArrayQN);

        // set the endpoint address
        if (endpoint.indexOf("jgtcp") != -1) {
            // if JavaGroups, explicitly set protocol handler
            call.setTargetEndpointAddress(
                    new URL(null, endpoint,
                            new com.bcop.axis.transport.javagroups.jgtcp.Handler()));
        }
        else if (endpoint.indexOf("jgudp") != -1) {
            // if JavaGroups, explicitly set protocol handler
            call.setTargetEndpointAddress(
                    new URL(null, endpoint,
                            new com.bcop.axis.transport.javagroups.jgudp.Handler()));
        }
        else {
            // if plain http, just new URL(endpoint)
            call.setTargetEndpointAddress(new URL(endpoint));
        }

        // ready to roll, make the call.
        long start = System.currentTimeMillis();
        // The request array is wrapped in a one-element Object[], so it travels as the single
        // declared parameter and is not spread into several. The result comes back as a fixed-size
        // list backed by this array: add and remove throw UnsupportedOperationException.
        islArray = (InvoiceStatusList[])
                call.invoke(new Object[] {islr});
        logger.debug("getInvoice() v2 soap call time: " +
                (System.currentTimeMillis()-start));
        
        // array to list
        return Arrays.asList(islArray);
    }



    /**
     * calls InvoiceService.getInvoiceEnvelope method.
     *
     * @param invoiceNumber invoice number
     * @param as400Name AS/400 name (domain)
     * @param endpoint endpoint URL
     * @throws InvoiceNotFoundException
     * @throws DownForMaintenanceException
     * @throws Exception
     */
    public InvoiceEnvelope getInvoiceEnvelope(
            String invoiceNumber, String as400Name, String endpoint)
            throws InvoiceNotFoundException,
            DownForMaintenanceException, Exception {

        InvoiceEnvelope invoiceEnvelope = null;
        try {

            // This try also covers building the Call and the endpoint URL, so a
            // MalformedURLException reaches the catch and is rethrown unchanged.
            Call call = (Call)service.createCall();

            QName invoiceEnvelopeQN = new QName(xmlns, "InvoiceEnvelope");
            call.registerTypeMapping(
                    InvoiceEnvelope.class, invoiceEnvelopeQN,
                    BeanSerializerFactory.class, BeanDeserializerFactory.class);

            call.setOperationName(new QName(serviceName, "getInvoiceEnvelope"));
            // Parameters are sent in the order they are added, and this order must match the
            // Object[] passed to invoke().
            call.addParameter("invoiceNumber", Constants.XSD_STRING, ParameterMode.IN);
            call.addParameter("as400Name", Constants.XSD_STRING, ParameterMode.IN);
            call.setReturnType(invoiceEnvelopeQN);

            // set the endpoint address
            if (endpoint.indexOf("jgtcp") != -1) {
                // if JavaGroups, explicitly set protocol handler
                call.setTargetEndpointAddress(
                        new URL(null, endpoint,
                                new com.bcop.axis.transport.javagroups.jgtcp.Handler()));
            }
            else if (endpoint.indexOf("jgudp") != -1) {
                // if JavaGroups, explicitly set protocol handler
                call.setTargetEndpointAddress(
                        new URL(null, endpoint,
                                new com.bcop.axis.transport.javagroups.jgudp.Handler()));
            }
            else {
                // if plain http, just new URL(endpoint)
                call.setTargetEndpointAddress(new URL(endpoint));
            }

            // ready to roll, make the call.
            long start = System.currentTimeMillis();
            invoiceEnvelope = (InvoiceEnvelope)
                    call.invoke(new Object[] {invoiceNumber, as400Name});
            logger.debug("getInvoiceEnvelope() v2 soap call time: " +
                    (System.currentTimeMillis()-start));
        }
        catch (Exception err) {
            logger.error("getInvoice() web service client caught an error", err);
            if (err instanceof AxisFault) {
                AxisFault e = (AxisFault)err;
                // The remote exception's class name is taken as the text before the first ':'. If
                // there is no ':', the whole fault string is used. For example,
                // "com.solvovio.as400.parsers.InvoiceNotFoundException: no such invoice" yields
                // "com.solvovio.as400.parsers.InvoiceNotFoundException".
                String fs = e.getFaultString();
                String wrappedClassName = (fs.indexOf(":") != -1) ?
                        fs.substring(0, fs.indexOf(':')) : fs;

                // The match must be exact, so a subclass name or a different package on the server
                // side falls through to the rethrow of the original AxisFault.
                if (wrappedClassName.equals(InvoiceNotFoundException.class.getName())) {
                    // this is how we deal with java exceptions in soap calls.
                    // all exceptions that should be passed on to us will be
                    // packaged in the AxisFault message, the first part of
                    // the string being the fully qualified class name, then
                    // ':' followed by the string value of the exception.
                    throw new InvoiceNotFoundException(null, false, fs);
                }
                else if (wrappedClassName.equals(DownForMaintenanceException.class.getName())) {
                    // The new exception carries the whole fault string, class-name prefix
                    // included.
                    throw new DownForMaintenanceException(fs);
                }

                // don't know what to do with this, so just throw it
                throw err;
            }
            else {
                // not an AxisFault, so just re-throw it
                throw err;
            }
        }

        return invoiceEnvelope;
    }



    /**
     * calls InvoiceService.getInvoice method.
     *
     * @param invoiceNumber invoice number
     * @param as400Name AS/400 name (domain)
     * @param endpoint endpoint URL
     * @throws InvoiceNotFoundException
     * @throws DownForMaintenanceException
     * @throws Exception
     */
    public Invoice getInvoice(String invoiceNumber, String as400Name,
            String endpoint)
                throws InvoiceNotFoundException,
                DownForMaintenanceException, Exception {

        InvoiceBean invoiceBean = null;
        try {

            Call call = (Call)service.createCall();

            // The mappings for the nested bean and array types let the inner elements of the reply
            // deserialize. Dropping one breaks decoding of any reply that contains that element.
            QName invoiceQN = new QName(xmlns, "Invoice");
            call.registerTypeMapping(
                    Invoice.class, invoiceQN,
                    BeanSerializerFactory.class, BeanDeserializerFactory.class);

            QName invoiceAccountQN = new QName(xmlns, "InvoiceAccount");
            call.registerTypeMapping(
                    InvoiceAccount.class, invoiceAccountQN,
                    BeanSerializerFactory.class, BeanDeserializerFactory.class);

            QName costCenterQN = new QName(xmlns, "CostCenter");
            call.registerTypeMapping(
                    CostCenter.class, costCenterQN,
                    BeanSerializerFactory.class, BeanDeserializerFactory.class);

            QName invoiceLineQN = new QName(xmlns, "InvoiceLine");
            call.registerTypeMapping(
                    InvoiceLine.class, invoiceLineQN,
                    BeanSerializerFactory.class, BeanDeserializerFactory.class);

            QName backOrderQN = new QName(xmlns, "BackOrder");
            call.registerTypeMapping(
                    BackOrder.class, backOrderQN,
                    BeanSerializerFactory.class, BeanDeserializerFactory.class);

            QName substitutionQN = new QName(xmlns, "Substitution");
            call.registerTypeMapping(
                    Substitution.class, substitutionQN,
                    BeanSerializerFactory.class, BeanDeserializerFactory.class);

            QName costCenterArrayQN = new QName(xmlns, "CostCenterArray");
            call.registerTypeMapping(
                    CostCenter[].class, costCenterArrayQN,
                    ArraySerializerFactory.class, ArrayDeserializerFactory.class);

            QName invoiceLineArrayQN = new QName(xmlns, "InvoiceLineArray");
            call.registerTypeMapping(
                    InvoiceLine[].class, invoiceLineArrayQN,
                    ArraySerializerFactory.class, ArrayDeserializerFactory.class);

            QName backOrderArrayQN = new QName(xmlns, "BackOrderArray");
            call.registerTypeMapping(
                    BackOrder[].class, backOrderArrayQN,
                    ArraySerializerFactory.class, ArrayDeserializerFactory.class);

            call.setOperationName(new QName(serviceName, "getInvoice"));
            call.addParameter("invoiceNumber", Constants.XSD_STRING, ParameterMode.IN);
            call.addParameter("as400Name", Constants.XSD_STRING, ParameterMode.IN);
            call.setReturnType(invoiceQN);

            // set the endpoint address
            if (endpoint.indexOf("jgtcp") != -1) {
                // if JavaGroups, explicitly set protocol handler
                call.setTargetEndpointAddress(
                        new URL(null, endpoint,
                                new com.bcop.axis.transport.javagroups.jgtcp.Handler()));
            }
            else if (endpoint.indexOf("jgudp") != -1) {
                // if JavaGroups, explicitly set protocol handler
                call.setTargetEndpointAddress(
                        new URL(null, endpoint,
                                new com.bcop.axis.transport.javagroups.jgudp.Handler()));
            }
            else {
                // if plain http, just new URL(endpoint)
                call.setTargetEndpointAddress(new URL(endpoint));
            }

            // ready to roll, make the call.
            long start = System.currentTimeMillis();
            // The reply is cast to InvoiceBean, so a reply object of any other class throws
            // ClassCastException here. That exception is caught and rethrown as is. A null reply
            // passes through and is returned as null.
            invoiceBean = (InvoiceBean)
                    call.invoke(new Object[] {invoiceNumber, as400Name});
            logger.debug("getInvoice() v2 soap call time: " +
                    (System.currentTimeMillis()-start));
        }
        catch (Exception err) {
            logger.error("getInvoice() web service client caught an error", err);
            if (err instanceof AxisFault) {
                AxisFault e = (AxisFault)err;
                String fs = e.getFaultString();
                String wrappedClassName = (fs.indexOf(":") != -1) ?
                        fs.substring(0, fs.indexOf(':')) : fs;

                // The not-found case here is InvoiceNotFoundException. The proof-of-delivery
                // methods check for PodNotFoundException instead.
                if (wrappedClassName.equals(InvoiceNotFoundException.class.getName())) {
                    // this is how we deal with java exceptions in soap calls.
                    // all exceptions that should be passed on to us will be
                    // packaged in the AxisFault message, the first part of
                    // the string being the fully qualified class name, then
                    // ':' followed by the string value of the exception.
                    throw new InvoiceNotFoundException(null, false, fs);
                }
                else if (wrappedClassName.equals(DownForMaintenanceException.class.getName())) {
                    throw new DownForMaintenanceException(fs);
                }

                // don't know what to do with this, so just throw it
                throw err;
            }
            else {
                // not an AxisFault, so just re-throw it
                throw err;
            }
        }

        return (Invoice)invoiceBean;
    }



    /**
     * calls the InvoiceService.getProofOfDelivery method.
     *
     * @param invoiceNumber invoice number
     * @param as400Name AS/400 name (domain)
     * @param endpoint endpoint URL
     * @throws PodNotFoundException
     * @throws DownForMaintenanceException
     * @throws Exception
     */
    public ProofOfDeliveryHeader getProofOfDelivery(
            String invoiceNumber, String as400Name, String endpoint)
                throws PodNotFoundException,
                DownForMaintenanceException, Exception {

        ProofOfDeliveryHeader podHeader = null;
        try {

            // The shared builder has declared only invoiceNumber and as400Name, so invoke() must
            // pass exactly these two values in this order.
            Call call = getProofOfDeliveryCall(invoiceNumber, as400Name, endpoint);

            // ready to roll, make the call.
            long start = System.currentTimeMillis();
            podHeader = (ProofOfDeliveryHeader)
                    call.invoke(new Object[] {invoiceNumber, as400Name});
            logger.debug("getPOD() soap call time: " +
                    (System.currentTimeMillis()-start));
        }
        catch (Exception err) {
            logger.error("getProofOfDelivery() web service client caught an error", err);
            if (err instanceof AxisFault) {
                AxisFault e = (AxisFault)err;
                String fs = e.getFaultString();
                String wrappedClassName = (fs.indexOf(":") != -1) ?
                        fs.substring(0, fs.indexOf(':')) : fs;

                // For proof of delivery, the not-found fault is PodNotFoundException. An
                // InvoiceNotFoundException fault from the server is not translated here and is
                // rethrown as the AxisFault.
                if (wrappedClassName.equals(PodNotFoundException.class.getName())) {
                    // this is how we deal with java exceptions in soap calls.
                    // all exceptions that should be passed on to us will be
                    // packaged in the AxisFault message, the first part of
                    // the string being the fully qualified class name, then
                    // ':' followed by the string value of the exception.
                    throw new PodNotFoundException(null, false, fs);
                }
                else if (wrappedClassName.equals(DownForMaintenanceException.class.getName())) {
                    throw new DownForMaintenanceException(fs);
                }

                // don't know what to do with this, so just throw it
                throw err;
            }
            else {
                // not an AxisFault, so just re-throw it
                throw err;
            }
        }

        return podHeader;
    }



    /**
     * calls the InvoiceService.getProofOfDelivery method with cost center parameters.
     *
     * @param invoiceNumber
     * @param as400Name
     * @param costCenterName
     * @param costCenterRelease
     * @param endpoint
     * @return ProofOfDeliveryHeader
     * @throws PodNotFoundException
     * @throws DownForMaintenanceException
     * @throws Exception
     */
    public ProofOfDeliveryHeader getProofOfDelivery(
            String invoiceNumber,
            String as400Name,
            String costCenterName,
            String costCenterRelease,
            String endpoint)
                throws PodNotFoundException,
                DownForMaintenanceException, Exception {

        ProofOfDeliveryHeader podHeader = null;
        try {

            // The cost center parameters are added after the two the builder declares. The
            // Object[] given to invoke() must list all four in the same order.
            Call call = getProofOfDeliveryCall(invoiceNumber, as400Name, endpoint);
            call.addParameter("costCenterName", Constants.XSD_STRING, ParameterMode.IN);
            call.addParameter("costCenterRelease", Constants.XSD_STRING, ParameterMode.IN);

            // ready to roll, make the call.
            long start = System.currentTimeMillis();
            // The operation name is the same as in the two-argument overload. Only the number of
            // parameters sent tells the service which form was called.
            podHeader = (ProofOfDeliveryHeader)call.invoke(new Object[] {
                    invoiceNumber,
                    as400Name,
                    costCenterName,
                    costCenterRelease});
            logger.debug("getPOD() soap call time: " +
                    (System.currentTimeMillis()-start));
        }
        catch (Exception err) {
            logger.error("getProofOfDelivery() web service client caught an error", err);
            if (err instanceof AxisFault) {
                AxisFault e = (AxisFault)err;
                String fs = e.getFaultString();
                String wrappedClassName = (fs.indexOf(":") != -1) ?
                        fs.substring(0, fs.indexOf(':')) : fs;

                if (wrappedClassName.equals(PodNotFoundException.class.getName())) {
                    // this is how we deal with java exceptions in soap calls.
                    // all exceptions that should be passed on to us will be
                    // packaged in the AxisFault message, the first part of
                    // the string being the fully qualified class name, then
                    // ':' followed by the string value of the exception.
                    throw new PodNotFoundException(null, false, fs);
                }
                else if (wrappedClassName.equals(DownForMaintenanceException.class.getName())) {
                    throw new DownForMaintenanceException(fs);
                }

                // don't know what to do with this, so just throw it
                throw err;
            }
            else {
                // not an AxisFault, so just re-throw it
                throw err;
            }
        }

        return podHeader;
    }



    /** returns a call for getProofOfDelivery methods. */
    private Call getProofOfDeliveryCall(
            String invoiceNumber, String as400Name, String endpoint)
                throws Exception {

        // This builds and returns a fully configured Call that has not been invoked yet, so
        // callers can add more parameters before calling invoke().
        Call call = (Call)service.createCall();

        QName podHeaderQN = new QName(xmlns, "ProofOfDeliveryHeader");
        call.registerTypeMapping(
                ProofOfDeliveryHeader.class, podHeaderQN,
                BeanSerializerFactory.class, BeanDeserializerFactory.class);

        QName podDetailQN = new QName(xmlns, "ProofOfDeliveryDetail");
        call.registerTypeMapping(
                ProofOfDeliveryDetail.class, podDetailQN,
                BeanSerializerFactory.class, BeanDeserializerFactory.class);

        // The array type is registered as "ProofOfDeliveryArray", and that name must match what
        // the service emits for the detail array.
        QName podDetailArrayQN = new QName(xmlns, "ProofOfDeliveryArray");
        call.registerTypeMapping(
                ProofOfDeliveryDetail[].class, podDetailArrayQN,
                ArraySerializerFactory.class, ArrayDeserializerFactory.class);

        call.setOperationName(new QName(serviceName, "getProofOfDelivery"));
        call.addParameter("invoiceNumber", Constants.XSD_STRING, ParameterMode.IN);
        call.addParameter("as400Name", Constants.XSD_STRING, ParameterMode.IN);
        // The return type is the header. The detail beans and their array are registered only so
        // the elements nested inside the header can be decoded.
        call.setReturnType(podHeaderQN);

        // set the endpoint address
        if (endpoint.indexOf("jgtcp") != -1) {
            // if JavaGroups, explicitly set protocol handler
            call.setTargetEndpointAddress(
                    new URL(null, endpoint,
                            new com.bcop.axis.transport.javagroups.jgtcp.Handler()));
        }
        else if (endpoint.indexOf("jgudp") != -1) {
            // if JavaGroups, explicitly set protocol handler
            call.setTargetEndpointAddress(
                    new URL(null, endpoint,
                            new com.bcop.axis.transport.javagroups.jgudp.Handler()));
        }
        else {
            // if plain http, just new URL(endpoint)
            call.setTargetEndpointAddress(new URL(endpoint));
        }

        // Any failure while building, such as a malformed endpoint, is thrown from here into the
        // caller's try block, where it is logged and rethrown.
        return call;
    }
}
