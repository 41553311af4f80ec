package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.soa.SCAEntryPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Provides comparison support for the SCAEntryPoint model object type.
  */
public class SCAEntryPointCompare extends ServiceAccessPointCompare
{
    /**
     * The logger is per class, so debug output for this comparer can be turned on on its own.
     */
    private static Logger logger =
        LogFactory.getLogger(SCAEntryPointCompare.class);

    /**
     * Held as SCAEntryPoint so the casts in similarObject succeed for this side. It stays null
     * until it is set when the no-argument constructor is used.
     */
    private SCAEntryPoint originalObject = null;

    /**
     * Constructor that accepts the original SCAEntryPoint object.
     * @param originalObject the original SCAEntryPoint object to be compared.
     */
    public SCAEntryPointCompare(SCAEntryPoint originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Constructor that accepts no arguments.
     */
    public SCAEntryPointCompare()
    {
    }

    /**
     * Maps the base ModelObject interface to its corresponding SCAEntryPoint.
     * This method is used during comparison operations.
     * @param mo the base ModelObject interface.
     */
    public void setOriginalObject(ModelObject mo)
    {
        // A ModelObject that is not an SCAEntryPoint throws ClassCastException here.
        originalObject = (SCAEntryPoint)mo;
    }

    /**
     * Retrieves the original SCAEntryPoint object.
     * @return the original SCAEntryPoint object.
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
     * similar, false otherwise.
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

        // Compare the bind addresses via their own similarity check.
        logger.debug("attribute name: bindAddress");
        if (!notSimilar) {
          try {
            Object left = null;
            Object right = null;
            // The bind address is the only definitive attribute. If either side lacks one, the
            // entry points are not similar.
            if (((SCAEntryPoint)this.getOriginalObject()).hasBindAddress()) {
              left = ((SCAEntryPoint)this.getOriginalObject()).getBindAddress();
              logger.debug("left=" + left);
            }
            if (((SCAEntryPoint)obj.getOriginalObject()).hasBindAddress()) {
            right = ((SCAEntryPoint)obj.getOriginalObject()).getBindAddress();
              logger.debug("right=" + right);
            }
            // Presence alone is not enough. Two present addresses are judged by
            // BindAddressCompare's own similarity rule, not by equals.
            if (left != null && right != null) {
                // The address is fetched again rather than reusing left, and is wrapped so the
                // bind address comparer can apply its rules.
                BindAddressCompare bindAddressLeft =
                      new BindAddressCompare(
                        ((SCAEntryPoint)this.getOriginalObject()).getBindAddress());
                BindAddressCompare bindAddressRight =
                      new BindAddressCompare(
                        ((SCAEntryPoint)obj.getOriginalObject()).getBindAddress());
                if (!bindAddressLeft.similarObject(bindAddressRight)) {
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
     * Compares two SCAEntryPoint objects using attributes only.  It delegates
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
     * Compares two SCAEntryPoint objects using attributes only.  It calls the same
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
        // The other side is not cast here, so its original object may be of any ModelObject type.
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
            // o is not cast here, so any ICompare type, not only an SCAEntryPointCompare, gets this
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

        SCAEntryPointCompare obj = null;
        try {
            obj = (SCAEntryPointCompare)o;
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
        // No attribute is inspected, so this method always returns false for an SCAEntryPoint.
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
            (SCAEntryPoint)thisOriginalObject);
        return foundNotNullAttr;
    }
}
