/*
 * Compares two JBossInvocationLayer model objects attribute by attribute and collects the
 * differences into an ObjectCompareResults tree keyed by attribute name. compareObject first
 * checks a TwoDimensionalMap of pairs already seen and registers a fresh result there. It then
 * runs one compareAttribute_ helper per attribute, and each helper reads the has-flag and getter
 * on both sides and adds a PrimitiveCompareResults, a nested ObjectCompareResults or an
 * ArrayCompareResults when they differ. The orgEntity and serviceInstances helpers recurse through
 * compare classes loaded by name and pass the same map along, so cycles stop. similarObject
 * decides which collection elements pair up, hasNotNullAttr tells the class-type checks whether a
 * wrapped object carries any set attribute, and equals and hashCode follow the wrapped object's
 * guid.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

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
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one layer. compareObject is called on the left wrapper with the right
 * wrapper as its argument, and every helper reads getOriginalObject() for the left side and
 * obj.getOriginalObject() for the right.
 */
public class JBossInvocationLayerCompare extends ICompare {
	/**
	 * Shared by all instances. The error paths below log and carry on rather than throw, so this
	 * log is where failed attribute reads and reflective failures show up.
	 */
	private static Logger logger = LogFactory.getLogger(JBossInvocationLayerCompare.class);
	/**
	 * The wrapped layer. It stays null after the no-argument constructor until setOriginalObject
	 * is called; before that, getGuid and the casts throw and the catch blocks below take over.
	 */
	private JBossInvocationLayer originalObject = null;
	
	/**
	 * Wraps the given layer so the instance is ready for compareObject straight away.
	 */
	public JBossInvocationLayerCompare(JBossInvocationLayer aOriginalObject) { 
		originalObject = aOriginalObject; 
	}
	/**
	 * Leaves the layer unset. The reflective code in this class creates compare objects through a
	 * no-argument constructor and then calls setOriginalObject, and that pair of calls must come
	 * before any comparison.
	 */
	public JBossInvocationLayerCompare() {
	}

	// java helper methods
	public void setOriginalObject(ModelObject mo) { originalObject= (JBossInvocationLayer)mo; }
	/**
	 * Returns the wrapped layer as a plain ModelObject; every accessor in this class casts it back
	 * to JBossInvocationLayer. The setter above casts on the way in, so passing any other model
	 * type throws ClassCastException there.
	 */
	public ModelObject getOriginalObject() { return originalObject; }
		
