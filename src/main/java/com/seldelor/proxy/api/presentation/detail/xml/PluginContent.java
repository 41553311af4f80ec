package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.data.Field;
import com.seldelor.proxy.api.presentation.detail.data.Nested;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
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
import java.util.Set;

/**
 * PluginContent is a utility for modifying the screencontent
 * detail xml for a collation plugin.
 */
public class PluginContent extends PluginDetail {
	
	/** PluginContent logger */
	private static final Logger LOG = LogFactory.getLogger(PluginContent.class);


	// Map of all content, merging sensor+plugin
	Map<String, TableContent> finalContentMap = new HashMap<String, TableContent>();

	
	/** 
	 * Constructor for PluginContent, sets the screencontent file name
	 */
	public 
	PluginContent() {
		this.xmlFileName = "screencontent.xml";
	}
		

	/**
	 * Validate each plugin screencontent file, remembering valid and invalid ones
	 */
	void 
	validateContents() {		

		// Get plugin files
		String realPluginFilePath = null;
		File realPluginFile = null;
		// Each plugin file is validated in its localized form. Results are keyed by the localized
		// path, which init() looks up later.
		File[] files = SensorPluginPlatform.getInstance().getAllDetailFilesByName(this.xmlFileName);
		LOG.info("Start validation of plugin screencontent files");
		LOG.info("Plugin files : "+ files.length);

		// Validate each screencontent file
		for ( int i = 0; i < files.length; i++ ) {
			try {
				File pluginFile = files[i];				
				realPluginFile = LocaleUtils.getLocalizedFile(pluginFile.getPath(), this.locale);
				realPluginFilePath = realPluginFile.getPath();
				
				LOG.info("Validating plugin screencontent file : " + realPluginFilePath);				
				
				// Initialize parser, which will validate with xsd
				ScreenContentParser.clearCache();
				ScreenContentParser.init(realPluginFile, true);
				
				// Remember which ones are valid and invalid
				LOG.info("Valid plugin screencontent file : " + realPluginFilePath);	
				// Only files whose parse did not throw reach this line. Others go to invalidFiles
				// and are left out of the merge.
				this.validFiles.put(realPluginFilePath, realPluginFile);
			}
			
			catch ( Exception e ) {
				LOG.error("Invalid plugin screencontent file, will not be included : " + realPluginFilePath, e);
				this.invalidFiles.put(realPluginFilePath, realPluginFile);
			}
		}
		
		LOG.info("End validation of plugin screencontent files");
	}	

	
	/**
	 * Merge the sensor screencontent file with all valid plugin screencontent files
	 * @throws Exception file parsing problems
	 */
	@Override
	public void 
	init() throws Exception {

		LOG.info("Start merge of plugin screencontent files");
		
		// Init base class
		super.init();

		// Sensor content file
		File contentFile = new File(this.detail + this.xmlFileName);
		// The locale-specific sensor file is the base. Its name is reused for the temp file and
		// the "plugin" output file.
		File realFile = LocaleUtils.getLocalizedFile(contentFile.getPath(), this.locale);
		String realFileName = realFile.getName();

		// Validate plugin files
		validateContents();

		// Delete current plugin file
		String pluginFilePath = this.detail + "plugin" + realFileName;
		File existingPluginFile = new File(pluginFilePath);
		// The old generated file is removed before merging. An early return or a failed merged
		// validation leaves no plugin file behind.
		existingPluginFile.delete();
		
		// Init with sensor file
		LOG.info("Initializing ScreenContentParser with : " + realFile.getAbsolutePath());	
		// Sensor contents are loaded first, so they take precedence over any plugin content with
		// the same name.
		initContents(realFile.getAbsolutePath());
		
		// No valid plugin files, nothing to merge
		if ( this.validFiles.size() == 0 ) {
			// With no valid plugin files, no merged file is written. The plugin file stays
			// deleted.
			return;
		}
		
		// Get plugin files
		File[] files = SensorPluginPlatform.getInstance().getAllDetailFilesByName(this.xmlFileName);
		LOG.info("Plugin files : "+ files.length);

		// Merge contents from each valid plugin file that is localized
		String realPluginFilePath = null;
		for ( int i = 0; i < files.length; i++ ) {
			File pluginFile = files[i];
			File realPluginFile = LocaleUtils.getLocalizedFile(pluginFile.getPath(), this.locale);
			realPluginFilePath = realPluginFile.getPath();

			// Verify file is valid
			File testFile = this.validFiles.get(realPluginFilePath);
			if ( testFile != null ) {

				LOG.info(indent() + "Including plugin file : " + realPluginFilePath);	
				
				LOG.info(indent() + "Initializing ScreenContentParser with : " + realPluginFilePath);				
				ScreenContentParser.clearCache();
				ScreenContentParser.init(realPluginFile, true);
				ScreenContentParser pluginContents = ScreenContentParser.getInstance(true);	
				
				// Walk screencontents from plugin file
				Set<String> pluginContentKeys = pluginContents.getAllTableContents();
				
				LOG.info(indent() + "#Contents=" + pluginContentKeys.size());				
				
				Iterator<String> pluginIt = pluginContentKeys.iterator();
				int pluginNum = 0;
				while ( pluginIt.hasNext() ) {
					pluginNum++;
					String pluginKey = pluginIt.next();
					
					// The plugin number is the 1-based index into the platform's file list,
					// counting invalid files too. Example: the third file gives Plugin#3 even if
					// the second was skipped.
					LOG.info(indent() + "Plugin#" + (i+1) + " Content#" + pluginNum + "=" + pluginKey);				
					
					TableContent pluginContent = pluginContents.getTableContent(pluginKey);
					String pluginContentName = pluginContent.getName();
					TableContent finalContent = this.finalContentMap.get(pluginContentName);
					// The first content with a given name wins. A later plugin cannot replace or
					// extend a table content that already exists.
					if ( finalContent != null ) {
						continue;
					}
					
					// New, add to final map
					LOG.info(indent() + "NEW content=[" + pluginContentName + "]");
					this.finalContentMap.put(pluginContentName, pluginContent);
				}
			}
		}

		// Write out merged screencontent to file
		String tempDir = System.getProperty("java.io.tmpdir");
		// The merged output is staged in the temp directory and moved only after it parses.
		String testFilePath = tempDir + "/" + realFileName;
		File testFile = new File(testFilePath);
		
		writeOrderedContents(this.finalContentMap, testFilePath);
		
		// Validate merged screencontent file
		try {
			LOG.info("Start validation of merged screencontent file");
			LOG.info("Initializing ScreenContentParser with : " + testFilePath);				
			ScreenContentParser.clearCache();
			// The merged file is re-parsed so the combined output is checked against the schema.
			ScreenContentParser.init(testFile, true);
			LOG.info("Merged screencontent file is valid");
		}
		catch ( Exception e ) {
			LOG.error("Invalid merged screencontent file", e);
			// The file is deleted on failure and no plugin file results.
			testFile.delete();
			return;
		}
		// Rename test file to plugin file
		if (!moveToPluginFile(testFile, new File(pluginFilePath)))
			return;
		
		LOG.info("Renamed test=[" + testFilePath + "] to plugin=[" + pluginFilePath + "]");
		LOG.info("Successfully merged valid plugin screencontent files");
	}


