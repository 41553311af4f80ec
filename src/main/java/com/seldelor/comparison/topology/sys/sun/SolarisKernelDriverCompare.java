/*
 * Wraps a SolarisKernelDriver model object so the comparison framework can tell whether two
 * drivers are the same record, the same driver, or how their attributes differ. The identity
 * methods compare the wrapped object's guid. similarObject requires the driver name to be present
 * on both sides and equal. compareObject skips pairs already present in the current
 * TwoDimensionalMap and otherwise delegates to KernelDriverCompare. The wrapped driver is supplied
 * by the constructor or setOriginalObject and must be in place before any comparison.
 */
package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.KernelDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SolarisKernelDriverCompare extends KernelDriverCompare {
 
    private static Logger logger = LogFactory.getLogger(SolarisKernelDriverCompare.class);

    /**
     * Typed holder for the wrapped driver; the other methods reach it only through
     * getOriginalObject.
     */
    private SolarisKernelDriver originalObject = null;

    public SolarisKernelDriverCompare(SolarisKernelDriver obj) {
        this.originalObject = obj;
    }

    /**
     * With no driver set, the guid-based methods below catch the resulting exception: equals gives
     * false, and hashCode and toString fall back to the superclass.
     */
    public SolarisKernelDriverCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Passing any other model type throws ClassCastException and leaves the current driver
        // unchanged.
        originalObject = (SolarisKernelDriver) mo;
    }

    @Override
    public ModelObject getOriginalObject() { 
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their original objects share a guid, whatever their wrapper
        // class. A non-ICompare or null argument, or an unreadable guid on this side, ends in the
        // catch and returns false.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the guid hash so that it agrees with equals.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch (Exception e) {
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }catch (Exception e) {
        }
        return super.toString();
    }

    @Override
    public boolean similarObject(ICompare obj) {
         
          // A null candidate returns false before any attribute is read.
          if (obj == null) {
              return false;
          }
         try {
             logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + (obj.getOriginalObject()).getGuid());
         }catch (Exception e) {
             logger.error(e.toString(), e);
         }
         boolean notSimilar = false;
          logger.debug("attribute name: name");

    // Name is the only key. Equal non-null names give true, for example drv1 against drv1. A name
    // missing on either side, a different name, or a candidate wrapping another model type gives
    // false.
    if (!notSimilar) {
       try {
            Object left = null;
            Object right = null;
            if ((((SolarisKernelDriver)this.getOriginalObject()).hasName())) {
                left = ((SolarisKernelDriver)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if ((((SolarisKernelDriver)obj.getOriginalObject()).hasName())) {
                right = ((SolarisKernelDriver)obj.getOriginalObject()).getName();        
                logger.debug("right=" + right);                
            }
            if (left == null || right == null) {
                notSimilar = true;                
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
       }  catch (Exception e) {
            // A cast or read failure, such as a candidate wrapping a different model type, counts
            // as not similar instead of propagating.
            logger.error(e.toString(), e);    
            notSimilar = true;
       }
            logger.debug("notSimilar=" + notSimilar);                
    }
          if (!notSimilar) return true;
        return false;

    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean recursive) {
        // A new pair map per top-level call limits repeat detection to this one comparison.
        return compareObject(o, compareDynamic, recursive, new TwoDimensionalMap());
    }

        @Override
    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean recursive, TwoDimensionalMap refMap) {

        ObjectCompareResults ocResults = null;

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Unlike the logging that follows, these lookups are not guarded, so their exceptions
        // reach the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (refMap.get(this, o) != null) {
            // The pair already has an entry in refMap from earlier in this comparison, so a bare
            // result for the two originals is returned and the attributes are not compared again.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any ICompare type gets this result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Passes the same refMap down so that nested comparisons record and see the same visited
        // pairs.
        ocResults = super.compareObject(o, compareDynamic, recursive, refMap);
        try {
            SolarisKernelDriverCompare obj = (SolarisKernelDriverCompare)o;
        }
        catch (Exception ex) {
        }

        return ocResults;
    }

    @Override
    public boolean hasNotNullAttr(boolean compareDynamic, boolean recursive) {
        boolean foundNotNullAttr = false;
       ModelObject thisObj = this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (SolarisKernelDriver) thisObj);

        return foundNotNullAttr;
    }
}
