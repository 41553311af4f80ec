/*
 * Compares two ComputerSystemTemplate objects held inside compare wrappers, either to decide
 * whether they stand for the same template or to list where their attributes differ. Identity for
 * equals and hashCode comes only from the wrapped object's guid. similarObject accepts a pair when
 * either of two attribute rules holds, and a check that throws counts as a mismatch. compareObject
 * takes the parent's results, computed with the shared refMap, and adds an isMib entry when the
 * two sides differ on it; hasNotNullAttr reports whether isMib is set.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ComputerSystemTemplateCompare extends TemplateCompare {

    private static Logger logger = LogFactory.getLogger(ComputerSystemTemplateCompare.class);
    /**
     * Set by the one-argument constructor or by setOriginalObject; after the no-argument
     * constructor it stays null until setOriginalObject is called, and every method here reads it
     * through getOriginalObject.
     */
    private ComputerSystemTemplate originalObject = null;

    public ComputerSystemTemplateCompare(ComputerSystemTemplate originalObject) {
        this.originalObject = originalObject;
    }

    public ComputerSystemTemplateCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when mo is not a ComputerSystemTemplate, so a wrong
        // type fails here rather than during a comparison; a null mo is stored as null.
        this.originalObject = (ComputerSystemTemplate) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Any exception, such as o not being an ICompare or a null object or guid on this side,
        // gives false. Only guids are compared, so a wrapper of another compare type whose object
        // has the same guid also counts as equal.
        boolean retValue = false;
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            retValue = ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
        } catch (Exception e) {
            retValue = false;
        }
        return retValue;
    }

    @Override
    public int hashCode() {
        // Uses the same guid as equals so equal wrappers hash alike; a null object or guid throws
        // and falls back to the parent's hashCode.
        try {
            int hashCode = 0;

            ModelObject thisOrig = getOriginalObject();

            hashCode = ((thisOrig.getGuid()).hashCode());
            return hashCode;
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Falls back to the parent's toString when the object or its guid cannot be read.
        try {
            return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true if either rule matches. Any exception inside a check is logged and sets
     * notSimilar, so a failing check counts as a mismatch for that attribute.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Set true by the first failing check; every later block of the same rule is guarded by if
        // (!notSimilar), so checks after the first mismatch neither run nor log.
        boolean notSimilar = false;

        // First rule: neither side has a plugin id, and name and type match
        logger.debug("attribute name: OSGiPluginId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ComputerSystemTemplate) getOriginalObject()).hasOSGiPluginId()) {
                    left = ((ComputerSystemTemplate) getOriginalObject()).getOSGiPluginId();
                    logger.debug("left=" + left);
                }
                // If obj wraps something other than a ComputerSystemTemplate this cast throws; the
                // catch marks the pair not similar, and the same happens in every block, so the
                // method returns false.
                if (((ComputerSystemTemplate) obj.getOriginalObject()).hasOSGiPluginId()) {
                    right = ((ComputerSystemTemplate) obj.getOriginalObject()).getOSGiPluginId();
                    logger.debug("right=" + right);
                }
                // Unlike the other checks this one fails when a plugin id is present on either
                // side; hasOSGiPluginId true with a null id still counts as absent. Example: left
                // "p1", right absent sets notSimilar, and name and type are skipped.
                if (left != null || right != null) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ComputerSystemTemplate) getOriginalObject()).hasName()) {
                    left = ((ComputerSystemTemplate) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((ComputerSystemTemplate) obj.getOriginalObject()).hasName()) {
                    right = ((ComputerSystemTemplate) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Both names must be present and equal; a name missing on either side is a
                // mismatch, so two templates without names never pass a rule.
                if (left != null && right != null) {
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
        }
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ComputerSystemTemplate) getOriginalObject()).hasType()) {
                    left = ((ComputerSystemTemplate) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((ComputerSystemTemplate) obj.getOriginalObject()).hasType()) {
                    right = ((ComputerSystemTemplate) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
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
        }

        // Example: neither side has a plugin id, both names are "srv" and both types are equal, so
        // all three checks pass and true is returned without trying the second rule.
        if (notSimilar == false) {
            return true;
        }

        // Second rule: name and plugin id match
        notSimilar = false;

        // The reset above is needed because a failed first rule leaves notSimilar true; without it
        // every block of the second rule would be skipped.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ComputerSystemTemplate) getOriginalObject()).hasName()) {
                    left = ((ComputerSystemTemplate) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((ComputerSystemTemplate) obj.getOriginalObject()).hasName()) {
                    right = ((ComputerSystemTemplate) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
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
        }
        logger.debug("attribute name: OSGiPluginId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((ComputerSystemTemplate) getOriginalObject()).hasOSGiPluginId()) {
                    left = ((ComputerSystemTemplate) getOriginalObject()).getOSGiPluginId();
                    logger.debug("left=" + left);
                }
                if (((ComputerSystemTemplate) obj.getOriginalObject()).hasOSGiPluginId()) {
                    right = ((ComputerSystemTemplate) obj.getOriginalObject()).getOSGiPluginId();
                    logger.debug("right=" + right);
                }
                // Here both plugin ids must be present and equal. Example: both names "srv" with
                // ids "p1" and "p1" gives true; ids "p1" and "p2", or "p1" and absent, gives
                // false.
                if (left != null && right != null) {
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
        }

        if (notSimilar == false) {
            return true;
        }

        return false;
    }

    /**
     * Adds an "isMib" nested result only when the sides differ: one side set gives a result with
     * null for the unset side, both set with unequal values gives both values, neither set adds
     * nothing. The two flags and refMap are not read here, and any exception is logged without
     * being rethrown.
     */
    void compareAttribute_isMib(ComputerSystemTemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ComputerSystemTemplate) getOriginalObject()).hasIsMib();
            boolean right = ((ComputerSystemTemplate) obj.getOriginalObject()).hasIsMib();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("isMib", new PrimitiveCompareResults(null, ((ComputerSystemTemplate) (obj.getOriginalObject())).getIsMib()));
                } else if (left && !right) {
                    results.addNestedResults("isMib", new PrimitiveCompareResults(((ComputerSystemTemplate) getOriginalObject()).getIsMib(), null));
                } else {
                    if (((ComputerSystemTemplate) getOriginalObject()).getIsMib() != ((ComputerSystemTemplate) (obj.getOriginalObject())).getIsMib()) {
                        logger.debug("com.seldelor.comparison.discovery.template.ComputerSystemTemplateCompare - Diff = isMib");
                        results.addNestedResults("isMib", new PrimitiveCompareResults(((ComputerSystemTemplate) getOriginalObject()).getIsMib(), ((ComputerSystemTemplate) (obj.getOriginalObject())).getIsMib()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map, so no pair counts as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject;
        ModelObject thatOriginalObject;

        thisOriginalObject = this.getOriginalObject();
        // o must be non-null: unlike similarObject there is no null check, and these calls sit
        // outside any try.
        thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((ModelObject) thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // refMap is only read here and then passed on to the parent compareObject; a pair already
        // in it gets an empty result and no attribute comparison.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // A pair seen before gets an empty result holding just the two objects. o is not cast,
            // so this holds for any wrapper type.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both sides before any comparison runs; the returned values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent comparison runs first with the same refMap, and its results object is the one
        // the isMib entry is added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        ComputerSystemTemplateCompare obj;
        try {
            // If o wraps another compare type the cast fails and the parent's results come back
            // without the isMib check.
            obj = (ComputerSystemTemplateCompare) o;
        } catch (Exception ex) {
            return results;
        }

        compareAttribute_isMib(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        // The cast cannot fail because the field is already typed; with a null object the trace
        // logs "null", then hasIsMib throws and the catch leaves the result false.
        ComputerSystemTemplate thisOriginalObject = (ComputerSystemTemplate) (this.getOriginalObject());
        logger.trace("hasNotNullAttr() - this original object: " + ((ComputerSystemTemplate) thisOriginalObject));
        try {
            // Only isMib is looked at and both flags are ignored; true means isMib is set whatever
            // its value, so a set false still counts as not null.
            if (!((ComputerSystemTemplate) thisOriginalObject).hasIsMib()) {
                return foundNotNullAttr;
            }
            logger.trace("isMib=" + ((ComputerSystemTemplate) thisOriginalObject).getIsMib());
            foundNotNullAttr = true;
            logger.trace("isMib is not null");
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
