/*
 * Splits the JDBC URL passed to the constructor into a driver type, host, port and SID or instance
 * name, which the getters then return. The constructor runs parse, which picks one vendor branch
 * by searching the URL for tokens in a fixed order: bea, oracle, db2, sybase, sqlserver, then any
 * other jdbc: URL. Each branch fills the four result fields. When a branch's own rules do not fit,
 * it hands over to parseGenericXml, which clears the fields and tries regular-expression templates
 * read from an XML file under the platform home. The SQL Server branches also read
 * semicolon-separated key=value properties through a map that ignores key case. Any failure
 * reaches the caller as an InvalidURLException thrown from the constructor.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.seldelor.platform.xml.XMLUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jxpath.JXPathContext;
import org.w3c.dom.Document;

/**
 * This class is responsible to extract the
 * HOST PORT and SID values from jdbc url.
 * Unrecognised formats are matched against the templates
 * in etc/jdbcdriverparser.xml.
 */

public class JDBCDriverURLParser {
	private static final Logger log = LogFactory.getLogger(JDBCDriverURLParser.class);
    
    private final static String TOKEN_DB2 = ":db2:";
	private final static String TOKEN_ORACLE = ":oracle:";
	private final static String TOKEN_SQLSERVER = ":sqlserver:";
    private final static String TOKEN_BEA = ":bea:";
    private final static String TOKEN_SYBASE = ":sybase:";
    private final static String TOKEN_JDBC = "jdbc:";
    
    private final static String ORACLE_PREFIX = ":oracle";
	/**
	 * parseOracle tests these in the order oci9, oci8, oci7, thin, and stores the first one found
	 * in the URL as type.
	 */
	private final static String ORACLE_OCI9 = ":oracle:oci9:";
	private final static String ORACLE_OCI8 = ":oracle:oci8:";
	private final static String ORACLE_OCI7 = ":oracle:oci7:";
	private final static String ORACLE_THIN = ":oracle:thin:";

    /**
     * The form with "//" selects the host:port/database parsing in parseDb2; any other db2 URL is
     * split on colons instead.
     */
    private final static String DB2_PREFIX = "jdbc:db2:";
    private final static String DB2_PREFIX1 = "jdbc:db2://";
    private final static Integer DB2_DEFAULT_PORT = 50000;    //default 50000 for db2
    
    private final static Pattern SQLSERVER_MS_PATTERN = Pattern.compile("(jdbc:(?:[^:]+:)?sqlserver)://([^:\\\\;/]+)?(?:\\\\([^:;\\\\/]+))?(?::(\\d+))?(?:;(.*))?");
    private final static Pattern SQLSERVER_JDTS_PATTERN = Pattern.compile("(jdbc:jtds(?:[^:]+?)?:sqlserver)://([^:/;]+)(?::(\\d+))?(?:/(?:[^;]+?)?)?(?:;(.*))?");
    /**
     * Used when neither a port nor an instance name can be found in the URL or its properties.
     */
    public final static Integer SQLSERVER_DEFAULT_PORT = 1433;
    private final static String SQLSERVER_DEFAULT_INSTANCE = "MSSQLSERVER";
    
    /**
     * These property names are looked up through CaseInsensitiveMap, so "SERVERNAME=h" in a URL is
     * found as serverName.
     */
    public final static String SERVER_NAME = "serverName";
    public final static String SERVER = "server";
    public final static String PORT_NUMBER = "portNumber";
	public final static String PORT = "port";
    public final static String INSTANCE_NAME = "instanceName";
    public final static String NAMED_PIPE = "namedPipe";
    public final static String INSTANCE = "instance";

    /**
     * Group numbers differ between the two forms: the first captures the host in group 2 and the
     * port in group 3; the second captures the host in 2, the colon with the port in 3, the bare
     * port in 4, the database in 5 and the properties in 6.
     */
    private final static Pattern[] SYBASE_PATTERNS = new Pattern []
    {  
    	//jdbc:sybase:Tds:<host>:<port>?ServiceName=ASERVER
       Pattern.compile("(jdbc:sybase):[^:]+:([^:]+):([^?/]+)[?/]?.*"),
       //jdbc:jtds:sybase://<host> [: <port> ] [/ <databasename> ] [; property=value [; ...]]
       Pattern.compile("(jdbc:[^:]+:sybase)://([^:/]+)(:([^/]*))?(?:/([^;]*))?(;.*)?")                   
    };
    
