/*
 * Rewrites a composite query so that every match of "Composite.root" becomes the root class of the
 * composite type named by the query's first quoted string. That name is matched case-insensitively
 * against the composite names of all stored CompositeDef objects fetched through DataQuery. If no
 * definition matches, or any lookup step throws, the query is returned unchanged.
 */
package com.ibm.cdb.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompositeQuery {
	
	private static Logger LOG = LogFactory.getLogger(CompositeQuery.class);

	public static void main(String[] args) {
		String query = "Composite where type == \"Server\" and exists(Composite.root.OSInstalled.OSName starts-with \"Suse\") or Composite.root.numCPUs > 200" ;
		getModifiedCompositeQuery(query);

	}
	
	public static String getModifiedCompositeQuery(String query) {
		String rootClassName = null ;
		String compositeName = null ;
		String newQuery = null ;
		
		try {
			// Scan thru the string
			LOG.debug("Query : "+query);
			// Splitting on double quotes makes the second token the text of the first quoted
			// literal: for the sample in main, "Composite where type == " is skipped and "Server"
			// becomes the composite name.
			StringTokenizer stzr = new StringTokenizer(query, "\"") ;
			if (stzr.hasMoreTokens()) {
				stzr.nextToken() ;
				// A query with no quote has only one token, so this call throws; the catch below
				// swallows it and the query is returned as given.
				compositeName = stzr.nextToken() ;
				System.out.println(ProxyApiLocalizedMessages.getFormattedString("CompositeQuery.I.1000", new Object [] {compositeName}));
			}
			
			CompositeDef compObj = null ;
			// Look up the CompositeDef of the named composite to get its root class
			DataQuery dataProxy = new DataQuery() ;
			ModelObject[] objArray = dataProxy.findByObjectName("CompositeDef") ;
			
			for (int i = 0 ; i < objArray.length ; i++) {
				compObj = (CompositeDef) objArray[i] ;
				String type = compObj.getCompositeName().trim() ;
				if (type.equalsIgnoreCase(compositeName)) {
					rootClassName = compObj.getRootClass() ;
					LOG.debug(i + " th item of type "+type+" CompositeDef found") ;
					break ;
				}
			}
		} 
		catch (Exception e) {
			LOG.debug("Exception", e) ;
		}
		if (rootClassName != null)
			rootClassName = rootClassName.trim() ;
		LOG.debug("Root Class Name : "+rootClassName);
		
		// This is a regular expression, so the dot matches any single character, not only a
		// literal dot.
		Pattern p = Pattern.compile("Composite.root") ;
		Matcher m = p.matcher(query);
		newQuery = (rootClassName == null) ? query : m.replaceAll(rootClassName) ;
		
		LOG.debug("New Query : "+newQuery) ;
		
		return newQuery ;
	}

}
