/*
 * Wraps a SolarisPatch model object so the comparison framework can decide whether two patches are
 * the same record, the same patch, or how their attributes differ. Identity methods go by the
 * wrapped object's guid. similarObject tries two keys in turn, name and then managed system name,
 * and reports a match as soon as either is present on both sides and equal. compareObject skips
 * pairs already present in the TwoDimensionalMap for the current comparison and otherwise
 * delegates to SoftwarePatchCompare. The patch must be set through the constructor or
 * setOriginalObject before these methods give meaningful results.
 */
package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.SoftwarePatchCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.SolarisPatch;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SolarisPatchCompare extends SoftwarePatchCompare {
 
    private static Logger logger = LogFactory.getLogger(SolarisPatchCompare.class);

    /**
     * Typed holder for the wrapped patch, read elsewhere only through getOriginalObject.
     */
    private SolarisPatch originalObject = null;

    public SolarisPatchCompare(SolarisPatch obj) {
        this.originalObject = obj;
    }

    /**
     * Until setOriginalObject supplies a patch, equals returns false and hashCode and toString use
     * their superclass fallbacks.
     */
    public SolarisPatchCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Rejects any other model type with ClassCastException, leaving the stored patch
        // unchanged.
        originalObject = (SolarisPatch) mo;
    }

    @Override
    public ModelObject getOriginalObject() { 
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Only the guids are compared, so wrappers of different classes can be equal. A null or
        // non-ICompare argument, or a missing guid on this side, reaches the catch and returns
        // false.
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
        // Hashes the guid that equals compares, so equal wrappers hash alike.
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
         
          // A null candidate is never similar and is rejected before any cast.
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

    // The name is tried first; equal non-null names return true straight away, and the managed
    // system name is never read.
    if (!notSimilar) {
       try {
            Object left = null;
            Object right = null;
            if ((((SolarisPatch)this.getOriginalObject()).hasName())) {
                left = ((SolarisPatch)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            // If the candidate wraps another model type, this cast throws and the catch records a
            // mismatch for this key only.
            if ((((SolarisPatch)obj.getOriginalObject()).hasName())) {
                right = ((SolarisPatch)obj.getOriginalObject()).getName();        
                logger.debug("right=" + right);                
            }
            if (left == null || right == null) {
                notSimilar = true;                
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
       }  catch (Exception e) {
            logger.error(e.toString(), e);    
            notSimilar = true;
       }
            logger.debug("notSimilar=" + notSimilar);                
    }
          if (!notSimilar) return true;
        // Reset so the second key is judged on its own. For example, names p1 and p2 differ, but
        // if both sides carry managed system name h1 the method still returns true.
        notSimilar = false;
          logger.debug("attribute name: managedSystemName");

    if (!notSimilar) {
       try {
            Object left = null;
            Object right = null;
            if ((((SolarisPatch)this.getOriginalObject()).hasManagedSystemName())) {
                left = ((SolarisPatch)this.getOriginalObject()).getManagedSystemName();
                logger.debug("left=" + left);
            }
            if ((((SolarisPatch)obj.getOriginalObject()).hasManagedSystemName())) {
                right = ((SolarisPatch)obj.getOriginalObject()).getManagedSystemName();        
                logger.debug("right=" + right);                
            }
            // A managed system name missing on either side counts as a mismatch; two absent values
            // never match each other.
            if (left == null || right == null) {
                notSimilar = true;                
            } else if (!left.equals(right)) {
                notSimilar = true;
            }
       }  catch (Exception e) {
            logger.error(e.toString(), e);    
            notSimilar = true;
       }
            logger.debug("notSimilar=" + notSimilar);                
    }
          if (!notSimilar) return true;
        // Reached only when neither key matched.
        return false;

    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean recursive) {
        // A fresh pair map per top-level call means repeated pairs are detected only within this
        // one comparison.
        return compareObject(o, compareDynamic, recursive, new TwoDimensionalMap());
    }

        @Override
    public ObjectCompareResults compareObject(ICompare o, boolean compareDynamic, boolean recursive, TwoDimensionalMap refMap) {

        ObjectCompareResults ocResults = null;

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Not covered by the try below, so an exception from these lookups reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (refMap.get(this, o) != null) {
            // A non-null entry for this pair means it was already visited in this comparison. A
            // bare result for the two originals is returned so that a recursive walk does not
            // compare the pair again.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass does the attribute comparison with the same refMap, keeping visited-pair
        // tracking shared across nested calls.
        ocResults = super.compareObject(o, compareDynamic, recursive, refMap);
        try {
            SolarisPatchCompare obj = (SolarisPatchCompare)o;
        }
        catch (Exception ex) {
        }

        return ocResults;
    }

    @Override
    public boolean hasNotNullAttr(boolean compareDynamic, boolean recursive) {
        boolean foundNotNullAttr = false;
       ModelObject thisObj = this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (SolarisPatch) thisObj);

        return foundNotNullAttr;
    }
}
