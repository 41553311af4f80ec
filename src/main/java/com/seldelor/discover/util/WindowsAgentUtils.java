/*
 * Helpers for a Windows discovery agent. They flatten registry-query XML into maps from path to
 * value, and look up language names by numeric code. They also grant read access to files with
 * cacls, and run wmic queries whose key=value output is split into one map per instance. The
 * nested RegistryCache connects the registry parts: cache() sends each root-prefixed path to
 * WindowsOs.queryRegistry, flattens the returned XML with discoverKey, and stores each value under
 * a backslash-separated key that get() later builds again. The language map is built once during
 * class initialisation and only read afterwards, while the cache's collections change through
 * cache() and addRoot().
 */
package com.seldelor.discover.util;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.util.messages.DiscoverUtilLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Holds only static members plus the nested RegistryCache, so callers use it without creating
 * instances.
 */
public class WindowsAgentUtils {

	private static final Logger LOG = LogFactory.getLogger(WindowsAgentUtils.class);

	private static final String ENCODING_UTF8 = "UTF8";

	/**
	 * Parses registry XML held in a string and hands the root element to walkNode. The result maps
	 * slash-joined Name attributes to the Data attribute of each Value element. A parse failure is
	 * logged with the whole XML input and rethrown as an AgentException. That exception, like any
	 * other thrown here, then passes through the outer catch and AgentException.wrap.
	 */
	public static Map<String, String> discoverKey(String xml) throws AgentException {

		try {

			// Because the source is a character stream, the parser reads already-decoded
			// characters and does not use any encoding declared in the XML header.
			InputSource source = new InputSource(new StringReader(xml));
			DOMParser parser = new DOMParser();

			// do not resolve external entities or DTDs
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			try {
				parser.parse(source);
			}
			catch (Exception ex) {

				LOG.error(DiscoverUtilLocalizedMessages.getFormattedString("WindowsAgentUtils.E.0",new Object[]{xml}), ex);
				throw new AgentException(DiscoverUtilLocalizedMessages.class, "WindowsAgentUtils.E.1", ex);
			}

			Map<String, String> map = new HashMap<String, String>();
			// The walk starts with an empty path, so every key begins with "/". For example <Key
			// Name="Software"><Key Name="App"><Value Name="Ver" Data="1"/></Key></Key> yields
			// "/Software/App/Ver" -> "1". A repeated path keeps the value met last in document
			// order.
			walkNode("", parser.getDocument().getDocumentElement(), map);


			return map;
		}
		catch (Exception e) {
			// Logged only at debug level; the parse branch above has already written its own error
			// log before this point.
			LOG.debug("Error while discovering", e);
			throw AgentException.wrap(e);
		}
	}

	/**
	 * Returns null when the element has no attribute of that name, and that null travels on into
	 * paths and map values.
	 */
	private static String getAttr(NamedNodeMap attributes, String name) {

		Attr attr = (Attr) attributes.getNamedItem(name);

		if (attr == null) {
			return null;
		}

		return attr.getValue();
	}

	/**
	 * Recursive depth-first walk that adds one map entry per Value element under the current path.
	 * The path grows only at elements that carry a Name attribute, so unnamed wrapper elements add
	 * nothing to the keys.
	 */
	private static void walkNode(String path, Node node, Map<String, String> map) {

		String nodeType = node.getLocalName();

		// Text, comment and other non-element nodes have a null local name and end the recursion
		// here, so only elements are walked.
		if (nodeType == null) {
			return;
		}

		// Matched case-insensitively, so "value" and "VALUE" elements are handled alike. A Value
		// element is a leaf: its children are never visited.
		if (nodeType.equalsIgnoreCase("Value")) {

			NamedNodeMap attributes = node.getAttributes();

			String name = getAttr(attributes, "Name");
			String data = getAttr(attributes, "Data");

			LOG.debug(path + "/" + name + " = " + data);
			// Missing attributes are not rejected: with no Name the key ends in "/null" through
			// string concatenation, and with no Data the stored value is null.
			map.put(path + "/" + name, data);
		} else {

			NamedNodeMap attributes = node.getAttributes();

			String newPath = path;
			String name = getAttr(attributes, "Name");
			if (name != null) {
				newPath = newPath + "/" + name;
			}

			NodeList children = node.getChildNodes();
			int n = children.getLength();

			for (int i = 0; i < n; i++ ) {
				
				Node child = children.item(i);
				
				// Every child receives the same newPath, so siblings never see each other's names;
				// recursion depth follows the nesting depth of the XML.
				walkNode(newPath, child, map); // recursion!
			}
		}
	}

