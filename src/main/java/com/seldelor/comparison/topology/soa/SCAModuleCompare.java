package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.soa.SCAModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Provides comparison support for the SCAModule model object type.
  */
public class SCAModuleCompare extends SoftwareModuleCompare
{
    /**
     * The logger is per class, so debug output for this comparer can be turned on on its own.
     */
    private static Logger logger =
        LogFactory.getLogger(SCAModuleCompare.class);

    /**
     * Held as SCAModule so the casts in similarObject succeed for this side. It stays null until
     * it is set when the no-argument constructor is used.
     */
    private SCAModule originalObject = null;

    /**
     * Constructor that accepts the original SCAModule object.
     * @param originalObject the original SCAModule object to be compared.
     */
    public SCAModuleCompare(SCAModule originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Constructor that accepts no arguments.
     */
    public SCAModuleCompare()
    {
    }

    /**
     * Maps the base ModelObject interface to its corresponding SCAModule.
     * This method is used during comparison operations.
     * @param mo the base ModelObject interface.
     */
    public void setOriginalObject(ModelObject mo)
    {
        // A ModelObject that is not an SCAModule throws ClassCastException here.
        originalObject = (SCAModule)mo;
    }

    /**
     * Retrieves the original SCAModule object.
     * @return the original SCAModule object.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Implement the <code>equals</code> method.
     */
    public boolean equals(Object o)
    {
        try {
           // Identity is the guid alone. A non-ICompare argument, a null original object or a null
           // guid all yield false.
           ICompare thatObj = (ICompare)o;
           ModelObject thisOrig = this.getOriginalObject();
           ModelObject thatOrig = thatObj.getOriginalObject();
           // This pairs with hashCode, which hashes the same guid.
           return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Implement the <code>hashCode</code> method.
     */
    public int hashCode()
    {
        try {
           ModelObject thisOrig = this.getOriginalObject();
           // This matches equals. When the guid cannot be read, it falls back to identity hashing.
           return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        return super.hashCode();
    }

    /**
     * Implement the <code>toString</code> method.
     */
    public String toString()
    {
        try {
           // Only the guid is shown. When it cannot be read, the default Object form is used.
           return this.getClass().getName() +
             " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * Determines if the passed in object is similar to this object.
     * We determine "similarity" by looking for definitive attributes
     * that are either different or have no values.
     * @param obj refers to another object of the same model object class.
     * @return true if the definitive attributes are present in both and
     * equal, false otherwise.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar, and it is rejected before any cast.
        if (obj == null) {
            return false;
        }

        // A missing guid only logs an error here and does not stop the similarity check.
        try {
          logger.debug("similarObject called for : "  +
            this.getOriginalObject().getGuid() +
            " and " +
            obj.getOriginalObject().getGuid());
        } catch (Exception e) {
          logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        // Compare simple attributes.
        logger.debug("attribute name: name");
        if (!notSimilar) {
          try {
            Object left = null;
            Object right = null;
            // The name is the only definitive attribute for an SCAModule. If either side lacks it,
            // the modules are not similar.
            if (((SCAModule)this.getOriginalObject()).hasName()) {
                left = ((SCAModule)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((SCAModule)obj.getOriginalObject()).hasName()) {
                right = ((SCAModule)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            // Both names must be present and equal. For example, "m" with "m" is similar, while
            // "m" with no name is not.
            if (left != null && right != null) {
                if (!left.equals(right)) {
                     notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
          } catch (Exception e) {
            // An exception here is logged and counts as a mismatch.
            logger.error(e.toString(), e);
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Compares two SCAModule objects using attributes only.  It delegates
     * to the overload taking a refMap, using a new empty map.
     * @param o refers to another ICompare object.
     * @param includeDynamic flag refer to whether to include dynamic attributes or not.
     * @param includeDeep flag refer to whether to include deep comparison or not.
     * @return ObjectCompareResults object that holds the comparison diff details.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep)
    {
        // Each top-level call starts a fresh refMap, so repeated pairs are only recognised within
        // one comparison tree.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares two SCAModule objects using attributes only.  It calls the same
     * method from its super class that has the refMap parameter to avoid
     * recursive loops.
     * @param o refers to another ICompare object.
     * @param includeDynamic flag refer to whether to include dynamic attributes or not.
     * @param includeDeep flag refer to whether to include deep comparison or not.
     * @param refMap maps ICompare objects.
     * @return ObjectCompareResults object that holds the comparison diff details.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Get the original objects.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Get the actual interface names for logging.
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // The guids are read inside a try, so a failing guid only affects logging.
        try {
          logger.debug("****** compareObject called for this object " +
                        leftActualClassName +
                        " of guid " +
                        thisOriginalObject.getGuid() +
                        "  and that object " +
                        rightActualClassName +
                        " of guid " +
                        thatOriginalObject.getGuid());
        } catch (Exception e) {
          logger.error(e.toString(), e);
        }

        // If this and o have been compared already, return an empty
        // ObjectCompareResults object to avoid duplication and
        // to avoid the recursive loop.
        if (refMap.get(this, o) != null) {
            // A pair already in refMap returns results holding just the two objects. This ends
            // cycles between objects that refer to each other.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any ICompare type, not only an SCAModuleCompare, gets this
            // result without a ClassCastException.
            return new ObjectCompareResults(this.getOriginalObject(),
              o.getOriginalObject());
        }

        // Get all the attributes of this object that need comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = null;
        // Call compareObject for this and that object.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        SCAModuleCompare obj = null;
        try {
            obj = (SCAModuleCompare)o;
        } catch (Exception ex) {
        }

        return results;
    }

    /**
     * Logs this object; no attributes are checked here.
     * @param includeDynamic flag refer to whether to include dynamic attributes or not.
     * @param includeDeep flag refer to whether to include deep comparison or not.
     * @return always false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // No attribute is inspected, so this method always returns false for an SCAModule.
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
            (SCAModule)thisOriginalObject);
        return foundNotNullAttr;
    }
}
