package com.seldelor.platform.snmp;

import com.adventnet.snmp.snmp2.SnmpEngineEntry;
import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;
import com.seldelor.platform.util.Props;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Represents a device in the SNMP network.
 * 
 */

public class SnmpTarget implements Serializable{
	/**
	 * This is 20000 milliseconds. The field is public and not final, so changing it changes the
	 * default for targets created afterwards.
	 */
	public static int DEFAULT_TIMEOUT = 20000;

	public static final String DEFAULT_COMMUNITY = "public";

	private static final String SYS_DESCRIPTION_OID =
		".1.3.6.1.2.1.1.1.0";

	/**
	 * These values are passed to the constructors as the encryption algorithm. AES is the default
	 * in crypt_.
	 */
	public static final int DES = 50;
	public static final int AES = 49;  


	public static final String SNMPV3_AUTH_PROTOCOL_MD5_STRING = "MD5";
	public static final String SNMPV3_AUTH_PROTOCOL_SHA_STRING = "SHA";

	public static final int SNMPV3_AUTH_PROTOCOL_MD5 = 21;
	public static final int SNMPV3_AUTH_PROTOCOL_SHA = 22;
	/**
	 * This value is returned by convertSnmpV3AuthorizationProtocol for any string other than "MD5"
	 * or "SHA", including null.
	 */
	public static final int SNMPV3_AUTH_PROTOCOL_NOAUTH = 20;
	private static String proxy_ = null;


	private int timeout_ = DEFAULT_TIMEOUT;

	/** The host name or ip address.
	 */
	private String name_;

	/** The IP address.
	 */
	private InetAddress inetAddr_;

	/** The community name.
	 */
	private String community_;

	/** The SNMP port.
	 */
	private int port_ = 161;

	/** The locale.
	 */
	private String locale_;

	/** The character encoding.
	 */
	private String characterEncoding_;

	/** Whether to use TCP or UDP transport.
	 */
	private static boolean useTCPTransport_ = false;



	private String username_;
	private String password_;
	private int authProtocol_;
	private String privPassword_;
	private int crypt_ = AES; 
	private boolean isSnmpV3_;
	private boolean isSnmpV2c_;
	private String contextName;
	private int retry = 1;
	private IpAddress ipAddress_ = null;
	
	private static final Logger LOG =
		LogFactory.getLogger(SnmpTarget.class);

	/**
	 * Creates a SNMP target.
	 * @param name the host or ip address.
	 * @param community the community name to be supplied for authentication.
	 */
	public SnmpTarget(String name, String community) {
		name_ = name;
		inetAddr_ = null;
		community_ = community;
	}

	/**
	 * If the address has no string notation set, name_ stays null. Session lookup and InetAddress
	 * resolution then run with a null name.
	 */
	public SnmpTarget(IpAddress ipAddr, String community) {
		this.setIpAddress_(ipAddr);
		try
		{
			name_ = ipAddr.getStringNotation();
		}catch (AttributeNotSetException e){
			LOG.debug("Cause of failure " + e);
		}
		inetAddr_ = null;
		community_ = community;
	}

	/**
	 * Creates a SNMP target for SNMP v3
	 */
	public SnmpTarget(String name, String username, String password,
			int authProtocol, String privPassword,
			int encryptionAlgorithm) {
		name_ = name;
		inetAddr_ = null;

		username_ = username;
		password_ = password;
		authProtocol_ = authProtocol;
		privPassword_ = privPassword;	  
		crypt_ = encryptionAlgorithm;
		isSnmpV3_ = true;
	}

	/**
	 * The SNMPv3 constructors set no community. Sends therefore take the version 3 branch, which
	 * never sets a community.
	 */
	public SnmpTarget(IpAddress ipAddr, String username, String password,
			int authProtocol, String privPassword,
			int encryptionAlgorithm) {
		this.setIpAddress_(ipAddr);
		try
		{
			name_ = ipAddr.getStringNotation();
		}catch (AttributeNotSetException e){
			LOG.debug("Cause of failure " + e);
		}
		inetAddr_ = null;

		username_ = username;
		password_ = password;
		authProtocol_ = authProtocol;
		privPassword_ = privPassword;	  
		crypt_ = encryptionAlgorithm;
		isSnmpV3_ = true;
	}

