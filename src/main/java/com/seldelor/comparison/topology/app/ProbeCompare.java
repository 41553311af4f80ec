/*
 * Computes a nested difference report between two Probe objects and decides whether two probes
 * match. A caller wraps one Probe in a ProbeCompare and calls compareObject with a second
 * comparer. compareObject records the pair in a shared TwoDimensionalMap, then runs one
 * compareAttribute_ method per attribute; each adds an entry to one ObjectCompareResults only
 * where the two sides differ. Reference and array attributes recurse into comparers created by
 * reflection and pass the same map down, so a pair already being compared is not entered again.
 * similarObject pairs array elements, and hasNotNullAttr reports whether a probe carries any
 * value.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.AccountCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Probe;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one Probe, the left side of every comparison. Every compareAttribute_ method
 * reads the Probe of this instance and the Probe of the comparer passed in, and writes only into
 * the results object it is given. Each attribute method catches its own exceptions and logs them,
 * so a failure in one attribute never stops the rest of compareObject.
 */
public class ProbeCompare extends ICompare{

	/**
	 * One logger shared by all instances. The debug and trace calls below build their message
	 * strings even when those levels are off, so they cost time on large arrays.
	 */
	private static Logger logger =
	LogFactory.getLogger(ProbeCompare.class);
	/**
	 * The left-hand Probe. It stays null until the Probe constructor or setOriginalObject sets it,
	 * and every comparison method casts getOriginalObject() back to Probe.
	 */
	private Probe originalObject = null;
	/**
	 * Binds the comparer to the given Probe; this is how the array branches wrap the elements they
	 * report as present on one side only.
	 */
	public ProbeCompare(Probe obj) {
		super();
		originalObject = obj;
	}

	/**
	 * No-argument constructor. Comparers built by Class.forName(...).newInstance() need it, and
	 * setOriginalObject must be called before any comparison, or the first cast-and-read fails
	 * inside a try block and is only logged.
	 */
	public ProbeCompare() {
		super();
	}
	
