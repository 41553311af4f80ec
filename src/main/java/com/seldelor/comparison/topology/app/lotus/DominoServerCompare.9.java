package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DominoServerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

	/**
	 * Compares the directoryCataloger attribute of this server with that of obj and adds any
	 * difference to results under the key "directoryCataloger". If neither side has the attribute,
	 * nothing is added.
	 */
	void compareAttribute_directoryCataloger(DominoServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The has-check comes before the getter, so an attribute that is not set is treated as
			// null and never fetched.
			if (((DominoServer) this.getOriginalObject()).hasDirectoryCataloger()) {
				left = ((DominoServer) this.getOriginalObject()).getDirectoryCataloger();
				logger.debug("left=" + left);
			}
			if (((DominoServer) obj.getOriginalObject()).hasDirectoryCataloger()) {
				right = ((DominoServer) obj.getOriginalObject()).getDirectoryCataloger();
				logger.debug("right=" + right);
			}

			// log results if only 1 of the object is present
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryCataloger");
				results.addNestedResults("directoryCataloger", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryCataloger");
				results.addNestedResults("directoryCataloger", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
				// check class type and compare accordingly
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map pairs a relationship case number with the name of the comparator class
				// used for both sides. DirectoryCataloger is the declared base type that the
				// relationship is measured against.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read, so the map is expected to hold exactly one entry. An
				// empty map would throw here, and the catch block below would log it.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Comparators are created reflectively from the class name, so each one needs an
				// accessible no-argument constructor.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute directoryCataloger");
				// The attribute-level comparison runs first. The class-type checks in the switch
				// run only when it reports no difference, so at most one nested entry comes from
				// this step.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("directoryCataloger", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Cases 1 to 6 follow the log labels: same type, left is the super type, right
					// is the super type, siblings, null, and unsupported. Only cases 2 to 4 can
					// add a result. Cases 5 and 6 only log a warning.
					switch (compareCase.intValue()) {
					case 1: // class tyes are same, nothing to be done further
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// class types are not the same and left one is the super type, now check to see if the subclass
						// attribute is null.  If it is null, then assume the values are the same; otherwise, report differences
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The right side is re-checked with the comparator for its own, more
						// specific type. This shows whether it carries attributes the shared
						// comparator did not look at.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						// Any non-null subclass attribute counts as a difference. If there are
						// none, the values are taken as equal at this level.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {	// found difference, report it
							// The type mismatch is recorded in the otherwise empty r, under
							// "Object Class Type", with both interface names. r is then attached
							// to results.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryCataloger", r);
						} else {
							// check rest of the supertype
							Class sClass = rightActualClass; // right one will be the subclass if left one is the super class
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true; // initialize to true
							// Walks up the interfaces of the right side's type. On each pass,
							// sClass becomes the interface last inspected, so the next pass reads
							// that interface's parents. The loop ends when a difference is found
							// or when the last interface at a level is not assignable to the left
							// type.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only interfaces that are still subtypes of the left type are
									// checked. Their comparator looks at the attributes between
									// that level and the root.
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										// compare the attributes in the subclass to the root level
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									// The first difference found ends both the for loop and the
									// while loop, so the type mismatch is reported once.
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryCataloger", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 3:
						// class types are not the same and right one is the super type, check left one; see above
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// This mirrors case 2 with the roles swapped: the left side is the
						// subclass and is checked for extra non-null attributes.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryCataloger", r);
						} else { // nothing to report
							// check rest of the supertype
							Class sClass = leftActualClass; // left one will be the subclass if right one is the super class
							logger.trace("sClass name: " + sClass.getName());
							// The right side's type is the root the walk over the left side's
							// interfaces is measured against.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true; // initialize to true
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryCataloger", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 4:
						// Neither type is a subtype of the other, so each side is checked for its
						// own attributes.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						// The left side is checked first. The right side is checked only if the
						// left has none, so at most one "Object Class Type" entry is added.
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryCataloger", r);
						} else { // nothing to report
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {	// found difference, report it
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("directoryCataloger", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							}
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."
								+ "  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
						break;
					default:
						break;
					} // switch
				} // else
			} // if
		} catch (Exception e) {
			// Any failure, including reflective lookup or instantiation errors and a bad cast, is
			// logged and swallowed. Whatever was already added to results stays there, and the
			// caller is not told.
			logger.error(e.toString(), e);
		}
	} // compareAttribute_directoryCataloger

	/**
	 * Compares the directoryConfig attribute in the same way as directoryCataloger, reporting
	 * under the key "directoryConfig". If neither side has the attribute, nothing is added.
	 */
	void compareAttribute_directoryConfig(DominoServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Uses the same has-check guard as above: an unset attribute counts as null.
			if (((DominoServer) this.getOriginalObject()).hasDirectoryConfig()) {
				left = ((DominoServer) this.getOriginalObject()).getDirectoryConfig();
				logger.debug("left=" + left);
			}
			if (((DominoServer) obj.getOriginalObject()).hasDirectoryConfig()) {
				right = ((DominoServer) obj.getOriginalObject()).getDirectoryConfig();
				logger.debug("right=" + right);
			}

			// log results if only 1 of the object is present
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryConfig");
				results.addNestedResults("directoryConfig", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = directoryConfig");
				results.addNestedResults("directoryConfig", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
				// check class type and compare accordingly
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// LDAPConfig is the declared base type used to classify how the two runtime
				// interfaces relate.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.app.lotus.LDAPConfig");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// As above, only the single expected map entry is used. An empty map ends in the
				// catch block.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute directoryConfig");
				// Type checks follow only when this attribute-level comparison finds no
				// difference.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("directoryConfig", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase.intValue()) {
					case 1: // class tyes are same, nothing to be done further
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2:
						// class types are not the same and left one is the super type, now check to see if the subclass
						// attribute is null.  If it is null, then assume the values are the same; otherwise, report differences
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The subclass-side comparator shows whether the right side holds
						// attributes beyond the left's type.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {	// found difference, report it
							// Records the differing interface names in r before attaching r under
							// "directoryConfig".
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryConfig", r);
						} else {
							// check rest of the supertype
							Class sClass = rightActualClass; // right one will be the subclass if left one is the super class
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true; // initialize to true
							// Climbs the right side's interface hierarchy one level per pass. It
							// stops on the first difference or when the last interface at a level
							// falls outside the left type's hierarchy.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only interfaces still assignable to the left type are
									// inspected for non-null attributes.
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										// compare the attributes in the subclass to the root level
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									// A difference ends both loops, so results gets a single
									// entry.
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryConfig", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 3:
						// class types are not the same and right one is the super type, check left one; see above
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// This is the mirror of case 2: the left side is the subclass and is
						// checked for extra attributes.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryConfig", r);
						} else { // nothing to report
							// check rest of the supertype
							Class sClass = leftActualClass; // left one will be the subclass if right one is the super class
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true; // initialize to true
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals("rootClass.getName()")) { // reached base level, quit
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) { // found the supertype, now check its attr
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else { // not assignable from root level, meaning this is not in the hierarchy
										if (i == supers.length-1) { // last element, nothing to compare
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false; // quit
										}
									}
									if (diff) {	// found difference, report it
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("directoryConfig", r);
										ctd = false; // quit
										break;
									}
								} // for
							} // while
						}
						break;
					case 4:
						// Sibling types: the left side is checked first, then the right side only
						// if needed.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { // found difference, report it
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("directoryConfig", r);
						} else { // nothing to report
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {	// found difference, report it
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("directoryConfig", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							}
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously."
								+ "  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
								leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
						break;
					default:
						break;
					} // switch
				} // else
			} // if
		} catch (Exception e) {
			// Exceptions are logged and not rethrown. Partial results already added remain.
			logger.error(e.toString(), e);
		}
	} // compareAttribute_directoryConfig

} // class DominoServerCompare
