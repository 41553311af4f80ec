/*
 * Computes a structured difference between two software component model objects, each held by a
 * compare wrapper as its original object. compareObject checks a shared pair map to stop repeated
 * or cyclic comparisons, then runs one compareAttribute_ method per attribute, and each method
 * adds a nested entry to a single ObjectCompareResults only when the two sides differ. Plain
 * values are compared with equals or ==. Single references and arrays are handed to compare
 * classes that are chosen and created by name, and array elements are paired through
 * similarObject. hasNotNullAttr lets the relation-case code ask whether a narrower type carries
 * any set attribute.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.ActivityCompare;
import com.seldelor.comparison.topology.process.InterfaceCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class compares two SoftwareComponent objects
 */
public class SoftwareComponentCompare extends ICompare {

	//set up logger...
	private static Logger logger= LogFactory.getLogger(SoftwareComponentCompare.class);

	/**
	 * The component this wrapper compares. It is the left side when this instance's methods run
	 * and the right side when another instance reads it through obj. It stays null until a
	 * constructor or setOriginalObject fills it, and the attribute methods cast it to
	 * SoftwareComponent on every read, so it must really be one before any comparison starts.
	 */
	private SoftwareComponent originalObject= null;

	public SoftwareComponentCompare(SoftwareComponent originalObject)  {
		this.originalObject= originalObject;
	}

