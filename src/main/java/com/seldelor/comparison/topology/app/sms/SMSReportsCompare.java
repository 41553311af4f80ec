/*
 * Compares two SMSReports model objects and records where they differ, as a tree of nested result
 * objects keyed by attribute name. Each comparator wraps one report. compareObject takes a second
 * comparator, registers the pair in the shared TwoDimensionalMap so that a pair met again through
 * nested references returns at once, casts the other side to this class, and then calls one
 * compareAttribute_ method per attribute in a fixed order. Each of those methods adds an entry to
 * the shared ObjectCompareResults only when the two sides differ. Plain values are compared by
 * equals, by != or by their String.valueOf text, while the SMSHierarchy and orgEntity references
 * and the serviceInstances array go to comparator classes that CompareUtil names and that are
 * built by reflection. hasNotNullAttr reports whether the wrapped report has any attribute set,
 * and the type checks here call the same method on the comparators they build to learn whether a
 * more specific type carries data of its own.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for one SMSReports object, which is the left side of every comparison it runs. The
 * right side arrives as another ICompare, and its report is read through getOriginalObject. The
 * only instance state is the wrapped report, so apart from logging the outcome of a call depends
 * on the two reports and on the refMap passed to compareObject.
 */
public class SMSReportsCompare extends com.seldelor.comparison.ICompare {
	/**
	 * One logger is shared by all instances. Every comparison step writes the attribute name and
	 * the left and right values it read at debug or trace level, so turning those levels on for
	 * this class gives a step-by-step record of why an entry was or was not added.
	 */
	private static Logger logger = LogFactory.getLogger(SMSReportsCompare.class);
	/**
	 * The report this comparator stands for. It stays null until the first constructor or
	 * setOriginalObject assigns it. Nearly every method casts getOriginalObject() back to
	 * SMSReports before reading an attribute, so a null here shows up as exceptions that the
	 * per-attribute try blocks log and swallow.
	 */
	private com.seldelor.platform.model.topology.app.sms.SMSReports originalObject = null;
		
	/**
	 * Wraps a report directly when the caller already holds the concrete SMSReports type, with no
	 * cast needed.
	 */
	public SMSReportsCompare(com.seldelor.platform.model.topology.app.sms.SMSReports orig){
		originalObject = orig;
	}
	/**
	 * A public no-argument constructor is what Class.forName(name).newInstance() needs, and the
	 * code here uses that call to build comparators. A comparator made this way has no report
	 * until setOriginalObject is called, which the reflective paths in this file always do right
	 * after newInstance.
	 */
	public SMSReportsCompare(){}
	/**
	 * Narrows the generic ModelObject to SMSReports at once. Passing a model object of another
	 * interface therefore fails here with a ClassCastException, instead of failing later inside an
	 * attribute comparison where it would only be logged.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		originalObject = (com.seldelor.platform.model.topology.app.sms.SMSReports) mo;
	}
	/**
	 * Returns the wrapped report typed as ModelObject, so generic code that holds only an ICompare
	 * can reach it, for example to read its guid in equals or to put it into a result entry.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators count as equal when their wrapped objects have equal guids, whatever
	 * comparator class each one is. Every failure is caught and yields false. Examples are an
	 * argument that is not an ICompare (the cast throws), a null argument (the cast passes but
	 * getOriginalObject throws), a missing original object on either side, or a null guid on this
	 * side.
	 */
	public boolean equals(Object o) {
		try {
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig, thatOrig;
			thisOrig = this.getOriginalObject();
			thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so two comparators that are equal also hash
	 * equally, as the java.lang.Object contract requires. When there is no original object or its
	 * guid is null, the exception is caught and the identity hash from Object is used.
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig;
			thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the class name followed by the wrapped object's guid. The debug lines that print
	 * leftGuid and rightGuid rely on this text. If the guid cannot be read, Object's default text
	 * is returned.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Two reports are similar only when both have an SMSHierarchy that is itself similar, and both
	 * have equal reportIDs. A null argument gives false. An exception inside a step is logged and
	 * sets notSimilar, so that step counts as failed.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj){

		if(obj == null) return false;
		// The opening log line sits in its own try block, so a missing original object or guid on
		// either side only logs an error here. Each of the two checks below then meets the same
		// problem inside its own try and marks the pair not similar.
		try {
			logger.debug("similarObject called for : " + 
				this.getOriginalObject().getGuid() + " and "
				+ obj.getOriginalObject().getGuid());
		} catch (Exception e) { logger.error(e.toString(), e);}

		// Works as a short-circuit flag. It starts false, and each check runs only while it is
		// still false. For example, if the two hierarchies are present but not similar, the flag
		// becomes true after the first block and the reportID block is skipped without reading
		// either report ID.
		boolean notSimilar = false;
		
		logger.debug("attribute name: SMSHierarchy");
		if(!notSimilar){
			try{
				Object left = null, right = null;
				// Presence is decided by the has-method first. When hasSMSHierarchy is false the
				// getter is never called, and left stays null, so that side counts as missing.
				if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSMSHierarchy()) {
					left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSMSHierarchy();
					logger.debug("left=" + left);
				}
				if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasSMSHierarchy()) {
					right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getSMSHierarchy();
					logger.debug("right=" + right);
				}
				// A missing hierarchy on either side fails this check, and that includes two
				// reports that both lack one. This differs from compareAttribute_SMSHierarchy,
				// where two missing values count as a match.
				if(left == null || right == null) 
					notSimilar  = true;
				else {
					// Fresh SMSHierarchyCompare wrappers are built around the two hierarchies,
					// read again from the reports, and the decision is delegated to that class's
					// similarObject. The result is then negated into the flag, so any answer other
					// than true from the nested test makes the reports not similar.
					if ( ! (new SMSHierarchyCompare(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSMSHierarchy())).similarObject(
															(new SMSHierarchyCompare(((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getSMSHierarchy())))  )
						notSimilar = true;
				}
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true;}
			// Logged after each check, so the debug trace shows at which attribute the pair
			// stopped being similar.
			logger.debug( "notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: reportID");
		if(!notSimilar){
			try{
				Object left = null, right = null;
				// Read the same way as the hierarchy: has-method first and getter second, with an
				// unset attribute left as null.
				if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasReportID()) {
					left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getReportID();
					logger.debug("left=" + left);
				}
				if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasReportID()) {
					right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getReportID();
					logger.debug("right=" + right);
				}
				// A missing report ID on either side makes the pair not similar, even when both
				// sides lack it.
				if(left == null || right == null) 
					notSimilar  = true;
				else {
					// Uses the left value's own equals. Because both values are non-null at this
					// point, the comparison cannot throw a NullPointerException.
					if ( ! left.equals(right) )
						notSimilar = true;
				}
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true;}
			logger.debug( "notSimilar=" + notSimilar);
		}
		
		// Returns the negation of the flag. True needs both blocks to have run and neither to have
		// set notSimilar, including through a caught exception.
		if(!notSimilar) 			
			return true;
		else
			return false;
		
	}//end similar Object - SMSReportsCompare
	
