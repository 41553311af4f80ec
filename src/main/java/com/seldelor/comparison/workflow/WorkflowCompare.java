/*
 * Computes an attribute-by-attribute difference between two workflow model objects and records
 * each differing attribute as a nested entry, keyed by attribute name, in an ObjectCompareResults.
 * compareObject is the entry point. It registers the pair in a shared TwoDimensionalMap so that a
 * pair reached again during recursion returns at once, then calls one compareAttribute_ method per
 * attribute in a fixed order. Scalar attributes become PrimitiveCompareResults with null on the
 * side where the value is absent. The task and transition arrays are paired element by element by
 * recursing into comparers built from a class name, and elements left unpaired are reported as
 * left-only or right-only. similarObject is a defId test of the same kind this class applies to
 * task and transition comparers, and hasNotNullAttr reports whether a workflow carries any set
 * attribute.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Task;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.model.workflow.Workflow;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one workflow as the left side of a comparison. The right side is always another ICompare
 * passed into the methods; its object is read through getOriginalObject and cast to Workflow, so
 * every right-hand comparer handed to the attribute methods must wrap a Workflow.
 */
public class WorkflowCompare extends ICompare {

    /**
     * Shared by all instances; attribute methods write debug and trace lines for each value they
     * read and log every caught exception at error level instead of rethrowing it.
     */
    private static Logger logger = LogFactory.getLogger(WorkflowCompare.class);

    /**
     * Null until the constructor or setOriginalObject supplies a workflow. The attribute methods
     * cast getOriginalObject() back to Workflow inside their own try blocks, so a comparer with no
     * object makes those methods log an error and add no entry.
     */
    private Workflow originalObject = null;

    /**
     * Binds the comparer to a workflow up front, as the array-matching code does when it wraps a
     * task or transition with its typed constructor.
     */
    public WorkflowCompare(Workflow obj) {
	originalObject = obj;
    }
    
    /**
     * Lets a comparer be created reflectively from a class name and given its object afterwards
     * through setOriginalObject, the same two-step pattern this class uses for task and transition
     * comparers.
     */
    public WorkflowCompare() {}

