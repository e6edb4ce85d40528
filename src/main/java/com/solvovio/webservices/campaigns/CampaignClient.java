/*
 * Static SOAP client built on Apache Axis that calls three operations of a remote CampaignService
 * with the same seven string arguments. The calls return a plain string, a bean-deserialized
 * Reply, or a ReplyEnvelope. A static initializer runs once to register the JavaGroups protocol
 * names "jgtcp" and "jgudp" and deploy a sender chain for them into a client configuration. That
 * configuration backs one shared Service, from which each public method creates its own Call. Any
 * Exception raised during a call is logged and replaced by an empty string or a freshly
 * constructed, empty value object, so a caller cannot tell a failure from an empty answer.
 */
package com.solvovio.webservices.campaigns;

import com.bcop.arch.logger.Logger;
import com.bcop.axis.transport.javagroups.JavaGroupsSender;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;

import org.apache.axis.Constants;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.SimpleTargetedChain;
import org.apache.axis.client.Call;
import org.apache.axis.configuration.EngineConfigurationFactoryFinder;
import org.apache.axis.configuration.SimpleProvider;

/**
 * Client for calling Campaign RPC
 */

public class CampaignClient {

	private static Logger logger = (Logger) Logger.getLogger(CampaignClient.class.getName());
	/**
	 * Built once in init and then only read, so every call sees the same transport setup.
	 */
	private static SimpleProvider config = null;
	private static Service service = null;

	static {
		// Runs at class load, so service is ready before any static method can use it; an
		// exception in init would make the class fail to initialize.
		init();
	}

