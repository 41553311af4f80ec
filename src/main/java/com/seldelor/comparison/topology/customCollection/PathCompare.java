/*
 * Compares two Path model objects attribute by attribute and builds a tree of differences.
 * compareObject is the entry point. It first checks refMap for a pair already being compared, and
 * returns early if so. Otherwise it registers the new result object in refMap, casts the other
 * comparer to PathCompare and calls one compareAttribute_ method per attribute in a fixed order.
 * Each of those methods adds a nested entry under its own attribute name only when the two sides
 * differ, and catches and logs its own exceptions so one failing attribute does not stop the rest.
 * similarObject treats two paths as the same item when their source and target node guids are both
 * present and equal. hasNotNullAttr reports whether the wrapped path has any attribute set; the
 * orgEntity and serviceInstances code calls the same method on other comparers when a nested
 * comparison of differently typed objects comes back empty.
 */
package com.seldelor.comparison.topology.customCollection;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Path;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the ICompare methods for Path. Code in this class handles other comparers only as
 * ICompare, calling setOriginalObject, similarObject, compareObject and hasNotNullAttr on them, so
 * overrides like these are what such callers reach.
 */
public class PathCompare extends ICompare
{
    /**
     * One static logger serves all instances. Debug output traces each attribute's left and right
     * values and every difference found. Trace output follows the hasNotNullAttr scan. Error
     * output records each exception that a per-attribute method catches.
     */
    private static Logger logger = LogFactory.getLogger(PathCompare.class);
    /**
     * The Path under comparison, which is null until a constructor or setOriginalObject supplies
     * it. Nearly every method casts getOriginalObject() back to Path, so it must be set first. In
     * compareObject this object is the left side and the argument's object is the right side.
     */
    private Path originalObject = null;

    /**
     * Binds the path at construction, so no setOriginalObject call is needed before comparing.
     */
    public PathCompare(Path obj) {
        originalObject = obj;
    }
    
    /**
     * Leaves originalObject null. Class.newInstance, which this class uses to build other
     * comparers from class names, needs a no-argument constructor like this one. An instance made
     * that way must get setOriginalObject before any compare call.
     */
    public PathCompare() {
    }
    
    /**
     * Takes a ModelObject to match the ICompare signature but casts it at once, so anything other
     * than a Path throws ClassCastException here. A null argument is stored as is.
     */
    public void setOriginalObject(ModelObject obj) {
        originalObject = (Path)obj;
    }
    
    /**
     * Returns the stored Path typed as ModelObject, so callers that need Path getters cast it
     * back, as every method below does.
     */
    public ModelObject getOriginalObject() {
        return originalObject;    
    }
    
