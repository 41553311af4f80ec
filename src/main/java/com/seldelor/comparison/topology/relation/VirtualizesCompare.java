package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
    Compare class for the Virtualizes relationship.
    <p>
    Provides the similarObject(), compareObject(), hashCode(), equals() and toString()
    methods of RelationshipCompare for Virtualizes model objects.
*/

public class VirtualizesCompare extends RelationshipCompare {

    /** the logger object */
    private static Logger logger = LogFactory.getLogger(VirtualizesCompare.class);

    /** the model object inside this compare object */
    private Virtualizes originalObject = null;

    /**
        Constructor.

        @param       originalObject  input model object
    */

    public VirtualizesCompare (com.seldelor.platform.model.topology.relation.Virtualizes originalObject) {
        // The field is typed as Virtualizes, so only Virtualizes objects can be held here,
        // whichever constructor or setter is used.
        this.originalObject = originalObject;
    }

    /**
        Constructor.
    */

    public VirtualizesCompare () {}

    /**
        Set the original object. This is actually the model object inside this compare object.

        @param       mo   input model object
    */

    public void setOriginalObject (ModelObject mo) {
        // A model object that is not a Virtualizes fails here with a ClassCastException and leaves
        // the previous value in place.
        originalObject = (Virtualizes) mo;
    }

    /**
        Get the original object. This is actually the model object inside this compare object.

        @return      model object
    */

    public ModelObject getOriginalObject () {
        return originalObject;
    }

    /**
        Compares guid of the model objects inside the compare objects.

        @param      o    the other object to be compared
        @return     true if both model objects have the same guid
    */

    public boolean equals (Object o) {
        // Any failure gives false: a null argument, an argument that is not an ICompare, or a null
        // model object or guid on either side.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {}
        return false;
    }

    /**
        Calculates the hashcode based on the guid of the model object inside this compare object.

        @return     hash code value
    */

    public int hashCode () {
        // If the model object or its guid is missing, the identity hash is used. This still agrees
        // with equals, because equals returns false in that case.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {}
        return super.hashCode();
    }

    /**
        Returns the name of this compare class and the guid of its model object.

        @return     the name
    */