	public String getUsername(){
		return username_;
	}

	public String getPassword(){
		return password_;
	}

	public int getAuthProtocol(){
		return authProtocol_;
	}

	public String getPrivPassword(){
		return privPassword_;
	}

	public boolean isSnmpV3(){
		return isSnmpV3_;
	}

	public SnmpTarget(String name) {
		this(name, DEFAULT_COMMUNITY);
	}

	/**
	 * Gets the algorithm.
	 */
	public int getEncryptionAlgorithm(){
		return crypt_;
	}



	/**
	 * Gets the name.
	 * @return The name
	 */
	public String getName() {
		return name_;
	}


	/**
	 * Sends a discovery message: an engine discovery for SNMPv3 targets,
	 * a sysDescr get request for community targets.
	 * @return id of the PDU made
	 * @throws SnmpException
	 */
	public int sendDiscoverMsg() throws SnmpException{

		UDPProtocolOptions sessOpt = (UDPProtocolOptions) getSession().getProtocolOptions();
		sessOpt.setRemotePort(port_);

		if (isSnmpV3_){
			LOG.debug("sendDiscoverMsg - SNMPv3");
			getSession().setVersion(3);
			// For SNMPv3 the engine entry is registered in the API's engine table before
			// discovery, so the engine's reply can be matched to that entry.
			SnmpEngineEntry snmpEngineEntry = new SnmpEngineEntry(name_,port_);
			SnmpEngineTable snmpEngineTable = getSession().getSnmpAPI().getSnmpEngine ();
			snmpEngineTable.addEntry(snmpEngineEntry);
			return snmpEngineEntry.sendDiscoverMsg(getSession());
		}else {
			// send a discoveryMsg for community targets
			SnmpPDU pdu = new SnmpPDU();
			pdu.setCommand((byte) -96); 
			pdu.addNull(new SnmpOID(SYS_DESCRIPTION_OID));
			
			//Use snmp version as per the flag set from the agent or config file
			if (Props.isSNMPv2cEnabled() || isSnmpV2c_){
				LOG.debug("sendDiscoverMsg - SNMPv2c");
				pdu.setVersion(1);
				getSession().setVersion(1);
			}else{
				LOG.debug("sendDiscoverMsg - SNMPv1");
				pdu.setVersion(0);
				getSession().setVersion(0);
			}
			
			getSession().setCommunity(community_);
			UDPProtocolOptions opt = new UDPProtocolOptions();
			opt.setRemoteHost(name_);
			opt.setRemotePort(port_);
			pdu.setProtocolOptions(opt);
			try
			{
				return getSession().send(pdu);
			}catch(com.adventnet.snmp.snmp2.SnmpException ex){
				LOG.debug(ex);
				throw new SnmpException(ex.getMessage());
			}
		}
	}

	/**
	 * sets version and send the snmp pdu async.
	 * @param pdu
	 * @return the request id.
	 * @throws SnmpException if there is a network failure.
	 */
	public int send(SnmpPDU pdu) throws SnmpException {

		try{
			if(!isSnmpV3_){
				//Use snmp version as per the flag set from the agent or config file
				if (Props.isSNMPv2cEnabled() || isSnmpV2c_){
					LOG.debug("send - SNMPv2c");
					pdu.setVersion(1);
					getSession().setVersion(1);
				}
				else{
					LOG.debug("send - SNMPv1");
					pdu.setVersion(0);
					getSession().setVersion(0);
				}
				
				getSession().setCommunity(getCommunity());
			}
			else {
				LOG.debug("send - SNMPv3");
				pdu.setVersion(3);
				getSession().setVersion(3);
				if (contextName != null){
					// The context name is converted to bytes with the platform default charset.
					pdu.setContextName(contextName.getBytes());
				}
			}
			UDPProtocolOptions opt = (UDPProtocolOptions) getSession().getProtocolOptions();
			opt.setRemotePort(getPort());

			return getSession().send(pdu);
		}catch(com.adventnet.snmp.snmp2.SnmpException ex){
			throw new SnmpException(ex.getMessage());
		}
	}

