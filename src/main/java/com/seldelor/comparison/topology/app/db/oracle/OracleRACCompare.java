/*
 * Compares two Oracle RAC model objects and builds a tree of nested difference results, adding six
 * RAC-specific attributes to the cluster-level comparison done by the parent class. compareObject
 * checks refMap for an already-compared pair, runs the parent comparison, then calls one helper
 * per attribute in a fixed order; each helper adds a nested result under the attribute's name only
 * when the two sides differ. similarObject decides whether two instances describe the same cluster
 * by trying key groups in turn: primary node, name and home path; then ip and port; then managed
 * system name; then open id. The asm attribute and the racDatabases elements are compared through
 * compare classes chosen at runtime by reflection from each object's model interface.
 * hasNotNullAttr reports whether any of the six attributes is set, the same check the
 * type-mismatch branches run on other compare instances.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRAC;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OracleRAC and compares it with another wrapper; it is a compare class, not a model
 * object, and holds no state besides the wrapped object.
 */
public class OracleRACCompare extends AppServerClusterCompare {
	private static Logger logger = LogFactory.getLogger(OracleRACCompare.class);

	/**
	 * The RAC being compared; every attribute read in this class casts the value returned by
	 * getOriginalObject back to OracleRAC. It stays null after the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private OracleRAC originalObject = null;

	public OracleRACCompare(OracleRAC obj) {
		originalObject = obj;
	}

	/**
	 * Leaves the object unset; instances built through reflection with newInstance, as this file
	 * does for other compare classes, must be seeded with setOriginalObject before any comparison.
	 */
	public OracleRACCompare() {
		originalObject = null;
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for a model object that is not an OracleRAC, while
		// null is accepted and stored.
		originalObject = (OracleRAC) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, whatever compare
	 * class wraps them. Any exception (o not an ICompare, a missing object, a null guid) makes the
	 * result false instead of propagating.
	 */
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

	/**
	 * Hashes the wrapped guid so that wrappers equal under equals share a hash; with no object or
	 * no guid it falls back to the identity hash from Object.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name plus the wrapped guid for log lines, falling back to the default
	 * form when the object is missing.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries up to four key groups in order and returns true as soon as one group matches
	 * completely. Within a group, each attribute must be present on both sides and equal; a
	 * missing side or an exception marks the group as failed, and later attributes in that group
	 * are skipped. For example, two RACs with the same primary node and name but different home
	 * paths fail the first group, so the result depends on ip and port next.
	 */
	@Override
	public boolean similarObject(final ICompare obj) {
		// A null argument can never be similar; this is checked before any dereference of obj.
		if (obj == null) {
			return false;
		}

		// Logging only; an exception here is logged and the comparison continues.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Set to true as soon as any attribute of the current group fails; each later block in the
		// group is guarded by it so only the first failure is logged.
		boolean notSimilar = false;

		logger.debug("attribute name: primaryNode");
		// First group, first key: primary node, compared with equals on the returned objects.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleRAC) getOriginalObject()).hasPrimaryNode()) {
					left = ((OracleRAC) getOriginalObject()).getPrimaryNode();
					logger.debug("left=" + left);
				}
				if (((OracleRAC) obj.getOriginalObject()).hasPrimaryNode()) {
					right = ((OracleRAC) obj.getOriginalObject())
							.getPrimaryNode();
					logger.debug("right=" + right);
				}

				// A value missing on either side, including both sides missing, counts as not
				// similar, so the group cannot match on absent data.
				if (left != null && right != null) {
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
		
		// Runs only when the primary nodes matched.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleRAC) getOriginalObject()).hasName()) {
					left = ((OracleRAC) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((OracleRAC) obj.getOriginalObject()).hasName()) {
					right = ((OracleRAC) obj.getOriginalObject())
							.getName();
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
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Last key of the first group; if it also matches, the method returns true below.
		logger.debug("attribute name: homePath");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleRAC) getOriginalObject()).hasHomePath()) {
					left = ((OracleRAC) getOriginalObject()).getHomePath();
					logger.debug("left=" + left);
				}
				if (((OracleRAC) obj.getOriginalObject()).hasHomePath()) {
					right = ((OracleRAC) obj.getOriginalObject()).getHomePath();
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
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// All three keys of the first group matched.
		if (!notSimilar) {
			return true;
		}

		// Reset so the second group, ip and port, starts fresh regardless of why the first group
		// failed.
		notSimilar = false;

		logger.debug("attribute name: ip");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleRAC) getOriginalObject()).hasIp()) {
					left = ((OracleRAC) getOriginalObject()).getIp();
					logger.debug("left=" + left);
				}

				if (((OracleRAC) obj.getOriginalObject()).hasIp()) {
					right = ((OracleRAC) obj.getOriginalObject()).getIp();
					logger.debug("right=" + right);
				}

				// Addresses are not compared with equals but through
				// IpAddressCompare.similarObject, so its notion of similar addresses decides this
				// key.
				if (left != null && right != null) {
					IpAddressCompare thisObj = new IpAddressCompare(
							((OracleRAC) getOriginalObject()).getIp());
					IpAddressCompare o = new IpAddressCompare(
							((OracleRAC) obj.getOriginalObject()).getIp());
					if (!thisObj.similarObject(o)) {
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

		logger.debug("attribute name: port");
		if (!notSimilar) {
			try {
				// Port presence is read as booleans first; both sides must have a port before the
				// values are compared with !=.
				boolean left = ((OracleRAC) getOriginalObject()).hasPort();
				boolean right = ((OracleRAC) obj.getOriginalObject()).hasPort();

				if (left && right) {
					if (((OracleRAC) getOriginalObject()).getPort() != ((OracleRAC) obj
							.getOriginalObject()).getPort()) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((OracleRAC) getOriginalObject()).getPort()
								+ "; right="
								+ ((OracleRAC) obj.getOriginalObject())
										.getPort());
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

		// Ip and port both matched.
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Third group, a single key: managed system name.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleRAC) getOriginalObject()).hasManagedSystemName()) {
					left = ((OracleRAC) getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((OracleRAC) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((OracleRAC) obj.getOriginalObject())
							.getManagedSystemName();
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
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// Fourth and last group, a single key: open id.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleRAC) getOriginalObject()).hasOpenId()) {
					left = ((OracleRAC) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((OracleRAC) obj.getOriginalObject()).hasOpenId()) {
					right = ((OracleRAC) obj.getOriginalObject()).getOpenId();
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
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		// No group matched on every key.
		return false;
	}

	/**
	 * Compares the OCR location. Both sides absent is no difference; one side absent records a
	 * PrimitiveCompareResults with null on the missing side; both present and unequal under equals
	 * records the pair. Exceptions are logged and swallowed, leaving results unchanged for this
	 * attribute.
	 */
	void compareAttribute_OCRLocation(OracleRACCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRAC) getOriginalObject()).hasOCRLocation()) {
				left = ((OracleRAC) getOriginalObject()).getOCRLocation();
				logger.debug("left=" + left);
			}
			if (((OracleRAC) obj.getOriginalObject()).hasOCRLocation()) {
				right = ((OracleRAC) obj.getOriginalObject()).getOCRLocation();
				logger.debug("right=" + right);
			}

			// Deliberately empty: absence on both sides is not a difference.
			if (left == null && right == null) {

			} else if (left == null) {
				results.addNestedResults("OCRLocation",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("OCRLocation",
						new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = OCRLocation");
					results.addNestedResults("OCRLocation",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the ASM child object. A missing side yields an ObjectCompareResults with null on
	 * that side. When both exist and are not the same object, a compare class is chosen from both
	 * objects' interfaces with the ASM root type, the two values are compared recursively, and
	 * when that finds nothing, the relation between the two interface types decides whether
	 * subtype-only attributes still make them differ.
	 */
	void compareAttribute_asm(OracleRACCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRAC) getOriginalObject()).hasAsm()) {
				left = ((OracleRAC) getOriginalObject()).getAsm();
				logger.debug("left=" + left);
			}
			if (((OracleRAC) obj.getOriginalObject()).hasAsm()) {
				right = ((OracleRAC) obj.getOriginalObject()).getAsm();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {

			} else if (left == null) {
				logger
						.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = asm");
				results.addNestedResults("asm", new ObjectCompareResults(null,
						right));
			} else if (right == null) {
				logger
						.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = asm");
				results.addNestedResults("asm", new ObjectCompareResults(left,
						null));
			} else {
				// isSameObject short-circuits everything below; when it reports the same object,
				// nothing is recorded for asm.
				if (!CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					// if they are different, do a bit more work to check if the
					// left and right belong to same class or
					// inheritance/interface chain.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// Returns a map keyed by a case number with the compare class name as value;
					// the code reads only the first key, so it relies on the map holding one
					// entry.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.db.oracle.OracleASM");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					// create compare instances of the specific compare class
					// determined above.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger
							.debug("****** calling compareObject for attribute asm");
					// The shared refMap is passed down so nested comparisons see pairs already
					// compared higher up.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
					// Any field difference found by the common compare class is recorded and the
					// type check below is skipped.
					if (!r.isEmpty()) {
						results.addNestedResults("asm", r);
					} else {
						// handle compareCase logic here
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch (compareCase) {
						// Same interface on both sides, so empty results mean no difference.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the super type: the right object is wrapped in its own, more
						// specific compare class, and any non-null attribute there adds an "Object
						// Class Type" entry naming both interfaces.
						case 2:
							// mirrors the COMPARE_RIGHT_IS_SUPER_CLASS_TYPE case.
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight
									.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(
									includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("asm", r);
								break;
							}
							{
								Class sClass = rightActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								Class rootCls = Class
										.forName(leftActualClass.getName());
								// Cleared when the root type is reached, when no interface leads
								// toward it, or when a difference has been recorded.
								boolean ctd = true; // continue to diff
							    while (ctd) {
									Class[] supers = sClass
											.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											// found the super class type;
											// and it is equal, so can quit
											// super class chain diff
											// collection
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName()
															+ "; right:"
															+ rightActualClass.getName()
															+ ")");
											ctd = false;
											break;
										} else {
											// sClass moves to this interface before the
											// assignability test so the next pass of the while
											// loop looks at its parents.
											sClass = supers[i];
											if (rootCls
													.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											} else {
												// fail all individual
												// interfaces. some may be
												// non-modelObject related
												// interfaces.
												if (i == supers.length - 1) {// reached
																				// to
																				// end
																				// of
																				// look
													// as none of interfaces
													// are less than
													// rootCls, unexpected.
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}
										}
										// Checked after each interface so the first compare class
										// that finds a non-null attribute records the type entry
										// and ends both loops.
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results.addNestedResults(
													"asm", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Right is the super type: the same steps as the left-super case with the
						// roles swapped, checking the left object against its own compare class
						// and then up its interface chain toward the right type.
						case 3:
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(
									includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("asm", r);
								break;
							}
							{
								// Walks up from the left type toward the right type, rebuilding
								// compareLeft for each intermediate interface that is still a
								// subtype of the right type.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								Class rootCls = Class
										.forName(rightActualClass.getName());
								boolean ctd = true; // continue to diff
							    while (ctd) {
									Class[] supers = sClass
											.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											// found the super class type;
											// and it is equal, so can quit
											// super class chain diff
											// collection
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName()
															+ "; right:"
															+ rightActualClass.getName()
															+ ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (rootCls
													.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												// compareLeft is rebuilt from the found interface
												// and re-seeded with the left object before the check.
												compareLeft
														.setOriginalObject((ModelObject) left);
												diff = compareLeft
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											} else {
												// fail all individual
												// interfaces. some may be
												// non-modelObject related
												// interfaces.
												if (i == supers.length - 1) {// reached
																				// to
																				// end
																				// of
																				// look
													// as none of interfaces
													// are less than
													// rootCls, unexpected.
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls.getName());
													ctd = false;
												}
											}
										}
										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results.addNestedResults(
													"asm", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Sibling types: the left object is checked under its own compare class
						// first, then the right under its own; a non-null attribute on either side
						// records the type entry, and when neither has one only a warning is
						// logged.
						case 4:
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft
									.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(
									includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("asm", r);
								break;
							}
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight
									.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(
									includeDynamic, includeDeep);
							if (diff) {
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("asm", r);
								break;
							}
							logger
									.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						// Logged only; null sides were already handled by the branches above.
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported type relation: logged, nothing recorded.
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						default:
							break;
						}// switch ends
					}
				}// left & right different
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the home path with the same absent, one-sided and equals rules as the OCR location.
	 */
	void compareAttribute_homePath(OracleRACCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRAC) getOriginalObject()).hasHomePath()) {
				left = ((OracleRAC) getOriginalObject()).getHomePath();
				logger.debug("left=" + left);
			}
			if (((OracleRAC) obj.getOriginalObject()).hasHomePath()) {
				right = ((OracleRAC) obj.getOriginalObject()).getHomePath();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {

			} else if (left == null) {
				results.addNestedResults("homePath",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("homePath",
						new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = homePath");
					results.addNestedResults("homePath",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the primary node with the same rules; unlike similarObject, absence on both sides
	 * here is no difference.
	 */
	void compareAttribute_primaryNode(OracleRACCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRAC) getOriginalObject()).hasPrimaryNode()) {
				left = ((OracleRAC) getOriginalObject()).getPrimaryNode();
				logger.debug("left=" + left);
			}
			if (((OracleRAC) obj.getOriginalObject()).hasPrimaryNode()) {
				right = ((OracleRAC) obj.getOriginalObject()).getPrimaryNode();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {

			} else if (left == null) {
				results.addNestedResults("primaryNode",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("primaryNode",
						new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = primaryNode");
					results.addNestedResults("primaryNode",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs up the two racDatabases arrays and records left-only, right-only and
	 * matched-but-different elements in one ArrayCompareResults. For left [A, B] and right [B2, C]
	 * where B is similar to B2: B is tried against C then B2, matches and both are removed; A is
	 * then tried against C only, fails and is recorded left-only; finally C is recorded
	 * right-only.
	 */
	void compareAttribute_racDatabases(OracleRACCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the duration logged at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects the element-level results; it is attached to results only when it holds at
		// least one entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		

		// Arrays are fetched in their own try so a failure leaves them null, which the next block
		// treats as empty.
		try {
			if (((OracleRAC) getOriginalObject()).hasRacDatabases()) {
				leftArray = ((OracleRAC) getOriginalObject()).getRacDatabases();
			}
			if (((OracleRAC) obj.getOriginalObject()).hasRacDatabases()) {
				rightArray = ((OracleRAC) obj.getOriginalObject())
						.getRacDatabases();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and a zero-length array are treated alike; both empty means no
			// difference.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				; // do nothing
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// Left is empty, so every right element is reported as right-only, in array order.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new OracleDatabaseCompare(
							(OracleDatabase) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = racDatabases, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// Right is empty, so every left element is reported as left-only.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new OracleDatabaseCompare(
							(OracleDatabase) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = racDatabases, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));

				}
			} else {// left and right both non-empty
				logger
						.debug("racDatabases(com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare)"
								+ "leftArray lengh=" + leftArray.length
								+ "; rightArray length=" + rightArray.length);
				// Converted to lists so matched elements can be removed, keeping each right
				// element from pairing with more than one left element.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the end so removing the current element does not shift the
				// indices still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An identical object is removed from both lists without any result, so it
						// is neither a difference nor an unmatched element.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// same object not found case
						logger
								.trace("(racDatabases"
										+ "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);
						// The root type passed here is the Oracle database model interface, which
						// bounds the compare class chosen for the pair.
						Map<Integer, String> compareClassInfo = CompareUtil
								.getCompareClassInfo(leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						// call the similarObject() for the specific compare
						// class determined above.
						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(racDatabases" + " leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());
						// Pairing is decided by the chosen compare class's similarObject; a pair
						// that is not similar moves on to the next right element.
						if (compareLeft.similarObject(compareRight)) {
							logger
									.debug("****** calling compareObject for attribute racDatabases");
							ObjectCompareResults r = compareLeft
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// A similar pair with field differences is recorded as a match entry.
							if (!r.isEmpty()) {
								
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// handle compareCase logic here
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// Same type-relation handling as for asm, except that findings go
								// to the array results as match entries instead of under an
								// attribute name.
								switch (compareCase) {
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									// mirrors the
									// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE case.
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class
											.forName(
													rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									{
										// Walks from the right element's interface up toward the
										// left element's interface, checking each intermediate
										// subtype for non-null attributes.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										Class rootCls = Class
												.forName(leftActualClass
														.getName());
										boolean ctd = true; // continue to diff
									    while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger
														.trace("supers["
																+ i
																+ "] name: "
																+ supers[i]
																		.getName());
												if (supers[i].getName()
														.equals(
																rootCls.getName())) {
													// found the super class
													// type;
													// and it is equal, so
													// can quit super class
													// chain diff
													// collection
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls
															.isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());
														compareRight = (ICompare) Class
																.forName(
																		rightCompareClassName)
																.newInstance();
														compareRight
																.setOriginalObject((ModelObject) right);
														diff = compareRight
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													} else {
														// fail all
														// individual
														// interfaces. some
														// may be
														// non-modelObject
														// related
														// interfaces.
														if (i == supers.length - 1) {// reached
															// to
															// end of
															// look as
															// none of
															// interfaces
															// are less
															// than
															// rootCls,
															// unexpected.
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls.getName());
															ctd = false;
														}
													}
												}
												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}// code bLock ends
									break;
								// Right is the super type: the left element is checked under its
								// own compare class and then up its interface chain.
								case 3:
									// mirrors the
									// COMPARE_LEFT_IS_SUPER_CLASS_TYPE case.
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName)
											.newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									{
										{
											// Walks from the left element's interface up toward
											// the right element's interface.
											Class sClass = leftActualClass;
											logger
													.trace("sClass name: "
															+ sClass
																	.getName());
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											boolean ctd = true; // continue
																// to diff
										    while (ctd) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger
															.trace("supers["
																	+ i
																	+ "] name: "
																	+ supers[i]
																			.getName());
													if (supers[i]
															.getName()
															.equals(
																	rootCls.getName())) {
														// found the super
														// class type;
														// and it is equal,
														// so can quit
														// super class chain
														// diff collection
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass.getName()
																		+ "; right:"
																		+ rightActualClass.getName()
																		+ ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls
																.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else {
															// fail all
															// individual
															// interfaces.
															// some may be
															// non-modelObject
															// related
															// interfaces.
															if (i == supers.length - 1) {// reached
																// to
																// end of
																// look as
																// none of
																// interfaces
																// are less
																// than
																// rootCls,
																// unexpected.
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls.getName());
																ctd = false;
															}
														}
													}
													if (diff) {
														r
																.addNestedResults(
																		"Object Class Type",
																		new PrimitiveCompareResults(
																				leftActualClass
																						.getName(),
																				rightActualClass
																						.getName()));
														arrayCmp
																.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}// code bLock ends
									}// code bLock ends
									break;
								// Sibling types: each side is checked under its own compare class,
								// left first.
								case 4:
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName)
											.newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class
											.forName(
													rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName()
													+ ")");
									break;
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName()
													+ ")");
									break;
								default:
									break;
								}// switch ends
							}
							// A similar pair is consumed whether or not any difference was
							// recorded, and the inner loop stops so this left element pairs with
							// at most one right element.
							logger
									.debug("(racDatabases"
											+ "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}// (compareLeft.similarObject(compareRight))
					}// for 2
					// No right element was the same object or similar, so this left element is
					// reported as left-only.
					if (!matchFound) {		
						compareLeft = new OracleDatabaseCompare((OracleDatabase)left);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = racDatabases, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}// for 1

				// rightList has unmatched items left.
				logger.debug("(racDatabases) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());
				// Whatever remains in rightList was matched by no left element and is reported as
				// right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
					compareRight = new OracleDatabaseCompare((OracleDatabase)right);
					logger
							.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = racDatabases, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}// main else
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("racDatabases", arrayCmp);
		} 
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for racDatabases(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare) exec time: "
						+ (endtime - starttime));
	}

	void compareAttribute_voteDiskPath(OracleRACCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRAC) getOriginalObject()).hasVoteDiskPath()) {
				left = ((OracleRAC) getOriginalObject()).getVoteDiskPath();
				logger.debug("left=" + left);
			}
			if (((OracleRAC) obj.getOriginalObject()).hasVoteDiskPath()) {
				right = ((OracleRAC) obj.getOriginalObject()).getVoteDiskPath();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {

			} else if (left == null) {
				results.addNestedResults("voteDiskPath",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("voteDiskPath",
						new PrimitiveCompareResults(left, null));
			} else {
				if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare - Diff = voteDiskPath");
					results.addNestedResults("voteDiskPath",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh refMap, so no pairs from earlier calls are
	 * remembered.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic,includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lines run outside any try, so both wrapped objects must be non-null when this
		// method is entered.
		Class leftActualClass = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = leftActualClass.getName();
		Class rightActualClass = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = rightActualClass.getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap is not compared again; a results object holding just
		// the two objects is returned, which stops recursion through cyclic references.
		if(refMap.get(this, o)!= null){
			logger.debug("this "+ this+" and o "+o+" have been compared already");
			
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The parent compares the cluster-level attributes first; the helpers below append the
		// RAC-specific ones to the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,includeDeep, refMap);

		OracleRACCompare obj;
		// When o is not an OracleRAC wrapper, only the parent's results are returned.
		try {
			obj = (OracleRACCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// The call order fixes the order in which attribute entries are added to results.
		compareAttribute_OCRLocation(obj, results,includeDynamic, includeDeep, refMap);
		compareAttribute_asm(obj, results,includeDynamic, includeDeep, refMap);
		compareAttribute_homePath(obj, results,includeDynamic, includeDeep, refMap);
		compareAttribute_primaryNode(obj, results,includeDynamic, includeDeep, refMap);
		compareAttribute_racDatabases(obj, results,includeDynamic, includeDeep, refMap);
		compareAttribute_voteDiskPath(obj, results,includeDynamic, includeDeep, refMap);
		return results;
	}
	
	/**
	 * Returns true at the first of the six attributes that is present and non-null, checked in the
	 * same order compareObject uses; for racDatabases a non-null but empty array does not count.
	 * An exception is logged and false is returned, since every true result returns early.
	 */
	@Override
	public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep){
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(OracleRAC)this.getOriginalObject());
		
		
		try {

			if (((OracleRAC) getOriginalObject()).hasOCRLocation()) {
				logger.trace("OCRLocation="+((OracleRAC) getOriginalObject()).getOCRLocation());

				if(((OracleRAC) getOriginalObject()).getOCRLocation() != null){
					foundNotNullAttr = true;
					logger.trace("OCRLocation is not null");
					return foundNotNullAttr;
				}
			}

			if (((OracleRAC) getOriginalObject()).hasAsm()) {
				logger.trace("asm="+((OracleRAC) getOriginalObject()).getAsm());

				if(((OracleRAC) getOriginalObject()).getAsm() != null){
					foundNotNullAttr = true;
					logger.trace("asm is not null");
					return foundNotNullAttr;
				}
			}

			if (((OracleRAC) getOriginalObject()).hasHomePath()) {
				logger.trace("homePath="+((OracleRAC) getOriginalObject()).getHomePath());

				if(((OracleRAC) getOriginalObject()).getHomePath() != null){
					foundNotNullAttr = true;
					logger.trace("homePath is not null");
					return foundNotNullAttr;
				}
			}

			if (((OracleRAC) getOriginalObject()).hasPrimaryNode()) {
				logger.trace("primaryNode="+((OracleRAC) getOriginalObject()).getPrimaryNode());

				if(((OracleRAC) getOriginalObject()).getPrimaryNode() != null){
					foundNotNullAttr = true;
					logger.trace("primaryNode is not null");
					return foundNotNullAttr;
				}
			}

			// Presence alone is not enough here: the array must also have at least one element.
			if (((OracleRAC) getOriginalObject()).hasRacDatabases()) {
				logger.trace("racDatabases="+((OracleRAC) getOriginalObject()).getRacDatabases());
				logger.trace("racDatabases array length="+(((OracleRAC) getOriginalObject()).getRacDatabases() == null ? null : ((OracleRAC) getOriginalObject()).getRacDatabases().length));

				if(((OracleRAC) getOriginalObject()).getRacDatabases() != null  && ((OracleRAC) getOriginalObject()).getRacDatabases().length != 0){
					foundNotNullAttr = true;
					logger.trace("racDatabases is not null");
					return foundNotNullAttr;
				}
			}

			if (((OracleRAC) getOriginalObject()).hasVoteDiskPath()) {
				logger.trace("voteDiskPath="+((OracleRAC) getOriginalObject()).getVoteDiskPath());

				if(((OracleRAC) getOriginalObject()).getVoteDiskPath() != null){
					foundNotNullAttr = true;
					logger.trace("voteDiskPath is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;		
	}
}