	/**
	 * Initialize contents from single file as base content map.
	 * 
	 * @param filePath Sensor screencontent file
	 * @throws Exception file parsing problems
	 */
	void 
	initContents(String filePath) throws Exception {
		
		File file = new File(filePath);
		String fileName = file.getName();
		
		ScreenContentParser.clearCache();
		ScreenContentParser.init(file, true);
		ScreenContentParser initContents = ScreenContentParser.getInstance(true);		
		Set<String> initContentKeys = initContents.getAllTableContents();

		LOG.info("#Content=" + initContentKeys.size());				
		
		Iterator<String> initIt = initContentKeys.iterator();
		while ( initIt.hasNext() ) {
			String initKey = initIt.next();
			TableContent initContent = initContents.getTableContent(initKey);
			// Sensor entries are added to finalContentMap under the parser's keys. The map is not
			// cleared first.
			this.finalContentMap.put(initKey, initContent);
		}
		
		// Write initial contents to separate debug file
		if ( Props.getPluginsRefreshIntervalSeconds() > 0 ) {
			writeOrderedContents(this.finalContentMap, this.debugDir + "/orderedoriginal"+ fileName);
		}
	}

	
	/**
	 * Write content to file
	 * @param out Output stream
	 * @param content Table content to write
	 * @throws IOException file access problems
	 */
	void 
	writeContent(BufferedWriter out, TableContent content) throws IOException {
		
		out.write("\n");
		out.write(indent() + "<!-- " + content.getName() + " -->\n");
		out.write("\n");
		// Each tableContent is preceded by a blank line, a comment holding its name, and another
		// blank line.
		out.write(indent() + "<tableContent name=\"" + content.getName() + "\" className=\"" + content.getClassName() + "\"" + getContentText(content) + ">\n");

		List<Field> fieldList = content.getFields();
		for ( int i = 0; i < fieldList.size(); i++ ) {
			Field field = fieldList.get(i);
			// Each field is written one level deeper than its tableContent and returns to the same
			// level afterwards. Example: tableContent at 4 spaces, field at 8, plain inside a
			// field at 12.
			indentLevel++;			
			writeField(out, field);
			indentLevel--;			
		}
		
		out.write(indent() + "</tableContent>\n");
	}
	
	
	/**
	 * Write field to file
	 * @param out Output stream
	 * @param field Field to write
	 * @throws IOException file access problems
	 */
	void 
	writeField(BufferedWriter out, Field field) throws IOException {				
		
		out.write(indent() + "<field" + getFieldText(field) + ">\n");

		Nested nested = field.getNested();
		// Within a field, the nested element, if any, is written before its plain elements.
		if ( nested != null ) {
			indentLevel++;
			writeNested(out, nested);
			indentLevel--;
		}
		
		List<Plain> plainList = field.getPlainList();
		if ( plainList != null ) {
			for ( int i = 0; i < plainList.size(); i++ ) {
				Plain plain = plainList.get(i);
				indentLevel++;			
				writePlain(out, plain);			
				indentLevel--;			
			}
		}
		
		out.write(indent() + "</field>\n");
	}