	/**
	 * Casts to Probe. Passing any other ModelObject throws ClassCastException at once, so the
	 * reflective callers must pick ProbeCompare only for probe objects.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Probe)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when the string forms of their objects' guids are equal, whatever
	 * comparer class each one is. Any exception, such as o not being an ICompare, a missing
	 * original object or a null guid, makes this return false instead of propagating.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			String thisGuid = thisOrig.getGuid().toString();
			String thatGuid = thatOrig.getGuid().toString();
			return (thisGuid.equals(thatGuid));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid of the wrapped object, so comparers of objects with the same guid hash
	 * alike. If there is no object or no guid, this falls back to identity hashing.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Gives the class name plus the guid, for example "…ProbeCompare of guid:" followed by the
	 * guid. If there is no object, the exception is caught and the default Object text is used.
	 */
	public String toString() {
		try {
			return (getClass().getName() + " of guid:" + getOriginalObject().getGuid()) ;
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two probes match in two stages. First, scriptName, account and targetURL
	 * must all be present on both sides and match; if they do, the method returns true. Otherwise
	 * managedSystemName alone decides: it must be present on both sides and equal. An attribute
	 * missing on either side, or any exception such as obj wrapping a non-Probe, counts as not
	 * similar. Example: the scriptNames are equal and the accounts are similar, but the targetURLs
	 * differ; the probes still match if both managedSystemName values are "m".
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// Only builds a debug line. A failure here, such as a missing guid, is logged and
		// comparison goes on.
		try {
		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Set as soon as one attribute of the current stage fails. Each later block checks it and
		// is skipped, so a stage stops at its first mismatch.
		boolean notSimilar = false;
		Object left = null;
		Object right = null;
		//compare primitive types
		logger.debug("attribute name: scriptName");
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				// The has-flag controls the read. A value whose flag is off is treated as absent,
				// just like a null value.
				if (((Probe)getOriginalObject()).hasScriptName()) {
					left = ((Probe)getOriginalObject()).getScriptName();
					logger.debug("left=" + left);
				}
				if (((Probe) obj.getOriginalObject()).hasScriptName()) {
					right = ((Probe) obj.getOriginalObject()).getScriptName();
					logger.debug("right=" + right);
				}
				// Both sides must hold a value. One or two missing values mean not similar, not
				// "equal by absence".
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else 
					notSimilar = true;
			} catch (Exception e) {
							// A cast or getter failure is treated as a mismatch, so similarObject
							// never throws from this block.
							logger.error(e.toString(), e);
							notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		//compare EntityCompare types
		logger.debug("attribute name: account");
		// Account similarity is delegated to AccountCompare.similarObject rather than to equals,
		// so two distinct account objects can still count as matching.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((Probe)getOriginalObject()).hasAccount()) {
					left = ((Probe)getOriginalObject()).getAccount();
					logger.debug("left=" + left);
				}
				if (((Probe)obj.getOriginalObject()).hasAccount()) {
					right = ((Probe)obj.getOriginalObject()).getAccount();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Fresh AccountCompare instances are built around both accounts; no state
					// carries over from the left/right variables beyond the null check.
					if (!(new AccountCompare(((Probe)getOriginalObject()).getAccount()).similarObject
								(new AccountCompare(((Probe)obj.getOriginalObject()).getAccount()))))
						notSimilar = true;
				} else 
					notSimilar = true;
			} catch (Exception e) {
							logger.error(e.toString(), e);
							notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		//compare primitive types
		logger.debug("attribute name: targetURL");
		// Third and last attribute of the first stage, compared with equals like scriptName.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((Probe)getOriginalObject()).hasTargetURL()) {
					left = ((Probe)getOriginalObject()).getTargetURL();
					logger.debug("left=" + left);
				}
				if (((Probe) obj.getOriginalObject()).hasTargetURL()) {
					right = ((Probe) obj.getOriginalObject()).getTargetURL();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else 
					notSimilar = true;
			} catch (Exception e) {
							logger.error(e.toString(), e);
							notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// All three first-stage attributes matched, so managedSystemName is never consulted.
		if (!notSimilar)
			return true;
		// Clears the flag so the fallback stage starts from scratch, whatever failed in the first
		// stage.
		notSimilar = false;
		//compare primitive types
		logger.debug("attribute name: managedSystemName");
		// Fallback identity check. Equal managedSystemName values are enough on their own, even
		// when scriptName, account or targetURL differ.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((Probe)getOriginalObject()).hasManagedSystemName()) {
					left = ((Probe)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((Probe) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Probe) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else 
					notSimilar = true;
			} catch (Exception e) {
							logger.error(e.toString(), e);
							notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The method returns false only when both stages failed.
		if (!notSimilar)
			return true;
		return false;
	}
	/**
	 * Diffs the single account reference. If one side lacks it, the present object is recorded
	 * against null. If both lack it, nothing is recorded. If both have it and
	 * CompareUtil.isSameObject says the two differ, a comparer chosen by CompareUtil for the
	 * pair's interface types is run recursively. If that comparison finds nothing, a class-type
	 * difference is reported when the subtype side holds values beyond the shared type. Any
	 * exception is logged and leaves the entries added so far in place.
	 */
	void compareAttribute_account(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasAccount()) {
				left = ((Probe)this.getOriginalObject()).getAccount();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasAccount()) {
				right = ((Probe)obj.getOriginalObject()).getAccount();
				logger.debug("right=" + right);
			}
			// Only the right side has an account: an ObjectCompareResults with a null left is
			// recorded under "account".
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = account");
				results.addNestedResults("account", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = account");
				results.addNestedResults("account", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Objects that CompareUtil judges the same produce no entry, and no recursive
				// compare takes place.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// Resolves each side's model interface, not its implementation class. These
					// interfaces drive both the choice of comparer and the class-hierarchy walk
					// below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(
							left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(
							right);
					// Returns a map holding one entry, from a compare case number to a comparer
					// class name, for the two interfaces. The account type name is passed as the
					// base type for the attribute.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
							(leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.process.Account");
					//since the map containes only one mapping, fetch the only key, case, and 
					//its value, classname
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Takes the single key. An empty map would throw NoSuchElementException here,
					// which the outer catch logs, and no account entry would be recorded.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get a new comparer of the same class, so compareObject runs one
					// kind of comparison on both. That class needs a public no-argument
					// constructor.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
					logger.debug("****** calling compareObject for attribute account");
					// Passes the caller's refMap down, so a cycle that leads back to a pair
					// already being compared returns at once from that pair's compareObject.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Attribute differences win: the recursive result is recorded and the
					// class-type analysis is skipped. Class differences are reported only when
					// attribute values match.
					if (!r.isEmpty()) {
						results.addNestedResults("account", r);
						return;
					}
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;;
					// The log texts name the cases: 1 same class, 2 left is the super type, 3
					// right is the super type, 4 sibling types, 5 null, 6 unsupported relation.
					// Any other number does nothing.
					switch (compareCase) {
					// Same interface and no attribute difference, so nothing is recorded.
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// The right object's type is a subtype of the left's. The pair differs only if
					// the right holds values that the shared comparer did not look at.
					case 2:{
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// Asks the right object's own-type comparer whether it holds any value. If
						// it does, the else branch below records the class mismatch at once.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (!diff)
						{
							// No value was found at the right's own type. The walk goes up through
							// the interfaces the right type extends and asks, at each one that is
							// still a subtype of the left type, whether the right object holds
							// values there.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								// sClass moves to the last interface inspected in each round, so
								// the next round of the while loop reads that interface's parents.
								// Example: R extends M extends L, with the left's type L. The
								// first round inspects M and checks a comparer for M; the next
								// round reads M's parents and reaches L.
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i
											+ "] name: "
											+ supers[i].getName());
									// Reaching the left's own type means no level in between
									// produced a value. The code logs a warning, records nothing,
									// and ends the walk.
									if (supers[i].getName().equals
											(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only interfaces that are subtypes of the left type get a
									// comparer. Other interfaces in the same list are passed over
									// until the last one.
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else
										if (i == (supers.length - 1)) {
											logger.warning
											("UNEXPECTED: no super class type is assignable from root leve: " +
													rootCls.getName());
											ctd = false;
											break;
										}
									// The first level that holds a value adds an "Object Class
									// Type" entry with both interface names to the recursive
									// result, nests that result under "account", and ends the
									// walk.
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults
												(leftActualClass.getName(),
												rightActualClass.getName()));
										results.addNestedResults("account", r);
										ctd = false;
										break;
									}
								}
							}
						}
						else
						{
							// The right's own-type comparer found values, so the class mismatch is
							// recorded without walking the hierarchy.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults
									(leftActualClass.getName(),
									rightActualClass.getName()));
							results.addNestedResults("account", r);
						}
						break;
					}
					// Mirror of case 2 with the sides swapped. The left object's type is the
					// subtype, so the left's own-type comparer is checked first, then the walk
					// climbs from the left's interface towards the right's type.
					case 3:{
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (!diff)
						{
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
					
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i
											+ "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals
											(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else
										if (i == (supers.length - 1)) 
										{
											logger.warning
											("UNEXPECTED: no super class type is assignable from root leve: " +
													rootCls.getName());
											ctd = false;
											break;
										}
							
									if (diff)
										{
											r.addNestedResults
											("Object Class Type",
													new PrimitiveCompareResults
													(leftActualClass.getName(),
															rightActualClass.getName()));
											results.addNestedResults
											("account", r);
											ctd = false;
											break;
										}
								}
							}
						}
						else
						{
							r.addNestedResults
							("Object Class Type",
									new PrimitiveCompareResults
									(leftActualClass.getName(),
											rightActualClass.getName()));
							results.addNestedResults
							("account", r);
						}
						break;
					}
					// Sibling types: neither type is a subtype of the other. The left's own-type
					// comparer is asked first and the right's second; if either holds a value, the
					// class mismatch is recorded. If neither does, only a warning is logged.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (!diff)
						{
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (!diff)
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+ leftActualClass.getName() + "; right:"
										+ rightActualClass.getName() + ")");
							else {
								r.addNestedResults
								("Object Class Type",
										new PrimitiveCompareResults
										(leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults
								("account", r);
								break;
							}
						}
						else
						{
							{
								r.addNestedResults
								("Object Class Type",
										new PrimitiveCompareResults
										(leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults
								("account", r);
							}
							break;
						}
						break;
					// The null case should not occur here, because both sides were checked for
					// null above; it is only logged.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					// An unsupported type relation is logged with both interface names, and no
					// entry is recorded.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
								+ leftActualClass.getName() + "; right:"
								+ rightActualClass.getName() + ")");
						break;
					default:
						break;
					}	
				}
			}
		} catch (Exception e) {
							// Reflection failures (class not found, instantiation, cast) and
							// getter failures end up here and are logged. Entries added before the
							// failure stay in results.
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Diffs applicationName with equals, and a value whose has-flag is off counts as null.
	 * Example: left "a" and right absent records ("a", null); left "a" and right "b" records ("a",
	 * "b"); two absent values or two equal values record nothing. The includeDynamic, includeDeep
	 * and refMap parameters are not used by this form.
	 */
	void compareAttribute_applicationName(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasApplicationName()) {
				left = ((Probe)this.getOriginalObject()).getApplicationName();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasApplicationName()) {
				right = ((Probe)obj.getOriginalObject()).getApplicationName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("applicationName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("applicationName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = applicationName");
					results.addNestedResults("applicationName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence-then-equals pattern as applicationName, applied to businessUnit.
	 */
	void compareAttribute_businessUnit(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasBusinessUnit()) {
				left = ((Probe)this.getOriginalObject()).getBusinessUnit();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasBusinessUnit()) {
				right = ((Probe)obj.getOriginalObject()).getBusinessUnit();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("businessUnit", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("businessUnit", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = businessUnit");
					results.addNestedResults("businessUnit", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * The getter returns a primitive long, so presence comes only from the has-flags, and values
	 * are boxed into Long for the result. Example: left 100 and right not set records (100, null).
	 */
	void compareAttribute_dateDeployed(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasDateDeployed();
			boolean right = ((Probe)obj.getOriginalObject()).hasDateDeployed();
			if (left || right) {
				// Only the right is set, so only the right getter is called. Reading an unset
				// side's value is avoided.
				if (!left && right) {
					results.addNestedResults("dateDeployed", new PrimitiveCompareResults(null, Long.valueOf(((Probe)obj.getOriginalObject()).getDateDeployed())));
				}
				else if (left && !right) {
					results.addNestedResults("dateDeployed", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getDateDeployed()), null));
				}
				else if (((Probe)this.getOriginalObject()).getDateDeployed() != ((Probe)obj.getOriginalObject()).getDateDeployed()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = dateDeployed");
					results.addNestedResults("dateDeployed", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getDateDeployed()), Long.valueOf(((Probe)obj.getOriginalObject()).getDateDeployed())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for maintenanceWindows. equals decides whether two present
	 * values are the same, so the result depends on how that value type defines equality.
	 */
	void compareAttribute_maintenanceWindows(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasMaintenanceWindows()) {
				left = ((Probe)this.getOriginalObject()).getMaintenanceWindows();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasMaintenanceWindows()) {
				right = ((Probe)obj.getOriginalObject()).getMaintenanceWindows();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("maintenanceWindows", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("maintenanceWindows", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = maintenanceWindows");
					results.addNestedResults("maintenanceWindows", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Primitive int attribute: presence comes from the has-flags and values are boxed into
	 * Integer. Example: left 3 and right 5 records (3, 5); both set to 3 records nothing.
	 */
	void compareAttribute_numBillableTransactions(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasNumBillableTransactions();
			boolean right = ((Probe)obj.getOriginalObject()).hasNumBillableTransactions();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("numBillableTransactions", new PrimitiveCompareResults(null, Integer.valueOf(((Probe)obj.getOriginalObject()).getNumBillableTransactions())));
				}
				else if (left && !right) {
					results.addNestedResults("numBillableTransactions", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getNumBillableTransactions()), null));
				}
				else if (((Probe)this.getOriginalObject()).getNumBillableTransactions() != ((Probe)obj.getOriginalObject()).getNumBillableTransactions()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = numBillableTransactions");
					results.addNestedResults("numBillableTransactions", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getNumBillableTransactions()), Integer.valueOf(((Probe)obj.getOriginalObject()).getNumBillableTransactions())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Same primitive int pattern as numBillableTransactions, for numDefinedTransactions.
	 */
	void compareAttribute_numDefinedTransactions(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasNumDefinedTransactions();
			boolean right = ((Probe)obj.getOriginalObject()).hasNumDefinedTransactions();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("numDefinedTransactions", new PrimitiveCompareResults(null, Integer.valueOf(((Probe)obj.getOriginalObject()).getNumDefinedTransactions())));
				}
				else if (left && !right) {
					results.addNestedResults("numDefinedTransactions", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getNumDefinedTransactions()), null));
				}
				else if (((Probe)this.getOriginalObject()).getNumDefinedTransactions() != ((Probe)obj.getOriginalObject()).getNumDefinedTransactions()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = numDefinedTransactions");
					results.addNestedResults("numDefinedTransactions", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getNumDefinedTransactions()), Integer.valueOf(((Probe)obj.getOriginalObject()).getNumDefinedTransactions())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Same primitive int pattern, for numPOPs.
	 */
	void compareAttribute_numPOPs(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasNumPOPs();
			boolean right = ((Probe)obj.getOriginalObject()).hasNumPOPs();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("numPOPs", new PrimitiveCompareResults(null, Integer.valueOf(((Probe)obj.getOriginalObject()).getNumPOPs())));
				}
				else if (left && !right) {
					results.addNestedResults("numPOPs", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getNumPOPs()), null));
				}
				else if (((Probe)this.getOriginalObject()).getNumPOPs() != ((Probe)obj.getOriginalObject()).getNumPOPs()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = numPOPs");
					results.addNestedResults("numPOPs", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getNumPOPs()), Integer.valueOf(((Probe)obj.getOriginalObject()).getNumPOPs())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Same primitive int pattern, for probeFrequency. Two unset sides record nothing, even if the
	 * getters would return equal defaults.
	 */
	void compareAttribute_probeFrequency(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasProbeFrequency();
			boolean right = ((Probe)obj.getOriginalObject()).hasProbeFrequency();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("probeFrequency", new PrimitiveCompareResults(null, Integer.valueOf(((Probe)obj.getOriginalObject()).getProbeFrequency())));
				}
				else if (left && !right) {
					results.addNestedResults("probeFrequency", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getProbeFrequency()), null));
				}
				else if (((Probe)this.getOriginalObject()).getProbeFrequency() != ((Probe)obj.getOriginalObject()).getProbeFrequency()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = probeFrequency");
					results.addNestedResults("probeFrequency", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getProbeFrequency()), Integer.valueOf(((Probe)obj.getOriginalObject()).getProbeFrequency())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for scriptLoginIDs. A value whose has-flag is off is treated as
	 * absent.
	 */
	void compareAttribute_scriptLoginIDs(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasScriptLoginIDs()) {
				left = ((Probe)this.getOriginalObject()).getScriptLoginIDs();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasScriptLoginIDs()) {
				right = ((Probe)obj.getOriginalObject()).getScriptLoginIDs();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("scriptLoginIDs", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("scriptLoginIDs", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = scriptLoginIDs");
					results.addNestedResults("scriptLoginIDs", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for scriptName. This attribute is also the first one
	 * similarObject checks.
	 */
	void compareAttribute_scriptName(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasScriptName()) {
				left = ((Probe)this.getOriginalObject()).getScriptName();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasScriptName()) {
				right = ((Probe)obj.getOriginalObject()).getScriptName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("scriptName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("scriptName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = scriptName");
					results.addNestedResults("scriptName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Diffs the serviceManagementContract arrays as unordered sets. Elements CompareUtil judges
	 * the same cancel out. Others pair with the first right element that similarObject accepts,
	 * scanning from the end, and are diffed recursively. Leftovers are reported as present on one
	 * side only. Entries collect in an ArrayCompareResults that is attached only if it is
	 * non-empty, and the elapsed milliseconds are logged.
	 */
	void compareAttribute_serviceManagementContract(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reads the arrays in a separate try, so a failure here leaves them null. The next block
		// then treats null as empty.
		try {
			if (((Probe)this.getOriginalObject()).hasServiceManagementContract()) {
				leftArray = ((Probe)this.getOriginalObject()).getServiceManagementContract();
			}
			if (((Probe)obj.getOriginalObject()).hasServiceManagementContract()) {
				rightArray = ((Probe)obj.getOriginalObject()).getServiceManagementContract();
			}
				
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// A null array and a zero-length array are treated alike. If both sides are empty in
		// either form, nothing is recorded.
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
			// Only the right has elements, so every one is recorded as a right-only entry with a
			// null left.
			if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new OrganizationalEntityCompare(
							((OrganizationalEntity)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceManagementContract, left missing" );
					arrayCmp.addNestedResultsRight
					(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
				// Only the left has elements, so every one is recorded as a left-only entry with a
				// null right.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new OrganizationalEntityCompare(
							((OrganizationalEntity)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceManagementContract, right missing");		
					arrayCmp.addNestedResultsLeft
					(new ObjectCompareResults(compareLeft.getOriginalObject(),
							null));
				}
			}
			else {
				// Both arrays are non-empty here, so reading their lengths cannot fail on null.
				logger.debug("serviceManagementContract(com.seldelor.comparison.topology.app.ProbeCompare)" +
						"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// The lists are shrunk with remove as pairs match, so what remains in them at the
				// end is unmatched.
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray);
			
				// Walks from the end. Removing the current element then leaves the indices still
				// to be visited, which are lower, in place.
				for (int li = (leftList.size() - 1); li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(
							left);
					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Same objects are removed from both lists without a recursive compare and
						// produce no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceManagementContractsame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(
								right);
						// The compare case and comparer class are worked out for each candidate
						// pair, because array elements can have different subtypes.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
								(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.process.OrganizationalEntity");
						//since the map containes only one mapping, fetch the only key, case, and 
						//its value, classname
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceManagementContract leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// A pair that is not similar goes on to the next right candidate. Only a
						// similar pair is diffed and consumed.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute serviceManagementContract");
							// The refMap from the caller is reused, so a cycle back to a pair
							// already being compared ends at once.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// Attribute differences are recorded as a match entry, and the
								// class-type analysis is skipped.
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;;
								// Same case analysis as in compareAttribute_account, except that
								// findings go to arrayCmp as match entries. A pair that ends with
								// no finding is still consumed as matched but adds no entry.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (!diff)
									{
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
								
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals
														(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else
													if (i == (supers.length - 1)) {
														logger.warning
														("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
														ctd = false;
														break;
													}
												if (diff)
												{
													r.addNestedResults
													("Object Class Type",
															new PrimitiveCompareResults
															(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch
													(r);
													ctd = false;
													break;
												}
											}
										}
									}
									else
									{
										r.addNestedResults
										("Object Class Type",
												new PrimitiveCompareResults
												(leftActualClass.getName(),
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch
										(r);
									}
									break;
								}
								case 3:{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (!diff)
									{
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
								
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals
														(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else
													if (i == (supers.length - 1)) 
													{
														logger.warning
														("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
														ctd = false;
														break;
													}
										
												if (diff)
												{
													r.addNestedResults
													("Object Class Type",
															new PrimitiveCompareResults
															(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch
													(r);
													ctd = false;
													break;
												}
											}
										}
									}
									else
									{
										r.addNestedResults
										("Object Class Type",
												new PrimitiveCompareResults
												(leftActualClass.getName(),
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch
										(r);
									}
									break;
								}
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (!diff)
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (!diff)
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
										else {
											{
												r.addNestedResults
												("Object Class Type",
														new PrimitiveCompareResults
														(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch
												 (r);
											}
											break;
										}
									}
									else
									{
										{
											r.addNestedResults
											("Object Class Type",
													new PrimitiveCompareResults
													(leftActualClass.getName(),
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch
											(r);
										}
										break;
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName() + "; right:"
											+ rightActualClass.getName() + ")");
									break;
								default:
									break;
								}
							}
						} else {
							// not similar: try the next candidate on the right
							continue;
						}
						// Reached only after a similar pair was handled. Both elements leave their
						// lists, and the inner scan stops at the first similar candidate, so
						// matching is greedy.
						logger.debug("(serviceManagementContractsimilar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// No right element was the same or similar, so the left element is recorded as
					// missing on the right. Example: left [A, B] and right [B2, C], where B and B2
					// are the same and A and C are not similar, gives A as left-only and C as
					// right-only.
					if (!matchFound) {
						compareLeft = new OrganizationalEntityCompare
								((OrganizationalEntity)left);
						logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceManagementContract, right missing");
						arrayCmp.addNestedResultsLeft
						(new ObjectCompareResults(compareLeft.getOriginalObject(),
								null));
					}
				}
				logger.debug("(serviceManagementContract) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right elements that were never matched are reported as missing on the left.
				for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
					compareRight = new OrganizationalEntityCompare
							((OrganizationalEntity)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceManagementContract, left missing" );
					arrayCmp.addNestedResultsRight
					(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			}
				
		}
		} catch (Exception e) {
							// An exception partway through leaves the entries added to arrayCmp so
							// far. They are still attached below.
							logger.error(e.toString(), e);
		}
		// The attribute key appears in results only when at least one element-level entry exists.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceManagementContract", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceManagementContract(com.seldelor.comparison.topology.process.OrganizationalEntityCompare) exec time: " + (endtime - starttime));
	}
	/**
	 * Presence-then-equals pattern for targetURL, one of the attributes similarObject uses to pair
	 * probes.
	 */
	void compareAttribute_targetURL(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasTargetURL()) {
				left = ((Probe)this.getOriginalObject()).getTargetURL();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasTargetURL()) {
				right = ((Probe)obj.getOriginalObject()).getTargetURL();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("targetURL", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("targetURL", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = targetURL");
					results.addNestedResults("targetURL", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Primitive int pattern for type. Presence comes from the has-flags only.
	 */
	void compareAttribute_type(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasType();
			boolean right = ((Probe)obj.getOriginalObject()).hasType();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("type", new PrimitiveCompareResults(null, Integer.valueOf(((Probe)obj.getOriginalObject()).getType())));
				}
				else if (left && !right) {
					results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getType()), null));
				}
				else if (((Probe)this.getOriginalObject()).getType() != ((Probe)obj.getOriginalObject()).getType()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = type");
					results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getType()), Integer.valueOf(((Probe)obj.getOriginalObject()).getType())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Diffs the orgEntity reference in the same way compareAttribute_account diffs account: a null
	 * against a value records the present object, an isSameObject pair records nothing, and any
	 * other pair is diffed recursively. If that finds nothing, the class-type analysis runs with
	 * OrganizationalEntity as the base type.
	 */
	void compareAttribute_orgEntity(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasOrgEntity()) {
				left = ((Probe)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Probe)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// An empty recursive result alone is not final; the switch below can still add an
				// "Object Class Type" entry.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(
							left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(
							right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
							(leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					//since the map containes only one mapping, fetch the only key, case, and 
					//its value, classname
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Shares refMap with the outer compareObject, so mutual references between
					// probes and organizational entities end at an already recorded pair.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
						return;
					}
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;;
					// Same six-case switch as for account, with findings nested under "orgEntity".
					// Cases 2 and 3 walk the interface hierarchy of the subtype side.
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:{
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (!diff)
						{
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i
											+ "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals
											(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else
										if (i == (supers.length - 1)) {
											logger.warning
											("UNEXPECTED: no super class type is assignable from root leve: " +
													rootCls.getName());
											ctd = false;
											break;
										}
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults
												(leftActualClass.getName(),
												rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
						}
						else
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults
									(leftActualClass.getName(),
									rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						break;
					}
					case 3:{
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (!diff)
						{
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
					
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i
											+ "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals
											(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else
										if (i == (supers.length - 1)) 
										{
											logger.warning
											("UNEXPECTED: no super class type is assignable from root leve: " +
													rootCls.getName());
											ctd = false;
											break;
										}
							
									if (diff)
										{
											r.addNestedResults
											("Object Class Type",
													new PrimitiveCompareResults
													(leftActualClass.getName(),
															rightActualClass.getName()));
											results.addNestedResults
											("orgEntity", r);
											ctd = false;
											break;
										}
								}
							}
						}
						else
						{
							r.addNestedResults
							("Object Class Type",
									new PrimitiveCompareResults
									(leftActualClass.getName(),
											rightActualClass.getName()));
							results.addNestedResults
							("orgEntity", r);
						}
						break;
					}
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (!diff)
						{
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (!diff)
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+ leftActualClass.getName() + "; right:"
										+ rightActualClass.getName() + ")");
							else {
								r.addNestedResults
								("Object Class Type",
										new PrimitiveCompareResults
										(leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults
								("orgEntity", r);
								break;
							}
						}
						else
						{
							r.addNestedResults
							("Object Class Type",
									new PrimitiveCompareResults
									(leftActualClass.getName(),
											rightActualClass.getName()));
							results.addNestedResults
							("orgEntity", r);
							break;
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
								+ leftActualClass.getName() + "; right:"
								+ rightActualClass.getName() + ")");
						break;
					default:
						break;
					}	
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Primitive long pattern for oslcChangeRegistrationTime, boxed into Long for the result.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Probe)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Probe)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}
				else if (((Probe)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((Probe)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Probe)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Primitive long pattern for oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Probe)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Probe)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getOslcRegistrationTime()), null));
				}
				else if (((Probe)this.getOriginalObject()).getOslcRegistrationTime() != ((Probe)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Probe)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Array diff for serviceInstances, built like the serviceManagementContract diff but with
	 * ServiceInstance as the base type and ServiceInstanceCompare wrapping elements present on one
	 * side only.
	 */
	void compareAttribute_serviceInstances(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Probe)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Probe)this.getOriginalObject()).getServiceInstances();
			}
			if (((Probe)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((Probe)obj.getOriginalObject()).getServiceInstances();
			}
				
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// If both arrays are null or empty, nothing is recorded and no entry is attached.
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
			if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare(
							((ServiceInstance)rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceInstances, left missing" );
					arrayCmp.addNestedResultsRight
					(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(
							((ServiceInstance)leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceInstances, right missing");		
					arrayCmp.addNestedResultsLeft
					(new ObjectCompareResults(compareLeft.getOriginalObject(),
							null));
				}
			}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.ProbeCompare)" +
						"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray);
			
				// Greedy pairing from the end of both lists. Each left element consumes at most
				// one right element, either the first same one or the first similar one found.
				for (int li = (leftList.size() - 1); li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(
							left);
					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstancessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(
								right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
								(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.service.ServiceInstance");
						//since the map containes only one mapping, fetch the only key, case, and 
						//its value, classname
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// Which similarObject runs depends on the comparer class CompareUtil chose
						// for the pair, not necessarily the one in this file.
						if (compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute serviceInstances");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;;
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (!diff)
									{
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
								
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals
														(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else
													if (i == (supers.length - 1)) {
														logger.warning
														("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
														ctd = false;
														break;
													}
												if (diff)
												{
													r.addNestedResults
													("Object Class Type",
															new PrimitiveCompareResults
															(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch
													(r);
													ctd = false;
													break;
												}
											}
										}
									}
									else
									{
										r.addNestedResults
										("Object Class Type",
												new PrimitiveCompareResults
												(leftActualClass.getName(),
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch
										(r);
									}
									break;
								}
								case 3:{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (!diff)
									{
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
								
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals
														(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else
													if (i == (supers.length - 1)) 
													{
														logger.warning
														("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
														ctd = false;
														break;
													}
										
												if (diff)
												{
													r.addNestedResults
													("Object Class Type",
															new PrimitiveCompareResults
															(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch
													(r);
													ctd = false;
													break;
												}
											}
										}
									}
									else
									{
										r.addNestedResults
										("Object Class Type",
												new PrimitiveCompareResults
												(leftActualClass.getName(),
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch
										(r);
									}
									break;
								}
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (!diff)
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (!diff)
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
										else {
											{
												r.addNestedResults
												("Object Class Type",
														new PrimitiveCompareResults
														(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch
												 (r);
											}
											break;
										}
									}
									else
									{
										{
											r.addNestedResults
											("Object Class Type",
													new PrimitiveCompareResults
													(leftActualClass.getName(),
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch
											(r);
										}
										break;
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName() + "; right:"
											+ rightActualClass.getName() + ")");
									break;
								default:
									break;
								}
							}
						} else {
							// not similar: try the next candidate on the right
							continue;
						}
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// A left service instance with no same or similar partner is recorded as
					// missing on the right.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare
								((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft
						(new ObjectCompareResults(compareLeft.getOriginalObject(),
								null));
					}
				}
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever remains in rightList had no partner and is recorded as missing on the
				// left.
				for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare
							((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = serviceInstances, left missing" );
					arrayCmp.addNestedResultsRight
					(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));
				}
			}
				
		}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
		// Attached under "serviceInstances" only when there is at least one element-level
		// difference.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	/**
	 * Two values that are both set are compared by their String.valueOf text, so values with equal
	 * text count as equal. The values themselves are stored in the result without boxing.
	 */
	void compareAttribute_XA(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasXA();
			boolean right = ((Probe)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Probe)obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Probe)this.getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((Probe)this.getOriginalObject()).getXA()).equals(String.valueOf(((Probe)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((Probe)this.getOriginalObject()).getXA(), ((Probe)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Same text-based comparison as compareAttribute_XA, applied to the XD getters.
	 */
	void compareAttribute_XD(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasXD();
			boolean right = ((Probe)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Probe)obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Probe)this.getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((Probe)this.getOriginalObject()).getXD()).equals(String.valueOf(((Probe)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((Probe)this.getOriginalObject()).getXD(), ((Probe)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for addressScope.
	 */
	void compareAttribute_addressScope(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasAddressScope()) {
				left = ((Probe)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasAddressScope()) {
				right = ((Probe)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Primitive int pattern for adminState.
	 */
	void compareAttribute_adminState(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasAdminState();
			boolean right = ((Probe)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Probe)obj.getOriginalObject()).getAdminState())));
				}
				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getAdminState()), null));
				}
				else if (((Probe)this.getOriginalObject()).getAdminState() != ((Probe)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getAdminState()), Integer.valueOf(((Probe)obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Primitive int pattern for bidiFlag.
	 */
	void compareAttribute_bidiFlag(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((Probe)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Probe)obj.getOriginalObject()).getBidiFlag())));
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getBidiFlag()), null));
				}
				else if (((Probe)this.getOriginalObject()).getBidiFlag() != ((Probe)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Probe)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Probe)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for bidiFormat.
	 */
	void compareAttribute_bidiFormat(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasBidiFormat()) {
				left = ((Probe)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Probe)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for cmdbSource.
	 */
	void compareAttribute_cmdbSource(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasCmdbSource()) {
				left = ((Probe)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((Probe)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Has no has-flag check: the getter is read directly, and a null from it is the only way a
	 * side counts as absent.
	 */
	void compareAttribute_createdBy(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((Probe)this.getOriginalObject()).getCreatedBy();
			
			logger.debug("left=" + left);
			right = ((Probe)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for description.
	 */
	void compareAttribute_description(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasDescription()) {
				left = ((Probe)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasDescription()) {
				right = ((Probe)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((Probe)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((Probe)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for hierarchyType.
	 */
	void compareAttribute_hierarchyType(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasHierarchyType()) {
				left = ((Probe)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((Probe)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for label.
	 */
	void compareAttribute_label(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasLabel()) {
				left = ((Probe)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasLabel()) {
				right = ((Probe)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, read without a has-flag check, so a null from the getter counts as absent.
	 */
	void compareAttribute_lastModifiedBy(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((Probe)this.getOriginalObject()).getLastModifiedBy();
			
			logger.debug("left=" + left);
			right = ((Probe)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_lastModifiedTime(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	/**
	 * Primitive long pattern for lastStoredTime. Example: left 10 and right 12 records (10, 12).
	 */
	void compareAttribute_lastStoredTime(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Probe)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((Probe)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Probe)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getLastStoredTime()), null));
				}
				else if (((Probe)this.getOriginalObject()).getLastStoredTime() != ((Probe)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Probe)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Probe)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for locationTag.
	 */
	void compareAttribute_locationTag(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasLocationTag()) {
				left = ((Probe)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasLocationTag()) {
				right = ((Probe)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence-then-equals pattern for sourceToken, the last attribute compareObject checks.
	 */
	void compareAttribute_sourceToken(ProbeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((Probe)this.getOriginalObject()).hasSourceToken()) {
				left = ((Probe)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Probe)obj.getOriginalObject()).hasSourceToken()) {
				right = ((Probe)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null ) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.ProbeCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
							logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Entry point for a top-level comparison. It starts with a fresh, empty refMap, so no pair
	 * counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Diffs this probe against o's object. The pair is recorded in refMap before any attribute is
	 * visited; then every compareAttribute_ method adds its differences to one results object,
	 * which is returned. An empty result means no differences were found.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are resolved outside any try, so a failure here, such as a missing
		// original object, reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thatOriginalObject).getName();
		
		
		try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap, because it is being compared further up the recursion, gets a
		// new results object with no nested entries. This ends cycles between referencing objects.
		if (refMap.get((Object)this, (Object)o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both objects before any has-flag or getter is read; the return values are not
		// used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ProbeCompare obj;
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		
		// Must come before the attribute calls. Recursive comparisons of referenced objects that
		// lead back to this pair find this entry and return at once.
		refMap.put((Object)this, (Object)o, (Object)results);
		try {
			// If o is not a ProbeCompare, the bare results for the two objects are returned with
			// no attribute entries, and the pair stays registered in refMap.
			obj = (ProbeCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each attribute method catches its own exceptions, so one failing attribute does not stop
		// the rest of this sequence.
		compareAttribute_account(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_applicationName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_businessUnit(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dateDeployed(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maintenanceWindows(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numBillableTransactions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numDefinedTransactions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_numPOPs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_probeFrequency(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scriptLoginIDs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scriptName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceManagementContract(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_targetURL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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
		// The same results instance stays stored in refMap for this pair.
		return results;
	}
	/**
	 * Returns true as soon as any attribute of the probe holds a value, and false if none does or
	 * if an exception is thrown. The case 2, 3 and 4 branches call this method on comparers to
	 * decide whether a subtype object holds values beyond the shared type. managedSystemName and
	 * lastModifiedTime are not among the attributes checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Probe)getOriginalObject());
		boolean foundNotNullAttr = false;
		try {
			// Object attributes need both the has-flag and a non-null getter result.
			if (((Probe)this.getOriginalObject()).hasAccount()) {
				logger.trace("account=" + ((Probe)this.getOriginalObject()).getAccount());
				if (((Probe)this.getOriginalObject()).getAccount() != null) {
					foundNotNullAttr = true;
					logger.trace("account is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasApplicationName()) {
				logger.trace("applicationName=" + ((Probe)this.getOriginalObject()).getApplicationName());
				if (((Probe)this.getOriginalObject()).getApplicationName() != null) {
					foundNotNullAttr = true;
					logger.trace("applicationName is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasBusinessUnit()) {
				logger.trace("businessUnit=" + ((Probe)this.getOriginalObject()).getBusinessUnit());
				if (((Probe)this.getOriginalObject()).getBusinessUnit() != null) {
					foundNotNullAttr = true;
					logger.trace("businessUnit is not null");
					return foundNotNullAttr;
				}
					
			}
			// Primitive attributes count as soon as their has-flag is set, whatever the value, so
			// a stored 0 also counts.
			if (((Probe)this.getOriginalObject()).hasDateDeployed()) {
				logger.trace("dateDeployed=" + ((Probe)this.getOriginalObject()).getDateDeployed());
				foundNotNullAttr = true;
				logger.trace("dateDeployed is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasMaintenanceWindows()) {
				logger.trace("maintenanceWindows=" + ((Probe)this.getOriginalObject()).getMaintenanceWindows());
				if (((Probe)this.getOriginalObject()).getMaintenanceWindows() != null) {
					foundNotNullAttr = true;
					logger.trace("maintenanceWindows is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasNumBillableTransactions()) {
				logger.trace("numBillableTransactions=" + ((Probe)this.getOriginalObject()).getNumBillableTransactions());
				foundNotNullAttr = true;
				logger.trace("numBillableTransactions is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasNumDefinedTransactions()) {
				logger.trace("numDefinedTransactions=" + ((Probe)this.getOriginalObject()).getNumDefinedTransactions());
				foundNotNullAttr = true;
				logger.trace("numDefinedTransactions is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasNumPOPs()) {
				logger.trace("numPOPs=" + ((Probe)this.getOriginalObject()).getNumPOPs());
				foundNotNullAttr = true;
				logger.trace("numPOPs is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasProbeFrequency()) {
				logger.trace("probeFrequency=" + ((Probe)this.getOriginalObject()).getProbeFrequency());
				foundNotNullAttr = true;
				logger.trace("probeFrequency is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasScriptLoginIDs()) {
				logger.trace("scriptLoginIDs=" + ((Probe)this.getOriginalObject()).getScriptLoginIDs());
				if (((Probe)this.getOriginalObject()).getScriptLoginIDs() != null) {
					foundNotNullAttr = true;
					logger.trace("scriptLoginIDs is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasScriptName()) {
				logger.trace("scriptName=" + ((Probe)this.getOriginalObject()).getScriptName());
				if (((Probe)this.getOriginalObject()).getScriptName() != null) {
					foundNotNullAttr = true;
					logger.trace("scriptName is not null");
					return foundNotNullAttr;
				}
					
			}
			// An array needs the has-flag and at least one element. A set flag with an empty array
			// does not count.
			if (((Probe)this.getOriginalObject()).hasServiceManagementContract()) {
				logger.trace("serviceManagementContract=" + ((Probe)this.getOriginalObject()).getServiceManagementContract());
				logger.trace("serviceManagementContract array length=" + (((Probe)this.getOriginalObject()).getServiceManagementContract() == null ? null : ((Probe)this.getOriginalObject()).getServiceManagementContract().length));
				if (((Probe)this.getOriginalObject()).getServiceManagementContract() != null && ((Probe)this.getOriginalObject()).getServiceManagementContract().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceManagementContract is not null");
					return foundNotNullAttr;
				}
					
					
			}
			if (((Probe)this.getOriginalObject()).hasTargetURL()) {
				logger.trace("targetURL=" + ((Probe)this.getOriginalObject()).getTargetURL());
				if (((Probe)this.getOriginalObject()).getTargetURL() != null) {
					foundNotNullAttr = true;
					logger.trace("targetURL is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasType()) {
				logger.trace("type=" + ((Probe)this.getOriginalObject()).getType());
				foundNotNullAttr = true;
				logger.trace("type is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((Probe)this.getOriginalObject()).getOrgEntity());
				if (((Probe)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((Probe)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((Probe)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((Probe)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Probe)this.getOriginalObject()).getServiceInstances() == null ? null : ((Probe)this.getOriginalObject()).getServiceInstances().length));
				if (((Probe)this.getOriginalObject()).getServiceInstances() != null && ((Probe)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
					
					
			}
			if (((Probe)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Probe)this.getOriginalObject()).getXA());
				if (((Probe)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Probe)this.getOriginalObject()).getXD());
				if (((Probe)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((Probe)this.getOriginalObject()).getAddressScope());
				if (((Probe)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((Probe)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((Probe)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((Probe)this.getOriginalObject()).getBidiFormat());
				if (((Probe)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((Probe)this.getOriginalObject()).getCmdbSource());
				if (((Probe)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
					
			}
			
			// createdBy has no has-flag check, so any non-null getter result counts.
			logger.trace("createdBy=" + ((Probe)this.getOriginalObject()).getCreatedBy());
			if (((Probe)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
					
			if (((Probe)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((Probe)this.getOriginalObject()).getDescription());
				if (((Probe)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((Probe)this.getOriginalObject()).getHierarchyDomain());
				if (((Probe)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((Probe)this.getOriginalObject()).getHierarchyType());
				if (((Probe)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((Probe)this.getOriginalObject()).getLabel());
				if (((Probe)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
					
			}
			// lastModifiedBy, like createdBy, is read without a has-flag.
			logger.trace("lastModifiedBy=" + ((Probe)this.getOriginalObject()).getLastModifiedBy());
			if (((Probe)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
					
			if (((Probe)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((Probe)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
				
			}
			if (((Probe)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((Probe)this.getOriginalObject()).getLocationTag());
				if (((Probe)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
					
			}
			if (((Probe)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((Probe)this.getOriginalObject()).getSourceToken());
				if (((Probe)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
					
			}
		} catch (Exception e) {
							// Any failure while probing attributes is logged, and the method then
							// returns false unless it had already returned true.
							logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
