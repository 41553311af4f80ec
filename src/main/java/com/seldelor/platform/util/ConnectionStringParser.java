package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides the logic to parse a connection string, which is needed to get access to the underlying
 * connection parameters. Preliminary this version supports MS SQL and Oracle connection string.
 * 
 */
public class ConnectionStringParser {
	private static final Logger LOG = LogFactory.getLogger(ConnectionStringParser.class);

	/**
	 * Reluctant group stops at the first ';' after "server=", so "Server=db1,1433;Database=x"
	 * yields "db1,1433". The trailing ";.*" means a value with no closing ';' is not matched.
	 */
	private static final String SERVER_REGEX = ".*server\\s*=\\s*(.*?);.*";
	private static final Pattern SERVER_PATTERN = Pattern.compile(SERVER_REGEX, Pattern.CASE_INSENSITIVE);
	
	/**
	 * HOST and PORT must appear as adjacent parenthesised pairs in that order; a PORT before HOST
	 * or anything between them is not matched.
	 */
	private static final String ORACLE_BINDING_REGEX = "\\(HOST\\s*=\\s*(.*?)\\)\\(PORT\\s*=\\s*(.*?)\\)";		
	private static final Pattern ORACLE_BINDING_PATTERN = Pattern.compile(ORACLE_BINDING_REGEX, Pattern.CASE_INSENSITIVE);
	
	private static final String SERVICE_NAME_REGEX = "\\(SERVICE_NAME\\s*=\\s*(.*?)\\)";
	private static final Pattern SERVICE_NAME_PATTERN = Pattern.compile(SERVICE_NAME_REGEX, Pattern.CASE_INSENSITIVE);
	
	private static final String SID_REGEX = "\\(SID\\s*=\\s*(.*?)\\)";
	private static final Pattern SID_PATTERN = Pattern.compile(SID_REGEX, Pattern.CASE_INSENSITIVE);
	
	
	/**
	 * Internal class to represent a tuple with IP address and port.
	 * 
	 */
	public static class Binding {
		public String address;
		public int port;
		
		public Binding(String host, int port) {
			this.address = host;
			this.port = port;
		}
	}
	
	/**
	 * Bindings and sid are filled once by parse() during construction and are not updated
	 * afterwards.
	 */
	private String connectionString;
	private List<Binding> bindings = new LinkedList<Binding>();
	/**
	 * Starts empty so parse() can tell whether SERVICE_NAME was found before trying SID.
	 */
	private String sid = "";
	
	/**
	 * Activate parsing by giving connection string
	 * 
	 * @param connectionString to parse
	 */
	public ConnectionStringParser(String connectionString) {
		LOG.debug(String.format("Connection to parse is \"%s\"", connectionString));
		this.connectionString = connectionString;
		
		parse();
	}
	
	/**
	 * Initiates parsing 
	 * 
	 */
	private void parse() {
		LOG.debug("parse() - start");
		
		// parse "server=host,port;" style connection strings
		Matcher matcher = SERVER_PATTERN.matcher(connectionString);
		// Only a value of exactly "host,port" becomes a binding; "db1" alone or "db1,1433,x" is
		// skipped. A non-numeric port throws NumberFormatException out of the constructor.
		while (matcher.find()) {
			String group = matcher.group(1);
			LOG.debug("Found group: " + group);
			String[] row = group.split(",");
			// separation is IP address and port
			if (row.length == 2) {
				String host = row[0].trim();
				String port = row[1].trim();
				
				bindings.add(new Binding(host, Integer.parseInt(port)));
				LOG.debug(String.format("Binding %s:%s in map", host, port));
			}
		}
		
		// parse Oracle		
		matcher = ORACLE_BINDING_PATTERN.matcher(connectionString);
		while (matcher.find()) {
			// The pattern always has two groups, so this check always passes. A non-numeric PORT
			// value throws NumberFormatException.
			if (matcher.groupCount() == 2) {
				String host = matcher.group(1);
				String port = matcher.group(2);
				
				bindings.add(new Binding(host, Integer.parseInt(port)));
				LOG.debug(String.format("Binding %s:%s in map", host, port));
			}
		}
		
		// parse Oracle for SERVICE_NAME		
		matcher = SERVICE_NAME_PATTERN.matcher(connectionString);
		while (matcher.find()) {
			String group = matcher.group(1);
			LOG.debug("Found group: " + group);
			// When several SERVICE_NAME entries exist, the last one wins.
			this.sid = group;
		}
		
		// no SERVICE_NAME found, trying SID as fallback
		if (this.sid.length() == 0) {
			matcher = SID_PATTERN.matcher(connectionString);
			while (matcher.find()) {
				String group = matcher.group(1);
				LOG.debug("Found group: " + group);
				this.sid = group;
			}
		}
		
		LOG.debug("parse() - end");
	}
	
	/**
	 * Returns a list of tuples (address, port) parsed from the connection string
	 * 
	 * @return list of binding tuples (address, port)
	 */
	public List<Binding> getBindings() {
		// Returns the internal list itself, so changes made by callers are visible to this parser.
		return bindings;
	}
	
	/**
	 * Returns parsed SERVICE_NAME or SID. If none was given an empty string is returned
	 * 
	 * @return SERVICE_NAME, SID or empty string if none parsed 
	 */
	public String getSid() {
		return sid;
	}

}
