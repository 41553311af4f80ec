/*
 * Compares two receive connector model objects attribute by attribute and gathers each difference
 * into an ObjectCompareResults tree keyed by attribute name. compareObject first hands inherited
 * attributes to the parent compare class, then runs one compareAttribute_ method per connector
 * attribute, each adding a nested result only when the two sides differ. Flags and remote IP
 * ranges are compared directly, while the bindAddresses array is matched element by element
 * through compare classes created reflectively. similarObject and hasNotNullAttr are the hooks
 * that such list matching calls to pair elements and to test whether a more specific type sets any
 * attribute of its own.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ReceiveConnector as the left side of a comparison; the right side is another ICompare
 * passed into compareObject. equals, hashCode and toString all go through the wrapped object's
 * GUID, so two wrappers around objects with the same GUID behave as one key in hash-based
 * collections.
 */
public class ReceiveConnectorCompare extends ExchangeConnectorCompare {

	private static Logger logger = LogFactory
			.getLogger(ReceiveConnectorCompare.class);

	/**
	 * Every attribute method casts this field back to ReceiveConnector. It stays null after the
	 * no-argument constructor until setOriginalObject is called, so that call has to come before
	 * any comparison.
	 */
	private ReceiveConnector originalObject = null;

	/**
	 * Used where the connector is already typed; the no-argument form plus setOriginalObject
	 * serves callers that only hold a ModelObject.
	 */
	public ReceiveConnectorCompare(ReceiveConnector originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * A no-argument constructor lets a compare class be created with
	 * Class.forName(...).newInstance(), as the bindAddresses code below does for its element
	 * compare classes, with setOriginalObject called right after.
	 */
	public ReceiveConnectorCompare() {
		super();
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a ReceiveConnector, so
	 * code that picks this compare class reflectively must pair it with a matching object; null
	 * passes the cast and leaves the wrapper empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ReceiveConnector) mo;
	}

	/**
	 * Returns the wrapped connector typed as ModelObject; the attribute methods cast it back, and
	 * the identity methods read its GUID.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality depends only on the wrapped objects' GUIDs, not on the wrapper's class, so this
	 * wrapper equals any ICompare around an object with the same GUID. Any failure, such as o not
	 * being an ICompare, o being null, or this side having no wrapped object or GUID, is caught
	 * and gives false.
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
	 * Hashes the GUID so the result agrees with equals; when the wrapped object or its GUID is
	 * missing, the exception is caught and super.hashCode() is returned instead.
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
	 * Prints the runtime class name followed by " of guid:" and the GUID, so a wrapper around an
	 * object with GUID g1 ends in "of guid:g1"; if that lookup fails, super.toString() is used.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Decides whether two connectors are the same logical item for list matching, with
	 * distinguishedName as the only key: both sides must have one and the two values must be
	 * equal. No other attribute plays a part in this test.
	 */
	public boolean similarObject(ICompare obj) {
		
		// A null partner returns false before any GUID is read for the log message.
		if (obj == null) {
			return false;
		}
		// Logging only; a missing object or GUID on either side is logged as an error here, and
		// the check below still runs.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Starts as similar and turns true on a failed test; with false as its start value the
		// guarded block below always runs.
		boolean notSimilar = false;

			logger.debug("attribute name: distinguishedName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// Each side contributes its distinguishedName only when its has- check passes, so
				// an unset attribute leaves left or right null.
				if (((ReceiveConnector)this.getOriginalObject()).hasDistinguishedName()) {
					left = ((ReceiveConnector)this.getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + left);

				}

				if (((ReceiveConnector)obj.getOriginalObject()).hasDistinguishedName()) {
					right = ((ReceiveConnector)obj.getOriginalObject()).getDistinguishedName();
					logger.debug("right=" + right);
				}

				// A missing value on either side counts as not similar, even when both are
				// missing, so two connectors without a distinguishedName are never similar.
				// Example: left X and right X stay similar; left X with right Y, or left X with
				// right unset, both set notSimilar.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any failure, such as obj wrapping something other than a ReceiveConnector so the
				// cast throws, is logged and treated as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

				logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar) {
			return false;
		} else {

			return true;
		}
	}