	/**
	 * sets version and send the snmp pdu sync.
	 * @param pdu
	 * @return the response PDU.
	 * @throws SnmpException if there is a network failure.
	 */
	public SnmpPDU syncSend(SnmpPDU pdu) throws SnmpException{

		try{
			if (!isSnmpV3_){
				//Use snmp version as per the flag set from the agent or config file
				if (Props.isSNMPv2cEnabled() || isSnmpV2c_){
					pdu.setVersion(1);
					getSession().setVersion(1);
				}
				else{
					pdu.setVersion(0);
					getSession().setVersion(0);
				}
				getSession().setCommunity(getCommunity());
			}
			else {

				pdu.setUserName(getUsername().getBytes());
				pdu.setVersion(3);

				if (contextName != null){
					pdu.setContextName(contextName.getBytes());
				}

			}

			UDPProtocolOptions opt = (UDPProtocolOptions) getSession().getProtocolOptions();
			opt.setRemotePort(getPort());

			LOG.debug("syncSend pdu: " + pdu.printVarBinds());

			return getSession().syncSend(pdu);

		}catch(com.adventnet.snmp.snmp2.SnmpException ex){
			throw new SnmpException(ex.getMessage());
		}

	}

	/**
	 *  return a masked version of the passed string (one '*' per character)
	 * @param toBeEncrypted
	 * @return the masked string, or a single blank for an empty string
	 */
	private String encryptString(String toBeEncrypted){

		StringBuilder encrypted = new StringBuilder();

		if (!"".equals(toBeEncrypted)){
			for (int i=0; i < toBeEncrypted.length(); i++){
				encrypted.append("*");
			}
		}
		else
			encrypted.append(" ");

		return encrypted.toString();

	}


	/**
	 * print pdu without passwords
	 * @param pdu
	 */
	private void printSnmpPDU(SnmpPDU pdu)
	{       
		// print the pdu information before sending

		System.out.println("PDU: agentAddress=" + pdu.getAgentAddress());
		System.out.println("PDU: clientID" + pdu.getClientID());
		System.out.println("PDU: getCommand=" + pdu.getCommand());

		System.out.println("PDU: getCommunity=" + encryptString(pdu.getCommunity()));
		System.out.println("PDU: version=" + pdu.getVersion());

		System.out.println("PDU: engineID=" + pdu.getEngineID());
		System.out.println("PDU: ProtocolOptions.sessionId" + pdu.getProtocolOptions().getSessionId());

		if (isSnmpV3_){
			System.out.println("PDU: contextID=" + pdu.getContextID());
			System.out.println("PDU: contextName" + pdu.getContextName());
			System.out.println("PDU: username=" + (pdu.getUserName() != null ?
					new String (pdu.getUserName()) : "no username set"));	    
		}
	}



	/**
	 * Returns the SNMP PDU response for this request.
	 * @param reqid the request id returned by a send call.
	 * @return the response PDU.
	 */
	public SnmpPDU receive(int reqid) {
		return getSession().receive(reqid);
	}


	/**
	 * Checks for the response PDUs for the requests sent from the Session.
	 * @return an array of request ids that have a response available.
	 */
	public int[] checkResponses() {
		return getSession().checkResponses();
	}
	
	/**
	 * Checks if a timeout has occured.
	 * @return true if a timeout has occured, false otherwise.
	 */
	public boolean checkTimeout(int rid) {
		return getSession().checkTimeout(rid);
	}

	/**
	 * Gets the session associated with this target.
	 * @return the snmp session.
	 */
	public SnmpSession getSession() {
		SnmpSession session =
				SnmpSessionManager.getSessionManager().getSession(name_);

		if (session == null) {
			return session;
		}
		else {
			session.setTimeout(getTimeout());
			return session;
		}
	}

