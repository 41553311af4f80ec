/*
 * Compares two WeblogicClassPathEntry model objects, each held by a comparer instance, and records
 * where they differ. similarObject decides whether two comparers describe the same entry. It
 * requires an entry value that is present and equal on both sides. compareObject consults the
 * shared refMap to skip pairs already seen, loads all attributes and takes the inherited results.
 * When the partner is also a WeblogicClassPathEntryCompare, it adds nested results for jdk and
 * weblogicVersion. equals and hashCode both key on the wrapped object's guid, and hasNotNullAttr
 * reports whether either of those two attributes holds a value.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.WeblogicClassPathEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * 
 * This class compare two WeblogicClassPathEntry objects to see how similar they are.
 * 
 * 
 */
public class WeblogicClassPathEntryCompare extends com.seldelor.comparison.discovery.agent.ClassPathEntryCompare {

    private static Logger logger = LogFactory.getLogger(WeblogicClassPathEntryCompare.class);

	/**
	 * The wrapped entry. It stays null after the no-argument constructor until setOriginalObject
	 * is called; until then the guid-based methods below fall back to inherited behaviour or
	 * return false.
	 */
	private WeblogicClassPathEntry originalObject = null;

	public WeblogicClassPathEntryCompare(WeblogicClassPathEntry originalObject) {
		this.originalObject = originalObject;
	}

	public WeblogicClassPathEntryCompare() {
	}
	