    public String toString () {
        try {
            // If the guid cannot be read, this falls back to the default Object form.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {}
        return super.toString();
    }


    /**
        Compares the source, target and type of the current model object with those of the
        input model object. Source and target must be set on both sides and the types must
        be equal for the objects to be similar.

        @param       obj            the input ICompare object to be compared
        @return      true when the objects are similar, otherwise false
    */

    public boolean similarObject (ICompare obj) {

        // logic relies on them not being null to work!

        if (obj==null) return false;

        // The guids are logged only for tracing. A failure here is logged and does not stop the
        // comparison.
        try {
            logger.debug("similarObject called for : " + getOriginalObject ().getGuid () + " and " + obj.getOriginalObject ().getGuid ());
        } catch (Exception e) {
            logger.error (e.toString(), e);
        }
        // This flag only moves from false to true. Once it is set, each later attribute block is
        // skipped, and the order here is source, then target, then type.
        boolean notSimilar = false;

        Object left, right;

        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                // Both sides are reset so that a value from the previous attribute cannot carry
                // over.
                left = right = null;
                if (((Virtualizes) getOriginalObject ()).hasSource()) {
                    left = ((Virtualizes) getOriginalObject ()).getSource();
                    logger.debug("left="+left);
                }
                if (((Virtualizes) obj.getOriginalObject ()).hasSource()) {
                    right = ((Virtualizes) obj.getOriginalObject ()).getSource();
                    logger.debug("right="+right);
                }

                // a source present on both sides counts as similar only if the guids are equal
                if ((left==null) || (right==null)) {
                    // If the source is missing on either side, the objects are not similar. When
                    // both sources are set, their guids are compared in the else branch.
                    notSimilar=true;
                } else {
                  if ((left!=null) && (right==null)) notSimilar=false;

                  else if ((left!=null) && (right!=null)) {
                    if (!((ModelObject) left).getGuid().equals (((ModelObject) right).getGuid ())) notSimilar=true;
                  } else notSimilar = false;
                }
            } catch (Exception e) {
                // An exception sets notSimilar, so a step that fails makes the objects
                // dissimilar.
                logger.error (e.toString(), e);
                notSimilar = true;
            }
            logger.debug ("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                left = right = null;
                if (((Virtualizes) getOriginalObject ()).hasTarget()) {
                    left = ((Virtualizes) getOriginalObject ()).getTarget();
                    logger.debug("left="+left);
                }
                if (((Virtualizes) obj.getOriginalObject ()).hasTarget()) {
                    right = ((Virtualizes) obj.getOriginalObject ()).getTarget();
                    logger.debug("right="+right);
                }

                // a target present on both sides counts as similar only if the guids are equal
                if ((left==null) || (right==null)) {
                    // If the target is missing on either side, the objects are not similar. When
                    // both targets are set, their guids are compared in the else branch.
                    notSimilar=true;
                } else {
                  if ((left!=null) && (right==null)) notSimilar=false;

                  else if ((left!=null) && (right!=null)) {
                    if (!((ModelObject) left).getGuid().equals (((ModelObject) right).getGuid ())) notSimilar=true;
                  } else notSimilar = false;
                }
            } catch (Exception e) {
                logger.error (e.toString(), e);
                notSimilar = true;
            }
            logger.debug ("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                left = right = null;
                if (((Virtualizes) getOriginalObject ()).hasType()) {
                    left = ((Virtualizes) getOriginalObject ()).getType();
                    logger.debug("left="+left);
                }
                if (((Virtualizes) obj.getOriginalObject ()).hasType()) {
                    right = ((Virtualizes) obj.getOriginalObject ()).getType();
                    logger.debug("right="+right);
                }

                if ((left==null) || (right==null)) {
                    // A missing type on either side counts as dissimilar, even when both are
                    // missing.
                    notSimilar=true;
                } else if (!left.equals (right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error (e.toString(), e);
                notSimilar = true;
            }
            logger.debug ("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
        else return false;
    }


    /**
        Compares the current model object with the input model object and returns the
        result as ObjectCompareResults object. The comparison itself is done by the superclass.

        @param       o              the input ICompare object to be compared
        @return      the ObjectCompareResults object contains all attributes/relationships compare records
    */

    public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map means nothing counts as already compared at the start of a top-level call.
        return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }

    public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject ();
        ModelObject thatOriginalObject = o.getOriginalObject ();

        // This throws if either model object is null, before anything is logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName();
        try {
            logger.debug ("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid () +
              "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid ());
        } catch (Exception e) {
            logger.error (e.toString(), e);
        }
        // This pair was already seen during this comparison run. An empty result is returned,
        // which stops endless recursion through cyclic references.
        if (refMap.get (this, o)!=null) {
            logger.debug ("this " + this + " and o " + o + " have been compared already");
            // The other side is not cast, so an ICompare of any other class gets this same
            // result.
            return new ObjectCompareResults (getOriginalObject (), o.getOriginalObject());
        }
        // The return values are discarded, and the calls are made on both sides before the
        // superclass compares them.
        thisOriginalObject.getAllAttributes ();
        thatOriginalObject.getAllAttributes ();

        // The superclass does the attribute comparison and is given the same refMap, so pairs it
        // has seen are shared with this run.
        ObjectCompareResults results = super.compareObject (o, includeDynamic, includeDeep, refMap);

        try {
            VirtualizesCompare obj = (VirtualizesCompare) o;
        } catch (Exception ex) {}

        return results;
    }

    public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {

        // This method always reports false. The model object is only written to the trace log.
        boolean foundNotNullAttr = false;

        logger.trace ("hasNotNullAttr() - this original object: " + (Virtualizes) getOriginalObject ());
        return foundNotNullAttr;
    }
}
