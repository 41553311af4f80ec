package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Utility methods for string manipulation
 */
public class StringUtils {
	private static Logger Log = LogFactory.getLogger(StringUtils.class);

	/** Strips trailing newline and carriage return characters from the provided string
	 * @param s String to strip
	 * @return Stripped string
	 */
	public static String chomp(String s) {
		// Drops every trailing '\n' and '\r' in any order, so "abc\r\n\n" becomes "abc". A null
		// input throws; an empty input comes back empty.
		StringBuffer sb = new StringBuffer(s);
		for (int i = sb.length() - 1; i >= 0 && ((sb.charAt(i) == '\n') || (sb.charAt(i) == '\r')); i--)
			sb.deleteCharAt(i);
		return sb.toString();
	}

	/** Trims the begin/end chars of a string if they match the provided start/end character
	 * @param s String to trim
	 * @param startChar Character to trim from the start of the string
	 * @param endChar Character to trim from the end of the string
	 * @return Trimmed string
	 */
	public static String trim(String s, char startChar, char endChar) {
		StringBuffer sb = new StringBuffer(s);
		// Each end is checked on its own, so only one of the two characters may be removed. An
		// empty string throws here.
		if (s.charAt(0) == startChar)
			sb.deleteCharAt(0);
		// This indexes the buffer, not s, so a one-character string equal to startChar is already
		// empty here and throws.
		if (sb.charAt(sb.length() - 1) == endChar)
			sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	/** Capitalize a String
	 * @param s String to capitalize
	 * @return capitalized String
	 */
	public static String capitalize( String s ) {
		if( s == null || s.isEmpty() ) {
			return s;
		}
		StringBuilder sb = new StringBuilder(s);
		sb.setCharAt(0,Character.toUpperCase(sb.charAt(0)));
		return sb.toString();
	}

	/** Gets the tail (last part) of a string, breaking on any of the provided separators
	 * @param s String to break up
	 * @param separators String of separator characters (e.g., "/" or "./")
	 * @return Rightmost token from broken up string (e.g., tail("nbo2/ddm/jar/log4j.jar", "/") = "log4j.jar")
	 */
	public static String tail(String s, String separators) {
		StringTokenizer tok = new StringTokenizer(s, separators);
		// Stays null when s holds only separators or is empty, so callers may get null back.
		String last = null;
		while (tok.hasMoreTokens())
			last = tok.nextToken();
		return last;
	}

	/** Gets the tail (last part) of a string containing dots (e.g., a fully-qualified java classname)
	 * @param dotted String to break up
	 * @return Rightmost token from broken up string (e.g., tailOfDotted("java.lang.String") = "String")
	 */
	public static String tailOfDotted(String dotted) {
		return tail(dotted, ".");
	}

	/** Gets the head (first part) of a string, breaking on any of the provided separators
	 * @param s String to break up
	 * @param separators String of separator characters (e.g., "/" or "./")
	 * @return Leftmost token from broken up string (e.g., head("nbo2/ddm/jar/log4j.jar", "/") = "nbo2")
	 */
	public static String head(String s, String separators) {
		StringTokenizer tok = new StringTokenizer(s, separators);
		// Throws NoSuchElementException when s is empty or holds only separators.
		return tok.nextToken();
	}

	/** Gets the head (first part) of a string containing dots (e.g., a fully-qualified java classname)
	 * @param dotted String to break up
	 * @return Leftmost token from broken up string (e.g., headOfDotted("java.lang.String") = "java")
	 */
	public static String headOfDotted(String dotted) {
		return head(dotted, ".");
	}

	/** Gets whether the provided string is a valid java identifier (e.g., used for Class or field name) or not
	 * @param name String to check
	 * @return Whether or not the provided string is a valid Java identifier
	 */
	public static boolean isJavaIdentifier(String name) {
		if (name == null || name.length() == 0)
			return false;
		if (!Character.isJavaIdentifierStart(name.charAt(0)))
			return false; // 'Identifier must start with letter'
		for (int i = 1; i < name.length(); i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i)))
				return false; // 'Identifier must contain only letters, digits, underscore, and dollar'
		}
		return true;
	}
	
	/** Gets the mac address in the standard format, bytes adjoined by no separators - all caps
	 * @param macAddress mac address to be converted
	 * @return mac address in standard format
	 */
	public static String canonicalMac(String macAddress){        
		// The "0x" or "0X" prefix is removed before either branch runs.
		if(macAddress.toLowerCase().startsWith("0x")){
			macAddress = macAddress.substring(2);
		}

		if(macAddress.indexOf(":") < 0){
			// Remove white space from the beginning and ending of the string and convert to uppcase. Odd
			// length mac is sometimes encountered (ie F8D111DD346), its due to leading zero stripped by
			// solaris. In case of odd length mac, preceed first byte with 0
			String mac = macAddress.toUpperCase().trim();
			StringBuffer res = new StringBuffer();
			int macSize = mac.length();			
			// An odd length gets one leading zero, so "F8D111DD346" (11 digits) becomes
			// "0F8D111DD346".
			if((macSize % 2 ) != 0) res.append("0");
			res.append(mac);
			return res.toString();
		}        
		
		String colonized = macAddress.toUpperCase().trim();
		StringBuffer res = new StringBuffer();
		// Splits on colons and spaces, so "8:0:20:a:b:c" becomes "08002000A0B0C"; each
		// single-digit byte is padded to two digits.
		StringTokenizer tok = new StringTokenizer(colonized, ": ");
		while (tok.hasMoreTokens()) {
			String digit = tok.nextToken().toUpperCase();
			if (digit.length() < 2)
				digit = "0" + digit;
			res.append(digit);
		}

		return res.toString();
	}

	/** 
	 * Patterns for splitting a space-separated set of argument strings.
	 * The args can be surrounded by double quotes, with internal double quotes written as "".
	 * Group 1 holds the argument (quotes kept), group 3 the rest of the command line.
	 */	
	private static final Pattern splitArgsPattern_ = 
		Pattern.compile("\\s*([^\"\\s]+|\"(\"\"|[^\"])*\")\\s*((.*))");
	/**
	 * Same grammar with possessive quantifiers, which never backtrack. Inputs like long quoted
	 * arguments then do not grow the regex stack.
	 */
	private static final Pattern splitArgsPossessivePattern_ = 
		Pattern.compile("\\s*([^\"\\s]++|\"(\"\"|[^\"])*+\")\\s*((.*))");
	public static String[] splitArgs(String commandLine) {
		ArrayList arglist = new ArrayList();
		int poss_count = 0;
		int greedy_count = 0;
		// Each pass consumes one argument together with its surrounding whitespace, and group 3
		// becomes the remaining input. The loop ends once that remainder is empty.
		for (int i=0; commandLine.length() > 0;i++) {
			// Attempt possessive matching first
			Matcher matcher = splitArgsPossessivePattern_.matcher(commandLine);
			// When no possessive match is found, a second attempt is made and counted in
			// greedy_count. Any exception from that attempt, including a StackOverflowError
			// wrapped by the regex engine, is rethrown as a localized RuntimeException.
			if(!matcher.find()){
				Log.debug("Possessive parse of commandline failed, trying Greedy parse");
				try {
					matcher = splitArgsPossessivePattern_.matcher(commandLine);
					if(!matcher.find()){
						Object[] params = {commandLine};
						throw new RuntimeException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.26", params));
					}
					greedy_count++;
				}catch(Exception e){
					Log.debug("Greedy matcher overflowed the stack.");
					Object[] params = {commandLine};
					throw new RuntimeException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.26", params));
				}
			} else {
				poss_count++;
			}
			commandLine = matcher.group(3);
			// Quoted arguments keep their surrounding quotes, and "" pairs inside them are left as
			// two quote characters.
			String arg = matcher.group(1);
			arglist.add(arg);
		}
		Log.trace("Used: " + poss_count + " possessive matches and " + greedy_count + " matches");
		return (String[])(String[])arglist.toArray(new String[0]);
	}

	private static int gethexdigit(String s, int i)
	{
		// Returns -1 past the end of the string or for a non-hex character. The caller uses this
		// to leave a short or malformed escape as a literal '%'.
		if(i>= s.length())
			return -1;

		char c = s.charAt(i);
		if (c >= '0' && c <= '9')
			return c-0x30;
		else if (c >= 'a' && c<= 'f')
			return 10 + c - 0x61;
		else if (c >= 'A' && c<= 'F')
			return 10 + c - 0x41;
		else
			return -1;
	}
	/**
	 * Decode a URI, that is, an encoded string containing "%HH" hex digit sequences.
	 * Forward slashes are turned into backslashes.
	 */
	private static String decodeURI(String s)
	{
		StringBuffer buf = new StringBuffer();
		int n = s.length();
		for (int i = 0; i < n; i++) {
			char c = s.charAt(i);
			if (c == '%') {
				int d1, d2;
				// Decodes only when both following characters are hex. "%4" or "%zz" is copied as
				// is, and i advances past the two digits only after a successful decode.
				if ((d1 = gethexdigit(s, i+1)) >= 0 && (d2 = gethexdigit(s,i+2)) >= 0) {
					c = (char) ((d1 * 16) + d2);
					i += 2;
				}
			}
			// Every '/' becomes a backslash, including one produced by decoding "%2F".
			if (c == '/') c = 0x5c;
			buf.append(c);
		}
		return buf.toString();
	}

	/** Splits the provided string into multiple strings, splitting on runs of backquotes and commas.
	 * Decodes encoded URIs embedded in result strings.
	 * @param s Original multistring string
	 * @return String array containing the split, decoded strings
	 */
	public static String[] splitMultiString(String s)
	{
		// Skip first delimiter, if any:
		if (s.charAt(0) == '`')
			s = s.substring(1);
		// A leading backquote was removed above, so the first element is not empty. Runs of mixed
		// backquotes and commas count as one separator, and String.split drops trailing empty
		// parts. An empty s throws at the charAt above.
		String[] result = s.split("[`,]+");
		for (int i = 0; i < result.length; i++)
			result[i] = decodeURI(result[i]);
		return result;
	}


	/** Gets the type and message for the provided Throwable
	 * @param e Exception to describe
	 * @return The type and message
	 */
	public static String toString(Throwable e) {
		return toString(e, true);
	}

	/** Gets the type and message for the provided Throwable, optionally appending type info
	 * @param e Exception to describe
	 * @param includeType Whether or not to include the type
	 * @return The type and message
	 */
	public static String toString(Throwable e, boolean includeType) {
		String s = toString0(e, includeType);
		if (s == null) {
			// Reached only if toString0 returns null, which its code never does for these inputs.
			// toString0 also handles a null e first.
			s = e.toString();
		}
		return s;
	}
	
	public static String toString0(Throwable e, boolean includeType) {
		if (e == null) {
			return "<exception is null>";
		} else {
			String type = StringUtils.tailOfDotted(e.getClass().getName());
			// tail returns null for a name made only of dots. Otherwise these fallbacks do not
			// apply, because a class name is never empty.
			if (type == null) {
				type = e.getClass().getName();
			}
			if (type == null) {
				type = "<null type>";
			}
			String message = e.getMessage();
			if (message == null) {
				return type;
			} else {
				if (includeType) {
					return type + ": " + message;
				} else {
					return message;
				}
			}
		}
	}

	/** Gets the type and message for the provided Throwable
	 * @param e Exception to describe
	 * @return The type and message
	 */
	public static String toMsgIdString(Throwable e) {
		return toMsgIdString(e, true);
	}

	/** Gets the type and message for the provided Throwable, optionally appending type info
	 * @param e Exception to describe
	 * @param includeType Whether or not to include the type
	 * @return The type and message
	 */
	public static String toMsgIdString(Throwable e, boolean includeType) {
		String s = toMsgIdString0(e, includeType);
		if (s == null) {
			s = e.toString();
		}
		return s;
	}
	
	public static String toMsgIdString0(Throwable e, boolean includeType) {
		if (e == null) {
			return "<exception is null>";
		} else {
			String type = StringUtils.tailOfDotted(e.getClass().getName());
			if (type == null) {
				type = e.getClass().getName();
			}
			if (type == null) {
				type = "<null type>";
			}
			// Unlike toString0, this takes the message through InterMessageUtils. With
			// includeType, the type prefix and message are combined by its formatter rather than
			// by plain concatenation.
			String message = InterMessageUtils.getIntactMessage(e);
			if (message == null) {
				return type;
			} else {
				if (includeType) {
					Object[] parms = new Object[] {type + ": ", message};
					return InterMessageUtils.getFormattedString(parms);
				} else {
					return message;
				}
			}
		}
	}

	/** Gets the provided object's type and hashcode
	 * @param o Object to describe
	 * @return Type + @ + hashcode
	 */
	public static String toString(Object o) {
		if (o == null) {
			return "(*null*)";
		} else {
			return o.getClass().getName() + '@' + Integer.toHexString(o.hashCode());
		}
	}

	/** Joins the provided String objects by commas
	 * @param strings Objects to join via commas (null strings translated to empty strings)
	 * @return Joined string
	 */
	public static String toCommaSeparatedString(String[] strings) {
		StringBuilder sb = new StringBuilder();
		if (strings != null && strings.length > 0) {
			for (String s : strings) {
				// Relies on the builder length to decide whether to add a separator. A leading
				// empty element therefore gets no comma after it: {"", "b"} gives "b", not ",b".
				if (sb.length() > 0) {
					sb.append(",");
				}
				// A null element becomes an empty field, so {"a", null, "b"} becomes "a,,b". A
				// null or empty array returns "".
				s = s == null ? "" : s;
				sb.append(s);
			}
		}

		return sb.toString();
	}

	/** Joins the provided List objects by commas (using toString())
	 * @param list List of Objects to join via commas
	 * @return Joined string
	 */
	public static String toCommaSeparatedString(List<?> list) {
		if(list == null)
			return("");

		String[] strings = new String[list.size()];
		for(int i = 0; i < list.size(); i++) {
			if(list.get(i) == null) {
				strings[i] = "";
			} else {
				strings[i] = list.get(i).toString();
			}
		}

		return toCommaSeparatedString(strings);
	}

	/** Converts command output into a list of maps.
	 * Each line containing the delimiter is split at its first occurrence into a
	 * key and a value and put into the current map. A line without the delimiter
	 * ends the current map (if it is not empty) and starts a new one.
	 *
	 * @param output the command output
	 * @param delimiter the token at which to divide each key and value
	 * @return list of maps
	 */
	public static ArrayList<Map<String, String>> parseOutputAsListOfMaps(String output, String delimiter) {
		ArrayList<String> lines = splitLines(output);
		ArrayList<Map<String, String>> maps = new ArrayList<Map<String, String>>();
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			int delim = line.indexOf(delimiter);
			// The split happens at the first delimiter only, so with ":" the line "a:b:c" gives
			// key "a" and value "b:c". A later duplicate key overwrites the earlier value in the
			// same map.
			if (delim >= 0) {
				String key = line.substring(0, delim);
				String value = line.substring(delim + delimiter.length());
				map.put(key, value);
			} else {
				// Consecutive lines without the delimiter (for example blank lines) produce no
				// empty maps.
				if (!map.isEmpty()) {
					maps.add(map);
					map = new HashMap<String, String>();
				}
			}
		}

		if (!map.isEmpty()) {
			maps.add(map);
		}

		return maps;
	}

	/**
	 * Converts lines of command output into a Map (key, values).
	 * Lines without the delimiter are skipped.
	 * @param lines lines of command output
	 * @param delimiter the token at which to divide each key and value
	 * @return Map filled with name, value pairs where value can be the empty string
	 */
	public static Map<String, String> parseOutputAsMap(ArrayList<String> lines, String delimiter) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			int delim = line.indexOf(delimiter);
			if (delim >= 0) {
				String key = line.substring(0, delim);
				String value = line.substring(delim + delimiter.length());
				map.put(key, value);
			}
		}
		return map;
	}

	/**
	 * Converts lines of command output into a Map (key, values).
	 * Lines without the delimiter are skipped.
	 * @param output lines of command output
	 * @param delimiter the token at which to divide each key and value
	 * @return Map filled with name, value pairs where value can be the empty string
	 */
	public static Map parseOutputAsMap(String[] output, String delimiter) {
		ArrayList lines = new ArrayList(Arrays.asList(output));
		return parseOutputAsMap(lines, delimiter);
	}

	/**
	 * Converts command output into a Map (key, values).
	 * Lines without the delimiter are skipped.
	 * @param output the command output
	 * @param delimiter the token at which to divide each key and value
	 * @return Map filled with name, value pairs where value can be the empty string
	 */
	public static Map<String, String> parseOutputAsMap(String output, String delimiter) {
		ArrayList<String> lines = splitLines(output);
		return parseOutputAsMap(lines, delimiter);
	}

	/**
	 * Splits the string into multiple lines. Handles mixed line endings (i.e. LF or CRLF)
	 * in one string.
	 */
	public static ArrayList<String> splitLines(String str) {
		// Split on line ending, which can be LF or CRLF.
		return  new ArrayList(Arrays.asList(str.split("[\r]?\n")));
	}

	/**
	 * Filter all characters equal to the one specified.
	 */
	public static String filterChar(String s, char c) {
		StringBuffer result = new StringBuffer(s.length());
		char[] src = s.toCharArray();
		for (int i = 0; i < src.length; i++)
			if (src[i] != c) result.append(src[i]);
		return result.toString();
	}

	private static char hexdigit(int i)
	{
		// Only the low 4 bits are used, so obscure's code / 0x10 keeps just bits 4-7. Any
		// character above 0xFF loses its high bits.
		i &= 0xf;
		if (i < 10)
			return (char) (0x30 + i);
		else
			return (char) (0x61 + (i - 10));
	}

	/**
	 * Obscures the value by xor-ing each character with a position dependent
	 * mask and writing the result as two hex digits.
	 */
		public static String obscure(String value)
	{
		StringBuffer obscure = new StringBuffer();
		for(int i = 0; i < value.length(); i++) {
			// The mask cycles through 16 values: i=0 gives 1, i=1 gives 6, i=2 gives 0xB. Each
			// character becomes exactly two lowercase hex digits.
			int mask = (0x11 + (i * 0x5)) & 0xf;
			int code = value.charAt(i) ^ mask;
			obscure.append(hexdigit(code / 0x10));
			obscure.append(hexdigit(code));
		}
		return obscure.toString();
	}

    public static String obscureForPS(String value)
    {
		StringBuffer obscure = new StringBuffer();
		for(int i = 0; i < value.length(); i++) {
			// Same scheme with an 8-bit mask: i=0 gives 0x17, i=1 gives 0x6A.
			int mask = (0x17 + (i * 0x53)) & 0xff;
			int code = value.charAt(i) ^ mask;
			obscure.append(hexdigit(code / 0x10));
			obscure.append(hexdigit(code));
		}
		return obscure.toString();
	}

	public static String reverse(String s)
	{
		int len = s.length();
		StringBuffer buf = new StringBuffer(len);
		for (int i = len-1; i >= 0; i--)
		    buf.append(s.charAt(i));
		return buf.toString();
	}

	// Removes password settings from traces:
	private static Pattern hidePasswordPattern = Pattern.compile("TADDM_PASSWORD=\\S*\\s*");

	public static String hidePassword(String s)
	{
	    return hidePasswordPattern.matcher(s).replaceAll("");
	}

	private static final Object uidLock_ = new Object();
	private static long lastUID_ = 0;
	public static String getUID()
	{
		long uid = System.currentTimeMillis();
		synchronized(uidLock_) {
			// Keeps IDs strictly increasing when two calls fall in the same millisecond or the
			// clock goes backwards. Only uids generated within this JVM are unique.
			if (uid <= lastUID_) {
				uid = lastUID_+1;
			}
			lastUID_ = uid;
		}
		// The base-36 text is reversed, so the fastest-changing digit comes first.
		return StringUtils.reverse(Long.toString(uid, 36));
	}

	public static final String unixSlash_ = "/";
	public static final String windowsSlash_ = "\\";
	public static final String windowsSlashRE_ = "\\\\";

	public static final String XD_INTERNAL = "_";
	public static final String XA_INTERNAL = "_internal";

	public static String unixSlashes(String path) {
		if (path.indexOf(windowsSlash_) != -1) {
			path = path.replaceAll(windowsSlashRE_, unixSlash_);
		}
		return path;
	}

	public static String windowsSlashes(String path) {
		if (path.indexOf(unixSlash_) != -1) {
			// replaceAll treats the replacement string specially, so "\\\\" is needed to insert
			// one literal backslash.
			path = path.replaceAll(unixSlash_, windowsSlashRE_);
		}
		return path;
	}

	public static boolean usernameHasDomain(String username) {
		return username.indexOf(StringUtils.windowsSlash_) != -1;
	}

	public static String usernameWithoutDomain(String username) {
		int index = username.indexOf(StringUtils.windowsSlash_);
		if (index != -1) {
			username = username.substring(index + 1);				
		}
		return username;
	}

	public static String domainWithoutUsername(String fullUsername) {
		int index = fullUsername.indexOf(StringUtils.windowsSlash_);
		String domain = "";
		
		if (index != -1) {
			domain = fullUsername.substring(0, index);
		}
		
		return domain;
	}

	private static Exception createException() {
		try {
			// The exception is created only to capture the current call stack. The frames for
			// createException and getStackTrace are filtered out below.
			throw new Exception("stack trace");
		} catch (Exception e) {
			return e;
		}
	}
	public static String getStackTrace() {
		return getStackTrace(null, Integer.MAX_VALUE);
	}
	public static String getStackTrace(String[] methodsToIgnore, int maxNumLines) {
		if (maxNumLines <= 0) {
			return null;
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		createException().printStackTrace(pw);
		// printStackTrace lines look like "at pkg.Cls.method(Cls.java:42)". Other lines, such as
		// the exception header, are skipped because they do not start with "at ".
		String[] lines = sw.toString().split("\n");
		StringBuffer sb = new StringBuffer();
		// The output starts with the current time in base 36, followed by one "Cls.method:line"
		// entry per kept frame.
		sb.append(Long.toString(System.currentTimeMillis(), 36));
		int numLinesAdded = 0;
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			String prefix = "at ";
			if ((line.indexOf(prefix) == 0) &&
					(line.indexOf("createException") == -1) &&
					(line.indexOf("getStackTrace") == -1)) {
				boolean ignore = false;
				if (methodsToIgnore != null) {
					for (int j = 0; j < methodsToIgnore.length; j++) {
						if (line.indexOf(methodsToIgnore[j]) != -1) {
							ignore = true;
							break;
						}
					}
				}
				if (!ignore) {
					line = line.substring(prefix.length());
					String where = line;
					try {
						int lparen = line.indexOf("(");
						if (lparen == -1) {
							continue;
						}
						int rparen = line.lastIndexOf(")");
						if (rparen == -1) {
							continue;
						}
						String method = line.substring(0, lparen);
						int lastDot = method.lastIndexOf(".");
						if (lastDot != -1) {
							method = method.substring(lastDot + 1);
						}
						String file = line.substring(lparen + 1, rparen);
						where = file + "." + method;
						// prefix is reused here for ".java". The line number is the text after
						// ".java:", so "Foo.java:42" gives Foo and 42.
						prefix = ".java";
						int index = file.indexOf(prefix);
						if (index != -1) {
							String cls = file.substring(0, index);
							// Frames such as "(Native Method)" have no ".java", so they keep the
							// form "file.method".
							String linenum = file.substring(index + prefix.length() + 1);
							where = cls + "." + method + ":" + linenum;
						}
					} catch (Exception e) {
						Log.error("parse error", e);
					}
					sb.append("\n");
					sb.append(where);
					if (++numLinesAdded >= maxNumLines) {
						break;
					}
				}
			}
		}
		return sb.toString();
	}

	public static String normalizeFilename(String str) {
		// Replace spaces and special characters with dash:
		final String charsToDashes = "[ /\\\\:\\*\\?\\\"<>|]";
		return str.replaceAll(charsToDashes, "-");
	}
	public static String createLogContextName(String agentName, String seedName) {
		return createLogContextName(agentName, seedName, true);
	}
	public static String createLogContextName(String agentName, String seedName, boolean isSensor) {
		// Spaces are removed before the first "Agent" is changed to "Sensor". Characters that are
		// invalid in file names then become dashes.
		String ndc = StringUtils.filterChar(StringUtils.tailOfDotted(agentName) + (isSensor ? "-" + seedName : ""), ' ');
		ndc = isSensor ? ndc.replaceFirst("Agent", "Sensor") : ndc;
		ndc = normalizeFilename(ndc);
		return ndc;
	}

	/** Pads a string to a fixed length. If the input string is longer
	 * than the fixed length, that string itself is returned as is.
	 * @param str String to pad
	 * @param length Fixed string length
	 * @return Padded string
	 */
	public static String pad(String str, int length) {
		if (str.length() >= length) {
			return str;
		}

		StringBuilder builder = new StringBuilder(str);
		while (builder.length() < length) {
			builder.append(" ");
		}

		return builder.toString();
	}

	/** Separate a string by a fixed length, breaking at the last full word.
	 * This only splits the string at words (based on whitespace delimiter).
	 * @param str String to separate
	 * @param length Fixed string length
	 * @return String array of accumulated strings
	 */
	public static String[] separate(String str, int length) {
		if (str.length() <= length) {
			return new String[] { str };
		}

		List<String> parts = new ArrayList<String>();
		while (str.length() >= length) {
			//obtain a fixed chunk
			String initialChunk = str.substring(0, length);
			//determine if this chunk ends with a whitespace
			if (initialChunk.endsWith(" ") || initialChunk.lastIndexOf(" ") == -1) {
				parts.add(initialChunk.trim());
				str = str.substring(length).trim();
				// keep the remainder when it no longer fills a chunk
				if (str.length() < length) {
					if (str.length() > 0) {
						parts.add(str);
					}
					break;
				}
			} else {
				// backtrack to last full word boundary using whitespace as delimiter
				int lastWhiteSpace = initialChunk.lastIndexOf(" ");
				String chunk = initialChunk.substring(0, lastWhiteSpace);
				parts.add(chunk.trim());
				// The remainder starts after the space, so the word cut off at the chunk boundary
				// goes to the next part whole.
				str = str.substring(lastWhiteSpace + 1).trim();

				if (str.length() <= length) {
					parts.add(str.trim());
					break;
				}
			}
		}

		return parts.toArray(new String[parts.size()]);
	}

	/**
	 * A manual demo of getStackTrace with ignored frames and limits. It is reached only through
	 * main.
	 */
	private static void inner5() {
		String methodsToIgnore[] = new String[] {
			"inner3", "inner1"
		};
		System.out.println("---------- getStackTrace()");
		System.out.println(getStackTrace());
		System.out.println("---------- getStackTrace(methodsToIgnore, 2)");
		System.out.println(getStackTrace(methodsToIgnore, 2));
		System.out.println("---------- getStackTrace(methodsToIgnore, 0)");
		System.out.println(getStackTrace(methodsToIgnore, 0));
		System.out.println("---------- getStackTrace(methodsToIgnore, Integer.MAX_VALUE)");
		System.out.println(getStackTrace(methodsToIgnore, Integer.MAX_VALUE));
	}
	private static void inner4() {
		inner5();
	}
	private static void inner3() {
		inner4();
	}
	private static void inner2() {
		inner3();
	}
	private static void inner1() {
		inner2();
	}
	public static void main(String[] args) {
	    inner1();
	}
	

	public static String utf8truncate(String input, int length) {
		// truncate a string so that its UTF-8 encoding fits in the
		// given number of bytes, without splitting a character

		StringBuffer result = new StringBuffer(length);

		int resultlen = 0;

		for (int i=0;i<input.length();++i) {
			char c = input.charAt(i);

			int charlen=0;
			if (c <= 0x007F) {charlen=1;}
			else if (c <= 0x07FF) {charlen=2;}
			else if (c <= 0xD7FF) {charlen=3;}
			else if (c <= 0xDBFF) {charlen=4;}
			else if (c <= 0xDFFF) {charlen=0;} // low surrogate: counted with its high surrogate
			else if (c <= 0xFFFF) {charlen=3;}

			// Stops at the first character that does not fit, so a later short character is never
			// packed into the leftover bytes.
			if (resultlen+charlen > length) break;

			result.append(c);
			resultlen+=charlen;
		}

		return result.toString();
	}


    public static boolean isEmpty(String str) {
        return (str == null) || (str.length() == 0);
	}

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
	}

	public static String escapeApostropheForMQL(String toEscape) {
		StringBuilder builder = new StringBuilder();
		char character;
		char lastAppended = ' ';
		for(int i = 0; i < toEscape.length(); i++) {
			character = toEscape.charAt(i);
			if(character == '\'') {
				// Only an apostrophe directly preceded by a backslash counts as already escaped,
				// so "\'" stays unchanged and "'" becomes "\'".
				if(lastAppended == '\\') {
					/// apostrophe is already escaped
				} else {
					builder.append("\\");
				}
			}
			builder.append(character);

			lastAppended = character;
		}
		return builder.toString();
	}

	/**
	 * Truncate the name if length is too long.
	 * Appends the last 5 characters of name and its hash code
	 */
	public static String truncate(String name, int maxlen) {
		if (name.length() > maxlen) {
			StringBuffer buf = new StringBuffer(maxlen);
			// maxlen must be at least 13 or substring throws. The result can be shorter than
			// maxlen when the hash has fewer than 8 hex digits.
			buf.append(name.substring(0, maxlen - 13)); // save room for 5 chars + 8 hex digits
			buf.append(name.substring(name.length() - 5));
			buf.append(Integer.toHexString(name.hashCode()).toUpperCase());
			return buf.toString();
		} else {
			return name;
		}
	}
	
}
