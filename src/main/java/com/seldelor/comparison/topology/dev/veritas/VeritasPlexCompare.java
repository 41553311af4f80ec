package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VeritasPlexCompare extends StorageExtentCompare {

	private static Logger logger = LogFactory
			.getLogger(VeritasPlexCompare.class);

	private VeritasPlex originalObject = null;

	/**
	 * class constructor from original, not needed for
	 * subclass, since subclass may have it's own interface
	 */

	public VeritasPlexCompare(VeritasPlex obj) {
		originalObject = obj;
	}

	/**
	 * no argument constructor
	 */
	public VeritasPlexCompare() {

	}

	@Override
	public void setOriginalObject(ModelObject obj) {
		// The cast fails at once if the object is not a VeritasPlex.
		originalObject = (VeritasPlex) obj;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * equality comparison is based on guid comp.
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality goes by the guid of the wrapped model object, not by the wrapper instance. A
		// null argument, a non-ICompare argument or a missing guid gives false instead of
		// throwing.
		try {
			ICompare castObj = (ICompare) obj;
			ModelObject obj1 = getOriginalObject();
			ModelObject obj2 = castObj.getOriginalObject();

			return obj1.getGuid().equals(obj2.getGuid());

		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * hashcode is based on guid's hashCode method
	 */
	@Override
	public int hashCode() {
		// The hash uses the same guid as equals. Without an object or guid it falls back to the
		// identity hash.
		try {
			ModelObject obj1 = getOriginalObject();
			return obj1.getGuid().hashCode();

		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	/**
	 * toString method for logging purpose
	 */
	@Override
	public String toString() {
		// If the guid cannot be read, this falls back to the default form so that logging never
		// throws.
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * similarity comparison of two CaptureObjects.  The situation
	 * will be the following:
	 * 1 two objects MUST have the same set of mandatory attrs, AND possible have
	 * some not mandatory attrs that are same. 
	 * 2 two objects may not have same set of mandatory attrs, BUT have at least
	 * one key attr that are same.
	 * 'Same' above means having same names and same values. 
	 * otherwise not similar.  The general rule are applied for all attribute values.
	 */

	@Override
	public boolean similarObject(ICompare obj) {

		// Similarity has two steps. First, name and service must both be present and match.
		// Failing that, name and managedSystemName must both be present and be equal.
		if (obj == null)
			return false;

		boolean notSimilar = false;

		// This guid logging is kept in its own try so that a missing guid does not stop the
		// checks.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		//Step 1 check for same set of mandatory attrs
		// external refs  attr not checked

		//check attribute 'name' for my object
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object valueThis = null;
				Object valueThat = null;
				if (((VeritasPlex) this.getOriginalObject()).hasName()) {
					valueThis = ((VeritasPlex) this.getOriginalObject())
							.getName();
					logger.debug("left=" + valueThis);
				}
				if (((VeritasPlex) obj.getOriginalObject()).hasName()) {
					valueThat = ((VeritasPlex) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + valueThat);
				}

				// An attribute missing on either side counts as not similar, even when both sides
				// are missing.
				if (valueThis != null && valueThat != null) {
					if (valueThis.equals(valueThat)) {
						//same value, check next one
					} else {
						//not similar
						notSimilar = true;

					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//check complex attribute 'service' for my object
		logger.debug("attribute name: " + "service");
		if (!notSimilar) {
			try {
				Object valueThis = null;
				Object valueThat = null;
				if (((VeritasPlex) this.getOriginalObject()).hasService()) {
					valueThis = ((VeritasPlex) this.getOriginalObject())
							.getService();
					logger.debug("left=" + valueThis);
				}
				if (((VeritasPlex) obj.getOriginalObject()).hasService()) {
					valueThat = ((VeritasPlex) obj.getOriginalObject())
							.getService();
					logger.debug("right=" + valueThat);
				}

				if (valueThis != null && valueThat != null) {
					// Services are judged by their own compare class's similarity rule, not by
					// equals.
					if (new VeritasStorageServiceCompare(
							((VeritasPlex) this.getOriginalObject())
									.getService())
							.similarObject(new VeritasStorageServiceCompare(
									((VeritasPlex) obj.getOriginalObject())
											.getService()))) {
						//same value, check next one
					} else {
						//not similar
						notSimilar = true;

					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//not calling array for similarObject

		if (!notSimilar) {
			return true;
		} else {
			//reset notSimilar
			notSimilar = false;
		}

		//Step 2 check for key attr similarity

		//check attribute 'name' for my object
		logger.debug("attribute name: " + "name");
		// Step 2 checks name again, together with managedSystemName. A name mismatch fails both
		// steps.
		if (!notSimilar) {
			try {
				Object valueThis = null;
				Object valueThat = null;
				if (((VeritasPlex) this.getOriginalObject()).hasName()) {
					valueThis = ((VeritasPlex) this.getOriginalObject())
							.getName();
					logger.debug("left=" + valueThis);
				}
				if (((VeritasPlex) obj.getOriginalObject()).hasName()) {
					valueThat = ((VeritasPlex) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + valueThat);
				}

				if (valueThis != null && valueThat != null) {
					if (valueThis.equals(valueThat)) {
						//same value, check next one
					} else {
						//not similar
						notSimilar = true;

					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//check attribute 'managedSystemName' for my object
		logger.debug("attribute name: " + "managedSystemName");
		if (!notSimilar) {
			try {
				Object valueThis = null;
				Object valueThat = null;
				if (((VeritasPlex) this.getOriginalObject())
						.hasManagedSystemName()) {
					valueThis = ((VeritasPlex) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + valueThis);
				}
				if (((VeritasPlex) obj.getOriginalObject())
						.hasManagedSystemName()) {
					valueThat = ((VeritasPlex) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + valueThat);
				}

				if (valueThis != null && valueThat != null) {
					if (valueThis.equals(valueThat)) {
						//same value, check next one
					} else {
						//not similar
						notSimilar = true;

					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//not calling array for similarObject

		if (!notSimilar) {
			return true;
		} else {
			//reset notSimilar
			notSimilar = false;
		}

		return false;
	}

	/**
	 * object comparison of two objects.
	 * the differences are kept in results, which is used for 
	 * xml construction.
	 * 
	 * The differences are categorized:
	 * primitive value comparison;
	 * object comparison;
	 * array comparison of primitive value;
	 * array comparison of object value
	 * 
	 * For each compare results of each attribute are kept 
	 * separately, along with the attribute id/name.
	 * Then results of an object are kept in a ArrayList, 
	 * and results of a object array are kept in another
	 * ArrayList.
	 * 
	 * The results of object comparison are left for clients 
	 * to construct the xml doc.
	 */

	void compareAttribute_layout(VeritasPlexCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// layout is read as an int and boxed for the result. A side without layout is recorded as
		// null, and both sides missing records nothing.
		try {
			//care of null case
			boolean foundSelf = ((VeritasPlex) this.getOriginalObject())
					.hasLayout();
			boolean foundObj = ((VeritasPlex) obj.getOriginalObject())
					.hasLayout();

			// Presence is checked before any value is read, so an unset layout is never compared
			// as a default number.
			if (!foundSelf && !foundObj) {
				return;
			}

			if (!foundSelf && foundObj) {
				//case left value missing
				PrimitiveCompareResults r = new PrimitiveCompareResults(null,
						Integer
								.valueOf(((VeritasPlex) obj.getOriginalObject())
										.getLayout()));
				results.addNestedResults("layout", r);
				return;
			}

			if (foundSelf && !foundObj) {
				//case right value missing
				PrimitiveCompareResults r = new PrimitiveCompareResults(
						Integer.valueOf(((VeritasPlex) this.getOriginalObject())
								.getLayout()), null);
				results.addNestedResults("layout", r);
				return;
			}

			// Integers are compared with != here because getLayout returns a primitive. For
			// example, 2 and 3 record the pair (2, 3), and 2 and 2 record nothing.
			if (((VeritasPlex) this.getOriginalObject()).getLayout() != ((VeritasPlex) obj
					.getOriginalObject()).getLayout()) {
				logger
						.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = layout");
				PrimitiveCompareResults r = new PrimitiveCompareResults(
						Integer.valueOf(((VeritasPlex) this.getOriginalObject())
								.getLayout()),
						Integer.valueOf(((VeritasPlex) obj.getOriginalObject())
								.getLayout()));
				results.addNestedResults("layout", r);
				return;
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		return;
	}

	void compareAttribute_parentVolume(VeritasPlexCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//attr of object single
			//TODO check for mandatory/key/dynamic or not

			Object valueThis = null;
			Object valueThat = null;
			//object null checking
			if (((VeritasPlex) this.getOriginalObject()).hasParentVolume()) {
				valueThis = ((VeritasPlex) this.getOriginalObject())
						.getParentVolume();
				logger.debug("left=" + valueThis);
			}

			if (((VeritasPlex) obj.getOriginalObject()).hasParentVolume()) {
				valueThat = ((VeritasPlex) obj.getOriginalObject())
						.getParentVolume();
				logger.debug("right=" + valueThat);
			}

			// One side missing records an object result with null on that side, and no nested
			// comparison is made.
			if (valueThis == null && valueThat != null) {
				//case left guid missing
				logger
						.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = parentVolume");
				ObjectCompareResults r = new ObjectCompareResults(null,
						(ModelObject) valueThat);

				results.addNestedResults("parentVolume", r);
			} else if (valueThis != null && valueThat == null) {
				logger
						.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = parentVolume");
				ObjectCompareResults r = new ObjectCompareResults(
						(ModelObject) valueThis, null);

				results.addNestedResults("parentVolume", r);
			} else if (valueThis == null && valueThat == null) {
				//both null
			} else {
				// Identical referenced objects end the check with no entry. Only different objects
				// go on to the full nested compare.
				if (CompareUtil.isSameObject((ModelObject) valueThis,
						(ModelObject) valueThat)) {
					//objects are same do nothing.
				} else {
					ICompare compareThis = null;
					ICompare compareThat = null;
					ObjectCompareResults r = null;

					//get the modelobject interface, this is 
					//because we want to map to comparison class
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) valueThis);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) valueThat);

					//determine the compare class to use.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// Both sides use the same compare class, so the nested compare only covers
					// attributes that class knows. Extra subtype attributes are handled by the
					// switch on the case code.
					compareThis = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareThis.setOriginalObject((ModelObject) valueThis);

					compareThat = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareThat.setOriginalObject((ModelObject) valueThat);

					logger.debug("leftGuid=" + compareThis.toString()
							+ "; rightGuid=" + compareThat.toString());

					logger.debug("****** calling compareObject for attribute "
							+ "parentVolume");
					r = compareThis.compareObject(compareThat, includeDynamic,
							includeDeep, refMap);

					//similar relns does not exist for single attr.

					if (!r.isEmpty()) {
						//class attr value diffs
						results.addNestedResults("parentVolume", r);
					} else {
						//check subclass for any diff
						//from guids of sub class
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Case 1 needs nothing more. Cases 2 to 4 look for attributes of the more
						// specific type, and cases 5 and 6 are only logged.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The left type is the supertype, so the right object is checked with
							// the compare class of its own interface. If it has any non-null
							// attribute, the class pair marks a difference.
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareThat = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareThat.setOriginalObject((ModelObject) valueThat);
							diff = compareThat.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("parentVolume", r);
							} else {
								//description of structure:
								//starting from rightActualClass, checking each 
								//parent class via interfaces, until it gets to 
								//root class, i.e. the leftActualClass.
								//for each assignable interface, check for
								//non null attributes

								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass
										.getName());
								//control to terminate the while loop
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									//get the diff of different supers
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											//unexpcted, terminal condition
											//same value w diff obj class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										}
										//if root cls reach, it is still assignable.
										//continue checking for next root cls

										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											//compare compareClass(rCls) with rightActualClass
											//if they are different or missing, add difference.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareThat = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareThat
													.setOriginalObject((ModelObject) valueThat);
											diff = compareThat
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
										} else {
											//disassignable with root class
											if (i == supers.length - 1) {
												//terminal while dyn:
												//end of array, conclude here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										}
										if (diff == true) {
											//found dofferences
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											results
													.addNestedResults(
															"parentVolume", r);
											//terminal while dyn:
											//found diff, conclude here
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 3:
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// This mirrors case 2 with the sides swapped: the right type is the
							// supertype, so the left object is the one checked for extra
							// attributes.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareThis = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareThis
									.setOriginalObject((ModelObject) valueThis);
							diff = compareThis.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("parentVolume", r);
							} else {
								//description of structure:
								//starting from leftActualClass, checking each 
								//parent class via interfaces, until it gets to 
								//root class, i.e. the rightActualClass.
								//for each assignable interface, check for
								//non null attributes

								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass
										.getName());
								//control to terminate the while loop
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									//get the diff of different supers
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											//unexpcted, terminal condition
											//same value w diff obj class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										}
										//if root cls reach, it is still assignable.
										//continue checking for next root cls

										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											//compare compareClass(rCls) with rightActualClass
											//if they are different or missing, add difference.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareThis = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareThis
													.setOriginalObject((ModelObject) valueThis);
											diff = compareThis
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
										} else {
											//disassignable with root class
											if (i == supers.length - 1) {
												//terminal while dyn:
												//end of array, conclude here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										}
										if (diff == true) {
											//found dofferences
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											results
													.addNestedResults(
															"parentVolume", r);
											//terminal while dyn:
											//found diff, conclude here
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// For sibling types the left side is checked first and the right side
							// only if the left has nothing. Either one with a non-null attribute
							// records the class pair once.
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareThis = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareThis
									.setOriginalObject((ModelObject) valueThis);
							diff = compareThis.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("parentVolume", r);
								break;
							}

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareThat = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareThat.setOriginalObject((ModelObject) valueThat);
							diff = compareThat.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("parentVolume", r);
								break;
							} else {
								//unexpected condition, only logged
								logger
										.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
								break;
							}
						// Null values were already handled by the branches above, so reaching this
						// case is only logged.
						case 5:
							//checked before, value all null
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	void compareAttribute_service(VeritasPlexCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			//attr of object single
			//TODO check for mandatory/key/dynamic or not

			Object valueThis = null;
			Object valueThat = null;
			//object null checking
			if (((VeritasPlex) this.getOriginalObject()).hasService()) {
				valueThis = ((VeritasPlex) this.getOriginalObject())
						.getService();
				logger.debug("left=" + valueThis);
			}

			if (((VeritasPlex) obj.getOriginalObject()).hasService()) {
				valueThat = ((VeritasPlex) obj.getOriginalObject())
						.getService();
				logger.debug("right=" + valueThat);
			}

			if (valueThis == null && valueThat != null) {
				//case left guid missing
				logger
						.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = service");
				ObjectCompareResults r = new ObjectCompareResults(null,
						(ModelObject) valueThat);

				results.addNestedResults("service", r);
			} else if (valueThis != null && valueThat == null) {
				logger
						.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = service");
				ObjectCompareResults r = new ObjectCompareResults(
						(ModelObject) valueThis, null);

				results.addNestedResults("service", r);
			} else if (valueThis == null && valueThat == null) {
				//both null
			} else {
				// The service attribute follows the same steps as parentVolume, with
				// VeritasStorageService as the declared type and results kept under "service".
				if (CompareUtil.isSameObject((ModelObject) valueThis,
						(ModelObject) valueThat)) {
					//objects are same do nothing.
				} else {
					ICompare compareThis = null;
					ICompare compareThat = null;
					ObjectCompareResults r = null;

					//get the modelobject interface, this is 
					//because we want to map to comparison class
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) valueThis);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) valueThat);

					//determine the compare class to use.
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// This reads the single case code from the compare-info map; see the subdisks
					// method for the case meanings.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);

					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					compareThis = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareThis.setOriginalObject((ModelObject) valueThis);

					compareThat = (ICompare) Class.forName(compareClassName)
							.newInstance();
					compareThat.setOriginalObject((ModelObject) valueThat);

					logger.debug("leftGuid=" + compareThis.toString()
							+ "; rightGuid=" + compareThat.toString());

					logger.debug("****** calling compareObject for attribute "
							+ "service");
					r = compareThis.compareObject(compareThat, includeDynamic,
							includeDeep, refMap);

					//similar relns does not exist for single attr.

					if (!r.isEmpty()) {
						//class attr value diffs
						results.addNestedResults("service", r);
					} else {
						//check subclass for any diff
						//from guids of sub class
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareThat = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareThat.setOriginalObject((ModelObject) valueThat);
							diff = compareThat.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("service", r);
							} else {
								//description of structure:
								//starting from rightActualClass, checking each 
								//parent class via interfaces, until it gets to 
								//root class, i.e. the leftActualClass.
								//for each assignable interface, check for
								//non null attributes

								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass
										.getName());
								//control to terminate the while loop
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									//get the diff of different supers
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											//unexpcted, terminal condition
											//same value w diff obj class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										}
										//if root cls reach, it is still assignable.
										//continue checking for next root cls

										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											//compare compareClass(rCls) with rightActualClass
											//if they are different or missing, add difference.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareThat = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareThat
													.setOriginalObject((ModelObject) valueThat);
											diff = compareThat
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
										} else {
											//disassignable with root class
											if (i == supers.length - 1) {
												//terminal while dyn:
												//end of array, conclude here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										}
										if (diff == true) {
											//found dofferences
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											results
													.addNestedResults(
															"service", r);
											//terminal while dyn:
											//found diff, conclude here
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 3:
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareThis = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareThis
									.setOriginalObject((ModelObject) valueThis);
							diff = compareThis.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("service", r);
							} else {
								//description of structure:
								//starting from leftActualClass, checking each 
								//parent class via interfaces, until it gets to 
								//root class, i.e. the rightActualClass.
								//for each assignable interface, check for
								//non null attributes

								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass
										.getName());
								//control to terminate the while loop
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									//get the diff of different supers
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: "
												+ supers[i].getName());
										if (supers[i].getName().equals(
												rootCls.getName())) {
											//unexpcted, terminal condition
											//same value w diff obj class type
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											ctd = false;
											break;
										}
										//if root cls reach, it is still assignable.
										//continue checking for next root cls

										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											//compare compareClass(rCls) with rightActualClass
											//if they are different or missing, add difference.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareThis = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareThis
													.setOriginalObject((ModelObject) valueThis);
											diff = compareThis
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
										} else {
											//disassignable with root class
											if (i == supers.length - 1) {
												//terminal while dyn:
												//end of array, conclude here
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										}
										if (diff == true) {
											//found dofferences
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											results
													.addNestedResults(
															"service", r);
											//terminal while dyn:
											//found diff, conclude here
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareThis = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareThis
									.setOriginalObject((ModelObject) valueThis);
							diff = compareThis.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("service", r);
								break;
							}

							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareThat = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareThat.setOriginalObject((ModelObject) valueThat);
							diff = compareThat.hasNotNullAttr(includeDynamic,
									includeDeep);

							if (diff) {
								//add class type as one results attribute
								PrimitiveCompareResults temp = new PrimitiveCompareResults(
										leftActualClass.getName(),
										rightActualClass.getName());
								r.addNestedResults("Object Class Type", temp);
								results.addNestedResults("service", r);
								break;
							} else {
								//unexpected condition, only logged
								logger
										.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
								break;
							}
						case 5:
							//checked before, value all null
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	//attr of object array
	void compareAttribute_subdisks(VeritasPlexCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// The start time is taken before the arrays are read, so the logged time covers reading
		// and matching.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// If reading either array fails, that side stays null and is handled below as empty.
		try {
			if (((VeritasPlex) this.getOriginalObject()).hasSubdisks()) {
				leftArray = ((VeritasPlex) this.getOriginalObject())
						.getSubdisks();
			}

			if (((VeritasPlex) obj.getOriginalObject()).hasSubdisks()) {
				rightArray = ((VeritasPlex) obj.getOriginalObject())
						.getSubdisks();
			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareThis = null;
			ICompare compareThat = null;
			ObjectCompareResults r = null;

			// Null and zero-length arrays are treated alike. Both sides empty gives no result, and
			// one side empty reports every element of the other side as unmatched.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				//case: both array null, or both array empty;
				//do nothing
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				//case: leftArray empty, rightArray not empty
				//put right array elements as result
				for (int ri = 0; ri < rightArray.length; ri++) {
					// On the one-sided paths every element is cast to VeritasSubdisk. A different
					// element type throws, and the catch below only logs it, dropping the rest of
					// the array results.
					compareThat = new VeritasSubdiskCompare(
							(VeritasSubdisk) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = subdisks, left missing");
					r = new ObjectCompareResults(null, compareThat
							.getOriginalObject());
					arrayCmp.addNestedResultsRight(r);
				}
			} else if ((rightArray == null || rightArray.length == 0)
					&& (leftArray != null && leftArray.length != 0)) {
				//case: rightArray empty, leftArray not empty
				//put left array elements as result
				for (int li = 0; li < leftArray.length; li++) {
					compareThis = new VeritasSubdiskCompare(
							(VeritasSubdisk) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = subdisks, right missing");
					r = new ObjectCompareResults(compareThis
							.getOriginalObject(), null);
					arrayCmp.addNestedResultsLeft(r);
				}
			} else {
				logger
						.debug("subdisks(com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare)"
								+ "leftArray lengh="
								+ leftArray.length
								+ "; rightArray length=" + rightArray.length);

				//convert to list
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				Object left;
				Object right;

				boolean matchFound;

				//for each object in list1, search 
				//for common elements; remove equal/similar elements from list1 and list2;
				//if not found, add this object as diff
				//when it done, list1 and list2 only contains different
				//elements
				//elements left on list2 are reported as left missing

				for (int li = leftList.size() - 1; li >= 0; li--) {
					matchFound = false;

					left = leftList.get(li);
					//get the modelobject interface, this is 
					//because we want to map to comparison class
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface((ModelObject) left);

					// The right list is also walked backwards, and a pair is removed as soon as it
					// matches. Each right element can pair with at most one left element.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = rightList.get(ri);
						// An identical object is dropped from both lists and records nothing, so
						// unchanged subdisks add no entry to the array results.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// remove(Object) drops the first element equal to the argument, not
							// necessarily the one at the loop index.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(subdiskssame object NOT found.");

							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface((ModelObject) right);

							//determine the compare class to use.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											VeritasSubdisk.class.getName());
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The compare-info map is read as having one entry. Its key is the
							// case code (1 same class, 2 left is supertype, 3 right is supertype,
							// 4 siblings, 5 null, 6 unsupported, going by the log texts) and its
							// value is the compare class name. An empty map throws here, and the
							// enclosing catch only logs it.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);

							logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);

							compareThis = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareThis.setOriginalObject((ModelObject) left);

							compareThat = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareThat.setOriginalObject((ModelObject) right);

							logger.debug("(subdisks leftGuid="
									+ compareThis.toString() + "; rightGuid="
									+ compareThat.toString());

							// A pair that is only similar is still treated as the same subdisk.
							// Its differences, if any, are recorded as a match result, and it is
							// removed from both lists even when compareObject finds nothing.
							if (compareThis.similarObject(compareThat)) {
								logger
										.debug("****** calling compareObject for "
												+ "attribute subdisks");
								r = compareThis.compareObject(compareThat,
										includeDynamic, includeDeep, refMap);

								//check subclass for any diff
								//from guids of sub class
								boolean diff = false;

								String leftCompareClassName = null;
								String rightCompareClassName = null;

								if (!r.isEmpty()) {
									//class attr value diffs
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// When the attribute compare is empty but the two runtime
									// model interfaces differ, the switch below checks whether the
									// more specific side carries attributes the shared compare
									// class could not see. If it does, the class pair is added as
									// "Object Class Type".
									switch (compareCase.intValue()) {
									case 1:
										logger
												.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger
												.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
										compareThat = (ICompare) Class.forName(
												rightCompareClassName)
												.newInstance();
										compareThat
												.setOriginalObject((ModelObject) right);
										diff = compareThat.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//description of structure:
											//starting from rightActualClass, checking each 
											//parent class via interfaces, until it gets to 
											//root class, i.e. the leftActualClass.
											//for each assignable interface, check for
											//non null attributes

											Class sClass = rightActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											//control to terminate the while loop
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();
												//get the diff of different supers
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i].getName()
															.equals(
																	rootCls.getName())) {
														//unexpcted, terminal condition
														//same value w diff obj class type
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													}
													//if root cls reach, it is still assignable.
													//continue checking for next root cls

													sClass = supers[i];
													if (rootCls
															.isAssignableFrom(sClass)) {
														//compare compareClass(rCls) with rightActualClass
														//if they are different or missing, add difference.
														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());
														compareThat = (ICompare) Class
																.forName(
																		rightCompareClassName)
																.newInstance();
														compareThat
																.setOriginalObject((ModelObject) right);
														diff = compareThat
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													} else {
														//disassignable with root class
														if (i == supers.length - 1) {
															//terminal while dyn:
															//end of array, conclude here
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
															ctd = false;
														}
													}
													if (diff == true) {
														//found dofferences
														//add class type as one results attribute
														PrimitiveCompareResults temp = new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName());
														r
																.addNestedResults(
																		"Object Class Type",
																		temp);
														arrayCmp
																.addNestedResultsMatch(r);
														//terminal while dyn:
														//found diff, conclude here
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3:
										logger
												.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareThis = (ICompare) Class.forName(
												leftCompareClassName)
												.newInstance();
										compareThis
												.setOriginalObject((ModelObject) left);
										diff = compareThis.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//description of structure:
											//starting from leftActualClass, checking each 
											//parent class via interfaces, until it gets to 
											//root class, i.e. the rightActualClass.
											//for each assignable interface, check for
											//non null attributes

											Class sClass = leftActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											//control to terminate the while loop
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();
												//get the diff of different supers
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers["
															+ i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i].getName()
															.equals(
																	rootCls.getName())) {
														//unexpcted, terminal condition
														//same value w diff obj class type
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													}
													//if root cls reach, it is still assignable.
													//continue checking for next root cls

													sClass = supers[i];
													if (rootCls
															.isAssignableFrom(sClass)) {
														//compare compareClass(rCls) with rightActualClass
														//if they are different or missing, add difference.
														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i]
																		.getName());
														compareThis = (ICompare) Class
																.forName(
																		rightCompareClassName)
																.newInstance();
														compareThis
																.setOriginalObject((ModelObject) left);
														diff = compareThis
																.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
													} else {
														//disassignable with root class
														if (i == supers.length - 1) {
															//terminal while dyn:
															//end of array, conclude here
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
															ctd = false;
														}
													}
													if (diff == true) {
														//found dofferences
														//add class type as one results attribute
														PrimitiveCompareResults temp = new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName());
														r
																.addNestedResults(
																		"Object Class Type",
																		temp);
														arrayCmp
																.addNestedResultsMatch(r);
														//terminal while dyn:
														//found diff, conclude here
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4:
										logger
												.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareThis = (ICompare) Class.forName(
												leftCompareClassName)
												.newInstance();
										compareThis
												.setOriginalObject((ModelObject) left);
										diff = compareThis.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
										compareThat = (ICompare) Class.forName(
												rightCompareClassName)
												.newInstance();
										compareThat
												.setOriginalObject((ModelObject) right);
										diff = compareThat.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											//add class type as one results attribute
											PrimitiveCompareResults temp = new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName());
											r
													.addNestedResults(
															"Object Class Type",
															temp);
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											//unexpected condition, only logged
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											break;
										}
									case 5:
										//checked before, value all null
										logger
												.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger
												.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										break;
									}
								}

								logger
										.debug("(subdiskssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}

					// A left element that matched no right element, either by identity or by
					// similarity, is reported as present on the left only.
					if (!matchFound) {
						compareThis = new VeritasSubdiskCompare(
								(VeritasSubdisk) left);
						logger
								.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = subdisks, right missing");
						r = new ObjectCompareResults(compareThis
								.getOriginalObject(), null);
						arrayCmp.addNestedResultsLeft(r);
					}

				}

				//now result on each list is different 
				logger.debug("(subdisks) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());

				// After the left walk, anything still in the right list found no partner and is
				// reported as present on the right only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareThat = new VeritasSubdiskCompare(
							(VeritasSubdisk) rightList.get(ri));

					logger
							.debug("com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare - Diff = subdisks, left missing");

					r = new ObjectCompareResults(null, compareThat
							.getOriginalObject());
					arrayCmp.addNestedResultsRight(r);
				}

			}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// The subdisks entry is added only when at least one left-only, right-only or match result
		// exists.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("subdisks", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for subdisks(com.seldelor.comparison.topology.dev.veritas.VeritasSubdiskCompare) exec time: "
						+ (endtime - starttime));

	}

	@Override
	public ObjectCompareResults compareObject(ICompare obj,
			boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty reference map, so no earlier run can
		// suppress this one.
		return this.compareObject(obj, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject o1, o2;
		o1 = getOriginalObject();
		o2 = o.getOriginalObject();

		String class1Name = InterfaceIntrospector.getModelObjectInterface(o1)
				.getName();
		String class2Name = InterfaceIntrospector.getModelObjectInterface(o2)
				.getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ class1Name + " of guid " + o1.getGuid()
					+ "  and that object " + class2Name + " of guid "
					+ o2.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		//default results to be added to allDiffs
		ObjectCompareResults results;

		//check if the objects have been compared already
		//if yes, skip the attribute comparison.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			results = new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
			return results;
		}

		//make sure all attributes of both objects are loaded
		o1.getAllAttributes();
		o2.getAllAttributes();

		//do super class comparison
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		VeritasPlexCompare obj;
		try {
			// If the other side is not a VeritasPlexCompare, only the superclass results come back
			// and no plex attribute is compared.
			obj = (VeritasPlexCompare) o;
		} catch (Exception ex) {
			return results;
		}

		//for each attribute, perform diff. operation
		compareAttribute_layout(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_parentVolume(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_service(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_subdisks(obj, results, includeDynamic, includeDeep,
				refMap);

		return results;
	}

	/**
	 * checks to see of the object has any non NULL attributes. this
	 * is necessary when the object class  is defined as a subclass, but
	 * the model/source XML has this object as a general class
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// This returns true at the first attribute present, checked in the order layout,
		// parentVolume, service, subdisks. A layout counts as soon as it is set, whatever its
		// number.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ ((VeritasPlex) this.getOriginalObject()));

		//for each attribute, check if there is any non null attr
		try {
			if (((VeritasPlex) this.getOriginalObject()).hasLayout()) {
				logger.trace("layout="
						+ ((VeritasPlex) this.getOriginalObject()).getLayout());
				foundNotNullAttr = true;
				logger.trace("layout" + " is not null");
				return foundNotNullAttr;
			}
			if (((VeritasPlex) this.getOriginalObject()).hasParentVolume()) {
				logger.trace("parentVolume="
						+ ((VeritasPlex) this.getOriginalObject())
								.getParentVolume());

				// A reference counts only when it is present and also non-null.
				if (((VeritasPlex) this.getOriginalObject())
						.getParentVolume() != null) {
					foundNotNullAttr = true;
					logger.trace("parentVolume" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasPlex) this.getOriginalObject()).hasService()) {
				logger.trace("service="
						+ ((VeritasPlex) this.getOriginalObject()).getService());

				if (((VeritasPlex) this.getOriginalObject()).getService() != null) {
					foundNotNullAttr = true;
					logger.trace("service" + " is not null");
					return foundNotNullAttr;
				}
			}
			if (((VeritasPlex) this.getOriginalObject()).hasSubdisks()) {
				logger
						.trace("subdisks="
								+ ((VeritasPlex) this.getOriginalObject())
										.getSubdisks());
				logger
						.trace("subdisks"
								+ " array length="
								+ (((VeritasPlex) this.getOriginalObject()).getSubdisks() == null ? null : ((VeritasPlex) this.getOriginalObject()).getSubdisks().length));
				// Subdisks count only when the array is non-null and holds at least one element;
				// an empty array leaves the result false.
				if (((VeritasPlex) this.getOriginalObject()).getSubdisks() != null
						&& ((VeritasPlex) this.getOriginalObject())
								.getSubdisks().length != 0) {
					foundNotNullAttr = true;
					logger.trace("subdisks" + " is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;
	}

}