    /**
     * Two comparers are equal when their wrapped objects have equal guids, whatever the concrete
     * ICompare class, so this comparer can equal a comparer of another class whose object has the
     * same guid. Any failure ends in the catch and yields false: an argument that is not an
     * ICompare, a missing wrapped object on either side, or a null guid on this side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the guid so the result agrees with equals. With no wrapped object or a null guid, the
     * exception path falls back to identity hashing. In those cases equals also returns false, so
     * the two stay consistent.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }
    
    /**
     * Produces the class name followed by " of guid:" and the guid, which the comparison code logs
     * as leftGuid and rightGuid. Without a wrapped object it falls back to Object.toString instead
     * of throwing inside a log call.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" +  getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }
    
    /**
     * Decides whether two paths stand for the same path. The result is true only when both sides
     * have a source node guid and a target node guid, and each pair is equal by equals. A null
     * argument returns false before any other work.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try
        {
            // Logging sits in its own try, so a missing wrapped object only produces an error log
            // here. The checks below then meet the same problem, and their catch makes the result
            // false.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        

        // A flag that starts false and can only become true. Each check runs only while it is
        // still false, so the first failing attribute settles the answer and the later checks are
        // skipped.
        boolean notSimilar = false;
        
        // Check for 'sourceNodeGuid'
        logger.debug("attribute name: sourceNodeGuid");
        if (!notSimilar)
        {
            try
            {
                // left and right stay null unless the matching has* call reports the guid present.
                // An absent guid and a guid that is present but null are therefore treated alike.
                Object left = null;
                Object right = null;
                if (((Path)getOriginalObject()).hasSourceNodeGuid()) {
                    left = ((Path)getOriginalObject()).getSourceNodeGuid();
                    logger.debug("left=" + left);
                }
                // The argument's wrapped object is cast to Path as well. An argument wrapping some
                // other model type throws here, and the catch marks the pair not similar.
                if (((Path)obj.getOriginalObject()).hasSourceNodeGuid()) {
                    right = ((Path)obj.getOriginalObject()).getSourceNodeGuid();
                    logger.debug("right=" + right);
                }            
                // Unlike compareAttribute_sourceNodeGuid, a missing guid fails this test even when
                // both sides lack it. Example: left "n1" with right absent sets notSimilar to
                // true. Left and right both "n1" leave it false and move on to the target guid.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;                        
                    }
                }
                else {
                    notSimilar = true;
                } 
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                // Any exception, including a failed cast above, counts as not similar instead of
                // propagating to the caller.
                notSimilar = true;
            }  
            logger.debug("notSimilar=" + notSimilar);      
        }        
        
        // Check for 'targetNodeGuid'
        logger.debug("attribute name: targetNodeGuid");
        // Runs only when the source guids matched, using the same both-present-and-equal rule.
        // Example: sources "n1"/"n1" with targets "n2"/"n3" give false, while targets "n2"/"n2"
        // give true.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((Path)getOriginalObject()).hasTargetNodeGuid()) {
                    left = ((Path)getOriginalObject()).getTargetNodeGuid();
                    logger.debug("left=" + left);
                }
                if (((Path)obj.getOriginalObject()).hasTargetNodeGuid()) {
                    right = ((Path)obj.getOriginalObject()).getTargetNodeGuid();
                    logger.debug("right=" + right);
                }            
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;                        
                    }
                }
                else {
                    notSimilar = true;
                } 
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }  
            logger.debug("notSimilar=" + notSimilar);      
        }        
        
        // Inverts the flag: the result is true only if neither check set notSimilar.
        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }                
    }

    /**
     * Compares XDChecksum using the pattern shared by the object-valued attributes here. Each side
     * is read only when its has* call is true, and nothing is recorded when both sides come out
     * null. A one-sided value records a PrimitiveCompareResults with null for the missing side,
     * and two values are compared with equals. Example: left "c1" with right absent records ("c1",
     * null), while both "c1" record nothing. Any exception is logged and leaves results unchanged
     * for this attribute.
     */
    void compareAttribute_XDChecksum( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasXDChecksum()) {
                left = ((Path)getOriginalObject()).getXDChecksum();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasXDChecksum()) {
                right = ((Path)obj.getOriginalObject()).getXDChecksum();
                logger.debug("right=" + right);
            }            
            // Both null means the attribute is absent on both sides, which is not a difference.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("XDChecksum",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("XDChecksum",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = XDChecksum");
                    results.addNestedResults("XDChecksum",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the same presence-then-equals pattern to the source node guid. Unlike similarObject,
     * two paths that both lack the guid record no difference here. Left "n1" against right "n2"
     * records ("n1", "n2") under the key sourceNodeGuid.
     */
    void compareAttribute_sourceNodeGuid( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceNodeGuid()) {
                left = ((Path)getOriginalObject()).getSourceNodeGuid();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceNodeGuid()) {
                right = ((Path)obj.getOriginalObject()).getSourceNodeGuid();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceNodeGuid",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceNodeGuid",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceNodeGuid");
                    results.addNestedResults("sourceNodeGuid",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Mirrors compareAttribute_sourceNodeGuid for the target end of the path, under the result key
     * targetNodeGuid. Both-absent again records nothing, and one-sided presence records the
     * present guid against null.
     */
    void compareAttribute_targetNodeGuid( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasTargetNodeGuid()) {
                left = ((Path)getOriginalObject()).getTargetNodeGuid();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasTargetNodeGuid()) {
                right = ((Path)obj.getOriginalObject()).getTargetNodeGuid();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("targetNodeGuid",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("targetNodeGuid",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = targetNodeGuid");
                    results.addNestedResults("targetNodeGuid",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Uses the presence-flag pattern, where the getter's result is never checked for null. The
     * has* results pick the branch, and the getter is called only for a side that has the value.
     * When both sides are present, the getter results are compared with !=. This compares values
     * when the getter returns a primitive and references when it returns an object.
     */
    void compareAttribute_isSourcePlaceholder( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasIsSourcePlaceholder();
            boolean right = ((Path)obj.getOriginalObject()).hasIsSourcePlaceholder();       
            // Neither side present records nothing. A one-sided value records the present value
            // against null, with left and right kept in their positions.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("isSourcePlaceholder",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getIsSourcePlaceholder()));
                }
                else if (left && !right) {
                    results.addNestedResults("isSourcePlaceholder",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getIsSourcePlaceholder(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getIsSourcePlaceholder() !=  ((Path)obj.getOriginalObject()).getIsSourcePlaceholder() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = isSourcePlaceholder");
                    results.addNestedResults("isSourcePlaceholder",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getIsSourcePlaceholder(), 
                        ((Path)obj.getOriginalObject()).getIsSourcePlaceholder()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to sourceClassName. A class name present only on the
     * right, say "X", records (null, "X"). Two present names that differ by equals record both.
     */
    void compareAttribute_sourceClassName( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceClassName()) {
                left = ((Path)getOriginalObject()).getSourceClassName();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceClassName()) {
                right = ((Path)obj.getOriginalObject()).getSourceClassName();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceClassName",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceClassName",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceClassName");
                    results.addNestedResults("sourceClassName",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to sourceCollationSubType. Present values are compared
     * with the runtime equals of whatever the getter returns.
     */
    void compareAttribute_sourceCollationSubType( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceCollationSubType()) {
                left = ((Path)getOriginalObject()).getSourceCollationSubType();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceCollationSubType()) {
                right = ((Path)obj.getOriginalObject()).getSourceCollationSubType();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceCollationSubType",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceCollationSubType",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceCollationSubType");
                    results.addNestedResults("sourceCollationSubType",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to sourceCollationType, under the key sourceCollationType.
     * As elsewhere, absence on both sides is not a difference.
     */
    void compareAttribute_sourceCollationType( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceCollationType()) {
                left = ((Path)getOriginalObject()).getSourceCollationType();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceCollationType()) {
                right = ((Path)obj.getOriginalObject()).getSourceCollationType();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceCollationType",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceCollationType",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceCollationType");
                    results.addNestedResults("sourceCollationType",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to sourceDisplayName. Display names that differ only in
     * case are unequal here, because String.equals compares case if the getter returns a String.
     */
    void compareAttribute_sourceDisplayName( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceDisplayName()) {
                left = ((Path)getOriginalObject()).getSourceDisplayName();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceDisplayName()) {
                right = ((Path)obj.getOriginalObject()).getSourceDisplayName();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceDisplayName",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceDisplayName",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceDisplayName");
                    results.addNestedResults("sourceDisplayName",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to sourceHierarchyDomain, reading each side only when
     * hasSourceHierarchyDomain is true.
     */
    void compareAttribute_sourceHierarchyDomain( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceHierarchyDomain()) {
                left = ((Path)getOriginalObject()).getSourceHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceHierarchyDomain()) {
                right = ((Path)obj.getOriginalObject()).getSourceHierarchyDomain();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceHierarchyDomain",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceHierarchyDomain",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceHierarchyDomain");
                    results.addNestedResults("sourceHierarchyDomain",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to sourceHierarchyType, recording a
     * PrimitiveCompareResults under sourceHierarchyType when the values differ or only one side
     * has one.
     */
    void compareAttribute_sourceHierarchyType( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceHierarchyType()) {
                left = ((Path)getOriginalObject()).getSourceHierarchyType();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceHierarchyType()) {
                right = ((Path)obj.getOriginalObject()).getSourceHierarchyType();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceHierarchyType",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceHierarchyType",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceHierarchyType");
                    results.addNestedResults("sourceHierarchyType",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the presence-flag pattern to status. Example: a status present only on the left
     * records (left status, null). Status present on both sides, with getters returning the same
     * primitive value, records nothing.
     */
    void compareAttribute_status( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasStatus();
            boolean right = ((Path)obj.getOriginalObject()).hasStatus();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("status",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getStatus()));
                }
                else if (left && !right) {
                    results.addNestedResults("status",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getStatus(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getStatus() !=  ((Path)obj.getOriginalObject()).getStatus() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = status");
                    results.addNestedResults("status",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getStatus(), 
                        ((Path)obj.getOriginalObject()).getStatus()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the presence-flag pattern to statusChangeTime. When both sides are present, the
     * values are compared with !=, as for status.
     */
    void compareAttribute_statusChangeTime( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasStatusChangeTime();
            boolean right = ((Path)obj.getOriginalObject()).hasStatusChangeTime();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("statusChangeTime",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getStatusChangeTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("statusChangeTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getStatusChangeTime(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getStatusChangeTime() !=  ((Path)obj.getOriginalObject()).getStatusChangeTime() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = statusChangeTime");
                    results.addNestedResults("statusChangeTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getStatusChangeTime(), 
                        ((Path)obj.getOriginalObject()).getStatusChangeTime()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Compares the context object reference by identity of guid, not by equals on the objects.
     * Each side is read only when hasContextObject is true.
     */
    void compareAttribute_contextObject( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasContextObject()) {
                left = ((Path)getOriginalObject()).getContextObject();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasContextObject()) {
                right = ((Path)obj.getOriginalObject()).getContextObject();
                logger.debug("right=" + right);
            }            
            // Unlike the plain attributes, these entries hold guids rather than the objects, so a
            // difference reads as guid against guid. Each value is cast to ModelObject. A value of
            // another type throws ClassCastException, which the catch logs without recording
            // anything.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("contextObject",
                        new PrimitiveCompareResults(null, 
                        ((ModelObject)right).getGuid()));
                }
                else if (right == null) {
                    results.addNestedResults("contextObject",
                        new PrimitiveCompareResults(((ModelObject)left).getGuid(), 
                        null));
                }
                else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = contextObject");
                    results.addNestedResults("contextObject",
                        new PrimitiveCompareResults(((ModelObject)left).getGuid(), 
                        ((ModelObject)right).getGuid()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Uses the presence-flag pattern, but two present values are compared through String.valueOf,
     * so they count as equal whenever their text forms match. The recorded entry still holds the
     * raw getter values, not the strings.
     */
    void compareAttribute_scopedId( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasScopedId();
            boolean right = ((Path)obj.getOriginalObject()).hasScopedId();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("scopedId",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getScopedId()));
                }
                else if (left && !right) {
                    results.addNestedResults("scopedId",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getScopedId(), 
                        null));
                }
                else if ( !String.valueOf(((Path)getOriginalObject()).getScopedId()).equals(String.valueOf(((Path)obj.getOriginalObject()).getScopedId())) ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = scopedId");
                    results.addNestedResults("scopedId",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getScopedId(), 
                        ((Path)obj.getOriginalObject()).getScopedId()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Compares the organizational entity as a nested object rather than a single value. A
     * one-sided value records an ObjectCompareResults that holds the whole object against null.
     * When both are present and not the same object, a comparer class is chosen from the two
     * runtime model interfaces, and a nested compareObject runs with the shared refMap. If that
     * finds nothing, the code checks whether attributes of a more specific type hide a difference.
     */
    void compareAttribute_orgEntity(PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasOrgEntity()) {
                left = ((Path)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((Path)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }            
            // Unlike the primitive attributes, these one-sided branches log a difference and store
            // the referenced object itself in an ObjectCompareResults.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                    new ObjectCompareResults(null, 
                    right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                    new ObjectCompareResults(left, 
                    null));
            }
            else if (left != null || right != null) {
                // Reached only with both values non-null, since the one-sided cases were handled
                // above. When CompareUtil.isSameObject reports the same object, nothing is
                // recorded.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // Calculate the compare actual case by getting the left and right actual class; and then advance to the corresponding ICompare;
                    //   cast to the ICompare and then call compareObject accordingly
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // InterfaceIntrospector.getModelObjectInterface gives each value's model
                    // interface. The pair, with the OrganizationalEntity interface name as third
                    // argument, selects the compare case below.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // getCompareClassInfo returns a map from a case code to a comparer class name.
                    // The switch further down treats codes 1 to 6 as, in order: same type, left is
                    // super type, right is super type, sibling types, a null case, and an
                    // unsupported relation, as its log lines state.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key the iterator yields is used. An empty map makes next()
                    // throw NoSuchElementException, which the outer catch logs, and no orgEntity
                    // entry is added.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both comparers are built from the same class, so the nested compareObject
                    // receives a comparer of its own class. The class is loaded by name and built
                    // with its no-argument constructor. Any reflective failure, such as
                    // ClassNotFoundException or InstantiationException, goes to the outer catch.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Passing refMap on lets a comparer that checks refMap the way compareObject
                    // here does see pairs already under comparison. A reference cycle back to an
                    // object being compared higher up then ends at that check instead of recursing
                    // without end.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);                        
                    // A non-empty nested result is recorded as is. An empty one can still hide a
                    // difference when the two sides have different types, because the chosen
                    // comparer may not look at every attribute of the more specific type. The
                    // switch below handles that case.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity",
                            r);
                    }
                    else // have to check compare case for sub-class/super-class and clue the object attr null-ness
                    {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Case 1, same type, accepts the empty result. Cases 2 to 4 look for a set
                        // attribute through a comparer of a more specific type. If one is found, r
                        // gets an "Object Class Type" entry naming both interfaces and is recorded
                        // under orgEntity. Cases 5, 6 and unknown codes only log or do nothing, so
                        // no entry is added.
                        switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // advance to the sub - before bubbling up?
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                                // Builds a comparer for the right side's own type. Its
                                // hasNotNullAttr returns true when the right object has any
                                // attribute set as that comparer sees it, and that alone is taken
                                // as a type difference and recorded.
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);                              
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                        rightActualClass.getName()));
                                        results.addNestedResults("orgEntity",
                                            r);
                                    // This break leaves the whole switch and skips the hierarchy
                                    // walk below.
                                    break;
                                }
                                // bubble up the compare to super before concluding the result
                                // iterate through the hierarchy and check for super-most class type already checked; 
                                //   once that is reached, break.  
                                Class sClass = rightActualClass;
                                // When the right's own comparer finds nothing set, the walk climbs
                                // from the right's interface toward the left's interface. It
                                // checks each intermediate interface's comparer for a set
                                // attribute.
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Each pass reads the interfaces that sClass extends directly.
                                // Reaching the left's interface ends the walk with a warning.
                                // Otherwise sClass moves to that interface, and if it still
                                // extends the left's interface, its comparer's hasNotNullAttr is
                                // checked. Example: right C extends B extends A, with left A. The
                                // first pass sees B, checks B's comparer and moves to B. The
                                // second pass sees A and stops.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            // Reaching the left's own interface without finding a
                                            // set attribute leaves two objects of different types
                                            // with no recorded difference, so only this warning
                                            // marks it.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else {
                                            sClass = supers[i];
                                            // An interface outside the left's hierarchy is not
                                            // checked, though sClass still moves to it. Only when
                                            // the last element of the array is also outside does
                                            // the walk stop with a warning. Because sClass is
                                            // reassigned for each element, the next pass starts
                                            // from the last interface visited.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);                              
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // diff keeps its last value, so it is true here only
                                            // right after a hasNotNullAttr call that found an
                                            // attribute. Recording it ends both the for loop and,
                                            // through ctd, the while loop.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), 
                                                    rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity",
                                                        r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Leaves the switch. If the walk found nothing, no orgEntity entry
                                // has been added.
                                break;
                            case 3:
                                // Mirror of case 2 with the sides swapped. The left value has the
                                // more specific type, so its own comparer is checked first, then
                                // each interface on the way up to the right's interface, with the
                                // same stop rules.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // advance to the sub - before bubbling up?
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                        rightActualClass.getName()));
                                        results.addNestedResults("orgEntity",
                                            r);
                                    break;
                                }
                                // bubble up the compare to super before concluding the result
                                // iterate through the hierarchy and check for super-most class type already checked; 
                                //   once that is reached, break.  
                                Class sClass2 = leftActualClass;
                                logger.trace("sClass name: " + sClass2.getName());
                                Class rootCls2 = Class.forName(rightActualClass.getName());
                                boolean ctd2 = true;
                                while (ctd2) {
                                    Class[] supers = sClass2.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls2.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd2 = false;
                                            break;
                                        }
                                        else {
                                            sClass2 = supers[i];
                                            if (!rootCls2.isAssignableFrom(sClass2)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls2.getName());
                                                    ctd2 = false;
                                                }
                                            }
                                            else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);                              
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), 
                                                    rightActualClass.getName()));
                                                results.addNestedResults("orgEntity",
                                                    r);
                                                ctd2 = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 4:
                                // Sibling types do not extend each other in either direction, so
                                // both actual-type comparers are checked, left first. The first
                                // one with any attribute set records the type difference. When
                                // neither has one, only a warning is logged.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                        rightActualClass.getName()));
                                        results.addNestedResults("orgEntity",
                                            r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                        rightActualClass.getName()));
                                        results.addNestedResults("orgEntity",
                                            r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            case 5:
                                // Null values were handled by the one-sided branches before the
                                // switch, so this case only warns.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                // A type relation the compare info does not support only logs both
                                // interface names. Nothing is recorded.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                break;
                        }                        
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception in the reflective path or in a nested compare ends this attribute
            // here. Entries already added to results stay in place.
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the presence-flag pattern to oslcChangeRegistrationTime. Both sides present with
     * values unequal by != records both values.
     */
    void compareAttribute_oslcChangeRegistrationTime( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((Path)obj.getOriginalObject()).hasOslcChangeRegistrationTime();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getOslcChangeRegistrationTime(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getOslcChangeRegistrationTime() !=  ((Path)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getOslcChangeRegistrationTime(), 
                        ((Path)obj.getOriginalObject()).getOslcChangeRegistrationTime()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the presence-flag pattern to oslcRegistrationTime, under the key
     * oslcRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((Path)obj.getOriginalObject()).hasOslcRegistrationTime();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getOslcRegistrationTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getOslcRegistrationTime(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getOslcRegistrationTime() !=  ((Path)obj.getOriginalObject()).getOslcRegistrationTime() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getOslcRegistrationTime(), 
                        ((Path)obj.getOriginalObject()).getOslcRegistrationTime()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Compares the serviceInstances arrays as unordered collections. Elements are paired by
     * identity or by similarObject, pairs are compared recursively, and elements left without a
     * partner are reported as missing on one side. All findings collect in one
     * ArrayCompareResults, which is added under serviceInstances only if it holds anything.
     */
    void compareAttribute_serviceInstances( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // Start time for the elapsed-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // An exception while reading is logged and leaves any array not yet read as null. The
        // comparison below treats a null array as empty.
        try
        {
            if (((Path)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((Path)getOriginalObject()).getServiceInstances();
            }
            if (((Path)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((Path)obj.getOriginalObject()).getServiceInstances();
            }                    
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;  
            if ( ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) )
            {
                // both sides empty: nothing to compare
            }
            else if ( ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) ) {
                // Left is empty or null and right is not. Every right element is recorded as an
                // ObjectCompareResults with null on the left, one entry per element, with no
                // search for matches.
                for (int ri=0; ri < rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null, 
                        compareRight.getOriginalObject()));
                }
            }
            else if ( ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) ) {
                // Right is empty or null and left is not. Every left element is recorded with null
                // on the right.
                for (int li=0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), 
                        null));
                }
            }
            else {
                // Both sides have elements. Matching works on lists built by
                // CompareUtil.array2List, from which pairs are removed as they are found, so
                // whatever remains at the end is unmatched.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.customCollection.PathCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List( leftArray );
                List rightList = CompareUtil.array2List( rightArray );
                Object left;
                Object right;
                // Each left element, taken from the end, pairs with at most one right element.
                // That partner is the first one found, scanning from the end, that is the same
                // object or passes similarObject. Counting down means removing the element just
                // visited leaves the lower indices still to visit in place. Example: left [A, B]
                // and right [B, C], with B the same object in both. B pairs with B and both are
                // removed; A is then tried against C only, and if they are not similar, A is
                // recorded left-only and C right-only.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    left = leftList.get( li );
                    Class leftActualClass = null;
                    // Computed once per left element and reused for every right candidate.
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        right = rightList.get( ri );
                        // An identical object pairs at once, with no comparison and no entry,
                        // since there is nothing to diff.
                        if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
                        {
                            // List.remove(Object) removes the first element equal to the given
                            // one, which takes the paired elements out of further matching.
                            leftList.remove( left );
                            rightList.remove( right );
                            matchFound = true;
                            break;
                        }
                        logger.trace( "(serviceInstancessame object NOT found." );
                        // Not the same object, so the comparer class and compare case come from
                        // the two runtime interfaces, with the ServiceInstance interface name as
                        // third argument, in the same way as for orgEntity.
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance" );
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // As for orgEntity, only the first key is read. An empty map throws here
                        // and ends the whole array comparison in the outer catch.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get( compareCase );
                        logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
                        compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
                        compareLeft.setOriginalObject( (ModelObject)left );
                        compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
                        compareRight.setOriginalObject( (ModelObject)right );   
                        logger.debug( "(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );  
                        
                        // similarObject of the chosen comparer decides whether these two elements
                        // stand for the same item. If not, the next right candidate is tried, and
                        // this pair is neither compared nor removed.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }
                                 
                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // The nested compare shares refMap. A non-empty result is recorded as a
                        // matched pair with differences.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);                        
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(
                            r);
                        }
                        else // have to check compare case for sub-class/super-class and clue the object attr null-ness
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Same case analysis as for orgEntity. The difference is that a type
                            // difference found here is added to arrayCmp as a matched pair, rather
                            // than under a key of results.
                            switch (compareCase.intValue()) 
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // advance to the sub - before bubbling up?
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);                              
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(
                                            r);
                                        break;
                                    }
                                    // bubble up the compare to super before concluding the result
                                    // iterate through the hierarchy and check for super-most class type already checked; 
                                    //   once that is reached, break.  
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);                              
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", 
                                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                                        rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(
                                                        r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // advance to the sub - before bubbling up?
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(
                                            r);
                                        break;
                                    }
                                    // bubble up the compare to super before concluding the result
                                    // iterate through the hierarchy and check for super-most class type already checked; 
                                    //   once that is reached, break.  
                                    Class sClass2 = leftActualClass;
                                    logger.trace("sClass name: " + sClass2.getName());
                                    Class rootCls2 = Class.forName(rightActualClass.getName());
                                    boolean ctd2 = true;
                                    while (ctd2) {
                                        Class[] supers = sClass2.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls2.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd2 = false;
                                                break;
                                            }
                                            else {
                                                sClass2 = supers[i];
                                                if (!rootCls2.isAssignableFrom(sClass2)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls2.getName());
                                                        ctd2 = false;
                                                    }
                                                }
                                                else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);                              
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", 
                                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                                        rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(
                                                        r);
                                                    ctd2 = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(
                                            r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(
                                            r);
                                        break;
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                            }                        
                        }
                        
                        // Every similar pair is removed from both lists whether or not a
                        // difference was found, so neither element is later reported as missing.
                        // The break stops the scan of the right list for this left element.
                        logger.debug( "(serviceInstancessimilar object found.  shrinking list." );
                        logger.debug( "removing left: " + left);
                        leftList.remove( left );
                        logger.debug( "removing right: " + right);
                        rightList.remove( right );    
                        matchFound = true;                    
                        break;
                    }
                    // No right element matched, so the left element is recorded as missing on the
                    // right. The ServiceInstance cast throws ClassCastException for any other
                    // element type, which ends the comparison in the outer catch. Entries already
                    // in arrayCmp are still reported below.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(), 
                            null));
                    }
                }
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list matched no left element. Each is recorded as
                // missing on the left.
                for (int ri=rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null, 
                        compareRight.getOriginalObject()));                    
                }        
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // The array entry is added only when something was recorded. Identical arrays, or two
        // empty ones, leave no serviceInstances key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances",
                arrayCmp);
        }
        
        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds for the array comparison, measured from the start of the
        // method.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Applies the presence-flag pattern to XA, comparing two present values by their
     * String.valueOf text, as for scopedId.
     */
    void compareAttribute_XA( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasXA();
            boolean right = ((Path)obj.getOriginalObject()).hasXA();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getXA(), 
                        null));
                }
                else if ( !String.valueOf(((Path)getOriginalObject()).getXA()).equals(String.valueOf(((Path)obj.getOriginalObject()).getXA())) ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = XA");
                    results.addNestedResults("XA",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getXA(), 
                        ((Path)obj.getOriginalObject()).getXA()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the presence-flag pattern to XD, compared by String.valueOf text. The entry records
     * the raw getter values.
     */
    void compareAttribute_XD( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasXD();
            boolean right = ((Path)obj.getOriginalObject()).hasXD();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getXD(), 
                        null));
                }
                else if ( !String.valueOf(((Path)getOriginalObject()).getXD()).equals(String.valueOf(((Path)obj.getOriginalObject()).getXD())) ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = XD");
                    results.addNestedResults("XD",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getXD(), 
                        ((Path)obj.getOriginalObject()).getXD()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to addressScope. Each side is read only when
     * hasAddressScope is true, and the values are compared with equals.
     */
    void compareAttribute_addressScope( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasAddressScope()) {
                left = ((Path)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasAddressScope()) {
                right = ((Path)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = addressScope");
                    results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the presence-flag pattern to adminState. Both sides present with values unequal by
     * != records both values.
     */
    void compareAttribute_adminState( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasAdminState();
            boolean right = ((Path)obj.getOriginalObject()).hasAdminState();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getAdminState()));
                }
                else if (left && !right) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getAdminState(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getAdminState() !=  ((Path)obj.getOriginalObject()).getAdminState() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getAdminState(), 
                        ((Path)obj.getOriginalObject()).getAdminState()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the presence-flag pattern to bidiFlag, under the key bidiFlag.
     */
    void compareAttribute_bidiFlag( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasBidiFlag();
            boolean right = ((Path)obj.getOriginalObject()).hasBidiFlag();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && !right) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getBidiFlag(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getBidiFlag() !=  ((Path)obj.getOriginalObject()).getBidiFlag() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getBidiFlag(), 
                        ((Path)obj.getOriginalObject()).getBidiFlag()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to bidiFormat. One-sided presence records the present
     * value against null.
     */
    void compareAttribute_bidiFormat( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasBidiFormat()) {
                left = ((Path)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Path)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to cmdbSource, compared with equals when both sides are
     * present.
     */
    void compareAttribute_cmdbSource( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasCmdbSource()) {
                left = ((Path)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((Path)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Unlike most object attributes, there is no has* check. Both getters are called directly, so
     * an unset value and a null value are the same case, and both null records nothing.
     */
    void compareAttribute_createdBy( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((Path)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((Path)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to description. A description present only on the left,
     * say "d", records ("d", null).
     */
    void compareAttribute_description( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasDescription()) {
                left = ((Path)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasDescription()) {
                right = ((Path)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = description");
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to hierarchyDomain, under the key hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasHierarchyDomain()) {
                left = ((Path)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((Path)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to hierarchyType, under the key hierarchyType.
     */
    void compareAttribute_hierarchyType( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasHierarchyType()) {
                left = ((Path)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((Path)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to label. Labels present on both sides are compared with
     * equals.
     */
    void compareAttribute_label( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasLabel()) {
                left = ((Path)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasLabel()) {
                right = ((Path)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = label");
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Like createdBy, the getters are read without a has* check, so unset and null values are
     * treated alike.
     */
    void compareAttribute_lastModifiedBy( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((Path)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((Path)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Called from compareObject like the others but adds nothing, so two paths that differ only in
     * lastModifiedTime show no difference for it.
     */
    void compareAttribute_lastModifiedTime( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        // lastModifiedTime is not compared
    }    

    /**
     * Applies the presence-flag pattern to lastStoredTime. Both sides present with values unequal
     * by != records both values.
     */
    void compareAttribute_lastStoredTime( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ((Path)getOriginalObject()).hasLastStoredTime();
            boolean right = ((Path)obj.getOriginalObject()).hasLastStoredTime();       
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(null, 
                        ((Path)obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (left && !right) {
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getLastStoredTime(), 
                        null));
                }
                else if ( ((Path)getOriginalObject()).getLastStoredTime() !=  ((Path)obj.getOriginalObject()).getLastStoredTime() ) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                        new PrimitiveCompareResults(((Path)getOriginalObject()).getLastStoredTime(), 
                        ((Path)obj.getOriginalObject()).getLastStoredTime()) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to locationTag, under the key locationTag.
     */
    void compareAttribute_locationTag( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasLocationTag()) {
                left = ((Path)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasLocationTag()) {
                right = ((Path)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = locationTag");
                    results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }

    /**
     * Applies the object-valued pattern to sourceToken, the last attribute compareObject visits.
     */
    void compareAttribute_sourceToken( PathCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((Path)getOriginalObject()).hasSourceToken()) {
                left = ((Path)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((Path)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Path)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, 
                        right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(left, 
                        null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.customCollection.PathCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(left, 
                        right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }        
    }
        
    /**
     * Starts with an empty TwoDimensionalMap, so no pair counts as already compared at the top
     * level.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The main comparison. A caller running nested comparisons passes its own refMap, so pairs
     * seen anywhere in the run are compared only once.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try 
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) 
        {
            logger.error(e.toString(), e);
        }

        // Skip pairs that were already compared.
        if( refMap.get( this, o ) != null ) {
            // A pair found in refMap returns a new ObjectCompareResults holding just the two
            // objects, without comparing any attribute again. This is what stops recursion when
            // objects refer back to each other.
            logger.debug( "this " + this + " and o " + o + " have been compared already" );
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        } 

        // make sure attributes are already populated
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The results object is registered in refMap before any attribute is compared. A nested
        // comparison that comes back to this same pair then takes the early return above instead
        // of recursing.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Remember the comparison
        refMap.put( this, o, results );

        // Stays null until the cast below succeeds. The attribute methods read the right side only
        // through this typed reference.
        PathCompare obj = null;
        // The constructor call just above does not cast o, so a wrong type fails here and gets the
        // early return.
        try { 
            // Try the cast
           obj = (PathCompare)o;
           }
        catch (Exception e) { return results; }

        
        // Each call below adds entries only under its own attribute name and catches its own
        // exceptions, so the calls are independent of one another. The order only sets the
        // sequence in which entries are added.
        compareAttribute_XDChecksum( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceNodeGuid( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_targetNodeGuid( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_isSourcePlaceholder( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceClassName( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceCollationSubType( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceCollationType( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceDisplayName( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceHierarchyDomain( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceHierarchyType( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_status( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_statusChangeTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_contextObject( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_scopedId( obj, results, includeDynamic, includeDeep, refMap );
        // The orgEntity and serviceInstances calls can recurse into other comparers through
        // reflection, sharing refMap with this call.
        compareAttribute_orgEntity( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_oslcChangeRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_oslcRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_serviceInstances( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_XA( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_XD( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_addressScope( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_adminState( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_bidiFlag( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_bidiFormat( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_cmdbSource( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_createdBy( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_description( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_hierarchyDomain( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_hierarchyType( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_label( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_lastModifiedBy( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_lastModifiedTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_lastStoredTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_locationTag( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceToken( obj, results, includeDynamic, includeDeep, refMap );
                
        // A results object with no nested entries means no difference was found for any attribute.
        return results;    
    }
    
    /**
     * Reports whether the wrapped path has any attribute set, and returns true at the first one
     * found. It checks in nearly the same order as compareObject, and lastModifiedTime is not
     * checked. The case branches that compare objects of different types call this on a comparer
     * of a more specific type. Object attributes need both has* true and a non-null value.
     * Presence-flag attributes count by has* alone, and createdBy and lastModifiedBy count by a
     * non-null value alone.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        // This trace line sits outside the try. A wrapped object that is not a Path throws
        // ClassCastException to the caller here, instead of returning false.
        logger.trace("hasNotNullAttr() - this original object: " + (Path)getOriginalObject());

        try
        {
            // An attribute reported present but holding null does not count, and the scan moves on
            // to the next attribute.
            if (((Path)getOriginalObject()).hasXDChecksum()) {
                logger.trace("XDChecksum=" + ((Path)getOriginalObject()).getXDChecksum());
                if (((Path)getOriginalObject()).getXDChecksum() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XDChecksum is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasSourceNodeGuid()) {
                logger.trace("sourceNodeGuid=" + ((Path)getOriginalObject()).getSourceNodeGuid());
                if (((Path)getOriginalObject()).getSourceNodeGuid() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceNodeGuid is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasTargetNodeGuid()) {
                logger.trace("targetNodeGuid=" + ((Path)getOriginalObject()).getTargetNodeGuid());
                if (((Path)getOriginalObject()).getTargetNodeGuid() != null) {
                    foundNotNullAttr = true;
                    logger.trace("targetNodeGuid is not null");
                    return foundNotNullAttr;
                }
            }
            
            // For presence-flag attributes such as this one, has* alone counts, with no null check
            // on the value.
            if (((Path)getOriginalObject()).hasIsSourcePlaceholder()) {
                logger.trace("isSourcePlaceholder=" + ((Path)getOriginalObject()).getIsSourcePlaceholder());
                foundNotNullAttr = true;
                logger.trace("isSourcePlaceholder is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasSourceClassName()) {
                logger.trace("sourceClassName=" + ((Path)getOriginalObject()).getSourceClassName());
                if (((Path)getOriginalObject()).getSourceClassName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceClassName is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasSourceCollationSubType()) {
                logger.trace("sourceCollationSubType=" + ((Path)getOriginalObject()).getSourceCollationSubType());
                if (((Path)getOriginalObject()).getSourceCollationSubType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceCollationSubType is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasSourceCollationType()) {
                logger.trace("sourceCollationType=" + ((Path)getOriginalObject()).getSourceCollationType());
                if (((Path)getOriginalObject()).getSourceCollationType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceCollationType is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasSourceDisplayName()) {
                logger.trace("sourceDisplayName=" + ((Path)getOriginalObject()).getSourceDisplayName());
                if (((Path)getOriginalObject()).getSourceDisplayName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceDisplayName is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasSourceHierarchyDomain()) {
                logger.trace("sourceHierarchyDomain=" + ((Path)getOriginalObject()).getSourceHierarchyDomain());
                if (((Path)getOriginalObject()).getSourceHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceHierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasSourceHierarchyType()) {
                logger.trace("sourceHierarchyType=" + ((Path)getOriginalObject()).getSourceHierarchyType());
                if (((Path)getOriginalObject()).getSourceHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceHierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasStatus()) {
                logger.trace("status=" + ((Path)getOriginalObject()).getStatus());
                foundNotNullAttr = true;
                logger.trace("status is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasStatusChangeTime()) {
                logger.trace("statusChangeTime=" + ((Path)getOriginalObject()).getStatusChangeTime());
                foundNotNullAttr = true;
                logger.trace("statusChangeTime is not null");
                return foundNotNullAttr;
            }

            // The context object counts when it is present and non-null, whatever its own
            // attributes hold.
            if (((Path)getOriginalObject()).hasContextObject()) {
                logger.trace("contextObject=" + ((Path)getOriginalObject()).getContextObject());
                if (((Path)getOriginalObject()).getContextObject() != null) {
                    foundNotNullAttr = true;
                    logger.trace("contextObject is not null");
                    return foundNotNullAttr;
                }
            }            
            
            if (((Path)getOriginalObject()).hasScopedId()) {
                logger.trace("scopedId=" + ((Path)getOriginalObject()).getScopedId());
                if (((Path)getOriginalObject()).getScopedId() != null) {
                    foundNotNullAttr = true;
                    logger.trace("scopedId is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((Path)getOriginalObject()).getOrgEntity());
                if (((Path)getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((Path)getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((Path)getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            
            // An empty serviceInstances array does not count as set. Only a non-null array with at
            // least one element does.
            if (((Path)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((Path)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((Path)getOriginalObject()).getServiceInstances() == null ? null : ((Path)getOriginalObject()).getServiceInstances().length));
                if ( (((Path)getOriginalObject()).getServiceInstances() != null) &&
                     (((Path)getOriginalObject()).getServiceInstances().length != 0)
                   ) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((Path)getOriginalObject()).getXA());
                if (((Path)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((Path)getOriginalObject()).getXD());
                if (((Path)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((Path)getOriginalObject()).getAddressScope());
                if (((Path)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((Path)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Path)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Path)getOriginalObject()).getBidiFormat());
                if (((Path)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Path)getOriginalObject()).getCmdbSource());
                if (((Path)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            
            // createdBy has no has* guard here either, so the getter's null result alone decides.
            logger.trace("createdBy=" + ((Path)getOriginalObject()).getCreatedBy());
            if (((Path)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((Path)getOriginalObject()).getDescription());
                if (((Path)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Path)getOriginalObject()).getHierarchyDomain());
                if (((Path)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Path)getOriginalObject()).getHierarchyType());
                if (((Path)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((Path)getOriginalObject()).getLabel());
                if (((Path)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            
            // lastModifiedBy is judged by its value alone, as in compareAttribute_lastModifiedBy.
            logger.trace("lastModifiedBy=" + ((Path)getOriginalObject()).getLastModifiedBy());
            if (((Path)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Path)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            
            if (((Path)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((Path)getOriginalObject()).getLocationTag());
                if (((Path)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((Path)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Path)getOriginalObject()).getSourceToken());
                if (((Path)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            
        } 
        catch( Exception e ) 
        {
            // Any exception is logged, and the method returns false. Every path that found an
            // attribute has already returned true, so the flag is still false here.
            logger.error(e.toString(), e);
        }        
        // Reached when no attribute was found set, or after an exception.
        return foundNotNullAttr;        
    }
}
