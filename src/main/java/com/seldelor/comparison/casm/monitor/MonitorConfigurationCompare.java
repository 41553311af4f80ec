/*
 * Compare wrapper around a MonitorConfiguration, set through the constructor or setOriginalObject
 * before any other call. Identity (equals, hashCode, toString) rests on the GUID of the wrapped
 * object. similarObject treats two wrappers as similar only when name and then family name are
 * both set and equal. compareObject logs the pair, returns early for a pair already in refMap, and
 * otherwise delegates to ConfigurationCompare. hasNotNullAttr reports false here.
 */
package com.seldelor.comparison.casm.monitor;

import com.seldelor.comparison.ConfigurationCompare;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

@SuppressWarnings({"rawtypes"})
public class MonitorConfigurationCompare extends ConfigurationCompare {
     private static Logger logger;

    // Subclasses hold their own field and override the getter, so code in this class reads the
    // object through getOriginalObject rather than this field.
    private MonitorConfiguration originalObject = null;

    static {
        logger = LogFactory.getLogger(MonitorConfigurationCompare.class);
    }

    public MonitorConfigurationCompare(MonitorConfiguration originalObject) {
        this.originalObject = originalObject;
    }

    public MonitorConfigurationCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if the model object is not a MonitorConfiguration.
        this.originalObject = (MonitorConfiguration) mo;
    }

    @Override
	public ModelObject getOriginalObject() {
        return (ModelObject) this.originalObject;
    }

    @Override
	public boolean equals(Object o) {
        // Any failure, such as o not being an ICompare or a missing object or GUID, yields false
        // instead of an exception.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
	public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            // Matches equals: wrappers with equal GUIDs give equal hash codes.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Falls back to the identity hash when there is no wrapped object or GUID.
            return super.hashCode();
        }
    }

    @Override
	public String toString() {
        try {
            return getClass().getName() + " of guid:"
                    + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
	public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // A failure while logging is recorded but does not stop the similarity check.
        try {
            logger.debug("similarObject called for : "
                    + getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Once set, the later check is skipped because each block runs only while this is false.
        boolean notSimilar = false;

        String attr = "name";
        logger.debug("attribute name: " + attr);

        // The trailing break makes this loop run at most once, so it acts as a guarded block.
        for (; notSimilar == false; ) {
            try {
                Object left = null;

                Object right = null;

                if (((MonitorConfiguration) getOriginalObject()).hasName()) {
                    left = ((MonitorConfiguration) getOriginalObject())
                            .getName();
                    logger.debug("left=" + left);
                }

                if (((MonitorConfiguration) obj.getOriginalObject()).hasName()) {
                    right = ((MonitorConfiguration) obj.getOriginalObject())
                            .getName();
                    logger.debug("right=" + right);
                }

                // Similar only when both values are present and equal; for example names "a" and
                // "a" pass, while "a" against an unset name fails.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // A cast or access failure, for example when obj does not wrap a
                // MonitorConfiguration, counts as not similar.
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);

            break;
        }

        attr = "familyName";
        logger.debug("attribute name: " + attr);

        // Family name is checked only when the names matched.
        for (; notSimilar == false; ) {
            try {
                Object left = null;

                Object right = null;

                if (((MonitorConfiguration) getOriginalObject()).hasFamilyName()) {
                    left = ((MonitorConfiguration) getOriginalObject())
                            .getFamilyName();
                    logger.debug("left=" + left);
                }

                if (((MonitorConfiguration) obj.getOriginalObject())
                        .hasFamilyName()) {
                    right = ((MonitorConfiguration) obj.getOriginalObject())
                            .getFamilyName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);

            break;
        }

        // True only when both names and both family names are set and equal.
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    @Override
	public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic, boolean includeDeep) {
        // A fresh map means a top-level call starts with no pair recorded.
        return this.compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    @Override
	public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        MonitorConfigurationCompare obj = null;
        ModelObject thisOriginalObject = (ModelObject) this
                .getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These class lookups sit outside the try block, so only the GUID logging below is
        // shielded from exceptions.
        Class modelInterface = InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = modelInterface.getName();

        modelInterface = InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject);

        String rightActualClassName = modelInterface.getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already recorded in refMap gets a new result with no nested entries instead of
        // being compared again.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");

            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // The returned values are discarded; the calls run on both objects before the superclass
        // comparison.
        thisOriginalObject.getAllAttributes();

        thatOriginalObject.getAllAttributes();

        // This superclass result is what the method returns.
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
                includeDeep, refMap);

        try {
            obj = (MonitorConfigurationCompare) o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // No attribute is checked at this level, so the method returns false after trace logging.
        boolean foundNotNullAttr = false;
        MonitorConfiguration thisOriginalObject = (MonitorConfiguration) this
                .getOriginalObject();
        logger
                .trace("hasNotNullAttr() - this original object: "
                        + thisOriginalObject);

        return foundNotNullAttr;
    }
}
