/*
 * Compares two VeritasVolume model objects and builds an ObjectCompareResults tree of their
 * differences. compareObject lets the superclass compare inherited attributes first, then adds
 * entries for kernelState, plexes, service and state, each under the attribute's name and only
 * where the two sides differ. Plex arrays are paired up: identical plexes drop out, plexes judged
 * similar by their comparer are compared deeply, and unpaired plexes are reported as missing on
 * one side. A TwoDimensionalMap travels through every nested compareObject call so that a pair
 * already present in it is not compared again. equals, hashCode and similarObject match comparers
 * by the guid, name or managed system name of the wrapped volume.
 */
package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VeritasVolumeCompare extends StorageVolumeCompare {

	private static Logger logger = LogFactory.getLogger(VeritasVolumeCompare.class);

	/**
	 * The wrapped volume that every method reads through getOriginalObject and casts to
	 * VeritasVolume. It stays null until a constructor or setOriginalObject sets it; with null,
	 * most methods below fail inside their try blocks and log or fall back instead of throwing.
	 */
	private VeritasVolume originalObject = null;

	public VeritasVolumeCompare(VeritasVolume originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Allows creation without a volume, as the reflective Class.forName(...).newInstance() calls
	 * in this file do for other comparers; setOriginalObject must then run before any comparison.
	 */
	public VeritasVolumeCompare() {
	}

        @Override
	public void setOriginalObject(ModelObject mo) {
		// A model object that is not a VeritasVolume throws ClassCastException here, while null is
		// accepted and left in place.
		originalObject = (VeritasVolume) mo;
	}

        @Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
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

	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			// Kept in its own try so that a missing guid only costs the log line and does not stop
			// the similarity check.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// An exception inside a check sets notSimilar, so the pair then counts as not similar.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((VeritasVolume)getOriginalObject()).hasName()) {
					left = ((VeritasVolume)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((VeritasVolume) obj.getOriginalObject()).hasName()) {
					right = ((VeritasVolume) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A value missing on either side counts as a mismatch, so two volumes that both
				// lack a name are not similar by name.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The first attribute that matches decides the result; the second check runs only when the
		// name check failed.
		if (notSimilar == false) {
			return true;
		}

		// Cleared so the managedSystemName check is judged on its own, not on the name result.
		notSimilar = false;

		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((VeritasVolume)getOriginalObject()).hasManagedSystemName()) {
					left = ((VeritasVolume)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((VeritasVolume) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((VeritasVolume) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false) {
			return true;
		}

		// Reached only when neither the name nor the managedSystemName check matched.
		return false;
	}

	/**
	 * Uses the has-flags to decide presence. Only right present gives (null, right), only left
	 * present gives (left, null), both present adds an entry only when the values differ, and
	 * neither present adds nothing. Example: left 2 and right 5 add "kernelState" as (2, 5).
	 * Values are cast to int for PrimitiveCompareResults.
	 */
	void compareAttribute_kernelState(VeritasVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VeritasVolume)getOriginalObject()).hasKernelState();
			boolean right = ((VeritasVolume)obj.getOriginalObject()).hasKernelState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("kernelState", new PrimitiveCompareResults(null, (int)((VeritasVolume)obj.getOriginalObject()).getKernelState()));
				} else if (left && !right) {
					results.addNestedResults("kernelState", new PrimitiveCompareResults((int)((VeritasVolume)getOriginalObject()).getKernelState(), null));
				} else {
					if (((VeritasVolume)getOriginalObject()).getKernelState() != ((VeritasVolume)obj.getOriginalObject()).getKernelState()) {
						logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = kernelState");
						results.addNestedResults("kernelState", new PrimitiveCompareResults((int)((VeritasVolume)getOriginalObject()).getKernelState(), (int)((VeritasVolume)obj.getOriginalObject()).getKernelState()));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares the plex arrays of both volumes and attaches one ArrayCompareResults under "plexes"
	 * that holds left-only plexes, right-only plexes, and the differences of paired plexes.
	 */
	void compareAttribute_plexes(VeritasVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Used only for the execution time written to the debug log at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// If either getter throws, that side stays null and is then treated as an empty array.
		try {
			if(((VeritasVolume)getOriginalObject()).hasPlexes()) {
				leftArray = ((VeritasVolume)getOriginalObject()).getPlexes();
			}
			if(((VeritasVolume)obj.getOriginalObject()).hasPlexes()) {
				rightArray = ((VeritasVolume)obj.getOriginalObject()).getPlexes();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike; when both sides are empty nothing is
			// recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				;
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new VeritasPlexCompare((VeritasPlex)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = plexes, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new VeritasPlexCompare((VeritasPlex)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = plexes, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("plexes(com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Turned into lists because paired entries are removed from both sides as matching
				// goes on.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks backwards, so removing the current left entry only shifts entries already
				// visited. Each left plex takes at most one right partner, since the inner loop
				// breaks after a pairing.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
                    // The model interface of the left plex; together with the right one it picks
                    // the comparer class and the compare case.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Identical plexes drop out of both lists without adding any result.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(plexes"+"same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Only the first entry of the returned map is read: its key is the
                            // compare case and its value the comparer class name. An empty map
                            // would throw from iter.next(), which ends the whole plex comparison
                            // in the outer catch.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Reflective creation needs a public no-arg constructor on the named
							// comparer; the original object is set right after.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"plexes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// A right plex that is not similar is skipped, and the left plex goes
							// on to the next right candidate.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger.debug("****** calling compareObject for attribute plexes");
							// Passes the shared refMap down so nested comparisons see pairs that
							// are already being compared.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// The values compared equal, but the two plexes may be different
								// model types. The case code decides whether that type difference
								// is worth recording: per the log messages, 1 is same type, 2 left
								// is supertype, 3 right is supertype, 4 sibling types, 5 null and
								// 6 unsupported.
								boolean diff=false;
								String leftCompareClassName=null;
								String rightCompareClassName=null;
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The right plex has the more specific type. If the comparer
									// for that exact type finds any of its own attributes set, the
									// type difference is recorded as "Object Class Type" with both
									// interface names.
									case 2: {
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// This walks up the right object's interface hierarchy
										// until it reaches an interface assignable to the left
										// type with attributes set, until it reaches the left
										// type itself, or until no interface qualifies.
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												// Reaching the left interface itself means no type
												// in between had attributes set, so only a warning
												// is logged and nothing is recorded.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// sClass moves to each interface as it is scanned,
												// so the next pass of the while loop starts from the
												// last interface looked at in this pass.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// Only after the last interface of this level proves
													// not assignable to the left type does the walk stop
													// with a warning.
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													// An in-between interface that is still a subtype of
													// the left type has its own comparer check the right
													// plex for set attributes.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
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
										break;
									}
								// Mirror of case 2 with the sides swapped: the left plex has the
								// more specific type, and its interfaces are walked up toward the
								// right type.
								case 3: {
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
										break;
									}
								// For sibling types the left object's own comparer is checked
								// first and the right one's second; either having attributes set
								// records the type difference, otherwise only a warning is logged.
								case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									// Cases 5 and 6 only log; the pair is still removed from both
									// lists below.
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
							// A similar pair is always consumed here, whether or not a difference
							// was recorded, so neither plex is later reported as missing.
							logger.debug("("+"plexes"+"similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}

					}
					// No identical or similar right plex was found, so this left plex is reported
					// as present only on the left.
					if (!matchFound) {
						compareLeft = new VeritasPlexCompare((VeritasPlex)left);
						logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = " + "plexes, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("("+"plexes"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Any right plex still in the list had no partner on the left and is reported as
				// present only on the right.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new VeritasPlexCompare((VeritasPlex)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = " + "plexes, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// An empty ArrayCompareResults is left out, so results gets a "plexes" entry only when
		// something differs.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("plexes", arrayCmp);
		}

		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for plexes(com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Compares the single service reference. Only left present or only right present adds an
	 * ObjectCompareResults with null on the missing side. Both absent, or both the same object
	 * under isSameObject, add nothing. Otherwise the two services are compared deeply with the
	 * comparer picked by getCompareClassInfo. Unlike plexes, no similarObject check comes first.
	 */
	void compareAttribute_service(VeritasVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((VeritasVolume)getOriginalObject()).hasService()) {
				left = ((VeritasVolume)getOriginalObject()).getService();
				logger.debug("left=" + left);
			}
			if (((VeritasVolume) obj.getOriginalObject()).hasService()) {
				right = ((VeritasVolume) obj.getOriginalObject()).getService();
				logger.debug("right=" + right);
			}
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = service");
				results.addNestedResults("service", new ObjectCompareResults(null, right));
			} else if (left!=null && right==null) {
				logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = service");
				results.addNestedResults("service", new ObjectCompareResults(left, null));
			} else if (left!=null || right!=null) {
				if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first entry of the map is read; an empty map throws here and the
					// outer catch logs it, so no service entry is added.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
									ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute service");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("service", r);
					} else {
					boolean diff=false;
					String leftCompareClassName=null;
					String rightCompareClassName=null;
					switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: {
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("service", r);
									break;
								}
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Walks the right service's interfaces up toward the left type,
								// using the same stopping rules as the plex walk.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("service", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
						case 3: {
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("service", r);
									break;
								}
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								// Mirror walk for a right supertype: the left service's interfaces
								// are walked up toward the right type.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("service", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
						case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("service", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("service", r);
									break;
								}
								// Neither sibling type has attributes set, so no entry is added
								// for the equal-valued services.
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

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence rules as kernelState: one-sided values are recorded with null on the other
	 * side, and two present values are recorded only when they differ, for example (1, 3).
	 */
	void compareAttribute_state(VeritasVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((VeritasVolume)getOriginalObject()).hasState();
			boolean right = ((VeritasVolume)obj.getOriginalObject()).hasState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("state", new PrimitiveCompareResults(null, (int)((VeritasVolume)obj.getOriginalObject()).getState()));
				} else if (left && !right) {
					results.addNestedResults("state", new PrimitiveCompareResults((int)((VeritasVolume)getOriginalObject()).getState(), null));
				} else {
					if (((VeritasVolume)getOriginalObject()).getState() != ((VeritasVolume)obj.getOriginalObject()).getState()) {
						logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare - Diff = state");
						results.addNestedResults("state", new PrimitiveCompareResults((int)((VeritasVolume)getOriginalObject()).getState(), (int)((VeritasVolume)obj.getOriginalObject()).getState()));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

        @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
	return compareObject(o, includeDynamic, includeDeep, refMap);
	}

        @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
                // Resolved outside any try, so a failure to resolve either interface reaches the
                // caller.
                String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
                String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already present in refMap returns a result that holds both originals without
		// comparing attributes again, which ends recursion through cyclic references.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Both calls run before any has-check or getter below; their return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

       	// The superclass compares the inherited attributes and supplies the results object that
       	// the helpers below add to.
       	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		VeritasVolumeCompare obj;
		try {
			// If o is not a VeritasVolumeCompare, only the inherited differences are returned and
			// the Veritas attributes are skipped.
			obj = (VeritasVolumeCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// The helpers run in a fixed order, which is the order their entries are added to results.
		compareAttribute_kernelState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_plexes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_service(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

        @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (VeritasVolume)this.getOriginalObject());
		try {
			if (((VeritasVolume)getOriginalObject()).hasKernelState()) {
				logger.trace("kernelState=" + ((VeritasVolume)getOriginalObject()).getKernelState());
				foundNotNullAttr = true;
				logger.trace("kernelState is not null");
				return foundNotNullAttr;
			}

			if (((VeritasVolume)getOriginalObject()).hasPlexes()) {
				logger.trace("plexes=" + ((VeritasVolume)getOriginalObject()).getPlexes());
				logger.trace("plexes array length=" + (((VeritasVolume)getOriginalObject()).getPlexes() == null ? null : ((VeritasVolume)getOriginalObject()).getPlexes().length));
				if (((VeritasVolume)getOriginalObject()).getPlexes() != null && ((VeritasVolume)getOriginalObject()).getPlexes().length !=0) {
					foundNotNullAttr=true;
					logger.trace("plexes is not null");
					return foundNotNullAttr;
				}
			}

			if (((VeritasVolume)getOriginalObject()).hasService()) {
				logger.trace("service=" + ((VeritasVolume)getOriginalObject()).getService());
				if (((VeritasVolume)getOriginalObject()).getService() != null) {
					foundNotNullAttr = true;
					logger.trace("service is not null");
					return foundNotNullAttr;
				}
			}

			if (((VeritasVolume)getOriginalObject()).hasState()) {
				logger.trace("state=" + ((VeritasVolume)getOriginalObject()).getState());
				foundNotNullAttr = true;
				logger.trace("state is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		return foundNotNullAttr;
	}
}
