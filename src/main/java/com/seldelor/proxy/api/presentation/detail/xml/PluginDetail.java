package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * PluginDetail is the base class for any utility for modifying a
 * detail xml for a collation plugin.
 * 
 * PluginDetail is called as a standard java application with no arguments.
 * This will then call the following 3 detail plugin xml modification classes:
 * PluginLayout, PluginContent and PluginAttribute.
 */
public class PluginDetail {
	
	/** PluginDetail logger */
	private static final Logger LOG = LogFactory.getLogger(PluginDetail.class);

	/** indent level for generated files */
	protected int indentLevel = 0;
	protected int tabLevel = 0;

	/** output debug directory */
	protected static String debugDir;

	/** detail directory */
	protected static String detail;
	
	/** current locale */
	protected static Locale locale;

	/** invalid detail files by path */
	protected Map<String, File> invalidFiles = new HashMap<String, File>();

	/** valid detail files by path */
	protected Map<String, File> validFiles = new HashMap<String, File>();

	/** name of xml file for given detail type */
	protected String xmlFileName;
	

	/**
	 * Entry point; PluginDetail is called as a standard
	 * java application with no arguments.
	 * 
	 * @param args String[]
	 */
	public static void 
	main(String[] args) {
		PluginDetail base = new PluginDetail();
		base.run(args);
	}
	

	/**
	 * Build the plugin versions of the layout, screencontent
	 * and attributenames detail xml files.
	 * 
	 * @param args String[]
	 */
	public void
	run(String[] args) {
		
		System.out.println("Start build plugin versions of detail xml files");
		
		try {
			PluginLayout pluginLayout = new PluginLayout();
			pluginLayout.init();
			
			PluginContent pluginContent = new PluginContent();
			pluginContent.init();
			
			PluginAttribute pluginAttribute = new PluginAttribute();
			pluginAttribute.init();
		}
		catch ( Exception e ) {
			LOG.error("Failed to build plugin versions of detail xml files", e);
		}
		
		System.out.println("End build plugin versions of detail xml files");
	}

	
	/**
	 * Init method, splits out some generic initialization
	 * common to all detail plugin files
	 * @throws Exception file parsing problems
	 */
	public void
	init() throws Exception {
		
		// Detail directory
		this.detail = Props.getHome() + "/etc/detail/";

		// Debug directory
		if ( Props.getPluginsRefreshIntervalSeconds() > 0 ) {
			this.debugDir = this.detail + "/debug";
			File debugDirFile = new File(this.debugDir);
			debugDirFile.mkdirs();
		}

		// Get user locale
		this.locale = LocaleCoordinator.getCurrentLocale();
		LOG.info("Locale=[" + locale + "]");
	}


	/**
	 * Get xml declaration
	 * @return declaration
	 */
	protected String 
	xml() {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	}
	

	/**
	 * Get schema namespace attributes, up to the schema location value
	 * @return namespace text
	 */
	protected String 
	namespace() {
		return "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=";
	}

	
	/**
	 * Get header comment for generated files
	 * @return header comment
	 */
	protected String 
	copyright() {
		return "<!--\n" + 
		"Begin Standard Header\n" +
        "Licensed Materials - Property of Samplesoft\n" +
        "Restricted Materials of Samplesoft\n" +
        "5724-M19\n" +
        "(C) COPYRIGHT SAMPLESOFT 2006.  All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Samplesoft.\n" +
        "End Standard Header\n" +
        "!!!DO NOT EDIT, THIS FILE IS GENERATED!!!\n" +
        "-->\n";
	}
	

	/**
	 * Get indentation for the current indent level, four spaces per level
	 * @return indentation
	 */
	protected String 
	indent() {
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < indentLevel * 4; i++ ) {
			sb.append(" ");
		}
		return sb.toString();
	}


	/**
	 * Escape a value written between double quotes as an xml attribute
	 * @param s value, may be null
	 * @return escaped value
	 */
	protected static String 
	escapeXml(String s) {
		if (s == null)
			return null;
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * Moves the checked temp file onto the plugin file, also across file systems. On failure the
	 * temp file is deleted and no plugin file results.
	 * @return whether the plugin file was written
	 */
	protected static boolean
	moveToPluginFile(File testFile, File pluginFile) {
		try {
			Files.move(testFile.toPath(), pluginFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch ( IOException e ) {
			LOG.error("Unable to rename test=[" + testFile + "] to plugin=[" + pluginFile + "]", e);
			testFile.delete();
			return false;
		}
	}

}