	//Compare TLS
	void compareAttribute_TLS(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The two presence checks give four outcomes: neither set records nothing, only one set
		// records that side's value against null, and both set records the pair only when the
		// values differ. The finding goes into results under the key "TLS"; exceptions are logged
		// rather than thrown, so compareObject carries on with the next attribute.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasTLS()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasTLS()) {
				right = true;

			}
			// Neither side has TLS set, so no difference is possible and results is left
			// untouched.
			if (!(left || right))
				return;
			// Only the right side has it: recorded as (null, right value), so a null on one side
			// of a PrimitiveCompareResults marks the attribute as absent there.
			if (left == false && right == true) {
				results.addNestedResults("TLS",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getTLS())));

			}

			else if (left == true && right == false) {
				// Only the left side has it: recorded as (left value, null).
				results.addNestedResults("TLS",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getTLS()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getTLS() != ((ReceiveConnector)obj.getOriginalObject())
					.getTLS()) {
				// Both sides have it: the getter values are compared with != and, for example,
				// true on the left and false on the right is recorded as (true, false); equal
				// values add nothing.
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = TLS");
				results.addNestedResults("TLS",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getTLS()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getTLS())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare anonymousUsersPermission
	void compareAttribute_anonymousUsersPermission(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same four-way presence logic as the TLS comparison, applied to anonymousUsersPermission;
		// a flag present only on the left, say true, is recorded as (true, null).
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasAnonymousUsersPermission()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasAnonymousUsersPermission()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("anonymousUsersPermission",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getAnonymousUsersPermission())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("anonymousUsersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getAnonymousUsersPermission()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getAnonymousUsersPermission() != ((ReceiveConnector)obj.getOriginalObject())
					.getAnonymousUsersPermission()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = anonymousUsersPermission");
				results.addNestedResults("anonymousUsersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getAnonymousUsersPermission()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getAnonymousUsersPermission())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare basicAuthRequiresTLS
	void compareAttribute_basicAuthRequiresTLS(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same presence-then-value logic for basicAuthRequiresTLS; for example, left unset and
		// right true is recorded as (null, true).
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasBasicAuthRequiresTLS()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasBasicAuthRequiresTLS()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("basicAuthRequiresTLS",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getBasicAuthRequiresTLS())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("basicAuthRequiresTLS",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getBasicAuthRequiresTLS()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getBasicAuthRequiresTLS() != ((ReceiveConnector)obj.getOriginalObject())
					.getBasicAuthRequiresTLS()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = basicAuthRequiresTLS");
				results.addNestedResults("basicAuthRequiresTLS",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getBasicAuthRequiresTLS()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getBasicAuthRequiresTLS())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare basicAuthentication
	void compareAttribute_basicAuthentication(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for basicAuthentication; when both sides have it and both values are false
		// nothing is added, because only differing values reach results.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasBasicAuthentication()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasBasicAuthentication()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("basicAuthentication",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getBasicAuthentication())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("basicAuthentication",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getBasicAuthentication()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getBasicAuthentication() != ((ReceiveConnector)obj.getOriginalObject())
					.getBasicAuthentication()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = basicAuthentication");
				results.addNestedResults("basicAuthentication",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getBasicAuthentication()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getBasicAuthentication())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare bindAddresses
	void compareAttribute_bindAddresses(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				// Times the whole array comparison for the debug log at the end. arrayCmp collects
				// left-only, right-only and matched-but-different elements and is attached to
				// results only if it ends up non-empty.
				long starttime = java.lang.System.currentTimeMillis();
				ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try, so a failure here leaves the array null, which the
		// code below treats the same as an empty array.
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasBindAddresses()) {
				leftArray = ((ReceiveConnector)this.getOriginalObject()).getBindAddresses();
			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasBindAddresses()) {
				rightArray = ((ReceiveConnector)obj.getOriginalObject()).getBindAddresses();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			Map<Integer, String> compareClassInfo = null;
			String compareClassName = null;
			Iterator iter;
			Integer compareCase = null;
			Class leftActualClass = null;
			Class rightActualClass = null;

			// The branches follow from whether each array is null or empty: both empty gives no
			// entries, one empty reports every element of the other as unmatched, and both
			// non-empty needs pairwise matching.
			if (((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0))) {

				//nothing to compare
			} else if (((leftArray != null) && (leftArray.length != 0))
					&& (rightArray == null || rightArray.length == 0)) {

				// The right side has no addresses, so each left element is recorded as (element,
				// null); the BindAddressCompare wrapper only hands the element back through
				// getOriginalObject.
				for (int li = 0; li < leftArray.length; li++) {

					compareLeft = new BindAddressCompare(
							(BindAddress) leftArray[li]);
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = bindAddresses, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));

				}

			} else if ((leftArray == null || leftArray.length == 0)
					&& ((rightArray != null) && (rightArray.length != 0))) {

				// Mirror of the branch above: each right element is recorded as (null, element).
				for (int ri = 0; ri < rightArray.length; ri++) {

					compareRight = new BindAddressCompare(
							(BindAddress) rightArray[ri]);
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = bindAddresses, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else {

				logger.debug(
						"bindAddresses(com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare)leftArray lengh="
								+ leftArray.length + "; rightArray length="
								+ rightArray.length);

				// Lists are used so that elements can be removed as they pair up; whatever remains
				// in rightList after the outer loop had no partner on the left.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Both loops walk from the last index down, so removing the current element does
				// not shift the indices still to be visited. Trace: left [a1, a2], right [b1] with
				// a2 and b1 the same object; li=1 pairs a2 with b1 and removes both, li=0 finds
				// rightList empty, so a1 is reported left-only and the right-only pass has nothing
				// left.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);

					//get the left actual class
					leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);

						// A pair that CompareUtil.isSameObject accepts produces no result at all,
						// since there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {

							// Removing both keeps an identical pair out of the left-only report
							// and the leftover right-only pass.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace(
									"(bindAddressessame object NOT found.");

							//get the right actual class
							rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// getCompareClassInfo relates the two interfaces and returns a map;
							// only its first key is read, as the relation case, and that key's
							// value names the compare class used for both elements. As the log
							// messages below name them, case 1 is same class, 2 left is the super
							// type, 3 right is the super type, 4 siblings, 5 null and 6
							// unsupported.
							compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.net.BindAddress");

							Set keys = compareClassInfo.keySet();
							iter = keys.iterator();
							compareCase = (Integer) iter.next();
							compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName=" + compareClassName
									+ "; case=" + compareCase);

							// Both elements are wrapped in the same compare class, created through
							// its no-argument constructor and then given its object, so that class
							// needs an accessible no-argument constructor.
							compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug(
									"(bindAddresses leftGuid=" + compareLeft.toString()
											+ "; rightGuid="
											+ compareRight.toString());
							
							// Only pairs that the compare class deems similar are diffed; a
							// dissimilar right element is skipped and the scan moves on to the
							// next index.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug(
										"****** calling compareObject for attribute bindAddresses");
								// r holds the attribute differences of the paired elements; a
								// non-empty r is stored as a match below, while an empty r leads
								// to the class-type checks that decide whether the types alone
								// make a difference.
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);
								if (r.isEmpty()) {

								    boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									Class rootCls;

				// Reached only when the shared compare class found no differences. The cases look
				// for attributes that exist only in the more specific of the two types; if that
				// object sets any, an "Object Class Type" entry with both interface names is added
				// to r and r is stored as a match.
				switch (compareCase.intValue()) {
					// Same type with no differences: nothing is recorded, yet the pair still
					// counts as matched below.
					case 1:
										logger.debug(
												"COMPARE_SAME_CLASS_TYPE. break.");
										break;
					// The left is the super type, so only the right object can hold extra
					// attributes; its own compare class reports through hasNotNullAttr whether any
					// of them is set.
					case 2:
										logger.debug(
												"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//left object is super and right object is subclass
										//So, only need to get the right compare class name
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(
														rightActualClass
																.getName());
										// The right element is rewrapped in the compare class of
										// its own, more specific type, replacing the shared
										// compare class used for the similarity test.
										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);

										diff = compareRight
												.hasNotNullAttr(includeDynamic,
														includeDeep);
										if (diff) {
											//add compose
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											//check the super class is the root class of the left class
											Class sClass = rightActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											// rootCls is the left type loaded by name; the climb
											// stops once an interface with this name turns up.
											rootCls = Class.forName(
													leftActualClass.getName());

											boolean ctd = true;

											// Each pass reads the interfaces of sClass; since
											// sClass is reassigned inside the for loop, the next
											// pass continues from the last interface examined.
											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();

												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i
															+ "] name: "
															+ supers[i]
																	.getName());
													// Reaching the left type itself ends the climb with
													// a warning and adds nothing, so the pair counts as
													// matched without a difference.
													if (supers[i].getName()
															.equals(rootCls.getName())) {
														logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// An interface that is still a subtype of the left
														// type may declare attributes the left type lacks,
														// so its compare class is asked whether any is set.
														if (rootCls.isAssignableFrom(
																sClass)) {
															
															//get the right compare class name for this super type
															//Then compare
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(
																			supers[i]
																					.getName());
															compareRight = (ICompare) Class
																	.forName(
																			rightCompareClassName)
																	.newInstance();
															compareRight
																	.setOriginalObject(
																			(ModelObject) right);

															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else {
															// Only when the last interface of the current level
															// is not assignable does the climb give up with a
															// warning; an earlier non-assignable one just lets
															// the loop try the next.
															if (i == (supers.length
																	- 1)) {
																logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														}

														// As soon as one level sets an attribute, the
														// class-type difference is recorded once and the
														// climb ends.
														if (diff) {
															r.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
															arrayCmp.addNestedResultsMatch(
																	r);
															ctd = false;
															break;
														}
													}
												}
											}

										}

										break;

									// Mirror of case 2 with the sides swapped: the left object is
									// the more specific one, so the left is tested and any climb
									// runs from the left type up toward the right type.
									case 3:

										logger.debug(
												"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//left class is sbu-class, and right is the super class
										//So, only need to get the left compare class name and compare
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(
														leftActualClass
																.getName());

										// The left element is rewrapped in the compare class of
										// its own type before the test.
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);

										diff = compareLeft
												.hasNotNullAttr(includeDynamic,
														includeDeep);
										if (diff) {
											//add compose
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											//check the super class is the root class of the right class
											Class sClass = leftActualClass;
											logger.trace("sClass name: "
													+ sClass.getName());
											rootCls = Class.forName(
													rightActualClass.getName());

											boolean ctd = true;

											while (ctd) {
												Class[] supers = sClass
														.getInterfaces();

												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i
															+ "] name: "
															+ supers[i]
																	.getName());
													if (supers[i].getName()
															.equals(rootCls.getName())) {
														logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass
																				.getName()
																		+ "; right:"
																		+ rightActualClass
																				.getName()
																		+ ")");
														ctd = false;
														break;
													} else {

														// The same reassignment as in case 2 makes the next
														// while pass start from this interface.
														sClass = supers[i];
														if (rootCls.isAssignableFrom(
																sClass)) {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(
																			supers[i]
																					.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject(
																			(ModelObject) left);

															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else {

															if (i == (supers.length
																	- 1)) {
																logger.warning(
																		"UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														}

														if (diff) {
															r.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
															arrayCmp.addNestedResultsMatch(
																	r);
															ctd = false;
															break;
														}
													}
												}
											}

										}

										break;
									// Siblings: each side may hold attributes the other lacks, so
									// the left is tested first and the right only if the left sets
									// none; one hit is enough to record the class-type difference.
									case 4:
										logger.debug(
												"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(
														leftActualClass
																.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
										compareLeft
												.setOriginalObject((ModelObject) left);

										diff = compareLeft
												.hasNotNullAttr(includeDynamic,
														includeDeep);
										if (diff) {
											//add compose
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											// The left sibling sets nothing of its own, so the
											// right sibling gets the same test through its own
											// compare class.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(
															rightActualClass
																	.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject(
															(ModelObject) right);

											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												//add compose
												r.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
												arrayCmp.addNestedResultsMatch(
														r);
											} else {
												// Neither sibling sets an attribute of its own: a
												// warning is logged and the pair is treated as
												// equal.
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												//considered as same anyway
											}

										}

										break;
									// Cases 5 and 6 only log a warning; nothing is recorded and
									// the pair is still removed as matched below.
									case 5:
										logger.warning(
												"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning(
												"UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										break;
									default:
										break;
									}

								} else {
										// Attribute differences found by compareObject are stored
										// as a matched pair.
										arrayCmp.addNestedResultsMatch(r);
										}
								logger.debug(
										"(bindAddressessimilar object found.  shrinking list.");

								logger.debug(
										"removing left: " + left);

								// Both elements leave their lists whether or not a difference was
								// recorded, so a similar pair is never reported again as left-only
								// or right-only.
								leftList.remove(left);
								logger.debug(
										"removing right: " + right);
								rightList.remove(right);
								//remove both
								matchFound = true;
								break;
							}
						}

					}
					// No right element was identical or similar, so the left element is reported
					// as missing on the right.
					if (matchFound == false) {

						compareLeft = new BindAddressCompare(
								(BindAddress) left);
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = bindAddresses, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));

					}

				}

				//add the right
				logger.debug(
						"(bindAddresses) leftList lengh=" + leftList.size()
								+ "; rightList length=" + rightList.size());
				// Each element still in rightList had no partner on the left and is reported as
				// (null, element).
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new BindAddressCompare(
							(BindAddress) rightList.get(ri));
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = bindAddresses, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
							compareRight.getOriginalObject()));

				}
			}
		} catch (Exception e) {
			// An exception during matching is logged and stops the loops, but whatever arrayCmp
			// holds so far is still attached below.
			logger.error(e.toString(), e);
		}
		
		// An empty arrayCmp means no element differed, so no "bindAddresses" key is added.
		if (!arrayCmp.isEmpty()) {
			
			results.addNestedResults(
		   		      		"bindAddresses",arrayCmp);
		}
				long endtime = java.lang.System.currentTimeMillis();
				logger.debug(
						"array comparison for bindAddresses(com.seldelor.comparison.topology.net.BindAddressCompare) exec time: "
								+ (endtime - starttime));
	}

	//Compare exchangeAuthentication
	void compareAttribute_exchangeAuthentication(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for exchangeAuthentication; the presence checks run before any getter, so a
		// side lacking the attribute is never read.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasExchangeAuthentication()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasExchangeAuthentication()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("exchangeAuthentication",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeAuthentication())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("exchangeAuthentication",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeAuthentication()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getExchangeAuthentication() != ((ReceiveConnector)obj.getOriginalObject())
					.getExchangeAuthentication()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = exchangeAuthentication");
				results.addNestedResults("exchangeAuthentication",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeAuthentication()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeAuthentication())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare exchangeLegacyServersPermission
	void compareAttribute_exchangeLegacyServersPermission(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for exchangeLegacyServersPermission; a value present on one side only is
		// recorded even when it is false, because the entry marks the attribute as absent on the
		// other side.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasExchangeLegacyServersPermission()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasExchangeLegacyServersPermission()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("exchangeLegacyServersPermission",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeLegacyServersPermission())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("exchangeLegacyServersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeLegacyServersPermission()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getExchangeLegacyServersPermission() != ((ReceiveConnector)obj.getOriginalObject())
					.getExchangeLegacyServersPermission()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = exchangeLegacyServersPermission");
				results.addNestedResults("exchangeLegacyServersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeLegacyServersPermission()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeLegacyServersPermission())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare exchangeServersPermission
	void compareAttribute_exchangeServersPermission(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for exchangeServersPermission; an exception, for instance from obj wrapping
		// a different model type, is logged and this attribute adds nothing.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasExchangeServersPermission()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasExchangeServersPermission()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("exchangeServersPermission",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeServersPermission())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("exchangeServersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeServersPermission()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getExchangeServersPermission() != ((ReceiveConnector)obj.getOriginalObject())
					.getExchangeServersPermission()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = exchangeServersPermission");
				results.addNestedResults("exchangeServersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeServersPermission()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeServersPermission())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare exchangeUsersPermission
	void compareAttribute_exchangeUsersPermission(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for exchangeUsersPermission; left true with right false is recorded as
		// (true, false).
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasExchangeUsersPermission()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasExchangeUsersPermission()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("exchangeUsersPermission",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeUsersPermission())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("exchangeUsersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeUsersPermission()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getExchangeUsersPermission() != ((ReceiveConnector)obj.getOriginalObject())
					.getExchangeUsersPermission()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = exchangeUsersPermission");
				results.addNestedResults("exchangeUsersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExchangeUsersPermission()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExchangeUsersPermission())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare externalAuthoritative
	void compareAttribute_externalAuthoritative(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for externalAuthoritative; both sides present with equal values leave
		// results unchanged.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasExternalAuthoritative()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasExternalAuthoritative()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("externalAuthoritative",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExternalAuthoritative())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("externalAuthoritative",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExternalAuthoritative()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getExternalAuthoritative() != ((ReceiveConnector)obj.getOriginalObject())
					.getExternalAuthoritative()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = externalAuthoritative");
				results.addNestedResults("externalAuthoritative",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getExternalAuthoritative()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getExternalAuthoritative())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare mutualAuthTLS
	void compareAttribute_mutualAuthTLS(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for mutualAuthTLS; right unset and left false is recorded as (false, null).
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasMutualAuthTLS()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasMutualAuthTLS()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("mutualAuthTLS",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getMutualAuthTLS())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("mutualAuthTLS",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getMutualAuthTLS()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getMutualAuthTLS() != ((ReceiveConnector)obj.getOriginalObject())
					.getMutualAuthTLS()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = mutualAuthTLS");
				results.addNestedResults("mutualAuthTLS",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getMutualAuthTLS()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getMutualAuthTLS())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare partnersPermission
	void compareAttribute_partnersPermission(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for partnersPermission, stored under that key in results.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasPartnersPermission()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasPartnersPermission()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("partnersPermission",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getPartnersPermission())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("partnersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getPartnersPermission()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getPartnersPermission() != ((ReceiveConnector)obj.getOriginalObject())
					.getPartnersPermission()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = partnersPermission");
				results.addNestedResults("partnersPermission",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getPartnersPermission()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getPartnersPermission())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare remoteIPRanges
	void compareAttribute_remoteIPRanges(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Unlike the flag comparisons, this one holds the values as Object and compares them with
		// equals, so whatever type getRemoteIPRanges returns decides what counts as equal.
		// Presence still comes from hasRemoteIPRanges, and a present but null value is handled
		// like an absent one.
		try {

			Object left = null;
			Object right = null;

			if (((ReceiveConnector)this.getOriginalObject()).hasRemoteIPRanges()) {
				left = ((ReceiveConnector)this.getOriginalObject()).getRemoteIPRanges();
				logger.debug("left=" + left);

			}

			if (((ReceiveConnector)obj.getOriginalObject()).hasRemoteIPRanges()) {
				right = ((ReceiveConnector)obj.getOriginalObject()).getRemoteIPRanges();
				logger.debug("right=" + right);
			}

			// Both sides absent or null: nothing to record.
			if (left == null && right == null)
				return;
			// Example: left unset and right R2 is recorded as (null, R2); left R1 and right R2
			// that are not equal are recorded as (R1, R2).
			if (left == null) {
				results.addNestedResults("remoteIPRanges",
						new PrimitiveCompareResults(null, right));

			}

			else if (right == null) {

				results.addNestedResults("remoteIPRanges",
						new PrimitiveCompareResults(left, null));

			} else if (!left.equals(right)) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = remoteIPRanges");
				results.addNestedResults("remoteIPRanges",
						new PrimitiveCompareResults(left, right));

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	//Compare windowsAuthentication
	void compareAttribute_windowsAuthentication(ReceiveConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same pattern for windowsAuthentication, the last attribute that compareObject checks.
		boolean left = false;
		boolean right = false;
		try {

			if (((ReceiveConnector)this.getOriginalObject()).hasWindowsAuthentication()) {
				left = true;

			}
			if (((ReceiveConnector)obj.getOriginalObject()).hasWindowsAuthentication()) {
				right = true;

			}
			if (!(left || right))
				return;
			if (left == false && right == true) {
				results.addNestedResults("windowsAuthentication",
						new PrimitiveCompareResults(null, Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getWindowsAuthentication())));

			}

			else if (left == true && right == false) {
				results.addNestedResults("windowsAuthentication",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getWindowsAuthentication()), null));

			}

			else if (((ReceiveConnector)this.getOriginalObject()).getWindowsAuthentication() != ((ReceiveConnector)obj.getOriginalObject())
					.getWindowsAuthentication()) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare - Diff = windowsAuthentication");
				results.addNestedResults("windowsAuthentication",
						new PrimitiveCompareResults(Boolean.valueOf(((ReceiveConnector)this
								.getOriginalObject()).getWindowsAuthentication()), Boolean.valueOf(((ReceiveConnector)obj
								.getOriginalObject()).getWindowsAuthentication())));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Entry point that starts a fresh TwoDimensionalMap, so a top-level comparison begins with no
	 * pair marked as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
	}

	/**
	 * All attribute methods write into the single results object returned by the superclass call,
	 * so their findings sit alongside the inherited ones in one tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
                ModelObject thisOriginalObject = getOriginalObject();
           	ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve only the debug message below; they are computed before its
		// try, so this step runs outside any exception handling.
		String leftActualClassName = InterfaceIntrospector
			.getModelObjectInterface(thisOriginalObject)
						.getName();
		String rightActualClassName = InterfaceIntrospector
			.getModelObjectInterface(thatOriginalObject)
						.getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
                // A pair already recorded in refMap returns an empty result so that cyclic
                // references do not recurse forever; o is not cast, so it need not be a
                // ReceiveConnectorCompare.
                if(refMap.get(this, o) != null){
                        logger.debug("this " + this + " and o " + o + " have been compared already");
                        return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
                }
                // load all attributes of both objects before comparing
                thisOriginalObject.getAllAttributes();
                thatOriginalObject.getAllAttributes();
		ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);    // compare the inherited attributes
		// When o is not a ReceiveConnectorCompare the cast fails and only the inherited findings
		// are returned, because the connector-specific methods need both sides typed as this
		// class.
		ReceiveConnectorCompare obj = null;
		try {
			obj = (ReceiveConnectorCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each call adds at most one entry, keyed by its attribute name, to results.
		compareAttribute_TLS(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_anonymousUsersPermission(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_basicAuthRequiresTLS(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_basicAuthentication(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_bindAddresses(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_exchangeAuthentication(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_exchangeLegacyServersPermission(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_exchangeServersPermission(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_exchangeUsersPermission(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_externalAuthoritative(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_mutualAuthTLS(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_partnersPermission(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_remoteIPRanges(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_windowsAuthentication(obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}

	/**
	 * Reports whether the wrapped connector sets at least one attribute declared for
	 * ReceiveConnector, checking them in the fixed order below and returning true at the first
	 * hit; inherited attributes are not checked. List matching code, such as the bindAddresses
	 * loop above, calls hasNotNullAttr on the compare class of the more specific type to decide
	 * whether two objects differ by class alone.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ReceiveConnector)this.getOriginalObject());
		
		try {

			// For the flag attributes presence alone counts: a flag set to false still makes this
			// return true.
			if (((ReceiveConnector)getOriginalObject()).hasTLS()) {

				
				logger.trace("TLS=" + ((ReceiveConnector)getOriginalObject()).getTLS());

				foundNotNullAttr = true;
				logger.trace("TLS is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasAnonymousUsersPermission()) {

				
				logger.trace("anonymousUsersPermission=" + ((ReceiveConnector)getOriginalObject()).getAnonymousUsersPermission());

				foundNotNullAttr = true;
				logger.trace("anonymousUsersPermission is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasBasicAuthRequiresTLS()) {

				
				logger.trace("basicAuthRequiresTLS=" + ((ReceiveConnector)getOriginalObject()).getBasicAuthRequiresTLS());

				foundNotNullAttr = true;
				logger.trace("basicAuthRequiresTLS is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasBasicAuthentication()) {

				
				logger.trace("basicAuthentication=" + ((ReceiveConnector)getOriginalObject()).getBasicAuthentication());

				foundNotNullAttr = true;
				logger.trace("basicAuthentication is not null");
				return foundNotNullAttr;
			}

			// bindAddresses counts only when the array is also non-null and has at least one
			// element; an empty array falls through to the next attribute.
			if (((ReceiveConnector)getOriginalObject()).hasBindAddresses()) {
				logger.trace("bindAddresses=" + ((ReceiveConnector)getOriginalObject()).getBindAddresses());
				logger.trace("bindAddresses array length=" + (((ReceiveConnector)getOriginalObject()).getBindAddresses() == null ? null : ((ReceiveConnector)getOriginalObject()).getBindAddresses().length));

				if ((((ReceiveConnector)getOriginalObject()).getBindAddresses() != null) && (((ReceiveConnector)getOriginalObject()).getBindAddresses().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("bindAddresses is not null");
					return foundNotNullAttr;
				}
			}

			if (((ReceiveConnector)getOriginalObject()).hasExchangeAuthentication()) {

				
				logger.trace("exchangeAuthentication=" + ((ReceiveConnector)getOriginalObject()).getExchangeAuthentication());

				foundNotNullAttr = true;
				logger.trace("exchangeAuthentication is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasExchangeLegacyServersPermission()) {

				
				logger.trace("exchangeLegacyServersPermission=" + ((ReceiveConnector)getOriginalObject()).getExchangeLegacyServersPermission());

				foundNotNullAttr = true;
				logger.trace("exchangeLegacyServersPermission is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasExchangeServersPermission()) {

				
				logger.trace("exchangeServersPermission=" + ((ReceiveConnector)getOriginalObject()).getExchangeServersPermission());

				foundNotNullAttr = true;
				logger.trace("exchangeServersPermission is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasExchangeUsersPermission()) {

				
				logger.trace("exchangeUsersPermission=" + ((ReceiveConnector)getOriginalObject()).getExchangeUsersPermission());

				foundNotNullAttr = true;
				logger.trace("exchangeUsersPermission is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasExternalAuthoritative()) {

				
				logger.trace("externalAuthoritative=" + ((ReceiveConnector)getOriginalObject()).getExternalAuthoritative());

				foundNotNullAttr = true;
				logger.trace("externalAuthoritative is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasMutualAuthTLS()) {

				
				logger.trace("mutualAuthTLS=" + ((ReceiveConnector)getOriginalObject()).getMutualAuthTLS());

				foundNotNullAttr = true;
				logger.trace("mutualAuthTLS is not null");
				return foundNotNullAttr;
			}

			if (((ReceiveConnector)getOriginalObject()).hasPartnersPermission()) {

				
				logger.trace("partnersPermission=" + ((ReceiveConnector)getOriginalObject()).getPartnersPermission());

				foundNotNullAttr = true;
				logger.trace("partnersPermission is not null");
				return foundNotNullAttr;
			}

			// remoteIPRanges counts only when the value is non-null as well as present.
			if (((ReceiveConnector)getOriginalObject()).hasRemoteIPRanges()) {
				logger.trace("remoteIPRanges=" + ((ReceiveConnector)getOriginalObject()).getRemoteIPRanges());

				if ((((ReceiveConnector)getOriginalObject()).getRemoteIPRanges() != null)) {
					foundNotNullAttr = true;
					logger.trace("remoteIPRanges is not null");
					return foundNotNullAttr;
				}
			}

			if (((ReceiveConnector)getOriginalObject()).hasWindowsAuthentication()) {

				
				logger.trace("windowsAuthentication=" + ((ReceiveConnector)getOriginalObject()).getWindowsAuthentication());

				foundNotNullAttr = true;
				logger.trace("windowsAuthentication is not null");
				return foundNotNullAttr;
			}

		    
			} catch (Exception e) {
			// A failure part way through is logged and the method returns false, since any earlier
			// hit would already have returned true.
			logger.error(e.toString(), e);
		}
		
		// Reached with false when no attribute is set or a check threw.
		return foundNotNullAttr;
	}
}
