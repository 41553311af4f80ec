/*
 * Compares one LU model object (the left side) with the LU held by another comparator (the right
 * side) and builds a tree of differences. compareObject runs a fixed series of compareAttribute_
 * methods, and each one adds a nested result, keyed by attribute name, to one shared
 * ObjectCompareResults. The nested model references (HISService, workstation, orgEntity) and the
 * serviceInstances array are compared by creating comparator classes by reflection and recursing
 * into them. The same refMap is passed down every level so that a pair already being compared is
 * not compared again. similarObject decides whether two LUs are the same logical item, and
 * hasNotNullAttr reports whether any attribute is set. The recursive branches use both of them
 * when two references have different declared types. A comparator needs its original object, set
 * by the constructor or by setOriginalObject, before any of these methods is called.
 */
package com.seldelor.comparison.topology.app.his;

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
import com.seldelor.platform.model.topology.app.his.LU;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one LU. Every attribute read casts getOriginalObject() back to LU, so both
 * this comparator and the one it is compared with must hold LU instances.
 */
public class LUCompare extends ICompare {
	/**
	 * One logger shared by all instances. Each recorded difference is logged at debug, the
	 * type-hierarchy walks at trace, unexpected compare cases at warning and caught exceptions at
	 * error.
	 */
	private static Logger logger = LogFactory.getLogger(LUCompare.class);

	/**
	 * The left-hand object of every comparison this instance makes. It stays null until the
	 * one-argument constructor or setOriginalObject assigns it.
	 */
	private LU originalObject = null;

