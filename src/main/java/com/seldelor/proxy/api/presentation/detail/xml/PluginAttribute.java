package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.data.Attribute;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * PluginAttribute is a utility for modifying the attributenames
 * detail xml for a collation plugin.
 */
public class PluginAttribute extends PluginDetail {
	
	/** PluginAttribute logger */
	private static final Logger LOG = LogFactory.getLogger(PluginAttribute.class);

	
	// Map of all attributenames, merging sensor+plugin
	Map<String, Map<String, String>> finalAttributeNameMap = new HashMap<String, Map<String, String>>();
	
	
	/** 
	 * Constructor for PluginAttribute, sets the attributenames file name
	 */
	public 
	PluginAttribute() {
		this.xmlFileName = "attributenames.xml";
	}
	

	/**
	 * Validate each plugin attributenames file, remembering valid and invalid ones
	 */
	void 
	validateAttributes() {		

		// Get plugin files
		String realPluginFilePath = null;
		File realPluginFile = null;
		// Each plugin file is validated in its localized form, and the result is keyed by the
		// localized path, which init() later looks up in validFiles.
		File[] files = SensorPluginPlatform.getInstance().getAllDetailFilesByName(this.xmlFileName);
		LOG.info("Start validation of plugin attributenames files");
		LOG.info("Plugin files : "+ files.length);

		// Validate each attributenames file
		for ( int i = 0; i < files.length; i++ ) {
			try {
				File pluginFile = files[i];				
				realPluginFile = LocaleUtils.getLocalizedFile(pluginFile.getPath(), this.locale);
				realPluginFilePath = realPluginFile.getPath();
				
				LOG.info("Validating plugin attributenames file : " + realPluginFilePath);				
				
				// Initialize parser, which will validate with xsd
				AttributeNameParser.clearCache();
				AttributeNameParser.init(realPluginFile);
				
				// Remember which ones are valid and invalid
				LOG.info("Valid plugin attributenames file : " + realPluginFilePath);	
				// Only files that parse without an exception reach this line. A file that throws
				// is recorded in invalidFiles and left out of the merge.
				this.validFiles.put(realPluginFilePath, realPluginFile);
			}
			
			catch ( Exception e ) {
				LOG.error("Invalid plugin attributenames file, will not be included : " + realPluginFilePath, e);
				this.invalidFiles.put(realPluginFilePath, realPluginFile);
			}
		}
		
		LOG.info("End validation of plugin attributenames files");
	}	
	
		
	/**
	 * Merge the sensor attributenames file with all valid plugin attributenames files
	 * @throws Exception file parsing problems
	 */
	@Override
	public void 
	init() throws Exception {

		LOG.info("Start merge of plugin attributenames files");
		
		// Init base class
		super.init();

		// Sensor attribute file
		File attributesFile = new File(this.detail + this.xmlFileName);
		// The merge works on the locale-specific sensor file. Its name also names the temp file
		// and the generated "plugin" file.
		File realFile = LocaleUtils.getLocalizedFile(attributesFile.getPath(), this.locale);
		String realFileName = realFile.getName();

		// Validate plugin files
		validateAttributes();

		// Delete current plugin file
		String pluginFilePath = this.detail + "plugin" + realFileName;
		File existingPluginFile = new File(pluginFilePath);
		// Any earlier generated file is removed first. If this run returns early or the merged
		// file fails validation, no plugin file remains afterwards.
		existingPluginFile.delete();
		
		// Init with sensor file
		LOG.info("Initializing AttributeNamesParser with : " + realFile.getAbsolutePath());	
		// The sensor file seeds finalAttributeNameMap, so its entries always win over plugin
		// entries for the same attribute name and class.
		initAttributes(realFile.getAbsolutePath());
		
		// No valid plugin files, nothing to merge
		if ( this.validFiles.size() == 0 ) {
			// With no valid plugin files, nothing is written. The plugin file stays deleted.
			return;
		}
		
		// Get plugin files
		File[] files = SensorPluginPlatform.getInstance().getAllDetailFilesByName(this.xmlFileName);
		LOG.info("Plugin files : "+ files.length);

		// Merge attributenames from each valid plugin file that is localized
		String realPluginFilePath = null;
		for ( int i = 0; i < files.length; i++ ) {
			File pluginFile = files[i];
			File realPluginFile = LocaleUtils.getLocalizedFile(pluginFile.getPath(), this.locale);
			realPluginFilePath = realPluginFile.getPath();

			// Verify file is valid
			File testFile = this.validFiles.get(realPluginFilePath);
			if ( testFile != null ) {

				LOG.info(indent() + "Including plugin file : " + realPluginFilePath);	
				
				LOG.info(indent() + "Initializing AttributeNamesParser with : " + realPluginFilePath);				
				AttributeNameParser.clearCache();
				AttributeNameParser.init(realPluginFile);
				AttributeNameParser pluginAttributes = AttributeNameParser.getInstance(true);	
				
				// Walk attributenames from plugin file
				Map<String, Map<String, String>> pluginAttributeNameMap = pluginAttributes.getAttributeNameMap();
				Iterator<String> it = pluginAttributeNameMap.keySet().iterator();
				while ( it.hasNext() ) {
					String pluginAttributeName = it.next();
					Map<String, String> pluginDisplayNameMap = pluginAttributeNameMap.get(pluginAttributeName);
					
					// New? Add to final map
					Map<String, String> finalDisplayNameMap = this.finalAttributeNameMap.get(pluginAttributeName);
					// The first source to define an attribute name keeps it. The sensor file comes
					// first, then plugin files in the order the platform returns them.
					if ( finalDisplayNameMap == null ) {
						LOG.info(indent() + "NEW attribute=[" + pluginAttributeName + "]");	
						this.finalAttributeNameMap.put(pluginAttributeName, pluginDisplayNameMap);
					}
					
					// Maybe a new class under same name?
					else {
						// For an attribute that already exists, a plugin can only add classes that
						// are not yet present. Example: the sensor file has "name" for classes A
						// and B, and a plugin has A and C. Only C is added, and A keeps the sensor
						// display name.
						for (Iterator<String> iter = pluginDisplayNameMap.keySet().iterator(); iter.hasNext();) {
							String pluginClassName = iter.next();
							
							// New, add to final map
							String finalClassName = finalDisplayNameMap.get(pluginClassName);
							if ( finalClassName != null ) {
								continue;
							}
							LOG.info(indent() + "NEW attribute=[" + pluginAttributeName + "] with class=[" + pluginClassName + "]");	
							String pluginDisplayName = pluginDisplayNameMap.get(pluginClassName);
							finalDisplayNameMap.put(pluginClassName, pluginDisplayName);
						}
					}
				}
			}
		}

		// Write out merged attributenames to file
		String tempDir = System.getProperty("java.io.tmpdir");
		// The merged output goes to the temp directory first. It is moved into the detail
		// directory only after it parses.
		String testFilePath = tempDir + "/" + realFileName;
		File testFile = new File(testFilePath);
		
		writeOrderedAttributes(this.finalAttributeNameMap, testFilePath);
		
		// Validate merged attributenames file
		try {
			LOG.info("Start validation of merged attributenames file");
			LOG.info("Initializing AttributeNameParser with : " + testFilePath);				
			AttributeNameParser.clearCache();
			// The merged file is parsed again to check that the combined output still meets the
			// schema.
			AttributeNameParser.init(testFile);
			LOG.info("Merged attributenames file is valid");
		}
		catch ( Exception e ) {
			LOG.error("Invalid merged attributenames file", e);
			System.out.println("Exception : Invalid merged attributenames file : " + e);
			// The file is deleted on failure and no plugin file is produced.
			testFile.delete();
			return;
		}
		// Rename test file to plugin file
		if (!moveToPluginFile(testFile, new File(pluginFilePath)))
			return;
		
		LOG.info("Renamed test=[" + testFilePath + "] to plugin=[" + pluginFilePath + "]");
		LOG.info("Successfully merged valid plugin attributenames files");
	}

	
	/**
	 * Initialize attributes from single file as base attribute map.
	 * 
	 * @param filePath Sensor attributenames file
	 * @throws Exception file parsing problems
	 */
	void 
	initAttributes(String filePath) throws Exception {

		File file = new File(filePath);
		String fileName = file.getName();
		
		AttributeNameParser.clearCache();
		AttributeNameParser.init(file);
		// This map becomes the base that the plugin merge adds to.
		AttributeNameParser initAttributes = AttributeNameParser.getInstance(true);
		
		// Update final attribute names
		this.finalAttributeNameMap = initAttributes.getAttributeNameMap();		
		
		// Write initial attribute names to separate debug file
		if ( Props.getPluginsRefreshIntervalSeconds() > 0 ) {
			writeOrderedAttributes(this.finalAttributeNameMap, this.debugDir + "/orderedoriginal"+ fileName);
		}
	}

