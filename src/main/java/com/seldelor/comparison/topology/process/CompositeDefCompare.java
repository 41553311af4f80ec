/*
 * Compares two CompositeDef model objects attribute by attribute and records each difference in an
 * ObjectCompareResults tree. compareObject is the entry point: it checks the shared refMap so that
 * a pair is not compared twice, registers the new results object before going deeper, and then
 * runs one compareAttribute_ step per attribute in a fixed order. Scalar attributes are compared
 * through their has flags and getters and recorded as PrimitiveCompareResults. The three array
 * attributes and the single orgEntity reference are matched by CompareUtil identity, then by
 * similarObject, then by a recursive compareObject on the same refMap, with super/sub/sibling type
 * rules that rely on hasNotNullAttr. equals, hashCode and toString all go through the wrapped
 * object's guid, and each attribute step logs and swallows its own exceptions so that the
 * remaining steps still run.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.CompositeAttributeDef;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** \class CompositeDefCompare
 *
 * compare utility implementation for CompositeDef.
 *
 */
public class CompositeDefCompare extends ICompare
{
    /**
     * Shared by every instance. All diagnostic output goes through it, including the exceptions
     * that each attribute step catches and swallows.
     */
    private static Logger logger = LogFactory.getLogger(CompositeDefCompare.class);

    /**
     * The CompositeDef this wrapper compares from the left side. It is null after the no-argument
     * constructor until setOriginalObject runs. Every compare method reads it through
     * getOriginalObject and casts it back to CompositeDef.
     */
    private CompositeDef originalObject = null;

    /**
     * Constructs a new instance of CompositeDefCompare for the given CompositeDef.
     */
    public CompositeDefCompare(CompositeDef orign) {
        // Stores the reference as given. Nothing is checked or loaded here, so a null argument
        // only shows up later, when a compare method dereferences it.
        originalObject = orign;
    }
    /**
     * The reflective creation in the array and reference matching code calls
     * Class.forName(name).newInstance() and then setOriginalObject. That requires this constructor
     * to stay public and without arguments.
     */
    public CompositeDefCompare()
    {
    }