    /**
     * Descriptor form: HOST=, PORT= and SERVICE_NAME= must appear in that order after "@", and
     * DOTALL lets ".*" cross line breaks. For example,
     * "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(HOST=db1)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=orcl)))"
     * gives db1, 1521 and orcl.
     */
    private final static String LONG_THIN_URL = "jdbc:oracle:thin:@.*HOST\\s*?=\\s*?([\\w,.]+).*PORT\\s*?=\\s*?(\\d+).*SERVICE_NAME\\s*?=\\s*?([\\w,.]+)";
    private final static Pattern PATTERN_URL = Pattern.compile(LONG_THIN_URL,Pattern.DOTALL);
    
    /**
     * Short form: leading slashes or plus signs after "@" are skipped, then host, a colon, the
     * port, one separator character from the class (colon, slash or pipe) and the SID. For
     * example, "jdbc:oracle:thin:@//h:1521/svc" gives h, 1521 and svc.
     */
    private final static String THIN_URL = "jdbc:oracle:thin:@[/+]*?([\\w,.,_]+):(\\d+)[:|/]([\\w,.,_]+)";
    private final static Pattern PATTERN_THIN_URL = Pattern.compile(THIN_URL,Pattern.DOTALL);
    /**
     * Applied by parseSybase when the "//host" form has no colon after the host.
     */
    private final static Integer SYBASE_DEFAULT_PORT = 7100;
    /**
     * The path is built once, when the class loads; the file itself is read again on each call to
     * parseGenericXml.
     */
    private static final String JDBC_DRIVER_PARSER_XML = Props.getHome() + "/etc/jdbcdriverparser.xml";
    
    /**
     * url is fixed by the constructor; the four fields below hold the results, and any of them may
     * stay null when the URL does not supply that part.
     */
    private String url;
    private String host;
    private Integer port;
    private String sid;
    private String type;
   
