/*
 * Wraps a Dos model object so the comparison framework can match it against another ICompare.
 * equals and hashCode follow the wrapped object's guid. similarObject decides likeness from OSName
 * first, then from name. compareObject checks a shared refMap of pairs already compared, then
 * hands the work to OperatingSystemCompare. The wrapped object must be set, by constructor or
 * setOriginalObject, before any comparison method runs; the no-argument constructor leaves it
 * null.
 */
package com.seldelor.comparison.topology.sys.dos;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.dos.Dos;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DosCompare extends OperatingSystemCompare {
    private static Logger logger = LogFactory.getLogger(DosCompare.class);
    /**
     * The wrapped model object. getOriginalObject returns it and every comparison reads it.
     */
    private Dos originalObject = null;
    
    public DosCompare(Dos dos) {
        originalObject = dos;
    }
    
    public DosCompare() {
        
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for a ModelObject that is not a Dos, so only Dos
        // instances are ever stored.
        originalObject = (Dos)mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return (ModelObject)originalObject;
    }

    @Override
    public boolean equals(Object o) {
    	// Any exception is swallowed and the method returns false. This covers a null o, an o that
    	// is not an ICompare, and a null original object or guid on either side. Wrappers of
    	// different ICompare classes count as equal when their guids match.
    	try {
    		ICompare thatObj = (ICompare) o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
    		return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	}
    	catch (Exception e) {}
    	return false;
    }

    @Override
    public int hashCode() {
    	// Hashes the guid to stay consistent with equals, falling back to identity hashing when
    	// the guid cannot be read.
    	try {
    		ModelObject thisOrig = this.getOriginalObject();
            return(thisOrig.getGuid().hashCode());
        }
        catch (Exception e) {}
        return(super.hashCode());
        
    }

    @Override
    public String toString() {
    	try {
    		return (this.getClass().getName() +" of guid:" + this.getOriginalObject().getGuid());
        }
        catch (Exception e) {}
        return (super.toString());
        
    }

    @Override
    public boolean similarObject(ICompare obj) {
    	if (obj == null) {
    		return (false);
    	}
    	try {
    		logger.debug("similarObject called for : " +
    	          getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); }
      	 catch (Exception e) {
      	    logger.error(e.toString(), e);
      	 }
    	// Starts false, so the OSName block below always runs its comparison.
    	boolean notSimilar = false;
    	logger.debug("attribute name: OSName");
OSName__simComp:
        {
			if (notSimilar)
				break OSName__simComp;
			try {
			    Object left = null;
			    Object right = null;
			    if (((Dos)getOriginalObject()).hasOSName()) {
			        left = ((Dos)getOriginalObject()).getOSName();
			        logger.debug("left=" + left);
			    }
			    if (((Dos)obj.getOriginalObject()).hasOSName()) {
			        right = ((Dos)obj.getOriginalObject()).getOSName();
			        logger.debug("right=" + right);
			    }
			    // A missing attribute on either side counts as not similar, so two objects that
			    // both lack OSName do not match on it.
			    if ((left == null) || (right == null)) {
			        notSimilar = true;
			    }
			    else if (!left.equals(right)) {
			        notSimilar = true;
			    }
			} 
			catch (Exception e) {
			    logger.error(e.toString(), e);
			    notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
        }
			        
			    
    	if (!notSimilar) {
    	    return (true); // a matching OSName is enough to be similar
    	}
    	else {
    	    // Resets the flag; otherwise the break in the name block would skip its comparison.
    	    // For example, OSName "A" against "B" falls through here, then names "x" and "x"
    	    // return true; no match on either attribute returns false.
    	    notSimilar = false;
    	}
			        
	logger.debug("attribute name: name");
name__simComp:
        {
			if (notSimilar)
				break name__simComp;
			try {
			    Object left = null;
			    Object right = null;
			    if (((Dos)getOriginalObject()).hasName()) {
			        left = ((Dos)getOriginalObject()).getName();
			        logger.debug("left=" + left);
			    }
			    if (((Dos)obj.getOriginalObject()).hasName()) {
			        right = ((Dos)obj.getOriginalObject()).getName();
			        logger.debug("right=" + right);
			    }
			    if ((left == null) || (right == null)) {
			        notSimilar = true;
			    }
			    else if (!left.equals(right)) {
			        notSimilar = true;
			    }
			} 
			catch (Exception e) {
			    logger.error(e.toString(), e);
			    notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
        }
		    
	if (!notSimilar) {
	    return (true); // a matching name is enough to be similar
	}
	else {
	    notSimilar = false;
	}
	    
	return (false);
}

@Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Each top-level comparison starts with an empty map of compared pairs.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());            
}

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These lines run outside the try, so a null original object on either side throws here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " +
    	         leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                 "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); } 
        catch (Exception e) {
            logger.error(e.toString(), e);
    	 }
         
     	// A pair already recorded in refMap is not compared again. A fresh result for the two
     	// original objects is returned without calling the superclass, which keeps mutually
     	// referencing objects from being compared endlessly.
     	if ((refMap.get(this, o)) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast to DosCompare here, so a different ICompare type gets the same result.
            return new ObjectCompareResults(getOriginalObject(), (o.getOriginalObject()));
        }
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The attribute-by-attribute comparison and use of refMap happen in
		// OperatingSystemCompare.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
		    DosCompare obj = (DosCompare)o;
		}
		catch (Exception e) {};
		return (results);
	}

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Nothing below changes this flag, so the method returns false and only logs the wrapped
        // object at trace level.
        boolean foundNotNullAttr = false;
        
        Dos originalObject = (Dos)this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + originalObject);
        
        
        return foundNotNullAttr;
    }
}