	/**
	 * Gets the inet address.
	 */
	InetAddress getInetAddress() {
		if (inetAddr_ == null) {
			try {
				inetAddr_ = InetAddress.getByName (name_);
			} catch (UnknownHostException ex) {
				inetAddr_ = null;
			} catch (SecurityException ex) {
				throw new SecurityException(
						PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.26"));
			}
		}
		return inetAddr_;
	}

	/**
	 * Returns the community.
	 * @return The community
	 */
	public final String getCommunity() {
		return community_;
	}

	/**
	 * Sets the community.
	 * @param community the community name.
	 */
	public void setCommunity(String community) {
		community_ = community;
	}

	/**
	 * Sets the port for this target.
	 * @param port the port.
	 */
	public void setPort(int port) {
		port_ = port;
	}

	/**
	 * Get the port for this target.
	 * @return the port.
	 */
	public int getPort() {
		return port_;
	}

	/**
	 * Gets the locale.
	 * @return the locale.
	 */
	public String getLocale() {
	  return locale_;
	}

	/**
	 * Sets the locale.
	 * @param locale.
	 */
	public void setLocale(String locale) {
	  locale_ = locale;
	}

	/**
	 * Gets the character encoding.
	 * @return the character encoding.
	 */
	public String getCharacterEncoding() {
	  return characterEncoding_;
	}

	/**
	 * Sets the character encoding.
	 * @param characterEncoding.
	 */
	public void setCharacterEncoding(String characterEncoding) {
	  characterEncoding_ = characterEncoding;
	}

	/**
	 * Set whether TCP transport should be used over UDP.
	 * @param useTCPTransport The flag.
	 */
	public void setUseTCPTransport(boolean useTCPTransport) {
		useTCPTransport_ = useTCPTransport;
	}

	/**
	 * Check whether TCP network transport should be used.
	 * @return true if TCP network transport used.
	 */
	public boolean getUseTCPTransport() {
		return useTCPTransport_;
	}

	/**
	 * Sets the timeout for this target.
	 * @param timeout the timeout value.
	 */
	public void setTimeout(int timeout) {
		timeout_ = timeout;
	}

	/**
	 * Get the timeout for this target.
	 * @return the timeout.
	 */
	public int getTimeout() {
		return timeout_;
	}

	public static void setProxy(String ipAddress) {
		proxy_ = ipAddress;
	}

	public static String getProxy() {
		return proxy_;
	}

	/**
	 * Convert the Authorization protocol string for SNMPv3 to an integer representing the protocol.
	 * @param authProtocol The string representing the authorization protocol.
	 *
	 * @return int representing the SNMPv3 authorization protocol
	 */
	public static int convertSnmpV3AuthorizationProtocol(String authProtocol){
		if (SNMPV3_AUTH_PROTOCOL_MD5_STRING.equals(authProtocol)){
			return SNMPV3_AUTH_PROTOCOL_MD5;
		}else if (SNMPV3_AUTH_PROTOCOL_SHA_STRING.equals(authProtocol)){
			return SNMPV3_AUTH_PROTOCOL_SHA;
		}else{
			return SNMPV3_AUTH_PROTOCOL_NOAUTH;
		}
	}

	public void setContextName(String contextName){
		this.contextName = contextName;
	}

	public String getContextName(){
		return contextName;
	}

	/**
	 * Set the sensitive parameters such as community, password etc.
	 * to null; 
	 */
	public void clearSensitiveInformation(){
		community_ = null;
		password_ = null;
		privPassword_ = null;
	}

	public int getRetry() {
		return retry;
	}

	public void setRetry(int retry) {
		this.retry = retry;
	}

	public boolean getSnmpV2c() {
		return isSnmpV2c_;
	}
	
	public void setSnmpV2c(boolean b) {
		this.isSnmpV2c_ = b;
	}

	public IpAddress getIpAddress() {
		return ipAddress_;
	}

	private void setIpAddress_(IpAddress ipAddress_) {
		this.ipAddress_ = ipAddress_;
	}
}
