/*
 * Wraps an IDSDatabase model object so it can be matched and diffed against another wrapper.
 * Equality, hashing and toString rest on the wrapped object's guid. similarObject treats two
 * databases as the same when their names match, or failing that their openIds. compareObject first
 * runs the superclass comparison and then adds databaseLocale and loggingType differences to the
 * same ObjectCompareResults, with a TwoDimensionalMap of already-compared pairs threaded through.
 * The wrapped object must be set, by constructor or setOriginalObject, before the other methods
 * are used.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.ids.IDSDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IDSDatabaseCompare extends DatabaseCompare {
	
	/**
	 * logger
	 */
	private static Logger logger = LogFactory.getLogger(IDSDatabaseCompare.class);
	
	/**
	 * originalObject - the original object this compare object wraps
	 */
	private IDSDatabase originalObject = null;
		
	/**
	 * Object Constructor - initialized with an original IDSDatabase model object
	 */
	public IDSDatabaseCompare(IDSDatabase originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Default Object Constructor
	 */
	public IDSDatabaseCompare() {
	}
	
	/**
	 * @See ICompare for method documentation
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for a ModelObject that is not an IDSDatabase, so the
		// field can only ever hold an IDSDatabase or null.
		this.originalObject = ((IDSDatabase) mo);
	}
	
	/**
	 * @See ICompare for method documentation
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	/**
	 * @See ICompare for method documentation
	 */
	public boolean equals(Object o) {
		try {
			// Any failure here is caught and yields false, so equals never throws: o not being an
			// ICompare, either side lacking an original object, or a null guid.
			ICompare thatObj =(ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * @See ICompare for method documentation
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Matches equals, so wrappers with equal guids hash alike; without a readable guid it
			// falls back to the superclass hash.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * @See ICompare for method documentation
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	
	/**
	 * @See ICompare for method documentation
	 */
	@SuppressWarnings("unused")
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try{
			// A failure while building this message, such as a missing original object, is only
			// logged and does not stop the check.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The flag is reset before each attribute, so the result is an OR. Equal names return true
		// at once without looking at openId. If the names differ, for example "a" and "b", then
		// equal openIds such as "x" and "x" still give true.
		boolean notSimilar=false;
		/*
		 * Compare attribute name
		 */
		logger.debug("attribute name: name");
		if(!notSimilar) {
		    try {
		        Object left = null;
		        Object right = null;
			    if(((IDSDatabase)this.getOriginalObject()).hasName()) {
		            left = ((IDSDatabase)this.getOriginalObject()).getName();
			        logger.debug("left=" + left);
			    }
			    if(((IDSDatabase)obj.getOriginalObject()).hasName()) {
			        right = ((IDSDatabase)obj.getOriginalObject()).getName();
			        logger.debug("right=" + right);
			    }
			    // A value missing on either side counts as a mismatch, so two databases that both
			    // lack a name are not similar by name.
			    if (left!=null && right!=null) {
				    if(!(left).equals(right)) notSimilar = true;
				} 
				else {
				    notSimilar = true;
				}
			}
			catch(Exception e) {
	            logger.error(e.toString(), e);
	            // Any exception counts as a mismatch, for example a ClassCastException when obj
	            // wraps something other than an IDSDatabase.
	            notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if(!notSimilar) return true;
		// Clears the name result so the openId check starts fresh.
		notSimilar=false;
		
		/*
		 * Compare attribute openId
		 */
		logger.debug("attribute name: openId");
		if(!notSimilar) {
		    try {
		        Object left = null;
		        Object right = null;
			    if(((IDSDatabase)this.getOriginalObject()).hasOpenId()) {
		            left = ((IDSDatabase)this.getOriginalObject()).getOpenId();
			        logger.debug("left=" + left);
			    }
			    if(((IDSDatabase)obj.getOriginalObject()).hasOpenId()) {
			        right = ((IDSDatabase)obj.getOriginalObject()).getOpenId();
			        logger.debug("right=" + right);
			    }
			    if (left!=null && right!=null) {
				    if(!(left).equals(right)) notSimilar = true;
				} 
				else {
				    notSimilar = true;
				}
			}
			catch(Exception e) {
	            logger.error(e.toString(), e);
	            notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if(!notSimilar) return true;
		
		// Reached only when both name and openId failed to match.
		return false;
	}
	

	/**
	 * Compares the databaseLocale attribute and records any difference in results
	 */
	void compareAttribute_databaseLocale(IDSDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    // includeDynamic, includeDeep and refMap are passed along only to keep the same signature
	    // as the other compareAttribute method.
	    try {
	        Object left = null;
	        Object right = null;
		    if(((IDSDatabase)this.getOriginalObject()).hasDatabaseLocale()) {
	            left = ((IDSDatabase)this.getOriginalObject()).getDatabaseLocale();
		        logger.debug("left=" + left);
		    }
		    if(((IDSDatabase)obj.getOriginalObject()).hasDatabaseLocale()) {
		        right = ((IDSDatabase)obj.getOriginalObject()).getDatabaseLocale();
		        logger.debug("right=" + right);
		    }
            // Nothing is recorded when both values are absent or equal. If only one side has a
            // value, the other side is recorded as null; for example, left "en_US" with right
            // absent records ("databaseLocale", "en_US", null).
            if (left==null && right==null) return;
		    if (left==null) results.addNestedResults( "databaseLocale", new PrimitiveCompareResults(null, right));
		    else if (right==null) results.addNestedResults( "databaseLocale", new PrimitiveCompareResults(left, null));
			else if(!(left).equals(right)) {
					logger.debug ("com.seldelor.comparison.topology.app.db.ids.IDSDatabaseCompare - Diff = databaseLocale");
				    results.addNestedResults("databaseLocale", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
            logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the loggingType attribute and records any difference in results
	 */
	void compareAttribute_loggingType(IDSDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
                          
			// loggingType is compared as an int by value and boxed only for the results. Presence
			// is therefore read from hasLoggingType rather than from a null check.
			boolean left = ((IDSDatabase)this.getOriginalObject()).hasLoggingType();
            boolean right = ((IDSDatabase)obj.getOriginalObject()).hasLoggingType();			
            if (!left && !right) return;                    
		    if (!left && right) results.addNestedResults("loggingType" , new PrimitiveCompareResults(null, Integer.valueOf(((IDSDatabase)obj.getOriginalObject()).getLoggingType())));
		    else if (left && !right) results.addNestedResults("loggingType", new PrimitiveCompareResults(Integer.valueOf(((IDSDatabase)this.getOriginalObject()).getLoggingType()), null));
		    else if(!(((IDSDatabase)this.getOriginalObject()).getLoggingType()== ((IDSDatabase)obj.getOriginalObject()).getLoggingType())) {
					logger.debug ("com.seldelor.comparison.topology.app.db.ids.IDSDatabaseCompare - Diff = loggingType");
				    results.addNestedResults("loggingType", new PrimitiveCompareResults(Integer.valueOf(((IDSDatabase)this.getOriginalObject()).getLoggingType()), Integer.valueOf(((IDSDatabase)obj.getOriginalObject()).getLoggingType())));
			}
		}
		catch(Exception e) {
            // The error is logged and swallowed, so a failure here does not prevent compareObject
            // from returning the results gathered so far.
            logger.error(e.toString(), e);
		}
	}
		
	/**
	 * @See ICompare for method documentation
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// start with a fresh map that tracks the pairs of objects already compared
		return compareObject(o, includeDynamic,includeDeep,new TwoDimensionalMap());
	}
	
	/**
	 * Compares with another object; refMap tracks the pairs of objects already compared
	 * so that a repeated comparison is skipped
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		/*
		 * debug
		 */
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The pair is looked up as (this, o). A hit returns an empty result for the two original
		// objects, which stops repeated comparison of the same pair.
		if (refMap.get(this,(Object)o)!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a wrapper of another type that is already in refMap gets this
			// empty result too; only the guarded cast below checks the type.
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass fills results with its own differences first; the two attributes compared
		// below are added to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		IDSDatabaseCompare obj;
		try {
			// When o wraps another type, only the superclass differences are returned.
			obj = (IDSDatabaseCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		
		// Each helper adds its own entry under its attribute name, so the order of these two calls
		// only affects the order in which entries are added.
		compareAttribute_databaseLocale(obj,results,includeDynamic, includeDeep,refMap);
		compareAttribute_loggingType(obj,results,includeDynamic, includeDeep,refMap);
		return results;
	}
				
	/**
	 * @See ICompare for method document
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// The method returns true as soon as one attribute is found set. includeDynamic and
		// includeDeep are not consulted.
		boolean foundNotNullAttr = false;	
		
		IDSDatabase thisOriginalObject = (IDSDatabase) this.getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + (IDSDatabase) this.getOriginalObject());
		
		try {
			//check databaseLocale
			if (thisOriginalObject.hasDatabaseLocale()) {
				logger.trace("databaseLocale=" + thisOriginalObject.getDatabaseLocale());
				// databaseLocale needs both hasDatabaseLocale and a non-null value to count.
				if (thisOriginalObject.getDatabaseLocale() != null) {
					foundNotNullAttr = true;
					logger.trace("databaseLocale is not null");
					return foundNotNullAttr;
				}
			}			

			//check loggingType
			if (thisOriginalObject.hasLoggingType()) {
				logger.trace("loggingType=" + thisOriginalObject.getLoggingType());
				// An int value cannot be null, so hasLoggingType alone counts as a set attribute.
				foundNotNullAttr = true;
				logger.trace("loggingType is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			// After an exception the method returns false, because every path that sets the flag
			// has already returned.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
}
