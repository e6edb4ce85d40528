package com.solvovio.webservices.mail;

import com.bcop.axis.transport.javagroups.JavaGroupsSender;

import javax.xml.rpc.ParameterMode;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.SimpleTargetedChain;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.EngineConfigurationFactoryFinder;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.log4j.Logger;

/*
 *  call this class by passing in a MailData object
 */
public class MailClient {

    /*
     *   <category name="com.solvovio.webservices.mail" additivity="false">
     *      <priority value="DEBUG" />
     *      <appender-ref ref="FileAppender" />
     *      <appender-ref ref="LogFileAppender"/>
     *   </category>
     */
    private static Logger logger = Logger.getLogger(MailClient.class.getName());

    /**
     * These null initializers run before the static block because they come first in the text;
     * moving them below it would wipe what initAxisClient sets.
     */
    private static SimpleProvider		config		= null;
    private static Service				service		= null;
    
    /**
     * Initialize the AxisClient.
     */
    static
    {
        // Runs once at class load; a missing transport class makes loading MailClient itself fail.
        initAxisClient();
    }
    
     /**
     * This initializes the AxisClient.
     */
    private static void initAxisClient()
    {
        // ********************************
        // need to do this to register our JavaGroups transport
        Call.addTransportPackage("com.bcop.axis.transport.javagroups");
        Call.setTransportForProtocol("jgtcp",    
        		            com.bcop.axis.transport.javagroups.jgtcp.JavaGroupsTransport.class);
        Call.setTransportForProtocol("jgudp",    
        		            com.bcop.axis.transport.javagroups.jgudp.JavaGroupsTransport.class);

        // Gets the default configuration for the client engine.
        EngineConfiguration defaultConfig = EngineConfigurationFactoryFinder.newFactory().getClientEngineConfig();
        // create config using axis default
        config = new SimpleProvider(defaultConfig);
        // One sender chain is deployed under both protocol names.
        SimpleTargetedChain c = new SimpleTargetedChain(new JavaGroupsSender());
        // Deploys a new transport.
        config.deployTransport("jgtcp", c);
        config.deployTransport("jgudp", c);
        // ********************************
        service		= new Service(config);
    }
    
    
	/**
     * This is used if you want to connect directly to Buy's MailController
     */
    private static void storeMail(MailData mailData) throws Exception {
    	// Always targets the fixed local endpoint.
    	logger.debug("Hello from MailClient.storeMail! using url 'http://localhost:8080/boswebsvcs/services/MailController'");
    	storeMail(mailData,"http://localhost:8080/boswebsvcs/services/MailController");
    }
    
	/**
	 * This is used if you want to connect to a specific MailController (ie., BCh's or Intl's etc..)
	 */
	public static void storeMail(MailData mailData,String http_url) 
             throws Exception
	{
   	    logger.debug("Hello from MailClient.storeMail!");
        // A new Call per request; only the Service and its config are shared.
        Call	call	= (Call) service.createCall();

		javax.xml.namespace.QName MailData_typeQName = 
			      new javax.xml.namespace.QName("urn:MailControllerImpl", "MailData");
    	// The QName must match the type name the server side uses for MailData, or the bean will
    	// not map.
    	call.registerTypeMapping(MailData.class,
    			           MailData_typeQName,
    	                   new BeanSerializerFactory(MailData.class,
                                                     MailData_typeQName),
                           new BeanDeserializerFactory(MailData.class,
                                    	 	           MailData_typeQName));
        
        
        // The substring can match anywhere in the URL and jgtcp is checked first. A URL with an
        // unknown scheme and neither marker fails with MalformedURLException.
        if (http_url.indexOf("jgtcp") != -1)  {
            // substitute in JavaGroups URL !!
            call.setTargetEndpointAddress(new java.net.URL(null, http_url, new com.bcop.axis.transport.javagroups.jgtcp.Handler())); 
        } 
        else if (http_url.indexOf("jgudp") != -1)  {
            // substitute in JavaGroups URL !!
            call.setTargetEndpointAddress(new java.net.URL(null, http_url, new com.bcop.axis.transport.javagroups.jgudp.Handler())); 
        } 
        else {
        	// create a URL to indicate where the service is located
			call.setTargetEndpointAddress(new java.net.URL(http_url));
        }

			// The namespace and operation name must match the deployed service.
			call.setOperationName(new javax.xml.namespace.QName("MailController", "storeMail"));
			
			// One IN parameter, so invoke must pass exactly one argument in this slot.
			call.addParameter("arg1", MailData_typeQName, ParameterMode.IN);

			
			// No result is read back; a server fault still surfaces as an exception from invoke.
			call.setReturnType(XMLType.AXIS_VOID);
			
			call.invoke(new Object[]{mailData});
	}

}   // public class MailClient
