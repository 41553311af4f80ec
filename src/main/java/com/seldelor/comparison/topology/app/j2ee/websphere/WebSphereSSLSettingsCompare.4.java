package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares the privateKeyFile attribute of two WebSphereSSLSettings wrappers and records any
 * difference under the key "privateKeyFile" in the caller's results.
 */
public class WebSphereSSLSettingsCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);	

	

	/**
	 * Any exception is caught and logged at the end, so a failed comparison adds no entry for this
	 * attribute and never reaches the caller.
	 */
	void compareAttribute_privateKeyFile(WebSphereSSLSettingsCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereSSLSettings) this.getOriginalObject()).hasPrivateKeyFile()) {
				// extract value
				left = ((WebSphereSSLSettings) this.getOriginalObject()).getPrivateKeyFile();
				logger.debug("left=" + left);
			}
			
			if (((WebSphereSSLSettings) obj.getOriginalObject()).hasPrivateKeyFile()) {
				// extract value
				right = ((WebSphereSSLSettings) obj.getOriginalObject()).getPrivateKeyFile();
				logger.debug("right=" + right);
			}
			
			/*
			 * comment: if (left == null && right != null) || (left != null &&
			 * right == null) || (!left.equals(right)) then report a diff
			 */
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = privateKeyFile");
				/*
				 * comment: 'privateKeyFile' is the attr name key when there is a diff
				 */
				results.addNestedResults("privateKeyFile", new ObjectCompareResults(null, right));

			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = privateKeyFile");
				/*
				 * comment: 'privateKeyFile' is the attr name key when there is a diff
				 */
				results.addNestedResults("privateKeyFile", new ObjectCompareResults(left, null));

			} else if ((left != null) || (right != null)) { // obj to obj compare case

				// Objects that CompareUtil reports as the same are skipped here, so no nested
				// entry is added.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { // diff in IDstring case

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// determine core compare class type
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass, "com.seldelor.platform.model.topology.app.PrivateKeyFile");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is read, so the compare case comes from a
					// single entry.
					Integer compareCase = (Integer) iter.next();

					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// instantiate core compare object based on compare case; it can be super class type of cli or svr object
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute privateKeyFile");

					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// A non-empty result means the attribute values differ and is reported as is;
					// the switch below runs only when the values match, to decide whether a
					// class-type mismatch alone counts as a difference.
					if (!r.isEmpty()) {
						results.addNestedResults("privateKeyFile", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Case 1 (same type) adds nothing; cases 2 to 4 check whether the more
						// specific side holds attributes that the shared compare class did not
						// look at; cases 5 and 6 only log.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// no diff
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The right side is the subclass here, so it is rewrapped in its
								// own compare class to see its extra attributes.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
										.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
	
								// check subclass must have non-null attr value.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
								if (diff) {
									// The class-type pair is added to r, so the reported entry
									// carries both the matching attribute result and the type
									// mismatch.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									/*
									 * comment: 'privateKeyFile' is the attr name key when there is a diff
									 */
									results.addNestedResults("privateKeyFile", r);
	
								} else {
									// need to loop up
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
	
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true; // loop flag to control loop
									while (ctd) {
										// Walks up the right side's interface hierarchy one level
										// per pass of the while loop, using the last interface
										// seen as the next starting point.
										Class[] supers = sClass.getInterfaces();
	
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// This compares against the literal text
											// "rootClass.getName()", not against a class name.
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName()
														+ ")");
												ctd = false; // reach rootClass, break loop
												break;
											}
	
											sClass = supers[i];
	
											// Only interfaces that are still subtypes of the left
											// side's type are checked for non-null attributes;
											// others are passed over.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
														.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
	
												// check subclass must have non-null attr value.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
											} else {
												// The loop ends only when the last interface of a
												// level is not assignable, when a diff is found, or
												// when the literal-name match above hits.
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false; // reach of list of supers, break loop
													break;
												}
											}
	
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												/*
												 * comment: 'privateKeyFile' is the attr name key when there is a diff
												 */
												results.addNestedResults("privateKeyFile", r);
	
												// The first non-null subclass attribute found is
												// enough to report the difference, so the search
												// stops here.
												ctd = false; // diff report, break loop
												break;
											}
										}
									}
								}
	
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with the left side as the subclass and the
								// right side's type as the root of the walk.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								
								// check subclass must have non-null attr value.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									/*
									 * comment: 'privateKeyFile' is the attr name key when there is a diff
									 */
									results.addNestedResults("privateKeyFile", r);
	
								} else {
									// need to loop up
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
	
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true; // loop flag to control loop
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
	
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: "
														+ "same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName()
														+ ")");
												ctd = false; // reach rootClass, break loop
												break;
											}
	
											sClass = supers[i];
	
											// In this branch the new compare object is assigned to
											// compareRight, while the check below still runs on
											// compareLeft, the left side's compare object.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i]
														.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
	
												// check subclass must have non-null attr value.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
											} else {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: " + "no super class type is assignable from root leve: "
															+ rootCls.getName());
													ctd = false; // reach of list of supers, break loop
													break;
												}
											}
	
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												/*
												 * comment: 'privateKeyFile' is the attr name key when there is a diff
												 */
												results.addNestedResults("privateKeyFile", r);
	
												ctd = false; // diff report, break loop
												break;
											}
										}
									}
								}
	
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// For sibling types the left side is checked first; the right side
								// is checked only when the left has no non-null subclass
								// attribute.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								// check subclass must have non-null attr value.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									/*
									 * comment: 'privateKeyFile' is the attr name key when there is a diff
									 */
									results.addNestedResults("privateKeyFile", r);
	
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									
									// check subclass must have non-null attr value.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
												.getName(), rightActualClass.getName()));
										/*
										 * comment: 'privateKeyFile' is the attr name key when there is a diff
										 */
										results.addNestedResults("privateKeyFile", r);
	
									} else {
										// Both siblings have only null extra attributes yet
										// different types, so this is logged and no difference is
										// reported.
										logger.warning("UNEXPECTED COMPARE CASE: " + "same object value with sibling object class type "
												+ "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()
												+ ")");
									}
								}
	
								break;						
							case 5:
								// Null values are handled by the branches before this switch, so
								// this case is not expected here.
								logger.warning("UNEXPECTED COMPARE CASE: "
										+ "NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: " + "not supported class type relns (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
						} // end switch
						
					}
					
				} // end diff in IDstring case

			} else {
				// case both left and right are null, no diff;
			}
		} catch (Exception e) {
			// The error is logged with its stack trace and the attribute is left out of the
			// results.
			logger.error(e.toString(), e);
		}
	}

}
