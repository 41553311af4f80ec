package com.seldelor.comparison.topology.sys.mac;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.KernelDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * MacOSKernelDriverCompare is responsible for comparing two MacOSKernelDriver objects
 */
public class MacOSKernelDriverCompare extends KernelDriverCompare {

    private static Logger logger = LogFactory.getLogger(MacOSKernelDriverCompare.class);

    /**
     * Typed holder for the compared object. getOriginalObject returns it, so equality, hashing,
     * similarity and comparison all read the object through this field.
     */
    private MacOSKernelDriver originalObject = null;

    public MacOSKernelDriverCompare(MacOSKernelDriver elem) {
        originalObject = elem;
    }


    public MacOSKernelDriverCompare() {}

    public void setOriginalObject(ModelObject mo) {
        originalObject = (MacOSKernelDriver) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their original objects share a guid. A non-ICompare argument,
     * a missing original object or a null guid ends in the catch and gives false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch(Exception e) {
            return false;
        }
    }

    /**
     * Hashes by guid so it agrees with equals. When the guid cannot be read it falls back to the
     * identity hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Compare two objects, 'this' and 'obj', to see if they have the same name
     * @return true, their Name Attrs' equal; false, otherwise
     */
    @Override
    public boolean similarObject(ICompare obj) {
	
	// A null comparator is never similar.
	if (obj == null)
	    return false;

        // The debug line is guarded so that a missing original object or guid only logs and does
        // not stop the similarity check.
        try {
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }


	boolean notSimilar = false;

        String attr="name";
        logger.debug("attribute name: " + attr );
        if (notSimilar==false) {
           try {
              Object left=null;
              Object right=null;
              // The name is read only when hasName reports one. Otherwise this side stays null.
              if ( ((MacOSKernelDriver)this.getOriginalObject()).hasName() ) {
                  left = ((MacOSKernelDriver)this.getOriginalObject()).getName();
                  logger.debug("left="+left);
              }
              if ( ((MacOSKernelDriver)obj.getOriginalObject()).hasName() ) {
                  right = ((MacOSKernelDriver)obj.getOriginalObject()).getName();
                  logger.debug("right="+right);
              }
              // Both sides must have a name, and the names must be equal. A name on one side only
              // counts as not similar: "a" against an absent name gives false.
              if (left!=null && right!=null) {
                 if (!left.equals(right))
                    notSimilar = true;
              } else {
                 notSimilar = true;
              }
           } catch(Exception e) {
              logger.error(e.toString(), e);
              notSimilar = true;
           }
           logger.debug("notSimilar="+notSimilar);
        }

	if (notSimilar == false)
	    return true;
	else return false;
    }
    
    /**
     * This method overrides ICompare.compareObject()
     * @param o the other object
     * @param includeDynamic true, if to compare all extended properties of an object; false, otherwise
     * @param includeDeep true, if to compare all child objects; false, otherwise.
     * @return the result of comparison
     * @see ICompare
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty map of already compared pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method overrides ICompare.compareObject()
     * Compare the values of two objects, plus perform all nested comparisons
     * @param o the other object
     * @param includeDynamic true, if to compare all the extended properties of an object and its children; false, otherwise.
     * @param includeDeep true, if to compare all child objects; false, otherwise.
     * @param refMap a TwoDimensionalMap that keeps track of the objects that have been already compared
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups run outside any try block, so a failure here propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid " + this.getOriginalObject().getGuid() + "  and that object "+ rightActualClassName + " of guid " + o.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair that is already in the map gets an empty result, so cyclic references are
        // compared only once.
        if (refMap.get(this, o)!=null) {
           logger.debug("this "+this+" and o "+o+" have been compared already");
           // o is not cast on this path, so it may be any compare type.
           return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject() );
	}

        // Both objects have getAllAttributes called before the superclass comparison runs.
        thisOriginalObject.getAllAttributes();

        thatOriginalObject.getAllAttributes();

        // KernelDriverCompare does the attribute comparison. Its result is returned unchanged.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	try {
           MacOSKernelDriverCompare obj = (MacOSKernelDriverCompare) o;
	}
	catch(Exception ex) {}

        return results;


    }

    public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {
       boolean foundNotNullAttr = false;
       MacOSKernelDriver thisObj = (MacOSKernelDriver) this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: "+(MacOSKernelDriver) this.getOriginalObject());
       return foundNotNullAttr;
    }

}