	public LUCompare(LU originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * The reflective Class.forName(...).newInstance() calls in the compare methods use this
	 * constructor, so they must call setOriginalObject right after creating the instance and
	 * before comparing.
	 */
	public LUCompare() {

	}

	/**
	 * Casts to LU at assignment time, so a ModelObject of another type fails here with
	 * ClassCastException. A null argument passes the cast and leaves the comparator with no
	 * object.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (LU) mo;
	}

	/**
	 * Returns the stored LU typed as ModelObject, or null when none has been set.
	 */
	public ModelObject getOriginalObject() {
		return (ModelObject) this.originalObject;
	}

	/**
	 * Two comparators are equal when their original objects have equal guids, whatever the
	 * comparator class. Any exception is turned into false: for example an argument that is not an
	 * ICompare, a missing original object on either side, or a null guid on this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that equal comparators hash alike. When the guid cannot be read, it falls
	 * back to the identity hash from the superclass.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Produces the class name plus the guid. The compare methods log this text as leftGuid and
	 * rightGuid. If reading the guid throws, the superclass text is used instead.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Decides whether two LUs are the same item. The answer is true when the names and the numbers
	 * both match, or otherwise when both managedSystemName values are present and equal. For
	 * example, names "a"/"a" with numbers 2/2 return true at once. Names "a"/"b" fall through to
	 * the managedSystemName test. A null argument returns false. An exception in any step is
	 * logged and counts as "not similar" for that step.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		// The guids are only logged. The try block keeps a failure to read them from aborting the
		// test.
		try {
			logger.debug("similarObject called for : " + 
			getOriginalObject().getGuid() + " and " + 
			obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar)
				return false;
			try {
				Object left = null;
				Object right = null;
				// Name step. A side without a name leaves its value null, so two LUs that both
				// lack names fail this step; they are not treated as matching.
				if (((LU) getOriginalObject()).hasName()) {
					left = ((LU) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((LU) obj.getOriginalObject()).hasName()) {
					right = ((LU) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A name that is present on one side only, or that differs, marks the pair not
				// similar. The number test below is then skipped.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
						notSimilar = true;
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		logger.debug("attribute name: number");
		// Runs only when the names matched. Numbers are compared as primitives with !=.
		if (!notSimilar) {
			try {
				boolean left = ((LU) getOriginalObject()).hasNumber();
				boolean right = ((LU) obj.getOriginalObject()).hasNumber();

				// Both sides must have a number and the numbers must be equal. For example, 5 and
				// 5 pass, 5 and 6 fail, and 5 against an absent number fails.
				if ((left) && (right)) {
					if (((LU) getOriginalObject()).getNumber() != 
					((LU) obj.getOriginalObject()).getNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + 
						((LU) getOriginalObject()).getNumber() + "; right=" + 
						((LU) obj.getOriginalObject()).getNumber());
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Name and number both agreed, so the pair is similar and managedSystemName is never read.
		if (!notSimilar)
			return true;
			// Clears the earlier result so that the managedSystemName test decides on its own. For
			// example, names "a"/"a" with numbers 1/2 still count as similar when both managed
			// system names are equal.
			notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (notSimilar)
				return false;
			try {
				Object left = null;
				Object right = null;
				// Same presence rule as for the name: a missing value on either side makes the
				// pair not similar.
				if (((LU) getOriginalObject()).hasManagedSystemName()) {
					left = ((LU) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((LU) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((LU) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
						notSimilar = true;
					}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		// The managedSystemName step is the last one, so its outcome is returned directly.
		if (!notSimilar)
			return true;

		return false;
	}

	/**
	 * Compares the HISService references of the two LUs and stores at most one nested result under
	 * "HISService". One side missing produces a one-sided object result. Two references that
	 * CompareUtil considers the same produce nothing. Otherwise the method recurses through a
	 * comparator chosen from both actual types, and if that finds no difference, the switch checks
	 * whether the difference in type alone must be reported.
	 */
	void compareAttribute_HISService(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object r; 
		Object left = null;
		Object right = null;
		// The has flag gates the read. A value whose flag is unset is treated exactly like null.
		if (((LU) getOriginalObject()).hasHISService()) {
			left = ((LU) getOriginalObject()).getHISService();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasHISService()) {
			right = ((LU) obj.getOriginalObject()).getHISService();
			logger.debug("right=" + right);
		}
		// Only the right side has a service. The whole right object is recorded against null and
		// there is no recursion into it.
		if ((left == null) && (right != null)) {
			logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = HISService");
			results.addNestedResults("HISService", new ObjectCompareResults(null, 
			right));
		}
		else if ((left != null) && (right == null)) {
			logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = HISService");
			results.addNestedResults("HISService", new ObjectCompareResults(left, 
			null));
		}
		else if ((left != null) || (right != null)) {
			// When isSameObject reports a match, nothing is recorded and no recursion happens.
			if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) 
			right)) {
				// The actual model interfaces of the two values can differ from each other and
				// from the declared HISService type. They decide which comparator class and which
				// case code CompareUtil returns.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The method gets both actual types plus the declared type name. Only the first
				// entry of the returned map is used: its key is the case code and its value is the
				// comparator class name.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
				rightActualClass, "com.seldelor.platform.model.topology.app.his.HISService");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read. An empty map makes next() throw, the outer catch
				// logs it, and nothing is recorded for HISService.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
	
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both values are wrapped in new instances of the same comparator class, so
				// compareObject sees matching comparator types. That class must have a public
				// no-argument constructor.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
				logger.debug("****** calling compareObject for attribute HISService");  
				// The shared refMap goes down into the recursion, so a pair already being compared
				// higher up gets an early return instead of endless recursion through mutual
				// references.
				r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any difference found by the common comparator is recorded as is. The else branch
				// runs only when that comparator saw no difference and the actual types may still
				// set the pair apart.
				if (!((ObjectCompareResults)r).isEmpty()) {
					results.addNestedResults("HISService", (ObjectCompareResults)r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					// Same actual type and no difference, so nothing is recorded.
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Per its log text, the left value's type is a supertype of the right one.
					// Attributes that exist only on the right type are checked through the right
					// type's own comparator.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
			
						// If the right object, seen through its own type, has any attribute set, a
						// class-type difference is recorded and the empty nested result is
						// attached under the attribute name.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("HISService", (ObjectCompareResults)r);
						} 
						else {
							// Nothing was set on the most specific type, so the walk climbs the
							// right type's interface hierarchy toward the left type and checks
							// each intermediate type for set attributes.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							
							boolean ctd = true;
							// Each pass scans the interfaces of the current type, and sClass ends
							// up as the last interface visited, so the next pass climbs from
							// there. For example, with right type C extending B extending A and
							// left A: the first pass sees B, which A is assignable from, and
							// checks B's comparator; the second pass sees A itself, logs a warning
							// and stops.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left type itself means no intermediate type
									// showed a set attribute. The walk logs a warning and stops
									// without recording anything.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only interfaces below the left type get checked. Each check
									// uses the comparator for that interface, on the same right
									// object.
									if (rootCls.isAssignableFrom(sClass)) {				
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
			
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == (supers.length-1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									// The first intermediate type with a set attribute records the
									// type difference and ends both loops.
									if (diff) {
										((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("HISService", (ObjectCompareResults)r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Per its log text, the right value's type is the supertype. The steps mirror
					// case 2 with the sides swapped: the left object is checked through its own
					// comparator and then up its interface hierarchy toward the right type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
			
						// A set attribute on the left object's own type records the class-type
						// difference and attaches r.
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("HISService", (ObjectCompareResults)r);
						} 
						else {
							// The walk starts from the left actual type and stops at the right
							// type, or at the first level where no interface is below it.
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {				
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
			
										// The check uses the comparator for the intermediate
										// interface, again on the same left object.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == (supers.length-1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									if (diff) {
										((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("HISService", (ObjectCompareResults)r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Per its log text, the two types are siblings. The left object is tested
					// through its own comparator first, and the right one is tested only when the
					// left has nothing set.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
			
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("HISService", (ObjectCompareResults)r);
						} 
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
			
							// Either side having a set attribute records the type difference once.
							// When neither has one, the method only logs a warning.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			
							if (diff) {
								((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								results.addNestedResults("HISService", (ObjectCompareResults)r);
							}
							else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");						
							}
						}
						break;
					case 5:
						// A null side was handled by the one-sided branches above, so this case
						// only logs a warning.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						// An unsupported type relation only logs a warning, and nothing is
						// recorded.
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
					}
				}
			}
		}
	}
	catch (Exception e) {
		// Any failure, including reflective class loading or instantiation, is logged here. Nested
		// results added before the failure stay in place.
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Compares a flag-gated scalar. The value is read only when its has flag is set, and the
	 * getter's result is boxed with Boolean.valueOf. For example, left set to true with the right
	 * unset records (true, null). Both set to true records nothing. Both unset also records
	 * nothing.
	 */
	void compareAttribute_compression(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasCompression();
		boolean right = ((LU) obj.getOriginalObject()).hasCompression();

		if ((left) || (right)) {
			// The right side alone has the value, so it is recorded against null.
			if ((!left) && (right)) {
				results.addNestedResults("compression", new PrimitiveCompareResults(null, 
				Boolean.valueOf(((LU) 
				obj.getOriginalObject()).getCompression())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("compression", new PrimitiveCompareResults(Boolean.valueOf(((LU) 
				getOriginalObject()).getCompression()), null));
			}
			else if (((LU) 
				getOriginalObject()).getCompression() != 
				((LU) 
				obj.getOriginalObject()).getCompression()) {
				// Both sides set and the values differ: both boxed values are recorded.
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = compression");
				results.addNestedResults("compression", new PrimitiveCompareResults(Boolean.valueOf(((LU) 
				getOriginalObject()).getCompression()), 
				Boolean.valueOf(((LU) 
				obj.getOriginalObject()).getCompression())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Compares an object-valued attribute. An unset has flag counts as null. Two nulls record
	 * nothing, one null records a one-sided pair, and otherwise equals decides. For example, "LU1"
	 * against "LU2" records ("LU1", "LU2").
	 */
	void compareAttribute_name(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasName()) {
			left = ((LU) getOriginalObject()).getName();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasName()) {
			right = ((LU) obj.getOriginalObject()).getName();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Same flag-gated scalar pattern as compression, boxed with Integer.valueOf and compared with
	 * !=. For example, 3 against 7 records (3, 7), and 3 against an unset number records (3,
	 * null).
	 */
	void compareAttribute_number(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasNumber();
		boolean right = ((LU) obj.getOriginalObject()).hasNumber();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("number", new PrimitiveCompareResults(null, 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getNumber())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("number", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getNumber()), null));
			}
			else if (((LU) 
				getOriginalObject()).getNumber() != 
				((LU) 
				obj.getOriginalObject()).getNumber()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = number");
				results.addNestedResults("number", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getNumber()), 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getNumber())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Integer attribute compared the same way as number, stored under "protocol".
	 */
	void compareAttribute_protocol(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasProtocol();
		boolean right = ((LU) obj.getOriginalObject()).hasProtocol();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("protocol", new PrimitiveCompareResults(null, 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getProtocol())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("protocol", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getProtocol()), null));
			}
			else if (((LU) 
				getOriginalObject()).getProtocol() != 
				((LU) 
				obj.getOriginalObject()).getProtocol()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = protocol");
				results.addNestedResults("protocol", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getProtocol()), 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getProtocol())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Boolean attribute compared the same way as compression, stored under "userWksSecure".
	 */
	void compareAttribute_userWksSecure(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasUserWksSecure();
		boolean right = ((LU) obj.getOriginalObject()).hasUserWksSecure();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("userWksSecure", new PrimitiveCompareResults(null, 
				Boolean.valueOf(((LU) 
				obj.getOriginalObject()).getUserWksSecure())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("userWksSecure", new PrimitiveCompareResults(Boolean.valueOf(((LU) 
				getOriginalObject()).getUserWksSecure()), null));
			}
			else if (((LU) 
				getOriginalObject()).getUserWksSecure() != 
				((LU) 
				obj.getOriginalObject()).getUserWksSecure()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = userWksSecure");
				results.addNestedResults("userWksSecure", new PrimitiveCompareResults(Boolean.valueOf(((LU) 
				getOriginalObject()).getUserWksSecure()), 
				Boolean.valueOf(((LU) 
				obj.getOriginalObject()).getUserWksSecure())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Same procedure as the HISService comparison. The declared type name passed to CompareUtil is
	 * the operating system model type, and every result is stored under "workstation".
	 */
	void compareAttribute_workstation(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object r; 
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasWorkstation()) {
			left = ((LU) getOriginalObject()).getWorkstation();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasWorkstation()) {
			right = ((LU) obj.getOriginalObject()).getWorkstation();
			logger.debug("right=" + right);
		}
		// Right-only and left-only workstations are recorded whole against null, without
		// recursion.
		if ((left == null) && (right != null)) {
			logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = workstation");
			results.addNestedResults("workstation", new ObjectCompareResults(null, 
			right));
		}
		else if ((left != null) && (right == null)) {
			logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = workstation");
			results.addNestedResults("workstation", new ObjectCompareResults(left, 
			null));
		}
		else if ((left != null) || (right != null)) {
			// Both references are present here. Identical references record nothing, and differing
			// ones recurse through the chosen comparator.
			if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) 
			right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
				rightActualClass, "com.seldelor.platform.model.topology.sys.OperatingSystem");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
	
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
				logger.debug("****** calling compareObject for attribute workstation");  
				r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!((ObjectCompareResults)r).isEmpty()) {
					results.addNestedResults("workstation", (ObjectCompareResults)r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left type is the supertype: the right object is checked for attributes of
					// its own type and then of each intermediate interface, as in the HISService
					// case 2.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
			
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("workstation", (ObjectCompareResults)r);
						} 
						else {
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {				
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
			
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == (supers.length-1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									if (diff) {
										((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("workstation", (ObjectCompareResults)r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Right type is the supertype: mirror of case 2, starting from the left
					// object.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
			
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("workstation", (ObjectCompareResults)r);
						} 
						else {
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {				
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == (supers.length-1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									if (diff) {
										((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("workstation", (ObjectCompareResults)r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Sibling types: first the left object, then the right, is checked for set
					// attributes before any type difference is recorded.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
			
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("workstation", (ObjectCompareResults)r);
						} 
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
			
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			
							if (diff) {
								((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								results.addNestedResults("workstation", (ObjectCompareResults)r);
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
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Same procedure as the HISService comparison, with the organizational entity model type as
	 * the declared type. Results are stored under "orgEntity".
	 */
	void compareAttribute_orgEntity(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object r; 
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasOrgEntity()) {
			left = ((LU) getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasOrgEntity()) {
			right = ((LU) obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
		}
		// A one-sided orgEntity is recorded whole against null.
		if ((left == null) && (right != null)) {
			logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, 
			right));
		}
		else if ((left != null) && (right == null)) {
			logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, 
			null));
		}
		else if ((left != null) || (right != null)) {
			// Recursion happens only when isSameObject says the two entities differ.
			if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) 
			right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
				rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
	
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
				logger.debug("****** calling compareObject for attribute orgEntity");  
				// The shared refMap stops cycles, for example an entity that leads back to this
				// same LU pair.
				r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!((ObjectCompareResults)r).isEmpty()) {
					results.addNestedResults("orgEntity", (ObjectCompareResults)r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left type is the supertype: right-side attribute checks climb the right
					// type's interfaces.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
			
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("orgEntity", (ObjectCompareResults)r);
						} 
						else {
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {				
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
			
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == (supers.length-1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									if (diff) {
										((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("orgEntity", (ObjectCompareResults)r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Right type is the supertype: left-side attribute checks climb the left
					// type's interfaces.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
			
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("orgEntity", (ObjectCompareResults)r);
						} 
						else {
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {				
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == (supers.length-1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
									if (diff) {
										((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("orgEntity", (ObjectCompareResults)r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Sibling types: both sides are checked, the left one first.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
			
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			
						if (diff) {
							((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("orgEntity", (ObjectCompareResults)r);
						} 
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
			
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			
							if (diff) {
								((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								results.addNestedResults("orgEntity", (ObjectCompareResults)r);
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
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Long timestamp compared with the flag-gated scalar pattern and boxed with Long.valueOf. For
	 * example, 1000 against 2000 records (1000, 2000), and a value present on one side only
	 * records it against null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((LU) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
				Long.valueOf(((LU) 
				obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((LU) 
				getOriginalObject()).getOslcChangeRegistrationTime()), null));
			}
			else if (((LU) 
				getOriginalObject()).getOslcChangeRegistrationTime() != 
				((LU) 
				obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((LU) 
				getOriginalObject()).getOslcChangeRegistrationTime()), 
				Long.valueOf(((LU) 
				obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Same long-valued comparison as oslcChangeRegistrationTime, stored under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((LU) obj.getOriginalObject()).hasOslcRegistrationTime();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
				Long.valueOf(((LU) 
				obj.getOriginalObject()).getOslcRegistrationTime())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((LU) 
				getOriginalObject()).getOslcRegistrationTime()), null));
			}
			else if (((LU) 
				getOriginalObject()).getOslcRegistrationTime() != 
				((LU) 
				obj.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((LU) 
				getOriginalObject()).getOslcRegistrationTime()), 
				Long.valueOf(((LU) 
				obj.getOriginalObject()).getOslcRegistrationTime())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Diffs the two serviceInstances arrays as unordered collections. Each left element is paired
	 * with a right element that is identical, or similar per the element comparator's
	 * similarObject. Pairs judged the same are dropped, other pairs are compared in depth, and
	 * unpaired elements are reported as left-only or right-only. The result is stored under
	 * "serviceInstances" only when it holds something.
	 */
	void compareAttribute_serviceInstances(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		// Collects three kinds of entries: right-only, left-only and matched pairs that differ.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
	// Reading the arrays has its own try block, so a failure here only logs the error. The array
	// stays null and is then treated as empty.
	try {
		if (((LU) getOriginalObject()).hasServiceInstances()) {
			leftArray = ((LU) getOriginalObject()).getServiceInstances();
		}
		if (((LU) obj.getOriginalObject()).hasServiceInstances()) {
			rightArray = ((LU) obj.getOriginalObject()).getServiceInstances();
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	try {
		Object r; 
		ICompare compareLeft = null;
		ICompare compareRight = null;

		// Both sides are null or zero-length, so there is nothing to report.
		if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
		{

		}
		else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
			// The left side is empty, so every right element becomes a right-only entry. Wrapping
			// it in ServiceInstanceCompare only hands the same object back for the result.
			for (int ri=0; ri<rightArray.length; ri++) {
				compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0))) {
			// The right side is empty, so every left element becomes a left-only entry.
			for (int li=0; li<leftArray.length; li++) {
				compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		else {
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.his.LUCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// These lists are changed during matching: every paired element is removed, so what is
			// left in rightList at the end is exactly the unpaired right side.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			
			// The outer loop walks backwards, so removing the current left element never moves an
			// element not yet visited. For example, with left [A, B] and right [B, C]: B pairs
			// with the identical B, and both are removed. A then finds no partner in [C] and
			// becomes left-only, and the leftover C becomes right-only.
			for (int li=leftList.size()-1; li>=0; li--) {
				 boolean matchFound = false;
				 Object left = null;
				 Object right = null;
				 left = leftList.get(li);
	
				 // The left actual type is worked out once per left element and reused for every
				 // right candidate.
				 Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					right = rightList.get(ri);
			
					// Elements that isSameObject reports as identical are removed from both lists
					// with no result recorded, because there is nothing to report.
					if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						leftList.remove(left);
						rightList.remove(right);
						
						matchFound = true;
						break;
					}
					logger.trace("(serviceInstancessame object NOT found.");

					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
					// As in the single-reference comparisons, only the first map entry is read,
					// giving the case code and the comparator class name. Here the declared type
					// is ServiceInstance.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
					rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					// A candidate that is not similar is skipped, and the scan moves to the next
					// right element. The left element stays unpaired unless a later candidate
					// matches.
					if (!compareLeft.similarObject(compareRight))
						continue;
					logger.debug("****** calling compareObject for attribute serviceInstances");  
					// Compares the paired elements in depth with the shared refMap. A non-empty
					// result goes into the matched entries.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!((ObjectCompareResults)r).isEmpty()) {
						arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
					}
					else {
						 boolean diff = false;
						 String leftCompareClassName = null;
						 String rightCompareClassName = null;
						 // When the pair shows no attribute difference, the same case-by-case type
						 // checks as in the HISService comparison decide whether an "Object Class
						 // Type" entry is added. Any finding is added to the matched entries
						 // instead of the parent results.
						 switch (compareCase) {
						 case 1:
							 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							 break;
						 // Left type is the supertype: the right element's own and intermediate
						 // types are checked for set attributes.
						 case 2:
							 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				
							 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				
							 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							 compareRight.setOriginalObject((ModelObject) right);
				
							 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
							 if (diff) {
								 ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								 arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
							 } 
							 else {
								 Class sClass = rightActualClass;
								 logger.trace("sClass name: " + sClass.getName());
								 Class rootCls = Class.forName(leftActualClass.getName());
								
								 boolean ctd = true;
								 while (ctd) {
									 Class[] supers = sClass.getInterfaces();
									 for (int i=0; i<supers.length; i++) {
										 logger.trace("supers[" + i + "] name: " + supers[i].getName());
										 if (supers[i].getName().equals(rootCls.getName())) {
											 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											 ctd = false;
											 break;
										 }
										 sClass = supers[i];
										 if (rootCls.isAssignableFrom(sClass)) {				
											 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											 compareRight.setOriginalObject((ModelObject) right);
				
											 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										 }
										 else if (i == (supers.length-1)) {
											 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											 ctd = false;
										 }
										 if (diff) {
											 ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											 arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
											 ctd = false;
											 break;
										 }
									}
								}
							}
							break;
						 // Right type is the supertype: the left element is checked through its
						 // own type and then up its interfaces.
						 case 3:
							 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				
							 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				
							 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							 compareLeft.setOriginalObject((ModelObject) left);
				
							 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
							 if (diff) {
								 ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								 arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
							 } 
							 else {
								 Class sClass = leftActualClass;
								 logger.trace("sClass name: " + sClass.getName());
								 Class rootCls = Class.forName(rightActualClass.getName());
								
								 boolean ctd = true;
								 while (ctd) {
									 Class[] supers = sClass.getInterfaces();
									 for (int i=0; i<supers.length; i++) {
										 logger.trace("supers[" + i + "] name: " + supers[i].getName());
										 if (supers[i].getName().equals(rootCls.getName())) {
											 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											 ctd = false;
											 break;
										 }
										 sClass = supers[i];
										 if (rootCls.isAssignableFrom(sClass)) {				
											 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											 compareLeft.setOriginalObject((ModelObject) left);
				
											 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										 }
										 else if (i == (supers.length-1)) {
											 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											 ctd = false;
										 }
										 if (diff) {
											 ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											 arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
											 ctd = false;
											 break;
										 }
									}
								}
							}
							break;
						 // Sibling element types: the left element is tested first, then the right
						 // one.
						 case 4:
							 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				
							 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				
							 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							 compareLeft.setOriginalObject((ModelObject) left);
				
							 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				
							 if (diff) {
								 ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								 arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
							 } 
							 else {
								 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				
								 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								 compareRight.setOriginalObject((ModelObject) right);
				
								 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				
								 if (diff) {
									 ((ObjectCompareResults)r).addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
									 arrayCmp.addNestedResultsMatch((ObjectCompareResults)r);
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
					// Reached only for a similar pair. Both elements are removed whether or not a
					// difference was recorded, so a right element can be paired at most once. The
					// break ends the scan for this left element.
					logger.debug("(serviceInstancessimilar object found.  shrinking list.");
					logger.debug("removing left: " + left);
					leftList.remove(left);
					logger.debug("removing right: " + right);
					rightList.remove(right);
					
					matchFound = true;
					break;
				}
				 // No identical or similar partner was found, so the left element is reported as
				 // left-only.
				 if (!matchFound) {
					compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance) left);

					logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				 }
			}

			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Whatever stays in rightList was never paired, so each element becomes a right-only
			// entry.
			for (int ri=rightList.size()-1; ri>=0; ri--) {
				compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
				
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	// An empty array result is not attached, so identical collections add no "serviceInstances"
	// key.
	if (!arrayCmp.isEmpty())
		results.addNestedResults("serviceInstances", arrayCmp);
		// The elapsed time is logged even when matching failed part way, because the catch above
		// does not return.
		long endtime = System.currentTimeMillis();
	
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * The XA values are compared through String.valueOf, so null getter results compare without
	 * error. For example, two null values both become "null" and count as equal.
	 */
	void compareAttribute_XA(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasXA();
		boolean right = ((LU) obj.getOriginalObject()).hasXA();

		if ((left) || (right)) {
			// Only the right side has XA: the raw right value is recorded against null, without
			// boxing.
			if ((!left) && (right)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, 
				((LU) 
				obj.getOriginalObject()).getXA()));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((LU) 
				getOriginalObject()).getXA(), null));
			}
			else if (!String.valueOf(((LU) 
				getOriginalObject()).getXA()).equals(String.valueOf(((LU) 
				obj.getOriginalObject()).getXA()))) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((LU) 
				getOriginalObject()).getXA(), ((LU) 
				obj.getOriginalObject()).getXA()));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Same text-based comparison as XA, stored under "XD".
	 */
	void compareAttribute_XD(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasXD();
		boolean right = ((LU) obj.getOriginalObject()).hasXD();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, 
				((LU) 
				obj.getOriginalObject()).getXD()));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((LU) 
				getOriginalObject()).getXD(), null));
			}
			else if (!String.valueOf(((LU) 
				getOriginalObject()).getXD()).equals(String.valueOf(((LU) 
				obj.getOriginalObject()).getXD()))) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((LU) 
				getOriginalObject()).getXD(), ((LU) 
				obj.getOriginalObject()).getXD()));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "addressScope".
	 */
	void compareAttribute_addressScope(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasAddressScope()) {
			left = ((LU) getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasAddressScope()) {
			right = ((LU) obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Integer scalar compared with the flag-gated pattern, stored under "adminState". For example,
	 * 1 against 2 records (1, 2).
	 */
	void compareAttribute_adminState(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasAdminState();
		boolean right = ((LU) obj.getOriginalObject()).hasAdminState();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getAdminState())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getAdminState()), null));
			}
			else if (((LU) 
				getOriginalObject()).getAdminState() != ((LU) 
				obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getAdminState()), 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getAdminState())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Integer scalar compared with the flag-gated pattern, stored under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasBidiFlag();
		boolean right = ((LU) obj.getOriginalObject()).hasBidiFlag();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getBidiFlag())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getBidiFlag()), null));
			}
			else if (((LU) 
				getOriginalObject()).getBidiFlag() != ((LU) 
				obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((LU) 
				getOriginalObject()).getBidiFlag()), 
				Integer.valueOf(((LU) 
				obj.getOriginalObject()).getBidiFlag())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasBidiFormat()) {
			left = ((LU) getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasBidiFormat()) {
			right = ((LU) obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasCmdbSource()) {
			left = ((LU) getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasCmdbSource()) {
			right = ((LU) obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Unlike the other object attributes, createdBy has no has-flag check: both values are read
	 * directly and only null counts as absent.
	 */
	void compareAttribute_createdBy(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
			left = ((LU) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((LU) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "description".
	 */
	void compareAttribute_description(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasDescription()) {
			left = ((LU) getOriginalObject()).getDescription();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasDescription()) {
			right = ((LU) obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under
	 * "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasHierarchyDomain()) {
			left = ((LU) getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((LU) obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasHierarchyType()) {
			left = ((LU) getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasHierarchyType()) {
			right = ((LU) obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "label".
	 */
	void compareAttribute_label(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasLabel()) {
			left = ((LU) getOriginalObject()).getLabel();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasLabel()) {
			right = ((LU) obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Like createdBy, this value is read without a has-flag check, so only a null getter result
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
			left = ((LU) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((LU) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	void compareAttribute_lastModifiedTime(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Long scalar compared with the flag-gated pattern, stored under "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((LU) getOriginalObject()).hasLastStoredTime();
		boolean right = ((LU) obj.getOriginalObject()).hasLastStoredTime();

		if ((left) || (right)) {
			if ((!left) && (right)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
				Long.valueOf(((LU) 
				obj.getOriginalObject()).getLastStoredTime())));
			}
			else if ((left) && (!right)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((LU) 
				getOriginalObject()).getLastStoredTime()), null));
			}
			else if (((LU) 
				getOriginalObject()).getLastStoredTime() != 
				((LU) 
				obj.getOriginalObject()).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((LU) 
				getOriginalObject()).getLastStoredTime()), 
				Long.valueOf(((LU) 
				obj.getOriginalObject()).getLastStoredTime())));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "locationTag".
	 */
	void compareAttribute_locationTag(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasLocationTag()) {
			left = ((LU) getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasLocationTag()) {
			right = ((LU) obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Object attribute compared with the null-aware equals pattern, stored under "sourceToken".
	 */
	void compareAttribute_sourceToken(LUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((LU) getOriginalObject()).hasSourceToken()) {
			left = ((LU) getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
		}
		if (((LU) obj.getOriginalObject()).hasSourceToken()) {
			right = ((LU) obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
		}
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.his.LUCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}
	}

	/**
	 * Entry point for a top-level comparison. A new TwoDimensionalMap starts the record of
	 * already-compared pairs empty for this call tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison of this LU against o's object and returns the collected
	 * differences. An empty result means no difference was found. Recursive calls from nested
	 * comparators pass their refMap in here.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These type lookups run outside any try block, so a failure in them reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			// Only this debug line is guarded: an unreadable guid is logged and the comparison
			// continues.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap is not compared again. A new result holding just the two
		// objects, with no nested entries, is returned. This is what stops mutual references from
		// recursing forever.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// getAllAttributes is called on both objects before any attribute is read, and the return
		// values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is registered in refMap before the attribute comparisons, so a nested
		// comparison that leads back to this same pair hits the early return above.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
		LUCompare obj;
		try {
			// If o is not an LUCompare, the cast fails and the result is returned with both
			// objects but no nested differences.
			obj = (LUCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// The attribute methods run in this fixed order and all add to the same results object.
		// Each one catches its own exceptions, so a failure in one attribute does not stop the
		// rest.
		compareAttribute_HISService(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_compression(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_number(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_protocol(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_userWksSecure(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_workstation(obj, results, includeDynamic, includeDeep, refMap);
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
	}

	/**
	 * Reports whether the wrapped LU has any attribute set, checking in a fixed order and
	 * returning true at the first hit. The compare methods use it, through comparators built for a
	 * value's own type or for intermediate types, to decide whether a difference in type alone is
	 * worth reporting. An exception is logged and the method returns false, since any earlier hit
	 * would already have returned.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (LU) getOriginalObject());
		try
		{
			// Object-valued attributes need both the has flag and a non-null value to count as
			// set.
			if (((LU) getOriginalObject()).hasHISService()) {
				logger.trace("HISService=" + ((LU) getOriginalObject()).getHISService());
				if (((LU) getOriginalObject()).getHISService() != null)
				{
					foundNotNullAttr = true;
					logger.trace("HISService is not null");
					return foundNotNullAttr;
				}
				
			}
			// For scalar attributes, such as this flag, the has flag alone counts as set: this
			// block returns true whatever the value is.
			if (((LU) getOriginalObject()).hasCompression()) {
				logger.trace("compression=" + ((LU) getOriginalObject()).getCompression());
				{
					foundNotNullAttr = true;
					logger.trace("compression is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasName()) {
				logger.trace("name=" + ((LU) getOriginalObject()).getName());
				if (((LU) getOriginalObject()).getName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
				
			}
			// number, protocol, userWksSecure, the registration times, adminState, bidiFlag and
			// lastStoredTime follow the same rule: a set flag returns true immediately.
			if (((LU) getOriginalObject()).hasNumber()) {
				logger.trace("number=" + ((LU) getOriginalObject()).getNumber());
				{
					foundNotNullAttr = true;
					logger.trace("number is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasProtocol()) {
				logger.trace("protocol=" + ((LU) getOriginalObject()).getProtocol());
				{
					foundNotNullAttr = true;
					logger.trace("protocol is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasUserWksSecure()) {
				logger.trace("userWksSecure=" + ((LU) getOriginalObject()).getUserWksSecure());
				{
					foundNotNullAttr = true;
					logger.trace("userWksSecure is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasWorkstation()) {
				logger.trace("workstation=" + ((LU) getOriginalObject()).getWorkstation());
				if (((LU) getOriginalObject()).getWorkstation() != null)
				{
					foundNotNullAttr = true;
					logger.trace("workstation is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((LU) getOriginalObject()).getOrgEntity());
				if (((LU) getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((LU) getOriginalObject()).getOslcChangeRegistrationTime());
				{
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((LU) getOriginalObject()).getOslcRegistrationTime());
				{
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}
				
			}
			// The serviceInstances array counts as set only when it is non-null and has at least
			// one element. A present but zero-length array falls through to the next attribute.
			if (((LU) getOriginalObject()).hasServiceInstances())	{
				logger.trace("serviceInstances=" + ((LU) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((LU) getOriginalObject()).getServiceInstances() == null ? null : ((LU) getOriginalObject()).getServiceInstances().length));
				if ((((LU) getOriginalObject()).getServiceInstances() != null) && 
				(((LU) getOriginalObject()).getServiceInstances().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((LU) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((LU) getOriginalObject()).getXA());
				if (((LU) getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((LU) getOriginalObject()).getXD());
				if (((LU) getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((LU) getOriginalObject()).getAddressScope());
				if (((LU) getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((LU) getOriginalObject()).getAdminState());
				{
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((LU) getOriginalObject()).getBidiFlag());
				{
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((LU) getOriginalObject()).getBidiFormat());
				if (((LU) getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((LU) getOriginalObject()).getCmdbSource());
				if (((LU) getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
				
			}
			
			// createdBy has no has-flag check here: any non-null value counts as set.
			logger.trace("createdBy=" + ((LU) getOriginalObject()).getCreatedBy());
			if (((LU) getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((LU) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((LU) getOriginalObject()).getDescription());
				if (((LU) getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((LU) getOriginalObject()).getHierarchyDomain());
				if (((LU) getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((LU) getOriginalObject()).getHierarchyType());
				if (((LU) getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((LU) getOriginalObject()).getLabel());
				if (((LU) getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
				
			}
			
			// lastModifiedBy is also checked without a flag, by its value alone.
			logger.trace("lastModifiedBy=" + ((LU) getOriginalObject()).getLastModifiedBy());
			if (((LU) getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((LU) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((LU) getOriginalObject()).getLastStoredTime());
				{
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((LU) getOriginalObject()).getLocationTag());
				if (((LU) getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
				
			}
			if (((LU) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((LU) getOriginalObject()).getSourceToken());
				if (((LU) getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
				
			}

		}
		catch (Exception e) {
			// Exceptions, for example from casting a non-LU object, are logged, and the method
			// returns false.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute counted as set, so the value is false.
		return foundNotNullAttr;
	}

}
