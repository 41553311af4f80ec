/*
 * Compares two definitive software library model objects attribute by attribute and collects the
 * differences in a nested ObjectCompareResults tree. compareObject is the entry point: it
 * registers the pair in a shared refMap, then calls one compareAttribute_ method per attribute in
 * a fixed order, and each of those adds at most one named entry to the same results object. Scalar
 * attributes become PrimitiveCompareResults. Single references and array elements go to comparers
 * for their own model types, which are created by reflection, and array elements are first paired
 * through those comparers' similarObject. This class also implements similarObject and
 * hasNotNullAttr for libraries, and the type checks here call the same methods on the comparers
 * they create.
 */
package com.seldelor.comparison.topology.app;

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
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one DefinitiveSoftwareLibrary as the left side of a comparison. Every method that reads
 * the right side gets it from another ICompare and casts that comparer's original object to
 * DefinitiveSoftwareLibrary. If the right side is another model type, that cast throws, and inside
 * the per-attribute methods this becomes a logged error rather than an entry.
 */
public class DefinitiveSoftwareLibraryCompare extends ICompare {
	
	/**
	 * Shared by every instance; the debug and trace calls throughout only report values and never
	 * feed back into a comparison result.
	 */
	private static Logger logger = LogFactory.getLogger(DefinitiveSoftwareLibraryCompare.class);

	/**
	 * The left-hand library. It stays null after the no-argument constructor until
	 * setOriginalObject runs, and until then every attribute read throws; the per-attribute catch
	 * blocks log that and move on without adding an entry.
	 */
	private DefinitiveSoftwareLibrary originalObject = null;