	/**
	 * Write nested to file
	 * @param out Output stream
	 * @param nested Nested field to write
	 * @throws IOException file access problems
	 */
	void 
	writeNested(BufferedWriter out, Nested nested) throws IOException {				
		
		out.write(indent() + "<nested className=\"" + nested.getClassName() + "\" fieldName=\"" + nested.getFieldName() + "\"" + getNestedText(nested) + ">\n");

		// Nested elements recurse one level deeper per depth, so the indentation follows the
		// nesting depth.
		List<Nested> nestedList = nested.getNested();
		if ( nestedList != null ) {
			for ( int i = 0; i < nestedList.size(); i++ ) {
				Nested subNested = nestedList.get(i);
				indentLevel++;			
				writeNested(out, subNested);			
				indentLevel--;			
			}
		}
		
		List<Plain> plainList = nested.getPlainList();
		if ( plainList != null ) {
			for ( int i = 0; i < plainList.size(); i++ ) {
				Plain plain = plainList.get(i);
				indentLevel++;			
				writePlain(out, plain);			
				indentLevel--;			
			}
		}
		
		out.write(indent() + "</nested>\n");
	}


	/**
	 * Write plain to file
	 * @param out Output stream
	 * @param plain Plain field to write
	 * @throws IOException file access problems
	 */
	void 
	writePlain(BufferedWriter out, Plain plain) throws IOException {				
		
		out.write(indent() +  "<plain fieldName=\"" + plain.getFieldName() + "\"" + getPlainText(plain) + "/>\n");
	}

	
	/**
	 * Get field optional field attribute text
	 * @param field Field
	 * @return optional text
	 */
	String 
	getFieldText(Field field) {
		
		StringBuffer sb = new StringBuffer();
		
		// The hidden attribute is written only when true. False is expressed by leaving it out.
		if ( field.getHidden() ) {
			sb.append(" hidden=\"true\"");
		}
		
		return sb.toString();
	}