	/**
	 * Write attribute to file
	 * @param out Output stream
	 * @param attribute Attribute to write
	 * @throws IOException file access problems
	 */
	void 
	writeAttribute(BufferedWriter out, Attribute attribute) throws IOException {				
		
		// Display names are escaped, since they may hold an ampersand, angle bracket or quote.
		out.write(indent() + "<attribute name=\"" + attribute.getName() + "\" displayName=\"" + escapeXml(attribute.getDisplayName()) + "\"" + getAttributeText(attribute) + "/>\n");
	}
	

	/**
	 * Get attribute optional attribute text
	 * @param attribute Attribute
	 * @return optional text
	 */
	String 
	getAttributeText(Attribute attribute) {
		
		StringBuffer sb = new StringBuffer();
		
		String className = attribute.getClassName();
		// A null, empty or "ALL_CLASSES" class name leaves out the className attribute entirely.
		if ( className != null && ! className.equals("") && ! className.equals("ALL_CLASSES") ) {
			sb.append(" className=\"" + className + "\"");
		}
		
		return sb.toString();
	}


	/**
	 * Get attributenames file header
	 * @return header
	 */
	String 
	attributeHeader() {
		return xml() + "\n" + copyright() 
		+ "<attributeNames " +  namespace() + attributeXsd() +  ">\n";
	}
	
	
	/**
	 * Get schema location
	 * @return location
	 */
	private String 
	attributeXsd() {
 		// This value follows the noNamespaceSchemaLocation= text from namespace(), so it must
 		// carry its own quotes.
 		return "\"C:/code/polaris/src/com/seldelor/proxy/clientproxy/common/meta/attributenames.xsd\"";
	}
	