    /**
     * The cast runs here, so passing a ModelObject that is not a Workflow throws
     * ClassCastException at set time rather than during a later comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (Workflow)mo;
    }

    /**
     * Every method in this class reads the workflow through this accessor, typed as ModelObject,
     * and casts it back where Workflow members are needed.
     */
    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects report equal guids, whatever the concrete
     * comparer class on either side. Any failure on the way yields false: an argument that is not
     * an ICompare, a missing object or a missing guid.
     */
    public boolean equals(Object o) {
	try {
	    // A null argument passes this cast but throws on the next call; both failures end in the
	    // catch and return false.
	    ICompare _o = (ICompare)o;
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    ModelObject thatOriginalObject = _o.getOriginalObject();
	    return (thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid()));
	} catch (Exception e) { return false; }
    }

    /**
     * Matches equals by hashing the guid alone. When there is no object or no guid, the catch
     * falls back to the inherited hash.
     */
    public int hashCode() {
	try {
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    return thisOriginalObject.getGuid().hashCode();
	} catch (Exception e) { return super.hashCode(); }
    }

    /**
     * Produces the class name followed by " of guid:" and the guid. The array-matching code prints
     * this as the left and right guid in its debug output.
     */
    public String toString() {
	try {
	    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	} catch (Exception e) { return super.toString(); }
    }

    /**
     * Two workflows are similar only when both have a defId and the two values are equal. A
     * missing defId on either side makes them not similar. If reading the attributes throws, the
     * method returns false.
     */
    public boolean similarObject(ICompare obj) {
	
	// A null comparer can never be similar. This check returns before any attribute is read.
	if (obj==null) return false;
	
	// Logging reads both guids. A missing object or guid is logged and does not stop the check,
	// although the defId step below will then fail and return false.
	try {
	    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	} catch (Exception e) { logger.error(e.toString(), e); }

	// Stays false only when both sides have a defId and the two values are equal; every other
	// outcome sets it.
	boolean diffFound_defId = false;
	logger.debug("attribute name: defId");
	if (!diffFound_defId) {
	    try {
		boolean left = ((Workflow)this.getOriginalObject()).hasDefId();
		boolean right = ((Workflow)obj.getOriginalObject()).hasDefId();
		if (left&&right) {
		    // The values are compared as primitives. For example, defIds 12 and 12 leave the flag
		    // false and the method returns true, while 12 and 13 set it and the method returns
		    // false.
		    if (((Workflow)this.getOriginalObject()).getDefId()!=((Workflow)obj.getOriginalObject()).getDefId()) 
			diffFound_defId = true;
		    else logger.debug("left=" + ((Workflow)this.getOriginalObject()).getDefId() + "; right=" + ((Workflow)obj.getOriginalObject()).getDefId());
		}
		else diffFound_defId = true;
	    } catch (Exception e) { logger.error(e.toString(), e); diffFound_defId = true; }
	    logger.debug("notSimilar=" + diffFound_defId);
	}

	// Reports similarity as the inverse of the difference flag.
	if (!diffFound_defId) return true;
	else return false;

    }


    /**
     * defId is a primitive, so presence is read from hasDefId rather than from a null value. With
     * left defId 5 and no right defId, the entry ("defId", 5, null) is added. With 5 on both sides
     * nothing is added, and when neither side has one the pair counts as equal. Values are boxed
     * to Long only so they can go into PrimitiveCompareResults.
     */
    void compareAttribute_defId(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    boolean left = ((Workflow)this.getOriginalObject()).hasDefId();
	    boolean right = ((Workflow)obj.getOriginalObject()).hasDefId();
	    
	    if (left||right) { // if both are null, don't bother comparing, assume they are the same
		if (!left&&right) {
		    results.addNestedResults("defId", new PrimitiveCompareResults(null, Long.valueOf(((Workflow)obj.getOriginalObject()).getDefId())));
		}
		else if (left&&!right) {
		    results.addNestedResults("defId", new PrimitiveCompareResults(Long.valueOf(((Workflow)this.getOriginalObject()).getDefId()), null));
		}
		else if (((Workflow)this.getOriginalObject()).getDefId()!=((Workflow)obj.getOriginalObject()).getDefId()) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = defId");
		    results.addNestedResults("defId", new PrimitiveCompareResults(Long.valueOf(((Workflow)this.getOriginalObject()).getDefId()), Long.valueOf(((Workflow)obj.getOriginalObject()).getDefId())));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	
	
    }

    /**
     * A value is read only when hasName is true, so a name that is present but null is handled the
     * same way as an absent one. For example, left "A" against an absent right name records
     * ("name", "A", null), and two equal names record nothing. The left value's equals decides the
     * final case.
     */
    void compareAttribute_name(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasName()) { left = ((Workflow)this.getOriginalObject()).getName(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasName()) { right = ((Workflow)obj.getOriginalObject()).getName(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = name");
		    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * Pairs the tasks of two workflows and records one array result under "tasks". Elements that
     * CompareUtil.isSameObject accepts are consumed silently. Elements whose comparers call each
     * other similar are compared recursively and consumed. Left elements with no partner are
     * left-only, and right elements never consumed are right-only. For example, with left [A, B]
     * and right [B2, C], where only B and B2 are similar: B pairs with B2 and records a match if
     * they differ, A finds only C and becomes left-only, and C is then reported right-only.
     */
    void compareAttribute_tasks(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// Start time for the elapsed-milliseconds debug line written at the end.
	long 	starttime = System.currentTimeMillis();

	// Collects three kinds of nested result: left-only, right-only and matched pairs that differ.
	// It is attached to results only if it ends up non-empty.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
	Object[] 	leftArray = null;
	Object[] 	rightArray = null;
	// Reading the arrays has its own try, so a failure leaves that side null, and a null side is
	// handled exactly like an empty one below.
	try {
	    
	    if (((Workflow)this.getOriginalObject()).hasTasks())		leftArray = ((Workflow)this.getOriginalObject()).getTasks();
	    if (((Workflow)obj.getOriginalObject()).hasTasks())	rightArray = ((Workflow)obj.getOriginalObject()).getTasks();
	    
	} catch (Exception e) { logger.error(e.toString(), e); }

	try {
	    ICompare 		compareLeft = null;
	    ICompare 		compareRight = null;
	    
	    // No tasks on either side means nothing to record.
	    if ((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)) {
	    }
	    else if ((leftArray==null||leftArray.length==0)&&(rightArray!=null&&rightArray.length!=0)) {
		for (int ri=0; ri<rightArray.length; ri++) {
		    compareRight = new TaskCompare((Task)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = tasks, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if ((rightArray==null||rightArray.length==0)&&(leftArray!=null&&leftArray.length!=0)) {
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new TaskCompare((Task)leftArray[li]);
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = tasks, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {
		// Both sides are non-empty, so both array lengths can be dereferenced safely here.
		logger.debug("tasks(com.seldelor.comparison.workflow.WorkflowCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
		// Matching works on lists so that each pair can be removed once it is found, leaving only
		// unpaired elements for the final right-only pass.
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Walking from the end means that removing the element at the current position leaves the
		// lower positions, still to be visited, where they were.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    // For each left task, the right candidates are tried from the end. The loop breaks as
		    // soon as one pair is consumed, so each left task takes at most one partner.
		    for (int ri=rightList.size()-1; ri>=0; ri--) {
			Object right = rightList.get(ri);
			// CompareUtil.isSameObject decides whether the two elements count as the same object.
			// When it does, both are dropped and no result is recorded.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    logger.trace("(tasks" + "same object NOT found." );
			    // Resolves each element's model interface, and CompareUtil maps the pair of types
			    // against the Task base type. Only the first entry of the returned map is read:
			    // its key is the case number used by the switch below, and its value is the name
			    // of the comparer class to instantiate.
			    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.Task");
			    Set keys = compareClassInfo.keySet();
			    Iterator iter = keys.iterator();
			    Integer compareCase = (Integer)iter.next();
			    String compareClassName = (String)compareClassInfo.get(compareCase);
			    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			    // Both sides get a fresh instance of the same comparer class, built by its no-arg
			    // constructor and then bound through setOriginalObject. If a class lookup or
			    // instantiation fails, the exception ends matching for the whole attribute in the
			    // outer catch; entries collected so far are still attached at the end.
			    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    logger.debug("(tasks" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
			    // A right task that is not similar to the current left task is skipped, and the
			    // left task keeps searching the remaining candidates.
			    if (compareLeft.similarObject(compareRight)) {
				logger.debug("****** calling compareObject for attribute " + "tasks");
				// Recursion shares refMap, so a pair already compared anywhere in this run returns
				// at once with no entries.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference seen by the shared comparer is recorded as a matched
				// pair, and no type check is made.
				if (!r.isEmpty()) {
				    arrayCmp.addNestedResultsMatch(r);
				}
				else { //handle subclass attribute case by case
				    boolean diff = false;
				    String leftCompareClassName = null;
				    String rightCompareClassName = null;
				    // The cases follow the names logged in each branch: same type, left is the
				    // supertype, right is the supertype, sibling types, a null case, and
				    // unsupported type relations.
				    switch (compareCase.intValue()) {
				    case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				    // The left element is the more general type. If the right element's own
				    // comparer finds any set attribute, the type pair is recorded under "Object
				    // Class Type" and the otherwise empty result is kept as a match.
				    case 2:
					{
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    // This break leaves the switch, skipping the walk up the right type's
					    // interfaces.
					    break;
					}
					else {
					    /*
					     * in addition to checking the actual sub class type attribute, we also need to check down 
					     * the rest sub class tress to make sure there is no non-null attributes down the tree
					     */
					    Class rootCls = rightActualClass;
					    logger.trace("sClass name: " + rootCls.getName());
					    Class rootLeftCls = Class.forName(leftActualClass.getName());
					    Class cls = rightActualClass;
					    boolean ctd = true;
					    // Climbs the right type's interfaces toward the left type and checks the
					    // comparer of each intermediate interface. For example, with right type C
					    // extending B extending A, and A on the left: C's interfaces are [B], so B
					    // is checked; if B has nothing set, the next pass reads B's interfaces
					    // [A], finds the left type, logs and stops.
					    while (ctd) {
						// Each pass reads the interfaces of the type reached on the previous pass.
						Class[] supers = cls.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    // Reaching the left type ends the walk. Values agreed all the way up,
						    // yet the types differ, which is logged as unexpected.
						    if (supers[i].getName().equals(rootLeftCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							ctd = false;
							break;
						    }
						    else {
							// cls moves to each interface in turn, so the next pass starts from
							// the last interface examined in this one.
							cls = supers[i];
							// Interfaces that are not subtypes of the left type are skipped. Only
							// when the last one in the list also fails does the walk stop with a
							// warning.
							if (!rootLeftCls.isAssignableFrom(cls)) {
							    if (i==supers.length-1) {
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootLeftCls.getName() );
								ctd = false;
							    }
							}							
							else {
							    // The interface lies between the two types, so its comparer is
							    // asked whether the right element sets any attribute that this
							    // level declares.
							    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    compareRight.setOriginalObject((ModelObject)right);
							    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							}
							// The first level that finds a set attribute records the type pair as
							// a match and ends both loops.
							if (diff) {
							    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    arrayCmp.addNestedResultsMatch(r);
							    ctd = false;
							    break;
							}
						    }
						}
					    }
					}
					// If no level reported a set attribute, the empty result is dropped, but the
					// pair is still consumed below.
					break;
					}
				    case 3:
					{
					// Mirror of case 2 with the roles swapped: the left element is the more
					// specific type, so its own comparer and then the interfaces between it and
					// the right type are checked.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}
					else {
					    /*
					     * in addition to checking the actual sub class type attribute, we also need to check down 
					     * the rest sub class tress to make sure there is no non-null attributes down the tree
					     */
					    Class rootCls = leftActualClass;
					    logger.trace("sClass name: " + rootCls.getName());
					    // The walk stops when it reaches the right element's type among the left
					    // type's interfaces.
					    Class rootRightCls = Class.forName(rightActualClass.getName());
					    Class cls = leftActualClass;
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = cls.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    // Reaching the right type means no level had a set attribute; this is
						    // logged as unexpected and the walk ends.
						    if (supers[i].getName().equals(rootRightCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							ctd = false;
							break;
						    }
						    else {
							cls = supers[i];
							if (!rootRightCls.isAssignableFrom(cls)) {
							    if (i==supers.length-1) {
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootRightCls.getName() );
								ctd = false;
							    }
							}
							else {
							    // Uses the comparer for this intermediate interface to test the
							    // left element for set attributes at that level.
							    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    compareLeft.setOriginalObject((ModelObject)left);
							    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							}
							if (diff) {
							    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    arrayCmp.addNestedResultsMatch(r);
							    ctd = false;
							    break;
							}
						    }
						}
					    }
					}
					break;
					}
				    case 4:
					// Sibling types share a base, but each may declare attributes the other lacks.
					// The left element's own comparer is checked first, then the right's, and the
					// first that finds a set attribute records the type pair.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }
					    else {
						// Neither subtype sets anything beyond the shared base, so no entry is
						// recorded and only a warning is logged.
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    }
					}
					break;
				    case 5:
					// Logs a warning and records nothing; null elements are expected to have been
					// handled before the case lookup.
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	    
					break;
				    case 6:
					// Type relations outside the four handled cases produce a warning and no
					// entry, but the pair is still consumed.
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				    }
				}
				// Every similar pair is consumed here, whatever the switch recorded, so neither
				// element is reported as missing later.
				logger.debug("(tasks" + "similar object found.  shrinking list." );
				logger.debug("removing left: " + left);
				leftList.remove(left);
				logger.debug("removing right: " + right);
				rightList.remove(right);
				matchFound = true;
				break;
			    }
			}
		    }
		    // No right task was identical or similar to this left task, so it is reported
		    // left-only.
		    if (!matchFound) {
			compareLeft = new TaskCompare((Task)left);
			logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = tasks, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(tasks)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Every right task still in the list found no partner and is reported right-only.
		for (int ri=rightList.size()-1; ri>=0; ri--) {
		    compareRight = new TaskCompare((Task)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = tasks, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }
	
	// When both arrays were empty or all elements paired without differences, no "tasks" entry
	// appears at all.
	if (!arrayCmp.isEmpty()) results.addNestedResults("tasks", arrayCmp);

	long endtime = System.currentTimeMillis();
	// Writes the elapsed milliseconds for this attribute; the message names TaskCompare even
	// though the timing covers the whole pairing loop.
	logger.debug("array comparison for tasks(com.seldelor.comparison.workflow.TaskCompare) exec time: " + (endtime - starttime));

    }

    /**
     * Applies the same pairing algorithm as compareAttribute_tasks to the transitions arrays. It
     * uses the Transition base type for the case lookup, TransitionCompare to report one-sided
     * elements, and records a single array result under "transitions".
     */
    void compareAttribute_transitions(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	long 	starttime = System.currentTimeMillis();

	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
	Object[] 	leftArray = null;
	Object[] 	rightArray = null;
	try {
	    
	    // A failure while reading either array leaves it null, which the branches below treat as
	    // empty.
	    if (((Workflow)this.getOriginalObject()).hasTransitions())		leftArray = ((Workflow)this.getOriginalObject()).getTransitions();
	    if (((Workflow)obj.getOriginalObject()).hasTransitions())	rightArray = ((Workflow)obj.getOriginalObject()).getTransitions();
	    
	} catch (Exception e) { logger.error(e.toString(), e); }

	try {
	    ICompare 		compareLeft = null;
	    ICompare 		compareRight = null;
	    
	    // With no transitions on either side, nothing is recorded.
	    if ((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)) {
	    }
	    else if ((leftArray==null||leftArray.length==0)&&(rightArray!=null&&rightArray.length!=0)) {
		// Only the right workflow has transitions, so each one is reported right-only.
		for (int ri=0; ri<rightArray.length; ri++) {
		    compareRight = new TransitionCompare((Transition)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = transitions, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if ((rightArray==null||rightArray.length==0)&&(leftArray!=null&&leftArray.length!=0)) {
		// Only the left workflow has transitions, so each one is reported left-only.
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new TransitionCompare((Transition)leftArray[li]);
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = transitions, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {
		logger.debug("transitions(com.seldelor.comparison.workflow.WorkflowCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
		// Both sides are non-empty; the lists shrink as pairs are consumed, so whatever remains at
		// the end is unpaired.
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Iterates backwards so that removing the current left transition does not shift the
		// positions still to be visited.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri=rightList.size()-1; ri>=0; ri--) {
			Object right = rightList.get(ri);
			// Pairs accepted by CompareUtil.isSameObject are consumed with no result.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    logger.trace("(transitions" + "same object NOT found." );
			    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    // The case number and comparer class name come from the first map entry, computed
			    // against the Transition base type.
			    Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.Transition");
			    Set keys = compareClassInfo.keySet();
			    Iterator iter = keys.iterator();
			    Integer compareCase = (Integer)iter.next();
			    String compareClassName = (String)compareClassInfo.get(compareCase);
			    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    logger.debug("(transitions" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
			    // Only similar pairs are compared and consumed. A dissimilar candidate leaves the
			    // current left transition searching the rest of the right list.
			    if (compareLeft.similarObject(compareRight)) {
				logger.debug("****** calling compareObject for attribute " + "transitions");
				// The recursive compare shares refMap with the enclosing workflow comparison.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
				    arrayCmp.addNestedResultsMatch(r);
				}
				else { //handle subclass attribute case by case
				    boolean diff = false;
				    String leftCompareClassName = null;
				    String rightCompareClassName = null;
				    switch (compareCase.intValue()) {
				    case 1:
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				    case 2:
					{
					// The left transition is the supertype, so the right transition's subtype
					// attributes decide whether a type difference is recorded.
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}
					else {
					    /*
					     * in addition to checking the actual sub class type attribute, we also need to check down 
					     * the rest sub class tress to make sure there is no non-null attributes down the tree
					     */
					    Class rootCls = rightActualClass;
					    logger.trace("sClass name: " + rootCls.getName());
					    Class rootLeftCls = Class.forName(leftActualClass.getName());
					    Class cls = rightActualClass;
					    boolean ctd = true;
					    // Climbs the right type's interfaces toward the left type, testing each
					    // intermediate level's comparer, in the same way as the tasks walk.
					    while (ctd) {
						Class[] supers = cls.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    if (supers[i].getName().equals(rootLeftCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							ctd = false;
							break;
						    }
						    else {
							cls = supers[i];
							if (!rootLeftCls.isAssignableFrom(cls)) {
							    if (i==supers.length-1) {
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootLeftCls.getName() );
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
							    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    arrayCmp.addNestedResultsMatch(r);
							    ctd = false;
							    break;
							}
						    }
						}
					    }
					}
					break;
					}
				    case 3:
					{
					// The right transition is the supertype, so the left transition's own comparer
					// and the interfaces up to the right type are tested.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}
					else {
					    /*
					     * in addition to checking the actual sub class type attribute, we also need to check down 
					     * the rest sub class tress to make sure there is no non-null attributes down the tree
					     */
					    Class rootCls = leftActualClass;
					    logger.trace("sClass name: " + rootCls.getName());
					    Class rootRightCls = Class.forName(rightActualClass.getName());
					    Class cls = leftActualClass;
					    boolean ctd = true;
					    // Climbs the left type's interfaces until the right type is reached or a
					    // level reports a set attribute.
					    while (ctd) {
						Class[] supers = cls.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    if (supers[i].getName().equals(rootRightCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							ctd = false;
							break;
						    }
						    else {
							cls = supers[i];
							if (!rootRightCls.isAssignableFrom(cls)) {
							    if (i==supers.length-1) {
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootRightCls.getName() );
								ctd = false;
							    }
							}
							else {
							    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    compareLeft.setOriginalObject((ModelObject)left);
							    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							}
							if (diff) {
							    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    arrayCmp.addNestedResultsMatch(r);
							    ctd = false;
							    break;
							}
						    }
						}
					    }
					}
					break;
					}
				    case 4:
					// For sibling types, the left subtype's comparer is tried first and then the
					// right's; if neither finds a set attribute, no entry is recorded.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    break;
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }
					    else {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    }
					}
					break;
				    case 5:
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	    
					break;
				    case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				    }
				}
				// The similar pair is removed from both lists, so neither transition is reported
				// as missing.
				logger.debug("(transitions" + "similar object found.  shrinking list." );
				logger.debug("removing left: " + left);
				leftList.remove(left);
				logger.debug("removing right: " + right);
				rightList.remove(right);
				matchFound = true;
				break;
			    }
			}
		    }
		    // No identical or similar partner was found, so this transition is reported left-only.
		    if (!matchFound) {
			compareLeft = new TransitionCompare((Transition)left);
			logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = transitions, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(transitions)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Right transitions still in the list had no partner and are reported right-only.
		for (int ri=rightList.size()-1; ri>=0; ri--) {
		    compareRight = new TransitionCompare((Transition)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = transitions, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }
	
	// The "transitions" entry is added only when some difference was recorded.
	if (!arrayCmp.isEmpty()) results.addNestedResults("transitions", arrayCmp);

	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for transitions(com.seldelor.comparison.workflow.TransitionCompare) exec time: " + (endtime - starttime));

    }

    /**
     * XA is compared by its string form after a presence check on each side. Two present values
     * with the same String.valueOf text record nothing, even when their objects differ. A present
     * side whose value is null is rendered as the text "null" for this check.
     */
    void compareAttribute_XA(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    boolean left = ((Workflow)this.getOriginalObject()).hasXA();
	    boolean right = ((Workflow)obj.getOriginalObject()).hasXA();
	    
	    if (left||right) { // if both are null, don't bother comparing, assume they are the same
		if (!left&&right) {
		    // Only the right workflow has XA, so the entry holds null on the left.
		    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Workflow)obj.getOriginalObject()).getXA()));
		}
		else if (left&&!right) {
		    results.addNestedResults("XA", new PrimitiveCompareResults(((Workflow)this.getOriginalObject()).getXA(), null));
		}
		else if (!String.valueOf(((Workflow)this.getOriginalObject()).getXA()).equals(String.valueOf(((Workflow)obj.getOriginalObject()).getXA()))) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = XA");
		    results.addNestedResults("XA", new PrimitiveCompareResults(((Workflow)this.getOriginalObject()).getXA(), ((Workflow)obj.getOriginalObject()).getXA()));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	
	
    }

    /**
     * Compared like XA: presence flags pick the one-sided cases, and when both are present the
     * String.valueOf texts decide. For example, two values printing as the same text count as
     * equal.
     */
    void compareAttribute_XD(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    boolean left = ((Workflow)this.getOriginalObject()).hasXD();
	    boolean right = ((Workflow)obj.getOriginalObject()).hasXD();
	    
	    if (left||right) { // if both are null, don't bother comparing, assume they are the same
		if (!left&&right) {
		    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Workflow)obj.getOriginalObject()).getXD()));
		}
		else if (left&&!right) {
		    results.addNestedResults("XD", new PrimitiveCompareResults(((Workflow)this.getOriginalObject()).getXD(), null));
		}
		else if (!String.valueOf(((Workflow)this.getOriginalObject()).getXD()).equals(String.valueOf(((Workflow)obj.getOriginalObject()).getXD()))) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = XD");
		    results.addNestedResults("XD", new PrimitiveCompareResults(((Workflow)this.getOriginalObject()).getXD(), ((Workflow)obj.getOriginalObject()).getXD()));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	
	
    }

    /**
     * The value is read only when hasAddressScope is true, so a present null behaves like an
     * absent value. Two non-null values differ when the left value's equals rejects the right.
     */
    void compareAttribute_addressScope(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasAddressScope()) { left = ((Workflow)this.getOriginalObject()).getAddressScope(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasAddressScope()) { right = ((Workflow)obj.getOriginalObject()).getAddressScope(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = addressScope");
		    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * adminState is a primitive int, so presence comes from the has flags. For example, 1 against
     * 2 records ("adminState", 1, 2), and one side missing records null on that side.
     */
    void compareAttribute_adminState(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    boolean left = ((Workflow)this.getOriginalObject()).hasAdminState();
	    boolean right = ((Workflow)obj.getOriginalObject()).hasAdminState();
	    
	    if (left||right) { // if both are null, don't bother comparing, assume they are the same
		if (!left&&right) {
		    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Workflow)obj.getOriginalObject()).getAdminState())));
		}
		else if (left&&!right) {
		    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Workflow)this.getOriginalObject()).getAdminState()), null));
		}
		else if (((Workflow)this.getOriginalObject()).getAdminState()!=((Workflow)obj.getOriginalObject()).getAdminState()) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = adminState");
		    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Workflow)this.getOriginalObject()).getAdminState()), Integer.valueOf(((Workflow)obj.getOriginalObject()).getAdminState())));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	
	
    }

    /**
     * Same pattern as adminState: the flags handle missing values and int inequality decides
     * otherwise. For example, 0 against an absent right value records (0, null).
     */
    void compareAttribute_bidiFlag(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    boolean left = ((Workflow)this.getOriginalObject()).hasBidiFlag();
	    boolean right = ((Workflow)obj.getOriginalObject()).hasBidiFlag();
	    
	    if (left||right) { // if both are null, don't bother comparing, assume they are the same
		if (!left&&right) {
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Workflow)obj.getOriginalObject()).getBidiFlag())));
		}
		else if (left&&!right) {
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Workflow)this.getOriginalObject()).getBidiFlag()), null));
		}
		else if (((Workflow)this.getOriginalObject()).getBidiFlag()!=((Workflow)obj.getOriginalObject()).getBidiFlag()) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = bidiFlag");
		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Workflow)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Workflow)obj.getOriginalObject()).getBidiFlag())));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	
	
    }

    /**
     * Recorded only when exactly one side has a non-null value or the two non-null values are not
     * equal.
     */
    void compareAttribute_bidiFormat(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasBidiFormat()) { left = ((Workflow)this.getOriginalObject()).getBidiFormat(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasBidiFormat()) { right = ((Workflow)obj.getOriginalObject()).getBidiFormat(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = bidiFormat");
		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * Absent and null values are treated alike, and equal non-null values record nothing.
     */
    void compareAttribute_cmdbSource(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasCmdbSource()) { left = ((Workflow)this.getOriginalObject()).getCmdbSource(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasCmdbSource()) { right = ((Workflow)obj.getOriginalObject()).getCmdbSource(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = cmdbSource");
		    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * No presence flag is consulted; the getter is called directly, so only a null value counts as
     * missing.
     */
    void compareAttribute_createdBy(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    // Both values are read unconditionally. For example, left "x" against right null records
	    // ("createdBy", "x", null).
	    left = ((Workflow)this.getOriginalObject()).getCreatedBy(); logger.debug("left=" + left);
	    right = ((Workflow)obj.getOriginalObject()).getCreatedBy(); logger.debug("right=" + right);
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = createdBy");
		    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * A description that is not flagged present is ignored even if the getter would return text.
     */
    void compareAttribute_description(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasDescription()) { left = ((Workflow)this.getOriginalObject()).getDescription(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasDescription()) { right = ((Workflow)obj.getOriginalObject()).getDescription(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = description");
		    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * Same null and absent handling as the other object attributes; equals on the left value
     * decides.
     */
    void compareAttribute_hierarchyDomain(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasHierarchyDomain()) { left = ((Workflow)this.getOriginalObject()).getHierarchyDomain(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasHierarchyDomain()) { right = ((Workflow)obj.getOriginalObject()).getHierarchyDomain(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = hierarchyDomain");
		    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * Recorded only when the non-null values differ or exactly one side has one.
     */
    void compareAttribute_hierarchyType(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasHierarchyType()) { left = ((Workflow)this.getOriginalObject()).getHierarchyType(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasHierarchyType()) { right = ((Workflow)obj.getOriginalObject()).getHierarchyType(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = hierarchyType");
		    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * For example, labels "L1" and "L2" record ("label", "L1", "L2"), while a missing label on
     * both sides records nothing.
     */
    void compareAttribute_label(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasLabel()) { left = ((Workflow)this.getOriginalObject()).getLabel(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasLabel()) { right = ((Workflow)obj.getOriginalObject()).getLabel(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = label");
		    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * Like createdBy, this reads the value without a presence check, so only null counts as
     * missing.
     */
    void compareAttribute_lastModifiedBy(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    left = ((Workflow)this.getOriginalObject()).getLastModifiedBy(); logger.debug("left=" + left);
	    right = ((Workflow)obj.getOriginalObject()).getLastModifiedBy(); logger.debug("right=" + right);
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = lastModifiedBy");
		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * Records nothing, so workflows that differ only in modification time produce no entry for
     * that attribute.
     */
    void compareAttribute_lastModifiedTime(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//do not check lastModifiedTime
    }

    /**
     * Unlike lastModifiedTime, the stored time is compared. For example, 1000 against 2000 records
     * ("lastStoredTime", 1000, 2000), and a time present on one side only records null for the
     * other.
     */
    void compareAttribute_lastStoredTime(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    boolean left = ((Workflow)this.getOriginalObject()).hasLastStoredTime();
	    boolean right = ((Workflow)obj.getOriginalObject()).hasLastStoredTime();
	    
	    if (left||right) { // if both are null, don't bother comparing, assume they are the same
		if (!left&&right) {
		    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Workflow)obj.getOriginalObject()).getLastStoredTime())));
		}
		else if (left&&!right) {
		    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Workflow)this.getOriginalObject()).getLastStoredTime()), null));
		}
		else if (((Workflow)this.getOriginalObject()).getLastStoredTime()!=((Workflow)obj.getOriginalObject()).getLastStoredTime()) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = lastStoredTime");
		    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Workflow)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Workflow)obj.getOriginalObject()).getLastStoredTime())));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	
	
    }

    /**
     * Null and absent values are handled alike; equals on the left value decides when both are
     * set.
     */
    void compareAttribute_locationTag(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasLocationTag()) { left = ((Workflow)this.getOriginalObject()).getLocationTag(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasLocationTag()) { right = ((Workflow)obj.getOriginalObject()).getLocationTag(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = locationTag");
		    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * The last attribute in the fixed comparison order, handled like the other object-valued
     * attributes.
     */
    void compareAttribute_sourceToken(WorkflowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    
	    Object left = null;
	    Object right = null;
	    
	    if (((Workflow)this.getOriginalObject()).hasSourceToken()) { left = ((Workflow)this.getOriginalObject()).getSourceToken(); logger.debug("left=" + left); }
	    if (((Workflow)obj.getOriginalObject()).hasSourceToken()) { right = ((Workflow)obj.getOriginalObject()).getSourceToken(); logger.debug("right=" + right); }
	    
	    if (left!=null||right!=null) { // if both are null, don't bother comparing, assume they are the same
		if (left==null) {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
		}
		else if (right==null) {
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {
		    logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = sourceToken");
		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		}
	    }
	} catch (Exception e) { logger.error(e.toString(), e); }	

    }

    /**
     * Top-level entry point: starts a fresh TwoDimensionalMap, so no pair is treated as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns the nested differences between this workflow and o's. An empty result means no
     * compared attribute differed, or that this pair was already visited in the current run.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	// The interface names are used only in the debug message below. Both lookups run before any
	// try block, so their exceptions reach the caller.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try {
	    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); 
	} catch (Exception e) { logger.error(e.toString(), e); }

	// The pair was registered earlier in this run. A fresh, entry-free result is returned, which
	// stops recursion on cyclic references and records no difference for the revisit.
	if (refMap.get(this, o)!=null) {
	    logger.debug("this " + this + " and o " + o + " have been compared already");
	    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}

	// load all attributes of both objects before comparing
	thisOriginalObject.getAllAttributes();
	// Both objects have getAllAttributes called before any has or get call below reads them.
	thatOriginalObject.getAllAttributes();

	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	// The pair is registered before any attribute is compared, so a nested comparison that leads
	// back to this same pair hits the guard above.
	refMap.put(this, o, results);
	
	WorkflowCompare obj = null;
	try {
	    // A comparer that is not a WorkflowCompare yields a result with no entries, although the
	    // pair stays registered in refMap.
	    obj = (WorkflowCompare)o;
	} catch (Exception e) { return results; }

	
	// Each call adds at most one entry, under its attribute name. A new attribute needs a method
	// called here and a matching check in hasNotNullAttr.
	compareAttribute_defId(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_tasks(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_transitions(obj, results, includeDynamic, includeDeep, refMap);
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
	// Kept in the sequence, but it never adds an entry.
	compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

	return results;
	
    }

    /**
     * Returns true at the first attribute found set, checked in the same order compareObject uses.
     * Primitive attributes count as set from their presence flag alone, even when the value is 0.
     * Object attributes also need a non-null value, and arrays need at least one element.
     * createdBy and lastModifiedBy count only when non-null, and lastModifiedTime is never
     * considered. For example, a workflow whose only present attribute is an empty tasks array
     * returns false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

	boolean foundNotNullAttr = false;

	this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (Workflow)this.getOriginalObject()); 

	try {

	// defId is a primitive, so the presence flag alone returns true.
	if (((Workflow)this.getOriginalObject()).hasDefId()) { logger.trace("defId=" + ((Workflow)this.getOriginalObject()).getDefId()); foundNotNullAttr = true; logger.trace("defId is not null"); return foundNotNullAttr; }
	if (((Workflow)this.getOriginalObject()).hasName()) { logger.trace("name=" + ((Workflow)this.getOriginalObject()).getName()); if (((Workflow)this.getOriginalObject()).getName()!=null) { foundNotNullAttr = true; logger.trace("name is not null"); return foundNotNullAttr; }}
	// A present but empty tasks array does not count; the scan moves on to transitions.
	if (((Workflow)this.getOriginalObject()).hasTasks()) { logger.trace("tasks=" + ((Workflow)this.getOriginalObject()).getTasks()); logger.trace("tasks array length=" + (((Workflow)this.getOriginalObject()).getTasks() == null ? null : ((Workflow)this.getOriginalObject()).getTasks().length)); if (((Workflow)this.getOriginalObject()).getTasks()!=null&&((Workflow)this.getOriginalObject()).getTasks().length!=0) { foundNotNullAttr = true; logger.trace("tasks is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasTransitions()) { logger.trace("transitions=" + ((Workflow)this.getOriginalObject()).getTransitions()); logger.trace("transitions array length=" + (((Workflow)this.getOriginalObject()).getTransitions() == null ? null : ((Workflow)this.getOriginalObject()).getTransitions().length)); if (((Workflow)this.getOriginalObject()).getTransitions()!=null&&((Workflow)this.getOriginalObject()).getTransitions().length!=0) { foundNotNullAttr = true; logger.trace("transitions is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasXA()) { logger.trace("XA=" + ((Workflow)this.getOriginalObject()).getXA()); if (((Workflow)this.getOriginalObject()).getXA()!=null) { foundNotNullAttr = true; logger.trace("XA is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasXD()) { logger.trace("XD=" + ((Workflow)this.getOriginalObject()).getXD()); if (((Workflow)this.getOriginalObject()).getXD()!=null) { foundNotNullAttr = true; logger.trace("XD is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasAddressScope()) { logger.trace("addressScope=" + ((Workflow)this.getOriginalObject()).getAddressScope()); if (((Workflow)this.getOriginalObject()).getAddressScope()!=null) { foundNotNullAttr = true; logger.trace("addressScope is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasAdminState()) { logger.trace("adminState=" + ((Workflow)this.getOriginalObject()).getAdminState()); foundNotNullAttr = true; logger.trace("adminState is not null"); return foundNotNullAttr; }
	if (((Workflow)this.getOriginalObject()).hasBidiFlag()) { logger.trace("bidiFlag=" + ((Workflow)this.getOriginalObject()).getBidiFlag()); foundNotNullAttr = true; logger.trace("bidiFlag is not null"); return foundNotNullAttr; }
	if (((Workflow)this.getOriginalObject()).hasBidiFormat()) { logger.trace("bidiFormat=" + ((Workflow)this.getOriginalObject()).getBidiFormat()); if (((Workflow)this.getOriginalObject()).getBidiFormat()!=null) { foundNotNullAttr = true; logger.trace("bidiFormat is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasCmdbSource()) { logger.trace("cmdbSource=" + ((Workflow)this.getOriginalObject()).getCmdbSource()); if (((Workflow)this.getOriginalObject()).getCmdbSource()!=null) { foundNotNullAttr = true; logger.trace("cmdbSource is not null"); return foundNotNullAttr; }}
	// createdBy has no presence flag, so a non-null value is enough to return true.
	logger.trace("createdBy=" + ((Workflow)this.getOriginalObject()).getCreatedBy()); if (((Workflow)this.getOriginalObject()).getCreatedBy()!=null) { foundNotNullAttr = true; logger.trace("createdBy is not null"); return foundNotNullAttr; }
	if (((Workflow)this.getOriginalObject()).hasDescription()) { logger.trace("description=" + ((Workflow)this.getOriginalObject()).getDescription()); if (((Workflow)this.getOriginalObject()).getDescription()!=null) { foundNotNullAttr = true; logger.trace("description is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasHierarchyDomain()) { logger.trace("hierarchyDomain=" + ((Workflow)this.getOriginalObject()).getHierarchyDomain()); if (((Workflow)this.getOriginalObject()).getHierarchyDomain()!=null) { foundNotNullAttr = true; logger.trace("hierarchyDomain is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasHierarchyType()) { logger.trace("hierarchyType=" + ((Workflow)this.getOriginalObject()).getHierarchyType()); if (((Workflow)this.getOriginalObject()).getHierarchyType()!=null) { foundNotNullAttr = true; logger.trace("hierarchyType is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasLabel()) { logger.trace("label=" + ((Workflow)this.getOriginalObject()).getLabel()); if (((Workflow)this.getOriginalObject()).getLabel()!=null) { foundNotNullAttr = true; logger.trace("label is not null"); return foundNotNullAttr; }}
	logger.trace("lastModifiedBy=" + ((Workflow)this.getOriginalObject()).getLastModifiedBy()); if (((Workflow)this.getOriginalObject()).getLastModifiedBy()!=null) { foundNotNullAttr = true; logger.trace("lastModifiedBy is not null"); return foundNotNullAttr; }
	// A present lastStoredTime returns true whatever its value.
	if (((Workflow)this.getOriginalObject()).hasLastStoredTime()) { logger.trace("lastStoredTime=" + ((Workflow)this.getOriginalObject()).getLastStoredTime()); foundNotNullAttr = true; logger.trace("lastStoredTime is not null"); return foundNotNullAttr; }
	if (((Workflow)this.getOriginalObject()).hasLocationTag()) { logger.trace("locationTag=" + ((Workflow)this.getOriginalObject()).getLocationTag()); if (((Workflow)this.getOriginalObject()).getLocationTag()!=null) { foundNotNullAttr = true; logger.trace("locationTag is not null"); return foundNotNullAttr; }}
	if (((Workflow)this.getOriginalObject()).hasSourceToken()) { logger.trace("sourceToken=" + ((Workflow)this.getOriginalObject()).getSourceToken()); if (((Workflow)this.getOriginalObject()).getSourceToken()!=null) { foundNotNullAttr = true; logger.trace("sourceToken is not null"); return foundNotNullAttr; }}

	} catch (Exception e) { logger.error(e.toString(), e); }

	// Reached only when no check returned, including when an exception was caught and logged, so
	// the result here is false.
	return foundNotNullAttr;
	
    }

}