	/**
	 * The cast throws ClassCastException, not caught here, if mo is not a WeblogicClassPathEntry.
	 * A null mo is accepted and stored.
	 */
	public void setOriginalObject (ModelObject mo) {
		originalObject = (WeblogicClassPathEntry)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects share a guid, whatever the concrete
	 * comparer class. A null or non-ICompare argument, a null wrapped object on either side, or a
	 * null guid on this side raises an exception inside the try, and the result is false.
	 */
	public boolean equals (Object  o){
    	try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig  = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return  thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
    	return false;
    }

	/**
	 * Stays consistent with equals by hashing the guid. When the wrapped object or its guid is
	 * null, it falls back to the inherited hash.
	 */
	public int hashCode() {
    	try {
			ModelObject thisOrig  = getOriginalObject();
			return  thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
    	return super.hashCode();
    }

	/**
	 * A null guid still prints, as "of guid:null". Only a null wrapped object throws and leads to
	 * the inherited fallback.
	 */
	public String toString() {
    	try {
    		return getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
		} catch (Exception e) {
            
		}
    	return super.toString();
    }


	/**
	 * Returns true if the object is similar, that is, both have an equal entry attribute
	 * as defined in the WeblogicClassPathEntry class.
	 * @see ICompare
	 *
	 * 
	 */
	public boolean similarObject(ICompare  obj)  {
		
    	if (obj == null) {
    		return false;
    	}
    	
    	// This logging has its own try, so a null wrapped object on either side only logs an error
    	// and the comparison still runs.
    	try {
    		logger.debug("similarObject called for : " 
                            + getOriginalObject().getGuid() + " and "
                            + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
		
		boolean notSimilar = false;

		logger.debug("attribute name: entry");
		if (!notSimilar) 
		{
		 try {
			Object left = null;
			Object right = null;
			if (((WeblogicClassPathEntry)getOriginalObject()).hasEntry()) {
				left = ((WeblogicClassPathEntry)getOriginalObject()).getEntry();
				logger.debug("left=" + left);
			}
			if (((WeblogicClassPathEntry)obj.getOriginalObject()).hasEntry()) {
				right = ((WeblogicClassPathEntry)obj.getOriginalObject()).getEntry();
			    logger.debug("right=" + right);
			}
			// Both sides must hold an entry, so two objects that both lack it are not similar.
			// Example: "x.jar" against "x.jar" is similar; "x.jar" against an absent entry is not.
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
            
		 } catch (Exception e) {
             // Any failure counts as not similar, for example a ClassCastException when the
             // partner wraps a different model type.
             logger.error(e.toString(),e);
             notSimilar = true;
		 }
		
	     logger.debug("notSimilar=" + notSimilar);
	}		

		if (!notSimilar)
			return true;
		else
			return false;
	}
	
	/**
	 * Adds a nested "jdk" result only when the values differ. Present on one side only gives
	 * (value, null) or (null, value). Both present and unequal gives (left, right). Both absent or
	 * equal adds nothing. An absent jdk (hasJdk false) is treated like a null value. Example: left
	 * "1.6", right absent records ("1.6", null). An exception is logged and adds nothing for this
	 * attribute.
	 */
	void compareAttribute_jdk (WeblogicClassPathEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		 try {
			Object left = null;
			Object right = null;
			if (((WeblogicClassPathEntry)getOriginalObject()).hasJdk()) {
				left = ((WeblogicClassPathEntry)getOriginalObject()).getJdk();
				logger.debug("left=" + left);
			}
			if (((WeblogicClassPathEntry)obj.getOriginalObject()).hasJdk()) {
				right = ((WeblogicClassPathEntry)obj.getOriginalObject()).getJdk();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			// one of them is null 
				if (left == null) {
					results.addNestedResults("jdk", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("jdk", new PrimitiveCompareResults(left, null));
				} else {
				// neither of them is null
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.agent.WeblogicClassPathEntryCompare - Diff = jdk");
						results.addNestedResults("jdk", new PrimitiveCompareResults(left, right));
					}
				}
			}
				
		 } catch (Exception e) {
             logger.error(e.toString(),e);
		 }
	}

	/**
	 * Follows the same rules as the jdk comparison, under the key "weblogicVersion". Example:
	 * equal versions on both sides add nothing.
	 */
	void compareAttribute_weblogicVersion (WeblogicClassPathEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		 try {
			Object left = null;
			Object right = null;
			if (((WeblogicClassPathEntry)getOriginalObject()).hasWeblogicVersion()) {
				left = ((WeblogicClassPathEntry)getOriginalObject()).getWeblogicVersion();
				logger.debug("left=" + left);
			}
			if (((WeblogicClassPathEntry)obj.getOriginalObject()).hasWeblogicVersion()) {
				right = ((WeblogicClassPathEntry)obj.getOriginalObject()).getWeblogicVersion();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
			// one of them is null 
				if (left == null) {
					results.addNestedResults("weblogicVersion", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("weblogicVersion", new PrimitiveCompareResults(left, null));
				} else {
				// neither of them is null
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.agent.WeblogicClassPathEntryCompare - Diff = weblogicVersion");
						results.addNestedResults("weblogicVersion", new PrimitiveCompareResults(left, right));
					}
				}
			}
				
		 } catch (Exception e) {
             logger.error(e.toString(),e);
		 }
	}

	/**
	 * A fresh TwoDimensionalMap is created here, so pair tracking covers only this one top-level
	 * comparison.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o must not be null, because its wrapped object is read before any check.
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		
		try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                   + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

		// A pair already in refMap is not compared again, which stops recursion on cyclic
		// references. The returned results carry no attribute differences. o is not cast, so this
		// holds for a partner of any comparer type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		// actually retrieve all the attributes
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		
	    // The inherited comparison runs first and supplies the results object that the attribute
	    // methods below add to.
	    ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep,refMap);

	    WeblogicClassPathEntryCompare obj;
	    // If o is not a WeblogicClassPathEntryCompare, the cast fails and only the inherited
	    // results are returned, with no jdk or weblogicVersion entries.
	    try {
	    	obj = (WeblogicClassPathEntryCompare)o;
	    } catch (Exception ex) {
		    return results;
	    }
	   
		// Each attribute method catches its own exceptions, so a failure on jdk does not stop the
		// weblogicVersion comparison.
		compareAttribute_jdk(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_weblogicVersion(obj, results, includeDynamic, includeDeep, refMap);
	    return results;
	}


	/**
	 * Checks jdk and then weblogicVersion, and returns true at the first one that is both present
	 * and non-null; a present but null value does not count. If the wrapped object is null, the
	 * first call in the try throws, which is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
	this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((WeblogicClassPathEntry)getOriginalObject()));
	try{
			if (((WeblogicClassPathEntry)getOriginalObject()).hasJdk()) {
				logger.trace("jdk=" + ((WeblogicClassPathEntry)getOriginalObject()).getJdk());
				if (((WeblogicClassPathEntry)getOriginalObject()).getJdk() != null) {
					foundNotNullAttr = true;
					logger.trace("jdk is not null");
					return foundNotNullAttr;		
				}
			}
			if (((WeblogicClassPathEntry)getOriginalObject()).hasWeblogicVersion()) {
				logger.trace("weblogicVersion=" + ((WeblogicClassPathEntry)getOriginalObject()).getWeblogicVersion());
				if (((WeblogicClassPathEntry)getOriginalObject()).getWeblogicVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("weblogicVersion is not null");
					return foundNotNullAttr;		
				}
			}
	    }catch (Exception e) {
	        logger.error(e.toString(),e);
	    } 
		   
	    return foundNotNullAttr;	        
	}
	
}
