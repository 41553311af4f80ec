/*
 * Compares two WebStaticContentModule objects through compare wrappers that hold one model object
 * each, set by the constructor or setOriginalObject before any other call. Identity and hashing go
 * by the wrapped object's guid, and similarObject matches by name alone. compareObject skips pairs
 * already recorded in refMap, takes the superclass's attribute results and then adds a "content"
 * entry through compareAttribute_content. That method builds compare wrappers by reflection from
 * class names supplied by CompareUtil, recurses into the content values, and uses hasNotNullAttr
 * to decide whether a class-type difference counts when the values match.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebStaticContentModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

//do we need to handle compare object model hierarchy here?
public class WebStaticContentModuleCompare extends SoftwareModuleCompare {
	private static Logger logger = LogFactory.getLogger(WebStaticContentModuleCompare.class);
	/**
	 * Wrapped model object; stays null until set, and the methods below rely on their catch blocks
	 * when it is null.
	 */
	private WebStaticContentModule originalObject = null;

	public WebStaticContentModuleCompare(WebStaticContentModule originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Lets a compare class be built with Class.forName(...).newInstance(), as
	 * compareAttribute_content does; setOriginalObject must be called afterwards.
	 */
	public WebStaticContentModuleCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any model object that is not a WebStaticContentModule;
		// null is stored as is.
		this.originalObject = (WebStaticContentModule) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return (this.originalObject);
	}

	@Override
	public boolean equals(Object o) {
		// Any ICompare whose original object has an equal guid counts as equal, whatever its
		// class; a non-ICompare argument, a null original or a null guid raises an exception here
		// and gives false.
		try {
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the guid so that it matches equals; with no original object or guid it falls back
		// to the superclass hashCode.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// A null original object throws here and falls back to the superclass text.
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return (super.toString());
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// Logging has its own try so that a missing guid cannot stop the name check below.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		logger.debug("attribute name: name");
		// String/primitive type
		if (notSimilar == false)
			try {
				Object left = null;
				Object right = null;
				// Names are read only when hasName reports them, so an unset name stays null on
				// that side.
				if (((WebStaticContentModule) this.getOriginalObject()).hasName()) {
					left = ((WebStaticContentModule) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebStaticContentModule) obj.getOriginalObject()).hasName()) {
					right = ((WebStaticContentModule) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// Similar only when both names exist and are equal: "index" against "index" gives
				// true, while a missing name on either side, even on both, gives false.
				if ((left != null) && (right != null)) {
					if (!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A failed cast or any other exception during the name check makes the objects not
				// similar.
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);

		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Adds a nested "content" result to results only when the two content values differ; an
	 * exception is logged and leaves results as they were, so a partial difference may be missing.
	 */
	void compareAttribute_content(WebStaticContentModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebStaticContentModule) this.getOriginalObject()).hasContent()) {
				left = ((WebStaticContentModule) this.getOriginalObject()).getContent();
				logger.debug("left=" + left);
			}
			if (((WebStaticContentModule) obj.getOriginalObject()).hasContent()) {
				right = ((WebStaticContentModule) obj.getOriginalObject()).getContent();
				logger.debug("right=" + right);
			}

			// When content exists on one side only, the missing side is recorded as null.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebStaticContentModuleCompare - Diff = content");
				results.addNestedResults("content", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebStaticContentModuleCompare - Diff = content");
				results.addNestedResults("content", new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				// no difference;
			} else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				// no difference;
			} else {
				// go to deep dive
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map is read as having a single entry: its key is the compare case (1 same
				// class, 2 left is super, 3 right is super, 4 siblings, 5 null, 6 unsupported) and
				// its value is the compare class name at the level shared under LogicalContent; an
				// empty map throws at iter.next and ends up in the outer catch.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
						rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both wrappers use the same compare class, so the recursion compares only the
				// attributes of the shared type.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);

				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute content");
				ObjectCompareResults compareResults = compareLeft.compareObject(compareRight, includeDynamic,
						includeDeep, refMap);

				// A non-empty recursive result is stored unchanged under "content".
				if (!compareResults.isEmpty()) {
					// recursive compare gives differnce(s)
					results.addNestedResults("content", compareResults);
				} else {
					// if the second level compare gives no diff; then need to
					// check the subclass attributes.
					// check for subclass type ---------------------------------
					boolean diff = false;
					// Equal values at the shared level can still differ in type; the type
					// difference is recorded ("Object Class Type" with both class names) only if
					// the more specific side has a non-null attribute of its own.
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase.intValue()) {
					case 1: // same class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 4: // sibling class type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// Siblings: the left's own compare class is checked first, and the right's
						// only if the left found nothing.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("content", compareResults);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("content", compareResults);
							break;
						}
						logger.warning(
								"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					case 2: // left is the super class type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The right is the subtype, so its most specific compare class is checked
						// first.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("content", compareResults);
							break;
						}
						// Walks up the right type's interfaces toward the left type, checking each
						// assignable intermediate type. Example: right C extends B extends A with
						// left A; C's interfaces are [B], B is assignable to A and its compare
						// class is checked; if that finds nothing, the while repeats from B, finds
						// A and stops with a warning.
						Class<?> sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class<?> rootCls = Class.forName(leftActualClass.getName());
						boolean keepSearching = true;
						while (keepSearching) {
							Class<?>[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
									keepSearching = false;
									break;
								}
								// sClass moves to every interface it visits, so the next round of
								// the while starts from the last interface in the list.
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									// A non-assignable interface ends the search only when it is
									// the last one in the list.
									if (i == (supers.length - 1)) {
										logger.warning(
												"UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
										keepSearching = false;
									}
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass((supers[i]).getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}

								if (diff) {
									compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("content", compareResults);
									keepSearching = false;
									break;
								}
							} // end for
						} // end while
						break;
					// Cases 5 and 6 only log; no entry is added.
					case 6: // class type relation not supported
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
								+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					case 5: // null values
						// null values are handled before getting here.
						logger.warning(
								"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 3: // right is the super class type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Mirror of case 2 with the sides swapped: the left is the subtype and is
						// walked toward the right's type.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("content", compareResults);
							break;
						}
						Class<?> sClass2 = leftActualClass;
						logger.trace("sClass name: " + sClass2.getName());
						Class<?> rootCls2 = Class.forName(rightActualClass.getName());

						boolean keepSearching2 = true;
						while (keepSearching2) {
							Class<?>[] supers2 = sClass2.getInterfaces();
							for (int j = 0; j < supers2.length; j++) {
								logger.trace("supers" + "[" + j + "] name: " + supers2[j].getName());
								if (supers2[j].getName().equals(rootCls2.getName())) {
									logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
									keepSearching2 = false;
									break;
								}
								sClass2 = supers2[j];
								if (!rootCls2.isAssignableFrom(sClass2)) {
									if (j == (supers2.length - 1)) {
										logger.warning(
												"UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls2.getName());
										keepSearching2 = false;
									}
								} else {
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass((supers2[j]).getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								if (diff) {
									compareResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("content", compareResults);
									keepSearching2 = false;
									break;
								}
							} // end for
						} // end while
						break;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty map of pairs already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups are outside the try, so a failure here propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// For a pair already in refMap this returns a fresh result built from the two originals,
		// with no further comparison, which stops cycles between referencing objects; this method
		// itself only reads refMap.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Inherited attributes are compared first, and the content result is added to the same
		// results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebStaticContentModuleCompare obj = null;

		try {
			// When the other wrapper is a different compare type, only the superclass results are
			// returned.
			obj = (WebStaticContentModuleCompare) o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_content(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebStaticContentModule) this.getOriginalObject());

		try {
			if (((WebStaticContentModule) this.getOriginalObject()).hasContent()) {
				logger.trace("content="
						+ ((WebStaticContentModule) this.getOriginalObject()).getContent());
				if (((WebStaticContentModule) this.getOriginalObject()).getContent() != null) {
					foundNotNullAttr = true;
					logger.trace("content is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
