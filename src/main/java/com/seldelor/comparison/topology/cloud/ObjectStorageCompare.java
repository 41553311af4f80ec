/*
 * Wraps an ObjectStorage model object so the comparison framework can match it against another
 * compare wrapper and diff the two. equals, hashCode and toString all rest on the wrapped object's
 * guid. similarObject decides whether two storages stand for the same thing, either from their
 * names or from the provider guid together with the scopedId. compareObject first checks the
 * shared refMap for a pair it has already seen, then hands the attribute diff to StorageCompare.
 * The wrapped object is set through the constructor or setOriginalObject; equals, hashCode and
 * toString fall back to false or superclass behaviour when it is missing.
 */
package com.seldelor.comparison.topology.cloud;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.function.StorageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.cloud.ObjectStorage;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ObjectStorageCompare extends StorageCompare {
    /**
     * One static logger serves all instances; the debug lines trace each similarity check,
     * attribute by attribute.
     */
    private static Logger logger = LogFactory.getLogger(ObjectStorageCompare.class);

    /**
     * A null argument is accepted and leaves the wrapper without an object until setOriginalObject
     * is called.
     */
    public ObjectStorageCompare(ObjectStorage originalObject) {
        this.originalObject = originalObject;
    }

    // Empty Constructor:
    public ObjectStorageCompare() {}

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A ModelObject of another type throws ClassCastException here; null is stored as it is.
        originalObject = (ObjectStorage) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Typed as ObjectStorage, so the casts of this side's object below cannot fail; the partner's
     * object is cast separately, and that cast can fail.
     */
    private ObjectStorage originalObject = null;


    /**
     * Two wrappers are equal when their wrapped objects share a guid, whatever their compare
     * classes. A non-ICompare argument, a null o, a missing wrapped object on either side or a
     * null guid on this side all end in the catch and give false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so the result agrees with equals; without a wrapped object or guid it falls
     * back to the superclass hash.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // Produces, for example, "com.seldelor.comparison.topology.cloud.ObjectStorageCompare
            // of guid:g1".
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true as soon as one rule holds: the names are equal, or else the provider guids and
     * the scopedIds are both equal. Example: names "a" and "b" differ, so notSimilar becomes true
     * and is then reset; the providers share guid g1 and both scopedIds are "s", so the result is
     * true.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // This only logs; a failure here, such as a null wrapped object, is logged and the
            // checks still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Check if any simple attribute is different
        boolean notSimilar = false;

        logger.debug("attribute name: name");
        // Exceptions in an attribute check are logged and set notSimilar, so a failed read marks
        // the pair dissimilar.
        if (notSimilar == false) {
            try {
                Object left = null, right = null;
                // A name counts only when hasName() reports it as set. An unset name stays null,
                // so the pair is not similar by name even when both names are unset.
                if (((ObjectStorage) this.getOriginalObject()).hasName()) {
                    left = ((ObjectStorage) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((ObjectStorage) obj.getOriginalObject()).hasName()) {
                    right = ((ObjectStorage) obj.getOriginalObject()).getName();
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

        // Equal names settle the result alone; the provider and scopedId checks run only when the
        // names differ or are missing.
        if (notSimilar == false) {
            return true;
        }
        // One more
        notSimilar = false;

        // notSimilar was reset just above, so this second rule starts clean. Otherwise the name
        // mismatch would carry over and skip both remaining checks.
        logger.debug("attribute name: provider");
        if (notSimilar == false) {
            try {
                Object left = null, right = null;
                if (((ObjectStorage) this.getOriginalObject()).hasProvider()) {
                    left = ((ObjectStorage) this.getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((ObjectStorage) obj.getOriginalObject()).hasProvider()) {
                    right = ((ObjectStorage) obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }
                // When both providers are present, their guids are compared; a missing provider on
                // either side counts as a mismatch.
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            // Providers are matched by guid, not by equals. A provider that is not
                            // a ModelObject throws ClassCastException, and the catch then marks
                            // the pair not similar.
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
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

        logger.debug("attribute name: scopedId");
        // This runs only when the providers matched; a provider mismatch carries notSimilar=true
        // straight through to the false return.
        if (notSimilar == false) {
            try {
                Object left = null, right = null;
                if (((ObjectStorage) this.getOriginalObject()).hasScopedId()) {
                    left = ((ObjectStorage) this.getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((ObjectStorage) obj.getOriginalObject()).hasScopedId()) {
                    right = ((ObjectStorage) obj.getOriginalObject()).getScopedId();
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

        // At this point notSimilar covers the provider and scopedId checks together, so both must
        // match for a true result.
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Top-level entry point; it starts a fresh refMap, so no pair yet counts as already compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Logging
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A non-null entry means this pair has already been compared higher up the recursion, so
        // an empty result is returned to stop cycles. o is not cast there, so a partner of any
        // compare type gets that result.
        if (refMap.get((Object) this, (Object) o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The return values are not kept. Both calls come after the refMap check and before the
        // superclass comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The returned results come entirely from StorageCompare's comparison, made with the same
        // flags and refMap.
        ObjectCompareResults results = (ObjectCompareResults) super.compareObject(o, includeDynamic, includeDeep, refMap);


        ObjectStorageCompare obj = null;
        try {
            // A partner of another compare class fails this cast and still receives the same
            // superclass results.
            obj = (ObjectStorageCompare) o;
        } catch (Exception ex) {
            return results;
        }

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // No ObjectStorage attribute is examined, so this stays false and is returned as it is.
        boolean foundNotNullAttr = false;
        ObjectStorage thisOriginalObject = (ObjectStorage) this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (ObjectStorage) this.getOriginalObject());

        return foundNotNullAttr;
    }
}
