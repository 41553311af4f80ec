/*
 * Wraps one MBJDEdwardsConnectionConfigurableService model object and compares it with the object
 * held by another compare wrapper, in two ways. similarObject gives a yes or no answer from name,
 * type and broker, and the broker is judged by MBBrokerCompare. compareObject returns an
 * ObjectCompareResults that starts from the superclass's results and gains a nested entry for
 * environment or role when that attribute differs. equals and hashCode go by the wrapped object's
 * guid, so two wrappers around objects with the same guid are equal and hash alike.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBJDEdwardsConnectionConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBJDEdwardsConnectionConfigurableServiceCompare extends MBConfigurableServiceCompare {

    private static Logger logger = LogFactory.getLogger(MBJDEdwardsConnectionConfigurableServiceCompare.class);
    /**
     * The wrapped model object, which every method reads through getOriginalObject and casts to
     * the JD Edwards service type. It stays null after the no-argument constructor until
     * setOriginalObject runs.
     */
    private MBJDEdwardsConnectionConfigurableService originalObject = null;
    public MBJDEdwardsConnectionConfigurableServiceCompare(MBJDEdwardsConnectionConfigurableService originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * With no wrapped object, equals returns false, hashCode and toString use the superclass
     * fallbacks, and similarObject returns false, because each of them catches the
     * NullPointerException that follows.
     */
    public MBJDEdwardsConnectionConfigurableServiceCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A model object of any other type fails this cast with ClassCastException when it is set,
        // not inside a later compare; null is stored as is.
        this.originalObject = (MBJDEdwardsConnectionConfigurableService) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Wrappers are equal when their wrapped objects have equal guids, whatever their wrapper
        // classes. Failures count as unequal: an o that is not an ICompare throws
        // ClassCastException, and a null o, a missing wrapped object or a null guid on this side
        // throws NullPointerException, and each of these ends in false.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            // Hashes the same guid that equals compares, so equal wrappers hash alike; a missing
            // wrapped object or guid drops to the superclass hash instead of throwing.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    public String toString()
    {
        try {
            return getClass().getName() +
                    " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            // Reached when the wrapped object is missing, so logging a half-built wrapper still
            // prints something.
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try
        {
            // Kept in its own try so a missing wrapped object on either side costs only this log
            // line; the attribute checks below then fail on their own and mark the pair not
            // similar.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // notSimilar becomes true at the first failing attribute, and every later block is skipped
        // by its guard, so checking stops at the first mismatch in the order name, type, broker.
        // With equal names and types A and B, no broker wrappers are ever built.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                // A value counts only when hasName reports it set. Unlike compareObject, a value
                // missing on either side, or on both, makes the pair not similar. So does any
                // exception, such as a ClassCastException when obj wraps another model type.
                if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).hasName())
                {
                    left = ((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).hasName())
                {
                    right = ((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: type");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                // Same rule as for name: both types must be set and equal by their own equals.
                if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).hasType())
                {
                    left = ((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).hasType())
                {
                    right = ((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: broker");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).hasBroker())
                {
                    left = ((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getBroker();
                    logger.debug("left=" + left);
                }
                if (((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).hasBroker())
                {
                    right = ((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).getBroker();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    // Brokers are matched by MBBrokerCompare.similarObject rather than by equals,
                    // so two distinct broker objects still pass when that comparison calls them
                    // similar.
                    MBBrokerCompare bcLeft = new MBBrokerCompare(((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getBroker());
                    MBBrokerCompare bcRight = new MBBrokerCompare(((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).getBroker());
                    if (!bcLeft.similarObject(bcRight))
                    {
                        notSimilar = true;
                    }
                }
                else {
                    // A broker missing on either side fails the match, as it does for name and
                    // type.
                    notSimilar = true;
                }
            }
            catch(Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar) return false;
        return true;
    }

    /**
     * Adds an environment entry to results when the two sides differ. Any exception is logged and
     * swallowed, so a failure leaves no entry and compareObject still goes on to role.
     */
    void compareAttribute_environment(MBJDEdwardsConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).hasEnvironment())
            {
                left = ((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getEnvironment();
                logger.debug("left=" + left);
            }
            if (((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).hasEnvironment())
            {
                right = ((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).getEnvironment();
                logger.debug("right=" + right);
            }
            // Both absent means no difference. One side absent records null for that side; for
            // example, left set and right unset gives (left, null). With both set, an entry is
            // made only when equals says they differ.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("environment", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("environment", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDEdwardsConnectionConfigurableServiceCompare - Diff = environment");
                    results.addNestedResults("environment", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_role(MBJDEdwardsConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            // Same pattern as environment, under the key role. getRole is not called when hasRole
            // is false, so the flag alone decides absence.
            if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).hasRole())
            {
                left = ((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getRole();
                logger.debug("left=" + left);
            }
            if (((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).hasRole())
            {
                right = ((MBJDEdwardsConnectionConfigurableService) obj.getOriginalObject()).getRole();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("role", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("role", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJDEdwardsConnectionConfigurableServiceCompare - Diff = role");
                    results.addNestedResults("role", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty TwoDimensionalMap, so no pair counts as already compared at the top
        // level.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These names serve only the log line below and are computed outside its try, so an
        // exception from InterfaceIntrospector here reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
            + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // A pair found in refMap returns an empty result instead of recursing again, which stops
        // cycles between objects that refer to each other. o is not cast here, so it may be of any
        // compare class.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares its own attributes first, and the results it returns are the
        // object extended below, so environment and role entries sit beside the inherited ones.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBJDEdwardsConnectionConfigurableServiceCompare obj;
        // When o belongs to another compare class, the cast throws and only the superclass results
        // come back. Environment and role are compared only between two wrappers of this class.
        try {
            obj = (MBJDEdwardsConnectionConfigurableServiceCompare) o;
        }catch (Exception ex)
        {
            return results;
        }

        // Both calls write into the same results and each catches its own exceptions, so a failure
        // in one does not stop the other.
        this.compareAttribute_environment(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_role(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true at the first of environment, then role, that is flagged as set and is
        // non-null. It returns false when neither qualifies, or when an exception is logged first,
        // such as the NullPointerException from a missing wrapped object.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (MBJDEdwardsConnectionConfigurableService) this.getOriginalObject());

        try {
            if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).hasEnvironment()) {
                logger.trace("environment=" + ((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getEnvironment());
                if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getEnvironment() != null) {
                    foundNotNullAttr = true;
                    logger.trace("environment is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).hasRole()) {
                logger.trace("role=" + ((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getRole());
                if (((MBJDEdwardsConnectionConfigurableService) this.getOriginalObject()).getRole() != null) {
                    foundNotNullAttr = true;
                    logger.trace("role is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        return foundNotNullAttr;
    }
}