	/**
	 * Builds a comparer around an existing library, as the array and reference code in other
	 * comparers can do without going through reflection.
	 */
	public DefinitiveSoftwareLibraryCompare(DefinitiveSoftwareLibrary originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Lets reflective creation through Class.forName(...).newInstance(), the pattern this file
	 * uses for other comparers, build an instance whose library is supplied afterwards through
	 * setOriginalObject.
	 */
	public DefinitiveSoftwareLibraryCompare() {
	}
	
	/**
	 * Casts the given model object to DefinitiveSoftwareLibrary, so any other model type fails
	 * here with a ClassCastException instead of later during a comparison.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DefinitiveSoftwareLibrary)mo;
	}

	/**
	 * Returned as a plain ModelObject, which is why each attribute method casts it back to
	 * DefinitiveSoftwareLibrary before calling a typed getter.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparers are equal when their original objects share a GUID, whatever the concrete
	 * comparer class, so a library comparer can equal another ICompare subclass that wraps an
	 * object with the same GUID. Any failure on the way makes the result false instead of
	 * throwing, for example when o is not an ICompare or this side has no original object.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes on the same GUID that equals compares, which keeps the two consistent for hash-based
	 * collections. Without an original object or GUID it falls back to the inherited hashCode, and
	 * equals then returns false anyway.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Used in the debug lines that log leftGuid and rightGuid; it prints the concrete class name
	 * plus the GUID and falls back to the inherited toString when the original object is missing.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two libraries should be paired as the same element when arrays of them are
	 * matched. They are similar if their DSLName values are both present and equal, or failing
	 * that, if their managedSystemName values are both present and equal. For example, DSLName
	 * "lib1" on both sides returns true without reading managedSystemName. DSLName "lib1" against
	 * "lib2" with managedSystemName "sysA" on both sides also returns true.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A missing partner can never be similar, and returning here keeps obj.getOriginalObject()
		// below from being called on null.
		if (obj == null) {
			return false;
		}
		
		// Only logging; if either GUID cannot be read, the failure is logged and the attribute
		// checks that follow still run.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// If the check below throws, notSimilar is set and that check counts as a
		// mismatch.
		boolean notSimilar = false;
		// check DSLName (String)
		logger.debug("attribute name: DSLName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Values are read only when the has-flag is set, so an unset name leaves left or
				// right null and is treated as a missing value in the test below.
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasDSLName()) {
					left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getDSLName();
					logger.debug("left=" + left);
				}
				if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasDSLName()) {
					right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getDSLName();
					logger.debug("right=" + right);
				}
				// A value missing on either side, including both sides missing, counts as a
				// mismatch, so two libraries without a DSLName are not paired on that basis.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// A failed read or cast is logged and counts as a mismatch for this attribute
				// only; the managedSystemName check still runs afterwards.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// A DSLName match is enough on its own; managedSystemName is consulted only when DSLName
		// did not establish similarity.
		if (!notSimilar) {
			return true;
		}
		// check managedSystemName (String)
		notSimilar = false;
		// The flag has just been reset, so the managedSystemName check judges the pair from
		// scratch, independent of the DSLName outcome.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				// Same rule as for DSLName: both values must be present and equal for the
				// libraries to count as similar.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		// Reached only when neither DSLName nor managedSystemName gave a present, equal pair.
		return false;
	}
	
	/**
	 * Adds a CICategory entry when the value differs between the two libraries, reading each value
	 * only when its has-flag is set. Both unset adds nothing. One side set adds an entry with null
	 * for the other side. Both set and unequal under equals adds an entry with both values. For
	 * example, "app" against unset yields PrimitiveCompareResults("app", null).
	 */
	void compareAttribute_CICategory(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasCICategory()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasCICategory()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}
			// Both sides null means the attribute is absent from both libraries and needs no
			// entry; the branches below run only when at least one side carries a value.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			// Any failure, such as obj wrapping another model type, is logged and leaves results
			// without a CICategory entry, so one failing attribute does not abort compareObject.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Reports DSLName differences with the same presence-then-equals rule. This is separate from
	 * similarObject, which also reads DSLName but only decides pairing and records nothing.
	 */
	void compareAttribute_DSLName(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasDSLName()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getDSLName();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasDSLName()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getDSLName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("DSLName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("DSLName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = DSLName");
					results.addNestedResults("DSLName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares assetID with equals once both sides hold a value; a value present on one side only
	 * is recorded with null on the missing side.
	 */
	void compareAttribute_assetID(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAssetID()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasAssetID()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * assetTag follows the same pattern. For example, "T-1" against "T-2" adds
	 * PrimitiveCompareResults("T-1", "T-2") under assetTag, while "T-1" on both sides adds
	 * nothing.
	 */
	void compareAttribute_assetTag(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAssetTag()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasAssetTag()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches the images arrays of both libraries element by element and gathers the outcome in
	 * one ArrayCompareResults, stored under images. Elements only on the left become left entries,
	 * elements only on the right become right entries, and paired elements whose deep comparison
	 * finds differences become match entries. Pairing first tries the same object, then the
	 * element comparer's similarObject. A left element that pairs with nothing is reported as
	 * left-only, and right elements still unpaired at the end as right-only.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void compareAttribute_images(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end; it plays no part in the result.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;
		try {
			// Arrays are read only when their has-flags are set, so an unset array stays null and
			// is handled exactly like an empty one below.
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasImages()) {
				leftArray = (Object [])((DefinitiveSoftwareLibrary)this.getOriginalObject()).getImages();
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasImages()) {
				rightArray = (Object [])((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getImages();
			}
		}
		catch (Exception e) {
			// A failed read leaves the affected array null, so the method carries on as if that
			// side had no images rather than aborting.
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// The array shapes are told apart first. Both null or empty produce nothing, and a
			// one-sided array needs no pairing, so the matching loop runs only when both sides
			// have elements.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both arrays are null or empty - do nothing
			}
			else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
					// No left images: each right element is wrapped in a SoftwareImageCompare, and
					// its original object is recorded as a right-only entry with null on the left.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new SoftwareImageCompare((SoftwareImage)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = images, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
			else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
					// No right images: each left element is recorded the same way as a left-only
					// entry with null on the right.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new SoftwareImageCompare((SoftwareImage)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = images, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
			}
			else {
				logger.debug("images(com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Working lists are built from the arrays so that paired elements can be removed
				// as they are matched; whatever remains in rightList after the loop is the
				// right-only set.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walks leftList from its last index down because the current element is removed
				// when it pairs, and removing index li leaves every lower index, still to be
				// visited, unchanged. For example, with left [A, B], B is handled first at index
				// 1; removing it leaves A at index 0 for the next pass.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is resolved once and reused for every
					// right candidate it is tested against.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Right candidates are also scanned from the end. After a pairing removes one,
					// the loop breaks at once, so the shift in rightList indices never affects an
					// iteration in progress.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// first check for same object guid
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// A pair that isSameObject accepts is dropped from both lists with no
							// entry and no deep comparison; this check runs before any comparer is
							// built.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(imagessame object NOT found.");
						}
						// From here on the two elements have different identities, so the right
						// element's interface is resolved to choose a comparer class that can
						// handle both sides.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// getCompareClassInfo receives both interfaces plus the base type name for
						// this array. It returns a map whose key is the compare case number and
						// whose value is the comparer class name to use for both elements.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.SoftwareImage");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read, so the map is expected to carry a single
						// case-to-class entry. On an empty map iter.next() throws
						// NoSuchElementException; the outer catch logs it and only the entries
						// already gathered are kept.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
						// Both elements get a fresh comparer of the same class, built through its
						// no-argument constructor and then bound with setOriginalObject, so one
						// set of rules judges both sides.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("(images " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Pairs that the element comparer does not consider similar are skipped
						// and the next right candidate is tried; nothing is recorded for a
						// rejected candidate.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}
						logger.debug("****** calling compareObject for attribute images");
						// Passing the same refMap lets the nested comparison recognise pairs
						// already being compared further up, which ends cycles between objects
						// that reference each other.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Any difference found by the deep comparison is recorded as a match
						// entry; the class-type check below runs only when it finds nothing.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							// The shared comparer found no differences. For each compare case, the
							// switch asks the comparer of the more specific model type whether its
							// side holds any set attribute. If one does, an Object Class Type
							// entry carrying both interface names is added to r, and r is recorded
							// as a match.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;						
							switch(compareCase) {

							// Same interface on both sides: the deep comparison already covered
							// the pair, so an empty result means the elements match.
							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

							// Left's type is the more general one, so the right element is first
							// checked with the comparer for its own interface. If that finds a set
							// attribute, the type difference is recorded and the case ends.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check right object not null attributes
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								// Otherwise the walk climbs right's interface hierarchy toward
								// left's interface, one level per pass, and checks the right
								// element with each intermediate interface's comparer. Example:
								// left Base, right Leaf extends Mid extends Base. The first pass
								// moves to Mid, which Base is assignable from, and checks right
								// with Mid's comparer. The next pass meets Base itself, logs a
								// warning and stops with no entry.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									// There should be only one super class
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching left's own interface means no intermediate type
										// produced a set attribute, so the walk ends with a
										// warning, and the pair is still removed as matched after
										// the switch.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// sClass advances to the interface just examined, so the
										// next pass of the while loop reads that interface's own
										// parents.
										sClass = supers[i];
										// Only interfaces that still lie below left's interface
										// are checked; diff keeps its previous value when this
										// branch is skipped.
										if (rootCls.isAssignableFrom(sClass)) {
											// check right object attributes
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else {
											// An interface outside left's hierarchy ends the walk
											// only when it is the last parent listed; earlier
											// non-matching parents simply give way to the next one
											// in the same pass.
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										// The first intermediate interface whose comparer finds a
										// set attribute on the right element records the type
										// difference once and stops the walk.
										if (diff) {
											r.addNestedResults(
													"Object Class Type", 
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()
															)
													);
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									}
								}
								break;

							// Mirror of case 2 with the roles swapped. Right's type is the more
							// general one, so the left element is checked first with its own
							// comparer and then with each interface between it and right's
							// interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check left object attributes
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								// sClass and rootCls reuse the declarations from case 2, since all
								// switch cases share one scope; here the walk starts at left's
								// interface and climbs toward right's.
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									// There should be only one super class
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
										else {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type", 
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()
															)
													);
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									}			
								}
								break;

							// Sibling types share a base but neither extends the other, so each
							// side is checked with the comparer of its own interface, left first;
							// the first one holding a set attribute records the type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								else {
									// Reached only when the left element has no set attribute; the
									// right element then gets the same check with its own
									// comparer.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
												"Object Class Type", 
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()
														)
												);
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
								}
								// Neither sibling holds a set attribute of its own type, so no
								// entry is added, but the pair is still treated as matched and
								// removed below.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							case 5:
								// should not happen since both objects should have been non-null
								// because of the logic in preparing leftList and rightList.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							// An unsupported relation between the two interfaces is only logged;
							// the pair still counts as matched, because the removal after the
							// switch runs for every case.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							default:
								break;
							}
						}
						// Every candidate that passed similarObject ends here, whatever the switch
						// decided. The pair leaves both lists and the scan moves on to the next
						// left element.
						logger.debug("(imagessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// No right candidate was the same object or similar, so the left element is
					// reported as present only on the left.
					if (!matchFound) {
						compareLeft = new SoftwareImageCompare((SoftwareImage)left);
						logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = images, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(images) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever stays in rightList found no left partner and is reported as right-only.
				// For left [A] and right [A2, C], where A2 pairs with A, only C is reported here.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new SoftwareImageCompare((SoftwareImage)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = images, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An ArrayCompareResults with no entries is not attached, so equal or both-empty arrays
		// leave no images key. Entries gathered before an exception in the matching loop are still
		// attached.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("images", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for images(com.seldelor.comparison.topology.app.SoftwareImageCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * lastAuditState presence comes from hasLastAuditState alone, with no null test, and when both
	 * are set the two values are compared with != rather than equals. A value set on only one side
	 * is recorded against null.
	 */
	void compareAttribute_lastAuditState(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastAuditState();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasLastAuditState();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastAuditState()));
				}
				else if (left && !right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditState(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditState() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditState(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastAuditState()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same flag-then-!= rule for lastAuditTime. For example, a time set on the left only adds
	 * PrimitiveCompareResults(leftTime, null), and equal times on both sides add nothing.
	 */
	void compareAttribute_lastAuditTime(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasLastAuditTime();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastAuditTime()));
				}
				else if (left && !right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditTime(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditTime() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditTime(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastAuditTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * lastLifecycleStateTime uses the same pattern: the has-flags separate one-sided, both-set and
	 * unset, and only values unequal under != produce a two-sided entry.
	 */
	void compareAttribute_lastLifecycleStateTime(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
				else if (left && !right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastLifecycleStateTime(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastLifecycleStateTime() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastLifecycleStateTime(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares lifecycleState by its has-flags and the != operator; unlike the text attributes,
	 * presence is never decided by a null check.
	 */
	void compareAttribute_lifecycleState(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLifecycleState();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasLifecycleState();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLifecycleState()));
				}
				else if (left && !right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLifecycleState(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLifecycleState() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLifecycleState(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLifecycleState()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the single referenced owner object. One side missing gives an ObjectCompareResults
	 * with null on that side, and both missing or two references accepted by isSameObject give
	 * nothing. Otherwise the two owners are compared deeply by a comparer chosen from their
	 * interfaces. If that finds nothing, the compare case decides whether a difference in model
	 * type alone is reported under the same name.
	 */
	void compareAttribute_primaryOwner(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasPrimaryOwner()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}
			// A reference present on one side only is a whole-object difference, so it is recorded
			// as an ObjectCompareResults rather than a PrimitiveCompareResults.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			}
			else if ((left == null) && (right == null)) {
				// do nothing
			}
			else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// Different owners: their model interfaces select the comparer class and compare
				// case, with the organizational-entity base type named as the common root.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first map key is read as the compare case, as in the array matching.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
				// Unlike the array matching, there is no similarObject gate here; once the two
				// references are not the same object, they are always compared deeply.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");
				// The shared refMap is passed down so the owner comparison can recognise pairs
				// already being compared and return early instead of recursing without end.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("primaryOwner", r);
				}
				else {
					// Reached when the deep comparison found no differences. The same compare-case
					// checks as in the images matching decide whether a model-type difference is
					// still recorded under primaryOwner, with at most one entry added.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;						
					switch(compareCase) {

					case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// check right object not null attributes
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("primaryOwner", r);
							break;
						}
						// Walks right's interface parents toward left's interface, one level per
						// pass. Each parent's comparer is used on the right owner until one
						// reports a set attribute or left's interface is reached.
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							// There should be only one super class
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (rootCls.isAssignableFrom(sClass)) {
									// check right object attributes
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								else {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
								}
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									results.addNestedResults("primaryOwner", r);
									ctd = false;
									break;
								}
							}
						}
						break;

					// Case 3 reverses case 2: the left owner is the more specific one and is
					// checked first with its own comparer, then up through the interfaces toward
					// right's.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// check left object attributes
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("primaryOwner", r);
							break;
						}
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							// There should be only one super class
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
								else {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
								}
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									results.addNestedResults("primaryOwner", r);
									ctd = false;
									break;
								}
							}			
						}
						break;

					// Siblings: the left owner's own comparer is tried, then the right owner's.
					// The first with a set attribute records the type difference; if neither has
					// one, only a warning is logged.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("primaryOwner", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("primaryOwner", r);
							break;
						}
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;

					// Null references cannot reach this switch, because both-null and one-null
					// cases were handled before the deep comparison; this case is only logged.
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
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * orgEntity is handled exactly like primaryOwner, including the organizational-entity root
	 * type passed to getCompareClassInfo, and its results are filed under orgEntity.
	 */
	void compareAttribute_orgEntity(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasOrgEntity()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// One-sided presence is recorded as a whole-object difference; for example, an org
			// entity on the right only yields ObjectCompareResults(null, rightEntity).
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if ((left == null) && (right == null)) {
				// do nothing
			}
			else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// The two references differ in identity, so the comparer class and the compare
				// case are taken from their model interfaces.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// A non-empty deep result is filed under orgEntity; an empty one falls through to
				// the type checks below.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;						
					switch(compareCase) {

					case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

					// As for primaryOwner, the right entity's own comparer is asked first, and the
					// walk up the interface hierarchy begins only if it reports no set attribute.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// check right object not null attributes
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("orgEntity", r);
							break;
						}
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							// There should be only one super class
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (rootCls.isAssignableFrom(sClass)) {
									// check right object attributes
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								}
								else {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
								}
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}
						}
						break;

					// The left entity is the more specific one, so it is checked with its own
					// comparer and then with each interface between it and right's interface.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// check left object attributes
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("orgEntity", r);
							break;
						}
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						ctd = true;
						while (ctd) {
							Class [] supers = sClass.getInterfaces();
							// There should be only one super class
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
								else {
									if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;
									}
								}
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							}			
						}
						break;

					// Each sibling is checked with its own comparer, left before right; with no
					// set attribute on either side, no entry is made.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("orgEntity", r);
							break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults(
									"Object Class Type", 
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
											)
									);
							results.addNestedResults("orgEntity", r);
							break;
						}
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
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * oslcChangeRegistrationTime follows the has-flag and != pattern; a value present only on the
	 * right becomes PrimitiveCompareResults(null, rightValue).
	 */
	void compareAttribute_oslcChangeRegistrationTime(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * oslcRegistrationTime is compared the same way; equal values on both sides and both sides
	 * unset both leave results untouched.
	 */
	void compareAttribute_oslcRegistrationTime(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcRegistrationTime() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcRegistrationTime(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Runs the same pairing algorithm as the images method on serviceInstances. One-sided elements
	 * are wrapped with ServiceInstanceCompare, and the service instance base type is the root for
	 * getCompareClassInfo. The ArrayCompareResults is stored under serviceInstances only if it
	 * holds entries.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void compareAttribute_serviceInstances(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;
		try {
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = (Object [])((DefinitiveSoftwareLibrary)this.getOriginalObject()).getServiceInstances();
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = (Object [])((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both arrays null or empty means no service instances on either side and nothing to
			// record.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both arrays are null or empty - do nothing
			}
			else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
					// Left has none: every right service instance is reported as right-only with
					// null on the left.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
			else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0)) {
					// Right has none: every left service instance is reported as left-only with
					// null on the right.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
			}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Removing elements from these lists as pairs are found is what leaves the
				// unmatched right-only elements in rightList at the end.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Iterates backward over the left list for the same index-stability reason as in
				// the images method.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// first check for same object guid
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// Same-object pairs drop out of both lists without any entry or deep
							// comparison.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");
						}
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The comparer class and compare case come from both elements' interfaces,
						// with the service instance type as the common root.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Service instances that the element comparer finds not similar are not
						// compared; the next right candidate is tried instead.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// The deep comparison shares refMap with the caller, so a pair already in
						// progress further up returns at once.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;						
							switch(compareCase) {

							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

							// The right instance has the more specific type, so its own comparer
							// is asked first, then the comparer of each interface between it and
							// the left's interface.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check right object not null attributes
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									// There should be only one super class
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											// check right object attributes
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type", 
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()
															)
													);
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									}
								}
								break;

							// The left instance has the more specific type, so the roles of case 2
							// are swapped.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check left object attributes
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									// There should be only one super class
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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
										else {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type", 
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()
															)
													);
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									}			
								}
								break;

							// Sibling types: each side is checked by its own comparer, and only a
							// set attribute on one of them records the type difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()
													)
											);
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
												"Object Class Type", 
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()
														)
												);
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							case 5:
								// should not happen since both objects should have been non-null
								// because of the logic in preparing leftList and rightList.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							default:
								break;
							}
						}
						// Any similar candidate ends the scan for this left element, and both are
						// removed whether or not an entry was recorded.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// No candidate matched, so this left service instance is reported as missing
					// on the right.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Service instances still on the right had no left partner and are reported as
				// missing on the left.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Only a non-empty ArrayCompareResults is attached, so matching arrays leave no
		// serviceInstances key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * XA is compared by its stored text when both sides have it.
	 */
	void compareAttribute_XA(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Presence comes from hasXA on each side, and a value set on one side only is recorded
		// against null. When both are set, each value is turned into a string with String.valueOf
		// before equals, so values with matching text forms count as equal.
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasXA();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasXA();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXA()).equals(String.valueOf(((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXA(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * XD uses the same text comparison as XA: both values go through String.valueOf and equals,
	 * and only unequal text records both values.
	 */
	void compareAttribute_XD(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasXD();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasXD();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXD()).equals(String.valueOf(((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXD(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * addressScope uses the presence-then-equals pattern: values are read only under the has-flag,
	 * then compared with equals once both sides hold one.
	 */
	void compareAttribute_addressScope(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAddressScope()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasAddressScope()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getAddressScope();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * adminState presence is taken from hasAdminState alone, and when both are set the values are
	 * compared with !=, like the other flag-only attributes.
	 */
	void compareAttribute_adminState(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAdminState();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasAdminState();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getAdminState()));
				}
				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAdminState(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAdminState() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAdminState(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * bidiFlag follows the has-flag and != pattern; for example, set on the left and unset on the
	 * right records the left value against null.
	 */
	void compareAttribute_bidiFlag(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasBidiFlag();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getBidiFlag(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getBidiFlag() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getBidiFlag(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * bidiFormat is compared with equals after reads guarded by its has-flag; unequal values on
	 * both sides add one entry carrying both.
	 */
	void compareAttribute_bidiFormat(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasBidiFormat()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getBidiFormat();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * cmdbSource follows the same presence-then-equals rule; both unset and equal values leave no
	 * entry.
	 */
	void compareAttribute_cmdbSource(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasCmdbSource()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getCmdbSource();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * createdBy has no has-flag guard, so whether each side counts as present depends only on
	 * whether its getter returns null.
	 */
	void compareAttribute_createdBy(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			// For example, a left creator with a null right creator records
			// PrimitiveCompareResults(left, null), and equal creators record nothing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * description uses reads guarded by its has-flag and compares with equals; a description set
	 * only on the right shows up as PrimitiveCompareResults(null, rightText).
	 */
	void compareAttribute_description(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasDescription()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasDescription()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getDescription();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * hierarchyDomain uses the presence-then-equals rule and records nothing when both sides are
	 * unset or equal.
	 */
	void compareAttribute_hierarchyDomain(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getHierarchyDomain();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * hierarchyType is checked like hierarchyDomain, and any difference is filed under the name
	 * hierarchyType.
	 */
	void compareAttribute_hierarchyType(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasHierarchyType()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getHierarchyType();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * label follows the presence-then-equals rule; for example, "web" against "db" records both
	 * values under label.
	 */
	void compareAttribute_label(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLabel()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasLabel()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLabel();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, so a null getter result is the
	 * only way a side counts as missing.
	 */
	void compareAttribute_lastModifiedBy(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Keeps the common parameter list so compareObject can call it in sequence with the others,
	 * but it adds nothing to results, so lastModifiedTime never appears as a difference;
	 * hasNotNullAttr does not look at it either.
	 */
	@SuppressWarnings("unused")
	void compareAttribute_lastModifiedTime(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// voluntryly ignore lastModifiedTime attributes so that they are excluded from the comparison results.
	}
	
	/**
	 * lastStoredTime follows the has-flag and != pattern: a one-sided value is recorded against
	 * null, and unequal values are recorded as a pair.
	 */
	void compareAttribute_lastStoredTime(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasLastStoredTime();
			if ((left) || (right)) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastStoredTime()));
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastStoredTime(), null));
				}
				else if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastStoredTime() != ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastStoredTime(), ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * locationTag uses the presence-then-equals rule, with reads guarded by hasLocationTag.
	 */
	void compareAttribute_locationTag(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLocationTag()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasLocationTag()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getLocationTag();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * sourceToken, the last attribute compareObject checks, follows the same presence-then-equals
	 * rule.
	 */
	void compareAttribute_sourceToken(DefinitiveSoftwareLibraryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasSourceToken()) {
				left = ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((DefinitiveSoftwareLibrary)obj.getOriginalObject()).hasSourceToken()) {
				right = ((DefinitiveSoftwareLibrary)obj.getOriginalObject()).getSourceToken();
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
					logger.debug("com.seldelor.comparison.topology.app.DefinitiveSoftwareLibraryCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a fresh comparison with an empty refMap, so no pair is treated as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares this library with o and returns a results object whose nested entries name each
	 * differing attribute. refMap records every pair under comparison, so a re-entrant call for
	 * the same pair returns immediately.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are resolved first and used only in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The pair is registered in refMap before any attribute is compared. When a nested
		// comparison leads back to this same pair, it lands here and returns at once instead of
		// recursing without end.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early result names both objects but carries no nested entries, so a revisited
			// pair adds no differences of its own at that point.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		ModelObject thisObject = this.getOriginalObject();
		ModelObject thatObject = o.getOriginalObject();
		thisObject.getAllAttributes();
		thatObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registering the pair here, before the first attribute method runs, is what lets the
		// check above catch nested comparisons that come back to this pair.
		refMap.put(this, o, results);
		DefinitiveSoftwareLibraryCompare obj = null;
		try {
			// o must itself be a library comparer; for any other ICompare the cast throws, and the
			// method returns the results with no attribute entries.
			obj = (DefinitiveSoftwareLibraryCompare)o;
		}
		catch (Exception ex) {
			return results;
		}
		// Attributes are compared in this fixed order, and each method adds at most one entry
		// named after its attribute. An exception inside one method is caught there, so the
		// remaining attributes are still compared.
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_DSLName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_images(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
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
		// Kept in the sequence although it records nothing, so lastModifiedTime is never reported.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		// No nested entries here means no difference was found in any compared attribute.
		return results;
	}

	/**
	 * Reports whether this library holds at least one set attribute, stopping at the first one
	 * found in a fixed order. String and object attributes need their has-flag plus a non-null
	 * value, arrays need a non-empty array, and flag-only attributes count as soon as their
	 * has-flag is set. The type checks in this file call the same method on element and reference
	 * comparers to decide whether a more specific model type adds a set attribute.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisModelObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (DefinitiveSoftwareLibrary)this.getOriginalObject());
		try {
			// CICategory
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCICategory());
				// An attribute counts only when its has-flag is set and the getter returns
				// non-null, so a flagged but null CICategory falls through to the next attribute.
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			// DSLName
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasDSLName()) {
				logger.trace("DSLName=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getDSLName());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getDSLName() != null) {
					foundNotNullAttr = true;
					logger.trace("DSLName is not null");
					return foundNotNullAttr;
				}
			}
			// assetID
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAssetID());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			// assetTag
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAssetTag());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			// images
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasImages()) {
				logger.trace("images=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getImages());
				logger.trace("images array length=" + (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getImages() == null ? null : ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getImages().length));
				// An images array counts only if it is non-null and has at least one element; an
				// empty array is treated like no images.
				if ((((DefinitiveSoftwareLibrary)this.getOriginalObject()).getImages() != null) && (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getImages().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("images is not null");
					return foundNotNullAttr;
				}
			}
			// lastAuditState
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditState());
				// No null test for lastAuditState: the has-flag alone marks it as set.
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			// lastAuditTime
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			// lastLifecycleStateTime
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			// lifecycleState
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			// primaryOwner
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getPrimaryOwner());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
			// orgEntity
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOrgEntity());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// oslcChangeRegistrationTime
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// oslcRegistrationTime
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getServiceInstances() == null ? null : ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getServiceInstances().length));
				if ((((DefinitiveSoftwareLibrary)this.getOriginalObject()).getServiceInstances() != null) && (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXA());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			// XD
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXD());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			// addressScope
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAddressScope());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			// bidiFlag
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			// bidiFormat
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getBidiFormat());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			// cmdbSource
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCmdbSource());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy
			logger.trace("createdBy=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCreatedBy());
			// createdBy has no has-flag check, so a non-null getter result alone makes the method
			// return true.
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			// description
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getDescription());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			// hierarchyDomain
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getHierarchyDomain());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			// hierarchyType
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getHierarchyType());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			// label
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLabel());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy
			logger.trace("lastModifiedBy=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastModifiedBy());
			// Like createdBy, lastModifiedBy is judged by the getter result alone.
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			// locationTag
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLocationTag());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			// sourceToken
			if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((DefinitiveSoftwareLibrary)this.getOriginalObject()).getSourceToken());
				if (((DefinitiveSoftwareLibrary)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			// No set attribute was found among those checked; lastModifiedTime and
			// managedSystemName are not among them.
			return foundNotNullAttr;
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			// A failed read stops the scan and reports false, since any earlier find would already
			// have returned true.
			return foundNotNullAttr;
		}
	}
}
