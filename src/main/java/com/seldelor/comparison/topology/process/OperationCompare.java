/*
 * Compares two Operation model objects: the inherited activity comparison runs first, then the
 * SAPs and definingDocs arrays are compared element by element. compareObject checks refMap for a
 * pair that was already compared, calls the superclass, and then, only when the other side is also
 * an OperationCompare, runs the two array comparisons. Each array comparison pairs elements by
 * identity or by similarObject, using compare classes that CompareUtil names and that are built by
 * reflection through a no-argument constructor followed by setOriginalObject. Its findings go into
 * an ArrayCompareResults stored under the attribute name. hasNotNullAttr reports whether either
 * array is non-empty, and other compare classes use it to detect attributes that only a subtype
 * carries.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper around one Operation. Its state is the wrapped object, set by a constructor or
 * by setOriginalObject before any compare call, because every method casts getOriginalObject() to
 * Operation.
 */
public  class OperationCompare
	extends ActivityCompare
{
	/**
	 * Shared by all instances. Most messages are debug or trace, so the many string concatenations
	 * below cost time even when those levels are off.
	 */
	private static Logger logger = 
		LogFactory.getLogger(OperationCompare.class);
	/**
	 * The Operation being compared as the left side. It stays null after the no-argument
	 * constructor until setOriginalObject is called.
	 */
	private Operation originalObject = null; 
	/**
	 * @param mo 
	 */
	public OperationCompare(Operation mo) {
		originalObject = mo;
	}

	/**
	 * default constructor needed for the compare logic to dynamically 
	 * instantiate this compare class
	 */
	public OperationCompare() {
		
	}
	/**
	 * @see com.seldelor.comparison.ICompare#setOriginalObject(ModelObject)
	 */
	public void setOriginalObject(ModelObject mo){
		// Throws ClassCastException when mo is not an Operation. A null mo is stored as is, and
		// later calls then fail inside their try blocks.
		originalObject = (Operation) mo;
	}

	/**
	 * @see com.seldelor.comparison.ICompare#getOriginalObject()
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	public boolean equals(Object o) {
		// Equality depends only on the guid of the wrapped objects, not on the compare class, so
		// this can equal any ICompare whose original has the same guid. A non-ICompare argument, a
		// null original or a null guid raises an exception here and yields false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Uses the guid hash so that two wrappers that are equal by guid hash alike. If there is
		// no original or no guid, it falls back to the identity hash, and equals returns false in
		// that case anyway.
		try {
			ModelObject thisOrig = this.getOriginalObject();

			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Used in the debug messages of the array comparisons as the "guid" text. It falls back to
		// the default Object form when the guid cannot be read.
		try {
			return this.getClass().getName() + " of guid:" 
				+ this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * @see com.seldelor.comparison.ICompare#similarObject(ICompare)
	 */
	public boolean similarObject(ICompare obj) {
		// Two objects are similar if either of two rule sets passes. First set: the activity names
		// are present and equal, and neither side has a namespace or an owner. Second set: the
		// activity names are present and equal, and both sides have owners that
		// OrganizationalEntityCompare judges similar. Each step runs only while the flag is still
		// false, so the first failing step skips the rest of its set. An exception inside a step
		// is logged and fails that step.
		if (obj == null)
			return false;
		// Logging is wrapped in its own try so that a missing original or guid does not stop the
		// rule checks. Those checks catch their own failures.
		try {
			logger.debug("similarObject called for : " +
				this.getOriginalObject().getGuid() + " and " +
				obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Becomes true as soon as a rule fails; every later step of the same set is skipped while
		// it is true.
		boolean notSimilar = false;
		logger.debug("attribute name: activityName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				// Reads the name only when the has-flag is set, so an absent attribute leaves left
				// null, and a null side fails this rule.
				if (((Operation) this.getOriginalObject()).hasActivityName()) {
					left = ((Operation) this.getOriginalObject()).getActivityName();
					logger.debug("left=" + left);
				}
				
				if (((Operation) obj.getOriginalObject()).hasActivityName()) {
					right = ((Operation) obj.getOriginalObject()).getActivityName();
					logger.debug("right=" + right);
				}
	
				// compare only when both are not null, else not similar
				if (left != null && right != null) {
					// Plain equals on the two names. For example, "Ship" against "ship" fails, and
					// "Ship" against "Ship" passes on to the namespace step.
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: namespace");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				// The namespace step reads both sides the same way. A set flag with a null value
				// still leaves left or right null and so does not count as present.
				if (((Operation) this.getOriginalObject()).hasNamespace()) {
					left = ((Operation) this.getOriginalObject()).getNamespace();
					logger.debug("left=" + left);
				}
				
				if (((Operation) obj.getOriginalObject()).hasNamespace()) {
					right = ((Operation) obj.getOriginalObject()).getNamespace();
					logger.debug("right=" + right);
				}
	
				// any namespace value marks the objects as not similar
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: owner");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				// The owner step of the first set. Passing it requires both owners to be absent.
				if (((Operation) this.getOriginalObject()).hasOwner()) {
					left = ((Operation) this.getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
				
				if (((Operation) obj.getOriginalObject()).hasOwner()) {
					right = ((Operation) obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
				}
	
				// any owner value marks the objects as not similar
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Example: both names "Ship" with no namespace and no owner on either side returns true
		// here without reaching the second set.
		if (!notSimilar)
			return true;
			
		// Resets the flag so the second set starts fresh. The second set does not look at
		// namespace, so matching owners can make two objects similar even when namespaces are set.
		notSimilar = false;
		
		logger.debug("attribute name: activityName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((Operation) this.getOriginalObject()).hasActivityName()) {
					left = ((Operation) this.getOriginalObject()).getActivityName();
					logger.debug("left=" + left);
				}
				
				if (((Operation) obj.getOriginalObject()).hasActivityName()) {
					right = ((Operation) obj.getOriginalObject()).getActivityName();
					logger.debug("right=" + right);
				}
	
				// compare only when both are not null, else not similar
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: owner");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((Operation) this.getOriginalObject()).hasOwner()) {
					left = ((Operation) this.getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
				
				if (((Operation) obj.getOriginalObject()).hasOwner()) {
					right = ((Operation) obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
				}
	
				// compare only when both are not null, else not similar
				if (left != null && right != null) {
					// Wraps each owner in a new OrganizationalEntityCompare and delegates the
					// decision to it. The owners are read again rather than reusing left and
					// right.
					if (!new OrganizationalEntityCompare(((Operation) this.getOriginalObject()).getOwner()).similarObject(
						(new OrganizationalEntityCompare(((Operation) obj.getOriginalObject()).getOwner()))))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
			return true;
			
		return false;
	}
	
	/**
	 * Compares the SAPs arrays of this Operation (left) and obj (right) and adds any differences
	 * to results under "SAPs". Elements present on only one side are recorded as left-only or
	 * right-only. Paired elements are compared deeply, and a class-type difference is added when
	 * the only difference is a subtype with extra non-null attributes.
	 */
	void compareAttribute_SAPs(OperationCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Timing is used only for the closing debug message.
		long starttime = System.currentTimeMillis();
		Object[] leftArray = null;
		Object[] rightArray = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// If reading either array throws, that side stays null and is treated below as an empty
		// array.
		try {
			if (((Operation) this.getOriginalObject()).hasSAPs())
				leftArray = ((Operation) this.getOriginalObject()).getSAPs();
			
			if (((Operation) obj.getOriginalObject()).hasSAPs())
				rightArray = ((Operation) obj.getOriginalObject()).getSAPs();
		}
		catch (Exception e) {
			this.logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Four cases: both empty gives no result; only one side non-empty records every
			// element as missing on the other side; both non-empty runs the matching loop.
			if ((leftArray == null || leftArray.length == 0) &&
				(rightArray == null || rightArray.length == 0)) {
				// nothing to compare
			}
			else if ((leftArray == null || leftArray.length == 0) &&
				(rightArray != null && rightArray.length != 0)) {
				// Each element is wrapped only to get back its original object for a right-only
				// result whose left side is null.
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new ServiceAccessPointCompare((ServiceAccessPoint) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) &&
				(rightArray == null || rightArray.length == 0)) {
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new ServiceAccessPointCompare((ServiceAccessPoint) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("SAPs(com.seldelor.comparison.topology.process.OperationCompare)" + 
					"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				ObjectCompareResults r = null;
				// Working lists from the arrays: matched elements are removed from them, and
				// whatever remains afterwards is reported as unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	
				// Walks left elements from the end, so removing the current element does not shift
				// the indexes still to be visited.
				for (int li=leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
					// Right candidates are also tried from the end, and the first similar one is
					// taken. Pairing is greedy, so with several similar candidates the order of
					// the arrays decides which pair is compared.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
					
						// if they are same object, continue.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
	
							matchFound = true;
							break;
						}
						else
							logger.trace("(SAPs" + "same object NOT found.");
	
						Class rightActualClass = 
							InterfaceIntrospector.getModelObjectInterface(right);
					
						// Returns a map whose first key is the case number for the relation
						// between the two types, and whose value is the compare class name to use.
						// Only the first entry is read.
						Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, 
								rightActualClass,
								"com.seldelor.platform.model.topology.sys.ServiceAccessPoint");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// An empty map would throw here. The outer catch then logs it and ends the
						// comparison of the remaining SAPs, but keeps the results gathered so far.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
	
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Reflection needs a public no-argument constructor on the named compare
						// class. Both sides get the same compare class, so similarity is judged by
						// the common type's rules.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
		
						logger.debug("(SAPs" + 
							" leftGuid=" + compareLeft.toString() +
							"; rightGuid=" + compareRight.toString());
	
						// if they are not similar, continue
						if (!compareLeft.similarObject(compareRight))
							continue;
	
						logger.debug("****** calling compareObject for attribute " + "SAPs");
						// refMap is passed down so nested comparisons can recognise pairs already
						// compared.
						r = compareLeft.compareObject(compareRight, 
							includeDynamic, includeDeep, refMap );
	
						// if there are differences, add it to the results
						// and we are done with the left object.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else { // check the actual class and attributes are all null of subclass types.
							boolean diff = false;
	
							String leftCompareClassName = null;
							String rightCompareClassName = null;
	
							// By the log labels, 1 is the same type, 2 means the left type is a
							// supertype of the right, 3 is the reverse, 4 is sibling types, 5 is a
							// null case and 6 is an unsupported relation. Only cases 2 to 4 can
							// add a result here.
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
									// Case 2: the right object is checked with the compare class
									// of its own type. A non-null attribute that the left type
									// lacks means the objects differ in class type even though the
									// common attributes are equal.
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
	
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									{
										// search for non-null attr of super class types
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
	
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
	
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
	
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: " +
														"same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
	
												// sClass advances to each interface in turn, so the
												// next pass of the outer loop looks at the
												// interfaces of the last one examined at this level.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
													}
												}
												else {
													rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
	
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
									leftCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									{
										// search for non-null attr of super class types
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
	
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
	
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
	
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: " +
														"same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
	
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
													}
												}
												else {
													leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(
																supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
		
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
									// Case 4 checks the left object with its own compare class
									// first and then the right one. Either finding a non-null
									// attribute records the class-type difference once.
									leftCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
	
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									// Equal common attributes and no extra attributes on either
									// sibling type is only logged. The pair still counts as
									// matched below.
									logger.warning("UNEXPECTED COMPARE CASE: " +
										"same object value with sibling object class type (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + 
										"need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
							}
						}
						// Any similar pair ends the search for this left element, whether or not a
						// difference was recorded, and both elements leave the working lists.
						logger.debug("(SAPs" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
	
						matchFound = true;
						break;
					}
					// No right element was identical or similar, so this left element is recorded
					// as missing on the right.
					if (!matchFound) {
						compareLeft = new ServiceAccessPointCompare((ServiceAccessPoint) left);
						logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}
	
				logger.debug("(SAPs)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
				// Right elements still left after all left elements were processed had no partner,
				// so each is recorded as missing on the left.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ServiceAccessPointCompare((ServiceAccessPoint) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			this.logger.error(e.toString(), e);
		}

		// Nothing is added for the attribute when both sides matched fully, so an absent "SAPs"
		// entry means no differences were found.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("SAPs", arrayCmp);

		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for " + "SAPs" + "(com.seldelor.comparison.topology.sys.ServiceAccessPointCompare) exec time: " +
			(endtime - starttime));
		
		return;
	}

	/**
	 * Same algorithm as compareAttribute_SAPs, applied to definingDocs with Document elements and
	 * DocumentCompare for one-sided results. Findings are stored under "definingDocs".
	 */
	void compareAttribute_definingDocs(OperationCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		Object[] leftArray = null;
		Object[] rightArray = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		try {
			if (((Operation) this.getOriginalObject()).hasDefiningDocs())
				leftArray = ((Operation) this.getOriginalObject()).getDefiningDocs();
			
			if (((Operation) obj.getOriginalObject()).hasDefiningDocs())
				rightArray = ((Operation) obj.getOriginalObject()).getDefiningDocs();
		}
		catch (Exception e) {
			this.logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Both arrays empty or unreadable produces no entry. One empty side records every
			// element of the other as missing.
			if ((leftArray == null || leftArray.length == 0) &&
				(rightArray == null || rightArray.length == 0)) {
				// nothing to compare
			}
			else if ((leftArray == null || leftArray.length == 0) &&
				(rightArray != null && rightArray.length != 0)) {
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new DocumentCompare((Document) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) &&
				(rightArray == null || rightArray.length == 0)) {
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new DocumentCompare((Document) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("definingDocs(com.seldelor.comparison.topology.process.OperationCompare)" + 
					"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				ObjectCompareResults r = null;
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	
				// Backward greedy matching: identical elements are dropped silently, and the first
				// similar right candidate is compared deeply and removed together with its left
				// partner.
				for (int li=leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
					
						// if they are same object, continue.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
	
							matchFound = true;
							break;
						}
						else
							logger.trace("(definingDocs" + "same object NOT found.");
	
						Class rightActualClass = 
							InterfaceIntrospector.getModelObjectInterface(right);
					
						// The expected common type passed here is Document. The returned case
						// number chooses the subtype checks in the switch below.
						Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, 
								rightActualClass,
								"com.seldelor.platform.model.topology.process.Document");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
	
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
		
						logger.debug("(definingDocs" + 
							" leftGuid=" + compareLeft.toString() +
							"; rightGuid=" + compareRight.toString());
	
						// if they are not similar, continue
						if (!compareLeft.similarObject(compareRight))
							continue;
	
						logger.debug("****** calling compareObject for attribute " + "definingDocs");
						r = compareLeft.compareObject(compareRight, 
							includeDynamic, includeDeep, refMap );
	
						// if there are differences, add it to the results
						// and we are done with the left object.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else { // check the actual class and attributes are all null of subclass types.
							boolean diff = false;
	
							String leftCompareClassName = null;
							String rightCompareClassName = null;
	
							// Case handling matches the SAPs method: only cases 2 to 4 can add an
							// "Object Class Type" difference, and only when the deep comparison
							// found nothing.
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
	
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									{
										// search for non-null attr of super class types
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
	
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
	
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
	
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: " +
														"same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
	
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
													}
												}
												else {
													rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
	
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
									leftCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									{
										// search for non-null attr of super class types
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
	
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
	
											for (int i=0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
	
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: " +
														"same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
	
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
															rootCls.getName());
														ctd = false;
													}
												}
												else {
													leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(
																supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
		
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
									leftCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
	
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
	
									logger.warning("UNEXPECTED COMPARE CASE: " +
										"same object value with sibling object class type (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + 
										"need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
							}
						}
						logger.debug("(definingDocs" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
	
						matchFound = true;
						break;
					}
					// A left Document with no identical or similar partner on the right is
					// recorded with a null right side.
					if (!matchFound) {
						compareLeft = new DocumentCompare((Document) left);
						logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}
	
				logger.debug("(definingDocs)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
				// Documents still in rightList had no left partner and are recorded with a null
				// left side.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new DocumentCompare((Document) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			this.logger.error(e.toString(), e);
		}

		// The definingDocs entry is attached only when at least one difference or one-sided
		// element was recorded.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("definingDocs", arrayCmp);

		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for " + "definingDocs" + "(com.seldelor.comparison.topology.process.DocumentCompare) exec time: " +
			(endtime - starttime));
		
		return;
	}

	/**
	 * Starts a new, empty refMap, so pairs compared in earlier top-level calls are not skipped.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
		boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * @see com.seldelor.comparison.ICompare#compareObject(ICompare, boolean, boolean, TwoDimensionalMap)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, 
		boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)
				.getName();
		String rightActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)
				.getName();
		try {
			logger.debug("****** compareObject called for this object " + 
				leftActualClassName + " of guid " + 
				thisOriginalObject.getGuid() + 
				"  and that object " + rightActualClassName + " of guid " + 
				thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// if the two objects were compared already, do not compare them again.

		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(
					this.getOriginalObject(), 
					o.getOriginalObject());
		}
		// Called on both objects before comparing; the returned values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass compares the inherited activity attributes and creates the results object
		// that the array comparisons below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		OperationCompare obj;
		
		try {
			// When o is not an OperationCompare, only the inherited comparison is returned,
			// because the two arrays exist only on Operation.
			obj = (OperationCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		// SAPs is compared before definingDocs. Each adds its own keyed entry, so the order only
		// affects the order of entries and log messages.
		compareAttribute_SAPs(obj, results, 
			includeDynamic, includeDeep, refMap );

		compareAttribute_definingDocs(obj, results, 
			includeDynamic, includeDeep, refMap );

		return results;
	}

	/**
	 * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, 
		boolean includeDeep) {

		// Looks only at the two arrays declared for Operation, not at inherited attributes. The
		// array comparisons of other compare classes use it to detect subtype-only content.
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + 
			(Operation) this.getOriginalObject());
		
		try {
			if (((Operation) this.getOriginalObject()).hasSAPs()) {
				logger.trace("SAPs=" + ((Operation) this.getOriginalObject()).getSAPs());
				logger.trace("SAPs array length=" + (((Operation) this.getOriginalObject()).getSAPs() == null ? null : ((Operation) this.getOriginalObject()).getSAPs().length));
				// An array that is present but empty counts the same as a missing one. For
				// example, zero SAPs and two defining documents returns true from the second
				// check.
				if (((Operation) this.getOriginalObject()).getSAPs() != null &&
					((Operation) this.getOriginalObject()).getSAPs().length != 0) {
					foundNotNullAttr = true;
					logger.trace("SAPs is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Operation) this.getOriginalObject()).hasDefiningDocs()) {
				logger.trace("definingDocs=" + ((Operation) this.getOriginalObject()).getDefiningDocs());
				logger.trace("definingDocs array length=" + (((Operation) this.getOriginalObject()).getDefiningDocs() == null ? null : ((Operation) this.getOriginalObject()).getDefiningDocs().length));
				if (((Operation) this.getOriginalObject()).getDefiningDocs() != null &&
					((Operation) this.getOriginalObject()).getDefiningDocs().length != 0) {
					foundNotNullAttr = true;
					logger.trace("definingDocs is not null");
					return foundNotNullAttr;
				}
			}
			
		}
		catch (Exception e) {
			// A failure while reading either array is logged and yields false, unless the SAPs
			// check had already returned true.
			this.logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
}