	/**
	 * Compares the SMSHierarchy references of the two reports and adds at most one entry, under
	 * the key SMSHierarchy, to results. A value on one side only is recorded as an
	 * ObjectCompareResults with null on the missing side. Two values that CompareUtil.isSameObject
	 * accepts count as a match. Otherwise a comparator class chosen from the pair's model
	 * interfaces runs a full nested comparison with the same refMap, so reference cycles stop at
	 * pairs already visited. Any exception, including a reflective one, is logged and swallowed,
	 * and the entries added before it remain.
	 */
	void compareAttribute_SMSHierarchy(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			// The has-method guards the getter, so an unset hierarchy stays null and is handled as
			// absent by the branches below.
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSMSHierarchy()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSMSHierarchy();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasSMSHierarchy()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getSMSHierarchy();
				logger.debug("right=" + right);
			}

			// These working variables are declared up front and reused by the nested comparison
			// and by every case of the type switch below.
			String compareClassName = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			Map<Integer, String> compareClassInfo;
			Set keys;
			Iterator iter;
			Integer compareCase;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// The presence of the two values picks one of four paths: right only, left only,
			// neither (a match, nothing added) or both. Only the last path builds comparators.
			if(left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = SMSHierarchy");
				results.addNestedResults("SMSHierarchy", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = SMSHierarchy");
				results.addNestedResults("SMSHierarchy", new ObjectCompareResults(left, null));
			} else if(left == null && right == null) {
				//match
			} else {
				// If CompareUtil.isSameObject treats the two hierarchies as the same object,
				// nothing is recorded and no comparator is created, which also keeps the walk from
				// descending into them.
				if(!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The model interface of each value, not its implementation class, drives the
					// choice of comparator. Two implementations of one interface are therefore
					// compared as the same type.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Given both interfaces and the declared type of this attribute, CompareUtil
					// returns a map from a case number to the name of the comparator class to use.
					// The case number picks the branch of the switch below.
					compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					// Only the first key that the key-set iterator yields is read, and its value
					// becomes the comparator class name. Any other entry in the map is not looked
					// at.
					compareCase = (Integer) iter.next();
					compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
					// Both sides are wrapped in instances of the same comparator class, so the
					// nested comparison looks at the attribute set of that one class even when the
					// two values have different interfaces.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute SMSHierarchy");
					// A non-empty nested result is attached under SMSHierarchy as it is. An empty
					// one only means the attributes the shared comparator knows about are equal,
					// so the switch then checks whether the difference in type should be reported
					// on its own.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(r.isEmpty() == false)
						results.addNestedResults("SMSHierarchy", r);
					else {
						boolean diff = false;
						// The case numbers come from getCompareClassInfo, and each branch logs its
						// meaning: 1 same type, 2 left is the supertype, 3 right is the supertype,
						// 4 sibling types, 5 a null case, 6 an unsupported relation.
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The right value is the more specific type. A comparator for its
							// actual interface is asked through hasNotNullAttr whether the right
							// value has any attribute set. Example: left has interface L and right
							// has R, which extends L. The comparison through L found nothing, but
							// if R's comparator finds a set attribute, r gets an Object Class Type
							// entry pairing the names of L and R, and r is attached under
							// SMSHierarchy.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName() );
								compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSHierarchy", r);
								} else { //check against other subclass types of right
									// When the right value's own comparator finds nothing set, the
									// code climbs the interfaces of the right type one level per
									// pass of the while loop, looking for an intermediate
									// interface below the left type whose comparator does find a
									// set attribute.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The root is the left value's interface, loaded again by
									// name. It is the point at which the climb stops, matched by
									// name or reached through isAssignableFrom.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// getInterfaces gives only the direct superinterfaces of
										// the current level. Example: right type R with direct
										// interfaces A and B, where B extends the root L. The
										// first pass looks at A, which is skipped because L is not
										// assignable from it, and then at B. If B's comparator
										// finds nothing set, the next pass reads B's interfaces,
										// meets L by name and stops with a warning.
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the root interface itself means no
											// intermediate type carried data, so the two values
											// differ only in type. This is logged as a warning and
											// the walk ends without adding an entry.
											if( ((String) supers[i].getName()).equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											// The current level moves to each interface as it is
											// visited, so when the for loop finishes, the next
											// while pass continues from the last interface seen at
											// this level.
											sClass = supers[i];
											// An interface that is not a subtype of the root leads
											// away from the left type and is skipped. If it is the
											// last interface at this level, the walk gives up with
											// a warning.
											if (!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length -1) {//we've gone through all its super classes, and did not find anything in the loop
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}	
											} else {
													// An intermediate interface below the root gets its
													// own comparator around the same right value, and
													// that comparator's hasNotNullAttr result becomes
													// the new verdict.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName() );
													compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first level whose comparator finds a set
											// attribute records the type difference once and ends
											// both loops.
											if(diff) {
												r.addNestedResults("Object Class Type", 
												  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSHierarchy", r);
												ctd = false;
												break;
											}
										}//end for loop
									}//end while
								}// end else
								break;
							// This mirrors case 2 with the sides swapped. The left value is the
							// more specific type, so the left value's own comparator and then the
							// interfaces above the left type are checked against the right type as
							// the root.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName() ); 
								compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSHierarchy", r);
								} else { //check against other subclass types of left
									// The climb starts from the left value's interface and stops
									// at the right value's interface, with the same stop rules as
									// in the right-side walk above.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if( ((String) supers[i].getName()).equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length -1) {//we've gone through all its super classes, and did not find anything in the loop
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}	
											} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName() );
													compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if(diff) {
												r.addNestedResults("Object Class Type",
												  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("SMSHierarchy", r);
												ctd = false;
												break;
											}
										}//end for loop
									}//end while
								}// end else
								break;
							// Neither type is a supertype of the other. The left value's
							// comparator is asked first and the right value's second, and the
							// first one that finds a set attribute causes the type difference to
							// be recorded once. If neither finds anything, only a warning is
							// logged.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName() );
								compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMSHierarchy", r);
								} else { //check against sibling subclass rightClass
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName() );
									compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type", 
											  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("SMSHierarchy", r);
									} else
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}//end else check against sibling subclass rightClass
								break;
							// A null on either side was handled by the presence branches above, so
							// this case only logs a warning and adds nothing.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");  
								break;
							// The two interfaces have no relation that the comparison supports.
							// The warning names both, and no entry is added even though the types
							// differ.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						}//end switch
					}//end else
				}
			}
		} catch (Exception e ) {  
			// Reflective failures such as an unknown class name or a failed newInstance arrive
			// here as well. They are logged, and the report comparison goes on with the next
			// attribute.
			logger.error(e.toString(), e);
		}
	}//end compare attr - SMSHierarchy


	/**
	 * Compares SQLQuery as a plain value under the key SQLQuery. Two unset values match. An unset
	 * side is recorded as null in a PrimitiveCompareResults. Two set values are compared with the
	 * left value's equals and recorded as a pair only when they differ. A has-method that returns
	 * true while the getter returns null counts as unset, because left or right simply stays null.
	 */
	void compareAttribute_SQLQuery(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSQLQuery()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSQLQuery();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasSQLQuery()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getSQLQuery();
				logger.debug("right=" + right);
			}

			// Unset on both sides is a match and adds nothing. This is the case for two reports
			// that never had a query.
			if(left == null && right == null) 
			; //match
			else {
				// Left unset and right set gives the entry (null, right). The Diff debug line is
				// written only in the branch where both values are set and differ.
				if(left == null)
					results.addNestedResults("SQLQuery", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("SQLQuery", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = SQLQuery");
							results.addNestedResults("SQLQuery", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - SQLQuery


	/**
	 * Same present, absent and equals rule as SQLQuery, under the key XColLabel. Example: left
	 * label "Hosts" and right label unset produce the entry ("Hosts", null), and no Diff debug
	 * line is written for it.
	 */
	void compareAttribute_XColLabel(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasXColLabel()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXColLabel();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasXColLabel()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getXColLabel();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("XColLabel", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("XColLabel", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = XColLabel");
							results.addNestedResults("XColLabel", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - XColLabel


	/**
	 * Same rule as XColLabel, applied to the other axis label and stored under YColLabel. Equal
	 * labels on both sides, or unset labels on both sides, add nothing.
	 */
	void compareAttribute_YColLabel(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasYColLabel()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getYColLabel();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasYColLabel()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getYColLabel();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("YColLabel", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("YColLabel", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = YColLabel");
							results.addNestedResults("YColLabel", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - YColLabel


	/**
	 * Compares category by has-method presence and equals. Example: "daily" against "weekly" gives
	 * the entry ("daily", "weekly"), and "daily" against "daily" gives nothing.
	 */
	void compareAttribute_category(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasCategory()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCategory();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasCategory()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getCategory();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("category", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("category", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = category");
							results.addNestedResults("category", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - category


	/**
	 * Compares the comment attribute with the same null-as-absent rule. Its entry key is the
	 * lower-case word comment, as with category.
	 */
	void compareAttribute_comment(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasComment()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getComment();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasComment()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getComment();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("comment", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("comment", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = comment");
							results.addNestedResults("comment", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - comment


	/**
	 * Compares graphCaption by presence and equals, and stores a difference under graphCaption as
	 * a PrimitiveCompareResults with the two captions.
	 */
	void compareAttribute_graphCaption(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphCaption()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphCaption();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasGraphCaption()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphCaption();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("graphCaption", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("graphCaption", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = graphCaption");
							results.addNestedResults("graphCaption", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - graphCaption


	/**
	 * For graphType, the has-methods alone decide presence, and the getter is called only for a
	 * side whose flag is true. Values go into the result as Integer. Example: left has graphType 2
	 * and right has none, giving the entry (2, null). Two set values of 2 and 3 give (2, 3), and 2
	 * against 2 adds nothing.
	 */
	void compareAttribute_graphType(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphType();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasGraphType();

			// Both flags false is a match, whatever the getters would return.
			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("graphType", new PrimitiveCompareResults(null, (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphType()));
				else {
					if(right == false)  
						results.addNestedResults("graphType", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphType(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphType() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphType()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = graphType");
							results.addNestedResults("graphType", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphType(), (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphType()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - graphType


	/**
	 * Same flag-driven rule as graphType, applied to graphXCol. Set values are boxed as Integer
	 * and compared with != only when both flags are true.
	 */
	void compareAttribute_graphXCol(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphXCol();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasGraphXCol();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("graphXCol", new PrimitiveCompareResults(null, (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphXCol()));
				else {
					if(right == false)  
						results.addNestedResults("graphXCol", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphXCol(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphXCol() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphXCol()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = graphXCol");
							results.addNestedResults("graphXCol", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphXCol(), (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphXCol()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - graphXCol


	/**
	 * Same flag-driven rule, applied to graphYCol. Example: flags true and false with left value 4
	 * give the entry (4, null).
	 */
	void compareAttribute_graphYCol(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphYCol();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasGraphYCol();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("graphYCol", new PrimitiveCompareResults(null, (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphYCol()));
				else {
					if(right == false)  
						results.addNestedResults("graphYCol", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphYCol(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphYCol() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphYCol()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = graphYCol");
							results.addNestedResults("graphYCol", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphYCol(), (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getGraphYCol()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - graphYCol


	/**
	 * machineDetail uses the has-flags for presence like graphType, but its getter values go into
	 * PrimitiveCompareResults without a cast, and two set values are compared with != on whatever
	 * the getter returns.
	 */
	void compareAttribute_machineDetail(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasMachineDetail();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasMachineDetail();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("machineDetail", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getMachineDetail()));
				else {
					if(right == false)  
						results.addNestedResults("machineDetail", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineDetail(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineDetail() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getMachineDetail()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = machineDetail");
							results.addNestedResults("machineDetail", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineDetail(), ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getMachineDetail()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - machineDetail


	/**
	 * Same flag-driven rule as machineDetail, applied to machineSource, with the values passed to
	 * the result uncast.
	 */
	void compareAttribute_machineSource(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasMachineSource();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasMachineSource();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("machineSource", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getMachineSource()));
				else {
					if(right == false)  
						results.addNestedResults("machineSource", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineSource(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineSource() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getMachineSource()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = machineSource");
							results.addNestedResults("machineSource", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineSource(), ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getMachineSource()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - machineSource


	/**
	 * Compares name by has-method presence and the left value's equals, and stores a difference
	 * under the key name.
	 */
	void compareAttribute_name(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasName()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasName()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("name", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = name");
							results.addNestedResults("name", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - name


	/**
	 * numPrompts follows the flag-driven rule with Integer boxing. Example: 3 prompts on the left
	 * and 5 on the right give the entry (3, 5).
	 */
	void compareAttribute_numPrompts(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasNumPrompts();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasNumPrompts();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("numPrompts", new PrimitiveCompareResults(null, (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getNumPrompts()));
				else {
					if(right == false)  
						results.addNestedResults("numPrompts", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getNumPrompts(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getNumPrompts() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getNumPrompts()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = numPrompts");
							results.addNestedResults("numPrompts", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getNumPrompts(), (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getNumPrompts()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - numPrompts


	/**
	 * Same flag-driven Integer rule, applied to refreshInternal under that exact key.
	 */
	void compareAttribute_refreshInternal(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasRefreshInternal();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasRefreshInternal();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("refreshInternal", new PrimitiveCompareResults(null, (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getRefreshInternal()));
				else {
					if(right == false)  
						results.addNestedResults("refreshInternal", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getRefreshInternal(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getRefreshInternal() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getRefreshInternal()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = refreshInternal");
							results.addNestedResults("refreshInternal", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getRefreshInternal(), (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getRefreshInternal()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - refreshInternal


	/**
	 * Compares reportID by presence and equals. Unlike similarObject, two unset report IDs count
	 * as a match here, and reports with different IDs still get a full attribute-by-attribute
	 * comparison, with the ID difference recorded as one entry.
	 */
	void compareAttribute_reportID(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasReportID()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getReportID();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasReportID()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getReportID();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("reportID", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("reportID", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = reportID");
							results.addNestedResults("reportID", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - reportID


	/**
	 * Compares securityKey by presence and equals, and stores both values in the entry when they
	 * differ.
	 */
	void compareAttribute_securityKey(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSecurityKey()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSecurityKey();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasSecurityKey()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getSecurityKey();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("securityKey", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("securityKey", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = securityKey");
							results.addNestedResults("securityKey", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - securityKey


	/**
	 * Flag-driven comparison of statusMessageDetailSource with uncast getter values, the same form
	 * as machineDetail and machineSource.
	 */
	void compareAttribute_statusMessageDetailSource(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasStatusMessageDetailSource();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasStatusMessageDetailSource();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("statusMessageDetailSource", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getStatusMessageDetailSource()));
				else {
					if(right == false)  
						results.addNestedResults("statusMessageDetailSource", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getStatusMessageDetailSource(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getStatusMessageDetailSource() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getStatusMessageDetailSource()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = statusMessageDetailSource");
							results.addNestedResults("statusMessageDetailSource", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getStatusMessageDetailSource(), ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getStatusMessageDetailSource()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - statusMessageDetailSource


	/**
	 * Compares the orgEntity references the same way compareAttribute_SMSHierarchy compares
	 * hierarchies, but it asks CompareUtil for comparators against the OrganizationalEntity model
	 * type and stores any entry under orgEntity. A reference on one side only becomes an
	 * ObjectCompareResults with null on the other side. Two references accepted by isSameObject
	 * match. Otherwise a full nested comparison runs, followed if needed by the type-difference
	 * checks.
	 */
	void compareAttribute_orgEntity(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			// The getter runs only when hasOrgEntity is true, so an unset entity stays null.
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasOrgEntity()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			String compareClassName = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			Map<Integer, String> compareClassInfo;
			Set keys;
			Iterator iter;
			Integer compareCase;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// One-sided references are recorded whole, as object results, and not compared
			// attribute by attribute.
			if(left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if(left == null && right == null) {
				//match
			} else {
				// Passing isSameObject skips every later step, including the reflective lookup.
				if(!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					// Only the first entry the iterator returns supplies the case number and the
					// class name.
					compareCase = (Integer) iter.next();
					compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
					// Both entities are wrapped in the same comparator class, which is created by
					// reflection through its no-argument constructor.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The same refMap is passed down, so an entity pair already compared elsewhere
					// in this run comes back at once without entries.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(r.isEmpty() == false)
						results.addNestedResults("orgEntity", r);
					else {
						boolean diff = false;
						// The same case numbers as for SMSHierarchy. Cases 2 to 4 decide whether
						// the difference in interface alone deserves an Object Class Type entry.
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The right entity is more specific. Its own comparator is asked
							// first, and if it has nothing set the right type's interfaces are
							// climbed toward the left type.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName() );
								compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else { //check against other subclass types of right
									// The climb rules match the SMSHierarchy walk. Reaching the
									// left interface by name stops it with a warning, interfaces
									// that are not subtypes of it are skipped, and the first
									// intermediate comparator that finds a set attribute records
									// the type difference.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if( ((String) supers[i].getName()).equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											// The level moves on before the assignability test, so
											// the next pass of the while loop reads the interfaces
											// of the last interface visited at this level.
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length -1) {//we've gone through all its super classes, and did not find anything in the loop
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}	
											} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName() );
													compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if(diff) {
												r.addNestedResults("Object Class Type", 
												  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}//end for loop
									}//end while
								}// end else
								break;
							// Mirror of case 2. The left entity is more specific, so checks run on
							// its comparator and then up the left type's interfaces toward the
							// right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName() ); 
								compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else { //check against other subclass types of left
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if( ((String) supers[i].getName()).equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if(i == supers.length -1) {//we've gone through all its super classes, and did not find anything in the loop
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}	
											} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName() );
													compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if(diff) {
												r.addNestedResults("Object Class Type",
												  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}//end for loop
									}//end while
								}// end else
								break;
							// Sibling types. The left comparator and then the right comparator are
							// asked for set attributes, and one Object Class Type entry is
							// recorded if either has any.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName() );
								compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", 
										  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else { //check against sibling subclass rightClass
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName() );
									compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type", 
											  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}//end else check against sibling subclass rightClass
								break;
							// Kept for completeness, since nulls never reach the switch. It logs a
							// warning and adds nothing.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");  
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						}//end switch
					}//end else
				}
			}
		} catch (Exception e ) {  
			// Logs and swallows any failure, so the remaining attributes of the report are still
			// compared.
			logger.error(e.toString(), e);
		}
	}//end compare attr - orgEntity


	/**
	 * Flag-driven comparison of oslcChangeRegistrationTime. Values are boxed as Long for the
	 * result. Example: left set to 1000 and right unset give the entry (1000, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				else {
					if(right == false)  
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getOslcChangeRegistrationTime()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcChangeRegistrationTime(), (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getOslcChangeRegistrationTime()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - oslcChangeRegistrationTime


	/**
	 * Same flag-driven Long rule, applied to oslcRegistrationTime. Two set values are compared
	 * with != and stored as a Long pair when they differ.
	 */
	void compareAttribute_oslcRegistrationTime(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasOslcRegistrationTime();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getOslcRegistrationTime()));
				else {
					if(right == false)  
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcRegistrationTime(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getOslcRegistrationTime()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcRegistrationTime(), (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getOslcRegistrationTime()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - oslcRegistrationTime


	/**
	 * Compares the serviceInstances arrays as unordered collections and collects the outcome in an
	 * ArrayCompareResults stored under serviceInstances. Items present on one side only are
	 * reported as left-only or right-only. Items on both sides are paired first by
	 * CompareUtil.isSameObject and then by the element comparator's similarObject, and each pair
	 * paired by similarity gets a full nested comparison whose non-empty result becomes a match
	 * entry.
	 */
	void compareAttribute_serviceInstances(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		// The start time used for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();



		// Collects left-only, right-only and matched-pair results. It is added to results only if
		// something was recorded.
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// The arrays are read in their own try block. If a read fails, any array not yet assigned
		// stays null, and that side is treated as empty below instead of stopping the method.
		try {

			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasServiceInstances() ) {
				leftArray =  ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getServiceInstances();
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasServiceInstances() ) {
				rightArray =  ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getServiceInstances();
			}
							
		} catch (Exception e ) {  logger.error(e.toString(), e); 
		}
	
		try {
			String compareClassName = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			Map<Integer, String> compareClassInfo;
			Set keys;
			Iterator iter;
			Integer compareCase;
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array are treated alike. When both sides are empty in
			// that sense, nothing is compared and nothing is recorded.
			if( (leftArray != null && leftArray.length != 0) ||
				(rightArray != null && rightArray.length != 0) ) {
				// Left empty and right non-empty: every right element is wrapped in a
				// ServiceInstanceCompare and reported through its getOriginalObject as right-only.
				// An element that is not a ServiceInstance makes the cast throw, and the outer
				// catch ends the scan.
				if( (leftArray == null || leftArray.length == 0) && 
					(rightArray != null && rightArray.length != 0) ) {
					for(int ri=0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare 
										((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}//for ri
				} else if( (rightArray == null || rightArray.length == 0) && 
					(leftArray != null && leftArray.length != 0) ) {
					for(int li=0; li < leftArray.length; li++) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare 
										((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}//for li
				} else {
					// Both arrays have elements, so they are matched item by item.
					logger.debug("serviceInstances" + "(" +"com.seldelor.comparison.topology.app.sms.SMSReportsCompare" + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// The arrays become lists because paired items are removed from them as
					// matching goes on. Whatever is left in rightList at the end is reported as
					// right-only.
					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
					Object left, right;
					boolean sameMatchFound;
					boolean diffMatchFound;
					// Both loops run from the end toward index 0, so removing an item just visited
					// does not shift the indices still to be visited. Example: left [a, b] and
					// right [x, y], with b the same object as y. b meets y first, and both are
					// removed. a then meets x; if they are not similar, a is reported left-only
					// and x right-only.
					for(int li=leftList.size()-1; li >= 0; li--) {
						sameMatchFound = false;
						diffMatchFound = false; 
						left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri=rightList.size() -1; ri >= 0; ri--) {
							right = rightList.get(ri);
							// An identical object on the right ends the search for this left item.
							// Both are removed without a nested comparison and without any entry.
							if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { 
								leftList.remove(left);
								rightList.remove(right);
								sameMatchFound = true;
								break;
							}
							logger.trace("(serviceInstances" + "same object NOT found.");
							// For every right candidate that is not the same object, a comparator
							// class is looked up and both items are wrapped. The cost for one left
							// item therefore grows with the number of right candidates tried
							// before a similar one turns up.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							//check if regular left vs right compare shall be called
							compareClassInfo = 
								CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							keys = compareClassInfo.keySet();
							iter = keys.iterator();
							compareCase = (Integer) iter.next();
							compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase); 
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// similarObject decides whether the two items are the same logical
							// member. The first similar candidate found scanning from the end is
							// taken, and candidates that are not similar stay available for later
							// left items.
							if(compareLeft.similarObject(compareRight)) {//compare further
								diffMatchFound = true;
								logger.debug("****** calling compareObject for attribute serviceInstances");
									// The nested comparison shares refMap, and a non-empty result
									// is recorded as a match entry for this pair.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if(r.isEmpty() == false)
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										// An empty nested result goes through the same
										// type-difference cases as the single-reference
										// attributes, but findings are added to arrayCmp as match
										// entries instead of to results.
										switch (compareCase.intValue()) {
                                        	case 1:
                                          		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
                                        	case 2:
                                          		// The right item is the more specific type, so its
                                          		// own comparator and then its interfaces toward the
                                          		// left type are checked for set attributes.
                                          		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName() );
                                          		compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
                                          		compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										  		if(diff) {
													r.addNestedResults("Object Class Type", 
														  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else { //check against other subclass types of right
													//find the leftClass level subtree to loop
													Class sClass = rightActualClass;
													// The interface climb follows the same rules as for
													// the single-reference attributes. It stops at the
													// left type's interface with a warning, or at the
													// first intermediate comparator reporting a set
													// attribute.
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i < supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if( ((String) supers[i].getName()).equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if(i == supers.length -1) {//we've gone through all its super classes, and did not find anything in the loop
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}	
															} else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName() );
																	compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject) right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if(diff) {
																r.addNestedResults("Object Class Type", 
																  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}//end for loop
													}//end while
												}// end else
												break;
                                        	case 3:
                                          		// Mirror case: the left item is more specific, so
                                          		// the climb goes up the left type's interfaces
                                          		// toward the right type.
                                          		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName() ); 
                                          		compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
                                          		compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										  		if(diff) {
													r.addNestedResults("Object Class Type", 
														  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else { //check against other subclass types of left
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i < supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if( ((String) supers[i].getName()).equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if(i == supers.length -1) {//we've gone through all its super classes, and did not find anything in the loop
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}	
															} else {
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName() );
																	compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject) left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if(diff) {
																r.addNestedResults("Object Class Type",
																  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}//end for loop
													}//end while
												}// end else
                                          		break;
                                        	case 4:
                                          		// Sibling types. The left comparator is asked first,
                                          		// then the right one, and a type difference is
                                          		// recorded once if either reports a set attribute.
                                          		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName() );
                                          		compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
                                          		compareLeft.setOriginalObject((ModelObject) left);
                                          		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										  		if(diff) {
													r.addNestedResults("Object Class Type", 
														  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else { //check against sibling subclass rightClass
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName() );
                                          			compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
                                          			compareRight.setOriginalObject((ModelObject) right);
                                          			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  		if(diff) {
														r.addNestedResults("Object Class Type", 
															  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													} else
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																		+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}//end else check against sibling subclass rightClass
												break;
											case 5:
                                          		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");  
												break;
                                        	case 6:
                                          		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		  										break;
											default:
												break;
                                        }//end switch
									}//end else
								// The pair is removed whether or not a difference was recorded, so
								// a similar right item cannot be paired with a second left item.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								// Leaves the inner loop, so the next left item starts scanning
								// from the end of the shrunken right list.
								break;//go to the next left item
							}
						}//end for ri 	
						// No identical or similar right item was found, so the left item is
						// reported as left-only. The debug text says the right one is missing.
						if(!sameMatchFound && !diffMatchFound) {
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare 
									((com.seldelor.platform.model.topology.service.ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}//end for li 	
					logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// The right items still in the list were never paired with a left item, so
					// each is reported as right-only.
					for(int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare 
										((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}//end if check for null and 0 leftarray and rightarray
		} catch (Exception e ) {  logger.error(e.toString(), e); }

		// An empty array result adds no serviceInstances key to results.
		if ( arrayCmp.isEmpty() ) 
		; //do nothing
		else
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		// Logs the time taken by the array comparison in milliseconds.
		logger.debug("array comparison for " + "serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + ((long) (endtime-starttime)));

	}//end compare attr -   serviceInstances


	/**
	 * For XA, the has-flags decide presence, and two set values are compared by their
	 * String.valueOf text. Two values whose text is equal therefore match even if they are
	 * different objects, and two null getter results both give the text null and match as well.
	 */
	void compareAttribute_XA(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasXA();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasXA();

			// Both flags false means a match, and neither getter is called.
			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getXA()));
				else {
					if(right == false)  
						results.addNestedResults("XA", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXA(), null));
					else 
						if ( !String.valueOf(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getXA()))  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getXA()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - XA


	/**
	 * Same flag and String.valueOf rule as XA, applied to XD and recorded under the key XD with
	 * the raw getter values.
	 */
	void compareAttribute_XD(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasXD();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasXD();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getXD()));
				else {
					if(right == false)  
						results.addNestedResults("XD", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXD(), null));
					else 
						if ( !String.valueOf(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getXD()))  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getXD()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - XD


	/**
	 * Compares addressScope by has-method presence and equals. Unset on both sides is a match.
	 */
	void compareAttribute_addressScope(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasAddressScope()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasAddressScope()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - addressScope


	/**
	 * Flag-driven comparison of adminState with Integer boxing. Example: states 1 and 0 give the
	 * entry (1, 0).
	 */
	void compareAttribute_adminState(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasAdminState();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getAdminState()));
				else {
					if(right == false)  
						results.addNestedResults("adminState", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getAdminState(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getAdminState()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getAdminState(), (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getAdminState()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - adminState


	/**
	 * Same flag-driven Integer rule, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasBidiFlag();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getBidiFlag()));
				else {
					if(right == false)  
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getBidiFlag(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getBidiFlag()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults( (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getBidiFlag(), (Integer) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getBidiFlag()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - bidiFlag


	/**
	 * Compares bidiFormat by presence and equals, the plain-value form used for the other
	 * text-like attributes.
	 */
	void compareAttribute_bidiFormat(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasBidiFormat()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - bidiFormat


	/**
	 * Compares cmdbSource by has-method presence and equals, and stores a difference under
	 * cmdbSource.
	 */
	void compareAttribute_cmdbSource(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasCmdbSource()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - cmdbSource


	/**
	 * createdBy has no has-method guard. Both getters are always called, and only a null return
	 * counts as absent. Example: null on the left and a creator name on the right give the entry
	 * (null, that name).
	 */
	void compareAttribute_createdBy(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			// The getter is called directly, so an exception from it lands in the catch below and
			// nothing is recorded for createdBy.
			left =  ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right =  ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - createdBy


	/**
	 * Compares description by presence and equals. Text that differs in any character yields an
	 * entry holding both descriptions.
	 */
	void compareAttribute_description(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasDescription()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasDescription()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - description


	/**
	 * Compares hierarchyDomain by has-method presence and equals.
	 */
	void compareAttribute_hierarchyDomain(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - hierarchyDomain


	/**
	 * Compares hierarchyType by has-method presence and equals, and stores a difference under
	 * hierarchyType.
	 */
	void compareAttribute_hierarchyType(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasHierarchyType()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - hierarchyType


	/**
	 * Compares label by presence and equals. Example: "web" against "web" adds nothing.
	 */
	void compareAttribute_label(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasLabel()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasLabel()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - label


	/**
	 * Like createdBy, lastModifiedBy is read without a has-method guard, so presence is decided
	 * only by whether the getter returns null.
	 */
	void compareAttribute_lastModifiedBy(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			left =  ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right =  ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - lastModifiedBy


	void compareAttribute_lastModifiedTime(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

	}//end compare attr - lastModifiedTime


	/**
	 * Flag-driven comparison of lastStoredTime with Long boxing. Two set values are compared with
	 * != and stored as a pair when they differ.
	 */
	void compareAttribute_lastStoredTime(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			boolean left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasLastStoredTime();

			if(left == false && right == false) 
			; //match
			else {
				if(left == false)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getLastStoredTime()));
				else {
					if(right == false)  
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLastStoredTime(), null));
					else 
						if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getLastStoredTime()  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLastStoredTime(), (Long) ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getLastStoredTime()) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - lastStoredTime


	/**
	 * Compares locationTag by has-method presence and equals.
	 */
	void compareAttribute_locationTag(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasLocationTag()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasLocationTag()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - locationTag


	/**
	 * Compares sourceToken by has-method presence and equals, and stores a difference under
	 * sourceToken.
	 */
	void compareAttribute_sourceToken(
						 SMSReportsCompare obj,
						 ObjectCompareResults results,
						 boolean includeDynamic,
						 boolean includeDeep,
						 TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSourceToken()) {
				left = ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if ( ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).hasSourceToken()) {
				right = ((com.seldelor.platform.model.topology.app.sms.SMSReports) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if(left == null && right == null) 
			; //match
			else {
				if(left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else {
					if(right == null)  
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					else 
						if ( ! left.equals(right)  ) {
							logger.debug("com.seldelor.comparison.topology.app.sms.SMSReportsCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right) ); 
						}
				}
			} 


		} catch (Exception e ) {  
			logger.error(e.toString(), e);
		}
	}//end compare attr - sourceToken


	/**
	 * Starts a top-level comparison with a new, empty refMap, so no pair counts as already
	 * visited. Nested comparisons reached from here all share that one map.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

	}
		
	/**
	 * Builds the result tree for this report against the other comparator's object. It returns
	 * early for a pair already in refMap. Otherwise it registers the pair, casts the other
	 * comparator to this class and runs the attribute comparisons in order, all of which add to
	 * the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The model interface names of both sides are read for the debug line that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			// The log line has its own try, so a missing guid only logs an error and does not stop
			// the comparison.
			logger.debug("****** compareObject called for this object " + leftActualClassName +  " of guid " +
							thisOriginalObject.getGuid() + "  and that object " + 
							rightActualClassName +  " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e ) {  logger.error(e.toString(), e); }

		//if this and that have already been compared then return because they may contain others
		//so they've already been compared as well
		if(refMap.get(this, o) != null ) { 
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A pair already in refMap gets a new results object with no nested entries added. Any
			// differences for that pair live in the results object registered on its first visit.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
			
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared. A nested comparison that comes
		// back to this same pair, for example through a reference cycle, then finds it in refMap
		// and returns instead of recursing without end.
		refMap.put(this, o, results);

		SMSReportsCompare obj;
		try {
			// A comparator of another class cannot be compared attribute by attribute. The results
			// are returned without entries, and the pair stays registered in refMap.
			obj = (SMSReportsCompare) o;		
		} catch (Exception ex) {
				return results;
		}


		// Entries are added in the order of these calls. The attribute methods catch and log the
		// exceptions of their own reads and comparisons, so a failure in one attribute does not
		// stop the ones after it.
		compareAttribute_SMSHierarchy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SQLQuery(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XColLabel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_YColLabel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_category(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_comment(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_graphCaption(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_graphType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_graphXCol(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_graphYCol(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machineDetail(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machineSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numPrompts(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_refreshInternal(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_reportID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_securityKey(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_statusMessageDetailSource(obj, results, includeDynamic, includeDeep, refMap);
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
		
		return results;

	}//end  SMSReportsCompare compareObject


	/**
	 * Tells whether the wrapped report has at least one attribute set. It checks the attributes in
	 * a fixed order and returns true at the first one found. The type-difference checks call this
	 * method on the comparators they build to decide whether a more specific type holds data of
	 * its own. The two flags are accepted but not read here.
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {

			boolean foundNotNullAttr = false;
			
			this.getOriginalObject();

			// Traces the report being checked. The checks that follow call the getters again and
			// do not reuse this value.
			logger.trace("hasNotNullAttr() - this original object: " + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()));

			try {


				// Object and text attributes need both a true has-flag and a non-null getter
				// value. A has-flag that is true while the value is null does not count.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSMSHierarchy()) { 
					logger.trace("SMSHierarchy=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSMSHierarchy());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSMSHierarchy() != null) {
						foundNotNullAttr = true;
						logger.trace("SMSHierarchy is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSQLQuery()) { 
					logger.trace("SQLQuery=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSQLQuery());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSQLQuery() != null) {
						foundNotNullAttr = true;
						logger.trace("SQLQuery is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasXColLabel()) { 
					logger.trace("XColLabel=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXColLabel());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXColLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("XColLabel is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasYColLabel()) { 
					logger.trace("YColLabel=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getYColLabel());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getYColLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("YColLabel is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasCategory()) { 
					logger.trace("category=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCategory());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCategory() != null) {
						foundNotNullAttr = true;
						logger.trace("category is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasComment()) { 
					logger.trace("comment=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getComment());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getComment() != null) {
						foundNotNullAttr = true;
						logger.trace("comment is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphCaption()) { 
					logger.trace("graphCaption=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphCaption());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphCaption() != null) {
						foundNotNullAttr = true;
						logger.trace("graphCaption is not null");
						return foundNotNullAttr;
					}
				}
				// graphType counts as set on its has-flag alone. The getter result is only logged.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphType()) { 
					logger.trace("graphType=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphType());
					foundNotNullAttr = true;
					logger.trace("graphType is not null");
					return foundNotNullAttr;
				}
				// Like graphType, graphXCol needs only a true has-flag.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphXCol()) { 
					logger.trace("graphXCol=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphXCol());
					foundNotNullAttr = true;
					logger.trace("graphXCol is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasGraphYCol()) { 
					logger.trace("graphYCol=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getGraphYCol());
					foundNotNullAttr = true;
					logger.trace("graphYCol is not null");
					return foundNotNullAttr;
				}
				// machineDetail also counts on its flag alone, without a null check on the getter.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasMachineDetail()) { 
					logger.trace("machineDetail=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineDetail());
					foundNotNullAttr = true;
					logger.trace("machineDetail is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasMachineSource()) { 
					logger.trace("machineSource=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getMachineSource());
					foundNotNullAttr = true;
					logger.trace("machineSource is not null");
					return foundNotNullAttr;
				}
				// name needs a true flag and a non-null value, the same as the text attributes
				// above.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasName()) { 
					logger.trace("name=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getName());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getName() != null) {
						foundNotNullAttr = true;
						logger.trace("name is not null");
						return foundNotNullAttr;
					}
				}
				// numPrompts and refreshInternal, like the other flag-only attributes, count as
				// set whenever their has-method returns true.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasNumPrompts()) { 
					logger.trace("numPrompts=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getNumPrompts());
					foundNotNullAttr = true;
					logger.trace("numPrompts is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasRefreshInternal()) { 
					logger.trace("refreshInternal=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getRefreshInternal());
					foundNotNullAttr = true;
					logger.trace("refreshInternal is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasReportID()) { 
					logger.trace("reportID=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getReportID());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getReportID() != null) {
						foundNotNullAttr = true;
						logger.trace("reportID is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSecurityKey()) { 
					logger.trace("securityKey=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSecurityKey());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSecurityKey() != null) {
						foundNotNullAttr = true;
						logger.trace("securityKey is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasStatusMessageDetailSource()) { 
					logger.trace("statusMessageDetailSource=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getStatusMessageDetailSource());
					foundNotNullAttr = true;
					logger.trace("statusMessageDetailSource is not null");
					return foundNotNullAttr;
				}
				// orgEntity needs a non-null reference, but the referenced entity's own attributes
				// are not inspected.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasOrgEntity()) { 
					logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOrgEntity());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasOslcChangeRegistrationTime()) { 
					logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasOslcRegistrationTime()) { 
					logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}
				// The service instance array must be non-null and have at least one element. A
				// present but empty array does not count as set.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasServiceInstances()) { 
					logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getServiceInstances().length));
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getServiceInstances() != null &&
										((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getServiceInstances().length != 0) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}
				// XA needs a true flag and a non-null value, the same as XD below.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasXA()) { 
					logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXA());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasXD()) { 
					logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXD());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasAddressScope()) { 
					logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getAddressScope());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasAdminState()) { 
					logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasBidiFlag()) { 
					logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasBidiFormat()) { 
					logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getBidiFormat());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasCmdbSource()) { 
					logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCmdbSource());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}

					// createdBy has no has-method guard, so any non-null value counts as set,
					// whatever the state of its flag.
					logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCreatedBy());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getCreatedBy() != null) {
						foundNotNullAttr = true;
						logger.trace("createdBy is not null");
						return foundNotNullAttr;
					}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasDescription()) { 
					logger.trace("description=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getDescription());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasHierarchyDomain()) { 
					logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getHierarchyDomain());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasHierarchyType()) { 
					logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getHierarchyType());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasLabel()) { 
					logger.trace("label=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLabel());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}

					// lastModifiedBy is checked the same way as createdBy, with no has-method
					// guard, so a non-null value alone is enough.
					logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLastModifiedBy());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLastModifiedBy() != null) {
						foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
						return foundNotNullAttr;
					}
				// lastStoredTime counts on its has-flag alone.
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasLastStoredTime()) { 
					logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasLocationTag()) { 
					logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLocationTag());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).hasSourceToken()) { 
					logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSourceToken());
					if(((com.seldelor.platform.model.topology.app.sms.SMSReports) this.getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}

			} catch (Exception e ) {  
				// An exception from any getter ends the scan, and the method returns false, even
				// if an attribute later in the order is set.
				logger.error(e.toString(), e);
			}

		// Reached only when no check returned early or an exception ended the scan. In both cases
		// the flag is still false here.
		return foundNotNullAttr;
	}

	
}// end class SMSReportsCompare