	// Integer keys map to the short name, Long keys to the long name
	private static Map<Number, String> languageMap = initLanguageMap();
	

	/**
	 * The int is autoboxed to an Integer key, which hits only the short-name entries; for example
	 * 0x0409 returns "en-us". An unknown code returns null.
	 */
	public static String getShortLanguageByCode(int langCode) {
		return languageMap.get(langCode);
	}

	/**
	 * Converting to a Long key makes the lookup hit the long-name entries instead. The result is
	 * the English message text registered with that code, or null for an unknown code.
	 */
	public static String getLanguageByCode(int langCode) {
		return languageMap.get(Long.valueOf(langCode));
	}
	

	/**
	 * Both names share one map under keys of different boxed types. Integer and Long never compare
	 * equal, even for the same number, so the two entries for one code do not overwrite each
	 * other.
	 */
	private static void addToLanguageMap(Map<Number, String> map, String longName, String shortName, int code) {
		map.put(code, shortName);
		map.put(Long.valueOf(code), longName);		
	}

	private static Map<Number, String> initLanguageMap() {

		Map<Number, String> map = new HashMap<Number, String>(200);

        // Long names come from the message catalogue in English, so they do not follow the JVM
        // default locale. Some short names repeat for different codes, as with "az-az" below; each
        // code still gets its own pair of entries.
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.0"), "af", 0x0436);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.1"), "sq", 0x041C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.2"), "ar-dz", 0x1401);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.3"), "ar-bh", 0x3c01);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.4"), "ar-eg", 0x0C01);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.5"), "ar-iq", 0x0801);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.6"), "ar-jo", 0x2C01);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.7"), "ar-kw", 0x3401);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.8"), "ar-lb", 0x3001);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.9"), "ar-ly", 0x1001);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.10"), "ar-ma", 0x1801);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.11"), "ar-om", 0x2001);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.12"), "ar-qa", 0x4001);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.13"), "ar-sa", 0x0401);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.14"), "ar-sy", 0x2801);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.15"), "ar-tn", 0x1c01);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.16"), "ar-ae", 0x3801);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.17"), "ar-ye", 0x2401);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.18"), "hy", 0x042B);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.19"), "az-az", 0x082c);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.20"), "az-az", 0x042c);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.21"), "eu", 0x042D);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.22"), "be", 0x0423);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.23"), "bg", 0x0402);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.24"), "ca", 0x0403);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.25"), "zh-cn", 0x0804);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.26"), "zh-hk", 0x0C04);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.27"), "zh-mo", 0x1404);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.28"), "zh-sg", 0x1004);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.29"), "zh-tw", 0x0404);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.30"), "hr", 0x041A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.31"), "cs", 0x0405);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.32"), "da", 0x0406);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.33"), "nl-be", 0x0813);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.34"), "nl-nl", 0x0413);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.35"), "en-au", 0x0C09);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.36"), "en-bz", 0x2809);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.37"), "en-ca", 0x1009);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.38"), "en-cb", 0x2409);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.39"), "en-ie", 0x1809);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.40"), "en-jm", 0x2009);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.41"), "en-nz", 0x1409);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.42"), "en-ph", 0x3409);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.43"), "en-za", 0x1C09);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.44"), "en-tt", 0x2C09);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.45"), "en-gb", 0x0809);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.46"), "en-us", 0x0409);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.47"), "et", 0x0425);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.48"), "mk", 0x042F);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.49"), "fo", 0x0438);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.50"), "fa", 0x0429);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.51"), "fi", 0x040B);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.52"), "fr-be", 0x080C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.53"), "fr-ca", 0x0C0C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.54"), "fr-fr", 0x040C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.55"), "fr-lu", 0x140C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.56"), "fr-ch", 0x100C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.57"), "gd-ie", 0x083C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.58"), "gd", 0x043C);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.59"), "de-at", 0x0C07);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.60"), "de-de", 0x0407);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.61"), "de-li", 0x1407);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.62"), "de-lu", 0x1007);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.63"), "de-ch", 0x0807);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.64"), "el", 0x0408);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.65"), "he", 0x040D);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.66"), "hi", 0x0439);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.67"), "hu", 0x040E);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.68"), "is", 0x040F);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.69"), "id", 0x0421);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.70"), "it-it", 0x0410);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.71"), "it-ch", 0x0810);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.72"), "ja", 0x0411);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.73"), "ko", 0x0412);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.74"), "lv", 0x0426);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.75"), "lt", 0x0427);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.76"), "ms-bn", 0x083E);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.77"), "ms-my", 0x043E);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.78"), "mt", 0x043A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.79"), "mr", 0x044E);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.80"), "no-no", 0x0414);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.81"), "no-no", 0x0814);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.82"), "pl", 0x0415);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.83"), "pt-br", 0x0416);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.84"), "pt-pt", 0x0816);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.85"), "rm", 0x0417);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.86"), "ro-mo", 0x0818);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.87"), "ro", 0x0418);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.88"), "ru-mo", 0x0819);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.89"), "ru", 0x0419);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.90"), "sa", 0x044F);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.91"), "sr-sp", 0x0C1A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.92"), "sr-sp", 0x081A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.93"), "tn", 0x0432);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.94"), "sk", 0x041B);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.95"), "sl", 0x0424);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.96"), "sb", 0x042E);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.97"), "es-ar", 0x2C0A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.98"), "es-bo", 0x400A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.99"), "es-cl", 0x340A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.100"), "es-co", 0x240A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.101"), "es-cr", 0x140A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.102"), "es-do", 0x1C0A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.103"), "es-ec", 0x300A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.104"), "es-sv", 0x440A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.105"), "es-gt", 0x100A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.106"), "es-hn", 0x480A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.107"), "es-mx", 0x080A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.108"), "es-ni", 0x4C0A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.109"), "es-pa", 0x180A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.110"), "es-py", 0x3C0A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.111"), "es-pe", 0x280A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.112"), "es-pr", 0x500A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.113"), "es-es", 0x040A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.114"), "es-uy", 0x380A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.115"), "es-ve", 0x200A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.116"), "sx", 0x0430);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.117"), "sw", 0x0441);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.118"), "sv-fi", 0x081D);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.119"), "sv-se", 0x041D);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.120"), "ta", 0x0449);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.121"), "tt", 0x0444);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.122"), "th", 0x041E);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.123"), "ts", 0x0431);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.124"), "tr", 0x041F);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.125"), "uk", 0x0422);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.126"), "ur", 0x0420);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.127"), "uz-uz", 0x0843);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.128"), "uz-uz", 0x0443);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.129"), "vi", 0x042A);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.130"), "xh", 0x0434);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.131"), "yi", 0x043D);
        addToLanguageMap(map, getUIString("WindowsAgentUtils.R.132"), "zu", 0x0435);

		return map;
	}

	/**
	 * Resolves a message key with a fixed English locale rather than the default one.
	 */
	private static String getUIString(String key){
		return DiscoverUtilLocalizedMessages.getUIString(key, Locale.ENGLISH);
	}

	/**
	 * Grants the session's user read access by running cacls through that session, so the change
	 * happens on the machine the session executes commands on. It returns quietly for sessions
	 * that are not Windows. Every failure, including a null file or user name, is only logged at
	 * debug level, and callers get no signal that the grant failed.
	 */
	public static void setWindowsFilePermissions(String file, SessionClient session){
		try {
			if (!session.isWindows()) {
				LOG.debug("trying to setWindowsFilePermissions on Unix session - returning");
				return;
			}

			// For file C:\tmp\a.bat and user bob this builds: cmd.exe /C cacls "C:\tmp\a.bat" /e
			// /g "bob:r" 2>&1. The user name is trimmed before ":r" is appended.
			String cmdcacls = "cmd.exe /C " + "cacls" + " " + quoteArgument(file) + " " + "/e /g" + " " + quoteArgument(session.getUserName().trim() + ":r") + " 2>&1";
			LOG.debug("about to execute cacls command: " + cmdcacls);
			session.executeCommand(cmdcacls);
			LOG.debug("cacls succeeded");
		}catch (Exception e) {
			LOG.debug("unable to set windows file permissions: ", e);
		}
	}

	/*
	 * grants the current local user read access to a file on a windows machine, like "cmd.bat"
	 */
	public static void setWindowsFilePermissions(String file){
		try {
			// Checks the platform of the local JVM rather than of a session.
			if (!Props.isWindows()) {
				LOG.debug("trying to setWindowsFilePermissions on Unix session - returning");
				return;
			}

			// Unlike the session overload, this one has no cmd.exe /C prefix. The user comes from
			// the environment, so for USERDOMAIN DOM and USERNAME bob the grant argument is
			// "DOM\bob:r".
			String cmdcacls = "cacls" + " " + quoteArgument(file) + " " + "/e /g" + " " + quoteArgument(getWindowsFullUsername() + ":r") + " 2>&1";

			LOG.debug("about to execute cacls command: " + cmdcacls);

			OsCommand command = new OsCommand(cmdcacls);
			command.execute();

			LOG.debug("cacls succeeded");
		}catch (Exception e) {
			// As in the session overload, failures are swallowed after a debug log.
			LOG.debug("unable to set windows file permissions: ", e);
		}
	}



	/*
	 * wraps a single command line argument in double quotes; Windows file and user names
	 * cannot contain double quotes, so any present are dropped
	 */
	private static String quoteArgument(String arg) {
		// For example a"b c becomes "ab c" with surrounding quotes. A null argument throws
		// NullPointerException, which both callers catch.
		return "\"" + arg.replace("\"", "") + "\"";
	}

	public static boolean isWindowsExecutable(String filePath){
		// Suffix checks are case-sensitive, so "SETUP.EXE" returns false; only these three
		// lower-case extensions count.
		if(filePath.endsWith(".bat") || filePath.endsWith(".exe") || filePath.endsWith(".dll"))
			return true;
		else
			return false;
	}
	
	/*
	 * returns USERDOMAIN + "\\" + USERNAME exactly as in the environment variables,
	 * only USERNAME if USERDOMAIN is missing or empty, and "$NONE$" if USERNAME is missing.
	 */
	private static String getWindowsFullUsername() {
		String userName = System.getenv("USERNAME");
		String userDomain = System.getenv("USERDOMAIN");
		String fullUserName = null;

		if (userName != null) {
			if ((userDomain != null) && !userDomain.equals("")) {
				fullUserName = userDomain + "\\" + userName;
			} else {
				fullUserName = userName;
			}
		}

		if (fullUserName == null) {
			// if USERNAME is not set, use a placeholder so the user name is not blank
			// when built into the windows command
            fullUserName = "$NONE$";
		}

		LOG.debug("Returning the following full user name: " + fullUserName);
		return fullUserName;
	}

	/**
	 * Runs a wmic query through the WindowsOs and returns one map per result instance, keyed by
	 * the requested property names. namespace, cimType and attributes are placed into the command
	 * line exactly as given. The result is null only when the UTF8 charset is unavailable; empty
	 * output gives an empty list.
	 */
	public static List<Map<String,String>> queryWMI(WindowsOs winOs, String namespace, String cimType, String attributes) throws OsException {

		String raw;

		raw = winOs.executeCommand("echo '' | cmd.exe /c " + "wmic /namespace:" + namespace + " path " + cimType + " get " + attributes + " /format:textvaluelist.xsl");

		 // see if it is unicode - the text is already decoded, so only a leading byte-order mark is dropped
		if (!raw.isEmpty() && raw.toCharArray()[0] > 127) {

			// A first character above 127 is taken to mean Unicode text. When that character is
			// U+FEFF it is cut off, so it does not end up glued to the first key.
			return parseOutputAsMap(raw.charAt(0) == '\uFEFF' ? raw.substring(1) : raw);

		}

		try {
			// Otherwise the text is encoded to UTF-8 bytes and decoded again with the platform
			// default charset before parsing.
			return parseOutputAsMap(new String(raw.getBytes(ENCODING_UTF8)));
		} catch (UnsupportedEncodingException e) {
			LOG.debug("Found unsupported encoding " + e);
		}

		return null;
	}

	/**
	 * Default form used by queryWMI, which splits each line at its first "=".
	 */
	public static List<Map<String, String>> parseOutputAsMap(String raw) {
		return parseOutputAsMap(raw,"=");
	}
	/**
	 * Groups key/value lines into records. The first key ever seen marks the start of every
	 * record, so a new map begins whenever that key appears again. With "=", the lines Name=a,
	 * Id=1, a blank line, Name=b, Id=2 give [{Name=a, Id=1}, {Name=b, Id=2}]. Within a record, a
	 * repeated non-first key overwrites the earlier value.
	 */
	public static List<Map<String, String>> parseOutputAsMap(String raw, String kvSplitter) {
		List<Map<String,String>> result = new ArrayList();
		String firstKey = null;
		Map<String,String> currentElement = null;

		// Splitting on \n alone still handles CRLF output, because trim() below removes the
		// trailing \r from each value.
		String[]lines = raw.split("\n");

		for(String line: lines){
			// The limit of 2 splits only at the first separator, so values that contain "=" stay
			// intact. Lines without the separator, such as blank ones, give one element and are
			// skipped. kvSplitter is a regular expression, so special characters in it need
			// escaping.
			String[] keyValue =  line.split(kvSplitter, 2);
			if(keyValue.length == 2 ) {
				// The &quot;, &amp;, &lt; and &gt; entities are replaced by their characters in
				// both key and value.
				String key = keyValue[0].trim().replace("&quot;", "\"").replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");;
				String value = keyValue[1].trim().replace("&quot;", "\"").replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");;

				if(firstKey == null) firstKey = key;

				// add element when first key in list is discovered
				if(firstKey.equals(key) && currentElement != null) {
					result.add(currentElement);
					currentElement = null;
				}

				if(currentElement == null) currentElement = new HashMap();

				currentElement.put(key,value);
			}
		}

		// Adds the last record, which no later first key closes. When no line held a key, the list
		// stays empty.
		if(currentElement != null)	result.add(currentElement);

		return result;
	}

	/**
	 * Supports caching of queries to the Windows registry.
	 *
	 * The cache() method is used to force the loading of the cache.
	 *
	 * If cache(path, depth) is called and it has already been fully searched to the same or greater
	 * depth, no query happens.
	 *
	 * If cache(path, depth) is called and the path has been searched already but only
	 * to a lower depth, another query happens which updates the cache to the new depth.
	 *
	 * The get() method will call the cache() method to force the cache to load.
	 *
	 */
	public static class RegistryCache {

		// these are the tops of the paths to look at
		private final ArrayList<String> _roots = new ArrayList<String>();

		// cached values keyed by full path (with root) and value name
		private final Map<String,String> _cache = new HashMap<String,String>();

		// this is the full path (with root) and the depth that has been searched, to avoid needlessly deep searches
		private final Map<String,Integer> _searched = new HashMap<String,Integer>();
		/**
		 * Supplies the registry XML for every root; one instance serves all of them.
		 */
		private final WindowsOs _os;

		/*
		 * root is prefixed to every path looked up through this cache
		 */
		public RegistryCache(WindowsOs os, String root) {
			// The first root goes through addRoot, so it gets the same slash conversion as roots
			// added later.
			_os = os;
			addRoot(root);
		}

		/**
		 * Each root is stored with / changed to \. Both the value cache and the search record are
		 * emptied, so the next cache() or get() queries again for every root, including ones
		 * already loaded.
		 */
		public void addRoot(String root) {
			LOG.debug("RegistryCache.addRoot(root): root=" + root);
			_roots.add(root.replace('/', '\\'));
			_cache.clear();
			_searched.clear();
		}

		/**
		 * Force the loading of the cache
		 *
		 *
		 * @param path
		 * @param depth
		 * @throws OsException
		 * @throws AgentException
		 */
		public void cache(String path, int depth) throws OsException, AgentException {

			final String methodName = "RegistryCache.cache(path, depth): ";

			LOG.debug("RegistryCache.cache(path, depth): ENTRY path=" + path + ", depth=" + depth);

			// Slashes become backslashes so the path matches the stored root form and the keys
			// kept in _searched and _cache.
			path = path.replace('/', '\\');

			for (String root : _roots) {

				// Root and path are joined with no separator added, so one of them must supply the
				// backslash; get() builds its lookup keys the same way.
				final String fullPath = root+ path;

				// Only roots whose full path is not yet covered are queried; the rest are skipped.
				if (haveSearched(fullPath)) {

					continue;
				}

				LOG.debug("RegistryCache.cache(path, depth): calling queryRegistry for root:" + root);

				// The result is parsed before the path is recorded as searched. If queryRegistry
				// or discoverKey throws, nothing is recorded for this root and the next call
				// retries it. Roots handled earlier in this loop keep their cached values.
				final Map<String,String> resultMap = discoverKey(_os.queryRegistry(fullPath, depth));

				_searched.put(fullPath, depth);

				// now put the results back into the cache
				//
				// discoverKey() returns keys with a leading / since it returns path+name = value,
				// so just append the keys returned by discoverKey() to the full path and use that
				// for caching.

				for (Map.Entry<String,String> entry : resultMap.entrySet())  {

					// For fullPath HKLM\Soft and a discovered key "/App/Ver", the cache key is
					// HKLM\Soft\App\Ver. Entries from an earlier search are overwritten but never
					// removed.
					final String cacheKey = fullPath + entry.getKey().replace('/', '\\');
					final String value = entry.getValue();

					LOG.debug("RegistryCache.cache(path, depth): caching: cacheKey=" + cacheKey + ", value=" + value);

					_cache.put(cacheKey, value);
				}
			}

			LOG.debug("RegistryCache.cache(path, depth): EXIT");

		}

		/**
		 * Used to check if the given path or one of its parent paths has been searched deep enough
		 * to cover it.
		 *
		 * parameters: path="a\b\c"
		 *
		 * "a\b\c" will be checked at depth 1, "a\b" at depth 2 and "a" at depth 3.
		 *
		 * @param pPath
		 * @return true if the path has previously been searched
		 */
		private boolean haveSearched(final String pPath) {

			final String methodName = "RegistryCache.haveSearched(path): ";

			LOG.trace("RegistryCache.haveSearched(path): ENTRY path=" + pPath + ", _searched: " + _searched);

			// The path itself needs depth 1, and each step up to a parent needs one more, because
			// a search from a parent must reach one level further down to include it. If R\a was
			// searched at depth 2, a check of R\a\b returns true at the second step; at depth 1 it
			// would not.
			int neededDepth = 1;

			String paramPath = pPath;

			while (paramPath != null) {

				LOG.trace("RegistryCache.haveSearched(path): depth=" + neededDepth + ", checking: " + paramPath);

				if (_searched.containsKey(paramPath)) {

					final int previousSearchedDepth = _searched.get(paramPath);

					if (previousSearchedDepth >= neededDepth) {

						LOG.trace("RegistryCache.haveSearched(path): exit TRUE: path="+ paramPath + ", depth=" + previousSearchedDepth);

						return true;
					}

				}

				neededDepth++;

				// move up to the parent path; it must have been searched one level deeper
				final int slash = paramPath.lastIndexOf('\\');

				// Once no backslash is left, the topmost segment has been checked and the loop
				// ends with false.
				if (slash != -1) {
					paramPath = paramPath.substring(0, paramPath.lastIndexOf('\\'));
				} else {
					paramPath = null;
				}

			}

			LOG.debug("RegistryCache.haveSearched(path): exit FALSE");
			return false;
		}

		/**
		 *
		 * @param path
		 * @param key
		 * @return null if the value was not found
		 * @throws AgentException
		 * @throws OsException
		 */
		public String get(String path, String key) throws AgentException, OsException {

			return get(path, key, 1/*queryDepth*/);

		}

		/**
		 *
		 * Return the registry value for the given path and key.
		 *
		 * @param path
		 * @param key
		 * @param queryDepth - depth of the registry query used to fill the cache
		 * @return null if the value was not found
		 * @throws OsException
		 * @throws AgentException
		 */
		public String get(String path, String key, int queryDepth) throws OsException, AgentException {

			final String methodName = "RegistryCache.get(path, key, queryDepth): ";

			LOG.debug("RegistryCache.get(path, key, queryDepth): ENTRY: path=" + path + ", key=" + key + ", queryDepth="+ queryDepth);

			// Normalised as in cache(), so the lookup keys below match what cache() stored. Since
			// cache() may query the registry, this lookup can throw even for a value that was
			// found before a later addRoot.
			path = path.replace('/', '\\');

			// this will avoid the multiple reads for the same sorts of dwords.
			cache(path, queryDepth);

			String result=null;

			// look the key up under every root; the last root that has it wins.

			for (String root : _roots) {
				// The key is root + path + "\" + key, which matches cache()'s fullPath plus a
				// discovered "/key" entry. A value deeper than path is found only if the key
				// argument itself includes the intermediate names joined by backslashes.
				final String cacheKey = root + path +'\\' + key;

				if (_cache.containsKey(cacheKey)) {

					result = _cache.get(cacheKey);

					LOG.debug("RegistryCache.get(path, key, queryDepth): found: " + cacheKey + " with value: " + result);

				}
			}

			LOG.debug("RegistryCache.get(path, key, queryDepth): EXIT: result=" + result);

			// null when no root has the value, and also when the stored Data attribute was itself
			// missing.
			return result;
		}

	}

}
