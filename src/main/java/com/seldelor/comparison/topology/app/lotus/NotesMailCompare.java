package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.NotesMail;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for a NotesMail model object. Identity is the GUID of the wrapped object, and
 * similarity holds when any one of fileName, managedSystemName or openId is set on both sides with
 * equal values.
 */
public class NotesMailCompare extends DominoDatabaseCompare {

    private static Logger logger = LogFactory.getLogger(NotesMailCompare.class);
    /**
     * Shadows any original-object field in the superclass, so code here must go through
     * getOriginalObject() to see the NotesMail.
     */
    private NotesMail originalObject = null;

    public NotesMailCompare(NotesMail originalObject) {
        this.originalObject = originalObject;
    }

    public NotesMailCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any model object that is not a NotesMail, so the field
        // never holds another type.
        this.originalObject = (NotesMail) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // A non-ICompare argument, a null original object or a null GUID on this side all end
            // in the catch and yield false, never an exception.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Equality rests on the GUID alone, so two comparators over different objects sharing
            // a GUID are equal. This is what the refMap pair lookup in compareObject relies on.
            return (thisOrig.getGuid()).equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {

            // Kept consistent with equals by hashing the same GUID. It falls back to identity
            // hashing only when the GUID cannot be read.
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // Used in the "compared already" log line. Failure to read the GUID falls back to
            // Object.toString rather than throwing.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true if the compared object is similar to this object
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // Logging only. A failure to read either GUID is logged and does not affect the
            // result.
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        // 0 - fileName (String M M true)
        // or
        // 1 - managedSystemName (String M M true)
        // or
        // 2 - openId (Boolean M M true)

        logger.debug("attribute name: fileName");
        // The three attributes are alternatives checked in order. The first one that is set on
        // both sides with equal values returns true, and later ones are not checked.
        if (!notSimilar) {
            try {
                // either one is null --> not-similar situation
                // both are not null & equals --> similar situation
                // both are not null & not equals --> not-similar situation
                Object left = null;
                Object right = null;
                // An unset attribute counts as a mismatch, so two objects that both lack fileName
                // are not similar on that attribute.
                if (((NotesMail) this.getOriginalObject()).hasFileName()) {
                    left = ((NotesMail) this.getOriginalObject()).getFileName();
                    logger.debug("left=" + left);
                }
                if (((NotesMail) obj.getOriginalObject()).hasFileName()) {
                    right = ((NotesMail) obj.getOriginalObject()).getFileName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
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

        if (!notSimilar) {
            return true;
        }

        // reset notSimilar to be false
        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                // either one is null --> not-similar situation
                // both are not null & equals --> similar situation
                // both are not null & not equals --> not-similar situation
                Object left = null;
                Object right = null;
                if (((NotesMail) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((NotesMail) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((NotesMail) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((NotesMail) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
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

        if (!notSimilar) {
            return true;
        }

        // reset notSimilar to be false
        notSimilar = false;

        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                // either one is null --> not-similar situation
                // both are not null & equals --> similar situation
                // both are not null & not equals --> not-similar situation
                Object left = null;
                Object right = null;
                // openId is compared with equals on the boxed values, so Boolean.TRUE matches only
                // TRUE. A value that is set but read back as null still counts as a mismatch.
                if (((NotesMail) this.getOriginalObject()).hasOpenId()) {
                    left = ((NotesMail) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((NotesMail) obj.getOriginalObject()).hasOpenId()) {
                    right = ((NotesMail) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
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

        if (!notSimilar) {
            return true;
        }

        // Reached only when all three attributes mismatched or were missing.
        return false;
    }

    // This functionality is to prevent from infinite loops when 2 objects keep
    // comparing with each other
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {
        // Starts a fresh pair map for each top-level comparison, so the cycle guard never spans
        // separate calls.
        return compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // check for the pairs of objects which have compared before
        // if the pairs hit in the reference map, return the object without any
        // difference between them
        // this prevent from getting into an infinite loop in case of two
        // compared object keep getting into this method repeatedly
        ModelObject thisOriginalObject = this.getOriginalObject();
        // A null argument throws NullPointerException here, before any guard runs.
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject))
                .getName();
        String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject))
                .getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName
                    + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in the map returns empty results, which breaks reference cycles between
        // objects that compare each other. The map is filled by the superclass, since this method
        // only reads it.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            // o is not cast to NotesMailCompare, so another comparator type that is equal by
            // GUID gets this result too.
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }
        // Called for their side effect on both objects before the superclass walks their
        // attributes. The returned values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // All attribute differences come from the superclass chain. This class adds none.
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
                includeDeep, refMap);

        try {
            NotesMailCompare obj = (NotesMailCompare) o;

        } catch (Exception ex) {
        }

        return results;
    }

    /**
     * Checks no attributes of this type; always returns false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic,
            boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject ori = this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: "
                + (NotesMail) this.getOriginalObject());

        // Always false regardless of flags; the object is only traced.
        return foundNotNullAttr;
    }

}
