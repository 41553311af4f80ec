package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.JVM;

import java.util.LinkedList;
import java.util.List;

public class JavaVersion {
	private JavaVersion() {
	
	}
	private static final Logger LOG = LogFactory.getLogger(JavaVersion.class);
	
	/**
	 * Splits a command line on spaces, keeping double-quoted runs as one token with the quotes
	 * dropped. For a "C:\Program Files\java.exe" -version line this gives C:\Program
	 * Files\java.exe and -version. A closing quote always emits its token, so "" yields an empty
	 * string; an unclosed quote keeps the rest of the line as the last token.
	 */
	public static String[] parseParams(String cmdLine) {
		List<String> tokens = new LinkedList<String>();
		boolean isQuotedText = false;
		StringBuilder token = new StringBuilder();
		for (int i = 0; i < cmdLine.length(); i++) {
			char c = cmdLine.charAt(i);
			// Text touching a quote is not split off: a"b c" gives a, b c.
			if (c == '"') {
				if (isQuotedText) {
					tokens.add(token.toString());
					token = new StringBuilder();
				}
				isQuotedText = !isQuotedText;
			} else if (c == ' ') {
				if (isQuotedText) {
					token.append(c);
				} else {
					if (token.length() > 0) {
						tokens.add(token.toString());
						token = new StringBuilder();
					}
				}
			} else {
				token.append(c);
			}
		}
		if (token.length() > 0)
			tokens.add(token.toString());

		return tokens.toArray(new String[tokens.size()]);
	}


	/**
	 * Parse the JVM path from a process command line.
	 * 
	 * @param outputLine
	 *            command line
	 * @return path of the JVM executable, or null if none was found
	 */
	public static String parseJVMPath(String outputLine) {
		LOG.debug("Parsing jvm path from line " + outputLine);
		// Only the first token is checked, so a quoted path containing spaces still counts as one
		// item.
		String[] items = parseParams(outputLine.trim());
		// The first item of the line is the jvm path.
		// After splitting the line, the path must end with "java" or "java.exe"
		if (items.length >= 1 && (items[0].endsWith("java") || items[0].endsWith("java.exe"))) {
			LOG.debug("Parsing jvm path gives " + items[0]);
			return items[0];
		}
		return null;
	}

	/**
	 * Parse jvm version from a multiline output(one line after another)
	 * Normally, it will contain a line like - java version "1.5.0_09"
	 * @param versionOutput: versions output
	 * @return version of the JVM (e.g. 6 or 7)
	 */
	public static int parseJVMVersion(String versionOutput) {
		int version = -1;
		if(versionOutput!=null){
			String[] lines = versionOutput.trim().split("\n");
			
			for(int i=0;i<lines.length;i++){
				String line = lines[i];
				String ver = null;

				// split on the quote puts the text between the first pair of quotes at index 1.
				if(line.matches("java version \".*\"")){
					String[] vers = line.split("\"");
					if(vers!=null && vers.length>1){
						ver = vers[1];
					}
				} else if (line.matches("\\p{Digit}*\\p{Punct}\\p{Digit}*\\p{Punct}\\p{Digit}*")) {
					ver = line;
				}

				if(ver!=null){
					String[] minor = ver.split("\\p{Punct}");
					if(minor!=null && minor.length>1){
						version = Integer.parseInt("1".equals(minor[0]) ? minor[1] : minor[0]);
						// The first line that yields a version wins; later lines are not read.
						break;
					}
				}
			}
		}
		
		return version;
	}

	/**
	 * Parse jvm version from a multiline output(one line after another)
	 * Normally, it will contain a line like - java version "1.5.0_09"
	 * @param versionOutput: versions output
	 * @return several digits (like  1.5.0_09)
	 */
	public static String parseJVMSoftwareVersion(String versionOutput) {
		String version = null;
		if(versionOutput!=null){
			String[] lines = versionOutput.trim().split("\n");
			
			for(int i=0;i<lines.length;i++){
				String line = lines[i];
				if(line.matches("java version \".*\"")){
					String[] vers = line.split("\"");
					if(vers!=null && vers.length>1){
						return vers[1];
					}
				}
			}
		}
		
		return version;
	}

	/**
	 * This method is most accurate if the JVM is IBM or SUN
	 * @param versionOutput versions output
	 * @return publisher of the JVM, or null if none was found
	 */
	public static String parseJVMPublisher(String versionOutput) {
		String publisher = null;
		if(versionOutput!=null){
			String[] lines = versionOutput.trim().split("\n");
			
			for(int i=0;i<lines.length;i++){
				String line = lines[i];
				// The longer names are tested first, so a line starting IBM Corporation is not
				// reported as just IBM.
				if(line.matches("IBM Corporation.*")){
					return "IBM Corporation";
				}
				
				if(line.matches("IBM.*")){
					return "IBM";
				}
				
				if(line.matches("Sun Microsystems.*")){
					return "Sun Microsystems";
				}
				
				if(line.matches("Sun.*")){
					return "Sun";
				}
			}
			
			// if we still cannot get the publisher, we get publisher
			// from the third line
			if(lines.length>=3){
				return lines[2];
			}
		}
		
		return publisher;
	}

	/**
	 * Null arguments are logged and left unset on the JVM rather than stored as null; jvmVersion
	 * is always set, including -1.
	 */
	public static JVM createJVM(String jvmPath, String version, int jvmVersion, String jvmPublisher, String managedSystemName) {
		JVM jvm = ModelFactory.newInstance(JVM.class);
		jvm.setName("Java Virtual Machine");
		jvm.setJVMVersion(jvmVersion);

		if(version != null){
			jvm.setSoftwareVersion(version);
		} else {
			LOG.debug("createJVM version is null!");
		}
		
		if(jvmPublisher!=null){
			jvm.setPublisher(jvmPublisher);
		} else {
			LOG.debug("createJVM publisher is null!");
		}
		
		if(jvmPath !=null){
			jvm.setExecutableName(jvmPath);
		} else {
			LOG.debug("createJVM jvm path is null!");
		}
		
		if(managedSystemName !=null){
			jvm.setManagedSystemName(managedSystemName);
		} else {
			LOG.debug("createJVM managedSystemName is null!");
		}
		
		return jvm;
	}
}
