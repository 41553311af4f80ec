/*
 * Compares two ProfileAccessEntry model objects wrapped by comparer instances. similarObject
 * requires name and type to be present and equal on both sides, checking name first. compareObject
 * adds no attributes of its own. After the refMap check for pairs already seen and the loading of
 * all attributes, it returns the inherited comparison results. Equality and hashing go by the
 * wrapped object's guid, and hasNotNullAttr returns false after logging.
 */
package com.seldelor.comparison.discovery.auth;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * 
 * This class compare two ProfileAccessEntry objects to see how similar they are.
 * 
 * 
 */
public class ProfileAccessEntryCompare extends com.seldelor.comparison.discovery.auth.AccessEntryCompare {

    private static Logger logger = LogFactory.getLogger(ProfileAccessEntryCompare.class);

	/**
	 * The wrapped entry. It remains null when the no-argument constructor is used, until
	 * setOriginalObject runs.
	 */
	private ProfileAccessEntry originalObject = null;

	public ProfileAccessEntryCompare(ProfileAccessEntry originalObject) {
		this.originalObject = originalObject;
	}

	public ProfileAccessEntryCompare() {
	}
	
	/**
	 * A ModelObject that is not a ProfileAccessEntry makes this cast throw ClassCastException to
	 * the caller.
	 */
	public void setOriginalObject (ModelObject mo) {
		originalObject = (ProfileAccessEntry)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Matching guids make two comparers equal, whatever their concrete classes. Exceptions from a
	 * null or non-ICompare argument, a missing wrapped object, or a null guid on this side produce
	 * false.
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
	 * Uses the guid's hash so that equal comparers hash alike, falling back to the inherited hash
	 * when no guid can be read.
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
	 * Only a missing wrapped object switches to the inherited text; a null guid is printed as
	 * "null".
	 */
	public String toString() {
    	try {
    		return getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
		} catch (Exception e) {
            
		}
    	return super.toString();
    }


	/**
	 * Returns true if the object is similar, that is, both have equal name and type attributes
	 * as defined in the ProfileAccessEntry class.
	 * @see ICompare
	 *
	 * 
	 */
	public boolean similarObject(ICompare  obj)  {
		
    	if (obj == null) {
    		return false;
    	}
    	
    	// A failure here is only logged; the similarity checks below still run.
    	try {
    		logger.debug("similarObject called for : " 
                            + getOriginalObject().getGuid() + " and "
                            + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
		
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) 
		{
		 try {
			Object left = null;
			Object right = null;
			if (((ProfileAccessEntry)getOriginalObject()).hasName()) {
				left = ((ProfileAccessEntry)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((ProfileAccessEntry)obj.getOriginalObject()).hasName()) {
				right = ((ProfileAccessEntry)obj.getOriginalObject()).getName();
			    logger.debug("right=" + right);
			}
			// Both names must be present and equal. An absence on either side, including both,
			// means not similar.
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
            
		 } catch (Exception e) {
             logger.error(e.toString(),e);
             notSimilar = true;
		 }
		
	     logger.debug("notSimilar=" + notSimilar);
	}		

		logger.debug("attribute name: type");
		// Skipped once notSimilar is set by the name check, so type is compared only for equal
		// names.
		if (!notSimilar) 
		{
		 try {
			Object left = null;
			Object right = null;
			if (((ProfileAccessEntry)getOriginalObject()).hasType()) {
				left = ((ProfileAccessEntry)getOriginalObject()).getType();
				logger.debug("left=" + left);
			}
			if (((ProfileAccessEntry)obj.getOriginalObject()).hasType()) {
				right = ((ProfileAccessEntry)obj.getOriginalObject()).getType();
			    logger.debug("right=" + right);
			}
			// Example: type "R" against "R" keeps the pair similar; "R" against an absent type
			// marks it not similar.
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
            
		 } catch (Exception e) {
             // Any exception, such as a partner of another model type failing the cast, makes the
             // pair not similar.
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
	 * A new TwoDimensionalMap per top-level call keeps pair tracking limited to that comparison.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		// A null o throws here, before the refMap check.
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		
		try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                   + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

		// An already-compared pair returns results with no differences, to stop recursion. o is
		// not cast, so a partner of any comparer type gets them.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		// actually retrieve all the attributes
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		
	    // The returned value is exactly this inherited result, whether or not o is a
	    // ProfileAccessEntryCompare.
	    ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep,refMap);

	    ProfileAccessEntryCompare obj;
	    try {
	    	obj = (ProfileAccessEntryCompare)o;
	    } catch (Exception ex) {
		    return results;
	    }
	   
		return results;
	}


	/**
	 * Returns false after logging; no attributes are examined in this method.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
	this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((ProfileAccessEntry)getOriginalObject()));
		   
	    return foundNotNullAttr;	        
	}
	
}