    /**
     * Parsing runs inside the constructor, so a URL that cannot be parsed yields no object at all;
     * a null URL is rejected before any parsing starts.
     */
    public JDBCDriverURLParser(String url) throws InvalidURLException {
        log.debug("JDBCDriverURLParser created with url=" + url);
        
        if (url==null)
            throw new InvalidURLException(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.42")); //$NON-NLS-1$
        this.url=url;
        parse();
    }
    
    private void parse() throws InvalidURLException{
        // BEA urls are always handled by the xml templates
        if (url.indexOf(TOKEN_BEA) >= 0) {
            log.debug("Invoking genericXMLURL parser(bea)");
            parseGenericXml();
        } else if (isOracle()) {
            log.debug("Parsing oracle");
            parseOracle();
        } else if (isDB2()) {
            log.debug("Parsing db2");
            parseDb2();
        } else if(isSybase()) {
            log.debug("Parsing sybase");
            parseSybase();
        } else if(isSqlServer()) {
            log.debug("Parsing sqlserver");
            parseSqlServer();
        } else if (url.startsWith(TOKEN_JDBC)) {
            log.debug("Invoking genericXMLURL parser");
            parseGenericXml();
        } else
            throw new InvalidURLException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.1",new Object[] {url})); //$NON-NLS-1$
        logResult();
    }

    private void logResult() {
        // The guard avoids building the four message strings unless FINE logging is enabled.
        if (log.isLoggable(Level.FINE)) {
            log.debug("JDBC URL Type = " + type);
            log.debug("JDBC URL Host = " + host);
            log.debug("JDBC URL Port = " + port);
            log.debug("JDBC URL SID  = " + sid);
        } 
    }
    
    private void parseOracle() throws InvalidURLException {
        if (url.indexOf(ORACLE_OCI9) >= 0) 
            type = ORACLE_OCI9;
        else if (url.indexOf(ORACLE_OCI8) >= 0) 
            type = ORACLE_OCI8;
        else if (url.indexOf(ORACLE_OCI7) >= 0) 
            type = ORACLE_OCI7;
        else if (url.indexOf(ORACLE_THIN) >= 0) {
        	type = ORACLE_THIN;
        	type = ORACLE_THIN;
        	// The short thin form is tried first, then the descriptor form; the first one that
        	// matches sets the fields and returns, and if neither matches, control falls through
        	// to the colon split below.
        	Matcher m = PATTERN_THIN_URL.matcher(url);
        	if (m.find()) {
        		host=m.group(1);
        		port=getIntegerSafe(m.group(2));
        		sid=m.group(3);
        		return;
        	}else{
	        	Matcher m2 = PATTERN_URL.matcher(url);
	        	if (m2.find()) {
	        		host=m2.group(1);
	        		port=getIntegerSafe(m2.group(2));
	        		sid=m2.group(3);
	        		return;
	        	}
        	}
        } 
        else {
            //not supported type, try to parse thru xml
        	log.debug("not matched code supported oracle url types, trying to parse thru xml");
        	// Oracle URLs with none of the four known subtypes go straight to the templates, which
        	// also clear type.
        	parseGenericXml();
            return;
        }
         // The URL contains type, so equal lengths mean the URL is exactly the token, with no
         // host, port or SID after it.
         if (type.length() == url.length())
             throw new InvalidURLException(url);
         // The last three colon-separated tokens are taken as host, port and SID. For example,
         // "jdbc:oracle:oci8:@h:1521:orcl" splits into six tokens, giving host "@h" stripped to
         // "h", port 1521 and sid "orcl".
         String[] tokens = url.split(":");
         // A shorter URL such as "jdbc:oracle:oci8:@tns" splits into four tokens and is sent to
         // the templates.
         if (tokens.length<6)
         {
             // not supported type, try to parse thru xml
             log.debug("not matched code supported oracle url types, trying to parse thru xml");
             parseGenericXml();
             return;
         }
         int len = tokens.length;
         host = tokens[len-3];
         //if the token has @ at the beginning strip it of.
         if (host.indexOf("@")==0){
         	host = host.substring(1);
	     }
         // A non-numeric port token leaves port null rather than throwing.
         port = getIntegerSafe(tokens[len-2]);
         sid = tokens[len-1];
    }
    
    private void parseDb2() throws InvalidURLException{
    	if (url.indexOf(DB2_PREFIX1) >= 0) {
    		type = DB2_PREFIX1;
    		
    	 	if (type.length() == url.length())
                throw new InvalidURLException(url);
            
            String part = url.substring(type.length());
            int i = part.indexOf(":");
            
            if (i == -1) { 
            	//not supported type, try to parse thru xml
            	log.debug("not matched code supported db2 url types, trying to parse thru xml");
            	parseGenericXml();
                return;
            }
            // A colon as the last character means the port is empty.
            if (part.length() == i+1) {
            	//not supported type, try to parse thru xml
            	log.debug("not matched code supported db2 url types, trying to parse thru xml");
            	parseGenericXml();
                return;
            }
            host = part.substring(0,i);
            
            part=part.substring(i+1);
    		i = part.indexOf("/");
    		if (i >= 0) {
    			String[] s = part.split("/");
    			// When the rest contains more than one slash, the split yields more than two
    			// pieces and port and sid are left unset.
    			if (s!=null && s.length==2) {
    			  port=getIntegerSafe(s[0]);
    			  sid=s[1];
    			}
            } else {
            	// With no slash, the whole rest is taken as the port and there is no database.
            	port=getIntegerSafe(part);
                sid=null;
            }
    	}  else {
    		// "jdbc:db2:X" splits into exactly three tokens; X is stored as host and the port
    		// defaults to 50000. Any other token count goes to the templates.
    		String[] parts = url.split(":");
			if (parts != null && parts.length == 3) {
				type = DB2_PREFIX;
				host = parts[2];
				port = DB2_DEFAULT_PORT;
			} else {
				//not supported type, try to parse thru xml
	        	log.debug("not matched code supported db2 url types, trying to parse thru xml");
				parseGenericXml();
			}
    	}
    }

    private void parseSybase() throws InvalidURLException{
        Matcher m = null;
        Pattern matchedPattern = null;
        // matches() requires the whole URL to fit a pattern, and the first pattern that fits wins.
        for (Pattern p : SYBASE_PATTERNS){
            
            m = p.matcher(url);
            if (m.matches()){
                matchedPattern = p;
                break;
            }
        }
            
        // m is non-null once the loop has run; matchedPattern stays null when no pattern fits,
        // which sends the URL to the templates.
        if (m != null && matchedPattern != null){
            type = m.group(1);
            // Example of the first form: "jdbc:sybase:Tds:h:5000?ServiceName=S" gives type
            // "jdbc:sybase", host "h" and port 5000.
            if (matchedPattern == SYBASE_PATTERNS[0]){
                host=m.group(2);
                port=getIntegerSafe(m.group(3));
            }
            if (matchedPattern == SYBASE_PATTERNS[1]){
                if(m.group(3) == null)
                    port = SYBASE_DEFAULT_PORT;
                else 
                {    
                    if ("".equals(m.group(4)))
                    {
                        // not supported type, try to parse thru xml
                        log.debug("not matched code supported sybase url types, trying to parse thru xml");
                        parseGenericXml();
                        return;
                    }
                    port=getIntegerSafe(m.group(4));
                }
                host = m.group(2);
            }
            // Neither Sybase form fills in a SID.
            sid=null;
        } else {
            // not supported type, try to parse thru xml
            log.debug("not matched code supported sybase url types, trying to parse thru xml");
            parseGenericXml();
        }
    }
    
    
    private void parseSqlServer() throws InvalidURLException{
        // jTDS format is tried first, then the Microsoft format
        if (parseSqlServerJtds()) {
            return;
        }
        
        if (parseSqlServerMicrosoft()) {
            return;
        }
        
        
        log.debug("Not matched code supported sql url types, trying to parse thru xml");
        parseGenericXml();
        return;        
    }
    
    private boolean parseSqlServerJtds() throws InvalidURLException {
        try {    
            Matcher m1 = SQLSERVER_JDTS_PATTERN.matcher(url);
            if (!m1.matches())
                return false;
            
            log.debug("Matched sqlserver using JDTS url format");
            type = m1.group(1);            
            
            host=m1.group(2);
            if (host == null || host.trim().length() == 0) {
                log.debug("Cannot determine host");
                throw new InvalidURLException(url);
            }
            
            // The port is set only when the URL carries digits after the host.
            if (m1.group(3) != null)
                port = Integer.valueOf(m1.group(3).trim());
            
            CaseInsensitiveMap props = parseJDBCProperties(m1.group(4));
            sid = props.get(INSTANCE);
            // Properties go into CaseInsensitiveMap, which drops blank values, so a namedPipe key
            // is present only with a non-blank value. It clears the port, and the instance
            // defaults to MSSQLSERVER; for example, ";namedPipe=true" gives port null and sid
            // "MSSQLSERVER".
            if (props.containsKey(NAMED_PIPE)) {
                port = null; 
                if (sid == null)
                    sid = SQLSERVER_DEFAULT_INSTANCE ;
            } else {
                //nowhere to find the port or instance so default to port
                if (port == null && sid == null)
                    port = SQLSERVER_DEFAULT_PORT ;           
            }
            return true;
        } catch (NumberFormatException e) {
            log.debug("NFE while parsing port number",e);
            throw new InvalidURLException(url);
        }
    }
    private boolean parseSqlServerMicrosoft() throws InvalidURLException {
        try {
            Matcher m1 = SQLSERVER_MS_PATTERN.matcher(url);
            if (!m1.matches())
                return false;

            log.debug("Matched sqlserver using Microsoft url format");
            type = m1.group(1);
            host=m1.group(2);
            sid=m1.group(3);
            // A blank instance after the backslash counts as no instance.
            if (sid != null && sid.trim().length() == 0)
                sid = null;
            
            if (m1.group(4) != null)
                port = Integer.valueOf(m1.group(4).trim());
         
            CaseInsensitiveMap props = parseJDBCProperties(m1.group(5));
            if (host == null || host.trim().length() == 0) {
                if (props.containsKey(SERVER))
                    host = props.get(SERVER);
                else if (props.containsKey(SERVER_NAME))
                    host = props.get(SERVER_NAME);
            }
            if (host == null || host.trim().length() == 0) {
                log.debug("Cannot determine host");
                throw new InvalidURLException(url);
            }
            
            // A host taken from a property may still hold "host\instance": "h\I" gives host "h"
            // and sid "I", replacing any instance from the URL, while three or more parts are
            // rejected.
            String[] parts = host.split("\\\\");
            if (parts.length > 2) {
                log.debug("Unexpected serverName format: " + host);
                throw new InvalidURLException(url);
            } else {
                host = parts[0];
                if (parts.length == 2 && parts[1].trim().length() > 0)
                    sid=parts[1];
            }
            
            // A port in the URL wins over the port and portNumber properties; a non-numeric
            // property value throws NumberFormatException, which ends up as an
            // InvalidURLException.
            if (port == null) {
                if (props.containsKey(PORT)) 
                    port = Integer.valueOf(props.get(PORT));
                else if (props.containsKey(PORT_NUMBER))
                    port  = Integer.valueOf(props.get(PORT_NUMBER));
            }
         
            if (sid == null) {
                if (props.containsKey(INSTANCE_NAME)) 
                    sid = props.get(INSTANCE_NAME);
            }
            
            // Port 1433 is used only when no instance is known; with an instance and no port, port
            // stays null.
            if (port == null && sid == null)
                port = SQLSERVER_DEFAULT_PORT ;
            
            return true;
        
        } catch (NumberFormatException e) {
            log.debug("NFE while parsing port number",e);
            throw new InvalidURLException(url);
        }
    }
    /**
     * Splits on semicolons and then on "=", trimming the spaces around each. For example, "a = 1 ;
     * b=2;;c" yields a→1 and b→2; the empty piece and "c" are skipped, and so is any piece such as
     * "x=y=z" that does not split into exactly two parts. Null or blank input gives an empty map.
     */
    private CaseInsensitiveMap parseJDBCProperties(String value) {
        CaseInsensitiveMap result = new CaseInsensitiveMap();
        try {
            if (value == null || value.trim().length() == 0)
                return result;
            String[] combinedProps = value.split("\\s*;\\s*");
            
            for (String combinedProp : combinedProps) {
                if (combinedProp.trim().length() == 0) {
                    log.debug("Skipping empty property");
                    continue;
                } 
                String[] parts = combinedProp.split("\\s*=\\s*");
                if (parts.length != 2) {
                    log.debug("Skipping invalid property:" + combinedProp);
                    continue;
                } 
                if (parts[0].trim().length() == 0) {
                    log.debug("Skipping property with empty name:" + combinedProp);
                    continue;
                } 
                
                result.put(parts[0],parts[1]);
            }
            return result;
        } finally {
            // The finally block logs the map on every exit, including the early return for empty
            // input.
            log.debug("Got JDBC properties = " + result);
        }
    }
    
    /**
     * Keys are stored and looked up in lower case, so callers may use any case; keys passed to get
     * and containsKey must be non-null Strings because they are cast and lowercased.
     */
    static class CaseInsensitiveMap extends HashMap<String,String> {
        private static final long serialVersionUID = 8378706400173050887L;

        public CaseInsensitiveMap() {
            super();
        }
        
        @Override
        public String put(String key, String value) {
            // Don't overwrite existing keys with null or blank values
            if (value == null || value.trim().length() == 0)
                return get(key);
            // A blank or null value is never stored and returns the current value instead, so an
            // empty property cannot erase an earlier one or make containsKey true.
            return super.put(key.toLowerCase(), value);
        }
        
        @Override
        public String get(Object key) {
            return super.get(((String)key).toLowerCase());
        }
        
        @Override
        public boolean containsKey(Object key) {
            return super.containsKey(((String)key).toLowerCase());
        }
    }
    
    
    
    protected void parseGenericXml() throws InvalidURLException {
        // The fields are cleared because a vendor branch may have set some of them before handing
        // over, and those values must not mix with a template's results.
        port=null;
        host=null;
        type=null;
        sid=null;
        //open driver parser xml file
        File file = new File(JDBC_DRIVER_PARSER_XML);
        try {
            //loading the xml content
            String content=readTextFile(file,"UTF-8");
            XMLUtils xmlUtil  = new XMLUtils(content);
            Document doc = xmlUtil.toDom();
            String query = "/drivers/db";
            JXPathContext context = JXPathContext.newContext(doc);
            // In lenient mode, a missing attribute yields null from getValue instead of an
            // exception.
            context.setLenient(true);
            // Each /drivers/db entry is tried in document order, and the first template whose host
            // group matches ends the loop.
            Iterator itr = context.iteratePointers(query);
            //get the values of each property defined in the xml String
            while (itr.hasNext()) {
                Object objIterator = itr.next();
                String dbName = (String)context.getValue(objIterator + "/@name");
                log.debug("testing against db name = " + dbName);
                Iterator itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/regularexp");
                // next() throws NoSuchElementException when an entry has no regularexp; that falls
                // to the outer catch and becomes an InvalidURLException.
                Object tobj = itr3.next();
                String regexp = (String)context.getValue(tobj + "/@value");
                log.debug("regexp=" + regexp);
                String hostgroup = (String)context.getValue(tobj + "/@hostgroup");
                log.debug("hostgroup=" + hostgroup);
                String typegroup = (String)context.getValue(tobj + "/@typegroup");
                log.debug("typegroup=" + typegroup);
                String portgroup = (String)context.getValue(tobj + "/@portgroup");
                log.debug("portgroup=" + portgroup);
                String sidgroup = (String)context.getValue(tobj + "/@sidgroup");
                log.debug("sidgroup=" + sidgroup);
                // A missing or non-numeric hostgroup attribute makes new Integer throw, which
                // likewise ends as an InvalidURLException.
                host=match(regexp,new Integer(hostgroup));
                if(host==null)
                {
                    log.debug("not matched, going to next template");
                    continue;
                }
                else
                    log.debug("got host="+host);
                if(portgroup!=null&&portgroup.length()>0)
                {
                    port=getIntegerSafe(match(regexp,new Integer(portgroup)));
                }
                // Port is still null here when there is no portgroup, or when the captured text is
                // empty or non-numeric; the entry's port/@default is then used if present.
                if(port==null)
                {
                    log.debug("port is null");
                    try{
                        //need to set the default port
                        itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/port");
                        tobj = itr3.next();
                        String defaultport=(String)context.getValue(tobj + "/@default");
                        log.debug("default port="+defaultport);
                        port=getIntegerSafe(defaultport);
                    }
                    catch(NoSuchElementException nse)
                    {
                        log.debug("port not there");
                        port=null;
                    }
                }
                if(sidgroup!=null&&sidgroup.length()>0)
                {
                    sid=match(regexp,new Integer(sidgroup));
                }
                if(sid==null)
                {
                    log.debug("sid is null");
                    try{
                        //need to set the default sid
                        itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/sid");
                        tobj = itr3.next();
                        String defaultsid=(String)context.getValue(tobj + "/@default");
                        log.debug("default sid="+defaultsid);
                        // A blank default SID is ignored, leaving sid null.
                        if(defaultsid!=null&&!"".equals(defaultsid.trim()))
                        {
                            sid=defaultsid;
                        }
                    }
                    catch(NoSuchElementException nse)
                    {
                        log.debug("sid not there");
                        sid=null;
                    }
                }
                String type1=null;
                try{
                    //read the type name of the template
                    itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/type");
                    tobj = itr3.next();
                    type1=(String)context.getValue(tobj + "/@name");
                    log.debug("type="+type1);
                }
                catch(NoSuchElementException nse)
                {
                    log.debug("type not there");
                    type1=null;
                }
                // With a typegroup, the captured text is appended to the template's type name, so
                // a type name "T" with a capture "c" gives type "Tc".
                if(typegroup!=null&&typegroup.length()>0)
                {
                    String type2=match(regexp,new Integer(typegroup));
                    log.debug("typegroup=" + type2);
                    type = type1 + type2;
                }
                else
                    type=type1;
                log.debug("type="+type+",host="+host+",port="+port+",sid="+sid);
                break;
            }
       } catch(Exception e) {
    	   log.debug("Cannot parse url with generic xml parsing",e);
    	   throw new InvalidURLException(url);
       }
       // host is still null when no template matched.
       if(host==null)
       {
           log.debug("Templates not matched properly, throwing exception");
           throw new InvalidURLException(url);
       }
    }

    /**
     * Compiles the template on every call and uses find(), so the pattern may match anywhere in
     * the URL. It returns null when nothing matches, when the group number is null or larger than
     * the pattern's group count, or when that group did not take part in the match.
     */
    private String match(String template, Integer groupCount) {
        Pattern p = Pattern.compile(template);
        Matcher m = p.matcher(url);
        if (m.find()) {
            String match = null;
            if (groupCount != null && groupCount.intValue() <= m.groupCount()) {
                match = m.group(groupCount.intValue());
                log.debug("value for group-" + groupCount.intValue() + " is " + match);
            } else {
                log.debug("groupCount is null or < than total groupcount");
            }
            return match;
        }
        return null;
    }
    
    /**
     * Read the content from a given file.
     * 
     * @param file
     * @param encoding Encoding used textfile
     * @return
     * @throws IOException
     */
    private static  String readTextFile(File file,String encoding)throws IOException
    {
        BufferedReader in = null; //to read the file.
        // Without an encoding, FileReader uses the platform default charset.
        if (encoding == null || encoding.length() == 0) {
            in = new BufferedReader(new FileReader(file));
        } else {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file),encoding));
        }
        
        StringBuffer buf = new StringBuffer();//to store data
        String line;
        while( (line = in.readLine()) != null){//reading file
            // Lines are rejoined with '\n', so CRLF line endings in the file become LF.
            buf.append(line);
            buf.append('\n');
        }
        in.close();
        return buf.toString();
    }
    
    /**
     * Returns null for null, blank or non-numeric text instead of throwing. The text is not
     * trimmed, so " 1521" also gives null.
     */
    private static Integer getIntegerSafe(String value) {
        if (value == null || value.trim().length() == 0)
            return null;
        
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            log.debug("Cannot parse port value",e);
            return null;
        }
    }
    
    @Override
    public String toString() {
        return "Host:" + host + " Port:" + port + " SID:" + sid + " Type:" + type;
    }
    
    /**
     * Like the other is* checks, this is a plain substring test on the original URL and does not
     * depend on which branch parsed it.
     */
    public boolean isOracle() {
        return url.indexOf(TOKEN_ORACLE) >= 0;
    }
    
    public boolean isSybase() {
        return url.indexOf(TOKEN_SYBASE) >= 0;
    }
    
    public boolean isDB2() {
        return url.indexOf(TOKEN_DB2) >= 0;
    }
    public boolean isSqlServer() {
        return url.indexOf(TOKEN_SQLSERVER) >= 0;
    }
    public String getUrl() {
        return url;
    }
    public String getHost() {
        return host;
    }
    /**
     * May be null, for example for a SQL Server named pipe or when a template gives neither a port
     * nor a default.
     */
    public Integer getPort() {
        return port;
    }
    /**
     * For SQL Server URLs this holds the instance name rather than a database.
     */
    public String getSID() {
        return sid;
    }
    public String getType() {
        return type;
    }

}
