package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * WebLogicWebModule compare class.
 * Contains compareObject function that compares this WebLogicWebModule object with a given object.
 */
public class WebLogicWebModuleCompare extends WebModuleCompare
{
	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare.class);
	private WebLogicWebModule originalObject = null;


	/**
	 * Wraps the given module for comparison.
	 */
	public WebLogicWebModuleCompare(WebLogicWebModule originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Used when the class is created by reflection. setOriginalObject must be called before any
	 * compare method.
	 */
	public WebLogicWebModuleCompare () {
	}

	/**
	 * @param mo the original object being compared
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast fails for any model object that is not a WebLogicWebModule.
		originalObject = (WebLogicWebModule)mo;
	}

	/**
	 * @return the original object being compared
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
    /**
     * Two compare objects are equal if their original objects have the same guid.
     */
	public boolean equals(Object o)
	{
		// Any failure gives false rather than an exception: an argument that is not an ICompare, a
		// null argument, a missing original object or a null guid.
		try {
		 	ICompare thatObj = (ICompare)o;
		 	ModelObject thisOrig = getOriginalObject();
		 	ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality depends only on the guid of the original objects. Two compare wrappers of
			// different classes are equal if their objects share a guid.
			return (thisOrig).getGuid().equals((thatOrig).getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
    /**
     * Hash code of the original object's guid.
     */
	public int hashCode()
	{
		// Matches equals: wrappers with the same guid hash alike. Without a guid, the identity
		// hash from super is used.
		try {
			ModelObject thisOrig = getOriginalObject();
			return ( thisOrig ).getGuid().hashCode();
		} catch (Exception e) {
		}				
		// Reached when there is no original object or no guid.
		return super.hashCode();
	}
	   

    /**
     * Class name and guid of the original object.
     */
    public String toString()
    {
    	// Falls back to the default form when there is no original object or no guid.
    	try {
    		return this.getClass().getName() + " of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
		}				
		return super.toString();
    }
	
	/**
	 * Returns true if this WebLogicWebModule object is similar to the given object.  This means at least one of it opaque key has the same value as the given object.
	 * @param obj the object being compared.
	 * @return true if this WebLogicWebModule object is similar to the given object.  This means at least one of it opaque key has the same value as the given object.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar.
		if (obj == null) return false;
		try {
			// A failure while logging the guids is logged and does not affect the result.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	// notSimilar starts false. An exception in a check sets it, so it counts as a
	// mismatch.
	boolean notSimilar = false;
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {	
			try{
				Object left = null;
				Object right = null;
				if (((WebLogicWebModule)getOriginalObject()).hasName()) {
					left = ((WebLogicWebModule)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((WebLogicWebModule)obj.getOriginalObject()).hasName()) {
					right = ((WebLogicWebModule)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Similar only when both objects have a name and the names are equal. A missing
				// name on either side means not similar, even if both are missing.
				if (left != null && right != null) {
					if ( !left.equals(right) ) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}			
			logger.debug("notSimilar="+notSimilar);
		}
		// Returns as soon as the names match.
		if (!notSimilar) return true;
			notSimilar = false;
			logger.debug("attribute name: " + "name");
		if (!notSimilar) {	
			try{
				Object left = null;
				Object right = null;
				if (((WebLogicWebModule)getOriginalObject()).hasName()) {
					left = ((WebLogicWebModule)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((WebLogicWebModule)obj.getOriginalObject()).hasName()) {
					right = ((WebLogicWebModule)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if ( !left.equals(right) ) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}			
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) return true;
		return false;
	}

	
	/**
	 * Compares URI attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_URI(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// A has check comes before each get so that an attribute that was never set stays
			// null. An unset side is then reported as null, not as a value.
			if (((WebLogicWebModule)getOriginalObject()).hasURI()) {
				left = ((WebLogicWebModule)getOriginalObject()).getURI();
				logger.debug("left="+left);
			}
			if (((WebLogicWebModule)obj.getOriginalObject()).hasURI()) {
				right = ((WebLogicWebModule)obj.getOriginalObject()).getURI();
				logger.debug("right="+right);
			}
			// Both unset: nothing is recorded.
			if (left == null && right == null) {

			} else {
				// Exactly one side set: the difference is recorded with null on the unset side.
				// For example, an unset left and right "/app" give (null, "/app").
				if (left == null) {
					results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
				} else {
					// Both set: compared with equals, and only unequal values are recorded.
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = URI");
						results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	void compareAttribute_authRealmName(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicWebModule)getOriginalObject()).hasAuthRealmName()) {
				left = ((WebLogicWebModule)getOriginalObject()).getAuthRealmName();
				logger.debug("left="+left);
			}
			if (((WebLogicWebModule)obj.getOriginalObject()).hasAuthRealmName()) {
				right = ((WebLogicWebModule)obj.getOriginalObject()).getAuthRealmName();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {

			} else {
				if (left == null) {
					results.addNestedResults("authRealmName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("authRealmName", new PrimitiveCompareResults(left, null));
				} else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = authRealmName");
						results.addNestedResults("authRealmName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares cleanupSessionFilesEnabled attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_cleanupSessionFilesEnabled(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// For primitive attributes the has flags tell "unset" apart from a default value. An
			// unset left side and a right side of false give (null, FALSE) rather than no
			// difference.
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasCleanupSessionFilesEnabled();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasCleanupSessionFilesEnabled();
			// Unset on both sides: nothing is recorded.
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getCleanupSessionFilesEnabled())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getCleanupSessionFilesEnabled()), null));
 			} else {
				// Both set: the primitive values are compared directly and boxed only for the
				// result.
				if ( ((WebLogicWebModule)getOriginalObject()).getCleanupSessionFilesEnabled() != ((WebLogicWebModule)obj.getOriginalObject()).getCleanupSessionFilesEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = cleanupSessionFilesEnabled");
					results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getCleanupSessionFilesEnabled()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getCleanupSessionFilesEnabled())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares debugEnabled attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_debugEnabled(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasDebugEnabled();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasDebugEnabled();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getDebugEnabled())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("debugEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getDebugEnabled()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getDebugEnabled() != ((WebLogicWebModule)obj.getOriginalObject()).getDebugEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = debugEnabled");
					results.addNestedResults("debugEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getDebugEnabled()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getDebugEnabled())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares defaultServlet attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_defaultServlet(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicWebModule)getOriginalObject()).hasDefaultServlet()) {
				left = ((WebLogicWebModule)getOriginalObject()).getDefaultServlet();
				logger.debug("left="+left);
			}
			if (((WebLogicWebModule)obj.getOriginalObject()).hasDefaultServlet()) {
				right = ((WebLogicWebModule)obj.getOriginalObject()).getDefaultServlet();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {

			} else {
				if (left == null) {
					results.addNestedResults("defaultServlet", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("defaultServlet", new PrimitiveCompareResults(left, null));
				} else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = defaultServlet");
						results.addNestedResults("defaultServlet", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares deployed attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_deployed(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasDeployed();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasDeployed();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getDeployed())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getDeployed()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getDeployed() != ((WebLogicWebModule)obj.getOriginalObject()).getDeployed()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = deployed");
					results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getDeployed()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getDeployed())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares indexDirectoryEnabled attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_indexDirectoryEnabled(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasIndexDirectoryEnabled();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasIndexDirectoryEnabled();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getIndexDirectoryEnabled())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getIndexDirectoryEnabled()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getIndexDirectoryEnabled() != ((WebLogicWebModule)obj.getOriginalObject()).getIndexDirectoryEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = indexDirectoryEnabled");
					results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getIndexDirectoryEnabled()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getIndexDirectoryEnabled())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares lastModified attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_lastModified(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasLastModified();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasLastModified();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				// lastModified is a long and is boxed as Long. For example, 1000 on the left and
				// 2000 on the right give (1000, 2000).
				results.addNestedResults("lastModified", new PrimitiveCompareResults(null, Long.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getLastModified())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("lastModified", new PrimitiveCompareResults(Long.valueOf(((WebLogicWebModule)getOriginalObject()).getLastModified()), null));
 			} else {
				// Compared as primitive longs, so equal values never count as a difference.
				if ( ((WebLogicWebModule)getOriginalObject()).getLastModified() != ((WebLogicWebModule)obj.getOriginalObject()).getLastModified()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = lastModified");
					results.addNestedResults("lastModified", new PrimitiveCompareResults(Long.valueOf(((WebLogicWebModule)getOriginalObject()).getLastModified()), Long.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getLastModified())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares path attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_path(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicWebModule)getOriginalObject()).hasPath()) {
				left = ((WebLogicWebModule)getOriginalObject()).getPath();
				logger.debug("left="+left);
			}
			if (((WebLogicWebModule)obj.getOriginalObject()).hasPath()) {
				right = ((WebLogicWebModule)obj.getOriginalObject()).getPath();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {

			} else {
				if (left == null) {
					results.addNestedResults("path", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("path", new PrimitiveCompareResults(left, null));
				} else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = path");
						results.addNestedResults("path", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares preferWebInfClasses attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_preferWebInfClasses(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasPreferWebInfClasses();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasPreferWebInfClasses();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getPreferWebInfClasses())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getPreferWebInfClasses()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getPreferWebInfClasses() != ((WebLogicWebModule)obj.getOriginalObject()).getPreferWebInfClasses()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = preferWebInfClasses");
					results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getPreferWebInfClasses()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getPreferWebInfClasses())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares servletExtensionCaseSensitive attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_servletExtensionCaseSensitive(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasServletExtensionCaseSensitive();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasServletExtensionCaseSensitive();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getServletExtensionCaseSensitive())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getServletExtensionCaseSensitive()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getServletExtensionCaseSensitive() != ((WebLogicWebModule)obj.getOriginalObject()).getServletExtensionCaseSensitive()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = servletExtensionCaseSensitive");
					results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getServletExtensionCaseSensitive()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getServletExtensionCaseSensitive())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares servletReloadCheckSecs attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_servletReloadCheckSecs(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasServletReloadCheckSecs();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasServletReloadCheckSecs();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				// int attributes are boxed as Integer. An unset left side and a right side of 0
				// still give (null, 0).
				results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getServletReloadCheckSecs())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(Integer.valueOf(((WebLogicWebModule)getOriginalObject()).getServletReloadCheckSecs()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getServletReloadCheckSecs() != ((WebLogicWebModule)obj.getOriginalObject()).getServletReloadCheckSecs()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = servletReloadCheckSecs");
					results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(Integer.valueOf(((WebLogicWebModule)getOriginalObject()).getServletReloadCheckSecs()), Integer.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getServletReloadCheckSecs())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares sessionDebuggable attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_sessionDebuggable(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasSessionDebuggable();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasSessionDebuggable();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionDebuggable())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionDebuggable()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getSessionDebuggable() != ((WebLogicWebModule)obj.getOriginalObject()).getSessionDebuggable()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionDebuggable");
					results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionDebuggable()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionDebuggable())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares sessionIDLength attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_sessionIDLength(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasSessionIDLength();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasSessionIDLength();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("sessionIDLength", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionIDLength())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("sessionIDLength", new PrimitiveCompareResults(Integer.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionIDLength()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getSessionIDLength() != ((WebLogicWebModule)obj.getOriginalObject()).getSessionIDLength()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionIDLength");
					results.addNestedResults("sessionIDLength", new PrimitiveCompareResults(Integer.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionIDLength()), Integer.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionIDLength())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares sessionMonitoringEnabled attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_sessionMonitoringEnabled(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasSessionMonitoringEnabled();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasSessionMonitoringEnabled();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionMonitoringEnabled())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionMonitoringEnabled()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getSessionMonitoringEnabled() != ((WebLogicWebModule)obj.getOriginalObject()).getSessionMonitoringEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionMonitoringEnabled");
					results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionMonitoringEnabled()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionMonitoringEnabled())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares sessionTrackingEnabled attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_sessionTrackingEnabled(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasSessionTrackingEnabled();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasSessionTrackingEnabled();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionTrackingEnabled())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionTrackingEnabled()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getSessionTrackingEnabled() != ((WebLogicWebModule)obj.getOriginalObject()).getSessionTrackingEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = sessionTrackingEnabled");
					results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicWebModule)getOriginalObject()).getSessionTrackingEnabled()), Boolean.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSessionTrackingEnabled())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares singleThreadedServletPoolSize attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_singleThreadedServletPoolSize(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean lHasValue = ((WebLogicWebModule)getOriginalObject()).hasSingleThreadedServletPoolSize();
			boolean rHasValue = ((WebLogicWebModule)obj.getOriginalObject()).hasSingleThreadedServletPoolSize();
			if ( !lHasValue && !rHasValue ) {
				
			} else 	if ( !lHasValue  ) {
				results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSingleThreadedServletPoolSize())));
			} else 	if ( !rHasValue  ) {
				results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(Integer.valueOf(((WebLogicWebModule)getOriginalObject()).getSingleThreadedServletPoolSize()), null));
 			} else {
				if ( ((WebLogicWebModule)getOriginalObject()).getSingleThreadedServletPoolSize() != ((WebLogicWebModule)obj.getOriginalObject()).getSingleThreadedServletPoolSize()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = singleThreadedServletPoolSize");
					results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(Integer.valueOf(((WebLogicWebModule)getOriginalObject()).getSingleThreadedServletPoolSize()), Integer.valueOf(((WebLogicWebModule)obj.getOriginalObject()).getSingleThreadedServletPoolSize())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Compares webContainers attribute of the WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param obj the WebLogicWebModule object being compared.
	 * @param results the ObjectCompareResults object which needs to encode the diff findings.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 */
	void compareAttribute_webContainers(WebLogicWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end of this method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((WebLogicWebModule)getOriginalObject()).hasWebContainers()) {
				leftArray = ((WebLogicWebModule)getOriginalObject()).getWebContainers();
			}
			if (((WebLogicWebModule)obj.getOriginalObject()).hasWebContainers()) {
				rightArray = ((WebLogicWebModule)obj.getOriginalObject()).getWebContainers();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try{
			//do a NxN comparison between left and right array:
			//each item in the left is compared against the items in the right array.
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides are empty or absent, so nothing is added and the association is not
			// reported.
			if ( 	(leftArray == null || leftArray.length == 0) &&
					(rightArray == null || rightArray.length == 0)
			   ) {
			 
			} else {
				// Null and zero-length arrays are treated alike. When only one side has items,
				// every item is reported as one-sided without any pairing or similarity check.
				if ( (leftArray == null || leftArray.length == 0) && rightArray != null  && rightArray.length != 0) {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new WebLogicWebContainerCompare( (WebLogicWebContainer)rightArray[ri] );
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = webContainers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ( (rightArray == null || rightArray.length == 0) && leftArray != null  && leftArray.length != 0) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new WebLogicWebContainerCompare( (WebLogicWebContainer)leftArray[li] );
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = webContainers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("webContainers(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Iterates from the end so that removing the current left item (and any
					// matched right item) never shifts the index of an item still to be visited.
					// Each left item is paired with at most one right item, and each right item is
					// consumed by at most one left item.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {

							Object right = rightList.get(ri);
							// Items that CompareUtil.isSameObject treats as the same object are
							// dropped from both lists without a nested result. A pair that matches
							// this way never reports a difference, even if other attributes
							// differ.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
								//right side object can be matched to a left side object
								//if the object orig values are the same between left and right 
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(webContainerssame object NOT found.");
					
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The declared element type of the association is passed as the
								// base type, so that left and right items of subtypes are placed
								// in a relationship relative to it.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is used; the code expects
								// getCompareClassInfo to return a single entry. The key is the
								// compare case (1 to 6) that the switch below handles, and the
								// value is the name of the compare class that both sides are
								// wrapped in for the attribute comparison.
								int compareCase = ((Integer)iter.next()).intValue();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// The compare class is created by reflection, so every compare
								// class named here needs a public no-argument constructor, such as
								// the one this class declares.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(webContainers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// A pair that fails similarObject is not compared at all, and the
								// search moves on to the next right item. If no right item is
								// similar, the left item is reported as right-missing after the
								// loop.
								if ( !compareLeft.similarObject(compareRight) ) continue; //not similar at all
								
								logger.debug("****** calling compareObject for attribute webContainers");
								// The same refMap is passed down so that a child comparison that
								// leads back to an object pair already in the map stops instead of
								// recursing forever.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								
								// A non-empty child result is recorded as a matched pair with
								// differences. An empty result falls through to the
								// class-relationship check, because two objects of different model
								// types can have equal shared attributes and still differ in type.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase)
									{
										// Both sides have the same model type, and their shared
										// attributes are equal, so nothing more is recorded for
										// this pair.
										case 1:
											// same class type: do nothing and break.
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Left is the supertype. The right object is wrapped in
										// the compare class for its own, more specific type. If
										// any attribute is set at that level, a "Object Class
										// Type" difference with both interface names is added to
										// the otherwise empty result.
										case 2:
											//left is the super class type: if the right side subclass object
											//has a value for any attribute, log a class type diff.
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// Walks up the interfaces of the right type level by
												// level. At each level whose type is assignable to
												// the left type, it asks whether the right object
												// sets an attribute at that level. The walk stops at
												// the first level with a set attribute, or when no
												// interface at a level is assignable.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
										// Right is the supertype: the mirror of case 2, with the
										// left subclass object checked for set attributes.
										case 3:
											//right is the super class type: if the left side subclass object
											//has a value for any attribute, log a class type diff.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}  else {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
										// Sibling types: a class type difference is recorded if
										// either side sets any attribute at its own type's level,
										// checking the left side first. If neither side sets one,
										// only a warning is logged and the pair still counts as
										// matched.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										// Cases 5 and 6 only log a warning; the pair is still
										// removed below as matched, so no left-only or right-only
										// entry is produced for it.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
								
								//the left side object has a match on the right.  remove them
								logger.debug("(webContainerssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						} //end of for loop
						// No right item was the same object or similar, so the left item is
						// reported on its own with a null right side.
						if (!matchFound) {
							//there was no match for the left item in the right list,
							//so it is added as a left item.
							compareLeft = new WebLogicWebContainerCompare( (WebLogicWebContainer)left );
							logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = webContainers, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(webContainers) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					//whatever is left in the right list has no match on the left.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new WebLogicWebContainerCompare( (WebLogicWebContainer)rightList.get(ri) );
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebModuleCompare - Diff = webContainers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The array result is attached only when it holds something, so an association without
		// differences leaves no "webContainers" entry in results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("webContainers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for webContainers(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicWebContainerCompare) exec time: "+(endtime - starttime));
	}

	
	
	// returns diff result for all attributes and associations.
	/**
	 * Compares this WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param o the WebLogicWebModule object being compared.  Must not be null.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 * @return ObjectCompareResults result object that contains diff findings between this object and the input object
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh refMap, so cycle detection covers only this one top-level comparison.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this WebLogicWebModule object with another.  Encodes the differences in ObjectCompareResults object if applicable.
	 * @param o the WebLogicWebModule object being compared.  Must not be null.
	 * @param includeDynamic if true, compares dynamic values
	 * @param includeDeep if true, compare child objects
	 * @return ObjectCompareResults result object that contains diff findings between this object and the input object
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		ModelObject thisOriginalObject = getOriginalObject();
		// o must not be null; its original object is read without a check. The two lines after it
		// call methods on both original objects, so a missing original object fails there, not
		// inside the try block.
		ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();		
		
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// check the refMap first. This is to break recursive loop
		if (refMap.get(this, o) != null) {
			// this has been compared with o
			 logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast, so it may be a comparer of any class when the pair is found in
			// refMap.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// initialize all the attributes for the two objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass compares the inherited web module attributes first. The WebLogic-specific
		// attributes below are added to the same result object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        	
		WebLogicWebModuleCompare obj = null;  // defined for cast
        try {
        	// If o is some other compare type, only the superclass differences are returned.
        	obj = (WebLogicWebModuleCompare)o;
        } catch (Exception ex) {
        	return results;
        }
        
        // Each attribute compare catches its own exceptions, so a failure in one attribute leaves
        // the others to run. The order here sets the order of the nested results.
        compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authRealmName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cleanupSessionFilesEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_debugEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultServlet(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_indexDirectoryEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModified(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_preferWebInfClasses(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_servletExtensionCaseSensitive(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_servletReloadCheckSecs(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionDebuggable(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionIDLength(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionMonitoringEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionTrackingEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_singleThreadedServletPoolSize(obj, results, includeDynamic, includeDeep, refMap);
        // The association is compared last, after all plain attributes.
        compareAttribute_webContainers(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;		
        
    }

	/**
	 * returns true if it has one or more non null attributes; otherwise, false.  
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Returns true at the first attribute that counts as set, checking in the same order as
		// compareObject.
		boolean foundNotNullAttr = false;
		// Only inherited attributes are not checked here; the scan covers just the attributes
		// declared for this type.
		logger.trace("hasNotNullAttr() - this original object: "+(WebLogicWebModule)getOriginalObject());
		
		try {
        
		// For object attributes, the has flag is not enough: the value must also be non-null.
		if (((WebLogicWebModule)getOriginalObject()).hasURI()) {
			logger.trace("URI="+(((WebLogicWebModule)getOriginalObject()).getURI()));
			if (((WebLogicWebModule)getOriginalObject()).getURI() != null) {
				foundNotNullAttr = true;
				logger.trace("URI is not null");
				return foundNotNullAttr;
			}
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasAuthRealmName()) {
			logger.trace("authRealmName="+(((WebLogicWebModule)getOriginalObject()).getAuthRealmName()));
			if (((WebLogicWebModule)getOriginalObject()).getAuthRealmName() != null) {
				foundNotNullAttr = true;
				logger.trace("authRealmName is not null");
				return foundNotNullAttr;
			}
		}
        
		
		// For primitive attributes, a set has flag is enough. A value of false or 0 still counts
		// as a non-null attribute.
		if (((WebLogicWebModule)getOriginalObject()).hasCleanupSessionFilesEnabled()) {
			logger.trace("cleanupSessionFilesEnabled="+(((WebLogicWebModule)getOriginalObject()).getCleanupSessionFilesEnabled()));
			foundNotNullAttr = true;
			logger.trace("cleanupSessionFilesEnabled is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasDebugEnabled()) {
			logger.trace("debugEnabled="+(((WebLogicWebModule)getOriginalObject()).getDebugEnabled()));
			foundNotNullAttr = true;
			logger.trace("debugEnabled is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasDefaultServlet()) {
			logger.trace("defaultServlet="+(((WebLogicWebModule)getOriginalObject()).getDefaultServlet()));
			if (((WebLogicWebModule)getOriginalObject()).getDefaultServlet() != null) {
				foundNotNullAttr = true;
				logger.trace("defaultServlet is not null");
				return foundNotNullAttr;
			}
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasDeployed()) {
			logger.trace("deployed="+(((WebLogicWebModule)getOriginalObject()).getDeployed()));
			foundNotNullAttr = true;
			logger.trace("deployed is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasIndexDirectoryEnabled()) {
			logger.trace("indexDirectoryEnabled="+(((WebLogicWebModule)getOriginalObject()).getIndexDirectoryEnabled()));
			foundNotNullAttr = true;
			logger.trace("indexDirectoryEnabled is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasLastModified()) {
			logger.trace("lastModified="+(((WebLogicWebModule)getOriginalObject()).getLastModified()));
			foundNotNullAttr = true;
			logger.trace("lastModified is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasPath()) {
			logger.trace("path="+(((WebLogicWebModule)getOriginalObject()).getPath()));
			if (((WebLogicWebModule)getOriginalObject()).getPath() != null) {
				foundNotNullAttr = true;
				logger.trace("path is not null");
				return foundNotNullAttr;
			}
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasPreferWebInfClasses()) {
			logger.trace("preferWebInfClasses="+(((WebLogicWebModule)getOriginalObject()).getPreferWebInfClasses()));
			foundNotNullAttr = true;
			logger.trace("preferWebInfClasses is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasServletExtensionCaseSensitive()) {
			logger.trace("servletExtensionCaseSensitive="+(((WebLogicWebModule)getOriginalObject()).getServletExtensionCaseSensitive()));
			foundNotNullAttr = true;
			logger.trace("servletExtensionCaseSensitive is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasServletReloadCheckSecs()) {
			logger.trace("servletReloadCheckSecs="+(((WebLogicWebModule)getOriginalObject()).getServletReloadCheckSecs()));
			foundNotNullAttr = true;
			logger.trace("servletReloadCheckSecs is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasSessionDebuggable()) {
			logger.trace("sessionDebuggable="+(((WebLogicWebModule)getOriginalObject()).getSessionDebuggable()));
			foundNotNullAttr = true;
			logger.trace("sessionDebuggable is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasSessionIDLength()) {
			logger.trace("sessionIDLength="+(((WebLogicWebModule)getOriginalObject()).getSessionIDLength()));
			foundNotNullAttr = true;
			logger.trace("sessionIDLength is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasSessionMonitoringEnabled()) {
			logger.trace("sessionMonitoringEnabled="+(((WebLogicWebModule)getOriginalObject()).getSessionMonitoringEnabled()));
			foundNotNullAttr = true;
			logger.trace("sessionMonitoringEnabled is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasSessionTrackingEnabled()) {
			logger.trace("sessionTrackingEnabled="+(((WebLogicWebModule)getOriginalObject()).getSessionTrackingEnabled()));
			foundNotNullAttr = true;
			logger.trace("sessionTrackingEnabled is not null");
			return foundNotNullAttr;
		}
        
		
		if (((WebLogicWebModule)getOriginalObject()).hasSingleThreadedServletPoolSize()) {
			logger.trace("singleThreadedServletPoolSize="+(((WebLogicWebModule)getOriginalObject()).getSingleThreadedServletPoolSize()));
			foundNotNullAttr = true;
			logger.trace("singleThreadedServletPoolSize is not null");
			return foundNotNullAttr;
		}
        
		
		// The association counts only when its array is non-null and has at least one element.
		if (((WebLogicWebModule)getOriginalObject()).hasWebContainers()) {
			logger.trace("webContainers="+(((WebLogicWebModule)getOriginalObject()).getWebContainers()));
			logger.trace("webContainers array length="+(((WebLogicWebModule)getOriginalObject()).getWebContainers() == null ? null : ((WebLogicWebModule)getOriginalObject()).getWebContainers().length));
			if ((((WebLogicWebModule)getOriginalObject()).getWebContainers()) != null &&
				(((WebLogicWebModule)getOriginalObject()).getWebContainers()).length!=0 ) {
				foundNotNullAttr = true;
				logger.trace("webContainers is not null");
				return foundNotNullAttr;
			}
		}
        
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
		
		return foundNotNullAttr;
	}
}