	/**
	 * Public no-argument constructor for reflective creation: compare classes picked by name in
	 * this file are built with Class.forName(name).newInstance(), which calls it. An instance made
	 * this way has no original object until setOriginalObject is called, and any comparison run
	 * before that fails on the null original inside the first getter call.
	 */
	public SoftwareComponentCompare()  {
	}

	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// Every ModelObject handed in must be a SoftwareComponent, because any other type throws
		// ClassCastException here. A caller that resolves compare classes by name must therefore
		// resolve to this class only for software components, or the failure surfaces at setup
		// rather than during the diff.
		originalObject= (SoftwareComponent) mo;
	}

	@Override
	public ModelObject getOriginalObject()
	{
		// Returned as the general ModelObject type, so each attribute method casts it back to
		// SoftwareComponent before reading a typed getter.
		return(originalObject);
	}

	/**
	* returns true if two SoftwareComponentCompare objects represent the same SoftwareComponent object
	*/
	@Override
	public boolean equals(Object o) {
		// Equality is by component guid, not by wrapper or component identity: two wrappers around
		// different component instances that both carry guid g1 are equal. Every failure path
		// returns false. A null o makes the getOriginalObject call throw, an o that is not an
		// ICompare makes the cast throw, and a null original or null guid makes getGuid or equals
		// throw; the catch swallows each of these and control falls through to the final return.
		try {
			ICompare thatObj= (ICompare) o;
			ModelObject thisOrig= this.getOriginalObject();
			ModelObject thatOrig= thatObj.getOriginalObject();
			return(thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
		}
		return(false);
	}

	/**
	* return the hashcode of the original SoftwareComponent this compare object refers to
	*/
	@Override
	public int hashCode() {
		// Hashes the guid so that wrappers equal under equals also hash alike, which keeps the
		// pair usable as keys in hash-based collections. A null original or null guid raises
		// NullPointerException, which is swallowed, and the superclass hash is used instead,
		// matching the equals path that also gives up on those inputs.
		try {
			ModelObject thisOrig= this.getOriginalObject();
			return(thisOrig.getGuid().hashCode());
		}
		catch (Exception e) {
		}
		return(super.hashCode());
	}

	/**
	* returns class name / guid
	*/
	@Override
	public String toString() {
		try {
			// Gives the runtime class name plus the guid, for example
			// com.seldelor.comparison.topology.sys.SoftwareComponentCompare of guid:g1, which is
			// how the leftGuid and rightGuid debug lines print wrappers. A null original makes the
			// chained getGuid call throw, and the superclass string is returned instead so logging
			// never fails on an unset wrapper.
			return(this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		}
		catch (Exception e) {
		}
		return(super.toString());
	}


	/**
	* The similarObject method answers the question whether two objects are similar enough for them to be compared.
	*
	* If this object and the other SoftwareComponentCompare object have:
	* - same name
	* return true
	* else
	* return false
	* @param obj the object to which the current object is to be compared with
	* @return boolean true if the two objects are considered similar (same)
	*/
	@Override
	public boolean similarObject(ICompare obj) {
		// Null is rejected before the logging below, which would otherwise dereference it and turn
		// a simple negative answer into a logged error.
		if (obj == null) return(false);
		//check that the functional natural keys match...
		try {
			// Diagnostic only: if either original or guid is missing the error is logged and the
			// key test still runs, so a logging failure never changes the similarity answer.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The flag starts false, meaning similar, and a failed key test flips it to true. Name is
		// the only key tested, so the answer depends on the name alone and not on version, release
		// or any other attribute.
		boolean notSimilar= false;
		//compare attribute: name
		logger.debug("attribute name: name");
		// Guard that lets a key test run only while the pair still looks similar; with a single
		// key it always runs, but a further key added after it would be skipped once name has
		// already failed.
		if (!notSimilar) {
			// An exception in this block counts as a mismatch.
			try {
				Object left=null;
				Object right= null;
				// A side counts as having a name only when hasName is true; otherwise its value
				// stays null and the pair is treated as dissimilar below.
				if (((SoftwareComponent) this.getOriginalObject()).hasName()) {
					left= ((SoftwareComponent) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SoftwareComponent) obj.getOriginalObject()).hasName()) {
					right= ((SoftwareComponent) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Any missing name means not similar, including names missing on both sides.
				// Traced: names web and web give true, web and db give false, web and unset give
				// false, unset and unset give false. Equality uses the left name's equals.
				if (left == null || right == null) {
					notSimilar= true;
				}
				else {
					if (!left.equals(right)) {
						notSimilar= true;
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return(true);
		}
		else {
			return(false);
		}
	}


	/**
	 * Template for plain attributes. A side's value is read only when its has-flag is set, so
	 * unset and null are treated alike. Nothing is recorded when both are empty or the values are
	 * equal under equals; otherwise a PrimitiveCompareResults with left first is filed under the
	 * attribute name. Example: left app.exe and right unset gives (app.exe, null); a and b gives
	 * (a, b). An exception from a getter or from equals is logged and leaves results without this
	 * entry, while later attributes still run.
	 */
	void compareAttribute_executableName(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasExecutableName()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getExecutableName();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasExecutableName()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getExecutableName();
				logger.debug("right=" + right);
			}
			// Both sides empty is the usual case for optional attributes and adds nothing, so an
			// attribute absent on both components never shows as a difference.
			if (left != null || right != null) {
				// Only right has a value: left is recorded as null. This check comes before equals
				// because calling equals on a null left would throw.
				if (left == null) {
					results.addNestedResults("executableName", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("executableName", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = executableName");
					results.addNestedResults("executableName", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the single exit reference. One side missing records an ObjectCompareResults
	 * carrying only the present object. With both present and not the same object, the pair's
	 * model classes pick a compare class and a relation case, both sides are wrapped in fresh
	 * instances of that class, and compareObject diffs them. A non-empty diff is filed under exit.
	 * An empty diff is kept only when the relation case shows that the narrower side carries set
	 * attributes, in which case an Object Class Type entry naming both classes is added first.
	 */
	void compareAttribute_exit(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasExit()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getExit();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasExit()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getExit();
				logger.debug("right=" + right);
			}
			// A missing reference is reported as an object result rather than a primitive one, so
			// the whole present object appears on its side instead of a single value.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = exit");
				results.addNestedResults("exit", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = exit");
				results.addNestedResults("exit", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// When isSameObject returns true the two references count as one, and neither a
				// compare class nor an entry is produced.
				if (!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
					// The class each value reports through InterfaceIntrospector, not the runtime
					// class, drives both the compare-class choice and the relation case, and its
					// name is what appears in any class-type entry.
					Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument names the attribute's declared model type. The returned
					// map pairs a relation case number with the compare class name to use for this
					// pair.
					Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit");
					Set keys= compareClassInfo.keySet();
					Iterator iter= keys.iterator();
					// Only the first key is read, so one entry is expected. An empty map makes
					// next() throw NoSuchElementException; the outer catch logs it and exit gets
					// no entry.
					Integer compareCase= (Integer) iter.next();
					String compareClassName= (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in new instances of the same compare class so that
					// one compareObject call diffs them over one attribute set. An unknown class
					// name, a class without a public no-argument constructor or a class that is
					// not an ICompare throws into the outer catch.
					com.seldelor.comparison.ICompare compareLeft= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					com.seldelor.comparison.ICompare compareRight= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute exit");
					// refMap is passed down unchanged, so the nested comparison shares this run's
					// record of pairs already compared.
					ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A value difference is filed as is; the relation-case checks below run only
					// when no values differ.
					if (!r.isEmpty()) {
						results.addNestedResults("exit", r);
					}
					else {
						// diff holds whether a narrower type shows set attributes. The two
						// class-name strings hold compare classes resolved for one side's own
						// type, separate from the shared compare class used for the value diff.
						boolean diff= false;
						String leftCompareClassName= null;
						String rightCompareClassName= null;
						// no value differences; check whether the differing class types carry extra not-null attributes
						switch (compareCase) {
							// Same class and no value difference: there is nothing to record for
							// exit, so the switch ends here.
							case 1:
							    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							    break;
							// Left's class is wider than right's. Right is first asked, through a
							// compare class built for its own type, whether it has any set
							// attribute; if it does, the type gap is treated as a real difference
							// and recorded.
							case 2: 
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// when left is superClass of right, then right is subClass of left
								rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// Adding the class-type entry makes r non-empty, and r is then
									// filed under exit, so the result shows the two class names
									// even though no values changed.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("exit", r);
								}
								else {
									// walk up the super interfaces of the right class that stay within the left class's scope
									Class sClass= rightActualClass;
									// From here sClass climbs right's interface tree one level at
									// a time, and rootCls marks the level where the climb stops.
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is looked up by left's class name; a failed lookup
									// throws ClassNotFoundException into the outer catch.
									Class rootCls= java.lang.Class.forName(leftActualClass.getName());
									boolean ctd= true;
									// Each round scans the direct super interfaces of sClass. A
									// round that finishes without clearing ctd leaves sClass at
									// the last interface scanned, and the next round climbs from
									// there.
									while (ctd) {
										Class[] supers= sClass.getInterfaces();
										for (int i= 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching left's own type means every level in
											// between showed no set attribute, so the gap is only
											// logged and no entry is made.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd= false;
												break;
											}
											else {
												// sClass moves to each interface as it is scanned,
												// whether or not that interface lies under rootCls.
												sClass= supers[i];
												// check if sClass is still in the same scope as rootClass
												if (!rootCls.isAssignableFrom(sClass)) {
													// An interface outside left's tree is passed over;
													// only when it is the last one in the array does the
													// walk stop with a warning.
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd= false;
														break;
													}
												}
												else {
													// check the right object's attributes at this super interface level
													rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
													diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// diff can only be true here through a check made
												// during the walk, since the walk is entered only
												// after the first check found nothing. The first hit
												// records the entry and ends the walk.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("exit", r);
													ctd= false;
													break;
												}
											}
										}
									}							
								}
					    	    break;
							// Mirror of the previous case with sides swapped: right's class is
							// wider, so left is checked with its own compare class and then, if
							// needed, level by level up left's interface tree toward right's
							// class.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// when right is superClass of left, then left is subClass of right
								leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								// Whatever side was probed, the entry recorded below still lists
								// left's class name first and right's second.
								diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("exit", r);
								}
								else {
									// walk up the super interfaces of the left class that stay within the right class's scope
									Class sClass= leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Here the stop point is right's class and the climb runs
									// through left's interfaces.
									Class rootCls= java.lang.Class.forName(rightActualClass.getName());
									boolean ctd= true;
									while (ctd) {
										Class[] supers= sClass.getInterfaces();
										for (int i= 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Arriving at right's type without finding a set
											// attribute logs the gap and records nothing.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd= false;
												break;
											}
											else {
												sClass= supers[i];
												// check if sClass is still in the same scope as rootClass
												if (!rootCls.isAssignableFrom(sClass)) {
													// Only an out-of-tree interface in the last array
													// slot ends the climb; earlier ones are passed over.
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd= false;
														break;
													}
												}
												else {
													// check the left object for not-null attributes
													leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
													diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first set attribute found at any level files
												// r, now carrying the class-type entry, under exit
												// and stops the climb.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("exit", r);
													ctd= false;
													break;
												}
											}
										}
									}							
								}
					    	    break;
							// Sibling classes, where neither is a supertype of the other. Left is
							// checked with its own compare class first and right only if left
							// shows nothing, so at most one class-type entry is added.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// find out whether either subclass has a not-null attribute
								leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("exit", r);
								}
								else {
									// Right is consulted only because left had no set attribute.
									rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
									diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("exit", r);
									}
									else {
										// Neither sibling has a set attribute, so the type
										// difference is logged but not recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
					    	    break;
							// The log text calls case 5 a null case; both-null and one-null pairs
							// were handled before the switch, so this branch only logs.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// An unsupported class relation is logged, and exit gets no entry even
							// though the classes differ.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Any failure in resolution, reflection or the nested compare ends exit's comparison
			// here. It is logged and swallowed so that compareObject still runs every later
			// attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same reference comparison as exit, applied to the local exit attribute. Values present on
	 * one side give an object result, and a present pair is diffed through the compare class
	 * resolved for it with MQApiExitLocal as the declared type; any entry is filed under
	 * exitLocal.
	 */
	void compareAttribute_exitLocal(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasExitLocal()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getExitLocal();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasExitLocal()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getExitLocal();
				logger.debug("right=" + right);
			}
			// A value on only one side is reported whole, on the side that has it, with null on
			// the other.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = exitLocal");
				results.addNestedResults("exitLocal", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = exitLocal");
				results.addNestedResults("exitLocal", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// References that isSameObject reports as the same need neither a compare class
				// nor a result.
				if (!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
					Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal");
					Set keys= compareClassInfo.keySet();
					Iterator iter= keys.iterator();
					// As for exit, the map's first key is the relation case; an empty map throws
					// and is logged by the catch at the end of the method.
					Integer compareCase= (Integer) iter.next();
					String compareClassName= (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					com.seldelor.comparison.ICompare compareLeft= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					com.seldelor.comparison.ICompare compareRight= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute exitLocal");
					// Diffs the pair using the shared refMap; the type checks follow only when
					// this returns empty.
					ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("exitLocal", r);
					}
					else {
						boolean diff= false;
						String leftCompareClassName= null;
						String rightCompareClassName= null;
						// no value differences; check whether the differing class types carry extra not-null attributes
						switch (compareCase) {
							case 1:
							    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							    break;
							case 2: 
								// Left wider: right is probed with its own compare class, then
								// level by level up its interfaces toward left's class.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// when left is superClass of right, then right is subClass of left
								rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("exitLocal", r);
								}
								else {
									// walk up the super interfaces of the right class that stay within the left class's scope
									Class sClass= rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The stop point for the climb is left's class, looked up by
									// name.
									Class rootCls= java.lang.Class.forName(leftActualClass.getName());
									boolean ctd= true;
									while (ctd) {
										Class[] supers= sClass.getInterfaces();
										for (int i= 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd= false;
												break;
											}
											else {
												sClass= supers[i];
												// check if sClass is still in the same scope as rootClass
												if (!rootCls.isAssignableFrom(sClass)) {
													// The climb stops only when the out-of-tree
													// interface is the last one in the array.
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd= false;
														break;
													}
												}
												else {
													// check the right object's attributes at this super interface level
													rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
													diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first level showing a set attribute on right
												// records the class-type entry under exitLocal and
												// ends both loops.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("exitLocal", r);
													ctd= false;
													break;
												}
											}
										}
									}							
								}
					    	    break;
							case 3:
								// Right wider: left is probed instead, with right's class as the
								// stop point.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// when right is superClass of left, then left is subClass of right
								leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("exitLocal", r);
								}
								else {
									// walk up the super interfaces of the left class that stay within the right class's scope
									Class sClass= leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is right's class here, so the climb stays within
									// right's type tree.
									Class rootCls= java.lang.Class.forName(rightActualClass.getName());
									boolean ctd= true;
									while (ctd) {
										Class[] supers= sClass.getInterfaces();
										for (int i= 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd= false;
												break;
											}
											else {
												sClass= supers[i];
												// check if sClass is still in the same scope as rootClass
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd= false;
														break;
													}
												}
												else {
													// check the left object for not-null attributes
													leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
													diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first level showing a set attribute on left
												// records the class-type entry and ends the climb.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("exitLocal", r);
													ctd= false;
													break;
												}
											}
										}
									}							
								}
					    	    break;
							// Siblings: left is probed first, and right only if left has nothing
							// set.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// find out whether either subclass has a not-null attribute
								leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("exitLocal", r);
								}
								else {
									rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
									diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("exitLocal", r);
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
					    	    break;
							// Null pairs never get this far, so case 5 only logs.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// An unsupported relation logs a warning and records no entry for
							// exitLocal.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Failures are contained to this attribute, so exitLocal may simply be absent from
			// results while the other attributes are still compared.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for group: has-flags decide presence and equals decides difference. Left
	 * ops with right dev files (ops, dev); both unset or both ops file nothing.
	 */
	void compareAttribute_group(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasGroup()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getGroup();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasGroup()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getGroup();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("group", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("group", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = group");
					results.addNestedResults("group", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for the install date. The difference comes from the value type's equals,
	 * so values equal under it add no entry; a value on one side only gives a pair with null on
	 * the other side.
	 */
	void compareAttribute_installedDate(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasInstalledDate()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getInstalledDate();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasInstalledDate()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getInstalledDate();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("installedDate", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("installedDate", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = installedDate");
					results.addNestedResults("installedDate", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for name. Unlike similarObject, where names missing on both sides mean
	 * not similar, here two missing names add nothing; a name on one side only gives a pair with
	 * null on the absent side.
	 */
	void compareAttribute_name(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasName()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasName()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for publisher; entries are filed under publisher with left's value first
	 * and right's second.
	 */
	void compareAttribute_publisher(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasPublisher()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getPublisher();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasPublisher()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getPublisher();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("publisher", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("publisher", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = publisher");
					results.addNestedResults("publisher", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for release: left 2 and right 3 file (2, 3), and left 2 with right unset
	 * files (2, null).
	 */
	void compareAttribute_release(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasRelease()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getRelease();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasRelease()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getRelease();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("release", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("release", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = release");
					results.addNestedResults("release", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for softwareVersion; only the has-flag marks a side as set, and left's
	 * equals decides whether the two differ.
	 */
	void compareAttribute_softwareVersion(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasSoftwareVersion()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getSoftwareVersion();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasSoftwareVersion()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getSoftwareVersion();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("softwareVersion", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("softwareVersion", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = softwareVersion");
					results.addNestedResults("softwareVersion", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for the component's type attribute. It is independent of the model-class
	 * relation checks used for references, which look at Java classes rather than this value.
	 */
	void compareAttribute_type(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasType()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getType();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasType()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("type", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("type", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = type");
					results.addNestedResults("type", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reference compare for the organizational entity, using the same steps as exit with
	 * OrganizationalEntity as the declared type name. A value on one side only gives an object
	 * result; a present pair that isSameObject does not match is diffed through its resolved
	 * compare class and filed under orgEntity when anything differs.
	 */
	void compareAttribute_orgEntity(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasOrgEntity()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasOrgEntity()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Only right has an entity: it is reported whole with a null left.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Two references that isSameObject treats as one add nothing and skip the
				// compare-class lookup.
				if (!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
					Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type passed here is the organizational entity type; the map
					// that comes back decides the relation case and compare class.
					Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys= compareClassInfo.keySet();
					Iterator iter= keys.iterator();
					Integer compareCase= (Integer) iter.next();
					String compareClassName= (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					com.seldelor.comparison.ICompare compareLeft= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					com.seldelor.comparison.ICompare compareRight= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The nested comparison shares this run's refMap, so pairs already compared
					// are known to it.
					ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {
						boolean diff= false;
						String leftCompareClassName= null;
						String rightCompareClassName= null;
						// no value differences; check whether the differing class types carry extra not-null attributes
						switch (compareCase) {
							case 1:
							    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							    break;
							// Left wider: right is checked with its own compare class and, failing
							// that, level by level toward left's class.
							case 2: 
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// when left is superClass of right, then right is subClass of left
								rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									// walk up the super interfaces of the right class that stay within the left class's scope
									Class sClass= rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Left's class, looked up by name, bounds the climb.
									Class rootCls= java.lang.Class.forName(leftActualClass.getName());
									boolean ctd= true;
									while (ctd) {
										Class[] supers= sClass.getInterfaces();
										for (int i= 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd= false;
												break;
											}
											else {
												sClass= supers[i];
												// check if sClass is still in the same scope as rootClass
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd= false;
														break;
													}
												}
												else {
													// check the right object's attributes at this super interface level
													rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
													diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// A set attribute found at an intermediate level
												// records the class-type entry under orgEntity and
												// stops the climb.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd= false;
													break;
												}
											}
										}
									}							
								}
					    	    break;
							// Right wider: left is checked with its own compare class and, failing
							// that, level by level toward right's class.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// when right is superClass of left, then left is subClass of right
								leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									// walk up the super interfaces of the left class that stay within the right class's scope
									Class sClass= leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Right's class, looked up by name, bounds this climb.
									Class rootCls= java.lang.Class.forName(rightActualClass.getName());
									boolean ctd= true;
									while (ctd) {
										Class[] supers= sClass.getInterfaces();
										for (int i= 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd= false;
												break;
											}
											else {
												sClass= supers[i];
												// check if sClass is still in the same scope as rootClass
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd= false;
														break;
													}
												}
												else {
													// check the left object for not-null attributes
													leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
													diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);
													ctd= false;
													break;
												}
											}
										}
									}							
								}
					    	    break;
							// Siblings: whichever side first shows a set attribute, left before
							// right, produces the single class-type entry.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// find out whether either subclass has a not-null attribute
								leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
									diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
					    	    break;
							// Null pairs were handled before the switch, so this case only logs.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Unsupported relations log a warning and leave orgEntity without an
							// entry.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Any failure leaves orgEntity out of results without stopping the other attributes.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from the has-flags only, never from a null check on the value, and values are
	 * compared with ==. Each side's value is read again while building the entry. Example: left
	 * set to 100 and right unset gives (100, null); both set to 100 gives nothing; 100 and 200
	 * give (100, 200). Nothing is recorded when neither side has it.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left= ((SoftwareComponent) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right= ((SoftwareComponent) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SoftwareComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime()));					
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));					
				}
				else if (!(((SoftwareComponent) this.getOriginalObject()).getOslcChangeRegistrationTime() == ((SoftwareComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime())) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SoftwareComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime()));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-and-== scheme as the change registration time, with entries filed under
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left= ((SoftwareComponent) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right= ((SoftwareComponent) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SoftwareComponent) obj.getOriginalObject()).getOslcRegistrationTime()));					
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getOslcRegistrationTime(), null));					
				}
				else if (!(((SoftwareComponent) this.getOriginalObject()).getOslcRegistrationTime() == ((SoftwareComponent) obj.getOriginalObject()).getOslcRegistrationTime())) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getOslcRegistrationTime(), ((SoftwareComponent) obj.getOriginalObject()).getOslcRegistrationTime()));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the service instance arrays as unordered collections. If only one side has
	 * elements, every element is reported on that side. Otherwise each left element, taken from
	 * the end, is paired with the first right element, also from the end, that is the same object
	 * or passes similarObject; similar pairs are diffed and any difference is filed as a match
	 * entry. Unpaired left elements are reported as left-only, leftover right ones as right-only,
	 * and the array result is filed only if it holds anything.
	 */
	void compareAttribute_serviceInstances(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime= System.currentTimeMillis();
		ArrayCompareResults arrayCmp= new ArrayCompareResults();
		Object[] leftArray= null;
		Object[] rightArray= null;
		// Reading the arrays is guarded separately: a failure leaves one or both arrays null,
		// which the next block treats as empty.
		try {
			if (((SoftwareComponent) this.getOriginalObject()).hasServiceInstances()) {
				leftArray= ((SoftwareComponent) this.getOriginalObject()).getServiceInstances();
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray= ((SoftwareComponent) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			com.seldelor.comparison.ICompare compareLeft= null;
			com.seldelor.comparison.ICompare compareRight= null;
			// Null and zero-length arrays are treated alike, so both empty adds nothing.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Right-only elements: each is reported with a null left. The wrapper is built
				// only to hand the element back through getOriginalObject.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight= new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li < leftArray.length; li++) {
						compareLeft= new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					// Both arrays have elements by the time this runs.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.SoftwareComponentCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Work lists are built from the arrays so matched elements can be removed as
					// pairing proceeds; whatever remains at the end is unmatched.
					List leftList= CompareUtil.array2List(leftArray);
					List rightList= CompareUtil.array2List(rightArray);
					// Walks left from the end so that removing the item at li leaves lower indices
					// in place. The inner loop also breaks right after any removal, so its index
					// is never used after the list shrinks.
					for (int li= leftList.size()-1; li >= 0; li--) {
						boolean matchFound= false;
						Object left= (Object) leftList.get(li);
						Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
						// Each left element takes the first acceptable right element found from
						// the end, so pairing is greedy and depends on order. Example: left [A,
						// B], right [C, B2] where B and B2 pass similarObject. B pairs with B2, A
						// finds no partner and is reported left-only, and C is left over and
						// reported right-only.
						for (int ri= rightList.size()-1; ri >= 0; ri--) {
							Object right= (Object) rightList.get(ri);
							// The same object on both sides is dropped from both lists with no
							// entry, since there is nothing to diff.
							if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
								//same instance found!  remove the item from the search list.
								leftList.remove(left);
								rightList.remove(right);
								matchFound= true;
								break;
							}
							else {
								logger.trace("(serviceInstancessame object NOT found.");
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class and relation case are resolved for each
								// candidate pair, with ServiceInstance as the declared type.
								Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys= compareClassInfo.keySet();
								Iterator iter= keys.iterator();
								Integer compareCase= (Integer) iter.next();
								String compareClassName= (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								compareRight= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// similarObject of the resolved compare class decides pairing, so
								// its key test defines what counts as the same element across both
								// arrays.
								if (!compareLeft.similarObject(compareRight)) {
									//NOT similar object.  move to next right object.
									continue;
								}
								//similar object found
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Diffs the paired elements with the shared refMap; a non-empty
								// result becomes a match entry.
								ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff= false;
									String leftCompareClassName= null;
									String rightCompareClassName= null;
									// no value differences; check whether the differing class types carry extra not-null attributes
									switch (compareCase) {
										// The relation cases mirror the single-reference compare
										// above, but entries go to addNestedResultsMatch instead
										// of a named nested result.
										case 1:
										    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										    break;
										case 2: 
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when left is superClass of right, then right is subClass of left
											rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// A type gap with set attributes on the narrower
												// side still yields a match entry, even though no
												// values differ.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the right class that stay within the left class's scope
												Class sClass= rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// Left's class bounds the climb through right's
												// interfaces, as for single references.
												Class rootCls= java.lang.Class.forName(leftActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the right object's attributes at this super interface level
																rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												 				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												 				diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										// Right wider: left is probed with its own compare class,
										// then up its interfaces toward right's class.
										case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when right is superClass of left, then left is subClass of right
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the left class that stay within the right class's scope
												Class sClass= leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls= java.lang.Class.forName(rightActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the left object for not-null attributes
																leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
												 				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												 				diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										// Siblings: at most one match entry, from whichever side
										// first shows a set attribute.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// find out whether either subclass has a not-null attribute
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
								    	    break;
										// Cases 5 and 6 only log, so such a pair is still consumed
										// below and produces no entry.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
									}
								}
								// Every similar pair is consumed here, whether or not it produced
								// an entry, so neither element is later reported as missing.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound= true;
								break;
							}
						}
						// No same or similar right element was found, so the left element is
						// reported as left-only.
						if (!matchFound) {
							compareLeft= new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right elements still in the list were never paired and are reported as
					// right-only.
					for (int ri= rightList.size()-1; ri >= 0; ri--) {
						compareRight= new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e) {
			// A failure midway stops the pairing but keeps the entries gathered so far, since
			// arrayCmp is checked after the catch.
			logger.error(e.toString(), e);
		}
		// The array result is attached only if it holds any entry, so arrays that match leave no
		// trace in results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime= System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Entries carry the raw values rather than their text forms: a value on left only gives (left
	 * value, null), and a value on both sides is filed only when the two texts differ.
	 */
	void compareAttribute_XA(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The same presence scheme as the time attributes; values are compared by their text.
			boolean left= ((SoftwareComponent) this.getOriginalObject()).hasXA();
			boolean right= ((SoftwareComponent) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SoftwareComponent) obj.getOriginalObject()).getXA()));					
				}
				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getXA(), null));					
				}
				else if (!(String.valueOf(((SoftwareComponent) this.getOriginalObject()).getXA()).equals(String.valueOf(((SoftwareComponent) obj.getOriginalObject()).getXA())))) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getXA(), ((SoftwareComponent) obj.getOriginalObject()).getXA()));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-and-text scheme as XA, filed under XD. The recorded pair holds the raw values,
	 * and equal text on both sides records nothing.
	 */
	void compareAttribute_XD(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left= ((SoftwareComponent) this.getOriginalObject()).hasXD();
			boolean right= ((SoftwareComponent) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SoftwareComponent) obj.getOriginalObject()).getXD()));					
				}
				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getXD(), null));					
				}
				else if (!(String.valueOf(((SoftwareComponent) this.getOriginalObject()).getXD()).equals(String.valueOf(((SoftwareComponent) obj.getOriginalObject()).getXD())))) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getXD(), ((SoftwareComponent) obj.getOriginalObject()).getXD()));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for addressScope: has-flag presence, equals for difference, and an entry
	 * under addressScope only when the values differ.
	 */
	void compareAttribute_addressScope(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasAddressScope()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasAddressScope()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence from the has-flags and difference by ==. For example, values 1 and 2 give (1, 2),
	 * and a value of 1 on left only gives (1, null).
	 */
	void compareAttribute_adminState(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left= ((SoftwareComponent) this.getOriginalObject()).hasAdminState();
			boolean right= ((SoftwareComponent) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SoftwareComponent) obj.getOriginalObject()).getAdminState()));					
				}
				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getAdminState(), null));					
				}
				else if (!(((SoftwareComponent) this.getOriginalObject()).getAdminState() == ((SoftwareComponent) obj.getOriginalObject()).getAdminState())) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getAdminState(), ((SoftwareComponent) obj.getOriginalObject()).getAdminState()));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag compare by presence and ==: a value on left only is filed with null on the right, and
	 * equal values on both sides file nothing.
	 */
	void compareAttribute_bidiFlag(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left= ((SoftwareComponent) this.getOriginalObject()).hasBidiFlag();
			boolean right= ((SoftwareComponent) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SoftwareComponent) obj.getOriginalObject()).getBidiFlag()));					
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getBidiFlag(), null));					
				}
				else if (!(((SoftwareComponent) this.getOriginalObject()).getBidiFlag() == ((SoftwareComponent) obj.getOriginalObject()).getBidiFlag())) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getBidiFlag(), ((SoftwareComponent) obj.getOriginalObject()).getBidiFlag()));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for bidiFormat; left's equals decides, and a value on one side only is
	 * paired with null.
	 */
	void compareAttribute_bidiFormat(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasBidiFormat()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasBidiFormat()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for cmdbSource, filed under cmdbSource only when the has-flag presence
	 * or the values differ.
	 */
	void compareAttribute_cmdbSource(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasCmdbSource()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasCmdbSource()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * No has-flag is consulted for this attribute: the getters are read directly, so a null from
	 * either getter counts as absent. Example: left u1 and right null files (u1, null); u1 and u2
	 * file (u1, u2).
	 */
	void compareAttribute_createdBy(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			left= ((SoftwareComponent) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right= ((SoftwareComponent) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for description: both unset or equal adds nothing, otherwise the pair is
	 * filed with left first.
	 */
	void compareAttribute_description(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasDescription()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasDescription()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for hierarchyDomain, using the has-flag for presence and equals for
	 * difference.
	 */
	void compareAttribute_hierarchyDomain(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasHierarchyDomain()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasHierarchyDomain()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for hierarchyType, using the same presence and equality rules as
	 * hierarchyDomain.
	 */
	void compareAttribute_hierarchyType(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasHierarchyType()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasHierarchyType()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for label; a label on one side only is paired with null on the other.
	 */
	void compareAttribute_label(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasLabel()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasLabel()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without a has-flag; a null getter result counts as absent, and two
	 * non-null values are compared with equals.
	 */
	void compareAttribute_lastModifiedBy(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			left= ((SoftwareComponent) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right= ((SoftwareComponent) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Same flag-and-== scheme as the registration times, with entries filed under lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left= ((SoftwareComponent) this.getOriginalObject()).hasLastStoredTime();
			boolean right= ((SoftwareComponent) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SoftwareComponent) obj.getOriginalObject()).getLastStoredTime()));					
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getLastStoredTime(), null));					
				}
				else if (!(((SoftwareComponent) this.getOriginalObject()).getLastStoredTime() == ((SoftwareComponent) obj.getOriginalObject()).getLastStoredTime())) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwareComponent) this.getOriginalObject()).getLastStoredTime(), ((SoftwareComponent) obj.getOriginalObject()).getLastStoredTime()));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for locationTag, with has-flag presence and equals for difference.
	 */
	void compareAttribute_locationTag(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasLocationTag()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasLocationTag()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Plain value compare for sourceToken; equal tokens or tokens missing on both sides add
	 * nothing.
	 */
	void compareAttribute_sourceToken(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left= null;
			Object right= null;
			if (((SoftwareComponent) this.getOriginalObject()).hasSourceToken()) {
				left= ((SoftwareComponent) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasSourceToken()) {
				right= ((SoftwareComponent) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));					
				}
				else if (!(left).equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same unordered array pairing as serviceInstances, for service access points.
	 * ServiceAccessPointCompare is used without an import because it sits in this package; it
	 * wraps one-sided and unmatched elements, while paired elements use the compare class resolved
	 * for each pair.
	 */
	void compareAttribute_SAPs(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime= System.currentTimeMillis();
		ArrayCompareResults arrayCmp= new ArrayCompareResults();
		Object[] leftArray= null;
		Object[] rightArray= null;
		// A read failure here leaves the arrays null, which the pairing block treats as empty.
		try {
			if (((SoftwareComponent) this.getOriginalObject()).hasSAPs()) {
				leftArray= ((SoftwareComponent) this.getOriginalObject()).getSAPs();
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasSAPs()) {
				rightArray= ((SoftwareComponent) obj.getOriginalObject()).getSAPs();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			com.seldelor.comparison.ICompare compareLeft= null;
			com.seldelor.comparison.ICompare compareRight= null;
			// Nothing is recorded unless at least one side has an element.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight= new ServiceAccessPointCompare((com.seldelor.platform.model.topology.sys.ServiceAccessPoint) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = SAPs, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li < leftArray.length; li++) {
						compareLeft= new ServiceAccessPointCompare((com.seldelor.platform.model.topology.sys.ServiceAccessPoint) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = SAPs, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("SAPs(com.seldelor.comparison.topology.sys.SoftwareComponentCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList= CompareUtil.array2List(leftArray);
					List rightList= CompareUtil.array2List(rightArray);
					// Left is walked from the end so removing the current item keeps lower indices
					// valid.
					for (int li= leftList.size()-1; li >= 0; li--) {
						boolean matchFound= false;
						Object left= (Object) leftList.get(li);
						Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri= rightList.size()-1; ri >= 0; ri--) {
							Object right= (Object) rightList.get(ri);
							// Same-object pairs leave both lists without producing an entry.
							if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
								//same instance found!  remove the item from the search list.
								leftList.remove(left);
								rightList.remove(right);
								matchFound= true;
								break;
							}
							else {
								logger.trace("(SAPssame object NOT found.");
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
								// The declared type for resolving compare classes is
								// ServiceAccessPoint.
								Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ServiceAccessPoint");
								Set keys= compareClassInfo.keySet();
								Iterator iter= keys.iterator();
								Integer compareCase= (Integer) iter.next();
								String compareClassName= (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								compareRight= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								logger.debug("(SAPs leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Pairing needs similarObject on the resolved compare class to
								// succeed; otherwise the next right element is tried.
								if (!compareLeft.similarObject(compareRight)) {
									//NOT similar object.  move to next right object.
									continue;
								}
								//similar object found
								logger.debug("****** calling compareObject for attribute SAPs");
								// A non-empty diff of the pair is stored as a match entry.
								ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff= false;
									String leftCompareClassName= null;
									String rightCompareClassName= null;
									// no value differences; check whether the differing class types carry extra not-null attributes
									switch (compareCase) {
										case 1:
										    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										    break;
										case 2: 
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when left is superClass of right, then right is subClass of left
											rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the right class that stay within the left class's scope
												Class sClass= rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls= java.lang.Class.forName(leftActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the right object's attributes at this super interface level
																rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												 				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												 				diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when right is superClass of left, then left is subClass of right
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the left class that stay within the right class's scope
												Class sClass= leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls= java.lang.Class.forName(rightActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the left object for not-null attributes
																leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
												 				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												 				diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// find out whether either subclass has a not-null attribute
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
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
										default:
									}
								}
								logger.debug("(SAPssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Similar pairs are removed from both lists whether or not they
								// differed, so neither side later reports them as missing.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound= true;
								break;
							}
						}
						// An unpaired left access point is reported with a null right.
						if (!matchFound) {
							compareLeft= new ServiceAccessPointCompare((com.seldelor.platform.model.topology.sys.ServiceAccessPoint) left);
							logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = SAPs, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(SAPs)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right access points are reported with a null left.
					for (int ri= rightList.size()-1; ri >= 0; ri--) {
						compareRight= new ServiceAccessPointCompare((com.seldelor.platform.model.topology.sys.ServiceAccessPoint) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = SAPs, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e) {
			// Entries collected before a failure survive, since the attach step follows the catch.
			logger.error(e.toString(), e);
		}
		// The SAPs entry appears only when the array result holds something.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("SAPs", arrayCmp);
		}
		long endtime= System.currentTimeMillis();
		logger.debug("array comparison for SAPs(com.seldelor.comparison.topology.sys.ServiceAccessPointCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Same unordered array pairing for activities, with ActivityCompare wrapping one-sided and
	 * unmatched elements and Activity as the declared type for pairs.
	 */
	void compareAttribute_activities(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime= System.currentTimeMillis();
		ArrayCompareResults arrayCmp= new ArrayCompareResults();
		Object[] leftArray= null;
		Object[] rightArray= null;
		try {
			if (((SoftwareComponent) this.getOriginalObject()).hasActivities()) {
				leftArray= ((SoftwareComponent) this.getOriginalObject()).getActivities();
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasActivities()) {
				rightArray= ((SoftwareComponent) obj.getOriginalObject()).getActivities();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			com.seldelor.comparison.ICompare compareLeft= null;
			com.seldelor.comparison.ICompare compareRight= null;
			// Null and empty activity arrays count the same, so both empty adds nothing.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight= new ActivityCompare((com.seldelor.platform.model.topology.process.Activity) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = activities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li < leftArray.length; li++) {
						compareLeft= new ActivityCompare((com.seldelor.platform.model.topology.process.Activity) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = activities, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("activities(com.seldelor.comparison.topology.sys.SoftwareComponentCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList= CompareUtil.array2List(leftArray);
					List rightList= CompareUtil.array2List(rightArray);
					// Walking from the end keeps lower indices valid as matched items are removed.
					for (int li= leftList.size()-1; li >= 0; li--) {
						boolean matchFound= false;
						Object left= (Object) leftList.get(li);
						Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri= rightList.size()-1; ri >= 0; ri--) {
							Object right= (Object) rightList.get(ri);
							if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
								//same instance found!  remove the item from the search list.
								leftList.remove(left);
								rightList.remove(right);
								matchFound= true;
								break;
							}
							else {
								logger.trace("(activitiessame object NOT found.");
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
								// Compare classes for activity pairs are resolved with Activity as
								// the declared type.
								Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Activity");
								Set keys= compareClassInfo.keySet();
								Iterator iter= keys.iterator();
								Integer compareCase= (Integer) iter.next();
								String compareClassName= (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								compareRight= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								logger.debug("(activities leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// The resolved class's similarObject decides whether two
								// activities are paired.
								if (!compareLeft.similarObject(compareRight)) {
									//NOT similar object.  move to next right object.
									continue;
								}
								//similar object found
								logger.debug("****** calling compareObject for attribute activities");
								ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff= false;
									String leftCompareClassName= null;
									String rightCompareClassName= null;
									// no value differences; check whether the differing class types carry extra not-null attributes
									switch (compareCase) {
										case 1:
										    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										    break;
										case 2: 
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when left is superClass of right, then right is subClass of left
											rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the right class that stay within the left class's scope
												Class sClass= rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls= java.lang.Class.forName(leftActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the right object's attributes at this super interface level
																rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												 				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												 				diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when right is superClass of left, then left is subClass of right
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the left class that stay within the right class's scope
												Class sClass= leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls= java.lang.Class.forName(rightActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the left object for not-null attributes
																leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
												 				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												 				diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// find out whether either subclass has a not-null attribute
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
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
										default:
									}
								}
								logger.debug("(activitiessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								// A similar pair is consumed even when it produced no entry.
								rightList.remove(right);
								matchFound= true;
								break;
							}
						}
						// An activity with no partner is reported as left-only.
						if (!matchFound) {
							compareLeft= new ActivityCompare((com.seldelor.platform.model.topology.process.Activity) left);
							logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = activities, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(activities)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Remaining right activities are reported as right-only.
					for (int ri= rightList.size()-1; ri >= 0; ri--) {
						compareRight= new ActivityCompare((com.seldelor.platform.model.topology.process.Activity) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = activities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The activities entry is attached only when something was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("activities", arrayCmp);
		}
		long endtime= System.currentTimeMillis();
		logger.debug("array comparison for activities(com.seldelor.comparison.topology.process.ActivityCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Same unordered array pairing for advertised interfaces, with InterfaceCompare wrapping
	 * one-sided and unmatched elements and Interface as the declared type for pairs.
	 */
	void compareAttribute_advertisedInterfaces(SoftwareComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime= System.currentTimeMillis();
		ArrayCompareResults arrayCmp= new ArrayCompareResults();
		Object[] leftArray= null;
		Object[] rightArray= null;
		try {
			if (((SoftwareComponent) this.getOriginalObject()).hasAdvertisedInterfaces()) {
				leftArray= ((SoftwareComponent) this.getOriginalObject()).getAdvertisedInterfaces();
			}
			if (((SoftwareComponent) obj.getOriginalObject()).hasAdvertisedInterfaces()) {
				rightArray= ((SoftwareComponent) obj.getOriginalObject()).getAdvertisedInterfaces();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			com.seldelor.comparison.ICompare compareLeft= null;
			com.seldelor.comparison.ICompare compareRight= null;
			// Nothing is recorded when both interface arrays are null or empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight= new InterfaceCompare((com.seldelor.platform.model.topology.process.Interface) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = advertisedInterfaces, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li < leftArray.length; li++) {
						compareLeft= new InterfaceCompare((com.seldelor.platform.model.topology.process.Interface) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = advertisedInterfaces, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("advertisedInterfaces(com.seldelor.comparison.topology.sys.SoftwareComponentCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList= CompareUtil.array2List(leftArray);
					List rightList= CompareUtil.array2List(rightArray);
					// Walking from the end keeps lower indices valid while matched items are
					// removed.
					for (int li= leftList.size()-1; li >= 0; li--) {
						boolean matchFound= false;
						Object left= (Object) leftList.get(li);
						Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri= rightList.size()-1; ri >= 0; ri--) {
							Object right= (Object) rightList.get(ri);
							if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
								//same instance found!  remove the item from the search list.
								leftList.remove(left);
								rightList.remove(right);
								matchFound= true;
								break;
							}
							else {
								logger.trace("(advertisedInterfacessame object NOT found.");
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Interface");
								Set keys= compareClassInfo.keySet();
								Iterator iter= keys.iterator();
								Integer compareCase= (Integer) iter.next();
								String compareClassName= (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
								compareRight= (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								logger.debug("(advertisedInterfaces leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// The resolved class's similarObject decides whether two
								// interfaces are paired.
								if (!compareLeft.similarObject(compareRight)) {
									//NOT similar object.  move to next right object.
									continue;
								}
								//similar object found
								logger.debug("****** calling compareObject for attribute advertisedInterfaces");
								ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff= false;
									String leftCompareClassName= null;
									String rightCompareClassName= null;
									// no value differences; check whether the differing class types carry extra not-null attributes
									switch (compareCase) {
										case 1:
										    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										    break;
										case 2: 
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when left is superClass of right, then right is subClass of left
											rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the right class that stay within the left class's scope
												Class sClass= rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls= java.lang.Class.forName(leftActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the right object's attributes at this super interface level
																rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												 				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												 				diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// when right is superClass of left, then left is subClass of right
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// walk up the super interfaces of the left class that stay within the right class's scope
												Class sClass= leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls= java.lang.Class.forName(rightActualClass.getName());
												boolean ctd= true;
												while (ctd) {
													Class[] supers= sClass.getInterfaces();
													for (int i= 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd= false;
															break;
														}
														else {
															sClass= supers[i];
															// check if sClass is still in the same scope as rootClass
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd= false;
																	break;
																}
															}
															else {
																// check the left object for not-null attributes
																leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												 				compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
												 				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												 				diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												 			}
												 			if (diff) {
												 				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												 				arrayCmp.addNestedResultsMatch(r);
												 				ctd= false;
												 				break;
												 			}
												 		}
												 	}
												}							
											}
								    	    break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// find out whether either subclass has a not-null attribute
											leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft= (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											diff= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName= CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight= (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												diff= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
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
										default:
									}
								}
								logger.debug("(advertisedInterfacessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								// A similar pair is consumed even when it produced no entry.
								rightList.remove(right);
								matchFound= true;
								break;
							}
						}
						// An interface with no partner is reported as left-only.
						if (!matchFound) {
							compareLeft= new InterfaceCompare((com.seldelor.platform.model.topology.process.Interface) left);
							logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = advertisedInterfaces, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(advertisedInterfaces)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Remaining right interfaces are reported as right-only.
					for (int ri= rightList.size()-1; ri >= 0; ri--) {
						compareRight= new InterfaceCompare((com.seldelor.platform.model.topology.process.Interface) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.SoftwareComponentCompare - Diff = advertisedInterfaces, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The advertisedInterfaces entry is attached only when the array result holds anything.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("advertisedInterfaces", arrayCmp);
		}
		long endtime= System.currentTimeMillis();
		logger.debug("array comparison for advertisedInterfaces(com.seldelor.comparison.topology.process.InterfaceCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * Entry point without a pair map: it starts a fresh TwoDimensionalMap, so each top-level call
	 * keeps its own record of compared pairs.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return(compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}

	/**
	 * Runs the full comparison for one pair. The steps are: log both sides, check the pair map,
	 * load all attributes on both originals, create and register the result, then call every
	 * attribute method in a fixed order, each adding to the same result. The returned result has
	 * no entries when the components match.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//get the left and right actual class name for logging purpose
		ModelObject thisOriginalObject= this.getOriginalObject();
		ModelObject thatOriginalObject= o.getOriginalObject();
		// These lookups are outside any try, so a null original or a failing introspection throws
		// straight to the caller.
		String leftActualClassName= InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName= InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in the map was compared earlier in this run, possibly higher up the
		// current call chain; returning here stops endless recursion through references that lead
		// back to this pair.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The returned result is a new empty one, not the stored result, so a repeated pair
			// adds no differences where it reappears.
			return(new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
		}
		//run compute for attr value here...
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results= new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registered before any attribute is compared, so a nested comparison that comes back to
		// this pair with this class finds it and stops.
		refMap.put(this, o, results);
		SoftwareComponentCompare obj= null;
		try {
			// If o is not a SoftwareComponentCompare the cast fails and the result goes back with
			// no entries, while the pair stays registered.
			obj= (SoftwareComponentCompare) o;
		}
		catch (Exception ex) {
			return(results);
		}
		// Each attribute method catches its own failures, so one bad attribute does not stop the
		// rest; the order here sets the order in which entries are added.
		this.compareAttribute_executableName(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exit(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exitLocal(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_group(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_installedDate(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_publisher(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_softwareVersion(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		// Array attributes can recurse into element compare classes, which receive the same
		// refMap.
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_SAPs(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_activities(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_advertisedInterfaces(obj, results, includeDynamic, includeDeep, refMap);
		return(results);
	}

	/**
	 * Reports whether the component has any attribute set, walking the attributes in turn and
	 * returning true at the first hit. The relation-case code above calls this on a narrower
	 * type's compare class to decide whether a type gap is worth recording. Any exception is
	 * logged and the method returns false, since the flag is only set right before an early
	 * return.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr= false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SoftwareComponent) this.getOriginalObject());
		try {
			// Most attributes need both the has-flag and a non-null value to count.
			if (((SoftwareComponent)this.getOriginalObject()).hasExecutableName()) {
				logger.trace("executableName=" + ((SoftwareComponent) this.getOriginalObject()).getExecutableName());
				if (((SoftwareComponent)this.getOriginalObject()).getExecutableName() != null) {
					foundNotNullAttr= true;
					logger.trace("executableName is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasExit()) {
				logger.trace("exit=" + ((SoftwareComponent) this.getOriginalObject()).getExit());
				if (((SoftwareComponent)this.getOriginalObject()).getExit() != null) {
					foundNotNullAttr= true;
					logger.trace("exit is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasExitLocal()) {
				logger.trace("exitLocal=" + ((SoftwareComponent) this.getOriginalObject()).getExitLocal());
				if (((SoftwareComponent)this.getOriginalObject()).getExitLocal() != null) {
					foundNotNullAttr= true;
					logger.trace("exitLocal is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasGroup()) {
				logger.trace("group=" + ((SoftwareComponent) this.getOriginalObject()).getGroup());
				if (((SoftwareComponent)this.getOriginalObject()).getGroup() != null) {
					foundNotNullAttr= true;
					logger.trace("group is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasInstalledDate()) {
				logger.trace("installedDate=" + ((SoftwareComponent) this.getOriginalObject()).getInstalledDate());
				if (((SoftwareComponent)this.getOriginalObject()).getInstalledDate() != null) {
					foundNotNullAttr= true;
					logger.trace("installedDate is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((SoftwareComponent) this.getOriginalObject()).getName());
				if (((SoftwareComponent)this.getOriginalObject()).getName() != null) {
					foundNotNullAttr= true;
					logger.trace("name is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasPublisher()) {
				logger.trace("publisher=" + ((SoftwareComponent) this.getOriginalObject()).getPublisher());
				if (((SoftwareComponent)this.getOriginalObject()).getPublisher() != null) {
					foundNotNullAttr= true;
					logger.trace("publisher is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasRelease()) {
				logger.trace("release=" + ((SoftwareComponent) this.getOriginalObject()).getRelease());
				if (((SoftwareComponent)this.getOriginalObject()).getRelease() != null) {
					foundNotNullAttr= true;
					logger.trace("release is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasSoftwareVersion()) {
				logger.trace("softwareVersion=" + ((SoftwareComponent) this.getOriginalObject()).getSoftwareVersion());
				if (((SoftwareComponent)this.getOriginalObject()).getSoftwareVersion() != null) {
					foundNotNullAttr= true;
					logger.trace("softwareVersion is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasType()) {
				logger.trace("type=" + ((SoftwareComponent) this.getOriginalObject()).getType());
				if (((SoftwareComponent)this.getOriginalObject()).getType() != null) {
					foundNotNullAttr= true;
					logger.trace("type is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((SoftwareComponent) this.getOriginalObject()).getOrgEntity());
				if (((SoftwareComponent)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr= true;
					logger.trace("orgEntity is not null");
					return(foundNotNullAttr);
				}
			}
			// The registration times count on the has-flag alone, with no null check, matching how
			// their compare methods treat presence.
			if (((SoftwareComponent)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((SoftwareComponent) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr= true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return(foundNotNullAttr);
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((SoftwareComponent) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr= true;
				logger.trace("oslcRegistrationTime is not null");
				return(foundNotNullAttr);
			}
			// Arrays count only when non-null and non-empty, so a set but empty array does not
			// make the component count as set.
			if (((SoftwareComponent)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((SoftwareComponent) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((SoftwareComponent) this.getOriginalObject()).getServiceInstances() == null ? null : ((SoftwareComponent) this.getOriginalObject()).getServiceInstances().length));
				if ((((SoftwareComponent)this.getOriginalObject()).getServiceInstances() != null) && (((SoftwareComponent) this.getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr= true;
					logger.trace("serviceInstances is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((SoftwareComponent) this.getOriginalObject()).getXA());
				if (((SoftwareComponent)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr= true;
					logger.trace("XA is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((SoftwareComponent) this.getOriginalObject()).getXD());
				if (((SoftwareComponent)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr= true;
					logger.trace("XD is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((SoftwareComponent) this.getOriginalObject()).getAddressScope());
				if (((SoftwareComponent)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr= true;
					logger.trace("addressScope is not null");
					return(foundNotNullAttr);
				}
			}
			// adminState and bidiFlag also count on the has-flag alone.
			if (((SoftwareComponent)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((SoftwareComponent) this.getOriginalObject()).getAdminState());
				foundNotNullAttr= true;
				logger.trace("adminState is not null");
				return(foundNotNullAttr);
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((SoftwareComponent) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr= true;
				logger.trace("bidiFlag is not null");
				return(foundNotNullAttr);
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((SoftwareComponent) this.getOriginalObject()).getBidiFormat());
				if (((SoftwareComponent)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr= true;
					logger.trace("bidiFormat is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((SoftwareComponent) this.getOriginalObject()).getCmdbSource());
				if (((SoftwareComponent)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr= true;
					logger.trace("cmdbSource is not null");
					return(foundNotNullAttr);
				}
			}
			// createdBy has no has-flag check here; a non-null value alone counts.
			logger.trace("createdBy=" + ((SoftwareComponent) this.getOriginalObject()).getCreatedBy());
			if (((SoftwareComponent)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr= true;
				logger.trace("createdBy is not null");
				return(foundNotNullAttr);
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((SoftwareComponent) this.getOriginalObject()).getDescription());
				if (((SoftwareComponent)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr= true;
					logger.trace("description is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((SoftwareComponent) this.getOriginalObject()).getHierarchyDomain());
				if (((SoftwareComponent)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr= true;
					logger.trace("hierarchyDomain is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((SoftwareComponent) this.getOriginalObject()).getHierarchyType());
				if (((SoftwareComponent)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr= true;
					logger.trace("hierarchyType is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((SoftwareComponent) this.getOriginalObject()).getLabel());
				if (((SoftwareComponent)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr= true;
					logger.trace("label is not null");
					return(foundNotNullAttr);
				}
			}
			// Same for lastModifiedBy: read directly and counted when non-null.
			logger.trace("lastModifiedBy=" + ((SoftwareComponent) this.getOriginalObject()).getLastModifiedBy());
			if (((SoftwareComponent)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr= true;
				logger.trace("lastModifiedBy is not null");
				return(foundNotNullAttr);
			}
			// lastStoredTime counts on its has-flag alone, like the other ==-compared values.
			if (((SoftwareComponent)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((SoftwareComponent) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr= true;
				logger.trace("lastStoredTime is not null");
				return(foundNotNullAttr);
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((SoftwareComponent) this.getOriginalObject()).getLocationTag());
				if (((SoftwareComponent)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr= true;
					logger.trace("locationTag is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((SoftwareComponent) this.getOriginalObject()).getSourceToken());
				if (((SoftwareComponent)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr= true;
					logger.trace("sourceToken is not null");
					return(foundNotNullAttr);
				}
			}
			// SAPs, activities and advertisedInterfaces each need at least one element to count.
			if (((SoftwareComponent)this.getOriginalObject()).hasSAPs()) {
				logger.trace("SAPs=" + ((SoftwareComponent) this.getOriginalObject()).getSAPs());
				logger.trace("SAPs array length=" + (((SoftwareComponent) this.getOriginalObject()).getSAPs() == null ? null : ((SoftwareComponent) this.getOriginalObject()).getSAPs().length));
				if ((((SoftwareComponent)this.getOriginalObject()).getSAPs() != null) && (((SoftwareComponent) this.getOriginalObject()).getSAPs().length != 0)) {
					foundNotNullAttr= true;
					logger.trace("SAPs is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasActivities()) {
				logger.trace("activities=" + ((SoftwareComponent) this.getOriginalObject()).getActivities());
				logger.trace("activities array length=" + (((SoftwareComponent) this.getOriginalObject()).getActivities() == null ? null : ((SoftwareComponent) this.getOriginalObject()).getActivities().length));
				if ((((SoftwareComponent)this.getOriginalObject()).getActivities() != null) && (((SoftwareComponent) this.getOriginalObject()).getActivities().length != 0)) {
					foundNotNullAttr= true;
					logger.trace("activities is not null");
					return(foundNotNullAttr);
				}
			}
			if (((SoftwareComponent)this.getOriginalObject()).hasAdvertisedInterfaces()) {
				logger.trace("advertisedInterfaces=" + ((SoftwareComponent) this.getOriginalObject()).getAdvertisedInterfaces());
				logger.trace("advertisedInterfaces array length=" + (((SoftwareComponent) this.getOriginalObject()).getAdvertisedInterfaces() == null ? null : ((SoftwareComponent) this.getOriginalObject()).getAdvertisedInterfaces().length));
				if ((((SoftwareComponent)this.getOriginalObject()).getAdvertisedInterfaces() != null) && (((SoftwareComponent) this.getOriginalObject()).getAdvertisedInterfaces().length != 0)) {
					foundNotNullAttr= true;
					logger.trace("advertisedInterfaces is not null");
					return(foundNotNullAttr);
				}
			}
		}
		catch (Exception e) {
			// A failure anywhere ends the scan; the flag is still false at that point, so the
			// answer is false.
			logger.error(e.toString(), e);
		}
		// Reached with false when no attribute counted.
		return(foundNotNullAttr);
	}
}
