/*
 * Compares two ClassObject model objects attribute by attribute and gathers their differences into
 * a tree of ObjectCompareResults. compareObject drives the work: it registers the pair in a shared
 * TwoDimensionalMap so that repeated or cyclic comparisons return early, then calls one
 * compareAttribute_ method per attribute. Each of those adds a named nested entry only where the
 * two sides differ. Scalar attributes are compared by presence and equality. The attributeobject
 * and serviceInstances arrays are paired with isSameObject and similarObject, while template,
 * orgEntity and array members recurse through comparators loaded by reflection. similarObject and
 * hasNotNullAttr answer the questions that such matching asks of a comparator.
 */
package com.seldelor.comparison.topology.meta;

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
import com.seldelor.platform.model.topology.meta.AttributeObject;
import com.seldelor.platform.model.topology.meta.ClassObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Comparator for ClassObject.
public class ClassObjectCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(ClassObjectCompare.class);
    /**
     * The ClassObject that serves as the left side of every comparison; the comparator passed in
     * supplies the right side. The constructor or setOriginalObject sets it, and the methods here
     * read it through getOriginalObject rather than directly.
     */
    private ClassObject originalObject;

    /** Construct a comparer based on a given ClassObject object.
        @param  originalObjectin  ClassObject object to be compared
    */
    public ClassObjectCompare(ClassObject originalObjectin) {
	originalObject = originalObjectin;
    }

    /**
     * Lets the comparator be created through Class.newInstance, as the attribute comparisons below
     * do for their chosen comparator classes. setOriginalObject then supplies the object.
     */
    public ClassObjectCompare() {
    }

    /**
     * The cast throws ClassCastException when mo is not a ClassObject, so this comparator can only
     * be given ClassObject instances. A null mo is stored as is; most methods below then fail
     * inside their own try blocks.
     */
    public void setOriginalObject(ModelObject mo) {
	originalObject = (ClassObject)mo;
    }

    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Two comparators are equal when their original objects have equal GUIDs, whatever the
     * concrete comparator class on the other side. A null argument, a non-ICompare argument, a
     * null original object or a null GUID on this side raises an exception that is turned into
     * false, so equals itself never throws.
     */
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();

	    return thisOrig.getGuid().equals(thatOrig.getGuid());
	}catch(Exception e){
	    return false;
	}
    }

    /**
     * Hashes the same GUID that equals compares, so comparators built over objects with one GUID
     * hash alike. If the GUID cannot be read, it falls back to the superclass hash.
     */
    public int hashCode() {
	try {
	    ModelObject thisOrig = getOriginalObject();

	    return thisOrig.getGuid().hashCode();
	}catch(Exception e){
	    return super.hashCode();  // hope it never come here 
	}
    }

    /**
     * Gives the comparator's identity in debug messages, such as the leftGuid and rightGuid lines
     * logged while array members are matched. If the GUID lookup throws, it falls back to the
     * superclass text.
     */
    public String toString() {
	try {
	    return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
	}catch(Exception e){
	    return super.toString();  // hope it never come here 
	}
    }
       
    // Return true if the values of some representative attributes
    // match, in which case the passed-in object is considered
    // to be "similar" to this object.
    public boolean similarObject(ICompare obj) {
	// A null candidate is never similar. Otherwise three checks run in order (template,
	// classTypeName, instanceIndex), and each runs only while no mismatch has been found. Every
	// check requires its attribute on both sides, so an object that lacks any of the three is
	// similar to nothing, not even to an object with identical values.
	if (obj==null) return false;

	try {
	    // This only logs the two GUIDs. If it fails, for example because either original object is
	    // null, the failure is logged and the checks go on; that same failure then marks the pair
	    // as not similar inside the first check.
	    logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	}catch(Exception e){
	    logger.error(e.toString(), e);
	}

	// Set to true by the first failed check, after which the later checks are skipped. The method
	// returns its negation.
	boolean notSimilar=false;

	// the following are the attributes used to check similarity
		// template
		// classTypeName
		// instanceIndex

		logger.debug("attribute name: template");

	// An exception inside one check is logged and sets notSimilar. A check that throws
	// therefore counts as a mismatch.
	if (notSimilar==false) {
	    try	{
		Object left = null;
		Object right = null;

		// Templates are judged by TemplateCompare.similarObject rather than by equality, so two
		// distinct template objects still pass when that comparator finds them similar. A template
		// that is missing on either side fails the check.
		if (((ClassObject)getOriginalObject()).hasTemplate()) {
		    left =	((ClassObject)getOriginalObject()).getTemplate();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasTemplate()) {
		    right =	((ClassObject)obj.getOriginalObject()).getTemplate();

		    logger.debug("right="+right);
		}

		if ((left != null) 
		    && (right != null)) {

		    // Each template is wrapped in its own TemplateCompare, and the left one is asked about
		    // the right. The similarity rule applied here is the one TemplateCompare defines.
		    if (new TemplateCompare(((ClassObject)getOriginalObject()).getTemplate()).similarObject(new TemplateCompare(((ClassObject)obj.getOriginalObject()).getTemplate())) == false) {

			notSimilar = true;
		    }
		}
		else notSimilar = true;


				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
		    notSimilar = true;
	    }

			logger.debug("notSimilar="+notSimilar);

	}

		logger.debug("attribute name: classTypeName");

	if (notSimilar==false) {
	    try	{
		Object left = null;
		Object right = null;

		// classTypeName must be present on both sides and equal by equals. A flag that is set
		// while the getter returns null counts as missing and fails the check.
		if (((ClassObject)getOriginalObject()).hasClassTypeName()) {
		    left =	((ClassObject)getOriginalObject()).getClassTypeName();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasClassTypeName()) {
		    right =	((ClassObject)obj.getOriginalObject()).getClassTypeName();

		    logger.debug("right="+right);
		}

		if ((left != null) 
		    && (right != null)) {

		    if (!(left.equals(right))
			    ) {

			notSimilar = true;

		    }

		}
		else  notSimilar = true;

					}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
		    notSimilar = true;
	    }
			logger.debug("notSimilar="+notSimilar);

	}

		logger.debug("attribute name: instanceIndex");

	if (notSimilar==false) {
	    try	{
		// instanceIndex relies on the has-flags alone for presence. Both flags must be true, and
		// the two values must be the same under != for the pair to stay similar.
		boolean left = ((ClassObject)getOriginalObject()).hasInstanceIndex();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasInstanceIndex();

		if ((left==true) 
		    && (right==true)) {


		    if ( ((ClassObject)getOriginalObject()).getInstanceIndex() != ((ClassObject)obj.getOriginalObject()).getInstanceIndex() ) {

			notSimilar = true;
		    }
		    else {
			logger.debug("left="+((ClassObject)getOriginalObject()).getInstanceIndex()+"; right="+((ClassObject)obj.getOriginalObject()).getInstanceIndex());
		    }

		}
		else  notSimilar = true;

					}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
		    notSimilar = true;
	    }
			logger.debug("notSimilar="+notSimilar);

	}

	// True only when the template, classTypeName and instanceIndex checks all passed.
	if (notSimilar==false) 
	    return true;
	else
	    return false;
    }
	/**
	 * Pairs up the attributeobject arrays of the two ClassObjects and stores the outcome as one
	 * ArrayCompareResults under attributeobject. Members found only on the left become left
	 * results, and members found only on the right become right results. Pairs that are similar
	 * but not identical become match results carrying their nested differences. Identical members,
	 * by CompareUtil.isSameObject, are dropped without a result. includeDynamic, includeDeep and
	 * refMap are only passed on to the nested comparisons.
	 */
	void compareAttribute_attributeobject(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	// Start time for the debug line that reports how long this array comparison took.
	long starttime = System.currentTimeMillis();

	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	// Null stands for an absent array. hasAttributeobject guards each getter, and an exception
	// while reading is logged and leaves that side null, so the side is then treated as having no
	// members.
	Object[] leftArray = null;
	Object[] rightArray = null;
	try {
	    if (((ClassObject)getOriginalObject()).hasAttributeobject()) {
		leftArray =	((ClassObject)getOriginalObject()).getAttributeobject();

	    }
	    if (((ClassObject)obj.getOriginalObject()).hasAttributeobject()) {
		rightArray =	((ClassObject)obj.getOriginalObject()).getAttributeobject();

	    }
	} catch(Exception e){
	    logger.error(e.toString(), e);
	}

	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // Nothing happens when both arrays are null or empty. Otherwise exactly one of three
	    // branches runs: only the right has members, only the left has members, or both do. In the
	    // third branch both arrays are therefore non-null and non-empty, so reading their lengths
	    // is safe.
	    if (((leftArray!=null)&&(leftArray.length!=0))||((rightArray!=null)&&(rightArray.length!=0))) {
		if (((leftArray==null)||(leftArray.length==0))&&((rightArray!=null)&&(rightArray.length!=0))) {
		    // With no left members, every right member is recorded as missing on the left, wrapped
		    // in an ObjectCompareResults with a null left. The AttributeObjectCompare only hands
		    // the same object back through getOriginalObject. A member that is not an
		    // AttributeObject makes the cast throw, which ends the loop through the outer catch.
		    for (int ri=0; ri<rightArray.length; ri++) {
			compareRight = new  AttributeObjectCompare((AttributeObject)rightArray[ri]);
			logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = attributeobject, left missing");

			arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));

		    }
		}
		else if (((rightArray==null)||(rightArray.length==0))&&((leftArray!=null)&&(leftArray.length!=0))) {
		    // Mirror case: every left member is recorded with a null right side.
		    for (int li=0; li<leftArray.length; li++) {
			compareLeft = new  AttributeObjectCompare((AttributeObject)leftArray[li]);
			logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = attributeobject, right missing");

			arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));

		    }
		}

		else {
		    logger.debug("attributeobject(com.seldelor.comparison.topology.meta.ClassObjectCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

		    Object left = null;
		    Object right = null;
		    // Works on lists built from the arrays by CompareUtil.array2List. Matched members are
		    // removed from these lists, and whatever is left in rightList afterwards is reported
		    // as missing on the left.
		    List leftList = CompareUtil.array2List(leftArray);
		    List rightList = CompareUtil.array2List(rightArray);

		    // Walks the left list from its end. When the member just visited is removed, the lower
		    // positions that are still to be visited do not move.
		    for (int li = (leftList.size()-1); li >= 0; li--) { 
			boolean matchFound = false;

			left = (Object)leftList.get(li);
			// The left member's model interface is found once and reused for every right candidate
			// when comparator classes are chosen.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			// Right candidates are also scanned from the end, over the list as already shrunk by
			// earlier matches. The first candidate that is the same object or a similar one wins,
			// so list order decides which of several similar candidates a left member takes.
			int ri = (rightList.size()-1);
			for (; ri>=0; ri--) {
			    right=(Object)rightList.get(ri);
			    // An identical pair produces no result at all; both members are simply taken out
			    // of further matching.
			    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				leftList.remove(left);
				rightList.remove(right);
				matchFound = true;
				break;
			    }
			    else { 

				logger.trace("(attributeobjectsame object NOT found.");

				Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
				// getCompareClassInfo receives both member interfaces and the AttributeObject base
				// type and returns a map. Its key is the case number that the switch below
				// handles, and its value is the comparator class name. Only the first entry from
				// the iterator is used. An empty map makes iter.next throw NoSuchElementException,
				// which the outer catch logs; that ends the array comparison with only the results
				// gathered so far.
				Map<java.lang.Integer,java.lang.String> compareClassInfo = 				    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.AttributeObject");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides get a fresh instance of the same comparator class, created through
				// its no-argument constructor and then given its member through setOriginalObject.
				// If the class cannot be loaded or instantiated, the exception also ends the whole
				// array comparison.
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("(attributeobject leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				// Only similar pairs are compared in depth. A candidate that is neither identical
				// nor similar is skipped, and the scan moves on to the next right member.
				if (compareLeft.similarObject(compareRight)) {

				    logger.debug("****** calling compareObject for attribute attributeobject");

				    // Deep comparison of the pair, with the shared refMap passed on unchanged. A
				    // non-empty result is stored as a match. An empty one means the chosen
				    // comparator found no attribute difference, and the switch then decides
				    // whether the difference in model type alone should be reported.
				    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				   if (r.isEmpty()==false) {
				       arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Case 1, logged as same class type, needs nothing more. Cases 2 and 3 handle
					// one side having a super type of the other, case 4 handles sibling types, and
					// cases 5 and 6 only log warnings. With an empty r, cases 1, 5, 6 and any
					// other value record nothing, yet the pair still counts as matched below.
					switch(compareCase) {
					case 1:
					    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    break;
					case 2: {
						    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

					    // The left is the super type. A comparator for the right member's own
					    // interface is built. If that comparator's hasNotNullAttr reports any
					    // present value, both interface names are added to r under Object Class
					    // Type and r is stored as a match.
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }

					    // If the direct check found nothing, the search climbs the right member's
					    // super-interfaces towards rootCls, the left member's interface. Example:
					    // right R extends M, which extends left L. R's comparator finds nothing,
					    // so the first pass looks at R's interfaces [M]. M is not L but is
					    // assignable to L, so M's comparator is asked. If M's comparator also
					    // finds nothing, the next pass looks at M's interfaces [L], meets rootCls
					    // itself and stops with a warning.
					    Class sClass = rightActualClass;
					    logger.trace("sClass name: "+sClass.getName());
					    Class rootCls = Class.forName(leftActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers["+i+"] name: "+supers[i].getName());

						    // Reaching rootCls itself ends the search with a warning, and no type
						    // difference is recorded.
						    if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd=false;
							break;
						    }
						    else {
							// sClass advances to every interface inspected that is not rootCls.
							// The next pass of the while loop therefore starts from the last
							// interface visited in this pass.
							sClass=supers[i];
						    }
						    // An interface that is not a subtype of rootCls is stepped past. If it
						    // is the last one in this pass, the search ends with a warning.
						    if (!rootCls.isAssignableFrom(sClass)) {
							if (i==(supers.length-1)) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    ctd=false;
							    break;
							}
						    }
						    else {
							// An interface below rootCls gets its own comparator, and diff takes
							// that comparator's hasNotNullAttr answer.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    // diff changes only in the assignable branch, and any true value ends
						    // the search at once. This test can therefore succeed only right after
						    // a hasNotNullAttr call in the same pass.
						    if (diff==true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);
							ctd=false;
							break; 
						    }
						}
					    }
					    break;
					}
					case 3: {
					    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

					    // Mirror of case 2 with the sides swapped. The right is the super type, so
					    // the left member's own comparator is asked first, and then the
					    // comparators of its super-interfaces that lie below the right member's
					    // interface.
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }

					    // Climbs the left member's interfaces towards the right member's
					    // interface, with the same stop rules as in case 2.
					    Class sClass = leftActualClass;
					    logger.trace("sClass name: "+sClass.getName());

					    Class rootCls = Class.forName(rightActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers["+i+"] name: "+supers[i].getName());

						    if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd=false;
							break;
						    } 
						    else {
							sClass=supers[i];
						    }
						    if (!rootCls.isAssignableFrom(sClass)) {
							if (i==(supers.length-1)) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    ctd=false;
							    break;
							}
						    }
						    else {
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    }

						    if (diff==true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);
							ctd=false;
							break;
						    }
						}
					    }
					    break;
					}
					case 4:
						    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    // Sibling types, where neither interface is a super type of the other. The
					    // type difference is recorded if either member's own comparator, with the
					    // left checked first, reports a present value. If neither does, only a
					    // warning is logged, and the empty r is not stored.
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						// This break leaves the switch, so the right member is not checked once
						// the left has already shown the difference.
						break;
					    }
					    else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    }

					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }
					    else 
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    break;
					case 5:
					    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    break;
					case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    break;
					default:
					    break;
					}  //switch
				    }
				    logger.debug("(attributeobjectsimilar object found.  shrinking list.");

				    logger.debug("removing left: "+left);
				    // A similar pair is removed from both lists whatever the switch did, and the
				    // scan for this left member ends. A pair whose deep comparison and type checks
				    // found nothing therefore disappears without any result.
				    leftList.remove(left);
				    logger.debug("removing right: "+right);
				    rightList.remove(right);
				    matchFound = true;
				    break;
				}
			    }
			}

			// A left member that found neither an identical nor a similar partner is reported as
			// missing on the right. It stays in leftList, which does not matter because the walk
			// has already passed its position.
			if (!matchFound) {
			    compareLeft = new  AttributeObjectCompare((AttributeObject)left);
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = attributeobject, right missing");

			    arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));

			}
		    }

		    logger.debug("(attributeobject) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

		    // Every right member that was never removed by a match is reported as missing on the
		    // left, in reverse list order.
		    for (int ri=(rightList.size()-1); ri>=0; ri--) {

			compareRight = new  AttributeObjectCompare((AttributeObject)rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = attributeobject, left missing");
			arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));

		    }
		}
	    }
	}catch(Exception e){
	    // Any exception, such as a failed cast or reflective lookup, ends the pairing at that
	    // point. Results gathered before it are kept, while members not yet visited are neither
	    // matched nor reported.
	    logger.error(e.toString(), e);
	}

	// The array result is attached only when it holds something, so two arrays whose members all
	// have identical partners leave no trace in results.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("attributeobject", arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for attributeobject(com.seldelor.comparison.topology.meta.AttributeObjectCompare) exec time: "+(endtime - starttime));
    }


	/**
	 * Presence comes from hasClassTypeName, and a set flag with a null value counts as absent. A
	 * value present on one side only is recorded against null. Two present values are recorded
	 * only when equals says they differ, and two absent values add nothing.
	 */
	void compareAttribute_classTypeName(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasClassTypeName()) {
		    left =	((ClassObject)getOriginalObject()).getClassTypeName();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasClassTypeName()) {
		    right =	((ClassObject)obj.getOriginalObject()).getClassTypeName();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("classTypeName", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("classTypeName", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = classTypeName");
			    results.addNestedResults("classTypeName", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Presence depends only on the has-flags, because the value is compared with != and is never
	 * checked for null. A value on one side only is recorded against null. When both sides have a
	 * value, both are recorded only if they differ under !=.
	 */
	void compareAttribute_instanceIndex(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasInstanceIndex();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasInstanceIndex();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("instanceIndex", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getInstanceIndex()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("instanceIndex", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getInstanceIndex(), null));

		    }
		    else {

			if ( ((ClassObject)getOriginalObject()).getInstanceIndex() != ((ClassObject)obj.getOriginalObject()).getInstanceIndex() ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = instanceIndex");
			    results.addNestedResults("instanceIndex", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getInstanceIndex(), ((ClassObject)obj.getOriginalObject()).getInstanceIndex()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Compares the single template reference. A template on one side only is recorded as an
	 * ObjectCompareResults with null for the other side. Two present templates that
	 * CompareUtil.isSameObject treats as the same add nothing; otherwise they are compared in
	 * depth with the shared refMap. Unlike array members, they are not first filtered by
	 * similarObject.
	 */
	void compareAttribute_template(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try {
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasTemplate()) {
		    left = ((ClassObject)getOriginalObject()).getTemplate();

		    logger.debug("left="+left);

		}
		if (((ClassObject)obj.getOriginalObject()).hasTemplate()) {
		    right = ((ClassObject)obj.getOriginalObject()).getTemplate();

		    logger.debug("right="+right);

		}

		// Presence needs both the has-flag and a non-null getter value.
		if ((left == null) && (right != null)) 		{
		    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = template");
		    results.addNestedResults("template", new ObjectCompareResults(null, right));
		}

		else if ((left != null) && (right == null)) 		{
		    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = template");
		    results.addNestedResults("template", new ObjectCompareResults(left, null));
		}

		else if ((left != null) || (right != null)) {
                    // Reaching this branch means both templates are present, because the one-sided
                    // cases were handled above. When both are absent, nothing is recorded.
                    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			// The comparator class and case number come from getCompareClassInfo with the Template
			// base type. As with the arrays, only the first map entry is read, and an empty map
			// throws into the catch at the end, so template is left unrecorded.
			Map<java.lang.Integer,java.lang.String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
												   rightActualClass, 
												   "com.seldelor.platform.model.topology.meta.Template"
												   );
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
			ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);

			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

			logger.debug("****** calling compareObject for attribute template");

			// A non-empty result is stored under template directly. Otherwise the switch uses the
			// case number to decide whether the type difference alone must be reported.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			if (r.isEmpty()==false) {
			    results.addNestedResults("template", r);
			}
			else {
			    boolean diff = false;
			    String leftCompareClassName = null;
			    String rightCompareClassName = null;
			    // Same case handling as for array members, except that a difference is stored in
			    // results under template instead of in an array result, and no list is shrunk.
			    switch(compareCase) {
			    case 1:
				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;
			    case 2: {
				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

				// The right template has the more specific type. If its own comparator finds any
				// present value, the pair is reported with both type names under Object Class
				// Type.
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

				compareRight.setOriginalObject((ModelObject)right);

				diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);

				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				    results.addNestedResults("template", r);

				    break;
				}

				// Otherwise the right template's super-interfaces are searched, pass by pass, for
				// one that is a subtype of the left template's interface and whose comparator
				// finds a present value. Reaching the left interface itself, or running out of
				// assignable candidates in a pass, ends the search with a warning.
				Class sClass = rightActualClass;
				logger.trace("sClass name: "+sClass.getName());

				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;

				while (ctd) {
				    Class[] supers = sClass.getInterfaces();

				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers["+i+"] name: "+supers[i].getName());

					if (supers[i].getName().equals(rootCls.getName())) {
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    
					    ctd=false;

					    break;
					}
					else {
					    sClass=supers[i];
					}

					// Non-assignable interfaces are passed over. Only when the last one in this
					// pass is non-assignable does the search stop.
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i==(supers.length-1)) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						ctd=false;
						break;
					    }
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

					    compareRight.setOriginalObject((ModelObject)right);

					    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);

					}

					// Only a true answer from the comparator just asked can reach this point,
					// since an earlier true would already have ended the search.
					if (diff==true) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

					    results.addNestedResults("template", r);
					    
					    ctd=false;

					    break; 
					}
				    }
				}

				break;
			    }
			    case 3: {
				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

				// Mirror of case 2: the left template carries the more specific type, so its
				// comparators are the ones asked through hasNotNullAttr.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

				compareLeft.setOriginalObject((ModelObject)left);

				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				    results.addNestedResults("template", r);

				    break;
				}

				Class sClass = leftActualClass;
				logger.trace("sClass name: "+sClass.getName());

				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;

				while (ctd) {
				    Class[] supers = sClass.getInterfaces();

				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers["+i+"] name: "+supers[i].getName());

					if (supers[i].getName().equals(rootCls.getName())) {
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    
					    ctd=false;

					    break;
					} 
					else {
					    sClass=supers[i];
					}
					// Same stop rules as case 2: a non-assignable last interface ends the search,
					// while an assignable one has its comparator asked.
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i==(supers.length-1)) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						ctd=false;
						break;
					    }
					}
					else {
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

					    compareLeft.setOriginalObject((ModelObject)left);

					    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}

					if (diff==true) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

					    results.addNestedResults("template", r);
					    
					    ctd=false;

					    break;
					}
				    }
				}

				break;
			    }
			    case 4:
				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

				// Sibling types: the difference is reported if either template's own comparator,
				// with the left checked first, finds a present value. If neither does, only a
				// warning is logged and template stays unrecorded.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

				compareLeft.setOriginalObject((ModelObject)left);

				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				    results.addNestedResults("template", r);

				    break;

				}
				else {
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

				    compareRight.setOriginalObject((ModelObject)right);

				    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);

				}

				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("template", r);

				    break;
				}
				else {
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				}

				break;
			    case 5:
				// Cases 5, 6 and any unknown case only log, so with an empty r the template pair
				// leaves no entry.
				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

				break;
			    case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				break;
			    default:
				break;
			    }  //switch

			}
		    }
		}

	    }catch(Exception e) {
		// Any exception, such as a failed reflective lookup, is logged and leaves template out of
		// results. The other attributes are still compared, because each has its own try.
		logger.error(e.toString(), e);
	    }

	}


	/**
	 * Same flow as compareAttribute_template, applied to orgEntity. OrganizationalEntity is the
	 * base type passed to getCompareClassInfo, and every recorded difference is stored under
	 * orgEntity.
	 */
	void compareAttribute_orgEntity(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try {
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasOrgEntity()) {
		    left = ((ClassObject)getOriginalObject()).getOrgEntity();

		    logger.debug("left="+left);

		}
		if (((ClassObject)obj.getOriginalObject()).hasOrgEntity()) {
		    right = ((ClassObject)obj.getOriginalObject()).getOrgEntity();

		    logger.debug("right="+right);

		}

		if ((left == null) && (right != null)) 		{
		    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = orgEntity");
		    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		}

		else if ((left != null) && (right == null)) 		{
		    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = orgEntity");
		    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		}

		else if ((left != null) || (right != null)) {
                    // Both entities are present here. If isSameObject treats them as the same,
                    // they are not compared in depth at all.
                    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			Map<java.lang.Integer,java.lang.String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
												   rightActualClass, 
												   "com.seldelor.platform.model.topology.process.OrganizationalEntity"
												   );
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = compareClassInfo.get(compareCase);
			logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
			ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);

			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);

			logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

			logger.debug("****** calling compareObject for attribute orgEntity");

			// The shared refMap is passed on unchanged to the nested comparison. A non-empty
			// result is stored at once, while an empty one leads to the type checks in the switch.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			if (r.isEmpty()==false) {
			    results.addNestedResults("orgEntity", r);
			}
			else {
			    boolean diff = false;
			    String leftCompareClassName = null;
			    String rightCompareClassName = null;
			    switch(compareCase) {
			    case 1:
				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				break;
			    case 2: {
				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

				// Right is the subtype: its own comparator is asked first, and then the
				// comparators of its super-interfaces below the left entity's interface.
				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

				compareRight.setOriginalObject((ModelObject)right);

				diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);

				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				    results.addNestedResults("orgEntity", r);

				    break;
				}

				Class sClass = rightActualClass;
				logger.trace("sClass name: "+sClass.getName());

				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;

				while (ctd) {
				    Class[] supers = sClass.getInterfaces();

				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers["+i+"] name: "+supers[i].getName());

					if (supers[i].getName().equals(rootCls.getName())) {
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    
					    ctd=false;

					    break;
					}
					else {
					    sClass=supers[i];
					}

					// An interface that is not a subtype of the left interface is skipped, unless
					// it is the last in this pass, which ends the search.
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i==(supers.length-1)) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						ctd=false;
						break;
					    }
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

					    compareRight.setOriginalObject((ModelObject)right);

					    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);

					}

					// A true diff stores the empty r with the two type names under orgEntity and
					// stops both loops.
					if (diff==true) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

					    results.addNestedResults("orgEntity", r);
					    
					    ctd=false;

					    break; 
					}
				    }
				}

				break;
			    }
			    case 3: {
				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

				// Left is the subtype; this mirrors case 2 with the sides swapped.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

				compareLeft.setOriginalObject((ModelObject)left);

				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				    results.addNestedResults("orgEntity", r);

				    break;
				}

				Class sClass = leftActualClass;
				logger.trace("sClass name: "+sClass.getName());

				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;

				while (ctd) {
				    Class[] supers = sClass.getInterfaces();

				    for (int i=0; i<supers.length; i++) {
					logger.trace("supers["+i+"] name: "+supers[i].getName());

					if (supers[i].getName().equals(rootCls.getName())) {
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    
					    ctd=false;

					    break;
					} 
					else {
					    sClass=supers[i];
					}
					// Same assignability rule as above, applied while climbing the left entity's
					// interfaces towards the right interface.
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i==(supers.length-1)) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
						ctd=false;
						break;
					    }
					}
					else {
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

					    compareLeft.setOriginalObject((ModelObject)left);

					    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}

					if (diff==true) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

					    results.addNestedResults("orgEntity", r);
					    
					    ctd=false;

					    break;
					}
				    }
				}

				break;
			    }
			    case 4:
				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

				// Sibling types: left first, then right, and the difference is reported as soon as
				// either comparator finds a present value.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

				compareLeft.setOriginalObject((ModelObject)left);

				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

				    results.addNestedResults("orgEntity", r);

				    break;

				}
				else {
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

				    compareRight.setOriginalObject((ModelObject)right);

				    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);

				}

				if (diff==true) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    results.addNestedResults("orgEntity", r);

				    break;
				}
				else {
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				}

				break;
			    case 5:
				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

				break;
			    case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				break;
			    default:
				break;
			    }  //switch

			}
		    }
		}

	    }catch(Exception e) {
		// A failure anywhere in the orgEntity comparison is logged, and orgEntity is left out of
		// results.
		logger.error(e.toString(), e);
	    }

	}


	/**
	 * Uses the same presence and != rules as instanceIndex: the has-flags alone decide presence,
	 * and two present values are recorded only when they differ under !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasOslcChangeRegistrationTime();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getOslcChangeRegistrationTime()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getOslcChangeRegistrationTime(), null));

		    }
		    else {

			if ( ((ClassObject)getOriginalObject()).getOslcChangeRegistrationTime() != ((ClassObject)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = oslcChangeRegistrationTime");
			    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getOslcChangeRegistrationTime(), ((ClassObject)obj.getOriginalObject()).getOslcChangeRegistrationTime()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasOslcRegistrationTime();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasOslcRegistrationTime();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getOslcRegistrationTime()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getOslcRegistrationTime(), null));

		    }
		    else {

			if ( ((ClassObject)getOriginalObject()).getOslcRegistrationTime() != ((ClassObject)obj.getOriginalObject()).getOslcRegistrationTime() ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = oslcRegistrationTime");
			    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getOslcRegistrationTime(), ((ClassObject)obj.getOriginalObject()).getOslcRegistrationTime()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same pairing algorithm as compareAttribute_attributeobject, applied to the serviceInstances
	 * arrays. ServiceInstanceCompare wraps one-sided members, and ServiceInstance is the base type
	 * used to choose comparators. The outcome is stored under serviceInstances only when it is
	 * non-empty.
	 */
	void compareAttribute_serviceInstances(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	long starttime = System.currentTimeMillis();

	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;
	try {
	    if (((ClassObject)getOriginalObject()).hasServiceInstances()) {
		leftArray =	((ClassObject)getOriginalObject()).getServiceInstances();

	    }
	    if (((ClassObject)obj.getOriginalObject()).hasServiceInstances()) {
		rightArray =	((ClassObject)obj.getOriginalObject()).getServiceInstances();

	    }
	} catch(Exception e){
	    logger.error(e.toString(), e);
	}

	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // With both arrays absent or empty, nothing is compared and nothing is recorded.
	    if (((leftArray!=null)&&(leftArray.length!=0))||((rightArray!=null)&&(rightArray.length!=0))) {
		if (((leftArray==null)||(leftArray.length==0))&&((rightArray!=null)&&(rightArray.length!=0))) {
		    for (int ri=0; ri<rightArray.length; ri++) {
			compareRight = new  ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
			logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = serviceInstances, left missing");

			arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));

		    }
		}
		else if (((rightArray==null)||(rightArray.length==0))&&((leftArray!=null)&&(leftArray.length!=0))) {
		    for (int li=0; li<leftArray.length; li++) {
			compareLeft = new  ServiceInstanceCompare((ServiceInstance)leftArray[li]);
			logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = serviceInstances, right missing");

			arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));

		    }
		}

		else {
		    logger.debug("serviceInstances(com.seldelor.comparison.topology.meta.ClassObjectCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

		    Object left = null;
		    Object right = null;
		    List leftList = CompareUtil.array2List(leftArray);
		    List rightList = CompareUtil.array2List(rightArray);

		    // Left members are visited from the end. Each takes the first right candidate,
		    // scanning from the end of the already shrunk right list, that is identical or
		    // similar. For example, with lefts [a, b] and rights [x, y], b is tried against y and
		    // then x before a gets its turn.
		    for (int li = (leftList.size()-1); li >= 0; li--) { 
			boolean matchFound = false;

			left = (Object)leftList.get(li);
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			int ri = (rightList.size()-1);
			for (; ri>=0; ri--) {
			    right=(Object)rightList.get(ri);
			    // Identical service instances are removed from both lists without any result.
			    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				leftList.remove(left);
				rightList.remove(right);
				matchFound = true;
				break;
			    }
			    else { 

				logger.trace("(serviceInstancessame object NOT found.");

				Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
				// The case number and comparator class come from the first entry of
				// getCompareClassInfo's map, with the ServiceInstance base type.
				Map<java.lang.Integer,java.lang.String> compareClassInfo = 				    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				// The similarity rule here belongs to whichever comparator class
				// getCompareClassInfo named, not to the ClassObject rule defined above.
				if (compareLeft.similarObject(compareRight)) {

				    logger.debug("****** calling compareObject for attribute serviceInstances");

				    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				   if (r.isEmpty()==false) {
				       arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Same case handling as the attributeobject array: cases 2 to 4 may add an
					// Object Class Type entry to the empty r and store it as a match, while the
					// other cases leave the pair matched with nothing recorded.
					switch(compareCase) {
					case 1:
					    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    break;
					case 2: {
						    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }

					    Class sClass = rightActualClass;
					    logger.trace("sClass name: "+sClass.getName());
					    Class rootCls = Class.forName(leftActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers["+i+"] name: "+supers[i].getName());

						    if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd=false;
							break;
						    }
						    else {
							sClass=supers[i];
						    }
						    if (!rootCls.isAssignableFrom(sClass)) {
							if (i==(supers.length-1)) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    ctd=false;
							    break;
							}
						    }
						    else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    }
						    if (diff==true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);
							ctd=false;
							break; 
						    }
						}
					    }
					    break;
					}
					case 3: {
					    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }

					    Class sClass = leftActualClass;
					    logger.trace("sClass name: "+sClass.getName());

					    Class rootCls = Class.forName(rightActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i=0; i<supers.length; i++) {
						    logger.trace("supers["+i+"] name: "+supers[i].getName());

						    if (supers[i].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd=false;
							break;
						    } 
						    else {
							sClass=supers[i];
						    }
						    if (!rootCls.isAssignableFrom(sClass)) {
							if (i==(supers.length-1)) {
							    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    ctd=false;
							    break;
							}
						    }
						    else {
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    }

						    if (diff==true) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);
							ctd=false;
							break;
						    }
						}
					    }
					    break;
					}
					case 4:
						    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }
					    else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    }

					    if (diff==true) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						arrayCmp.addNestedResultsMatch(r);
						break;
					    }
					    else 
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    break;
					case 5:
					    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    break;
					case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    break;
					default:
					    break;
					}  //switch
				    }
				    logger.debug("(serviceInstancessimilar object found.  shrinking list.");

				    logger.debug("removing left: "+left);
				    // Removing the similar pair here keeps either member from being paired again,
				    // whether or not a result was stored for it.
				    leftList.remove(left);
				    logger.debug("removing right: "+right);
				    rightList.remove(right);
				    matchFound = true;
				    break;
				}
			    }
			}

			// A left service instance with no identical or similar partner is reported as missing
			// on the right.
			if (!matchFound) {
			    compareLeft = new  ServiceInstanceCompare((ServiceInstance)left);
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = serviceInstances, right missing");

			    arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(), null));

			}
		    }

		    logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

		    // Right members still present were never matched, so each is reported as missing on
		    // the left.
		    for (int ri=(rightList.size()-1); ri>=0; ri--) {

			compareRight = new  ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = serviceInstances, left missing");
			arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));

		    }
		}
	    }
	}catch(Exception e){
	    // An exception stops the pairing where it happened; results gathered up to that point are
	    // kept.
	    logger.error(e.toString(), e);
	}

	// Only a non-empty array result is attached under serviceInstances.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("serviceInstances", arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime - starttime));
    }


	/**
	 * Presence is decided by hasXA. A one-sided value is recorded against null, and two present
	 * values are compared by their text (String.valueOf and equals).
	 */
	void compareAttribute_XA(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasXA();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasXA();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getXA()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("XA", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getXA(), null));

		    }
		    else {

			// Two values whose String.valueOf texts are equal add nothing, even if equals between
			// the objects themselves would be false.
			if ( !String.valueOf(((ClassObject)getOriginalObject()).getXA()).equals(String.valueOf(((ClassObject)obj.getOriginalObject()).getXA())) ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = XA");
			    results.addNestedResults("XA", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getXA(), ((ClassObject)obj.getOriginalObject()).getXA()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same text-based comparison as compareAttribute_XA, applied to XD.
	 */
	void compareAttribute_XD(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasXD();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasXD();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getXD()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("XD", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getXD(), null));

		    }
		    else {

			if ( !String.valueOf(((ClassObject)getOriginalObject()).getXD()).equals(String.valueOf(((ClassObject)obj.getOriginalObject()).getXD())) ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = XD");
			    results.addNestedResults("XD", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getXD(), ((ClassObject)obj.getOriginalObject()).getXD()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to addressScope.
	 */
	void compareAttribute_addressScope(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasAddressScope()) {
		    left =	((ClassObject)getOriginalObject()).getAddressScope();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasAddressScope()) {
		    right =	((ClassObject)obj.getOriginalObject()).getAddressScope();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = addressScope");
			    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * The has-flags decide presence. Two present adminState values are recorded when they differ
	 * under !=.
	 */
	void compareAttribute_adminState(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasAdminState();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasAdminState();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getAdminState()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("adminState", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getAdminState(), null));

		    }
		    else {

			if ( ((ClassObject)getOriginalObject()).getAdminState() != ((ClassObject)obj.getOriginalObject()).getAdminState() ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = adminState");
			    results.addNestedResults("adminState", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getAdminState(), ((ClassObject)obj.getOriginalObject()).getAdminState()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same has-flag and != rules as adminState, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasBidiFlag();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasBidiFlag();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getBidiFlag()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getBidiFlag(), null));

		    }
		    else {

			if ( ((ClassObject)getOriginalObject()).getBidiFlag() != ((ClassObject)obj.getOriginalObject()).getBidiFlag() ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = bidiFlag");
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getBidiFlag(), ((ClassObject)obj.getOriginalObject()).getBidiFlag()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasBidiFormat()) {
		    left =	((ClassObject)getOriginalObject()).getBidiFormat();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasBidiFormat()) {
		    right =	((ClassObject)obj.getOriginalObject()).getBidiFormat();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = bidiFormat");
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasCmdbSource()) {
		    left =	((ClassObject)getOriginalObject()).getCmdbSource();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasCmdbSource()) {
		    right =	((ClassObject)obj.getOriginalObject()).getCmdbSource();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = cmdbSource");
			    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Unlike most attributes, createdBy has no has-flag check. The getter is read on both sides,
	 * and a null value alone means absent. A getter failure is logged, and createdBy is then left
	 * unrecorded.
	 */
	void compareAttribute_createdBy(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		    left =	((ClassObject)getOriginalObject()).getCreatedBy();

		    logger.debug("left="+left);

		right =	((ClassObject)obj.getOriginalObject()).getCreatedBy();

		logger.debug("right="+right);

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = createdBy");
			    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to description.
	 */
	void compareAttribute_description(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasDescription()) {
		    left =	((ClassObject)getOriginalObject()).getDescription();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasDescription()) {
		    right =	((ClassObject)obj.getOriginalObject()).getDescription();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = description");
			    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasHierarchyDomain()) {
		    left =	((ClassObject)getOriginalObject()).getHierarchyDomain();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasHierarchyDomain()) {
		    right =	((ClassObject)obj.getOriginalObject()).getHierarchyDomain();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = hierarchyDomain");
			    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasHierarchyType()) {
		    left =	((ClassObject)getOriginalObject()).getHierarchyType();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasHierarchyType()) {
		    right =	((ClassObject)obj.getOriginalObject()).getHierarchyType();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = hierarchyType");
			    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to label.
	 */
	void compareAttribute_label(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasLabel()) {
		    left =	((ClassObject)getOriginalObject()).getLabel();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasLabel()) {
		    right =	((ClassObject)obj.getOriginalObject()).getLabel();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = label");
			    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, so null alone marks it as absent.
	 */
	void compareAttribute_lastModifiedBy(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		    left =	((ClassObject)getOriginalObject()).getLastModifiedBy();

		    logger.debug("left="+left);

		right =	((ClassObject)obj.getOriginalObject()).getLastModifiedBy();

		logger.debug("right="+right);

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = lastModifiedBy");
			    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	void compareAttribute_lastModifiedTime(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
	}


	/**
	 * The has-flags decide presence. Two present lastStoredTime values are recorded when they
	 * differ under !=.
	 */
	void compareAttribute_lastStoredTime(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		boolean left = ((ClassObject)getOriginalObject()).hasLastStoredTime();

		boolean right = ((ClassObject)obj.getOriginalObject()).hasLastStoredTime();

		if ((left==true) || (right==true)) {
		    if ((left==false) && (right==true)) {
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ClassObject)obj.getOriginalObject()).getLastStoredTime()));

		    }
		    else if ((left==true) && (right==false)) {
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getLastStoredTime(), null));

		    }
		    else {

			if ( ((ClassObject)getOriginalObject()).getLastStoredTime() != ((ClassObject)obj.getOriginalObject()).getLastStoredTime() ) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = lastStoredTime");
			    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ClassObject)getOriginalObject()).getLastStoredTime(), ((ClassObject)obj.getOriginalObject()).getLastStoredTime()));

			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to locationTag.
	 */
	void compareAttribute_locationTag(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasLocationTag()) {
		    left =	((ClassObject)getOriginalObject()).getLocationTag();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasLocationTag()) {
		    right =	((ClassObject)obj.getOriginalObject()).getLocationTag();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = locationTag");
			    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


	/**
	 * Same presence and equals rules as classTypeName, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(ClassObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{

	    try	{
		Object left = null;
		Object right = null;

		if (((ClassObject)getOriginalObject()).hasSourceToken()) {
		    left =	((ClassObject)getOriginalObject()).getSourceToken();

		    logger.debug("left="+left);
		}

		if (((ClassObject)obj.getOriginalObject()).hasSourceToken()) {
		    right =	((ClassObject)obj.getOriginalObject()).getSourceToken();

		    logger.debug("right="+right);
		}

		if ((left != null) || (right != null)) {
		    if (left == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));

		    }
		    else if (right == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));

		    }
		    else {
			if (!left.equals(right)) {
			    logger.debug("com.seldelor.comparison.topology.meta.ClassObjectCompare - Diff = sourceToken");
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		    }
		}
				}catch(Exception ex) {
		    logger.error(ex.toString(), ex);
	    }

}


    /**
     * Starts a fresh comparison run with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this comparator's ClassObject with the one held by o. The results object is created
     * and put into refMap under the pair (this, o) before any attribute is compared. A nested
     * comparison that reaches the same pair again then takes the early return below instead of
     * recursing without end.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

	// The interface names are used only in the debug message below.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try	{
	    logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());

	}catch(Exception e){
	    logger.error(e.toString(), e);
	}

	// A pair already in refMap, whether its comparison is finished or still in progress higher up
	// the call stack, yields a new results object holding just the two objects. No attribute
	// differences are reported for it a second time.
	if (refMap.get(this, o)!=null) {
	    logger.debug("this "+this+" and o "+o+" have been compared already");

	    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}

	// The return values are not used; the calls are made on both objects before any attribute
	// getter runs.
	thisOriginalObject.getAllAttributes();

	thatOriginalObject.getAllAttributes();

	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

	// Registering the pair before comparing is what breaks cycles. From here on, recursion through
	// template, orgEntity or array members back to this same pair returns early.
	refMap.put(this, o, results);

	ClassObjectCompare obj = null;

	// If o is a comparator of another class, the cast fails and results come back holding only the
	// two objects, although the pair stays registered in refMap.
	try {
	    obj = (ClassObjectCompare)o;
	}catch(Exception ex) {
	    return results;
	}

	// Attributes are compared in this fixed order, and each adds at most one nested entry to
	// results under its own name. Every compareAttribute_ method with a body catches its own
	// exceptions, so one failing attribute does not stop the rest.
	compareAttribute_attributeobject(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_classTypeName(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_instanceIndex(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_template(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_orgEntity(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_serviceInstances(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_XA(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_XD(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_addressScope(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_adminState(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_bidiFlag(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_bidiFormat(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_cmdbSource(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_createdBy(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_description(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_hierarchyDomain(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_hierarchyType(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_label(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_lastModifiedBy(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_lastModifiedTime(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_lastStoredTime(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_locationTag(obj, results, includeDynamic,  includeDeep,refMap);
	compareAttribute_sourceToken(obj, results, includeDynamic,  includeDeep,refMap);

	return results;
    }

    /**
     * Tells whether the ClassObject carries any attribute value, which the type-difference cases
     * use to decide whether a change of model type alone should be reported. Attributes are
     * checked in compareObject's order, leaving out lastModifiedTime, and the method returns true
     * at the first hit. An array needs at least one member, and a reference value must be
     * non-null. A value compared with != counts as soon as its has-flag is set. Any exception is
     * logged, and the method then returns false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

	boolean foundNotNullAttr = false;

	getOriginalObject();

	logger.trace("hasNotNullAttr() - this original object: "+(ClassObject)getOriginalObject());

	try{
	    if (((ClassObject)getOriginalObject()).hasAttributeobject()) {
		logger.trace("attributeobject="+((ClassObject)getOriginalObject()).getAttributeobject());

		logger.trace("attributeobject array length="+(((ClassObject)getOriginalObject()).getAttributeobject() == null ? null : ((ClassObject)getOriginalObject()).getAttributeobject().length));

		// An attributeobject array that is present but empty does not count, so the check moves on
		// to the next attribute.
		if ((((ClassObject)getOriginalObject()).getAttributeobject() != null) && (((ClassObject)getOriginalObject()).getAttributeobject().length != 0)) {
		    foundNotNullAttr = true;

		    logger.trace("attributeobject is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasClassTypeName()) {
		logger.trace("classTypeName="+((ClassObject)getOriginalObject()).getClassTypeName());

		if (((ClassObject)getOriginalObject()).getClassTypeName() != null) {
		    foundNotNullAttr = true;

		    logger.trace("classTypeName is not null");

		    return foundNotNullAttr;
		}
	    }
	    // instanceIndex counts on its has-flag alone; its value is only logged.
	    if (((ClassObject)getOriginalObject()).hasInstanceIndex()) {
		logger.trace("instanceIndex="+((ClassObject)getOriginalObject()).getInstanceIndex());

			foundNotNullAttr = true;

		    logger.trace("instanceIndex is not null");

		    return foundNotNullAttr;
	    }
	    if (((ClassObject)getOriginalObject()).hasTemplate()) {
		logger.trace("template="+((ClassObject)getOriginalObject()).getTemplate());

		if (((ClassObject)getOriginalObject()).getTemplate() != null) {
		    foundNotNullAttr = true;

		    logger.trace("template is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasOrgEntity()) {
		logger.trace("orgEntity="+((ClassObject)getOriginalObject()).getOrgEntity());

		if (((ClassObject)getOriginalObject()).getOrgEntity() != null) {
		    foundNotNullAttr = true;

		    logger.trace("orgEntity is not null");

		    return foundNotNullAttr;
		}
	    }
	    // As with instanceIndex, the has-flag alone makes oslcChangeRegistrationTime count, and
	    // the same holds below for oslcRegistrationTime, adminState, bidiFlag and lastStoredTime.
	    if (((ClassObject)getOriginalObject()).hasOslcChangeRegistrationTime()) {
		logger.trace("oslcChangeRegistrationTime="+((ClassObject)getOriginalObject()).getOslcChangeRegistrationTime());

			foundNotNullAttr = true;

		    logger.trace("oslcChangeRegistrationTime is not null");

		    return foundNotNullAttr;
	    }
	    if (((ClassObject)getOriginalObject()).hasOslcRegistrationTime()) {
		logger.trace("oslcRegistrationTime="+((ClassObject)getOriginalObject()).getOslcRegistrationTime());

			foundNotNullAttr = true;

		    logger.trace("oslcRegistrationTime is not null");

		    return foundNotNullAttr;
	    }
	    if (((ClassObject)getOriginalObject()).hasServiceInstances()) {
		logger.trace("serviceInstances="+((ClassObject)getOriginalObject()).getServiceInstances());

		logger.trace("serviceInstances array length="+(((ClassObject)getOriginalObject()).getServiceInstances() == null ? null : ((ClassObject)getOriginalObject()).getServiceInstances().length));

		// A present but empty serviceInstances array does not count.
		if ((((ClassObject)getOriginalObject()).getServiceInstances() != null) && (((ClassObject)getOriginalObject()).getServiceInstances().length != 0)) {
		    foundNotNullAttr = true;

		    logger.trace("serviceInstances is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasXA()) {
		logger.trace("XA="+((ClassObject)getOriginalObject()).getXA());

		if (((ClassObject)getOriginalObject()).getXA() != null) {
		    foundNotNullAttr = true;

		    logger.trace("XA is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasXD()) {
		logger.trace("XD="+((ClassObject)getOriginalObject()).getXD());

		if (((ClassObject)getOriginalObject()).getXD() != null) {
		    foundNotNullAttr = true;

		    logger.trace("XD is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasAddressScope()) {
		logger.trace("addressScope="+((ClassObject)getOriginalObject()).getAddressScope());

		if (((ClassObject)getOriginalObject()).getAddressScope() != null) {
		    foundNotNullAttr = true;

		    logger.trace("addressScope is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasAdminState()) {
		logger.trace("adminState="+((ClassObject)getOriginalObject()).getAdminState());

			foundNotNullAttr = true;

		    logger.trace("adminState is not null");

		    return foundNotNullAttr;
	    }
	    if (((ClassObject)getOriginalObject()).hasBidiFlag()) {
		logger.trace("bidiFlag="+((ClassObject)getOriginalObject()).getBidiFlag());

			foundNotNullAttr = true;

		    logger.trace("bidiFlag is not null");

		    return foundNotNullAttr;
	    }
	    if (((ClassObject)getOriginalObject()).hasBidiFormat()) {
		logger.trace("bidiFormat="+((ClassObject)getOriginalObject()).getBidiFormat());

		if (((ClassObject)getOriginalObject()).getBidiFormat() != null) {
		    foundNotNullAttr = true;

		    logger.trace("bidiFormat is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasCmdbSource()) {
		logger.trace("cmdbSource="+((ClassObject)getOriginalObject()).getCmdbSource());

		if (((ClassObject)getOriginalObject()).getCmdbSource() != null) {
		    foundNotNullAttr = true;

		    logger.trace("cmdbSource is not null");

		    return foundNotNullAttr;
		}
	    }
		// createdBy is read without a has-flag, so any non-null value counts.
		logger.trace("createdBy="+((ClassObject)getOriginalObject()).getCreatedBy());

		if (((ClassObject)getOriginalObject()).getCreatedBy() != null) {
		    foundNotNullAttr = true;

		    logger.trace("createdBy is not null");

		    return foundNotNullAttr;
		}
	    if (((ClassObject)getOriginalObject()).hasDescription()) {
		logger.trace("description="+((ClassObject)getOriginalObject()).getDescription());

		if (((ClassObject)getOriginalObject()).getDescription() != null) {
		    foundNotNullAttr = true;

		    logger.trace("description is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasHierarchyDomain()) {
		logger.trace("hierarchyDomain="+((ClassObject)getOriginalObject()).getHierarchyDomain());

		if (((ClassObject)getOriginalObject()).getHierarchyDomain() != null) {
		    foundNotNullAttr = true;

		    logger.trace("hierarchyDomain is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasHierarchyType()) {
		logger.trace("hierarchyType="+((ClassObject)getOriginalObject()).getHierarchyType());

		if (((ClassObject)getOriginalObject()).getHierarchyType() != null) {
		    foundNotNullAttr = true;

		    logger.trace("hierarchyType is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasLabel()) {
		logger.trace("label="+((ClassObject)getOriginalObject()).getLabel());

		if (((ClassObject)getOriginalObject()).getLabel() != null) {
		    foundNotNullAttr = true;

		    logger.trace("label is not null");

		    return foundNotNullAttr;
		}
	    }
		// lastModifiedBy is likewise checked by its getter alone.
		logger.trace("lastModifiedBy="+((ClassObject)getOriginalObject()).getLastModifiedBy());

		if (((ClassObject)getOriginalObject()).getLastModifiedBy() != null) {
		    foundNotNullAttr = true;

		    logger.trace("lastModifiedBy is not null");

		    return foundNotNullAttr;
		}
		if (((ClassObject)getOriginalObject()).hasLastStoredTime()) {
		logger.trace("lastStoredTime="+((ClassObject)getOriginalObject()).getLastStoredTime());

			foundNotNullAttr = true;

		    logger.trace("lastStoredTime is not null");

		    return foundNotNullAttr;
	    }
	    if (((ClassObject)getOriginalObject()).hasLocationTag()) {
		logger.trace("locationTag="+((ClassObject)getOriginalObject()).getLocationTag());

		if (((ClassObject)getOriginalObject()).getLocationTag() != null) {
		    foundNotNullAttr = true;

		    logger.trace("locationTag is not null");

		    return foundNotNullAttr;
		}
	    }
	    if (((ClassObject)getOriginalObject()).hasSourceToken()) {
		logger.trace("sourceToken="+((ClassObject)getOriginalObject()).getSourceToken());

		if (((ClassObject)getOriginalObject()).getSourceToken() != null) {
		    foundNotNullAttr = true;

		    logger.trace("sourceToken is not null");

		    return foundNotNullAttr;
		}
	    }
	}catch(Exception e){
	    logger.error(e.toString(), e);
	}

	// Reached when no attribute counts, or after a logged exception; both cases return false.
	return foundNotNullAttr;
    }
}