	/**
	 * Get nested optional field attribute text
	 * @param nested Nested
	 * @return optional text
	 */
	String 
	getNestedText(Nested nested) {
		
		StringBuffer sb = new StringBuffer();
		
		// flattenData is written only when true.
		if ( nested.getFlattenData() ) {
			sb.append(" flattenData=\"true\"");
		}
		
		return sb.toString();
	}


	/**
	 * Get plain optional attribute text
	 * @param plain Plain
	 * @return optional text
	 */
	String 
	getPlainText(Plain plain) {
		
		StringBuffer sb = new StringBuffer();
		
		String displayType = plain.getDisplayType();
		// Null or empty displayType and displayName values leave out their attributes.
		if ( displayType != null && ! displayType.equals("") ) {
			sb.append(" displayType=\"" + displayType + "\"");
		}
		
		String displayName = plain.getDisplayName();
		if ( displayName != null && ! displayName.equals("") ) {
			sb.append(" displayName=\"" + escapeXml(displayName) + "\"");
		}
		
		return sb.toString();
	}


	/**
	 * Get content optional attribute text
	 * @param content TableContent
	 * @return optional text
	 */
	String 
	getContentText(TableContent content) {
		
		StringBuffer sb = new StringBuffer();
		
		String layout = content.getLayout();
		// Null or empty layout and generator values leave out their attributes.
		if ( layout != null && ! layout.equals("") ) {
			sb.append(" layout=\"" + layout + "\"");
		}
		
		String generator = content.getGenerator();
		if ( generator != null && ! generator.equals("") ) {
			sb.append(" generator=\"" + generator + "\"");
		}
		
		return sb.toString();
	}

	
	/**
	 * Get screencontent file header
	 * @return header
	 */
	String 
	contentHeader() {
		return xml() + "\n" + copyright() 
		+ "<contents " +  namespace() + contentXsd() +  ">\n";
	}
	
	
	/**
	 * Get schema location
	 * @return location
	 */
	private String 
	contentXsd() {
 		// This value follows the noNamespaceSchemaLocation= text from namespace(), so it includes
 		// its own quotes.
 		return "\"C:/code/polaris/src/com/seldelor/proxy/clientproxy/common/meta/screencontent.xsd\"";
	}


	/**
	 * Get screencontent file footer
	 * @return footer
	 */
	String 
	contentFooter() {
		return "</contents>";
	}


	/**
	 * Write merged, ordered contents
	 * @param contents Map of content
	 * @param filePath Output file
	 * @throws IOException file access problems
	 */
	private void 
	writeOrderedContents(Map<String, TableContent> contents, String filePath) throws IOException {
		
		List<TableContent> contentList = new ArrayList<TableContent>();
		// Map keys are dropped here. The order comes only from the sort below.
		Iterator<TableContent> it = contents.values().iterator();
		while ( it.hasNext() ) {
			TableContent content = it.next();
			contentList.add(content);
		}
		
		// Sort contents
		sortContents(contentList);

		// Write merged file
		BufferedWriter out = new BufferedWriter(new FileWriter(filePath));
		out.write(contentHeader() + "\n");
		
		// Table contents are written one level (4 spaces) deeper than the root element.
		indentLevel++;
		
		for ( int i = 0; i < contentList.size(); i++ ) {
			TableContent content = contentList.get(i);
			writeContent(out, content);
		}
		
		out.write(contentFooter() + "\n");
		
		indentLevel--;
		
		// Done with output file
		out.close();		
	}



	/**
	 * Sort list contents by name, ignoring case
	 * @param contentList List of TableContent
	 */
	private void 
	sortContents(List<TableContent> contentList) {
		
		if ( contentList == null ) {
			return;
		}
		
		// Sorting is by name only, ignoring case. Collections.sort is stable, so contents with
		// equal names keep the map's iteration order.
		Collections.sort(contentList, new Comparator<TableContent>() {
			public int compare(TableContent p, TableContent q) { 
				if (p.getName().compareToIgnoreCase(q.getName()) > 0) {
					return 1;
				}
				else if (p.getName().compareToIgnoreCase(q.getName()) < 0) {
					return -1;
				}
				return 0;
			} 
		}); 
	}	
}