	private static void init() {
		// Set up client side registration for JavaGroups Transport 
		Call.addTransportPackage("com.bcop.axis.transport.javagroups");
		// Binds each protocol name to a transport class, so endpoints whose protocol is "jgtcp" or
		// "jgudp" are handled by the JavaGroups transports.
		Call.setTransportForProtocol("jgtcp",com.bcop.axis.transport.javagroups.jgtcp.JavaGroupsTransport.class);
		Call.setTransportForProtocol("jgudp",com.bcop.axis.transport.javagroups.jgudp.JavaGroupsTransport.class);

		// Layers the custom provider over the default client configuration rather than replacing
		// it.
		EngineConfiguration defaultConfig = EngineConfigurationFactoryFinder.newFactory().getClientEngineConfig();
		config = new SimpleProvider(defaultConfig);
		// A single chain instance is deployed under both protocol names, so TCP and UDP endpoints
		// share the same sender.
		SimpleTargetedChain c = new SimpleTargetedChain(new JavaGroupsSender());
		config.deployTransport("jgtcp", c);
		config.deployTransport("jgudp", c);
		service = new org.apache.axis.client.Service(config);
	}
	public static String getCampaignReply(String campaignManagerURL, String campaignWSURL,
						String _contactID,
						String _accountNum,
						String _consignee,
						String _campaignType,
						String _retrievalQty,
						String _placementLoc)
	{

		try
		{
			// A fresh Call is made for each invocation, because parameters and the endpoint are
			// set on it per request.
			Call call    = (Call) service.createCall();
			call.setOperationName(new QName("CampaignService", "getCampaignReply"));
			// The declaration order must match the argument array passed to invoke; the names are
			// what the server sees, so _contactID goes out as "contactId".
			call.addParameter("campaignManagerURL", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("contactId", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("accountNum", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("consignee", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("campaignType", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("retrievalQty", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("placementLoc", Constants.XSD_STRING, ParameterMode.IN);

			call.setReturnType(Constants.XSD_STRING);
			if (campaignWSURL.indexOf("jgtcp") != -1) {
				// The explicit handler is needed because java.net.URL has no built-in handler for
				// these schemes and would otherwise throw MalformedURLException.
				call.setTargetEndpointAddress(new java.net.URL(null, campaignWSURL, new com.bcop.axis.transport.javagroups.jgtcp.Handler()));
			} else if (campaignWSURL.indexOf("jgudp") != -1) {
				call.setTargetEndpointAddress(new java.net.URL(null, campaignWSURL, new com.bcop.axis.transport.javagroups.jgudp.Handler()));
			} else {
				call.setTargetEndpointAddress(new java.net.URL(campaignWSURL));
			}

			// campaignManagerURL is sent as the first parameter, while campaignWSURL is used only
			// to choose the endpoint and is never sent.
			Object retval = call.invoke(new Object[] {campaignManagerURL,
						_contactID,
						_accountNum,
						_consignee,
						_campaignType,
						_retrievalQty,
						_placementLoc});

			return (String) retval;
		}
		catch(javax.xml.rpc.ServiceException se)
		{
			// Both catch branches give the same result, so "" can mean an empty reply, a
			// configuration problem or a transport failure.
			logger.error("getCampaignReploy Error",se);
			return "";
		}
		catch(Exception e)
		{
			logger.error("getCampaignReploy error",e);
			return "";
		}
	}

	/**
	 * Follows the same steps as getCampaignReply, but registers bean and array mappings so that
	 * the response deserializes into a Reply object.
	 */
	public static Reply getCampaignReplyAsValueObject(String campaignManagerURL, String campaignWSURL,
						String _contactID,
						String _accountNum,
						String _consignee,
						String _campaignType,
						String _retrievalQty,
						String _placementLoc)
	{

		try
		{
			Call call    = (Call) service.createCall();
			// This QName serves both as the type mapping for Reply and as the declared return type
			// below, so the two must stay identical.
			QName qn = new QName("urn:CampaignServiceImpl","Reply");
			call.registerTypeMapping(Reply.class,
						qn,
						org.apache.axis.encoding.ser.BeanSerializerFactory.class,
						org.apache.axis.encoding.ser.BeanDeserializerFactory.class);

			QName qnHeader = new QName("urn:CampaignServiceImpl","Header");
			// Reply holds a Header[], so both the element bean mapping and the array mapping are
			// needed to deserialize the nested headers.
			call.registerTypeMapping(Header.class,
						qnHeader,
						org.apache.axis.encoding.ser.BeanSerializerFactory.class,
						org.apache.axis.encoding.ser.BeanDeserializerFactory.class);

			QName qnHeaderArray = new QName("urn:CampaignServiceImpl","HeaderArray");
			call.registerTypeMapping(Header[].class,
						qnHeaderArray,
						org.apache.axis.encoding.ser.ArraySerializerFactory.class,
						org.apache.axis.encoding.ser.ArrayDeserializerFactory.class);

			call.setOperationName(new QName("CampaignService", "getCampaignReplyAsValueObject"));
			call.addParameter("campaignManagerURL", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("contactId", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("accountNum", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("consignee", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("campaignType", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("retrievalQty", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("placementLoc", Constants.XSD_STRING, ParameterMode.IN);

			call.setReturnType(qn);
			if (campaignWSURL.indexOf("jgtcp") != -1) {
				call.setTargetEndpointAddress(new java.net.URL(null, campaignWSURL, new com.bcop.axis.transport.javagroups.jgtcp.Handler()));
			} else if (campaignWSURL.indexOf("jgudp") != -1) {
				call.setTargetEndpointAddress(new java.net.URL(null, campaignWSURL, new com.bcop.axis.transport.javagroups.jgudp.Handler()));
			} else {
				call.setTargetEndpointAddress(new java.net.URL(campaignWSURL));
			}

			Object retval = call.invoke(new Object[] {campaignManagerURL,
						_contactID,
						_accountNum,
						_consignee,
						_campaignType,
						_retrievalQty,
						_placementLoc});

			return (Reply) retval;
		}
		catch(javax.xml.rpc.ServiceException se)
		{
			logger.error("getCampaignReploy Error",se);
			// A fresh Reply has a null header array rather than an empty one, so callers must
			// null-check getHeader().
			return new Reply();
		}
		catch(Exception e)
		{
			logger.error("getCampaignReploy error",e);
			return new Reply();
		}
	}

	/*
	 * Version of getCampaignReplyAsValueObject that returns the 'Reply' value object
	 * serialized inside a ReplyEnvelope.
	 */
	public static ReplyEnvelope getCampaignReplyAsEnvelope(String campaignManagerURL, String campaignWSURL,
						String _contactID,
						String _accountNum,
						String _consignee,
						String _campaignType,
						String _retrievalQty,
						String _placementLoc)
	{

		try
		{
			// Only ReplyEnvelope needs a mapping here, because the Reply travels inside it as
			// serialized bytes that the caller unpacks with retrieveContentsAsReply.
			Call call    = (Call) service.createCall();
			QName qn = new QName("urn:CampaignServiceImpl","ReplyEnvelope");
			call.registerTypeMapping(ReplyEnvelope.class,
						qn,
						org.apache.axis.encoding.ser.BeanSerializerFactory.class,
						org.apache.axis.encoding.ser.BeanDeserializerFactory.class);

			call.setOperationName(new QName("CampaignService", "getCampaignReplyAsEnvelope"));
			call.addParameter("campaignManagerURL", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("contactId", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("accountNum", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("consignee", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("campaignType", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("retrievalQty", Constants.XSD_STRING, ParameterMode.IN);
			call.addParameter("placementLoc", Constants.XSD_STRING, ParameterMode.IN);

			call.setReturnType(qn);
			if (campaignWSURL.indexOf("jgtcp") != -1) {
				call.setTargetEndpointAddress(new java.net.URL(null, campaignWSURL, new com.bcop.axis.transport.javagroups.jgtcp.Handler()));
			} else if (campaignWSURL.indexOf("jgudp") != -1) {
				call.setTargetEndpointAddress(new java.net.URL(null, campaignWSURL, new com.bcop.axis.transport.javagroups.jgudp.Handler()));
			} else {
				call.setTargetEndpointAddress(new java.net.URL(campaignWSURL));
			}

			Object retval = call.invoke(new Object[] {campaignManagerURL,
						_contactID,
						_accountNum,
						_consignee,
						_campaignType,
						_retrievalQty,
						_placementLoc});

			return (ReplyEnvelope) retval;
		}
		catch(javax.xml.rpc.ServiceException se)
		{
			logger.error("getCampaignReplyAsEnvelope Error",se);
			// A fresh envelope has null contents, and retrieveContentsAsReply turns null contents
			// into an empty Reply.
			return new ReplyEnvelope();
		}
		catch(Exception e)
		{
			logger.error("getCampaignReployAsEnvelope error",e);
			return new ReplyEnvelope();
		}
	}


}