	// compare java objects (i.e. guid)
	public boolean equals(Object o) { // if the guid are equivalent
		// Any ICompare whose wrapped object has the same guid counts as equal, whatever its
		// concrete class. A null argument, a non-ICompare argument, an unset original or a null
		// guid on this side throws inside the try, and the result is false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the guid alone, so two wrappers that equals accepts share a hash code. With no
	 * original or a null guid it falls back to super.hashCode().
	 */
	public int hashCode() { // since it's guid based, we do the same for hashCode
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Labels the wrapper by class name and guid. For example, a layer with guid g1 prints as the
	 * class name followed by " of guid:g1". The debug lines in compareObject and in the nested
	 * comparisons print wrappers this way.
	 */
	public String toString() { // just in case, we mod toString too. ensure getOriginalObject() correct type.
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Decides whether two layers are the same item when pairing collection elements. The result is
	 * true when name and connectionFactoryJNDIRef are both set on each side and equal. Failing
	 * that, it is true when managedSystemName is set on both sides and equal, and it is false
	 * otherwise. Example: names both "inv1" but refs "cf1" and "cf2" fail the first stage, and
	 * matching managedSystemName values then still give true.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar. Without this guard the debug line below would log an
		// error and every attribute read would throw.
		if (obj == null) return false;

		try {
			// Only for the log: a failure to read either guid is logged and the attribute checks
			// still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts false. An exception while reading an attribute is logged and sets the
		// flag, so that attribute counts as a mismatch.
		boolean notSimilar = false;
                
		// Stage one, first attribute. An attribute whose has-flag is off on either side stays
		// null, and a null on either side counts as a mismatch, not as a match of two absent
		// values.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The cast fails with ClassCastException when obj wraps a different model type.
				// The catch below logs it and marks the attribute as a mismatch.
				if (((JBossInvocationLayer) getOriginalObject()).hasName()) {
					left = ((JBossInvocationLayer)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((JBossInvocationLayer) obj.getOriginalObject()).hasName()) {
					right = ((JBossInvocationLayer) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both present: equal values keep notSimilar false. Any other combination,
				// including both absent, sets it.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Skipped once name has already failed, so stage one needs both attributes to match.
		logger.debug("attribute name: connectionFactoryJNDIRef");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((JBossInvocationLayer) getOriginalObject()).hasConnectionFactoryJNDIRef()) {
					left = ((JBossInvocationLayer)getOriginalObject()).getConnectionFactoryJNDIRef();
					logger.debug("left=" + left);
				}
				if (((JBossInvocationLayer) obj.getOriginalObject()).hasConnectionFactoryJNDIRef()) {
					right = ((JBossInvocationLayer) obj.getOriginalObject()).getConnectionFactoryJNDIRef();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Stage one passed, so the pair is similar. Otherwise the flag is cleared so the fallback
		// attribute gets a fresh check instead of inheriting the earlier mismatch.
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}
		// Fallback stage: managedSystemName alone decides, under the same rule that an absent
		// value on either side is a mismatch.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((JBossInvocationLayer) getOriginalObject()).hasManagedSystemName()) {
					left = ((JBossInvocationLayer)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((JBossInvocationLayer) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((JBossInvocationLayer) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}

		// Reached only when both stages found a mismatch.
		return false;
	}

	/**
	 * Records connectionFactoryJNDIRef in results under its own name. A value on one side only
	 * gives a PrimitiveCompareResults with null on the missing side, and two unequal values give
	 * both. Equal or both-absent values add nothing. Example: left "cf1" and right unset gives the
	 * pair ("cf1", null). The other object-valued helpers below follow this same shape.
	 */
	void compareAttribute_connectionFactoryJNDIRef(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
		boolean includeDeep, TwoDimensionalMap refMap) {
		// A failure while reading either side is logged and leaves results without an entry for
		// this attribute, so the remaining helpers in compareObject still run.
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasConnectionFactoryJNDIRef()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getConnectionFactoryJNDIRef();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasConnectionFactoryJNDIRef()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getConnectionFactoryJNDIRef();
			logger.debug("right=" + right);
		}

		// A has-flag that is off and a getter that returns null are treated alike here.
		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = connectionFactoryJNDIRef");
				results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same shape as connectionFactoryJNDIRef, keyed "name". Values are compared with equals, so
	 * any difference in the text, including case, counts.
	 */
	void compareAttribute_name(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasName()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getName();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasName()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getName();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the referenced organizational entity as a nested object. A reference on one side
	 * only becomes an ObjectCompareResults with null on the missing side. Two references go
	 * through CompareUtil.isSameObject first, and only when that test fails is the pair compared
	 * in depth by a compare class chosen for their two model interfaces.
	 */
	void compareAttribute_orgEntity(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasOrgEntity()) {
			left = ((JBossInvocationLayer) getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasOrgEntity()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
		}

		// Unlike the primitive helpers, the one-sided cases here also log a diff line. Both null
		// falls through all three branches and records nothing.
		if ((left == null)&&(right != null)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		} else if ((left != null) && (right == null)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		} else if ((left != null) || (right != null)) {
			// When isSameObject accepts the pair, nothing is recorded and no deep comparison runs.
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// Asks for a map from a case number to a compare class name, with OrganizationalEntity
			// as the root type. The log lines below label the cases: 1 same class, 2 left is the
			// super type, 3 right is the super type, 4 siblings, 5 null and 6 unsupported.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
				"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the map is used. If the map were empty, next() would throw
				// NoSuchElementException, the outer catch would log it, and no orgEntity entry
				// would be added.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both sides are wrapped in the same compare class through its no-argument
				// constructor, so the comparison covers the attributes of the shared type rather
				// than each side's own type.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The recursion shares refMap with the caller, so a reference that leads back to a
				// pair already under comparison returns early instead of looping.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// An empty nested result means the two entities agree on every attribute the
				// shared compare class knows. The switch then checks whether their types still
				// differ in a way that carries data.
				if (r.isEmpty()) {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;

					// Case 2: the right object is the more specific type. If its own compare class
					// finds any set attribute, the otherwise empty result gains an "Object Class
					// Type" entry holding both interface names and is recorded under orgEntity.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", 
								new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
							results.addNestedResults("orgEntity", r);
						} else {
							// walk up the super interfaces of the right class until one assignable to the left class has a non-null attribute
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root is reloaded by name from the left interface. Each super
							// interface of the right type is tested against it, first by name and
							// then by assignability.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// Each round scans the interfaces of the current sClass. sClass moves
							// to each interface as it is scanned, so when a round ends without a
							// decision, the next round climbs from the last interface of that
							// round.
							while(ctd) {
								Class[] supers = sClass.getInterfaces();
								int i;
								for (i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left type itself means no intermediate type
									// with data was found, so the case is logged as unexpected and
									// nothing is recorded.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
											"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
										// Interfaces outside the root's hierarchy are skipped,
										// unless one is the last in this round; that ends the
										// search with a warning and no entry.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i != (supers.length -1)) {
												continue;
											} else {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											// An interface inside the hierarchy gets its own
											// compare class, and hasNotNullAttr on that wrapper
											// decides whether the right object holds data at that
											// level.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
								
										// Records the type difference once, then stops both the
										// for loop and the while loop.
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}
						break;

					// Case 3 mirrors case 2 with the sides swapped. The left object is the more
					// specific type, so the left side is re-wrapped and searched, and
					// rightActualClass serves as the root.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", 
								new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
							results.addNestedResults("orgEntity", r);
						} else {
							// walk up the super interfaces of the left class until one assignable to the right class has a non-null attribute
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The root here is the right interface, and the walk climbs the left
							// type's super interfaces.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								Class[] supers = sClass.getInterfaces();
								int i;
								for (i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
											"; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i != (supers.length -1)) {
												continue;
											} else {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
								
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
						}
						break;
	
					// Case 4, siblings: the left object's own compare class is asked first, then
					// the right's. Either one finding set data records the type difference;
					// neither finding any is logged as unexpected.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", 
								new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
							results.addNestedResults("orgEntity", r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
								results.addNestedResults("orgEntity", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
									"; right:" + rightActualClass.getName() + ")");
							}
						}
						break;

					// Case 5 is logged only, since both references are already non-null at this
					// point. Case 6 covers type pairs the lookup does not support and also only
					// logs.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
							"; right:" + rightActualClass.getName() + ")");
						break;
					}
				} else {
					// A non-empty nested result is recorded as it is, without any class-type
					// entry.
					results.addNestedResults("orgEntity", r);
				}
			}
		}
		} catch (Exception e) {
			// Covers reflective failures, such as an unknown class name or a failing constructor,
			// as well as bad casts. The whole attribute is then left out of results.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Primitive long attribute. Presence comes only from the has-flag, values are boxed with
	 * Long.valueOf for the result, and two set values are compared with !=. Example: left 100 and
	 * right unset gives (100, null); 100 and 120 give (100, 120).
	 */
	void compareAttribute_oslcChangeRegistrationTime(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((JBossInvocationLayer) getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((JBossInvocationLayer) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

		// When neither side has the flag, no value is read, so a getter's default for an unset
		// attribute never shows up as a difference.
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			} else if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossInvocationLayer)getOriginalObject()).getOslcChangeRegistrationTime()), null));
			} else if (((JBossInvocationLayer)getOriginalObject()).getOslcChangeRegistrationTime() != ((JBossInvocationLayer) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossInvocationLayer)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same long-valued shape as oslcChangeRegistrationTime, keyed "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((JBossInvocationLayer) getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((JBossInvocationLayer) obj.getOriginalObject()).hasOslcRegistrationTime();

		if (left || right) {
			if (!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getOslcRegistrationTime())));
			} else if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossInvocationLayer)getOriginalObject()).getOslcRegistrationTime()), null));
			} else if (((JBossInvocationLayer)getOriginalObject()).getOslcRegistrationTime() != ((JBossInvocationLayer) obj.getOriginalObject()).getOslcRegistrationTime()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossInvocationLayer)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getOslcRegistrationTime())));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the serviceInstances collections without regard to order. Elements are paired
	 * either by CompareUtil.isSameObject or, failing that, by similarObject on a compare class
	 * chosen for the pair. Pairs whose content differs go into an ArrayCompareResults as matches,
	 * unpaired left elements as left-only and unpaired right elements as right-only. The array
	 * result is added under "serviceInstances" only when it holds at least one entry.
	 */
	void compareAttribute_serviceInstances(JBossInvocationLayerCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the debug timing line at the end. It covers the whole pairing, nested
		// comparisons included.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;

		// Read failures here are logged and leave that side null, so the side is treated as empty
		// instead of ending the helper.
		try {
			if (((JBossInvocationLayer) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((JBossInvocationLayer) getOriginalObject()).getServiceInstances();
			}
	
			if (((JBossInvocationLayer) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((JBossInvocationLayer) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike; with both sides empty nothing is
			// recorded.
			if (((leftArray == null) || (leftArray.length == 0)) &&
			    ((rightArray == null) || (rightArray.length == 0))) {
				// do nothing
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// Left empty: each right element is reported right-only through
				// addNestedResultsRight, one result per element.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0)&& 
				  (rightArray == null || rightArray.length == 0)) {
					// Right empty: the mirror case, where each left element becomes a left-only
					// result.
					for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(
						(ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Both arrays are copied into lists so matched elements can be removed. The lists
				// returned by CompareUtil.array2List must support remove, since both shrink below.
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray); 

				for (int li = leftList.size()-1; li >= 0; li--) { // shrink the list each time each match is done
					// Scanning from the end keeps the index valid: removing the current left
					// element only shifts entries above li, and those have already been visited.
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					boolean matchFound = false;
					// Inner scan over the right elements still unmatched. The first hit, by
					// identity test or by similarity, ends it.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
					// Same object on both sides: both are removed and nothing is recorded, since
					// no content comparison is needed.
					if (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right)) { 
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					} else {
						logger.trace("(serviceInstances" + "same object NOT found.");
						/** try finding similarity, then comparing content... **/
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Picks one compare class for the pair with ServiceInstance as the root type,
					// as the orgEntity helper does. Only the first key of the returned map is
					// used.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
						"com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// the interface class type is not necessary the same as imple-ed class type !!!
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Only a similar pair is compared and consumed. A dissimilar right element
						// stays in the list for later left elements or for the right-only pass.
						if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute serviceInstances");
						ObjectCompareResults r = 
							compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Equal content under the shared type still leads to the class-type checks
						// below. A match is added only when they find a type difference backed by
						// data.
						if (r.isEmpty()) {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// Case 2 and the interface walk that follows work as in the orgEntity
							// helper, but a type difference that is found goes into arrayCmp as a
							// match.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", // diff, string representation
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// walk up the super interfaces of the right class until one assignable to the left class has a non-null attribute
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										int i;
										for (i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i != (supers.length -1)) {
														continue;
													} else {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// An interface inside the left type's hierarchy:
													// re-wrap the right object at that level and see
													// whether it holds any set attribute there.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
								
												if (diff) {
													r.addNestedResults("Object Class Type", // diff, string representation
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;
	
							// Case 3: mirror of case 2, with the left side re-wrapped and searched
							// and the right interface as root.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", // diff, string representation
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// walk up the super interfaces of the left class until one assignable to the right class has a non-null attribute
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										int i;
										for (i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i != (supers.length -1)) {
														continue;
													} else {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
								
												if (diff) {
													r.addNestedResults("Object Class Type", // diff, string representation
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
								}
								break;

							// Case 4, siblings: the left element's own compare class is tried
							// first, then the right's, with a warning when neither has set data.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", // diff, string representation
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", // diff, string representation
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
										arrayCmp.addNestedResultsMatch(r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
											"; right:" + rightActualClass.getName() + ")");
									}
								}
								break;

							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
	
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
									"; right:" + rightActualClass.getName() + ")");
								break;
							}
						} else {
							// Content differs, so the nested result is kept as a match for this
							// pair.
							arrayCmp.addNestedResultsMatch(r);
						}
						// Reached for every similar pair, whether or not anything was recorded, so
						// a similar pair is always consumed from both lists.
						logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
						}
					} // end of if clause of right embedded within left
				}  // end of for loop for right embedded within left
					
				// Example: left [A, B] and right [B2, C], where B and B2 pass isSameObject. B
				// meets C first, which is neither the same nor similar, then matches B2, and both
				// are removed. A then finds only C, is not similar to it, and becomes left-only; C
				// is reported right-only in the final pass.
				if (!matchFound) {
					compareLeft = new ServiceInstanceCompare(
						(ServiceInstance)left);
					// there was no match for list.get(li)-th element of left hence it's missing in the right collection
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}

				}  // end of for loop for left 

				// so the remaining ones in rightList are found to be missing from the left collection
				logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever remains in rightList found no partner among the left elements.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare(
						(ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			} // end of else actual array compare check
		} catch (Exception e) {
			// An exception stops the pairing midway. Entries gathered so far are still added
			// below.
			logger.error(e.toString(), e);
		}

		// An empty array result adds no serviceInstances key. That happens when every pair had
		// equal content or both sides were empty.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	/**
	 * XA and XD are compared by their stored text, after their has-flags
	 * are checked.
	 */
	void compareAttribute_XA(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((JBossInvocationLayer) getOriginalObject()).hasXA();
		boolean right = ((JBossInvocationLayer) obj.getOriginalObject()).hasXA();

		if (left || right) {
			if (!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((JBossInvocationLayer) obj.getOriginalObject()).getXA()));
			} else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((JBossInvocationLayer)getOriginalObject()).getXA(), null));
			} else if (!String.valueOf(((JBossInvocationLayer)getOriginalObject()).getXA()).equals(String.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getXA()))) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((JBossInvocationLayer)getOriginalObject()).getXA(), ((JBossInvocationLayer) obj.getOriginalObject()).getXA()));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same rule as XA, keyed "XD".
	 */
	void compareAttribute_XD(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((JBossInvocationLayer) getOriginalObject()).hasXD();
		boolean right = ((JBossInvocationLayer) obj.getOriginalObject()).hasXD();

		if (left || right) {
			if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((JBossInvocationLayer) obj.getOriginalObject()).getXD()));
			} else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((JBossInvocationLayer)getOriginalObject()).getXD(), null));
			} else if (!String.valueOf(((JBossInvocationLayer)getOriginalObject()).getXD()).equals(String.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getXD()))) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((JBossInvocationLayer)getOriginalObject()).getXD(), ((JBossInvocationLayer) obj.getOriginalObject()).getXD()));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object-valued shape as in connectionFactoryJNDIRef. An unset flag and a null value both mean
	 * absent.
	 */
	void compareAttribute_addressScope(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasAddressScope()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasAddressScope()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * int attribute handled like the long attributes, but boxed with Integer.valueOf. Example:
	 * left 1 and right 3 give (1, 3), and both unset gives nothing.
	 */
	void compareAttribute_adminState(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((JBossInvocationLayer) getOriginalObject()).hasAdminState();
		boolean right = ((JBossInvocationLayer) obj.getOriginalObject()).hasAdminState();

		if (left || right) {
			if (!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getAdminState())));
			} else if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((JBossInvocationLayer)getOriginalObject()).getAdminState()), null));
			} else if (((JBossInvocationLayer)getOriginalObject()).getAdminState() != ((JBossInvocationLayer) obj.getOriginalObject()).getAdminState()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((JBossInvocationLayer)getOriginalObject()).getAdminState()), Integer.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getAdminState())));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same int shape as adminState, keyed "bidiFlag".
	 */
	void compareAttribute_bidiFlag(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((JBossInvocationLayer) getOriginalObject()).hasBidiFlag();
		boolean right = ((JBossInvocationLayer) obj.getOriginalObject()).hasBidiFlag();

		if (left || right) {
			if (!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getBidiFlag())));
			} else if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((JBossInvocationLayer)getOriginalObject()).getBidiFlag()), null));
			} else if (((JBossInvocationLayer)getOriginalObject()).getBidiFlag() != ((JBossInvocationLayer) obj.getOriginalObject()).getBidiFlag()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((JBossInvocationLayer)getOriginalObject()).getBidiFlag()), Integer.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getBidiFlag())));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object-valued, compared with equals after the has-flags gate the reads.
	 */
	void compareAttribute_bidiFormat(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasBidiFormat()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasBidiFormat()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same object-valued shape, keyed "cmdbSource".
	 */
	void compareAttribute_cmdbSource(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasCmdbSource()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasCmdbSource()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Read without a has-flag check, so the getter is called on both sides even when the attribute
	 * was never set. Only a null return counts as absent.
	 */
	void compareAttribute_createdBy(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((JBossInvocationLayer)getOriginalObject()).getCreatedBy();
		logger.debug("left=" + left);
		right = ((JBossInvocationLayer) obj.getOriginalObject()).getCreatedBy();
		logger.debug("right=" + right);

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same object-valued shape, keyed "description".
	 */
	void compareAttribute_description(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasDescription()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getDescription();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasDescription()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same object-valued shape, keyed "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasHierarchyDomain()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same object-valued shape, keyed "hierarchyType".
	 */
	void compareAttribute_hierarchyType(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasHierarchyType()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasHierarchyType()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same object-valued shape, keyed "label".
	 */
	void compareAttribute_label(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasLabel()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getLabel();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasLabel()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, read without a has-flag check, so only a null getter value counts as absent.
	 */
	void compareAttribute_lastModifiedBy(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((JBossInvocationLayer)getOriginalObject()).getLastModifiedBy();
		logger.debug("left=" + left);
		right = ((JBossInvocationLayer) obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right=" + right);

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	void compareAttribute_lastModifiedTime(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	/**
	 * Same long-valued shape as oslcChangeRegistrationTime, keyed "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((JBossInvocationLayer) getOriginalObject()).hasLastStoredTime();
		boolean right = ((JBossInvocationLayer) obj.getOriginalObject()).hasLastStoredTime();

		if (left || right) {
			if (!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getLastStoredTime())));
			} else if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((JBossInvocationLayer)getOriginalObject()).getLastStoredTime()), null));
			} else if (((JBossInvocationLayer)getOriginalObject()).getLastStoredTime() != ((JBossInvocationLayer) obj.getOriginalObject()).getLastStoredTime()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((JBossInvocationLayer)getOriginalObject()).getLastStoredTime()), Long.valueOf(((JBossInvocationLayer) obj.getOriginalObject()).getLastStoredTime())));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same object-valued shape, keyed "locationTag".
	 */
	void compareAttribute_locationTag(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasLocationTag()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasLocationTag()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same object-valued shape, keyed "sourceToken".
	 */
	void compareAttribute_sourceToken(JBossInvocationLayerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((JBossInvocationLayer) getOriginalObject()).hasSourceToken()) {
			left = ((JBossInvocationLayer)getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
		}
		if (((JBossInvocationLayer) obj.getOriginalObject()).hasSourceToken()) {
			right = ((JBossInvocationLayer) obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
		}

		if ((left != null) || (right != null)) {
			if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossInvocationLayerCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Convenience entry point. It starts a fresh pair map, so no earlier comparison counts as
	 * already done.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Main comparison. The left wrapper is this and the right is o. The result holds both
	 * originals plus one nested entry for each attribute that differs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups run outside the try, so any exception they throw reaches the caller
		// instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
			thisOriginalObject.getGuid() + 
			"  and that object " + rightActualClassName + " of guid " + 
			thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// Pair already in refMap, either finished or still in progress higher up the recursion. A
		// new result with no nested entries is returned instead of the stored one, which ends
		// cycles.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Called on both originals before any attribute is read; the return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// register the results before comparing attributes so that a recursive
		// comparison of the same pair returns early
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);

		JBossInvocationLayerCompare obj = null;
		try {
			// If o is not a JBossInvocationLayerCompare, the registered result is returned with no
			// attributes compared.
			obj = (JBossInvocationLayerCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each helper catches its own exceptions, so one failing attribute does not stop the
		// others.
		compareAttribute_connectionFactoryJNDIRef(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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

	// determine if the object has at least one non-null attribute. use for
	// determine if interface class type is for reality.
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Checks the attributes in a fixed order and returns true at the first one found set.
		// Object values need their has-flag and a non-null value, serviceInstances also needs a
		// non-zero length, and the long and int attributes count as set from the has-flag alone.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (JBossInvocationLayer)getOriginalObject());

		// Any exception ends the scan, and the method then returns false, because foundNotNullAttr
		// is only set right before a return.
		try {

			if (((JBossInvocationLayer) getOriginalObject()).hasConnectionFactoryJNDIRef()) {
				logger.trace("connectionFactoryJNDIRef=" + ((JBossInvocationLayer)getOriginalObject()).getConnectionFactoryJNDIRef());
				if (((JBossInvocationLayer) getOriginalObject()).getConnectionFactoryJNDIRef() != null) {
					foundNotNullAttr = true;
					logger.trace("connectionFactoryJNDIRef is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasName()) {
				logger.trace("name=" + ((JBossInvocationLayer)getOriginalObject()).getName());
				if (((JBossInvocationLayer) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((JBossInvocationLayer)getOriginalObject()).getOrgEntity());
				if (((JBossInvocationLayer) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// For primitive attributes the has-flag is the whole test; the value is only logged.
			if (((JBossInvocationLayer) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((JBossInvocationLayer)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((JBossInvocationLayer)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// An empty array counts as unset, matching how the array comparison treats zero-length
			// arrays.
			if (((JBossInvocationLayer) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((JBossInvocationLayer)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((JBossInvocationLayer)getOriginalObject()).getServiceInstances() == null ? null : ((JBossInvocationLayer)getOriginalObject()).getServiceInstances().length));
				if ((((JBossInvocationLayer) getOriginalObject()).getServiceInstances() != null) &&
					(((JBossInvocationLayer)getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((JBossInvocationLayer)getOriginalObject()).getXA());
				if (((JBossInvocationLayer) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((JBossInvocationLayer)getOriginalObject()).getXD());
				if (((JBossInvocationLayer) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((JBossInvocationLayer)getOriginalObject()).getAddressScope());
				if (((JBossInvocationLayer) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((JBossInvocationLayer)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((JBossInvocationLayer)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((JBossInvocationLayer)getOriginalObject()).getBidiFormat());
				if (((JBossInvocationLayer) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((JBossInvocationLayer)getOriginalObject()).getCmdbSource());
				if (((JBossInvocationLayer) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
				// createdBy has no has-flag check, so a non-null getter value alone makes the
				// object count as holding data.
				logger.trace("createdBy=" + ((JBossInvocationLayer)getOriginalObject()).getCreatedBy());
				if (((JBossInvocationLayer) getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
			if (((JBossInvocationLayer) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((JBossInvocationLayer)getOriginalObject()).getDescription());
				if (((JBossInvocationLayer) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((JBossInvocationLayer)getOriginalObject()).getHierarchyDomain());
				if (((JBossInvocationLayer) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((JBossInvocationLayer)getOriginalObject()).getHierarchyType());
				if (((JBossInvocationLayer) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((JBossInvocationLayer)getOriginalObject()).getLabel());
				if (((JBossInvocationLayer) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
				// Same as createdBy: a non-null lastModifiedBy alone is enough, with no has-flag
				// check.
				logger.trace("lastModifiedBy=" + ((JBossInvocationLayer)getOriginalObject()).getLastModifiedBy());
				if (((JBossInvocationLayer) getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
			if (((JBossInvocationLayer) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((JBossInvocationLayer)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((JBossInvocationLayer)getOriginalObject()).getLocationTag());
				if (((JBossInvocationLayer) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossInvocationLayer) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((JBossInvocationLayer)getOriginalObject()).getSourceToken());
				if (((JBossInvocationLayer) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
		// Reached when no checked attribute was set, or after an exception.
		return foundNotNullAttr;
	}
}