	/**
	 * Get attributenames file footer
	 * @return footer
	 */
	String 
	attributeFooter() {
		return "</attributeNames>";
	}


	/**
	 * Write merged, ordered attributes
	 * @param attributes Map of attributes
	 * @param filePath Output file
	 * @throws IOException file access problems
	 */
	private void 
	writeOrderedAttributes(Map<String, Map<String, String>> attributes, String filePath) throws IOException {
		
		List<Attribute> attributeList = new ArrayList<Attribute>();
		Iterator<String> it = attributes.keySet().iterator();
		
		while ( it.hasNext() ) {
			String name = it.next();
			// Null attribute names are skipped and are not written.
			if ( name == null ) {
				continue;
			}
			
			// All tables, can have different display names per class
			Map<String, String> displayNameMap = attributes.get(name);
			// Each name/class pair becomes its own element. Example: a name with two classes
			// produces two attribute lines.
			Iterator<String> iter = displayNameMap.keySet().iterator();
			while ( iter.hasNext() ) {
				String className = iter.next();
				String displayName = displayNameMap.get(className);
				Attribute attribute = new Attribute(name, displayName, className);
				attributeList.add(attribute);
			}
		}
	
		// Sort attributes
		sortAttributes(attributeList);

		// Write merged file
		BufferedWriter out = new BufferedWriter(new FileWriter(filePath));
		out.write(attributeHeader() + "\n");
		
		// Attribute lines are written one level deeper (4 spaces) than the header and footer.
		indentLevel++;
		
		for ( int i = 0; i < attributeList.size(); i++ ) {
			Attribute attribute = attributeList.get(i);
			writeAttribute(out, attribute);
		}
		
		out.write(attributeFooter() + "\n");
		
		indentLevel--;
		
		// Done with output file
		out.close();		
	}
	

	/**
	 * Sort list attributes by name, then by class name, ignoring case
	 * @param attributeList List of Attribute
	 */
	private void 
	sortAttributes(List<Attribute> attributeList) {
		
		if ( attributeList == null ) {
			return;
		}
		
		// Sorting is by name and then by class name, ignoring case. Example: "cpu" comes before
		// "Disk", and for equal names class "a" comes before "B".
		Collections.sort(attributeList, new Comparator<Attribute>() {
			public int compare(Attribute p, Attribute q) { 
				if (p.getName().compareToIgnoreCase(q.getName()) > 0) {
					return 1;
				}
				else if (p.getName().compareToIgnoreCase(q.getName()) < 0) {
					return -1;
				}
				// Sort by class name
				else {
					if (p.getClassName().compareToIgnoreCase(q.getClassName()) > 0) {
						return 1;
					}
					else if (p.getClassName().compareToIgnoreCase(q.getClassName()) < 0) {
						return -1;
					}
					return 0;
				}
			} 
		}); 
	}	
}