    /**
     * Allows an object reference to be given to class.
     * @param mo is object reference for the given CompositeDef
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for a ModelObject of another type, and the previous
        // reference stays in place. Null passes the cast and clears the field.
        originalObject = (CompositeDef) mo;
    }

    /**
     * @return object reference for the given CompositeDef
     */
    @Override
    public ModelObject getOriginalObject()
    {
        // Returned under the base type that ICompare declares. The code in this class casts the
        // result back to CompositeDef at each use.
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects carry equal guids. The argument is cast
     * only to ICompare, so a wrapper of a different compare class around an object with the same
     * guid also counts as equal.
     */
    @Override
    public boolean equals(Object o)
    {
        // Stays false whenever anything in the try fails: a non-ICompare argument, a null
        // argument, a missing original object or a null guid on this side all throw, and the
        // exception is caught silently.
        boolean is_eq = false;
        ModelObject thisOrig = null;
        ModelObject thatOrig = null;
        
        try {
            ICompare obj = (ICompare)o;
            thisOrig = this.getOriginalObject();
            thatOrig = obj.getOriginalObject();
            // The guid on this side is dereferenced, so a null guid here throws and yields false.
            // A null guid on the other side only makes equals return false.
            is_eq = thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception ex) {
        }
        return is_eq;
    }

    /**
     * Hashes the wrapped object's guid so that wrappers that are equal under equals share a hash
     * code. With no original object, or a null guid, it falls back to the inherited hashCode.
     */
    @Override
    public int hashCode()
    {
    	ModelObject thisOrig = null;
    	
        try {
            thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception ex) {
           return super.hashCode();
        }
    }

    @Override
    public String toString() {
    	try {
    		// Produces the class name followed by the literal text and the guid. The matching code
    		// prints this in its debug lines as leftGuid and rightGuid. If there is no original
    		// object, getGuid throws and the inherited form is returned instead.
    		return getClass().getName() + " of guid:"+getOriginalObject().getGuid();
    	} catch (Exception e) { return super.toString(); }
    }
    
    /**
     * @return returns true if this object possibly matches the given compare object.
     * @param obj is the ICompare implementation class to compare
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        // A null partner is never similar. Similarity rests only on compositeName: both objects
        // need the has flag set, a non-null name, and names that are equal.
        if (obj==null) return false;

        try {
            // Logging both guids can throw when either original object is null. The failure is
            // only logged, and the check goes on.
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Set to true as soon as a check fails. The method returns its negation at the end.
        boolean notSimilar = false;

        // check composite name
        
        logger.debug("attribute name: compositeName");
        // Always entered, because the flag is still false at this point. The guard keeps the shape
        // used for chaining further checks after this one.
        if (!notSimilar) {
            
            try {
                Object left = null;
                Object right = null;

                // If the partner wraps something other than a CompositeDef, this cast or the next
                // one throws. The catch below then treats the pair as not similar.
                if (((CompositeDef)getOriginalObject()).hasCompositeName()) {
                    left = ((CompositeDef)getOriginalObject()).getCompositeName();
                    logger.debug("left="+left);
                }
                if (((CompositeDef)obj.getOriginalObject()).hasCompositeName()) {
                    right = ((CompositeDef)obj.getOriginalObject()).getCompositeName();
                    logger.debug("right="+right);
                }

                // Example: names "A" and "A" keep the pair similar, while "A" and "B" mark it not
                // similar.
                if (left!=null && right!=null) {
                    if (!left.equals(right)) {
                        notSimilar = true;    
                    }
                }
                else {
                    // A missing name on either side, including both sides, makes the pair not
                    // similar. So two unnamed composites never match through this method.
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                // Any failure while reading the names counts as not similar instead of escaping to
                // the caller.
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        
        // check for result
        
        if (!notSimilar) {
            // Reached only when the name check passed.
            return true;
        }
        
        return false;
    }
    
    /**
     * Diffs the attributeDefs arrays of both composites as unordered collections. One
     * ArrayCompareResults goes under the key attributeDefs, and only if something differs.
     * Elements present on only one side become left-only or right-only entries. Pairs judged
     * similar are compared recursively with the same includeDynamic, includeDeep and refMap, and
     * their differences become match entries.
     */
    void compareAttribute_attributeDefs(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
    	
        // Start of the timing that the final debug line reports. It has no effect on the result.
        long starttime = System.currentTimeMillis();

    	// Loop indexes declared once and reused by the one-sided loops, the matching loops and the
    	// leftover loop.
    	int li = 0;
    	int ri = 0;
    	
    	// Collects left-only, right-only and match entries. It is attached to results at the end
    	// only when it is non-empty.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
    	Object[] leftArray = null;
        Object[] rightArray = null;
        
        try {
            // The has flag is checked before the getter, so an unset attribute stays null. If
            // reading throws, any array not yet assigned stays null, and the branching below
            // treats it as empty.
            if (((CompositeDef)getOriginalObject()).hasAttributeDefs()) {
                leftArray = ((CompositeDef)getOriginalObject()).getAttributeDefs();
            }
            // The partner is cast to CompositeDef here too. compareObject only calls this method
            // after checking that the partner is a CompositeDefCompare.
            if (((CompositeDef)obj.getOriginalObject()).hasAttributeDefs()) {
                rightArray = ((CompositeDef)obj.getOriginalObject()).getAttributeDefs();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
        	
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	
            // Null and zero length are treated alike. That leaves four cases: both empty, only the
            // right filled, only the left filled, or both filled.
            if (
               (leftArray  == null || leftArray.length  == 0) &&
               (rightArray == null || rightArray.length == 0)
               ) {
                // both arrays are empty (nothing to compare)
            }
            else if (
               (leftArray  == null || leftArray.length  == 0) &&
               (rightArray != null && rightArray.length != 0)
               ) {
                // left array is empty, need to add each to right
            	for (ri=0; ri < rightArray.length; ri++) {
            		// The wrapper is built only to hand its original object to the result. Each
            		// element must be a CompositeAttributeDef, or the cast throws into the catch
            		// below and the remaining right elements are not recorded.
            		compareRight = new CompositeAttributeDefCompare((CompositeAttributeDef)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = attributeDefs, left missing");
                    // Each right element is recorded as an ObjectCompareResults with null on the
                    // left side, marking it as absent from the left composite.
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            	}
            }
            else if (
               (leftArray  != null && leftArray.length  != 0) &&
               (rightArray == null || rightArray.length == 0)
               ) {
                // right array is empty, need to add each to left

            	for (li=0; li < leftArray.length; li++) {
            		// Mirror of the right-only case: each left element is wrapped so that its
            		// original object can be recorded.
            		compareLeft = new CompositeAttributeDefCompare((CompositeAttributeDef)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = attributeDefs, right missing");
            		// Recorded with null on the right side, marking the element as absent from the
            		// right composite.
            		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            	}
            }
            else {
            	// Reset for each left element. It becomes true once the element has been paired
            	// with some right element, by identity or by similarity.
            	boolean matchFound = false;	
            	
                logger.debug("attributeDefs(com.seldelor.comparison.topology.process.CompositeDefCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                // Example: left is [p, q], right is [q2, r], and q and q2 are the same object.
                // li=1 takes q: r is checked first and is not similar, then q2 matches and both
                // are removed. li=0 takes p: only r remains and is not similar, so p becomes
                // left-only. Afterwards r is still in rightList and becomes right-only.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
           
                // check if each element in the leftArray has an equivalent.  remove from list if found a match
                
            	for (li=leftList.size() - 1; li >= 0; li--) {
                
                    // Walking from the end means that removing the current element only shifts
                    // elements already visited, so the indexes still to come stay valid.
                    Object left = leftList.get(li);
                    // The model interface of the element. It picks the compare class and feeds the
                    // class-type checks in the switch below.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    matchFound = false;
            	
                	for (ri=rightList.size() - 1; ri >= 0; ri--) {
                    	
                        // Right elements are also scanned from the end. Every removal is followed
                        // by a break, so the shortened list is never indexed again in this scan.
                        Object right = rightList.get(ri);
                        // A pair accepted here is removed from both lists with no entry at all. It
                        // counts as identical and adds nothing to arrayCmp.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            // This trace fires for every right element that is not identical,
                            // before the similarity test.
                            logger.trace("(attributeDefssame object NOT found.");
                            
                            // check if the two object classes are compatible (same, super/sub, sibling, etc)
                            
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            // Only the first key of the returned map is read. That key is the case
                            // number handled by the switch below, and its value names the compare
                            // class used for both sides. An empty map makes iter.next() throw
                            // NoSuchElementException, and the outer catch logs it, which ends the
                            // matching for the whole array.
                            Map<Integer, String> compareClassInfo = 
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.CompositeAttributeDef");
                            Set   keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                            
                            // Both sides are wrapped in the same compare class. So similarObject
                            // and compareObject run under that class's rules even when the two
                            // elements have different types. A class that cannot be loaded or
                            // built throws into the outer catch.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            logger.debug("(attributeDefs leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            
                            // A pair that is not similar is skipped and the scan moves on. A left
                            // element that finds no identical or similar partner ends up
                            // left-only.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }
                            // if left/right object types are same, assume same capability easy to compare.
                            // if left/right object types are different, must check capabilities.  if same capability, then same object.
                            // if right object in super level, then its capability must be <= than left and vice-versa.  use COMPARE USING SUPER-SUB CAPAIBILITY RULE.
                            
                            logger.debug("****** calling compareObject for attribute attributeDefs");
                            // The recursive compare shares refMap. A pair already under comparison
                            // higher up therefore returns an empty result instead of looping.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // A non-empty result means the pair is matched but differs. It is
                            // recorded as a match entry and the type rules are skipped.
                            if (r.isEmpty()==false) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                
                                // capabilities are equal when objects are the same class type.
                                // if super/sub or sibling, then compare subset of attributes.  in some cases, the subset atribute is null.
                                
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                Class sClass = null;
                                Class rootCls = null;
                                boolean ctd = true;
                                
                                // Reached only when the recursive compare found nothing. The case
                                // number decides whether a difference in type alone counts: 1 same
                                // type, 2 left is the super type, 3 right is the super type, 4
                                // siblings, and 5 and 6 only log warnings. Whatever the outcome,
                                // unless an exception escapes, execution continues below and
                                // removes both elements as a matched pair.
                                switch (compareCase) {
                                    // With identical types and no differences, the pair is matched
                                    // and nothing is recorded.
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        // if same class type, objects are the same and should have matched before attempting to compare. break.
                                        break;
                                    // The right element is wrapped in the compare class that
                                    // getCompareClassNameGivenClass names for its own, more
                                    // specific type. If that class reports any set attribute, r
                                    // gains an Object Class Type entry with both type names and is
                                    // recorded as a match.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // if a superclass right is not null while sub-class right is null, there is no match.  exit with no match.
                                        // if a subclass right is not null while super-class right is null, then may have a match.  need to try match when iterating with other right elements.
                                        
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        // hasNotNullAttr is the test that turns an otherwise equal
                                        // super/sub pair into a recorded difference.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            
                                            // right class may be sub class of root.  need to check if right class capability
                                        
                                            sClass = rightActualClass;
                                            
                                            // No set attribute was found at the right element's
                                            // own level. The code therefore climbs the right
                                            // type's super-interfaces toward the left type,
                                            // testing each intermediate level the same way.
                                            logger.trace("sClass name: "+sClass.getName());
                                            
                                            // The climb stops at the left type, held here as
                                            // rootCls.
                                            rootCls = Class.forName(leftActualClass.getName());
                                            
                                            ctd  = true;

                                            // Example: right type C extends B, which extends the
                                            // left type A. Pass one reads C's super-interfaces,
                                            // [B]. B is not A, so sClass becomes B, A is
                                            // assignable from B, and B's compare class is tried.
                                            // If it finds no set attribute, the inner loop ends.
                                            // Pass two reads B's super-interfaces, [A], meets the
                                            // root, logs the warning and stops with nothing
                                            // recorded.
                                            while (ctd) {
                                                Class [] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {

                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                
                                                    // stop once the root type is reached
                                                
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                
                                                    // sClass is advanced before the assignability test.
                                                    // The next pass of the while loop therefore starts
                                                    // from the last interface examined in this pass.
                                                    sClass = supers[i];
                                                    // Interfaces outside the root's hierarchy are passed
                                                    // over. If the last one in the list is such an
                                                    // interface, the climb ends with a warning.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // stop when no super type is assignable to the root type
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                    // The first level with a set attribute records the
                                                    // type difference once and ends the climb.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        break;
                                    // Mirror of case 2 with the roles swapped. The left element
                                    // has the more specific type, so its own compare class is
                                    // tested with hasNotNullAttr first, then its super-interfaces
                                    // up to the right type.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // if a superclass left is not null while sub-class left is null, then may have a match.  need to try match when iterating with other left elements.
                                        // if a subclass left is not null while super-class left is null, there is no match.  exit with no match.

                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // left class may be sub class of root.  need to check if right class capability

                                            sClass = leftActualClass;

                                            logger.trace("sClass name: "+sClass.getName());

                                            // The right type is the root of this climb.
                                            rootCls = Class.forName(rightActualClass.getName());

                                            ctd = true;
                                            
                                            // Same climb as in case 2, applied to the left type,
                                            // with the same stopping rules: root reached, an
                                            // unrelated last interface, or a level that reports a
                                            // set attribute.
                                            while (ctd) {
                                                Class [] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {

                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                    // stop once the root type is reached

                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // stop when no super type is assignable to the root type
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                    
                                                }
                                            }
                                        }

                                        break;
                                    // For sibling types neither is a super type of the other, so
                                    // each side's own compare class is asked for set attributes,
                                    // left first. The first that answers true records one Object
                                    // Class Type entry. If neither does, only a warning is logged.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // start with left
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // then right
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                        }
                                        break;
                                    // This case and case 6 only log. The pair is still removed
                                    // below as matched, so it produces no entry.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: 
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                }

                            }

                            // Every similar pair that got this far is consumed here. Both elements
                            // leave their lists, and the scan of right elements stops for this
                            // left element.
                            logger.debug("(attributeDefssimilar object found.  shrinking list.");
                            logger.debug("removing left: "+left);
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }

                    // No identical or similar right element was found, so the left element is
                    // recorded with null on the right.
                    if (!matchFound) {
                    	compareLeft = new CompositeAttributeDefCompare((CompositeAttributeDef)left);
                        logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = attributeDefs, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
                
                logger.debug("(attributeDefs) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

                // remaining right elements have no match on the left
                
                for (ri=rightList.size() - 1; ri >= 0; ri--) {
                	// Whatever is left in rightList found no partner. The loop runs from the end,
                	// so these entries are added in reverse list order.
                	compareRight = new CompositeAttributeDefCompare((CompositeAttributeDef)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = attributeDefs, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            // An exception anywhere in the matching stops the rest of it. Entries collected so far
            // stay in arrayCmp and are still attached below.
            logger.error(e.toString(), e);
        }
        
        // Arrays without any difference leave no attributeDefs key in results.
        if (arrayCmp.isEmpty() == false) results.addNestedResults("attributeDefs", arrayCmp);

        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the whole array comparison, for debugging only.
        logger.debug("array comparison for attributeDefs(com.seldelor.comparison.topology.process.CompositeAttributeDefCompare) exec time: "+(endtime-starttime));
    }
    
    /**
     * Compares compositeName as a plain value. An unset has flag counts as null. The outcomes are:
     * one side null records the other value against null; both set and unequal records both; both
     * null or equal records nothing. Example: "A" against "B" adds PrimitiveCompareResults("A",
     * "B") under compositeName.
     */
    void compareAttribute_compositeName(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasCompositeName()) {
                left = ((CompositeDef)getOriginalObject()).getCompositeName();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasCompositeName()) {
                right = ((CompositeDef)obj.getOriginalObject()).getCompositeName();
                logger.debug("right="+right);
            }

            // Both null, whether unset or set to null, is treated as no difference.
            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("compositeName",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("compositeName",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = compositeName");
                    results.addNestedResults("compositeName",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           // A failure while reading either side is logged and leaves results without a
           // compositeName entry.
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Diffs the memberTypes arrays with the same matching scheme as attributeDefs. Here the
     * elements are CompositeDef objects, so one-sided and unmatched entries are wrapped in this
     * class. When getCompareClassInfo names this class, similarObject requires equal composite
     * names. The recursion can re-enter this class, and the shared refMap ends it when a pair
     * already under comparison comes round again.
     */
    void compareAttribute_memberTypes(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
    	
        long starttime = System.currentTimeMillis();

    	int li = 0;
    	int ri = 0;
    	
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
    	Object[] leftArray = null;
        Object[] rightArray = null;
        
        try {
            // Has flags gate the reads. A read failure leaves the unread side null, which counts
            // as empty below.
            if (((CompositeDef)getOriginalObject()).hasMemberTypes()) {
                leftArray = ((CompositeDef)getOriginalObject()).getMemberTypes();
            }
            if (((CompositeDef)obj.getOriginalObject()).hasMemberTypes()) {
                rightArray = ((CompositeDef)obj.getOriginalObject()).getMemberTypes();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
        	
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	
            if (
               (leftArray  == null || leftArray.length  == 0) &&
               (rightArray == null || rightArray.length == 0)
               ) {
                // both arrays are empty (nothing to compare)
            }
            else if (
               (leftArray  == null || leftArray.length  == 0) &&
               (rightArray != null && rightArray.length != 0)
               ) {
                // left array is empty, need to add each to right
            	for (ri=0; ri < rightArray.length; ri++) {
            		// Each right-only member is recorded with null on the left. The element must
            		// be a CompositeDef, or the cast throws into the catch below.
            		compareRight = new CompositeDefCompare((CompositeDef)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = memberTypes, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            	}
            }
            else if (
               (leftArray  != null && leftArray.length  != 0) &&
               (rightArray == null || rightArray.length == 0)
               ) {
                // right array is empty, need to add each to left

            	for (li=0; li < leftArray.length; li++) {
            		// Each left-only member is recorded with null on the right.
            		compareLeft = new CompositeDefCompare((CompositeDef)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = memberTypes, right missing");
            		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            	}
            }
            else {
            	boolean matchFound = false;	
            	
                logger.debug("memberTypes(com.seldelor.comparison.topology.process.CompositeDefCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                // Lists let matched members be removed as pairs are found. Whatever remains after
                // the scan is unmatched.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
           
                // check if each element in the leftArray has an equivalent.  remove from list if found a match
                
            	for (li=leftList.size() - 1; li >= 0; li--) {
                
                    // Scanning from the end keeps the indexes of unvisited members valid when the
                    // current one is removed.
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    matchFound = false;
            	
                	for (ri=rightList.size() - 1; ri >= 0; ri--) {
                    	
                        Object right = rightList.get(ri);
                        // Identical members leave both lists without producing any entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(memberTypessame object NOT found.");
                            
                            // check if the two object classes are compatible (same, super/sub, sibling, etc)
                            
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            // The base type passed here is CompositeDef. Only the first map entry
                            // is used, and it gives the case number and the compare class for both
                            // members.
                            Map<Integer, String> compareClassInfo = 
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.CompositeDef");
                            Set   keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                            
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            logger.debug("(memberTypes leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            
                            // Members whose compare class does not judge them similar are skipped.
                            // With this class, that means a missing or different composite name,
                            // or a failure while reading the names.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }
                            // if left/right object types are same, assume same capability easy to compare.
                            // if left/right object types are different, must check capabilities.  if same capability, then same object.
                            // if right object in super level, then its capability must be <= than left and vice-versa.  use COMPARE USING SUPER-SUB CAPAIBILITY RULE.
                            
                            logger.debug("****** calling compareObject for attribute memberTypes");
                            // The recursive compare shares refMap. If this pair of wrappers is
                            // already under comparison further up, it returns an empty result,
                            // which leads into the switch below.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (r.isEmpty()==false) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                
                                // capabilities are equal when objects are the same class type.
                                // if super/sub or sibling, then compare subset of attributes.  in some cases, the subset atribute is null.
                                
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                Class sClass = null;
                                Class rootCls = null;
                                boolean ctd = true;
                                
                                // Decides from the type relation whether an equal pair still
                                // differs by type. The pair is removed below in every case unless
                                // an exception escapes.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        // if same class type, objects are the same and should have matched before attempting to compare. break.
                                        break;
                                    // The left member's type is the super type. The right member's
                                    // own compare class is asked for set attributes first, then
                                    // its super-interfaces up to the left type.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // if a superclass right is not null while sub-class right is null, there is no match.  exit with no match.
                                        // if a subclass right is not null while super-class right is null, then may have a match.  need to try match when iterating with other right elements.
                                        
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            
                                            // right class may be sub class of root.  need to check if right class capability
                                        
                                            sClass = rightActualClass;
                                            
                                            logger.trace("sClass name: "+sClass.getName());
                                            
                                            rootCls = Class.forName(leftActualClass.getName());
                                            
                                            ctd  = true;

                                            // Each pass reads the direct super-interfaces of
                                            // sClass. It stops at the root, at an unrelated last
                                            // interface, or at the first level that reports a set
                                            // attribute.
                                            while (ctd) {
                                                Class [] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {

                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                
                                                    // stop once the root type is reached
                                                
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // stop when no super type is assignable to the root type
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        break;
                                    // The left member's type is the more specific one, so the
                                    // climb runs from the left type up to the right type.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // if a superclass left is not null while sub-class left is null, then may have a match.  need to try match when iterating with other left elements.
                                        // if a subclass left is not null while super-class left is null, there is no match.  exit with no match.

                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // left class may be sub class of root.  need to check if right class capability

                                            sClass = leftActualClass;

                                            logger.trace("sClass name: "+sClass.getName());

                                            rootCls = Class.forName(rightActualClass.getName());

                                            ctd = true;
                                            
                                            while (ctd) {
                                                Class [] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {

                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                    // stop once the root type is reached

                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // stop when no super type is assignable to the root type
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                    
                                                }
                                            }
                                        }

                                        break;
                                    // Sibling types: the left compare class is asked first, then
                                    // the right one. At most one Object Class Type entry is added.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // start with left
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // then right
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                        }
                                        break;
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: 
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                }

                            }

                            // The similar pair is consumed here, whatever the switch decided.
                            logger.debug("(memberTypessimilar object found.  shrinking list.");
                            logger.debug("removing left: "+left);
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }

                    // An unpaired left member is recorded with null on the right.
                    if (!matchFound) {
                    	compareLeft = new CompositeDefCompare((CompositeDef)left);
                        logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = memberTypes, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
                
                logger.debug("(memberTypes) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

                // remaining right elements have no match on the left
                
                for (ri=rightList.size() - 1; ri >= 0; ri--) {
                	// Remaining right members have no partner and are recorded in reverse list
                	// order.
                	compareRight = new CompositeDefCompare((CompositeDef)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = memberTypes, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            // A failure stops the matching. Partial entries are still attached below.
            logger.error(e.toString(), e);
        }
        
        // Only a non-empty comparison adds the memberTypes key.
        if (arrayCmp.isEmpty() == false) results.addNestedResults("memberTypes", arrayCmp);

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for memberTypes(com.seldelor.comparison.topology.process.CompositeDefCompare) exec time: "+(endtime-starttime));
    }
    
    /**
     * Compares rootClass as a plain value gated by its has flag, with the same outcomes as
     * compositeName. A missing side is recorded as null against the other value, unequal values
     * are recorded as a pair, and equal or doubly missing values add nothing.
     */
    void compareAttribute_rootClass(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasRootClass()) {
                left = ((CompositeDef)getOriginalObject()).getRootClass();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasRootClass()) {
                right = ((CompositeDef)obj.getOriginalObject()).getRootClass();
                logger.debug("right="+right);
            }

            // The equals of the left value's type decides the difference, so the result depends on
            // that type's equals.
            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("rootClass",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("rootClass",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = rootClass");
                    results.addNestedResults("rootClass",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           // Read failures are logged and leave no rootClass entry.
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Compares template the same way. The has flag decides presence, equals decides difference,
     * and the entry under template holds the raw values.
     */
    void compareAttribute_template(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasTemplate()) {
                left = ((CompositeDef)getOriginalObject()).getTemplate();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasTemplate()) {
                right = ((CompositeDef)obj.getOriginalObject()).getTemplate();
                logger.debug("right="+right);
            }

            // Example: left unset and right set to some value T records
            // PrimitiveCompareResults(null, T).
            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("template",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("template",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = template");
                    results.addNestedResults("template",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Compares the single orgEntity reference. If one side is missing, an ObjectCompareResults is
     * recorded with null on that side. If both are present and CompareUtil.isSameObject judges
     * them the same, nothing is added. Otherwise both are compared recursively. When that finds
     * nothing, the same super/sub/sibling type rules as in the array methods decide whether a type
     * difference is recorded. Unlike the array methods, there is no similarObject check.
     */
    void compareAttribute_orgEntity(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            Object left = null;
            Object right = null;

            // An unset has flag leaves the side null, even if the getter would return something.
            if (((CompositeDef)getOriginalObject()).hasOrgEntity()) {
                left = ((CompositeDef)getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((CompositeDef)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }

            // ref object
            
            if (left==null && right!=null) {
                // Only the right side has a reference. It is recorded as an object result with
                // null on the left.
                logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left!=null && right==null) {
                // Only the left side has a reference. It is recorded with null on the right.
                logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if (
                (left!=null || right!=null) && 
                !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                
                // complication with attribute refering to the class.  need to match super and subclass.
                
                // check if the two object classes are compatible (same, super/sub, sibling, etc)
                
                boolean diff = false;
                // Reached only with both references present and not the same object. The first two
                // branches take every one-sided case, and the or-test rejects the case where both
                // are null.
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                Class sClass = null;
                Class rootCls = null;
                boolean ctd = true;
                
                ICompare compareLeft = null;
                ICompare compareRight = null;
                
                // The model interfaces of both references choose the compare class and feed the
                // type rules below.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
                // The base type passed here is the organizational entity type's qualified name. As
                // in the arrays, only the first entry is read, and an empty map throws into the
                // catch at the end.
                Map<Integer, String> compareClassInfo = 
                    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set   keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                
                String compareClassName = (String)compareClassInfo.get(compareCase);
                
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                
                // Both references are wrapped in the same compare class. A class that cannot be
                // loaded or built ends the method through the catch.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                // if left/right object types are same, assume same capability easy to compare.
                // if left/right object types are different, must check capabilities.  if same capability, then same object.
                // if right object in super level, then its capability must be <= than left and vice-versa.  use COMPARE USING SUPER-SUB CAPAIBILITY RULE.
                
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The recursive compare shares refMap, so a reference pair already under
                // comparison yields an empty result.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (r.isEmpty()==false) {
                    // Differences are nested under orgEntity as one object result.
                    results.addNestedResults("orgEntity", r);
                }
                else {
                    
                    // capabilities are equal when objects are the same class type.
                    // if super/sub or sibling, then compare subset of attributes.  in some cases, the subset atribute is null.
                    
                    switch (compareCase) {
                        // Same type and no differences: nothing is recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            // if same class type, objects are the same and should have matched before attempting to compare. break.
                            break;
                        // Left is the super type. The right reference's own compare class decides
                        // first, then its super-interfaces up to the left type.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // if a superclass right is not null while sub-class right is null, there is no match.  exit with no match.
                            // if a subclass right is not null while super-class right is null, then may have a match.
                            
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {
                                
                                // right class may be sub class of root.  need to check if right class capability
                            
                                sClass = rightActualClass;
                                
                                logger.trace("sClass name: "+sClass.getName());
                                
                                rootCls = Class.forName(leftActualClass.getName());
                                
                                ctd  = true;

                                // Same climb and stopping rules as in the array methods. A level
                                // with a set attribute adds r under orgEntity once.
                                while (ctd) {
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {

                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                        // stop once the root type is reached

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                    
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // stop when no super type is assignable to the root type
                                            if (i == supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                    
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }

                            break;
                        // Right is the super type, so the climb runs from the left reference's
                        // type up to the right type.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // if a superclass left is not null while sub-class left is null, then may have a match.
                            // if a subclass left is not null while super-class left is null, there is no match.  exit with no match.

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {
                                // left class may be sub class of root.  need to check if right class capability

                                sClass = leftActualClass;

                                logger.trace("sClass name: "+sClass.getName());

                                rootCls = Class.forName(rightActualClass.getName());

                                ctd = true;
                                
                                // Climbs the left type's super-interfaces. It ends at the right
                                // type, at an unrelated last interface, or at the first level that
                                // reports a set attribute.
                                while (ctd) {
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {

                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                        // stop once the root type is reached

                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                    
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // stop when no super type is assignable to the root type
                                            if (i == supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                    
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                        
                                    }
                                }
                            }

                            break;
                        // Siblings: the left compare class is asked first, then the right one. At
                        // most one orgEntity entry is added.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // start with left
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {
                                // then right
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                }
                            }
                            break;
                        // Cases 5 and 6 only log and leave no orgEntity entry.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6: 
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                    }
                    
                }
            } // else both refs are null or the same object, ignore
        } catch (Exception e) {
            // Any failure, including reflection errors, is logged. results keeps whatever this
            // method had already added.
            logger.error(e.toString(), e);
        }   
    }
    
    /**
     * Compares a long attribute whose presence is known only from its has flag. If one side is
     * set, its boxed value is recorded against null. If both are set, the primitive values are
     * compared with != and both are recorded when they differ. Example: 100 against 200 records
     * (100, 200); 100 against an unset right records (100, null).
     */
    void compareAttribute_oslcChangeRegistrationTime(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            boolean left = ((CompositeDef)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((CompositeDef)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            
            // Both flags unset means no entry, whatever the getters would return.
            if (left || right) {
                if (left==false && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",  new PrimitiveCompareResults(null, Long.valueOf(((CompositeDef)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if (left && right==false) {
                    results.addNestedResults("oslcChangeRegistrationTime",  new PrimitiveCompareResults(Long.valueOf(((CompositeDef)getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
                else if (((CompositeDef)getOriginalObject()).getOslcChangeRegistrationTime() != 
                    ((CompositeDef)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {

                    // primitive does not match

                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",  new PrimitiveCompareResults(Long.valueOf(((CompositeDef)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CompositeDef)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Same scheme as oslcChangeRegistrationTime, applied to oslcRegistrationTime. Presence comes
     * from the has flags, the primitive longs are compared, and the values are boxed with
     * Long.valueOf for the result.
     */
    void compareAttribute_oslcRegistrationTime(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            boolean left = ((CompositeDef)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((CompositeDef)obj.getOriginalObject()).hasOslcRegistrationTime();
            
            if (left || right) {
                if (left==false && right) {
                    results.addNestedResults("oslcRegistrationTime",  new PrimitiveCompareResults(null, Long.valueOf(((CompositeDef)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if (left && right==false) {
                    results.addNestedResults("oslcRegistrationTime",  new PrimitiveCompareResults(Long.valueOf(((CompositeDef)getOriginalObject()).getOslcRegistrationTime()), null));
                }
                else if (((CompositeDef)getOriginalObject()).getOslcRegistrationTime() != 
                    ((CompositeDef)obj.getOriginalObject()).getOslcRegistrationTime()) {

                    // primitive does not match

                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",  new PrimitiveCompareResults(Long.valueOf(((CompositeDef)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CompositeDef)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Diffs the serviceInstances arrays with the same matching scheme as attributeDefs. The
     * elements are of type ServiceInstance: one-sided and unmatched entries are wrapped in
     * ServiceInstanceCompare, and ServiceInstance is passed as the base type when choosing compare
     * classes.
     */
    void compareAttribute_serviceInstances(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
    	
        long starttime = System.currentTimeMillis();

    	int li = 0;
    	int ri = 0;
    	
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
    	Object[] leftArray = null;
        Object[] rightArray = null;
        
        try {
            // Has flags gate the reads. A read failure leaves the unread side null, which counts
            // as empty below.
            if (((CompositeDef)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((CompositeDef)getOriginalObject()).getServiceInstances();
            }
            if (((CompositeDef)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((CompositeDef)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
        	
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	
            if (
               (leftArray  == null || leftArray.length  == 0) &&
               (rightArray == null || rightArray.length == 0)
               ) {
                // both arrays are empty (nothing to compare)
            }
            else if (
               (leftArray  == null || leftArray.length  == 0) &&
               (rightArray != null && rightArray.length != 0)
               ) {
                // left array is empty, need to add each to right
            	for (ri=0; ri < rightArray.length; ri++) {
            		// Right-only service instances are recorded with null on the left. A
            		// non-ServiceInstance element throws into the catch.
            		compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            	}
            }
            else if (
               (leftArray  != null && leftArray.length  != 0) &&
               (rightArray == null || rightArray.length == 0)
               ) {
                // right array is empty, need to add each to left

            	for (li=0; li < leftArray.length; li++) {
            		// Left-only service instances are recorded with null on the right.
            		compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = serviceInstances, right missing");
            		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            	}
            }
            else {
            	boolean matchFound = false;	
            	
                logger.debug("serviceInstances(com.seldelor.comparison.topology.process.CompositeDefCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                // Lists let matched elements be removed as pairs are found.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
           
                // check if each element in the leftArray has an equivalent.  remove from list if found a match
                
            	for (li=leftList.size() - 1; li >= 0; li--) {
                
                    // A backward scan, so removing the current element leaves the unvisited
                    // indexes valid.
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    matchFound = false;
            	
                	for (ri=rightList.size() - 1; ri >= 0; ri--) {
                    	
                        Object right = rightList.get(ri);
                        // Identical service instances are removed from both sides without any
                        // entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(serviceInstancessame object NOT found.");
                            
                            // check if the two object classes are compatible (same, super/sub, sibling, etc)
                            
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            // Only the first map entry is used. Its key is the case number and its
                            // value is the compare class for both sides.
                            Map<Integer, String> compareClassInfo = 
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set   keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase);
                            
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                            
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            
                            // Not similar under the chosen compare class, so the next right
                            // element is tried.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }
                            // if left/right object types are same, assume same capability easy to compare.
                            // if left/right object types are different, must check capabilities.  if same capability, then same object.
                            // if right object in super level, then its capability must be <= than left and vice-versa.  use COMPARE USING SUPER-SUB CAPAIBILITY RULE.
                            
                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // Non-empty differences are recorded as a match entry. An empty result
                            // goes through the type rules.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (r.isEmpty()==false) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                
                                // capabilities are equal when objects are the same class type.
                                // if super/sub or sibling, then compare subset of attributes.  in some cases, the subset atribute is null.
                                
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                Class sClass = null;
                                Class rootCls = null;
                                boolean ctd = true;
                                
                                // The type relation decides whether equal service instances still
                                // differ by type. Afterwards the pair is removed in every case
                                // that does not throw.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        // if same class type, objects are the same and should have matched before attempting to compare. break.
                                        break;
                                    // Left is the super type. The right element's own compare
                                    // class is asked for set attributes first, then its
                                    // super-interfaces up to the left type.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // if a superclass right is not null while sub-class right is null, there is no match.  exit with no match.
                                        // if a subclass right is not null while super-class right is null, then may have a match.  need to try match when iterating with other right elements.
                                        
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            
                                            // right class may be sub class of root.  need to check if right class capability
                                        
                                            sClass = rightActualClass;
                                            
                                            logger.trace("sClass name: "+sClass.getName());
                                            
                                            rootCls = Class.forName(leftActualClass.getName());
                                            
                                            ctd  = true;

                                            while (ctd) {
                                                Class [] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {

                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                
                                                    // stop once the root type is reached
                                                
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // stop when no super type is assignable to the root type
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        break;
                                    // Right is the super type, so the climb runs upward from the
                                    // left element's type.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // if a superclass left is not null while sub-class left is null, then may have a match.  need to try match when iterating with other left elements.
                                        // if a subclass left is not null while super-class left is null, there is no match.  exit with no match.

                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // left class may be sub class of root.  need to check if right class capability

                                            sClass = leftActualClass;

                                            logger.trace("sClass name: "+sClass.getName());

                                            rootCls = Class.forName(rightActualClass.getName());

                                            ctd = true;
                                            
                                            while (ctd) {
                                                Class [] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {

                                                    logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                    // stop once the root type is reached

                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        // stop when no super type is assignable to the root type
                                                        if (i == supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                    
                                                }
                                            }
                                        }

                                        break;
                                    // Siblings: the left compare class is asked first, then the
                                    // right one.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // start with left
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // then right
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                        }
                                        break;
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: 
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                }

                            }

                            // The similar pair is consumed here.
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: "+left);
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }

                    // An unpaired left service instance is recorded with null on the right.
                    if (!matchFound) {
                    	compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
                
                logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

                // remaining right elements have no match on the left
                
                for (ri=rightList.size() - 1; ri >= 0; ri--) {
                	// Leftover right service instances are recorded in reverse list order.
                	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Only a non-empty comparison adds the serviceInstances key.
        if (arrayCmp.isEmpty() == false) results.addNestedResults("serviceInstances", arrayCmp);

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
    }
    
    /**
     * Records entries under the key XA using the pattern of the other flagged attributes. The raw
     * values, not their text form, go into each recorded result.
     */
    void compareAttribute_XA(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            // XA presence comes from the has flags. When both are set, the two values are compared
            // by their stored text.
            boolean left = ((CompositeDef)getOriginalObject()).hasXA();
            boolean right = ((CompositeDef)obj.getOriginalObject()).hasXA();
            
            if (left || right) {
                // Only one side is flagged, so its value is recorded against null.
                if (left==false && right) {
                    results.addNestedResults("XA",  new PrimitiveCompareResults(null, ((CompositeDef)obj.getOriginalObject()).getXA()));
                }
                else if (left && right==false) {
                    results.addNestedResults("XA",  new PrimitiveCompareResults(((CompositeDef)getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((CompositeDef)getOriginalObject()).getXA()).equals(  
                    String.valueOf(((CompositeDef)obj.getOriginalObject()).getXA()))) {

                    // primitive does not match

                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = XA");
                    results.addNestedResults("XA",  new PrimitiveCompareResults(((CompositeDef)getOriginalObject()).getXA(), ((CompositeDef)obj.getOriginalObject()).getXA()));
                }
            }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Same handling as XA, for the key XD: presence comes from the has flags, the values are
     * compared as text when both are set, and the raw values go into the result.
     */
    void compareAttribute_XD(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            // XD presence comes from the has flags. When both are set, the two values are compared
            // by their stored text.
            boolean left = ((CompositeDef)getOriginalObject()).hasXD();
            boolean right = ((CompositeDef)obj.getOriginalObject()).hasXD();
            
            if (left || right) {
                if (left==false && right) {
                    results.addNestedResults("XD",  new PrimitiveCompareResults(null, ((CompositeDef)obj.getOriginalObject()).getXD()));
                }
                else if (left && right==false) {
                    results.addNestedResults("XD",  new PrimitiveCompareResults(((CompositeDef)getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((CompositeDef)getOriginalObject()).getXD()).equals(  
                    String.valueOf(((CompositeDef)obj.getOriginalObject()).getXD()))) {

                    // primitive does not match

                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = XD");
                    results.addNestedResults("XD",  new PrimitiveCompareResults(((CompositeDef)getOriginalObject()).getXD(), ((CompositeDef)obj.getOriginalObject()).getXD()));
                }
            }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison gated by the has flag, recorded under addressScope with null for a
     * missing side.
     */
    void compareAttribute_addressScope(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasAddressScope()) {
                left = ((CompositeDef)getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasAddressScope()) {
                right = ((CompositeDef)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("addressScope",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("addressScope",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = addressScope");
                    results.addNestedResults("addressScope",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Compares an int attribute by has flag and primitive !=, boxing with Integer.valueOf for the
     * result. Example: 1 against 2 records (1, 2); an unset left against 2 records (null, 2).
     */
    void compareAttribute_adminState(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            boolean left = ((CompositeDef)getOriginalObject()).hasAdminState();
            boolean right = ((CompositeDef)obj.getOriginalObject()).hasAdminState();
            
            if (left || right) {
                if (left==false && right) {
                    results.addNestedResults("adminState",  new PrimitiveCompareResults(null, Integer.valueOf(((CompositeDef)obj.getOriginalObject()).getAdminState())));
                }
                else if (left && right==false) {
                    results.addNestedResults("adminState",  new PrimitiveCompareResults(Integer.valueOf(((CompositeDef)getOriginalObject()).getAdminState()), null));
                }
                else if (((CompositeDef)getOriginalObject()).getAdminState() != 
                    ((CompositeDef)obj.getOriginalObject()).getAdminState()) {

                    // primitive does not match

                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = adminState");
                    results.addNestedResults("adminState",  new PrimitiveCompareResults(Integer.valueOf(((CompositeDef)getOriginalObject()).getAdminState()), Integer.valueOf(((CompositeDef)obj.getOriginalObject()).getAdminState())));
                }
            }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Same int scheme as adminState, applied to bidiFlag.
     */
    void compareAttribute_bidiFlag(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            boolean left = ((CompositeDef)getOriginalObject()).hasBidiFlag();
            boolean right = ((CompositeDef)obj.getOriginalObject()).hasBidiFlag();
            
            if (left || right) {
                if (left==false && right) {
                    results.addNestedResults("bidiFlag",  new PrimitiveCompareResults(null, Integer.valueOf(((CompositeDef)obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && right==false) {
                    results.addNestedResults("bidiFlag",  new PrimitiveCompareResults(Integer.valueOf(((CompositeDef)getOriginalObject()).getBidiFlag()), null));
                }
                else if (((CompositeDef)getOriginalObject()).getBidiFlag() != 
                    ((CompositeDef)obj.getOriginalObject()).getBidiFlag()) {

                    // primitive does not match

                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",  new PrimitiveCompareResults(Integer.valueOf(((CompositeDef)getOriginalObject()).getBidiFlag()), Integer.valueOf(((CompositeDef)obj.getOriginalObject()).getBidiFlag())));
                }
            }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of bidiFormat, gated by its has flag.
     */
    void compareAttribute_bidiFormat(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasBidiFormat()) {
                left = ((CompositeDef)getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((CompositeDef)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("bidiFormat",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("bidiFormat",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of cmdbSource, gated by its has flag. Values equal by equals add
     * nothing.
     */
    void compareAttribute_cmdbSource(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasCmdbSource()) {
                left = ((CompositeDef)getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((CompositeDef)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("cmdbSource",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("cmdbSource",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Unlike the flagged attributes, createdBy is read straight from its getter with no has check.
     * So only a null return counts as missing.
     */
    void compareAttribute_createdBy(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            left = ((CompositeDef)getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((CompositeDef)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("createdBy",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("createdBy",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of description, gated by its has flag.
     */
    void compareAttribute_description(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasDescription()) {
                left = ((CompositeDef)getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasDescription()) {
                right = ((CompositeDef)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("description",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("description",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = description");
                    results.addNestedResults("description",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of hierarchyDomain, gated by its has flag.
     */
    void compareAttribute_hierarchyDomain(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasHierarchyDomain()) {
                left = ((CompositeDef)getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((CompositeDef)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("hierarchyDomain",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("hierarchyDomain",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of hierarchyType, gated by its has flag.
     */
    void compareAttribute_hierarchyType(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasHierarchyType()) {
                left = ((CompositeDef)getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((CompositeDef)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("hierarchyType",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("hierarchyType",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of label, gated by its has flag.
     */
    void compareAttribute_label(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasLabel()) {
                left = ((CompositeDef)getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasLabel()) {
                right = ((CompositeDef)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("label",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("label",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = label");
                    results.addNestedResults("label",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Like createdBy, read directly without a has flag; null means missing.
     */
    void compareAttribute_lastModifiedBy(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            left = ((CompositeDef)getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((CompositeDef)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("lastModifiedBy",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("lastModifiedBy",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Called by compareObject like every other step, but it adds nothing. A difference in
     * lastModifiedTime therefore never appears in results, and hasNotNullAttr skips this attribute
     * as well.
     */
    void compareAttribute_lastModifiedTime(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }
    
    /**
     * A long attribute compared like the registration times: has flags for presence, primitive !=
     * for difference.
     */
    void compareAttribute_lastStoredTime(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        
        try {
            boolean left = ((CompositeDef)getOriginalObject()).hasLastStoredTime();
            boolean right = ((CompositeDef)obj.getOriginalObject()).hasLastStoredTime();
            
            if (left || right) {
                if (left==false && right) {
                    results.addNestedResults("lastStoredTime",  new PrimitiveCompareResults(null, Long.valueOf(((CompositeDef)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && right==false) {
                    results.addNestedResults("lastStoredTime",  new PrimitiveCompareResults(Long.valueOf(((CompositeDef)getOriginalObject()).getLastStoredTime()), null));
                }
                else if (((CompositeDef)getOriginalObject()).getLastStoredTime() != 
                    ((CompositeDef)obj.getOriginalObject()).getLastStoredTime()) {

                    // primitive does not match

                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",  new PrimitiveCompareResults(Long.valueOf(((CompositeDef)getOriginalObject()).getLastStoredTime()), Long.valueOf(((CompositeDef)obj.getOriginalObject()).getLastStoredTime())));
                }
            }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of locationTag, gated by its has flag.
     */
    void compareAttribute_locationTag(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasLocationTag()) {
                left = ((CompositeDef)getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasLocationTag()) {
                right = ((CompositeDef)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("locationTag",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("locationTag",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = locationTag");
                    results.addNestedResults("locationTag",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * Plain value comparison of sourceToken, gated by its has flag.
     */
    void compareAttribute_sourceToken(
    		CompositeDefCompare obj, 
    		ObjectCompareResults results, 
    		boolean includeDynamic, 
    		boolean includeDeep, 
    		TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((CompositeDef)getOriginalObject()).hasSourceToken()) {
                left = ((CompositeDef)getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if (((CompositeDef)obj.getOriginalObject()).hasSourceToken()) {
                right = ((CompositeDef)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }

            if (left!=null || right!=null) {

                if (left==null) {
                    results.addNestedResults("sourceToken",  new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("sourceToken",  new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {

                    // primitive does not match
    
                    logger.debug("com.seldelor.comparison.topology.process.CompositeDefCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",  new PrimitiveCompareResults(left, right));
                }
           }
       } catch (Exception e) {
           logger.error(e.toString(), e);
       }
    }
    
    /**
     * @return an object of ObjectCompareResults which contains compare details of this object and the given compare object recursively
     * @param o is the ICompare implementation class to compare
     * @param includeDynamic signals the method to also check dynamic attributes like a clob or blob if boolean value is true
     * @param includeDeep signals the method to recursively check attributes which are objects or array of objects which implement ICompare
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
    {
        // Each top-level call starts a fresh refMap. Nested comparisons use the four-argument
        // form, so one map is shared across the whole recursion.
        TwoDimensionalMap m = new TwoDimensionalMap();     
        return compareObject(o, includeDynamic, includeDeep, m);
    }
    
    /**
     * @return an object of ObjectCompareResults which contains compare details of this object and the given compare object recursively
     * @param o is the ICompare implementation class to compare
     * @param includeDynamic signals the method to also check dynamic attributes like a clob or blob if boolean value is true
     * @param includeDeep signals the method to recursively check attributes which are objects or array of objects which implement ICompare
     * @param refMap is TwoDimensionalMap of objects being compared so far in the recursive calls on compareObject
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
        	// Guid reads can throw. The failure is only logged.
        	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
        catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }
        
        // check if this info has been checked
        
        Object r = refMap.get(this, o);
        // A pair already registered returns a new, empty result. This is what stops recursion
        // through memberTypes or orgEntity from looping.
        if (r!=null) {
        	logger.debug("this "+this+" and o "+o+" have been compared already");
        	// o is not cast here, so a partner of any compare type gets this empty result; the
        	// casts to CompositeDefCompare come only further down.
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        // load ALL attrs
        
        thisOriginalObject.getAllAttributes();
        // Called on both originals before the attribute steps read any has flag or getter.
        thatOriginalObject.getAllAttributes();
               
        // The result object that every attribute step adds its nested entries to.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 
        // Registered before any attribute is compared, so a recursive compare that reaches this
        // same pair again stops at the lookup above.
        refMap.put(this, o, results);
        
        CompositeDefCompare obj = null;

        try {
            // A partner of another compare class cannot be read attribute by attribute. The empty,
            // already registered results are returned instead.
            obj = (CompositeDefCompare)o;
        }
        catch (Exception ex) {
            return results;
        }  
        
        
        // Each step reads one attribute pair, adds entries only on a difference, and catches its
        // own failures. One failing attribute therefore does not stop the later ones.
        compareAttribute_attributeDefs(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_compositeName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_memberTypes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_rootClass(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_template(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        
        // An empty results object means no attribute differed.
        return results;
    }
    
    /**
     * Reports whether the wrapped composite has any attribute set, scanning in the same order as
     * compareObject's steps and returning true at the first hit. Arrays count only when non-null
     * and non-empty; object values count when flagged and non-null; numeric values count when
     * merely flagged. createdBy and lastModifiedBy count when their getters return non-null, and
     * lastModifiedTime is never checked. The two boolean parameters are not read.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {

        // Any true result returns immediately. Reaching the final return therefore means nothing
        // was found, or an exception cut the scan short.
        boolean foundNotNullAttr = false;
        
        // The returned reference is discarded.
        getOriginalObject();
        
        // This cast sits before the try. A wrapped object of another type throws
        // ClassCastException out of this method instead of being logged.
        logger.trace("hasNotNullAttr() - this original object: "+(CompositeDef)getOriginalObject());
        
        try {
            
            // An empty array counts as not set, even with the has flag on.
            if (((CompositeDef)getOriginalObject()).hasAttributeDefs()) {
                logger.trace("attributeDefs="+((CompositeDef)getOriginalObject()).getAttributeDefs());
                logger.trace("attributeDefs array length="+(((CompositeDef)getOriginalObject()).getAttributeDefs() == null ? null : ((CompositeDef)getOriginalObject()).getAttributeDefs().length));
                if (((CompositeDef)getOriginalObject()).getAttributeDefs()!=null && ((CompositeDef)getOriginalObject()).getAttributeDefs().length!=0) {
                    foundNotNullAttr = true;
                    logger.trace("attributeDefs is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasCompositeName()) {
                logger.trace("compositeName="+((CompositeDef)getOriginalObject()).getCompositeName());
                if (((CompositeDef)getOriginalObject()).getCompositeName()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("compositeName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasMemberTypes()) {
                logger.trace("memberTypes="+((CompositeDef)getOriginalObject()).getMemberTypes());
                logger.trace("memberTypes array length="+(((CompositeDef)getOriginalObject()).getMemberTypes() == null ? null : ((CompositeDef)getOriginalObject()).getMemberTypes().length));
                if (((CompositeDef)getOriginalObject()).getMemberTypes()!=null && ((CompositeDef)getOriginalObject()).getMemberTypes().length!=0) {
                    foundNotNullAttr = true;
                    logger.trace("memberTypes is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasRootClass()) {
                logger.trace("rootClass="+((CompositeDef)getOriginalObject()).getRootClass());
                if (((CompositeDef)getOriginalObject()).getRootClass()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("rootClass is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasTemplate()) {
                logger.trace("template="+((CompositeDef)getOriginalObject()).getTemplate());
                if (((CompositeDef)getOriginalObject()).getTemplate()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("template is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="+((CompositeDef)getOriginalObject()).getOrgEntity());
                if (((CompositeDef)getOriginalObject()).getOrgEntity()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            // Numeric attributes count as set from the has flag alone, whatever their value.
            if (((CompositeDef)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="+((CompositeDef)getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((CompositeDef)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="+((CompositeDef)getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((CompositeDef)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="+((CompositeDef)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((CompositeDef)getOriginalObject()).getServiceInstances() == null ? null : ((CompositeDef)getOriginalObject()).getServiceInstances().length));
                if (((CompositeDef)getOriginalObject()).getServiceInstances()!=null && ((CompositeDef)getOriginalObject()).getServiceInstances().length!=0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasXA()) {
                logger.trace("XA="+((CompositeDef)getOriginalObject()).getXA());
                if (((CompositeDef)getOriginalObject()).getXA()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasXD()) {
                logger.trace("XD="+((CompositeDef)getOriginalObject()).getXD());
                if (((CompositeDef)getOriginalObject()).getXD()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((CompositeDef)getOriginalObject()).getAddressScope());
                if (((CompositeDef)getOriginalObject()).getAddressScope()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((CompositeDef)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((CompositeDef)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((CompositeDef)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((CompositeDef)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((CompositeDef)getOriginalObject()).getBidiFormat());
                if (((CompositeDef)getOriginalObject()).getBidiFormat()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((CompositeDef)getOriginalObject()).getCmdbSource());
                if (((CompositeDef)getOriginalObject()).getCmdbSource()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has flag check. The getter result alone decides.
            logger.trace("createdBy="+((CompositeDef)getOriginalObject()).getCreatedBy());
            if (((CompositeDef)getOriginalObject()).getCreatedBy()!=null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((CompositeDef)getOriginalObject()).hasDescription()) {
                logger.trace("description="+((CompositeDef)getOriginalObject()).getDescription());
                if (((CompositeDef)getOriginalObject()).getDescription()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((CompositeDef)getOriginalObject()).getHierarchyDomain());
                if (((CompositeDef)getOriginalObject()).getHierarchyDomain()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((CompositeDef)getOriginalObject()).getHierarchyType());
                if (((CompositeDef)getOriginalObject()).getHierarchyType()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasLabel()) {
                logger.trace("label="+((CompositeDef)getOriginalObject()).getLabel());
                if (((CompositeDef)getOriginalObject()).getLabel()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            logger.trace("lastModifiedBy="+((CompositeDef)getOriginalObject()).getLastModifiedBy());
            if (((CompositeDef)getOriginalObject()).getLastModifiedBy()!=null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if (((CompositeDef)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((CompositeDef)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((CompositeDef)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((CompositeDef)getOriginalObject()).getLocationTag());
                if (((CompositeDef)getOriginalObject()).getLocationTag()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CompositeDef)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((CompositeDef)getOriginalObject()).getSourceToken());
                if (((CompositeDef)getOriginalObject()).getSourceToken()!=null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e) {
            // A failure ends the scan, and the method returns false even if later attributes were
            // set.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
