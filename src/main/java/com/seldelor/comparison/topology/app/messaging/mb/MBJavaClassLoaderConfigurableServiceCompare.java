/*
 * Wraps one MBJavaClassLoaderConfigurableService model object and compares it with the object
 * behind another compare wrapper. similarObject answers yes or no from name, type and broker in
 * turn, and it hands the broker to MBBrokerCompare. compareObject takes the superclass's
 * ObjectCompareResults and adds nested entries for includedDeployedJars and sharedJarPath where
 * the two sides differ. Equality and hashing follow the wrapped object's guid, so wrappers of
 * objects with the same guid are equal and hash alike.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBJavaClassLoaderConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBJavaClassLoaderConfigurableServiceCompare extends MBConfigurableServiceCompare {

    private static Logger logger = LogFactory.getLogger(MBJavaClassLoaderConfigurableServiceCompare.class);
    /**
     * The wrapped model object, read by every method through getOriginalObject and cast to the
     * class loader service type. It is null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private MBJavaClassLoaderConfigurableService originalObject = null;
    public MBJavaClassLoaderConfigurableServiceCompare(MBJavaClassLoaderConfigurableService originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Until setOriginalObject runs, equals yields false, hashCode and toString fall back to the
     * superclass, and similarObject yields false, since each catches the NullPointerException from
     * the missing object.
     */
    public MBJavaClassLoaderConfigurableServiceCompare() {

    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Any other model type fails this cast with ClassCastException at this point rather than
        // during a compare; null is stored unchanged.
        this.originalObject = (MBJavaClassLoaderConfigurableService) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores the wrapper class and compares only the guids of the wrapped objects.
        // An o that is not an ICompare throws ClassCastException; a null o, a missing wrapped
        // object or a null guid on this side throws NullPointerException. Each of these is caught
        // and reported as not equal.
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
            // Uses the guid that equals compares, keeping equal wrappers in the same hash bucket;
            // a missing wrapped object or guid falls back to the superclass hash rather than
            // throwing.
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
            // Used when there is no wrapped object or guid, so a wrapper that is not yet set up
            // can still be printed.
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
            // Isolated in its own try so a missing wrapped object costs only this log line; the
            // checks below hit the same problem, catch it, and mark the pair not similar.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Once any check sets notSimilar, the guards skip every later block, so the first mismatch
        // in the order name, type, broker decides. For example, equal names with types A and B end
        // at type without reading brokers.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;
                // A value is read only when hasName reports it set. A value missing on one or both
                // sides counts as not similar, unlike in compareObject. Any exception counts the
                // same way, such as a ClassCastException when obj wraps a different model type.
                if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).hasName())
                {
                    left = ((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).hasName())
                {
                    right = ((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).getName();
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
                // Types follow the name rule: both must be set and equal by their own equals.
                if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).hasType())
                {
                    left = ((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).hasType())
                {
                    right = ((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).getType();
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
                if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).hasBroker())
                {
                    left = ((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getBroker();
                    logger.debug("left=" + left);
                }
                if (((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).hasBroker())
                {
                    right = ((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).getBroker();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    // Each broker is wrapped in an MBBrokerCompare and matched through
                    // similarObject, not equals, so separate broker objects pass when that
                    // comparison finds them similar.
                    MBBrokerCompare bcLeft = new MBBrokerCompare(((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getBroker());
                    MBBrokerCompare bcRight = new MBBrokerCompare(((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).getBroker());
                    if (!bcLeft.similarObject(bcRight))
                    {
                        notSimilar = true;
                    }
                }
                else {
                    // A broker absent on either side fails the pair, the same as for name and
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
     * Records an includedDeployedJars entry in results when the sides differ. Exceptions are
     * logged and dropped, so a failure adds no entry and compareObject still runs the
     * sharedJarPath check.
     */
    void compareAttribute_includedDeployedJars(MBJavaClassLoaderConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).hasIncludedDeployedJars())
            {
                left = ((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getIncludedDeployedJars();
                logger.debug("left=" + left);
            }
            if (((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).hasIncludedDeployedJars())
            {
                right = ((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).getIncludedDeployedJars();
                logger.debug("right=" + right);
            }
            // Nothing is recorded when both sides are absent. When only one side is present, the
            // missing side is recorded as null; for example, left present and right absent gives
            // (left, null). With both present, an entry appears only if equals reports a
            // difference.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("includedDeployedJars", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("includedDeployedJars", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJavaClassLoaderConfigurableServiceCompare - Diff = includedDeployedJars");
                    results.addNestedResults("includedDeployedJars", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_sharedJarPath(MBJavaClassLoaderConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            // Follows the includedDeployedJars pattern under the key sharedJarPath; when
            // hasSharedJarPath is false the getter is never called, so the flag alone makes the
            // value absent.
            if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).hasSharedJarPath())
            {
                left = ((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getSharedJarPath();
                logger.debug("left=" + left);
            }
            if (((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).hasSharedJarPath())
            {
                right = ((MBJavaClassLoaderConfigurableService) obj.getOriginalObject()).getSharedJarPath();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sharedJarPath", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sharedJarPath", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJavaClassLoaderConfigurableServiceCompare - Diff = sharedJarPath");
                    results.addNestedResults("sharedJarPath", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Begins with a fresh TwoDimensionalMap, so at the top level no pair has been seen before.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These names feed only the log line below and are computed before its try, so an
        // exception thrown by InterfaceIntrospector here goes to the caller.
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

        // A pair already in refMap gets an empty result, which prevents infinite recursion on
        // cyclic references. This path does not cast o, so it may be of any compare class.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass runs its own attribute comparison first; the results it returns are
        // extended below, so this class's two entries are added next to the inherited ones.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBJavaClassLoaderConfigurableServiceCompare obj;
        try {
            // When o is a different compare class the cast throws and the superclass results are
            // returned as they are; the two class loader attributes are compared only between
            // wrappers of this class.
            obj = (MBJavaClassLoaderConfigurableServiceCompare) o;
        }catch (Exception ex)
        {
            return results;
        }

        // Both calls add to the same results and each handles its own exceptions, so a failure in
        // one does not stop the other.
        this.compareAttribute_includedDeployedJars(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_sharedJarPath(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true at the first of includedDeployedJars, then sharedJarPath, that is flagged
        // as set and is non-null. It returns false when neither qualifies, or after an exception
        // is logged, such as the NullPointerException from a missing wrapped object.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (MBJavaClassLoaderConfigurableService) this.getOriginalObject());

        try {
            if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).hasIncludedDeployedJars()) {
                logger.trace("includedDeployedJars=" + ((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getIncludedDeployedJars());
                if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getIncludedDeployedJars() != null) {
                    foundNotNullAttr = true;
                    logger.trace("includedDeployedJars is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).hasSharedJarPath()) {
                logger.trace("sharedJarPath=" + ((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getSharedJarPath());
                if (((MBJavaClassLoaderConfigurableService) this.getOriginalObject()).getSharedJarPath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sharedJarPath is not null");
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
