/*
 * Reads the component definition XML under the product home directory and returns the id attribute
 * of every "type" element. The file is read into a string as UTF-8, parsed into a DOM through
 * XMLUtils, and scanned in document order. Failures are logged at debug level, and the two parsing
 * methods return null instead of throwing.
 */
package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLHelper {
	
	/**
	 * Resolved once at class load from Props.getHome(), so a later change of home does not affect
	 * it.
	 */
	public static final String cdmQueryXML = Props.getHome()+"/etc/cdm/xml/components.xml";
	
	private static final Logger log_ = LogFactory.getLogger(XMLHelper.class);

	/**
	 * An element without an id attribute adds an empty string. If parseDoc returns null, the call
	 * on doc throws NullPointerException, which the RuntimeException handler turns into a null
	 * return.
	 */
	public static ArrayList parseComponentXML() {
		try {
			
			// create the ArrayList of all Component types
			ArrayList list = new ArrayList();
		    Document doc = parseDoc(cdmQueryXML);
		    
		    // get NodeList of all "type" Elements
		    NodeList nodeList = doc.getElementsByTagName("type");
		    log_.debug("NodeList is: "+nodeList.toString());
		    int len = nodeList.getLength();
		    
		    // pull out each type
		    for (int i=0; i<len; i++)
		    {
		    	Node node = nodeList.item(i);
		    	Element ele = (Element) node;
		    	list.add(ele.getAttribute("id"));
		    }  
		    
		    return list;
		    
		} // end of try block
		
		catch (RuntimeException ex) {
		      log_.debug("RuntimeException from parseComponents", ex);
		      return null;
		}
	} // end parseComponentXML()
	
	
	/**
	 * Returns null instead of throwing on any read or parse failure, so callers must check for
	 * null.
	 */
	public static Document parseDoc(String fileName) {
		
		try {
		  String xmlString = fileToString(fileName);
		  XMLUtils util = new XMLUtils(xmlString);
		  return util.toDom();
		  
		} // end of try block
		catch (Exception ex) {
		  log_.debug("Parsing exception", ex);
		  return null;
		}
	} // end parseDoc()
	
	
	public static String fileToString(String fname) throws XMLException
	{
	    String line = "";
	    StringBuffer buf = new StringBuffer();
	    BufferedReader breader = null;
	    
	    try {
	          breader =
	            new BufferedReader(new InputStreamReader(new FileInputStream(fname),"UTF-8"));
	          // readLine drops line endings, so each line gets the platform separator appended,
	          // and a non-empty file yields a string ending in one.
	          while ((line = breader.readLine()) != null)
	          {
	             buf.append(line+System.getProperty("line.separator"));
	          }
	        
	    } // end of try block
	    
	    catch (Exception ex)
	    {
	    	// Any open, decode or read failure becomes an XMLException carrying the original
	    	// exception's text.
	    	throw new XMLException(ProxyApiLocalizedMessages.getFormattedString(
	    			"XMLHelper.E.0", 
	    			new Object[] { ex.toString() }));
	    }
	    finally {
	        // Close errors are swallowed so they cannot replace the result or an XMLException
	        // already thrown.
	        try {
	            if (breader != null)
	                breader.close();
	        } catch (Exception e) {
	        }
	    }
	    return buf.toString();
	} // end fileToString()
	

} // end XMLHelper class
